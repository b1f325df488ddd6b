/*
 * Holds an SCTE-35 splice insert command: its program splice PTS, the matching playback position
 * in microseconds, and its list of components. toString reports both times but not the components.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Represents a splice insert command. */
public final class SpliceInsertCommand extends SpliceCommand {

  public final long programSplicePts;
  public final long programSplicePlaybackPositionUs;
  public final List components;

  public SpliceInsertCommand(
      List components, long programSplicePts, long programSplicePlaybackPositionUs) {
    this.programSplicePts = programSplicePts;
    this.programSplicePlaybackPositionUs = programSplicePlaybackPositionUs;
    // The list is wrapped as a read-only view, so later changes made through the caller's
    // reference still show through.
    this.components = Collections.unmodifiableList(components);
  }

  @Override
  public final String toString() {
    return "SCTE-35 SpliceInsertCommand { programSplicePts=" + programSplicePts + ", "
        + "programSplicePlaybackPositionUs= " + programSplicePlaybackPositionUs + " }";
  }
}
