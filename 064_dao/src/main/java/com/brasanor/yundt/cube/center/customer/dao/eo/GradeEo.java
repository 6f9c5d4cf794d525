/*
 * Binds a row of cs_grade to an object whose only field declared here is the name. The name is
 * read and written through a plain getter and setter.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 等级信息: 客户信息同步时按名称登记的客户等级。
 */
@Table(name = "cs_grade")
public class GradeEo extends CubeBaseEo {

    @Column(name = "name")
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
