/*
 * Three constructors fill six untyped slots for unrelated jobs, and each method casts the slots
 * back to the types one of those constructors stored. The Context constructor records the app's
 * version, whether NFC and telephony are present (null when unknown) and the default display's
 * metrics. The period constructor backs refreshPeriods, which rebuilds a key-to-timeline map
 * through addPeriodIfPresent. The static findMatchingPeriod picks the queued key that fits the
 * player's position. The column-info constructor backs getColumnInfo's per-class cache, and
 * invokeChain runs four stored reflective methods in turn.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.util.DisplayMetrics
import android.view.Display
import io.realm.internal.OsSchemaInfo
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * The library roles that were merged into SheetViewBinding: Mixpanel's system information, Media3's
 * media period queue tracker, Realm's column-info cache and a reflective call chain. The served
 * libraries hold them and nothing in the app calls them, so this file stays out of the build.
 */
class SheetViewBindingLibraryRoles {
    @JvmField
    val context: Any?
    @JvmField
    var versionName: Any? = null
    @JvmField
    var versionCode: Any? = null
    @JvmField
    var hasNfcFeature: Any? = null
    @JvmField
    var hasTelephonyFeature: Any? = null
    @JvmField
    var displayMetrics: Any? = null

    /**
     * Period-queue layout: context holds the period info, hasNfcFeature starts as an empty queue
     * and hasTelephonyFeature as an empty key-to-timeline map.
     */
    constructor(period: MediaPeriodInfo?) {
        this.context = period
        val emptyIterator = ImmutableLists.EMPTY_ITERATOR
        this.hasNfcFeature = ImmutableArray.EMPTY
        this.hasTelephonyFeature = TwoWayMap.EMPTY
    }

    /**
     * Column-info layout: four fresh hash maps fill the first slots, versionName keeps the source
     * and versionCode keeps the holder that getColumnInfo reads.
     */
    constructor(source: ColumnIndexSource?, indices: EventListener2?) {
        this.context = HashMap<Any, Any>()
        this.hasNfcFeature = HashMap<Any, Any>()
        this.hasTelephonyFeature = HashMap<Any, Any>()
        this.displayMetrics = HashMap<Any, Any>()
        this.versionName = source
        this.versionCode = indices
    }
    
    /**
     * Device-info layout: both version fields stay null if the package lookup fails, and both
     * feature flags stay null if the reflective check cannot run.
     */
    constructor(context: Context)
    {
        this.context = context

        val packageManager = context.packageManager

        var rawVersionName: String? = null
        var rawVersionCode: Int? = null

        try {
            val pi = packageManager.getPackageInfo(context.packageName, 0)
            rawVersionName = pi.versionName
            rawVersionCode = pi.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            LogHelper.log("MixpanelAPI.SysInfo", "System information constructed with a context that apparently doesn't exist.")
        }

        val applicationInfo = context.applicationInfo
        // A labelRes of 0 means there is no string resource, so the non-localized label is read
        // instead, and that label may be null.
        val rawLabelIndex = applicationInfo.labelRes

        // The application label is looked up but not kept.
        val rawApplicationName: String?
        rawApplicationName = if (rawLabelIndex == 0) {
            applicationInfo.nonLocalizedLabel?.toString()
        } else {
            context.getString(rawLabelIndex)
        }

        this.versionName = rawVersionName
        this.versionCode = rawVersionCode

        val cls = packageManager.javaClass

        var hasSystemFeature: Method? = null
        try {
            hasSystemFeature = cls.getMethod("hasSystemFeature", *arrayOf<Class<*>>(String::class.java))
        } catch (e: NoSuchMethodException) {
            // Without the method both features stay unknown.
        }

        var rawHasNfc: Boolean? = null
        var rawHasTelephony: Boolean? = null
        // Null means unknown: if the NFC call succeeds and the telephony call throws, NFC keeps
        // its answer and telephony stays null.
        if (null != hasSystemFeature) {
            try {
                rawHasNfc = hasSystemFeature.invoke(packageManager, "android.hardware.nfc") as Boolean?
                rawHasTelephony =
                    hasSystemFeature.invoke(packageManager, "android.hardware.telephony") as Boolean?
            } catch (e: InvocationTargetException) {
                LogHelper.log(
                    "MixpanelAPI.SysInfo",
                    "System version appeared to support PackageManager.hasSystemFeature, but we were unable to call it."
                )
            } catch (e: IllegalAccessException) {
                LogHelper.log(
                    "MixpanelAPI.SysInfo",
                    "System version appeared to support PackageManager.hasSystemFeature, but we were unable to call it."
                )
            }
        }

        this.hasNfcFeature = rawHasNfc
        this.hasTelephonyFeature = rawHasTelephony

        val dm = DisplayMetrics()
        this.displayMetrics = dm
        // Prefer the metrics of the default display, and fall back to the
        // DisplayMetrics from the application resources if there is none.
        val displayManager = context
            .getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
        val defaultDisplay = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
        if (null != defaultDisplay) {
            defaultDisplay.getMetrics(dm)
        } else {
            dm.setTo(context.resources.displayMetrics)
        }
    }



