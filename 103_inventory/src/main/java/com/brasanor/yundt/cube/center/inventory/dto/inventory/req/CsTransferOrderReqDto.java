/*
 * Carries a transfer order header: its numbers and status, the outgoing, incoming and next logic
 * and physical warehouses, shipping and shipment-source data, related sale and requisition orders,
 * organizations, shop, customer and delivery address, planned in and out times and the business
 * date. Every field is optional and boxed values stay null when absent, except isEnd, which starts
 * as false.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@ApiModel(value = "CsTransferOrderReqDto", description = "CsTransferOrderReqDto")
public class CsTransferOrderReqDto extends RequestDto {
    /**
     * transferOrderNo identifies this order, while preOrderNo, secondTransferOrderNo, saleOrderNo
     * and requisitionOrderNo hold numbers of other documents.
     */
    @ApiModelProperty(name = "transferOrderNo", value = "transferOrderNo")
    private String transferOrderNo;

    @ApiModelProperty(name = "orderStatus", value = "orderStatus")
    private String orderStatus;

    @ApiModelProperty(name = "orderSrc", value = "orderSrc")
    private String orderSrc;

    /**
     * totalQuantity is supplied by the caller and is not derived from any detail lines here, so
     * nothing keeps it equal to their sum.
     */
    @ApiModelProperty(name = "totalQuantity", value = "totalQuantity")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "type", value = "type")
    private String type;

    @ApiModelProperty(name = "preOrderNo", value = "preOrderNo")
    private String preOrderNo;

    /**
     * Warehouses come as logic and physics code pairs: out codes name the source, in codes the
     * destination, each with an optional name, and next codes hold a further pair without names.
     */
    @ApiModelProperty(name = "outLogicWarehouseCode", value = "outLogicWarehouseCode")
    private String outLogicWarehouseCode;

    @ApiModelProperty(name = "outLogicWarehouseName", value = "outLogicWarehouseName")
    private String outLogicWarehouseName;

    @ApiModelProperty(name = "outPhysicsWarehouseCode", value = "outPhysicsWarehouseCode")
    private String outPhysicsWarehouseCode;

    @ApiModelProperty(name = "outPhysicsWarehouseName", value = "outPhysicsWarehouseName")
    private String outPhysicsWarehouseName;

    @ApiModelProperty(name = "inLogicWarehouseCode", value = "inLogicWarehouseCode")
    private String inLogicWarehouseCode;

    /**
     * The shipping company appears as a code and a name, separate from the ocsConsignmentNo and
     * expressNo strings.
     */
    @ApiModelProperty(name = "shippingCompanyCode", value = "shippingCompanyCode")
    private String shippingCompanyCode;

    @ApiModelProperty(name = "shippingCompany", value = "shippingCompany")
    private String shippingCompany;

    @ApiModelProperty(name = "ocsConsignmentNo", value = "ocsConsignmentNo")
    private String ocsConsignmentNo;

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "extension", value = "extension")
    private String extension;

    @ApiModelProperty(name = "secondTransferOrderNo", value = "secondTransferOrderNo")
    private String secondTransferOrderNo;

    @ApiModelProperty(name = "nextLogicWarehouseCode", value = "nextLogicWarehouseCode")
    private String nextLogicWarehouseCode;

    @ApiModelProperty(name = "nextPhysicsWarehouseCode", value = "nextPhysicsWarehouseCode")
    private String nextPhysicsWarehouseCode;

    /**
     * validNegative and sendInventoryAutoAuditMq are nullable Booleans, so readers must treat null
     * apart from false, for example with Boolean.TRUE.equals.
     */
    @ApiModelProperty(name = "validNegative", value = "validNegative")
    private Boolean validNegative;

    @ApiModelProperty(name = "sendInventoryAutoAuditMq", value = "sendInventoryAutoAuditMq")
    private Boolean sendInventoryAutoAuditMq;

    /**
     * sourceShipmentEnterpriseCode and shipmentEnterpriseCode are distinct fields; nothing here
     * ties the source fields to the plain shipment enterprise code.
     */
    @ApiModelProperty(name = "sourceShipmentEnterpriseCode", value = "sourceShipmentEnterpriseCode")
    private String sourceShipmentEnterpriseCode;

    @ApiModelProperty(name = "shipmentSourceStatus", value = "shipmentSourceStatus")
    private String shipmentSourceStatus;

    @ApiModelProperty(name = "shipmentSourceId", value = "shipmentSourceId")
    private Long shipmentSourceId;

    @ApiModelProperty(name = "inPhysicsWarehouseCode", value = "inPhysicsWarehouseCode")
    private String inPhysicsWarehouseCode;

    @ApiModelProperty(name = "shipmentEnterpriseCode", value = "shipmentEnterpriseCode")
    private String shipmentEnterpriseCode;

    @ApiModelProperty(name = "saleOrderNo", value = "saleOrderNo")
    private String saleOrderNo;

    @ApiModelProperty(name = "requisitionOrderNo", value = "requisitionOrderNo")
    private String requisitionOrderNo;

    /**
     * The false initializer runs at construction, so a JSON body that omits isEnd still yields
     * false, but an explicit null in the body overrides it through the setter.
     */
    @ApiModelProperty(name = "isEnd", value = "isEnd")
    private Boolean isEnd = false;

    /**
     * planInTime, planOutTime and bizDate are java.util.Date, holding an instant with no zone, so
     * their rendered form depends on the serializer's zone settings.
     */
    @ApiModelProperty(name = "planInTime", value = "planInTime")
    private Date planInTime;

    @ApiModelProperty(name = "planOutTime", value = "planOutTime")
    private Date planOutTime;

    @ApiModelProperty(name = "remark", value = "remark")
    private String remark;

    @ApiModelProperty(name = "sourceSystem", value = "sourceSystem")
    private String sourceSystem;

    @ApiModelProperty(name = "provinceCode", value = "provinceCode")
    private String provinceCode;

    @ApiModelProperty(name = "inLogicWarehouseName", value = "inLogicWarehouseName")
    private String inLogicWarehouseName;

    @ApiModelProperty(name = "inPhysicsWarehouseName", value = "inPhysicsWarehouseName")
    private String inPhysicsWarehouseName;

    /**
     * Each organization appears as both a name string and a Long id; the DTO does not keep the two
     * consistent.
     */
    @ApiModelProperty(name = "inOrganization", value = "inOrganization")
    private String inOrganization;

    @ApiModelProperty(name = "inOrganizationId", value = "inOrganizationId")
    private Long inOrganizationId;

    @ApiModelProperty(name = "outOrganization", value = "outOrganization")
    private String outOrganization;

    @ApiModelProperty(name = "outOrganizationId", value = "outOrganizationId")
    private Long outOrganizationId;

    /**
     * kostl and sapNO are passed through as plain strings; Lombok derives getSapNO and setSapNO
     * from the field name.
     */
    @ApiModelProperty(name = "kostl", value = "kostl")
    private String kostl;

    @ApiModelProperty(name = "sapNO", value = "sapNO")
    private String sapNO;

    @ApiModelProperty(name = "expressNo", value = "expressNo")
    private String expressNo;

    @ApiModelProperty(name = "shopCode", value = "shopCode")
    private String shopCode;

    @ApiModelProperty(name = "shopName", value = "shopName")
    private String shopName;

    /**
     * Customer, then province, city and area as code and name pairs, with address, contact and
     * contactPhone; provinceCode sits apart from province but forms the same pair.
     */
    @ApiModelProperty(name = "customerCode", value = "customerCode")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "customerName")
    private String customerName;

    @ApiModelProperty(name = "province", value = "province")
    private String province;

    @ApiModelProperty(name = "cityCode", value = "cityCode")
    private String cityCode;

    @ApiModelProperty(name = "city", value = "city")
    private String city;

    @ApiModelProperty(name = "areaCode", value = "areaCode")
    private String areaCode;

    @ApiModelProperty(name = "area", value = "area")
    private String area;

    @ApiModelProperty(name = "address", value = "address")
    private String address;

    @ApiModelProperty(name = "contact", value = "contact")
    private String contact;

    @ApiModelProperty(name = "contactPhone", value = "contactPhone")
    private String contactPhone;

    @ApiModelProperty(name = "bizDate", value = "bizDate")
    private Date bizDate;
}
