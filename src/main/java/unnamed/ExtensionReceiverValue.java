/*
 * Wraps receiver data together with a receiver type and context that are passed to the superclass,
 * and prints them as the type followed by Ext {receiver}.
 */
package unnamed;

public final class ExtensionReceiverValue extends AnimatorDelegate implements ReceiverOwner {

    public final ReceiverData receiver;

    public ExtensionReceiverValue(ReceiverData receiver, EvalResult receiverType, ExtensionContext extensionContext) {
        super(checkReceiverType(receiverType), extensionContext);
        this.receiver = receiver;
    }

    // Validates the receiver type before it reaches the superclass constructor.
    private static EvalResult checkReceiverType(EvalResult evalResult) {
        // Null is rejected with an IllegalArgumentException that names the parameter, the class
        // and the constructor.
        if (evalResult == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType",
                    "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
            throw new IllegalArgumentException(message);
        }
        return evalResult;
    }

    @Override
    public final String toString() {
        // A type T with receiver r prints as T: Ext {r}.
        return getType() + ": Ext {" + this.receiver + '}';
    }
}
