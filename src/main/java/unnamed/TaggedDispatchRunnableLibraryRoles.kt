/*
 * Carries a type code and two untyped slots, target and argument, and run() picks one branch by
 * that code, casts both slots to the types that branch expects and hands them to a library
 * callback or performs a small task such as measuring a view, logging a crash or dispatching a
 * replay event. The three fields are set once by a constructor and never changed, so run() reads
 * only them and the objects they point to. Construction comes first. run() can then be called on
 * any thread the holder chooses, and nothing stops it from running more than once. The
 * two-argument-plus-helper constructor fixes the code to 14; the three-argument one takes any
 * code.
 */
package unnamed

import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Process
import android.os.StrictMode
import android.util.AndroidException
import android.util.Base64
import android.view.View
import android.view.ViewGroup

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.ClearCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException

import com.folioreader.ui.fragment.FolioPageFragment
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.mixpanel.android.util.MPLog
import com.mixpanel.android.util.RemoteService

import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.concurrent.Callable

import org.json.JSONException

/**
 * The library lambdas that were merged into TaggedDispatchRunnable (Crashlytics, Credentials,
 * a thread factory, fragment special effects, Media3 player and video renderer, Mixpanel session
 * replay and feature flags, FolioReader). The served libraries hold them and nothing in the app
 * creates them, so this file stays out of the build.
 */
class TaggedDispatchRunnableLibraryRoles : Runnable {
    /**
     * Selects the branch in run(): 0 to 20 and 26 to 28 each have their own branch, and any other
     * value falls through to else. Each branch casts target and argument to its own types, so a mismatched
     * pair fails with ClassCastException only when run() executes.
     */
    @JvmField
    val type: Int

    /**
     * The object a branch acts on, such as a callback, logger, view or player; its type depends on
     * the type code.
     */
    @JvmField
    val target: Any?

    @JvmField
    val argument: Any?

    constructor(helper: Any?, view: View?, rect: Rect?) {
        // The helper argument is ignored, and fixing type at 14 makes run() write the view's
        // on-screen bounds into the rect.
        this.type = 14
        this.target = view
        this.argument = rect
    }

