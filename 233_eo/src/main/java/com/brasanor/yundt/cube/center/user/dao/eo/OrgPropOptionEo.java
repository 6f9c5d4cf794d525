/*
 * Holds one option value attached to an organization property by prop_id, as a us_org_prop_option
 * row.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 组织属性选项Eo
 */
@Table(name = "us_org_prop_option")
public class OrgPropOptionEo extends CubeBaseEo {

    @Column(name = "prop_id")
    private Long propId;

    /**
     * value is kept as a String, so any conversion to a number or another type happens outside
     * this class.
     */
    @Column(name = "value")
    private String value;

    public Long getPropId() {
        return propId;
    }

    public void setPropId(Long propId) {
        this.propId = propId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
