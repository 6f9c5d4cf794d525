/*
 * Carries the fields of a basics receive request: order numbers, in/out time, two lists of detail
 * lines, shipping records, weight and volume totals, carrier and driver details, and a set of
 * Boolean switches. Several switches have field initializers, so a new instance starts with them
 * set while the other fields start as null. Both detail lists share the element type
 * CsWmsBasicsDetailReqDto, and equality takes in the RequestDto fields through callSuper.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms;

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
@ApiModel(value = "CsBasicsReceiveReqDto", description = "CsBasicsReceiveReqDto")
public class CsBasicsReceiveReqDto extends RequestDto {
    /**
     * The field starts as false rather than null because of its initializer, which the
     * Lombok-generated no-argument constructor keeps; calling the setter with null still makes it
     * null.
     */
    @ApiModelProperty(name = "enableAdjustInTransit", value = "enableAdjustInTransit")
    private Boolean enableAdjustInTransit = false;

    /**
     * Unlike enableAdjustInTransit, this field has no initializer, so it starts as null.
     */
    @ApiModelProperty(name = "adjustInTransitAutoAudit", value = "adjustInTransitAutoAudit")
    private Boolean adjustInTransitAutoAudit;

    @ApiModelProperty(name = "platformOrderNo", value = "platformOrderNo")
    private String platformOrderNo;

    @ApiModelProperty(name = "inOutTime", value = "inOutTime")
    private Date inOutTime;

    /**
     * These are the main detail lines. packageMaterialDetailReqDtoList below uses the same element
     * type, so the two lists are told apart only by the field that holds them.
     */
    @ApiModelProperty(name = "detailReqDtoList", value = "detailReqDtoList")
    private List<CsWmsBasicsDetailReqDto> detailReqDtoList;

    @ApiModelProperty(name = "estimatedTime", value = "estimatedTime")
    private Date estimatedTime;

    /**
     * The BigDecimal fields compare by value and scale in the generated equals, so totals of 5 and
     * 5.0 make two otherwise identical objects unequal.
     */
    @ApiModelProperty(name = "mergeQuantity", value = "mergeQuantity")
    private BigDecimal mergeQuantity;

    @ApiModelProperty(name = "totalCartons", value = "totalCartons")
    private BigDecimal totalCartons;

    @ApiModelProperty(name = "shippingInfoReqDtoList", value = "shippingInfoReqDtoList")
    private List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList;

    @ApiModelProperty(name = "inOutNoticeOrderNo", value = "inOutNoticeOrderNo")
    private String inOutNoticeOrderNo;

    @ApiModelProperty(name = "wmsOrderNo", value = "wmsOrderNo")
    private String wmsOrderNo;

    @ApiModelProperty(name = "totalVolume", value = "totalVolume")
    private BigDecimal totalVolume;

    @ApiModelProperty(name = "totalWeight", value = "totalWeight")
    private BigDecimal totalWeight;

    @ApiModelProperty(name = "packageMaterialDetailReqDtoList", value = "packageMaterialDetailReqDtoList")
    private List<CsWmsBasicsDetailReqDto> packageMaterialDetailReqDtoList;

    /**
     * enableAdjustInTransit, allowBatchChange, ignoreHandUp, zeroDetailCount and hangUp default to
     * false, while adjustInTransitAutoAudit, ignoreBatch, lackBatchFlag and sinceTheClosedLoopFlag
     * start as null.
     */
    @ApiModelProperty(name = "allowBatchChange", value = "allowBatchChange")
    private Boolean allowBatchChange = false;

    @ApiModelProperty(name = "ignoreHandUp", value = "ignoreHandUp")
    private Boolean ignoreHandUp = false;

    /**
     * isAllDeal is an Integer rather than a Boolean, so it can hold null or any number.
     */
    @ApiModelProperty(name = "isAllDeal", value = "isAllDeal")
    private Integer isAllDeal;

    @ApiModelProperty(name = "zeroDetailCount", value = "zeroDetailCount")
    private Boolean zeroDetailCount = false;

    @ApiModelProperty(name = "bizType", value = "bizType")
    private String bizType;

    @ApiModelProperty(name = "weight", value = "weight")
    private BigDecimal weight;

    @ApiModelProperty(name = "volume", value = "volume")
    private BigDecimal volume;

    @ApiModelProperty(name = "sinceTheClosedLoopFlag", value = "sinceTheClosedLoopFlag")
    private Boolean sinceTheClosedLoopFlag;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    /**
     * This is the only switch that defaults to true, so code that wants it off has to set it to
     * false explicitly.
     */
    @ApiModelProperty(name = "orderAfterSaleFlagCommon", value = "orderAfterSaleFlagCommon")
    private Boolean orderAfterSaleFlagCommon = Boolean.TRUE;

    @ApiModelProperty(name = "ignoreBatch", value = "ignoreBatch")
    private Boolean ignoreBatch;

    @ApiModelProperty(name = "warehouseCode", value = "warehouseCode")
    private String warehouseCode;

    @ApiModelProperty(name = "logisticsRemark", value = "logisticsRemark")
    private String logisticsRemark;

    @ApiModelProperty(name = "shippingCompanyCode", value = "shippingCompanyCode")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "lackBatchFlag", value = "lackBatchFlag")
    private Boolean lackBatchFlag;

    @ApiModelProperty(name = "mergeOrderNo", value = "mergeOrderNo")
    private String mergeOrderNo;

    @ApiModelProperty(name = "ocsConsignmentNo", value = "ocsConsignmentNo")
    private String ocsConsignmentNo;

    @ApiModelProperty(name = "extensionExternal", value = "extensionExternal")
    private String extensionExternal;

    /**
     * hangUp and hangUpReason are independent fields, and nothing here ties a reason to the flag
     * being true.
     */
    @ApiModelProperty(name = "hangUp", value = "hangUp")
    private Boolean hangUp = false;

    @ApiModelProperty(name = "hangUpReason", value = "hangUpReason")
    private String hangUpReason;

    @ApiModelProperty(name = "consignmentNo", value = "consignmentNo")
    private String consignmentNo;

    @ApiModelProperty(name = "shippingCompany", value = "shippingCompany")
    private String shippingCompany;

    @ApiModelProperty(name = "inOutResultOrderNo", value = "inOutResultOrderNo")
    private String inOutResultOrderNo;

    @ApiModelProperty(name = "carNum", value = "carNum")
    private String carNum;

    @ApiModelProperty(name = "driverName", value = "driverName")
    private String driverName;

    @ApiModelProperty(name = "driverPhone", value = "driverPhone")
    private String driverPhone;

    @ApiModelProperty(name = "relevanceNo", value = "relevanceNo")
    private String relevanceNo;
}
