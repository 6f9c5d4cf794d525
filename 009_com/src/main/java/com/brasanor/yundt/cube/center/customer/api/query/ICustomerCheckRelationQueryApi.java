/*
 * Declares an OpenFeign client for store assessment relations under /v1/customerCheckRelation. It
 * can read one by id, a filtered page, or the relations belonging to a set of stores.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckRelationReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckRelationRespDto;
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

@Api(tags = "客商中心:门店考核关系服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-ICustomerCheckRelationQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerCheckRelation", url = "${mj.center.customer.api:}")
public interface ICustomerCheckRelationQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询门店考核关系", notes = "根据id查询门店考核关系")
    RestResponse<CustomerCheckRelationRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is required, while pageNum and pageSize fall back to 1 and 10; the notes do not name
     * the filter's shape.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "门店考核关系分页数据", notes = "门店考核关系分页数据")
    RestResponse<PageInfo<CustomerCheckRelationRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * Store ids ride inside a CustomerCheckRelationReqDto body rather than as a bare list, sent by
     * POST. The result is one flat list with no grouping by store, and it may be empty.
     */
    @PostMapping(value = "/queryByStoreIds")
    @ApiOperation(value = "根据门店查询考核关系", notes = "根据门店查询考核关系")
    RestResponse<List<CustomerCheckRelationRespDto>> queryByStoreIds(@RequestBody CustomerCheckRelationReqDto customerCheckRelationReqDto);
}
