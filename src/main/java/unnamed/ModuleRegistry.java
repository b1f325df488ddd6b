package unnamed;

import java.util.HashSet;

/** Keeps the comma-separated list of registered module names. */
public abstract class ModuleRegistry {

  public static final HashSet<String> registeredModules = new HashSet<>();
  public static String moduleNames = "media3.common";

  /** Registers a named module. */
  public static synchronized void registerModule(String name) {
    // add returns false for a repeated name, so each name is appended only once.
    if (registeredModules.add(name)) {
      moduleNames = moduleNames + ", " + name;
    }
  }
}
