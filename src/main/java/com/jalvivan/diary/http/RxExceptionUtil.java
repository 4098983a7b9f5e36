/*
 * Turns an error from a network call into a user-facing Chinese message, chosen by the exception's
 * type.
 */
package com.jalvivan.diary.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public class RxExceptionUtil {

    public static String exceptionHandler(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof HttpException) {
            // For example, an HTTP 404 gives the server-error text ending in 404.
            return "服务器错误：" + ((HttpException) e).code();
        } else if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Every other type ends here; a null message makes the text end in "null".
        return "未知错误：" + e.getMessage();
    }
}
