package app.quadafen.home;

/**
 * A row in the dictionary lists. type is one of the TYPE_ constants and key is set at
 * construction; the other fields are filled in later.
 */
public class DictItem {
    public static final int TYPE_INSTALLED = 0;
    public static final int TYPE_COLLECTED = 1;
    public static final int TYPE_HOT = 2;
	public String title;
	public String category;
    public String length;
    public String size;
    public String example;
	public long id;
	public String key;
	public int type;
    /** Time stamp of the dictionary entry (field 6 of its record); lists show the newest first. */
    public long timestamp;

    public DictItem(String key, int type) {
        this.key = key;
        this.type = type;
    }
}
