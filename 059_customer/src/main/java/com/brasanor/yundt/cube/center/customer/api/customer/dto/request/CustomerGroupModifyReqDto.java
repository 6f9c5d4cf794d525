/*
 * Request to change a customer group, identified by its id, to a new name and parent group.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "CustomerGroupModifyReqDto", description = "客户分组dto对象")
public class CustomerGroupModifyReqDto extends RequestDto {

    /**
     * The id has no constraint annotation, so validation accepts a null id. Only groupName is
     * checked.
     */
    private Long id;

    @ApiModelProperty("分组名称")
    @NotEmpty
    private String groupName;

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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
