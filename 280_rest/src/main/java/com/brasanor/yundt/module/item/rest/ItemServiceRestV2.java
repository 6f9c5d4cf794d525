/*
 * Exposes brand-wide shelf operations as HTTP endpoints. Each operation first gets the item list
 * for a brand owner's brand from itemInfoApi. It then calls ItemServiceRest once per item, logging
 * and swallowing any failure so the remaining items are still processed. Off-shelf sends the
 * copied query rows as they are. On-shelf groups items by shop and builds each request from the
 * item library detail. The with-config endpoint first records a sale-control entry and only then
 * reuses the off-shelf path.
 */
package com.brasanor.yundt.module.item.rest;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.com.google.common.collect.Lists;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IItemInfoApi;
import com.brasanor.tcbj.api.dto.request.QueryItemByBrandAndOrgReqDto;
import com.brasanor.tcbj.api.dto.response.QueryItemByBrandAndOrgRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.module.item.api.IItemLibService;
import com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.item.api.dto.ItemSkuBundleDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemOffShelfReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemOnShelfReqDto;
import com.brasanor.yundt.module.item.api.dto.request.SkuShelfReqDto;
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
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 商品组件：商品管理服务 后台维护接口
 * </p>
 */
@Api(tags = "商品组件：商品管理服务 后台维护接口")
@RestController
@RequestMapping("/v2/item")
public class ItemServiceRestV2 {

    private final static Logger log = LogManager.getLogger(ItemServiceRestV2.class);

    /**
     * Controller whose offShelf and onShelf methods change shelf state; this class only fans the
     * brand query out into single-item calls to it.
     */
    @Resource
    private ItemServiceRest itemServiceRest;

    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private IItemInfoApi itemInfoApi;
    @Resource
    private ItemBrandAuthApi itemBrandAuthApi;
    @Autowired
    private IItemLibService itemLibService;

