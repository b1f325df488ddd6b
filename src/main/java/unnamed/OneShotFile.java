package unnamed;

import java.io.File;

public final class OneShotFile extends FileSource {
	/**
	 * Set by the first takeFile call and never reset, so later calls return null.
	 */
	public boolean consumed;

	public OneShotFile(File file) {
		super(file);
	}

	// hands out the file only on the first call
	@Override
	public final File takeFile() {
		if (this.consumed) {
			return null;
		}
		this.consumed = true;
		return this.file;
	}
}
