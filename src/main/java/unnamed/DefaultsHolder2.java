/*
 * Holds a reassignable package-visible ServiceHolder reference and a zero flags constant.
 */
package unnamed;

public final class DefaultsHolder2 {
  static ServiceHolder serviceHolder;

  public static final int DEFAULT_FLAGS = 0;
}
