/*
 * Holds the columns of a customer's payment-term configuration and is the parent of the
 * customer-config entity, which adds only the table mapping; this class has no @Table of its own.
 * It links a customer, identified by name, code, type and area, to a payment-term model through
 * modelId, and it also keeps copies of the model's name, rule and type. A status code and a start
 * and end Date record when the setting applies.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.brasanor.eo.BaseEo;

import java.util.Date;

import javax.persistence.Column;

/**
 * 客户账期配置
 */
public class StdCrAccountCustomerConfigEo extends BaseEo {

    /**
     * 组织id
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;

    /**
     * 客户名称
     */
    @Column(name = "customer_name")
    private String customerName;

    /**
     * 客户编码
     */
    @Column(name = "customer_code")
    private String customerCode;

    /**
     * 客户类型
     */
    @Column(name = "customer_type")
    private String customerType;

    /**
     * 客户区域
     */
    @Column(name = "customer_area")
    private String customerArea;

    /**
     * 关联的账期模型的id
     */
    @Column(name = "model_id")
    private Long modelId;

    /**
     * 状态( 0 - 生效中 1 - 未生效)
     */
    @Column(name = "status")
    private Integer status;

    /**
     * 账期模型名称
     */
    @Column(name = "model_name")
    private String modelName;

    /**
     * 账期规则
     */
    @Column(name = "model_rule")
    private String modelRule;

    /**
     * 账期类型 (0 - 按账期天数 1 - 按固定月结)
     */
    @Column(name = "model_type")
    private Integer modelType;

    /**
     * 生效开始时间
     */
    @Column(name = "effect_starttime")
    private Date effectStarttime;

    /**
     * 生效结束时间
     */
    @Column(name = "effect_endtime")
    private Date effectEndtime;

    /**
     * Customer name and code are copies kept with the row; nothing here looks them up or checks
     * that they match.
     */
    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getCustomerArea() {
        return customerArea;
    }

    public void setCustomerArea(String customerArea) {
        this.customerArea = customerArea;
    }

    /**
     * modelId and the copied modelName, modelRule and modelType are set separately, so changing
     * modelId does not refresh the copies and callers must update them together.
     */
    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    /**
     * status is not derived from the effect window, so a row whose end time has passed keeps
     * whatever status was last set.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    /**
     * Start and end Dates are stored by reference with no order check, so a start after the end is
     * accepted.
     */
    public Date getEffectStarttime() {
        return effectStarttime;
    }

    public void setEffectStarttime(Date effectStarttime) {
        this.effectStarttime = effectStarttime;
    }

    public Date getEffectEndtime() {
        return effectEndtime;
    }

    public void setEffectEndtime(Date effectEndtime) {
        this.effectEndtime = effectEndtime;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
