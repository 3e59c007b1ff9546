/*
 * Holds one page of a crow story: its text, the previous and next page numbers as strings, and two
 * int values for a still image and a video. The constructor sets all five and each one can be
 * replaced later through its setter.
 */
package com.zensarex.panchatantralite;

public class CrowStories {
	private String content;
	private String prevPageNum;
	private String nextPageNum;
    private int stillImg, video;
	
	/**
	 * Stores the arguments exactly as given, with no checks, so null strings or zero ints are kept
	 * as they are.
	 */
	public CrowStories(String content,String prevPageNum, String nextPageNum,int stillImg,int video) {
		
		this.content=content;
		this.prevPageNum=prevPageNum;
		this.nextPageNum=nextPageNum;
		this.stillImg=stillImg;
		this.video=video;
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
