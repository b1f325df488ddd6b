/*
 * Shows a bottom sheet listing exercises from a view model shared with its parent fragment.
 * onCreateView binds the views by hand. onViewCreated then expands the sheet, wires the recycler
 * to its adapter and collects the exercise list into that adapter and the count label. Dismissing
 * posts an empty result under "key_dismiss", and onDestroyView clears the adapter and the binding.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import air.com.musclemotion.data.local.entity.exercises.ExerciseVideoEntity

class AlternativeExercisesSheet : BlurBottomSheetFragment() {

    /**
     * Set only while the view exists: filled in onCreateView when every lookup succeeds and
     * cleared in onDestroyView, so all later access goes through safe calls.
     */
    private var binding: ExercisesBinding? = null

    /**
     * Scoped to the parent fragment, so the sheet and its parent share one instance;
     * requireParentFragment throws if the sheet is not shown as a child fragment.
     */
    val viewModel: ExerciseDetailsSharedViewModel by viewModels(ownerProducer = { requireParentFragment() })

    lateinit var dependencyHolder: ConnectivityUtil

    /**
     * Created in onViewCreated before the collection starts, because priorityTask submits to it.
     */
    private lateinit var exercisesAdapter: AlternativeExercisesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.bottom_sheet_alternative_exercises, container, false)
        // Прив'язуємо в'ю вручну; id зберігає останній шуканий ідентифікатор для повідомлення про помилку
        var id = R.id.alternativeExercisesQuantity
        // Each lookup runs only if the previous one succeeded, so the first miss falls through to
        // the failure below; the header container is checked but not kept.
        val quantity = ViewBindings.findChildViewById<View>(view, R.id.alternativeExercisesQuantity) as AppCompatTextView?
        if (quantity != null) {
            id = R.id.alternativeExercisesTitle
            val title = ViewBindings.findChildViewById<View>(view, R.id.alternativeExercisesTitle) as AppCompatTextView?
            if (title != null) {
                // The layout's root must itself be a LinearLayout, or this cast throws.
                val root = view as LinearLayout
                id = R.id.drag_line
                val dragLine = ViewBindings.findChildViewById<View>(view, R.id.drag_line)
                if (dragLine != null) {
                    id = R.id.headerContainer
                    if ((ViewBindings.findChildViewById<View>(view, R.id.headerContainer) as LinearLayoutCompat?) != null) {
                        id = R.id.recyclerView
                        val recycler = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
                        if (recycler != null) {
                            binding = ExercisesBinding(root, quantity, title, dragLine, recycler, 4)
                            return root
                        }
                    }
                }
            }
        }
        // The message names the resource of the first view not found; if raise returns, the method
        // returns null.
        Failures.raise("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Від'єднуємо adapter від recycler після знищення fragment view
        binding?.let { (it.exercisesRecycler as RecyclerView).adapter = null }
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The empty Bundle only signals the close to whatever listens for this key on the parent
        // fragment manager.
        parentFragmentManager.setFragmentResult("key_dismiss", Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            (it.alternativeTitle as AppCompatTextView).setText(
                if (FeatureFlags.postureInAllTopics) {
                    R.string.preparatory_exercises
                } else {
                    R.string.alternative_exercises
                }
            )
        }

        val behavior = bottomSheetBehavior
        if (behavior != null) {
            // With collapsed skipped, the sheet moves between expanded and hidden only.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Висота bottom sheet = висота екрана мінус відступ _77sdp
            val headerHeight = resources.getDimensionPixelSize(R.dimen._77sdp)
            // For example, a 2000 px display and a 150 px dimension give 1850 px, used both as the
            // behavior's cap and as the root's height.
            val sheetHeight = resources.displayMetrics.heightPixels - headerHeight
            behavior.maxHeight = sheetHeight
            (binding?.exercisesRoot as LinearLayout?)?.let { root ->
                root.layoutParams?.height = sheetHeight
                root.requestLayout()
            }
        }

        exercisesAdapter = AlternativeExercisesAdapter(preparatoryExerciseClickListener())

        // Конфігуруємо RecyclerView
        binding?.let {
            (it.exercisesRecycler as RecyclerView).apply {
                layoutManager = LinearLayoutManager(
                    this@AlternativeExercisesSheet.context,
                    /* orientation */ RecyclerView.VERTICAL,
                    /* reverseLayout */ false
                )
                adapter = exercisesAdapter

                addItemDecoration(ExerciseDetailsItemDecoration(0, getDimen(R.dimen._10sdp)))
            }
        }

        // Запускаємо підписку в lifecycleScope в'ю
        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view lifecycle, so collection stops with the view; collectLatest cancels
            // an unfinished priorityTask when a newer list arrives.
            viewModel.alternativeExercises.collectLatest(::priorityTask)
        }
    }

    /**
     * An empty list shows 0; if the binding is already gone, only the adapter is updated.
     */
    private suspend fun priorityTask(collectable: List<ExerciseVideoEntity>) {
        exercisesAdapter.submitList(collectable)
        (binding?.vAlternativeQuantity as AppCompatTextView?)?.text = collectable.size.toString()
    }

    /**
     * The callback does nothing, so the listener ignores taps from this sheet.
     */
    private fun preparatoryExerciseClickListener(): (Any) -> Unit = {}
}
