/*
 * Represents one group-purchase tier: a quantity range and its groupPurchasePrice. It is used as
 * an element of GroupDisPriceRes.groupPriceList, with Lombok generating the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

@ApiModel(value = "GroupPriceRes", description = "团购价列表")
@Data
@EqualsAndHashCode(callSuper = false)
public class GroupPriceRes extends BaseRespDto {
    @ApiModelProperty(name = "miniPurchaseNum",value = "最小购买数量")
    private Integer miniPurchaseNum;
    @ApiModelProperty(name = "maxPurchaseNum",value = "最大购买数量")
    private Integer maxPurchaseNum;
    @ApiModelProperty(name = "groupPurchasePrice",value = "团购价")
    private BigDecimal groupPurchasePrice;
}
