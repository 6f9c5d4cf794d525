/*
 * Query filters for customer groups by id, name and parent group. They are added to the request
 * fields inherited from RequestDto.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerGroupQueryReqDto", description = "客户分组查询对象")
public class CustomerGroupQueryReqDto extends RequestDto {

    private Long id;

    /**
     * No field carries a constraint, unlike the add and modify requests, so every filter may be
     * null when it is sent.
     */
    @ApiModelProperty("分组名称")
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
