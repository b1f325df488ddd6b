/*
 * Mutable holder for a close count, a last-closed time and five optional string values, with
 * equality, hashing and text output over all seven fields. It has no explicit constructor, so a
 * new instance starts with 0, 0L and null strings. The fields are public and non-final, so a
 * change after the object is placed in a hash-based collection changes its hash code.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionConfig {
    public int closeCount;
    public long lastClosedTime;
    public String triggerValue;
    public String entryPointValue;
    public String itemLockTypeValue;
    public String itemLockEntryPointValue;
    public String homeScreenSectionValue;

    /**
     * Compares the two numeric fields first, then each string null-safely, returning false at the
     * first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionConfig)) {
            return false;
        }
        SubscriptionConfig subscriptionConfig = (SubscriptionConfig) obj;
        if (this.closeCount != subscriptionConfig.closeCount) {
            return false;
        }
        if (this.lastClosedTime != subscriptionConfig.lastClosedTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.triggerValue, subscriptionConfig.triggerValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entryPointValue, subscriptionConfig.entryPointValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemLockTypeValue, subscriptionConfig.itemLockTypeValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemLockEntryPointValue, subscriptionConfig.itemLockEntryPointValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.homeScreenSectionValue, subscriptionConfig.homeScreenSectionValue);
    }

    public final int hashCode() {
        // closeCount's hash is multiplied by 31 and then mixed with lastClosedTime before the
        // strings are folded in.
        int i = StringUtils.mixHash(Integer.hashCode(this.closeCount) * 31, 31, this.lastClosedTime);
        String trigger = this.triggerValue;
        // Each null string contributes 0 before the next multiply by 31; the last string is added
        // without a multiply.
        int hashCode = (i + (trigger == null ? 0 : trigger.hashCode())) * 31;
        String entryPoint = this.entryPointValue;
        int hashCode2 = (hashCode + (entryPoint == null ? 0 : entryPoint.hashCode())) * 31;
        String itemLockType = this.itemLockTypeValue;
        int hashCode3 = (hashCode2 + (itemLockType == null ? 0 : itemLockType.hashCode())) * 31;
        String itemLockEntryPoint = this.itemLockEntryPointValue;
        int hashCode4 = (hashCode3 + (itemLockEntryPoint == null ? 0 : itemLockEntryPoint.hashCode())) * 31;
        String homeScreenSection = this.homeScreenSectionValue;
        return hashCode4 + (homeScreenSection != null ? homeScreenSection.hashCode() : 0);
    }

    /**
     * Output takes the form SubscriptionConfig(closeCount=…, lastClosedTime=…, triggerValue=…, …,
     * homeScreenSectionValue=…), with null strings printed as null.
     */
    public final String toString() {
        int closeCount = this.closeCount;
        long lastClosedTime = this.lastClosedTime;
        String trigger = this.triggerValue;
        String entryPoint = this.entryPointValue;
        String itemLockType = this.itemLockTypeValue;
        String itemLockEntryPoint = this.itemLockEntryPointValue;
        String homeScreenSection = this.homeScreenSectionValue;
        StringBuilder builder = new StringBuilder("SubscriptionConfig(closeCount=");
        builder.append(closeCount);
        builder.append(", lastClosedTime=");
        builder.append(lastClosedTime);
        StringUtils.appendAll(builder, ", triggerValue=", trigger, ", entryPointValue=", entryPoint);
        StringUtils.appendAll(builder, ", itemLockTypeValue=", itemLockType, ", itemLockEntryPointValue=", itemLockEntryPoint);
        return AnalyticsLogger.appendAndClose(builder, ", homeScreenSectionValue=", homeScreenSection, ")");
    }
}
