// Stand-in for crash reporting's file store (plain).
package filestore;

import java.io.File;

public class Paths {
    public File directory;
}
