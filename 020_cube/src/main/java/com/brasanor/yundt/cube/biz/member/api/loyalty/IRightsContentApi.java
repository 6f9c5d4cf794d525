/*
 * Feign client for rights content records under /v1/rights-content, offering create, edit and
 * delete calls that each return a RestResponse. It reads the same service-name and URL properties
 * as the other loyalty clients and is kept distinct by its own contextId.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsContentCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsContentUpdateReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 权益内容信息 接口
 */
@Api(tags = "会员中心：权益内容信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/rights-content", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IRightsContentApi")
public interface IRightsContentApi {

    /**
     * POSTs a validated body to the bare base path; the reply carries a Long.
     */
    @PostMapping
    @ApiOperation(value = "新增权益内容信息", notes = "新增权益内容信息")
    RestResponse<Long> addRightsContent(@RequestBody @Valid RightsContentCreateReqDto reqDto);

    /**
     * PUT to /{id}; naming the variable "id" explicitly lets Feign fill the path without relying
     * on compiled parameter names.
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "编辑权益内容信息", notes = "编辑权益内容信息")
    RestResponse<Void> modifyRightsContent(@PathVariable("id") Long id, @RequestBody @Valid RightsContentUpdateReqDto reqDto);

    /**
     * DELETE by path id, with no payload in the reply.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除权益内容信息", notes = "删除权益内容信息")
    RestResponse<Void> deleteRightsContent(@PathVariable("id") Long id);

}
