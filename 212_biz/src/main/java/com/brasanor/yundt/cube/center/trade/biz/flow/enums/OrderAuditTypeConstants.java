/*
 * Defines the string codes for the three audit levels: none, customer-service (junior) and finance
 * (senior). OrderAuditTypeEnum pairs them with 0, 1 and 2.
 */
package com.brasanor.yundt.cube.center.trade.biz.flow.enums;

public class OrderAuditTypeConstants {

    public static final String NO_AUDIT = "NO_AUDIT";

    //客服审核(初级审核)
    public static final String CS_AUDIT = "CS_AUDIT";
    //财务审核(高级审核)
    public static final String FINANCE_AUDIT = "FINANCE_AUDIT";
}
