/*
 * Extends SecondaryContract and carries ContractAnnotation, adding no members.
 */
package unnamed

@ContractAnnotation
interface AnnotatedContract : SecondaryContract
