/*
 * Represents one category node for API responses: its identity, code and owning organization, plus
 * a list of child nodes of the same type, so a whole category tree can be returned as nested
 * objects. Each node also carries parentId, which gives the same hierarchy as a flat link upward.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;

/**
 * CategoryRespDto
 */
@ApiModel(value = "CategoryRespDto", description = "CategoryRespDto")
public class CategoryRespDto {

    @ApiModelProperty(name = "name", value = "name")
    private String name;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "organizationName")
    private String organizationName;

    @ApiModelProperty(name = "createTime", value = "createTime")
    private Date createTime;

    /**
     * parentId and the children list describe the hierarchy in two ways, and nothing here keeps
     * them in agreement.
     */
    @ApiModelProperty(name = "parentId", value = "parentId")
    private Long parentId;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * The list refers back to this same type, and serialization walks it recursively, so the nodes
     * must form a tree without cycles or serialization will not end. A leaf may hold null or an
     * empty list, and consumers must handle both.
     */
    @ApiModelProperty(name = "children", value = "children")
    private List<CategoryRespDto> children;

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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<CategoryRespDto> getChildren() {
        return children;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show up in
     * this node.
     */
    public void setChildren(List<CategoryRespDto> children) {
        this.children = children;
    }
}
