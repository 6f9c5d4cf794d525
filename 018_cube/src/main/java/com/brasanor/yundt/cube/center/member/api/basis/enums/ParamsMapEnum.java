/*
 * Holds four string keys read through getDesc. Note that RULESET_CODE's key is just "code".
 */
package com.brasanor.yundt.cube.center.member.api.basis.enums;

public enum ParamsMapEnum {

    MEMBER_MODEL_ID("memberModelId"),
    RULESET_CODE("code"),
    EVENT_CODE("eventCode"),
    EVENT_REQ_DTO("eventReqDto");

    private String desc;

    ParamsMapEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
