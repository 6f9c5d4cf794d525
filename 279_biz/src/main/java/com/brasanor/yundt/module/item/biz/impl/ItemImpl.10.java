package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.Page;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.CycleBuyDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RateByDayEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RateByMonthEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.RateByWeekEnum;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.BaseReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ItemCategoryPercentageReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ItemCategoryRankingReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ItemRankingReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ItemSalesDetailReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ItemCategoryPercentageRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ItemCategoryRankingRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ItemRankingRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ItemSalesDetailRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.evaluate.IItemAnalyzeApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.constants.ItemConstant;
import com.brasanor.yundt.module.item.api.dto.request.CategoryPercentageStatisticsReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemSaleStatisticsReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemStatisticsReqDto;
import com.brasanor.yundt.module.item.api.dto.response.CategoryPercentageStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.CategoryStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.CycleRateDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailCycleBuyDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.SaleDetailStatisticsRespDto;
import com.brasanor.yundt.module.item.api.enums.ItemModuleExceptionCode;
import com.brasanor.yundt.module.item.biz.util.PageInfoUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ItemImpl implements IItem {

    private static final Logger logger = LoggerFactory.getLogger(ItemImpl.class);

    @Resource
    private IContext context;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IItemAnalyzeApi iItemAnalyzeApi;

    @Autowired
    private ItemModuleHelper itemModuleHelper;

    @Override
    public PageInfo<CategoryStatisticsRespDto> queryCategoryStatistics(ItemStatisticsReqDto itemStatisticsReqDto, Integer pageNum, Integer pageSize) {
        // An invalid request is rejected before any remote call is made. Time type, start time,
        // end time and ranking type are all required.
        checkParams(itemStatisticsReqDto);

        ItemCategoryRankingReqDto itemCategoryRankingReqDto = new ItemCategoryRankingReqDto();
        BeanCopierUtils.copy(itemStatisticsReqDto, itemCategoryRankingReqDto);
        // This must run after the bean copy so the context's instance and tenant ids replace any
        // values copied from the caller's DTO.
        setInstanceAndTenantId(itemCategoryRankingReqDto);
        itemCategoryRankingReqDto.setPageNum(pageNum);
        itemCategoryRankingReqDto.setPageSize(pageSize);

        logger.info("iItemAnalyzeApi.itemCategoryRanking参数：{}", JSON.toJSONString(itemCategoryRankingReqDto));

        RestResponse<Page<ItemCategoryRankingRespDto>> restResponse = iItemAnalyzeApi.itemCategoryRanking(itemCategoryRankingReqDto);
        PageInfo<CategoryStatisticsRespDto> categoryStatisticsRespDtoPage = new PageInfo<>();
        // These are set before the copy so the requested paging survives when the report returns
        // no page.
        categoryStatisticsRespDtoPage.setPageNum(pageNum);
        categoryStatisticsRespDtoPage.setPageSize(pageSize);

        Page<ItemCategoryRankingRespDto> itemCategoryRankingRespDtoPage = RestResponseHelper.extractData(restResponse);
        if (null != itemCategoryRankingRespDtoPage) {
            BeanCopierUtils.copy(itemCategoryRankingRespDtoPage, categoryStatisticsRespDtoPage);
            // If the report page has no data rows, the list is left unset instead of being filled
            // with copied rows.
            if (CollectionUtils.isNotEmpty(itemCategoryRankingRespDtoPage.getData())) {
                categoryStatisticsRespDtoPage.setList(
                        BeanCopierUtils.copyList(itemCategoryRankingRespDtoPage.getData(), CategoryStatisticsRespDto.class));
            }
        }

        return categoryStatisticsRespDtoPage;
    }

    @Override
    public PageInfo<ItemStatisticsRespDto> queryItemStatistics(ItemStatisticsReqDto itemStatisticsReqDto, Integer pageNum, Integer pageSize) {
        checkParams(itemStatisticsReqDto);

        ItemRankingReqDto itemRankingReqDto = new ItemRankingReqDto();
        BeanCopierUtils.copy(itemStatisticsReqDto, itemRankingReqDto);
        setInstanceAndTenantId(itemRankingReqDto);
        itemRankingReqDto.setPageNum(pageNum);
        itemRankingReqDto.setPageSize(pageSize);

        logger.info("iItemAnalyzeApi.itemRanking参数：{}", JSON.toJSONString(itemRankingReqDto));

        RestResponse<Page<ItemRankingRespDto>> restResponse = iItemAnalyzeApi.itemRanking(itemRankingReqDto);
        PageInfo<ItemStatisticsRespDto> itemStatisticsRespDtoPage = new PageInfo<>();
        itemStatisticsRespDtoPage.setPageNum(pageNum);
        itemStatisticsRespDtoPage.setPageSize(pageSize);

        Page<ItemRankingRespDto> itemRankingRespDtoPage = RestResponseHelper.extractData(restResponse);
        if (null != itemRankingRespDtoPage) {
            BeanCopierUtils.copy(itemRankingRespDtoPage, itemStatisticsRespDtoPage);
            if (CollectionUtils.isNotEmpty(itemRankingRespDtoPage.getData())) {
                itemStatisticsRespDtoPage.setList(
                        BeanCopierUtils.copyList(itemRankingRespDtoPage.getData(), ItemStatisticsRespDto.class));
            }
        }
        return itemStatisticsRespDtoPage;
    }

    @Override
    public List<CategoryPercentageStatisticsRespDto> queryCategoryPercentageStatistics(CategoryPercentageStatisticsReqDto categoryPercentageStatisticsReqDto) {
        // These are the same required fields as checkParams, checked here because the request type
        // is different.
        if (null == categoryPercentageStatisticsReqDto
                || StringUtils.isEmpty(categoryPercentageStatisticsReqDto.getTimeType())
                || StringUtils.isEmpty(categoryPercentageStatisticsReqDto.getStartTime())
                || StringUtils.isEmpty(categoryPercentageStatisticsReqDto.getEndTime())
                || StringUtils.isEmpty(categoryPercentageStatisticsReqDto.getRankingType())) {
            BizExceptionHelper.throwBizException(ItemModuleExceptionCode.INVALID_PARAM);
        }
        ItemCategoryPercentageReqDto itemCategoryPercentageReqDto = new ItemCategoryPercentageReqDto();
        BeanCopierUtils.copy(categoryPercentageStatisticsReqDto, itemCategoryPercentageReqDto);
        setInstanceAndTenantId(itemCategoryPercentageReqDto);

        logger.info("iItemAnalyzeApi.categoryPercentage参数:{}", JSON.toJSONString(itemCategoryPercentageReqDto));

        RestResponse<List<ItemCategoryPercentageRespDto>> restResponse = iItemAnalyzeApi.categoryPercentage(itemCategoryPercentageReqDto);
        // This starts as an empty list, so a missing or empty report result returns an empty list.
        List<CategoryPercentageStatisticsRespDto> categoryPercentageStatisticsRespDtoList = Lists.newArrayList();

        List<ItemCategoryPercentageRespDto> itemCategoryPercentageRespDtoList = RestResponseHelper.extractData(restResponse);
        if (CollectionUtils.isNotEmpty(itemCategoryPercentageRespDtoList)) {
            categoryPercentageStatisticsRespDtoList = BeanCopierUtils.copyList(itemCategoryPercentageRespDtoList, CategoryPercentageStatisticsRespDto.class);
        }
        return categoryPercentageStatisticsRespDtoList;
    }

    @Override
    public PageInfo<SaleDetailStatisticsRespDto> querySaleDetailStatistics(ItemSaleStatisticsReqDto itemSaleStatisticsReqDto, Integer pageNum, Integer pageSize) {
        // Unlike the ranking queries, the sales detail query does not require a ranking type.
        if (null == itemSaleStatisticsReqDto
                || StringUtils.isEmpty(itemSaleStatisticsReqDto.getTimeType())
                || StringUtils.isEmpty(itemSaleStatisticsReqDto.getStartTime())
                || StringUtils.isEmpty(itemSaleStatisticsReqDto.getEndTime())) {
            BizExceptionHelper.throwBizException(ItemModuleExceptionCode.INVALID_PARAM);
        }

        ItemSalesDetailReqDto itemSalesDetailReqDto = new ItemSalesDetailReqDto();
        BeanCopierUtils.copy(itemSaleStatisticsReqDto, itemSalesDetailReqDto);
        setInstanceAndTenantId(itemSalesDetailReqDto);
        itemSalesDetailReqDto.setPageNum(pageNum);
        itemSalesDetailReqDto.setPageSize(pageSize);

        logger.info("iItemAnalyzeApi.salesDetail参数：{}", JSON.toJSONString(itemSalesDetailReqDto));
        RestResponse<Page<ItemSalesDetailRespDto>> restResponse = iItemAnalyzeApi.salesDetail(itemSalesDetailReqDto);
        PageInfo<SaleDetailStatisticsRespDto> saleDetailStatisticsRespDtoPage = new PageInfo<>();
        saleDetailStatisticsRespDtoPage.setPageNum(pageNum);
        saleDetailStatisticsRespDtoPage.setPageSize(pageSize);

        Page<ItemSalesDetailRespDto> itemSalesDetailRespDtoPage = RestResponseHelper.extractData(restResponse);
        if (null != itemSalesDetailRespDtoPage) {
            BeanCopierUtils.copy(itemSalesDetailRespDtoPage, saleDetailStatisticsRespDtoPage);
            if (CollectionUtils.isNotEmpty(itemSalesDetailRespDtoPage.getData())) {
                saleDetailStatisticsRespDtoPage.setList(
                        BeanCopierUtils.copyList(itemSalesDetailRespDtoPage.getData(), SaleDetailStatisticsRespDto.class));
            }
        }

        return saleDetailStatisticsRespDtoPage;
    }

    private void checkParams(ItemStatisticsReqDto itemStatisticsReqDto) {
        if (null == itemStatisticsReqDto
                || StringUtils.isEmpty(itemStatisticsReqDto.getTimeType())
                || StringUtils.isEmpty(itemStatisticsReqDto.getStartTime())
                || StringUtils.isEmpty(itemStatisticsReqDto.getEndTime())
                || StringUtils.isEmpty(itemStatisticsReqDto.getRankingType())) {
            BizExceptionHelper.throwBizException(ItemModuleExceptionCode.INVALID_PARAM);
        }
    }

    /**
     * The instance and tenant scope always comes from the current context, never from the caller.
     */
    private void setInstanceAndTenantId(BaseReqDto baseReqDto) {
        baseReqDto.setInstanceId(context.instanceId());
        baseReqDto.setTenantId(context.tenantId());
    }

    @Override
    public PageInfo<ItemInfoRespDto> queryItemPageByArea(String areaName, Integer busType, Integer pageNum, Integer pageSize) {
        // A blank area name is rejected before the shop lookup. An area that resolves to no shop
        // id is an error, not an empty page.
        if (StringUtils.isBlank(areaName)) {
            throw new BizException("区域请求参数不能为空");
        }
        Long shopId = itemModuleHelper.getByShopName(areaName);
        if (shopId == null) {
            throw new BizException("查询不到城市站信息");
        }
        ItemQueryReqDto itemQueryReqDto = new ItemQueryReqDto();
        itemQueryReqDto.setType(ItemConstant.ORDINARY_ITEM);
        itemQueryReqDto.setInstanceId(context.instanceId());
        itemQueryReqDto.setTenantId(context.tenantId());
        itemQueryReqDto.setShopId(shopId);
        itemQueryReqDto.setBusType(busType);
        // The query API takes its filter as a JSON string, so the property names of
        // ItemQueryReqDto become the filter keys.
        String filter = JSON.toJSONString(itemQueryReqDto);
        RestResponse<ItemSearchRespDto> restResponse = itemQueryApi.queryByKeyword(filter, pageNum, pageSize);
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(restResponse);
        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();
        // When the search finds nothing, a new PageInfo is returned without the requested pageNum
        // or pageSize.
        if (null != itemSearchRespDto && null != itemSearchRespDto.getPageInfo()
                && !CollectionUtils.isEmpty(itemSearchRespDto.getPageInfo().getList())) {
            List<ItemInfoRespDto> list = this.getItemInfoRespDtoList(itemSearchRespDto.getPageInfo().getList());
            // Paging fields are copied from the search page first, then the list is replaced with
            // the converted item DTOs.
            BeanUtils.copyProperties(itemSearchRespDto.getPageInfo(), pageInfo);
            pageInfo.setList(list);
            return pageInfo;
        }
        return pageInfo;
    }

    @Override
    public Boolean isOnshelf(Long shopId, Long itemId, Long skuId) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setSkuId(skuId);
        shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        // A page size of 1 is enough because the result depends only on whether any on-shelf row
        // exists for the shop, item and SKU.
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1).getData();
        return null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList());
    }

    /**
     * Returns the lowest shelf price of the ordinary item, or null when it has no shelf entry.
     */
    @Override
    public BigDecimal queryItemPrice(Long shopId, Long itemId, Long skuId) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setSkuId(skuId);
        shelfReqDto.setItemId(itemId);
        // Only ordinary business type shelves are priced. Unlike isOnshelf, no shelf status is set
        // in this request.
        shelfReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        // This reads only page 1 with up to 1000 rows, so the minimum is taken over at most the
        // first 1000 shelf entries.
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1000).getData();
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            // An ascending natural-order sort puts the lowest price first. Because compareTo
            // ignores scale, values like 5.0 and 5.00 compare equal and keep their response order.
            List<BigDecimal> prices = pageInfo.getList().stream().map(ItemShelfRespDto::getPrice).sorted().collect(Collectors.toList());
            return prices.get(0);
        }
        return null;
    }

    @Override
    public List<ItemDetailCycleBuyDto> getCycleBuyConfig() {
        List<ItemDetailCycleBuyDto> itemDetailCycleBuyDtoList = Lists.newArrayList();
        // This builds one entry per delivery type, in enum declaration order. Day, week and month
        // types get their matching rate options, and any other type gets an empty data list.
        Stream.of(CycleBuyDeliveryTypeEnum.values()).forEach(cycleType -> {
            ItemDetailCycleBuyDto itemDetailCycleBuyDto = new ItemDetailCycleBuyDto();
            itemDetailCycleBuyDto.setCode(cycleType.getCode());
            itemDetailCycleBuyDto.setName(cycleType.getName());
            // A fresh list is created for each delivery type, so the rate options of one type
            // never leak into another.
            List<CycleRateDto> dataList = Lists.newLinkedList();
            if (CycleBuyDeliveryTypeEnum.BY_DAY.getCode() == cycleType.getCode()) {
                Stream.of(RateByDayEnum.values()).forEach(rateByDayEnum -> {
                    CycleRateDto cycleRateDto = new CycleRateDto();
                    cycleRateDto.setCode(rateByDayEnum.getCode());
                    cycleRateDto.setName(rateByDayEnum.getName());
                    dataList.add(cycleRateDto);
                });
            }
            if (CycleBuyDeliveryTypeEnum.BY_WEEK.getCode() == cycleType.getCode()) {
                Stream.of(RateByWeekEnum.values()).forEach(rateByWeekEnum -> {
                    CycleRateDto cycleRateDto = new CycleRateDto();
                    cycleRateDto.setCode(rateByWeekEnum.getCode());
                    cycleRateDto.setName(rateByWeekEnum.getName());
                    dataList.add(cycleRateDto);
                });
            }
            if (CycleBuyDeliveryTypeEnum.BY_MONTH.getCode() == cycleType.getCode()) {
                Stream.of(RateByMonthEnum.values()).forEach(rateByMonthEnum -> {
                    CycleRateDto cycleRateDto = new CycleRateDto();
                    cycleRateDto.setCode(rateByMonthEnum.getCode());
                    cycleRateDto.setName(rateByMonthEnum.getName());
                    dataList.add(cycleRateDto);
                });
            }
            itemDetailCycleBuyDto.setDataList(dataList);
            itemDetailCycleBuyDtoList.add(itemDetailCycleBuyDto);
        });
        return itemDetailCycleBuyDtoList;
    }
}
