/*
 * Reports the outcome of a batch import: a result code and message for the whole run, plus the
 * business parameters or extension points that failed when only part of the batch succeeded.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ConfigImportDto", description = "批量导入结果dto")
public class ConfigImportDto  extends BaseVo {

	@ApiModelProperty(name = "resultCode", value = "导入结果")
	private String resultCode;

	@ApiModelProperty(name = "resultCode", value = "导入结果信息")
	private String resultMsg;

	/**
	 * Data has no initializer, so it is null until setData is called, and the getter hands back
	 * the same list, not a copy.
	 */
	@ApiModelProperty(name = "data", value = "批量导入业务参数或扩展点部分失败的返回参数")
	private List<ConfigImportFailDto> data;

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getResultMsg() {
		return resultMsg;
	}

	public void setResultMsg(String resultMsg) {
		this.resultMsg = resultMsg;
	}

	public List<ConfigImportFailDto> getData() {
		return data;
	}

	public void setData(List<ConfigImportFailDto> data) {
		this.data = data;
	}
}
