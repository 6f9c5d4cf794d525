/*
 * Defines the states of a planned order as code/label pairs, with getByCode turning a stored code
 * string back into its constant.
 */
package com.brasanor.yundt.cube.center.inventory.enums;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>Title: CsPlannedOrderStatusEnum</p>
 * <p>Description: 计划单状态枚举类</p>
 */
public enum  CsPlannedOrderStatusEnum {
    /**
     * 待提交
     */
    WAIT_SUBMIT("wait_submit", "待提交"),
    /**
     * 待审核
     */
    WAIT_AUDIT("wait_audit", "待审核"),
    /**
     * 审核不通过
     */
    AUDIT_FAILED("audit_failed", "审核不通过"),
    /**
     * 待入库
     */
    WAIT_IN("wait_in", "待入库"),
    /**
     * 待出库
     */
    WAIT_OUT("wait_out", "待出库"),
    /**
     * 已取消
     */
    CANCEL("cancel", "已取消"),
    /**
     * 已关闭
     */
    CLOSED("closed", "已关闭"),

    /**
     * 部分入库
     */
    PORTION_IN("portion_in", "部分入库"),
    /**
     * 部分出库
     */
    PORTION_OUT("portion_out", "部分出库"),
    /**
     * 已完成
     */
    COMPLETED("completed", "已完成"),
    /**
     * 挂起
     */
    HANG_UP("hang_up", "挂起"),
    /**
     * 已完结
     */
    FINISH("finish", "已完结");

    private String code;

    private String desc;

    private CsPlannedOrderStatusEnum(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }


    public String getCode() {
        return this.code;
    }

    /**
     * Changes the code of the shared constant, which later getByCode calls then match against.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Returns null for a blank code or for a code no constant holds; as declared each code is
     * distinct, so at most one constant matches. Note that "completed" gives COMPLETED and
     * "finish" gives FINISH, two separate states.
     */
    public static CsPlannedOrderStatusEnum getByCode(String code){
        if (StringUtils.isBlank(code)){
            return null;
        }
        return Arrays.asList(CsPlannedOrderStatusEnum.values()).stream()
                .filter(e -> e.getCode().equals(code))
                .findAny()
                .orElse(null);
    }

}
