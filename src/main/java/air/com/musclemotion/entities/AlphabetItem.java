package air.com.musclemotion.entities;

/**
 * One letter of the search list's fast-scroll index: the position of its first item, the letter,
 * and whether it is the active one.
 */
public class AlphabetItem {

    public int position;
    public String word;
    public boolean isActive;

    public AlphabetItem(int position, String word, boolean isActive) {
        this.position = position;
        this.word = word;
        this.isActive = isActive;
    }
}
