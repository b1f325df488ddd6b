/*
 * Runs one of many unrelated deferred actions, chosen by an integer kind, using three untyped
 * slots filled at construction. Instances are handed to handlers, views or executors, and run()
 * casts the slots to whatever its branch expects. The branches show a cancellable notice bar on a
 * fragment once its view exists, size and show a balloon popup, place the balloon's arrow, release
 * an audio track, deliver call results, finish login requests, match first-time analytics events,
 * query purchases through reflection proxies, and complete futures. The balloon branch posts a
 * kind-3 instance of this class so the arrow is placed after the popup is shown.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import air.com.musclemotion.posture.R;
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar;
import air.com.musclemotion.ui.settings.ProfileAndSettingsFragment;
import air.com.musclemotion.ui.theory.video.VideoFragment;
import air.com.musclemotion.ui.theory.video.model.VideoData;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.FacebookException;
import com.facebook.FacebookServiceException;
import com.folioreader.ui.fragment.FolioPageFragment;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * The slots carry no types of their own. A wrong object in a slot for a given kind fails with
 * ClassCastException only when run() executes, not at construction.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0–20 and 22–25 have their own case. Any other value,
     * including 21, falls to the default branch, which treats the slots as a cancel flag, a result
     * holder and a producer function.
     */
    public final int kind;
    /**
     * The meaning of each slot depends on kind. Most branches read first, second and third in that
     * order, but kind 14 reads third before second, to match its dedicated constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Dedicated constructor for kind 14. It stores the string in second and the holder in third,
     * which is the reverse of the parameter order, because the kind-14 branch reads them in that
     * arrangement.
     */
    public DispatchRunnable(FolioPageFragment folioPageFragment, SerializableValueHolder serializableValueHolder, String str) {
        int i = 14;
        this.kind = i;
        this.first = folioPageFragment;
        this.third = serializableValueHolder;
        this.second = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // 8 is View.GONE.
        int hiddenVisibility = 8;
        switch (kind) {
            // Each notice-bar branch (kinds 0, 23, 24) follows the same pattern: first is the
            // fragment, second the message and third the video data passed to the cancel action.
            case 0:
                ActionFragment actionFragment = (ActionFragment) this.first;
                final String message = (String) this.second;
                final VideoData videoData = (VideoData) this.third;
                // The bar is shown only while the fragment is attached, has a view and still holds
                // its binding. In any other case the runnable does nothing, so a late post after
                // the view is torn down is dropped.
                if (actionFragment.isAdded() && actionFragment.getView() != null) {
                    ActionFragmentBinding actionFragmentBinding = actionFragment.binding;
                    if (actionFragmentBinding != null) {
                        NoticeBar noticeBar = NoticeBar.make((ConstraintLayout) actionFragmentBinding.root, message, 0);
                        // The cancel click goes to a DispatchClickListener of kind 0, which
                        // receives the fragment and the video data. Kind 23 and kind 24 use
                        // listener kinds 23 and 28 for the same role.
                        noticeBar.setAction(R.string.cancel, new DispatchClickListener(0, actionFragment, videoData));
                        // Kept on the fragment so other code can reach the bar that is currently
                        // shown. Kind 23 stores its bar the same way, but kind 24 does not store
                        // it at all.
                        actionFragment.pendingJob = noticeBar;
                        noticeBar.show();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.first;
                FormatInfo formatInfo = (FormatInfo) this.second;
                ProcessListener processListener = (ProcessListener) this.third;
                androidx.media3.exoplayer.d playerHolder = (androidx.media3.exoplayer.d) multiRoleHolder.secondary;
                String audioTag = AudioFormatUtils.TAG;
                androidx.media3.exoplayer.e player = playerHolder.v;
                player.O0 = formatInfo;
                player.m0.y(formatInfo, processListener);
                return;
            // Releases the track first. The finally block still runs when flush or release throws,
            // so the notification post and the shared count update happen in every case.
            case 2:
                AudioTrack audioTrack = (AudioTrack) this.first;
                Handler handler = (Handler) this.second;
                final FormatRegistry formatRegistry = (FormatRegistry) this.third;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // Posts only while the handler's looper thread is alive. A post to a dead
                    // thread would never run.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new DispatchTask(formatRegistry, 11));
                    }
                    // Under the static lock, it lowers the shared count by one. When the count
                    // reaches zero, it shuts down the shared executor and nulls the field, so the
                    // next user has to create a new one.
                    synchronized (androidx.media3.exoplayer.audio.f.s) {
                        androidx.media3.exoplayer.audio.f.u--;
                        if (androidx.media3.exoplayer.audio.f.u == 0) {
                            ExecutorService executorService = androidx.media3.exoplayer.audio.f.t;
                            executorService.getClass();
                            executorService.shutdown();
                            androidx.media3.exoplayer.audio.f.t = null;
                        }
                    }
                }
            // Places the balloon's arrow relative to the balloon body. Kind 4 posts this branch
            // after showing the popup. first is the popup holder, second the anchor and third the
            // arrow view.
            case 3:
                AccessorySpec arrowSpec = AccessorySpec.START;
                PopupHolder popupHolder = (PopupHolder) this.first;
                View anchor = (View) this.second;
                View arrowView = (ImageView) this.third;
                popupHolder.getClass();
                AccessorySpec endSpec = AccessorySpec.END;
                AccessorySpec bottomSpec = AccessorySpec.BOTTOM;
                ViewStyleState viewStyleState = popupHolder.style;
                // Auto-flipping is skipped when rightIcon is ALIGN_FIXED. In that case the
                // configured side is used as it stands.
                if (viewStyleState.rightIcon != RightIconSpec.ALIGN_FIXED) {
                    Rect rect = new Rect();
                    anchor.getGlobalVisibleRect(rect);
                    int[] location = {0, 0};
                    popupHolder.window.getContentView().getLocationOnScreen(location);
                    AccessorySpec topSpec = AccessorySpec.TOP;
                    AccessorySpec verticalSpec = viewStyleState.accessory;
                    // Flips the side when the popup ended up on the other side of the anchor.
                    // Example: the side is TOP, the content view's screen y is 300 and the
                    // anchor's visible rect bottom is 400. Since 300 < 400 the popup sits below,
                    // so the side becomes BOTTOM. The horizontal test below does the same with x
                    // against the rect's right and left edges.
                    if (verticalSpec == topSpec && location[1] < rect.bottom) {
                        viewStyleState.accessory = bottomSpec;
                    } else if (verticalSpec == bottomSpec && location[1] > rect.top) {
                        viewStyleState.accessory = topSpec;
                    }
                    AccessorySpec horizontalSpec = viewStyleState.accessory;
                    if (horizontalSpec == arrowSpec && location[0] < rect.right) {
                        viewStyleState.accessory = endSpec;
                    } else if (horizontalSpec == endSpec && location[0] > rect.left) {
                        viewStyleState.accessory = arrowSpec;
                    }
                    // Re-applies the layout after a possible side change, before the arrow is
                    // positioned from the updated accessory.
                    popupHolder.refreshLayout();
                }
                ActionFragmentBinding balloonBinding = popupHolder.binding;
                ImageView imageView = (ImageView) balloonBinding.arrow;
                RadiusLayout radiusLayout = (RadiusLayout) balloonBinding.container;
                AccessorySpec.helper.getClass();
                AccessorySpec currentSpec = viewStyleState.accessory;
                // Swaps the START and END sides when the layout is mirrored
                if (viewStyleState.rtlLayout) {
                    int currentOrdinal = currentSpec.ordinal();
                    if (currentOrdinal == 2) {
                        arrowSpec = endSpec;
                    } else if (currentOrdinal != 3) {
                        arrowSpec = currentSpec;
                    }
                } else {
                    arrowSpec = currentSpec;
                }
                // Ordinal 0 points the arrow down under the body, 1 up above it, 2 to the left and
                // 3 to the right. Each placement overlaps the body edge by one pixel. Any other
                // ordinal reaches Unreachable.fail() and returns without touching visibility.
                int arrowOrdinal = arrowSpec.ordinal();
                if (arrowOrdinal == 0) {
                    imageView.setRotation(180.0f);
                    imageView.setX(popupHolder.computeXOffset(anchor));
                    // Example: the body has y 10 and height 120. The arrow's top goes to 129, just
                    // inside the body's bottom edge.
                    imageView.setY((radiusLayout.getY() + radiusLayout.getHeight()) - 1.0f);
                    imageView.setElevation(0.0f);
                    imageView.getX();
                    radiusLayout.getHeight();
                    imageView.setForeground(null);
                } else if (arrowOrdinal == 1) {
                    imageView.setRotation(0.0f);
                    imageView.setX(popupHolder.computeXOffset(anchor));
                    // Lifts the arrow by its own resolved height so its bottom edge meets the body
                    // top, then adds one pixel of overlap.
                    imageView.setY((radiusLayout.getY() - viewStyleState.resolveHeight()) + 1.0f);
                    imageView.getX();
                    imageView.setForeground(null);
                } else if (arrowOrdinal == 2) {
                    imageView.setRotation(-90.0f);
                    // Moves the arrow left by its resolved width so it sits against the body's
                    // left edge, with one pixel of overlap.
                    imageView.setX((radiusLayout.getX() - viewStyleState.resolveWidth()) + 1.0f);
                    imageView.setY(popupHolder.computeYOffset(anchor));
                    imageView.getY();
                    imageView.setForeground(null);
                } else if (arrowOrdinal == 3) {
                    imageView.setRotation(90.0f);
                    imageView.setX((radiusLayout.getX() + radiusLayout.getWidth()) - 1.0f);
                    imageView.setY(popupHolder.computeYOffset(anchor));
                    radiusLayout.getWidth();
                    imageView.getY();
                    imageView.setForeground(null);
                } else {
                    Unreachable.fail();
                    return;
                }
                // isVisibleState decides between VISIBLE (0) and GONE.
                arrowView.setVisibility(viewStyleState.isVisibleState ? 0 : hiddenVisibility);
                return;
            // Shows the balloon. first is the popup holder, second the target view and third the
            // placement spec. Nothing happens when canShow rejects the target.
            case 4:
                PopupHolder balloonHolder = (PopupHolder) this.first;
                View targetView = (View) this.second;
                PlacementSpec placementSpec = (PlacementSpec) this.third;
                if (balloonHolder.canShow(targetView)) {
                    PopupWindow popupWindow = balloonHolder.window;
                    ActionFragmentBinding balloonViews = balloonHolder.binding;
                    ViewStyleState style = balloonHolder.style;
                    int animationStyle = style.leftPadding;
                    int gravity = style.gravity;
                    // Marks the holder as shown before any layout work, so later checks on this
                    // flag see the popup as shown.
                    balloonHolder.shown = true;
                    // A lastUpdateTime other than -1 posts the holder's delayed runnable after
                    // that many milliseconds. A value of -1 schedules nothing.
                    if (style.lastUpdateTime != -1) {
                        ((Handler) balloonHolder.dismissHandler.getValue()).postDelayed((DismissTask) balloonHolder.dismissRunnable.getValue(), style.lastUpdateTime);
                    }
                    // A null cachedColor selects the text-based setup, which takes both the text
                    // view and the container. A set cachedColor selects the icon setup, which
                    // takes only the container.
                    if (style.cachedColor == null) {
                        balloonHolder.setupTextLayout((VectorTextView) balloonViews.text, (RadiusLayout) balloonViews.container);
                    } else {
                        balloonHolder.setupIconLayout((RadiusLayout) balloonViews.container);
                    }
                    // Integer.MIN_VALUE marks a size as unset. A fixed width is capped at the
                    // screen width and measured EXACTLY (1073741824). Otherwise the smaller of the
                    // max width and the screen width is used as an AT_MOST bound. Example: a
                    // 1080-pixel screen with a fixed width of 1200 measures EXACTLY 1080.
                    Point point = new Point(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
                    int fixedWidth = style.textColor;
                    int widthSpec = point.x;
                    if (fixedWidth != Integer.MIN_VALUE) {
                        if (fixedWidth <= widthSpec) {
                            widthSpec = fixedWidth;
                        }
                        widthSpec = View.MeasureSpec.makeMeasureSpec(widthSpec, 1073741824);
                    } else {
                        int maxWidth = style.backgroundColor;
                        if (maxWidth <= widthSpec) {
                            widthSpec = maxWidth;
                        }
                        widthSpec = View.MeasureSpec.makeMeasureSpec(widthSpec, Integer.MIN_VALUE);
                    }
                    Point screenSize = new Point(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels);
                    // Unlike the width, a fixed height is not capped at the screen height. Only
                    // the unset case falls back to the screen height as an AT_MOST bound.
                    int fixedHeight = style.strokeColor;
                    int heightSpec = screenSize.y;
                    if (fixedHeight != Integer.MIN_VALUE) {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(fixedHeight, 1073741824);
                    } else {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(heightSpec, Integer.MIN_VALUE);
                    }
                    ((FrameLayout) balloonViews.root).measure(widthSpec, heightSpec);
                    // The window size is taken after the root has been measured with the specs
                    // above.
                    popupWindow.setWidth(balloonHolder.computeWidth());
                    popupWindow.setHeight(balloonHolder.computeHeight());
                    ((VectorTextView) balloonViews.text).setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    ImageView arrowImage = (ImageView) balloonViews.arrow;
                    // The arrow view is sized from the style's resolved arrow width and height,
                    // and its alpha comes from the style's textSize field.
                    arrowImage.setLayoutParams(new FrameLayout.LayoutParams(style.resolveWidth(), style.resolveHeight()));
                    arrowImage.setAlpha(style.textSize);
                    Drawable drawable = style.background;
                    if (drawable != null) {
                        arrowImage.setImageDrawable(drawable);
                    }
                    arrowImage.setPadding(0, 0, 0, 0);
                    // A set style.width tints the arrow with that color. When it is unset, the
                    // textAppearance value is used as the tint instead.
                    int arrowTint = style.width;
                    if (arrowTint != Integer.MIN_VALUE) {
                        arrowImage.setImageTintList(ColorStateList.valueOf(arrowTint));
                    } else {
                        arrowImage.setImageTintList(ColorStateList.valueOf(style.textAppearance));
                    }
                    arrowImage.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                    ((RadiusLayout) balloonViews.container).post(new DispatchRunnable(balloonHolder, targetView, arrowImage, 3));
                    balloonHolder.refreshLayout();
                    PopupWindow overlayWindow = balloonHolder.popupWindow;
                    // The overlay uses the table-mapped default only when rightPadding is unset.
                    // Otherwise it takes the style set in rightPadding.
                    if (style.rightPadding == Integer.MIN_VALUE) {
                        switch (ModeMapping.drawCallbackOrder[style.drawCallback.ordinal()]) {
                            case 1:
                                overlayWindow.setAnimationStyle(R.style.Balloon_Fade_Anim);
                                break;
                            default:
                                overlayWindow.setAnimationStyle(R.style.Balloon_Normal_Anim);
                                break;
                        }
                    } else {
                        overlayWindow.setAnimationStyle(style.rightPadding);
                    }
                    // When leftPadding is unset, the popup animation is picked by the
                    // changeListener ordinal. Otherwise leftPadding is passed directly as the
                    // animation style resource.
                    if (animationStyle == Integer.MIN_VALUE) {
                        switch (style.changeListener.ordinal()) {
                            case 0:
                                popupWindow.setAnimationStyle(R.style.Balloon_None_Anim);
                                break;
                            case 1:
                                popupWindow.setAnimationStyle(R.style.Balloon_Elastic_Anim);
                                break;
                            case 2:
                                popupWindow.setAnimationStyle(R.style.Balloon_Fade_Anim);
                                break;
                            // Ordinal 3 hides the content (INVISIBLE, 4) and posts a DelayedAction
                            // of kind 2 with style.startTime before selecting the dispose
                            // animation.
                            case 3:
                                View contentView = popupWindow.getContentView();
                                contentView.getClass();
                                long startTime = style.startTime;
                                contentView.setVisibility(4);
                                contentView.post(new DelayedAction(contentView, 2, startTime));
                                popupWindow.setAnimationStyle(R.style.Balloon_Normal_Dispose_Anim);
                                break;
                            case 4:
                                popupWindow.setAnimationStyle(R.style.Balloon_Overshoot_Anim);
                                break;
                            default:
                                Unreachable.fail();
                                return;
                        }
                    } else {
                        popupWindow.setAnimationStyle(animationStyle);
                    }
                    ((FrameLayout) balloonViews.frame).post(new BalloonAnimationRunnable(balloonHolder, 1));
                    AlignMode alignMode = placementSpec.alignMode;
                    AnchorSide anchorSide = placementSpec.anchorSide;
                    View anchorView = placementSpec.anchorView;
                    // The x offset and y offset are computed from the align mode and the anchor
                    // side, then passed to showAsDropDown. That call measures offsets from the
                    // target's bottom-left corner. Every x offset is multiplied by style.gravity.
                    int alignOrdinal = alignMode.ordinal();
                    ClassIndexPair classIndexPair;
                    if (alignOrdinal == 0) {
                        int halfAnchorWidth = UnaryAction.roundFloatToInt(anchorView.getMeasuredWidth() * 0.5f);
                        int halfAnchorHeight = UnaryAction.roundFloatToInt(anchorView.getMeasuredHeight() * 0.5f);
                        int halfPopupWidth = UnaryAction.roundFloatToInt(balloonHolder.computeWidth() * 0.5f);
                        int halfPopupHeight = UnaryAction.roundFloatToInt(balloonHolder.computeHeight() * 0.5f);
                        int sideOrdinal = anchorSide.ordinal();
                        if (sideOrdinal == 0) {
                            // In align mode 0, side 0 puts the popup one full popup width to the
                            // left, and side 1 one anchor width to the right. In both, y moves up
                            // by half the popup height plus half the anchor height.
                            classIndexPair = new ClassIndexPair(Integer.valueOf(-balloonHolder.computeWidth() * gravity), Integer.valueOf(-(halfPopupHeight + halfAnchorHeight)));
                        } else if (sideOrdinal == 1) {
                            classIndexPair = new ClassIndexPair(Integer.valueOf(anchorView.getMeasuredWidth() * gravity), Integer.valueOf(-(halfPopupHeight + halfAnchorHeight)));
                        } else if (sideOrdinal == 2) {
                            // Example: an anchor of 100×40, a popup of 200×60 and a gravity of 1.
                            // x = (50 − 100) × 1 = −50, which centres the popup. y = −(40 + 60) =
                            // −100, so the popup's bottom meets the anchor's top.
                            int popupHeight = balloonHolder.computeHeight();
                            classIndexPair = new ClassIndexPair(Integer.valueOf((halfAnchorWidth - halfPopupWidth) * gravity), Integer.valueOf(-(anchorView.getMeasuredHeight() + popupHeight)));
                        } else if (sideOrdinal == 3) {
                            classIndexPair = new ClassIndexPair(Integer.valueOf((halfAnchorWidth - halfPopupWidth) * gravity), 0);
                        } else {
                            Unreachable.fail();
                            return;
                        }
                    } else if (alignOrdinal == 1) {
                        // Align mode 1 uses the plain drop-down position, directly below the
                        // target's left edge.
                        classIndexPair = new ClassIndexPair(0, 0);
                    } else if (alignOrdinal == 2) {
                        // Align mode 2 measures from the anchor's middle. With the same 100×40
                        // anchor and 200×60 popup, side 2 gives y = −(60 + 20) = −80, which puts
                        // the popup's bottom at the anchor's vertical centre. Side 3 gives y =
                        // −20, which puts its top there.
                        int halfAnchorWidth = UnaryAction.roundFloatToInt(anchorView.getMeasuredWidth() * 0.5f);
                        int halfAnchorHeight = UnaryAction.roundFloatToInt(anchorView.getMeasuredHeight() * 0.5f);
                        int halfPopupWidth = UnaryAction.roundFloatToInt(balloonHolder.computeWidth() * 0.5f);
                        int halfPopupHeight = UnaryAction.roundFloatToInt(balloonHolder.computeHeight() * 0.5f);
                        int sideOrdinal = anchorSide.ordinal();
                        if (sideOrdinal == 0) {
                            classIndexPair = new ClassIndexPair(Integer.valueOf((halfAnchorWidth - balloonHolder.computeWidth()) * gravity), Integer.valueOf(-halfPopupHeight - halfAnchorHeight));
                        } else if (sideOrdinal == 1) {
                            classIndexPair = new ClassIndexPair(Integer.valueOf(halfAnchorWidth * gravity), Integer.valueOf(-halfPopupHeight - halfAnchorHeight));
                        } else if (sideOrdinal == 2) {
                            classIndexPair = new ClassIndexPair(Integer.valueOf((halfAnchorWidth - halfPopupWidth) * gravity), Integer.valueOf(-(balloonHolder.computeHeight() + halfAnchorHeight)));
                        } else if (sideOrdinal == 3) {
                            classIndexPair = new ClassIndexPair(Integer.valueOf((halfAnchorWidth - halfPopupWidth) * gravity), Integer.valueOf(-halfAnchorHeight));
                        } else {
                            Unreachable.fail();
                            return;
                        }
                    } else {
                        Unreachable.fail();
                        return;
                    }
                    // The target's translation is added because showAsDropDown works from its
                    // layout position, not from the translated position.
                    popupWindow.showAsDropDown(targetView, ((Number) classIndexPair.first).intValue() + ((int) targetView.getTranslationX()), ((Number) classIndexPair.second).intValue() + ((int) targetView.getTranslationY()));
                    return;
                }
                return;
            case 5:
                ((BiConsumer) this.first).accept((String) this.second, (ResultHolder) this.third);
                return;
            case 6:
                CrashlyticsCore.i((CrashlyticsCore) this.first, (Throwable) this.second, (Map) this.third);
                return;
            // Completes the request with the bundle after a successful prepare. A
            // FacebookException from this try block instead completes it with a null bundle and
            // the exception.
            case 7:
                WebLoginHandler webLoginHandler = (WebLoginHandler) this.first;
                AuthRequest authRequest = (AuthRequest) this.second;
                Bundle bundle = (Bundle) this.third;
                try {
                    webLoginHandler.prepare(authRequest, bundle);
                    webLoginHandler.complete(authRequest, bundle, null);
                    return;
                } catch (FacebookException e) {
                    webLoginHandler.complete(authRequest, null, e);
                    return;
                }
            // Delivers a finished call's response. If the delegate was cancelled by now, the
            // callback gets a failure with an IOException("Canceled") instead, even though a
            // response exists.
            case 8:
                IntPair intPair = (IntPair) this.first;
                ResultCallback resultCallback = (ResultCallback) this.second;
                CallResponse callResponse = (CallResponse) this.third;
                ExecutorCall executorCall = (ExecutorCall) intPair.secondary;
                if (executorCall.delegate.isCanceled()) {
                    resultCallback.onFailure(executorCall, new IOException("Canceled"));
                    return;
                } else {
                    resultCallback.onResponse(executorCall, callResponse);
                    return;
                }
            // Delivers the failure carried in third to the callback, with the same call object
            // that kind 8 uses.
            case 9:
                IntPair failedPair = (IntPair) this.first;
                ((ResultCallback) this.second).onFailure((ExecutorCall) failedPair.secondary, (Throwable) this.third);
                return;
            case 10:
                ViewGroup viewGroup = (ViewGroup) this.first;
                View transitionView = (View) this.second;
                androidx.fragment.app.c animationInfo = (androidx.fragment.app.c) this.third;
                viewGroup.getClass();
                // Ends the view transition on the container before the info object in third is
                // handled.
                viewGroup.endViewTransition(transitionView);
                animationInfo.c.a.c(animationInfo);
                return;
            case 11:
                final androidx.fragment.app.j0 firstOperation = (androidx.fragment.app.j0) this.first;
                final androidx.fragment.app.j0 secondOperation = (androidx.fragment.app.j0) this.second;
                final androidx.fragment.app.g transitionInfo = (androidx.fragment.app.g) this.third;
                androidx.fragment.app.Fragment firstFragment = firstOperation.c;
                androidx.fragment.app.Fragment secondFragment = secondOperation.c;
                boolean reversed = transitionInfo.o;
                ViewUtilsImpl viewUtilsImpl = ViewUtils3.defaultImpl;
                firstFragment.getClass();
                secondFragment.getClass();
                // A false reversed flag asks the first operation's fragment for its
                // enter-transition callback. A true flag asks the second operation's fragment.
                if (!reversed) {
                    firstFragment.getEnterTransitionCallback();
                    return;
                }
                secondFragment.getEnterTransitionCallback();
                return;
            case 12:
                final FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.first;
                final Intent intent = (Intent) this.second;
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.third;
                try {
                    firebaseMessagingService.b(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            // Matches an event against pending first-time entries. second is the event name and
            // third its properties. An entry matches when its key has not been seen, its event
            // name is equal and its property filter (when non-empty) evaluates to TRUE.
            case 13:
                EventChecker eventChecker = (EventChecker) this.first;
                JSONObject properties = (JSONObject) this.third;
                String eventName = (String) this.second;
                if (!eventChecker.pendingEvents.isEmpty()) {
                    Iterator iterator = eventChecker.pendingEvents.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        EventEntry eventEntry = (EventEntry) entry.getValue();
                        if (!eventChecker.seenKeys.contains(key) && eventName.equals(eventEntry.eventName)) {
                            JSONObject filter = eventEntry.filter;
                            // A null or empty filter matches on the event name alone.
                            if (filter != null && filter.length() > 0) {
                                JSONObject propertyFilter = eventEntry.filter;
                                if (propertyFilter != null && propertyFilter.length() != 0) {
                                    boolean matched;
                                    try {
                                        JSONObject filteredProperties = new JSONObject();
                                        Iterator<String> propertyKeys = properties.keys();
                                        while (propertyKeys.hasNext()) {
                                            String propertyKey = propertyKeys.next();
                                            // Before evaluation, "time", "distinct_id" and every
                                            // key starting with "$" are removed from the
                                            // properties. Example: {"time":1, "$os":"x",
                                            // "plan":"pro"} is evaluated as {"plan":"pro"}.
                                            if (!propertyKey.equals("time") && !propertyKey.equals("distinct_id") && !propertyKey.startsWith("$")) {
                                                filteredProperties.put(propertyKey, properties.get(propertyKey));
                                            }
                                        }
                                        HashMap propertyMap = BooleanFormatter.toMap(filteredProperties);
                                        Object result = new ClearableInputCardBinding().evaluateJsonLogic(propertyFilter.toString(), propertyMap);
                                        // Only an exact Boolean TRUE counts as a match. Any other
                                        // result, such as null or a non-boolean, does not match.
                                        matched = Boolean.TRUE.equals(result);
                                    } catch (Exception e) {
                                        SparseArrayGc.logWarning("MixpanelAPI.FirstTimeEventChecker", "Property filter evaluation failed: " + e.getMessage(), e);
                                        matched = false;
                                    }
                                    if (!matched) {
                                        continue;
                                    }
                                }
                            }
                            // The key is recorded as seen, so the same entry cannot match again.
                            eventChecker.seenKeys.add(key);
                            // Removal goes through the iterator, which lets the map change while
                            // the loop is still walking it.
                            iterator.remove();
                            synchronized (eventChecker.lock) {
                                if (eventChecker.cachedFilters == null) {
                                    eventChecker.cachedFilters = new HashMap();
                                }
                                // Copy-on-write: the cached map is copied, changed, then published
                                // as an unmodifiable map under the lock. Readers of the field
                                // therefore see either the old map or the new one, never a
                                // half-updated one.
                                HashMap filters = new HashMap(eventChecker.cachedFilters);
                                String entryId = eventEntry.id;
                                EventStats eventStats = eventEntry.stats;
                                // Stores a copy of the entry's stats with every field carried over
                                // except the last, which is set to 0.
                                filters.put(entryId, new EventStats(eventStats.startTime, eventStats.endTime, eventStats.count, eventStats.total, eventStats.last, 0));
                                eventChecker.cachedFilters = Collections.unmodifiableMap(filters);
                            }
                            // Each matched entry hands an HttpSender of kind 28 to the checker's
                            // executor, so one event can trigger several sends.
                            eventChecker.executor.execute(new HttpSender(28, eventChecker, eventEntry));
                        }
                    }
                    return;
                }
                return;
            // Reads the holder from third and the string from second, as arranged by the dedicated
            // constructor.
            case 14:
                FolioPageFragment.N((FolioPageFragment) this.first, (SerializableValueHolder) this.third, (String) this.second);
                return;
            // Queries purchases through reflection. A dynamic proxy implements the bridge's
            // interface, with a handler that carries the purchase type and the runnable, and the
            // bridge's method is invoked on its client with the type's value and the proxy.
            case 15:
                BillingBridge billingBridge = (BillingBridge) this.first;
                PurchaseType purchaseType = (PurchaseType) this.second;
                Runnable runnable = (Runnable) this.third;
                // Once a class is in the blocked set, this branch does nothing for it.
                if (!CrashReporter.blockedClasses.contains(BillingBridge.class)) {
                    try {
                        Object newProxyInstance = Proxy.newProxyInstance(billingBridge.interfaceClass.getClassLoader(), new Class[]{billingBridge.interfaceClass}, new PurchaseHistoryHandler(billingBridge, purchaseType, runnable));
                        FilamentEntityUtils.invokeMethod(billingBridge.clientClass, billingBridge.getClient(), billingBridge.method, new Object[]{purchaseType.value, newProxyInstance});
                        return;
                    } catch (Throwable throwable) {
                        CrashReporter.report(BillingBridge.class, throwable);
                        return;
                    }
                }
                return;
            // Same flow as kind 15 for the older bridge. Its handler gets the type and the
            // runnable as an argument array, and the type is first converted by mapPurchaseType.
            case 16:
                LegacyBillingBridge legacyBridge = (LegacyBillingBridge) this.first;
                PurchaseType legacyPurchaseType = (PurchaseType) this.second;
                Runnable legacyRunnable = (Runnable) this.third;
                if (!CrashReporter.blockedClasses.contains(LegacyBillingBridge.class)) {
                    try {
                        Object legacyProxy = Proxy.newProxyInstance(legacyBridge.interfaceClass.getClassLoader(), new Class[]{legacyBridge.interfaceClass}, new PurchaseArgsHandler(legacyBridge, new Object[]{legacyPurchaseType, legacyRunnable}, 1));
                        FilamentEntityUtils.invokeMethod(legacyBridge.clientClass, legacyBridge.getClient(), legacyBridge.method, new Object[]{legacyBridge.mapPurchaseType(legacyPurchaseType), legacyProxy});
                        return;
                    } catch (Throwable throwable) {
                        CrashReporter.report(LegacyBillingBridge.class, throwable);
                        return;
                    }
                }
                return;
            // A cancelled flag makes the branch return without running the action or touching the
            // completer. Otherwise a normal return completes with null and any Throwable completes
            // exceptionally.
            case 17:
                AtomicBoolean cancelled = (AtomicBoolean) this.first;
                CompleterRef completerRef = (CompleterRef) this.second;
                Action action = (Action) this.third;
                if (cancelled.get()) {
                    return;
                }
                try {
                    action.invoke();
                    completerRef.setResult(null);
                    return;
                } catch (Throwable throwable) {
                    completerRef.setException(throwable);
                    return;
                }
            // Builds the set from the builder in second, then registers the listener in third for
            // it.
            case 18:
                ListenerHolder listenerHolder = (ListenerHolder) this.first;
                listenerHolder.registry.register(((ImmutableSetBuilder) this.second).build(), (Listener) this.third);
                return;
            // Prepares the request and finishes it with the bundle.
            case 19:
                final ErrorRequestHandler errorRequestHandler = (ErrorRequestHandler) this.first;
                final AuthRequest errorRequest = (AuthRequest) this.second;
                final Bundle errorBundle = (Bundle) this.third;
                try {
                    errorRequestHandler.prepare(errorRequest, errorBundle);
                    errorRequestHandler.finish(errorRequest, errorBundle);
                    return;
                } catch (FacebookServiceException serviceException) {
                    ErrorInfo errorInfo = serviceException.T;
                    errorRequestHandler.fail(errorRequest, errorInfo.errorCode, errorInfo.getErrorMessage(), String.valueOf(errorInfo.errorSubcode));
                    return;
                } catch (FacebookException facebookException) {
                    errorRequestHandler.fail(errorRequest, null, facebookException.getMessage(), null);
                    return;
                }
            // Passes the attacher, the surface view and the owner from the three slots to the
            // static attach method.
            case 20:
                SurfaceAttacher.attach((SurfaceAttacher) this.first, (SurfaceView) this.second, (SurfaceOwner) this.third);
                return;
            // Publishes the settings list to the adapter, then hides the progress bar, but only
            // while the fragment still holds its binding.
            case 22:
                MainListAdapter mainListAdapter = (MainListAdapter) this.first;
                ArrayList settingsItems = (ArrayList) this.second;
                final ProfileAndSettingsFragment profileAndSettingsFragment = (ProfileAndSettingsFragment) this.third;
                mainListAdapter.submitList(settingsItems);
                SubCategoriesBinding subCategoriesBinding = profileAndSettingsFragment.binding;
                if (subCategoriesBinding != null) {
                    ((MMProgressBar) subCategoriesBinding.progressBar).setVisibility(8);
                }
                return;
            // Same notice-bar flow as kind 0, except that the bar is attached to the binding's
            // frame view.
            case 23:
                JointMovementListFragment jointMovementListFragment = (JointMovementListFragment) this.first;
                final String jointMessage = (String) this.second;
                final VideoData jointVideoData = (VideoData) this.third;
                if (jointMovementListFragment.isAdded() && jointMovementListFragment.getView() != null) {
                    ActionFragmentBinding jointBinding = jointMovementListFragment.binding;
                    if (jointBinding != null) {
                        NoticeBar jointNoticeBar = NoticeBar.make((View) jointBinding.frame, jointMessage, 0);
                        jointNoticeBar.setAction(R.string.cancel, new DispatchClickListener(23, jointMovementListFragment, jointVideoData));
                        jointMovementListFragment.scrollHelper = jointNoticeBar;
                        jointNoticeBar.show();
                        return;
                    }
                    return;
                }
                return;
            // Same notice-bar flow, except that the bar is not stored on the fragment after it is
            // shown.
            case 24:
                VideoFragment videoFragment = (VideoFragment) this.first;
                final String videoMessage = (String) this.second;
                final VideoData videoFragmentData = (VideoData) this.third;
                if (videoFragment.isAdded() && videoFragment.getView() != null) {
                    SheetViewBinding bookStatusManager = videoFragment.binding;
                    if (bookStatusManager != null) {
                        NoticeBar videoNoticeBar = NoticeBar.make((ConstraintLayout) bookStatusManager.root, videoMessage, 0);
                        videoNoticeBar.setAction(R.string.cancel, new DispatchClickListener(28, videoFragment, videoFragmentData));
                        videoNoticeBar.show();
                        return;
                    }
                    return;
                }
                return;
            // Hands the new format and listener to the processor held by the data source.
            case 25:
                DataSource4 dataSource = (DataSource4) this.first;
                FormatInfo updatedFormat = (FormatInfo) this.second;
                ProcessListener formatListener = (ProcessListener) this.third;
                FormatProcessor formatProcessor = (FormatProcessor) dataSource.processor;
                String formatTag = AudioFormatUtils.TAG;
                formatProcessor.process(updatedFormat, formatListener);
                return;
            // Covers kind 21, kinds above 25 and negative kinds. It runs the producer only if not
            // cancelled and completes the holder with the producer's return value, or with the
            // thrown Throwable.
            default:
                AtomicBoolean cancelledFlag = (AtomicBoolean) this.first;
                CompleterRef resultRef = (CompleterRef) this.second;
                Function0 producer = (Function0) this.third;
                if (cancelledFlag.get()) {
                    return;
                }
                try {
                    resultRef.setResult(producer.invoke());
                    return;
                } catch (Throwable throwable) {
                    resultRef.setException(throwable);
                    return;
                }
        }
    }

    /**
     * General constructor. The kind must match the object types placed in the three slots, as
     * run() expects them for that branch.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
