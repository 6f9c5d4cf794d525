/*
 * Maps one us_customer row, adding the business_code column to whatever CubeBaseEo maps, and
 * exposes it through a getter and setter that store and return the value unchanged.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 客户信息Eo
 */
@Table(name = "us_customer")
public class CustomerEo extends CubeBaseEo {

    @Column(name = "business_code")
    private String businessCode;

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }
}
