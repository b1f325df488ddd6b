/*
 * Schema input for a single primitive type. It tags itself "primitive", resolves only that tag to
 * its stored type, and reports arity 0.
 */
package unnamed;

public final class PrimitiveSchemaInput extends AbstractSchemaInput {
    public final JsonLogicRule primitiveType;

    public PrimitiveSchemaInput(SchemaContext context, JsonLogicRule type, String name) {
        super(context, name);
        this.primitiveType = type;
        this.tags.add("primitive");
    }

    @Override
    public final JsonLogicRule getTypeForTag(String tag) {
        // Tags are compared by content with the shared constant.
        if ("primitive".equals(tag)) {
            return this.primitiveType;
        }
        // Any other tag, including null, goes to Preconditions4.fail.
        Preconditions4.fail("This input can only handle primitives with 'primitive' tag");
        return null;
    }

    @Override
    public final JsonLogicRule getPrimitiveType() {
        return this.primitiveType;
    }

    @Override
    public final int getArity(NameTable names) {
        return 0;
    }
}
