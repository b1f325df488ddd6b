/*
 * Packs several distinct no-argument functions into one t54: the kind fixed at construction picks
 * the switch branch that invoke runs, and fragment and provider are that branch's two inputs, cast
 * to whatever types it needs. Most kinds return a view-model provider factory, taken from the
 * provider's ws5 value when that value is an oe4 with a non-null default factory. Kind 13 runs
 * another t54 and routes its value or Exception into a result sink, kind 17 builds a k8b copy of a
 * descriptor, kind 18 resolves through an h9b's context, and kinds 25, 26 and every other value
 * forward to the v field of an io.sentry.android.sqlite.c. invoke writes no fields, so repeated
 * calls differ only through what the casts reach.
 */
package unnamed;

import kotlin.Unit;
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment;
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment;
import air.com.musclemotion.ui.forgot_credentials.verification_code.VerificationCodeFragment;
import air.com.musclemotion.ui.search.SearchFragment;
import air.com.musclemotion.ui.signup.SignUpWithEmailFragment;
import air.com.musclemotion.ui.splash.SplashFragment;
import air.com.musclemotion.ui.theory.TheoryFragment;
import air.com.musclemotion.ui.theory.sub_category.SubCategoriesFragment;
import air.com.musclemotion.ui.theory.video.VideoFragment;
import air.com.musclemotion.ui.theory_section.TheorySectionCategoriesFragment;
import air.com.musclemotion.ui.theory_section.search.TheorySectionCategoriesSearchFragment;
import air.com.musclemotion.ui.welcome.WelcomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * super(0) is the only lr5 setup; behaviour comes entirely from the constructor's kind, so kind
 * and operand types must match at every call site.
 */
public final class ViewModelFactorySupplier extends lr5 implements t54 {

    /**
     * Kinds 0 to 12, 14 to 16 and 19 to 24 are view-model factory branches; any value above 26 or
     * below 0 reaches the default branch.
     */
    public final int kind;

