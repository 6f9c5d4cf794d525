/*
 * Asks to set one enable/disable status on a batch of inventory-sharing configurations named by
 * their codes.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.other;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 输入参数
 */
@ApiModel(value="csInventorySharedSwitchoverReqDto", description="启用/禁用DTO")
public class CsInventorySharedSwitchoverReqDto implements Serializable {

	/**
	 * The list is stored as given, not copied. With a single status field beside it, one request
	 * cannot give different codes different statuses.
	 */
	@ApiModelProperty(value="共享配置编码集合", name="sharedCodeList")
	private List<String> sharedCodeList;

	@ApiModelProperty(value="状态,enable-启用,disable-禁用", name="sharedStatus")
	private String sharedStatus;

	public List<String> getSharedCodeList() {
		return sharedCodeList;
	}

	public void setSharedCodeList(List<String> sharedCodeList) {
		this.sharedCodeList = sharedCodeList;
	}

	public String getSharedStatus() {
		return sharedStatus;
	}

	public void setSharedStatus(String sharedStatus) {
		this.sharedStatus = sharedStatus;
	}
}
