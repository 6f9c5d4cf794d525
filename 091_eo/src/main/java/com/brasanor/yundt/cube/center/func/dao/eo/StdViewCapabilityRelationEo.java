/*
 * Maps a row of fn_r_view_capability, linking a capability code to a numeric view ID through plain
 * getters and setters.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_r_view_capability")
public class StdViewCapabilityRelationEo extends CubeBaseEo {

    /**
     * 能力编码
     */
    @Column(name = "capability_code")
    private String capabilityCode;

    /**
     * 视图ID
     */
    @Column(name = "view_id")
    private Long viewId;

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    /**
     * Returns the Long wrapper, so a row with no view ID gives null, and unboxing it would throw a
     * NullPointerException.
     */
    public Long getViewId() {
        return viewId;
    }

    public void setViewId(Long viewId) {
        this.viewId = viewId;
    }
}
