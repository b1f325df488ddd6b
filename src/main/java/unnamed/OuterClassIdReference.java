/*
 * Function reference standing for ClassReference.getOuterClassId: it reports that name, the owning
 * class and the JVM signature, and invoke casts its one argument to ClassReference and calls the
 * method. INSTANCE is a shared reference taking one argument.
 */
package unnamed;

public final class OuterClassIdReference
        extends FunctionReferenceBase
        implements Cancellable {
    public static final OuterClassIdReference INSTANCE = new OuterClassIdReference(1);

    public OuterClassIdReference(int arity) {
        super(arity);
    }

    @Override
    public String getName() {
        return "getOuterClassId";
    }

    @Override
    public KotlinClass getOwner() {
        return Reflection.factory.getOrCreateKotlinClass(ClassReference.class);
    }

    @Override
    public String getSignature() {
        return "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;";
    }

    @Override
    public Object invoke(Object receiver) {
        ClassReference param = (ClassReference) receiver;
        return param.getOuterClassId();
    }
}
