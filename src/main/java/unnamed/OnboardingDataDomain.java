package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Value class whose equals, hashCode and toString cover all five fields.
 */
public final class OnboardingDataDomain {
    public final List contentPreferences;
    public final String initialClientsNumber;
    public final boolean onboardingCompleted;
    public final List userDescription;
    public final String userPersona;

    /**
     * userPersona, initialClientsNumber and contentPreferences must be non-null. userDescription
     * is unchecked, but equals calls its equals, so a null list throws there.
     */
    public OnboardingDataDomain(boolean z, String str, List list, String str2, List list2) {
        str.getClass();
        str2.getClass();
        list2.getClass();
        this.onboardingCompleted = z;
        this.userPersona = str;
        this.userDescription = list;
        this.initialClientsNumber = str2;
        this.contentPreferences = list2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingDataDomain)) {
            return false;
        }
        OnboardingDataDomain onboardingDataDomain = (OnboardingDataDomain) other;
        return this.onboardingCompleted == onboardingDataDomain.onboardingCompleted && Intrinsics.areEqual(this.userPersona, onboardingDataDomain.userPersona) && this.userDescription.equals(onboardingDataDomain.userDescription) && Intrinsics.areEqual(this.initialClientsNumber, onboardingDataDomain.initialClientsNumber) && Intrinsics.areEqual(this.contentPreferences, onboardingDataDomain.contentPreferences);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, adding contentPreferences
        // last.
        return this.contentPreferences.hashCode() + StringUtils.mixHash(AnalyticsLogger.mixCollectionHash(StringUtils.mixHash(Boolean.hashCode(this.onboardingCompleted) * 31, 31, this.userPersona), 31, this.userDescription), 31, this.initialClientsNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnboardingDataDomain(onboardingCompleted=");
        sb.append(this.onboardingCompleted);
        sb.append(", userPersona=");
        sb.append(this.userPersona);
        sb.append(", userDescription=");
        CodecStrings.appendBetween(", initialClientsNumber=", this.initialClientsNumber, ", contentPreferences=", sb, this.userDescription);
        return CodecStrings.closeWith(sb, this.contentPreferences, ")");
    }
}
