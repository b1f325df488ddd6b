package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Hands each new list of home screen rows to the view model's items, which the screen shows. */
class IndexedCollector(private val owner: HomeViewModel) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        owner.items.value = value
    }
}
