/*
 * Declares a Feign client for business object and property queries under /v1/biz-obj of the data
 * center service. Single lookups take the object code as a required query parameter. Paged lookups
 * send the filter object's fields as query parameters, plus pageNum and pageSize, and return a
 * PageHelper PageInfo wrapped in RestResponse. Both page parameters are optional and default to
 * page 1 with 10 rows.
 */
package com.brasanor.yundt.cube.center.func.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjPropertyQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.bizobj.BizObjQueryReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizObjPropertyQueryResDto;
import com.brasanor.yundt.cube.center.func.api.dto.response.BizObjQueryResDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 业务对象API
 */
@Api(tags = "基础数据中心：业务对象服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-func-api-query-IBizObjQueryApi", name = "${yundt.cube.center.data.name:yundt-cube-center-data}", path = "/v1/biz-obj", url = "${yundt.cube.center.data.api:}")
public interface IBizObjQueryApi {

    /**
     * Maps GET /v1/biz-obj?code=...; withProperties is optional and its default is true under this
     * mapping, so leaving it out still asks for the properties, while false asks for the object
     * alone.
     */
    @GetMapping(value = "")
    @ApiOperation(value = "根据code查询业务对象", notes = "根据code查询业务对象")
    @ApiImplicitParams({
            // These Swagger entries only document the parameters; the actual binding comes from
            // the @RequestParam annotations below, where code is required because required
            // defaults to true.
            @ApiImplicitParam(name = "code", value = "业务对象code", dataType = "string", paramType = "query", required = true),
            @ApiImplicitParam(name = "withProperties", value = "是否查询属性", dataType = "boolean", paramType = "query")
    })
    RestResponse<BizObjQueryResDto> queryByCode(@RequestParam(value = "code") String code, @RequestParam(value = "withProperties", required = false, defaultValue = "true") Boolean withProperties);


    /**
     * The filter's fields become query parameters. Feign leaves null arguments out, so the mapping
     * defaults apply: a call with both page arguments null asks for page 1 with 10 rows.
     */
    @GetMapping(value = "/page")
    @ApiOperation(
            value = "业务对象分页数据",
            notes = "根据filter查询条件查询业务对象数据，filter=BizObjReqDto"
    )
    RestResponse<PageInfo<BizObjQueryResDto>> queryByPage(@SpringQueryMap BizObjQueryReqDto filter,
                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1")
                                                                  Integer pageNum,
                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10")
                                                                  Integer pageSize);

    /**
     * The relative path "property" resolves under the base path to /v1/biz-obj/property; it
     * returns one property result for the object code, not a list.
     */
    @GetMapping(value = "property")
    @ApiOperation(value = "根据code查询业务对象属性", notes = "根据code查询业务对象属性")
    @ApiImplicitParams({@ApiImplicitParam(name = "code", value = "业务对象code", dataType = "string", paramType = "query", required = true)})
    RestResponse<BizObjPropertyQueryResDto> queryPropertyByCode(@RequestParam(value = "code") String code);


    /**
     * Uses the same paging defaults as queryByPage and filters properties by
     * BizObjPropertyQueryReqDto at /v1/biz-obj/property/page.
     */
    @GetMapping(value = "property/page")
    @ApiOperation(
            value = "业务对象属性分页数据",
            notes = "根据filter查询条件查询业务对象属性数据，filter=BizObjPropertyReqDto"
    )
    RestResponse<PageInfo<BizObjPropertyQueryResDto>> queryPropertyByPage(@SpringQueryMap BizObjPropertyQueryReqDto filter,
                                                                          @RequestParam(name = "pageNum", required = false, defaultValue = "1")
                                                                                  Integer pageNum,
                                                                          @RequestParam(name = "pageSize", required = false, defaultValue = "10")
                                                                                  Integer pageSize);


}
