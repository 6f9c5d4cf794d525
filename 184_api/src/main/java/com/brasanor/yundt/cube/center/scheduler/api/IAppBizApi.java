/*
 * Declares a Spring Cloud OpenFeign client for the scheduler service's app-biz resource, with
 * calls to create, update, delete, enable and disable by ID. Every call answers with a
 * RestResponse wrapper, holding a Long for creation and Void otherwise. The service is reached by
 * its configured name unless the url property is set.
 */
package com.brasanor.yundt.cube.center.scheduler.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizCreateReqDto;
import com.brasanor.yundt.cube.center.scheduler.api.dto.request.AppBizUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The client name falls back to yundt-cube-center-scheduler and the url property falls back to
 * empty, which leaves lookup to the service name. The contextId keeps this bean apart from the
 * sibling clients that share the same name.
 */
@Api(tags = "调度中心：应用业务操作接口")
@FeignClient(
    name = "${yundt.cube.center.scheduler.api.name:yundt-cube-center-scheduler}",
    url = "${yundt.cube.center.scheduler.api:}",
    contextId = "com-brasanor-yundt-cube-center-scheduler-api-IAppBizApi"
)
public interface IAppBizApi {

    /**
     * Each mapping lists a v2 and a v3 path for the same call; here both versions keep the ID as
     * the last segment.
     */
    @PostMapping(value = {"/v2/app-biz", "/v3/app-biz"})
    @ApiOperation(value="创建应用业务", notes="创建应用业务")
    RestResponse<Long> add(@Valid @RequestBody AppBizCreateReqDto appBizCreateReqDto);

    @PutMapping(value = {"/v2/app-biz/{id}", "/v3/app-biz/{id}"})
    @ApiOperation(value="根据应用业务ID修改应用业务", notes="根据应用业务ID修改应用业务")
    RestResponse<Void> modifyById(@PathVariable(value = "id") Long id, @Valid @RequestBody AppBizUpdateReqDto appBizUpdateReqDto);

    /**
     * filter is sent as a query parameter; the notes say it is not used yet and needs no value.
     */
    @DeleteMapping(value = {"/v2/app-biz/{id}", "/v3/app-biz/{id}"})
    @ApiOperation(value="根据应用业务ID删除应用业务", notes="根据应用业务ID删除应用业务" +
        "filter字段未启用，调用时不需传值")
    RestResponse<Void> removeById(
        @PathVariable(value = "id") Long id,
        @RequestParam(name = "filter") String filter
    );

    @PutMapping(value = {"/v2/app-biz/enabled/{id}", "/v3/app-biz/enabled/{id}"})
    @ApiOperation(value="启用Task", notes="启用Task")
    RestResponse<Void> enableById(@PathVariable(value = "id") Long id);

    @PutMapping(value = {"/v2/app-biz/disabled/{id}", "/v3/app-biz/disabled/{id}"})
    @ApiOperation(value="禁用Task", notes="禁用Task")
    RestResponse<Void> disableById(@PathVariable(value = "id") Long id);

}
