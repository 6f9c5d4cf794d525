/*
 * Maps one row of cr_credit_term_model_rule to a mutable bean, with BaseEo supplying the id,
 * tenant and audit fields; each row belongs to a term model row through the raw creditTermModelId.
 * The class only stores values. payRate, the date range bounds, the delay settings and the three
 * Date fields are written and read unchanged, and no method interprets them or ties them together.
 * sort is a plain Integer column, so any order among the details is whatever callers build from
 * it. toString writes a multi-line dump for logging.
 */
package com.brasanor.yundt.cube.center.credit.dao.stdeo.credit;

import com.brasanor.eo.BaseEo;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 账期规则明细表
 */
@Table(name = "cr_credit_term_model_rule")
public class StdCreditTermModelRuleEo extends BaseEo {

  
    /**
     * 账期规则ID
     */
    @Column(name = "credit_term_model_id")
	private Long creditTermModelId;
    
    /**
     * 周期规则明细名称
     */
    @Column(name = "name")
	private String name;
    
    /**
     * 账期起算规则
     */
    @Column(name = "begin_date_type")
	private String beginDateType;

    /**
     * 账期起算规则天数
     */
    @Column(name = "after_days")
    private Integer afterDays;
    
    /**
     * 支付比例
     */
    @Column(name = "pay_rate")
	private BigDecimal payRate;
    
    /**
     * 日期范围起始
     */
    @Column(name = "date_range_start")
	private Integer dateRangeStart;
    
    /**
     * 日期范围结束
     */
    @Column(name = "date_range_end")
	private Integer dateRangeEnd;
    
    /**
     * 延后数量
     */
    @Column(name = "delay_number")
	private Integer delayNumber;
    
    /**
     * 延后单位：1月，2周，3天
     */
    @Column(name = "delay_unit")
	private Integer delayUnit;
    
    /**
     * 延后天数时，延后周数
     */
    @Column(name = "week_number")
	private Integer weekNumber;
    
    /**
     * 延后天数时，周几
     */
    @Column(name = "week")
	private String week;
    
    /**
     * 延后天数时，延后日期
     */
    @Column(name = "date_number")
	private Integer dateNumber;
    
    /**
     * 排序
     */
    @Column(name = "sort")
	private Integer sort;
    
    /**
     * 备注
     */
    @Column(name = "extension")
	private String extension;

    /**
     * 账期开始时间
     */
    @Column(name = "begin_start_day")
    private Date beginStartDay;
    /**
     * 账期结束时间
     */
    @Column(name = "begin_end_day")
    private Date beginEndDay;
    /**
     * 确定账期结束时间
     */
    @Column(name = "sure_end_day")
    private Date sureEndDay;

    /**
     * Returns the stored Date itself, not a copy; mutating it changes this entity, and the same
     * applies to beginEndDay and sureEndDay.
     */
    public Date getBeginStartDay() {
        return beginStartDay;
    }

    public void setBeginStartDay(Date beginStartDay) {
        this.beginStartDay = beginStartDay;
    }

    public Date getBeginEndDay() {
        return beginEndDay;
    }

    public void setBeginEndDay(Date beginEndDay) {
        this.beginEndDay = beginEndDay;
    }

    public Date getSureEndDay() {
        return sureEndDay;
    }

    public void setSureEndDay(Date sureEndDay) {
        this.sureEndDay = sureEndDay;
    }

    public void setCreditTermModelId(Long creditTermModelId) {
		this.creditTermModelId = creditTermModelId;
	}

	public Long getCreditTermModelId() {
		return this.creditTermModelId;
	}

    public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public String getBeginDateType() {
		return beginDateType;
	}

	public void setBeginDateType(String beginDateType) {
		this.beginDateType = beginDateType;
	}

	public void setAfterDays(Integer afterDays) {
		this.afterDays = afterDays;
	}

	public Integer getAfterDays() {
		return afterDays;
	}

