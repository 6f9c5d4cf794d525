/*
 * Exposes three admin endpoints under /v2/item that find items by brand-owner org, brand, shop and
 * item through the item-info API and pass them one at a time to the item service's off-shelf or
 * on-shelf event. Off-shelf copies each query row into an off-shelf request. On-shelf groups rows
 * by shop, loads each item's library detail, builds a single-SKU request and can run the brand
 * authorization check first. The config endpoint adds a sale-control record and only then reuses
 * the off-shelf path with the same filters. A failure on one item is logged and the batch goes on,
 * so the final success response does not mean every item succeeded.
 */
package com.brasanor.yundt.module.item.rest;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.com.google.common.collect.Lists;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IItemInfoApi;
import com.brasanor.tcbj.api.dto.request.QueryItemByBrandAndOrgReqDto;
import com.brasanor.tcbj.api.dto.response.QueryItemByBrandAndOrgRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.module.item.api.IItemLibService;
import com.brasanor.yundt.module.item.api.IItemService;
import com.brasanor.yundt.module.item.api.IItemV2Service;
import com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.item.api.dto.ItemSkuBundleDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemOffShelfReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemOnShelfReqDto;
import com.brasanor.yundt.module.item.api.dto.request.OnShelfByBrandReqDto;
import com.brasanor.yundt.module.item.api.dto.request.SkuShelfReqDto;
import com.brasanor.yundt.module.item.api.enums.ItemEventCodeEnum;
import com.yx.tcbj.center.api.ItemBrandAuthApi;
import com.yx.tcbj.center.api.dto.request.ItemBrandAuthAddReqDto;
import com.yx.tcbj.center.api.dto.response.ItemBrandAuthRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(tags = "商品组件：商品管理服务 后台维护接口")
@RestController
@RequestMapping(value = "/v2/item")
public class ItemServiceV2Rest {

    private static final Logger log = LogManager.getLogger(ItemServiceV2Rest.class);
    @Resource
    private ICommonsMqService   commonsMqService;
    @Resource
    private IItemInfoApi        itemInfoApi;
    @Resource
    private ItemBrandAuthApi    itemBrandAuthApi;
    /**
     * Supplies the library detail whose SKUs and prices fill each on-shelf request.
     */
    @Autowired
    private IItemLibService     itemLibService;
    @Resource
    private IItemV2Service      itemV2Service;
    @Resource
    private IItemService        itemService;

    /**
     * 按品牌批量下架
     */
    @PostMapping(value = "/offShelfByBrand", produces = "application/json")
    @ApiOperation(value = "批量下架商品by品牌code+品牌方orgId")
    RestResponse<String> offShelfByBrand(@RequestBody QueryItemByBrandAndOrgReqDto reqDto) {
        log.info("按品牌批量下架商品,请求参数 reqDto={}", com.alibaba.fastjson.JSONObject.toJSONString(reqDto));

        // One call returns every matching item. The filters come straight from the request body.
        List<QueryItemByBrandAndOrgRespDto> queryItemByBrandAndOrgRespDto = itemInfoApi.queryItemByBrandAndOrg(reqDto).getData();
        log.info("按品牌批量下架商品,查询品牌方下面对应品牌的商品信息 queryItemByBrandAndOrgRespDto={}", com.alibaba.fastjson.JSONObject.toJSONString(queryItemByBrandAndOrgRespDto));
        List<ItemOffShelfReqDto> itemOffShelfReqDtos = convertOffShelfParam(queryItemByBrandAndOrgRespDto);

        // When nothing matches, a message is returned and the item service is never called.
        if (itemOffShelfReqDtos.isEmpty()) {
            return new RestResponse<>("查询数据为空，不下架");
        }

        log.info("开始调用下架商品 sum={}, itemOffShelfReqDtosParam={}", itemOffShelfReqDtos.size(), com.alibaba.fastjson.JSONObject.toJSONString(itemOffShelfReqDtos));

        // Used only in progress logs.
        int index = 0;
        for (ItemOffShelfReqDto itemOffShelfReqDto : itemOffShelfReqDtos) {
            // Each item is wrapped in its own one-element list, so offShelf runs once per item. An
            // exception is caught and logged, and the loop moves on to the next item.
            List<ItemOffShelfReqDto> itemOffShelfReqDtosParam = new ArrayList<>();
            itemOffShelfReqDtosParam.add(itemOffShelfReqDto);
            log.info("单条商品下架 index={},sum={}, itemOffShelfReqDtosParam={}", index, itemOffShelfReqDtos.size(), com.alibaba.fastjson.JSONObject.toJSONString(itemOffShelfReqDtosParam));
            try {
                itemService.offShelf(new ServiceEvent(ItemEventCodeEnum.OFF_SHELF.getCode(), ItemEventCodeEnum.OFF_SHELF.getName(), itemOffShelfReqDtosParam));
            } catch (Exception e) {
                log.error("商品下架异常", e);
            }
            log.info("单条商品下架结束 index={}, sum={}", index, itemOffShelfReqDtos.size());
            index++;
        }
        log.info("结束调用下架商品 sum={}, itemOffShelfReqDtosParam={}", itemOffShelfReqDtos.size(), com.alibaba.fastjson.JSONObject.toJSONString(itemOffShelfReqDtos));

        return new RestResponse();
    }

