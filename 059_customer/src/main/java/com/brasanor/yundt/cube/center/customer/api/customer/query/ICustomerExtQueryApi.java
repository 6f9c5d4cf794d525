/*
 * Declares the read-only HTTP contract of the customer center's v2 customer API, used as a Spring
 * Cloud OpenFeign client so that callers invoke remote lookups as plain Java method calls. The
 * service name comes from a property with a built-in default. When the url property is left empty,
 * Feign resolves the target by that service name; when it is set, requests go straight to that
 * address. Every path is prefixed with /v2/customer, and every method returns a RestResponse
 * wrapper around its payload. The methods share no state and need no call order; the Swagger
 * annotations only document the operations and do not change how arguments are bound.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.OrgInfoDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerCheckReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CertificationCountRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerCheckRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户信息服务(v2) 查询接口
 * </p>
 *
 */
@Api(tags = "客商中心：客户信息服务(v2)")
@FeignClient(name="${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}",
        contextId = "com-brasanor-yundt-cube-center-customer-api-customer-query-ICustomerExtQueryApi",
        path ="/v2/customer",
        url = "${yundt.cube.center.customer.api:}")
public interface ICustomerExtQueryApi {
    /**
     * 查询客户信息详情
     *
     * @param id 客户信息id
     * @return 客户信息信息
     */
    @ApiOperation(value = "查询客户信息详情", notes = "查询客户信息详情")
    @ApiImplicitParam(name = "id", value = "ID", dataType = "Long", paramType = "path", required = true)
    @GetMapping(value = "/{id}")
    RestResponse<CustomerExtDetailRespDto> queryById(@PathVariable(name = "id") Long id);


