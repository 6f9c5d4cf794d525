/*
 * Declares a Feign client for read queries on the cycle-purchase trade center service under
 * /v1/example: one record by its path id, or one page of records matching a query DTO. The service
 * name comes from a property that defaults to bundle-cycle-center-trade, and the url property
 * defaults to empty. Both calls are GETs that ask for JSON wrapped in RestResponse. Its contextId
 * differs from IExampleApi's, which lets both clients exist side by side although they name the
 * same service and path.
 */
package com.brasanor.yundt.cube.center.trade.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ExampleQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ExampleRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 功能：查询服务接口
 * </p>
 */
@Api(tags = "周期购交易中心功能包：查询服务接口")
@FeignClient(name = "${brasanor.yundt.icom_cycle-center-trade.api.name:bundle-cycle-center-trade}",
		url = "${brasanor.yundt.icom_cycle-center-trade.api:}", path = "/v1/example",
		contextId = "com-brasanor-yundt-cube-center-trade-api-query-IExampleQueryApi")
public interface IExampleQueryApi {
    /**
     * <p>
     * 方法： 根据ID查询详情
     * </p>
     *
     * @param id 主键ID
     * @return 示例详情
     */
    @ApiOperation(value = "根据ID查询详情", notes = "根据ID查询详情")
    @RequestMapping(value = "/{id}", method = RequestMethod.GET, produces = "application/json")
    RestResponse<ExampleRespDto> queryById(@PathVariable("id") Long id);

    /**
     * <p>
     * 方法： 分页查询列表
     * </p>
     *
     * @param queryReqDto 请求参数
     * @param pageNum     当前页码
     * @param pageSize    分页行数
     * @return 分页列表
     */
    @ApiOperation(value = "分页查询列表", notes = "分页查询列表")
    @ApiImplicitParams({
            // @SpringQueryMap spreads the DTO's fields into query parameters next to pageNum and
            // pageSize, which is why all three are documented as query parameters. The mapping
            // gives defaults of 1 and 10 to a request that omits the paging parameters, so a
            // request with only filter fields gets the first page of ten rows, wrapped in
            // PageInfo.
            @ApiImplicitParam(name = "queryReqDto", value = "查询参数", paramType = "query", dataType = "com.brasanor.yundt.cube.center.trade.api.dto.request.ExampleQueryReqDto"),
            @ApiImplicitParam(name = "pageNum", value = "当前页码", paramType = "query", dataType = "integer"),
            @ApiImplicitParam(name = "pageSize", value = "分页行数", paramType = "query", dataType = "integer"),
    })
    @RequestMapping(value = "", method = RequestMethod.GET, produces = "application/json")
    RestResponse<PageInfo<ExampleRespDto>> queryByPage(@SpringQueryMap ExampleQueryReqDto queryReqDto,
                                                  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                  @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
