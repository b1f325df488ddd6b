/*
 * Abstract base over AbstractComponent that adds only a zero default-mode constant.
 */
package unnamed;

public abstract class BaseConstants extends AbstractComponent {
    public static final int DEFAULT_MODE = 0;

    public BaseConstants() {
    }
}
