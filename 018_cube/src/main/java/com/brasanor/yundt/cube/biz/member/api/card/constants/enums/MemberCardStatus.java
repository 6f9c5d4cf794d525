/*
 * Maps member card states to a letter code and a POS code, and resolves a state from its letter.
 */
package com.brasanor.yundt.cube.biz.member.api.card.constants.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>会员卡状态</p>
 */
public enum MemberCardStatus {

    /**
     * POS codes are not unique: CANCEL and LOSS both send 50, and ACTIVATE and FROZEN both send
     * 30, so a POS code cannot be turned back into a single state.
     */
    NO_ACTIVATE("B", "10", "未激活"),
    ACTIVATE("C", "30", "激活"),
    CANCEL("D", "50", "注销"),
    LOSS("E", "50", "挂失"),
    FROZEN("X", "30", "冻结");

    private String code;
    private String posCode;
    private String desc;

    MemberCardStatus(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    MemberCardStatus(String code, String posCode, String desc) {
        this.code = code;
        this.posCode = posCode;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPosCode() {
        return posCode;
    }

    public void setPosCode(String posCode) {
        this.posCode = posCode;
    }

    /**
     * Returns null for null, empty or whitespace input and for unmatched letters, and matching
     * uses equals, so lowercase b does not find NO_ACTIVATE.
     */
    public static MemberCardStatus findEnum(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        for (MemberCardStatus memberCardStatus : values()) {
            if (memberCardStatus.getCode().equals(code)) {
                return memberCardStatus;
            }
        }
        return null;
    }

}
