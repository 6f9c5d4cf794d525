/*
 * Carries one batch credit-grant save request: a list of customer-entity items plus the settings
 * applied with them, namely organization and product-line dimension values, a credit-term model,
 * quota and overdue check strategies, and a quota type. Swagger annotations document each property
 * for the API. The javax.validation @NotNull marks make customerItems, creditTermModelId,
 * quotaStrategyId, overdueStrategyId and quotaType mandatory whenever a Bean Validation run checks
 * the object. The class holds data only, and every accessor reads or writes its field directly
 * with no copying or checks.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(description = "批量授信保存对象")
public class CreditDownBatchSaveReqDto {

    @ApiModelProperty(name = "customerItems", value = "批量授信客户主体保存对象", required = true)
    @NotNull(message = "不能为空")
    List<CreditBatchQuotaItemSaveReqDto> customerItems;

    /**
     * The dimension id and value pairs carry no constraints, so either half of a pair may be null
     * independently of the other.
     */
    @ApiModelProperty(name = "dim1Id", value = "组织维度值id")
    private Long dim1Id;

    @ApiModelProperty(name = "dim1Value", value = "组织维度值")
    private String dim1Value;

    @ApiModelProperty(name = "dim2Id", value = "产品线维度值id")
    private Long dim2Id;

    @ApiModelProperty(name = "dim2Value", value = "产品线维度值")
    private String dim2Value;

    @ApiModelProperty(name = "creditTermModelId", value = "账期模型id", required = true)
    @NotNull(message = "creditTermModelId不能为空")
    private Long creditTermModelId;

    @ApiModelProperty(name = "quotaStrategyId", value = "额度校验策略", required = true)
    @NotNull(message = "quotaStrategyId不能为空")
    private Long quotaStrategyId;

    @ApiModelProperty(name = "overdueStrategyId", value = "逾期校验策略", required = true)
    @NotNull(message = "overdueStrategyId不能为空")
    private Long overdueStrategyId;

    @ApiModelProperty(name = "quotaType", value = "额度类型(2.常规额度1.临时额度)", required = true)
    @NotNull(message = "quotaType不能为空")
    private Integer quotaType;

    /**
     * Returns the stored list itself, so changes made through the returned reference are seen by
     * this object.
     */
    public List<CreditBatchQuotaItemSaveReqDto> getCustomerItems() {
        return customerItems;
    }

    public void setCustomerItems(List<CreditBatchQuotaItemSaveReqDto> customerItems) {
        this.customerItems = customerItems;
    }

    public Long getDim1Id() {
        return dim1Id;
    }

    public void setDim1Id(Long dim1Id) {
        this.dim1Id = dim1Id;
    }

    public String getDim1Value() {
        return dim1Value;
    }

    public void setDim1Value(String dim1Value) {
        this.dim1Value = dim1Value;
    }

    public Long getDim2Id() {
        return dim2Id;
    }

    public void setDim2Id(Long dim2Id) {
        this.dim2Id = dim2Id;
    }

    public String getDim2Value() {
        return dim2Value;
    }

    public void setDim2Value(String dim2Value) {
        this.dim2Value = dim2Value;
    }

    public Long getCreditTermModelId() {
        return creditTermModelId;
    }

    public void setCreditTermModelId(Long creditTermModelId) {
        this.creditTermModelId = creditTermModelId;
    }

    public Long getQuotaStrategyId() {
        return quotaStrategyId;
    }

    public void setQuotaStrategyId(Long quotaStrategyId) {
        this.quotaStrategyId = quotaStrategyId;
    }

    public Long getOverdueStrategyId() {
        return overdueStrategyId;
    }

    public void setOverdueStrategyId(Long overdueStrategyId) {
        this.overdueStrategyId = overdueStrategyId;
    }

    public Integer getQuotaType() {
        return quotaType;
    }

    public void setQuotaType(Integer quotaType) {
        this.quotaType = quotaType;
    }
}
