/*
 * Interface that extends BaseComponent, carries ComponentMarker and adds no members.
 */
package unnamed

@ComponentMarker
interface FeatureComponent : BaseComponent
