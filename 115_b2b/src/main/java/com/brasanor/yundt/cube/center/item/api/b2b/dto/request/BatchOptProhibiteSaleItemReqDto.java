/*
 * Request body for switching a batch of items between on-sale and sale-blocked for one customer,
 * with Lombok supplying accessors, equality and string form.
 */
package com.brasanor.yundt.cube.center.item.api.b2b.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ApiModel(value = "BatchOptProhibiteSaleItemReqDto", description = "批量禁售/启售商品")
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class BatchOptProhibiteSaleItemReqDto {


    @NotNull(message = "操作类型不能为空")
    @ApiModelProperty(name = "optType", value = "操作类型：1.启售，2.禁售")
    private Integer optType;

    @NotNull(message = "客户ID不能为空")
    @ApiModelProperty(name = "customerId", value = "客户Id")
    private Long customerId;

    private List<ProhibiteSaleItemReqDto> prohibiteSaleItemReqDtos;

}
