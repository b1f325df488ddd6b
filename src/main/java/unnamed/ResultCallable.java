/*
 * Deferred lookup that finds the cached SelectionKey for a key, merges its filters with the given
 * ones, and asks CacheHolder.b to run a request over it. Mode 0 builds a ListBuilderFunction from
 * a HashMap of parameters; any other mode builds a PageListFunction from a PageSource. A key
 * missing from the cache yields an empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final CacheHolder owner;
    public final CacheKey key;
    public final FilterSet filters;
    /**
     * Its runtime type must be HashMap when mode is 0 and PageSource otherwise, since call casts
     * it by mode.
     */
    public final Object extra;
    public final int mode;

    public ResultCallable(CacheHolder cacheHolder, CacheKey cacheKey, FilterSet filterSet, Object obj, int i) {
        this.mode = i;
        this.owner = cacheHolder;
        this.key = cacheKey;
        this.filters = filterSet;
        this.extra = obj;
    }

    @Override
    public final Object call() {
        int num = this.mode;
        CacheKey cacheKey = this.key;
        CacheHolder cacheHolder = this.owner;
        FilterSet filterSet = this.filters;
        Object obj = this.extra;
        switch (num) {
            case 0:
                // The map lookup happens when call runs, so the result reflects what is cached
                // then, not when the task was built.
                SelectionKey selectionKey = (SelectionKey) cacheHolder.c.get(cacheKey);
                if (selectionKey != null) {
                    // The cached key's filters are combined with the caller's, and this merged set
                    // goes into the request.
                    FilterSet merged = FilterSet.m(selectionKey.cacheKey, filterSet);
                    ParameterMap invoke = ParameterMap.i((HashMap) obj);
                    FieldLookupCache fieldLookupCache = cacheHolder.g;
                    fieldLookupCache.h();
                    SearchWindow searchWindow = selectionKey.options;
                    return CacheHolder.b(cacheHolder, selectionKey, new ListBuilderFunction(new RequestOptions(2, searchWindow, true), merged, invoke));
                }
                // Returns the shared immutable empty list rather than throwing.
                return Collections.EMPTY_LIST;
            default:
                PageSource pageSource = (PageSource) obj;
                SelectionKey selectionKey2 = (SelectionKey) cacheHolder.c.get(cacheKey);
                if (selectionKey2 != null) {
                    FilterSet merged2 = FilterSet.m(selectionKey2.cacheKey, filterSet);
                    if (!merged2.isEmpty()) {
                        SelectionKey.forKey(filterSet);
                    }
                    FieldLookupCache fieldLookupCache2 = cacheHolder.g;
                    fieldLookupCache2.h();
                    SearchWindow searchWindow2 = selectionKey2.options;
                    return CacheHolder.b(cacheHolder, selectionKey2, new PageListFunction(new RequestOptions(2, searchWindow2, true), merged2, pageSource));
                }
                return Collections.EMPTY_LIST;
        }
    }
}
