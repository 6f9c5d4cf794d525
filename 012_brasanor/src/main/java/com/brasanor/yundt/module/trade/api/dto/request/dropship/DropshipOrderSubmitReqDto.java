/*
 * Dropship order submission that reuses all of SubmitOrderReqDto and adds an idempotency key, shop
 * and merchant identity, the submitting view, receiver details, its own item list and a remark.
 * Lombok @Data generates accessors for these added fields only; the inherited ones come from the
 * parent.
 */
package com.brasanor.yundt.module.trade.api.dto.request.dropship;

import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 一件代发提交订单请求。
 */
@Data
@ApiModel(value = "DropshipOrderSubmitReqDto", description = "一件代发提交订单请求")
public class DropshipOrderSubmitReqDto extends SubmitOrderReqDto {

    /**
     * Only carried here; nothing in this class generates, formats or checks uniqueness of the key.
     */
    @ApiModelProperty(name = "requestId", value = "幂等请求ID")
    private String requestId;

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "shopName", value = "店铺名称")
    private String shopName;

    @ApiModelProperty(name = "merchantCode", value = "商家编码")
    private String merchantCode;

    /**
     * Free-form String; RETAILER_H5 is the only value the description names.
     */
    @ApiModelProperty(name = "viewType", value = "提交视角，RETAILER_H5 表示小B H5")
    private String viewType;

    /**
     * Nested DTO, left null when the sender omits it.
     */
    @ApiModelProperty(name = "receiverInfo", value = "收货信息")
    private DropshipReceiverInfoReqDto receiverInfo;

    @ApiModelProperty(name = "items", value = "订单商品，兼容一件代发专用提交页；现阶段 H5 复用父类 itemList/sonOrder")
    private List<DropshipOrderItemReqDto> items;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
}
