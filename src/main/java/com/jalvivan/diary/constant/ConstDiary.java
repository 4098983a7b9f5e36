/*
 * Shared diary constants: numeric entry types, one key string, and tables of color ints and mipmap
 * resource ids that callers read by position.
 */
package com.jalvivan.diary.constant;

import com.jalvivan.diary.R;

public class ConstDiary {

    // type=1 日常
    // type=2 日记
    // type=3 速记

    public static final Integer Type_Daily = 1;
    public static final Integer Type_Diary = 2;
    public static final Integer Type_Shorthand = 3;

    /**
     * Not final, so any assignment changes the key for every reader; it holds the same text as
     * ConstIntent.type.
     */
    public static String type = "type";

     /**
      * Sixteen color ints read by index, so reordering entries changes which color an existing
      * index picks; the array is public and its elements can be overwritten.
      */
     public static int[] mColorList = {-12084,-593705,-73027,-5056586,-823669,-4001793,-2206448,
             -14570777,-5958640,-16743870,-48806,-17920,
             -6524433,-10253816,-16777216,-12303806};




    /**
     * Eighteen mipmap ids; an index into this table selects an image, so order matters to any
     * stored index.
     */
    public static int[] mDailyImgList = {R.mipmap.ic_get_ur_early
            , R.mipmap.run_morning
            , R.mipmap.ic_eat_breadfast
            , R.mipmap.ic_drink
            , R.mipmap.ic_paperwork
            , R.mipmap.ic_today_plan
            , R.mipmap.ic_every_day_read
            , R.mipmap.ic_everyday_word
            , R.mipmap.ic_weight_lifting
            , R.mipmap.run_morning
            , R.mipmap.ic_yoga
            , R.mipmap.ic_swimming
            , R.mipmap.ic_walk_a_dog
            , R.mipmap.ic_stroke_a_cat
            , R.mipmap.ic_skating
            , R.mipmap.ic_table_tennis
            , R.mipmap.ic_play_less_with_mobile_phones
            , R.mipmap.ic_no_smoking};


    /**
     * Eight mipmap ids, read by index in the same way as the daily table.
     */
    public static int[] mDiaryImgList = {R.mipmap.ic_flower_fool_true,
            R.mipmap.ic_very_anger_true,
            R.mipmap.ic_no_waves_true,
            R.mipmap.ic_relax_true,
            R.mipmap.ic_cry_true,
            R.mipmap.ic_happy,
            R.mipmap.ic_without_saying,
            R.mipmap.ic_anger_true};
}
