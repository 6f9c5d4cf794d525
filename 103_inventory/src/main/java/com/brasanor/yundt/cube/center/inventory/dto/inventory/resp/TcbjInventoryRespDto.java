/*
 * Carries one inventory row back to callers: an item's identity, the warehouse and batch it sits
 * in, its production and expiry dates as text, and three stock quantities. Lombok's @Data
 * generates the accessors, equals, hashCode and toString, so the class holds no logic of its own.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.resp;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "tcbjInventoryRespDto", description = "返回信息Dto")
@Data
public class TcbjInventoryRespDto{


    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;

    @ApiModelProperty(name = "name", value = "商品名称")
    private String name;

    @ApiModelProperty(name = "artNo", value = "商品货号")
    private String artNo;

    @ApiModelProperty(name = "warehouseName", value = "仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "仓库编码")
    private String warehouseCode;

    @ApiModelProperty(name = "batch", value = "批次")
    private String batch;

    @ApiModelProperty(name = "produceTime", value = "生产日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String produceTime;

    @ApiModelProperty(name = "expireTime", value = "过期日期")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String expireTime;

    /**
     * The quantities are boxed Doubles, so any of the three may be null when a value is absent,
     * and they can hold fractional amounts.
     */
    @ApiModelProperty(name = "balance", value = "即时库存")
    private Double balance;

    @ApiModelProperty(name = "available", value = "可用库存")
    private Double available;

    @ApiModelProperty(name = "preempt", value = "锁定库存")
    private Double preempt;

    @ApiModelProperty(name = "updateTime", value = "更新时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private String updateTime;

}
