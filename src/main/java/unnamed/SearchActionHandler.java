/*
 * Turns taps on search results into navigation and analytics for the search screens. Each handler
 * casts target to the fragment it serves and opens something: the anatomy graph, exercise details,
 * a video search, a theory video or the pricing screen. Most handlers then set the fragment's
 * search tag to 2, run the search again with the trimmed query and report trackSearch. That report
 * carries the result count, query, topic, item id and title, a lock type, and the item's 1-based
 * position among the SearchItem rows. openItem picks a handler by item.type, and onItemClicked
 * sends locked items to onSearchItemClicked. onSearchItemClicked stores lock details in
 * PricingFragment's companion setters and then opens pricing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.pricing.model.PricingEntryPointTrigger;
import air.com.musclemotion.ui.pricing.model.PricingScreenTriggerData;
import air.com.musclemotion.ui.search.SearchFragment;
import air.com.musclemotion.ui.theory_section.search.TheorySectionCategoriesSearchFragment;

import android.os.Bundle;
import android.view.View;




import java.util.ArrayList;

/**
 * The clicks of the search screens; {@code kind} tells which role an instance plays (10:
 * SearchFragment's results, 16: TheorySectionCategoriesSearchFragment's results, 4: a named
 * marker) and {@code target} holds the object that role works on. The library roles merged into
 * it are in SearchActionHandlerLibraryRoles.
 */
public final class SearchActionHandler implements TheorySearchListener {
    /**
     * Fixed at construction; within this class only toString reads it, and there kind 4 makes
     * toString return target as a String.
     */
    public final int kind;
    /**
     * Each search handler casts this to SearchFragment, and the theory handler casts it to
     * TheorySectionCategoriesSearchFragment, so a target of another type throws ClassCastException
     * at the first cast.
     */
    public Object target;

