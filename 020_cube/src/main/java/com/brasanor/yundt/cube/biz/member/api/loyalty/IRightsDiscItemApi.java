/*
 * Feign client linking rights discounts to items under /v1/rights-disc-item, exposing create, edit
 * and delete of single link records, each wrapped in RestResponse. It points at the member center
 * service through the same name and URL properties as the other loyalty clients, and its contextId
 * lets it be registered beside them.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsDiscItemCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsDiscItemUpdateReqDto;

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
 * 权益折扣与商品关联关系 接口
 */
@Api(tags = "会员中心：权益折扣与商品关联关系")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/rights-disc-item", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IRightsDiscItemApi")
public interface IRightsDiscItemApi {

    /**
     * Creates a link record from a validated body; the reply holds a Long.
     */
    @PostMapping
    @ApiOperation(value = "新增权益折扣与商品关联关系", notes = "新增权益折扣与商品关联关系")
    RestResponse<Long> addRightsDiscItem(@RequestBody @Valid RightsDiscItemCreateReqDto reqDto);

    /**
     * Edits the link identified by the path id with a validated body; no payload returned.
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "编辑权益折扣与商品关联关系", notes = "编辑权益折扣与商品关联关系")
    RestResponse<Void> modifyRightsDiscItem(@PathVariable("id") Long id, @RequestBody @Valid RightsDiscItemUpdateReqDto reqDto);

    /**
     * Removes the link with the given path id.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除权益折扣与商品关联关系", notes = "删除权益折扣与商品关联关系")
    RestResponse<Void> deleteRightsDiscItem(@PathVariable("id") Long id);

}
