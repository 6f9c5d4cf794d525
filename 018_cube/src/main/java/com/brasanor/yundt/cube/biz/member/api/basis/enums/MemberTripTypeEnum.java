package com.brasanor.yundt.cube.biz.member.api.basis.enums;

/**
 * 会员旅程类别: the categories that MemberTripOperateTypeEnum's operations fall in.
 */
public enum MemberTripTypeEnum {
    LIFE_CYCLE,
    LEVEL,
    POINT,
    CONSUMPTION
}
