/*
 * Carries the editable header fields of one inventory-sharing configuration: code, name,
 * ratio-or-quantity type, value and status. Unlike the add request it has no main virtual
 * warehouse code or name, and unlike the full setup request it has no id, item list or warehouse
 * list, so sharedCode is the only code field it holds.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description 输入参数
 */
@ApiModel(value="csInventorySharedUpdateReqDto", description="修改Dto")
public class CsInventorySharedUpdateReqDto implements Serializable {

	@ApiModelProperty(name="sharedCode", value="共享配置编码")
	private String sharedCode;

	@ApiModelProperty(name="sharedName", value="共享配置名称")
	private String sharedName;

	@ApiModelProperty(name="sharedType", value="共享配置类型,ratio-按比例配置,quantity-按数量配置")
	private String sharedType;

	/**
	 * Interpreted through sharedType: under ratio, 15 stands for 15 percent; under quantity, 15
	 * units. Nothing here checks that the two fields agree.
	 */
	@ApiModelProperty(name="sharedNumerical", value="数值,如果是按比例配置,则为百分比,如10%,存入10,否则存入具体数量")
	private BigDecimal sharedNumerical;

	@ApiModelProperty(name="sharedStatus", value="状态,enable-启用,disable-禁用")
	private String sharedStatus;

	public String getSharedCode() {
		return sharedCode;
	}

	public void setSharedCode(String sharedCode) {
		this.sharedCode = sharedCode;
	}

	public String getSharedName() {
		return sharedName;
	}

	public void setSharedName(String sharedName) {
		this.sharedName = sharedName;
	}

	public String getSharedType() {
		return sharedType;
	}

	public void setSharedType(String sharedType) {
		this.sharedType = sharedType;
	}

	public BigDecimal getSharedNumerical() {
		return sharedNumerical;
	}

	public void setSharedNumerical(BigDecimal sharedNumerical) {
		this.sharedNumerical = sharedNumerical;
	}

	public String getSharedStatus() {
		return sharedStatus;
	}

	public void setSharedStatus(String sharedStatus) {
		this.sharedStatus = sharedStatus;
	}
}
