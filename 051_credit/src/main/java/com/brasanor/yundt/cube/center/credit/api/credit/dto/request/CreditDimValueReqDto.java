/*
 * Carries one credit dimension value to save: the dimension name, value code, display name and its
 * list of related properties. It extends BaseRespDto from the response package. dimName and the
 * property list must be non-null, and @Valid makes validation descend into each
 * CreditDimPropReqDto in the list.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * NotNull on the list rejects only a missing list, so an empty list passes. value and valueDesc
 * have no constraints and may be null.
 */
@ApiModel(value = "CreditDimValueReqDto", description = "授信维度基础内容配置")
public class CreditDimValueReqDto extends BaseRespDto {
    /**
     * 授信维度名称
     */
    @NotNull(message = "授信维度名称不能为空")
    @ApiModelProperty(name = "dimName", value = "授信维度名称")
    private String dimName;

    /**
     * 编码
     */
    @ApiModelProperty(name = "value", value = "编码")
    private String value;

    /**
     * 名称
     */
    @ApiModelProperty(name = "valueDesc", value = "名称")
    private String valueDesc;

    /**
     * 关联属性集合
     */
    @Valid
    @NotNull(message = "关联属性集合不能为空")
    @ApiModelProperty(name = "creditDimPropReqDtoList", value = "关联属性集合")
    private List<CreditDimPropReqDto> creditDimPropReqDtoList;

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

    /**
     * The getter returns the stored list itself, so a caller that changes it changes this object's
     * rows.
     */
    public List<CreditDimPropReqDto> getCreditDimPropReqDtoList() {
        return creditDimPropReqDtoList;
    }

    public void setCreditDimPropReqDtoList(List<CreditDimPropReqDto> creditDimPropReqDtoList) {
        this.creditDimPropReqDtoList = creditDimPropReqDtoList;
    }
}
