/*
 * Runnable that reports a carousel click to the home fragment for each section item it was given.
 * Each of the five section fields may be null, and each non-null one makes its own
 * onCarouselItemClick call, always with position 0. The calls run in a fixed order: trending,
 * popular, new, recently viewed, then recommended. The first three sections take their first
 * argument from an AppUtils2 helper and skip the call when it returns null. The last two always
 * call, choosing the key by whether the chapter equals "theory".
 */
package unnamed;

public final class RecommendationTracker implements Runnable {
    public final TrendingCard trendingSection;
    public final CardModel popularSection;
    public final ItemModel newSection;
    public final LabelModel recentlyViewedSection;
    /**
     * Receives every click. It is dereferenced without a check, so it must be non-null whenever
     * any section is set.
     */
    public final HomeFragment tracker;
    public final RecommendedItem recommendedSection;

    public RecommendationTracker(TrendingCard trendingCard, CardModel cardModel, ItemModel itemModel, LabelModel labelModel, HomeFragment homeFragment, RecommendedItem recommendedItem) {
        this.trendingSection = trendingCard;
        this.popularSection = cardModel;
        this.newSection = itemModel;
        this.recentlyViewedSection = labelModel;
        this.tracker = homeFragment;
        this.recommendedSection = recommendedItem;
    }

    @Override
    public final void run() {
        TrendingCard trendingCard = this.trendingSection;
        HomeFragment homeFragment = this.tracker;
        if (trendingCard != null) {
            String tabName = AppUtils2.getTabShortDescription(trendingCard);
            if (tabName != null) {
                String id = trendingCard.id;
                String subtitle = trendingCard.subtitle;
                homeFragment.onCarouselItemClick(tabName, id, HomeSection.TRENDING_NOW, subtitle, 0);
            }
        }
        CardModel cardModel = this.popularSection;
        if (cardModel != null) {
            String tabName = AppUtils2.getTabSummary(cardModel);
            if (tabName != null) {
                String id = cardModel.id;
                String subtitle = cardModel.subtitle;
                homeFragment.onCarouselItemClick(tabName, id, HomeSection.POPULAR, subtitle, 0);
            }
        }
        ItemModel itemModel = this.newSection;
        if (itemModel != null) {
            String tabName = AppUtils2.getTabName(itemModel);
            if (tabName != null) {
                String id = itemModel.id;
                String subtitle = itemModel.subtitle;
                homeFragment.onCarouselItemClick(tabName, id, HomeSection.NEW, subtitle, 0);
            }
        }
        LabelModel labelModel = this.recentlyViewedSection;
        if (labelModel != null) {
            // Chapter "theory" sends itemId as the key, and any other chapter sends assetId.
            String itemKey = EqualityUtils.areEqual(labelModel.chapter, "theory") ? labelModel.itemId : labelModel.assetId;
            String chapter = labelModel.chapter;
            String subcategoryName = labelModel.subcategoryName;
            // The chapter fills the slot the first three sections fill with an id, and
            // subcategoryName fills the subtitle slot.
            homeFragment.onCarouselItemClick(itemKey, chapter, HomeSection.RECENTLY_VIEWED, subcategoryName, 0);
        }
        RecommendedItem recommendedItem = this.recommendedSection;
        if (recommendedItem != null) {
            // The choice here is the opposite of the recently viewed case: "theory" sends assetId,
            // and any other chapter sends itemId.
            String itemKey = EqualityUtils.areEqual(recommendedItem.chapter, "theory") ? recommendedItem.assetId : recommendedItem.itemId;
            String chapter = recommendedItem.chapter;
            String section = recommendedItem.section;
            // The item's section string fills the subtitle slot.
            homeFragment.onCarouselItemClick(itemKey, chapter, HomeSection.RECOMMENDED_FOR_YOU, section, 0);
        }
    }
}
