/*
 * Immutable holder for one agent in the watcher search; the constructor sets all five fields once
 * and the getters only read them. There is no equals or hashCode, so two instances with the same
 * id are still unequal.
 */
package app.settings;

/**
 * One agent offered in the watcher search: id, avatar, colour, name and email.
 */
public class ContactModel {
    private final String id;
    private final String avatarUrl;
    private final String colorCode;
    private final String name;
    private final String email;

    public ContactModel(String id, String avatarUrl, String colorCode, String name, String email) {
        this.id = id;
        this.avatarUrl = avatarUrl;
        this.colorCode = colorCode;
        this.name = name;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
