/*
 * Classifies the running operating system by family, for use as an Ant build condition. The static
 * block reads and lowercases os.name with Locale.US, which isFamily uses with path.separator for
 * substring and separator tests. Some families are defined through recursive calls to isFamily. An
 * unrecognized family name throws BuildException.
 */
package unnamed;

import java.util.Locale;

import org.apache.tools.ant.BuildException;

public abstract class OsDetector implements BuildCondition {
    public static final String osName;
    public static final String pathSeparator;

    static {
        osName = System.getProperty("os.name").toLowerCase(Locale.US);
        // These values are read and lowercased but not stored.
        System.getProperty("os.arch").toLowerCase(Locale.US);
        System.getProperty("os.version").toLowerCase(Locale.US);
        pathSeparator = System.getProperty("path.separator");
    }

    public static boolean isFamily(String str) {
        String str2 = osName;
        boolean z = str2.indexOf("windows") > -1;
        boolean z2 = true;
        boolean z3 = false;
        if (z) {
            // Any name containing "95", "98", "me" or "ce" counts as win9x; "windows 10" is not,
            // so it is winnt.
            if (str2.indexOf("95") >= 0 || str2.indexOf("98") >= 0 || str2.indexOf("me") >= 0 || str2.indexOf("ce") >= 0) {
                z3 = true;
                z2 = false;
            }
        } else {
            z2 = false;
        }
        if (str.equals("windows")) {
            return z;
        }
        if (str.equals("win9x")) {
            return z && z3;
        }
        if (str.equals("winnt")) {
            return z && z2;
        }
        if (str.equals("os/2")) {
            return str2.indexOf("os/2") > -1;
        }
        if (str.equals("netware")) {
            return str2.indexOf("netware") > -1;
        }
        if (str.equals("dos")) {
            // A ';' path separator means dos unless the name also contains "netware".
            return pathSeparator.equals(";") && !isFamily("netware");
        }
        if (str.equals("mac")) {
            return str2.indexOf("mac") > -1;
        }
        if (str.equals("tandem")) {
            return str2.indexOf("nonstop_kernel") > -1;
        }
        if (str.equals("unix")) {
            String str3 = pathSeparator;
            // Mac names qualify only when they end in "x", so "mac os x" is unix while a name like
            // "mac os" is not.
            return str3.equals(":") && !isFamily("openvms") && (!isFamily("mac") || str2.endsWith("x"));
        }
        if (str.equals("z/os")) {
            return str2.indexOf("z/os") > -1 || str2.indexOf("os/390") > -1;
        }
        if (str.equals("os/400")) {
            return str2.indexOf("os/400") > -1;
        }
        if (str.equals("openvms")) {
            return str2.indexOf("openvms") > -1;
        }
        throw new BuildException("Don't know how to detect os family \"" + str + "\"");
    }
}
