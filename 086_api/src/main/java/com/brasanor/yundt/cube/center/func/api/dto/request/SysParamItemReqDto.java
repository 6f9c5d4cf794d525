/*
 * Describes one option of a business parameter as nested in SysParamReqDto's sysParamItemList: the
 * owning parameter's code, the option's own code, its value, a description and a sort position.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SysParamItemReqDto")
public class SysParamItemReqDto extends BaseReqDto {

    /**
     * Set independently of the enclosing SysParamReqDto's code; this class does not require the
     * two to match.
     */
    @ApiModelProperty("paramCode")
    private String paramCode;

    @ApiModelProperty("itemCode")
    private String itemCode;

    @ApiModelProperty("paramValue")
    private String paramValue;

    @ApiModelProperty("valueDesc")
    private String valueDesc;

    /**
     * A boxed Integer, so an option with no sort position stays null rather than becoming 0.
     */
    @ApiModelProperty("sortNo")
    private Integer sortNo;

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

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
}
