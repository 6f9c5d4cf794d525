/*
 * Defines the five member statuses and a table of which status changes are allowed. The static
 * block fills memberStatusRelationMap after the constants exist. It maps each current status to
 * the set of statuses it may move to, and checkStatusChange only reads that table. Staying in the
 * current status is always allowed. INVALID can move nowhere else, while FREEZE, LOGOUT and
 * BLACKLIST can only return to NORMAL.
 */
package com.brasanor.yundt.cube.biz.member.api.enums;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 会员状态枚举
 *
 */
public enum MemberStatusTypeEnum {
    NORMAL(1,"正常"),
    FREEZE(2,"冻结"),
    LOGOUT(3,"注销"),
    INVALID(4,"作废"),
    BLACKLIST(5,"拉黑");

    private Integer status;
    private String desc;


    MemberStatusTypeEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }



    public static String getDesc(Integer status) {
        for (MemberStatusTypeEnum memberStatusTypeEnum : MemberStatusTypeEnum.values()) {
            if (memberStatusTypeEnum.getStatus().equals(status)) {
                return memberStatusTypeEnum.getDesc();
            }
        }
        return null;
    }

    /**
     * Must be declared above the static block. Static initializers run in text order, so moving it
     * below would leave it null when the block calls put. It is public and mutable, so any entry a
     * caller adds changes what checkStatusChange permits.
     */
    public static  Map<Integer,  Map<Integer,String>> memberStatusRelationMap = new HashMap<Integer,  Map<Integer,String>>();



    /**
     * Looks up the map of allowed targets for the old status and returns true only if the new
     * status has an entry. For example, 2 to 1 is true, 2 to 3 is false, and 4 to 1 is false. A
     * null or unknown old status finds no map and returns false.
     */
    public static boolean checkStatusChange( Integer oldStatusCode, Integer updateStatusCode) {

        Map<Integer,String> map = memberStatusRelationMap.get(oldStatusCode);

        if(map != null && map.get(updateStatusCode) != null){
            return true;
        }

        return false;
    }

    /**
     * Matches the constant name without regard to case, so "freeze" gives FREEZE. Null or an
     * unknown name gives null.
     */
    public static MemberStatusTypeEnum getEnumByName(String enumName) {
        for (MemberStatusTypeEnum memberStatusTypeEnum : values()) {
            if (StringUtils.equalsIgnoreCase(String.valueOf(memberStatusTypeEnum), enumName)) {
                return memberStatusTypeEnum;
            }
        }
        return null;
    }

    // 各状态允许变更到的目标状态
    static {


        // From NORMAL, every status except INVALID is reachable. So NORMAL cannot move to INVALID
        // through this check.
        Map<Integer,String> normalMap = new HashMap<Integer,String>();
        normalMap.put(NORMAL.getStatus(), NORMAL.getDesc());
        normalMap.put(FREEZE.getStatus(), FREEZE.getDesc());
        normalMap.put(LOGOUT.getStatus(), LOGOUT.getDesc());
        normalMap.put(BLACKLIST.getStatus(), BLACKLIST.getDesc());
        memberStatusRelationMap.put(NORMAL.getStatus(), normalMap);


        Map<Integer,String> freezeMap = new HashMap<Integer,String>();
        freezeMap.put(NORMAL.getStatus(), NORMAL.getDesc());
        freezeMap.put(FREEZE.getStatus(), FREEZE.getDesc());
        memberStatusRelationMap.put(FREEZE.getStatus(), freezeMap);


        Map<Integer,String> logOutMap = new HashMap<Integer,String>();
        logOutMap.put(NORMAL.getStatus(), NORMAL.getDesc());
        logOutMap.put(LOGOUT.getStatus(), LOGOUT.getDesc());
        memberStatusRelationMap.put(LOGOUT.getStatus(), logOutMap);


        // INVALID lists only itself. This makes the status final for every change except staying
        // the same.
        Map<Integer,String> invalidMap = new HashMap<Integer,String>();
        invalidMap.put(INVALID.getStatus(), INVALID.getDesc());
        memberStatusRelationMap.put(INVALID.getStatus(), invalidMap);


        Map<Integer,String> blackMap = new HashMap<Integer,String>();
        blackMap.put(NORMAL.getStatus(), NORMAL.getDesc());
        blackMap.put(BLACKLIST.getStatus(), BLACKLIST.getDesc());
        memberStatusRelationMap.put(BLACKLIST.getStatus(), blackMap);

    }

}
