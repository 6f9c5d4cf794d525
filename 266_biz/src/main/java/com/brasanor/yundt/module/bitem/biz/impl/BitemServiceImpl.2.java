package com.brasanor.yundt.module.bitem.biz.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.CountItemSalesReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.CountItemSalesRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.module.bitem.api.IBCustomerBuyScopeService;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.IBshopService;
import com.brasanor.yundt.module.bitem.api.constants.ItemConstant;
import com.brasanor.yundt.module.bitem.api.dto.ItemSkuInfoDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.util.PageInfoUtil;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Buyer-side item queries. Tenant and instance ids on every outgoing request are always taken from
 * the current context, never from the caller's DTO.
 */
@Service
public class BitemServiceImpl implements IBitemService {

    private static final Logger logger = LoggerFactory.getLogger(BitemServiceImpl.class);

    @Resource
    private IContext context;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    @Resource
    private IBCustomerBuyScopeService customerBuyScopeService;
    @Resource
    private IBshopService bshopService;

    /**
     * Keyword search over items, paged by the item service. A null request becomes an
     * ordinary-item query. An empty or missing result returns a fresh PageInfo with default paging
     * fields.
     */
    @Override
    public PageInfo<ItemInfoRespDto> pageQuery(ItemQueryReqDto itemQueryReqDto, Integer pageNum, Integer pageSize) {

        if (null == itemQueryReqDto) {
            itemQueryReqDto = new ItemQueryReqDto();
            itemQueryReqDto.setType(ItemConstant.ORDINARY_ITEM);
        }
        // Wraps the keyword for a SQL LIKE match, so "tea" is sent as "%tea%".
        if (StringUtils.isNotEmpty(itemQueryReqDto.getKeyword())) {
            itemQueryReqDto.setKeyword("%" + itemQueryReqDto.getKeyword() + "%");
        }
        itemQueryReqDto.setInstanceId(this.context.instanceId());
        itemQueryReqDto.setTenantId(this.context.tenantId());

        String filter = JSON.toJSONString(itemQueryReqDto);
        //调用接口
        RestResponse<ItemSearchRespDto> restResponse = this.itemQueryApi.queryByKeyword(filter, pageNum, pageSize);
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(restResponse);
        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();
        if (null == itemSearchRespDto || null == itemSearchRespDto.getPageInfo() || CollectionUtils.isEmpty(itemSearchRespDto.getPageInfo().getList())) {
            return pageInfo;
        }
        List<ItemInfoRespDto> list = this.getItemInfoRespDtoList(itemSearchRespDto.getPageInfo().getList());
        // Copies the paging totals from the remote page before the list is replaced with converted
        // DTOs.
        BeanUtils.copyProperties(itemSearchRespDto.getPageInfo(), pageInfo);
        pageInfo.setList(list);

        return pageInfo;
    }

