/*
 * Expression that resolves to a class's default type, or to an enum error type when the lookup
 * fails.
 */
package unnamed;

public final class TypeRefProvider extends ErrorExpression {
	public final SourceParams sourceParams;
    public final EntryName typeArguments;
    public TypeRefProvider(SourceParams sourceParams, EntryName typeArguments) {
    	super(new ClassIndexPair(sourceParams, typeArguments));
        this.sourceParams = sourceParams;
        this.typeArguments = typeArguments;
    }
    @Override
    public final EvalResult resolveType(EvalContext context) {
        SourceParams sourceParams = this.sourceParams;
        // The descriptor is kept only if isKind accepts it with 3. Otherwise obj stays null and an
        // ERROR_ENUM_TYPE is built from the source text and the type-argument text.
        ComponentContext descriptor = AppUtils4.findClassDescriptor(context, sourceParams);
        KotlinTypeImpl obj = null;
        if (descriptor != null) {
            if (!DescriptorUtils2.isKind(descriptor, 3)) {
                descriptor = null;
            }
            if (descriptor != null) {
                obj = descriptor.getDefaultType();
            }
        }
        if (obj == null) {
            String[] arr3 = new String[2];
            arr3[0] = sourceParams.toString();
            arr3[1] = this.typeArguments.text;
            return ErrorFactory.createErrorType(ErrorCode.ERROR_ENUM_TYPE, arr3);
        }
        return obj;
    }
    @Override
    public final String toString() {
        // Prints the short name and the type arguments joined by a dot.
        return this.sourceParams.shortName() + "." + this.typeArguments;
    }
}
