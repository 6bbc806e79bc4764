package com.elbebex.campuscard.model;

/**
 * Row model for the self-service list: a left icon resource id, a label and a right icon resource
 * id, with a getter and setter for each.
 */
public class SelfServieItem {
	//左边图片
	int leftImageID;
	//自助服务项
	String text;
	//右边图片
	int rightImageID;
	
	/**
	 * Arguments run left icon, label, right icon, matching how getSelfServiceList builds each row.
	 */
	public SelfServieItem(int leftImageID,String text, int rightImageID) {
		this.leftImageID=leftImageID;
		this.text=text;
		this.rightImageID=rightImageID;
	}
	
	public int getLeftImageID() {
		return leftImageID;
	}
	public void setLeftImageID(int leftImageID) {
		this.leftImageID = leftImageID;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	public int getRightImageID() {
		return rightImageID;
	}
	public void setRightImageID(int rightImageID) {
		this.rightImageID = rightImageID;
	}

}
