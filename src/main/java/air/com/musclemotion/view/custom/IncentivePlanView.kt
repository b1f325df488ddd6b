/*
 * Displays one pricing plan as a card. Each constructor inflates incentive_plan_view into this
 * layout and caches its child views. setPlanModel then fills those views from a PlanIncentive, and
 * showMostPopularView can highlight the card. setOnClickListener only stores the listener;
 * setPlanModel wires backgroundView to forward its clicks to it.
 */
package air.com.musclemotion.view.custom

import air.com.musclemotion.R
import air.com.musclemotion.entities.PlanIncentive
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

class IncentivePlanView : ConstraintLayout {

    /**
     * Assigned only in setPlanModel, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var plan: PlanIncentive

    private val planName: RobotoTextView
    private val billingPeriod: RobotoTextView
    private val oldPrice: RobotoTextView
    private val priceDiscount: RobotoTextView
    private val priceLarge: RobotoTextView
    private val mostPopular: RobotoTextView
    private val backgroundView: View

    /**
     * Kept here instead of being passed to super, so clicks reach it only through backgroundView
     * once setPlanModel has run; null means clicks are dropped.
     */
    private var clickListener: OnClickListener? = null

    /**
     * All three constructors inflate and look up the same views, and each !! makes a missing id in
     * the layout fail at construction.
     */
    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.incentive_plan_view, this, true)

        planName = findViewById<RobotoTextView>(R.id.planName)!!
        billingPeriod = findViewById<RobotoTextView>(R.id.billingPeriod)!!
        oldPrice = findViewById<RobotoTextView>(R.id.oldPrice)!!
        priceDiscount = findViewById<RobotoTextView>(R.id.priceDiscount)!!
        priceLarge = findViewById<RobotoTextView>(R.id.priceLarge)!!
        mostPopular = findViewById<RobotoTextView>(R.id.mostPopular)!!
        backgroundView = findViewById<View>(R.id.backgroundView)!!
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        LayoutInflater.from(context).inflate(R.layout.incentive_plan_view, this, true)

        planName = findViewById<RobotoTextView>(R.id.planName)!!
        billingPeriod = findViewById<RobotoTextView>(R.id.billingPeriod)!!
        oldPrice = findViewById<RobotoTextView>(R.id.oldPrice)!!
        priceDiscount = findViewById<RobotoTextView>(R.id.priceDiscount)!!
        priceLarge = findViewById<RobotoTextView>(R.id.priceLarge)!!
        mostPopular = findViewById<RobotoTextView>(R.id.mostPopular)!!
        backgroundView = findViewById<View>(R.id.backgroundView)!!
    }

    constructor(context: Context, attributeSet: AttributeSet, style: Int) : super(context, attributeSet, style) {
        LayoutInflater.from(context).inflate(R.layout.incentive_plan_view, this, true)

        planName = findViewById<RobotoTextView>(R.id.planName)!!
        billingPeriod = findViewById<RobotoTextView>(R.id.billingPeriod)!!
        oldPrice = findViewById<RobotoTextView>(R.id.oldPrice)!!
        priceDiscount = findViewById<RobotoTextView>(R.id.priceDiscount)!!
        priceLarge = findViewById<RobotoTextView>(R.id.priceLarge)!!
        mostPopular = findViewById<RobotoTextView>(R.id.mostPopular)!!
        backgroundView = findViewById<View>(R.id.backgroundView)!!
    }

    /**
     * The listener is stored, not registered on this view, so a tap outside backgroundView does
     * nothing.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        this.clickListener = clickListener
    }

    fun setPlanModel(plan: PlanIncentive, isDiscountApplied: Boolean) {

        this.plan = plan

        planName.setText(plan.title)
        billingPeriod.setText(plan.billing_period)
        // The discount layout needs both the flag and a non-null discount_price; for example, a
        // true flag with a null discount_price falls through to full_price. This method only ever
        // makes views visible and never hides the other branch's views.
        if (isDiscountApplied && plan.discount_price != null) {
            oldPrice.visibility = View.VISIBLE
            oldPrice.setText(plan.discount_instead_price)
            // Replaces the paint flags with strike-through so the old price reads as crossed out.
            oldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            priceDiscount.visibility = View.VISIBLE
            priceDiscount.setText(plan.discount_price)
        } else {
            priceLarge.visibility = View.VISIBLE
            priceLarge.setText(plan.full_price)
        }
        // Installed on every call; the forwarder reads clickListener at click time, so
        // setOnClickListener may run before or after this.
        backgroundView.setOnClickListener(CallbackClickListener(this))
    }

    fun showMostPopularView() {
        mostPopular.visibility = View.VISIBLE
        // Level 1 picks another state in a level-aware background drawable; a null background
        // would throw here.
        backgroundView.background.level = 1
        planName.setTextColor(ContextCompat.getColor(context, R.color.plan_yellow))
    }

    // Forwards clicks on the background to the listener set on this view
    private class CallbackClickListener(private val planView: IncentivePlanView) : OnClickListener {
        override fun onClick(view: View) {
            planView.clickListener?.onClick(view)
        }
    }
}
