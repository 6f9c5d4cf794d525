/*
 * Declares a Feign client through which other services query platform orders in the transform
 * service, with every path under /v1/platform/order. The target service name comes from a property
 * with a default name, and the url property defaults to empty. Lookups go by id, platform order
 * number or internal sale order number, plus a third-party detail view, a paged filter query and a
 * list query from a request body. Each call returns its payload wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.center.transform.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.ThirdSaleOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 平台订单表 查询服务
 * </p>
 */
@Api(tags = "平台订单表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-transform-api-query-IPlatformOrderQueryApi", path = "/v1/platform/order", name = "${yundt.cube.center.transform.api.name:yundt-cube-center-transform}", url = "${yundt.cube.center.transform.api:}")
public interface IPlatformOrderQueryApi {

    /**
     * 通过ID查询平台订单表
     *
     * @param id
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询平台订单表", notes = "根据id查询平台订单表")
    public RestResponse<PlatformOrderRespDto> queryById(@PathVariable("id") Long id);

    /**
     * The path has two segments, so it is not matched by the single-segment "/{id}" route. A
     * platform number therefore never gets parsed as a Long id.
     */
    @GetMapping(value = "/platform/{platformNo}")
    @ApiOperation(value = "根据平台订单号查询平台订单表", notes = "根据平台订单号查询平台订单表")
    RestResponse<PlatformOrderRespDto> queryByPlatformNo(@PathVariable("platformNo") String platformNo);

    /**
     * This uses the same two-segment pattern as the platform-number lookup, but keys on the
     * internal sale order number under the "/sale" prefix.
     */
    @GetMapping(value = "/sale/{saleNo}")
    @ApiOperation(value = "根据内部销售订单号查询平台订单表", notes = "根据内部销售订单号查询平台订单表")
    RestResponse<PlatformOrderRespDto> queryBySaleNo(@PathVariable("saleNo") String saleNo);

    /**
     * Takes the same key as queryByPlatformNo but returns ThirdSaleOrderDetailRespDto rather than
     * PlatformOrderRespDto. It lives under its own "/third/detail/query" prefix.
     */
    @GetMapping(value = "/third/detail/query/{platformNo}")
    @ApiOperation(value = "（提供第三方查询）根据平台订单号查询销售订单详情", notes = "（提供第三方查询）根据平台订单号查询销售订单详情")
    RestResponse<ThirdSaleOrderDetailRespDto> queryOrderDetailByPlatformNo(@PathVariable("platformNo") String platformNo);

    /**
     * 分页数据
     *
     * @param filter
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "平台订单表分页数据", notes = "根据filter查询条件查询平台订单表数据，filter=PlatformOrderReqDto")
    public RestResponse<PageInfo<PlatformOrderRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                                    @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * 根据参数获取平台订单
     * @param reqDto 请求参数
     */
    @PostMapping(value = "/queryListByParam")
    @ApiOperation(value = "根据参数查询平台订单表", notes = "根据参数查询平台订单表")
    RestResponse<List<PlatformOrderRespDto>> queryListByParam(@RequestBody PlatformOrderQueryReqDto reqDto);
}
