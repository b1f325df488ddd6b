/*
 * Three collectors bind SubJointFragment views to view model state: the joint image and title, the
 * term and action list adapters, and the actions title. Each folds its state into loading, success
 * or failure. All three share one progress bar, so whichever state arrives last decides whether it
 * is visible. Failure only hides the bar.
 */
package unnamed

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.SubJointFragment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * collect suspends until the flow ends, so each observer needs its own coroutine for the others to
 * run.
 */
private suspend fun SubJointFragment.observeSubJoint() {
    viewModel.subJointState.flow.collect { collectionItem ->
        collectionItem.fold(
            onLoading = {
                binding.progressBar.visibility = View.VISIBLE
            },
            onSuccess = { subJointDetail ->
                binding.progressBar.visibility = View.GONE
                binding.ivJointImage.loadToLargeRatio(subJointDetail.image)
                binding.tvTitle.text = subJointDetail.title
            },
            onFailure = {
                binding.progressBar.visibility = View.GONE
            })
    }
}
/**
 * The pair's first element feeds the terms list. Its second feeds the actions list, which is laid
 * out horizontally using that element's context.
 */
private suspend fun SubJointFragment.observeAdapters() {
    viewModel.adaptersState.flow.collect { collectionItem ->
        collectionItem.fold(
            onLoading = {
                binding.progressBar.visibility = View.VISIBLE
            },
            onSuccess = { params ->
                binding.progressBar.visibility = View.GONE
                binding.rvTerms.adapter = params.first
                binding.rvActions.layoutManager =
                    LinearLayoutManager(params.second.context, RecyclerView.HORIZONTAL, false)
                binding.rvActions.adapter = params.second
            },
            onFailure = {
                binding.progressBar.visibility = View.GONE
            })
    }
}
private suspend fun SubJointFragment.observeActionsTitle() {
    viewModel.actionsTitleState.flow.collect { sharedParams ->
        sharedParams.fold(
            onLoading = {
                binding.progressBar.visibility = View.VISIBLE
            },
            onSuccess = { params ->
                binding.progressBar.visibility = View.GONE
                binding.tvActionsTitle.text = params
            },
            onFailure = {
                binding.progressBar.visibility = View.GONE
            })
    }
}
