/*
 * Response record of one price change. It holds the business document it belongs to, the price
 * type, item and SKU, the new price beside the original one, and the approval time, with Lombok
 * @Data accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import java.math.BigDecimal;

/**
 * ModifyPriceLogRespDto
 */
@Data
@ApiModel(value = "ModifyPriceLogRespDto", description = "ModifyPriceLogRespDto")
public class ModifyPriceLogRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "businessId", value = "businessId")
    private Long businessId;

    @ApiModelProperty(name = "businessCreateTime", value = "businessCreateTime")
    private Date businessCreateTime;

    @ApiModelProperty(name = "priceTypeId", value = "价格类型id")
    private Long priceTypeId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    /**
     * price and originalPrice are both stored as given; nothing here computes their difference or
     * checks that they differ.
     */
    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;

    @ApiModelProperty(name = "originalPrice", value = "原价格")
    private BigDecimal originalPrice;

    /**
     * approvedTime and businessCreateTime are mutable Date objects, handed out by reference
     * through the generated getters.
     */
    @ApiModelProperty(name = "approvedTime", value = "审核时间")
    private Date approvedTime;

    @ApiModelProperty(name = "businessCode", value = "业务单编码")
    private String businessCode;
}
