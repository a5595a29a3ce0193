/*
 * Mutable view model of one contact row, holding identity, email and URL fields plus visible,
 * selected and expanded flags for the list UI. Only expanded and selected can change after
 * construction, through their setters.
 */
package app.settings;

public class ContactItem {
    private String email;
    private String url;
    private String name;
    private String id;
    private boolean enabled;
    private boolean visible;
    private boolean selected;
    private boolean expanded;

    /**
     * The row is visible by default, with selection and expansion off.
     */
    public ContactItem(String id, String name, String email,
                String image, String url, boolean enabled) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.url = url;
        this.enabled = enabled;
        this.visible = true;
        this.selected = false;
        this.expanded = false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public String getUrl() {
        return this.url;
    }

    public String getName() {
        return this.name;
    }

    public String getEmail() {
        return this.email;
    }

    public String getId() {
        return this.id;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setSelected(boolean select) {
        this.selected = select;
    }

    /**
     * Lets the caller choose visibility; selected and expanded are not assigned here, so they
     * start false, the Java default.
     */
    public ContactItem(String id, String name, String email,
                String image, String url, boolean enabled, boolean visible) {
        this.id = id;
        this.name = name;
        this.email = email;
        this.url = url;
        this.enabled = enabled;
        this.visible = visible;
    }
}
