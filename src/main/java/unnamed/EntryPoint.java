package unnamed;

/**
 * Where the user came from when a screen or a purchase was opened; value is what analytics
 * records under "Entry Point".
 */
public enum EntryPoint {
    HOME("Home"),
    ITEM_LOCK("Item Lock"),
    EXERCISES("Exercises"),
    EXERCISE("Exercise"),
    ALTERNATIVE_EXERCISES("Alternative Exercises"),
    PREPARATORY_EXERCISES("Preparatory Exercises"),
    SEARCH("Search"),
    THEORY("Theory"),
    TREATMENT_THEORY("Treatment Theory"),
    ENRICHMENT_VIDEOS("Enrichment Videos"),
    KINESIOLOGY("Kinesiology"),
    POSTURAL_DISORDER("Postural Disorder"),
    GENERAL_ASSESSMENT("General Assessment"),
    ASANAS("Asanas"),
    ANATOMY_3D_MODEL("3D Model"),
    BONE("Bone"),
    MY_COLLECTION("My Collection"),
    SETTINGS("Settings"),
    MENU("Menu"),
    PRICING_BANNER("Pricing Banner"),
    DEEP_LINK("Deep Link"),
    EXTERNAL("External");

    public final String value;

    EntryPoint(String value) {
        this.value = value;
    }

    public final String getAnalyticsName() {
        return value;
    }
}
