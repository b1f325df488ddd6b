/*
 * Writes type ids relative to the base type's package and expands them back when reading. For base
 * com.x.Base, a value of class com.x.sub.Impl is written as ".sub.Impl", and reading ".sub.Impl"
 * rebuilds "com.x.sub.Impl". Classes outside that prefix keep their full name.
 */
package unnamed;

import com.fasterxml.jackson.databind.type.TypeFactory;
import com.fasterxml.jackson.databind.jsontype.impl.TypeIdResolverBase;

import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;

public final class PackageRelativeTypeIdResolver extends TypeIdResolverBase {
    public final String packageName;
    public final String packagePrefix;

    public PackageRelativeTypeIdResolver(ArgumentType argumentType, TypeFactory typeFactory) {
        super(argumentType, typeFactory);
        String name = argumentType.rawType.getName();
        int iLastIndexOf = name.lastIndexOf('.');
        // For a class in the default package, packageName is empty and the prefix is ".". A full
        // name such as "Foo" does not start with ".", so idFromValue returns it unchanged.
        if (iLastIndexOf < 0) {
            this.packageName = "";
            this.packagePrefix = ".";
        } else {
            this.packagePrefix = name.substring(0, iLastIndexOf + 1);
            this.packageName = name.substring(0, iLastIndexOf);
        }
    }

    @Override
    public final String idFromValue(Object obj) {
        String name = obj.getClass().getName();
        String packagePrefix = this.packagePrefix;
        // The substring starts one character before the end of the prefix so the leading dot is
        // kept: "com.x.Impl" with prefix "com.x." becomes ".Impl".
        return name.startsWith(packagePrefix) ? name.substring(packagePrefix.length() - 1) : name;
    }

    @Override
    public final ArgumentType typeFromId(String str, FilamentEntityUtils metaTokenUtils) throws InvalidTypeIdException {
        if (str.startsWith(".")) {
            StringBuilder sb = new StringBuilder(str.length() + this.packageName.length());
            // With an empty packageName only the leading dot is stripped, so ".Foo" becomes "Foo".
            if (this.packageName.length() == 0) {
                sb.append(str.substring(1));
            } else {
                sb.append(this.packageName);
                sb.append(str);
            }
            str = sb.toString();
        }
        return super.typeFromId(str, metaTokenUtils);
    }
}
