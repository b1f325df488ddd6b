/*
 * A generic model for video screens that adds nothing to BaseModel beyond tying its presenter type
 * to IVideoPA.MA and exposing IVideoMA.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.model.IVideoMA;
import air.com.musclemotion.interfaces.presenter.IVideoPA;

public class VideoViewModel <I extends IVideoPA.MA> extends BaseModel<I> implements IVideoMA {
    public VideoViewModel(I myPresenterModelAction) {
        super(myPresenterModelAction);
    }
}
