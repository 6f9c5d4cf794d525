/*
 * One goods or gift line of a business order, used in both itemList and giftList of
 * AmountControlReqDto; quantity and original price are BigDecimal, so fractional quantities fit.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 业务单商品行
 */
@Data
@ApiModel(value = "BizOrderItemReqDto", description = "业务单商品行")
public class BizOrderItemReqDto {

    @ApiModelProperty(name = "itemId", value = "商品ID")
    private Long itemId;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "itemNum", value = "数量")
    private BigDecimal itemNum;

    @ApiModelProperty(name = "originalPrice", value = "原价")
    private BigDecimal originalPrice;

    /**
     * Integer sub-type code, also carried on ControlItemCustomerReqDto.
     */
    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;
}
