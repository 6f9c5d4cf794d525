/*
 * Declares a Spring Cloud OpenFeign client for the customer center's customer service, rooted at
 * /v1/customer, with the service name and base URL read from properties that have defaults. The
 * interface keeps no state, so each call is an independent HTTP request and the calls can be made
 * in any order. Lookups keyed by one scalar value use GET with query parameters. Batch lookups and
 * searches driven by a request object use POST and send that list or object as the request body.
 * Every result comes back wrapped in RestResponse, which carries a single DTO, a list, a page or
 * plain ids depending on the method.
 */
package com.yx.tcbj.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;
import com.yx.tcbj.center.customer.api.dto.request.CustomerExtReqDto;
import com.yx.tcbj.center.customer.api.dto.request.PCPCustomerSearchReqDto;
import com.yx.tcbj.center.customer.api.dto.response.CustomerIdsRespDto;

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
 * <p>
 * 客户查询API
 * </p>
 *
 */
@Api(tags = "客商中心：客户信息服务")
@FeignClient(name = "${yundt.cube.center.customer.api.name:yundt-cube-center-customer}", path = "/v1/customer", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerQueryApi {

    /**
     * 根据客户搜索对象查询PCP客户信息
     *
     * @param customerSearchReqDto
     * @return
     */
    @PostMapping(value = "/pcp/queryPCPCustomerDetail")
    @ApiOperation(value = "根据客户搜索对象查询PCP客户信息", notes = "根据客户搜索对象查询PCP客户信息")
    RestResponse<List<CustomerRespDto>> queryPCPCustomerDetail(@RequestBody PCPCustomerSearchReqDto customerSearchReqDto);


    /**
     * 查询客户信息
     */
    @PostMapping(value = "/thirdPartyIds")
    @ApiOperation(value = "根据第三方客户ids查询客户信息", notes = "根据第三方客户ids查询客户信息")
    RestResponse<List<CustomerRespDto>> queryByThirdPartyIds(@RequestBody List<String> thirdPartyIds);


    /**
     * 查询客户信息
     */
    @PostMapping(value = "/thirdCustomerIds")
    @ApiOperation(value = "根据第三方客户ID查询客户信息", notes = "根据第三方客户ID查询客户信息")
    RestResponse<List<CustomerRespDto>> queryByThirdCustomerIds(@RequestBody List<String> thirdCustomerIds);

    /**
     * 查询客户信息
     */
    @PostMapping(value = "/queryByThirdKeys")
    @ApiOperation(value = "根据第三方客户ids查询客户信息", notes = "根据第三方客户ids查询客户信息")
    RestResponse<List<CustomerRespDto>> queryByThirdKeys(@RequestBody List<String> thirdKeys);


    /**
     * 根据orgInfoId查询客户信息
     *
     * @return
     */
    @GetMapping("/orgInfoId")
    @ApiOperation(value = "根据orgInfoId查询客户信息", notes = "根据orgInfoId查询客户信息")
    RestResponse<CustomerRespDto> queryByOrgInfoId(@RequestParam("orgInfoId") Long orgInfoId);


    /**
     * 根据orgInfoIdList查询客户信息
     *
     * @return
     */
    @PostMapping("/orgIds")
    @ApiOperation(value = "根据orgInfoIdList查询客户信息", notes = "根据orgInfoIdList查询客户信息")
    RestResponse<List<CustomerRespDto>> queryCustomerByOrgId(@RequestBody List<Long> orgInfoIds);

    /**
     * Sends no parameters, so the server alone decides which customers appear in the returned name
     * list for the dropdown.
     */
    @GetMapping(value = "/getCustomerName")
    @ApiOperation(value = "下拉客户名称", notes = "下拉客户名称")
    RestResponse<List<CustomerNameSimpleRespDto>> queryCustomerName();

    /**
     * The code goes in the "code" query parameter and the result is a single customer, not a list;
     * queryCustomerListByCodes is the batch form.
     */
    @GetMapping("/queryCustomerByCode")
    @ApiOperation(value = "根据客户编号查询客户", notes = "根据客户编号查询客户")
    RestResponse<CustomerRespDto> queryCustomerByCode(@RequestParam("code") String code);

    /**
     * The type is an Integer query parameter named "type" and is required, because the required
     * flag is left at its default.
     */
    @GetMapping("/queryCustomerList")
    @ApiOperation(value = "根据类型查询客户列表", notes = "根据类型查询客户列表")
    RestResponse<List<CustomerRespDto>> queryCustomerList(@RequestParam("type") Integer type);

    /**
     * Unlike queryCustomerByCode, a user id can map to several customers, so this returns a list.
     */
    @GetMapping("/queryCustomerByUserId")
    @ApiOperation(value = "根据用户id查询客户列表", notes = "根据用户id查询客户列表")
    RestResponse<List<CustomerRespDto>> queryCustomerByUserId(@RequestParam("userId") Long userId);


    /**
     * Posts the merchant id list as the request body and gets back a flat list of customers.
     */
    @PostMapping("/queryCustomerByMerchantId")
    @ApiOperation(value = "根据MerchantId查询客户信息", notes = "根据MerchantId查询客户信息")
    RestResponse<List<CustomerRespDto>> queryCustomerByMerchantId(@RequestBody List<Long> merchantIds);

    /**
     * Takes the same CustomerExtReqDto as queryCustomerInfoList but returns an unpaged list. The
     * operation text says the customers come with company information.
     */
    @PostMapping("/queryCustomerInfoByOrg")
    @ApiOperation(value = "根据MerchantId查询客户,公司信息", notes = "根据MerchantId查询客户,公司信息")
    RestResponse<List<CustomerRespDto>> queryCustomerInfoByOrg(@RequestBody CustomerExtReqDto reqDto);

    /**
     * Shares its request type with queryCustomerInfoByOrg. The rows are wrapped in PageHelper's
     * PageInfo, which carries page metadata alongside the customers.
     */
    @PostMapping("/queryCustomerInfoList")
    @ApiOperation(value = "查询客户列表", notes = "查询客户列表")
    RestResponse<PageInfo<CustomerRespDto>> queryCustomerInfoList(@RequestBody CustomerExtReqDto reqDto);

    /**
     * Looks up one customer by its id and returns CustomerExtDetailRespDto, a different shape from
     * the CustomerRespDto used elsewhere in this interface.
     */
    @GetMapping("/queryCustomerDetails")
    @ApiOperation(value = "查询客户信息详情", notes = "查询客户信息详情")
    RestResponse<CustomerExtDetailRespDto> queryCustomerDetails(@RequestParam("id") Long id);

    /**
     * Takes no filter and returns bare Long ids rather than customer DTOs.
     */
    @GetMapping("/queryCustomerIds")
    @ApiOperation(value = "获取客户ID集合", notes = "获取客户ID集合")
    RestResponse<List<Long>> queryCustomerIds();

    // 根据thirdParentId查询客户ID
    @GetMapping("/queryCustomerIdsByThirdParentId")
    @ApiOperation(value = "获取客户ID集合", notes = "获取客户ID集合")
    RestResponse<List<Long>> queryCustomerIdsByThirdParentId(@RequestParam("thirdParentId") String thirdParentId);



    /**
     * This is the batch form of queryCustomerByCode. The codes travel in the POST body, so a long
     * list is not limited by URL length.
     */
    @PostMapping("/queryCustomerListByCodes")
    @ApiOperation(value = "根据客户编码列表查询客户列表", notes = "根据客户编码列表查询客户列表")
    RestResponse<List<CustomerRespDto>> queryCustomerListByCodes(@RequestBody List<String> codes);

    /**
     * Posts customer ids as the body and returns full CustomerRespDto entries, while
     * queryCustomerIds returns only ids.
     */
    @PostMapping("/queryCustomerListByIds")
    @ApiOperation(value = "根据客户ID列表查询客户列表", notes = "根据客户ID列表查询客户列表")
    RestResponse<List<CustomerRespDto>> queryCustomerListByIds(@RequestBody List<Long> ids);

    /**
     * Returns the ids inside a CustomerIdsRespDto wrapper, not as the bare List<Long> returned by
     * queryCustomerIds.
     */
    @GetMapping("/queryCustomerIdsBySalesmanName")
    @ApiOperation(value = "根据业务员名字查询客户id", notes = "根据业务员名字查询客户id")
    RestResponse<CustomerIdsRespDto> queryCustomerIdsBySalesmanName(@RequestParam("salesmanName") String salesmanName);

    /**
     * 客户认证数量查询（POST请求）
     *
     * @param customerSearchReqDto
     * @return
     */
    @PostMapping(value = "/queryCertificationCountOfPost")
    @ApiOperation(value = "客户认证数量查询（POST请求）", notes = "客户认证数量查询（POST请求）")
    RestResponse<List<CertificationCountRespDto>> queryCertificationCountOfPost(@RequestBody CustomerSearchReqDto customerSearchReqDto);

    /**
     * userId is optional, so the call may omit it, and the server decides what to return then. The
     * response is declared as JSON. Although the path names upstream org ids, the return type is a
     * list of full CustomerRespDto entries. The ApiImplicitParam only documents userId for Swagger
     * and does not affect the request.
     */
    @GetMapping(value = "/list/upstream-orgIds/by-userId", produces = "application/json")
    @ApiImplicitParams({@ApiImplicitParam(name = "userId", value = "用户ID", dataType = "Long", paramType = "query")})
    @ApiOperation(value = "根据用户和客户启用状态查询上游组织Ids", notes = "根据用户和客户启用状态查询上游组织Ids")
    RestResponse<List<CustomerRespDto>> queryUpstreamOrgIdsByUserId(@RequestParam(value = "userId", required = false) Long userId);

    /**
     * 查询客户指定sapAddressCode的地址
     */
    @GetMapping(value = "/queryAddressByCustomerCodeAndSapAddressCode")
    @ApiOperation(value = "查询客户指定sapAddressCode的地址", notes = "查询客户指定sapAddressCode的地址")
    RestResponse<AddressRespDto> queryAddressByCustomerCodeAndSapAddressCode(@RequestParam("customerCode") String customerCode,
                                                                            @RequestParam("sapAddressCode") String sapAddressCode,
                                                                            @RequestParam(value = "organizationCode", required = false) String organizationCode,
                                                                            @RequestParam(value = "deptCode", required = false) String deptCode,
                                                                            @RequestParam(value = "channelCode", required = false) String channelCode);
}
