/*
 * Declares a Spring Cloud OpenFeign client for the customer service's v3 extension endpoints.
 * These cover company information by unified social credit code, customer types by name, an
 * organization ID by user ID, and customer lists filtered by CustomerSearchExtReqDto. Feign builds
 * the implementation at runtime and turns each method into an HTTP call whose path is the mapping
 * value appended to /v3/customer/ext. Each result comes wrapped in RestResponse, so callers unwrap
 * the payload from it.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerSearchExtReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerExtRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name defaults to yundt-cube-center-customer when its property is unset. The url
 * defaults to empty, and in that case Feign finds the service by that name instead of using a
 * fixed address.
 */
@Api(tags = "客商中心：客户信息服务(v3)")
@FeignClient(name = "${yundt.cube.center.customer.api.name:yundt-cube-center-customer}", path = "/v3/customer/ext", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerQueryV3Api {
    @GetMapping(value = {"/company/credit-code"}, produces = {"application/json"})
    @ApiOperation(value = "根据统一社会信用代码查询公司信息", notes = "根据统一社会信用代码查询公司信息")
    @ApiImplicitParams({@ApiImplicitParam(name = "creditCode", value = "creditCode", dataType = "String", paramType = "query")})
    RestResponse<CompanyInfoDto> queryCompanyByCreditCode(@RequestParam(value = "creditCode") String creditCode);

    @PostMapping(value = {"/getCustomerTypeByNames"}, produces = {"application/json"})
    @ApiOperation(value = "根据区域名称查询客户区域", notes = "根据区域名称查询客户区域")
    RestResponse<List<CustomerTypeRespDto>> getCustomerTypeByNames(@RequestBody List<String> names);

    /**
     * Unlike the other credit-code lookup, this one marks merchantId, tenantId and instanceId as
     * required query parameters, while customerId may be left out.
     */
    @GetMapping(value = {"/queryCompanyInfoByCreditCode"})
    @ApiOperation(value = "根据统一社会信用代码和商家组织id查询公司信息", notes = "根据统一社会信用代码和商家组织id查询公司信息")
    RestResponse<CompanyInfoDto> queryCompanyInfoByCreditCode(@RequestParam(value = "creditCode") String creditCode, @RequestParam(value = "merchantId",required = true) Long merchantId, @RequestParam(value = "tenantId",required = true)  Long tenantId, @RequestParam(value = "instanceId",required = true)  Long instanceId, @RequestParam(value = "customerId", required = false)  Long customerId);

    @GetMapping(value = {"/queryOrgIdByUserId"}, produces = {"application/json"})
    @ApiOperation(value = "根据userId查询对应的组织ID", notes = "根据userId查询对应的组织ID")
    RestResponse<Long> queryOrgIdByUserId(@RequestParam(value = "userId") Long userId);

    /**
     * Returns a PageInfo page of CustomerExtRespDto, so each row can also carry the parent
     * customer code.
     */
    @PostMapping(value = {"/queryByPageExport"}, produces = {"application/json"})
    @ApiOperation(value = "客户分页列表导出查询", notes = "客户分页列表导出查询")
    RestResponse<PageInfo<CustomerExtRespDto>> queryByPageExport(@RequestBody CustomerSearchExtReqDto reqDto);

    /**
     * Takes the same request type as queryByPageExport but returns a plain list of CustomerRespDto
     * with no paging wrapper.
     */
    @PostMapping(value = {"/queryCustomerByExtDtoList"}, produces = {"application/json"})
    @ApiOperation(value = "查询客户信息-只返回客户表数据", notes = "查询客户信息-只返回客户表数据")
    RestResponse<List<CustomerRespDto>> queryCustomerByExtDtoList(@RequestBody CustomerSearchExtReqDto reqDto);
}
