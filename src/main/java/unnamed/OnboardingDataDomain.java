/*
 * Immutable value holding a user's onboarding answers: a completion flag, a persona, a description
 * list, a client count kept as text, and content preferences. equals and hashCode cover all five
 * fields in the same order, and toString prints each one by name. Constructor arguments come in a
 * different order from the field declarations.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class OnboardingDataDomain {
    public final List contentPreferences;
    /**
     * Stored as given and never parsed as a number.
     */
    public final String initialClientsNumber;
    public final boolean onboardingCompleted;
    public final List userDescription;
    public final String userPersona;

    /**
     * userPersona, initialClientsNumber and contentPreferences must be non-null. userDescription
     * is unchecked and may be null; equals and hashCode treat a null list as a value.
     */
    public OnboardingDataDomain(boolean z, String str, List list, String str2, List list2) {
        str.getClass();
        str2.getClass();
        list2.getClass();
        // Argument mapping: z to onboardingCompleted, str to userPersona, list to userDescription,
        // str2 to initialClientsNumber, list2 to contentPreferences.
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
        // The class is final, so instanceof matches only this exact type. The checks short-circuit
        // in field order, and a null description equals only another null description.
        return this.onboardingCompleted == onboardingDataDomain.onboardingCompleted && Intrinsics.areEqual(this.userPersona, onboardingDataDomain.userPersona) && Intrinsics.areEqual(this.userDescription, onboardingDataDomain.userDescription) && Intrinsics.areEqual(this.initialClientsNumber, onboardingDataDomain.initialClientsNumber) && Intrinsics.areEqual(this.contentPreferences, onboardingDataDomain.contentPreferences);
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 fold in the order completed, persona, description, clients, preferences.
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a null description adds 0.
        return (((Boolean.hashCode(this.onboardingCompleted) * 31 + this.userPersona.hashCode()) * 31
                + (this.userDescription == null ? 0 : this.userDescription.hashCode())) * 31
                + this.initialClientsNumber.hashCode()) * 31 + this.contentPreferences.hashCode();
    }

    @Override
    public final String toString() {
        // Lists print through their own toString, and a null description prints as "null".
        StringBuilder sb = new StringBuilder("OnboardingDataDomain(onboardingCompleted=");
        sb.append(this.onboardingCompleted);
        sb.append(", userPersona=");
        sb.append(this.userPersona);
        sb.append(", userDescription=");
        sb.append(this.userDescription);
        sb.append(", initialClientsNumber=");
        sb.append(this.initialClientsNumber);
        sb.append(", contentPreferences=");
        sb.append(this.contentPreferences);
        sb.append(")");
        return sb.toString();
    }
}
