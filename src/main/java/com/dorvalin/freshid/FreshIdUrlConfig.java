/*
 * Carries the login WebView settings between components as a Parcelable: the start URL, the
 * deeplink URL, an icon resource and a user agent. CREATOR delegates to FreshIdUrlConfigCreator.
 */
package com.dorvalin.freshid;

import android.os.Parcel;
import android.os.Parcelable;

public class FreshIdUrlConfig implements Parcelable {
    public static final Creator<FreshIdUrlConfig> CREATOR = new FreshIdUrlConfigCreator();

    // Url with which webview will be created.
    private String url;

    // Deeplink url to be matched.
    private String deeplinkUrl;

    private int iconRes;

    // User agent to be used by Webview. Used for User-Agent: header.
    private String userAgent;

    /**
     * Fields are read in the exact order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    protected FreshIdUrlConfig(Parcel in) {
        url = in.readString();
        deeplinkUrl = in.readString();
        iconRes = in.readInt();
        userAgent = in.readString();
    }

    /**
     * iconRes stays 0 and userAgent null here; WebviewActivity only overrides the user agent when
     * it is non-empty.
     */
    public FreshIdUrlConfig(String url, String deeplinkUrl) {
        this.url = url;
        this.deeplinkUrl = deeplinkUrl;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(deeplinkUrl);
        dest.writeInt(iconRes);
        dest.writeString(userAgent);
    }
}
