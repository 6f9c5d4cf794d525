package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 实时库存-响应对象
 */
@Data
public class CsRealTimeInventoryRespDto {

    /**
     * 主键ID
     */
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 商品长编码
     */
    @ApiModelProperty(name = "longCode", value = "商品长编码")
    private String longCode;

    /**
     * 商品名称
     */
    @ApiModelProperty(name = "cargoName", value = "商品名称")
    private String cargoName;

    /**
     * 批次
     */
    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    /**
     * 仓库类型
     */
    @ApiModelProperty(name = "warehouseClassify", value = "仓库类型")
    private String warehouseClassify;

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
     * 过期时间
     */
    @ApiModelProperty(name = "expireTime", value = "过期时间")
    private Date expireTime;

    /**
     * 效期预警（天）
     */
    @ApiModelProperty(name = "expireDay", value = "效期预警（天）")
    private Integer expireDay;

    /**
     * 是否过期 0否 1是
     */
    @ApiModelProperty(name = "expired", value = "是否过期 0否 1是")
    private Integer expired;

    /**
     * 即时库存
     */
    @ApiModelProperty(name = "balance", value = "即时库存")
    private String balance;

    /**
     * 可用库存
     */
    @ApiModelProperty(name = "available", value = "可用库存")
    private String available;

    /**
     * 预占库存
     */
    @ApiModelProperty(name = "preempt", value = "预占库存")
    private String preempt;

    /**
     * 锁定库存
     */
    @ApiModelProperty(name = "lock", value = "锁定库存")
    private String lock;

    /**
     * 过期库存
     */
    @ApiModelProperty(name = "expire", value = "过期库存")
    private String expire;

    /**
     * 在途待检
     */
    @ApiModelProperty(name = "inspect", value = "在途待检")
    private String inspect;

    /**
     * 在途合格
     */
    @ApiModelProperty(name = "qualify", value = "在途合格")
    private String qualify;

    /**
     * 在途总数
     */
    @ApiModelProperty(name = "intransit", value = "在途总数")
    private String intransit;

    /**
     * 待收数
     */
    @ApiModelProperty(name = "futureIn", value = "待收数")
    private String futureIn;

    /**
     * 创建日期
     */
    @ApiModelProperty(name = "createTime", value = "创建日期")
    private Date createTime;

    /**
     * 已调拨库存
     */
    @ApiModelProperty(name = "transfer", value = "已调拨库存")
    private String transfer;

    /**
     * 调拨在途库存
     */
    @ApiModelProperty(name = "transferInventory", value = "调拨在途库存")
    private BigDecimal transferInventory;

    /**
     * 门店要货库存
     */
    @ApiModelProperty(name = "storeInventory", value = "门店要货库存")
    private BigDecimal storeInventory;

}
