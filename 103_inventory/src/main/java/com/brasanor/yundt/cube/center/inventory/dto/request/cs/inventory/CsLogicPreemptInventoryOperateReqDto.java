/*
 * Bundles an inventory operation request with the data used when preemption also issues an
 * outbound notice: shop and platform codes, payment and order times, exchange numbers, sender and
 * receiver addresses, and a delivery notice request. The nested DTOs are held by reference, so
 * Lombok's equals, hashCode and toString call into their own methods, after RequestDto's equals
 * has run.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsBaseOrderAddressAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsLogicPreemptInventoryOperateReqDto", description = "CsLogicPreemptInventoryOperateReqDto")
public class CsLogicPreemptInventoryOperateReqDto extends RequestDto {
    @ApiModelProperty(name = "inventoryOperateReqDto", value = "inventoryOperateReqDto")
    private CsInventoryOperateReqDto inventoryOperateReqDto;

    /**
     * Boxed Integer, so null stays distinct from every numeric value, and unboxing it without a
     * check throws NullPointerException.
     */
    @ApiModelProperty(name = "generateOutNoticeOrder", value = "generateOutNoticeOrder")
    private Integer generateOutNoticeOrder;

    /**
     * Sender and receiver addresses share the type CsBaseOrderAddressAddReqDto, so passing them
     * the wrong way round still compiles.
     */
    @ApiModelProperty(name = "receivePersonAddressInfo", value = "receivePersonAddressInfo")
    private CsBaseOrderAddressAddReqDto receivePersonAddressInfo;

    @ApiModelProperty(name = "sourcePlatformCode", value = "sourcePlatformCode")
    private String sourcePlatformCode;

    @ApiModelProperty(name = "oaidOrderSourceCode", value = "oaidOrderSourceCode")
    private String oaidOrderSourceCode;

    /**
     * payTime and tradeOrderCreateTime are mutable Dates, shared by reference through the getters
     * and setters.
     */
    @ApiModelProperty(name = "payTime", value = "payTime")
    private Date payTime;

    @ApiModelProperty(name = "tradeOrderCreateTime", value = "tradeOrderCreateTime")
    private Date tradeOrderCreateTime;

    @ApiModelProperty(name = "exchangePlatformAfterSaleOrderNo", value = "exchangePlatformAfterSaleOrderNo")
    private String exchangePlatformAfterSaleOrderNo;

    /**
     * shopId, shopCode and shopName are set separately, and nothing here checks that they refer to
     * the same shop.
     */
    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "exchangeOrderNo", value = "exchangeOrderNo")
    private String exchangeOrderNo;

    @ApiModelProperty(name = "sendPersonAddressInfo", value = "sendPersonAddressInfo")
    private CsBaseOrderAddressAddReqDto sendPersonAddressInfo;

    @ApiModelProperty(name = "deliveryNoticeOrderAddReqDto", value = "deliveryNoticeOrderAddReqDto")
    private CsDeliveryNoticeOrderAddReqDto deliveryNoticeOrderAddReqDto;
}
