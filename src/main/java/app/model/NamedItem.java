package app.model;

public class NamedItem {
    public String label = "";
    public String code = "";

    public NamedItem() {
    }

    public NamedItem(String c, String l) {
        this.code = c;
        this.label = l;
    }

    /**
     * Text built from an item shows label, never code.
     */
    public String toString() {
        return this.label;
    }

}
