/*
 * Builds a MultiRoleHolder from config and options and starts state at SemVer.BASE. createCall
 * resolves the class through AppUtils4.findClassOrDefault and packs everything into an
 * AnnotationArgumentCollector.
 */
package unnamed;

import java.util.List;

public final class ScopedCallHandler extends CallHandlerBase {
    public final ValueParameterDecl config;
    public final UseCaseHolder options;
    public final MultiRoleHolder cache;
    public SemVer state;

    public ScopedCallHandler(ValueParameterDecl config, UseCaseHolder options, CollectionSource kClass, SearchActionHandler parameterKey) {
        super(kClass, parameterKey);
        this.config = config;
        this.options = options;
        this.cache = new MultiRoleHolder(config, options);
        this.state = SemVer.BASE;
    }

    @Override
    public final AnnotationArgumentCollector createCall(SourceParams kClass, CallContext callContext, List list) {
        // Throws NullPointerException for a null list before anything is built.
        list.getClass();
        return new AnnotationArgumentCollector(this, AppUtils4.findClassOrDefault(this.config, kClass, this.options), kClass, list, callContext);
    }
}
