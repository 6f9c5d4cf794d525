/*
 * Holds one row of tr_basic_config: a config code and a type that name the setting, its value as
 * plain text, and the owning organization id. The accessors only read and write fields, so callers
 * must do any parsing of value into another type.
 */
package com.brasanor.yundt.cube.center.trade.dao.eo.tob;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * <p>基础配置</p>
 */
@Table(name = "tr_basic_config")
public class StdBasicConfigEo extends CubeBaseEo {

    /** 配置编号 */
    @Column(name = "config_code")
    private String configCode;

    /** 配置类型 */
    @Column(name = "type")
    private String type;

    /** 配置值 */
    @Column(name = "value")
    private String value;

    /** 组织ID */
    @Column(name = "organization_id")
    private Long organizationId;

    public String getConfigCode() {
        return configCode;
    }

    public void setConfigCode(String configCode) {
        this.configCode = configCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    /**
     * The text is stored unchanged, and nothing here ties the form of the value to the type field.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }
}
