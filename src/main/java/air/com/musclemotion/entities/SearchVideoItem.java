/*
 * Extends VideoItem with a search category code and, for header rows, a header text.
 * createHeaderItem builds a header by giving VideoItem the type HEADER_ALPHABET. Content items
 * keep their category in searchItemType, and the other fields go to the VideoItem constructors.
 */
package air.com.musclemotion.entities;

import android.os.Parcel;

import androidx.annotation.Nullable;

public class SearchVideoItem extends VideoItem {

  /**
   * Codes 1 to 9 name content categories. HEADER_ALPHABET goes to setType for header rows, so it
   * is held in the VideoItem type and not in searchItemType.
   */
  public static final int TYPE_EXERCISE = 1;
  public static final int TYPE_MUSCULAR = 2;
  public static final int TYPE_SKELETAL = 3;
  public static final int TYPE_THEORY = 4;
  public static final int TYPE_POSTURAL = 5;
  public static final int TYPE_THERAPEUTIC = 6;
  public static final int TYPE_ASANAS = 7;
  public static final int TYPE_MYOFASCIAL = 8;
  public static final int TYPE_POSTURAL_TESTS = 9;
  public static final int HEADER_ALPHABET = 11;

  private String alphabet;
  private int searchItemType;

  /**
   * Only sets the VideoItem type, so searchItemType stays 0, which matches no constant.
   */
  public SearchVideoItem(int type) {
    setType(type);
  }

  public static SearchVideoItem createHeaderItem(String headerText) {
    SearchVideoItem searchVideoItem = new SearchVideoItem(HEADER_ALPHABET);
    searchVideoItem.setAlphabet(headerText);
    return searchVideoItem;
  }

  public String getAlphabet() {
    return this.alphabet;
  }

  public int getSearchItemType() {
    return this.searchItemType;
  }

  public void setAlphabet(String alphabet) {
    this.alphabet = alphabet;
  }

  public void setSearchItemType(int searchItemType) {
    this.searchItemType = searchItemType;
  }

  /**
   * Casts the parent's result to narrow the return type, so calls can chain through
   * SearchVideoItem methods. The cast holds when the parent returns this object.
   */
  @Override
  public SearchVideoItem setSubType(String subType) {
    return (SearchVideoItem) super.setSubType(subType);
  }

  public SearchVideoItem(String id, String title, String text, String imageUrl, boolean isPaid, int type,
      String main, int searchItemType) {
    super(id, title, text, imageUrl, isPaid, type, main);
    this.searchItemType = searchItemType;
  }

  public SearchVideoItem(String id, String title, String text, String imageUrl, boolean isPaid,
      boolean isDownloaded, int type, String subType, boolean isFavourite, @Nullable
      String previewUrl, int searchItemType) {
    super(id, title, text, imageUrl, isPaid, isDownloaded, type, subType, isFavourite, previewUrl);
    this.searchItemType = searchItemType;
  }

  public SearchVideoItem(String id, String title, String text, String imageUrl, String thumbUrl,
      boolean isPaid, int type, String subType, int searchItemType) {
    super(id, title, text, imageUrl, thumbUrl, isPaid, type, subType, null);
    this.searchItemType = searchItemType;
  }

  /**
   * searchItemType comes from the argument and is not read from the parcel.
   */
  public SearchVideoItem(Parcel parcel, int searchItemType) {
    super(parcel);
    this.searchItemType = searchItemType;
  }
}
