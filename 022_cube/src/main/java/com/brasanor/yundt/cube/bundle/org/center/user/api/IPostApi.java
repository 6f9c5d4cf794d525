/*
 * Declares a Feign client for the post (岗位) service under /v1/post. Callers create a post from a
 * PostReqDto and get the new id back, update one from the same DTO, and delete by an id string
 * plus an instance id. Posts can also be enabled or disabled singly by id, or in batches through a
 * BatchDto. Every call returns a RestResponse wrapper, with no payload except for add. Spring
 * builds the implementation from the mapping annotations, so each method's HTTP verb, path and
 * parameter binding form the wire contract with the server.
 */
package com.brasanor.yundt.cube.bundle.org.center.user.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.base.BatchDto;
import com.brasanor.yundt.cube.bundle.org.center.user.api.dto.request.PostReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service name falls back to organization-center-user when its property is unset. The url
 * property defaults to empty, and in that case Feign resolves the service by name instead of
 * calling a fixed address. The contextId keeps this client's configuration separate from other
 * clients that target the same service, such as the post-assignment client.
 */
@Api(tags = "用户中心：岗位服务(v1)")
@FeignClient(value = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v1/post", contextId = "com-brasanor-yundt-cube-bundle-org-center-user-api-IPostApi")
public interface IPostApi {

    /**
     * 新增岗位
     *
     * @param postReqDto 岗位信息
     * @return id
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增岗位", notes = "新增岗位")
    RestResponse<Long> add(@RequestBody PostReqDto postReqDto);

    /**
     * 修改岗位
     *
     * @param postReqDto 岗位信息
     */
    @PutMapping(value = "")
    @ApiOperation(value = "修改岗位", notes = "修改岗位")
    RestResponse<Void> modify(@RequestBody PostReqDto postReqDto);

    /**
     * 删除岗位
     *
     * @param postId      岗位ID
     * @param instanceId  实例id
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除岗位", notes = "删除岗位")
    RestResponse<Void> remove(@PathVariable(value = "ids") String postId, @RequestParam("instanceId") Long instanceId);

    /**
     * 启用岗位
     *
     * @param postId 岗位ID
     */
    @PutMapping(value = "{id}/enable")
    @ApiOperation(value = "启用岗位", notes = "启用岗位")
    RestResponse<Void> enable(@PathVariable(value = "id") Long postId);

    /**
     * 禁用岗位
     *
     * @param postId 岗位ID
     */
    @PutMapping(value = "{id}/disable")
    @ApiOperation(value = "禁用岗位", notes = "禁用岗位")
    RestResponse<Void> disable(@PathVariable(value = "id") Long postId);

    /**
     * 批量启用岗位
     *
     * @param batchDto 请求参数
     */
    @PutMapping(value = "enable")
    @ApiOperation(value = "批量启用岗位", notes = "批量启用岗位")
    RestResponse<Void> batchEnable(BatchDto batchDto);

    /**
     * 批量禁用岗位
     *
     * @param batchDto 请求参数
     */
    @PutMapping(value = "disable")
    @ApiOperation(value = "批量禁用岗位", notes = "批量禁用岗位")
    RestResponse<Void> batchDisable(BatchDto batchDto);

}
