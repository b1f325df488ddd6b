package unnamed;

import android.net.Uri;
import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 19: routes the deep link the activity's intent carries (its data, or its "path" extra)
 * once the main tabs are shown; the link is dropped when it cannot be handled (offline, signed
 * out).
 */
public final class ActivityAction implements Function0<Unit> {
    public final BaseMainActivity activity;
    public final int kind;

    public ActivityAction(BaseMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        String link = activity.getIntent().getDataString();
        if (link == null || link.length() == 0) {
            BaseBundle extras = activity.getIntent().getExtras();
            link = extras != null ? extras.getString("path") : null;
        }
        if (link != null && link.length() != 0 && activity.canHandleDeepLink()) {
            activity.routeDeepLink(Uri.parse(link));
        }
        return Unit.INSTANCE;
    }
}
