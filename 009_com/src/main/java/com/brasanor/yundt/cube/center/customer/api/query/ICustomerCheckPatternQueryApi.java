/*
 * Declares an OpenFeign client for dealers' assessment patterns under /v1/customerCheckPattern. It
 * can read one by id, a filtered page, or the patterns matching a dealer code, each wrapped in
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.customer.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.CustomerCheckPatternReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerCheckPatternRespDto;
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

@Api(tags = "客商中心:经销商考核方式服务")
@FeignClient(contextId = "com-mj-center-customer-api-query-ICustomerCheckPatternQueryApi", name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/customerCheckPattern", url = "${mj.center.customer.api:}")
public interface ICustomerCheckPatternQueryApi {

    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询经销商考核方式", notes = "根据id查询经销商考核方式")
    RestResponse<CustomerCheckPatternRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * filter is required, though its shape is not named here; pageNum and pageSize default to 1
     * and 10 when omitted.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "经销商考核方式分页数据", notes = "经销商考核方式分页数据")
    RestResponse<PageInfo<CustomerCheckPatternRespDto>> queryByPage(@RequestParam(name = "filter") String filter, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * The method name differs from its /queryByCode path, so search by the path when tracing the
     * server side. The criteria travel as a CustomerCheckPatternReqDto body in a POST, and the
     * list result means callers must handle zero or several matches.
     */
    @PostMapping(value = "/queryByCode")
    @ApiOperation(value = "根据经销商编码查询考核方式", notes = "根据经销商编码查询考核方式")
    RestResponse<List<CustomerCheckPatternRespDto>> selectCustomerCheckPatternByCode(@RequestBody CustomerCheckPatternReqDto customerCheckPatternReqDto);
}
