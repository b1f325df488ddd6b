/*
 * Navigator for nested graphs: navigating to a graph navigates to that graph's start destination.
 * For each entry, it looks up the start node among the graph's direct children, creates a child
 * back stack entry with the entry's arguments added to the node's own, and passes it to the
 * navigator registered under the node's navigator name. A start id of 0, or a start id not found
 * among the children, reports an error and returns, so any remaining entries are not processed.
 */
package unnamed

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

import android.os.Bundle

@NavigatorName("navigation")
open class NavGraphNavigator(
    val navigatorProvider: NavigatorProvider
) : Navigator<NavGraph>() {

    /**
     * Each graph created here refers back to this navigator.
     */
    final override fun createDestination(): NavGraph {
        return NavGraph(this)
    }

    final override fun navigate(
        entries: List<ScreenHost>,
        navOptions: NavOptions?
    ) {
        for (entry in entries) {
            val navGraph = entry.destination as NavGraph
            val bundle: Bundle? = entry.args.toBundle()

            val graphNodes = navGraph.graphNodes
            val startId = graphNodes.startId
            // An id of 0 means the graph has no start destination, so nothing is navigated.
            if (startId == 0) {
                NavLog.error(
                    "no start destination defined via app:startDestination for "
                            + navGraph.displayName()
                )
                return
            }
            val startDestination = (graphNodes.nodes as NodeArray).get(startId) as NavDestination?
            if (startDestination == null) {
                // With no stored start route, the numeric id is written as the route so the
                // message can name it; for example, id 42 becomes the route "42".
                if (graphNodes.startRoute as String? == null) {
                    graphNodes.startRoute = startId.toString()
                }
                val route = graphNodes.startRoute as String
                Failures.illegalArgument(
                    RuntimeHelpers.concat(
                        "navigation destination ", route, " is not a direct child of this NavGraph"
                    )
                )
                return
            }
            // The start node's own navigator does the actual navigation, with the same navigation
            // options.
            val destNavigator = navigatorProvider.getNavigator<Navigator<*>>(
                startDestination.navigatorName
            )
            val childBackStackEntry = state.createBackStackEntry(
                startDestination,
                startDestination.addInArgs(bundle)
            )
            destNavigator.navigate(listOf(childBackStackEntry), navOptions)
        }
    }
}
