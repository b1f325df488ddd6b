/*
 * Describes a favorites chapter by its type and name, and can split it into ChapterSection entries
 * with one picked through currentSection. The picked entry is found by using the Section ordinal
 * as a list index, so the sections list must follow Section order. Both classes are Parcelable, so
 * they can travel in Android Bundles and Intents. Each writes its fields in a fixed order and
 * reads them back in the same order, and a null Section is written as -1.
 */
package air.com.musclemotion.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FavoriteChapter implements Parcelable {
    @NonNull
    private String type;

    @Nullable
    private Section currentSection;

    @Nullable
    private List<ChapterSection> sections;

    private String name;

    /**
     * This constructor leaves sections and currentSection null, so isContainsSections() is false
     * and getCurrentChapterSection() returns null.
     */
    public FavoriteChapter(@NonNull String type, String name) {
        this.type = type;
        this.name = name;
    }

    public FavoriteChapter(@NonNull String type, @Nullable List<ChapterSection> sections, String name) {
        this.type = type;
        this.sections = sections;
        this.name = name;

        // Starting on THEORY means a chapter built with sections reports that it contains
        // sections, and the THEORY entry is the one selected first.
        currentSection = Section.THEORY;
    }

    @Nullable
    public ChapterSection getCurrentChapterSection() {
        if (sections != null && isContainsSections()) {
            // The index is the ordinal of currentSection. For this to find the right entry,
            // sections must be ordered like Section.values() and hold more entries than that
            // ordinal, or get throws IndexOutOfBoundsException.
            return sections.get(currentSection.ordinal());
        }

        return null;
    }

    @Nullable
    public Section getCurrentSection() {
        return currentSection;
    }

    public String getName() {
        return name;
    }

    @Nullable
    public List<ChapterSection> getSections() {
        return sections;
    }

    @NonNull
    public String getType() {
        return type;
    }

    /**
     * Only currentSection is checked here, not the list, so this can be true while sections is
     * null.
     */
    public boolean isContainsSections() {
        return currentSection != null;
    }

    public void setCurrentSection(@Nullable Section currentSection) {
        this.currentSection = currentSection;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSections(@Nullable List<ChapterSection> sections) {
        this.sections = sections;
    }

    public void setType(@NonNull String type) {
        this.type = type;
    }

    @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            // -1 stands for a null section. Real ordinals are 0 or above, so the two can never be
            // confused.
            dest.writeInt(currentSection == null ? -1 : currentSection.ordinal());
            dest.writeList(sections);
            dest.writeString(name);
        }

        public FavoriteChapter(Parcel in) {
            type = in.readString();

            int tmpCurrentSection = in.readInt();
            // The int read here is turned back into a Section through Section.values(). It must be
            // read in the same position that writeToParcel wrote it.
            currentSection = tmpCurrentSection == -1 ? null : Section.values()[tmpCurrentSection];

            // A new list is always created here, so sections is never null after unparceling.
            sections = new ArrayList<>();
            // Passing ChapterSection's class loader lets readList rebuild the nested Parcelable
            // entries.
            in.readList(sections, ChapterSection.class.getClassLoader());

            name = in.readString();
        }

        public static final Parcelable.Creator<FavoriteChapter> CREATOR = new Parcelable.Creator<FavoriteChapter>() {
            public FavoriteChapter createFromParcel(Parcel source) {
                return new FavoriteChapter(source);
            }

            public FavoriteChapter[] newArray(int size) {
                return new FavoriteChapter[size];
            }
        };

    /**
     * One entry of a chapter: the Section it belongs to and a name. It is parceled as the section
     * ordinal (-1 for null) followed by the name.
     */
    public static class ChapterSection implements Parcelable {
        private Section id;
        private String name;

        public ChapterSection(Section id, String name) {
            this.id = id;
            this.name = name;
        }

            public Section getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(Section id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id == null ? -1 : id.ordinal());
                dest.writeString(this.name);
            }

            /**
             * Fields must be read in the order writeToParcel writes them, ordinal first and then
             * name.
             */
            public ChapterSection(Parcel in) {
                int tmpId = in.readInt();
                this.id = tmpId == -1 ? null : Section.values()[tmpId];
                this.name = in.readString();
            }

            public static final Parcelable.Creator<ChapterSection> CREATOR = new Parcelable.Creator<ChapterSection>() {
                public ChapterSection createFromParcel(Parcel source) {
                    return new ChapterSection(source);
                }

                public ChapterSection[] newArray(int size) {
                    return new ChapterSection[size];
                }
            };
        }
    }
