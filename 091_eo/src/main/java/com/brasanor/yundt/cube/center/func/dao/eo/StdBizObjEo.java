/*
 * Row of bd_biz_obj naming a business object by code and name, attaching it to an ability group by
 * code, with an integer status and a remark.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_biz_obj")
public class StdBizObjEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * Held as the group's code string, not a reference, so changing a group's code leaves this
     * value unchanged.
     */
    @Column(name = "ability_group_code")
    private String abilityGroupCode;

    /**
     * Boxed Integer; a row with no status reads back as null.
     */
    @Column(name = "status")
    private Integer status;

    @Column(name = "remark")
    private String remark;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAbilityGroupCode() {
        return abilityGroupCode;
    }

    public void setAbilityGroupCode(String abilityGroupCode) {
        this.abilityGroupCode = abilityGroupCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
