/*
 * Declares a Spring Cloud OpenFeign client for the customer service's read-only customer-type
 * endpoints under /v1/customer-type. The target service name comes from a property that defaults
 * to yundt-cube-center-customer. The URL property defaults to empty, which leaves the name to
 * resolve the target. Each method maps to one GET request, and every call returns its data wrapped
 * in a RestResponse. The paged calls return a PageHelper PageInfo so callers get totals along with
 * the rows.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerTypePageReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerNameSimpleRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerTypeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 客户类型管理Api接口
 * </p>
 *
 */
@Api(tags = "客商中心：客户类型管理")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-customer-query-ICustomerTypeQueryApi", name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", path = "/v1/customer-type", url = "${yundt.cube.center.customer.api:}")
public interface ICustomerTypeQueryApi {

    /**
     * The type filter may be omitted because the parameter is not required. The Swagger note
     * documents 1 for distributors and 2 for retailers.
     */
    @GetMapping(value = "/all", produces = "application/json")
    @ApiOperation(value = "查询所有客户类型", notes = "查询所有客户类型")
    @ApiImplicitParams({@ApiImplicitParam(name = "type", value = "类型，1-经销商，2-零售商", dataType = "int", paramType = "query", required = true)})
    RestResponse<List<CustomerTypeRespDto>> queryAllCustomerType(@RequestParam(value = "type", required = false) Integer type);

    /**
     * Hits /allSimpleList with the same type filter as the call above. Its note says the data
     * comes from a single-table query, so the response holds less detail.
     */
    @GetMapping(value = "/allSimpleList", produces = "application/json")
    @ApiOperation(value = "查询所有客户类型", notes = "查询所有客户类型,返回的数据较为简单,单表查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "type", value = "类型，1-经销商，2-零售商", dataType = "int", paramType = "query", required = true)})
    RestResponse<List<CustomerTypeRespDto>> queryAllSimpleCustomerType(@RequestParam(value = "type", required = false) Integer type);

    /**
     * Both paging values are required parameters, so pageNum and pageSize must be supplied on
     * every call. This call has no way to filter by type.
     */
    @Deprecated
    @GetMapping(value = "", produces = "application/json")
    @ApiOperation(value = "客户类型分页查询", notes = "客户类型分页查询")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "int", paramType = "query", required = true),
                        @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "int", paramType = "query", required = true)})
    RestResponse<PageInfo<CustomerTypeRespDto>> queryCustomerTypeByPage(@RequestParam("pageNum") Integer pageNum, @RequestParam("pageSize") Integer pageSize);

    @GetMapping(value = "page", produces = "application/json")
    @ApiOperation(value = "客户类型分页查询(区分经销商和零售商)", notes = "客户类型分页查询")
    RestResponse<PageInfo<CustomerTypeRespDto>> queryCustomerTypeByType(@SpringQueryMap @ModelAttribute CustomerTypePageReqDto reqDto);

    /**
     * Looks up a single customer type by its own id, taken from the URL path.
     */
    @ApiOperation(value = "查询客户类型详情", notes = "查询客户类型详情")
    @ApiImplicitParam(name = "id", value = "ID", dataType = "Long", paramType = "path", required = true)
    @GetMapping(value = "/{id}", produces = "application/json")
    RestResponse<CustomerTypeRespDto> queryById(@PathVariable("id") Long id);

    /**
     * Resolves the customer type that belongs to the given customer, keyed by the customer's id.
     */
    @ApiOperation(value = "根据客户id查询客户类型详情", notes = "根据客户id查询客户类型详情")
    @ApiImplicitParam(name = "id", value = "ID", dataType = "Long", paramType = "path", required = true)
    @GetMapping(value = "/customer/{customerId}", produces = "application/json")
    RestResponse<CustomerTypeRespDto> queryByCustomerId(@PathVariable("customerId") Long customerId);

    /**
     * Sends the customer ids as the ids query parameter. It returns only id and name pairs, not
     * full type details.
     */
    @ApiOperation(value = "根据客户ID查看客户类型id与名称集合", notes = "根据客户ID查看客户类型id与名称集合")
    @ApiImplicitParam(name = "ids", value = "例如:1,2,3", required = true)
    @GetMapping(value = "/list-Ids/", produces = "application/json")
    RestResponse<List<CustomerNameSimpleRespDto>> queryListByIds(@RequestParam(value = "ids", required = false) List<Long> ids);

}
