package app.host.ime.keyboard;

/**
 * What a key of the on-screen keyboard sends when clicked: its key code and its text.
 */
public class ConfigStore2 {
    public int keyCode;
    public String keyText;
}
