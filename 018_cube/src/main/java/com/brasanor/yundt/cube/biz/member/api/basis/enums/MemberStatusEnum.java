/*
 * Defines the four member status codes and a table of allowed status changes, each naming the
 * handler bean that carries the change out. The static block fills memberStatusRelationMap from
 * these constants and the MemberFreezeLoseEnum bean names when the enum class initialises.
 * getBeanName then looks up the old status, then the target status, and throws BizException when
 * either step finds nothing.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.enums;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.biz.member.api.common.exception.ErrorCodeEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 会员状态enum
 */
public enum MemberStatusEnum {
    //会员状态
    MEMBER_ACTIVATION(1,"激活"),
    MEMBER_FREEZE(2,"冻结"),
    MEMBER_CANCELLATION(3,"注销"),
    MEMBER_LOSE(4,"挂失")
    ;

    private final Integer code;
    private final String description;

    /**
     * The outer key is the current status code, the inner key is the target status code, and the
     * value is the handler bean name.
     */
    public static Map<Integer,Map<Integer,String>> memberStatusRelationMap = new HashMap<Integer,Map<Integer,String>>();
    //初始化：原状态 -> (目标状态 -> 处理器)
    static {
        // An active member can be frozen, reported lost or cancelled; activation to activation has
        // no entry and is rejected.
        Map<Integer, String> activatMap = new HashMap<>();
        activatMap.put(MEMBER_FREEZE.getCode(),MemberFreezeLoseEnum.MEMBER_FREEZE.getBeanName());
        activatMap.put(MEMBER_LOSE.getCode(),MemberFreezeLoseEnum.REPORT_LOSE_MEMBER.getBeanName());
        activatMap.put(MEMBER_CANCELLATION.getCode(),MemberFreezeLoseEnum.MEMBER_LOGOUT.getBeanName());
        memberStatusRelationMap.put(MemberStatusEnum.MEMBER_ACTIVATION.getCode(),activatMap);

        // A frozen member can be unfrozen back to activation or cancelled, but cannot move to lost
        // directly.
        Map<Integer, String> freezeMap = new HashMap<>();
        freezeMap.put(MEMBER_ACTIVATION.getCode(),MemberFreezeLoseEnum.EMBER_UNFREEZE.getBeanName());
        freezeMap.put(MEMBER_CANCELLATION.getCode(),MemberFreezeLoseEnum.MEMBER_LOGOUT.getBeanName());
        memberStatusRelationMap.put(MemberStatusEnum.MEMBER_FREEZE.getCode(),freezeMap);

        // A lost member can be restored to activation or cancelled; freezing it has no entry.
        Map<Integer, String> loseMap = new HashMap<>();
        loseMap.put(MEMBER_ACTIVATION.getCode(),MemberFreezeLoseEnum.RELIEVE_LOSE_MEMBER.getBeanName());
        loseMap.put(MEMBER_CANCELLATION.getCode(),MemberFreezeLoseEnum.MEMBER_LOGOUT.getBeanName());
        memberStatusRelationMap.put(MemberStatusEnum.MEMBER_LOSE.getCode(),loseMap);

        // Cancellation gets an empty map rather than no entry, so every change out of status 3
        // fails the second check in getBeanName.
        Map<Integer, String> logOutMember = new HashMap<>();
        memberStatusRelationMap.put(MemberStatusEnum.MEMBER_CANCELLATION.getCode(),logOutMember);

    }
    MemberStatusEnum(Integer code, String description) {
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
     * A static lookup by code that overloads the instance getter; a null or unknown code returns
     * null.
     */
    public static String getDescription(Integer code) {
        for (MemberStatusEnum memberStatusEnum : values()) {
            if (memberStatusEnum.getCode().equals(code)) {
                return memberStatusEnum.getDescription();
            }
        }
        return null;
    }

    public static Boolean isContain(Integer code){
        for (MemberStatusEnum memberStatusEnum : values()) {
            if(memberStatusEnum.getCode().equals(code)){
                return true;
            }
        }
        return false;
    }

    /**
     * 根据会员状态变更，获取对应的处理器
     * @param oldStatusCode
     * @param updateStatusCode
     * @return
     */
    public static String getBeanName(Integer oldStatusCode,Integer updateStatusCode){
        // Worked case: old 2 with new 1 finds freezeMap and returns "unFreezeMember". Old 2 with
        // new 4 finds freezeMap but no entry, and old 5 finds no map; both throw the
        // improper-parameter BizException.
        Map<Integer, String> map = memberStatusRelationMap.get(oldStatusCode);

        if(map==null || map.get(updateStatusCode)==null){
            throw new BizException(ErrorCodeEnum.IMPROPER_PARAMETER.getErrorCode(), "会员状态变更不合法");
        }

        return map.get(updateStatusCode);
    }

}
