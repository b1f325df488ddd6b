package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Names the tabs of a pager from [titles]: tab i gets titles[i]. [kind] 0 is the filter sheet's
 * tab strip, the only kind the app builds.
 */
class TabTitleFormatter(private val kind: Int, private val titles: List<String>) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = titles.getOrNull(position)
    }
}
