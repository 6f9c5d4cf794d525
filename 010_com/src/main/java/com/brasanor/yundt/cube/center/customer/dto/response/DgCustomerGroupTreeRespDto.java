/*
 * Represents a customer group as a node in a tree for API responses: each node has a name, a
 * parentGroupId pointing up and a children list of the same type pointing down. The setters store
 * values as passed, and nothing keeps parentGroupId and children consistent with each other; that
 * is left to the code that assembles the tree.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 客户分组树RespDto对象
 *
 */
@ApiModel(value = "DgCustomerGroupTreeRespDto", description = "客户分组树RespDto对象")
public class DgCustomerGroupTreeRespDto extends BaseDto {
    /**
     * 上级分组ID
     */
    @ApiModelProperty(name = "parentGroupId", value = "上级分组")
    private Long parentGroupId;
    /**
     * 分组名称
     */
    @ApiModelProperty(name = "groupName", value = "分组名称")
    private String groupName;
    /**
     * 子分组
     */
    @ApiModelProperty(name = "children", value = "子分组")
    private List<DgCustomerGroupTreeRespDto> children;

    public void setParentGroupId(Long parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setChildren(List<DgCustomerGroupTreeRespDto> children) {
        this.children = children;
    }

    public Long getParentGroupId() {
        return parentGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<DgCustomerGroupTreeRespDto> getChildren() {
        return children;
    }
}
