/*
 * Holds a bitmap under a string key together with a title, an index and a selection flag; only the
 * bitmap and the key have getters, and index is a public mutable field.
 */
package app.support;

import android.graphics.Bitmap;

public class ImageItem {
	private final Bitmap bitmap;
	private String title;
	public int index;
	private boolean selected;
	private final String key;

	public ImageItem(String key, Bitmap bitmap, boolean selected, String titre, int index) {
		this.key = key;
		this.bitmap = bitmap;
		this.selected = selected;
		this.title = titre;
		this.index = index;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public String getKey() {
		return this.key;
	}
}
