/*
 * Declares a Feign client that queries order route rules from the inventory service under
 * /v2/shop/route/rule. It offers a paged filter search and a lookup by primary key, and both
 * return RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 订单路由规则查询接口
 *
 */
@Api(tags = "库存中心：订单路由规则查询服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}", url = "${brasanor.yundt.cube_base-center-inventory_api:}", path="/v2/shop/route/rule")
public interface IOrderRouteRuleQueryApi {

    /**
     * 订单路由规则列表分页查询
     *
     * @return 分页响应数据
     */
    @PostMapping("/page")
    @ApiImplicitParams({
            // These Swagger entries only describe the parameters for the generated API
            // documentation and do not change how Feign builds the request; there, the filter goes
            // out as a JSON body. pageNum and pageSize are optional, with declared defaults of 1
            // and 10, so page 4 at size 10 spans rows 31 to 40.
            @ApiImplicitParam(value = "查询参数条件", name = "dto", dataType = "OrderRouteRuleQueryReqDto", paramType = "query"),
            @ApiImplicitParam(value = "当前页码", name = "pageNum", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(value = "分页行数", name = "pageSize", dataType = "integer", paramType = "query")
    })
    @ApiOperation(value = "订单路由规则列表分页查询", notes = "订单路由规则列表分页查询")
    RestResponse<PageInfo<OrderRouteRuleRespDto>> queryRouteRulesByPage(@RequestBody OrderRouteRuleQueryReqDto dto, @RequestParam(name = "pageNum", required = false, defaultValue = "1")Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据ID主键查询订单路由规则信息
     *
     * @return 订单路由规则信息
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据ID主键查询订单路由规则信息", notes = "根据ID主键查询订单路由规则信息")
    RestResponse<OrderRouteRuleRespDto> queryRouteRuleById(@PathVariable("id") Long id);
}
