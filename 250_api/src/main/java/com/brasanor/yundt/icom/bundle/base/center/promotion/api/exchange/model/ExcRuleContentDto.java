package com.brasanor.yundt.icom.bundle.base.center.promotion.api.exchange.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ExcRuleContentDto", description = "ExcRuleContentDto")
@Data
public class ExcRuleContentDto implements java.io.Serializable {

    @ApiModelProperty(name = "exchangeItems")
    private List<ExcItemDto> exchangeItems;

    @ApiModelProperty(name = "discountUnit", value = "赠送单位: 1 金额，2 数量")
    private Integer discountUnit;
}
