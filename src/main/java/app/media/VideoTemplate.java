package app.media;

/**
 * One entry of the recent-video history that HistoryStore keeps as JSON.
 */
public class VideoTemplate {
    public String videoUri;
    public String videoName;
    // played position in ms
    public long progress;
    // the formatted time text, cast again as the title
    public String duration;
}
