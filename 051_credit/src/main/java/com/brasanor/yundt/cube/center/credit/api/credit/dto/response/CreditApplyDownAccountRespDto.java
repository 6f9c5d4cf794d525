/*
 * Carries one issuance line of a credit application: which credit account and which organisation
 * and product dimension values receive a granted amount. It also holds the quota type, the
 * validity window, and the term model and overdue and quota check strategies that apply. It is a
 * plain bean filled through setters, turned into JSON by Jackson and described to Swagger by the
 * annotations. CreditApplyDownEntityRespDto collects a list of these under one credit entity.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * <p>续费申请下发详情dto</p>
 *
 */
@ApiModel(description = "续费申请下发详情dto")
public class CreditApplyDownAccountRespDto {

    /**
     * Code values: 1 means the line creates a new credit account and 2 means it adds quota to one.
     * Nothing in this class checks the value against these codes.
     */
    @ApiModelProperty(name = "downType", value = "下发类型(1-新增信用账户 2-新增额度)")
    private Integer downType;

    @ApiModelProperty(name = "creditAccountCode", value = "信用账户")
    private String creditAccountCode;

    @ApiModelProperty(name = "dim1Value", value = "组织")
    private String dim1Value;

    @ApiModelProperty(name = "dim2Value", value = "产品")
    private String dim2Value;

    /**
     * Code values are 2 for regular quota and 1 for temporary quota. The Swagger name is spelled
     * quotatype, but Jackson takes the JSON property name quotaType from the getter.
     */
    @ApiModelProperty(name = "quotatype", value = "额度类型(2.常规额度1.临时额度)")
    private Integer quotaType;

    @ApiModelProperty(name = "grantQuota", value = "下发额度")
    @NotNull(message = "grantQuota不能为空")
    private BigDecimal grantQuota;

    /**
     * Jackson writes and reads this date as a yyyy-MM-dd string in GMT+8, so the time of day is
     * dropped. For example, an instant at 20:00 UTC is 04:00 the next day in GMT+8, so it prints
     * as the next day's date.
     */
    @ApiModelProperty(name = "startDate", value = "有效期开始日期")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private Date startDate;

    @ApiModelProperty(name = "endDate", value = "有效期截止日期")
    private Date endDate;

    /**
     * Each id travels with a separate display name that is set on its own, so setting the id does
     * not update the name. The same holds for the two strategy id and name pairs below.
     */
    @ApiModelProperty(name = "creditTermModelId", value = "账期模型id")
    private Long creditTermModelId;

    @ApiModelProperty(name = "creditTermModelName", value = "账期模型名称")
    private String creditTermModelName;

    @ApiModelProperty(name = "overdueStrategyId", value = "逾期校验策略id")
    private Long overdueStrategyId;

    @ApiModelProperty(name = "overdueStrategyName", value = "逾期校验策略名称")
    private String overdueStrategyName;

    @ApiModelProperty(name = "quotaStrategyId", value = "额度校验策略id")
    private Long quotaStrategyId;

    @ApiModelProperty(name = "quotaStrategyName", value = "额度校验策略名称")
    private String quotaStrategyName;
    
    private Long id;

    public Integer getDownType() {
        return downType;
    }

    public void setDownType(Integer downType) {
        this.downType = downType;
    }

    public String getCreditAccountCode() {
        return creditAccountCode;
    }

    public void setCreditAccountCode(String creditAccountCode) {
        this.creditAccountCode = creditAccountCode;
    }

    public String getDim1Value() {
        return dim1Value;
    }

    public void setDim1Value(String dim1Value) {
        this.dim1Value = dim1Value;
    }

    public String getDim2Value() {
        return dim2Value;
    }

    public void setDim2Value(String dim2Value) {
        this.dim2Value = dim2Value;
    }

    public Integer getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(Integer quotaType) {
        this.quotaType = quotaType;
    }

    public BigDecimal getGrantQuota() {
        return grantQuota;
    }

    public void setGrantQuota(BigDecimal grantQuota) {
        this.grantQuota = grantQuota;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Long getCreditTermModelId() {
        return creditTermModelId;
    }

    public void setCreditTermModelId(Long creditTermModelId) {
        this.creditTermModelId = creditTermModelId;
    }

    public String getCreditTermModelName() {
        return creditTermModelName;
    }

    public void setCreditTermModelName(String creditTermModelName) {
        this.creditTermModelName = creditTermModelName;
    }

    public Long getOverdueStrategyId() {
        return overdueStrategyId;
    }

    public void setOverdueStrategyId(Long overdueStrategyId) {
        this.overdueStrategyId = overdueStrategyId;
    }

    public String getOverdueStrategyName() {
        return overdueStrategyName;
    }

    public void setOverdueStrategyName(String overdueStrategyName) {
        this.overdueStrategyName = overdueStrategyName;
    }

    public Long getQuotaStrategyId() {
        return quotaStrategyId;
    }

    public void setQuotaStrategyId(Long quotaStrategyId) {
        this.quotaStrategyId = quotaStrategyId;
    }

    public String getQuotaStrategyName() {
        return quotaStrategyName;
    }

    public void setQuotaStrategyName(String quotaStrategyName) {
        this.quotaStrategyName = quotaStrategyName;
    }

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

}
