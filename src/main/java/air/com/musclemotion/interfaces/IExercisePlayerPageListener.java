package air.com.musclemotion.interfaces;

/**
 * Page events the exercise player pushes to its fragments; implementers must provide all seven.
 */
public interface IExercisePlayerPageListener {
    /**
     * Used to notify fragments about page changing
     */
    void notifyPageChanged();

    /**
     * Used to notify fragments about downloaded page
     */
    void notifyDownloadedViews();

    void notifyPreviousPosition();

    void hideBottomViews();

    void showBottomViews();

    void addBottomMargin(int margin);

    void pausePlaying();
}
