/*
 * Line item of an in or out stock document, holding batch, cargo code, quantity fields, the
 * originating trade order line and activity details; Lombok @Data supplies the accessors.
 */
package com.brasanor.yundt.cube.center.inventory.dto.base.req;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 出入库单 商品DTO
 */
@Data
public class TcbjNotiGenItemReqDto {
    @ApiModelProperty(name = "batch")
    private String batch;

    @ApiModelProperty(name = "cargoCode")
    private String cargoCode;

    /**
     * Quantity fields are boxed Integers, so each may be null when not supplied, unlike a
     * primitive field that would default to zero.
     */
    @ApiModelProperty(name = "planNum")
    private Integer planNum;

    @ApiModelProperty(name = "sentNum")
    private Integer sentNum;

    @ApiModelProperty(name = "waitNum")
    private Integer waitNum;

    @ApiModelProperty(name = "cancelNum")
    private Integer cancelNum;

    @ApiModelProperty(name = "num")
    private Integer num;

    @ApiModelProperty(name = "type")
    private Integer type;

    @ApiModelProperty(name = "订单明细id")
    private Long tradeOrderItemId;

    @ApiModelProperty(name = "活动ID")
    private Long activityId;

    @ApiModelProperty(name = "是否为套装组合商品  0-否  1-是")
    private Integer combinationFlag;

    @ApiModelProperty(name = "活动类型")
    private String activityType;
}
