package com.brasanor.yundt.cube.biz.member.api.basis.enums;

/**
 * 第三方关注状态 (是否关注) of ThirdFollowReqDto; no caller here names a value, so it holds none.
 */
public enum ThirdFollowStatusEnum {
}
