/*
 * Bundles a general, a high and a low rating model into one Serializable object. Each part is null
 * until its setter runs. Java serialization will fail on any non-null part whose class is not
 * itself serializable.
 */
package air.com.musclemotion.entities;

import java.io.Serializable;

public class RatingUIModel implements Serializable {

  private GeneralRatingModel general;
  private HighRatingModel highRating;
  private LowRatingModel lowRating;

  public GeneralRatingModel getGeneral() {
    return this.general;
  }

  public HighRatingModel getHighRating() {
    return this.highRating;
  }

  public LowRatingModel getLowRating() {
    return this.lowRating;
  }

  public void setGeneral(GeneralRatingModel general) {
    this.general = general;
  }

  public void setHighRating(HighRatingModel highRating) {
    this.highRating = highRating;
  }

  public void setLowRating(LowRatingModel lowRating) {
    this.lowRating = lowRating;
  }
}
