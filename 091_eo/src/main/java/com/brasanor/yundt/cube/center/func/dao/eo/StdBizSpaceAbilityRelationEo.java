/*
 * Maps one row of bd_r_biz_space_ability, linking a business space code to an ability code. Each
 * accessor copies its string in or out without checks.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 业务空间能力项关系表
 */
@Table(name = "bd_r_biz_space_ability")
public class StdBizSpaceAbilityRelationEo extends CubeBaseEo {

    /**
     * 业务空间编码
     */
    @Column(name = "biz_space_code")
    private String bizSpaceCode;

    /**
     * 能力项编码
     */
    @Column(name = "ability_code")
    private String abilityCode;

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    /**
     * Nothing here prevents the same space and ability pair from being stored in separate rows.
     */
    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    public String getAbilityCode() {
        return abilityCode;
    }

    public void setAbilityCode(String abilityCode) {
        this.abilityCode = abilityCode;
    }
}
