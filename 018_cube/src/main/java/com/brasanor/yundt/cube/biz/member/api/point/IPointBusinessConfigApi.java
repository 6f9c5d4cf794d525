/*
 * Declares a Feign client for point business configuration under /v1/pointBusinessConfig, where
 * each config is keyed by a string code. Callers delete one config by code, delete several at
 * once, insert or update one from a request DTO, or trigger an event sync.
 */
package com.brasanor.yundt.cube.biz.member.api.point;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.point.dto.request.PointBusinessConfigEditReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <P>
 * 积分配置管理
 * </p>
 *
 */
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/pointBusinessConfig", url = "${yundt.cube.center.member.api:}"
        , contextId = "com-brasanor-yundt-cube-biz-member-api-point-IPointBusinessConfigApi")
@Api(tags = "会员中心：积分配置管理")
public interface IPointBusinessConfigApi {

    /**
     * The code is expanded into the URL path instead of being sent in a body.
     */
    @DeleteMapping(value = "/{code}")
    @ApiOperation(
            value = "根据code删除配置",
            notes = "根据code删除配置"
    )
    RestResponse<Void> deleteByCode(@PathVariable("code") String code);

    /**
     * Sends the codes as a JSON array in the body of a DELETE request, unlike the single delete,
     * which puts its code in the path.
     */
    @DeleteMapping(value = "/batch")
    @ApiOperation(
            value = "根据code批量删除配置",
            notes = "根据code批量删除配置"
    )
    RestResponse<Void> batchDeleteByCode(@RequestBody List<String> codes);

    /**
     * One POST serves both insert and update.
     */
    @PostMapping
    @ApiOperation(
            value = "新增或更新配置",
            notes = "新增或更新配置"
    )
    RestResponse<Void> insertOrUpdate(@RequestBody PointBusinessConfigEditReqDto reqDto);

    /**
     * Sends a PUT with neither a body nor parameters, and the response carries no data.
     */
    @PutMapping(value = "syncEvent")
    @ApiOperation(
            value = "同步事件池事件",
            notes = "同步事件池事件"
    )
    RestResponse<Void> syncEvent();
}
