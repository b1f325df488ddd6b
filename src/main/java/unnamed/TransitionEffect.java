package unnamed;

/**
 * Five named transition effects, from NONE to OVERSHOOT, carrying no data.
 */
public enum TransitionEffect {
    NONE,
    ELASTIC,
    FADE,
    CIRCULAR,
    OVERSHOOT
}
