/*
 * Declares a Feign client for the customer area endpoints under /v1/customer-area of the customer
 * service. Spring Cloud OpenFeign builds the implementation, turning each method call into an HTTP
 * request and the reply into a RestResponse. The service name and base URL come from properties,
 * and when the URL property is empty the client is found by the service name. The calls fall into
 * three groups: paging and listing of area records, tree views, and code lookups that map area
 * codes to their parent or child codes and to names. The interface holds no state, so its methods
 * can be called in any order.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaListReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaSubTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>客户区域服务</p>
 *
 * @description: <p>客户区域服务</p>
 */
@Api(tags = "客商中心：客户区域服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-customer-api-customer-query-ICustomerTypeQueryApi", name = "${brasanor.yundt.cube_base-center-customer_api.name:yundt-cube-center-customer}", url = "${yundt.cube.center.customer.api:}", path = "/v1/customer-area")
public interface ICustomerAreaQueryApi {

    /**
     * Paging takes the filter as one raw string query parameter rather than a query map, so the
     * caller must encode the criteria into that string. pageNum and pageSize declare defaults of 1
     * and 10 for when they are left out.
     */
    @GetMapping(value = "/page", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "分页查询客户区域", notes = "分页查询客户区域")
    RestResponse<PageInfo<CustomerAreaRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 查找客户区域子树
     *
     * @param filter
     * @return RestResponse<CustomerAreaTreeRespDto>
     */
    @GetMapping(value = "/sub-tree")
    @ApiOperation(value = "查询客户区域子树", notes = "查询客户区域子树")
    RestResponse<CustomerAreaTreeRespDto> queryForSubTree(@SpringQueryMap CustomerAreaSubTreeReqDto filter);

    /**
     * 查找客户区域树
     *
     * @param areaTree
     * @return RestResponse<List<CustomerAreaTreeRespDto>>
     */
    @GetMapping(value = "/tree")
    @ApiOperation(value = "查询客户区域树", notes = "查询客户区域树")
    RestResponse<List<CustomerAreaTreeRespDto>> queryForTree(@SpringQueryMap CustomerAreaTreeReqDto areaTree);

    /**
     * 查找客户区域列表
     *
     * @param filter
     * @return RestResponse<List < CustomerAreaRespDto>>
     */
    @GetMapping(value = "/area")
    @ApiOperation(value = "查询客户区域非树", notes = "查询客户区域非树")
    RestResponse<List<CustomerAreaRespDto>> queryForList(@SpringQueryMap CustomerAreaListReqDto filter);

    /**
     * Returns the code of every sub-area within the given range, including the starting area
     * itself, for use when filtering lists. The request DTO's fields are flattened into query
     * parameters.
     */
    @GetMapping(value = "/sub-code-all")
    @ApiOperation(value = "查询指定范围内的所有子区域编码(含自身)", notes = "查询指定范围内的所有子区域编码(含自身)，用于列表筛选的时候")
    RestResponse<List<String>> querySubCodeAll(@SpringQueryMap CustomerAreaListReqDto subCodeAll);

    /**
     * Shares the /all-parent-code path with queryLongestNodeByCodes and is told apart only by the
     * HTTP method. This GET form reads its criteria from query parameters.
     */
    @GetMapping(value = "/all-parent-code", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "查询指定范围内的所有父级区域编码(含自身)", notes = "查询指定范围内的所有父级区域编码(含自身)")
    RestResponse<List<String>> queryAllParentCode(@SpringQueryMap ParentAreCodeReqDto parentCodeListReqDto);

    /**
     * Each code in the list is sent as a repeated areaCodeList query parameter. Per the notes, the
     * names come back joined by commas in one string.
     */
    @GetMapping(value = "/area-name", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据区域编码转为区域名字", notes = "根据区域编码转为区域名字，如果多个区域编码，则区域名字之间用,隔开")
    RestResponse<String> queryAreaNameByCode(@RequestParam(value = "areaCodeList") List<String> codeList);

    /**
     * Takes the same input as queryAreaNameByCode, but the reply keeps the pairing by mapping each
     * code to its name.
     */
    @GetMapping(value = "/area-map", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "根据区域编码转为map: {code:name}", notes = "根据区域编码转为区域名字，格式{code:name}")
    RestResponse<Map<String, String>> queryAreaNameMapByCode(@RequestParam(value = "areaCodeList") List<String> codeList);

    /**
     * This is the POST form of /all-parent-code, and the codes travel in the JSON body. Per the
     * operation notes, the reply is the longest parent chain among the given nodes, with the node
     * itself included.
     */
    @PostMapping(value = "/all-parent-code", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量查询指定区域所有父节点（包含自身），返回指定节点中最长的一条节点", notes = "批量查询指定区域所有父节点（包含自身），返回指定节点中最长的一条节点")
    RestResponse<List<String>> queryLongestNodeByCodes(@RequestBody List<String> areaCodeList);

}
