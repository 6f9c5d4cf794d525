/*
 * Pairs a business identity with its business space, giving the id, code and name of each. A
 * caller therefore gets both in one object.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.yundt.cube.center.func.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizIdAndBizSpaceDto", description = "业务身份DTO对象")
public class BizIdAndBizSpaceDto extends BaseDto {

	/**
	 * The ids are Long wrappers, so an unset id reads as null rather than 0.
	 */
	@ApiModelProperty(name = "bizId", value = "业务身份主键")
	private Long bizId;
	@ApiModelProperty(name = "bizIdCode", value = "业务身份编码")
	private String bizIdCode;
	@ApiModelProperty(name = "bizIdName", value = "业务身份名称")
	private String bizIdName;
	/**
	 * The space fields mirror the identity fields one for one: id, code and name.
	 */
	@ApiModelProperty(name = "bizSpaceId", value = "业务空间主键")
	private Long bizSpaceId;
	@ApiModelProperty(name = "bizSpaceCode", value = "业务空间编码")
	private String bizSpaceCode;
	@ApiModelProperty(name = "bizSpaceName", value = "业务空间名称")
	private String bizSpaceName;

	public Long getBizId() {
		return bizId;
	}

	public void setBizId(Long bizId) {
		this.bizId = bizId;
	}

	public String getBizIdCode() {
		return bizIdCode;
	}

	public void setBizIdCode(String bizIdCode) {
		this.bizIdCode = bizIdCode;
	}

	public String getBizIdName() {
		return bizIdName;
	}

	public void setBizIdName(String bizIdName) {
		this.bizIdName = bizIdName;
	}

	public Long getBizSpaceId() {
		return bizSpaceId;
	}

	public void setBizSpaceId(Long bizSpaceId) {
		this.bizSpaceId = bizSpaceId;
	}

	public String getBizSpaceCode() {
		return bizSpaceCode;
	}

	public void setBizSpaceCode(String bizSpaceCode) {
		this.bizSpaceCode = bizSpaceCode;
	}

	public String getBizSpaceName() {
		return bizSpaceName;
	}

	public void setBizSpaceName(String bizSpaceName) {
		this.bizSpaceName = bizSpaceName;
	}
}
