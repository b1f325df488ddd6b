/*
 * View model that keeps loaders keyed by int; when it is cleared it tears down each loader and
 * then empties the array in place.
 */
package unnamed;

public class LoaderViewModel extends BaseViewModel {
   public static final ViewModelFactory FACTORY = new ViewModelFactory(1);
   public final IntKeyedSparseArray loaders = new IntKeyedSparseArray(0);
   public boolean started = false;

   @Override
   public final void onCleared() {
      super.onCleared();
      IntKeyedSparseArray loaders = this.loaders;
      int size = loaders.size();

      // For each entry the load is cancelled and abandoned, the observer is detached and gets
      // onLoaderReset only if data was delivered to it, and after that the entry is unregistered
      // and the loader is reset.
      for(int i = 0; i < size; i++) {
         LoaderEntry entry = (LoaderEntry)loaders.valueAt(i);
         ContentLoader loader = entry.loader;
         loader.cancelLoad();
         loader.abandon();
         LoaderDataObserver observer = entry.observer;
         if (observer != null) {
            entry.removeObserver(observer);
            if (observer.delivered) {
               observer.callbacks.onLoaderReset(observer.loader);
            }
         }

         loader.unregisterListener(entry);
         if (observer != null) {
            boolean delivered = observer.delivered;
         }

         loader.reset();
      }

      // clear the stored values and reset the array
      int count = loaders.count;
      Object[] values = loaders.values;

      // Only the first count slots are nulled so the entries can be garbage collected, and garbage
      // is cleared because no deleted slots are left.
      for(int i = 0; i < count; ++i) {
         values[i] = null;
      }

      loaders.count = 0;
      loaders.garbage = false;
   }
}
