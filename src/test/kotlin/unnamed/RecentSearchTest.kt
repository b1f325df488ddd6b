package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.search.SearchFragment
import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The toolbar search keeps what was searched: an empty field lists it under "Recently searched". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class RecentSearchTest {
    private lateinit var main: SignedInApp

    @Before
    fun start() {
        main = SignedInApp()
    }

    @After
    fun stop() = main.close()

    @Test
    fun threeSearchesAreListedNewestFirstOnceTheFieldIsEmpty() {
        main.toolbarItem(R.id.searchFragment)
        val search = main.screen as SearchFragment
        val field = search.requireView().findViewById<EditText>(R.id.et_search)!!
        for (term in listOf("neck", "chin", "spine")) {
            field.setText(term)
            // A term counts as searched once the typing has paused for the remote config's delay.
            main.waitFor { search.viewModel.resultsFlow.value.firstOrNull() == term }
        }
        field.setText("")
        val recent = search.requireView().findViewById<View>(R.id.rv_recently_searched)!!
        main.waitFor { main.shows("Recently searched") && main.texts(recent) == listOf("spine", "chin", "neck") }
    }
}
