package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderAddressSimpleRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 订单地址相关查询
 *
 */
@Api(tags = "订单地址查询服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/orderAddress", url = "${yundt.cube.center.trade.api:}")
public interface IOrderAddressQueryApi {
    /**
     * 通过订单号批量查询订单地址(用于导出)
     *
     * @param orderNos
     * @return
     */
    @PostMapping(value = "/queryByOrderNos")
    @ApiOperation(value = "通过订单号批量查询订单地址(用于导出)", notes = "通过订单号批量查询订单地址(用于导出)")
    RestResponse<List<OrderAddressSimpleRespDto>> queryByOrderNos(@RequestBody Set<String> orderNos);


    }
