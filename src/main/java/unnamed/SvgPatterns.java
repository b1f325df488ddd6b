/*
 * Holds two shared patterns built by MethodFilter.l, for "<svg" and "<".
 */
package unnamed;

public abstract class SvgPatterns {
  static {
    ns0 companion = ns0.V;
  }

  public static final ns0 svgStartPattern =
      MethodFilter.l("<svg");

  public static final ns0 tagStartPattern =
      MethodFilter.l("<");
}