    /**
     * Returns a plain success response even when some or all per-item calls failed; failures show
     * only in the error log.
     */
    @PostMapping(value = "/offShelfByBrand", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量下架商品by品牌code+品牌方orgId")
    RestResponse<String> offShelfByBrand(@RequestBody QueryItemByBrandAndOrgReqDto reqDto) {
        log.info("按品牌批量下架商品,请求参数 reqDto={}", JSONObject.toJSONString(reqDto));
        // 查询品牌方下面对应品牌的商品信息
        List<QueryItemByBrandAndOrgRespDto> queryItemByBrandAndOrgRespDto = itemInfoApi.queryItemByBrandAndOrg(reqDto).getData();
        log.info("按品牌批量下架商品,查询品牌方下面对应品牌的商品信息 queryItemByBrandAndOrgRespDto={}", JSONObject.toJSONString(queryItemByBrandAndOrgRespDto));

        List<ItemOffShelfReqDto> itemOffShelfReqDtos = convertOffShelfParam(queryItemByBrandAndOrgRespDto);
        if (itemOffShelfReqDtos.isEmpty()) {
            return new RestResponse<>("查询数据为空，不下架");
        }
        log.info("开始调用下架商品 sum={}, itemOffShelfReqDtosParam={}", itemOffShelfReqDtos.size(), JSONObject.toJSONString(itemOffShelfReqDtos));
        //下架商品
        int index = 0;
        // Each item goes in its own one-element list. An exception therefore loses only that item;
        // with rows A, B and C, a failure on B still takes A and C down.
        for (ItemOffShelfReqDto itemOffShelfReqDto : itemOffShelfReqDtos) {
            List<ItemOffShelfReqDto> itemOffShelfReqDtosParam = new ArrayList<>();
            itemOffShelfReqDtosParam.add(itemOffShelfReqDto);
            log.info("单条商品下架 index={},sum={}, itemOffShelfReqDtosParam={}", index,  itemOffShelfReqDtos.size(),JSONObject.toJSONString(itemOffShelfReqDtosParam));

            try {
                itemServiceRest.offShelf(itemOffShelfReqDtosParam);
            } catch (Exception e) {
                // 错误捕获，不影响后面商品处理
                log.error("商品下架异常", e);
            }

            log.info("单条商品下架结束 index={}, sum={}",index,  itemOffShelfReqDtos.size());
            // Counts processed items for the log lines only, whether or not the call succeeded.
            index ++;
        }
        log.info("结束调用下架商品 sum={}, itemOffShelfReqDtosParam={}", itemOffShelfReqDtos.size(),JSONObject.toJSONString(itemOffShelfReqDtos));
        return new RestResponse<>();
    }

    /**
     * Produces one request per query row in the same order, copying same-named properties with
     * hutool BeanUtil. Duplicate rows are not merged, so the same item can be sent twice.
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
     * Mapped as PUT while the off-shelf endpoint is POST. Like off-shelf, it reports success
     * regardless of individual failures.
     */
    @ApiOperation(value = "批量上架商品by品牌code+品牌方orgId")
    @PutMapping("/onSaleByBrand")
    RestResponse<String> onShelfByBrand(@RequestBody QueryItemByBrandAndOrgReqDto reqDto) {
        log.info("按品牌批量上架商品,请求参数 reqDto={}", JSONObject.toJSONString(reqDto));
        // 查询品牌方下面对应品牌的商品信息
        List<QueryItemByBrandAndOrgRespDto> queryItemByBrandAndOrgRespDto = itemInfoApi.queryItemByBrandAndOrg(reqDto).getData();
        log.info("按品牌批量上架商品,查询品牌方下面对应品牌的商品信息 queryItemByBrandAndOrgRespDto={}", JSONObject.toJSONString(queryItemByBrandAndOrgRespDto));

        // Groups item ids under their shop id, keeping duplicates. Rows (shop "7", item 1), (shop
        // "7", item 2) and (shop "9", item 1) give {"7":[1,2],"9":[1]}, so three calls follow.
        // groupingBy throws NullPointerException on a null shop id.
        Map<String, List<Long>> onShelfShopMap = queryItemByBrandAndOrgRespDto.stream().collect(Collectors.groupingBy(QueryItemByBrandAndOrgRespDto::getShopId,
                Collectors.mapping(QueryItemByBrandAndOrgRespDto::getItemId, Collectors.toList())));
        if (onShelfShopMap.isEmpty()) {
            return new RestResponse<>("查询数据为空，不上架");
        }
        // Total for log lines, equal to the number of rows and so to the number of on-shelf calls.
        int sum = queryItemByBrandAndOrgRespDto.size();
        // A one-element array lets the lambda below increment the counter, because captured locals
        // must be effectively final.
        int[] index = {0};
        log.info("上架商品调用开始 sum={}, onShelfShopMap={}",sum,  JSONObject.toJSONString(onShelfShopMap));
        // 单个店铺 单个商品调用 上架
        onShelfShopMap.forEach((key, value) -> {
            // Parsed outside the try block, so a non-numeric shop id throws and stops all
            // remaining shops.
            Long shopId = Long.valueOf(key);
            for (Long itemId : value) {
                // This lookup and the request building run outside the try. An exception here ends
                // the whole run, not just this item.
                ItemChangeApplyDetailDto itemLibDetail = itemLibService.getItemLibDetail(itemId);
                ItemOnShelfReqDto itemOnShelfReqDto = buildItemOnShelfReqDto(shopId, itemId, itemLibDetail);
                List<ItemOnShelfReqDto> itemOnShelfReqDtos = new ArrayList<>();
                itemOnShelfReqDtos.add(itemOnShelfReqDto);
                log.info("开始调用上架商品 index={}, sum={}, shopId={}, itemOnShelfReqDtos={}", index[0], sum, shopId+"", JSONObject.toJSONString(itemOnShelfReqDtos));

                try {
                    itemServiceRest.onShelf(itemOnShelfReqDtos);
                } catch (Exception e) {
                    // 错误捕获，不影响后面商品处理
                    log.error("商品上架异常", e);
                }
                log.info("结束调用上架商品 index={}, sum={}", index[0], sum);
                index[0] ++;
            }
        });
        log.info("上架商品调用结束 sum={}, onShelfShopMap={}",sum,  JSONObject.toJSONString(onShelfShopMap));
        return new RestResponse<>();
    }

    /**
     * Uses only the first SKU and that SKU's first price. Stock is fixed at 1, and the price falls
     * back to 0.01 when the SKU has no prices. With no SKUs, the request still carries one
     * SkuShelfReqDto with no fields set.
     */
    private ItemOnShelfReqDto buildItemOnShelfReqDto(Long shopId, Long itemId, ItemChangeApplyDetailDto itemLibDetail) {
        ItemOnShelfReqDto onShelfReqDto = new ItemOnShelfReqDto();
        // 上架 sku 信息
        SkuShelfReqDto skuShelfReqDto = new SkuShelfReqDto();
        if (CollectionUtils.isNotEmpty(itemLibDetail.getSkuList())) {
            ItemSkuBundleDto skuBundleDto = itemLibDetail.getSkuList().get(0);
            log.info("sku信息：{} \n   商品id: {}", JSONObject.toJSONString(skuBundleDto), itemId);
            skuShelfReqDto.setSkuId(skuBundleDto.getId());
            skuShelfReqDto.setStorage(1L);
            skuShelfReqDto.setItemId(itemId);
            if (CollectionUtils.isNotEmpty(skuBundleDto.getPrices())) {
                ItemPriceReqDto itemPriceReqDto = skuBundleDto.getPrices().get(0);
                skuShelfReqDto.setPrice(itemPriceReqDto.getPrice());
            } else {
                // 设置默认价格
                skuShelfReqDto.setPrice(BigDecimal.valueOf(0.01));
            }
        }
        // 其它配置信息默认
        onShelfReqDto.setLimitMin(1);
        // These limit, multiple, refresh and stock-display values are fixed here and not read from
        // the library detail.
        onShelfReqDto.setLimitMinMode(1);
        onShelfReqDto.setMultipleStatus(0);
        onShelfReqDto.setRefresh(true);
        onShelfReqDto.setShopId(shopId);
        onShelfReqDto.setStockDisplay(1);
        onShelfReqDto.setSkus(Lists.newArrayList(skuShelfReqDto));
        // Logs only the SKU part of the request, not the surrounding on-shelf fields.
        log.info("=======================》 商品上架入参：{}", JSON.toJSONString(skuShelfReqDto));
        return onShelfReqDto;
    }

    /**
     * Any caller-supplied saleControlType is replaced with "1". The other five fields are copied
     * from the request unchanged.
     */
    @PostMapping(value = "/offShelfByBrandWithConfig", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "批量下架商品by品牌code+品牌方orgId 并且添加到禁售配置表")
    RestResponse<Void> offShelfByBrandWithConfig(@RequestBody ItemBrandAuthAddReqDto reqDto) {
        log.info("按品牌批量下架商品并添加配置,请求参数 reqDto={}", JSONObject.toJSONString(reqDto));
        // 新增禁售配置
        ItemBrandAuthAddReqDto itemBrandAuthAddReqDto = ItemBrandAuthAddReqDto.builder()
                .authType(reqDto.getAuthType())
                .saleControlType("1")
                .ppfOrgId(reqDto.getPpfOrgId())
                .brandId(reqDto.getBrandId())
                .shopId(reqDto.getShopId())
                .itemId(reqDto.getItemId())
                .build();
        log.info("1 调用禁售配置新增接口 itemBrandAuthAddReqDto={}", itemBrandAuthAddReqDto);
        // The sale-control entry is added before anything is taken off shelf. If this call throws,
        // no item is taken down. If it returns no result, no item is taken down either.
        ItemBrandAuthRespDto itemBrandAuthRespDto = itemBrandAuthApi.add(itemBrandAuthAddReqDto).getData();
        log.info("新增禁售配置结果为 itemBrandAuthRespDto={}", itemBrandAuthRespDto);
        if (itemBrandAuthRespDto == null) {
            throw new IllegalStateException("新增禁售配置失败，不下架");
        }
        // 查询品牌方下面对应品牌的商品信息
        QueryItemByBrandAndOrgReqDto queryItemByBrandAndOrgReqDto = QueryItemByBrandAndOrgReqDto.builder()
                .ppfOrgId(reqDto.getPpfOrgId())
                .brandId(reqDto.getBrandId())
                .shopId(reqDto.getShopId())
                .itemId(reqDto.getItemId())
                .build();
        log.info("2 调用商品批量下架 queryItemByBrandAndOrgReqDto={}", queryItemByBrandAndOrgReqDto);
        // 批量下架商品
        offShelfByBrand(queryItemByBrandAndOrgReqDto);
        return new RestResponse<>();
    }
}
