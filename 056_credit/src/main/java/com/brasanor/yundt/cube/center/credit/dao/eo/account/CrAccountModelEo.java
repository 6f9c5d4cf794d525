/*
 * Maps one row of cr_account_model: a named payment-term model for an organization, with its rule
 * text, type code, enable flag and a validity window bounded by start and end Dates. Fields are
 * set and read as given, with no validation.
 */
package com.brasanor.yundt.cube.center.credit.dao.eo.account;

import com.brasanor.eo.BaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 账期模型
 */
@Table(name = "cr_account_model")
public class CrAccountModelEo extends BaseEo {

    /**
     * 组织id
     */
    @Column(name = "org_info_id")
    private Long orgInfoId;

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
     * 状态( 0 - 启用 1 - 停用)
     */
    @Column(name = "status")
    private Integer status;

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

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    /**
     * modelRule is kept as free text; this class neither parses it nor checks it against
     * modelType.
     */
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
     * status is a nullable Integer with no default, so a new instance holds null until it is set.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * The validity window is not checked here: a start after the end, or a null bound, is stored
     * as is, and the Date objects are shared rather than copied.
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
