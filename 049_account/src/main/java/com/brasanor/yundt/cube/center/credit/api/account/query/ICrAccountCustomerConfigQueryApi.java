/*
 * Feign client for per-customer account-period settings under /v1/account/customer/config. It
 * looks up a single setting by customer code, by order number or by id. It also lists customers in
 * pages, split into those that already have a setting and those that do not. Each listing is
 * offered twice on the same path: as a GET with a string filter and paging query parameters, and
 * as a POST carrying a request DTO in the body.
 */
package com.brasanor.yundt.cube.center.credit.api.account.query;

import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigSetReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.CrAccountCustomerConfigReqDto;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.PostMapping;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountCustomerConfigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户账期设置 服务类
 * </p>
 *
 */
@Api(tags = "信用中心：账期设置服务")
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/customer/config", url = "${yundt.cube.center.credit.api:}")
public interface ICrAccountCustomerConfigQueryApi {



    /**
     * The code is sent as the query parameter named code; an empty response body is left for the
     * caller to handle when no setting exists.
     */
    @GetMapping("/query/customer/setup")
    @ApiOperation(value = "根据客户编码查询账期设置", notes = "根据客户编码查询账期设置")
    public RestResponse<CrAccountCustomerConfigRespDto> queryAccountByCustomerCode(@RequestParam(value = "code") String code);


    /**
     * Finds the setting that applies to the customer behind an order, with the order resolved on
     * the server by its number.
     */
    @GetMapping("/query/customer/setup/order")
    @ApiOperation(value = "根据订单号查询账期设置", notes = "根据订单号查询账期设置")
    public RestResponse<CrAccountCustomerConfigRespDto> queryAccountByOrderNo(@RequestParam(value = "orderNo") String orderNo);


    @GetMapping("/{id}")
    @ApiOperation(value="根据id查询账期设置", notes="根据id查询账期设置")
    public RestResponse<CrAccountCustomerConfigRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * The /setup suffix selects customers that already have a setting. The filter is a string that
     * the server reads as CrAccountCustomerConfigReqDto, and paging declares defaults of 1 and 10.
     */
    @GetMapping("/page/setup")
    @ApiOperation(value="账期设置分页数据（已配置）", notes="账期设置分页数据（已配置），根据filter查询条件查询账期模型表数据，filter=CrAccountCustomerConfigReqDto")
    RestResponse<PageInfo<CrAccountCustomerConfigRespDto>> queryByPageSetup(
            @RequestParam(value = "filter") String filter,
            @RequestParam(defaultValue="1", value = "pageNum", required = false) Integer pageNum,
            @RequestParam(defaultValue="10", value = "pageSize", required = false) Integer pageSize
    );


    /**
     * Lists customers without a setting. The operation notes name CustomerSearchReqDto as the
     * shape of the filter, not the DTO used by the configured listing.
     */
    @GetMapping("/page")
    @ApiOperation(value="账期设置分页数据（未配置）", notes="账期设置分页数据（未配置）根据filter查询条件查询账期模型表数据,filter=CustomerSearchReqDto")
    RestResponse<PageInfo<CrAccountCustomerConfigRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(defaultValue="1", value = "pageNum", required = false) Integer pageNum,
            @RequestParam(defaultValue="10", value = "pageSize", required = false) Integer pageSize
    );

    /**
     * The POST variant of /page/setup: the criteria in the body.
     */
    @PostMapping("/page/setup")
    @ApiOperation(value="账期设置分页数据（已配置，POST）", notes="条件与分页在请求体中")
    RestResponse<PageInfo<CrAccountCustomerConfigRespDto>> queryByPageSetupOnPost(@RequestBody CrAccountCustomerConfigReqDto crAccountCustomerConfigReqDto);

    /**
     * The POST variant of /page: the criteria in the body.
     */
    @PostMapping("/page")
    @ApiOperation(value="账期设置分页数据（未配置，POST）", notes="条件与分页在请求体中")
    RestResponse<PageInfo<CrAccountCustomerConfigRespDto>> queryByPageOnPost(@RequestBody CrAccountCustomerConfigSetReqDto reqDto);
}
