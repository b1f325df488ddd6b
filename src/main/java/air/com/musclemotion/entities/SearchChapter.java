/*
 * Groups the search results for one chapter, either as one default list or as theory and exercise
 * lists with a selected Section. filterVideoItems narrows every list by a query,
 * getCurrentSearchItems picks the list for the selected section, and getAllAvailableItems joins
 * all the lists. Filtering assigns new lists instead of editing the old ones, so a copy from
 * Factory can be filtered without changing its source.
 */
package air.com.musclemotion.entities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SearchChapter {

  @Nullable
  private List<SearchVideoItem> defaultSearchVideoItems;
  @Nullable
  private Section currentSection;
  @Nullable
  private List<SearchVideoItem> exercisesSearchVideoItems;
  @Nullable
  private List<SearchVideoItem> theorySearchVideoItems;
  private int type;

  public static class Factory {

    /**
     * The copy shares the source's list references. Filtering either chapter assigns it fresh
     * lists and leaves the other unchanged. currentSection is copied after construction, so it
     * stays null for a default-list chapter and keeps the chosen section otherwise.
     */
    public static SearchChapter cloneSearchChapter(@NonNull SearchChapter searchChapter) {
      SearchChapter searchChapter2 = new SearchChapter(searchChapter.type,
          searchChapter.defaultSearchVideoItems);
      searchChapter2.setTheorySearchVideoItems(searchChapter.theorySearchVideoItems);
      searchChapter2.setExercisesSearchVideoItems(searchChapter.exercisesSearchVideoItems);
      searchChapter2.setCurrentSection(searchChapter.currentSection);
      return searchChapter2;
    }
  }

  /**
   * currentSection stays null here, so getCurrentSearchItems returns the default list and
   * isContainsSections is false.
   */
  public SearchChapter(int type, @Nullable List<SearchVideoItem> defaultSearchVideoItems) {
    this.defaultSearchVideoItems = defaultSearchVideoItems;
    this.type = type;
  }

  /**
   * A sectioned chapter starts on Section.THEORY and its default list stays null.
   */
  public SearchChapter(int type, @Nullable List<SearchVideoItem> theorySearchVideoItems,
      @Nullable List<SearchVideoItem> exercisesSearchVideoItems) {
    this.theorySearchVideoItems = theorySearchVideoItems;
    this.exercisesSearchVideoItems = exercisesSearchVideoItems;
    this.type = type;
    this.currentSection = Section.THEORY;
  }

  private void setExercisesSearchVideoItems(@Nullable List<SearchVideoItem>
      exercisesSearchVideoItems) {
    this.exercisesSearchVideoItems = exercisesSearchVideoItems;
  }

  private void setTheorySearchVideoItems(@Nullable List<SearchVideoItem> theorySearchVideoItems) {
    this.theorySearchVideoItems = theorySearchVideoItems;
  }

  public void filterVideoItems(@NonNull String query) {
    this.defaultSearchVideoItems = filterVideoItems(defaultSearchVideoItems, query);
    this.theorySearchVideoItems = filterVideoItems(theorySearchVideoItems, query);
    this.exercisesSearchVideoItems = filterVideoItems(exercisesSearchVideoItems, query);
  }

  /**
   * Joins the default, theory and exercise lists in that order and skips any that are null. When
   * all three are null it returns an empty list.
   */
  public List<SearchVideoItem> getAllAvailableItems() {
    List<SearchVideoItem> allAvailableVideoItems = new ArrayList<>();
    if (defaultSearchVideoItems != null) {
      allAvailableVideoItems.addAll(defaultSearchVideoItems);
    }
    if (theorySearchVideoItems != null) {
      allAvailableVideoItems.addAll(theorySearchVideoItems);
    }
    if (exercisesSearchVideoItems != null) {
      allAvailableVideoItems.addAll(exercisesSearchVideoItems);
    }
    return allAvailableVideoItems;
  }

  @Nullable
  public List<SearchVideoItem> getCurrentSearchItems() {
    if (currentSection == null) {
      return defaultSearchVideoItems;
    }
    switch (currentSection) {
      case EXERCISES:
        return exercisesSearchVideoItems;
      case THEORY:
        return theorySearchVideoItems;
      default:
        return null;
    }
  }

  @Nullable
  public Section getCurrentSection() {
    return this.currentSection;
  }

  public int getType() {
    return this.type;
  }

  public boolean isContainsSections() {
    return this.currentSection != null;
  }

  public void setCurrentSection(@Nullable Section currentSection) {
    this.currentSection = currentSection;
  }

  /**
   * A null list gives null, so an absent section stays absent. An item is kept when its lowercased
   * title, or its lowercased non-null text, contains query. The query itself is not lowercased, so
   * with the title "Biceps", "bic" matches but "Bic" does not. Titles must be non-null.
   */
  @Nullable
  private List<SearchVideoItem> filterVideoItems(@Nullable List<SearchVideoItem>
      initialSearchVideoItems, @NonNull String query) {
    if (initialSearchVideoItems == null) {
      return null;
    }
    List<SearchVideoItem> temp = new ArrayList<>();
    for (SearchVideoItem searchItem : initialSearchVideoItems) {
      if (searchItem.getTitle().toLowerCase().contains(query)) {
        temp.add(searchItem);
      } else if (searchItem.getText() != null && searchItem.getText().toLowerCase().contains(query)) {
        temp.add(searchItem);
      }
    }
    return temp;
  }
}
