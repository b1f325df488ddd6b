/*
 * Two-mode function that builds stub descriptors. Kind 0 maps a class request to a
 * StubClassDescriptor inside a container, and any other kind maps a package name to a PackageStub.
 * For a nested class, the container comes from resolving its outer class through the holder.
 * Otherwise the holder's package function supplies it.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import java.util.List;
import java.util.Objects;

public final class ClassResolverFunction extends Lambda implements ResultMapper {
    public final int kind;
    public final UseCaseHolder resolver;

    public ClassResolverFunction(UseCaseHolder useCaseHolder, int i) {
        super(1);
        this.kind = i;
        this.resolver = useCaseHolder;
    }

    @Override // unnamed.ResultMapper
    public final Object invoke(Object obj) {
        Storage createWithArgs;
        switch (this.kind) {
            case 0:
                ResolveRequest request = (ResolveRequest) obj;
                request.getClass();
                SourceParams sourceParams = request.source;
                List list = request.typeParameterCounts;
                UseCaseHolder holder = this.resolver;
                if (sourceParams.isLocal) {
                    // Local classes cannot be resolved this way: the failure is reported with the
                    // class appended, and no descriptor is produced.
                    Preconditions3.failWithPrefix(sourceParams, "Unresolved local class: ");
                    return null;
                }
                SourceParams outer = sourceParams.getOuter();
                // The outer class receives the type-parameter counts after the first; when there
                // is no outer class, or it resolves to null, the package container is used
                // instead.
                if (outer == null || (createWithArgs = holder.createWithArgs(outer, CollectionUtils.drop(1, list))) == null) {
                    ResultMapper packageFunction = (Transformer) holder.third;
                    AnnotationTarget packageName = sourceParams.getPackageName();
                    packageName.getClass();
                    createWithArgs = (Storage) packageFunction.invoke(packageName);
                }
                Storage storage = createWithArgs;
                // The class is marked as nested when its relative name has a non-root parent.
                boolean z = !sourceParams.relativeName.parent().isRoot();
                Integer num;
                // The class's own type-parameter count is the first list entry, or 0 for an empty
                // list; for example counts [2, 1] give this class 2 and pass [1] to its outer
                // class.
                return new StubClassDescriptor((CollectionSource) holder.first, storage, Objects.requireNonNull(sourceParams.getShortName()), z, (num = (Integer) CollectionsKt.firstOrNull(list)) != null ? num.intValue() : 0);
            default:
                AnnotationTarget target = (AnnotationTarget) obj;
                target.getClass();
                return new PackageStub((EvalContext) this.resolver.second, target, 0);
        }
    }
}
