/*
 * Promotion activity request that adds the list of promotion rules to the fields it inherits from
 * PromotionDto.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;

/**
 * @description: 促销活动请求
 *
 */
@ApiModel(value = "PromotionInfoDto", description = "活动信息")
public class PromotionInfoDto extends PromotionDto {

    /**
     * Bean Validation rejects a null or empty list with this message, but only where the object is
     * actually validated.
     */
    @NotEmpty(message = "促销条件不能为空")
    @ApiModelProperty("促销条件集")
    private List<PromotionRulesDto> ruleDtos;

    public List<PromotionRulesDto> getRuleDtos() {
        return ruleDtos;
    }

    public void setRuleDtos(List<PromotionRulesDto> ruleDtos) {
        this.ruleDtos = ruleDtos;
    }

}
