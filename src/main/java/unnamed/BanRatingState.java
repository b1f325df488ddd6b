package unnamed;

/**
 * Whether the rating prompt is banned and since when; CounterStore keeps it under
 * "ban_rating_is_banned" and "ban_rating_banned_date".
 */
public final class BanRatingState {
    public final long bannedDate;
    public final boolean isBanned;

    public BanRatingState(long bannedDate, boolean isBanned) {
        this.bannedDate = bannedDate;
        this.isBanned = isBanned;
    }
}
