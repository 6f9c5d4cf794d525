/*
 * Numbers the kinds of member log entries. The codes run from 1 to 6 and then jump to 9 for the
 * marketing-assistant edits.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

/**
 * desc   :会员日志记录类型
 *
 */
public enum MemberLogTypeEnum {

    PERSONAL_INFO_MODIFY(1,"个性信息编辑"),
    BASE_INFO_MODIFY(2, "会员信息编辑"),
    LEVEL_CHANGE(3, "等级变更"),
    GROWTH_VALUE_CHANGE(4, "成长值变更"),
    POINT_CHANGE(5, "积分变更"),
    ACCOUNT_OPERATION(6, "账号操作"),
    MARKET_ASSISTANT(9, "营销助手编辑");


    private Integer code;

    private String desc;


    MemberLogTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    /**
     * Each constant exists once per JVM, so a change made here alters the code that every later
     * getTypeName call and every other caller sees.
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the label of the constant whose code matches, or null when none matches. For
     * example, 5 gives 积分变更.
     */
    public static String getTypeName(Integer code){
        for (MemberLogTypeEnum typeEnum : MemberLogTypeEnum.values()) {
            if (typeEnum.getCode() == code){
                return typeEnum.getDesc();
            }
        }
        return null;
    }
}
