package com.ralrorix.dg.base.center.trade.api.order;

import com.brasanor.rest.RestResponse;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.trade.dto.orderresp.DgPerformOrderItemExtRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 销售订单商品表 查询接口
 * </p>
 */
@Api(tags = "销售订单商品表服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", contextId = "com-brasanor-yundt-cube-center-trade-api-query-IPerformOrderItemQueryApi", path = "/v1/dg/b2c/sale/order/item", url = "${yundt.cube.center.trade.api:}")
public interface IPerformOrderItemQueryApi {

    /**
     * retrieve data by page
     * @param orderId
     *            {@link Long}
     * @return {@link DgPerformOrderItemExtRespDto}
     */
    @GetMapping("/page")
    @ApiOperation(value = "根据orderId查询分页数据", notes = "根据orderId查询分页数据")
    RestResponse<PageInfo<DgPerformOrderItemExtRespDto>> queryByPage(@RequestParam("orderId") Long orderId,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

 }
