package com.ralrorix.dg.base.center.trade.api.aftersale;

import io.swagger.annotations.Api;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * @Name IDgAfterSaleOrderGoodsItemApi
 * @Description 内部销售售后申请商品关联明细表
 */
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/dg/aftersaleorder/goods/item", url = "${yundt.cube.center.trade.api:}", contextId = "com-brasanor-yundt-cube-center-trade-api-IAfterSaleOrderGoodsItemApi")
@Api(tags = "内部销售售后申请商品关联明细表服务")
public interface IDgAfterSaleOrderGoodsItemApi {

}
