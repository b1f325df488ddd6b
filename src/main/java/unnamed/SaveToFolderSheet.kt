/*
 * Bottom sheet that hosts the save-to-folder flow in a child container and survives rotation.
 * Arguments are copied once into SaveToFolderBottomSheetViewModel in onCreate. The first creation
 * adds SaveToFolderFragment built from those values. onDestroyView saves a SaveFolderState. The
 * next onViewCreated reads it and, when the orientation changed while create-folder was open,
 * moves that screen between a landscape dialog and a pushed CreateFolderFragment. A save result
 * from the children is sent on to the parent fragment manager and the sheet closes.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderFragment
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment
import air.com.musclemotion.ui.custom.MMToolbar
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaveToFolderSheet : HiltSaveToFolderSheet() {

    private val viewModel by viewModels<SaveToFolderBottomSheetViewModel>()

    private var binding: BottomSheetSaveBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // collectionType is filled only on a fresh creation and only if still empty, defaulting to
        // "type_saved". The other fields are filled whenever they are empty, with "" for a missing
        // id or chapter.
        if (savedInstanceState == null) {
            if (viewModel.collectionType.isEmpty()) {
                viewModel.collectionType = arguments
                    ?.getString("bundle_collection_type") ?: "type_saved"
            }
        }

        if (viewModel.videoId.isEmpty()) {
            viewModel.videoId = arguments?.getString("bundle_video_id") ?: ""
        }
        if (viewModel.itemId.isEmpty()) {
            viewModel.itemId = arguments?.getString("bundle_item_id") ?: ""
        }
        if (viewModel.chapter.isEmpty()) {
            viewModel.chapter = arguments?.getString("bundle_chapter") ?: ""
        }
        // section may stay null when the argument is absent.
        if (viewModel.section.isNullOrEmpty()) {
            viewModel.section = arguments?.getString("bundle_section")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.bottom_sheet_save,
            container,
            false
        )
        // The drag line and toolbar are kept in the binding, while the fragment container is only
        // checked for presence. A missing child ends inflation through missingId.
        val dragLine = ViewBindings.findChildViewById<View>(view, R.id.bottom_sheet_drag_line)
            ?: return missingId(view, R.id.bottom_sheet_drag_line)
        if (ViewBindings.findChildViewById<View>(view, R.id.save_fragment_container) as FragmentContainerView? == null) {
            return missingId(view, R.id.save_fragment_container)
        }
        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolbar) as MMToolbar?
            ?: return missingId(view, R.id.toolbar)
        binding = BottomSheetSaveBinding(
            view as ConstraintLayout,
            dragLine,
            toolbar
        )
        return view
    }

    /** The sheet takes the height of the child screen now shown, fully expanded. */
    private fun setupDialogHeight() {
        // Without a parent the view is not attached yet, and nothing is done.
        val sheet = view?.parent as? View ?: return
        // Posted so it runs after the back stack change has placed the new child, letting
        // requestLayout measure that child.
        sheet.post {
            sheet.requestLayout()
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun missingId(root: View, @IdRes id: Int): View? {
        val name = root.resources.getResourceName(id)
        ViewBindingErrors.missingView("Missing required view with ID: $name")
    }

    override fun onDestroyView() {
        // Read before super.onDestroyView while the child fragments are still attached. It is true
        // if create-folder is open as a pushed CreateFolderFragment or as the tagged dialog.
        val openedLandscape = childFragmentManager.fragments
            .any { it is CreateFolderFragment || it.tag == "tag_create_folder_landscape_dialog" }

        val state = SaveFolderState(
            orientation = resources.configuration.orientation,
            title = childFragmentManager.fragments.firstOrNull { it is Titled }
                ?.let { it as Titled }
                ?.title ?: "",
            openedLandscape = openedLandscape
        )

        // Stored in the view model so it outlives the view and is read again by the next
        // onViewCreated.
        viewModel.folderState = state
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every back stack change, such as pushing or popping CreateFolderFragment, resizes and
        // re-expands the sheet.
        childFragmentManager.addOnBackStackChangedListener {
            setupDialogHeight()
        }

        if (savedInstanceState == null) {
            // Added only on a fresh creation; after recreation the fragment manager restores the
            // children itself.
            childFragmentManager.beginTransaction()
                .add(
                    R.id.save_fragment_container,
                    SaveToFolderFragment().apply {
                        arguments = Bundle().apply {
                            putString("bundle_video_id", this@SaveToFolderSheet.viewModel.videoId)
                            putString("bundle_item_id", this@SaveToFolderSheet.viewModel.itemId)
                            putString("bundle_chapter", this@SaveToFolderSheet.viewModel.chapter)
                            putString("bundle_collection_type", this@SaveToFolderSheet.viewModel.collectionType)
                            // false is passed for this flag even though the screen sits inside a
                            // bottom sheet.
                            putBoolean("bundle_is_mode_bottom_sheet", false)
                            putString("bundle_section", this@SaveToFolderSheet.viewModel.section)
                        }
                    }
                )
                .commit()
        }

        val folderState = this@SaveToFolderSheet.viewModel.folderState
        // Runs only when a state was saved with a create-folder screen or dialog open and the
        // orientation differs from it. A first open, the folder list alone or a same-orientation
        // recreation skips this block.
        if (folderState != null && folderState.openedLandscape && folderState.orientation != resources.configuration.orientation) {
            // Example: saved in portrait with CreateFolderFragment pushed, then rotated to
            // landscape, goes to the first branch. Any other current orientation goes to the
            // second.
            when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    val tag = "tag_create_folder_landscape_dialog"
                    // Pops the pushed CreateFolderFragment and shows the same screen as a dialog
                    // carrying the saved title.
                    childFragmentManager.popBackStack()
                    CreateFolderDialogFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putString("key_title", this@SaveToFolderSheet.viewModel.folderState?.title ?: "")
                            }
                        }
                        .show(childFragmentManager, tag)
                }
                else -> {
                    // The landscape dialog, if still present, is removed so the screen is not
                    // shown twice.
                    childFragmentManager.fragments
                        .find { it.tag == "tag_create_folder_landscape_dialog" }
                        ?.let { fragment ->
                            childFragmentManager.beginTransaction()
                                .remove(fragment)
                                .commit()
                        }
                    // Pushes CreateFolderFragment with the saved title and a slide from the right.
                    // addToBackStack lets back return to the folder list with the reverse
                    // animation.
                    childFragmentManager.beginTransaction().apply {

                        setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )

                        replace(
                            R.id.save_fragment_container,
                            CreateFolderFragment().apply {
                                arguments = Bundle().apply {
                                    putString(
                                        "bundle_collection_type",
                                        this@SaveToFolderSheet.viewModel.collectionType
                                    )
                                    putBoolean(
                                        "bundle_is_mode_bottom_sheet",
                                        false
                                    )
                                    putString(
                                        "bundle_title",
                                        this@SaveToFolderSheet.viewModel.folderState?.title ?: ""
                                    )
                                }
                            }
                        )
                        addToBackStack(null)
                            .commit()
                    }
                }
            }
        }

        val behavior = bottomSheetBehavior
        if (behavior != null) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // skipCollapsed makes a drag down hide the sheet instead of stopping at the collapsed
            // height, and peekHeight is left for the behaviour to compute.
            behavior.skipCollapsed = true
            behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
        }

        // The save result of the folder list goes on to the screen that opened the sheet, which
        // closes.
        childFragmentManager.setFragmentResultListener(
            "key_message",
            viewLifecycleOwner
        ) { requestKey, bundle ->
            parentFragmentManager.setFragmentResult(requestKey, bundle)
            dismiss()
        }

    }

}
