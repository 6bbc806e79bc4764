package com.elbebex.campuscard.model;

/**
 * Read-only row of the personal info list: icon resource id, label and value, set only through the
 * constructor.
 */
public class PersonalInfoItem {
	private String name;
	private int imageId;
	private String value;

	public String getValue() {
		return value;
	}

	/**
	 * Takes the image id first, then the label, then the value.
	 */
	public PersonalInfoItem(int imageId, String name, String value) {
		this.name = name;
		this.imageId = imageId;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public int getImageId() {
		return imageId;
	}

}