    /**
     * Nothing is validated here; an operand of the wrong type fails with ClassCastException only
     * when invoke reaches its cast.
     */
    public ViewModelFactorySupplier(int kind, Object fragment, Object provider) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.provider = provider;
    }
    /**
     * First operand: the fallback fragment in view-model kinds, but the sink, k8b, h9b or
     * io.sentry.android.sqlite.c for kinds 13, 17, 18 and 25 onward.
     */
    public final Object fragment;
    /**
     * Second operand: a ws5 in view-model kinds, a t54 for 13, an l71 for 17, an xf8 for 18, a
     * String for 25, an Object[] for 26 and a j75 for the rest.
     */
    public final Object provider;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Returned by the effect-only branches 13, 25 and 26, so they never return null.
        Unit unit = Unit.INSTANCE;
        // Shared scratch locals, all null at the start of each call; ownerRef marks a found owner
        // in view-model branches and holds the result of kind 17.
        n3 declaration = null;
        oe4 owner = null;
        Object ownerRef = null;
        Object provider = this.provider;
        Object fragment = this.fragment;
        // Each kind is a separate body; the view model cases prefer the owner's factory and fall back to the fragment's.
        switch (kind) {
            // Kind 0 falls back to SaveToFolderFragment. Example: a holder value that is an oe4
            // returning factory F gives F; an oe4 returning null, or any value that is not an oe4,
            // gives the SaveToFolderFragment's factory.
            case 0:
                {
                    // getValue is called anew on every invoke, and its result must be a txb or the
                    // cast throws.
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    // A null value fails instanceof, so it takes the fragment path just like a
                    // non-oe4 txb.
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    // ownerRef is set together with owner, so this test is equivalent to owner !=
                    // null.
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        // A null from the owner falls through too, so the result is null only if
                        // the fragment's own factory is null.
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    // The fragment is cast only on this fallback path, so a mismatched fragment
                    // goes unnoticed while the owner keeps supplying a factory.
                    defaultViewModelProviderFactory = ((SaveToFolderFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 1 falls back to SavedCollectionsFragment's factory whenever the ws5 value is
            // not an oe4 or its factory is null.
            case 1:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((SavedCollectionsFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 2 resolves the same way with SearchFragment as the fallback; a non-ws5 provider
            // throws ClassCastException before the fragment is looked at.
            case 2:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((SearchFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 3: the fallback is SignUpWithEmailFragment, cast only after the owner lookup
            // has come up empty.
            case 3:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((SignUpWithEmailFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 4 uses SplashFragment as the fallback; an oe4 owner with a factory returns
            // before that cast, whatever the fragment really is.
            case 4:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((SplashFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 5 falls back to StrengthPromotionSheet rather than a class named as a fragment;
            // its default factory is returned as is, null included.
            case 5:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((StrengthPromotionSheet) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 6 falls back to DetailFragment; the owner is re-read from the holder on each
            // call, so a changed holder value changes the result.
            case 6:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((DetailFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 7 falls back to StrengthPromotionTabFragment when no oe4 factory is available.
            case 7:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((StrengthPromotionTabFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 8 falls back to SubCategoriesFragment; kind 9 uses the similarly named
            // SubCategoryFragment, so the two kinds are not interchangeable.
            case 8:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((SubCategoriesFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 9 falls back to SubCategoryFragment, the singular counterpart of kind 8's type.
            case 9:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((SubCategoryFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 10 falls back to SubJointFragment after the same oe4 check.
            case 10:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((SubJointFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 11 falls back to JointMovementListFragment; a txb value that is not an oe4 goes
            // straight to this fallback.
            case 11:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((JointMovementListFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 12 falls back to ViewModelHostFragment, the last view-model kind before the
            // result-sink branch.
            case 12:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((ViewModelHostFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 13 runs the provider t54 once and feeds the sink: g decides whether the value
            // goes to e, and f decides whether a caught Exception goes to d.
            case 13:
                {
                    // Declared as ResultSink but cast to SettableResultSink, which fragment must
                    // be.
                    ResultSink stack = (SettableResultSink) fragment;
                    // The try covers g and e too, so an Exception thrown while delivering the
                    // value is itself offered to f and d.
                    try {
                        Object getOrThrow = ((t54) provider).invoke();
                        if (stack.g(getOrThrow)) {
                            stack.e(getOrThrow);
                        }
                    } catch (Exception e) {
                        // An Exception that f rejects is not rethrown, and an Error from the
                        // provider or the sink is not caught here.
                        if (stack.f(e)) {
                            stack.d(e);
                        }
                    }
                    return unit;
                }
            // Kind 14 resumes the view-model pattern with TheoryFragment as the fallback.
            case 14:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((TheoryFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 15 falls back to TheorySectionCategoriesFragment.
            case 15:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((TheorySectionCategoriesFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 16 falls back to TheorySectionCategoriesSearchFragment, distinct from kind 15's
            // type despite the shared prefix.
            case 16:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((TheorySectionCategoriesSearchFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 17 copies the k8b in fragment around the l71 in provider, then completes the
            // copy with j2 only when a dbb module can be made; it returns that copy, or null
            // without a module.
            case 17:
                {
                    Object secondArgFunc = k8b.C0;
                    k8b descriptor = (k8b) fragment;
                    // typeService and theme both read descriptor.z0, so one l8b is passed to the
                    // copy and consulted for source element, module, parameters and visibility.
                    l8b typeService = descriptor.z0;
                    haa arity = descriptor.y0;
                    l8b theme = descriptor.z0;
                    l71 constructor = (l71) provider;
                    fq constructorAnnotations = constructor.getAnnotations();
                    int i = constructor.i();
                    // An i() of 0 ends in a NullPointerException from throw null, before any copy
                    // exists.
                    if (i == 0) {
                        throw null;
                    }
                    k3a sourceElement = typeService.d();
                    // This getClass() call, like the later ones on k8b.B0, receivers and
                    // annotations, fails fast with NullPointerException on null.
                    sourceElement.getClass();
                    f74 copy = new k8b(arity, theme, constructor, descriptor, constructorAnnotations, i, sourceElement);
                    k8b.B0.getClass();
                    dbb module;
                    // module is null when typeService.v() is null; otherwise dbb.d maps
                    // typeService.P(), and the check below skips completion for any null module.
                    if (typeService.v() == null) {
                        module = null;
                    } else {
                        module = dbb.d(typeService.P());
                    }
                    if (module != null) {
                        uq8 type = constructor.V();
                        // With no V() type, declaration stays null and j2 gets null as its second
                        // argument.
                        if (type != null) {
                            declaration = type.b(module);
                            ownerRef = declaration;
                        }
                        Iterable receivers = constructor.d1();
                        receivers.getClass();
                        // Presized by lf1.m0(receivers, 10), the list keeps the receivers' order,
                        // each mapped through b(module).
                        ArrayList arrayList = new ArrayList(lf1.m0(receivers, 10));
                        for (uq8 receiver : (Iterable<uq8>) receivers) {
                            arrayList.add(receiver.b(module));
                        }
                        ArrayList arrayList2 = arrayList;
                        List parameters = typeService.s();
                        List source = descriptor.h();
                        qq5 annotations = descriptor.a0;
                        annotations.getClass();
                        // j2 takes a null first argument, the mapped declaration and receivers,
                        // the l8b's s() list, the descriptor's h() list and a0 annotations, the
                        // constant 1 and the l8b's visibility.
                        copy.j2(null, declaration, arrayList2, parameters, source, annotations, 1, typeService.getVisibility());
                        ownerRef = copy;
                    }
                    // Example: with typeService.v() null, ownerRef is still the null from the top
                    // of invoke, so the built but unfinished copy is not returned.
                    return ownerRef;
                }
            // Kind 18 resolves through the h9b's fn1 context: it casts context.v to tk2, takes its
            // e and calls f with provider as an xf8 and context.T as an a07, returning the result
            // unchanged.
            case 18:
                {
                    h9b resolver = (h9b) fragment;
                    fn1 context = resolver.a;
                    return ((tk2) context.v).e.f((xf8) provider, (a07) context.T);
                }
            // Kind 19 falls back to UserDescriptionFragment; like every view-model kind it returns
            // the factory without storing it.
            case 19:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((UserDescriptionFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 20 falls back to UserPersonaFragment.
            case 20:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((UserPersonaFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 21 falls back to VerificationCodeFragment.
            case 21:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((VerificationCodeFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 22 falls back to VideoFragment; kind 23 uses the separate VideoPlayerFragment.
            case 22:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((VideoFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 23 falls back to VideoPlayerFragment.
            case 23:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((VideoPlayerFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kind 24, the last view-model kind, falls back to WelcomeFragment.
            case 24:
                {
                    ws5 holder = (ws5) provider;
                    pxb defaultViewModelProviderFactory;
                    txb value = (txb) holder.getValue();
                    if (value instanceof oe4) {
                        owner = (oe4) value;
                        ownerRef = owner;
                    }
                    if (ownerRef != null) {
                        defaultViewModelProviderFactory = owner.getDefaultViewModelProviderFactory();
                        if (defaultViewModelProviderFactory != null) {
                            return defaultViewModelProviderFactory;
                        }
                    }
                    defaultViewModelProviderFactory = ((WelcomeFragment) fragment).getDefaultViewModelProviderFactory();
                    return defaultViewModelProviderFactory;
                }
            // Kinds 25 and 26 pass provider as a String to H, or as an Object[] to C1, on the v
            // field of the io.sentry.android.sqlite.c in fragment, and return Unit.
            case 25:
                ((io.sentry.android.sqlite.c) fragment).v.H((String) provider);
                return unit;
            case 26:
                ((io.sentry.android.sqlite.c) fragment).v.C1((Object[]) provider);
                return unit;
            // Every other kind, negative ones included, passes provider as a j75 to F1 and returns
            // F1's result instead of Unit.
            default:
                return ((io.sentry.android.sqlite.c) fragment).v.F1((j75) provider);
        }
    }
}