    /**
     * A branch throws ClassCastException if its slot is not the type it expects. No branch catches
     * that, so the exception reaches whoever runs this.
     */
    override fun run() {
        // Used only by branch 26, where it ends up saying whether a discontinuity is reported to C2.
        var flag = true
        when (type) {
            0 -> {
                (target as CrashlyticsCore).logException(argument as Throwable)
            }
            // Forwards a plain message string to the Crashlytics log, where branch 0 records a
            // Throwable instead.
            1 -> {
                (target as CrashlyticsCore).log(argument as String)
            }
            // Delivers a successful credential response; branch 7 does exactly the same.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
                val result = argument as GetCredentialResponse
                callback.onResult(result)
            }
            // Unwraps the exception from the holder before reporting it; branch 6 does the same.
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
                val holder = argument as SerializableValueHolder
                callback.onError(holder.value as GetCredentialException)
            }
            // Branch 9 repeats this unknown-exception path, and branch 8 does the same for an
            // unsupported exception.
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
                val exception = argument as GetCredentialUnknownException
                callback.onError(exception)
            }
            // Unlike the credential branches around it, the error passed here is a plain
            // AndroidException with no wrapping.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (target as CredentialManagerCallback<Any?, AndroidException>).onError(argument as AndroidException)
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
                val holder = argument as SerializableValueHolder
                callback.onError(holder.value as GetCredentialException)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
                val result = argument as GetCredentialResponse
                callback.onResult(result)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
                val exception = argument as GetCredentialUnsupportedException
                callback.onError(exception)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
                val exception = argument as GetCredentialUnknownException
                callback.onError(exception)
            }
            // Wraps only the message of the caught exception into a new unknown clear error, so a
            // null message stays null and the original stack trace is not attached.
            10 -> {
                @Suppress("UNCHECKED_CAST")
                (target as CredentialManagerCallback<Void?, ClearCredentialException>)
                    .onError(ClearCredentialUnknownException((argument as Exception).message))
            }
            // Reports a clear-credential error that arrives inside a holder, unwrapped before use.
            11 -> {
                @Suppress("UNCHECKED_CAST")
                (target as CredentialManagerCallback<Void?, ClearCredentialException>)
                    .onError((argument as SerializableValueHolder).value as ClearCredentialException)
            }
            // Sets the priority before the policy and both before the task, so the task runs
            // entirely under them. When the factory has no policy, the thread keeps the StrictMode
            // policy it already had.
            12 -> {
                val factory = target as PriorityThreadFactory
                val runnable = argument as Runnable
                Process.setThreadPriority(factory.threadPriority)
                val policy = factory.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            // The view is attached only while the state is enabled; otherwise the runnable does
            // nothing.
            13 -> {
                val state = target as DebugOverlayState
                val view = argument as View
                if (state.enabled) {
                    state.attach(view)
                }
            }
            // getLocationOnScreen fills the array with x then y. A view at (40, 100) that is 200
            // by 50 yields the rect (40, 100, 240, 150).
            14 -> {
                val view = target as View
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                (argument as Rect).set(location[0], location[1], location[0] + view.width, location[1] + view.height)
            }
            // Each operation whose fragment has no view is skipped; the others have their state
            // applied with the container.
            15 -> {
                val effects = target as androidx.fragment.app.g
                val container = argument as ViewGroup
                for (info in effects.c as ArrayList<OperationInfo>) {
                    val operation: androidx.fragment.app.j0 = info.operation
                    val view = operation.c.view
                    if (view != null) {
                        IteratorUtil.applyState(operation.a, view, container)
                    }
                }
            }
            // Passes the new video size on through the renderer's fields.
            16 -> {
                val renderer = target as androidx.media3.exoplayer.video.a
                val videoSize = argument as VideoSizeUpdate
                renderer.b.h.a(videoSize)
            }
            // Whatever happens, the future is completed exactly once, with either the call's
            // result or the exception it threw.
            17 -> {
                val callable = target as Callable<*>
                val future = argument as CustomExerciseUseCase
                try {
                    future.set(callable.call())
                } catch (exception: Exception) {
                    future.setException(exception)
                }
            }
            // Applies the update owner's current state through the applier passed as argument.
            18 -> {
                val update = target as PendingNodeUpdate
                NodeStateApplier.apply(argument as NodeStateApplier, update.owner.state)
            }
            // The timestamp is set 800 ms before the current time: a clock of 10,000 ms gives 10.0
            // s, then 10,000 − 800 = 9,200.
            19 -> {
                val startEvent = target as StartEvent
                val dispatcher = argument as EventDispatcher
                val seconds = Date().time / 1000.0
                val position: Point = startEvent.position
                val event = ReplayEvent(3, DetailedData(position.x, position.y), (seconds * 1000.0 + -800.0).toLong())
                val message = "Received touch event: $event"
                Logger5.log(LogLevel.DEBUG, message)
                dispatcher.listener.onEvent(event)
            }
            // A full snapshot produces a whole document event; otherwise a lighter type-3 event
            // carries only the image node.
            20 -> {
                val capture = target as ScreenshotCapture
                val dispatcher = argument as EventDispatcher
                val fullSnapshot = capture.fullSnapshot
                val imageData = capture.imageData
                var event: ReplayEvent?
                if (fullSnapshot) {
                    try {
                        // Flag 2 is Base64.NO_WRAP, which keeps the encoded image on one line
                        // inside the data URL.
                        val encoded = Base64.encodeToString(imageData, 2)
                        // The template puts the JPEG in the src of an img inside a div of class
                        // screen, under a body styled to show it full width. trimIndent removes
                        // the shared indent and the blank first and last lines.
                        val json = (
                            "\n            {\n                \"type\": 2,\n                \"data\": {\n                    \"discriminator\": \"node\",\n                    \"node\": {\n                        \"type\": 0,\n                        \"childNodes\": [\n                            {\n                                \"type\": 1,\n                                \"name\": \"html\",\n                                \"publicId\": \"\",\n                                \"systemId\": \"\",\n                                \"id\": 2\n                            },\n                            {\n                                \"type\": 2,\n                                \"tagName\": \"html\",\n                                \"childNodes\": [\n                                    {\n                                        \"type\": 2,\n                                        \"tagName\": \"head\",\n                                        \"attributes\": {},\n                                        \"childNodes\": [\n                                            {\n                                                \"type\": 2,\n                                                \"tagName\": \"style\",\n                                                \"attributes\": {},\n                                                \"childNodes\": [\n                                                    {\n                                                        \"type\": 3,\n                                                        \"textContent\": \"body { margin: 0px; padding: 0px; }.screen img { width: 100%; height: auto; display: block; }\",\n                                                        \"isStyle\": true,\n                                                        \"id\": 18\n                                                    }\n                                                ],\n                                                \"id\": 17\n                                            }\n                                        ],\n                                        \"id\": 4\n                                    },\n                                   {\n                                      \"type\":2,\n                                      \"tagName\":\"body\",\n                                      \"attributes\":{\n\n                                      },\n                                      \"childNodes\":[\n                                         {\n                                            \"type\":2,\n                                            \"tagName\":\"div\",\n                                            \"attributes\":{\n                                               \"class\":\"screen\"\n                                            },\n                                            \"childNodes\":[\n                                               {\n                                                  \"type\":2,\n                                                  \"tagName\":\"img\",\n                                                  \"attributes\":{\n                                                     \"src\":\"data:image/jpeg;base64,"
                                + encoded
                                + "\"\n                                                  },\n                                                  \"childNodes\":[\n\n                                                  ],\n                                                  \"id\":28\n                                               }\n                                            ],\n                                            \"id\":29\n                                         }\n                                      ],\n                                      \"id\":25\n                                   }\n                                ],\n                                \"id\": 3\n                            }\n                        ],\n                        \"id\": 1\n                    }\n                },\n                \"timestamp\": "
                                + Date().time + "\n            }\n        "
                        ).trimIndent()
                        // Decoding turns the template into a typed event; a malformed result
                        // throws and lands in the catch below.
                        val codec = ReplayJson.json
                        val decoded = codec.decode(ReplayEvent.Companion.serializer(), json)
                        (decoded as ReplayEvent).timestamp = Date().time
                        event = decoded
                    } catch (exception: Exception) {
                        val message = StringUtils.concat("Error decoding main event JSON: ", exception.message)
                        Logger5.log(LogLevel.ERROR, message)
                        // A decoding failure is logged and yields no event, so nothing is
                        // dispatched for this capture.
                        event = null
                    }
                } else {
                    // A map holding a single src entry becomes the only node of the payload.
                    val payload = SnapshotPayload(ArrayUtils.listOf(SnapshotNode(Objects.requireNonNull(Collections.singletonMap("src",
                            "data:image/jpeg;base64," + Base64.encodeToString(imageData, 2))))))
                    event = ReplayEvent(3, payload, Date().time)
                }
                if (event != null) {
                    dispatcher.listener.onEvent(event)
                }
            }
            // D0 is reduced by the update's acks, and the rest runs only when it reaches 0. With
            // D0 at 2, an update with 1 ack leaves 1 and stops; the next update with 1 ack reaches
            // 0 and continues. F0, once set by either update, is still true then.
            26 -> {
                val player = target as androidx.media3.exoplayer.e
                val update = argument as PlaybackInfoUpdate
                player.D0 -= update.operationAcks
                val pendingAcks = player.D0
                if (update.hasPositionDiscontinuity) {
                    player.E0 = update.discontinuityReason
                    player.F0 = true
                }
                if (pendingAcks == 0) {
                    val newTimeline = (update.playbackInfo as PlaybackSnapshot).timeline
                    // Compares the old timeline in j1 with the new one to catch the step from
                    // non-empty to empty.
                    val oldTimelineEmpty = player.j1.timeline.isEmpty()
                    var windowIndex = -1
                    // When the timeline has just become empty, k1 is reset to −1 and l1 to 0.
                    if (!oldTimelineEmpty && newTimeline.isEmpty()) {
                        player.k1 = -1
                        player.l1 = 0L
                    }
                    // Each sub-timeline is stored in the j0 holder at the same index, and
                    // checkState throws if the two counts differ.
                    if (!newTimeline.isEmpty()) {
                        val timelines = Arrays.asList(*(newTimeline as MultiTimeline).timelines)
                        Preconditions2.checkState(timelines.size == player.j0.size)
                        for (i in 0 until timelines.size) {
                            (player.j0[i] as ValueHolder4).owner = timelines[i] as rya
                        }
                    }
                    val discontinuity = player.F0
                    // This value reaches C2 unchanged unless a discontinuity is reported.
                    var positionUs = -9223372036854775807L
                    if (discontinuity) {
                        val bothEmpty = (update.playbackInfo as PlaybackSnapshot).timeline.isEmpty() && player.j1.timeline.isEmpty()
                        val samePeriod = (update.playbackInfo as PlaybackSnapshot).periodId == player.j1.periodId
                        val samePosition = (update.playbackInfo as PlaybackSnapshot).discontinuityStartPositionUs == player.j1.positionUs
                        // A discontinuity is not reported when both timelines are empty, or when
                        // the period and the position are unchanged.
                        if (bothEmpty || samePeriod && samePosition) {
                            flag = false
                        }
                        if (flag) {
                            windowIndex = player.f1()
                            // For a content period in a non-empty timeline the position is moved
                            // into window time. A start of 5,000,000 µs in a period offset
                            // 2,000,000 µs gives 7,000,000 µs. Otherwise the raw start is used.
                            if (!newTimeline.isEmpty() && !(update.playbackInfo as PlaybackSnapshot).periodId.isAd()) {
                                val snapshot = update.playbackInfo as PlaybackSnapshot
                                val periodId = snapshot.periodId
                                val startPositionUs = snapshot.discontinuityStartPositionUs
                                val periodUid = periodId.periodUid
                                val period = player.i0
                                newTimeline.getPeriodByUid(periodUid, period)
                                positionUs = startPositionUs + period.positionInWindowUs
                            } else {
                                positionUs = (update.playbackInfo as PlaybackSnapshot).discontinuityStartPositionUs
                            }
                        }
                    } else {
                        // With no pending discontinuity there is no window index and nothing is
                        // reported.
                        windowIndex = -1
                        flag = false
                    }
                    // F0 is cleared before C2 so the next batch of acknowledgements starts without
                    // a stale discontinuity.
                    player.F0 = false
                    player.C2(update.playbackInfo as PlaybackSnapshot, 1, flag, player.E0, positionUs, windowIndex, false)
                }
            }
            27 -> {
                (target as IntentHandler).handle(argument as Intent)
            }
            // Outcomes are only logged. The more specific catches come first and the last one
            // takes anything else, so a recording failure never leaves run().
            28 -> {
                val recorder = target as FlagEventRecorder
                val event = argument as FirstTimeEvent
                try {
                    recorder.recordFirstTimeEvent(event)
                    MPLog.d("MixpanelAPI.FeatureFlagManager",
                            "First-time event recorded successfully: " + event.eventName())
                } catch (exception: RemoteService.ServiceUnavailableException) {
                    MPLog.w("MixpanelAPI.FeatureFlagManager",
                            "Recording API failed for event " + event.eventName() + " - Service unavailable: "
                            + exception.message + ". Event tracked locally but server may not be notified.", exception)
                } catch (exception: IOException) {
                    MPLog.w("MixpanelAPI.FeatureFlagManager",
                            "Recording API failed for event " + event.eventName() + " - Network error: " + exception.message
                            + ". Event tracked locally but server may not be notified.", exception)
                } catch (exception: JSONException) {
                    MPLog.e("MixpanelAPI.FeatureFlagManager",
                            "Recording API failed for event " + event.eventName() + " - Invalid request data: "
                            + exception.message + ". This may indicate a bug.", exception)
                } catch (exception: Exception) {
                    MPLog.e("MixpanelAPI.FeatureFlagManager",
                            "Recording API failed for event " + event.eventName() + " - Unexpected error: "
                            + exception.javaClass.name + ": " + exception.message, exception)
                }
            }
            else -> {
                // Every code without its own branch, including 21 to 25 and negative values, ends
                // here and needs a FolioPageFragment and a String.
                FolioPageFragment.L(target as FolioPageFragment, argument as String)
            }
        }
    }

    /**
     * The general constructor keeps whatever code it is given; the code is not checked here.
     */
    constructor(type: Int, target: Any?, argument: Any?) {
        this.type = type
        this.target = target
        this.argument = argument
    }
}
