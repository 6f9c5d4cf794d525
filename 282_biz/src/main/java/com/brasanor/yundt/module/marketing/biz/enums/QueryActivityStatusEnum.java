/*
 * Converts between the status shown to the front end and the stored pair of marketing activity
 * status and audit status. getStatus and getDesc take a stored pair and return the display status
 * or the Chinese description of the first constant matching both parts. getByStatus goes from a
 * display status back to its constant. WAIT_AUDIT and AUDIT_REFUSE share activity status NEW and
 * differ only by audit status, so both parts must be checked. LIST_ALL_STATUS holds the activity
 * statuses of every constant except LOG, and lists NEW twice.
 */
package com.brasanor.yundt.module.marketing.biz.enums;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * 查询营销活动-返回前端的状态对应营销活动状态和审核状态
 * 状态：WAIT_AUDIT -> 待审核(前端显示的)
 * 营销活动状态：NEW  审核状态：WAIT_AUDIT
 *
 * 状态：READY -> 未开始
 * 营销活动状态：READY  审核状态：AUDIT_PASS
 *
 * 状态：ACTIVATE -> 进行中
 * 营销活动状态：ACTIVATE  审核状态：AUDIT_PASS
 *
 * 状态：FINISH -> 活动结束
 * 营销活动状态：FINISH  审核状态：AUDIT_PASS
 *
 * 状态：AUDIT_REFUSE -> 审核不通过
 * 营销活动状态：NEW  审核状态：AUDIT_REFUSE
 *
 * 状态：PAUSE -> 暂停
 * 营销活动状态：PAUSE  审核状态：AUDIT_PASS
 *
 * 状态：LOG -> 记录
 * 营销活动状态：LOG  审核状态：AUDIT_PASS
 */
public enum QueryActivityStatusEnum {

    WAIT_AUDIT("WAIT_AUDIT", "NEW", "WAIT_AUDIT", "待审核"),
    READY("READY", "READY", "AUDIT_PASS", "未开始"),
    ACTIVATE("ACTIVATE", "ACTIVATE", "AUDIT_PASS", "进行中"),
    FINISH("FINISH", "FINISH", "AUDIT_PASS", "活动结束"),
    AUDIT_REFUSE("AUDIT_REFUSE", "NEW", "AUDIT_REFUSE", "审核不通过"),
    PAUSE("PAUSE", "PAUSE", "AUDIT_PASS", "暂停"),
    LOG("LOG", "LOG", "AUDIT_PASS", "记录");

    /**
     * Display status sent to the front end; for every constant it is spelled exactly like the
     * constant name.
     */
    private String status;
    private String activityStatus;
    /**
     * Audit status paired with activityStatus; getDesc and getStatus require both fields to match.
     */
    private String adutitStatus;
    private String desc;

    /**
     *所有状态
     */
    public static List<String> LIST_ALL_STATUS = Lists.newArrayList(
            WAIT_AUDIT.getActivityStatus(),
            READY.getActivityStatus(),
            ACTIVATE.getActivityStatus(),
            FINISH.getActivityStatus(),
            AUDIT_REFUSE.getActivityStatus(),
            PAUSE.getActivityStatus());

    QueryActivityStatusEnum(String status , String activityStatus, String adutitStatus, String desc) {
        this.status = status;
        this.activityStatus = activityStatus;
        this.adutitStatus = adutitStatus;
        this.desc = desc;
    }

    /**
     * Returns the description of the constant whose activity and audit status both match; for
     * example, (NEW, AUDIT_REFUSE) gives 审核不通过. Because equals is called on the stored strings, a
     * null or unmatched argument returns null.
     */
    public static String getDesc(String activityStatus, String adutitStatus) {
        for (QueryActivityStatusEnum queryActivityStatus : QueryActivityStatusEnum.values()) {
            if (queryActivityStatus.getActivityStatus().equals(activityStatus) && queryActivityStatus.adutitStatus.equals(adutitStatus)) {
                return queryActivityStatus.getDesc();
            }
        }
        return null;
    }


    /**
     * Uses the same two-field match as getDesc but returns the display status. For example,
     * (READY, AUDIT_PASS) gives READY, while (NEW, AUDIT_PASS) matches no constant and returns
     * null.
     */
    public static String getStatus(String activityStatus, String adutitStatus) {
        for (QueryActivityStatusEnum queryActivityStatus : QueryActivityStatusEnum.values()) {
            if (queryActivityStatus.getActivityStatus().equals(activityStatus) && queryActivityStatus.adutitStatus.equals(adutitStatus)) {
                return queryActivityStatus.getStatus();
            }
        }
        return null;
    }

    /**
     * Finds a constant by exact, case-sensitive display status; null or an unknown value returns
     * null.
     */
    public static QueryActivityStatusEnum getByStatus(String status) {
        for (QueryActivityStatusEnum queryActivityStatus : QueryActivityStatusEnum.values()) {
            if (queryActivityStatus.getStatus().equals(status)) {
                return queryActivityStatus;
            }
        }
        return null;
    }

    public String getStatus() {
        return status;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    public String getAdutitStatus() {
        return adutitStatus;
    }

    public String getDesc() {
        return desc;
    }
}
