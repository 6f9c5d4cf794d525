/*
 * Declares a Spring Cloud OpenFeign client for the item relation comparison endpoints under
 * /v1/itemext/relation of the item service. OpenFeign generates the implementation from these
 * annotations, so each method call becomes one HTTP request and the reply is read back as a
 * RestResponse. The service name comes from a property that defaults to yundt-cube-center-item.
 * The url property defaults to empty, and then the client resolves the service by that name
 * instead of a fixed address. The methods share no client state: single-record add, modify and
 * delete sit beside list-based batch insert, import, lookup, unlink and update-or-insert calls
 * that send the whole list as one JSON body.
 */
package com.brasanor.yundt.cube.center.item.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemChannelRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemComparisonRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtRelationComparisonReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemCenterListRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 商品关系对照表 服务类
 * </p>
 *
 */
@Api(tags = "商品中心：商品关系对照表服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-IItemRelationComparisonApi", name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/itemext/relation", url = "${yundt.cube.center.item.api:}")
public interface IItemExtRelationComparisonApi {

    @ApiOperation(value = "新增商品关系对照表", notes = "新增商品关系对照表")
    @PostMapping(value = "")
    RestResponse<Long> addItemRelationComparison(@RequestBody ItemExtRelationComparisonReqDto itemRelationComparisonReqDto);

    /**
     * Although this creates a mapping, it is sent as PUT to /addComparisonRelation with the DTO as
     * the JSON body, and a Long is expected back inside the RestResponse.
     */
    @ApiOperation(value = "新增商品映射关系", notes = "新增商品映射关系")
    @PutMapping(value = "/addComparisonRelation")
    RestResponse<Long> addComparisonRelation(@RequestBody ItemComparisonRelationReqDto itemRelationComparisonReqDto);

    @ApiOperation(value = "修改商品关系对照表", notes = "修改商品关系对照表")
    @PutMapping(value = "")
    RestResponse<Void> modifyItemRelationComparison(@RequestBody ItemExtRelationComparisonReqDto itemRelationComparisonReqDto);

    /**
     * There are two removeItemRelationComparison overloads. This one puts the id string into the
     * {ids} path segment and sends instanceId as a query parameter. The other sends a list of
     * strings as the body of a DELETE to /del.
     */
    @ApiOperation(value = "删除商品关系对照表", notes = "删除商品关系对照表")
    @DeleteMapping(value = "/{ids}")
    RestResponse<Void> removeItemRelationComparison(@PathVariable(name = "ids") String id, @RequestParam(value = "instanceId") Long instanceId);

    @ApiOperation(value = "删除平台商品关系", notes = "删除平台商品关系")
    @DeleteMapping(value = "/del")
    RestResponse<Void> removeItemRelationComparison(@RequestBody List<String> itemRelationComparisonReqDtoList);

    /**
     * The argument is named instanceId, but it travels as the query parameter id.
     */
    @ApiOperation(value = "删除商品关系对照表", notes = "删除商品关系对照表")
    @DeleteMapping(value = "/delete")
    RestResponse<Void> deleteRelationById(@RequestParam(name = "id") Long instanceId);

    @ApiOperation(value = "批量新增渠道商品对应关系", notes = "批量新增渠道商品对应关系")
    @PostMapping(value = "/batchItemRelation")
    RestResponse<Void> addChannelItemRelation(@RequestBody List<ItemChannelRelationReqDto> channelItemRelations);

    @ApiOperation(value = "商品对照关系导入", notes = "商品对照关系导入")
    @PostMapping("/relationImport")
    RestResponse<Void> relationImport(@RequestBody List<ItemComparisonRelationReqDto> relationReqDtoList);

    /**
     * One of the few calls here that returns data: a list of ItemCenterListRespDto for the posted
     * list of channel items.
     */
    @ApiOperation(value = "根据渠道商品查询中台商品信息", notes = "根据渠道商品查询中台商品信息")
    @PostMapping("/getCenterItemByChannelItem")
    RestResponse<List<ItemCenterListRespDto>> getCenterItemByChannelItem(@RequestBody List<ItemChannelRelationReqDto> channelItems);

    @ApiOperation(value = "根据ID批量取消关联SKU", notes = "根据ID批量取消关联SKU")
    @PostMapping("/updateRelationStateNo")
    RestResponse<Void> updateRelationStateNo(@RequestBody List<Long> list);

    @ApiOperation(value = "批量更新或插入平台商品关联数据", notes = "批量更新或插入平台商品关联数据")
    @PostMapping("/updateOrInsertItemRelation")
    RestResponse<Void> updateOrInsertItemRelation(@RequestBody List<ItemExtRelationComparisonReqDto> itemRelationComparisonReqDtos);


}
