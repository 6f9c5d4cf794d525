/*
 * Carries one consignment (waybill) record back to API callers. It holds identifiers, shipping and
 * transfer links, warehouse and receiver contacts, and totals. Lombok generates the accessors, and
 * Swagger annotations label each field in the generated API docs. The class has no logic of its
 * own, so every value is whatever the producing code set, and null when unset.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "ConsignmentOrderQueryRespDto", description = "运单列表对象")
public class ConsignmentOrderReturnRespDto {
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "consignmentNo", value = "运单号")
    private String consignmentNo;

    /**
     * Holds a display name rather than the numeric code. The annotation lists 1 as the original
     * order and 2 as the transfer order, but nothing here converts or checks it.
     */
    @ApiModelProperty(name = "consignmentTypeName", value = "运单类型：1:原单 2:转运单")
    private String consignmentTypeName;

    @ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
    private String wmsConsignmentNo;

    @ApiModelProperty(name = "outResultNo", value = "出库结果单单号")
    private String outResultNo;

    @ApiModelProperty(name = "outNoticeNo", value = "出库通知单单号")
    private String outNoticeNo;

    @ApiModelProperty(name = "businessNo", value = "业务单号")
    private String businessNo;

    @ApiModelProperty(name = "businessType", value = "业务类型")
    private String businessType;

    @ApiModelProperty(name = "businessTypeName", value = "业务类型")
    private String businessTypeName;

    @ApiModelProperty(name = "carrierName", value = "承运商名称")
    private String carrierName;

    @ApiModelProperty(name = "carrierType", value = "承运方式")
    private String carrierType;

    /**
     * The annotation describes this as the original WMS waybill number joined with the shipping
     * warehouse short code. The class only stores the result and builds nothing itself.
     */
    @ApiModelProperty(name = "secondaryConsignmentNo", value = "副托运单号(原wms运单号+原发货物理仓简码)")
    private String secondaryConsignmentNo;
    
    /**
     * The annotation limits this to transfer orders. Nothing here checks consignmentTypeName, so
     * callers must not assume it is null on original orders.
     */
    @ApiModelProperty(name = "originWmsConsignmentNo", value = "原wms运单号(只在运单类型为转运单才存在)")
    private String originWmsConsignmentNo;

    @ApiModelProperty(name = "physicsWarehouseCode", value = "发货物理仓编码")
    private String physicsWarehouseCode;

    @ApiModelProperty(name = "physicsWarehouseName", value = "发货物理仓名称")
    private String physicsWarehouseName;

    /**
     * Times are kept as Strings, so their format is fixed by whoever fills the DTO and is never
     * parsed or compared here.
     */
    @ApiModelProperty(name = "deliveryTime", value = "发货时间")
    private String deliveryTime;

    /**
     * Stored separately from planArriveTime; this class does not derive either from deliveryTime.
     */
    @ApiModelProperty(name = "planArriveDays", value = "计划到达天数")
    private Integer planArriveDays;

    @ApiModelProperty(name = "planArriveTime", value = "计划到达时间")
    private String planArriveTime;

    @ApiModelProperty(name = "actualArriveTime", value = "实际到达时间")
    private String actualArriveTime;

    /**
     * Measures use BigDecimal. Lombok's equals delegates to BigDecimal.equals, which counts scale,
     * so 1.0 and 1.00 make two DTOs unequal.
     */
    @ApiModelProperty(name = "totalWeight", value = "总重量")
    private BigDecimal totalWeight;

    @ApiModelProperty(name = "totalVolume", value = "总体积")
    private BigDecimal totalVolume;

    @ApiModelProperty(name = "totalCartons", value = "总箱数")
    private BigDecimal totalCartons;

    @ApiModelProperty(name = "mergeQuantity", value = "拼箱数")
    private BigDecimal mergeQuantity;

    @ApiModelProperty(name = "doneQuantity", value = "已出/商品数量")
    private BigDecimal doneQuantity;

    /**
     * Holds the status label. The annotation maps code 0 to awaiting outbound confirmation, 1 to
     * normal and 2 to transferred.
     */
    @ApiModelProperty(name = "orderStatus", value = "运单状态，0:待出库确认, 1:正常, 2:已转运")
    private String orderStatusName;

    /**
     * A String flag: "1" means transferred and "0" means not, per the annotation.
     */
    @ApiModelProperty(name = "ifTransport", value = "是否转运,1是 0否")
    private String ifTransport;

    @ApiModelProperty(name = "transferConsignmentNo", value = "转运单单号")
    private String transferConsignmentNo;

    @ApiModelProperty(name = "transferWmsConsignmentNo", value = "转运托运单单号")
    private String transferWmsConsignmentNo;
    
    @ApiModelProperty(name = "transportPhysicsWarehouseName", value = "转运物理仓")
    private String transportPhysicsWarehouseName;
    
    @ApiModelProperty(name = "transportPhysicsWarehouseCode", value = "转运物理仓编码")
    private String transportPhysicsWarehouseCode;
    
    /**
     * The main consignment number. It is kept apart from parentConsignmentNo below, and neither is
     * resolved against the other here.
     */
    @ApiModelProperty(name = "originConsignmentNo", value = "主运单号")
    private String originConsignmentNo;

    @ApiModelProperty(name = "parentConsignmentNo", value = "父运单号")
    private String parentConsignmentNo;

    @ApiModelProperty(name = "physicsProvinceAddress", value = "发货物理仓省市区")
    private String physicsProvinceAddress;

    @ApiModelProperty(name = "physicsDetailAddress", value = "详细地址")
    private String physicsDetailAddress;

    @ApiModelProperty(name = "physicsContacts", value = "发货物理仓联系人")
    private String physicsContacts;

    @ApiModelProperty(name = "physicsPhone", value = "发货物理仓联系电话")
    private String physicsPhone;

    @ApiModelProperty(name = "carLicenseNo", value = "车牌号")
    private String carLicenseNo;

    @ApiModelProperty(name = "driverName", value = "司机名称")
    private String driverName;

    @ApiModelProperty(name = "driverPhone", value = "司机电话")
    private String driverPhone;

    /**
     * The receiver named on the waybill, one of two receiver sets in this DTO.
     */
    @ApiModelProperty(name = "waybillPerson", value = "运单收货人")
    private String waybillPerson;

    @ApiModelProperty(name = "waybillPhone", value = "运单收货人联系电话")
    private String waybillPhone;

    @ApiModelProperty(name = "mainConsignmentNo", value = "运单收货省市区")
    private String waybillProvinceAddress;

    @ApiModelProperty(name = "waybillDetailAddress", value = "运单收货详细地址")
    private String waybillDetailAddress;

    /**
     * The second receiver set; nothing here keeps it consistent with the waybill receiver fields
     * above.
     */
    @ApiModelProperty(name = "contacts", value = "收货人")
    private String contacts;

    @ApiModelProperty(name = "phone", value = "收货人联系电话")
    private String phone;

    @ApiModelProperty(name = "provinceAddress", value = "收货省市区")
    private String provinceAddress;

    @ApiModelProperty(name = "address", value = "收货详细地址")
    private String address;

    @ApiModelProperty(name = "updateTime", value = "更新时间")
    private String updateTime;

    @ApiModelProperty(name = "updateTime", value = "创建时间")
    private String createTime;

    /**
     * Both merge and external references are plain Strings with no format enforced.
     */
    @ApiModelProperty(name = "mergeOrderNo", value = "合单号")
    private String mergeOrderNo;

    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;
}
