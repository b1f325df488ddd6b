/*
 * ViewPager2 adapter that turns each Screen in the list into an IncentiveOptionFragment, one page
 * per entry, in list order.
 */
package air.com.musclemotion.view.adapters

import air.com.musclemotion.entities.Screen
import air.com.musclemotion.view.fragments.IncentiveOptionFragment

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

@SuppressLint("WrongConstant")
class OptionsAdapter(
        fragmentActivity: FragmentActivity,
        val screens: ArrayList<Screen>
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Reads the list size on every call, so changes to screens appear only after the adapter is
     * notified.
     */
    override fun getItemCount(): Int {
        return screens.size
    }

    override fun createFragment(position: Int): Fragment {
        val screen = screens[position]
        return IncentiveOptionFragment.createFragment(screen)
    }
}
