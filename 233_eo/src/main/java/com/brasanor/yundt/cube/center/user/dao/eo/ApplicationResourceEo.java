/*
 * Persistence entity for table us_r_application_resource. It relates an application to a resource
 * by their codes rather than by ids, with common columns from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 应用资源关系Eo
 */
@Table(name = "us_r_application_resource")
public class ApplicationResourceEo extends CubeBaseEo {

    /** 应用编码 */
    @Column(name = "application_code")
    private String applicationCode;

    /** 资源编码 */
    @Column(name = "resource_code")
    private String resourceCode;

    public String getApplicationCode() {
        return applicationCode;
    }

    /**
     * Codes are stored as given; nothing here checks that a code exists or that a pair is unique.
     */
    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }
}
