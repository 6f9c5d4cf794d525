/*
 * Maps a pricing configuration row of pr_price_basic_config, storing four Integer codes plus an
 * organization id and a category code. The codes are boxed Integers with no enumeration or range
 * check, so their meanings live wherever they are read, and each may be null.
 */
package com.brasanor.yundt.cube.center.price.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>
 * 价格基础配置 EO 对象
 * StdPriceBasicConfigEo
 * </p>
 *
 */
@Table(name = "pr_price_basic_config")
public class StdPriceBasicConfigEo extends CubeBaseEo {

    /**
    * 配置类型
    */
    @Column(name = "config_type")
    private Integer configType;

    /**
    * 管控范围
    */
    @Column(name = "control_type")
    private Integer controlType;

    /**
    * 非同类规则维度
    */
    @Column(name = "rule_diff_dim")
    private Integer ruleDiffDim;

    /**
    * 同类规则维度
    */
    @Column(name = "rule_same_dim")
    private Integer ruleSameDim;

    /**
    * 组织id
    */
    @Column(name = "organization_id")
    private Long organizationId;

    /**
    * 分类编码
    */
    @Column(name = "category_code")
    private String categoryCode;

    /**
     * Returns null when unset; unboxing it into an int without a check throws
     * NullPointerException.
     */
    public Integer getConfigType() {
        return configType;
    }

    public void setConfigType(Integer configType) {
        this.configType = configType;
    }

    public Integer getControlType() {
        return controlType;
    }

    public void setControlType(Integer controlType) {
        this.controlType = controlType;
    }

    /**
     * ruleDiffDim and ruleSameDim are two independent columns; the class neither relates them nor
     * requires either one to be set.
     */
    public Integer getRuleDiffDim() {
        return ruleDiffDim;
    }

    public void setRuleDiffDim(Integer ruleDiffDim) {
        this.ruleDiffDim = ruleDiffDim;
    }

    public Integer getRuleSameDim() {
        return ruleSameDim;
    }

    public void setRuleSameDim(Integer ruleSameDim) {
        this.ruleSameDim = ruleSameDim;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    /**
     * categoryCode is also a field of StdPriceModelEo, but this class holds no link to that
     * entity.
     */
    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
