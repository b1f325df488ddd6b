/*
 * Shows one page of a strength promotion. It reads its page index from the arguments, builds the
 * view binding by hand, and fills the title, subtitle and image from the matching benefit in the
 * parent fragment's view model. The binding is held only between onCreateView and onDestroyView.
 */
package unnamed

import air.com.musclemotion.posture.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings

class StrengthPromotionTabFragment : Fragment() {
    private var binding: FragmentStrengthPromotionTabBinding? = null
    // The pages share the sheet's view model, where the promotion was loaded.
    private val viewModel by viewModels<StrengthPromotionLoader>({ requireParentFragment() })
    /**
     * Stays -1 when there are no arguments or no key_position entry.
     */
    private var position = -1
    private val resolver = HtmlTagFormatter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { position = it.getInt("key_position", -1) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_strength_promotion_tab, container, false)
        // missingId tracks the child currently being looked up, so the exception names the first
        // view the layout lacks. For example, it names tv_sub_title when the image exists but the
        // subtitle does not.
        var missingId = R.id.iv_image
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_image)
        if (image != null) {
            missingId = R.id.tv_sub_title
            val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_sub_title)
            if (subtitle != null) {
                missingId = R.id.tv_title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                if (title != null) {
                    // The cast assumes the inflated root is a ConstraintLayout and throws
                    // ClassCastException otherwise.
                    val layout = view as ConstraintLayout
                    binding = FragmentStrengthPromotionTabBinding(layout, image, subtitle, title)
                    return layout
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both tags are registered before any formatting, so the title and subtitle text can use
        // them.
        resolver.registerTag("y", HtmlSpanTag(2))
        resolver.registerTag("c", HtmlSpanTag(2))
        // An index outside benefits, including -1, yields null and leaves the views as they were
        // inflated.
        viewModel.benefits
            .getOrNull(position)
            ?.let { item ->
                val domain = item.domain
                binding?.tvTitle?.text = resolver.format(domain.title)
                binding?.tvSubTitle?.text = resolver.format(domain.subtitle)
                binding?.ivImage?.setImageResource(item.imageRes)
            }
    }


}
