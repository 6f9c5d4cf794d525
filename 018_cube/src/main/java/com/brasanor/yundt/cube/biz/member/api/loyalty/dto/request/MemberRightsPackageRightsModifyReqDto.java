/*
 * Carries one link between a right and a rights package for a modify request, plus an extension
 * value. Each field has a getter and setter that only assign or return it, so unset ids read as
 * null and no check runs here.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRightsPackageRightsModifyReqDto", description = "权益包与权益关系表")
public class MemberRightsPackageRightsModifyReqDto extends RequestDto {



    /**
     * 权益id
     */
    @ApiModelProperty(name = "rightId", value = "权益id")
	private Long rightId;

    /**
     * 权益包id
     */
    @ApiModelProperty(name = "rightPackageId", value = "权益包id")
	private Long rightPackageId;

    /**
     * 业务定义扩展值
     */
    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;
    /**
     * The boxed Long lets an absent right id stay null rather than become zero.
     */
    public Long getRightId() {
        return this.rightId;
    }

	public void setRightId(Long rightId) {
		this.rightId = rightId;
	}

	public Long getRightPackageId() {
		return rightPackageId;
	}

	public void setRightPackageId(Long rightPackageId) {
		this.rightPackageId = rightPackageId;
	}

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

}
