/*
 * Pairs a code with a display label. Both default to the empty string.
 */
package app.model;

public class NamedItem {
    public String label = "";
    public String code = "";

    public NamedItem() {
    }

    public NamedItem(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Widgets that render items with toString show the label.
     */
    public String toString() {
        return this.label;
    }

}
