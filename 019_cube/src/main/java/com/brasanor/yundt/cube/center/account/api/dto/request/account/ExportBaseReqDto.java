/*
 * Export request holding an export type and a filter string. Unlike the other requests here, it
 * does not extend BaseReqDto.
 */
package com.brasanor.yundt.cube.center.account.api.dto.request.account;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "ExportBaseReqDto", description = "导出基础类")
public class ExportBaseReqDto {
	/**
	 * The allowed types ACCOUNT_FLOW, RECHARGE_RECORD and RECHARGE_ORDER appear only in this
	 * message text. Validation checks just for null, so an unknown type still passes.
	 */
	@NotNull(message ="导出类型 账号流水-ACCOUNT_FLOW;充值记录-RECHARGE_RECORD;充值单-RECHARGE_ORDER")
	@ApiModelProperty(name = "exportType", value = "导出类型")
	private String exportType;

	@NotNull(message ="导出条件")
	@ApiModelProperty(name = "filter", value = "导出条件")
	private String filter;

	public String getExportType() {
		return exportType;
	}

	public void setExportType(String exportType) {
		this.exportType = exportType;
	}

	public String getFilter() {
		return filter;
	}

	public void setFilter(String filter) {
		this.filter = filter;
	}
}
