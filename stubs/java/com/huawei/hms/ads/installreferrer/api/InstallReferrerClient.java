// Stand-in for Huawei's install-referrer API (com.huawei.hms:ads-installreferrer, served by no registry
// here), which the Branch SDK asks for the AppGallery install referrer. There is no AppGallery on this
// host, so a connection always finishes as "service unavailable" and no referrer is ever read.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;

public class InstallReferrerClient {
    /** The response code of a connection to a device without the AppGallery service. */
    static final int SERVICE_UNAVAILABLE = 1;

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE);
    }

    public void endConnection() {
    }

    /** Only a connected client has a referrer; this one never connects. */
    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Not connected to the AppGallery install referrer service");
    }

    public static class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
