/*
 * Declares a Feign client for rebate account detail entries under /v1/rebate/detail. Most methods
 * take the same RebateDetailQueryReqDto as their criteria. On GET calls it is flattened into query
 * parameters, and on POST calls it is sent as the request body. The results cover a single entry,
 * a page, a summed total, a list of entries about to expire, and a count.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateDetailQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateDetailCountRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateDetailRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RebateDetailSumRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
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
 * The contextId differs in style from the query clients that carry a query segment, but it only
 * has to be unique among clients sharing the service name.
 */
@Api(tags = "返利账户流水服务")
@FeignClient(name = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", contextId = "com-brasanor-yundt-cube-center-rebate-api-IRebateDetailQueryApi", url = "${yundt-cube-center-rebate_api:}", path = "/v1/rebate/detail")
public interface IRebateDetailQueryApi {

    /**
     * The id is placed into the path, so a call with id 5 requests /v1/rebate/detail/5.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询返利账户流水", notes = "根据id查询返利账户流水")
    RestResponse<RebateDetailRespDto> queryRebateDetailById(@PathVariable(name = "id") Long id);

    /**
     * SpringQueryMap turns each property of the DTO into its own query parameter. pageNum and
     * pageSize are added beside them, and the receiving side uses 1 and 10 when they are absent.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "返利账户流水分页数据", notes = "根据查询条件查询返利账户流水数据")
    RestResponse<PageInfo<RebateDetailRespDto>> queryRebateDetailByPage(@SpringQueryMap RebateDetailQueryReqDto reqDto,
                                                                        @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                        @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * This shares the /page path with the GET variant and is told apart only by the HTTP method.
     * The criteria travel as a body here instead of query parameters, which suits criteria too
     * large or too nested for a URL.
     */
    @PostMapping(value = "/page")
    @ApiOperation(value = "返利账户流水分页数据", notes = "根据查询条件查询返利账户流水数据")
    RestResponse<PageInfo<RebateDetailRespDto>> queryRebateDetailByPageOnPost(@RequestBody RebateDetailQueryReqDto reqDto,
                                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);


    /**
     * The criteria go as a body, and one summary object comes back rather than a list or page.
     */
    @PostMapping(value = "/list/sum")
    @ApiOperation(value = "账户流水汇总", notes = "账户流水汇总")
    RestResponse<RebateDetailSumRespDto> listSum(@RequestBody RebateDetailQueryReqDto reqDto);

    /**
     * This is not paged, so the whole matching list comes back in one response.
     */
    @GetMapping(value = "/willExpire")
    @ApiOperation(value = "查询即将过期的返利账户流水", notes = "查询即将过期的返利账户流水")
    RestResponse<List<RebateDetailRespDto>> queryWillExpireRebateDetail(@SpringQueryMap RebateDetailQueryReqDto reqDto);

    /**
     * It takes the same flattened criteria as the paged GET but returns counts instead of rows.
     */
    @GetMapping(value = "/count")
    @ApiOperation(value = "返利账户流水统计", notes = "返利账户流水统计")
    RestResponse<RebateDetailCountRespDto> countRebateDetail(@SpringQueryMap RebateDetailQueryReqDto reqDto);
}
