/*
 * Carries the ids linking a right to a rights package for a request, along with instance and
 * extension fields. The getters and setters only assign or return the boxed or String values, so
 * fields never set read as null. The Swagger annotations describe the fields for generated API
 * documentation.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRightsPackageRightsReqDto", description = "权益包与权益关系表")
public class MemberRightsPackageRightsReqDto extends RequestDto {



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
     * 应用实例ID
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;
    /**
     * 业务定义扩展值
     */
    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;
    public Long getRightId() {
        return this.rightId;
    }

	public void setRightId(Long rightId) {
		this.rightId = rightId;
	}

	/**
	 * Returns the package id as set, or null if the caller gave none.
	 */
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
