/*
 * Serializable record of a role's id, code and name with no logic of its own; serialVersionUID is
 * pinned to 1, so serialized copies stay readable while fields keep their names and types.
 */
package com.brasanor.yundt.cube.center.workflow.queryapi.bo;

import java.io.Serializable;

/**
 * 流程中心角色信息（查询条件：name 模糊匹配）
 */
public class RoleBo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 角色id */
    private Long id;

    /** 角色编码 */
    private String code;

    /** 角色名称 */
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

}
