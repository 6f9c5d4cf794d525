/*
 * One selectable option of a parameter: paramCode names the parameter it belongs to, itemCode
 * names the option, paramValue holds its value and valueDesc its text; it extends BaseVo and only
 * stores data.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 业务参数选项
 */
@ApiModel(value = "SysParamItemRespDto", description = "业务参数选项")
public class SysParamItemRespDto extends BaseVo {

    @ApiModelProperty("id")
    private Long id;

    /**
     * paramCode links this option to a parameter by code; when options sit in SysParamRespDto's
     * sysParamItemList, nothing here checks that they share that object's code.
     */
    @ApiModelProperty("paramCode")
    private String paramCode;

    @ApiModelProperty("itemCode")
    private String itemCode;

    /**
     * paramValue is a string whatever the parameter's value type, so callers convert it
     * themselves.
     */
    @ApiModelProperty("paramValue")
    private String paramValue;

    @ApiModelProperty("valueDesc")
    private String valueDesc;

    @ApiModelProperty("remark")
    private String remark;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getParamCode() {
        return paramCode;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
