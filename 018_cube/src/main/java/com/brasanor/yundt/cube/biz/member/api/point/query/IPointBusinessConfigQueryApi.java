/*
 * Declares a Feign client that reads point business configuration from the member center under
 * /v1/pointBusinessConfig, with three independent GET calls.
 */
package com.brasanor.yundt.cube.biz.member.api.point.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointBusinessConfigListReqDto;
import com.brasanor.yundt.cube.biz.member.api.point.dto.response.PointBusinessConfigListRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * <p>
 * 积分-配置 服务类
 * </p>
 *
 */
@Api(tags = "会员中心：积分配置查询")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}",
        contextId = "com-brasanor-yundt-cube-biz-member-api-point-IPointBusinessConfigQueryApi",
        path = "/v1/pointBusinessConfig",
        url = "${yundt.cube.center.member.api:}"
)
public interface IPointBusinessConfigQueryApi {

    /**
     * Sends a GET to the base path itself. Unlike the other paged queries, it has no separate
     * pageNum or pageSize parameters, so only the DTO's fields reach the query string.
     */
    @GetMapping
    @ApiOperation(value = "查询配置" , notes = "查询配置")
    RestResponse<PageInfo<PointBusinessConfigListRespDto>> page(@SpringQueryMap PointBusinessConfigListReqDto dto);

    /**
     * The template names the segment code while the Java parameter is memberTypeCode. Binding goes
     * by the annotation value, so the value and the template name must stay equal.
     */
    @GetMapping("{code}")
    @ApiOperation(value = "查询配置", notes = "查询配置")
    RestResponse<List<PointBusinessConfigListRespDto>> listByCode(@PathVariable("code") String memberTypeCode);

    /**
     * The literal operationCode segment gives this path two segments, which keeps it apart from
     * the single-segment {code} route above. The result is a bare String rather than a DTO.
     */
    @GetMapping("operationCode/{code}")
    @ApiOperation(value = "查询配置", notes = "查询配置")
    RestResponse<String> findNameByOperationCode(@PathVariable("code") String operationCode);
}
