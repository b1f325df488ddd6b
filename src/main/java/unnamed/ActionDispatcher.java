package unnamed;

import kotlin.jvm.functions.Function2;
import air.com.musclemotion.ui.anatomy.AnatomyFragment;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

/**
 * One function object whose behaviour is picked by caseIndex. The target and both invoke arguments
 * are cast for each case, so a wrong type throws ClassCastException.
 */
public final class ActionDispatcher implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final Object target;

    public ActionDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object result, Object state) {

            int i = caseIndex;
            // Fragment result callback: result is the request key and state is the result bundle.
            if (i == 0) {
                AnatomyFragment anatomyFragment = (AnatomyFragment) this.target;
                String requestKey = (String) result;
                Bundle bundle = (Bundle) state;
                // The id is null when the bundle lacks this key.
                String itemId = bundle.getString("key_selected_item_id");

                anatomyFragment.getLogger().log("AnatomyFragment", "onViewCreated() -> result item selection listener: " + itemId, null);
                anatomyFragment.getSessionState().selectedItems.put(itemId, "selected_item_id");


            } else if (i == 1) {
                HomeScreenAdapter homeScreenAdapter = (HomeScreenAdapter) this.target;
                InterestedItem selectedItem = (InterestedItem) result;
                int intValue = (Integer) state;
                HomeFragment activity = (HomeFragment) homeScreenAdapter.router.target;
                String chapter = selectedItem.chapter;
                String itemId = selectedItem.itemId;

                // An empty item id is only logged. A null id would throw here.
                if (!(itemId.length() == 0)) {
                    // "theory" is checked before "anatomy", and both checks ignore case.
                    boolean contains = TextChecks.containsIgnoreCase(chapter, "theory");
                    HomeSection homeSection = HomeSection.YOU_MIGHT_BE_INTERESTED_IN;
                    if (contains) {
                        String section = selectedItem.section;
                        activity.pendingReturnState = true;
                        // With no section, the item id is used as a search query. Otherwise the
                        // carousel is refreshed with the item.
                        if (section == null || section.length() == 0) {
                            activity.onSearchQuery(itemId);
                        } else {
                            activity.onCarouselRefresh(selectedItem);
                        }
                    } else if (TextChecks.containsIgnoreCase(chapter, "anatomy")) {

                        activity.pendingReturnState = true;
                        // Only "muscles" and "joints" map to a tissue type; any other id passes
                        // null.
                        TissueType tissueType = itemId.equals("muscles") ? TissueType.MUSCLE : itemId.equals("joints") ? TissueType.JOINT : null;
                        HomeFragment.openBoneOrMuscle(activity, null, tissueType, 5);
                    }
                    // Runs for every non-empty id, even when neither chapter matched.
                    HomeFragment.openCarouselVideo(ItemLockType.LINK, homeSection, intValue, false);
                } else {
                    activity.getLogger().logError(activity.tag, "onInterestedClick() -> itemId: ".concat(itemId));
                }
                return NoResult.INSTANCE;
            } else if (i == 2) {
                MuscularOverviewFragment muscularOverviewFragment = (MuscularOverviewFragment) this.target;
                String requestKey = (String) result;
                Bundle bundle = (Bundle) state;

                // Video state comes from the result bundle; missing keys default to 0.
                muscularOverviewFragment.getViewModel().videoPlaying = true;
                muscularOverviewFragment.getViewModel().videoViewTime = bundle.getInt("key_video_view_time", 0);
                muscularOverviewFragment.getViewModel().videoLength = bundle.getInt("key_video_length", 0);


            } else if (i == 3) {
            // Fold step over context elements. Each element that matches the collector's context
            // adds one to the count.
            GuardedCollector collector = (GuardedCollector) this.target;
            int count = (Integer) result;
            ExecutionContext.Element element = (ExecutionContext.Element) state;
            ExecutionContext.Key key = element.getKey();
            ExecutionContext.Element collectorElement = collector.collectContext.get(key);
            if (key != JobKey.KEY) {
                if (element != collectorElement) {
                    // A differing element forces the count negative, so the total no longer equals
                    // the element count.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
            } else {

                CoroutineJob expectedJob = (CoroutineJob) collectorElement;
                CoroutineJob currentJob = (CoroutineJob) element;
                CoroutineJob foundJob = null;
                // Walk up the job hierarchy until the collector's job or a non-delegating job is reached
                while (currentJob != null) {
                    if (currentJob == expectedJob || !(currentJob instanceof DelegatingSubscriber)) {
                        foundJob = currentJob;
                        break;
                    }
                    CancellableJob job = ((DelegatingSubscriber) currentJob).getJob();
                    // A job without a parent ends the walk with null.
                    currentJob = job != null ? job.getParent() : null;
                }
                // The emitting job does not descend from the collector's job, so the emission came
                // from another coroutine.
                if (foundJob != expectedJob) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + foundJob + ", expected child of " + expectedJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // A null job on both sides adds nothing to the count.
                if (expectedJob != null) {
                    count++;
                }
            }
            return Integer.valueOf(count);
        } else if (i == 4) {
            // Handles the result of folder creation; nothing happens when the folder id is absent.
            SaveToFolderFragment saveToFolderFragment = (SaveToFolderFragment) this.target;
            String requestKey = (String) result;
            Bundle bundle = (Bundle) state;
            String string = bundle.getString("key_bundle_created_folder_id");
            if (string != null) {
                SaveToFolderViewModel viewModel = saveToFolderFragment.getViewModel();
                viewModel.folderId = string;
                viewModel.isLoading = true;
                BaseRepository.startFlowCollection(viewModel, new FetchFunction(viewModel, string, null, 26));
                ActionFragmentBinding actionFragmentBinding = saveToFolderFragment.binding;
                // Scrolling is skipped when no binding is held.
                if (actionFragmentBinding != null) {
                    ((RecyclerView) actionFragmentBinding.recyclerView).o0(0);
                }
            }
        } else if (i == 5) {
            // Finds the next single-character delimiter from startIndex and returns (index, 1), or
            // null when none is found.
            char[] delimiters = (char[]) this.target;
            CharSequence text = (CharSequence) result;
            int startIndex = (Integer) state;
            int index = TextSearch.indexOfAny(text, delimiters, startIndex, false);
            if (index >= 0) {
                return new ClassIndexPair(Integer.valueOf(index), 1);
            }
            return null;
        } else if (i == 6) {
            // Finds the earliest position where any delimiter string matches. Returns (position,
            // delimiter length), or null when nothing matches.
            List delimitersList = (List) this.target;
            CharSequence text = (CharSequence) result;
            int startIndex = (Integer) state;

            ClassIndexPair match;
            search: {
                // A single delimiter takes the direct indexOf path.
                if (delimitersList.size() == 1) {
                    String delimiter = (String) ListOps.first(delimitersList);
                    int index = TextSearch.indexOf(text, delimiter, startIndex, false, 4);
                    if (index >= 0) {
                        match = new ClassIndexPair(Integer.valueOf(index), delimiter);
                    } else {
                        match = null;
                    }
                } else {
                    // A negative start is clamped to 0. The range ends at text.length() inclusive,
                    // so the last position only matches an empty delimiter.
                    int position = startIndex < 0 ? 0 : startIndex;
                    IndexProgression range = new IndexRange(position, text.length(), 1);
                    int step = range.step;
                    int last = range.last;
                    if (text instanceof String) {
                        // A start past the end leaves the range empty, and the result is null.
                        if (step > 0 && position <= last || step < 0 && last <= position) {
                            while (true) {
                                String matched = null;
                                Iterator iterator = delimitersList.iterator();
                                // The first delimiter in list order wins at a position, not the
                                // longest. For example, ["a", "ab"] on "ab" matches "a".
                                while (iterator.hasNext()) {
                                    String candidate = (String) iterator.next();
                                    if (candidate.regionMatches(0, (String) text, position, candidate.length())) {
                                        matched = candidate;
                                        break;
                                    }
                                }
                                if (matched != null) {
                                    match = new ClassIndexPair(Integer.valueOf(position), matched);
                                    break search;
                                }
                                // The last position has been checked, so the search ends without a
                                // match.
                                if (position == last) {
                                    break;
                                }
                                position += step;
                            }
                        }
                        match = null;
                    } else {
                        if (step > 0 && position <= last || step < 0 && last <= position) {
                            while (true) {
                                String matched = null;
                                Iterator iterator = delimitersList.iterator();
                                while (iterator.hasNext()) {
                                    String candidate = (String) iterator.next();
                                    if (TextSearch.regionMatches(candidate, 0, text, position, candidate.length(), false)) {
                                        matched = candidate;
                                        break;
                                    }
                                }
                                if (matched != null) {
                                    match = new ClassIndexPair(Integer.valueOf(position), matched);
                                    break search;
                                }
                                if (position == last) {
                                    break;
                                }
                                position += step;
                            }
                        }
                        match = null;
                    }
                }
            }

            // Report the match position together with the matched delimiter's length
            if (match != null) {
                // For example, "--" found at 3 gives (3, 2).
                return new ClassIndexPair(match.first, Integer.valueOf(((String) match.second).length()));
            }
            return null;
        } else {
            // Every caseIndex outside 0–6 ends up here.
            TheoryAdapter theoryAdapter = (TheoryAdapter) this.target;
            ContentState contentState = (ContentState) result;
            boolean currentIndex = ((Boolean) state).booleanValue();
            theoryAdapter.fragment.onStateChanged(contentState, currentIndex);

        }
        return NoResult.INSTANCE;
    }
}
