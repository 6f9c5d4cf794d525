/*
 * Declares a Feign client for inventory rules under /v2/rule, with add, modify and delete calls
 * sent to the same inventory service as the sibling clients. Add returns a Long, while modify and
 * delete return a RestResponse with no payload.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RuleReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 库存规则 服务类
 * </p>
 *
 */
@Api(tags = "库存规则服务")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
        url = "${brasanor.yundt.cube_base-center-inventory_api:}",
        path="/v2/rule")
public interface IRuleApi {

    @PostMapping("/add")
    @ApiOperation(value = "新增库存规则", notes = "新增库存规则")
    RestResponse<Long> addRule(@RequestBody RuleReqDto reqDto);

    @PutMapping("/modify")
    @ApiOperation(value = "修改库存规则", notes = "修改库存规则")
    RestResponse<Void> modifyRule(@RequestBody RuleReqDto reqDto);

    /**
     * DELETE /{ids} sends every id in one string path segment instead of as a list in a body.
     */
    @DeleteMapping("/{ids}")
    @ApiOperation(value = "删除库存规则", notes = "删除库存规则")
    RestResponse<Void> removeRule(@PathVariable("ids") String ids);


}
