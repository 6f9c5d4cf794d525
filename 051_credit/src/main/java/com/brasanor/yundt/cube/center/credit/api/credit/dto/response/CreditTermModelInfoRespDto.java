/*
 * Extends the term model response with the list of rules that make up one term model's detail
 * view. The rules reuse the request-side CreditTermModelRuleReqDto type rather than a response
 * type.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.response;

import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditTermModelRuleReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 账期模型详情响应Dto
 */
@ApiModel(value = "CreditTermModelInfoRespDto", description = "账期模型详情")
public class CreditTermModelInfoRespDto extends CreditTermModelRespDto {

    @ApiModelProperty(name = "termModelRuleReqDtoList", value = "账期规则集合")
    private List<CreditTermModelRuleReqDto> termModelRuleReqDtoList;

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it reach this
     * object. It is null until the setter is called.
     */
    public List<CreditTermModelRuleReqDto> getTermModelRuleReqDtoList() {
        return termModelRuleReqDtoList;
    }

    public void setTermModelRuleReqDtoList(List<CreditTermModelRuleReqDto> termModelRuleReqDtoList) {
        this.termModelRuleReqDtoList = termModelRuleReqDtoList;
    }

}
