package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderDetailRespDto;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 第三方查询销售订单详情Dto
 * </p>
 *
 */
@ApiModel(value = "ThirdSaleOrderDetailRespDto", description = "第三方查询销售订单详情Dto")
public class ThirdSaleOrderDetailRespDto extends BizSaleOrderDetailRespDto {

}
