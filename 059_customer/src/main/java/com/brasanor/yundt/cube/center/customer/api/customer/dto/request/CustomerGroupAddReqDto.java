/*
 * Request to create a customer group with a name and an optional parent group.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "CustomerGroupAddReqDto", description = "客户分组dto对象")
public class CustomerGroupAddReqDto extends RequestDto {

    @ApiModelProperty("分组名称")
    @NotEmpty
    private String groupName;

    /**
     * This field has no constraint, so null is accepted, and nothing here checks that the parent
     * group exists.
     */
    @ApiModelProperty("上级分组")
    private Long parentGroupId;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setParentGroupId(Long parentGroupId) {
        this.parentGroupId = parentGroupId;
    }

    public Long getParentGroupId() {
        return this.parentGroupId;
    }
}
