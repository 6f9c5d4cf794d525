/*
 * Input for creating a category owned by an organization, with a name, a code and an optional
 * parent that places it in a tree. It does not extend RequestDto, unlike the balance requests.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * CategoryAddReqDto
 */
@ApiModel(value = "CategoryAddReqDto", description = "CategoryAddReqDto")
public class CategoryAddReqDto {

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    /**
     * A null parentId makes the new category a root, per the annotation; a non-null value names
     * the parent category's id. For example, parentId 12 makes the new category a child of
     * category 12.
     */
    @ApiModelProperty(name = "parentId", value = "上级分类id, 空为根分类")
    private Long parentId;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
