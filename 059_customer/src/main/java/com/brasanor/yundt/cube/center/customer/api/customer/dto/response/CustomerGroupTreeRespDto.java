/*
 * Represents a customer group as a tree node: each node names its group, points to its parent
 * group by id and holds its sub-groups as nodes of the same type. Its accessors are written by
 * hand rather than generated.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 客户分组树响应对象
 */
@ApiModel(value = "CustomerGroupTreeRespDto", description = "客户分组树响应对象")
public class CustomerGroupTreeRespDto extends BaseRespDto {

    @ApiModelProperty(name = "parentGroupId", value = "上级分组")
    private Long parentGroupId;

    @ApiModelProperty(name = "groupName", value = "分组名称")
    private String groupName;

    @ApiModelProperty(name = "children", value = "子分组")
    private List<CustomerGroupTreeRespDto> children;

    public Long getParentGroupId() {
        return parentGroupId;
    }

    public void setParentGroupId(Long parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this node.
     */
    public List<CustomerGroupTreeRespDto> getChildren() {
        return children;
    }

    public void setChildren(List<CustomerGroupTreeRespDto> children) {
        this.children = children;
    }
}
