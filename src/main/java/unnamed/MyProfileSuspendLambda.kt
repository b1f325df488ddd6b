/*
 * Ten suspend functions each collect one flow held by the fragment's view model and stay suspended
 * inside collect while it runs. Nine of them pass every value to a ProfileObserver built from the
 * fragment and a distinct number from 0 to 8. None depends on another having run first.
 */
package unnamed

import air.com.musclemotion.ui.settings.my_profile.MyProfileFragment

// Each function collects one of the profile view model's flows until the collecting scope is cancelled.

suspend fun runCase0(fragment: MyProfileFragment) {
    fragment.viewModel.profileState.flow.collect(ProfileObserver(fragment, 0))
}

suspend fun runCase1(fragment: MyProfileFragment) {
    fragment.viewModel.loadingState.flow.collect(ProfileObserver(fragment, 1))
}

suspend fun runCase2(fragment: MyProfileFragment) {
    fragment.viewModel.messageEvents.flow.collect(ProfileObserver(fragment, 2))
}

suspend fun runCase3(fragment: MyProfileFragment) {
    fragment.viewModel.avatarState.flow.collect(ProfileObserver(fragment, 3))
}

suspend fun runCase4(fragment: MyProfileFragment) {
    fragment.viewModel.unitsState.flow.collect(ProfileObserver(fragment, 4))
}

suspend fun runCase5(fragment: MyProfileFragment) {
    fragment.viewModel.subscriptionState.flow.collect(ProfileObserver(fragment, 5))
}

suspend fun runCase6(fragment: MyProfileFragment) {
    fragment.viewModel.navigationEvents.flow.collect(ProfileObserver(fragment, 6))
}

suspend fun runCase7(fragment: MyProfileFragment) {
    // Only this collector is built without the fragment or a number, so the numbers passed after
    // it run one below the function's own index.
    fragment.viewModel.syncState.flow.collect(ProfileStateSetter())
}

suspend fun runCase8(fragment: MyProfileFragment) {
    fragment.viewModel.errorEvents.flow.collect(ProfileObserver(fragment, 7))
}

suspend fun runCase9(fragment: MyProfileFragment) {
    fragment.viewModel.logoutEvents.flow.collect(ProfileObserver(fragment, 8))
}
