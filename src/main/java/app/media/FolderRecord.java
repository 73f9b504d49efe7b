package app.media;

/**
 * One audio track as AudioListAdapter shows it: uri in the name row, label in the album row and
 * path in the artist row.
 */
public class FolderRecord {
    public String uri;
    public String label;
    public String path;
}
