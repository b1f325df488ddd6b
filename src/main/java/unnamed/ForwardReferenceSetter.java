/*
 * Completes a Jackson object-id forward reference: once the referenced object is known, resolve
 * stores it into a property of a bean being deserialized.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;

import com.fasterxml.jackson.databind.deser.UnresolvedForwardReference;

public final class ForwardReferenceSetter extends ReferringBase {
    /**
     * The bean that receives the value; it must be set before resolve is called.
     */
    public Object pendingValue;
    public final DeserializationContext context;
    public final SettableProperty property;

    public ForwardReferenceSetter(DeserializationContext ctxt, UnresolvedForwardReference reference, ArgumentType valueType, SettableProperty forProperty) {
        super(reference, valueType);
        this.context = ctxt;
        this.property = forProperty;
    }

    @Override
    public final void resolve(Object id, Object value) {
        // With no bean yet, the error is reported through the context and the method leaves by
        // throwing, so no property is set.
        if (this.pendingValue == null) {
            Object[] objArr = {this.property.propertyInfo.name, this.property.getType().getName()};
            this.context.reportError(this.property, "Cannot resolve ObjectId forward reference using property '%s' (of type %s): Bean not yet resolved", objArr);
            throw null;
        }
        // Writes the resolved value into the bean through the property's setter.
        this.property.set(this.pendingValue, value);
    }
}
