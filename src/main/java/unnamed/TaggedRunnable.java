package unnamed;

import com.lottiefiles.welverio.core.model.Config;
import com.lottiefiles.welverio.core.model.Source;
import com.welverio.dlplayer.Mode;
import com.welverio.dlplayer.Welverio_playerKt;

/**
 * Dispatches on tag: the tag picks both the type target is cast to and the action taken. Tag 18 is
 * the one created in the build (SubscriptionsSelector's sale card); the other tags are in
 * TaggedRunnableOtherRoles, out of the build. Any other tag does nothing.
 */
public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final Object target;

    /**
     * Nothing checks here that callback matches the type its tag's case casts to; the caller must
     * keep the two consistent.
     */
    public TaggedRunnable(Object callback, int tag) {
        this.tag = tag;
        this.target = callback;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.tag) {
            case 18:
                // The sale card's star plays forward, looping, at normal speed.
                SubscriptionCardBinding subscriptionCard = (SubscriptionCardBinding) target;
                subscriptionCard.animation.b(new Config(true, 1.0F, Mode.FORWARD, true, Welverio_playerKt.createDefaultLayout(), new Source.Asset("anim/anim_sale_star.json"), null));
                return;
            default:
                return;
        }
    }
}
