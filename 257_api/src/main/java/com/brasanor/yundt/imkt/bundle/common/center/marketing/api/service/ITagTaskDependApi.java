package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.service;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>标签组依赖管理api 服务接口</p>
 * <p>开始使用FeignClient：需要在启动类上添加 @EnableFeignClients</p>
 *
 */

@FeignClient(name = "${yundt.cube.center.marketing.api.name:yundt-cube-center-marketing}", path = "/v1/tagTaskDepend", url = "${yundt.cube.center.marketing.api:}",contextId = "com-brasanor-yundt-cube-biz-marketing-api-common-service-ITagTaskDependApi")
@Api(tags = "营销中心：标签组依赖管理api")
public interface ITagTaskDependApi {

    /**
     * 标签组更新状态依赖管理
     * @param id
     * @param status
     */
    @PostMapping
    @ResponseBody
    @ApiOperation(value = "标签组更新状态依赖管理", notes = "标签组更新状态依赖管理")
    RestResponse<Void> update(@RequestParam("id") String id, @RequestParam("status") Integer status);

    /**
     * 删除人群包依赖管理
     * @param id
     */
    @DeleteMapping
    @ResponseBody
    @ApiOperation(value = "删除人群包依赖管理", notes = "删除人群包依赖管理")
    RestResponse<Void> delete(@RequestParam("id") String id);
}