    /**
     * 客户信息分页查询
     *
     * @param filter   过滤条件, tenantId, instanceId通过filter传递
     * @param pageNum  起始页
     * @param pageSize 单页大小
     * @return 客户信息列表
     */
    @GetMapping(value = "", produces = {"application/json"})
    @ApiOperation(value = "客户信息分页查询", notes = "客户信息分页查询")
    @ApiImplicitParams({
            // The filter is optional and travels as one raw query string, so its inner format is
            // left to the server. Both pageNum and pageSize are required by @RequestParam. The
            // result is a PageHelper PageInfo, which carries the page's rows together with paging
            // totals, so callers can read the total count without a second request. The POST /page
            // variant below takes structured criteria as a JSON body and keeps the paging values
            // in the query string.
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    RestResponse<PageInfo<CustomerRespDto>> queryByPage(@RequestParam(name = "filter", required = false) String filter, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 客户信息分页查询
     *
     * @param pageNum  起始页
     * @param pageSize 单页大小
     * @return 客户信息列表
     */
    @PostMapping(value = "/page", produces = {"application/json"})
    @ApiOperation(value = "客户信息分页查询", notes = "客户信息分页查询")

    RestResponse<PageInfo<CustomerRespDto>> queryByNewPage(@Valid @RequestBody CustomerSearchReqDto searchReqDto, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 客户信息列表查询
     *
     * @param filter 过滤条件, tenantId, instanceId通过filter传递
     * @return 客户信息列表
     */
    @GetMapping(value = "/list", produces = { "application/json" })
    @ApiOperation(value = "客户信息列表查询", notes = "客户信息列表查询")
    @ApiImplicitParams({
            // Same optional filter string as the paged query, but the result is a plain list with
            // no paging metadata. This means every match comes back in one response.
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query") })
    RestResponse<List<CustomerRespDto>> queryByList(@RequestParam(name = "filter", required = false) String filter);

    /**
     * 根据统一社会信用代码查询公司信息
     *
     * @param creditCode
     * @return RestResponse<CompanyInfoDto>
     */
    @GetMapping(value = "/company/credit-code", produces = {"application/json"})
    @ApiOperation(value = "根据统一社会信用代码查询公司信息", notes = "根据统一社会信用代码查询公司信息")
    @ApiImplicitParams({
            // The Swagger entry omits required=true, yet @RequestParam defaults to required, so
            // the creditCode parameter is still mandatory for the binding.
            @ApiImplicitParam(name = "creditCode", value = "creditCode", dataType = "String", paramType = "query")
    })
    RestResponse<CompanyInfoDto> queryCompanyByCreditCode(@RequestParam("creditCode") String creditCode);
    
    /**
     * 根据组织ID查询公司信息(商家详情专用)
     *
     * @param orgInfoId
     * @return RestResponse<CompanyInfoDto>
     */
    @GetMapping(value = "/company/org-id", produces = {"application/json"})
    @ApiOperation(value = "根据组织ID查询公司信息(商家详情专用)", notes = "根据组织ID查询公司信息(商家详情专用)")
    @ApiImplicitParams({
            // orgInfoId and channel are mandatory, and the annotation documents channel codes 1, 2
            // and 3 for the three client front ends. brandOrgId is optional; when it is null,
            // Feign leaves it out of the query string entirely.
            @ApiImplicitParam(name = "orgInfoId", value = "组织ID", dataType = "Long", paramType = "query", required = true),
            @ApiImplicitParam(name = "channel", value = "渠道类型（1：品牌方运营端，2：大B卖家端，3：小b商城H5端）", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "brandOrgId", value = "品牌方组织ID", dataType = "Long", paramType = "query")
    })
    RestResponse<CompanyInfoDto> queryCompanyByOrgInfoId(@RequestParam("orgInfoId") Long orgInfoId, @RequestParam("channel") Integer channel, @RequestParam(name = "brandOrgId", required = false) Long brandOrgId);

    /**
     * 获取当前商城模式
     * @return RestResponse<Integer>
     */
    @GetMapping("/mall/pattern")
    @ApiOperation(value = "获取商城模式", notes = "商城模式（1：F2B2b模式 2：S2B2b模式）")
    RestResponse<Integer> queryMallPattern();


    /**
     * 根据当前登录人查询对应的经销商的公司信息(F2B2b模式下的大B卖家端中商家详情专用)
     *
     * @return RestResponse<CompanyInfoDto>
     */
    @GetMapping(value = "/F2B2b/company", produces = {"application/json"})
    @ApiOperation(value = "根据当前登录人查询对应的经销商的公司信息(F2B2b模式下的大B卖家端中商家详情专用)", notes = "根据当前登录人查询对应的经销商的公司信息(F2B2b模式下的大B卖家端中商家详情专用)")
    RestResponse<CompanyInfoDto> queryCompanyByCurrentUser();


    /**
     * 根据用户ID查询组织信息分页(小b商城H5端专用)
     *
     * @param userId
     * @param orgName
     * @param pageNum
     * @param pageSize
     * @return 组织信息列表
     */
    @GetMapping(value = "/org-info/page", produces = { "application/json" })
    @ApiOperation(value = "根据用户ID查询组织信息分页(小b商城H5端专用)", notes = "根据用户ID查询组织信息分页(小b商城H5端专用)")
    @ApiImplicitParams({
            // userId and orgName are optional narrowing filters and are dropped from the request
            // when null. pageNum and pageSize stay required. The response is a PageInfo page of
            // organisation records rather than customer records.
            @ApiImplicitParam(name = "userId", value = "用户ID", dataType = "Long", paramType = "query"),
            @ApiImplicitParam(name = "orgName", value = "组织名称", dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)
    })
    RestResponse<PageInfo<OrgInfoDto>> queryOrgInfoPageByUserId(@RequestParam(name ="userId", required = false) Long userId, @RequestParam(name ="orgName", required = false) String orgName, @RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    /**
     * 检查客户是否存在
     * @param checkReqDto
     * @return RestResponse<CustomerCheckRespDto>
     */
    @GetMapping(value = "/check")
    @ApiOperation(value = "检查客户是否存在", notes = "检查客户是否存在")
    RestResponse<CustomerCheckRespDto> checkCustomer(@SpringQueryMap @ModelAttribute CustomerCheckReqDto checkReqDto);

    /**
     * 查询可添加为父客户的客户列表
     */
    @GetMapping(value = "/list/customer/parent", produces = {"application/json"})
    @ApiOperation(value = "查询可添加为父客户的客户列表", notes = "查询可添加为父客户的客户列表")
    @ApiImplicitParams({
            // customerId and type are required, and the annotation documents type codes 1 to 3.
            // superiorOrgId is optional and, when null, is omitted from the query. The reply holds
            // lightweight name records meant for choosing a parent customer.
            @ApiImplicitParam(name = "customerId", value = "客户ID", dataType = "Long", paramType = "query", required = true),
            @ApiImplicitParam(name = "type", value = "客户类型（1：品牌商，2：经销商，3：零售商）", dataType = "int", paramType = "query", required = true),
            @ApiImplicitParam(name = "superiorOrgId", value = "上游组织ID", dataType = "Long", paramType = "query")
    })
    RestResponse<List<CustomerNameSimpleRespDto>> queryByListParent(@RequestParam(name ="customerId")Long customerId, @RequestParam("type") Integer type, @RequestParam(name ="superiorOrgId", required = false)Long superiorOrgId);


    /**
     * 根据指定用户ID获取该用户的所有客户身份id
     * @param userId
     * @return RestResponse<List<Long>>
     */
    @GetMapping(value = "/list/customer/user", produces = {"application/json"})
    @ApiOperation(value = "根据指定用户ID获取该用户的所有客户身份id", notes = "根据指定客户ID获取该客户的所有客户身份id(客户为空则默认拿上下文客户id)")
    @ApiImplicitParams({
            // Takes a single required userId and returns a flat list of customer identity ids. A
            // user can therefore map to several customer identities, and an empty list is a
            // possible answer.
            @ApiImplicitParam(name = "userId", value = "用户ID", dataType = "Long", paramType = "query", required = true)
    })
    RestResponse<List<Long>> queryCustomerIdsByUserId(@RequestParam(name ="userId" ) Long userId);

    /**
     * 获取指定用户的上游组织ids（作废）
     * @param userId
     * @return RestResponse<List<Long>>
     */
    @GetMapping(value = "/list/orgId/user", produces = {"application/json"})
    @ApiOperation(value = "获取指定用户的上游组织ids（作废）", notes = "获取指定用户的上游组织ids（作废）")
    @ApiImplicitParams({
            // @Deprecated makes every caller compile with a warning. The next method documents the
            // same result, upstream org ids for a user, from a different path,
            // /list/upstream_orgIds/byuser. That path must be kept exactly as declared, underscore
            // included, to reach the server.
            @ApiImplicitParam(name = "userId", value = "用户ID", dataType = "Long", paramType = "query", required = true)
    })
    @Deprecated
    RestResponse<List<Long>> queryOrgIdsByUserId(@RequestParam(name ="userId" ) Long userId);

    /**
     * 获取指定用户的上游组织ids
     * @param userId
     * @return RestResponse<List<Long>>
     */
    @GetMapping(value = "/list/upstream_orgIds/byuser", produces = {"application/json"})
    @ApiOperation(value = "获取指定用户的上游组织ids", notes = "获取指定用户的上游组织ids")
    @ApiImplicitParams({
            // The required userId is sent as a query parameter, and the upstream organisation ids
            // come back as a list of Long.
            @ApiImplicitParam(name = "userId", value = "用户ID", dataType = "Long", paramType = "query", required = true)
    })
    RestResponse<List<Long>> queryUpstreamOrgIdsByUserId(@RequestParam(name ="userId" ) Long userId);


    /**
     * 根据用户和客户启用状态查询上游组织Ids
     * @param userId
     * @return
     */
    @GetMapping(value = "/list/upstream-orgIds/by-userId-status", produces = {"application/json"})
    @ApiOperation(value = "根据用户和客户启用状态查询上游组织Ids", notes = "根据用户和客户启用状态查询上游组织Ids")
    @ApiImplicitParams({
            // Unlike the previous lookup, userId is optional here and the result is further
            // limited by customer enabled status. Passing null sends the request with no query
            // parameters at all.
            @ApiImplicitParam(name = "userId", value = "用户ID", dataType = "Long", paramType = "query")
    })
    RestResponse<List<Long>> queryUpstreamOrgIdsByUserIdAndEnabledStatus(@RequestParam(value = "userId", required = false)Long userId);




    /**
     * 获取指定用户的所属组织id
     * @param userId
     * @return RestResponse<Long>
     */
    @GetMapping(value = "/orgId", produces = {"application/json"})
    @ApiOperation(value = "获取指定用户的所属组织id", notes = "获取指定用户的所属组织id")
    @ApiImplicitParams({
            // Returns one organisation id rather than a list, so a user is resolved to a single
            // owning organisation. The RestResponse payload may still be empty if no organisation
            // is found.
            @ApiImplicitParam(name = "userId", value = "用户ID", dataType = "Long", paramType = "query", required = true)
    })
    RestResponse<Long> queryOrgIdByUserId(@RequestParam(name ="userId" ) Long userId);

    /**
     * 根据指定组织ID获取该组织的所有客户身份id
     * @param orgIds
     * @return RestResponse<List<Long>>
     */
    @GetMapping(value = "/userId/orgId", produces = {"application/json"})
    @ApiOperation(value = "根据指定组织ID获取该组织的所有客户身份id", notes = "根据指定组织ID获取该组织的所有客户身份id")
    @ApiImplicitParams({
            // The query key is the singular orgId even though the argument is a List<Long>. Feign
            // sends each id under that same key, so the server must bind the repeated values back
            // into a list.
            @ApiImplicitParam(name = "orgId", value = "组织IDs", dataType = "Long", paramType = "query", required = true)
    })
    RestResponse<List<Long>> queryCustomerIdByOrgId(@RequestParam(name ="orgId" ) List<Long> orgIds);

    /**
     * 获取登录用户的所属组织id
     * @return RestResponse<Long>
     */
    @GetMapping(value = "/current/organizationId", produces = {"application/json"})
    @ApiOperation(value = "获取登录用户的所属组织id", notes = "获取当前用户的组织，或者在前端指定的组织id，通过上下文透传")
    RestResponse<Long> queryCurrentUserOrgId();

    /**
     * The ids go in the query string, so the URL grows with the size of the id set. The two POST
     * variants that follow carry the same ids as a JSON array in the request body instead.
     */
    @ApiOperation(value = "根据客户ID集查询列表", notes = "根据客户ID集查询列表")
    @ApiImplicitParam(name = "ids", value = "例如:1,2,3",required = true)
    @GetMapping(value = "/list/ids", produces = {"application/json"})
    RestResponse<List<CustomerRespDto>> queryListByCustomerIds(@RequestParam("ids")List<Long> ids);


    /**
     * The ids are sent as a JSON array body to /list/idsPost. This path differs from
     * /list/ids/post below even though both methods have the same signature, so each call reaches
     * a distinct server mapping.
     */
    @ApiOperation(value = "根据客户ID集查询列表POST", notes = "根据客户ID集查询列表POST")
    @PostMapping("/list/idsPost")
    RestResponse<List<CustomerRespDto>> queryListByCustomerIdsPost(@RequestBody List<Long> ids);

    @ApiOperation(value = "根据客户ID集查询列表", notes = "根据客户ID集查询列表")
    @ApiImplicitParam(name = "ids", value = "例如:1,2,3",required = true)
    @PostMapping(value = "/list/ids/post", produces = {"application/json"})
    RestResponse<List<CustomerRespDto>> queryListOnPostByCustomerIds(@RequestBody List<Long> ids);


    /**
     * 根据用户id查询该客户下所有的零售商客户列表，如果是经销商，查下游客户；如果是品牌方，查下游经销商的下游
     * @param userId
     * @param channel
     * @return
     */
    @ApiOperation(value = "根据用户id查询该客户下所有的零售商客户列表，如是经销商，查下游客户；如果是品牌方，查下游经销商的下游", notes = "经销商则查询经销商下的零售商客户列表，如果是品牌方则查品牌方下所有经销商下的所有零售商的客户列表")
    @ApiImplicitParams({
            // Both parameters are optional. The annotation documents that a missing userId falls
            // back to the logged-in user and a missing channel defaults to the distributor side.
            // It also documents that a brand owner's result reaches one level further down than a
            // distributor's: the retailers under each of its distributors.
            @ApiImplicitParam(name = "userId", value = "用户id,如果没传递，则使用当前登录者的用户id",required = false),
            @ApiImplicitParam(name = "channel", value = "渠道，1-品牌，2-大B(不传，默认)",required = false)
    })
    @GetMapping(value = "/list/user-customer", produces = {"application/json"})
    RestResponse<List<CustomerRespDto>> queryCustomerListByCurrentUser(@RequestParam(value = "userId", required = false)Long userId, @RequestParam(value = "channel", required = false) Integer channel);


    /**
     * 根据组织id与归属id查询该客户
     * @param orgId
     * @param merchId
     * @return
     */
    @ApiOperation(value = "根据组织id与归属id查询该客户", notes = "根据组织id与归属id查询该客户")
    @ApiImplicitParams({
            // Both orgId and merchId are optional, and each is dropped from the query when null.
            // If both are null, the request carries no parameters, and the server alone decides
            // what single customer, if any, to return.
            @ApiImplicitParam(name = "orgId", value = "组织id",required = false),
            @ApiImplicitParam(name = "merchId", value = "归属id",required = false)
    })
    @GetMapping(value = "/org/merch", produces = {"application/json"})
    RestResponse<CustomerRespDto> queryCustomerByOrgAndMerch(@RequestParam(value = "orgId", required = false)Long orgId, @RequestParam(value = "merchId", required = false) Long merchId);


    /**
     * 根据组织id查询该客户下的客户列表
     * @param orgIds
     * @return
     */
    @ApiOperation(value = "根据组织id查询该客户下的客户列表", notes = "根据组织id查询该客户下的客户列表")
    @ApiImplicitParam(name = "orgIds", value = "组织id",required = true)
    @GetMapping(value = "/list/sub-customer", produces = {"application/json"})
    RestResponse<List<CustomerRespDto>> querySubCustomerListByOrgIds(@RequestParam("orgIds")List<Long> orgIds);


    /**
     * This is the POST form of the sub-customer lookup above. The organisation ids move from the
     * query string into a JSON array body, while the response type stays the same.
     */
    @ApiOperation(value = "根据组织id查询该客户下的客户列表", notes = "根据组织id查询该客户下的客户列表")
    @ApiImplicitParam(name = "orgIds", value = "组织id",required = true)
    @PostMapping(value = "/list/sub-customer/post", produces = {"application/json"})
    RestResponse<List<CustomerRespDto>> querySubCustomerListPostByOrgIds(@RequestBody List<Long> orgIds);

    /**
     * 根据组织id查询该客户下的客户列表
     * @param orgIds
     * @return
     */
    @ApiOperation(value = "根据组织id查询该客户下的客户列表", notes = "根据组织id查询该客户下的客户列表")
    @ApiImplicitParam(name = "orgIds", value = "组织id",required = true)
    @PostMapping(value = "/list/sub-customer/ids", produces = {"application/json"})
    RestResponse<List<Long>> querySubCustomerIdListByOrgIds(@RequestBody List<Long> orgIds);


    /**
     * orgInfoId is optional and omitted when null. Only downstream organisation ids are returned,
     * not full records, so callers needing details must follow up with a separate lookup.
     */
    @ApiOperation(value = "根据组织id查询其下游组织列表", notes = "根据组织id查询其下游组织列表")
    @ApiImplicitParam(name = "orgInfoId", value = "组织id",required = false)
    @GetMapping(value = "/sub-org", produces = {"application/json"})
    RestResponse<List<Long>> querySubOrgList(@RequestParam(value = "orgInfoId", required = false)Long orgInfoId);




    /**
     * 获取指定组织的上级组织ids
     * @param orgInfoId
     * @return RestResponse<List<Long>>
     */
    @GetMapping(value = "/upper-org-ids/org-id", produces = {"application/json"})
    @ApiOperation(value = "获取指定组织的上级组织ids", notes = "获取指定组织的上级组织ids")
    @ApiImplicitParams({
            // orgInfoId is required. The result goes upward from the given organisation, the
            // opposite direction of querySubOrgList.
            @ApiImplicitParam(name = "orgInfoId", value = "组织ID", dataType = "Long", paramType = "query", required = true)
    })
    RestResponse<List<Long>> queryUpperOrgIdsByOrgId(@RequestParam(name ="orgInfoId" ) Long orgInfoId);

    /**
     * 根据组织id查询客户信息
     */
    @ApiOperation(value = "根据组织id查询客户信息", notes = "根据组织id查询客户信息")
    @GetMapping(value = "/queryOneByOrgId", produces = {"application/json"})
    RestResponse<CustomerRespDto> queryOneByOrgId(@RequestParam(name="orgInfoId") Long orgInfoId);

    /**
     * 根据组织id和上游组织id集合查询客户信息
     */
    @ApiOperation(value = "根据组织id和上游组织Id集合查询客户信息", notes = "根据组织id和上游组织Id集合查询客户信息")
    @PostMapping(value = "/queryListByOrgIdAndMerchantIds", produces = {"application/json"})
    RestResponse<List<CustomerRespDto>> queryListByOrgIdAndMerchantIds(@RequestBody List<Long> merchantIds, @RequestParam(name="orgInfoId") Long orgInfoId);

    /**
     * 根据组织ID集合和上游组织ID查询客户信息
     */
    @ApiOperation(value = "根据组织ID集合和上游组织ID查询客户信息", notes = "根据组织ID集合和上游组织ID查询客户信息")
    @PostMapping(value = "/queryListByOrgIdsAndMerchantId", produces = {"application/json"})
    RestResponse<List<CustomerRespDto>> queryListByOrgIdsAndMerchantId(@RequestBody List<Long> orgIds, @RequestParam(name="merchantId") Long merchantId);


    /**
     * 查询客户认证状况统计，查询各种认证状况的客商数量
     *
     * @return 各认证状况的数量列表
     */
    @GetMapping(value = "/query/certification/count", produces = { "application/json" })
    @ApiOperation(value = "客户认证数量查询", notes = "客户认证数量查询")
    @ApiImplicitParams({
            // GET and POST share the path /query/certification/count, and only the HTTP method
            // tells them apart. The GET form takes the raw filter string, while the POST form
            // below takes a CustomerSearchReqDto body; both return one count entry per
            // certification status.
            @ApiImplicitParam(name = "filter", value = "过滤条件, tenantId, instanceId通过filter传递", dataType = "string", paramType = "query") })
    RestResponse<List<CertificationCountRespDto>> queryCertificationCount(@RequestParam(name = "filter", required = false) String filter);

    /**
     * 查询客户认证状况统计，查询各种认证状况的客户数量
     *
     * @return 各认证状况的数量列表
     */
    @PostMapping(value = "/query/certification/count", produces = { "application/json" })
    RestResponse<List<CertificationCountRespDto>> queryCertificationCountPost(@RequestBody CustomerSearchReqDto searchReqDto);

}