    /**
     * Keeps the key mapped to the new timeline if that timeline still has the key's period uid;
     * otherwise it reuses the timeline the previous map held for the key. A null key, or a key
     * found in neither, is left out.
     */
    fun addPeriodIfPresent(builder: ImmutableMapBuilder, periodKey: MediaPeriodKey?, timeline: MediaTimeline) {
        if (periodKey != null) {
            if (timeline.getIndexOfPeriod(periodKey.periodUid) != -1) {
                builder.put(periodKey, timeline)
            } else {
                val storedTimeline = (hasTelephonyFeature as TwoWayMap).get(periodKey) as MediaTimeline?
                if (storedTimeline != null) {
                    builder.put(periodKey, storedTimeline)
                }
            }
        }
    }


    /**
     * Returns the holder's cached ColumnInfo for the class. On the first request for a class it
     * creates the ColumnInfo from the mediator and schema info and stores it, so later requests
     * reuse it.
     */
    fun getColumnInfo(clazz: Class<*>): ColumnInfo? {
        val holder = versionCode as EventListener2?
        if (holder != null) {
            val columnIndices = holder.columnInfoMap as ConcurrentHashMap<Class<*>, ColumnInfo>
            var columnInfo = columnIndices[clazz]
            if (columnInfo == null) {
                columnInfo = (holder.mediator as ColumnInfoFactory).createColumnInfo(clazz, holder.schemaInfo as OsSchemaInfo?)
                columnIndices[clazz] = columnInfo
            }
            return columnInfo
        }
        // With no holder set, the illegal-state helper is called, and null comes back only if that
        // call returns normally.
        CoroutineErrors.illegalState("Attempt to use column key before set.")
        return null
    }


    /**
     * Calls a static method on the class in context, then calls displayMetrics with params.value,
     * versionName with the list and versionCode with no arguments, each on the previous result. A
     * null intermediate result ends the chain with null.
     */
    fun invokeChain(params: InvocationParams?, list: ArrayList<*>?): Any? {

        val rawClass = hasNfcFeature as Class<*>?
        val contains = BlockedObjects.blockedSet.contains(this)
        try {
            if (contains) return null
            // Each step invokes the next reflected method on the result of the previous one.
            val rawInstance = FilamentEntityUtils.invokeMethod(context as Class<*>?, null, hasTelephonyFeature as Method?)
                ?: return null
            val invokedRawButtons = FilamentEntityUtils.invokeMethod(rawClass, rawInstance, displayMetrics as Method?, params!!.value)
                ?: return null
            val rawArray = FilamentEntityUtils.invokeMethod(rawClass, invokedRawButtons, versionName as Method?, list)
                ?: return null
            val invokedLabels = FilamentEntityUtils.invokeMethod(rawClass, rawArray, versionCode as Method?)
            return invokedLabels
        } catch (e: Throwable) {
            // Any throwable, including one from a null params, marks this instance blocked, and
            // the method then returns null.
            BlockedObjects.markBlocked(this, e)
        }
        return null
    }

