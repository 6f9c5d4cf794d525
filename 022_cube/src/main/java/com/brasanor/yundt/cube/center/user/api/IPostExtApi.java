/*
 * Declares a Feign client for posts under /v2/post that adds and modifies them, changes their
 * status in bulk, and removes them. It targets the same configured service as the organization
 * clients and differs only in path and contextId.
 */
package com.brasanor.yundt.cube.center.user.api;

import com.brasanor.cube.enhance.generator.annotation.Capability;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostAddReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.request.PostModifyReqDto;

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
 * <p>Description: 岗位（岗位扩展）服务接口V2</p>
 **/
@Api(tags = "用户中心：岗位服务(v2)")
@FeignClient(name = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}", url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v2/post", contextId = "com-brasanor-yundt-cube-center-user-api-IPostExtApi")
public interface IPostExtApi {

    /**
     * Add and modify share the base path, so the HTTP verb alone selects the operation; add
     * returns a Long in the response.
     */
    @PostMapping(value = "")
    @ApiOperation(value = "新增岗位", notes = "新增岗位")
    @Capability(capabilityCode = "user.organization.addPost")
    RestResponse<Long> addPost(@RequestBody PostAddReqDto reqDto);

    @PutMapping(value = "")
    @ApiOperation(value = "修改岗位", notes = "修改岗位")
    @Capability(capabilityCode = "user.organization.modifyPost")
    RestResponse<Void> modifyPost(@RequestBody PostModifyReqDto reqDto);

    /**
     * Both the ids string and the status go as query parameters of a PUT with no body; the allowed
     * status values are decided by the service, not here.
     */
    @PutMapping(value = "/status")
    @ApiOperation(value = "批量修改岗位状态", notes = "批量修改岗位状态")
    @Capability(capabilityCode = "user.organization.changePostStatus")
    RestResponse<Void> changePostStatus(@RequestParam(name = "ids") String ids, @RequestParam(name = "status") Integer status);

    /**
     * Deletion puts the ids string in the path, while changePostStatus sends ids as a query
     * parameter, so the two calls carry the same kind of value in different places.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除岗位", notes = "删除岗位")
    @Capability(capabilityCode = "user.organization.removePost")
    RestResponse<Void> removePost(@PathVariable(name = "ids") String ids);

}
