/*
 * Keeps a list of candidate strings together with page boundaries, called levels, stored as
 * absolute positions in offsets with one weight per level. Level i spans offsets[i] up to
 * offsets[i+1], and declaredSize caps how far paging may go. clear and resetOffsets return the
 * list to a single boundary at 0, while subclasses supply position-based item access and loading.
 */
package ime.candidate;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public abstract class BaseItemList extends ItemList {
    /**
     * Empty until resetOffsets runs, since the constructor does not seed it; clear and setItems
     * both reach resetOffsets, after which the first entry is 0.
     */
    public Vector<Integer> offsets = new Vector<Integer>();
    public Vector<Float> weights = new Vector<Float>();
    /**
     * Absolute position of items2[0]; getTotalCount adds it to the held count.
     */
    public int offset;
    public List<CharSequence> items2;

    public boolean atEnd = false;

    public int level = 0;

    public int flags = 0;
    /**
     * Integer.MAX_VALUE means the total is unknown; setItems replaces it with the real count.
     */
    public int declaredSize = Integer.MAX_VALUE;
    public int pageSize;
    public boolean complete = false;

    public boolean locked = false;

    public BaseItemList(int pageSize) {
        this.pageSize = pageSize;
        items2 = new ArrayList<>();
    }

    @Override
    public boolean isValidIndex(int index) {
        // An index is valid only if its level has a known end boundary; with offsets [0,8,16],
        // only 0 and 1 are valid.
        return index >= 0 && index < offsets.size() - 1;
    }

    @Override
    public void setItem(int index, CharSequence item) {
        items2.set(index, item);
    }

    @Override
    public int getSize() {
        return items2.size();
    }

    @Override
    public int getTotalCount() {
        return items2.size() + offset;
    }

    @Override
    public List<CharSequence> getItems() {
        return items2;
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getOffsetCount() {
        return offsets.size();
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public String getItemString(int index) {
        return items2.get(index).toString();
    }

    @Override
    public boolean isLocked() {
        return locked;
    }

    @Override
    public boolean isEmpty() {
        return items2.size() == 0;
    }

    @Override
    public int getOffsetAt(int level) {
        // Past the last known boundary it returns declaredSize; with offsets [0,8], level 2 yields
        // declaredSize.
        if (offsets.size() < level + 1) {
            return declaredSize;
        } else {
            return offsets.elementAt(level);
        }
    }

    @Override
    public int getItemSpan(int level) {
        // Unchecked: the caller must ensure level+1 is below offsets.size(). getItemLength is the
        // checked form that returns 0 instead.
        return offsets.elementAt(level + 1) - offsets.elementAt(level);
    }

    @Override
    public void clear() {
        items2.clear();
        declaredSize = Integer.MAX_VALUE;
        atEnd = false;
        locked = false;
        complete = false;
        level = 0;
        flags = 0;
        resetOffsets();
    }

    @Override
    public boolean hasNext(int level) {

        // True only when the next level's start is known and below declaredSize. With offsets
        // [0,8,16] and declaredSize 20, level 1 gives 16<20, which is true; with declaredSize 16
        // it is false.
        if (offsets.size() <= level + 1) {
            return false;
        } else {
            return offsets.elementAt(level + 1) < declaredSize ? true : false;
        }
    }

    @Override
    public void resetOffsets() {
        offset = 0;
        offsets.clear();
        offsets.add(0);
        weights.clear();
    }

    @Override
    public void markComplete() {
        complete = true;

    }

    @Override
    public boolean hasTail() {
        return complete;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public ItemList setItems(List<CharSequence> items, List<Candidate> itemInfos) {
        // Resets all state first, so earlier items and boundaries are dropped; the info list is
        // ignored at this level.
        clear();
        items2.addAll(items);
        declaredSize = items2.size();
        return this;
    }

    @Override
    public float getWeight(int level) {
        // Throws if fewer weights than level+1 have been added.
        return weights.get(level);
    }

    @Override
    public int getItemLength(int level) {
        if (offsets.size() <= level + 1) {
            return 0;
        } else {
            return offsets.elementAt(level + 1) - offsets.elementAt(level);
        }
    }

    @Override
    public boolean isAfterStart(int level) {
        return level > 0;
    }

    @Override
    public boolean isAtEnd() {
        return atEnd;
    }

    @Override
    public boolean isWithinBoundary(int index, int level) {
        // True when index lies in [offsets[level], offsets[level+1]); false when that level has no
        // known end.
        if (offsets.size() <= level + 1) {
            return false;
        } else {
            return (index >= offsets.elementAt(level) && index < offsets
                    .elementAt(level + 1));
        }
    }

    @Override
    public void addOffset(int offset) {
        offsets.add(offset);
    }

    @Override
    public int getWeightCount() {
        return weights.size();
    }

    @Override
    public void addWeight(float weight) {
        weights.add(weight);
    }

    @Override
    public void setLocked(boolean b) {
        locked = b;
    }
}
