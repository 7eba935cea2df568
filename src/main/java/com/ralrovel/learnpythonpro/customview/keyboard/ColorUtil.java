/*
 * Maps a list position to a color by cycling through fixed resource tables: getColorList returns a
 * background and text color pair, and getRandomeCircle returns a circle drawable.
 */
package com.ralrovel.learnpythonpro.customview.keyboard;

import com.ralrovel.learnpythonpro.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class ColorUtil {
    public static Integer[] getColorList(int position) {
        // LinkedHashMap keeps insertion order, so each background keeps the same index on every
        // call, even though the map and list are rebuilt each time.
        final LinkedHashMap<Integer, Integer> backAndTextList = new LinkedHashMap<>();
        backAndTextList.put(R.color.back_red, R.color.text_red);
        backAndTextList.put(R.color.back_purpule, R.color.text_purpule);
        backAndTextList.put(R.color.back_green, R.color.text_green);
        backAndTextList.put(R.color.back_yellow, R.color.text_yellow);
        backAndTextList.put(R.color.back_orange, R.color.text_orange);
        backAndTextList.put(R.color.back_blue, R.color.text_blue);
        backAndTextList.put(R.color.back_brown, R.color.text_brown);
        backAndTextList.put(R.color.back_tint, R.color.text_tint);
        ArrayList<Integer[]> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> item : backAndTextList.entrySet()) {
            Integer[] colorItem = new Integer[2];
            colorItem[0] = item.getKey();
            colorItem[1] = item.getValue();
            list.add(colorItem);
        }
        // With eight pairs, position 10 gives index 10 % 8 = 2, the green pair. The position must
        // be non-negative, because a negative remainder makes list.get throw.
        return list.get(position % backAndTextList.size());
    }

    /**
     * Twelve circle drawables; their order decides which one each position gets.
     */
    public static int[] circleArrayResource = {R.drawable.circle_purple,
            R.drawable.circle_red,
            R.drawable.circle_pink,
            R.drawable.circle_indigo,
            R.drawable.circle_blue,
            R.drawable.circle_cyan,
            R.drawable.circle_lime,
            R.drawable.circle_yellow,
            R.drawable.circle_orange,
            R.drawable.circle_green,
            R.drawable.circle_deep_orange,
            R.drawable.circle_brown};

    /**
     * Cycles through circleArrayResource. For example, 13 % 12 = 1 gives circle_red.
     */
    public static int getRandomeCircle(int position) {
        // A negative position gives a negative index, which throws ArrayIndexOutOfBoundsException.
        return circleArrayResource[position % circleArrayResource.length];
    }
}
