/*
 * Declares an OpenFeign client for problem orders under /v1/biz/problemOrder. It is resolved the
 * same way as the order client: the service name comes from a property with a default, and the url
 * defaults to empty, so lookup goes by name. It reuses the order DTOs for both the paged list and
 * the detail.
 */
package com.brasanor.yundt.cube.center.trade.ext.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.OrderBizRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 异常单查询 服务类
 * </p>
 *
 */
@Api(tags = "交易中心:定制异常单服务")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/biz/problemOrder", url = "${yundt.cube.center.trade.api:}")
public interface IProblemOrderBizQueryApi {

    /**
     * Filter-driven paging with pageNum defaulting to 1 and pageSize to 10; per the notes the
     * filter must include the tenant id.
     */
    @GetMapping("/page")
    @ApiOperation(value = "查询异常单(过滤器查询)", notes = "查询异常单(过滤器查询):注租户id必填")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "过滤条件 ", dataType = "String", paramType = "query")
    })
    RestResponse<PageInfo<OrderBizRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                      @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                      @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize);


    /**
     * Looks up one problem order's detail by trade number and returns the same OrderDetailRespDto
     * shape as the regular order detail.
     */
    @GetMapping(value = "/{tradeNo}/detail")
    @ApiOperation(value = "查询订单详情", notes = "查询订单详情")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "tradeNo", value = "交易号", dataType = "string", paramType = "path")
    })
    RestResponse<OrderDetailRespDto> getOrderDetail(@PathVariable(value = "tradeNo") String tradeNo);
}
