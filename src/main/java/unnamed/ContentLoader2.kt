package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several view-model tasks, selected by caseIndex, as a block launched in the view
 * model's scope. Kinds 6, 8 and 9 (PricingTask, the pricing state), 15, 16, 26, 27 (the
 * view model's download use cases) and 18, 23 (a fourth bone use case) are gone: nothing in the
 * tree launches them, and they name members PricingViewModel doesn't have.
 */
class ContentLoader2(
    private val scope: PricingViewModel,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use; the completion is the launching coroutine's own. */
    constructor(scope: PricingViewModel, completion: Any?, caseIndex: Int) : this(scope, caseIndex)

    /** Cases 0-5 load theory categories for one screen each. */
    override suspend fun invoke(coroutineScope: CoroutineScope) { when (caseIndex) { 0 -> { scope.theoryUpdate.updateTheoryCategoriesByMode(
        forceUpdate = true,
        modeToUpdate = "theory"
    )
}
1 -> { scope.theoryUpdate.updateTheoryCategoriesByMode(
        forceUpdate = true,
        modeToUpdate = "postural_tests"
    )
}
2 -> { scope.theoryUpdate.updateTheoryCategoriesByMode(
        forceUpdate = true,
        modeToUpdate = "treatment_theory"
    )
}
3 -> { scope.theoryUpdate.updateTheoryCategoriesByMode(
        forceUpdate = true,
        modeToUpdate = "postural"
    )
}
4 -> { scope.theoryUpdate.updateTheoryCategoriesByMode(
        forceUpdate = true,
        modeToUpdate = "kinesiology"
    )
}
5 -> { scope.theoryUpdate.updateTheoryCategoriesByMode(
        forceUpdate = true,
        modeToUpdate = "therapeutics"
    )
}
7 -> { scope.boneSyncUseCases.updateSubMusclesPreview(checkIfOutdated = true)
}
// The products are loaded (10) or reloaded (11): the screen's data is built again.
10 -> { scope.loadPricingData()
}
11 -> { scope.loadPricingData()
}
12 -> { scope.boneSyncPrimary.updatePreview(checkIfOutdated = true)
}
13 -> { scope.boneSyncSecondary.updateSubMusclesPreview(true)
}
14 -> { scope.boneSyncTertiary.updatePreview(checkIfOutdated = true)
}
17 -> { scope.boneSyncPrimary.updatePreview(checkIfOutdated = true)
}
19 -> { scope.boneSyncSecondary.updateSubMusclesPreview(true)
}
20 -> { scope.boneSyncTertiary.updatePreview(checkIfOutdated = true)
}
21 -> { scope.boneSyncPrimary.updatePreview(checkIfOutdated = true)
}
22 -> { scope.homeContentUpdater.execute(refresh = true)
}
24 -> { scope.boneSyncSecondary.updateSubMusclesPreview(true)
}
25 -> { scope.boneSyncTertiary.updatePreview(checkIfOutdated = true)
}
// All data is fetched before both previews are rebuilt.
28 -> { scope.dataSource4.loadAll()
scope.boneSyncPrimary.updatePreview(checkIfOutdated = true)
scope.boneSyncSecondary.updateSubMusclesPreview(true)
Unit
}
else -> Unit
} }

}
