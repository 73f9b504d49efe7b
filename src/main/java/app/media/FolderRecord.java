package app.media;

/**
 * One audio track as AudioListAdapter shows it: its title, album and artist.
 */
public class FolderRecord {
    public String title;
    public String album;
    public String artist;
}
