/*
 * Writes kind into the view model's tissueType holder through its value property.
 */
package unnamed

fun PostureViewModel.setTissueType(kind: TissueType) {
    tissueType.value = kind
}
