/*
 * Groups the order records linked to one basics order into two lists of
 * CsBasisOrderRelOrderInfoRespDto: one for the delivery or outbound side and one for the receiving
 * or inbound side.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics;

import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasisOrderRelOrderInfoRespDto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class CsBasicsOrderListRespDto implements Serializable {

    /**
     * 发货/出库单信息
     */
    @ApiModelProperty(name = "deliveryOutBasicsOrderRespDtos", value = "发货/出库单信息")
    private List<CsBasisOrderRelOrderInfoRespDto> deliveryOutRelOrderInfoRespDtos;

    /**
     * 收货/入库单信息
     */
    @ApiModelProperty(name = "receiveInBasicsOrderRespDtos", value = "收货/入库单信息")
    private List<CsBasisOrderRelOrderInfoRespDto> receiveInRelOrderInfoRespDtos;

    /**
     * Returns null if no list was ever set, so callers should check before iterating.
     */
    public List<CsBasisOrderRelOrderInfoRespDto> getDeliveryOutRelOrderInfoRespDtos() {
        return deliveryOutRelOrderInfoRespDtos;
    }

    /**
     * Stores the caller's list as is, without copying, so later changes to that list are visible
     * here.
     */
    public void setDeliveryOutRelOrderInfoRespDtos(List<CsBasisOrderRelOrderInfoRespDto> deliveryOutRelOrderInfoRespDtos) {
        this.deliveryOutRelOrderInfoRespDtos = deliveryOutRelOrderInfoRespDtos;
    }

    public List<CsBasisOrderRelOrderInfoRespDto> getReceiveInRelOrderInfoRespDtos() {
        return receiveInRelOrderInfoRespDtos;
    }

    public void setReceiveInRelOrderInfoRespDtos(List<CsBasisOrderRelOrderInfoRespDto> receiveInRelOrderInfoRespDtos) {
        this.receiveInRelOrderInfoRespDtos = receiveInRelOrderInfoRespDtos;
    }
}
