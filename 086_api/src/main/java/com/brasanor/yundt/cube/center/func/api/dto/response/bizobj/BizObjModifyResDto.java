/*
 * Response body for a business-object modification: it lists the property names that could not be
 * fully updated or deleted, plus a result code and message, with Swagger annotations describing
 * each field for the API docs.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response.bizobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "BizObjModifyResDto", description = "业务对象修改响应")
public class BizObjModifyResDto implements Serializable{

	/**
	 * Names of properties left partly unchanged because they are referenced elsewhere; the setter
	 * keeps the caller's list as given, without copying it.
	 */
	@ApiModelProperty(value = "没有全部更新的属性(因为被引用了，不允许修改)")
    private List<String> notAllUpdates;

    @ApiModelProperty(value = "没有删除的属性")
    private List<String> notDeletes;

    @ApiModelProperty(value = "结果编码")
    private String resultCode;

    @ApiModelProperty(value = "结果信息")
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
