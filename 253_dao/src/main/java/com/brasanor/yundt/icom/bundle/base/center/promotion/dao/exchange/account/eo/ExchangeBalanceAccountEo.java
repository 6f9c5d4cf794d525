/*
 * Maps one row of mk_exchange_balance_account through JPA @Table and @Column. Each row holds an
 * activity id, a customer id, code and name, and an organization id, together with plain, advance
 * and frozen balances held as BigDecimal. Lombok @Data supplies accessors, and
 * @EqualsAndHashCode(callSuper = true) makes equality cover the CubeBaseEo fields as well as
 * these. Equality on a balance follows BigDecimal.equals, which compares scale, so two rows that
 * differ only in totalBalance 1.0 versus 1.00 are unequal. Nothing in this class ties the balances
 * to one another, so writers must keep them consistent themselves.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.exchange.account.eo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.persistence.Column;
import javax.persistence.Table;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Columns of the mk_exchange_balance_account table shared by its entity. */
@Table(name = "mk_exchange_balance_account")
@Data
@EqualsAndHashCode(callSuper = true)
public class ExchangeBalanceAccountEo extends com.brasanor.cube.framework.eo.CubeBaseEo {

    /**
     * Typed factory: passes this class to the inherited newInstance(Class), so callers get an
     * ExchangeBalanceAccountEo without a cast.
     */
    public static ExchangeBalanceAccountEo newInstance() {
        return newInstance(ExchangeBalanceAccountEo.class);
    }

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
     * 总额度
     */
    @Column(name = "total_balance")
    private BigDecimal totalBalance;

    /**
     * 可用额度
     */
    @Column(name = "available_balance")
    private BigDecimal availableBalance;

    /**
     * 已用额度
     */
    @Column(name = "used_balance")
    private BigDecimal usedBalance;

    /**
     * 冻结额度
     */
    @Column(name = "freeze")
    private BigDecimal freeze;

    /**
     * 预支总额度
     */
    @Column(name = "advance_total_balance")
    private BigDecimal advanceTotalBalance;

    /**
     * 预支剩余额度
     */
    @Column(name = "advance_surplus_balance")
    private BigDecimal advanceSurplusBalance;

    /**
     * 预支已用额度
     */
    @Column(name = "advance_used_balance")
    private BigDecimal advanceUsedBalance;

    /**
     * 预支已归还额度
     */
    @Column(name = "advance_returned_balance")
    private BigDecimal advanceReturnedBalance;

    /**
     * 预支冻结额度
     */
    @Column(name = "advance_freeze")
    private BigDecimal advanceFreeze;

    /**
     * 累计使用冻结额度
     */
    @Column(name = "used_balance_freeze")
    private BigDecimal usedBalanceFreeze;

    /**
     * 累计增量使用冻结额度
     */
    @Column(name = "append_used_balance_freeze")
    private BigDecimal appendUsedBalanceFreeze;

    /**
     * 组织id
     */
    @Column(name = "organization_id")
    private Long organizationId;
}
