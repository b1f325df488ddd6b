/*
 * Reacts to values collected for DownloadsOfflineFragment, with kind choosing the handler. Kind 0
 * takes FileEvents and switches the RecyclerView between the collection (file) adapter, with side
 * padding and spacing, and the downloads adapter, with a divider and no side padding; it also
 * stores and reruns the search query. Kind 1 shows or hides the progress bar, and any other kind
 * takes the item list, sets the empty state and feeds both adapters. Every view step rereads
 * fragment.binding and skips when it is null. Both adapters must already be set, or the Kotlin
 * uninitialized-property error is thrown with the property's name.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class DownloadsFlowCollector implements Processor {

    public final DownloadsOfflineFragment fragment;
    public final int kind;

    public DownloadsFlowCollector(DownloadsOfflineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object process(Object value, Continuation continuation) {
        // The value's type depends on kind: a FileEvent for 0, a LoadingEvent for 1 and a List
        // otherwise; a mismatched value fails its cast.
        switch (this.kind) {
            case 0: {
                FileEvent event = (FileEvent) value;
                if (event instanceof FilesReady) {
                    // The layout manager is updated before the adapter is attached.
                    DownloadsOfflineFragment.updateLayoutManager(fragment);

                    DownloadsOfflineBinding binding = this.fragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerview = ((RecyclerView) binding.recyclerView);
                        MainListAdapter adapter = this.fragment.collectionAdapter;
                        // A null adapter goes to Intrinsics.throwUninitializedPropertyAccessException with the field name; throw null after it
                        // keeps the path from continuing.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                            throw null;
                        }
                        recyclerview.setAdapter(adapter);
                    }

                    final DownloadsOfflineBinding binding1 = this.fragment.binding;
                    if (binding1 != null) {
                        final RecyclerView recyclerView = ((RecyclerView) binding1.recyclerView);
                        // Side padding becomes _11sdp on both sides, while top and bottom keep
                        // their current values.
                        recyclerView.setPadding(
                                this.fragment.getResources().getDimensionPixelSize(R.dimen._11sdp),
                                recyclerView.getPaddingTop(),
                                this.fragment.getResources().getDimensionPixelSize(R.dimen._11sdp),
                                recyclerView.getPaddingBottom()
                        );
                    }

                    final DownloadsOfflineBinding binding2 = this.fragment.binding;
                    if (binding2 != null) {
                        final RecyclerView recyclerView = ((RecyclerView) binding2.recyclerView);
                        // A SpacingDecoration built from the _5sdp size is handed to
                        // recyclerView.i each time FilesReady arrives.
                        recyclerView.i(
                                new SpacingDecoration(
                                        new Integer(
                                                ((ConstraintLayout) binding2.root)
                                                        .getResources()
                                                        .getDimensionPixelSize(R.dimen._5sdp)
                                        ),
                                        null,
                                        null,
                                        null,
                                        14
                                )
                        );
                    }
                } else if (event instanceof QueryChanged) {
                    String query = ((QueryChanged) event).query;
                    // Both branches store the query, so an empty string also replaces the previous
                    // search.
                    if (query.length() > 0) {
                        this.fragment.getViewModel().searchQuery = query;
                    } else {
                        this.fragment.getViewModel().searchQuery = query;
                    }

                    DownloadsOfflineBinding binding2 = this.fragment.binding;
                    // Reattaches the collection adapter only when the RecyclerView is not already
                    // showing it.
                    if (!Intrinsics.areEqual(
                            (
                                    binding2 != null ? ((RecyclerView) binding2.recyclerView).getAdapter() : null
                            ),
                            this.fragment.collectionAdapter)
                    ) {
                        binding2 = this.fragment.binding;
                        if (binding2 != null) {
                            RecyclerView recyclerView = ((RecyclerView) binding2.recyclerView);
                            MainListAdapter adapter = this.fragment.collectionAdapter;
                            if (adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                                throw null;
                            }
                            recyclerView.setAdapter(adapter);
                        }
                    }

                    // The query is read back from the view model and handed to MultiStepCoroutine,
                    // which is launched with default start in the scope taken from the view
                    // lifecycle owner.
                    String currentQuery = this.fragment.getViewModel().searchQuery;
                    dx5 owner = this.fragment.getViewLifecycleOwner();
                    BuildersKt.launch(CommonUtils.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStepCoroutine(
                                    this.fragment,
                                    currentQuery,
                                    null,
                                    22
                            ));
                } else if (event instanceof DownloadsReady) {
                    MainListAdapter adapter1 = this.fragment.collectionAdapter;
                    if (adapter1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                        throw null;
                    }

                    // The collection list is emptied before the downloads adapter replaces it on
                    // the RecyclerView.
                    adapter1.submitList(CollectionUtils3.EMPTY);
                    DownloadsOfflineFragment.updateLayoutManager(this.fragment);
                    DownloadsOfflineBinding binding = this.fragment.binding;
                    if (binding != null) {
                        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                        MainListAdapter adapter = this.fragment.downloadAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("downloadsAdapter");
                            throw null;
                        }
                        recyclerView.setAdapter(adapter);
                    }

                    DownloadsOfflineBinding binding2 = this.fragment.binding;
                    if (binding2 != null) {
                        RecyclerView recyclerView = (RecyclerView) binding2.recyclerView;
                        // Downloads use no side padding, which undoes the _11sdp set for
                        // FilesReady.
                        recyclerView.setPadding(
                                0,
                                recyclerView.getPaddingTop(),
                                0,
                                recyclerView.getPaddingBottom()
                        );
                    }

                    final DownloadsOfflineBinding binding3 = this.fragment.binding;
                    if (binding3 != null) {
                        RecyclerView recyclerView = ((RecyclerView) binding3.recyclerView);
                        // The divider gets the _11sdp, _11sdp, _23sdp and _11sdp sizes, in that
                        // order, plus the divider_folder_collection drawable.
                        recyclerView.i(
                                new DividerDecoration(
                                        this.fragment.getResources().getDimensionPixelSize(R.dimen._11sdp),
                                        this.fragment.getResources().getDimensionPixelSize(R.dimen._11sdp),
                                        this.fragment.getResources().getDimensionPixelSize(R.dimen._23sdp),
                                        this.fragment.getResources().getDimensionPixelSize(R.dimen._11sdp),
                                        this.fragment.requireContext().getDrawable(R.drawable.divider_folder_collection)
                                )
                        );
                    }
                    // The search query is cleared once the downloads view is shown.
                    this.fragment.getViewModel().searchQuery = "";
                } else {
                    // An unhandled event type returns null instead of Unit.INSTANCE.
                    BranchGuard.noBranchMatched();
                    return null;
                }

                return Unit.INSTANCE;
            }
            case 1: {
                LoadingEvent loadingEvent = (LoadingEvent) value;
                // Only these two loading events change the progress bar; any other LoadingEvent
                // still returns Unit.
                if (loadingEvent instanceof EmptyOptions) {
                    DownloadsOfflineBinding binding2 = this.fragment.binding;
                    if (binding2 != null) {
                        ((MMProgressBar) binding2.progressBar).setVisibility(View.VISIBLE);
                    }
                } else if (loadingEvent instanceof HideLoadingEvent) {
                    DownloadsOfflineBinding binding2 = this.fragment.binding;
                    if (binding2 != null) {
                        ((MMProgressBar) binding2.progressBar).setVisibility(View.GONE);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                List items = (List) value;
                // updateEmptyState is called on the fragment before the list is examined.
                fragment.updateEmptyState();
                // Empty when there are no items or only one folder without children
                boolean showEmptyState = true;
                // An empty list, or one FolderItem with no children, shows the empty state; one
                // folder with children, or two items of any kind, does not. The FolderItem cast
                // only runs when the list has exactly one item.
                if (!items.isEmpty() && (items.size() > 1 || !((FolderItem) CollectionsKt.first(items)).children.isEmpty())) {
                    showEmptyState = false;
                }

                DownloadsOfflineBinding binding = this.fragment.binding;
                if (binding != null) {
                    Group group = (Group) binding.emptyGroup;
                    int visibility = showEmptyState ? View.VISIBLE : View.GONE;
                    group.setVisibility(visibility);
                }

                MainListAdapter adapter = this.fragment.downloadAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("downloadsAdapter");
                    throw null;
                }

                // In the empty state the downloads adapter gets CollectionUtils3.EMPTY, even when
                // items holds a single childless folder.
                adapter.submitList(showEmptyState ? CollectionUtils3.EMPTY : items);

                AsyncListAdapter adapter2 = this.fragment.collectionAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileAdapter");
                    throw null;
                }

                // The collection adapter always receives the items filtered by the stored query,
                // whether or not the empty state is shown.
                adapter2.submitList(
                        DownloadsOfflineFragment.filterByQuery(
                                this.fragment,
                                this.fragment.getViewModel().searchQuery,
                                items
                        )
                );

                return Unit.INSTANCE;
            }
        }
    }
}
