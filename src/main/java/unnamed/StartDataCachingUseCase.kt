package unnamed

import air.com.musclemotion.ui.custom.CustomRippleMaterialButton
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// The fields are shared: one constructor fills them with caching dependencies, the other with layout views.
class StartDataCachingUseCase : LayoutBinding, CachingTask {
    @JvmField val root: Any
    @JvmField val firstImage: Any
    @JvmField val secondImage: Any
    @JvmField val thirdImage: Any
    @JvmField val actionButton: Any
    @JvmField val cardView: Any
    @JvmField val divider: Any
    @JvmField val editText: Any
    @JvmField val group: Any
    @JvmField val container: Any
    @JvmField val firstList: Any
    @JvmField val secondList: Any
    @JvmField val thirdList: Any
    @JvmField val progressBar: Any
    @JvmField val textView: Any
    @JvmField val bottomDivider: Any

    /**
     * Maps dependencies onto the shared fields. startDataCaching reads textView as the logger,
     * firstImage as the data source, and thirdImage, actionButton and cardView as the first three
     * bone syncs.
     */
    constructor(
        playerPreferences: PlayerPreferences,
        dataSource: DataSource4,
        contentUpdater: ContentUpdateUseCaseImpl,
        homeContentUpdater: ContentUpdateUseCaseImpl,
        firstBoneSync: BoneSyncUseCases,
        secondBoneSync: BoneSyncUseCases,
        thirdBoneSync: BoneSyncUseCases,
        proxyState: ProxyState,
        clipDataBuilder: ClipDataBuilder,
        theoryUpdater: TheoryUpdateUseCaseImpl,
        useCaseHolder: UseCaseHolder,
        secondProxyState: ProxyState,
        secondClipDataBuilder: ClipDataBuilder,
        exerciseDownloadSync: ExerciseDownloadSync,
        secondExerciseDownloadSync: ExerciseDownloadSync,
        thirdClipDataBuilder: ClipDataBuilder,
        fourthBoneSync: BoneSyncUseCases,
        bookStatusManager: BookStatusManager,
        contentSync: ContentSyncUseCase,
        secondDataSource: DataSource4,
        fifthBoneSync: BoneSyncUseCases,
        logger: LogManager
    ) {
        root = playerPreferences
        firstImage = dataSource
        secondImage = homeContentUpdater
        thirdImage = firstBoneSync
        actionButton = secondBoneSync
        cardView = thirdBoneSync
        divider = proxyState
        bottomDivider = theoryUpdater
        editText = useCaseHolder
        group = secondProxyState
        container = secondExerciseDownloadSync
        firstList = thirdClipDataBuilder
        secondList = fourthBoneSync
        thirdList = bookStatusManager
        progressBar = fifthBoneSync
        textView = logger
    }

    /**
     * Loads the data source first, then runs the three bone syncs concurrently. coroutineScope
     * returns only after all three finish, and a failure in one cancels the others and is rethrown
     * here.
     */
    override suspend fun startDataCaching() {
        // Fields are read back by the cast types that the caching constructor stored. An instance
        // built with the layout constructor holds views here, so these casts would throw
        // ClassCastException.
        val logger = textView as LogManager
        logger.logMessage(TAG, "Started caching process", null)
        val dataSource = firstImage as DataSource4
        dataSource.loadAll()

        coroutineScope {
            // Each sync receives the same false flag.
            launch { (thirdImage as BoneSyncUseCases).invoke(false) }
            launch { (actionButton as BoneSyncUseCases).invoke(false) }
            launch { (cardView as BoneSyncUseCases).invoke(false) }
        }

        logger.logMessage(TAG, "Ended caching process", null)
    }

    /**
     * Layout constructor: each view is stored in the field of the same name.
     */
    constructor(
        root: ConstraintLayout,
        firstImage: AppCompatImageView,
        secondImage: AppCompatImageView,
        thirdImage: AppCompatImageView,
        actionButton: CustomRippleMaterialButton,
        cardView: MaterialCardView,
        divider: View,
        editText: AppCompatEditText,
        group: Group,
        container: LinearLayout,
        firstList: RecyclerView,
        secondList: RecyclerView,
        thirdList: RecyclerView,
        progressBar: MMProgressBar,
        textView: AppCompatTextView,
        bottomDivider: View
    ) {
        this.root = root
        this.firstImage = firstImage
        this.secondImage = secondImage
        this.thirdImage = thirdImage
        this.actionButton = actionButton
        this.cardView = cardView
        this.divider = divider
        this.editText = editText
        this.group = group
        this.container = container
        this.firstList = firstList
        this.secondList = secondList
        this.thirdList = thirdList
        this.progressBar = progressBar
        this.textView = textView
        this.bottomDivider = bottomDivider
    }

    private companion object {
        const val TAG = "StartDataCachingUseCaseImpl"
    }
}
