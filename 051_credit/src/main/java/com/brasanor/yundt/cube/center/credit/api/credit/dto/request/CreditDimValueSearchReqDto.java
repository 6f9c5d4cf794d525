/*
 * Filters a paged listing of credit dimension values by dimension name, value code and value name.
 * It extends PageDto. All three filters are optional, unvalidated strings that may be null.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Its three filters mirror the same-named fields of CreditDimValueReqDto. Unlike that class,
 * dimName carries no NotNull, so a search may omit it.
 */
@ApiModel(value = "CreditDimValueSearchReqDto", description = "授信维度列表查询")
public class CreditDimValueSearchReqDto extends PageDto {

    /**
     * 授信维度名称
     */
    @ApiModelProperty(name = "dimName", value = "授信维度名称")
    private String dimName;

    /**
     * 编码
     */
    @ApiModelProperty(name = "value", value = "编码")
    private String value;

    /**
     * 维名称
     */
    @ApiModelProperty(name = "valueDesc", value = "维名称")
    private String valueDesc;

    public String getDimName() {
        return dimName;
    }

    public void setDimName(String dimName) {
        this.dimName = dimName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueDesc() {
        return valueDesc;
    }

    public void setValueDesc(String valueDesc) {
        this.valueDesc = valueDesc;
    }
}
