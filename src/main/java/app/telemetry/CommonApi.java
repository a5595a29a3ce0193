/*
 * Static holder wiring the common service API: a client key and a CommonClientFactory combined
 * into an API object named Common.API, plus a shared CommonApiCaller.
 */
package app.telemetry;

import androidx.annotation.RecentlyNonNull;

public final class CommonApi {

    @RecentlyNonNull
    public static final com.google.android.gms.common.api.a_2.g_2<CommonServiceClient> clientKey = new com.google.android.gms.common.api.a_2.g_2<>();

    private static final com.google.android.gms.common.api.a_2.a_3<CommonServiceClient, com.google.android.gms.common.api.a_2.d_2.d_3> clientBuilder = new CommonClientFactory();

    /**
     * Declared after clientKey and clientBuilder because static fields initialize in text order;
     * any earlier, both would still be null here.
     */
    @RecentlyNonNull
    public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.d_3> api = new com.google.android.gms.common.api.a_2<>("Common.API", clientBuilder, clientKey);

    public static final CommonApiCaller caller = new CommonApiCaller();

}
