/*
 * Shows the long description of the sub-muscle selected in a shared view model as formatted HTML
 * text. The description string is built from the entity by the companion function and then turned
 * into markup. In the default presentation mode, it also sets the host activity's toolbar. The
 * view binding exists only between onCreateView and onDestroyView, so all later access goes
 * through null-safe calls.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.more

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ActivityCallback
import unnamed.ConnectionHolder
import unnamed.SubMuscleViewModel
import unnamed.FragmentDescriptionBinding
import unnamed.PresentationContext
import air.com.musclemotion.data.local.entity.anatomy.SubMuscleResult
import unnamed.joinContent

@AndroidEntryPoint
class DescriptionFragment : Fragment() {

    companion object {
        // Prefers the rich text fields and falls back to the plain ones when both are empty
        @JvmStatic
        fun buildDescription(subMuscle: SubMuscleResult): String {
            val description = subMuscle.description
            val actions = description.actionsRich
            // The rich pair is chosen if either of its two fields has text, even if the other is
            // empty. Only when both rich fields are empty does it use the plain pair.
            return if (description.structureRich.isNotEmpty() || actions.isNotEmpty()) {
                joinContent(
                    description.structureRich.trim(),
                    actions.trimStart()
                )
            } else {
                joinContent(
                    description.structure.trim(),
                    description.actions.trimStart()
                )
            }
        }
    }

    private val viewModel: SubMuscleViewModel by viewModels()
    /**
     * This is set in onCreateView and cleared in onDestroyView, so the fragment keeps no view
     * after its view is gone.
     */
    private var binding: FragmentDescriptionBinding? = null
    private var tracker: ConnectionHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDescriptionBinding.bind(
            inflater.inflate(
                R.layout.fragment_description,
                container,
                false
            )
        )
        // The non-null assertion is sound here because binding was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title and visibility are touched only in DEFAULT mode, so other presentation
        // modes leave the activity toolbar alone.
        if (viewModel.isModeBottomSheet == PresentationContext.DEFAULT) {
            (activity as ActivityCallback?)!!.setToolbarTitle(
                getString(
                    R.string.more_info
                )
            )
            (activity as ActivityCallback?)!!.showToolbar()
        }

        // Collection is tied to the view lifecycle and stops when the view is destroyed. A null
        // selection leaves the last text in place.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedSubMuscle.collect { subMuscle ->
                if (subMuscle != null) {
                    val description = buildDescription(subMuscle)
                    // Square brackets become bold superscript before HTML parsing, so "origin[2]"
                    // renders as "origin<sup><b>2</b></sup>".
                    binding?.tvDescription?.text =
                        HtmlCompat.fromHtml(
                            description.replace("[", "<sup><b>")
                                .replace("]", "</b></sup>"),
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                }
            }
        }
        tracker = ConnectionHolder()
    }
}
