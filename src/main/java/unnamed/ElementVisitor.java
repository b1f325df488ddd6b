/*
 * Visitor over declaration kinds, with one method for each kind from annotations to version
 * requirements. Each method takes the element and an extra data argument and returns a result. The
 * type parameters R and D are declared, but every signature uses Object for both the data and the
 * result.
 */
package unnamed;

public interface ElementVisitor<R, D> {
    Object visitAnnotation(AnnotationDecl annotationDecl, Object d);

    Object visitBaseContract(BaseContract baseContract, Object d);

    Object visitClass(ClassDecl classDecl, Object d);

    Object visitConstructor(ConstructorDecl constructorDecl, Object d);

    Object visitFunction(FunctionDecl functionDecl, Object d);

    Object visitPackage(PackageDecl packageDecl, Object d);

    Object visitProperty(Property property, Object d);

    Object visitPropertyGetter(PropertyGetterImpl propertyGetterImpl, Object d);

    Object visitTypeAlias(TypeAlias typeAlias, Object d);

    Object visitTypeParameter(TypeParameterDecl typeParameterDecl, Object d);

    Object visitValueParameter(ValueParameterDecl valueParameterDecl, Object d);

    Object visitValueParameterRef(ValueParameterRef valueParameterRef, Object d);

    Object visitVersionRequirement(VersionRequirement versionRequirement, Object d);
}
