package com.jalvivan.diary.response;

import com.jalvivan.diary.base.BaseResponse;

public class MemberLevelResponse extends BaseResponse {
}
