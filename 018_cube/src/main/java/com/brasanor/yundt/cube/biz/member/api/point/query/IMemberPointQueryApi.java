/*
 * Declares a Spring Cloud OpenFeign client for the member center's point-clearing queries, so each
 * method call becomes an HTTP GET under /v1/point whose body is decoded into a RestResponse. Two
 * methods page through results: clearing jobs, and the members of one job chosen by the required
 * jobId. Both flatten their search DTO into query parameters and fall back to page 1 with 10 rows
 * when paging is left out. getCurrentConfig takes no input, getDetail needs an id, and the calls
 * are independent of one another.
 */
package com.brasanor.yundt.cube.biz.member.api.point.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCleanJobMemberSearchDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCleanJobSearchDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointClearJobRespDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointClearMemberRespDto;
import com.brasanor.yundt.cube.center.member.api.point.dto.request.PointCleanConfigDto;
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
 * The service name comes from a property that defaults to yundt-cube-center-member. The url
 * property defaults to empty, and then Feign resolves the target by that name rather than by a
 * fixed address. The contextId keeps this client's bean apart from the other clients that point at
 * the same service.
 */
@Api(tags = "会员中心：积分清零")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-point-query-IMemberPointQueryApi",
        path = "/v1/point",
        url = "${yundt.cube.center.member.api:}"
)
public interface IMemberPointQueryApi {

    /**
     * 查询会员清零任务
     * @return
     */
    @GetMapping(value = "/job")
    @ApiImplicitParams({
            // These entries are Swagger metadata only; the real optionality and the defaults of 1
            // and 10 come from the @RequestParam declarations on the method.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query"),
    })
    @ApiOperation(value = "分页查询会员清零任务列表", notes = "分页查询会员清零任务列表")
    RestResponse<PageInfo<PointClearJobRespDto>> queryMemberPointCleanJob(@SpringQueryMap PointCleanJobSearchDto searchDto,
                                                                          @RequestParam(value = "pageNum",required = false, defaultValue = "1")Integer pageNum,
                                                                          @RequestParam(value = "pageSize",required = false, defaultValue = "10")Integer pageSize);

    /**
     * 查询积分清零配置
     * @return
     */
    @GetMapping(value = "/getCurrentConfig")
    @ApiOperation(value = "获取积分清零的配置", notes = "获取积分清零的配置")
    RestResponse<PointCleanConfigDto> getCurrentConfig();

    /**
     * 查询积分主任务详情
     * @return
     */
    @GetMapping(value = "/detail")
    @ApiOperation(value = "积分清零任务详情", notes = "积分清零任务详情")
    RestResponse<PointClearJobRespDto> getDetail(@RequestParam(value = "id")Long id);

    /**
     * 查询积分会员任务详情
     * @return
     */
    @GetMapping(value = "/memberPage")
    @ApiOperation(value = "积分清零任务详情", notes = "积分清零任务详情")
    RestResponse<PageInfo<PointClearMemberRespDto>> queryMemberPage(@SpringQueryMap PointCleanJobMemberSearchDto searchDto , @RequestParam(value = "jobId")Long jobId,
                                                                    @RequestParam(value = "pageNum",required = false, defaultValue = "1")Integer pageNum,
                                                                    @RequestParam(value = "pageSize",required = false, defaultValue = "10")Integer pageSize);


}
