/*
 * Declares a Feign client for item records in the promotion service under /v2/item. It offers
 * single and batch insert, update by id or by code, upsert by id or by code, and physical batch
 * deletion by ids or by codes. Each call is one HTTP request returning a RestResponse, and the
 * insert endpoints require the item code.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.request.ItemsReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "促销中心:商品增删改服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-biz-marketing-api-activity-coupon-service-IItemsApi",name = "${yundt.cube.center.promotion.api.name:yundt-cube-center-promotion}", path = "/v2/item", url = "${yundt.cube.center.promotion.api:}")
public interface IItemsApi {
    @PostMapping
    @ApiOperation(value = "新增商品信息单条插入", notes = "单条插入,code必传")
    RestResponse<Long> add(@RequestBody ItemsReqDto itemsReqDto);

    @PostMapping(value = "/batch")
    @ApiOperation(value = "新增商品,批量插入", notes = "批量插入,code必传")
    RestResponse<Void> addBatch(@RequestBody List<ItemsReqDto> itemsReqDtos);

    /**
     * /id is a literal path segment, not a variable, so the id to match travels inside the body
     * DTO; the same holds for /code below.
     */
    @PutMapping(value = "/id")
    @ApiOperation(value = "根据商品id单条修改", notes = "根据id单条修改")
    RestResponse<Void> modifyById(@RequestBody ItemsReqDto itemsReqDto);

    @PutMapping(value = "/code")
    @ApiOperation(value = "根据商品code单条修改", notes = "根据code单条修改")
    RestResponse<Void> modifyByCode(@RequestBody ItemsReqDto itemsReqDto);

    @PutMapping(value = "/code/batch")
    @ApiOperation(value = "根据多个商品code批量修改", notes = "根据code批量修改")
    RestResponse<Void> modifyBatchByCode(@RequestBody List<ItemsReqDto> itemsReqDtos);

    /**
     * Upsert by id: per the documented rule, an item whose id is set is updated, and otherwise it
     * is inserted.
     */
    @PutMapping(value = "/saveOrUpd")
    @ApiOperation(value = "根据商品id更新或者插入", notes = "根据商品id更新或者插入(有id则是修改操作)")
    RestResponse<Void> saveOrUpdateById(@RequestBody ItemsReqDto itemsReqDto);

    @PutMapping(value = "/saveOrUpd/batch")
    @ApiOperation(value = "根据商品id批量更新或者插入", notes = "根据id批量更新或者插入")
    RestResponse<Void> saveOrUpdateBatchById(@RequestBody List<ItemsReqDto> itemsReqDtos);

    @PutMapping(value = "/saveOrUpd/code")
    @ApiOperation(value = "根据code更新或者插入", notes = "根据code更新或者插入")
    RestResponse<Void> saveOrUpdateByCode(ItemsReqDto itemsReqDto);

    @PutMapping(value = "/saveOrUpd/code/batch")
    @ApiOperation(value = "根据商品code批量更新或者插入", notes = "根据code批量更新或者插入,如果根据code查询到商品  则是修改操作")
    RestResponse<Void> saveOrUpdateBatchByCode(List<ItemsReqDto> itemsReqDtos);

    /**
     * A DELETE request carrying a JSON array of ids in its body; per the notes, the matching rows
     * are physically removed.
     */
    @DeleteMapping(value = "/delete")
    @ApiOperation(value = "根据商品ids批量删除", notes = "根据ids批量删除, 物理删除")
    RestResponse<Void> deleteByIds(@RequestBody List<Long> ids);

    @DeleteMapping(value = "/delete/code")
    @ApiOperation(value = "根据商品code批量删除", notes = "根据code批量删除, 物理删除")
    RestResponse<Void> deleteByCode(@RequestBody List<String> codes);
}
