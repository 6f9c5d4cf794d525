/*
 * Describes which billing-period model applies to a customer, and when, as a response object. It
 * pairs the customer's name, code, type and area with modelId and with the model's name, rule and
 * type. It also holds the window in which the setting is in effect. Every field has a plain getter
 * and setter with no checks, so the class keeps no link between modelId and the model fields, and
 * the caller fills both.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *
 * CrAccountCustomerConfig响应对象
 *
 */
@ApiModel(value="CrAccountCustomerConfigRespDto", description="账期设置表Eo对象")
public class CrAccountCustomerConfigRespDto extends BaseRespDto {

    /**
     * The Swagger description for this id is empty; the value is null until set.
     */
    @ApiModelProperty(name = "id", value = "")
    private Long id;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerType", value = "客户类型")
    private String customerType;

    @ApiModelProperty(name = "customerArea", value = "客户区域")
    private String customerArea;

    /**
     * Changing modelId here does not change modelName, modelRule or modelType, which are stored
     * separately.
     */
    @ApiModelProperty(name = "modelId", value = "关联的账期模型的id")
    private Long modelId;

    /**
     * Here 0 means in effect and 1 means not in effect. In CrAccountModelRespDto the same field
     * name means 0 enabled and 1 disabled.
     */
    @ApiModelProperty(name = "status", value = "状态( 0 - 生效中 1 - 未生效)")
    private Integer status;

    @ApiModelProperty(name = "modelName", value = "账期模型名称")
    private String modelName;

    @ApiModelProperty(name = "modelRule", value = "账期规则")
    private String modelRule;

    /**
     * Uses the same codes as the other objects in this package: 0 for terms counted in days, 1 for
     * fixed monthly settlement. It is stored as an Integer, so null or other values pass through
     * unchanged.
     */
    @ApiModelProperty(name = "modelType", value = "账期类型 (0 - 按账期天数 1 - 按固定月结)")
    private Integer modelType;

    /**
     * The class does not check that effectStarttime comes before effectEndtime. The getter returns
     * the same mutable Date instance that was stored, so changing that Date outside also changes
     * this object.
     */
    @ApiModelProperty(name = "effectStarttime", value = "生效开始时间")
    private java.util.Date effectStarttime;

    @ApiModelProperty(name = "effectEndtime", value = "生效结束时间")
    private java.util.Date effectEndtime;

    public CrAccountCustomerConfigRespDto() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public Long getModelId() {
        return modelId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelRule() {
        return modelRule;
    }

    public void setModelRule(String modelRule) {
        this.modelRule = modelRule;
    }

    public Integer getModelType() {
        return modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    public String getCustomerArea() {
        return customerArea;
    }

    public void setCustomerArea(String customerArea) {
        this.customerArea = customerArea;
    }

    public java.util.Date getEffectStarttime() {
        return effectStarttime;
    }

    public void setEffectStarttime(java.util.Date effectStarttime) {
        this.effectStarttime = effectStarttime;
    }

    public java.util.Date getEffectEndtime() {
        return effectEndtime;
    }

    public void setEffectEndtime(java.util.Date effectEndtime) {
        this.effectEndtime = effectEndtime;
    }
}
