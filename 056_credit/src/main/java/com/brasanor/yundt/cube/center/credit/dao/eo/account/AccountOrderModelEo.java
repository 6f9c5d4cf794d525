/*
 * Persistent entity that keeps, per order number, the account-period model in force when the order
 * was placed, mapped to cr_account_order_model and extending BaseEo. It copies the model's id,
 * name, rule text and type, with the start and end of its validity, into the order's own row.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.brasanor.eo.BaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 订单下单时所用的账期模型
 */
@Table(name = "cr_account_order_model")
public class AccountOrderModelEo extends BaseEo {

    /**
     * 订单号
     */
    @Column(name = "order_no")
    private String orderNo;

    /**
     * 账期模型id
     */
    @Column(name = "model_id")
    private Long modelId;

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
     * 账期类型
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * The rule is stored as an opaque String; nothing here parses it.
     */
    public String getModelRule() {
        return modelRule;
    }

    public void setModelRule(String modelRule) {
        this.modelRule = modelRule;
    }

    /**
     * An Integer like modelType in AccountOrderLogEo, where 0 means days and 1 means a fixed
     * monthly settlement.
     */
    public Integer getModelType() {
        return modelType;
    }

    public void setModelType(Integer modelType) {
        this.modelType = modelType;
    }

    /**
     * Start and end times are independent Date fields; no check here keeps the start before the
     * end.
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

}
