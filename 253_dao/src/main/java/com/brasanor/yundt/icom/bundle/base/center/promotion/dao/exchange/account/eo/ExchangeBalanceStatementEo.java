/*
 * Maps one row of the mk_exchange_balance_statement table. Each row records a balance change: it
 * links a balance account, activity, customer and organization to an order number, and holds the
 * balance before the change, the change amount and the balance after it. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString for these fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Table;

import lombok.Data;

@Table(name = "mk_exchange_balance_statement")
@Data
public class ExchangeBalanceStatementEo extends CubeBaseEo {

    /**
     * 余额账户id
     */
    @Column(name = "balance_account_id")
    private Long balanceAccountId;

    /**
     * 活动id
     */
    @Column(name = "activity_id")
    private Long activityId;

    /**
     * 客户id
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
     * 关联的单据编号
     */
    @Column(name = "order_no")
    private String orderNo;

    /**
     * 流水类型
     */
    @Column(name = "change_type")
    private Integer changeType;

    /**
     * 变动前金额
     */
    @Column(name = "old_balance")
    private BigDecimal oldBalance;

    /**
     * 变动金额
     */
    @Column(name = "change_balance")
    private BigDecimal changeBalance;

    /**
     * 变动后金额
     */
    @Column(name = "new_balance")
    private BigDecimal newBalance;

    /**
     * 备注
     */
    @Column(name = "remark")
    private String remark;

    /**
     * 组织机构
     */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
     * 余额类型
     */
    @Column(name = "balance_type")
    private String  balanceType;
}
