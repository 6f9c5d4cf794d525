/*
 * Enumerates inventory quantity buckets, such as balance, preempted, allocated, in transit, locked
 * and available, each with a code and a Chinese description. getByCode resolves a code back to its
 * constant.
 */
package com.brasanor.yundt.cube.center.inventory.share.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public enum CsInventoryLocationEnum {
    BALANCE("balance", "总库存"),
    PREEMPT("preempt", "预占库存"),
    ALLOCATE("allocate", "已分配库存"),
    ACTIVITY_ALLOCATE("activityAllocate", "活动分配库存"),
    INTRANSIT("intransit", "在途库存"),
    TRANSFER("transfer", "已调拨库存"),
    FUTURE_IN("futureIn", "待收库存"),
    FUTURE_RETREAT("futureRetreat", "待退库存"),
    COMPLETED("completed", "已完成库存"),

    LOCK_INVENTORY("lockInventory", "锁定库存"),
    AVAILABLE("available", "可用库存"),
    ;

    /**
     * 编码
     **/
    private String code;

    /**
     * 描述
     **/
    private String desc;

    CsInventoryLocationEnum(String code, String desc) {
        this.code = code;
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

    /**
     * Blank input (null, empty or whitespace) returns null without scanning. Otherwise the match
     * is exact and case-sensitive, so "Balance" returns null while "balance" returns BALANCE. The
     * codes are distinct, so findAny can only ever return one constant.
     */
    public static CsInventoryLocationEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }

        return Arrays.asList(CsInventoryLocationEnum.values()).stream().
                filter(eo -> code.equals(eo.getCode())).findAny().orElse(null);
    }
}
