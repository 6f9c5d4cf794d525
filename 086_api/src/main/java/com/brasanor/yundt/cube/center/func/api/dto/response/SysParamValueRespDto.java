/*
 * Carries one stored value of a business parameter back to a caller: the parameter code and item
 * code it belongs to, the value text, and the business identity and business space it is bound to.
 * It extends BaseVo and adds only plain accessors with no checks, so any field may be null.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 业务参数值
 */
@ApiModel(value = "SysParamValueRespDto", description = "业务参数值")
public class SysParamValueRespDto extends BaseVo {

    @ApiModelProperty("id")
    private Long id;

    @ApiModelProperty("paramCode")
    private String paramCode;

    @ApiModelProperty("itemCode")
    private String itemCode;

    /**
     * Kept as a plain String; nothing here parses or types the value.
     */
    @ApiModelProperty("paramValue")
    private String paramValue;

    /**
     * bizIdCode and bizSpaceCode are independent fields; nothing here requires one or the other to
     * be set.
     */
    @ApiModelProperty("bizIdCode")
    private String bizIdCode;

    @ApiModelProperty("bizSpaceCode")
    private String bizSpaceCode;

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

    public String getBizIdCode() {
        return bizIdCode;
    }

    public void setBizIdCode(String bizIdCode) {
        this.bizIdCode = bizIdCode;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }
}
