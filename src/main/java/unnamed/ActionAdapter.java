package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import air.com.musclemotion.App;
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingEvent;
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingProductsModel;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsFragment;
import air.com.musclemotion.ui.login.LoginFragment;
import air.com.musclemotion.ui.onboarding.IntroductionFragment;
import air.com.musclemotion.ui.posture.PostureFragment;
import air.com.musclemotion.ui.posture.posture_sub_categories.PostureSubCategoriesFragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.FacebookException;
import com.folioreader.ui.fragment.FolioFragment;
import com.folioreader.ui.view.FolioAppBarLayout;
import com.google.android.filament.View;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.button.MaterialButton;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;

import org.json.JSONObject;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Each instance serves one role: the interface method the caller invokes decides which type target
 * is cast to, so a mismatched target throws ClassCastException. Only onResult, invoke,
 * onFragmentResult and onApplyWindowInsets read caseIndex.
 */
public final class ActionAdapter implements BundleListener, zz5, InsetsListener, TabLayoutMediator.TabConfigurationStrategy, View.a, TimeMapper, Toolbar.OnMenuItemClickListener, ActivityListener,
        TimestampListener, OnSuccessListener, ResultHandler3, ItemChangeListener, CompletionCallback, RippleShapeHolder,
        EventListener3, NavigationListener, TouchEventHandler, SwipeRefreshLayout.OnRefreshListener, ItemSelectionListener, ProgressSource.Listener {
    public final int caseIndex;
    public final Object target;

    public ActionAdapter(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onItemChanged(SelectableItem item) {
        FilamentModelViewer viewer = (FilamentModelViewer) target;
        List selectedIds = viewer.selectedIds;
        // Acts only when exactly one id is selected, the changed item carries that id, and
        // isSelectionRequired() returns false.
        if (selectedIds != null && selectedIds.size() == 1) {
            List currentIds = viewer.selectedIds;
            if (currentIds != null) {
                int id = item.id;
                Integer firstId = (Integer) CollectionHelpers.firstOrNull(currentIds);
                if (firstId != null && id == firstId.intValue() && !viewer.isSelectionRequired()) {
                    viewer.select(item.id);
                }
            }
        }
    }

    @Override
    public final void onProgress(long now, long bsize, long msize) {
        MediaDownloader downloader = (MediaDownloader) target;
        if (downloader.progressListener == null) {
            return;
        }
        // A now of -1 or 0 reports -1 instead of calling percent, so the listener sees -1 for an
        // unknown percentage.
        float percent = now != -1L && now != 0L ? NumberUtils.percent(bsize, now) : -1.0F;
        DownloadProgressListener listener = downloader.progressListener;
        listener.onProgress(now, bsize, percent);
    }

    @Override
    public final long timeToIndex(long positionUs) {
        StreamMetadata metadata = (StreamMetadata) target;
        // Microseconds to sample index, multiplied before dividing to keep precision: 500000 us at
        // 44100 Hz gives 22050. The result is clamped to [0, totalSamples - 1].
        return NumberUtils.constrain(positionUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab callback, int id) {
        MuscularOverviewFragment fragment = (MuscularOverviewFragment) target;
        Integer titleRes;
        // Tab 0 shows the movement title and tab 1 origin and insertion. Any other id gets an
        // empty label.
        if (id != 0) {
            if (id != 1) {
                titleRes = null;
            } else {
                titleRes = R.string.origin_and_insertion;
            }
        } else {
            titleRes = R.string.movement;
        }
        callback.setText(titleRes != null ? fragment.getString(titleRes.intValue()) : "");
    }

    @Override
    public final EventListener2 create() {
        return new EventListener2((ExtractorFactory) target, 11);
    }

    @Override
    public final void onRefresh() {
        PostureSubCategoriesViewModel viewModel = ((PostureSubCategoriesFragment) target).getViewModel();
        ViewModelHelper.launch(viewModel, new RefreshTask(viewModel, null, 2));
    }

    @Override
    public final boolean onItemSelected(MenuItem item) {
        return androidx.navigation.ui.NavigationUI.onNavDestinationSelected(item, (androidx.navigation.NavController) target);
    }

    @Override
    public final void onResult(Object obj) {
        // Only 17 maps to IntroductionFragment; every other index hands the result to a
        // one-argument function target.
        switch (caseIndex) {
            case 17: {
                IntroductionFragment fragment = (IntroductionFragment) target;
                Boolean value = (Boolean) obj;
                BooleanUtils.check(value);
                fragment.getViewModel().proceed();
                return;
            }
            default:
                ((kotlin.jvm.functions.Function1<Object, ?>) target).invoke(obj);
                return;
        }
    }

    @Override
    public final void onCompleted(boolean isReadable) {
        String key = (String) target;
        SecureRandom secureRandom = FacebookException.v;
        // Nothing is written unless the entry parses and has both details and timestamp. Parse or
        // write errors are swallowed so this callback never throws.
        if (isReadable) {
            try {
                ErrorLogEntry entry = new ErrorLogEntry(key);
                if (entry.details != null && entry.timestamp != null) {
                    r45.L0(entry.fileName, entry.toString());
                }
            } catch (Exception e) {
                // Nothing to do
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // The case picks the type of target. The listener always arrives as obj, and every case
        // forwards to it.
        switch (caseIndex) {
            case 1:
                ((PlayerController.ViewportTarget) obj).onPlaybackSettingsChanged((PlaybackSettings) target);
                return;
            case 2:
                ((PlayerController.ViewportTarget) obj).onVideoInfoChanged((VideoInfo) target);
                return;
            case 3:
                ((PlayerController.ViewportTarget) obj).onCuesChanged((CueInfo) target);
                return;
            case 4:
                ((PlayerController.ViewportTarget) obj).onPlaybackSettingsChanged(((androidx.media3.exoplayer.d) target).v.M0);
                return;
            default:
                ((PlayerController.ViewportTarget) obj).onMediaDetailsChanged((MediaDetails) target);
        }
    }

    @Override
    public final void onValueUpdate(float f) {
        MaterialButton button = (MaterialButton) target;
        // Scales the float to an int, so 100 gives 11. Relayout and invalidate run only when that
        // int changes.
        int value = (int) (f * 0.11F);
        if (button.z0 != value) {
            button.z0 = value;
            button.v();
            button.invalidate();
        }
    }

    @Override
    public final void consume(long bytesRead, ByteArrayReader byteArrayReader) {
        pm0.h(bytesRead, byteArrayReader, ((CaptionReader) target).outputs);
    }

    @Override
    public void onFragmentResult(Bundle result, String requestKey) {
        // 13 forwards the raw result. 20 and the default navigate only when the submit button was
        // reported clicked.
        switch (caseIndex) {
            case 13:
                ((CoroutineFunction) target).handle(requestKey, result);
                return;
            case 20: {
                LoginFragment fragment = (LoginFragment) target;
                if (Intrinsics.areEqual(result.getString("button_type_clicked_key"), "submit_button_clicked")) {
                    NavigationExtensions.navigateSafely(NavHostFragment.findNavController(fragment), R.id.LoginFragment,
                            R.id.sign_up_nav_graph, null, null, 12);
                }
                return;
            }
            default: {
                PostureFragment fragment = (PostureFragment) target;
                if (Intrinsics.areEqual(result.getString("button_type_clicked_key"), "submit_button_clicked")) {
                    NavigationExtensions.navigateSafely(NavHostFragment.findNavController(fragment), R.id.PostureFragment,
                            R.id.pricingFragment, null, null, 12);
                }
                return;
            }
        }
    }

    @Override
    public final r6c onApplyWindowInsets(android.view.View inputView, r6c insets) {
        switch (caseIndex) {
            case 0: {
                EditText editText = (EditText) target;
                // Drop focus once the keyboard is hidden
                if (!insets.a.isVisible(8)) {
                    editText.clearFocus();
                }
                // Insets are returned as received, so views further down still get them.
                return insets;
            }
            case 10:
                return FolioAppBarLayout.e((FolioAppBarLayout) target, inputView, insets);
            default: {
                ForgotOrChangeCredentialsFragment fragment = (ForgotOrChangeCredentialsFragment) target;
                InsetsImpl impl = insets.a;
                InsetValues imeInsets = impl.getInsets(8);
                InsetValues systemInsets = impl.getInsets(519);
                FragmentBinding binding = fragment.binding;
                if (binding != null) {
                    FrameLayout layout = (FrameLayout) binding.container;
                    int imeBottom = imeInsets.bottom;
                    // Bottom padding is the IME inset minus systemInsets.bottom, so 900 and 48
                    // give 852. A hidden keyboard (IME bottom 0) always gives 0, never a negative
                    // value.
                    ViewExtensions.updatePadding(layout, null, null, null,
                            imeBottom == 0 ? 0 : imeBottom - systemInsets.bottom, 7);
                }
                return insets;
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return FolioFragment.L(((FolioFragment) target), item);
    }

    @Override
    public final void onSuccess(Object result) {
        ((SuccessCallback) target).invoke(result);
    }

    /**
     * Returns the dragging state so the caller can consume the gesture while the thumb is dragged.
     * Disabled state returns false at once.
     */
    public boolean handleDragTouch(MotionEvent event) {
        DragState state = (DragState) target;
        DragDelegate dragDelegate = state.dragDelegate;
        android.view.View scrollView = state.view;
        int thumbHeight = state.thumbHeight;
        android.view.View thumbView = state.thumbView;
        if (!state.enabled) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        Rect padding = state.getPadding();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                state.downX = x;
                state.downY = y;
                // A drag begins on DOWN only if the thumb is visible (alpha > 0) and was hit.
                if ((thumbView.getAlpha() > 0) && state.isInView(thumbView, x, y)) {
                    state.dragStartY = y;
                    state.dragStartOffset = state.thumbOffset;
                    state.setDragging(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A move past touchSlop that began on the track starts a drag. If it began on the
                // thumb, the thumb keeps its offset. Otherwise the thumb jumps to center under the
                // finger and the content scrolls at once.
                if (!state.dragging
                        && state.isInView(state.trackView, state.downX, state.downY)
                        && (Math.abs(y - state.downY) > state.touchSlop)) {
                    if (state.isInView(thumbView, state.downX, state.downY)) {
                        state.dragStartY = state.lastY;
                        state.dragStartOffset = state.thumbOffset;
                    } else {
                        state.dragStartY = y;
                        state.dragStartOffset = (int) (y - padding.top - (thumbHeight / 2f));
                        Rect newPadding = state.getPadding();
                        int maxDragDistance = scrollView.getHeight() - newPadding.top - newPadding.bottom - thumbHeight;
                        int padScrollDistance = CoreUtils.clamp(state.dragStartOffset, 0, maxDragDistance);
                        // Maps thumb offset to content scroll, with a long product to avoid int
                        // overflow. Range 5000, height 1000, track 800, offset 400 gives 4000 *
                        // 400 / 800 = 2000.
                        int scrollDistance = (int) ((long) (dragDelegate.getScrollRange() - scrollView.getHeight()) * padScrollDistance / maxDragDistance);
                        dragDelegate.scrollTo(scrollDistance);
                    }
                    state.setDragging(true);
                }
                if (state.dragging) {
                    int dragDist = (int) (y - state.dragStartY);
                    int newTop = state.dragStartOffset + dragDist;
                    Rect currentPadding = state.getPadding();
                    int maxtop = scrollView.getHeight() - currentPadding.top - currentPadding.bottom - thumbHeight;
                    int padScrollDistance2 = CoreUtils.clamp(newTop, 0, maxtop);
                    int scrollDistance2 = (int) ((long) (dragDelegate.getScrollRange() - scrollView.getHeight()) * padScrollDistance2 / maxtop);
                    dragDelegate.scrollTo(scrollDistance2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                state.setDragging(false);
                break;
        }
        // Recorded on every event, because a drag that starts from the thumb on MOVE uses the
        // previous y as its start.
        state.lastY = y;
        return state.dragging;
    }
}