    /**
     * Hutool copies properties by matching names, so only fields that both DTO types share carry
     * over. The output keeps the input order, one request per row.
     */
    private List<ItemOffShelfReqDto> convertOffShelfParam(List<QueryItemByBrandAndOrgRespDto> queryItemByBrandAndOrgRespDto) {
        List<ItemOffShelfReqDto> itemOffShelfReqDtos = new ArrayList<>();

        for (QueryItemByBrandAndOrgRespDto itemByBrandAndOrgRespDto : queryItemByBrandAndOrgRespDto) {
            ItemOffShelfReqDto itemOffShelfReqDto = new ItemOffShelfReqDto();
            BeanUtil.copyProperties(itemByBrandAndOrgRespDto, itemOffShelfReqDto);
            itemOffShelfReqDtos.add(itemOffShelfReqDto);
        }
        return itemOffShelfReqDtos;
    }

    /**
     * 按品牌批量上架
     */
    @ApiOperation(value = "批量上架商品by品牌code+品牌方orgId")
    @PutMapping("/onSaleByBrand")
    RestResponse<String> onShelfByBrand(@RequestBody OnShelfByBrandReqDto reqDto) {
        log.info("按品牌批量上架商品,请求参数 reqDto={}", com.alibaba.fastjson.JSONObject.toJSONString(reqDto));

        // Only the four filter fields are forwarded to the query. The useBrandAuthCheck flag stays
        // local and is applied per item in onShelf.
        List<QueryItemByBrandAndOrgRespDto> queryItemByBrandAndOrgRespDto = itemInfoApi.queryItemByBrandAndOrg(QueryItemByBrandAndOrgReqDto.builder().ppfOrgId(reqDto.getPpfOrgId()).brandId(reqDto.getBrandId()).shopId(reqDto.getShopId()).itemId(reqDto.getItemId()).build()).getData();
        log.info("按品牌批量上架商品,查询品牌方下面对应品牌的商品信息 queryItemByBrandAndOrgRespDto={}", com.alibaba.fastjson.JSONObject.toJSONString(queryItemByBrandAndOrgRespDto));

        // Groups item IDs under their shop ID string. For example, rows (shop "10", item 1), (shop
        // "10", item 2) and (shop "11", item 3) give {"10": [1, 2], "11": [3]}. Duplicate rows are
        // kept, so a repeated item is put on shelf twice.
        Map<String, List<Long>> onShelfShopMap = queryItemByBrandAndOrgRespDto.stream().collect(Collectors.groupingBy(QueryItemByBrandAndOrgRespDto::getShopId, Collectors.mapping(QueryItemByBrandAndOrgRespDto::getItemId, Collectors.toList())));

        if (onShelfShopMap.isEmpty()) {
            return new RestResponse<>("查询数据为空，不上架");
        }

        // Counts query rows, which equals the total of all list sizes in the map. It is used only
        // in logs.
        int sum = queryItemByBrandAndOrgRespDto.size();
        // A one-element array lets the lambda advance the counter, since captured locals must be
        // effectively final.
        int[] index = {0};

        log.info("上架商品调用开始 sum={}, onShelfShopMap={}", sum, com.alibaba.fastjson.JSONObject.toJSONString(onShelfShopMap));
        onShelfShopMap.forEach((key, value) -> {
            // Shop IDs arrive as strings and are parsed here, outside the per-item try block.
            Long shopId = Long.valueOf(key);

            for (Long itemId : value) {
                // 查询商品库中的商品详情
                ItemChangeApplyDetailDto itemLibDetail = itemLibService.getItemLibDetail(itemId);

                // 单个商品上架
                ItemOnShelfReqDto itemOnShelfReqDto = buildItemOnShelfReqDto(shopId, itemId, itemLibDetail);
                List<ItemOnShelfReqDto> itemOnShelfReqDtos = new ArrayList<>();
                itemOnShelfReqDtos.add(itemOnShelfReqDto);
                log.info("开始调用上架商品 index={}, sum={}, shopId={}, itemOnShelfReqDtos={}", index[0], sum, shopId + "", com.alibaba.fastjson.JSONObject.toJSONString(itemOnShelfReqDtos));
                // Only the authorization check and the on-shelf call are guarded. A failure there
                // skips just this item.
                try {
                    onShelf(itemOnShelfReqDtos, reqDto.isUseBrandAuthCheck());
                } catch (Exception e) {
                    log.error("商品上架异常", e);
                }
                log.info("结束调用上架商品 index={}, sum={}", index[0], sum);
                index[0]++;
            }
        });

        log.info("上架商品调用结束 sum={}, onShelfShopMap={}", sum, com.alibaba.fastjson.JSONObject.toJSONString(onShelfShopMap));
        return new RestResponse();
    }

