/*
 * Declares a Feign client for per-customer authorized platform details under
 * /v1/empowerPlatformInfo, on the service named by mj.center.customer.name. Lookups go by record
 * id, one customer id, a list of customer ids, a customer code, a platform id, or a paged filter.
 * Each returns its rows inside RestResponse. Only queryByCustomerIds is mapped to POST; the other
 * methods use GET.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.EmpowerPlatformInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户授权平台明细 查询服务类
 * </p>
 *
 */
@Api(tags = "客商中心:客户授权平台明细服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-IEmpowerPlatformInfoQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/empowerPlatformInfo", url = "${mj.center.customer.api:}" )
public interface IEmpowerPlatformInfoQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户授权平台明细", notes = "根据id查询客户授权平台明细")
    RestResponse<EmpowerPlatformInfoRespDto> queryById(@PathVariable(value = "id") Long id);
    /**
     * customerId is a required query parameter, so the call reads /queryByCustomerId?customerId=7.
     */
    @GetMapping(value = "/queryByCustomerId")
    @ApiOperation(value = "根据客户id查询客户授权平台明细", notes = "根据客户id查询客户授权平台明细")
    RestResponse<List<EmpowerPlatformInfoRespDto>> queryByCustomerId(@RequestParam(name = "customerId") Long customerId);
    /**
     * Although this is mapped to POST, the ids are not sent in a body. They go out as the query
     * parameter customerId, repeated once per element, so [1, 2] becomes
     * customerId=1&customerId=2, and a long list lengthens the URL.
     */
    @PostMapping(value = "/queryByCustomerIds")
    @ApiOperation(value = "根据客户id集合查询客户授权平台明细", notes = "根据客户id集合查询客户授权平台明细")
    RestResponse<List<EmpowerPlatformInfoRespDto>> queryByCustomerIds(@RequestParam(name = "customerId") List<Long> customerIds);
    /**
     * customerCode is a string path segment, so it is placed directly in the URL as
     * /getCustomerPlatform/{customerCode}.
     */
    @GetMapping(value = "/getCustomerPlatform/{customerCode}")
    @ApiOperation(value = "根据商品ID查询授权平台关系数据", notes = "根据商品ID查询授权平台关系数据")
    RestResponse<List<EmpowerPlatformInfoRespDto>> getCustomerPlatform(@PathVariable(value = "customerCode") String customerCode);
    /**
     * Returns a list of detail rows for one platform, whose id is sent as the required query
     * parameter platformId.
     */
    @GetMapping(value = "/queryByPlatformId")
    @ApiOperation(value = "根据授权平台id查询客户授权平台明细", notes = "根据授权平台id查询客户授权平台明细")
    RestResponse<List<EmpowerPlatformInfoRespDto>> queryByPlatformId(@RequestParam(name = "platformId") Long platformId);
    /**
     * The filter is a required string query parameter. When paging values are absent, the declared
     * defaults give page 1 with size 10.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "客户授权平台明细分页数据", notes = "根据filter查询条件查询客户授权平台明细数据，filter=EmpowerPlatformInfoReqDto")
    RestResponse<PageInfo<EmpowerPlatformInfoRespDto>> queryByPage(@RequestParam(name = "filter") String filter,
                                                                   @RequestParam(name="pageNum",required = false,defaultValue = "1") Integer pageNum,
                                                                   @RequestParam(name="pageSize",required = false,defaultValue = "10") Integer pageSize);
}
