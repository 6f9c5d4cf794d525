/*
 * Extends the order header with five lists that together make a full outer drp order sent to the
 * middle platform: item lines, payment lines, promotion lines, sales persons and delivery
 * addresses. Each list is held by reference and starts null, so readers must handle a null list as
 * well as an empty one. The lists carry no @Valid, so validating this object checks the inherited
 * shopCode but not the constraints of any list element.
 */
package com.brasanor.yundt.cube.connector.comm.dto.request.drp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Payment and promotion rows repeat shopCode and orderNo, and nothing here checks that they match
 * the header's values.
 */
@ApiModel(value = "OuterOrderSaleReqDto", description = "drp外部订单同步中台")
public class OuterOrderSaleReqDto extends OrderSaleBaseReqDto{
    @ApiModelProperty(name = "outerSkuItemReqDtos", value = "零售小票明细")
    private List<OuterSkuItemReqDto> outerSkuItemReqDtos;

    @ApiModelProperty(name = "outerPayReqDtos", value = "零售小票付款明细")
    private List<OuterPayReqDto> outerPayReqDtos;

    @ApiModelProperty(name = "outerPromotionReqDtos", value = "零售小票促销明细")
    private List<OuterPromotionReqDto> outerPromotionReqDtos;

    @ApiModelProperty(name = "outerSalePersonReqDtos", value = "销售人员明细")
    private List<OuterSalePersonReqDto> outerSalePersonReqDtos;


    @ApiModelProperty(name = "outerDeliveryReqDtos", value = "地址明细")
    private List<OuterDeliveryReqDto> outerDeliveryReqDtos;

    public List<OuterSkuItemReqDto> getOuterSkuItemReqDtos() {
        return outerSkuItemReqDtos;
    }

    /**
     * Stores the given list itself, so later changes by the caller are seen through the getter;
     * the other list setters behave the same way.
     */
    public void setOuterSkuItemReqDtos(List<OuterSkuItemReqDto> outerSkuItemReqDtos) {
        this.outerSkuItemReqDtos = outerSkuItemReqDtos;
    }

    public List<OuterPayReqDto> getOuterPayReqDtos() {
        return outerPayReqDtos;
    }

    public void setOuterPayReqDtos(List<OuterPayReqDto> outerPayReqDtos) {
        this.outerPayReqDtos = outerPayReqDtos;
    }

    public List<OuterPromotionReqDto> getOuterPromotionReqDtos() {
        return outerPromotionReqDtos;
    }

    public void setOuterPromotionReqDtos(List<OuterPromotionReqDto> outerPromotionReqDtos) {
        this.outerPromotionReqDtos = outerPromotionReqDtos;
    }

    public List<OuterSalePersonReqDto> getOuterSalePersonReqDtos() {
        return outerSalePersonReqDtos;
    }

    public void setOuterSalePersonReqDtos(List<OuterSalePersonReqDto> outerSalePersonReqDtos) {
        this.outerSalePersonReqDtos = outerSalePersonReqDtos;
    }

    public List<OuterDeliveryReqDto> getOuterDeliveryReqDtos() {
        return outerDeliveryReqDtos;
    }

    public void setOuterDeliveryReqDtos(List<OuterDeliveryReqDto> outerDeliveryReqDtos) {
        this.outerDeliveryReqDtos = outerDeliveryReqDtos;
    }
}
