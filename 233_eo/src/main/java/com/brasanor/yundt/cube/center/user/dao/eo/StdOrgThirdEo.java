/*
 * Maps a row of us_r_org_third, pairing an internal Long organization id with a String
 * organization id from a third party and an Integer type code. It has the same shape as
 * StdEmployeeThirdEo, with the organization in place of the employee.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 防腐 组织
 *
 */
@Table(name = "us_r_org_third")
public class StdOrgThirdEo extends CubeBaseEo {

    /** 组织id */
    @Column(name = "org_id")
    private Long orgId;

    /** 第三方 */
    @Column(name = "third_org_id")
    private String thirdOrgId;

    /** 功能服务 */
    @Column(name = "type")
    private Integer type;


    /**
     * Stores the id as given; null is not rejected.
     */
    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgId(){
        return this.orgId;
    }


    public void setThirdOrgId(String thirdOrgId) {
        this.thirdOrgId = thirdOrgId;
    }

    public String getThirdOrgId(){
        return this.thirdOrgId;
    }


    /** 功能服务 */
    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType(){
        return this.type;
    }
}
