/*
 * Defines a stored-value gift promotion. It adds a gift return type, four integer configuration
 * flags or values, and a list of rules to the common activity request. Validation requires a
 * return type and at least one rule. The rules list carries no @Valid, so the fields inside each
 * rule are not checked here. Because equals and hashCode call the superclass, two requests are
 * equal only when their inherited activity data also matches.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.constants.enums.ReturnType;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

/**
 * 储值赠礼促销
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PromotionDepositInfoDto extends PromotionDto {

    @NotNull(message = "赠送类型不能为空")
    @ApiModelProperty(name = "returnType", value = "赠送类型")
    private ReturnType returnType;

    /**
     * This field and the three below are primitive ints, so any of them left out of the request
     * defaults to 0.
     */
    @ApiModelProperty(name = "overdue", value = "过期回收")
    private int overdue;

    @ApiModelProperty(name = "upperLimit", value = "每满上限")
    private int upperLimit;

    @ApiModelProperty(name = "instalment", value = "按月分期")
    private int instalment;

    @ApiModelProperty(name = "delayed", value = "延期")
    private int delayed;

    @NotEmpty(message = "促销条件不能为空")
    @ApiModelProperty(name = "rulesDtos", value = "储值赠礼规则")
    private List<PromotionRulesDto> rulesDtos;
}
