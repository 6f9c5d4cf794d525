/*
 * Adds one count field to the role entity for list rows.
 */
package com.brasanor.yundt.cube.center.user.dao.vo;

import com.brasanor.yundt.cube.center.user.dao.eo.RoleEo;

/**
 * 角色列表行：角色的列和关联的有效用户数（RoleExtMapper.findRoleList 的 relation_num）
 */
public class RoleVo extends RoleEo {

    /**
     * A Long, so an unset count reads as null rather than 0.
     */
    private Long relationNum;

    public Long getRelationNum() {
        return relationNum;
    }

    public void setRelationNum(Long relationNum) {
        this.relationNum = relationNum;
    }
}
