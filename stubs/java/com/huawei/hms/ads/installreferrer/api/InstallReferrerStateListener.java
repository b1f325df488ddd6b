package com.huawei.hms.ads.installreferrer.api;

/**
 * Stand-in for the Huawei Ads install-referrer listener (com.huawei.hms:ads-installreferrer, served
 * by no registry here). The Branch SDK implements it in StoreReferrerHuaweiAppGallery, which its
 * session start loads on every activity start; without the type that class cannot load.
 */
public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
