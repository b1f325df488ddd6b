package unnamed;

/**
 * Immutable promotion config item. Equality and hash cover all eight fields, so two items match
 * only when every field matches.
 */
public final class StrengthPromotionDataItemDomain {
    public final boolean active;
    public final float hoursInterval;
    public final int attempts;

    public final String buttonText;

    public final String iosDownloadUrl;

    public final String androidDownloadUrl;

    public final StrengthPromotionScreensDomain screens;

    public final StrengthPromotionTriggers triggers;
    public StrengthPromotionDataItemDomain(boolean active, float hoursInterval, int attempts, String buttonText, String iosDownloadUrl, String androidDownloadUrl, StrengthPromotionScreensDomain screens, StrengthPromotionTriggers triggers) {
        // The three strings are passed to StringUtils.requireAll before any field is set; screens
        // and triggers are not passed to it.
        StringUtils.requireAll(buttonText,iosDownloadUrl,androidDownloadUrl);
        this.active = active;
        this.hoursInterval = hoursInterval;
        this.attempts = attempts;
        this.buttonText = buttonText;
        this.iosDownloadUrl = iosDownloadUrl;
        this.androidDownloadUrl = androidDownloadUrl;
        this.screens = screens;
        this.triggers = triggers;
    }
    @Override
    public final boolean equals(Object other) {
        if(this!=other){
            if(other instanceof StrengthPromotionDataItemDomain) {
                StrengthPromotionDataItemDomain that = (StrengthPromotionDataItemDomain)other;
                // Float.compare makes NaN equal NaN and 0.0f differ from -0.0f, which keeps equals
                // consistent with hashCode. screens and triggers are dereferenced directly, so
                // null values there throw NullPointerException.
                if(this.active==that.active&&Float.compare(this.hoursInterval, that.hoursInterval)==0&&this.attempts==that.attempts&& ObjectUtils.areEqual(this.buttonText,that.buttonText)&&ObjectUtils.areEqual(this.iosDownloadUrl,that.iosDownloadUrl)&&ObjectUtils.areEqual(this.androidDownloadUrl,that.androidDownloadUrl)&&this.screens.equals(that.screens)&&this.triggers.equals(that.triggers)){
                    return true;
                }else{
                    return false;
                }
            }else{
                return false;
            }
        }else{
            return true;
        }
    }
    @Override
    public final int hashCode() {
        int activeHash = Boolean.hashCode(this.active);
        // Fields are folded in declaration order with multiplier 31. Reordering these steps
        // changes every hash. screens and triggers are dereferenced without a null check.
        return (this.triggers.hashCode()+(this.screens.hashCode()+StringUtils.mixString(StringUtils.mixString(StringUtils.mixString(HashHelper2.mixInt(this.attempts, HashHelper2.mixFloat(activeHash*31, this.hoursInterval, 31),31),31,this.buttonText),31,this.iosDownloadUrl),31,this.androidDownloadUrl))*31);
    }
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StrengthPromotionDataItemDomain(active=");
        builder.append(this.active);
        builder.append(", hoursInterval=");
        builder.append(this.hoursInterval);
        builder.append(", attempts=");
        builder.append(this.attempts);
        builder.append(", buttonText=");
        builder.append(this.buttonText);
        builder.append(", iosDownloadUrl=");
        builder.append(this.iosDownloadUrl);
        builder.append(", androidDownloadUrl=");
        builder.append(this.androidDownloadUrl);
        builder.append(", screens=");
        builder.append(this.screens);
        builder.append(", triggers=");
        builder.append(this.triggers);
        builder.append(")");
        return builder.toString();
    }
}
