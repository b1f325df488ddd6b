// Stand-in for Huawei's install-referrer API (com.huawei.hms:ads-installreferrer, served by no registry
// here), which the Branch SDK asks for the AppGallery install referrer: told how the connection went.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
