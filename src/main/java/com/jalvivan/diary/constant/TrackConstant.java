/*
 * Preference file name and keys; the file name and Key_Track hold the same text, track.
 */
package com.jalvivan.diary.constant;

public class TrackConstant {

    //SharedPreferences在类中的键值 key
    public static final String Key_Track = "track";
    //SharedPreferences文件名
    public static final String Sp_Name = "track";
    /**********定义键值*********************/
    public static final String isTrack = "isTrack";

}
