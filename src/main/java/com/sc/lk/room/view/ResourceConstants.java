/*
 * Holds shared lookup tables for the room's drawing tools and camera view: sound-intensity icons,
 * parallel arrays of size-button ids, backgrounds and pen widths, and parallel arrays of
 * colour-button ids and ARGB colours. init overwrites PEN_SIZES in place with dp-based pixel
 * widths, larger on pads, so it must run before those widths are read; until then the array holds
 * the raw defaults.
 */
package com.sc.lk.room.view;

import android.content.Context;

import com.sc.lk.education.App;
import com.sc.lk.education.R;
import com.sc.lk.education.utils.ScreenUtils;

public class ResourceConstants {
    /**
     * Eight icons ordered from intensity 1 up to 8.
     */
    static final int[] CAMERA_VIEW_RES_IDS = {
            R.mipmap.icon_sound_intensity_1,
            R.mipmap.icon_sound_intensity_2,
            R.mipmap.icon_sound_intensity_3,
            R.mipmap.icon_sound_intensity_4,
            R.mipmap.icon_sound_intensity_5,
            R.mipmap.icon_sound_intensity_6,
            R.mipmap.icon_sound_intensity_7,
            R.mipmap.icon_sound_intensity_8,
    };

    /**
     * Entries line up by index with the size ids and backgrounds; final fixes only the array
     * reference, so init can rewrite the entries.
     */
    public static final int[] PEN_SIZES = {10, 14, 21, 28};
    public static final int[] TEXT_SIZES = {24, 36, 48, 54};

    static final int[] COLOR_SIZE_CHOOSE_PEN_BACKGROUND_RES_IDS = new int[]{
            R.drawable.selector_room_pen_size_one,
            R.drawable.selector_room_pen_size_two,
            R.drawable.selector_room_pen_size_three,
            R.drawable.selector_room_pen_size_four
    };

    static final int[] COLOR_SIZE_CHOOSE_SIZE_IDS = {
            R.id.penSizeOne, R.id.penSizeTwo, R.id.penSizeThree, R.id.penSizeFour
    };

    /**
     * Parallel with COLOR_SIZE_CHOOSE_COLORS, so the id at index i selects the colour at index i,
     * e.g. index 4 (penColorRed) gives 0xfffd2c0a.
     */
    static final int[] COLOR_SIZE_CHOOSE_COLOR_IDS = {
            R.id.penColorWhite,
            R.id.penColorGray,
            R.id.penColorGrayDark,
            R.id.penColorBlack,
            R.id.penColorRed,
            R.id.penColorOrange,
            R.id.penColorYellow,
            R.id.penColorGreen,
            R.id.penColorBlueLight,
            R.id.penColorBlue,
            R.id.penColorViolet,
            R.id.penColorPink,
    };

    public static final int[] COLOR_SIZE_CHOOSE_COLORS = {
            0xffffffff,
            0xff585a5f,
            0xff708090,
            0xff000000,
            0xfffd2c0a,
            0xffff6e00,
            0xffffd400,
            0xff98cd46,
            0xff00d7d1,
            0xff0097f0,
            0xff8b6dc2,
            0xffff9b9e,
    };

    public static void init(Context context) {
        // Pad widths are double the phone widths in dp, e.g. size three becomes 6 dp instead of 3
        // dp.
        if (App.isPad(context)) {
            PEN_SIZES[0] = ScreenUtils.dip2px(context, 2);
            PEN_SIZES[1] = ScreenUtils.dip2px(context, 4);
            PEN_SIZES[2] = ScreenUtils.dip2px(context, 6);
            PEN_SIZES[3] = ScreenUtils.dip2px(context, 8);
        } else {
            PEN_SIZES[0] = ScreenUtils.dip2px(context, 1);
            PEN_SIZES[1] = ScreenUtils.dip2px(context, 2);
            PEN_SIZES[2] = ScreenUtils.dip2px(context, 3);
            PEN_SIZES[3] = ScreenUtils.dip2px(context, 4);
        }
    }
}
