/*
 * Persistence entity for one balance advance on an exchange account, mapped to table
 * mk_exchange_balance_advance, recording the customer, activity and organization it belongs to,
 * the amount and its advance, grant and send-back times, with each field bound to its column by
 * its @Column name.
 */
package com.brasanor.yundt.cube.center.promotion.dao.eo;

import com.brasanor.eo.BaseEo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

@Data
@Table(name = "mk_exchange_balance_advance")
public class ExchangeBalanceAdvanceEo extends BaseEo {

    /**
     * 兑换账户ID
     */
    @Column(name = "exchange_account_id")
    private Long exchangeAccountId;

    /**
     * 活动ID
     */
    @Column(name = "activity_id")
    private Long activityId;

    /**
     * 客户ID
     */
    @Column(name = "customer_id")
    private Long customerId;

    /**
     * 客户编码
     */
    @Column(name = "customer_code")
    private String customerCode;

    /**
     * 客户名称
     */
    @Column(name = "customer_name")
    private String customerName;

    /**
     * 预支时间
     */
    @Column(name = "advance_time")
    private Date advanceTime;

    /**
     * 预支单号
     */
    @Column(name = "advance_no")
    private String advanceNo;

    /**
     * 预支金额
     */
    @Column(name = "advance_amount")
    private BigDecimal advanceAmount;

    /**
     * 发放时间
     */
    @Column(name = "advance_grant_time")
    private Date advanceGrantTime;

    /**
     * 是否已回款
     */
    @Column(name = "send_back")
    private Integer sendBack;

    /**
     * 回款时间
     */
    @Column(name = "advance_send_back_time")
    private Date advanceSendBackTime;

    /**
     * 状态
     */
    @Column(name = "status")
    private Integer status;

    /**
     * 预支模式
     */
    @Column(name = "advance_mode")
    private Integer advanceMode;

    /**
     * 组织ID
     */
    @Column(name = "organization_id")
    private Long organizationId;
}
