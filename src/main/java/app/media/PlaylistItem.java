/*
 * A title and numeric id kept Serializable, so the pair can travel in an Intent or Bundle.
 */
package app.media;

import java.io.Serializable;

public class PlaylistItem implements Serializable {
    public String title;
    public int id;
}
