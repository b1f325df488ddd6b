/*
 * Static holder for one shared OnboardingQuestionViewModel and a flag constant of 0.
 */
package unnamed;

public final class GlobalHolder {
	static OnboardingQuestionViewModel instance;
    public static final int DEFAULT_FLAGS = 0;
}
