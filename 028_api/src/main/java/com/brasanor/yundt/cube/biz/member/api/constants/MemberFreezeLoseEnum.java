/*
 * Member freeze, loss-report and cancellation actions, each with a code from 1 to 7 and a beanName
 * string; the static getBeanName turns an action code into that string, e.g. 5 gives
 * posLoseMember.
 */
package com.brasanor.yundt.cube.biz.member.api.constants;

public enum MemberFreezeLoseEnum {
    /**
     * 冻结挂失
     **/

    MEMBER_FREEZE(1, "冻结会员", "freezeMember"),
    EMBER_UNFREEZE(2, "解冻会员", "unFreezeMember"),
    REPORT_LOSE_MEMBER(3, "挂失会员", "loseMember"),
    RELIEVE_LOSE_MEMBER(4, "解除挂失", "unLoseMember"),
    POS_REPORT_LOSE_MEMBER(5, "POS挂失会员", "posLoseMember"),
    POS_RELIEVE_LOSE_MEMBER(6, "POS解除挂失", "posUnLoseMember"),
    MEMBER_LOGOUT(7, "注销会员", "writtenOffMember");

    private final Integer code;
    private final String description;
    private final String beanName;

    /**
     * Linear scan using Integer.equals, so null or an unknown code such as 8 returns null rather
     * than throwing.
     */
    public static String getBeanName(Integer code){
        for (MemberFreezeLoseEnum memberFreezeLoseEnum : values()){
            if (memberFreezeLoseEnum.getCode().equals(code)){
                return memberFreezeLoseEnum.beanName;
            }
        }
        return null;
    }

    MemberFreezeLoseEnum(Integer code, String description, String beanName) {
        this.code = code;
        this.description = description;
        this.beanName = beanName;
    }

    public String getBeanName() {
        return beanName;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
