/*
 * Feign client for customer records under /v1/customer. It covers lookups by code, id or id list,
 * and paged and unpaged searches in both GET and POST form. It also returns id lists scoped to a
 * user, organisation or filter, candidate parent customers, an Excel template link, customers by
 * shop and a certification check. GET variants carry their criteria as a filter string or a
 * query-mapped DTO, while POST variants send a DTO as the JSON body.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.VerifyCertificationDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.VerifyCertificationResultDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchBaseReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The empty url default makes the proxy resolve the service by name through discovery. contextId
 * separates its bean from sibling clients on the same service.
 */
@Api(tags = "客商中心：客户信息服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}",
        contextId = "com-brasanor-yundt-cube-center-customer-api-customer-query-ICustomerQueryApi",
        path = "/v1/customer",
        url = "${yundt.cube.center.customer.api:}")
public interface ICustomerQueryApi {

    /**
     * Putting the code after /code/ gives this route two segments, so it cannot collide with the
     * single-segment numeric-id route below.
     */
    @ApiOperation(value = "查询客户信息详情", notes = "查询客户信息详情")
    @ApiImplicitParam(name = "code", value = "code", dataType = "String", paramType = "path", required = true)
    @GetMapping(value = "/code/{code}", produces = "application/json")
    RestResponse<CustomerRespDto> queryByCode(@PathVariable("code") String code);

    @ApiOperation(value = "查询客户信息详情", notes = "查询客户信息详情")
    @ApiImplicitParam(name = "id", value = "ID", dataType = "Long", paramType = "path", required = true)
    @GetMapping(value = "/{id}", produces = "application/json")
    RestResponse<CustomerRespDto> queryById(@PathVariable("id") Long id);

    @ApiOperation(value = "根据客户ID查看客户id与名称集合", notes = "根据客户ID查看客户id与名称集合")
    @ApiImplicitParam(name = "ids", value = "例如:1,2,3", required = true)
    @GetMapping(value = "/list-Ids/", produces = "application/json")
    RestResponse<List<CustomerNameSimpleRespDto>> queryListByIds(@RequestParam("ids") List<Long> ids);

    /**
     * The empty path maps this search onto /v1/customer itself. Unlike the area client, pageNum
     * and pageSize are required and carry no defaults.
     */
    @GetMapping(value = "", produces = "application/json")
    @ApiOperation(value = "客户信息分页查询", notes = "客户信息分页查询")
    @ApiImplicitParams({
            // tenantId and instanceId are not separate parameters and must be placed inside the
            // filter string.
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    RestResponse<PageInfo<CustomerRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter,
                                                        @RequestParam("pageNum") Integer pageNum,
                                                        @RequestParam("pageSize") Integer pageSize);

    /**
     * The search criteria go in the JSON body while the page position stays in the query string,
     * which keeps large criteria out of the URL.
     */
    @PostMapping(value = "/page", produces = "application/json")
    @ApiOperation(value = "客户信息分页查询(Post方式)", notes = "客户信息分页查询(Post方式)")
    @ApiImplicitParams({
            // Swagger metadata only; the body binding itself comes from @RequestBody on reqDto.
            @ApiImplicitParam(name = "客户搜索查询请求Dto", value = "客户搜索查询请求Dto"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    RestResponse<PageInfo<CustomerRespDto>> queryByPageOnPost(@RequestBody CustomerSearchReqDto reqDto,
                                                              @RequestParam("pageNum") Integer pageNum,
                                                              @RequestParam("pageSize") Integer pageSize);

    /**
     * Unpaged counterpart of the GET search that returns every match in one list. The filter may
     * be omitted.
     */
    @GetMapping(value = "/list", produces = "application/json")
    @ApiOperation(value = "客户信息列表查询", notes = "客户信息列表查询")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query")
    })
    RestResponse<List<CustomerRespDto>> queryByList(@RequestParam(name = "filter", required = false) String filter);

    /**
     * POST counterpart of /list, taking the same body DTO as the paged POST search but with no
     * paging.
     */
    @PostMapping(value = "/post/list", produces = "application/json")
    @ApiOperation(value = "客户信息列表查询", notes = "客户信息列表查询")
    RestResponse<List<CustomerRespDto>> queryPostByList(@RequestBody CustomerSearchReqDto reqDto);

    @GetMapping(value = "/list-ids/single", produces = "application/json")
    @ApiOperation(value = "客户ids列表查询", notes = "根据客户条件返回默认当前登录关联的客户ids")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "filter", value = "过滤条件,  customerSearchReqDto", dataType = "string", paramType = "query")
    })
    RestResponse<List<Long>> queryIdsBySingleFilter(@SpringQueryMap CustomerSearchBaseReqDto customerSearchReqDto);

    /**
     * Both ids are optional, and a null one is left out of the query string, so the server sees it
     * as absent.
     */
    @GetMapping(value = "/get/currentUserOrOrgCustomer", produces = "application/json")
    @ApiOperation(value = "客户ids列表查询", notes = "获取当前组织或用户下属客户")
    RestResponse<List<Long>> getCurrentUserOrOrgCustomer(@RequestParam(required = false, name = "userId") Long userId,
                                                         @RequestParam(required = false, name = "orgId") Long orgId);

    /**
     * customerId is declared required, unlike the optional ids of the previous call. Each
     * candidate carries only an id and a name.
     */
    @GetMapping(value = "/list/customer/parent", produces = "application/json")
    @ApiOperation(value = "查询可添加为父客户的客户列表", notes = "查询可添加为父客户的客户列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "customerId", value = "customerId", dataType = "Long", paramType = "query")
    })
    RestResponse<List<CustomerNameSimpleRespDto>> queryByListParent(@RequestParam(name = "customerId", required = true) Long customerId);

    /**
     * Takes no parameters and returns the template link as a plain string.
     */
    @GetMapping(value = "/excel-download-url", produces = "application/json")
    @ApiOperation(value = "Excel查询模板下载地址", notes = "Excel查询模板下载地址")
    RestResponse<String> queryExcelDownloadUrl();

    /**
     * shopIds is optional and sent as repeated shopIds parameters. With none given, the query
     * carries no shop restriction.
     */
    @GetMapping(value = "/query-customer-info", produces = "application/json")
    @ApiOperation(value = "获取客户信息", notes = "获取客户信息")
    RestResponse<List<CustomerRespDto>> queryCustomerRespDto(@RequestParam(name = "shopIds", required = false) List<Long> shopIds);

    /**
     * Sends the certification details as the JSON body and gets the outcome back as a dedicated
     * result DTO rather than a bare flag.
     */
    @PostMapping(value = "/verify/certification", produces = "application/json")
    @ApiOperation(value = "校验是否通过认证", notes = "校验是否通过认证")
    RestResponse<VerifyCertificationResultDto> verifyCertification(@RequestBody VerifyCertificationDto verifyCertificationDto);

}
