/*
 * Extends the dimension value response with the list of properties linked to that value. Each
 * entry reuses the request-side CreditDimPropReqDto type.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditDimPropReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>授信维度详情dto</p>
 *
 */
@ApiModel(value = "CreditDimValueRespDto", description = "授信维度值详情")
public class CreditDimValueInfoRespDto extends CreditDimValueRespDto {

    /**
     * Null until set. Its entries share their type with request payloads, so any change to
     * CreditDimPropReqDto also changes the shape of this response.
     */
    @ApiModelProperty(name = "creditDimPropReqDtoList", value = "关联属性集合")
    private List<CreditDimPropReqDto> creditDimPropReqDtoList;

    public List<CreditDimPropReqDto> getCreditDimPropReqDtoList() {
        return creditDimPropReqDtoList;
    }

    public void setCreditDimPropReqDtoList(List<CreditDimPropReqDto> creditDimPropReqDtoList) {
        this.creditDimPropReqDtoList = creditDimPropReqDtoList;
    }
}
