package unnamed;

/**
 * Posted by the offer tab (OneTimeOfferTabFragment) to start its reveal after the bind. Its other
 * kind, a task host's work run (created only by BoundingBox, out of the build), moved unchanged to
 * IndexedRunnableOtherRoles.
 */
public final
class IndexedRunnable implements Runnable {
 public final int kind;
 public final Object target;

 public IndexedRunnable(Object target,
                        int kind) {
  this.kind = kind;
  this.target = target;
 }

 @Override
 public final void run() {
  // A target of another type throws ClassCastException.
  ((OneTimeOfferTabFragment) target).reveal();
 }
}
