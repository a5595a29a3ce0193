package app.settings;

/**
 * One agent of a ticket's watcher list: id, avatar, colour, name, and whether it is the signed-in
 * agent.
 */
public class ProfileModel {
    private final String id;
    private final String avatar;
    private final String colorCode;
    private final String name;
    private final boolean currentAgent;

    public ProfileModel(String id, String avatar, String colorCode, String name, boolean currentAgent) {
        this.id = id;
        this.avatar = avatar;
        this.colorCode = colorCode;
        this.name = name;
        this.currentAgent = currentAgent;
    }

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getName() {
        return name;
    }

    public boolean isCurrentAgent() {
        return currentAgent;
    }
}
