/*
 * Read-only holder for an area's size, its start and end points and a file name, with a check that
 * decides whether the area can be used.
 */
package air.com.musclemotion.model;

import android.text.TextUtils;

public class SurfaceBoneArea {
    private int width;
    private int height;
    private int pointStartX;
    private int pointStartY;
    private int pointEndX;
    private int pointEndY;
    private String file;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getPointStartX() {
        return pointStartX;
    }

    public int getPointStartY() {
        return pointStartY;
    }

    public int getPointEndX() {
        return pointEndX;
    }

    public int getPointEndY() {
        return pointEndY;
    }

    public String getFile() {
        return file;
    }

    /**
     * Only the file and the size are checked, so the points are ignored: a non-null, non-empty
     * file with width 1 and height 1 passes whatever its coordinates, while a width of 0 or a null
     * file fails.
     */
    public boolean isValidArea() {
        return !TextUtils.isEmpty(file) && width > 0 && height > 0;
    }
}
