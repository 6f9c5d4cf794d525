/*
 * Request body with the fields of a business space: name, code, status, remark and
 * bizSpaceTempCode. Every field is nullable and unchecked, so the modify logic must decide whether
 * a null means leave unchanged or clear.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizSpaceModifyReqDto")
public class BizSpaceModifyReqDto extends BaseReqDto {

    @ApiModelProperty("name")
    private String name;

    @ApiModelProperty("code")
    private String code;

    /**
     * status is an Integer, and the values it may take are not defined in this class.
     */
    @ApiModelProperty("status")
    private Integer status;

    @ApiModelProperty("remark")
    private String remark;

    @ApiModelProperty("bizSpaceTempCode")
    private String bizSpaceTempCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBizSpaceTempCode() {
        return bizSpaceTempCode;
    }

    public void setBizSpaceTempCode(String bizSpaceTempCode) {
        this.bizSpaceTempCode = bizSpaceTempCode;
    }
}