    /**
     * Opens a muscle in anatomy: pops back to AnatomyFragment and hands over the id as a fragment
     * result when canNavigateToAnatomy allows it, otherwise starts the anatomy graph with the id
     * as an argument. It then records the search and a muscle-click event.
     */
    public void openSearchItemInAnatomy(String id, SearchItem item) {
        // These getClass calls throw NullPointerException for a null id or item before any
        // navigation starts.
        id.getClass();
        item.getClass();
        SearchFragment fragment = (SearchFragment) target;
        NavController navController = NavHostFragment.findNavController(fragment);
        boolean canNavigateToAnatomy = AnatomyNavigation.canNavigateToAnatomy(navController);
        EntryPoint source = EntryPoint.SEARCH;
        String trimmedQuery = null;
        if (canNavigateToAnatomy) {
            // Passing false keeps AnatomyFragment itself on the stack, and the selected id is then
            // posted under "item_selection_result" on the parent fragment manager.
            navController.popBackStack(R.id.AnatomyFragment, false);
            Bundle bundle = new Bundle();
            bundle.putString("key_selected_item_id", id);
            fragment.getParentFragmentManager().setFragmentResult("item_selection_result", bundle);
        } else {
            // The source goes into this static field on AnatomyFragment before navigating, outside
            // the argument bundle.
            AnatomyFragment.pendingSource = source;
            NavController navController1 = NavHostFragment.findNavController(fragment);
            Bundle bundle = new Bundle();
            bundle.putString("selected_item_id", id);
            bundle.putBoolean("isOpenedFromVideoPreview", false);
            // The key is put with a null value, so the bundle holds it with no mode set.
            bundle.putSerializable("initial_mode_arg", null);
            bundle.putSerializable("fragment_entry_point_arg", EntryPointKind.EXTERNAL);
            navController1.navigate(R.id.anatomy_graph, bundle, null);
        }
        fragment.setSearchTag(2);
        // Only SearchItem rows are kept, so header and other rows count toward neither size nor
        // position; for rows [Header, A, B], the list is [A, B] and B gets position 2.
        Iterable iterable = fragment.getCurrentItems();
        ArrayList list = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof SearchItem) {
                list.add(o1);
            }
        }
        String query = fragment.getTrimmedQuery();
        fragment.getViewModel().performSearch(query);
        SearchViewModel viewModel = fragment.getViewModel();
        int size = list.size();
        SearchSelection value = fragment.getViewModel().getSelectedTopicModel().getValue();
        // trimmedQuery is never assigned, so the topic is null when no topic model is selected.
        String topic = value != null ? value.topic : trimmedQuery;
        String title = item.title;
        // indexOf gives -1 when the item is absent, so position is 0 then; otherwise it is
        // 1-based.
        int position = list.indexOf(item) + 1;
        viewModel.trackSearch(size, query, topic, id, title, ItemLockType.MUSCLE, position);
        String thumb = item.id;
        // The muscle event is sent only for a non-null item.id, with a null title sent as an empty
        // string; note it uses item.id while navigation used the id parameter.
        if (thumb != null) {
            String itemTitle = item.title;
            MixpanelEvents.trackMuscleClick(source, itemTitle == null ? "" : itemTitle, thumb, item.isLocked, null, null);
        }
    }


    /**
     * Opens exercise details for id, then records the search as EXERCISE and logs a result click.
     */
    public void onExerciseSelected(String id, SearchItem item) {
        id.getClass();
        item.getClass();
        SearchFragment fragment = (SearchFragment) target;
        SearchFragment.Companion.navigateToExerciseDetails(fragment, id);
        fragment.setSearchTag(2);
        Iterable iterable = fragment.getCurrentItems();
        ArrayList list = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof SearchItem) {
                list.add(o1);
            }
        }
        String query = fragment.getTrimmedQuery();
        fragment.getViewModel().performSearch(query);
        SearchViewModel viewModel = fragment.getViewModel();
        int size = list.size();
        SearchSelection value = fragment.getViewModel().getSelectedTopicModel().getValue();
        String topic = value != null ? value.topic : null;
        String q = item.id;
        String e = item.title;
        int position = list.indexOf(item) + 1;
        viewModel.trackSearch(size, query, topic, q, e, ItemLockType.EXERCISE, position);
        SearchFragment.Companion.logSearchResultClick(item);
    }

    @Override
    public void onTheorySectionItemClicked(CategoryEntry entry) {
        String title = entry.contentId;
        boolean isExercise = entry.isExercise;
        TheorySectionCategoriesSearchFragment fragment = (TheorySectionCategoriesSearchFragment) target;
        String section = fragment.getViewModel().getSection();
        fragment.setSearchTag(2);
        EntryPoint source = EntryPoint.SEARCH;
        if (isExercise) {
            String chapter = ChapterNameResolver.resolve(section);
            MixpanelEvents.trackTheorySectionExerciseClick(source, entry.analyticsId, entry.title, entry.isLocked, chapter, entry.categoryName, entry.subCategoryName, null, null, false);
        } else {
            MixpanelAnalyticsEvents.trackVideoClick(source, entry.analyticsId, entry.subtitle, entry.isLocked, entry.categoryName, entry.subCategoryName, section, null, null);
        }
        boolean isLocked = entry.isLocked;
        // s is never assigned, so the pricing trigger type is "exercise" for exercises and null
        // for videos.
        String s = null;
        // Locked items are routed to pricing with their lock context saved, and the return below
        // means they are never opened.
        if (isLocked) {
            PricingFragment.Companion.setSavedEntryPoint(EntryPoint.ITEM_LOCK);
            PricingFragment.Companion.setSavedItemLockType(isExercise ? ItemLockType.EXERCISE : ItemLockType.VIDEO);
            String m = section;
            EntryPoint lockSource;
            // "therapeutics" and "therapeutic_asanas" share EXERCISES, and any other section
            // counts as THEORY.
            switch (m) {
                // A switch on a String calls hashCode, so section must be non-null here or this
                // throws NullPointerException.
                case "therapeutics":
                    lockSource = EntryPoint.EXERCISES;
                    break;
                case "kinesiology":
                    lockSource = EntryPoint.KINESIOLOGY;
                    break;
                case "asanas":
                    lockSource = EntryPoint.ASANAS;
                    break;
                case "therapeutic_asanas":
                    lockSource = EntryPoint.EXERCISES;
                    break;
                case "postural_tests":
                    lockSource = EntryPoint.GENERAL_ASSESSMENT;
                    break;
                case "postural":
                    lockSource = EntryPoint.POSTURAL_DISORDER;
                    break;
                case "treatment_theory":
                    lockSource = EntryPoint.TREATMENT_THEORY;
                    break;
                default:
                    lockSource = EntryPoint.THEORY;
                    break;
            }
            PricingFragment.Companion.setSavedSourceEntryPoint(lockSource);
            PricingFragment.Companion.setSavedItemId(entry.analyticsId);
            PricingFragment.Companion.setSavedItemName(entry.title);
            String triggerType = isExercise ? "exercise" : s;
            NavController navController = NavHostFragment.findNavController(fragment);
            // THEORY_VIDEO is the trigger for locked theory exercises as well as videos; only
            // triggerType tells them apart.
            PricingScreenTriggerData data = new PricingScreenTriggerData(PricingEntryPointTrigger.THEORY_VIDEO, null, triggerType, null);
            Bundle bundle = new Bundle();
            bundle.putParcelable("triggerData", data);
            NavigationHelpers.navigateIfCurrentDefaults(navController, R.id.TheorySectionCategoriesSearchFragment, R.id.pricingFragment, bundle, null);
            return;
        }
        if (isExercise) {
            // title holds entry.contentId, so exercise details are opened by content id rather
            // than by display title.
            fragment.navigateToDetails(title);
            return;
        }
        // The video opens in a coroutine on the view's lifecycleScope, so the work is cancelled
        // when the fragment's view lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, completion) -> TheorySearchVideo.openTheorySearchVideo(fragment, title, completion));
    }

    /**
     * Works out a lock type (vg2) and an item id (q), saves them as pricing context when both are
     * usable, then tracks, logs by type, sets the preview item and opens pricing.
     */
    public void onSearchItemClicked(SearchItem item){
        String e = item.title;
        SearchFragment fragment = (SearchFragment) target;
        // This local is read from item.isExercise, and it decides the topic types 6 to 12 below.
        boolean isLocked = item.isExercise;
        String d = item.id;
        int l = item.type;
        ItemLockType vg1 = ItemLockType.VIDEO;
        ItemLockType vg2 = ItemLockType.EXERCISE;
        // Lock type by item.type: 0 EXERCISE, 1 VIDEO, 2 MUSCLE, 3 BONE or JOINT by id prefix.
        // Types 6 to 12 give EXERCISE when isLocked is true and VIDEO otherwise, and other types
        // give null. For example, type 3 with id "bone_femur" gives BONE, but id "skull" falls
        // through to default and gives null.
        switch (l) {
            case 0:
                break;
            case 1:
                vg2 = vg1;
                break;
            case 2:
                vg1 = ItemLockType.MUSCLE;
                vg2 = vg1;
                break;
            case 3:
                if (d != null && d.startsWith("bone")) {
                    vg1 = ItemLockType.BONE;
                    vg2 = vg1;
                    break;
                }
                if (d != null && d.startsWith("joint")) {
                    vg1 = ItemLockType.JOINT;
                    vg2 = vg1;
                    break;
                }
            // Sits directly after case 3, so a type-3 id with neither prefix falls into this null
            // case.
            default:
                vg2 = null;
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                if (isLocked) {
                    break;
                }
                vg2 = vg1;
                break;
        }
        // d, p and q are all read from item.id, so every branch below leaves q equal to item.id.
        String p = item.id;
        String q = item.id;
        if (l != 0) {
            if (l != 1) {
                switch (l) {
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                        if (isLocked) {
                            break;
                        }
                        q = p;
                        break;
                    default:
                        q = d;
                        break;
                }
            } else {
                q = p;
            }
        }
        EntryPoint source = EntryPoint.SEARCH;
        // Pricing context is saved only with a known lock type and a non-empty id; otherwise the
        // companion's earlier values are not touched here.
        if (vg2 != null && q != null && q.length() != 0) {
            PricingFragment.Companion.setSavedEntryPoint(EntryPoint.ITEM_LOCK);
            PricingFragment.Companion.setSavedItemLockType(vg2);
            PricingFragment.Companion.setSavedSourceEntryPoint(source);
            PricingFragment.Companion.setSavedItemId(q);
            PricingFragment.Companion.setSavedItemName(e);
        }
        Iterable iterable = fragment.getCurrentItems();
        ArrayList list = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof SearchItem) {
                list.add(o1);
            }
        }
        // With a null binding the search report is skipped; the query is taken from etSearch's
        // text, trimmed, rather than from getTrimmedQuery.
        FragmentSearchBinding m0 = fragment.binding;
        if (m0 != null) {
            SearchViewModel viewModel = fragment.getViewModel();
            int size = list.size();
            String s = String.valueOf(m0.etSearch.getText()).trim();
            SearchSelection value = fragment.getViewModel().getSelectedTopicModel().getValue();
            viewModel.trackSearch(size, s, value != null ? value.topic : null, q, item.title, vg2, list.indexOf(item) + 1);
        }
        // Logging by type: 1 logs an exercise click, 0 a result click, 2 a muscle event when the
        // id is non-null, 3 a bone event or a joint log. Types 6 to 12 log a result click when
        // isLocked is true and an exercise click otherwise.
        if (l == 1) {
            SearchFragment.Companion.logExerciseClick(item);
        } else if (l == 0) {
            SearchFragment.Companion.logSearchResultClick(item);
        } else {
            String s = "";
            if (l == 2) {
                if (d != null) {
                    MixpanelEvents.trackMuscleClick(source, e != null ? e : s, d, item.isLocked, null, null);
                }
            } else if (l == 3) {
                if (d != null && d.startsWith("bone")) {
                    if (d != null) {
                        MixpanelEvents.trackBoneClick(source, e != null ? e : s, d, item.isLocked, null, null);
                    }
                } else {
                    SearchFragment.Companion.logJointClick(item);
                }
            } else if (java.util.Arrays.asList(new Integer[]{6, 7, 9, 10, 11, 12, 8}).contains(l)) {
                if (isLocked) {
                    SearchFragment.Companion.logSearchResultClick(item);
                } else {
                    SearchFragment.Companion.logExerciseClick(item);
                }
            }
        }
        fragment.getViewModel().setPreviewItem(item);
        // Pricing trigger type: 0 "exercise", 1 "theory", 2 "muscular", 3 "skeletal", any other
        // type null.
        String s = l != 0 ? l != 1 ? l != 2 ? l != 3 ? null : "skeletal" : "muscular" : "theory" : "exercise";
        NavController navController = NavHostFragment.findNavController(fragment);
        PricingScreenTriggerData data = new PricingScreenTriggerData(PricingEntryPointTrigger.SEARCH_ITEM, null, s, null);
        Bundle bundle = new Bundle();
        bundle.putParcelable("triggerData", data);
        // Navigates straight to pricing with a plain navigate call, unlike the theory handler,
        // which goes through navigateIfCurrentDefaults.
        navController.navigate(R.id.pricingFragment, bundle, null);
        // The search tag is set last here, after navigation, where the other handlers set it
        // before tracking.
        fragment.setSearchTag(2);
    }


    /**
     * Opens a bone or joint in anatomy and reports it; the id used for navigation may be rewritten
     * while tracking keeps the original s.
     */
    public void onJointSelected(String s, SearchItem item){
        s.getClass();
        item.getClass();
        SearchFragment fragment = (SearchFragment) target;
        // A "bone" prefix sends the bone event, a "joint" prefix (which includes "jointHead")
        // sends the joint log, and an id with neither sends nothing here.
        boolean isBone = s.startsWith("bone");
        EntryPoint source = EntryPoint.SEARCH;
        if (isBone) {
            String d = item.id;
            if (d != null) {
                String e = item.title;
                MixpanelEvents.trackBoneClick(source, e == null ? "" : e, d, item.isLocked, null, null);
            }
        }
        if (s.startsWith("joint")) {
            SearchFragment.Companion.logJointClick(item);
        }
        String s1;
        // Rewrites joint ids to the jointHead form: "joint_knee" has "_" at 5, so substring(6)
        // gives "knee" and the result is "jointHeadknee". Without an underscore, indexOf is -1 and
        // the whole id is appended, so "jointX" becomes "jointHeadjointX".
        if (s.startsWith("joint") && !s.startsWith("jointHead")) {
            s1 = "jointHead".concat(s.substring(s.indexOf("_") + 1));
        } else {
            s1 = s;
        }
        NavController navController = NavHostFragment.findNavController(fragment);
        boolean canNavigateToAnatomy = AnatomyNavigation.canNavigateToAnatomy(navController);
        String s2 = null;
        if (canNavigateToAnatomy) {
            navController.popBackStack(R.id.AnatomyFragment, false);
            Bundle bundle = new Bundle();
            bundle.putString("key_selected_item_id", s1);
            fragment.getParentFragmentManager().setFragmentResult("item_selection_result", bundle);
        } else {
            AnatomyFragment.pendingSource = source;
            NavController navController1 = NavHostFragment.findNavController(fragment);
            Bundle bundle = new Bundle();
            bundle.putString("selected_item_id", s1);
            bundle.putBoolean("isOpenedFromVideoPreview", false);
            bundle.putSerializable("initial_mode_arg", null);
            bundle.putSerializable("fragment_entry_point_arg", EntryPointKind.EXTERNAL);
            navController1.navigate(R.id.anatomy_graph, bundle, null);
        }
        fragment.setSearchTag(2);
        Iterable iterable = fragment.getCurrentItems();
        ArrayList list = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof SearchItem) {
                list.add(o1);
            }
        }
        String query = fragment.getTrimmedQuery();
        fragment.getViewModel().performSearch(query);
        SearchViewModel viewModel = fragment.getViewModel();
        int size = list.size();
        SearchSelection value = fragment.getViewModel().getSelectedTopicModel().getValue();
        // s2 is never assigned, so the topic is null without a selection; the lock type is BONE
        // for a "bone" prefix and JOINT for any other id.
        viewModel.trackSearch(size, query, value != null ? value.topic : s2, s, item.title, s.startsWith("bone") ? ItemLockType.BONE : ItemLockType.JOINT,
                list.indexOf(item) + 1);
    }

    /**
     * Starts a video search for s within item.section, then records it as VIDEO and logs it
     * through logExerciseClick.
     */
    public void onVideoSelected(String s, SearchItem item){
        s.getClass();
        item.getClass();
        SearchFragment fragment = (SearchFragment) target;
        fragment.launchSearch(s, item.section);
        fragment.setSearchTag(2);
        Iterable iterable = fragment.getCurrentItems();
        ArrayList list = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof SearchItem) {
                list.add(o1);
            }
        }
        String query = fragment.getTrimmedQuery();
        fragment.getViewModel().performSearch(query);
        SearchViewModel viewModel = fragment.getViewModel();
        int size = list.size();
        SearchSelection value = fragment.getViewModel().getSelectedTopicModel().getValue();
        String topic = value != null ? value.topic : null;
        String p = item.id;
        String e = item.title;
        int position = list.indexOf(item) + 1;
        viewModel.trackSearch(size, query, topic, p, e, ItemLockType.VIDEO, position);
        SearchFragment.Companion.logExerciseClick(item);
    }

    /**
     * Handles every type openItem does not match, opening the item as an exercise or a video by
     * item.isExercise.
     */
    public void onSearchResultOpened(SearchItem item) {
        item.getClass();
        SearchFragment fragment = (SearchFragment) target;
        Iterable iterable = fragment.getCurrentItems();
        ArrayList list = new ArrayList<>();
        for (Object o1 : iterable) {
            if (o1 instanceof SearchItem) {
                list.add(o1);
            }
        }
        String d = item.id;
        // With a null item.id nothing is opened, tracked or logged, but the search tag below is
        // still set.
        if (d != null) {
            boolean isExercise = item.isExercise;
            String s = null;
            // Exercise results open details and are tracked as EXERCISE; others launch a video
            // search in item.section and are tracked as VIDEO.
            if (isExercise) {
                SearchFragment.Companion.navigateToExerciseDetails(fragment, d);
                String query = fragment.getTrimmedQuery();
                fragment.getViewModel().performSearch(query);
                SearchViewModel viewModel = fragment.getViewModel();
                int size = list.size();
                SearchSelection value = fragment.getViewModel().getSelectedTopicModel().getValue();
                String topic = value != null ? value.topic : s;
                String q = item.id;
                String e = item.title;
                int position = list.indexOf(item) + 1;
                viewModel.trackSearch(size, query, topic, q, e, ItemLockType.EXERCISE, position);
                SearchFragment.Companion.logSearchResultClick(item);
            } else {
                fragment.launchSearch(d, item.section);
                String query = fragment.getTrimmedQuery();
                fragment.getViewModel().performSearch(query);
                SearchViewModel viewModel = fragment.getViewModel();
                int size = list.size();
                SearchSelection value = fragment.getViewModel().getSelectedTopicModel().getValue();
                String topic = value != null ? value.topic : s;
                String p = item.id;
                String e = item.title;
                int position = list.indexOf(item) + 1;
                viewModel.trackSearch(size, query, topic, p, e, ItemLockType.VIDEO, position);
                SearchFragment.Companion.logExerciseClick(item);
            }
        }
        fragment.setSearchTag(2);
    }

    /** A tap on a search row: a locked item goes to the pricing screen, any other is opened. */
    public void onItemClicked(SearchItem item) {
        if (item.isLocked) {
            onSearchItemClicked(item);
        } else {
            openItem(item);
        }
    }

    /**
     * Opens a search row by its type: 0 exercise, 1 video, 2 muscle, 3 bone or joint, and the
     * topic entries (6 to 12) as exercise or video.
     */
    public void openItem(SearchItem item) {
        String id = item.id;
        // Only types 0 to 3 have their own handler; 6 to 12, and any other value, go to
        // onSearchResultOpened.
        switch (item.type) {
            case 0:
                onExerciseSelected(id, item);
                break;
            case 1:
                onVideoSelected(id, item);
                break;
            case 2:
                openSearchItemInAnatomy(id, item);
                break;
            case 3:
                onJointSelected(id, item);
                break;
            default:
                onSearchResultOpened(item);
                break;
        }
    }

    /** "View all" of a section header: its topic is picked, and the search marked as seen in full. */
    public void onViewAllClicked(HeaderItem header) {
        SearchFragment fragment = (SearchFragment) target;
        // An unknown key returns null, and then neither the see-all flag nor the topic is changed;
        // when a topic is found, the flag is set before the topic is applied.
        SearchSelection topic = fragment.getViewModel().findTopicByKey(header.key);
        if (topic != null) {
            fragment.getViewModel().setSeeAllClicked(true);
            fragment.applyRecentTopic(topic);
        }
    }

    /** A topic row picks its topic. */
    public void onTopicClicked(SearchSelection topic) {
        ((SearchFragment) target).applyRecentTopic(topic);
    }

    @Override
    public String toString() {
        // For kind 4 the target is cast to String, which throws ClassCastException if it holds
        // anything else; every other kind uses Object's default toString.
        switch (kind) {
            case 4:
                return (String) target;
            default:
                return super.toString();
        }
    }

    /**
     * Gives the role and the object it acts on; target stays public and can be reassigned later.
     */
    public SearchActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so any handler called before target is set fails on its first fragment
     * call, and kind 4's toString returns null.
     */
    public SearchActionHandler(int kind) {
        this.kind = kind;
    }
}
