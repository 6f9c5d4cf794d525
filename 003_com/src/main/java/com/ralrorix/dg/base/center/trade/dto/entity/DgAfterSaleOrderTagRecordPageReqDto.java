/*
 * Paging filter for after-sale tag records, matching by tag code and order id on top of
 * BasePageDto.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "DgAfterSaleOrderTagRecordPageReqDto", description = "售后订单标签记录表分页查询对象")
public class DgAfterSaleOrderTagRecordPageReqDto extends BasePageDto {


    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;
}
