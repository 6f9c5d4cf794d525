package com.brasanor.yundt.cube.center.trade.api.dto.request;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 内部销售售后申请商品表dto对象
 * </p>
 *
 */
@ApiModel(value="AfterSaleOrderItemReqDto", description="内部销售售后申请商品表dto对象")
public class AfterSaleOrderItemModifyReqDto extends AfterSaleOrderItemReqDto {

}
