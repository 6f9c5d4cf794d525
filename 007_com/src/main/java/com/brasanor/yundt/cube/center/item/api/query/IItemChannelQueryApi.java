/*
 * Declares a Feign client that reads item-to-authorized-channel relation records under
 * /v1/item/channel. Lookups go by record id, by filter string with paging, by a single item id, by
 * a list of item ids, by platform id, or by a request DTO. Except for the paged query, the list
 * queries return unpaged results in a RestResponse.
 */
package com.brasanor.yundt.cube.center.item.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemChannelReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemChannelRespDto;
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

/**
 * <p>商品授权渠道关系表查询服务</p>
 *
 */

@Api(tags = "商品中心：商品授权渠道关系表服务")
@FeignClient(name = "${yundt.cube.center.item.api.name:yundt-cube-center-item}",
	contextId = "com-brasanor-yundt-cube-center-item-api-query-IItemChannelQueryApi",
	path = "/v1/item/channel", url = "${yundt.cube.center.item.api:}")
public interface IItemChannelQueryApi {

    /**
     * Fetches one relation record whose id forms the last path segment.
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询商品授权渠道关系表", notes = "根据id查询商品授权渠道关系表")
	RestResponse<ItemChannelRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * Omitting pageNum or pageSize requests page 1 of 10 rows. The filter carries
     * ItemChannelReqDto in string form.
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "商品授权渠道关系表分页数据", notes = "根据filter查询条件查询商品授权渠道关系表数据，filter=ItemChannelReqDto")
    RestResponse<PageInfo<ItemChannelRespDto>> queryByPage(@RequestParam(value = "filter") String filter,
                                                           @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);
    
    /**
     * Posts an ItemChannelReqDto body and returns the matching platform relations, unpaged.
     */
    @PostMapping(value = "/getChannelPlatform")
    @ApiOperation(value = "根据商品ID查询授权平台关系数据", notes = "根据商品ID查询授权平台关系数据")
	RestResponse<List<ItemChannelRespDto>> getChannelPlatform(@RequestBody ItemChannelReqDto reqDto);
    
    /**
     * Sends the item ids as a list-valued query parameter of a GET, so a long list lengthens the
     * URL. queryListByItemIdsPost takes the same ids in the request body instead.
     */
    @GetMapping(value = "/queryListByItemIds")
    @ApiOperation(value = "根据商品id集合查询授权平台关系数据信息", notes = "根据商品id集合查询授权平台关系数据信息")
	RestResponse<List<ItemChannelRespDto>> queryListByItemIds(@RequestParam(value="itemIds") List<Long> itemIds);


    /**
     * Posts the id list itself as the request body, which keeps it out of the URL.
     */
    @PostMapping(value = "/queryListByItemIdsPost")
    @ApiOperation(value = "根据商品id集合查询授权平台关系数据信息(POST方式)", notes = "根据商品id集合查询授权平台关系数据信息(POST方式)")
	RestResponse<List<ItemChannelRespDto>> queryListByItemIdsPost(@RequestBody List<Long> itemIds);

    @GetMapping(value = "/queryByPlatformId")
    @ApiOperation(value = "根据平台id查询授权平台关系数据", notes = "根据平台id查询授权平台关系数据")
	RestResponse<List<ItemChannelRespDto>> queryByPlatformId(@RequestParam(value = "platformId") Long platformId);
    
    /**
     * Single-id counterpart of queryListByItemIds that returns the customer authorization details
     * for one item.
     */
    @GetMapping(value = "/queryByItemId")
    @ApiOperation(value = "根据商品ID查询客户授权平台明细", notes = "根据商品ID查询客户授权平台明细")
	RestResponse<List<ItemChannelRespDto>> queryByItemId(@RequestParam(value = "itemId") Long itemId);
    
}
