/*
 * Serializable gift line with SKU, gift name, quantity and retail price; @AllArgsConstructor takes
 * the four values in field order (skuCode, giftName, giftNum, retailPrice), so reordering the
 * fields changes that constructor's signature.
 */
package com.brasanor.yundt.cube.center.trade.dao.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@AllArgsConstructor
@ApiModel(value = "FullGiftSaveVo", description = "满赠赠品")
public class FullGiftSaveVo implements Serializable {

    @ApiModelProperty(name = "skuCode", value = "SKU编码")
    private String skuCode;

    @ApiModelProperty(name = "giftName", value = "赠送名称")
    private String giftName;

    @ApiModelProperty(name = "giftNum", value = "赠送数量")
    private Integer giftNum;

    @ApiModelProperty(name = "retailPrice", value = "商品零售价")
    private BigDecimal retailPrice;
}
