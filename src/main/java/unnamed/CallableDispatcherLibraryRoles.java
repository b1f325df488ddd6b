/*
 * Runs one of many small actions chosen by kind on the object held in target, and returns its
 * result. The constructor fixes the pair, and each call to invoke casts target to the type that
 * its branch needs, so a kind paired with the wrong kind of object fails with ClassCastException
 * only when invoked. Any kind without its own case goes to the default branch.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment;
import air.com.musclemotion.ui.forgot_credentials.ForgotOrChangeCredentialsFragment;
import air.com.musclemotion.ui.login.LoginFragment;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

/**
 * The library roles that were merged into CallableDispatcher: Kotlin standard library iterators,
 * AndroidX SQLite open helpers, DataStore's file lock, Firebase component dependencies, OkHttp's
 * HTTP/2 ping, Room's invalidation check, Navigation's saved-state handle, route and back-press
 * callback, a lazy provider, Mixpanel session replay's id and preferences. The served libraries hold
 * them and nothing in the app calls them, so this file stays out of the build.
 */
public final class CallableDispatcherLibraryRoles implements Function0 {
   /**
    * Selects the branch in invoke. Values with no case of their own, such as 0, 1 or 6, take the
    * default branch.
    */
   public final int kind;
   public final Object target;

   /**
    * The target comes first and the kind second, which is the reverse of the field order.
    */
   public CallableDispatcherLibraryRoles(Object arg, int kind) {
      this.kind = kind;
      this.target = arg;
   }

   @Override
   public final Object invoke() {
      Object value = this.target;
      // Actions that produce nothing return kotlin.Unit.INSTANCE, so invoke always hands back an
      // object.
      switch (this.kind) {
            case 2:
               return new ObjectArrayIterator((Object[]) value);
            case 3:
               return BitmapDecoder.decode((BitmapDecoder) value);
            case 4:
               return ((Iterable) value).iterator();
            case 5:
               return ((MultiRoleHolder) value).open(":memory:");
            case 9: {
               File file = (File) value;
               // Removes the path while holding FileLockRegistry.LOCK, so this does not race other
               // code that guards lockedPaths with the same monitor.
               synchronized (FileLockRegistry.LOCK) {
                  FileLockRegistry.lockedPaths.remove(file.getAbsolutePath());
               }
               return kotlin.Unit.INSTANCE;
            }
            case 10:
               try {
                  ((SubscriberDependency) value).latch.await();
               } catch (InterruptedException e) {
                  // Sets the interrupt flag again before wrapping the exception, so code further
                  // up the stack can still see that the thread was interrupted.
                  Thread.currentThread().interrupt();
                  throw new IllegalStateException(e);
               }
               return kotlin.Unit.INSTANCE;
            case 12: {
               OpenHelperConfig config = (OpenHelperConfig) value;
               String name = config.name;
               SQLiteOpenHelper helper;
               // Only a named database with useNoBackupDirectory set is moved. For example, the
               // name "app.db" becomes the absolute path of app.db inside getNoBackupFilesDir(). A
               // null name reaches OpenHelperImpl unchanged.
               if (name != null && config.useNoBackupDirectory) {
                  Context context = config.context;
                  File noBackupFilesDir = context.getNoBackupFilesDir();
                  File file = new File(Objects.requireNonNull(noBackupFilesDir), name);
                  helper = new OpenHelperImpl(config.context, file.getAbsolutePath(), new ConnectionHolder(27), config.callback, config.allowDataLossOnRecovery);
               } else {
                  helper = new OpenHelperImpl(config.context, name, new ConnectionHolder(27), config.callback, config.allowDataLossOnRecovery);
               }

               // Applies the write-ahead logging setting after construction, whichever branch
               // built the helper.
               helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
               return helper;
            }
            case 13:
               return (List) value;
            case 15: {
               FramedConnection connection = (FramedConnection) value;

               try {
                  // If the ping cannot be written, the connection is closed with PROTOCOL_ERROR as
                  // both codes, and the branch returns Unit instead of throwing.
                  connection.writer.ping(2, 0, false);
               } catch (IOException e) {
                  FrameErrorCode code = FrameErrorCode.PROTOCOL_ERROR;
                  connection.close(code, code, e);
               }
               return kotlin.Unit.INSTANCE;
            }
            case 16: {
               Preferences database = ((TableInvalidationTracker) value).database;
               // Gives FALSE only when the database is open and not inside a transaction. A closed
               // database, or one in a transaction, gives TRUE.
               return database.isOpen() && !database.inTransaction() ? Boolean.FALSE : Boolean.TRUE;
            }
            case 18:
               ((JobHandle) value).cancel();
               return kotlin.Unit.INSTANCE;
            case 20: {
               BackStackEntryState state = ((ScreenHost) value).entryState;
               SavedStateHandleRef handle = null;
               // A handle is fetched only when the entry is attached and its lifecycle is not
               // DESTROYED. Otherwise Preconditions4.fail is called, and if that returns, null
               // comes back.
               if (state.attached) {
                  if (state.lifecycle.state != LifecycleState.DESTROYED) {
                     handle = ((SavedStateHolder) ViewModelProviders.create(state.source, (StoreOwner) state.storeOwner.getValue()).get(JvmPrimitive.factory.classOf(SavedStateHolder.class))).handle;
                  } else {
                     Preconditions4.fail("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                  }
               } else {
                  Preconditions4.fail("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
               }
               return handle;
            }
            case 21:
               // Builds the route from the string alone, with both other arguments null.
               return new NamedRoute((String) value, null, null);
            case 22:
               return new BackPressCallback((BackPressDispatcher) value);
            case 25: {
               LazyProvider lazy = (LazyProvider) value;
               return lazy.provider.create(lazy.key);
            }
            case 28:
               // Returns the string form of the next value taken from the UuidSource.
               return ((UuidSource) value).next().toString();
            default:
               // Mode 0 is Context.MODE_PRIVATE, which opens the preferences file for this app
               // only.
               return ((SessionReplayStorage) value).context.getSharedPreferences("mp_session_replay_prefs", 0);
      }
   }
}
