/*
 * Feign client for rights discount-price records under /v1/rights-disc, with create, edit and
 * delete calls returning RestResponse. It resolves the member center service through the shared
 * name and URL properties, and its contextId keeps its bean apart from the other clients bound to
 * that name.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsDiscCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsDiscUpdateReqDto;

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
 * 权益折扣价信息 接口
 */
@Api(tags = "会员中心：权益折扣价信息")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/rights-disc", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IRightsDiscApi")
public interface IRightsDiscApi {

    /**
     * POSTs a validated create body to the base path; a Long comes back in the reply.
     */
    @PostMapping
    @ApiOperation(value = "新增权益折扣价信息", notes = "新增权益折扣价信息")
    RestResponse<Long> addRightsDisc(@RequestBody @Valid RightsDiscCreateReqDto reqDto);

    /**
     * PUT to /{id}; the explicit "id" name is what Feign uses to expand the path template.
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "编辑权益折扣价信息", notes = "编辑权益折扣价信息")
    RestResponse<Void> modifyRightsDisc(@PathVariable("id") Long id, @RequestBody @Valid RightsDiscUpdateReqDto reqDto);

    /**
     * DELETE by path id; the reply carries no payload.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除权益折扣价信息", notes = "删除权益折扣价信息")
    RestResponse<Void> deleteRightsDisc(@PathVariable("id") Long id);

}
