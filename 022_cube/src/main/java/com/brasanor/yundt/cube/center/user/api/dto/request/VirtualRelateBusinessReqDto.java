/*
 * Names a business unit to relate under a virtual unit, together with its organization. id is the
 * business unit and parentId is the virtual unit. Every setter returns this, so a request can be
 * built in one chained expression.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="VirtualRelateBusinessReqDto", description="虚拟单元下关联业务单元")
public class VirtualRelateBusinessReqDto extends RequestDto {

    @ApiModelProperty("组织Id")
    private Long orgGroupId;

    @ApiModelProperty("业务单元Id")
    private Long id;
    
    @ApiModelProperty("虚拟单元Id")
    private Long parentId;

    public Long getOrgGroupId() {
        return this.orgGroupId;
    }

    /**
     * Returning this allows chaining, e.g. new
     * VirtualRelateBusinessReqDto().setOrgGroupId(1L).setId(2L).setParentId(3L).
     */
    public VirtualRelateBusinessReqDto setOrgGroupId(Long orgGroupId) {
        this.orgGroupId = orgGroupId;
        return this;
    }

    public Long getId() {
        return id;
    }

    public VirtualRelateBusinessReqDto setId(Long id) {
        this.id = id;
        return this;
    }

	public Long getParentId() {
		return parentId;
	}

	public VirtualRelateBusinessReqDto setParentId(Long parentId) {
		this.parentId = parentId;
		return this;
	}
}
