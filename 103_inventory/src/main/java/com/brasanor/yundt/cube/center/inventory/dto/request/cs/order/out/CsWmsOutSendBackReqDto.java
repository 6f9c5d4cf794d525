/*
 * Carries the result of an outbound shipment sent back from the warehouse side: order numbers, an
 * all-done marker, timing, quantity, carton, weight and volume totals, carrier and driver details,
 * hang-up state, and three lists of shipping and detail lines. Its CsWmsShippingInfoReqDto comes
 * from the explicit import in another package, which shadows the class of the same name in this
 * package, while CsWmsOutSendBackDetailReqDto is referenced without an import and so resolves in
 * this package. Lombok generates the accessors and an equality that includes all the lists and
 * RequestDto's fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out;

import com.brasanor.dto.RequestDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsWmsOutSendBackReqDto", description = "CsWmsOutSendBackReqDto")
public class CsWmsOutSendBackReqDto extends RequestDto {
    @ApiModelProperty(name = "outNoticeOrderNo", value = "outNoticeOrderNo")
    private String outNoticeOrderNo;

    @ApiModelProperty(name = "wmsOrderNo", value = "wmsOrderNo")
    private String wmsOrderNo;

    /**
     * isAllDeal is a boxed Integer, not a Boolean. Lombok therefore names its accessors
     * getIsAllDeal and setIsAllDeal.
     */
    @ApiModelProperty(name = "isAllDeal", value = "isAllDeal")
    private Integer isAllDeal;

    @ApiModelProperty(name = "outTime", value = "outTime")
    private Date outTime;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "estimatedTime", value = "estimatedTime")
    private Date estimatedTime;

    @ApiModelProperty(name = "mergeQuantity", value = "mergeQuantity")
    private BigDecimal mergeQuantity;

    @ApiModelProperty(name = "totalCartons", value = "totalCartons")
    private BigDecimal totalCartons;

    /**
     * The element type is the imported CsWmsShippingInfoReqDto, not the empty class of the same
     * name in this package.
     */
    @ApiModelProperty(name = "shippingInfoReqDtoList", value = "shippingInfoReqDtoList")
    private List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList;

    /**
     * Package-material lines use the same element type as detailReqDtoList, so the two lists can
     * only be told apart by the field they are in. Both start out null.
     */
    @ApiModelProperty(name = "packageMaterialDetailReqDtoList", value = "packageMaterialDetailReqDtoList")
    private List<CsWmsOutSendBackDetailReqDto> packageMaterialDetailReqDtoList;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "totalVolume", value = "totalVolume")
    private BigDecimal totalVolume;

    @ApiModelProperty(name = "totalWeight", value = "totalWeight")
    private BigDecimal totalWeight;

    @ApiModelProperty(name = "bizType", value = "bizType")
    private String bizType;

    /**
     * This flag starts out false when the object is constructed, but a setter or deserializer can
     * still store null in it. Because it is a boxed Boolean, Lombok names its getter
     * getEnableAdjustInTransit.
     */
    @ApiModelProperty(name = "enableAdjustInTransit", value = "enableAdjustInTransit")
    private Boolean enableAdjustInTransit = false;

    /**
     * hangUp also starts out false. Nothing in this class requires hangUpReason when hangUp is
     * true.
     */
    @ApiModelProperty(name = "hangUp", value = "hangUp")
    private Boolean hangUp = false;

    @ApiModelProperty(name = "hangUpReason", value = "hangUpReason")
    private String hangUpReason;

    @ApiModelProperty(name = "carNum", value = "carNum")
    private String carNum;

    @ApiModelProperty(name = "driverName", value = "driverName")
    private String driverName;

    @ApiModelProperty(name = "driverPhone", value = "driverPhone")
    private String driverPhone;

    @ApiModelProperty(name = "mergeOrderNo", value = "mergeOrderNo")
    private String mergeOrderNo;

    @ApiModelProperty(name = "extensionExternal", value = "extensionExternal")
    private String extensionExternal;

    /**
     * weight and volume are kept alongside totalWeight and totalVolume as separate fields, and
     * this class does not derive any of them from the others.
     */
    @ApiModelProperty(name = "weight", value = "weight")
    private BigDecimal weight;

    @ApiModelProperty(name = "volume", value = "volume")
    private BigDecimal volume;

    @ApiModelProperty(name = "detailReqDtoList", value = "detailReqDtoList")
    private List<CsWmsOutSendBackDetailReqDto> detailReqDtoList;
}
