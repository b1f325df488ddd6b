/*
 * Immutable value that pairs a section string with a list of intro videos; equality, hashing and
 * text form are built from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ChapterIntroVideoSection {
    public final String section;
    public final List introVideos;

    public ChapterIntroVideoSection(String section, List introVideos) {
        // Rejects a null section with NullPointerException; introVideos is not checked, but equals
        // and hashCode dereference it, so it must not be null.
        section.getClass();
        this.section = section;
        this.introVideos = introVideos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChapterIntroVideoSection) {
                ChapterIntroVideoSection chapterIntroVideoSection = (ChapterIntroVideoSection) obj;
                if (Intrinsics.areEqual(this.section, chapterIntroVideoSection.section) && this.introVideos.equals(chapterIntroVideoSection.introVideos)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as section * 31 + list; for example, section hash 2 and list
        // hash 5 give 67.
        int iHashCode = this.section.hashCode() * 31;
        return this.introVideos.hashCode() + iHashCode;
    }

    @Override
    public final String toString() {
        return "TheoryChapterIntroductionVideoItemDomain(section=" + this.section + ", introVideos=" + this.introVideos + ')';
    }

}