    companion object {

        @JvmStatic
        fun findMatchingPeriod(player: PlaybackPlayer, queue: ImmutableLists, playingPeriod: MediaPeriodKey?, period: MediaPeriodInfo?): MediaPeriodKey? {
            val timeline = player.getCurrentTimeline()
            val adaptedWindowIndex = player.getCurrentPeriodIndex()
            val currentPeriodUid = if (timeline.isEmpty()) null else timeline.getUidOfPeriod(adaptedWindowIndex)
            // This is -1 while an ad plays or the timeline is empty. Otherwise period must be
            // non-null, because its window offset is subtracted from the converted content
            // position.
            val positionInWindowUs = if (player.isPlayingAd() || timeline.isEmpty()) -1 else timeline.getPeriod(adaptedWindowIndex, period, false).getAdGroupIndexAfterPositionUs(ResultProvider2.msToUs(player.getContentPosition()) - period!!.positionInWindowUs)
            for (i in 0 until queue.size) {
                val candidate = queue.get(i) as MediaPeriodKey
                if (isMatchingPeriod(candidate, currentPeriodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), positionInWindowUs)){
                    return candidate
                }
            }
            if (queue.isEmpty() && playingPeriod != null && isMatchingPeriod(playingPeriod, currentPeriodUid, player.isPlayingAd(), player.getCurrentAdGroupIndex(), player.getCurrentAdIndexInAdGroup(), positionInWindowUs)){
                return playingPeriod
            }
            return null
        }
        @JvmField
        var instance: SheetViewBinding? = null
        @JvmField
        var fallbackInstanceRef: SheetViewBinding? = null
        @JvmField
        val cacheLock = AppEventsHelper(13)
        @JvmField
        val lockObject = Any()

        @JvmStatic
        fun isMatchingPeriod(periodKey: MediaPeriodKey, periodUid: Any?, isPlayingAd: Boolean, adGroupIndex: Int, adIndexInAdGroup: Int, nextAdGroupIndex: Int): Boolean {
            val uid = periodKey.periodUid
            val groupIndex = periodKey.adGroupIndex
            return if (!uid.equals(periodUid)) {
                false
            } else if (isPlayingAd && groupIndex == adGroupIndex && periodKey.adIndexInAdGroup == adIndexInAdGroup) {
                true
            } else !isPlayingAd && groupIndex == -1 && periodKey.nextAdGroupIndex == nextAdGroupIndex
        }

    }

    /**
     * With a non-empty queue, each queued key is added, plus the displayMetrics key if it is not
     * queued; otherwise the versionName, versionCode and displayMetrics keys are each added once.
     * The map is replaced only at the end, because addPeriodIfPresent reads the previous map while
     * the new one is built.
     */
    fun refreshPeriods(timeline: MediaTimeline) {
        var builder = ImmutableMaps.builder()
        if (!(hasNfcFeature as ImmutableLists).isEmpty()) {
            for (i in 0 until (hasNfcFeature as ImmutableLists).size) {
                addPeriodIfPresent(builder, (hasNfcFeature as ImmutableLists).get(i) as MediaPeriodKey?, timeline)
            }
            if (!(hasNfcFeature as ImmutableLists).contains(displayMetrics as MediaPeriodKey?)) {
                addPeriodIfPresent(builder, displayMetrics as MediaPeriodKey?, timeline)
            }
        } else {
            addPeriodIfPresent(builder, versionName as MediaPeriodKey?, timeline)
            if (versionCode != versionName) {
                addPeriodIfPresent(builder, versionCode as MediaPeriodKey?, timeline)
            }
            if (displayMetrics != versionName && displayMetrics != versionCode) {
                addPeriodIfPresent(builder, displayMetrics as MediaPeriodKey?, timeline)
            }
        }
        hasTelephonyFeature = builder.build(true)
    }
}
