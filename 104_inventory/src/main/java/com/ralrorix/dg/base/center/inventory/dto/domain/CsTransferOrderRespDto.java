/*
 * Summary response for a transfer order header. It groups several kinds of data: identifiers and
 * linked order numbers, type and status, and the outbound and inbound sides, each described by
 * logical and physical warehouse code and name. It also holds a delivery address with a paired
 * name and code for province, city and area, contact details, shipping details and aggregate
 * totals. Quantity, volume, weight and carton totals are BigDecimal, so decimals stay exact. The
 * Boolean flags are wrapper types, so each can be true, false or null, and Lombok equality
 * includes the BaseRespDto fields.
 */
package com.ralrorix.dg.base.center.inventory.dto.domain;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsTransferOrderRespDto", description = "CsTransferOrderRespDto")
public class CsTransferOrderRespDto extends BaseRespDto {
    @ApiModelProperty(name = "expressNo", value = "expressNo")
    private String expressNo;

    @ApiModelProperty(name = "transferOrderNo", value = "transferOrderNo")
    private String transferOrderNo;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "shipmentEnterpriseCode")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "sourceShipmentEnterpriseCode", value = "sourceShipmentEnterpriseCode")
    private String sourceShipmentEnterpriseCode;

    /**
     * An Integer, unlike the String codes around it, so an unset value is null rather than empty
     * text.
     */
    @ApiModelProperty(name = "orderSrc", value = "orderSrc")
    private Integer orderSrc;

    @ApiModelProperty(name = "inLogicWarehouseCode", value = "inLogicWarehouseCode")
    private String inLogicWarehouseCode;

    @ApiModelProperty(name = "outLogicWarehouseCode", value = "outLogicWarehouseCode")
    private String outLogicWarehouseCode;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    /**
     * Each region level is held twice, as a display name and as a code, and nothing here keeps the
     * two in step.
     */
    @ApiModelProperty(name = "province", value = "province")
    private String province;

    @ApiModelProperty(name = "provinceCode", value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "city", value = "city")
    private String city;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "area", value = "area")
    private String area;

    @ApiModelProperty(name = "areaCode", value = "areaCode")
    private String areaCode;

    @ApiModelProperty(name = "address", value = "address")
    private String address;

    @ApiModelProperty(name = "contact", value = "contact")
    private String contact;

    @ApiModelProperty(name = "contactPhone", value = "contactPhone")
    private String contactPhone;

    @ApiModelProperty(name = "subType", value = "subType")
    private String subType;

    @ApiModelProperty(name = "inLogicWarehouseName", value = "inLogicWarehouseName")
    private String inLogicWarehouseName;

    @ApiModelProperty(name = "inPhysicsWarehouseCode", value = "inPhysicsWarehouseCode")
    private String inPhysicsWarehouseCode;

    @ApiModelProperty(name = "inPhysicsWarehouseName", value = "inPhysicsWarehouseName")
    private String inPhysicsWarehouseName;

    @ApiModelProperty(name = "outLogicWarehouseName", value = "outLogicWarehouseName")
    private String outLogicWarehouseName;

    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "outPhysicsWarehouseCode")
    private String outPhysicsWarehouseCode;

    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "outPhysicsWarehouseName")
    private String outPhysicsWarehouseName;

    @ApiModelProperty(name = "externalSaleOrderNo", value = "externalSaleOrderNo")
    private String externalSaleOrderNo;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    /**
     * A Boolean wrapper, so null means not set and is distinct from false; unboxing it straight
     * into a boolean throws NullPointerException when it is unset.
     */
    @ApiModelProperty(name = "noBatch", value = "noBatch")
    private Boolean noBatch;

    /**
     * Totals here are stored values, and this class does not compute them from detail lines.
     */
    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "sourceSystem", value = "sourceSystem")
    private String sourceSystem;

    /**
     * Lombok derives the accessors from this exact spelling, as getSapNO and setSapNO, so renaming
     * the field changes the generated method names.
     */
    @ApiModelProperty(name = "sapNO", value = "sapNO")
    private String sapNO;

    /**
     * Outbound and inbound done quantities are tracked separately; a caller that compares them,
     * for example 10 out and 6 in, sees a gap of 4, but the class itself computes nothing.
     */
    @ApiModelProperty(name = "doneOutQuantity", value = "doneOutQuantity")
    private BigDecimal doneOutQuantity;

    @ApiModelProperty(name = "doneInQuantity", value = "doneInQuantity")
    private BigDecimal doneInQuantity;

    /**
     * The two button flags are nullable Booleans that stay null until some caller sets them.
     */
    @ApiModelProperty(name = "disableReceiveButton", value = "disableReceiveButton")
    private Boolean disableReceiveButton;

    @ApiModelProperty(name = "disableDeliveryButton", value = "disableDeliveryButton")
    private Boolean disableDeliveryButton;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    @ApiModelProperty(name = "saleOrderNo", value = "saleOrderNo")
    private String saleOrderNo;

    /**
     * An Integer flag rather than a Boolean, so its meaning depends on the numeric values the
     * producer writes.
     */
    @ApiModelProperty(name = "outPhysicsWarehouseIsLogistics", value = "outPhysicsWarehouseIsLogistics")
    private Integer outPhysicsWarehouseIsLogistics;

    @ApiModelProperty(name = "totalVolume", value = "totalVolume")
    private BigDecimal totalVolume;

    @ApiModelProperty(name = "totalWeight", value = "totalWeight")
    private BigDecimal totalWeight;

    /**
     * A BigDecimal even though it is a count, so fractional values can be stored.
     */
    @ApiModelProperty(name = "totalCartons", value = "totalCartons")
    private BigDecimal totalCartons;

    @ApiModelProperty(name = "mergeQuantity", value = "mergeQuantity")
    private BigDecimal mergeQuantity;

    @ApiModelProperty(name = "shippingCompany", value = "shippingCompany")
    private String shippingCompany;

    @ApiModelProperty(name = "shippingCode", value = "shippingCode")
    private String shippingCode;

    @ApiModelProperty(name = "consignmentNo", value = "consignmentNo")
    private String consignmentNo;

    @ApiModelProperty(name = "shippingType", value = "shippingType")
    private String shippingType;

    @ApiModelProperty(name = "outNoticeNo", value = "outNoticeNo")
    private String outNoticeNo;

    @ApiModelProperty(name = "allOutFlag", value = "allOutFlag")
    private Boolean allOutFlag;
}
