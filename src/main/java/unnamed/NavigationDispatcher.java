/*
 * Reacts to NavController destination changes in one of two modes picked by kind. In deep-link
 * mode it waits until a destination inside the tabs graph is shown and then detaches itself. It
 * matches the link path against DeepLinkRoute.ROUTES by longest prefix and pulls argument segments
 * and a sender id out of the Uri. It then navigates through the activity's nav host controller by
 * the route's ordinal and, once a route matched, sets the view model's navigationPending flag to
 * false. In sync mode it checks each bottom-navigation item whose id equals the shown destination
 * or one of its parent graphs, detaching once the weakly held view is gone.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.navigation.NavOptions;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.navigation.NavigationBarView;
import java.util.Comparator;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.PostureMainActivity;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.anatomy.bones.overview.bone.BoneOverviewFragment;
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;
import air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Two listeners in one class, chosen by kind. Kind 0 handles a pending deep link: payload must be
 * the Uri and owner the PostureMainActivity. Any other kind keeps the bottom navigation in sync:
 * payload must be a WeakReference to the bottom navigation and owner the NavController it
 * listens to. A mismatched payload or owner fails with ClassCastException on the first callback.
 */
public final class NavigationDispatcher implements NavController.OnDestinationChangedListener {
    public final int kind;
    public final Object payload;
    public final Object owner;

