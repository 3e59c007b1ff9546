/*
 * Application-wide state that the activities share by casting getApplication(): the chosen story
 * name, the current page index, and a map from story name to its list of Story pages.
 */
package com.zensarex.panchatantralite;

import android.app.Application;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Globals extends Application {
	private String storyName;
	/**
	 * Boxed, so it stays null until some activity sets it.
	 */
	private Integer currentIndex;
	private Map<String, List<Story>> stories = new HashMap<String, List<Story>>();

	public Integer getCurrentIndex() {
		return currentIndex;
	}

	public void setCurrentIndex(Integer currentIndex) {
		this.currentIndex = currentIndex;
	}

	public Map<String, List<Story>> getStories() {
		return stories;
	}

	public void setStories(Map<String, List<Story>> stories) {
		this.stories = stories;
	}

	public String getStoryName() {
		return storyName;
	}

	public void setStoryName(String storyName) {
		this.storyName = storyName;
	}
}
