/*
 * Describes one chip in a token field: the person's name, email, id, avatar URL and details, plus
 * the isActiveToFromEmail flag and whether the chip can be deleted. Everything except
 * initailChipAdded and hitGoCall is fixed once constructed; those two can be flipped later through
 * their setters.
 */
package com.ralrolor.helpdesk.presentation.ticket.uistate;

public class ChipTextTokenUiState {

    private String name;
    private String email;
    private String id;
    private String avatarUrl;
    private String details;
    private boolean isActiveToFromEmail;
    private boolean canDeleteChip;
    private boolean initailChipAdded;
    private boolean hitGoCall;

    /**
     * Chips built by this constructor are always deletable and start with initailChipAdded and
     * hitGoCall false.
     */
    public ChipTextTokenUiState(String name,
                                String email,
                                String id,
                                String avatarUrl,
                                String details,
                                boolean isActiveToFromEmail
    ) {
        this.name = name;
        this.email = email;
        this.id = id;
        this.avatarUrl = avatarUrl;
        this.details = details;
        this.isActiveToFromEmail = isActiveToFromEmail;
        this.canDeleteChip = true;
        this.initailChipAdded = false;
        this.hitGoCall = false;
    }

    /**
     * Lets the caller choose whether the chip can be deleted; initailChipAdded and hitGoCall are
     * not assigned here and so keep Java's default of false, the same as the other constructor.
     */
    public ChipTextTokenUiState(String name,
                                String email,
                                String id,
                                String avatarUrl,
                                String details,
                                boolean isActiveToFromEmail,
                                boolean canDeleteChip) {
        this.name = name;
        this.email = email;
        this.id = id;
        this.avatarUrl = avatarUrl;
        this.details = details;
        this.isActiveToFromEmail = isActiveToFromEmail;
        this.canDeleteChip = canDeleteChip;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDetails() {
        return details;
    }

    public boolean activeToFromEmail() {
        return isActiveToFromEmail;
    }
    /**
     * Returns canDeleteChip: true when the chip may be removed.
     */
    public boolean isDeleteChip() {
        return canDeleteChip;
    }

    /**
     * Neither constructor sets this to true; only setinitailChipAdded changes it.
     */
    public boolean getinitailChipAdded() {
        return initailChipAdded;
    }
    public void setinitailChipAdded(boolean initailChipAdded) {
        this.initailChipAdded = initailChipAdded;
    }

    public boolean gethitGoCall() {
        return hitGoCall;
    }
    public void sethitGoCall(boolean hitGoCall) {
        this.hitGoCall = hitGoCall;
    }
}