    /**
     * With checking on, itemBrandAuthCheck runs before the event is built, so if it throws,
     * itemService.onShelf is not reached for these items. With checking off, the event is sent
     * directly.
     */
    private void onShelf(List<ItemOnShelfReqDto> itemOnShelfReqDtos, boolean useBrandAuthCheck) {
        if (useBrandAuthCheck) {
            log.info("校验品牌禁售 :( param={}", com.alibaba.fastjson.JSONObject.toJSONString(itemOnShelfReqDtos));
            itemV2Service.itemBrandAuthCheck(itemOnShelfReqDtos);
        } else {
            log.info("不校验品牌禁售 :) param={}", com.alibaba.fastjson.JSONObject.toJSONString(itemOnShelfReqDtos));
        }
        ServiceEvent<?> serviceEvent = new ServiceEvent(ItemEventCodeEnum.ON_SHELF.getCode(), ItemEventCodeEnum.ON_SHELF.getName(), itemOnShelfReqDtos);
        itemService.onShelf(serviceEvent);
    }

    /**
     * Only the first SKU of the library detail and that SKU's first price are used. Storage is set
     * to 1. With an empty SKU list, the SKU request keeps no fields set but is still attached to
     * the on-shelf request.
     */
    private ItemOnShelfReqDto buildItemOnShelfReqDto(Long shopId, Long itemId, ItemChangeApplyDetailDto itemLibDetail) {
        ItemOnShelfReqDto onShelfReqDto = new ItemOnShelfReqDto();

        SkuShelfReqDto skuShelfReqDto = new SkuShelfReqDto();
        if (CollectionUtils.isNotEmpty(itemLibDetail.getSkuList())) {
            ItemSkuBundleDto skuBundleDto = itemLibDetail.getSkuList().get(0);
            log.info("sku信息：{} \n   商品id: {}", com.alibaba.fastjson.JSONObject.toJSONString(skuBundleDto), itemId);
            skuShelfReqDto.setSkuId(skuBundleDto.getId());
            skuShelfReqDto.setStorage(1L);
            skuShelfReqDto.setItemId(itemId);
            if (CollectionUtils.isNotEmpty(skuBundleDto.getPrices())) {
                skuShelfReqDto.setPrice(skuBundleDto.getPrices().get(0).getPrice());
            } else {
                // A SKU without prices is listed at 0.01 rather than left without a price.
                skuShelfReqDto.setPrice(BigDecimal.valueOf(0.01));
            }
        }
        // These limit, multiple-purchase, refresh and stock-display values are the same for every
        // item, whatever the library detail holds.
        onShelfReqDto.setLimitMin(1);
        onShelfReqDto.setLimitMinMode(1);
        onShelfReqDto.setMultipleStatus(0);
        onShelfReqDto.setRefresh(true);
        onShelfReqDto.setShopId(shopId);
        onShelfReqDto.setStockDisplay(1);
        onShelfReqDto.setSkus(Lists.newArrayList(skuShelfReqDto));
        // Logs only the SKU part, not the full shelf request.
        log.info("=======================》 商品上架入参：{}", JSON.toJSONString(skuShelfReqDto));
        return onShelfReqDto;
    }

