/*
 * Declares a Feign client that calls the member service over HTTP under /v1/point to clear member
 * points, save or delete the clearing job, and update the clearing configuration. The service name
 * comes from a property with a default, and when the url property is empty the name is resolved
 * through service discovery. The distinct contextId lets this client coexist with the other
 * clients that use the same service name.
 */
package com.brasanor.yundt.cube.biz.member.api.point;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointCleanReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointClearJobReqDto;
import com.brasanor.yundt.cube.center.member.api.point.dto.request.PointCleanConfigDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <P>
 * 积分清零
 * </p>
 */
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/point", url = "${yundt.cube.center.member.api:}"
    , contextId = "com-brasanor-yundt-cube-biz-member-api-point-IMemberPointCleanApi")
@Api(tags = "会员中心：积分清零")
public interface IMemberPointApi {

    /**
     * 会员清零积分
     *
     * @param reqDto 请求dto对象
     */
    @PostMapping("/clean")
    @ApiOperation(
            value = "会员清零积分",
            notes = "会员清零积分"
    )
    RestResponse<String> clean(@RequestBody PointCleanReqDto reqDto);


    /**
     * 删除任务日志
     */
    @DeleteMapping(value = "job")
    @ApiOperation(
            value = "删除任务日志",
            notes = "删除任务日志"
    )
    RestResponse<Void> deleteJob(@RequestParam(value = "id") Long id);


    /**
     * Shares the /v1/point/job path with deleteJob, and only the HTTP method tells the two apart;
     * the raw RestResponse leaves the payload untyped.
     */
    @PostMapping("/job")
    @ApiOperation(
            value = "保存会员清零积分任务",
            notes = "保存会员清零积分任务"
    )
    RestResponse saveJob(@RequestBody PointClearJobReqDto reqDto);


    /**
     * 更新清零积分配置
     */
    @PostMapping("/updateCurrentConfig")
    @ApiOperation(
            value = "更新清零积分配置",
            notes = "更新清零积分配置"
    )
    RestResponse updateCurrentConfig(@RequestBody PointCleanConfigDto configDto);
}
