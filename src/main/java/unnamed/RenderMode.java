/*
 * Three render-mode constants; their declaration order fixes their ordinal values.
 */
package unnamed;

public enum RenderMode {
    RENDER_OVERRIDE,
    RENDER_OPEN,
    RENDER_OPEN_OVERRIDE;
}
