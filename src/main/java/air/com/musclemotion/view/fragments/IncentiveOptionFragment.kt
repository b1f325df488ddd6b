/*
 * Shows one Screen as a page: an image chosen by index, plus header and subheader text.
 * createFragment stores the Screen in the arguments under SCREEN_KEY. After inflation,
 * onViewCreated binds the three views and reads the Screen back, and only then calls showScreen,
 * which needs those lateinit views set. The image loads asynchronously through Glide from a local
 * drawable picked by getImageResource, while the text is set at once.
 */
package air.com.musclemotion.view.fragments

import air.com.musclemotion.R
import air.com.musclemotion.entities.Screen
import air.com.musclemotion.view.custom.RobotoTextView
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class IncentiveOptionFragment : Fragment() {

    private lateinit var optionImage: AppCompatImageView
    private lateinit var headerTextView: RobotoTextView
    private lateinit var subHeaderTextView: RobotoTextView

    /**
     * The text is set immediately, but the image arrives later in onResourceReady; with no Screen
     * in the arguments this method is never called and the layout keeps its defaults.
     */
    private fun showScreen(screen: Screen) {

        // The request is bound to the context rather than to this fragment's view, which is why
        // onResourceReady checks view before using optionImage.
        Glide.with(requireContext())
            .load(getImageResource(screen.image_index_v2))
            .into(object : CustomTarget<Drawable>() {

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Skips setting the image if the fragment's view is gone when the load
                    // finishes.
                    if (view != null) {
                        optionImage.setImageDrawable(resource)
                    }
                }

                // Nothing happens when Glide clears the load, so the last drawable stays on the
                // image view.
                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
        headerTextView.setText(screen.header)
        subHeaderTextView.setText(screen.subheader)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.incentive_option_layout, container, false)
    }

    /**
     * Each !! fails fast if the layout lacks that id; null arguments, or arguments without a
     * Screen, leave the page unfilled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        optionImage = view.findViewById<AppCompatImageView>(R.id.optionImage)!!
        headerTextView = view.findViewById<RobotoTextView>(R.id.headerTextView)!!
        subHeaderTextView = view.findViewById<RobotoTextView>(R.id.subHeaderTextView)!!
        arguments?.let { bundle ->
            val screen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(SCREEN_KEY, Screen::class.java)
            } else {
                bundle.getSerializable(SCREEN_KEY) as? Screen
            }
            screen?.let {
                showScreen(it)
            }
        }
    }

    @DrawableRes
    private fun getImageResource(index: Int): Int {
        return when (index) {
            0 -> R.drawable.option_0
            1 -> R.drawable.option_1
            2 -> R.drawable.option_2
            3 -> R.drawable.option_3
            4 -> R.drawable.option_4
            5 -> R.drawable.option_5
            6 -> R.drawable.option_6
            7 -> R.drawable.option_7
            8 -> R.drawable.option_8
            9 -> R.drawable.option_9
            10 -> R.drawable.option_10
            11 -> R.drawable.option_11
            12 -> R.drawable.option_12
            13 -> R.drawable.option_13
            14 -> R.drawable.option_14
            15 -> R.drawable.option_15
            16 -> R.drawable.option_16
            17 -> R.drawable.option_17
            18 -> R.drawable.option_18
            19 -> R.drawable.option_19
            20 -> R.drawable.option_20
            21 -> R.drawable.option_21
            22 -> R.drawable.option_22
            23 -> R.drawable.option_23
            24 -> R.drawable.option_24
            25 -> R.drawable.option_25
            26 -> R.drawable.option_26
            27 -> R.drawable.option_27
            28 -> R.drawable.option_28
            29 -> R.drawable.option_29
            30 -> R.drawable.option_30
            31 -> R.drawable.option_31
            32 -> R.drawable.option_32
            33 -> R.drawable.option_33
            34 -> R.drawable.option_34
            35 -> R.drawable.option_35
            36 -> R.drawable.option_36
            37 -> R.drawable.option_37
            38 -> R.drawable.option_38
            39 -> R.drawable.option_39
            40 -> R.drawable.option_40
            else -> -1
        }
    }


    companion object {
        /**
         * Used by both createFragment and onViewCreated, so writer and reader always agree on the
         * key.
         */
        const val SCREEN_KEY = "option_key"

        /**
         * Build the fragment through this rather than the bare constructor, since without these
         * arguments onViewCreated shows nothing; the Screen is stored by serialization.
         */
        fun createFragment(screen: Screen): IncentiveOptionFragment {
            val fragment = IncentiveOptionFragment()
            val bundle = Bundle()
            bundle.putSerializable(SCREEN_KEY, screen)
            fragment.arguments = bundle
            return fragment
        }
    }
}
