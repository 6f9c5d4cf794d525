/*
 * Member card statuses, each with a one-letter internal code, a two-digit POS code and a Chinese
 * label; findEnum resolves an internal code to its constant.
 */
package com.brasanor.yundt.cube.biz.member.api.constant.enums;

import org.apache.commons.lang3.StringUtils;

public enum MemberCardStatus {

    NO_ACTIVATE("B", "10", "未激活"),
    /**
     * POS codes repeat: ACTIVATE and FROZEN share 30, and CANCEL and LOSS share 50, so a POS code
     * cannot identify one status.
     */
    ACTIVATE("C", "30", "激活"),
    CANCEL("D", "50", "注销"),
    LOSS("E", "50", "挂失"),
    FROZEN("X", "30", "冻结");

    private String code;

    private String posCode;

    private String desc;

    /**
     * Leaves posCode null; every constant here uses the three-argument form.
     */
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
     * Blank input returns null first; otherwise the match is exact and case-sensitive, so "C"
     * gives ACTIVATE and "c" gives null.
     */
    public static MemberCardStatus findEnum(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }

        for (MemberCardStatus memberCardStatus : MemberCardStatus.values()) {
            if (memberCardStatus.getCode().equals(code)) {
                return memberCardStatus;
            }
        }

        return null;
    }

}
