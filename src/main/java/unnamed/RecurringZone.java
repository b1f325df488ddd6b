package unnamed;

/**
 * Time zone whose offset is the standard offset plus the savings of whichever
 * of two recurring transition rules currently applies.
 */
public final class RecurringZone extends MediaSource {

    private static final long serialVersionUID = 6941492635554961361L;
    public final int standardOffset;
    public final TransitionRule startRule;
    public final TransitionRule endRule;

    /**
     * @param id  Time zone id
     * @param standardOffset  The standard offset
     * @param startRule  The first recurring transition rule
     * @param endRule  The second recurring transition rule
     */
    public RecurringZone(String id, int standardOffset, TransitionRule startRule, TransitionRule endRule) {
        super(id);
        this.standardOffset = standardOffset;
        this.startRule = startRule;
        this.endRule = endRule;
    }

    @Override
    public boolean isFixed() {
        return false;
    }

    @Override
    public int getOffset(long instant) {
        // The offset is the standard offset plus the savings of the rule found for this instant.
        int relevantSavings = findRule(instant).savings;
        return this.standardOffset + relevantSavings;
    }

    @Override
    public int getStandardOffset(long instant) {
        return this.standardOffset;
    }

    @Override
    public long nextTransition(long instant) {
        TransitionRule start = startRule;
        TransitionRule end = endRule;
        int standard = standardOffset;

        long startTransition = instant;
        long endTransition = instant;

        try {
            // Each rule is given the other rule's savings, since the other rule is the one in
            // force until this transition.
            startTransition = start.nextInstant(standard, end.savings, instant);
            // A negative result from a positive input is taken as overflow and replaced by the
            // input instant.
            if (instant > 0 && startTransition < 0) {
                startTransition = instant;
            }
        } catch (IllegalArgumentException | ArithmeticException e) {
        }

        try {
            endTransition = end.nextInstant(standard, start.savings, instant);
            if (instant > 0 && endTransition < 0) {
                endTransition = instant;
            }
        } catch (IllegalArgumentException | ArithmeticException e) {
        }

        return Math.min(startTransition, endTransition);
    }

    @Override
    public long previousTransition(long instant) {
        // 1 is added before searching and subtracted from the result. These two steps must change
        // together.
        instant += 1;
        TransitionRule start = startRule;  
        TransitionRule end = endRule;   
        int standard = standardOffset;

        long startInstant = instant;  
        long endInstant = instant;    
        try {
            startInstant = start.previousInstant(standard, end.savings, instant);  
            // Mirrors the overflow guard in nextTransition. A positive result from a negative
            // input is replaced by the input.
            if (instant < 0 && startInstant > 0) {
                startInstant = instant;
            }
        } catch (IllegalArgumentException | ArithmeticException e) {
        }

        try {
            endInstant = end.previousInstant(standard, start.savings, instant);  
            if (instant < 0 && endInstant > 0) {
                endInstant = instant;
            }
            
        } catch (IllegalArgumentException | ArithmeticException e) {
        }

        // The later of the two earlier transitions is the nearer one.
        instant = startInstant > endInstant ? startInstant : endInstant;

        return instant - 1;  
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof RecurringZone) {
            RecurringZone rz = (RecurringZone)obj;
            return this.id.equals(rz.id)
                && standardOffset == rz.standardOffset
                && startRule.equals(rz.startRule)  
                && endRule.equals(rz.endRule);  
        }
        return false;
    }

    /**
     * Returns the rule in force at the instant. It is the rule whose own next transition comes
     * later.
     */
    public TransitionRule findRule(long instant) {

        TransitionRule start = startRule;
        TransitionRule end = endRule;
        int standard = standardOffset;

        long startInstant = instant;  // These variables hold the adjusted instant time
        long endInstant = instant;   // These variables hold the adjusted instant time

        // Calculate the next transition instant in the start rule based on the items from the end rule.
        try {
            startInstant = start.nextInstant(standard, end.savings, instant);  
        } catch (IllegalArgumentException | ArithmeticException e) {
        }

        // Calculate the next transition instant in the end rule based on the standard offset and the savings from the start rule.
        try {
            endInstant = end.nextInstant(standard, start.savings, instant);   
        } catch (IllegalArgumentException | ArithmeticException e) {
        }

        // For example, a next start at 100 and a next end at 200 mean the end rule applies now.
        // Ties also give the end rule.
        return startInstant <= endInstant ? end : start;
    }

    @Override
    public String getNameKey(long instant) {
        return findRule(instant).nameKey;
    }
}
