/*
 * Carries one stock summary row back to a caller: identifiers for group, warehouse, position,
 * cargo and organization, then quantities, dates and codes. Lombok's @Getter and @Setter generate
 * a plain accessor pair for every field, so nothing derives one quantity from another; values such
 * as balance and available only hold what the producer set. Quantities are split between
 * BigDecimal and Long, so code mixing them must convert explicitly. The Date fields are mutable
 * objects handed out by reference, so altering a returned Date alters this row too.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 货品库存总表Eo对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value = "CargoStorageTotalRespDto", description = "货品库存总表Eo对象")
public class CargoStorageTotalRespDto extends BaseRespDto {


    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    /**
     * 分组ID
     */
    @ApiModelProperty(name = "groupId", value = "分组ID")
    private Long groupId;
    /**
     * 仓库ID
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库ID")
    private Long warehouseId;
    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
    /**
     * 仓位ID
     */
    @ApiModelProperty(name = "positionId", value = "仓位ID")
    private Long positionId;
    /**
     * 货品ID
     */
    @ApiModelProperty(name = "cargoId", value = "货品ID")
    private Long cargoId;
    /**
     * 货品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;
    /**
     * 货品货号
     */
    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;
    /**
     * 条形码
     */
    @ApiModelProperty(name = "barCode", value = "")
    private String barCode;
    /**
     * 货品名称
     */
    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;
    /**
     * 库存总数
     */
    @ApiModelProperty(name = "balance", value = "库存总数")
    private BigDecimal balance;
    /**
     * 预占
     */
    @ApiModelProperty(name = "preempt", value = "预占")
    private BigDecimal preempt;
    /**
     * 预留
     */
    @ApiModelProperty(name = "reserved", value = "预留")
    private BigDecimal reserved;
    /**
     * 可用
     */
    @ApiModelProperty(name = "available", value = "可用")
    private BigDecimal available;
    /**
     * 在途
     */
    @ApiModelProperty(name = "intransit", value = "在途")
    private BigDecimal intransit;
    
    /**
     * 期货库存
     */
    @ApiModelProperty(name = "futuresInventory", value = "期货库存")
    private Long futuresInventory;

    /**
     * 期货已发
     */
    @ApiModelProperty(name = "futuresIssued", value = "期货已发")
    private Long futuresIssued;

    /**
     * 待收
     */
    @ApiModelProperty(name = "pending", value = "待收")
    private Long pending;

    /**
     * 库存共享状态： 0 不开启 ，1 开启
     */
    @ApiModelProperty(name = "inventoryShareStatus", value = "库存共享状态： 0 不开启 ，1 开启")
    private Integer inventoryShareStatus;
    /**
     * 0 物理仓；1 逻辑仓；2 共享仓；3 渠道仓
     */
    @ApiModelProperty(name = "warehouseType", value = "0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓")
    private String warehouseType;
    /**
     * 仓库子类型  物理仓：0 总仓；1 区域仓；2 第三方仓；3 门店仓(实际库存) 逻辑仓：4 电商仓；5 经销商仓；6 门店仓(出入库) 共享仓：7 平台电商共享仓；8 自营电商仓 渠道仓：9 自营小程序仓；10 第三方小程序仓；11 OMS
     */
    @ApiModelProperty(name = "warehouseSubType", value = "仓库子类型  物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS")
    private Integer warehouseSubType;
    /**
     * 残次品
     */
    @ApiModelProperty(name = "imperfections", value = "残次品")
    private Long imperfections;
    /**
     * 赔付品
     */
    @ApiModelProperty(name = "indemnity", value = "赔付品")
    private Long indemnity;
    /**
     * 组织ID
     */
    @ApiModelProperty(name = "organizationId", value = "组织ID")
    private Long organizationId;
    /**
     * 组织名称
     */
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    /**
     * 过期日期
     */
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;
    /**
     * 生产日期
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;

    /**
     * Batch is free text; the class ties it to neither produceTime nor expireTime.
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * BigDecimal equals also compares scale, so 5.0 and 5.00 are unequal by equals; compare this
     * count with compareTo, which returns 0 for those two.
     */
    @ApiModelProperty(name = "synNum", value = "营销云实时库存数量")
    private BigDecimal synNum;

    /**
     * Boxed Long that stays null until set; it is carried as data here and nothing in this class
     * reads or increments it.
     */
    @ApiModelProperty(name = "version", value = "版本号")
    private Long version;

    /**
     * BigDecimal keeps decimal prices exact, so sums such as 0.10 plus 0.20 give exactly 0.30,
     * which double arithmetic does not.
     */
    @ApiModelProperty(name = "price", value = "价格")
    private BigDecimal price;

    /**
     * Held as a Long, so a check written as getItemType().equals(1) compares with an Integer and
     * returns false even when the value is 1; compare with 1L or Long.valueOf(1) instead.
     */
    @ApiModelProperty(name = "itemType", value = "1-产品 2-赠品 3-促销物料")
    private Long itemType;
    /**
     * Stored apart from cargoCode and artNo; no code here derives one from another.
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

}
