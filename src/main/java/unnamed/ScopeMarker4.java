/*
 * Marker interface that adds nothing to ScopeBase.
 */
package unnamed;

public interface ScopeMarker4
    extends ScopeBase
{
}
