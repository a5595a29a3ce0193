package com.dorvalin.freshid;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Config options for domain input screen of FreshId.
 */
public class FreshIdDomainConfig implements Parcelable {
    public static final Creator<FreshIdDomainConfig> CREATOR = new FreshIdDomainConfigCreator();

    // base domain to be used by editText.
    private String baseDomain;

    // preselected domain to be showed initially. EditText should start with this.
    private String preSelectedDomain;

    // Drawable Resource Id of the icon used by domain screen.
    private int logo;

    // True if we need to enable find my domain functionality.
    private boolean enableFindMyDomain;

    public String getBaseDomain() {
        return baseDomain;
    }

    public int getLogo() {
        return logo;
    }

    public String getPreSelectedDomain() {
        return preSelectedDomain;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing the order on one
     * side only scrambles the values.
     */
    protected FreshIdDomainConfig(Parcel in) {
        baseDomain = in.readString();
        preSelectedDomain = in.readString();
        logo = in.readInt();
        // The flag travels as a single byte, and any nonzero value restores true.
        enableFindMyDomain = in.readByte() != 0;
    }

    /**
     * Leaves both strings null and logo at 0; DomainActivity applies only a logo above 0.
     */
    public FreshIdDomainConfig() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(baseDomain);
        dest.writeString(preSelectedDomain);
        dest.writeInt(logo);
        dest.writeByte((byte) (enableFindMyDomain ? 1 : 0));
    }

    @Override
    public String toString() {
        return "FreshIdDomainConfig{" +
                "baseDomain='" + baseDomain + '\'' +
                ", preSelectedDomain='" + preSelectedDomain + '\'' +
                ", logo=" + logo +
                ", enableFindMyDomain=" + enableFindMyDomain +
                '}';
    }
}
