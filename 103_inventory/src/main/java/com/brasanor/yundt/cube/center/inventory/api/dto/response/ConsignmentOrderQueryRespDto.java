/*
 * Holds one row of a consignment list query result as a plain data carrier with no logic of its
 * own. Lombok generates every accessor, and Swagger annotations give each field its API
 * documentation. Times are kept as strings, and weights, volumes and counts are BigDecimal. The
 * transfer fields tie a transfer consignment back to its original through the origin, parent and
 * transfer numbers.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@Data
@ApiModel(value = "ConsignmentOrderQueryRespDto", description = "运单列表对象")
public class ConsignmentOrderQueryRespDto {

   /**
    * Boxed Long, so an instance built without an id carries null rather than zero.
    */
   @ApiModelProperty(name = "id", value = "主键id")
   private Long id;

   /**
    * Internal consignment number, separate from the warehouse-side number kept in
    * wmsConsignmentNo.
    */
   @ApiModelProperty(name = "consignmentNo", value = "运单号")
   private String consignmentNo;

   /**
    * Code 1 marks an original consignment and 2 a transfer consignment; the origin-number fields
    * further down depend on this value.
    */
   @ApiModelProperty(name = "consignmentType", value = "运单类型：1:原单 2:转运单")
   private Integer consignmentType;

   /**
    * Consignment number assigned on the warehouse-system side.
    */
   @ApiModelProperty(name = "wmsConsignmentNo", value = "wms运单号")
   private String wmsConsignmentNo;
   /** 出库结果单单号 */
   @ApiModelProperty(name = "outResultNo", value = "出库结果单单号")
   private String outResultNo;
   /** 出库通知单单号 */
   @ApiModelProperty(name = "outNoticeNo", value = "出库通知单单号")
   private String outNoticeNo;
   /** 业务单号 */
   @ApiModelProperty(name = "businessNo", value = "业务单号")
   private String businessNo;

   /** 业务类型 */
   @ApiModelProperty(name = "businessType", value = "业务类型")
   private String businessType;

   /** 承运商名称 */
   @ApiModelProperty(name = "carrierName", value = "承运商名称")
   private String carrierName;

   /** 承运方式 */
   @ApiModelProperty(name = "carrierType", value = "承运方式")
   private String carrierType;

   /**
    * Composite value: the original warehouse-system consignment number joined with the short code
    * of the original shipping physical warehouse.
    */
   @ApiModelProperty(name = "secondaryConsignmentNo", value = "副托运单号(原wms运单号+原发货物理仓简码)")
   private String secondaryConsignmentNo;

   /**
    * Per its documentation, filled only when consignmentType is 2 (transfer), so it is expected to
    * be null for originals.
    */
   @ApiModelProperty(name = "originWmsConsignmentNo", value = "原wms运单号(只在运单类型为转运单才存在)")
   private String originWmsConsignmentNo;

   /** 发货物理仓编码 */
   @ApiModelProperty(name = "physicsWarehouseCode", value = "发货物理仓编码")
   private String physicsWarehouseCode;

   /** 发货物理仓名称 */
   @ApiModelProperty(name = "physicsWarehouseName", value = "发货物理仓名称")
   private String physicsWarehouseName;

   /** 发货时间 */
   @ApiModelProperty(name = "deliveryTime", value = "发货时间")
   private String deliveryTime;

   /** 计划到达天数 */
   @ApiModelProperty(name = "planArriveDays", value = "计划到达天数")
   private Integer planArriveDays;

   /** 计划到达时间 */
   @ApiModelProperty(name = "planArriveTime", value = "计划到达时间")
   private String planArriveTime;

   /** 实际到达时间 */
   @ApiModelProperty(name = "actualArriveTime", value = "实际到达时间")
   private String actualArriveTime;

   /** 总重量 */
   @ApiModelProperty(name = "totalWeight", value = "总重量")
   private BigDecimal totalWeight;

   /** 总体积 */
   @ApiModelProperty(name = "totalVolume", value = "总体积")
   private BigDecimal totalVolume;

   /** 总箱数 */
   @ApiModelProperty(name = "totalCartons", value = "总箱数")
   private BigDecimal totalCartons;
   /** 拼箱数 */
   @ApiModelProperty(name = "mergeQuantity", value = "拼箱数")
   private BigDecimal mergeQuantity;
   /** 已出/商品数量 */
   @ApiModelProperty(name = "doneQuantity", value = "已出/商品数量")
   private BigDecimal doneQuantity;
   /** 运单状态，0:待出库确认, 1:正常, 2:已转运 */
   @ApiModelProperty(name = "orderStatus", value = "运单状态，0:待出库确认, 1:正常, 2:已转运")
   private Integer orderStatus;

   /**
    * Integer flag rather than boolean: 1 means transferred and 0 means not.
    */
   @ApiModelProperty(name = "ifTransport", value = "是否转运,1是 0否")
   private Integer ifTransport;

   /**
    * Number of the transfer consignment created from this one, paired with its warehouse-side
    * number on the next field.
    */
   @ApiModelProperty(name = "transferConsignmentNo", value = "转运单单号")
   private String transferConsignmentNo;

   /**
    * Warehouse-side consignment number of that transfer consignment.
    */
   @ApiModelProperty(name = "transferWmsConsignmentNo", value = "转运托运单单号")
   private String transferWmsConsignmentNo;

   /**
    * Physical warehouse the goods are transferred through, by name; its code follows.
    */
   @ApiModelProperty(name = "transportPhysicsWarehouseName", value = "转运物理仓")
   private String transportPhysicsWarehouseName;

   /**
    * Code of the same transfer physical warehouse.
    */
   @ApiModelProperty(name = "transportPhysicsWarehouseCode", value = "转运物理仓编码")
   private String transportPhysicsWarehouseCode;

   /**
    * Main consignment number, as distinct from the immediate parent held in parentConsignmentNo.
    */
   @ApiModelProperty(name = "originConsignmentNo", value = "主运单号")
   private String originConsignmentNo;

   /**
    * Number of the consignment this one was derived from.
    */
   @ApiModelProperty(name = "parentConsignmentNo", value = "父运单号")
   private String parentConsignmentNo;

   /** 发货物理仓省市区 */
   @ApiModelProperty(name = "physicsProvinceAddress", value = "发货物理仓省市区")
   private String physicsProvinceAddress;

   /**
    * 详细地址
    */
   @ApiModelProperty(name = "physicsDetailAddress", value = "详细地址")
   private String physicsDetailAddress;

   /**
    * Contact person at the shipping physical warehouse, whose address fields sit just above.
    */
   @ApiModelProperty(name = "physicsContacts", value = "发货物理仓联系人")
   private String physicsContacts;

   /**
    * Phone number of the shipping warehouse contact.
    */
   @ApiModelProperty(name = "physicsPhone", value = "发货物理仓联系电话")
   private String physicsPhone;

   /**
    * Vehicle plate number of the carrying vehicle.
    */
   @ApiModelProperty(name = "carLicenseNo", value = "车牌号")
   private String carLicenseNo;

   /**
    * Name of the driver of that vehicle.
    */
   @ApiModelProperty(name = "driverName", value = "司机名称")
   private String driverName;

   /**
    * Driver's phone number.
    */
   @ApiModelProperty(name = "driverPhone", value = "司机电话")
   private String driverPhone;

   /**
    * Recipient named on the consignment itself, kept apart from the contacts field below.
    */
   @ApiModelProperty(name = "waybillPerson", value = "运单收货人")
   private String waybillPerson;

   /**
    * Phone number of that consignment recipient.
    */
   @ApiModelProperty(name = "waybillPhone", value = "运单收货人联系电话")
   private String waybillPhone;

   /**
    * Province, city and district of the consignment's receiving address.
    */
   @ApiModelProperty(name = "mainConsignmentNo", value = "运单收货省市区")
   private String waybillProvinceAddress;

   /** 运单收货详细地址 */
   @ApiModelProperty(name = "waybillDetailAddress", value = "运单收货详细地址")
   private String waybillDetailAddress;
   /**
    * 收货人
    */
   @ApiModelProperty(name = "contacts", value = "收货人")
   private String contacts;

   /** 收货人联系电话 */
   @ApiModelProperty(name = "phone", value = "收货人联系电话")
   private String phone;

   /** 收货省市区 */
   @ApiModelProperty(name = "provinceAddress", value = "收货省市区")
   private String provinceAddress;

   /**
    * 收货详细地址
    */
   @ApiModelProperty(name = "address", value = "收货详细地址")
   private String address;

   /**
    * Last update time, carried as a string instead of a date type.
    */
   @ApiModelProperty(name = "updateTime", value = "更新时间")
   private String updateTime;

   /**
    * Creation time, also carried as a string.
    */
   @ApiModelProperty(name = "updateTime", value = "创建时间")
   private String createTime;

   /** 合单号 */
   @ApiModelProperty(name = "mergeOrderNo", value = "合单号")
   private String mergeOrderNo;
   /** 外部单号 */
   @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
   private String externalOrderNo;
}
