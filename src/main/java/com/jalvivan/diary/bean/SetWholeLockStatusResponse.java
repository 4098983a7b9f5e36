/*
 * Reply type adding no fields to BaseResponse's code, msg and success.
 */
package com.jalvivan.diary.bean;

import com.jalvivan.diary.base.BaseResponse;

public class SetWholeLockStatusResponse extends BaseResponse {
}
