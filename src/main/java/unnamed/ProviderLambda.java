/*
 * Zero-argument Kotlin function whose invoke uses kind to decide what to do with payload. Some
 * kinds return the payload itself after a cast to a fragment or sheet type. Others forward to the
 * payload's own invoke, where the payload is a ProviderWrapper, a nested ProviderLambda or a
 * TaskRunner. Kinds 17 and 24 compute a value. Any kind outside 0 to 28 falls to the default case.
 * A wrong payload type is found only when invoke runs, as a ClassCastException, not at
 * construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment;
import air.com.musclemotion.ui.forgot_credentials.restore_password.RestorePasswordFragment;
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment;
import air.com.musclemotion.ui.sale_popup.SalePopupFragment;
import air.com.musclemotion.ui.search.SearchFragment;
import air.com.musclemotion.ui.settings.ProfileAndSettingsFragment;
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment;
import air.com.musclemotion.ui.splash.SplashFragment;
import air.com.musclemotion.ui.theory.sub_category.SubCategoriesFragment;

public final class ProviderLambda extends Lambda implements Function0 {

    public final int kind;
    public final Object payload;

    public ProviderLambda(Object payload, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int k = kind;
        Object p = payload;
        switch (k) {
            case 0:
                return ((ProviderWrapper) p).invoke();
            case 1:
                return (ProfileAndSettingsFragment) p;
            case 2:
                // Nested lambdas chain. A kind-2 lambda whose payload is a kind-1 lambda holding a
                // ProfileAndSettingsFragment returns that fragment.
                return ((ProviderLambda) p).invoke();
            case 3:
                return (RatingFragment) p;
            case 4:
                return ((ProviderLambda) p).invoke();
            case 5:
                return (ReEnterPasswordDialog) p;
            case 6:
                return ((ProviderLambda) p).invoke();
            case 7:
                return (RestorePasswordFragment) p;
            case 8:
                return ((ProviderLambda) p).invoke();
            case 9:
                return (SalePopupFragment) p;
            case 10:
                return ((ProviderLambda) p).invoke();
            case 11:
                return (SaveToFolderSheet) p;
            case 12:
                return ((ProviderLambda) p).invoke();
            case 13:
                return (SaveToFolderFragment) p;
            case 14:
                return ((ProviderLambda) p).invoke();
            case 15:
                return (SavedCollectionsFragment) p;
            case 16:
                return ((ProviderLambda) p).invoke();
            case 17: {
                final ModuleScopeHolder h = (ModuleScopeHolder) p;
                // Applies the holder's scopeFactory to its packageFragment and casts the result to
                // TypeConstructor.
                return (TypeConstructor) h.scopeFactory.invoke(h.packageFragment);
            }
            case 18:
                return (SearchFragment) p;
            case 19:
                return ((ProviderLambda) p).invoke();
            case 20:
                return (SignUpWithEmailFragment) p;
            case 21:
                return ((ProviderLambda) p).invoke();
            case 22:
                return (SplashFragment) p;
            case 23:
                return ((ProviderLambda) p).invoke();
            case 24:
                // Maps the holder's value through ValueMappers.map.
                return ValueMappers.map(((ValueHolder) p).value);
            case 25:
                return (StrengthPromotionSheet) p;
            case 26:
                return ((ProviderLambda) p).invoke();
            case 27:
                return ((TaskRunner) p).invoke();
            case 28:
                return ((TaskRunner) p).invoke();
            default:
                // Unlisted kinds, negative ones included, land here.
                return (SubCategoriesFragment) p;
        }
    }
}
