/*
 * Feign client that adds and modifies item relation comparison records under /v1/item/relation.
 * Both calls send the same ItemRelationComparisonReqDto and return no payload. They differ only in
 * verb and sub-path: POST /add versus PUT /modify.
 */
package com.brasanor.yundt.cube.center.item.api.base;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationComparisonReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 商品关系对照服务接口
 */
@Api(tags = "商品中心：商品关系对照")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", contextId = "com-brasanor-yundt-cube-center-item-api-base-IItemRelationComparisonApi", path = "/v1/item/relation", url = "${yundt.cube.center.item.api:}")
public interface IItemRelationComparisonApi {


    @PostMapping("/add")
    @ApiOperation(value = "新增商品关系对照记录", notes = "新增查询商品关系对照记录")
    RestResponse<Void> addItemRelationComparison(@RequestBody ItemRelationComparisonReqDto itemRelationComparisonReqDto);

    @PutMapping("/modify")
    @ApiOperation(value = "修改商品关系对照记录", notes = "修改商品关系对照记录")
    RestResponse<Void> modifyItemRelationComparison(@RequestBody ItemRelationComparisonReqDto itemRelationComparisonReqDto);

}
