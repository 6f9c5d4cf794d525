/*
 * Converts between the coupon template status shown to the front end and the stored pair of
 * template status and audit status. getStatus maps a stored pair to the display status, and
 * getByStatus maps a display status back to its constant. Template status 10 splits three ways by
 * audit status into WAIT_AUDIT, NOT_ACTIVATE and AUDIT_REFUSE. Statuses 20 to 50 all pair with
 * AUDIT_PASS and use their own code as the display status. LIST_ALL_STATUS holds the template
 * statuses of every constant except LOG, so "10" appears in it three times.
 */
package com.brasanor.yundt.module.marketing.biz.enums;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 查询优惠券模板-返回前端的状态对应优惠券模板状态和审核状态
 * 状态：WAIT_AUDIT -> 待审核      优惠券模板状态：10    审核状态：WAIT_AUDIT
 * 状态：NOT_ACTIVATE            优惠券模板状态：10    审核状态：AUDIT_PASS
 * 状态：AUDIT_REFUSE -> 审核不通过 优惠券模板状态：10    审核状态：AUDIT_REFUSE
 * 状态：20 -> 已启用             优惠券模板状态：20    审核状态：AUDIT_PASS
 * 状态：30 -> 已停用             优惠券模板状态：30    审核状态：AUDIT_PASS
 * 状态：40 -> 已作废             优惠券模板状态：40    审核状态：AUDIT_PASS
 * 状态：50 -> 记录               优惠券模板状态：50    审核状态：AUDIT_PASS
 */
public enum QueryCouponTpStatusEnum {

    WAIT_AUDIT("WAIT_AUDIT","10", "WAIT_AUDIT", "待审核"),
    NOT_ACTIVATE("NOT_ACTIVATE","10", "AUDIT_PASS", "已启用"),
    AUDIT_REFUSE("AUDIT_REFUSE","10", "AUDIT_REFUSE", "审核不通过"),
    ACTIVATE("20","20", "AUDIT_PASS", "已启用"),
    STOP("30","30", "AUDIT_PASS", "已停用"),
    INVALID("40","40", "AUDIT_PASS", "已作废"),
    LOG("50","50", "AUDIT_PASS", "记录")
    ;

    /**
     * Display status: the constant name for the three entries with template status 10, and the
     * template status code itself for the other constants.
     */
    private String status;
    private String couponTemplateStatus;
    private String auditStatus;
    private String desc;

    /**
     *所有状态值
     */
    public static List<String> LIST_ALL_STATUS = Lists.newArrayList(
            WAIT_AUDIT.getCouponTemplateStatus(),
            NOT_ACTIVATE.getCouponTemplateStatus(),
            AUDIT_REFUSE.getCouponTemplateStatus(),
            ACTIVATE.getCouponTemplateStatus(),
            STOP.getCouponTemplateStatus(),
            INVALID.getCouponTemplateStatus());

    QueryCouponTpStatusEnum(String status,String couponTemplateStatus , String auditStatus, String desc) {
        this.status = status;
        this.couponTemplateStatus = couponTemplateStatus;
        this.auditStatus = auditStatus;
        this.desc = desc;
    }
    /**
     * Matches both fields and returns the display status; for example, ("10", "AUDIT_PASS") gives
     * NOT_ACTIVATE. ("20", "WAIT_AUDIT") matches no constant and returns null, as does a null
     * argument.
     */
    public static String getStatus(String couponTemplateStatus, String adutitStatus) {
        for (QueryCouponTpStatusEnum queryCouponTpStatusEnum : QueryCouponTpStatusEnum.values()) {
            if (queryCouponTpStatusEnum.couponTemplateStatus.equals(couponTemplateStatus) && queryCouponTpStatusEnum.auditStatus.equals(adutitStatus)) {
                return queryCouponTpStatusEnum.status;
            }
        }
        return null;
    }

    /**
     * Finds a constant by case-sensitive display status, so "30" gives STOP; null or an unknown
     * value returns null.
     */
    public static QueryCouponTpStatusEnum getByStatus(String status) {
        for (QueryCouponTpStatusEnum queryCouponTpStatusEnum : QueryCouponTpStatusEnum.values()) {
            if (queryCouponTpStatusEnum.getStatus().equals(status)) {
                return queryCouponTpStatusEnum;
            }
        }
        return null;
    }

    public String getCouponTemplateStatus() {
        return couponTemplateStatus;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getStatus() {
        return status;
    }
}
