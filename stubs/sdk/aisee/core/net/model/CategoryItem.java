// Stand-in for the feedback SDK's (AISee, the maker's outside SDK) feedback category, as the
// report server lists it: {"levelId": "...", "name": "..."}.
package sdk.aisee.core.net.model;

public class CategoryItem {
    private String levelId;
    private String name;

    public String getLevelId() {
        return levelId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "CategoryItem{levelId=" + levelId + ", name=" + name + "}";
    }
}
