/*
 * Maps one row of us_r_resource_api, which ties a resource, identified by its code string, to an
 * API, identified by its Long id. The two sides use different kinds of key, and neither is checked
 * here.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 资源与API关联
 */
@Table(name = "us_r_resource_api")
public class StdResourceApiRelationEo extends CubeBaseEo {

    /** 资源编码 */
    @Column(name = "resource_code")
    private String resourceCode;

    /** API ID */
    @Column(name = "api_id")
    private Long apiId;

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public Long getApiId() {
        return apiId;
    }

    public void setApiId(Long apiId) {
        this.apiId = apiId;
    }
}
