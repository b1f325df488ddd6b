/*
 * Checks a FunctionInfo's receivers. Kind 0 requires a dispatch receiver, and any other kind
 * accepts either a dispatch or an extension receiver. The two shared instances hold those kinds
 * along with their failure messages.
 */
package unnamed;

public final class ExtensionCheck extends FunctionCheck {
    public static final ExtensionCheck MEMBER_FUNCTION = new ExtensionCheck("must be a member function", 0);
    public static final ExtensionCheck MEMBER_OR_EXTENSION = new ExtensionCheck("must be a member or an extension function", 1);
    public final int kind;

    public ExtensionCheck(String str, int i) {
        super(str, 0);
        this.kind = i;
    }

    @Override
    public final boolean check(FunctionInfo functionInfo) {
        switch (this.kind) {
            case 0:
                if (functionInfo.dispatchReceiver == null) {
                    return false;
                }
                return true;
            default:
                // For example, a function with only an extension receiver passes here but fails
                // kind 0.
                if (functionInfo.dispatchReceiver == null && functionInfo.extensionReceiver == null) {
                    return false;
                }
                return true;
        }
    }
}
