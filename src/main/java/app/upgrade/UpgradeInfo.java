/*
 * Holds one upgrade entry's URL, name, md5, description, version code, files and enabled flag.
 */
package app.upgrade;

public class UpgradeInfo {
    public String url;
    public String name;
    public String md5;
    public String description;
    public int versionCode;
    public String files[];
    public boolean enabled = true;
}
