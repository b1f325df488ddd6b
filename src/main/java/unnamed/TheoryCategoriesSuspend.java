/*
 * Suspend lambda of three arguments that merges a most-viewed lookup result and a categories
 * lookup result into a TableSpec. m creates a fresh instance holding both results and runs it.
 * invokeSuspend maps each Success list item by item with forceLocal and logs each Failure with the
 * params' tag and logger. Any other result type ends in Logger2.noWhenBranchMatched and returns
 * null.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class TheoryCategoriesSuspend extends SuspendLambda implements TriFunction {
	public Result categories;
	public final boolean forceLocal;
	public Result mostViewed;
	public final TheoryLocalSource params;

	public TheoryCategoriesSuspend(boolean forceLocal, TheoryLocalSource params, Continuation2 continuation) {
		super(3, continuation);
		this.forceLocal = forceLocal;
		this.params = params;
	}

	@Override
	public final Object m(Object first, Object second, Object completion) {
		Result mostViewedResult = (Result) first;
		Result categoriesResult = (Result) second;
		Continuation2 continuation = (Continuation2) completion;
		// A new instance for each call leaves this one's fields untouched, so results from one
		// call never leak into another.
		TheoryCategoriesSuspend theoryCategoriesSuspend = new TheoryCategoriesSuspend(this.forceLocal, this.params, continuation);
		theoryCategoriesSuspend.mostViewed = mostViewedResult;
		theoryCategoriesSuspend.categories = categoriesResult;
		return theoryCategoriesSuspend.p(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Result mostViewedResult = this.mostViewed;
		Result categoriesResult = this.categories;
		// Throws first if obj carries a failure, before any list is built.
		ResultKt.throwOnFailure(obj);
		String tag = this.params.tag;
		Logger4 logger4 = this.params.logger;
		// Either list falls back to an empty list when its lookup failed
		Object mostViewedItems = o13.v;
		Object categoryItems;
		if (categoriesResult instanceof Success) {
			Iterable iterable = (List) ((Success) categoriesResult).value;
			ArrayList arrayList = new ArrayList(lf1.m0(iterable, 10));
			categoryItems = arrayList;
			for (CategoryData categoryData : (Iterable<CategoryData>) iterable) {
				// Each category is mapped with the same forceLocal flag, in source order.
				arrayList.add(MatrixFactory.mapCategory(categoryData, this.forceLocal));
			}
		} else {
			if (!(categoriesResult instanceof Failure)) {
				Logger2.noWhenBranchMatched();
				return null;
			}
			AnalyticsLogger.logFailure("Get Theory Categories Locally | Args section: | Failed | Cause: ", (AppError) ((Failure) categoriesResult).error, logger4, tag);
			// After a failure, categoryItems points to the same object mostViewedItems starts
			// with.
			categoryItems = mostViewedItems;
		}
		if (mostViewedResult instanceof Success) {
			Iterable iterable2 = (List) ((Success) mostViewedResult).value;
			ArrayList arrayList2 = new ArrayList(lf1.m0(iterable2, 10));
			mostViewedItems = arrayList2;
			for (MostViewedVideoDomain mostViewedVideo : (Iterable<MostViewedVideoDomain>) iterable2) {
				arrayList2.add(ViewBinder.mapMostViewed(mostViewedVideo, this.forceLocal));
			}
		} else {
			if (!(mostViewedResult instanceof Failure)) {
				Logger2.noWhenBranchMatched();
				return null;
			}
			// mostViewedItems keeps its initial value, because only the Success branch replaces
			// it.
			AnalyticsLogger.logFailure("Get Theory Most Viewed Locally | Failed | Cause: ", (AppError) ((Failure) mostViewedResult).error, logger4, tag);
		}
		// Most-viewed goes first in the TableSpec, matching the order of m's arguments.
		return new TableSpec(mostViewedItems, categoryItems);
	}
}
