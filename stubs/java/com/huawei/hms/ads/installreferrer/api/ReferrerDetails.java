// Stand-in for Huawei's install-referrer API (com.huawei.hms:ads-installreferrer, served by no registry
// here): the referrer a connected client reads. The stand-in client never connects (see
// InstallReferrerClient), so there is none.
package com.huawei.hms.ads.installreferrer.api;

public abstract class ReferrerDetails {
    public abstract String getInstallReferrer();

    public abstract long getReferrerClickTimestampSeconds();

    public abstract long getInstallBeginTimestampSeconds();
}
