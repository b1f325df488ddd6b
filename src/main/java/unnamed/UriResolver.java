/*
 * Converts one input object into another form, chosen by kind, and uses ImageRequestOptions for
 * its Context. Kind 0 wraps a byte array in a ByteBuffer, 1 turns a local-path Uri into a File,
 * and 2 unwraps a SourceHolder. Kind 3 turns a resource id into an android.resource Uri, 4
 * rewrites a named android.resource Uri into its numeric form, and any other kind parses a String
 * as a Uri. A null result means the input does not fit that conversion.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

public final class UriResolver implements SuspendCallback {
    public final int kind;

    public UriResolver(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.SuspendCallback
    public final Object execute(Object o, ImageRequestOptions options) {
        try {
            File file;
            switch (this.kind) {
                case 0:
                    return ByteBuffer.wrap((byte[]) o);
                case 1:
                    Uri uri2 = (Uri) o;
                    boolean z = false;
                    // Only a non-reserved Uri with no scheme or the file scheme, whose path passes
                    // the sca.u0 and kf1.F0 checks, becomes a File.
                    if (!UriChecks.isReservedUri(uri2)) {
                        String scheme = uri2.getScheme();
                        if (scheme == null || scheme.equals("file")) {
                            String path = uri2.getPath();
                            if (sca.u0(path != null ? path : "", '/') && kf1.F0(uri2.getPathSegments()) != null) {
                                z = true;
                            }
                        }
                    }
                    if (!z) {
                        return null;
                    }
                    // A file Uri uses its decoded path, while a scheme-less Uri is already a path
                    // and uses its string form; for example, "/tmp/a.png" yields
                    // File("/tmp/a.png").
                    if (Intrinsics.areEqual(uri2.getScheme(), "file")) {
                        String path2 = uri2.getPath();
                        if (path2 != null) {
                            file = new File(path2);
                        } else {
                            return null;
                        }
                    } else {
                        file = new File(uri2.toString());
                    }
                    return file;
                case 2:
                    return ((SourceHolder) o).value;
                case 3:
                    int intValue = ((Number) o).intValue();
                    Context context = options.context;
                    try {
                        // The lookup confirms that the id exists; an unknown id throws
                        // NotFoundException, which is caught below, so null is returned instead of
                        // a Uri to a missing resource.
                        if (context.getResources().getResourceEntryName(intValue) == null) {
                            return null;
                        }
                        return Uri.parse("android.resource://" + context.getPackageName() + "/" + intValue);
                    } catch (Resources.NotFoundException unused) {
                        return null;
                    }
                case 4:
                    Uri uri3 = (Uri) o;
                    if (Intrinsics.areEqual(uri3.getScheme(), "android.resource")) {
                        String authority = uri3.getAuthority();
                        if (authority != null && !sca.g0(authority) && uri3.getPathSegments().size() == 2) {
                            String authority2 = uri3.getAuthority();
                            String str = authority2 != null ? authority2 : "";
                            // getResourcesForApplication throws a checked NameNotFoundException
                            // for an unknown package, which reaches the caller through the outer
                            // catch.
                            Resources resourcesForApplication = options.context.getPackageManager().getResourcesForApplication(str);
                            List<String> pathSegments = uri3.getPathSegments();
                            int identifier = resourcesForApplication.getIdentifier(pathSegments.get(1), pathSegments.get(0), str);
                            if (identifier != 0) {
                                return Uri.parse("android.resource://" + str + "/" + identifier);
                            }
                            // A zero identifier means no such resource exists; Failures.raise gets
                            // the Uri and the message, and null follows if it returns.
                            Failures.raise(uri3, "Invalid android.resource URI: ");
                        }
                        return null;
                    }
                    return null;
                default:
                    return Uri.parse((String) o);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a missing package) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the method
        // never actually returns.
        throw (T) thrown;
    }
}