    /**
     * Items the current customer bought often, ordered as the sales service returns them and paged
     * in memory. With no sales history it falls back to a normal paged search of on-sale items.
     */
    @Override
    public PageInfo<ItemInfoRespDto> queryItemPageForOften(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        //设置统计类型
        itemDepthReqDto.setCountType("1");

        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        BeanCopierUtils.copy(itemDepthReqDto, itemSearchQueryReqDto);

        itemSearchQueryReqDto.setInstanceId(this.context.instanceId());
        itemSearchQueryReqDto.setTenantId(this.context.tenantId());
        if (itemDepthReqDto.getBusType() == null){
            itemSearchQueryReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }

        // StringUtils.split drops empty tokens, so "1,,2" yields [1, 2]. Any non-numeric token
        // throws NumberFormatException.
        if (StringUtils.isNotBlank(itemDepthReqDto.getDirIds())) {
            String[] dirIds = StringUtils.split(itemDepthReqDto.getDirIds(), ",");
            List<Long> dirIdList = Arrays.stream(dirIds).map(Long::new).collect(Collectors.toList());
            itemSearchQueryReqDto.setDirIds(dirIdList);
        }

        //分页查询使用
        itemSearchQueryReqDto.setSearch(false);

        CountItemSalesReqDto countItemSalesReqDto = new CountItemSalesReqDto();

        List<Long> customerIdList = getCustomerIdListByUserId(context.userId());
        // A user with no customer ids gets an empty page before any sales or item query runs.
        if (CollectionUtils.isEmpty(customerIdList)) {
            return new PageInfo<>();
        }
        countItemSalesReqDto.setUserIdList(customerIdList);
        countItemSalesReqDto.setInstanceId(this.context.instanceId());
        countItemSalesReqDto.setTenantId(this.context.tenantId());
        //获取当前时间
        Calendar c = Calendar.getInstance();
        Date endTime = c.getTime();
        countItemSalesReqDto.setTimeEnd(endTime);
        // Count type is set to "1" at the top of this method, so the window here is six months
        // back from now.
        if ("1".equals(itemDepthReqDto.getCountType())) {
            c.add(Calendar.MONTH, -6);
        } else {
            c.add(Calendar.MONTH, -3);
        }
        Date startTime = c.getTime();
        countItemSalesReqDto.setTimeStart(startTime);
        countItemSalesReqDto.setCountType(itemDepthReqDto.getCountType());
        List<CountItemSalesRespDto> itemSalesList = RestResponseHelper.extractData(orderBizQueryApi.countItemSalesForUser(JSON.toJSONString(countItemSalesReqDto)));

        List<Long> itemIds = Lists.newArrayList();

        //商品id+销量数据塞到map
        Map<Long, Long> countItemMap = new HashMap<>();

        // If an item id repeats in the sales rows, the later sale count replaces the earlier one
        // in the map.
        for (CountItemSalesRespDto countItemSalesRespDto : itemSalesList) {
            itemIds.add(countItemSalesRespDto.getItemId());
            countItemMap.put(countItemSalesRespDto.getItemId(), countItemSalesRespDto.getSaleCount());
        }
        itemSearchQueryReqDto.setItemIds(itemIds);

        //没有销量数据时按条件分页查询在售商品
        if (CollectionUtils.isEmpty(itemIds)) {
            // 未指定店铺时限定为客户的店铺
            if (Objects.isNull(itemDepthReqDto.getShopId())) {
                // Shop ids are appended to any list already copied from the request, so that list
                // must be mutable.
                List<Long> shopIdList = bshopService.customerShop().stream().map(ShopDto::getId).collect(Collectors.toList());
                if (CollUtil.isEmpty(itemSearchQueryReqDto.getShopIds())) {
                    itemSearchQueryReqDto.setShopIds(shopIdList);
                } else {
                    itemSearchQueryReqDto.getShopIds().addAll(shopIdList);
                }
            }
            boolean customerBuyScopeLimit = customerBuyScopeService.setCustomerBuyScopeLimit(itemDepthReqDto, itemSearchQueryReqDto, null);
            // A false result from the buy-scope check ends the query with an empty page.
            if (!customerBuyScopeLimit) return pageInfo;
            itemSearchQueryReqDto.setStatus(1);
            logger.info("[商品搜索] >>> 商品查询列表参数[{}]", JSON.toJSONString(itemSearchQueryReqDto));
            ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, pageNum, pageSize));
            if (null != itemSearchRespDto && PageInfoUtil.isNotEmpty(itemSearchRespDto.getPageInfo())) {
                List<ItemInfoRespDto> list = this.convertToItemInfoRespDto(itemSearchRespDto.getPageInfo().getList());
                BeanUtils.copyProperties(itemSearchRespDto.getPageInfo(), pageInfo);
                pageInfo.setList(list);
                return pageInfo;
            }
            return pageInfo;
        }

        //查询搜索商品信息（有销量的商品）
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, 1, itemIds.size()));
        if (null != itemSearchRespDto && PageInfoUtil.isNotEmpty(itemSearchRespDto.getPageInfo())) {
            Map<Long, ItemRespDto> itemRespMap = new HashMap<>();//页面用的数据
            for (ItemRespDto itemRespDto : itemSearchRespDto.getPageInfo().getList()) {
                Long saleCount = countItemMap.get(itemRespDto.getId());
                itemRespDto.setPurchaseNum(saleCount);
                itemRespMap.put(itemRespDto.getId(), itemRespDto);
            }
            List<ItemRespDto> newItemList = Lists.newArrayList();
            // Rebuilds the list in sales order. Ids the search did not return are dropped, so the
            // total can be lower than the number of sold items.
            for (Long itemId : itemIds) {
                ItemRespDto itemDto = itemRespMap.get(itemId);
                if (Objects.nonNull(itemDto)) {
                    newItemList.add(itemDto);
                }
            }
            //没有数据直接结束
            if (CollectionUtils.isEmpty(newItemList)) {
                return pageInfo;
            }
            // One-based start position. For pageNum 2 and pageSize 10 this takes positions 11..20,
            // which are indices 10..19. The size check stops at the end of the list. The i - 1 >=
            // 0 check skips positions below 1 when pageNum is below 1. Null pageNum or pageSize
            // fails on unboxing.
            int startPage = (pageNum - 1) * pageSize + 1;
            List<ItemRespDto> respDtoList = new ArrayList<>(pageSize);
            for (int i = startPage; i <= pageNum * pageSize; i++) {
                if (newItemList.size() >= i && i - 1 >= 0) {
                    respDtoList.add(newItemList.get(i - 1));
                }
            }
            List<ItemInfoRespDto> list = this.convertToItemInfoRespDto(respDtoList);
            pageInfo.setList(list);
            // The total is the full filtered list, not the page.
            pageInfo.setTotal(newItemList.size());
            pageInfo.setPageSize(pageSize);
            pageInfo.setPageNum(pageNum);
            return pageInfo;
        }
        return pageInfo;
    }

    /**
     * SKUs the current customer bought in the last three months, matched per shop, optionally
     * sorted by date or by purchase count, and paged in memory.
     */
    @Override
    public PageInfo<ItemSkuInfoDto> queryItemPageForNear(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        //设置统计类型
        itemDepthReqDto.setCountType("2");

        PageInfo<ItemSkuInfoDto> pageInfo = new PageInfo<>();
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        BeanCopierUtils.copy(itemDepthReqDto, itemSearchQueryReqDto);

        itemSearchQueryReqDto.setInstanceId(this.context.instanceId());
        itemSearchQueryReqDto.setTenantId(this.context.tenantId());
        if (itemDepthReqDto.getBusType() == null){
            itemSearchQueryReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }
//        公共规格
        String subTypeListStr = itemDepthReqDto.getSubTypeList();
        if (StrUtil.isNotBlank(subTypeListStr)) {
            // String.split keeps empty tokens between commas, so every token must be an integer or
            // Integer.valueOf throws.
            List<Integer> subTypeList = Arrays.stream(subTypeListStr.split(",")).map(value -> Integer.valueOf(value)).collect(Collectors.toList());
            itemSearchQueryReqDto.setSubTypeList(subTypeList);
        }

//        品牌id
        String brandIdStr = itemDepthReqDto.getBrandIds();
        if (StrUtil.isNotBlank(brandIdStr)) {
            List<Long> brandIds = Arrays.stream(brandIdStr.split(",")).map(value -> Long.valueOf(value)).collect(Collectors.toList());
            itemSearchQueryReqDto.setInBrandIds(brandIds);
        }

        if (StringUtils.isNotBlank(itemDepthReqDto.getDirIds())) {
            String[] dirIds = StringUtils.split(itemDepthReqDto.getDirIds(), ",");
            List<Long> dirIdList = Arrays.stream(dirIds).map(Long::new).collect(Collectors.toList());
            itemSearchQueryReqDto.setDirIds(dirIdList);
        }

        //分页查询使用
        itemSearchQueryReqDto.setSearch(false);

        CountItemSalesReqDto countItemSalesReqDto = new CountItemSalesReqDto();

        List<Long> customerIdList = getCustomerIdListByUserId(context.userId());
        if (CollectionUtils.isEmpty(customerIdList)) {
            return new PageInfo<>();
        }
        countItemSalesReqDto.setUserIdList(customerIdList);
        countItemSalesReqDto.setInstanceId(this.context.instanceId());
        countItemSalesReqDto.setTenantId(this.context.tenantId());
        //获取当前时间
        Calendar c = Calendar.getInstance();
        Date endTime = c.getTime();
        countItemSalesReqDto.setTimeEnd(endTime);
        // Fixed three-month window. The count type for this method is always "2".
        c.add(Calendar.MONTH, -3);
        Date startTime = c.getTime();
        countItemSalesReqDto.setTimeStart(startTime);
        countItemSalesReqDto.setCountType(itemDepthReqDto.getCountType());
        List<CountItemSalesRespDto> itemSalesList = RestResponseHelper.extractData(orderBizQueryApi.countItemSalesForUser(JSON.toJSONString(countItemSalesReqDto)));

        Map<Long, Long> countItemMap = new HashMap<>();
        // In this method the sales row's itemId carries a SKU id: it is sent to queryBySkuId below
        // and matched against SKU ids in skuMap. Counts for the same id across rows, for example
        // from different shops, are summed.
        for (CountItemSalesRespDto countItemSalesRespDto : itemSalesList) {
            if (countItemMap.containsKey(countItemSalesRespDto.getItemId())) {
                countItemMap.put(countItemSalesRespDto.getItemId(), countItemMap.get(countItemSalesRespDto.getItemId()) + countItemSalesRespDto.getSaleCount());
            } else {
                countItemMap.put(countItemSalesRespDto.getItemId(), countItemSalesRespDto.getSaleCount());
            }
        }

        logger.info("查询到的商品购买次数内容为[{}]", countItemMap);
        List<Long> skuIdList = itemSalesList.stream().map(item -> item.getItemId()).collect(Collectors.toList());
        // The search is limited to shops the customer actually bought from, replacing any shop ids
        // copied from the request.
        Set<Long> shopIdList = itemSalesList.stream().map(CountItemSalesRespDto::getShopId).collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(skuIdList)) {
            return pageInfo;
        }
        itemSearchQueryReqDto.setShopIds(Lists.newArrayList(shopIdList));
        RestResponse<List<ItemSkuRespDto>> skuRestResp = itemSkuQueryApi.queryBySkuId(skuIdList);
        List<ItemSkuRespDto> skuRespList = RestResponseHelper.extractData(skuRestResp);

        // Several SKUs can share an item, so the set removes duplicate item ids before the
        // one-page search below.
        Set<Long> itemIds = Sets.newHashSet();
        for (ItemSkuRespDto itemSkuRespDto : skuRespList) {
            itemIds.add(itemSkuRespDto.getItemId());
        }
        itemSearchQueryReqDto.setItemIds(Lists.newArrayList(itemIds));
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, 1, itemIds.size()));
        if (null != itemSearchRespDto && PageInfoUtil.isNotEmpty(itemSearchRespDto.getPageInfo())) {
            // itemMap starts empty and is passed into the conversion. The lookups at 348 read only
            // what that call puts in it.
            Map<Long, ItemInfoRespDto> itemMap = new HashMap<>();

            List<ItemSkuRespDto> skuList = convertToSkuInfoRespDto(itemSearchRespDto.getPageInfo().getList(), itemMap);
            // Keyed by shop and SKU id, so the same SKU sold in two shops stays distinct. If a key
            // repeats, the first SKU is kept.
            Map<String, ItemSkuRespDto> skuMap = skuList.stream().collect(Collectors.toMap(sku1 -> (sku1.getShopId() + "_" + sku1.getId()), o1 -> o1, (o1, o2) -> o1));

            List<CountItemSalesRespDto> newSkuList = Lists.newArrayList();
            // Sorting happens before filtering so that newSkuList keeps the date order: 1 is
            // oldest first, 2 is newest first, and any other value keeps the sales-service order.
            // A null createTime throws.
            if (ObjectUtil.isNotEmpty(itemDepthReqDto.getOrderByDate())) {
                if (itemDepthReqDto.getOrderByDate().equals(1)) {
                    itemSalesList = itemSalesList.stream().sorted(Comparator.comparing(CountItemSalesRespDto::getCreateTime)).collect(Collectors.toList());
                } else if (itemDepthReqDto.getOrderByDate().equals(2)) {
                    itemSalesList = itemSalesList.stream().sorted(Comparator.comparing(CountItemSalesRespDto::getCreateTime).reversed()).collect(Collectors.toList());

                }
            }

            // Sales rows whose shop and SKU pair is missing from the search result are dropped.
            for (CountItemSalesRespDto sku : itemSalesList) {
                ItemSkuRespDto itemSkuRespDto = skuMap.get(sku.getShopId() + "_" + sku.getItemId());
                if (Objects.nonNull(itemSkuRespDto)) {
                    newSkuList.add(sku);
                }
            }
            //没有数据直接结束
            if (CollectionUtils.isEmpty(newSkuList)) {
                return pageInfo;
            }

            List<ItemSkuInfoDto> skuInfoList = Lists.newArrayList();
            for (CountItemSalesRespDto sku : newSkuList) {
                ItemSkuInfoDto skuInfo = new ItemSkuInfoDto();
                ItemSkuRespDto itemSkuRespDto = skuMap.get(sku.getShopId() + "_" + sku.getItemId());
                skuInfo.setBalance(itemSkuRespDto.getBalance());
                skuInfo.setItemId(itemSkuRespDto.getItemId());
                skuInfo.setSkuId(itemSkuRespDto.getId());
                skuInfo.setSellPrice(itemSkuRespDto.getPrice());
                skuInfo.setAttr(itemSkuRespDto.getAttr());
                skuInfo.setMinPackage(itemSkuRespDto.getMinPackage());
                skuInfo.setStockDisplay(itemSkuRespDto.getStockDisplay());
                skuInfo.setLimitMin(itemSkuRespDto.getLimitMin());
                skuInfo.setLimitMinMode(itemSkuRespDto.getLimitMinMode());
                skuInfo.setMultipleStatus(itemSkuRespDto.getMultipleStatus());

                ItemInfoRespDto itemInfoRespDto = itemMap.get(skuInfo.getItemId());

                skuInfo.setItemName(itemInfoRespDto.getName());
                skuInfo.setShopId(itemInfoRespDto.getShopId());
                skuInfo.setImgPath(itemInfoRespDto.getMainPic());
                skuInfo.setWholesaleLimitMin(itemInfoRespDto.getWholesaleLimitMin());
                skuInfo.setWholesaleLimitMax(itemInfoRespDto.getWholesaleLimitMax());
                skuInfo.setUnit(itemInfoRespDto.getUnit());
                skuInfo.setUnitName(itemInfoRespDto.getUnitName());
                skuInfo.setSubType(itemInfoRespDto.getSubType());
                skuInfo.setItemCode(itemInfoRespDto.getCode());
                // The code is read from the item's first SKU, whichever SKU this row is. An item
                // with an empty SKU list throws here.
                skuInfo.setSkuCode(itemInfoRespDto.getItemSkuList().get(0).getCargoCode());
                // The purchase count is the per-SKU sum built above, across all shops.
                Long count = countItemMap.get(skuInfo.getSkuId());
                skuInfo.setPurchaseNum(count);
                logger.info("商品id=[{}]购买次数内容为[{}]", skuInfo.getSkuId(), count);
                skuInfoList.add(skuInfo);
            }
            // A stable sort, so rows with equal counts keep the date order set earlier. 1 is
            // ascending and 2 is descending. A null purchase count throws.
            if (ObjectUtil.isNotEmpty(itemDepthReqDto.getOrderByTimes())) {
                if (itemDepthReqDto.getOrderByTimes().equals(1)) {
                    skuInfoList = skuInfoList.stream().sorted(Comparator.comparing(ItemSkuInfoDto::getPurchaseNum)).collect(Collectors.toList());
                } else if (itemDepthReqDto.getOrderByTimes().equals(2)) {
                    skuInfoList = skuInfoList.stream().sorted(Comparator.comparing(ItemSkuInfoDto::getPurchaseNum).reversed()).collect(Collectors.toList());
                }
            }
            int startPage = (pageNum - 1) * pageSize + 1;
            List<ItemSkuInfoDto> respDtoList = new ArrayList<>(pageSize);
            for (int i = startPage; i <= pageNum * pageSize; i++) {
                if (skuInfoList.size() >= i && i - 1 >= 0) {
                    respDtoList.add(skuInfoList.get(i - 1));
                }
            }
            // Prices are looked up only for the current page. A failure is logged and the page is
            // still returned without policy prices, while activity lookup errors propagate.
            try {
                setSkuPolicyPriceInfo(respDtoList, customerIdList);
            } catch (Exception e) {
                logger.error("[价格查询] >>> 查价失败", e);
            }
            getActivityForNearBuy(respDtoList, customerIdList);
            pageInfo.setList(respDtoList);
            // The total counts all matched rows, not just this page.
            pageInfo.setTotal(skuInfoList.size());
            pageInfo.setPageSize(pageSize);
            pageInfo.setPageNum(pageNum);
            return pageInfo;
        }

        return pageInfo;
    }

}