	/**
	 * payRate is a BigDecimal with no scale set here, so 0.5 and 0.50 are both stored as given;
	 * compare rates with compareTo, since equals treats those two as different.
	 */
	public void setPayRate(BigDecimal payRate) {
		this.payRate = payRate;
	}

	public BigDecimal getPayRate() {
		return this.payRate;
	}

	/**
	 * dateRangeStart and dateRangeEnd are independent Integers; nothing here checks that start is
	 * not above end or that either one is non-null.
	 */
	public void setDateRangeStart(Integer dateRangeStart) {
		this.dateRangeStart = dateRangeStart;
	}

	public Integer getDateRangeStart() {
		return this.dateRangeStart;
	}

	public void setDateRangeEnd(Integer dateRangeEnd) {
		this.dateRangeEnd = dateRangeEnd;
	}

	public Integer getDateRangeEnd() {
		return this.dateRangeEnd;
	}

	public void setDelayNumber(Integer delayNumber) {
		this.delayNumber = delayNumber;
	}

	public Integer getDelayNumber() {
		return this.delayNumber;
	}

	/**
	 * delayUnit accepts any Integer, and values outside the codes listed on the field are not
	 * rejected; delayNumber is likewise stored without a sign or range check.
	 */
	public void setDelayUnit(Integer delayUnit) {
		this.delayUnit = delayUnit;
	}

	public Integer getDelayUnit() {
		return this.delayUnit;
	}

	public void setWeekNumber(Integer weekNumber) {
		this.weekNumber = weekNumber;
	}

	public Integer getWeekNumber() {
		return this.weekNumber;
	}

	/**
	 * week is a String while weekNumber and dateNumber are Integers, so compare week values with
	 * equals rather than ==.
	 */
	public void setWeek(String week) {
		this.week = week;
	}

	public String getWeek() {
		return this.week;
	}

	public void setDateNumber(Integer dateNumber) {
		this.dateNumber = dateNumber;
	}

	public Integer getDateNumber() {
		return this.dateNumber;
	}

	/**
	 * Returns null for rows that have no sort value; callers that order by it must handle null
	 * before unboxing.
	 */
	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getExtension() {
		return this.extension;
	}

	/**
	 * Appends this class's fields plus BaseEo's ID, tenant, instance, audit and DR values in a
	 * multi-line layout. beginStartDay, beginEndDay and sureEndDay are left out, and sort has a
	 * lower-case key, unlike the other keys.
	 */
	public String toString() {
	    return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
	      .append("ID", this.getId()) 
	      .append("CREDIT_TERM_MODEL_ID", this.getCreditTermModelId()) 
	      .append("NAME", this.getName()) 
	      .append("BEGIN_DATE_TYPE", this.getBeginDateType()) 
	      .append("AFTER_DAYS", this.getAfterDays()) 
	      .append("PAY_RATE", this.getPayRate()) 
	      .append("DATE_RANGE_START", this.getDateRangeStart()) 
	      .append("DATE_RANGE_END", this.getDateRangeEnd()) 
	      .append("DELAY_NUMBER", this.getDelayNumber()) 
	      .append("DELAY_UNIT", this.getDelayUnit()) 
	      .append("WEEK_NUMBER", this.getWeekNumber()) 
	      .append("WEEK", this.getWeek()) 
	      .append("DATE_NUMBER", this.getDateNumber()) 
	      .append("TENANT_ID", this.getTenantId()) 
	      .append("INSTANCE_ID", this.getInstanceId()) 
	      .append("EXTENSION", this.getExtension()) 
	      .append("sort", this.getSort())
	      .append("CREATE_PERSON", this.getCreatePerson()) 
	      .append("CREATE_TIME", this.getCreateTime()) 
	      .append("UPDATE_PERSON", this.getUpdatePerson()) 
	      .append("UPDATE_TIME", this.getUpdateTime()) 
	      .append("DR", this.getDr()) 
	      .toString();
	}

}
