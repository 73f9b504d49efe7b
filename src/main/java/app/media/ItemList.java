/*
 * Holds a titled list of PlaylistItem objects.
 */
package app.media;

import java.util.Vector;

public class ItemList {

	public String title;

	public Vector<PlaylistItem> items;

	/**
	 * Creates the Vector on first use, so the result is never null.
	 */
	public Vector<PlaylistItem> getItems(){
		if(items==null){
			items=new Vector<>();
		}
		return items;
	}

}
