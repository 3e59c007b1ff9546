/*
 * Builds the story data for the page screens: one list of six Story pages stored under the key
 * "monkeystories" in a map that is then returned. Each page pairs its text with previous and next
 * number labels and matching drawable and raw resource ids. Index 0 holds a placeholder whose text
 * is "zero", so the readable pages sit at indexes 1 to 5, the range StoryActivity pages through.
 */
package com.zensarex.panchatantralite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoryBuilder {

	/**
	 * The map is a field, so calling buildStories again on the same builder replaces the list
	 * under the same key and the map still holds one entry.
	 */
	private Map<String, List<Story>> stories = new HashMap<String, List<Story>>();

	public Map<String, List<Story>> buildStories() {

		List<Story> crocodileAndMonkey = new ArrayList<Story>();

		// Placeholder entry at index 0; it reuses the page_9 image and video that index 3 also
		// uses.
		String monkeycontent = "zero";
		Story monkey = new Story(monkeycontent, "8", "9", R.drawable.page_9,
				R.raw.page_9);
		// An add index equal to the current size appends, so these calls fill the list in order 0
		// to 5; an index beyond the size would throw IndexOutOfBoundsException.
		crocodileAndMonkey.add(0, monkey);

		String monkey1content = " One day a lion was sleeping in his den peacefully when a little mouse came along and ran up and down over his face.\n "
				+ "\n This awakened the lion and made him very angry.\n "
				+ "\n The lion grabbed the mouse, holding him in his large claws, roared in anger. "
				+ "\n \n \"How dare you wake me up! Don't you know that I am King of the Beasts? Anyone who disturbs my rest deserves to die! I shall kill you and eat you!\"";
		// The second and third arguments are the previous and next labels; StoryActivity shows the
		// next label, here "4", on its next-page button.
		Story monkey1 = new Story(monkey1content, "4", "4", R.drawable.page_5,
				R.raw.page_5);
		crocodileAndMonkey.add(1, monkey1);

		String monkey2content = " \"Oh, do not kill me, Mr. Lion!\" squealed the mouse. \"I did not mean to wake you up, it was a mistake. I was only playing. Please let me go - and I promise I will be your friend forever.\" "
				+ "\n \n \"No, I will not let you go,\" roared the lion."
				+ "\n \n \"Please do,\" cried the frightened mouse. \"If you will leave me today and let me live who knows but one day I could save your life?\" "
				+ "\n \n This made the lion laugh. ";
		Story monkey2 = new Story(monkey2content, "6", "5", R.drawable.page_7,
				R.raw.page_7);
		crocodileAndMonkey.add(2, monkey2);

		String monkey3content = "\"You'll do something for me,\" he said. \"What a joke! Well, But you have made me laugh, and put me into a good mood again, so I shall let you go,\" and he lifted his paw."
				+ "\n \n As the little mouse scampered off, he said, \"Thank you, kind lion, I shall not forget your kindness.\" "
				+ "\n \n Some time after this the lion was caught in a trap. The hunters tied him to a tree while they went to get a wagon to carry him away.";
		Story monkey3 = new Story(monkey3content, "8", "6", R.drawable.page_9,
				R.raw.page_9);
		crocodileAndMonkey.add(3, monkey3);

		String monkey4content = "The lion roared so loud that the ground shook. The little mouse heard him."
				+ "\n \n\"My friend the lion is in trouble,\" he said. \"I will see what I can do to help him,\" and he ran to the lion."
				+ "\n \nWhen the mouse saw that the lion was tied with ropes, he said, "
				+ "\n \n\"Cheer up, Mr. Lion. Be quiet and I will set you free,\" and without further delay, the mouse began nibbling through"
				+ " the ropes with his sharp little teeth.\"";
		// The labels are strings, not numbers, so "10" and "7" are stored as given with no check
		// against neighbouring pages.
		Story monkey4 = new Story(monkey4content, "10", "7",
				R.drawable.page_11, R.raw.page_11);
		crocodileAndMonkey.add(4, monkey4);

		String monkey5content = "He worked long and hard and at last the lion was free."
				+ "\n \n \"I did not believe that you could be any use, little mouse, but today you saved my life,\" said the lion humbly."
				+ "\n \n \"It was my turn to help you, Mr. Lion,\" smiled the mouse."
				+ "\n \n Even the weak and small may be of help to those much mightier than themselves.";
		Story monkey5 = new Story(monkey5content, "12", "8",
				R.drawable.page_13, R.raw.page_13);
		crocodileAndMonkey.add(5, monkey5);

		// This key must match the name that StoryActivity's contents dialog stores in Globals, or
		// the lookup there returns no list.
		stories.put("monkeystories", crocodileAndMonkey);
		System.out.println("sotries map size::" + stories.size());
		return stories;
	}
}
