package unnamed;

/**
 * The name analytics records for a theory section key; an unknown key is sent as it is.
 */
public final class ChapterNameResolver {
    private ChapterNameResolver() {
    }

    public static String resolve(String section) {
        if (section == null) {
            return null;
        }
        switch (section) {
            case "kinesiology":
                return "Kinesiology";
            case "general_assessment":
            case "postural_tests":
                return "General Assessment";
            case "postural_disorder":
            case "postural":
                return "Postural Disorder";
            case "treatment_theory":
                return "Treatment Theory";
            case "asanas":
                return "Asanas";
            case "theory":
                return "Theory";
            default:
                return section;
        }
    }
}
