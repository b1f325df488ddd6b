/*
 * Two bottom-sheet kinds, with ordinals 0 for DEFAULT and 1 for ANATOMY_DETAILS_BOTTOM_SHEET.
 */
package unnamed;

public enum BottomSheetType {
    DEFAULT,
    ANATOMY_DETAILS_BOTTOM_SHEET
}
