/*
 * Adds nothing to BaseResponse, so only the base class's fields are read into it.
 */
package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

public class VerifyResponse extends BaseResponse {
}
