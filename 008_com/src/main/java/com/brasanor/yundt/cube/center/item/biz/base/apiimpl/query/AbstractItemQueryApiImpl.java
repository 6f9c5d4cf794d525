package com.brasanor.yundt.cube.center.item.biz.base.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDetailReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRelRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemMediasService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * The item query operations every project variant answers the same way; the variants implement the
 * rest of IItemQueryApi.
 */
public abstract class AbstractItemQueryApiImpl implements IItemQueryApi {

    @Resource
    private IItemService itemService;

    @Resource
    private IItemMediasService iItemMediasService;

    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;

    @Override
    public RestResponse<PageInfo<ItemSkuExtRespDto>> queryItemLibSkuByPage(ItemReqDto itemReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(itemService.queryItemLibSkuByPage(itemReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ItemRespDto>> searchItemLibByPage(ItemReqDto itemReqDto, Integer pageNum, Integer pageSize) {
        String filter = itemReqDto != null ? JSON.toJSONString(itemReqDto) : "";
        return queryByPage(filter, pageNum, pageSize);
    }

    @Override
    public RestResponse<PageInfo<ItemShelfQueryRespDto>> queryShelfItemByPageByPost(ItemShelfQueryReqDto itemShelfQueryReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(shelfService.getItemShelfPage(itemShelfQueryReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<ItemSearchRespDto> queryItemByDirIdDepth(ItemSearchQueryReqDto itemSearchReqDto, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(itemService.queryItemByDirIdDepth(itemSearchReqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryByItemIdsOnPost(List<String> itemIds) {
        if (CollectionUtils.isEmpty(itemIds)) {
            return new RestResponse<>(Lists.newArrayList());
        }
        List<Long> itemIdList = itemIds.stream().filter(Objects::nonNull).map(Long::valueOf).distinct().collect(Collectors.toList());
        return new RestResponse<>(itemService.queryItems(itemIdList));
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryNewByItemIds(String itemIds) {
        List<Long> itemIdList = Arrays.stream(StringUtils.trim(itemIds).split(",")).map(Long::parseLong).collect(Collectors.toList());
        return new RestResponse<>(itemService.queryItems(itemIdList));
    }

    @Override
    public RestResponse<List<ItemRespDto>> queryByItemLongCodes(List<String> itemCodes) {
        return new RestResponse<>(itemService.queryByItemLongCodes(itemCodes));
    }

    @Override
    public RestResponse<Map<Long, String>> queryItemMediasByItemIds(List<Long> itemIds) {
        return new RestResponse<>(iItemMediasService.getMainPicByItemIds(itemIds));
    }

    @Override
    public RestResponse<List<ItemSkuRelRespDto>> queryItemSkuRelByCodes(List<String> itemCodes) {
        return new RestResponse<>(itemService.queryItemSkuRelByCodes(itemCodes));
    }

    @Override
    public RestResponse<List<ItemSkuRelRespDto>> queryItemSkuByItemCodes(List<String> itemCodes) {
        return new RestResponse<>(itemService.queryItemSkuByItemCodes(itemCodes));
    }

    @Override
    public RestResponse<List<ItemSkuRelRespDto>> queryItemSkuBySkuCodes(List<String> skuCodes) {
        return new RestResponse<>(itemService.queryItemSkuBySkuCodes(skuCodes));
    }

    @Override
    public RestResponse<List<ItemDetailRespDto>> listItemDetail(ItemDetailReqDto itemDetailReqDto) {
        return new RestResponse<>(itemService.listItemDetail(itemDetailReqDto));
    }
}
