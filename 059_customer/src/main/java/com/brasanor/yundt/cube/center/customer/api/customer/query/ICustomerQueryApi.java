/*
 * Declares the OpenFeign client for customer records under /v1/customer, turning each method into
 * an HTTP GET or POST against the customer center service. Lookups by id or by code return one
 * CustomerRespDto. Paged queries come in a GET form driven by a filter string and in two POST
 * forms that send a CustomerSearchReqDto as the JSON body, with paging kept in the query string.
 * Several methods return only customer ids; queryIdsBySingleFilter uses @SpringQueryMap, so the
 * fields of CustomerSearchBaseReqDto are sent as separate query parameters rather than as a body.
 * Every result is wrapped in RestResponse.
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
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户信息服务</p>
 */
@Api(tags = "客商中心：客户信息服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", contextId = "com-brasanor-yundt-cube-center-customer-api-customer-query-ICustomerQueryApi", path = "/v1/customer", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerQueryApi {

    /**
     * 查询客户信息详情
     *
     * @param code code
     */
    @ApiOperation(value = "查询客户信息详情", notes = "查询客户信息详情")
    @ApiImplicitParam(name = "code", value = "code", dataType = "String", paramType = "path", required = true)
    @GetMapping(value = "/code/{code}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<CustomerRespDto> queryByCode(@PathVariable(value = "code") String code);

    /**
     * 查询客户信息详情
     *
     * @param id ID
     */
    @ApiOperation(value = "查询客户信息详情", notes = "查询客户信息详情")
    @ApiImplicitParam(name = "id", value = "ID", dataType = "Long", paramType = "path", required = true)
    @GetMapping(value = "/{id}", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<CustomerRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 根据客户ID查看客户id与名称集合
     *
     * @param ids 例如:1,2,3
     */
    @ApiOperation(value = "根据客户ID查看客户id与名称集合", notes = "根据客户ID查看客户id与名称集合")
    @ApiImplicitParam(name = "ids", value = "例如:1,2,3", required = true)
    @GetMapping(value = "/list-Ids/", produces = MediaType.APPLICATION_JSON_VALUE)
    RestResponse<List<CustomerNameSimpleRespDto>> queryListByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 客户信息分页查询
     *
     * @param filter   过滤条件, tenantId, instanceId通过filter传递
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     */
    @GetMapping(value = "", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户信息分页查询", notes = "客户信息分页查询")
    @ApiImplicitParams({
            // The GET mapping value is empty, so this page query is served at the base path
            // /v1/customer itself rather than under a sub-path like the list and id lookups.
            // pageNum and pageSize are bound as required request parameters with no default value
            // here, so a caller must always supply both. filter stays optional.
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)})
    RestResponse<PageInfo<CustomerRespDto>> queryByPage(@RequestParam(value = "filter", required = false) String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 客户搜索查询分页查询
     *
     * @param customerSearchReqDto 客户搜索查询请求Dto
     * @param pageNum              起始页
     * @param pageSize             每一页的记录数
     */
    @PostMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户信息分页查询(Post方式)", notes = "客户信息分页查询(Post方式)")
    @ApiImplicitParams({
            // Here the search criteria travel as the request body through @RequestBody, while
            // pageNum and pageSize stay query parameters, so one POST carries both. A large
            // CustomerSearchReqDto is therefore not packed into the URL. The first
            // @ApiImplicitParam only labels the body in the generated documentation and has no
            // effect on how the body is bound.
            @ApiImplicitParam(name = "客户搜索查询请求Dto", value = "客户搜索查询请求Dto"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)})
    RestResponse<PageInfo<CustomerRespDto>> queryByPageOnPost(@RequestBody CustomerSearchReqDto customerSearchReqDto, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 客户搜索查询分页查询
     *
     * @param customerSearchReqDto 客户搜索查询请求Dto
     * @param pageNum              起始页
     * @param pageSize             每一页的记录数
     */
    @PostMapping(value = "/pageSimple", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户信息分页查询(Post方式)", notes = "客户信息分页查询(Post方式)")
    @ApiImplicitParams({
            // This method has the same parameters, body type, return type and Swagger texts as
            // queryByPageOnPost. Only the /pageSimple path tells the two apart, so a caller picks
            // the server-side behavior by choosing which method to invoke. The path must match the
            // server mapping exactly, or the request reaches the wrong handler or none.
            @ApiImplicitParam(name = "客户搜索查询请求Dto", value = "客户搜索查询请求Dto"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)})
    RestResponse<PageInfo<CustomerRespDto>> queryByPageOnPostSimple(@RequestBody CustomerSearchReqDto customerSearchReqDto, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 客户信息列表查询
     *
     * @param filter 过滤条件, tenantId, instanceId通过filter传递
     */
    @GetMapping(value = "/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户信息列表查询", notes = "客户信息列表查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query")})
    RestResponse<List<CustomerRespDto>> queryByList(@RequestParam(value = "filter", required = false) String filter);

    /**
     * 客户信息列表查询
     *
     * @param customerSearchReqDto 客户搜索查询请求Dto
     */
    @PostMapping(value = "/post/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户信息列表查询", notes = "客户信息列表查询")
    RestResponse<List<CustomerRespDto>> queryPostByList(@RequestBody CustomerSearchReqDto customerSearchReqDto);

    /**
     * 客户ids列表查询---单一条件查询
     */
    @GetMapping(value = "/list-ids/single", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户ids列表查询", notes = "根据客户条件返回默认当前登录关联的客户ids")
    @ApiImplicitParams({@ApiImplicitParam(name = "filter", value = "过滤条件,  customerSearchReqDto", dataType = "string", paramType = "query")})
    RestResponse<List<Long>> queryIdsBySingleFilter(@SpringQueryMap CustomerSearchBaseReqDto customerSearchBaseReqDto);

    /**
     * 获取当前组织或用户下属客户
     *
     * @param userId 用户ID
     * @param orgId 组织ID
     */
    @GetMapping(value = "/get/currentUserOrOrgCustomer", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "客户ids列表查询", notes = "获取当前组织或用户下属客户")
    RestResponse<List<Long>> getCurrentUserOrOrgCustomer(@RequestParam(value = "userId", required = false) Long userId, @RequestParam(value = "orgId", required = false) Long orgId);

    /**
     * 查询可添加为父客户的客户列表
     *
     * @param customerId 客户ID
     */
    @GetMapping(value = "/list/customer/parent", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询可添加为父客户的客户列表", notes = "查询可添加为父客户的客户列表")
    @ApiImplicitParams({
            // Binding requires customerId because of required=true on @RequestParam; the Swagger
            // entry here is documentation only. The result uses CustomerNameSimpleRespDto, the
            // same compact shape that queryListByIds returns, so both calls can feed the same
            // id-and-name handling on the caller's side.
            @ApiImplicitParam(name = "customerId", value = "customerId", dataType = "Long", paramType = "query")})
    RestResponse<List<CustomerNameSimpleRespDto>> queryByListParent(@RequestParam(value = "customerId", required = true) Long customerId);

    /**
     * Excel查询模板下载地址
     */
    @GetMapping(value = "/excel-download-url", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "Excel查询模板下载地址", notes = "Excel查询模板下载地址")
    RestResponse<String> queryExcelDownloadUrl();


    /**
     * 根据店铺ID集合获取客户信息
     *
     * @param shopIds 店铺ID集合
     */
    @GetMapping(value = "/query-customer-info", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "获取客户信息", notes = "获取客户信息")
    RestResponse<List<CustomerRespDto>> queryCustomerRespDto(@RequestParam(value = "shopIds", required = false) List<Long> shopIds);


    /**
     * 校验是否通过认证
     */
    @PostMapping(value = "/verify/certification", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "校验是否通过认证", notes = "校验是否通过认证")
    RestResponse<VerifyCertificationResultDto> verifyCertification(@RequestBody VerifyCertificationDto verifyCertificationDto);

}