    public NavigationDispatcher(final int kind, final Object payload, final Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    @Override
    public final void onDestinationChanged(final NavController navController, final NavDestination destination, final Bundle bundle) {
        // The fields are copied to locals once so both branches read the same values; the only
        // state touched outside this object is the activity, its view model and static entry-point
        // fields on the target fragments.
        final int kind = this.kind;
        final Object payload = this.payload;
        final Object owner = this.owner;
        switch (kind) {
            case 0: {
                // Handles a pending deep link once a destination inside the tabs graph is shown
                final Uri uri = (Uri) payload;
                // Walks from the shown destination up through its parent graphs, so a screen
                // nested anywhere under tabs_nav_graph counts, not only the graph itself.
                for (NavDestination level = destination; level != null; level = level.getParent()) {
                    if (level.getId() == R.id.tabs_nav_graph) {
                        // Detached before any routing so the link is handled at most once, even if
                        // the navigate calls below fire this callback again.
                        navController.removeOnDestinationChangedListener(this);
                        final List routes = DeepLinkRoute.ROUTES;
                        // Routes are re-sorted on each call by pattern length, longest first, so
                        // the longest matching prefix wins. With patterns such as "/a" and "/a/b",
                        // the path "/a/b/1" picks "/a/b". Equal lengths keep their order in ROUTES
                        // because the sort is stable.
                        final Iterator iterator = CollectionsKt.sortedWith(routes, (Comparator<DeepLinkRoute>) (a, b) -> b.pattern.length() - a.pattern.length()).iterator();
                        DeepLinkRoute deepLinkRoute = null;
                        // A shared link's path starts with its sender, "sender_id/<email>/" (UserProfileUseCases.createDeepLink);
                        // its route follows it.
                        final String routePath = uri.getPath() != null ? uri.getPath().replaceFirst("^/?sender_id/[^/]*", "") : null;
                        // The regex stripped a leading "/sender_id/<one segment>", so
                        // "/sender_id/abc/route/1" is matched as "/route/1"; a path without that
                        // prefix is matched unchanged.
                        while (iterator.hasNext()) {
                            final DeepLinkRoute candidate = (DeepLinkRoute) iterator.next();
                            final String path = routePath;
                            // The prefix test is case-sensitive. A null path matches nothing, so
                            // deepLinkRoute stays null and the method returns without navigating
                            // or touching navigationPending.
                            if (path != null && StringsKt.startsWith(path, candidate.pattern, false)) {
                                deepLinkRoute = candidate;
                                break;
                            }
                        }
                        if (deepLinkRoute != null) {
                            final String path2 = uri.getPath();
                            String s;
                            Uri uri2;
                            // Arguments come from the full path, not the stripped one: it is split
                            // on the route pattern and the piece after its last occurrence is
                            // kept. For pattern "/route" and path "/sender_id/abc/route/P12/7",
                            // the piece is "/P12/7". A path ending in the pattern leaves an empty
                            // piece, which parses to no segments.
                            if (path2 != null
                                    && (s = CollectionsKt.lastOrNull(StringsKt.split(path2, new String[] { deepLinkRoute.pattern }, false, 0))) != null) {
                                uri2 = Uri.parse(s);
                            } else {
                                uri2 = null;
                            }
                            List list;
                            if (uri2 != null) {
                                final List<String> pathSegments = uri2.getPathSegments();
                                final ArrayList<String> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pathSegments, 10));
                                list = collection;
                                for (String segment : pathSegments) {
                                    // Lower-cased with Locale.ROOT so the "p" test is
                                    // case-insensitive regardless of device locale. For "/P12/7"
                                    // the args become ["12", "7"]; a lone "p" has length 1 and is
                                    // kept.
                                    final String lowerCase = segment.toLowerCase(Locale.ROOT);
                                    // Segments starting with "p" lose their first character
                                    if (StringsKt.startsWith(lowerCase, "p", false) && segment.length() > 1) {
                                        segment = StringsKt.drop(segment, 1);
                                    }
                                    collection.add(segment);
                                }
                            } else {
                                list = CollectionsKt.emptyList();
                            }
                            String senderId;
                            // Two sender layouts are read. With host "sender_id" the sender is the
                            // last path segment. Otherwise it is the segment right after the first
                            // "sender_id" segment. When "sender_id" is the last segment or absent,
                            // senderId stays null.
                            if (!Intrinsics.areEqual(uri.getHost(), "sender_id")) {
                                senderId = null;
                                final List<String> pathSegments3 = uri.getPathSegments();
                                final int size2 = pathSegments3.size();
                                for (int n = 0; n < size2; n++) {
                                    if ("sender_id".equals(pathSegments3.get(n))) {
                                        if (n + 1 < size2) {
                                            senderId = pathSegments3.get(n + 1);
                                        }
                                        break;
                                    }
                                }
                            } else {
                                senderId = CollectionsKt.lastOrNull(uri.getPathSegments());
                            }
                            // owner must be the PostureMainActivity in this mode; any other object
                            // fails here with ClassCastException.
                            final PostureMainActivity postureMainActivity = (PostureMainActivity) owner;
                            final String analyticsName = deepLinkRoute.analyticsName;
                            postureMainActivity.getLogger().logMessage("PostureMainActivity",
                                    new StringBuilder("Process Deep Link Navigation | path: ").append(deepLinkRoute)
                                    .append(", args: ").append(list).append(", senderId: ").append(senderId).append(" | Start").toString(), null);
                            // The controller is taken from the activity's nav host container
                            // rather than the callback's navController. When the container holds
                            // no NavHostFragment, navController2 is null: nothing is navigated,
                            // but navigationPending is still set to false below.
                            final Fragment fragment = postureMainActivity.getBinding().navHostContainer.getFragment();
                            NavHostFragment navHostFragment2;
                            if (fragment instanceof NavHostFragment) {
                                navHostFragment2 = (NavHostFragment) fragment;
                            }
                            else {
                                navHostFragment2 = null;
                            }
                            NavController navController2;
                            if (navHostFragment2 != null) {
                                navController2 = NavHostFragment.findNavController(navHostFragment2);
                            }
                            else {
                                navController2 = null;
                            }
                            if (navController2 != null) {
                                // Ordinals 30 to 43 are handled here and every other ordinal falls
                                // through to the inner switch in default. Several routes share one
                                // branch when they differ only in analyticsName or in which list
                                // slot they read.
                                switch (deepLinkRoute.ordinal()) {
                                    case 30: {
                                        // Skipped when the book screen is already current or when
                                        // there is no active subscription; a null
                                        // currentDestination never counts as being on the book
                                        // screen.
                                        final NavDestination currentEntry = postureMainActivity.currentDestination;
                                        if (currentEntry != null && currentEntry.getId() == R.id.BookFragment
                                                || !postureMainActivity.getViewModel().subscriptionState.hasActiveSubscription()) {
                                            break;
                                        }
                                        postureMainActivity.getLogger().logMessage("PostureMainActivity", "Process Deep Link Navigation | navigate to posture book | Success", null);
                                        navController2.navigate(R.id.BookFragment, null, null);
                                        break;
                                    }
                                    case 31: {
                                        postureMainActivity.getLogger().logMessage("PostureMainActivity", "Process Deep Link Navigation | navigate to posture exercises tab | Success", null);
                                        // Opens the therapeutics section with the same
                                        // is_from_deeplink flag the tab routes pass; no link
                                        // arguments are read.
                                        final Bundle bundle7 = new Bundle();
                                        bundle7.putBoolean("is_from_deeplink", true);
                                        bundle7.putString("section", "therapeutics");
                                        navController2.navigate(R.id.theory_section_nav_graph, bundle7, null);
                                        break;
                                    }
                                    case 32: {
                                        // Needs at least one argument: args[0] is the category and
                                        // args[1], which may be null, the subcategory. With no
                                        // arguments nothing is navigated.
                                        final String s5 = (String) CollectionsKt.getOrNull(list, 0);
                                        final String s6 = (String) CollectionsKt.getOrNull(list, 1);
                                        if (s5 != null) {
                                            // The section graph is navigated first so the
                                            // subcategory screen lands on top of it.
                                            navController2.navigate(R.id.theory_section_nav_graph, null, null);
                                            postureMainActivity.getLogger().logMessage("PostureMainActivity", "Process Deep Link Navigation | navigate to posture therapeutic sub category | args: " + list + " | Success", null);
                                            final Bundle bundle6 = new Bundle();
                                            bundle6.putString("categoryId", s5);
                                            bundle6.putString("categoryName", "");
                                            bundle6.putString("subCategoryId", s6);
                                            bundle6.putString("section", "therapeutics");
                                            bundle6.putString("searchQuery", null);
                                            // The NavOptions pop the back stack up to and
                                            // including the categories screen before pushing the
                                            // subcategory screen. The other boolean options stay
                                            // false and every animation is -1, meaning none.
                                            navController2.navigate(R.id.TheorySectionSubCategoriesFragment, bundle6,
                                                    new NavOptions(false, false, R.id.TheorySectionCategoriesFragment, true, false, -1, -1, -1, -1));
                                        }
                                        break;
                                    }
                                    case 35: {
                                        final NavDestination currentEntry = postureMainActivity.currentDestination;
                                        // Skips navigation when the posture screen is already
                                        // current, so an already shown tab is not pushed again.
                                        if (currentEntry != null && currentEntry.getId() == R.id.PostureFragment) {
                                            break;
                                        }
                                        postureMainActivity.getLogger().logMessage("PostureMainActivity", "Process Deep Link Navigation | navigate to posture tab | Success", null);
                                        final Bundle bundle5 = new Bundle();
                                        bundle5.putBoolean("is_from_deeplink", true);
                                        navController2.navigate(R.id.posture_nav_graph, bundle5, null);
                                        break;
                                    }
                                    case 36:
                                    case 37:
                                    case 38:
                                    case 39: {
                                        final Bundle bundle3 = new Bundle();
                                        // Routes 36 to 39 differ only in their analyticsName,
                                        // which becomes the section argument; path arguments are
                                        // ignored here.
                                        bundle3.putString("section", analyticsName);
                                        postureMainActivity.getLogger().logMessage("PostureMainActivity", "Process Deep Link Navigation | navigate to posture sub category | args: " + bundle3 + " | Success", null);
                                        // Opens the posture graph first, then pushes the
                                        // subcategory screen while popping up to and including
                                        // PostureFragment, so the back stack is not built up by
                                        // the graph's start screen.
                                        navController2.navigate(R.id.posture_nav_graph, null, null);
                                        navController2.navigate(R.id.postureSubCategoriesFragment, bundle3,
                                                new NavOptions(false, false, R.id.PostureFragment, true, false, -1, -1, -1, -1));
                                        break;
                                    }
                                    case 40:
                                    case 41:
                                    case 42:
                                    case 43: {
                                        // args[0] is required as the category id and args[1] is
                                        // optional as the subcategory id. The route's
                                        // analyticsName again supplies the section.
                                        final String s3 = (String) CollectionsKt.getOrNull(list, 0);
                                        final String s4 = (String) CollectionsKt.getOrNull(list, 1);
                                        if (s3 != null) {
                                            navController2.navigate(R.id.posture_nav_graph, null, null);
                                            final Bundle bundle2 = new Bundle();
                                            bundle2.putString("categoryId", s3);
                                            bundle2.putString("categoryName", "");
                                            bundle2.putString("subCategoryId", s4);
                                            bundle2.putString("section", analyticsName);
                                            bundle2.putString("searchQuery", null);
                                            // Unlike route 32, this targets
                                            // theorySectionSubCategoriesFragment and pops up to
                                            // PostureFragment inclusive, inside the posture graph.
                                            navController2.navigate(R.id.theorySectionSubCategoriesFragment, bundle2,
                                                    new NavOptions(false, false, R.id.PostureFragment, true, false, -1, -1, -1, -1));
                                        }
                                        break;
                                    }
                                    default: {
                                        // Fetches the controller again and casts straight to
                                        // NavHostFragment. That cast relies on being reached only
                                        // after navController2 was found non-null from the same
                                        // container.
                                        final Fragment fragment2 = postureMainActivity.getBinding().navHostContainer.getFragment();
                                        final NavController navController3 = NavHostFragment.findNavController((NavHostFragment) fragment2);
                                        final int ordinal = deepLinkRoute.ordinal();
                                        switch (ordinal) {
                                            case 0: {
                                                final NavDestination currentEntry = postureMainActivity.currentDestination;
                                                // Each tab route below first compares
                                                // currentDestination with the tab's own screen and
                                                // skips when it already matches; a null
                                                // currentDestination always navigates.
                                                if (currentEntry != null && currentEntry.getId() == R.id.HomeFragment) {
                                                    break;
                                                }
                                                final Bundle bundle12 = new Bundle();
                                                bundle12.putBoolean("is_from_deeplink", true);
                                                postureMainActivity.getLogger().logMessage("MainActivity", "Process Deep Link Navigation | navigate to home tab | args: " + bundle12 + " | Success", null);
                                                navController3.navigate(R.id.home_nav_graph, bundle12, null);
                                                break;
                                            }
                                            case 1: {
                                                final NavDestination currentEntry = postureMainActivity.currentDestination;
                                                if (currentEntry != null && currentEntry.getId() == R.id.TheoryFragment) {
                                                    break;
                                                }
                                                final Bundle bundle11 = new Bundle();
                                                bundle11.putBoolean("is_from_deeplink", true);
                                                postureMainActivity.getLogger().logMessage("MainActivity", "Process Deep Link Navigation | navigate to theory tab | args: " + bundle11 + " | Success", null);
                                                navController3.navigate(R.id.theory_graph, bundle11, null);
                                                break;
                                            }
                                            case 2: {
                                                final NavDestination currentEntry = postureMainActivity.currentDestination;
                                                if (currentEntry != null && currentEntry.getId() == R.id.AnatomyFragment) {
                                                    break;
                                                }
                                                // The deep-link source goes into a static field on
                                                // AnatomyFragment, not into the bundle, and is set
                                                // before navigate is called.
                                                AnatomyFragment.pendingSource = EntryPoint.DEEP_LINK;
                                                final Bundle bundle13 = new Bundle();
                                                // Opens the 3D model with no selected item and no
                                                // initial mode; only the external entry point is
                                                // passed.
                                                bundle13.putString("selected_item_id", null);
                                                bundle13.putBoolean("isOpenedFromVideoPreview", false);
                                                bundle13.putSerializable("initial_mode_arg", null);
                                                bundle13.putSerializable("fragment_entry_point_arg", EntryPointKind.EXTERNAL);
                                                postureMainActivity.getLogger().logMessage("MainActivity", "Process Deep Link Navigation | navigate to 3d model | args: " + bundle13 + " | Success", null);
                                                navController3.navigate(R.id.anatomy_graph, bundle13, null);
                                                break;
                                            }
                                            case 3:
                                            case 4:
                                            case 5: {
                                                // Ordinal 3 keeps args[0] as is and opens MUSCLE
                                                // mode. Ordinal 4 prefixes "jointHead" and opens
                                                // JOINT. Ordinal 5 prefixes "id_bone_" and opens
                                                // BONE. For example, "12" under ordinal 5 becomes
                                                // "id_bone_12". A missing argument navigates
                                                // nothing.
                                                String concatPrefix = (String) CollectionsKt.getOrNull(list, 0);
                                                final int ordinal2 = deepLinkRoute.ordinal();
                                                TissueType tissueType;
                                                if (ordinal2 != 4) {
                                                    if (ordinal2 != 5) {
                                                        tissueType = TissueType.MUSCLE;
                                                    }
                                                    else {
                                                        concatPrefix = concatPrefix != null ? "id_bone_".concat(concatPrefix) : null;
                                                        tissueType = TissueType.BONE;
                                                    }
                                                }
                                                else {
                                                    concatPrefix = concatPrefix != null ? "jointHead".concat(concatPrefix) : null;
                                                    tissueType = TissueType.JOINT;
                                                }
                                                if (concatPrefix != null) {
                                                    AnatomyFragment.pendingSource = EntryPoint.DEEP_LINK;
                                                    final Bundle bundle8 = new Bundle();
                                                    bundle8.putString("selected_item_id", concatPrefix);
                                                    bundle8.putBoolean("isOpenedFromVideoPreview", false);
                                                    bundle8.putSerializable("initial_mode_arg", tissueType);
                                                    bundle8.putSerializable("fragment_entry_point_arg", EntryPointKind.EXTERNAL);
                                                    postureMainActivity.getLogger().logMessage("MainActivity", "Process Deep Link Navigation | navigate to 3d model | args: " + bundle8 + " | Success", null);
                                                    navController3.navigate(R.id.anatomy_graph, bundle8, null);
                                                }
                                                break;
                                            }
                                            case 6: {
                                                final String s13 = (String) CollectionsKt.getOrNull(list, 0);
                                                if (s13 != null) {
                                                    BoneOverviewFragment.entryPoint = EntryPoint.DEEP_LINK;
                                                    // senderId may be null here; the pair is put into
                                                    // the bundle either way.
                                                    final Bundle bundle9 = BundleKt.bundleOf(TuplesKt.to("boneId", s13), TuplesKt.to("senderDeeplinkId", senderId));
                                                    bundle9.putBoolean("isFromSearch", false);
                                                    bundle9.putSerializable("presentationContextArg", BottomSheetType.DEFAULT);
                                                    postureMainActivity.getLogger().logMessage("MainActivity", "Process Deep Link Navigation | navigate to bone | args: " + bundle9 + " | Success", null);
                                                    navController3.navigate(R.id.action_global_to_boneOverviewFragment, bundle9, null);
                                                }
                                                break;
                                            }
                                            case 7:
                                            case 53: {
                                                final String s17 = (String) CollectionsKt.getOrNull(list, 0);
                                                if (s17 != null) {
                                                    // Adds the "jointHead" prefix only when it is
                                                    // missing, so "knee" becomes "jointHeadknee" while
                                                    // "jointHeadknee" is passed unchanged.
                                                    final String s18 = !StringsKt.startsWith(s17, "jointHead", false) ? "jointHead".concat(s17) : s17;
                                                    SubJointFragment.entryPoint = EntryPoint.DEEP_LINK;
                                                    final Bundle jointArguments = BundleKt.bundleOf(TuplesKt.to("subJointId", s18), TuplesKt.to("senderDeeplinkId", senderId));
                                                    postureMainActivity.getLogger().logMessage("MainActivity", "Process Deep Link Navigation | navigate to joint | args: " + jointArguments + " | Success", null);
                                                    navController3.navigate(R.id.action_global_to_subJointFragment, jointArguments, null);
                                                }
                                                break;
                                            }
                                            case 8:
                                            case 52: {
                                                final String s7 = (String) CollectionsKt.getOrNull(list, 0);
                                                final String s8 = (String) CollectionsKt.getOrNull(list, 1);
                                                if (s7 != null) {
                                                    MuscularOverviewFragment.entryPoint = EntryPoint.DEEP_LINK;
                                                    // args[1] may be null. The remaining arguments to
                                                    // createArguments are passed as given, and its
                                                    // result is handed to navigate unchanged.
                                                    final Bundle stringBundle = AppEventsHelper.createArguments(s7, s8, senderId, false, 24);
                                                    postureMainActivity.getLogger().logMessage("MainActivity", "Process Deep Link Navigation | navigate to muscle | args: " + stringBundle + " | Success", null);
                                                    navController3.navigate(R.id.action_global_to_muscleOverviewFragment, stringBundle, null);
                                                }
                                                break;
                                            }
                                            case 9: {
                                                final String s14 = (String) CollectionsKt.getOrNull(list, 0);
                                                final String s15 = (String) CollectionsKt.getOrNull(list, 1);
                                                if (s14 != null) {
                                                    // The section argument is "theory" only while
                                                    // FeatureFlags.theorySectionEnabled is set,
                                                    // otherwise the empty string.
                                                    final String s16 = FeatureFlags.theorySectionEnabled ? "theory" : "";
                                                    final Bundle bundle10 = BundleKt.bundleOf(TuplesKt.to("categoryId", s14), TuplesKt.to("categoryName", ""));
                                                    bundle10.putString("subCategoryId", s15);
                                                    bundle10.putString("section", s16);
                                                    postureMainActivity.getLogger().logMessage("MainActivity", "Process Deep Link Navigation | navigate to theory sub chapter | args: " + bundle10 + " | Success", null);
                                                    // The theory graph is opened first; then the
                                                    // subcategory screen is pushed while popping up to
                                                    // and including TheoryFragment.
                                                    navController3.navigate(R.id.theory_graph, null, null);
                                                    navController3.navigate(R.id.SubCategoriesFragment, bundle10,
                                                            new NavOptions(false, false, R.id.TheoryFragment, true, false, -1, -1, -1, -1));
                                                }
                                                break;
                                            }
                                            case 10:
                                            case 25:
                                            case 29:
                                            case 34:
                                            case 45:
                                            case 47:
                                            case 49:
                                            case 51: {
                                                final String s9 = (String) CollectionsKt.getOrNull(list, 0);
                                                if (s9 != null) {
                                                    // Video routes hand off to a coroutine in the
                                                    // activity's lifecycleScope, which is cancelled when
                                                    // that lifecycle is destroyed. This branch returns
                                                    // at once, so navigationPending below is set before
                                                    // the coroutine finishes.
                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(postureMainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                                            new DeepLinkVideoCoroutine(postureMainActivity, s9, senderId, deepLinkRoute, navController3));
                                                }
                                                break;
                                            }
                                            case 11:
                                            case 16:
                                            case 24:
                                            case 28:
                                            case 33:
                                            case 44:
                                            case 46:
                                            case 48:
                                            case 50: {
                                                // args[0] is the exercise id and is required;
                                                // args[1] becomes initialVideoSelection and may be
                                                // null.
                                                final String s10 = (String) CollectionsKt.getOrNull(list, 0);
                                                final String s11 = (String) CollectionsKt.getOrNull(list, 1);
                                                if (s10 != null) {
                                                    ExerciseDetailsFragment.pendingEntryPoint = EntryPoint.DEEP_LINK;
                                                    // Only the exercise, the video and the sender id come
                                                    // from the link; the screen's other arguments keep
                                                    // their defaults.
                                                    final Bundle exerciseArguments = BundleKt.bundleOf(TuplesKt.to("exerciseId", s10), TuplesKt.to("senderDeeplinkId", senderId), TuplesKt.to("initialVideoSelection", s11));
                                                    postureMainActivity.getLogger().logMessage("MainActivity", "Process Deep Link Navigation | navigate to exercise details | args: " + exerciseArguments + " | Success", null);
                                                    navController3.navigate(R.id.action_global_to_ExerciseDetailsFragment, exerciseArguments, null);
                                                }
                                                break;
                                            }
                                            case 12: {
                                                // Pricing is skipped when it is already current,
                                                // while a trial runs, or when a subscription is
                                                // active; only users with neither are sent there.
                                                final boolean hasActiveSubscription = postureMainActivity.getViewModel().subscriptionState.hasActiveSubscription();
                                                final NavDestination currentEntry = postureMainActivity.currentDestination;
                                                if (currentEntry != null && currentEntry.getId() == R.id.pricingFragment
                                                        || (postureMainActivity.getViewModel().subscriptionState.isInTrial() || hasActiveSubscription)) {
                                                    break;
                                                }
                                                postureMainActivity.getLogger().logMessage("MainActivity", "Process Deep Link Navigation | navigate to pricing | Success", null);
                                                // The deep-link entry point is stored on
                                                // PricingFragment's companion before navigating.
                                                PricingFragment.Companion.setSavedEntryPoint(EntryPoint.DEEP_LINK);
                                                navController3.navigate(R.id.pricingFragment, null, null);
                                                break;
                                            }
                                            case 13: {
                                                final NavDestination currentEntry = postureMainActivity.currentDestination;
                                                if (currentEntry != null && currentEntry.getId() == R.id.myCollectionsFragment) {
                                                    break;
                                                }
                                                postureMainActivity.getLogger().logMessage("MainActivity", "Process Deep Link Navigation | navigate to favourites | Success", null);
                                                // Navigates to the collections graph, while the skip
                                                // check compares against myCollectionsFragment.
                                                navController3.navigate(R.id.my_collections_graph, null, null);
                                                break;
                                            }
                                            case 14: {
                                                final NavDestination currentEntry = postureMainActivity.currentDestination;
                                                if (currentEntry != null && currentEntry.getId() == R.id.editContentPreferencesFragment) {
                                                    break;
                                                }
                                                postureMainActivity.getLogger().logMessage("MainActivity", "Process Deep Link Navigation | navigate to content preferences | Success", null);
                                                // Opens the profile graph first, then pushes the
                                                // content-preferences screen while popping up to and
                                                // including profileFragment.
                                                navController3.navigate(R.id.profile_graph, null, null);
                                                navController3.navigate(R.id.editContentPreferencesFragment, null,
                                                        new NavOptions(false, false, R.id.profileFragment, true, false, -1, -1, -1, -1));
                                                break;
                                            }
                                            default: {
                                                // A route that matched a pattern but has no branch
                                                // only logs; navigationPending is still set to false
                                                // below.
                                                postureMainActivity.getLogger().logMessage("MainActivity", "Process Deep Link Navigation | Unknown path | Finished", null);
                                                break;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            // Reached for every matched route, including skipped, argument-less
                            // and null-controller cases, so the pending flag is set false whether
                            // or not a navigation happened.
                            postureMainActivity.getViewModel().navigationPending.setValue(Boolean.FALSE);
                        }
                        // Returns after the first tabs_nav_graph ancestor is found; the parent
                        // walk does not continue.
                        return;
                    }
                }
                // Outside the tabs graph the listener stays attached only while the splash screen
                // is shown. Any other destination detaches it, and the link is then dropped
                // without setting navigationPending.
                if (destination.getId() != R.id.SplashFragment) {
                    navController.removeOnDestinationChangedListener(this);
                }
                return;
            }
            default: {
                // Keeps the bottom navigation selection in sync with the shown destination
                final WeakReference weakReference = (WeakReference) payload;
                // Once the bottom navigation has been collected, the listener removes itself from
                // the NavController held in owner; no menu is touched on that call.
                final NavigationBarView bottomNavBinding = (NavigationBarView) weakReference.get();
                if (bottomNavBinding == null) {
                    ((NavController) owner).removeOnDestinationChangedListener(this);
                } else if (!(destination instanceof NavGraph)) {
                    final Menu menu = bottomNavBinding.getMenu();
                    // Every item is checked in turn; the inner break leaves only the parent walk,
                    // so more than one item can be marked if several ids match the chain.
                    for (int size = menu.size(), i = 0; i < size; ++i) {
                        final MenuItem item = menu.getItem(i);
                        // An item matches the destination or any graph that holds it.
                        for (NavDestination level = destination; level != null; level = level.getParent()) {
                            if (level.getId() == item.getItemId()) {
                                item.setChecked(true);
                                break;
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
