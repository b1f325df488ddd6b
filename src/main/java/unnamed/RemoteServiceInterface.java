/*
 * Binder interface type extending IInterface and declaring no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface extends IInterface 
{
	
}
