/*
 * Plain bean for one sales organisation node, extending BaseDto with hand-written setters and
 * getters, setters listed first.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One node of a sales organisation (department) hierarchy, where parentCode refers to another
 * node's code.
 */
@ApiModel(value = "DgOrganizationLevelDto", description = "销售组织层级关系dto")
public class DgOrganizationLevelDto extends BaseDto {

    @ApiModelProperty(name = "code", value = "组织编码")
    private String code;

    @ApiModelProperty(name = "name", value = "组织名称")
    private String name;

    /**
     * Depth of the node; nothing here checks that it is one more than its parent's level or that
     * the parent code exists.
     */
    @ApiModelProperty(name = "level", value = "层级")
    private Integer level;

    /**
     * Nodes link by code, so changing a parent's code breaks the link unless every child's
     * parentCode is changed too.
     */
    @ApiModelProperty(name = "parentCode", value = "父编码")
    private String parentCode;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public Integer getLevel() {
        return level;
    }

    public String getParentCode() {
        return parentCode;
    }
}
