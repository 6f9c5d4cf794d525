/*
 * Declares an OpenFeign client for business-space endpoints under /v1/biz-space. It covers
 * creating, modifying and deleting spaces, attaching configuration items and setting their values,
 * and recording links between spaces and application instances. Each method sends one HTTP request
 * and returns a RestResponse. Bodies marked @Valid ask for bean validation before they are used.
 */
package com.brasanor.yundt.cube.center.data.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceAppInstanceRelationReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceConfigReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceConfigValueReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceCreateReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceModifyReqDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.BizSpaceReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 基础数据中心：业务空间服务
 * </p>
 *
 */
@Api(tags = "基础数据中心：业务空间服务")
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-data-api-IBizSpaceApi",
        name = "${yundt.cube.center.data.name:yundt-cube-center-data}",
        path = "/v1/biz-space",
        url = "${yundt.cube.center.data.api:}"
)
public interface IBizSpaceApi {

    @PostMapping("")
    @ApiOperation(value = "新增业务空间", notes = "新增业务空间")
    RestResponse<String> addBizSpace(@Valid @RequestBody BizSpaceCreateReqDto request);

    @PutMapping("")
    @ApiOperation(value = "修改业务空间", notes = "修改业务空间")
    RestResponse<Void> modifyBizSpace(@Valid @RequestBody BizSpaceModifyReqDto request);

    @DeleteMapping("/code")
    @ApiOperation(value = "删除业务空间", notes = "删除业务空间")
    RestResponse<Void> removeBizSpace(@SpringQueryMap BizSpaceReqDto request);

    @PutMapping("/config")
    @ApiOperation(value = "配置业务空间", notes = "配置业务空间")
    RestResponse<Void> setBizSpaceConfig(@Valid @RequestBody BizSpaceConfigReqDto request);

    @PutMapping("/{code}/config/value")
    @ApiOperation(value = "设置业务空间关联的配置项的值", notes = "设置业务空间关联的配置项的值")
    RestResponse<Void> setBizSpaceConfigValue(
            @PathVariable("code") String code, @Valid @RequestBody List<BizSpaceConfigValueReqDto> request);

    @PostMapping("/appInstance")
    @ApiOperation(value = "新增业务空间-应用实例关系表", notes = "新增业务空间-应用实例关系表")
    RestResponse<Long> addBizSpaceAppInstanceRelation(@RequestBody BizSpaceAppInstanceRelationReqDto request);
}
