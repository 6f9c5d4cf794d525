package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * 传输对象
 * </p>
 * 
 */
@ApiModel(value="FullGiftItemRangeDto", description = "传输对象")
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class FullGiftItemRangeDto extends CanExtensionDto<FullGiftItemRangeDtoExtension> {

    /**
     * 满赠ID
     */
    @ApiModelProperty(name = "fullGiftId",value = "满赠ID")
    private Long fullGiftId;
    /**
     * 店铺编码
     */
    @ApiModelProperty(name = "shopCode",value = "店铺编码")
    private String shopCode;
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "itemCode",value = "商品编码")
    private String itemCode;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "itemName",value = "商品名称")
    private String itemName;
    /**
     * sku编码
     */
    @ApiModelProperty(name = "skuCode",value = "sku编码")
    private String skuCode;
    /**
     * 规格
     */
    @ApiModelProperty(name = "skuSpec",value = "规格")
    private String skuSpec;
    /**
     * 商品分类
     */
    @ApiModelProperty(name = "dirId",value = "商品分类")
    private Long dirId;
    /**
     * 商品分类名称
     */
    @ApiModelProperty(name = "dirName",value = "商品分类名称")
    private String dirName;
    /**
     * 商品零售价
     */
    @ApiModelProperty(name = "retailPrice",value = "商品零售价")
    private BigDecimal retailPrice;
    

}
