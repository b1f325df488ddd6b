package unnamed;

import java.io.File;

/**
 * A file tree iterator to walk a directory tree.
 */
public final class FileTreeIterator extends FileIterator
{
	@Override
	public final File nextFile()
	{
		/*
		 * We need to visit the root of the tree. After visiting the root we start
		 * visiting the children.
		 */
		if (!rootReturned)
		{
			rootReturned = true;
			return root;
		}

		// Once the children are exhausted, iteration ends; only direct children of root are
		// returned, never deeper levels.
		if (children != null && childIndex >= children.length) { return null; }
		if (children == null)
		{
			children = root.listFiles();
			// listFiles yields null for a non-directory or on an I/O error, and both end
			// iteration.
			if (children == null || children.length == 0) { return null; }
		}
		return children[childIndex++];
	}

	/** The index of the next child to be returned from the array children. */
	public int childIndex;

	/** Whether the root has been returned. */
	public boolean rootReturned;

	/** The files of the root directory. */
	public File[] children;



	public FileTreeIterator(File root)
	{
		super(root);
	}
}
