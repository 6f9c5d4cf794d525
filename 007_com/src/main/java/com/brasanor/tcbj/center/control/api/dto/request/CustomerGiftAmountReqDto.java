/*
 * Request for a customer's gift quota: it identifies the order, organization and customer, and
 * carries ordinary item lines and gift lines as two lists of the same BizOrderItemReqDto type, so
 * a line's role comes only from the list that holds it.
 */
package com.brasanor.tcbj.center.control.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * 客户赠品额度请求
 */
@Data
@ApiModel(value = "CustomerGiftAmountReqDto", description = "客户赠品额度请求")
public class CustomerGiftAmountReqDto {

    @ApiModelProperty(name = "orderNo", value = "订单号")
    private String orderNo;

    @ApiModelProperty(name = "orgId", value = "组织ID")
    private Long orgId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    /**
     * Area codes of the customer.
     */
    @ApiModelProperty(name = "areaCodeList", value = "区域编码")
    private List<String> areaCodeList;

    @ApiModelProperty(name = "itemList", value = "商品行")
    private List<BizOrderItemReqDto> itemList;

    @ApiModelProperty(name = "giftList", value = "赠品行")
    private List<BizOrderItemReqDto> giftList;
}
