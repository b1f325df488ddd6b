package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation

// Runs one of several view-model tasks, selected by caseIndex.
class ContentLoader2(
    private val scope: PricingViewModel,
    completion: Continuation<Any?>?,
    private val caseIndex: Int,
) : SuspendLambda(2, completion), CoroutineFunction {

    /**
     * Cases 0-5 load theory categories for one screen each. Any index below 0 or above 28 reruns
     * case 6 as its own job and waits for it.
     */
    override suspend operator fun invoke(coroutineScope: Any?): Any? { return when (caseIndex) { 0 -> { scope.theoryUpdate.updateTheoryCategoriesByMode(
        initial = true,
        currentScreen = "theory"
    )
}
1 -> { scope.theoryUpdate.updateTheoryCategoriesByMode(
        initial = true,
        currentScreen = "postural_tests"
    )
}
2 -> { scope.theoryUpdate.updateTheoryCategoriesByMode(
        initial = true,
        currentScreen = "treatment_theory"
    )
}
3 -> { scope.theoryUpdate.updateTheoryCategoriesByMode(
        initial = true,
        currentScreen = "postural"
    )
}
4 -> { scope.theoryUpdate.updateTheoryCategoriesByMode(
        initial = true,
        currentScreen = "kinesiology"
    )
}
5 -> { scope.theoryUpdate.updateTheoryCategoriesByMode(
        initial = true,
        currentScreen = "therapeutics"
    )
}
// The join makes the reset below run only after PricingTask 1 has completed.
6 -> { scope.launchJob(PricingTask(scope, null, 1))
        .join()
        scope.resetState(EmptyOptions)
        // Collection runs on the reset state, and the branch returns only after it ends.
        BaseViewModel2.startFlowCollection(
        owner = scope,
        block = PricingTask(scope, null, 0)
    )
        .join()
        Unit
}
7 -> { scope.boneSyncUseCases.updateSubMusclesPreview(includeSubMusclesForPreview = true)
}
// The preview updates only after this collection's job has finished.
8 -> { BaseViewModel2.startFlowCollection(
        owner = scope,
        block = PricingTask(scope, null, 0)
    )
        .join()
        scope.boneSyncUseCases.updateSubMusclesPreview(true)
        Unit
}
// Clears the state. Cases 10 and 11 rebuild it the same way.
9 -> { scope.state.setValue(null)
Unit
}
10 -> { scope.state.setValue(PricingViewModel.buildItem(scope))
Unit
}
11 -> { scope.state.setValue(PricingViewModel.buildItem(scope))
Unit
}
12 -> { scope.boneSyncPrimary.updatePreview(includeSubMusclesForPreview = true)
}
13 -> { scope.boneSyncSecondary.updateSubMusclesPreview(true)
}
14 -> { scope.boneSyncTertiary.updatePreview(includeSubMusclesForPreview = true)
}
15 -> { scope.useCases.updateDownloads(type = "type_saved")
}
16 -> { scope.useCases.updateDownloads(type = "type_downloads")
}
17 -> { scope.boneSyncPrimary.updatePreview(includeSubMusclesForPreview = true)
}
18 -> { scope.boneSyncQuaternary.updatePreview(includeSubMusclesForPreview = true)
}
19 -> { scope.boneSyncSecondary.updateSubMusclesPreview(true)
}
20 -> { scope.boneSyncTertiary.updatePreview(includeSubMusclesForPreview = true)
}
21 -> { scope.boneSyncPrimary.updatePreview(includeSubMusclesForPreview = true)
}
22 -> { scope.homeContentUpdater.updateHomeScreenData(forceRefresh = true)
}
23 -> { scope.boneSyncQuaternary.updatePreview(includeSubMusclesForPreview = true)
}
24 -> { scope.boneSyncSecondary.updateSubMusclesPreview(true)
}
25 -> { scope.boneSyncTertiary.updatePreview(includeSubMusclesForPreview = true)
}
26 -> { scope.useCases.updateDownloads(type = "type_saved")
}
27 -> { scope.useCases.updateDownloads(type = "type_downloads")
}
// All data is fetched before both previews are rebuilt.
28 -> { scope.dataSource4.fetchAll()
scope.boneSyncPrimary.updatePreview(includeSubMusclesForPreview = true)
scope.boneSyncSecondary.updateSubMusclesPreview(true)
Unit
}
else -> { scope.launchJob(ContentLoader2(scope, null, 6))
        .join()
        Unit
}
} }

}
