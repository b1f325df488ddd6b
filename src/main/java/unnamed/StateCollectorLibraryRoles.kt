// Out of the build: the aborting flow operators' collectors of StateCollector (kotlinx.coroutines'
// takeWhile and first(predicate), served by the library), moved unchanged; they throw kotlinx's
// internal AbortFlowException, and their one creator is CoroutineBlock, a copy of those operators.

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import air.com.musclemotion.posture.R
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import air.com.musclemotion.ui.custom.GestureFriendlyRecyclerView
import air.com.musclemotion.ui.custom.mm_progress_bar.MMProgressBar
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsFragment
import air.com.musclemotion.ui.forgot_credentials.verification_code.VerificationCodeFragment
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment
import air.com.musclemotion.ui.search.SearchFragment

import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.isActive

class StateCollectorLibraryRoles<T>(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        when (kind) {
            5 -> {
                // Passes values downstream while the predicate holds, then aborts the flow.
                if (!(first as suspend (Any?) -> Boolean).invoke(value)) {
                    // The exception carries this collector as its owner, which is how the
                    // enclosing operator tells its own abort apart from one raised elsewhere. The
                    // rejected value is never emitted.
                    throw AbortFlowException(this)
                }
                (second as FlowCollector<Any?>).emit(value)
            }

            6 -> {
                // Keeps the first value matching the predicate and aborts the flow.
                if ((first as suspend (Any?) -> Boolean).invoke(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    // The match is stored in the ref before throwing, so it survives the abort.
                    // When nothing matches, the ref keeps its prior value.
                    throw AbortFlowException(this)
                }
            }

        }
    }
}
