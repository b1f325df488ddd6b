/*
 * Click callback for list items, passing the item data and its position.
 */
package air.com.musclemotion.interfaces;

public interface ItemClickListener<Data> {
    void onClick(Data data, int position);
}
