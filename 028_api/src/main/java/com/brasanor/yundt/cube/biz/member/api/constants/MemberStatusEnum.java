/*
 * Lists member statuses with codes 0 to 6 and offers lookups from a code to its description or to
 * membership of the enum. getBeanName reads the static memberStatusRelationMap, keyed first by
 * current status code and then by target status code, to find the name tied to a status change. It
 * rejects any pair that has no entry.
 */
package com.brasanor.yundt.cube.biz.member.api.constants;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.biz.member.api.exception.ErrorCodeEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员状态枚举
 */
public enum MemberStatusEnum {

    MEMBER_ACTIVATION(0, "活跃"),
    MEMBER_NORMAL(1, "正常"),
    MEMBER_CANCELLATION(2, "注销"),
    MEMBER_CANCEL(3, "作废"),
    MEMBER_BLACK(4, "拉黑"),
    MEMBER_FREEZE(5, "冻结"),
    MEMBER_LOSE(6, "挂失");

    private final Integer code;

    private final String description;

    //存储每个状态下对应可变更的状态
    public static Map<Integer,Map<Integer,String>> memberStatusRelationMap = new HashMap<>();

    private MemberStatusEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     *  根据code获取对应描述
     * @param code
     * @return
     */
    public static String getDescription(Integer code) {
        // Matches with equals on the boxed code, so a null or unknown code falls through the loop
        // and returns null.
        for (MemberStatusEnum memberStatusEnum : MemberStatusEnum.values()) {
            if (memberStatusEnum.getCode().equals(code)) {
                return memberStatusEnum.getDescription();
            }
        }
        return null;
    }

    /**
     * 判断code是否存在Enum中
     * @param code
     * @return
     */
    public static Boolean isContain(Integer code){
        // Returns TRUE only for codes 0 to 6; null gives FALSE.
        for (MemberStatusEnum memberStatusEnum : MemberStatusEnum.values()) {
            if (memberStatusEnum.getCode().equals(code)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public static String getBeanName(Integer oldStatusCode,Integer updateStatusCode){
        Map<Integer, String> map = memberStatusRelationMap.get(oldStatusCode);
        // The map starts empty, so every call throws here with IMPROPER_PARAMETER until entries
        // are added. A missing inner map and a missing target entry throw the same error.
        if (map == null || map.get(updateStatusCode)==null){
            throw new BizException(ErrorCodeEnum.IMPROPER_PARAMETER.getErrorCode(),"会员状态变更不合法");
        }
        return map.get(updateStatusCode);
    }
}
