/*
 * Maps a row of cs_customer_check_pattern_config holding free-text content, a type string and an
 * organization id, with plain getters and setters and the rest inherited from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 模式属性配置
 */
@Table(name="cs_customer_check_pattern_config")
public class CustomerCheckPatternConfigEo extends CubeBaseEo {

    /**
     * Held as one opaque string; this class neither parses nor validates it.
     */
    @Column(name = "config_content")
    private String configContent;
    @Column(name = "config_type")
    private String configType;
    /**
     * A Long, so the value is boxed and may be null when unset.
     */
    @Column(name = "organization_id")
    private Long organizationId;

    public void setConfigContent(String configContent) {
        this.configContent = configContent;
    }

    public String getConfigContent() {
        return configContent;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getConfigType() {
        return configType;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }
    
}
