/*
 * Persistent row for one pre-settlement result: the org and user it belongs to, the policy and
 * rule it came from, the current period and settle date, the consumption and return totals, and
 * the settled and recalculated amounts. Each field maps by @Column to a snake_case column, and
 * each accessor pair just stores or returns the value as given. No method computes or cross-checks
 * anything. Any relation between the totals and the amounts, or between the dates, must be kept by
 * the code that fills the object.
 */
package com.brasanor.yundt.cube.center.rebate.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;

public class StdPreSettlementEo extends CubeBaseEo {

	/**
	 * 组织id
	 */
	@Column(name = "org_id")
	private Long orgId;

	/**
	 * 组织名称
	 */
	@Column(name = "org_name")
	private String orgName;

	/**
	 * 返利政策id
	 */
	@Column(name = "policy_id")
	private Long policyId;

	/**
	 * 用户id
	 */
	@Column(name = "user_id")
	private Long userId;

	/**
	 * 用户名称
	 */
	@Column(name = "user_name")
	private String userName;

	/**
	 * 用户类型
	 */
	@Column(name = "user_type")
	private String userType;

	/**
	 * 返利政策规则id
	 */
	@Column(name = "policy_rule_id")
	private Long policyRuleId;

	/**
	 * 返利政策规则名称
	 */
	@Column(name = "policy_rule_name")
	private String policyRuleName;

	/**
	 * 计息周期
	 */
	@Column(name = "settle_period_type")
	private String settlePeriodType;

	/**
	 * 当前计息周期开始日期
	 */
	@Column(name = "cur_period_start")
	private Date curPeriodStart;

	/**
	 * 当前计息周期结束日期
	 */
	@Column(name = "cur_period_end")
	private Date curPeriodEnd;

	/**
	 * 当前结息日
	 */
	@Column(name = "cur_settle_date")
	private Date curSettleDate;

	/**
	 * 消费数量
	 */
	@Column(name = "consume_qty")
	private BigDecimal consumeQty;

	/**
	 * 消费金额
	 */
	@Column(name = "consume_amt")
	private BigDecimal consumeAmt;

	/**
	 * 退货数量
	 */
	@Column(name = "return_qty")
	private BigDecimal returnQty;

	/**
	 * 退货金额
	 */
	@Column(name = "return_amt")
	private BigDecimal returnAmt;

	/**
	 * 结息金额
	 */
	@Column(name = "settle_amount")
	private BigDecimal settleAmount;

	/**
	 * 返利编号
	 */
	@Column(name = "rebate_no")
	private String rebateNo;

	/**
	 * 返利编号id
	 */
	@Column(name = "rebate_id")
	private Long rebateId;
	
    /**
     * 退货金额（结息日之后 计息关闭前的退货金额）
     */
    @Column(name = "return_amt_after")
    private BigDecimal returnAmtAfter;

    /**
     * 退货数量（结息日之后 计息关闭前的退货数量）
     */
    @Column(name = "return_qty_after")
    private BigDecimal returnQtyAfter;
    
    /**
     * 重新计算的结息金额
     */
    @Column(name = "recalc_settle_amount")
    private BigDecimal recalcSettleAmount;

	public void setOrgId(Long orgId) {
		this.orgId = orgId;
	}

	public Long getOrgId() {
		return this.orgId;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public String getOrgName() {
		return this.orgName;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public Long getPolicyId() {
		return this.policyId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Long getUserId() {
		return this.userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getUserType() {
		return this.userType;
	}

	public void setPolicyRuleId(Long policyRuleId) {
		this.policyRuleId = policyRuleId;
	}

	public Long getPolicyRuleId() {
		return this.policyRuleId;
	}

	public void setPolicyRuleName(String policyRuleName) {
		this.policyRuleName = policyRuleName;
	}

	public String getPolicyRuleName() {
		return this.policyRuleName;
	}

	/**
	 * Stored as a plain string with no check against any set of period codes, so an unknown code
	 * is accepted as is.
	 */
	public void setSettlePeriodType(String settlePeriodType) {
		this.settlePeriodType = settlePeriodType;
	}

	public String getSettlePeriodType() {
		return this.settlePeriodType;
	}

	/**
	 * Start, end and settle date are set separately, and nothing here checks that start precedes
	 * end or where the settle date falls.
	 */
	public void setCurPeriodStart(Date curPeriodStart) {
		this.curPeriodStart = curPeriodStart;
	}

	/**
	 * Date is mutable and this returns the stored object itself, so changing the result changes
	 * the entity; the same holds for the other two date getters.
	 */
	public Date getCurPeriodStart() {
		return this.curPeriodStart;
	}

	public void setCurPeriodEnd(Date curPeriodEnd) {
		this.curPeriodEnd = curPeriodEnd;
	}

	public Date getCurPeriodEnd() {
		return this.curPeriodEnd;
	}

	public void setCurSettleDate(Date curSettleDate) {
		this.curSettleDate = curSettleDate;
	}

	public Date getCurSettleDate() {
		return this.curSettleDate;
	}

	/**
	 * Quantities are BigDecimal like the amounts, so fractional quantities can be held; a null is
	 * stored unchanged.
	 */
	public void setConsumeQty(BigDecimal consumeQty) {
		this.consumeQty = consumeQty;
	}

	public BigDecimal getConsumeQty() {
		return this.consumeQty;
	}

	public void setConsumeAmt(BigDecimal consumeAmt) {
		this.consumeAmt = consumeAmt;
	}

	public BigDecimal getConsumeAmt() {
		return this.consumeAmt;
	}

	public void setReturnQty(BigDecimal returnQty) {
		this.returnQty = returnQty;
	}

	public BigDecimal getReturnQty() {
		return this.returnQty;
	}

	public void setReturnAmt(BigDecimal returnAmt) {
		this.returnAmt = returnAmt;
	}

	public BigDecimal getReturnAmt() {
		return this.returnAmt;
	}

	/**
	 * Set directly by callers; this class never derives it from consumption minus returns or from
	 * the rule.
	 */
	public void setSettleAmount(BigDecimal settleAmount) {
		this.settleAmount = settleAmount;
	}

	public BigDecimal getSettleAmount() {
		return this.settleAmount;
	}

	public void setRebateNo(String rebateNo) {
		this.rebateNo = rebateNo;
	}

	public String getRebateNo() {
		return this.rebateNo;
	}

	/**
	 * rebateId and rebateNo are set independently, so keeping them pointing at the same rebate is
	 * up to the caller.
	 */
	public void setRebateId(Long rebateId) {
		this.rebateId = rebateId;
	}

	public Long getRebateId() {
		return this.rebateId;
	}

    /**
     * Kept apart from returnAmt, so this class does not fold the returns recorded here into the
     * earlier total.
     */
    public void setReturnAmtAfter(BigDecimal returnAmtAfter) {
        this.returnAmtAfter = returnAmtAfter;
    }

    public BigDecimal getReturnAmtAfter() {
        return this.returnAmtAfter;
    }

    public void setReturnQtyAfter(BigDecimal returnQtyAfter) {
        this.returnQtyAfter = returnQtyAfter;
    }

    public BigDecimal getReturnQtyAfter() {
        return this.returnQtyAfter;
    }

	/**
	 * Held next to settleAmount rather than replacing it, so both the original and the
	 * recalculated figure stay readable.
	 */
	public void setRecalcSettleAmount(BigDecimal recalcSettleAmount) {
		this.recalcSettleAmount = recalcSettleAmount;
	}

	public BigDecimal getRecalcSettleAmount() {
		return this.recalcSettleAmount;
	}
	
}
