/*
 * Feign client for links between rights and item specifications under /v1/rights-item-spec,
 * offering create, edit and delete of single records, each returning a RestResponse. It shares the
 * member center service name and URL properties with the other loyalty clients and uses its own
 * contextId so that the beans do not collide.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsItemSpecCreateReqDto;
import com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request.RightsItemSpecUpdateReqDto;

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
 * 权益商品规格关联关系 接口
 */
@Api(tags = "会员中心：权益商品规格关联关系")
@FeignClient(name = "${yundt.cube.center.member.api.name:yundt-cube-center-member}", path = "/v1/rights-item-spec", url = "${yundt.cube.center.member.api:}", contextId = "com-brasanor-yundt-cube-biz-member-api-loyalty-IRightsItemSpecApi")
public interface IRightsItemSpecApi {

    /**
     * POSTs a validated create body to the base path; the reply carries a Long.
     */
    @PostMapping
    @ApiOperation(value = "新增权益商品规格关联关系", notes = "新增权益商品规格关联关系")
    RestResponse<Long> addRightsItemSpec(@RequestBody @Valid RightsItemSpecCreateReqDto reqDto);

    /**
     * PUT to /{id} with a validated body; the explicit "id" name lets Feign expand the path.
     */
    @PutMapping(value = "/{id}")
    @ApiOperation(value = "编辑权益商品规格关联关系", notes = "编辑权益商品规格关联关系")
    RestResponse<Void> modifyRightsItemSpec(@PathVariable("id") Long id, @RequestBody @Valid RightsItemSpecUpdateReqDto reqDto);

    /**
     * DELETE by path id, replying with no payload.
     */
    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "删除权益商品规格关联关系", notes = "删除权益商品规格关联关系")
    RestResponse<Void> deleteRightsItemSpec(@PathVariable("id") Long id);

}
