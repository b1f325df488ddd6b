package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The 3D anatomy tab loads the app's model through the renderer; a selected part shows its details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AnatomyModelTest {
    private lateinit var app: SignedInApp

    @Before
    fun start() {
        // The viewer draws on every frame; frames come as the looper's clock moves, not back to back.
        ShadowChoreographer.setPaused(true)
        app = SignedInApp()
    }

    @After
    fun stop() = app.close()

    @Test
    fun theAnatomyTabLoadsTheModelAndASelectedPartShowsItsDetails() {
        app.activity.findViewById<View>(R.id.AnatomyFragment)!!.performClick()
        app.waitFor { app.screen is AnatomyFragment }
        val anatomy = app.screen as AnatomyFragment
        app.waitFor { anatomy.modelRenderer?.findEntityId("node_cervical") != null }
        // A node's item comes from the server's mappings, read once the model is loaded.
        app.waitFor {
            anatomy.viewModel.selectNode("node_cervical")
            "Cervical Spine" in app.texts(app.activity.window.decorView)
        }
        // The part's entities are in the model, so the free part can be hidden.
        assertTrue(anatomy.binding!!.buttonHide.isEnabled)
    }
}
