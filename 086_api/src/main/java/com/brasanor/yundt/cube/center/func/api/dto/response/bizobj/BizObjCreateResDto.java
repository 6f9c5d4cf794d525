/*
 * Result of creating a business object: a result code, a result message and the new object's id.
 * It is a plain holder with no checks, and nothing here links id to resultCode, so id alone does
 * not show whether creation succeeded.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response.bizobj;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizObjCreateResDto", description = "新增业务对象结果")
public class BizObjCreateResDto {

    @ApiModelProperty(name = "resultCode", value = "结果编码")
    private String resultCode;

    @ApiModelProperty(name = "resultMsg", value = "结果信息")
    private String resultMsg;

    @ApiModelProperty(name = "id", value = "业务对象id")
    private Long id;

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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