    /**
     * 按品牌批量下架并添加禁售配置
     */
    @PostMapping(value = "/offShelfByBrandWithConfig", produces = "application/json")
    @ApiOperation(value = "批量下架商品by品牌code+品牌方orgId 并且添加到禁售配置表")
    RestResponse<ItemBrandAuthRespDto> offShelfByBrandWithConfig(@RequestBody ItemBrandAuthAddReqDto reqDto) {
        // The sale-control record is added first. Null data from the add throws BizException
        // before any item goes off shelf, so no items are removed without a config.
        log.info("按品牌批量下架商品并添加配置,请求参数 reqDto={}", com.alibaba.fastjson.JSONObject.toJSONString(reqDto));
        // 1 添加禁售配置
        ItemBrandAuthAddReqDto itemBrandAuthAddReqDto = ItemBrandAuthAddReqDto.builder()
                .authType(reqDto.getAuthType()).saleControlType("1")
                .ppfOrgId(reqDto.getPpfOrgId())
                .brandId(reqDto.getBrandId())
                .shopId(reqDto.getShopId())
                .itemId(reqDto.getItemId()).build();
        // The record's saleControlType is fixed to "1". Auth type and the four filters come from
        // the request.
        log.info("1 调用禁售配置新增接口 itemBrandAuthAddReqDto={}", itemBrandAuthAddReqDto);
        ItemBrandAuthRespDto itemBrandAuthRespDto = itemBrandAuthApi.add(itemBrandAuthAddReqDto).getData();
        log.info("新增禁售配置结果为 itemBrandAuthRespDto={}", itemBrandAuthRespDto);
        if (null == itemBrandAuthRespDto) {
            throw new BizException("新增配置表失败 请检查日志");
        }
        // 2 下架商品
        QueryItemByBrandAndOrgReqDto queryItemByBrandAndOrgReqDto = QueryItemByBrandAndOrgReqDto.builder().ppfOrgId(reqDto.getPpfOrgId()).brandId(reqDto.getBrandId()).shopId(reqDto.getShopId()).itemId(reqDto.getItemId()).build();
        log.info("2 调用商品批量下架 queryItemByBrandAndOrgReqDto={}", queryItemByBrandAndOrgReqDto);
        // The off-shelf response is discarded and per-item failures are only logged inside it, so
        // the caller gets the new config record whether or not the items went off shelf.
        offShelfByBrand(queryItemByBrandAndOrgReqDto);
        return new RestResponse<>(itemBrandAuthRespDto);
    }

}
