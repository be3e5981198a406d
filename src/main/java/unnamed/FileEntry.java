/*
 * Wraps a File with its FileMeta as an entry, taking the name and byte length from the file, while
 * getFile casts the base entry's data to File.
 */
package unnamed;

import java.io.File;

public class FileEntry extends BaseEntry {
    public FileEntry(File file, FileMeta fileMeta) {
        this.file = file;
        this.meta = fileMeta;
    }

    @Override
    public String getName() {
        return ((File) this.file).getName();
    }

    @Override
    public long getLength() {
        return ((File) this.file).length();
    }

    public File getFile() {
        return (File) getData();
    }
}
