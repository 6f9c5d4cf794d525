/*
 * Fixed set of inventory quantity kinds, each with a lowercase camel-case code and a display text,
 * plus a lookup from code to constant. Most codes match the BigDecimal field names of
 * ChannelInventoryReqDto, so a code can name which quantity column is meant. The lookup compares
 * against each constant's current code.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 *  <p>库存变化类型</p>
 */
public enum CsInventoryLocationEnum {

    /** 总库存*/
    BALANCE("balance", "总库存"),
    /** 预占库存*/
    PREEMPT("preempt", "预占库存"),
    /** 已分配库存*/
    ALLOCATE("allocate", "已分配库存"),
    /** 活动分配库存*/
    ACTIVITY_ALLOCATE("activityAllocate", "活动分配库存"),
    /** 在途库存*/
    INTRANSIT("intransit", "在途库存"),
    /** 已调拨库存*/
    TRANSFER("transfer", "已调拨库存"),
    /** 待收库存*/
    FUTURE_IN("futureIn", "待收库存"),
    /** 待退库存 */
    FUTURE_RETREAT("futureRetreat", "待退库存"),
    /** 已完成库存*/
    COMPLETED("completed", "已完成库存"),
    /**
     * 锁定库存
     */
    LOCK_INVENTORY("lockInventory", "锁定库存"),
    /**
     * 可用库存
     */
    AVAILABLE("available", "可用库存");
    private String code;

    /** 描述 */
    private String desc;

    CsInventoryLocationEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    /**
     * Changes the code on the shared constant for every user of it, and getByCode matches against
     * the new value afterwards.
     */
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
     * Returns null for null, empty or whitespace-only input, and null again when no constant
     * matches. Otherwise it scans all constants with an exact, case-sensitive match, so "Balance"
     * finds nothing while "balance" returns BALANCE.
     */
    public static CsInventoryLocationEnum getByCode(String code) {
        if (StringUtils.isBlank(code)) {
            return null;
        }
        return Arrays.asList(values()).stream().filter(eo -> code.equals(eo.getCode())).findAny().orElse(null);
    }
    
}
