/*
 * Runnable that forwards a MethodFilter command to the object held in owner.secondary, choosing
 * one of two calls on it by kind.
 */
package unnamed;

public final class PlayerCommandRunnable implements Runnable {
   public final int kind;
   public final MultiRoleHolder owner;
   public final MethodFilter command;

   public PlayerCommandRunnable(MultiRoleHolder owner, MethodFilter command, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.command = command;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      MethodFilter command = this.command;
      MultiRoleHolder owner = this.owner;
      // Only kind 0 takes the first branch, and every other value falls to the default branch.
      switch(kind) {
      case 0: {
         // owner.secondary must be of the exoplayer d type, or the cast throws ClassCastException.
         androidx.media3.exoplayer.d listener = (androidx.media3.exoplayer.d)owner.secondary;
         String deviceInfo = AudioFormatUtils.DEVICE_INFO;
         listener.v.m0.G(command);
         break;
      }
      default: {
         androidx.media3.exoplayer.d listener = (androidx.media3.exoplayer.d)owner.secondary;
         String deviceInfo = AudioFormatUtils.DEVICE_INFO;
         listener.v.m0.w(command);
      }
      }

   }
}
