package app.quadafen.home;

/**
 * One cell dictionary of a category list, as the dictionary server describes it, with its
 * download state on this device (status is one of QuadaFenListAdapter.CELL_STATUS_*, progress in
 * percent).
 */
public class QuadaFenItem {
    public String id;
    public String name;
    public String cateId;
    public String cateName;
    public String url;
    public String fileName;
    public String size;
    public String wordCount;
    public String example;
    public String author;
    public int status;
    public int progress;
}
