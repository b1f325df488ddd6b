/*
 * Fallback step of FutureFlags: it passes the caught Throwable to an AsyncFunction and adopts the
 * future that the function returns as this future's result.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncFunctionFuture extends FutureFlags {
   @Override
   public final Object doTransform(Object function, Throwable throwable) {
      AsyncFunction asyncFunction = (AsyncFunction)function;
      ListenableFuture future = asyncFunction.apply(throwable);
      // The check rejects an AsyncFunction that returns null instead of a future, and the function
      // is put into the message through the %s placeholder.
      Preconditions2.checkNotNull(future, "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncFunction);
      return future;
   }

   @Override
   public final void setValue(Object value) {
      // The value here is the ListenableFuture from doTransform, so it goes to setFuture rather
      // than being stored as a plain result.
      this.setFuture((ListenableFuture)value);
   }

   public AsyncFunctionFuture(ListenableFuture inputFuture, Class exceptionType, Object fallback) {
      super(inputFuture, exceptionType, fallback);
   }
}
