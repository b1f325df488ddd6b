/*
 * Describes one mapped property by its identity, declared type, metadata and owning member, and
 * resolves its effective format and inclusion from a mapping configuration. Both resolve methods
 * start from the configuration's defaults and let annotations found on the owner override them;
 * with no owner the defaults are returned unchanged.
 */
package unnamed;

import java.io.Serializable;

public class BeanProperty implements PropertyInfo, Serializable {
    private static final long serialVersionUID = 1L;
    public final PropertyIdentity identity;

    public BeanProperty(PropertyIdentity infoPhone, ArgumentType inputString, PropertyIdentity infoString, AbstractMemberWrapper carrier, PropertyMeta meta) {
        this.identity = infoPhone;
        this.type = inputString;
        this.metadata = meta;
        this.owner = carrier;
    }

    public final AbstractMemberWrapper owner;
    public final ArgumentType type;
    public final PropertyMeta metadata;

    @Override
    public final AbstractMemberWrapper getOwner() {
        return this.owner;
    }

    @Override
    public final FormatSettings resolveWithOwner(MappingConfig nodeHandler, Class qualifier) {
        FormatSettings baseQualifier = nodeHandler.getDefaultFormat(qualifier);
        AnnotationInspector inspector = nodeHandler.getInspector();
        if (this.owner != null) {
            FormatSettings introspected = inspector.findFormat(this.owner);

            if (introspected != null) {
                // Owner annotations win over the class default; a null lookup leaves the default
                // as it is.
                return baseQualifier.withOverrides(introspected);
            }
        }

        return baseQualifier;
    }

    @Override
    public final InclusionSettings resolveGetter(MappingConfig nodeHandler, Class baseClass) {
        Class<?> propertyClass = this.type.rawClass;
        // The cast requires the concrete MappingConfigImpl, and any other MappingConfig
        // implementation throws ClassCastException here.
        MappingConfigImpl handler = (MappingConfigImpl) nodeHandler;

        handler.findOverride(propertyClass);
        handler.findOverride(baseClass);

        InclusionSettings result = handler.overrides.defaultInclusion;
        AnnotationInspector inspector = nodeHandler.getInspector();

        return this.owner == null ? result : result.withOverrides(inspector.findInclusion(this.owner));
    }

    @Override
    public final PropertyIdentity getIdentity() {
        return this.identity;
    }

    @Override
    public final PropertyMeta getMetadata() {
        return this.metadata;
    }

    @Override
    public final String getName() {
        // The name is read through the identity, so a null identity makes this throw
        // NullPointerException.
        return this.identity.simpleName;
    }

    @Override
    public final ArgumentType getType() {
        return this.type;
    }
}
