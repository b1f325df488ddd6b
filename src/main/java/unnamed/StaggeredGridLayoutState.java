/*
 * A mutable record of layout progress: the space still available, the adapter position being
 * placed, the item and layout directions, the start and end lines, and the recycle, infinite and
 * stop-in-focusable flags.
 */
package unnamed;

public final class StaggeredGridLayoutState {
    public boolean stopInFocusable;
    public boolean recycle;
    public int currentPosition;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean infinite;
    public int itemDirection;
    public int available;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints only the six int fields; the three boolean flags are left out.
        sb.append("LayoutState{mAvailable=").append(this.available).append(", mCurrentPosition=").append(this.currentPosition).append(", mItemDirection=").append(this.itemDirection).append(", mLayoutDirection=").append(this.layoutDirection).append(", mStartLine=").append(this.startLine).append(", mEndLine=").append(this.endLine).append('}');
        return sb.toString();
    }
}
