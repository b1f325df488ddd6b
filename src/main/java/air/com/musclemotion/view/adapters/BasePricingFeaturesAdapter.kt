/*
 * RecyclerView adapter for a list of pricing features with two kinds of row. Items whose type is
 * "margin" get a spacer row that is never bound; every other item gets a data-binding row whose
 * featureModel variable is set from the item. The view type is the layout resource id itself, so
 * getItemViewType and onCreateViewHolder agree on it without a separate constant.
 * BindingAdapterUtils provides the featureEntity and itemSrc binding attributes, which style a
 * TextView or ImageView from a FeatureModel. setItems replaces the whole list, while
 * notifyEnabledIcon edits one item in place.
 */
package air.com.musclemotion.view.adapters

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.databinding.PricingFeaturesItemBinding
import air.com.musclemotion.entities.pricing.FeatureModel

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

abstract class BasePricingFeaturesAdapter : RecyclerView.Adapter<BasePricingFeaturesAdapter.BaseFeatureVH>() {

    /**
     * Null until setItems is called. getItemCount then reports 0, but getItemViewType,
     * onBindViewHolder and notifyEnabledIcon assert that it is non-null.
     */
    private var mItems: List<FeatureModel>? = null

    override fun getItemCount(): Int = mItems?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        return if (mItems!![position].type == "margin") R.layout.pricing_margin_item else super.getItemViewType(
            position
        )
    }

    fun notifyEnabledIcon(isEnabled: Boolean) {
        // Targets the second-to-last item: with 6 items the position is 4. The list needs at least
        // two items, or the index goes negative.
        val position = itemCount - 2
        // The cross icon shows when the feature is not enabled.
        mItems!![position].showCrossIcon = !isEnabled
        notifyItemChanged(position)
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<FeatureModel>) {
        mItems = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseFeatureVH, position: Int) {
        // Margin rows have nothing to bind.
        if (holder is PricingMarginVH) return
        holder.bind(mItems!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseFeatureVH {
        return if (viewType == R.layout.pricing_margin_item) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.pricing_margin_item, parent, false)
            PricingMarginVH(view)
        } else {
            val binding = DataBindingUtil.bind<PricingFeaturesItemBinding>(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.pricing_features_item, parent, false)
            )
            // PricingFeaturesVH asserts the binding non-null and keeps it in order to set
            // featureModel on each bind.
            PricingFeaturesVH(binding)
        }
    }

    object BindingAdapterUtils {

        @BindingAdapter(value = ["featureEntity"])
        @JvmStatic
        fun configurePricingFeatureTextView(nameView: TextView, item: FeatureModel) {
            // Keeps the current typeface family and applies the model's style.
            nameView.setTypeface(nameView.typeface, item.textStyle)

            // item.textSize is a dimension resource id. It is resolved to pixels through the
            // application resources and set in px units, so it is not scaled a second time.
            val textSize = App.getApp().resources.getDimensionPixelSize(item.textSize)
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

            nameView.setTextColor(item.color)
            nameView.background = item.backgroundDrawable
        }

        @BindingAdapter("featureEntity")
        @JvmStatic
        fun configurePricingFeatureImageView(checkMark: ImageView, item: FeatureModel) {
            // MULTIPLY tints the check mark with the model's colour.
            checkMark.setColorFilter(item.color, PorterDuff.Mode.MULTIPLY)
        }

        @BindingAdapter("itemSrc")
        @JvmStatic
        fun setFeatureItemIcon(imageView: ImageView, item: FeatureModel) {
            // item.imageRes is a drawable resource id.
            imageView.setImageResource(item.imageRes)
        }
    }

    abstract class BaseFeatureVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(model: FeatureModel? = null)

    }

    class PricingFeaturesVH(binding: PricingFeaturesItemBinding?) :
        BaseFeatureVH(binding!!.root) {
        var binding: PricingFeaturesItemBinding? = null

        init {
            this.binding = binding
        }

        override fun bind(model: FeatureModel?) {
            binding?.featureModel = model
        }
    }

    class PricingMarginVH(view: View) : BaseFeatureVH(view) {
        override fun bind(model: FeatureModel?) {
        }
    }
}
