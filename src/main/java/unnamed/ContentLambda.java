/*
 * A lazily run producer over one Property, with the work picked by kind. Kind 0 reports whether
 * the owner's declaration context has no matches for the property's target. Kind 1 returns the
 * matching fragments. Any other kind builds one combined member scope from the property's loaded
 * types. The two context paths call ensureResolved on the owner before reading its lazy context.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContentLambda extends Lambda implements Function0 {
    public final int kind;
    public final Property property;

    public ContentLambda(Property property, int kind) {
        super(0);
        this.kind = kind;
        this.property = property;
    }

    private final MemberScope createPackageScope() {
        AnnotationTarget annotationTarget = this.property.target;
        ValueParameterDecl valueParameterDecl = this.property.owner;
        // An empty property returns the shared empty scope and never loads its types.
        if (this.property.isEmpty()) {
            return EmptyScope.INSTANCE;
        }
        Iterable loadTypes = this.property.loadTypes();
        // Sized to the collection's size when known, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(loadTypes, 10));
        Iterator it = loadTypes.iterator();
        while (it.hasNext()) {
            arrayList.add(((MemberScopeProvider) it.next()).getMemberScope());
        }
        // The scopes pass through distinctBy with a SubpackagesScope built from the same owner and
        // target. They are then combined under a name such as "package view scope for T in N",
        // where T is the target and N the owner's name.
        return CursorUtil.createScope("package view scope for " + annotationTarget + " in " + valueParameterDecl.getName(), CollectionUtils.distinctBy(arrayList, new SubpackagesScope(valueParameterDecl, annotationTarget)));
    }

    private final List loadFragments() {
        ValueParameterDecl valueParameterDecl = this.property.owner;
        // Resolution must come first so that the lazy context reads a resolved declaration.
        valueParameterDecl.ensureResolved();
        return LayoutHelper.collectMatches((DeclarationContext) valueParameterDecl.contextLazy.getValue(), this.property.target);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ValueParameterDecl valueParameterDecl = this.property.owner;
                // Same resolve-then-read order as loadFragments, but it returns the hasNoMatches
                // result instead of the list.
                valueParameterDecl.ensureResolved();
                return LayoutHelper.hasNoMatches((DeclarationContext) valueParameterDecl.contextLazy.getValue(), this.property.target);
            }
            case 1:
                return loadFragments();
            default:
                return createPackageScope();
        }
    }
}
