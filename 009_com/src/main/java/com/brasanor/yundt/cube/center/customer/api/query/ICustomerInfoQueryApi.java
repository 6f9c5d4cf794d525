/*
 * Declares an OpenFeign client for customer detail records under /v1/customerInfo. Single records
 * come by id or by administrator user id, and lists come keyed by codes, ids, a salesman or a
 * filter. Pages pass their paging as query parameters, except for unauthorized customers, where it
 * goes inside the request body. Most methods return CustomerInfoRespDto, but queryCustomerInfo
 * returns pages of CustomerRespDto. Id and code collections travel as POST bodies, except for
 * queryPageByCustomerIds, which takes them as one comma-separated query string.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ChargeCustomerReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerQueryConditionReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerQueryReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRespDto;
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
 * 客户信息明细 查询服务类
 * </p>
 */
@Api(tags = "客商中心:客户信息明细服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-ICustomerInfoQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerInfo", url = "${mj.center.customer.api:}")
public interface ICustomerInfoQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询客户信息明细", notes = "根据id查询客户信息明细")
    RestResponse<CustomerInfoRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * userId is the administrator's user id, and the call returns one record, not a list.
     */
    @GetMapping(value = "/queryByUserId")
    @ApiOperation(value = "根据管理员id查询客户信息明细", notes = "根据管理员id查询客户信息明细")
    RestResponse<CustomerInfoRespDto> queryByUserId(@RequestParam(name = "userId") Long userId);

    /**
     * The codes go in the POST body, which keeps long code lists out of the URL.
     */
    @PostMapping(value = "/queryByCodes")
    @ApiOperation(value = "根据客户编码集合查询客户信息明细", notes = "根据客户编码集合查询客户信息明细")
    RestResponse<List<CustomerInfoRespDto>> queryByCodes(@RequestBody List<String> codes);

    /**
     * queryListByIds, queryList and queryByCustomerIds each post a List<Long> and return a list of
     * CustomerInfoRespDto; they differ only in path, so the server side decides how each behaves.
     */
    @PostMapping(value = "/queryListByIds")
    @ApiOperation(value = "根据id集合查询客户信息明细", notes = "根据id集合查询客户信息明细")
    RestResponse<List<CustomerInfoRespDto>> queryListByIds(@RequestBody List<Long> ids);

    @PostMapping(value = "/queryList")
    @ApiOperation(value = "根据id集合查询客户信息列表", notes = "根据id集合查询客户信息列表")
    RestResponse<List<CustomerInfoRespDto>> queryList(@RequestBody List<Long> ids);

    /**
     * filter is optional here, and its notes give CustomerInfoReqDto as the shape.
     */
    @GetMapping(value = "/queryCustomerList")
    @ApiOperation(value = "根据filter查询客户信息列表", notes = "filter=CustomerInfoReqDto")
    RestResponse<List<CustomerInfoRespDto>> queryCustomerList(@RequestParam(name = "filter", required = false) String filter);

    /**
     * Unlike most paged calls here, pageNum and pageSize are declared required and have no
     * default.
     */
    @GetMapping(value = "/queryListByType")
    @ApiOperation(value = "根据类型分页查询客户信息", notes = "filter=CustomerInfoReqDto")
    RestResponse<PageInfo<CustomerInfoRespDto>> queryListByType(@RequestParam(name = "filter", required = false) String filter,
                                                                @RequestParam(name = "pageNum") Integer pageNum,
                                                                @RequestParam(name = "pageSize") Integer pageSize);

    /**
     * The conditions travel in the POST body as a CustomerQueryConditionReqDto, while paging stays
     * in the query string with defaults of 1 and 10.
     */
    @PostMapping(value = "/queryByPage")
    @ApiOperation(value = "客户信息明细分页数据", notes = "根据查询条件分页查询客户信息明细")
    RestResponse<PageInfo<CustomerInfoRespDto>> queryByPage(@RequestBody CustomerQueryConditionReqDto customerQueryConditionReqDto,
                                                            @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                            @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * customerIds is one comma-separated String, for example "1,2,3", so the ids must be joined
     * before the call; pageNum and pageSize default to 1 and 10.
     */
    @GetMapping(value = "/queryPageByCustomerIds")
    @ApiOperation(value = "根据客户id集合分页查询客户信息明细", notes = "customerIds以逗号分隔")
    RestResponse<PageInfo<CustomerInfoRespDto>> queryPageByCustomerIds(@RequestParam("customerIds") String customerIds,
                                                                       @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                       @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * It has the same parameter shape as queryListByType: an optional filter and required pageNum
     * and pageSize.
     */
    @GetMapping(value = "/queryBySalesmanIdPage")
    @ApiOperation(value = "根据业务员分页查询客户信息明细", notes = "filter=CustomerInfoReqDto")
    RestResponse<PageInfo<CustomerInfoRespDto>> queryBySalesmanIdPage(@RequestParam(name = "filter", required = false) String filter,
                                                                      @RequestParam(name = "pageNum") Integer pageNum,
                                                                      @RequestParam(name = "pageSize") Integer pageSize);

    /**
     * It returns every matching record unpaged, so a salesman with many customers yields one large
     * list.
     */
    @GetMapping(value = "/queryBySalesmanId")
    @ApiOperation(value = "根据业务员id查询客户信息明细", notes = "根据业务员id查询客户信息明细")
    RestResponse<List<CustomerInfoRespDto>> queryBySalesmanId(@RequestParam(name = "salesmanId") Long salesmanId);

    @PostMapping(value = "/queryByCustomerIds")
    @ApiOperation(value = "根据客户id集合查询客户信息明细", notes = "根据客户id集合查询客户信息明细")
    RestResponse<List<CustomerInfoRespDto>> queryByCustomerIds(@RequestBody List<Long> customerIds);

    /**
     * This method filters by the code, name, type, region and status taken from the
     * ChargeCustomerReqDto body.
     */
    @PostMapping(value = "/queryCustomerInfo")
    @ApiOperation(value = "客户信息分页查询", notes = "根据编码、名称、类型、区域、状态分页查询客户信息")
    RestResponse<PageInfo<CustomerRespDto>> queryCustomerInfo(@RequestBody ChargeCustomerReqDto customerReqDto,
                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                             @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * The page number and size must be set inside the CustomerQueryReqDto body, because no paging
     * query parameters are added.
     */
    @PostMapping(value = "/queryUnauthorizedCustomer")
    @ApiOperation(value = "未授权客户分页查询", notes = "分页参数在请求体中")
    RestResponse<PageInfo<CustomerInfoRespDto>> queryUnauthorizedCustomer(@RequestBody CustomerQueryReqDto queryReqDto);

    /**
     * The body is optional, so the call can go out without one; it returns an unpaged list.
     */
    @PostMapping(value = "/queryAllCustomerInfo")
    @ApiOperation(value = "查询全部客户信息明细", notes = "请求体可为空")
    RestResponse<List<CustomerInfoRespDto>> queryAllCustomerInfo(@RequestBody(required = false) CustomerQueryReqDto queryReqDto);

    /**
     * It and queryUserAcountingCustomer take the same body type, and per the notes only this one
     * is limited to enabled customers.
     */
    @PostMapping(value = "/queryAcountingCustomer")
    @ApiOperation(value = "查询启用的核算客户信息明细", notes = "查询启用的核算客户信息明细")
    RestResponse<List<CustomerInfoRespDto>> queryAcountingCustomer(@RequestBody CustomerQueryReqDto queryReqDto);

    /**
     * It returns accounting customers without the enabled limit that the notes state for
     * queryAcountingCustomer.
     */
    @PostMapping(value = "/queryUserAcountingCustomer")
    @ApiOperation(value = "查询核算客户信息明细", notes = "查询核算客户信息明细")
    RestResponse<List<CustomerInfoRespDto>> queryUserAcountingCustomer(@RequestBody CustomerQueryReqDto queryReqDto);
}
