package unnamed;

/**
 * IndexedRunnable's task-host kind (0), moved unchanged: only BoundingBox (out of the build) creates
 * it. Out of the build.
 */
public final
class IndexedRunnableOtherRoles implements Runnable {
 public final int kind;
 public final Object target;

 public IndexedRunnableOtherRoles(Object target,
                        int kind) {
  this.kind = kind;
  this.target = target;
 }

 @Override
 public final void run() {
  final int kind = this.kind;
  final Object target = this.target;

  // kind selects which type the target is and what is done with it
  switch (kind) {
   case 0: {
    TaskHost host = (TaskHost) target;
    host.executor.execute(new MultiTypeCallback(host, 27));
  } break;

   // Any kind other than 0 casts the target to DeferredAction, so a mismatched target throws
   // ClassCastException.
   default: ((DeferredAction) target).perform(); break;
  }
 }
}
