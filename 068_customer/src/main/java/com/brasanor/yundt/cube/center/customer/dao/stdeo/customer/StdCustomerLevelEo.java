/*
 * Persistence entity mapped to the cs_customer_level table. It holds a level's name, an integer
 * type code and an org_info_id value. It builds on CubeBaseEo and has plain accessors with no
 * validation.
 */
package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "cs_customer_level")
public class StdCustomerLevelEo extends CubeBaseEo {

    @Column(name = "name")
    private String name;

    /**
     * Callers decide what each type value means. The boxed Integer lets the column stay null when
     * no type is set.
     */
    @Column(name = "type")
    private Integer type;

    /**
     * Boxed Long, so an unset value stays null rather than becoming zero.
     */
    @Column(name="org_info_id")
    private Long orgInfoId;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
