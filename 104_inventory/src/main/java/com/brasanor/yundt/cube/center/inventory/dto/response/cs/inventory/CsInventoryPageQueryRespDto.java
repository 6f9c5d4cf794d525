/*
 * One row of an inventory page query. It names the cargo by internal and external long codes,
 * name, code and art number, then gives the warehouse, batch, and production and expiry dates.
 * After that come the stock figures by factor, held as BigDecimal: on hand, preempted, allocated,
 * activity-allocated, in transit, transferred, completed and available. Lombok @Data generates the
 * accessors, equals, hashCode and toString, and the class inherits whatever BaseRespDto holds.
 * Nothing here computes one quantity from another, so available is filled in by the caller and is
 * not derived from balance minus preempt.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 库存分页查询返回
 */
@Data
@ApiModel(value = "csInventoryPageQueryRespDto", description = "库存分页查询响应DTO")
public class CsInventoryPageQueryRespDto extends BaseRespDto {

    /**
     * Because the field name starts with a capital letter, Lombok generates getLongCode and
     * setLongCode. The Swagger name keeps the capital as "LongCode". This is the internal long
     * code, while skuCode below is the external one.
     */
    @ApiModelProperty(name = "LongCode", value = "长编码（对内）")
    private String LongCode;
    /**
     * skuCode
     */
    @ApiModelProperty(name = "skuCode", value = "长编码（对外）")
    private String skuCode;
    /**
     * 商品名称
     */
    @ApiModelProperty(name = "cargoName", value = "货品名称")
    private String cargoName;
    /**
     * 商品编码
     */
    @ApiModelProperty(name = "cargoCode", value = "货品编码")
    private String cargoCode;
    /**
     * 商品货号
     */
    @ApiModelProperty(name = "artNo", value = "货品货号")
    private String artNo;
    /**
     * 仓库名称
     */
    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;
    /**
     * 仓库编码
     */
    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;
    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;
    /**
     * 生产日期
     */
    @ApiModelProperty(name = "produceTime", value = "生产日期")
    private Date produceTime;
    /**
     * 过期日期
     */
    @ApiModelProperty(name = "expireTime", value = "过期日期")
    private Date expireTime;


    //----------------------------------------分因子指标----------------------------------------------------
    /**
     * 即时库存
     */
    @ApiModelProperty(name = "balance", value = "即时库存")
    private BigDecimal balance;
    /**
     * 预占库存-锁定库存
     */
    @ApiModelProperty(name = "preempt", value = "预占库存(锁定库存) ")
    private BigDecimal preempt;

    /**
     * Allocated stock is kept apart from activityAllocate, so allocations made for activities are
     * reported in their own field and are not folded into this one.
     */
    @ApiModelProperty(name = "allocate", value = "已分配库存")
    private BigDecimal allocate;


    /**
     * 活动分配库存
     */
    @ApiModelProperty(name = "activityAllocate", value = "活动分配库存")
    private BigDecimal activityAllocate;

    /**
     * 在途库存
     */
    @ApiModelProperty(name = "intransit", value = "在途库存")
    private BigDecimal intransit;
    /**
     * 已调拨库存
     */
    @ApiModelProperty(name = "transfer", value = "已调拨库存")
    private BigDecimal transfer;
    /**
     * 已完成库存
     */
    @ApiModelProperty(name = "completed", value = "已完成库存")
    private BigDecimal completed;

    /**
     * 可用库存
     */
    @ApiModelProperty(name = "available", value = "可用库存")
    private BigDecimal available;

    /**
     * 仓库分类
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库编码")
    private String warehouseClassify;

    /**
     * 线上线下标识 1-线上 2-线下
     */
    @ApiModelProperty(name = "onlineFlag", value = "线上线下标识 1-线上 2-线下")
    private Integer onlineFlag;

    /**
     * 店铺询价
     */
    private BigDecimal shopEnquiry;

    /**
     * 商品名称
     */
    private String skuName;
}
