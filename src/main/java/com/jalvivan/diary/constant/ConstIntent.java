/*
 * String keys for putting values into and reading them out of extras; sender and receiver must use
 * the same constant.
 */
package com.jalvivan.diary.constant;

public class ConstIntent {

    public static String obj = "obj";
    public static String type = "type";
    /**
     * The field name and its key differ: the stored key text is resId, so readers should go
     * through this constant.
     */
    public static String resContent = "resId";
    public static String id = "id";
    public static String Layout = "layout";
    public static String commontly_used_obj = "commontly_used_obj";//常用分类
    public static String position = "position";
    public static String star = "star";
    public static String total = "total";
    //传入文章类型
    public static String contentType = "contentType";
    //传入音/视频数据列表
    public static String res_list = "res_list";
    public static String subject = "subject";


    public static final String resultCode = "result";
    public static final String url = "url";
    public static final String title = "title";
    public static final String Body_Part = "body_part";
}
