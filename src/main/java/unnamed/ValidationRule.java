/*
 * Two singleton rules for checking function descriptors, chosen by kind. Kind 0 requires the
 * second value parameter to accept a star-projected KProperty type. Any other kind rejects
 * parameters that have defaults or varargs. name gives the message for a failed rule, and format
 * passes both the rule and the descriptor to RuntimeChecks.invokeCheck.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ValidationRule implements NameFormatter {
	public static final ValidationRule KPROPERTY_PARAMETER = new ValidationRule(0);
	public static final ValidationRule NO_DEFAULTS_OR_VARARGS = new ValidationRule(1);
	public final int kind;
    public ValidationRule(int kind) {
        super();
        this.kind = kind;
    }
    @Override
    public final String name() {
        // Kind 0 gets the KProperty message, and every other kind gets the defaults and varargs
        // message.
        switch (this.kind) {
            case 0:
                return "second parameter must be of type KProperty<*> or its supertype";
            default:
                return "should not have varargs or parameters with default values";
        }
    }
    @Override
    public final String format(FunctionDescriptor2 descriptor) {
        switch (this.kind) {
            case 0:
                return RuntimeChecks.invokeCheck(this, descriptor);
            default:
                return RuntimeChecks.invokeCheck(this, descriptor);
        }
    }
    @Override
    public final boolean matches(FunctionDescriptor2 descriptor) {
        boolean z1 = false;
        switch (this.kind) {
            case 0: {
                // Reads the parameter at index 1, so the descriptor must have at least two value
                // parameters.
                VariableDescriptor2 parameter = (ValueParameter2) descriptor.getValueParameters().get(1);
                EvalContext module = DescriptorUtils2.getModule(parameter);
                ComponentContext kPropertyClass = AppUtils4.findClassDescriptor(module, StandardClassIds.K_PROPERTY);
                KotlinTypeImpl expectedType;
                // If the module has no KProperty class, no expected type is built and the rule
                // fails.
                if (kPropertyClass == null) {
                    expectedType = null;
                } else {
                    List parameters = kPropertyClass.getTypeConstructor().getParameters();
                    TypeParam typeParameter = (TypeParam) CollectionUtils2.single(parameters);
                    // The expected type is KProperty with its single type parameter
                    // star-projected.
                    expectedType = BooleanFormatter.simpleType(ItemCollection3.EMPTY, kPropertyClass, CollectionsKt.listOf(new StarProjection(typeParameter)));
                }
                if (expectedType != null) {
                    EvalResult type = parameter.getType();
                    UnwrappedType nonNullType = TypeUtils2.withNullability(type, false);
                    // Nullability is removed from the parameter type first. The rule then asks
                    // whether the star-projected KProperty is a subtype of that type, so a
                    // KProperty supertype such as its non-null form also passes.
                    z1 = TypeChecker2.DEFAULT.isSubtypeOf(expectedType, nonNullType);
                }
                return z1;
            }
            default: {
                List h = descriptor.getValueParameters();
                if (!h.isEmpty()) {
                    for (ValueParameter2 valueParameter : (List<ValueParameter2>) h) {
                        // Returns false at the first parameter that declares a default value or
                        // has a vararg element type. An empty list, or one without such
                        // parameters, gives true.
                        if (!DescriptorChecks.declaresDefaultValue(valueParameter) && valueParameter.getVarargElementType() == null) {
                            continue;
                        }
                        return z1;
                    }
                }
                return true;
            }
        }
    }
}
