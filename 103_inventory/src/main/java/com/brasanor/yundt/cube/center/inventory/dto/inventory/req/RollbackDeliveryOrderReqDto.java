/*
 * Carries the number of a delivery result document, its related document number and its pre-order
 * number, plus a list of stock item entries; Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
@ApiModel(value = "RollbackDeliveryOrderReqDto",description = "请求信息Dto")
public class RollbackDeliveryOrderReqDto {

    @ApiModelProperty(name = "documentNo",value = "发货结果单单号")
    private String documentNo;

    @ApiModelProperty(name = "relevanceNo",value = "关联单据号")
    private String relevanceNo;

    @ApiModelProperty(name = "preOrderNo",value = "前置单号")
    private String preOrderNo;

    /**
     * The per-item stock detail; the field has no initializer, so it stays null until a caller
     * sets it.
     */
    @ApiModelProperty(name = "tcbjProOccupyItemReqDtos",value = "库存详细")
    private List<TcbjProOccupyItemReqDto> tcbjProOccupyItemReqDtos;
}
