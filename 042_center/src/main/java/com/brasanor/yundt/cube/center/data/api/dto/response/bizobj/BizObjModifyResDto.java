/*
 * Carries the outcome of a business-object modification back to the caller. It holds two lists of
 * attribute names that were left unchanged: one for attributes not fully updated because they are
 * referenced, and one for attributes not deleted. It also holds a result code and a message.
 * Getters and setters pass the list references through as they are, so a caller who changes a
 * returned list changes this object's state.
 */
package com.brasanor.yundt.cube.center.data.api.dto.response.bizobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "BizObjModifyResDto", description = "业务对象修改响应")
public class BizObjModifyResDto implements Serializable {

	@ApiModelProperty(name = "notAllUpdates", value = "没有全部更新的属性(因为被引用了，不允许修改)")
	private List<String> notAllUpdates;

	@ApiModelProperty(name = "notDeletes", value = "没有删除的属性")
	private List<String> notDeletes;

    @ApiModelProperty(name = "resultCode", value = "结果编码")
    private String resultCode;

    @ApiModelProperty(name = "resultMsg", value = "结果信息")
    private String resultMsg;

	public List<String> getNotAllUpdates() {
		return notAllUpdates;
	}

	public void setNotAllUpdates(List<String> notAllUpdates) {
		this.notAllUpdates = notAllUpdates;
	}

	public List<String> getNotDeletes() {
		return notDeletes;
	}

	public void setNotDeletes(List<String> notDeletes) {
		this.notDeletes = notDeletes;
	}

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
}
