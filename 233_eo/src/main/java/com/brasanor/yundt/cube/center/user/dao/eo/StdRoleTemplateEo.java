/*
 * Maps one row of us_role_template: a code and a name, plus the application it belongs to,
 * recorded both as an id and as a code.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 角色模板Eo
 */
@Table(name = "us_role_template")
public class StdRoleTemplateEo extends CubeBaseEo {

    /** 角色模板编码 */
    @Column(name = "code")
    private String code;

    /** 角色模板名称 */
    @Column(name = "name")
    private String name;

    /** 应用ID */
    @Column(name = "application_id")
    private Long applicationId;

    /** 应用编码 */
    @Column(name = "application_code")
    private String applicationCode;

    public String getCode() {
        return code;
    }

    /**
     * The code is stored as given; uniqueness, if any, is not checked here.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getApplicationId() {
        return applicationId;
    }

    /**
     * Does not update applicationCode, so a caller that changes one must change the other so that
     * the row names a single application.
     */
    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }
}
