/*
 * Feign client for item and recommended-item statistics at /v1/statistics, with each method
 * returning a RestResponse. Listing comes in two forms: a GET /page that takes a filter string and
 * page numbers, and a POST /queryPage that takes an ItemQueryConditionReqDto body. Detail and
 * effective-item queries are separate endpoints, keyed by item id or by a request body.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEffectiveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BdItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.EffectiveStaticsItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemStatisticsRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "商品|推荐商品定义服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-item-api-query-IItemStatisticsQueryApi", value = "${yundt.cube.center.item.api.name:yundt-cube-center-item}", path = "/v1/statistics", url = "${yundt.cube.center.item.api:}")
public interface IItemStatisticsQueryApi {

    @GetMapping(value = "/{id}"  )
    @ApiOperation(value="根据id查询商品|推荐商品定义",notes = "根据id查询商品|推荐商品定义")
    RestResponse<ItemStatisticsRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * An omitted pageNum or pageSize becomes 1 or 10; the notes describe the filter string as an
     * ItemStatisticsReqDto.
     */
    @GetMapping(value = "/page"  )
    @ApiOperation(value="商品|推荐商品定义分页数据", notes = "根据filter查询条件查询商品|推荐商品定义数据，filter=ItemStatisticsReqDto")
    RestResponse<PageInfo<ItemStatisticsRespDto>> queryByPage(@RequestParam(value = "filter") String filter, @RequestParam(value = "pageNum",required = false, defaultValue = "1") Integer pageNum,@RequestParam(value = "pageSize",required = false, defaultValue = "10") Integer pageSize);


    @PostMapping(value = "/queryPage"  )
    @ApiOperation(value="查询推荐商品 分页数据", notes = "查询推荐商品 分页数据")
    RestResponse<PageInfo<ItemStatisticsRespDto>> queryPage(@RequestBody ItemQueryConditionReqDto itemQueryConditionReqDto);

    /**
     * The path variable is named itemId rather than id, and the response is a BdItemDetailRespDto
     * instead of the statistics DTO.
     */
    @GetMapping(value = "/queryStatisticsDetail/{itemId}"  )
    @ApiOperation(value="查询商品详情",notes = "查询商品详情")
    RestResponse<BdItemDetailRespDto> queryStatisticsDetail(@PathVariable(value = "itemId") Long itemId);

    /**
     * The operation notes describe returning the first 50 effective items, but nothing in this
     * interface enforces that count; the criteria are posted as an ItemEffectiveReqDto body.
     */
    @PostMapping(value = "/getEffectiveItem")
    @ApiOperation(value="取生效中的前50个商品",notes = "取生效中的前50个商品")
    RestResponse<List<EffectiveStaticsItemRespDto>> getEffectiveItem(@RequestBody ItemEffectiveReqDto reqDto);

}
