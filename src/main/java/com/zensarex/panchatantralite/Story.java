/*
 * Holds one page of a story: its text, previous and next page labels kept as strings, and the
 * resource ids of a still image and a video, all set by the constructor and replaceable through
 * setters.
 */
package com.zensarex.panchatantralite;

public class Story {
	
	private String content;
	private String prevPageNum;
	private String nextPageNum;
	/**
	 * Drawable resource id; StoryActivity passes it straight to ImageView.setImageResource.
	 */
	private int stillImg;
	/**
	 * Raw resource id; StoryActivity appends it in decimal to an android.resource URI to play it.
	 */
	private int video;
	
	public Story(String content,String prevPageNum,String nextPageNum,int stillImg,int video){
		this.content = content;
		this.prevPageNum = prevPageNum;
		this.nextPageNum = nextPageNum;
		this.stillImg = stillImg;
		this.video = video;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPrevPageNum() {
		return prevPageNum;
	}

	public void setPrevPageNum(String prevPageNum) {
		this.prevPageNum = prevPageNum;
	}

	public String getNextPageNum() {
		return nextPageNum;
	}

	public void setNextPageNum(String nextPageNum) {
		this.nextPageNum = nextPageNum;
	}

	public int getStillImg() {
		return stillImg;
	}

	public void setStillImg(int stillImg) {
		this.stillImg = stillImg;
	}

	public int getVideo() {
		return video;
	}

	public void setVideo(int video) {
		this.video = video;
	}
	
	
}
