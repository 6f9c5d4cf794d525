/*
 * Request object linking after-sale order tags to items. It declares nothing of its own and
 * carries only the fields of DgAfterSaleOrderTagItemDto.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.ralrorix.dg.base.center.trade.dto.entity.DgAfterSaleOrderTagItemDto;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "AfterSaleOrderTagItemReqDto", description = "售后订单标签商品关联表请求对象")
public class AfterSaleOrderTagItemReqDto extends DgAfterSaleOrderTagItemDto {
}
