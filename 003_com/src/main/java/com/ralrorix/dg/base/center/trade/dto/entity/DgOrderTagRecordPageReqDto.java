/*
 * Request for a paged query of order tag records. It narrows by tag code and order id, on top of
 * whatever BasePageDto carries.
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
@ApiModel(value = "DgOrderTagRecordPageReqDto", description = "订单标签记录表分页查询对象")
public class DgOrderTagRecordPageReqDto extends BasePageDto {

    @ApiModelProperty(name = "tagCode", value = "标签编码")
    private String tagCode;

    /**
     * This is a boxed Long, so an unset order id stays null rather than defaulting to zero.
     */
    @ApiModelProperty(name = "orderId", value = "发货单id")
    private Long orderId;
}
