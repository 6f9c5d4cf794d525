/*
 * Maps one row of bd_r_group_ability to a plain mutable object through the javax.persistence
 * @Table and @Column annotations. Each row links an ability code to an ability group code, with a
 * type flag. Getters and setters only read and write the fields, and nothing here checks the codes
 * or the flag.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_r_group_ability")
public class StdGroupAbilityRelationEo extends CubeBaseEo {

    /**
     * 能力编码
     */
    @Column(name = "ability_code")
    private String abilityCode;

    /**
     * 能力组编码
     */
    @Column(name = "ability_group_code")
    private String abilityGroupCode;

    /**
     * 类型： 0：模块，1：能力
     */
    @Column(name = "type")
    private Integer type;


    /**
     * Returns null when the column holds no value, so callers that unbox it to int must check for
     * null first.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * @param abilityCode
     *            the abilityCode to set
     */
    public void setAbilityCode(String abilityCode) {
        this.abilityCode = abilityCode;
    }

    /**
     * @return the abilityCode
     */
    public String getAbilityCode() {
        return abilityCode;
    }

    /**
     * @param abilityGroupCode
     *            the abilityGroupCode to set
     */
    public void setAbilityGroupCode(String abilityGroupCode) {
        this.abilityGroupCode = abilityGroupCode;
    }

    /**
     * @return the abilityGroupCode
     */
    public String getAbilityGroupCode() {
        return abilityGroupCode;
    }
}
