/*
 * Short channel codes kept as string constants, with NONE as the default; code comparing a channel
 * must match these exact upper-case values.
 */
package com.jalvivan.diary.constant;

public class ConstChannel {
    public static final String oppo = "OPPO"; //oppo
    public static final String vivo = "VIVO"; //vivo
    public static final String huawei = "HW"; //华为
    public static final String meizu = "MZ";  //魅族
    public static final String xiaomi = "XM"; //小米
    public static final String sanxing = "SX"; //三星
    public static final String yingyongbao = "YYB"; //应用宝
    public static final String none = "NONE"; //默认
}
