/*
 * Extends the after-sale request with what an internal after-sale creation needs: the requested
 * item lines, their links to order goods lines, a snapshot of the related order and its item rows,
 * and platform sync and refund fields. Lombok @Data generates the accessors. Its equals and
 * hashCode compare only the fields declared here, not inherited ones.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>
 * 内部售后创建对象
 * </p>
 *
 */
@ApiModel(value = "BizAfterSaleOrderReqDto", description = "内部销售售后创建对象")
@Data
public class BizAfterSaleOrderReqDto extends AfterSaleOrderReqDto {

    @ApiModelProperty(name = "afterSaleOrderItemReqDtoList", value = "内部售后单申请商品列表")
    private List<AfterSaleOrderItemReqDto> afterSaleOrderItemReqDtoList;

    @ApiModelProperty(name = "afterSaleOrderItemReqDtoList", value = "内部售后单申请商品关联订单商品行明细列表")
    private List<AfterSaleOrderGoodsItemReqDto> afterSaleGoodsItemReqDtoList;

    @ApiModelProperty(name = "saleOrderRespDto", value = "关联订单主表信息")
    private SaleOrderRespDto saleOrderRespDto;

    @ApiModelProperty(name = "saleOrderItemRespDtoList", value = "关联订单商品行信息")
    private List<SaleOrderItemRespDto> saleOrderItemRespDtoList;


    @ApiModelProperty(name = "platformSyncStatus", value = "平台售后单据同步状态")
    private String platformSyncStatus;

    /**
     * This is a primitive boolean, so it defaults to false when unset, and Lombok names its getter
     * isNeedCreateAfterSale.
     */
    @ApiModelProperty(name = "needCreateAfterSale", value = "是否需要生成售后单，true 需要，false 不需要")
    private boolean needCreateAfterSale;

    @ApiModelProperty(name = "platformRequestRefundType", value = "售后类型：REFUND_ONLY(发货前仅退款，发货后仅退款)，REFUND_RETURN(退货退款)，EXCHANGE(换货)")
    private String platformRequestRefundType;

    /**
     * Kept apart from platformRequestRefundType, and both are free strings with no check against
     * the listed codes.
     */
    @ApiModelProperty(name = "platformRequestRefundType", value = "REFUND_RETURN退货退款、EXCHANGE换货、REFUND_ONLY仅退款")
    private String platformApplyRefundType;

    @ApiModelProperty(name = "platformRequestGoodsReturnType", value = "平台售后申请货物状态：RECEIVED未收到货、NO_RECEIVED已收到货")
    private String platformApplyGoodsReturnType;

    @ApiModelProperty(name = "platformApplyOriginOrderType", value = "平台售后申请平台订单类型：INVENTED虚拟订单")
    private String platformApplyOriginOrderType;



}
