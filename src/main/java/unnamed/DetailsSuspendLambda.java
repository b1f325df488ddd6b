package unnamed;

public final class DetailsSuspendLambda extends sla implements j64 {
    public final int kind;
    public final DetailsState details;

    public DetailsSuspendLambda(DetailsState details, it1 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.details = details;
    }

    @Override
    public final it1 b(it1 completion, Object value) {
        int kind = this.kind;
        DetailsState details = this.details;
        switch (kind) {
            case 0:
                return new DetailsSuspendLambda(details, completion, 0);
            default:
                return new DetailsSuspendLambda(details, completion, 1);
        }
    }

    @Override
    public final Object o(Object p1, Object p2) {
        int kind = this.kind;
        peb unit = peb.a;
        qv1 scope = (qv1) p1;
        it1 completion = (it1) p2;
        switch (kind) {
            case 0: {
                ((DetailsSuspendLambda) b(completion, scope)).p(unit);
                return unit;
            }
            default: {
                ((DetailsSuspendLambda) b(completion, scope)).p(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object p(Object result) {
        int kind = this.kind;
        peb unit = peb.a;
        DetailsState details = this.details;
        switch (kind) {
            case 0:
                tu.W(result);
                DetailsStateUpdater.update(details);
                return unit;
            default:
                tu.W(result);
                DetailsStateUpdater.update(details);
                return unit;
        }
    }
}
