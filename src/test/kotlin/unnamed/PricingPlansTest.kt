package unnamed

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's billing manager reads the store's plan ids from the Realtime Database (the stand-in's data file). */
@RunWith(RobolectricTestRunner::class)
class PricingPlansTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun theStorePlanIdsComeFromTheDatabase() {
        // The app component's billing manager, as the pricing screens get it, once its read is answered.
        val billing = EntryPointAccessors.fromApplication(context, ValueProvider3::class.java).getValue()
        shadowOf(Looper.getMainLooper()).idle()
        val products = billing.productsModel!!
        assertEquals("base_monthly", products.base_iap_monthly_id)
        assertEquals("base_yearly", products.base_iap_yearly_id)
        assertEquals("monthly_discount", products.incentive_discount_iap_monthly_id)
        assertEquals("annual_full", products.incentive_regular_iap_yearly_id)
        assertEquals("onetime_discount", products.incentive_discount_iap_onetime_id)
    }
}
