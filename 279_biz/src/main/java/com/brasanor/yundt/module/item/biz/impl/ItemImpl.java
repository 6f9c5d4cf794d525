/*
 * Serves the item module by calling remote item, shelf, storage, price, shop, activity and report
 * services and merging their answers into list, detail, shelf-status and statistics DTOs. Many
 * flows stamp context instance and tenant ids, batch their lookups and join the results in
 * per-call maps keyed by concatenated ids. List conversions keep the SKUs on shelf in the item's
 * shop, then add stock, prices and activity data; detail paths add per-user distribution fees,
 * bundle stock and the cheapest activity. queryPage pages and counts on two async tasks, and shop
 * matching returns the first seller shop holding every SKU with enough stock.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.module.dao.das.VisitShopDas;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.member.api.basis.query.IMemberInfoExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoStorageQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemSkuApi;
import com.brasanor.yundt.cube.center.item.api.base.IItemStorageApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfCountRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemChangeApplyQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.cube.center.item.api.browse.query.IItemUserBrowseQueryApi;
import com.brasanor.yundt.cube.center.item.api.cyclebuy.query.IItemCycleBuyQueryApi;
import com.brasanor.yundt.cube.center.item.api.distribution.query.IDistributionQueryApi;
import com.brasanor.yundt.cube.center.item.api.item.ICollectionApi;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.SellerToBQueryReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerToBListRespDto;
import com.brasanor.yundt.cube.center.shop.api.query.IFreightTemplateQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.evaluate.IItemAnalyzeApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityRelationQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityPriceQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IItemActivityTagQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.service.query.IActivityGroupQueryApi;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderComsCfgQueryApi;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.query.ICommanderInfoQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.item.api.IItem;
import com.brasanor.yundt.module.item.api.dto.ItemListInfo;
import com.brasanor.yundt.module.item.api.dto.request.ItemListQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemListRespDto;
import com.brasanor.yundt.module.item.biz.handler.OnShelfHandler;
import com.brasanor.yundt.module.item.biz.service.IItemActivityService;
import com.brasanor.yundt.module.item.biz.service.IItemCommonService;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemAuthExtractCodeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShelfQueryExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemAuthExtractCodeRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtQueryApi;
import com.yx.tcbj.center.price.api.query.IEnablePriceConfigQueryApi;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.dto.item.ItemSkuPriceConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.item.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemSkuInfoRespDto;
import com.yx.tcbj.center.price.api.dto.response.EnablePriceConfigRespDto;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import org.apache.commons.lang3.ObjectUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemChangeApplyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PointsDeductionRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityRelationReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRelationRespDto;
import com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.item.api.dto.ItemSkuBundleDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemShelfStatusDto;
import com.google.common.collect.Maps;
import org.springframework.beans.BeanUtils;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.module.item.api.constants.ItemConstant;
import com.brasanor.yundt.module.item.api.dto.ItemDefineAttrDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.item.biz.util.PageInfoUtil;
import java.util.Collections;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.DistributionFeeDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.ShopItemDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.item.api.enums.DistributionTypeEnum;
import com.brasanor.yundt.module.item.api.enums.ShopTagEnum;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStatRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivitySimpleInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.request.CommanderComsCfgQueryReqDto;
import com.brasanor.yundt.imkt.cube.bundle.commander.center.member.api.dto.response.CommanderComsCfgRespDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemDetailInfoReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ActivityStatisticsRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemBaseInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailCycleBuyDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailInfoRespDtoV2;
import com.brasanor.yundt.module.item.api.dto.response.ShopInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.ItemActivityInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.ItemForActivityInfoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.IWarehouseSupplyRelApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.CycleBuyDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.RateByDayEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.RateByMonthEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.RateByWeekEnum;
import com.brasanor.yundt.module.item.api.dto.response.CommonItemInfo;
import com.brasanor.yundt.module.item.api.dto.response.CycleRateDto;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;
import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.ArrayUtils;
import com.brasanor.icommerce.module.dao.eo.VisitShopEo;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropNameRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemMatchShopQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemMatchSkuReqDto;
import com.brasanor.yundt.module.item.biz.bo.MatchShopAndItemDto;
import java.util.Date;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.framework.services.ServiceEvent;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PointsDeductionReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShopRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.DeliveryAreaDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.module.domain.bo.Address;
import com.brasanor.yundt.module.item.api.dto.request.ItemOnShelfReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemCycleBuyDto;
import com.brasanor.yundt.module.item.api.enums.ItemEventCodeEnum;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.rest.Page;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.BaseReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ItemCategoryPercentageReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ItemCategoryRankingReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ItemRankingReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.request.ItemSalesDetailReqDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ItemCategoryPercentageRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ItemCategoryRankingRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ItemRankingRespDto;
import com.brasanor.yundt.dataengine.center.report.api.icommerce.dto.response.ItemSalesDetailRespDto;
import com.brasanor.yundt.module.item.api.dto.request.CategoryPercentageStatisticsReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemSaleStatisticsReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemStatisticsReqDto;
import com.brasanor.yundt.module.item.api.dto.response.CategoryPercentageStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.CategoryStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.SaleDetailStatisticsRespDto;
import com.brasanor.yundt.module.item.api.enums.ItemModuleExceptionCode;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemBCReqDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoBCRespDto;
import com.brasanor.yundt.module.item.api.enums.ItemBCTypeEnum;
import cn.hutool.core.lang.Assert;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjAvilableReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjAvilableRespDto;

/**
 * Several methods write into the request objects they receive. They fill instance and tenant ids,
 * wrap keywords in wildcards, replace or clear coordinates, or default busType. A caller that
 * reuses a request DTO after a call sees those changes. Remote results are unwrapped with
 * RestResponseHelper.extractData in many places, while some paths read getData directly or test
 * the result code "0" themselves.
 */
@Service
public class ItemImpl implements IItem {

    private static final Logger logger = LoggerFactory.getLogger(ItemImpl.class);

    /**
     * Source of instanceId, tenantId and userId. Many methods copy the first two onto outgoing
     * filters, overriding what the caller put there. userId is used for organization scoping and
     * for distribution fees.
     */
    @Resource
    private IContext context;
    @Resource
    private IItemQueryApi itemQueryApi;
    @Resource
    private IItemChangeApplyQueryApi iItemChangeApplyQueryApi;
    @Resource
    private IItemStorageQueryApi itemStorageQueryApi;
    @Resource
    private IDirectoryQueryApi directoryQueryApi;
    @Resource
    private IItemCommonService commonService;
    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    ISellerQueryApi sellerQueryApi;

    @Resource
    private IItemAnalyzeApi iItemAnalyzeApi;

    @Resource
    private IItemStorageApi itemStorageApi;
    @Autowired
    private ItemModuleHelper itemModuleHelper;
    @Autowired
    private IActivityItemQueryApi activityItemQueryApi;
    @Resource
    private IItemActivityTagQueryApi itemActivityTagQueryApi;
    @Autowired
    private IActivityQueryApi activityQueryApi;
    @Resource
    private IItemActivityService activityService;
    @Resource
    private ICollectionApi collectionApi;
    @Resource
    private IActivityGroupQueryApi activityGroupQueryApi;
    @Resource
    private ICacheService cacheService;
    @Resource
    private IDistributionQueryApi distributionQueryApi;
    @Resource
    private IItemCycleBuyQueryApi itemCycleBuyQueryApi;
    @Resource
    private IItemUserBrowseQueryApi itemUserBrowseQueryApi;
    @Resource
    private IFreightTemplateQueryApi freightTemplateQueryApi;
    @Resource
    private IItemActivityPriceQueryApi itemActivityPriceQueryApi;
    @Resource
    private IActivityRelationQueryApi activityRelationQueryApi;
    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    @Resource
    private IItemSkuApi itemSkuApi;
    @Autowired
    private ICommanderInfoQueryApi commanderInfoQueryApi;
    @Autowired
    private IMemberInfoExtQueryApi memberInfoExtQueryApi;

    @Resource
    private VisitShopDas visitShopDas;

    @Resource
    private OnShelfHandler onShelfHandler;

    @Autowired
    private ICommanderComsCfgQueryApi commanderComsCfgQueryApi;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private ISellerExtQueryApi sellerExtQueryApi;

    @Resource
    private ICargoStorageQueryApi cargoStorageQueryApi;

    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    @Resource
    private ICargoQueryApi cargoQueryApi;

    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;

    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;

    /**
     * Picks the stock source in queryBranchItemStorage. True, which is also the value when the
     * property is absent, reads branch storage from the item center keyed by shop and SKU. False
     * checks the cargo codes and sums available quantities from the inventory center across the
     * warehouses of the shop's organization.
     */
    @Value("${item.storage.userItemCenter:true}")
    private boolean userItemCenter;

    @Autowired
    private IEnablePriceConfigQueryApi enablePriceConfigQueryApi;

    @Resource
    private IItemExtQueryApi itemExtQueryApi;

    /**
     * Only null instance and tenant ids are filled from the context, so values supplied by the
     * caller win, and the request object itself is modified. The result carries the page from
     * queryItem but none of the total, on-shelf, off-shelf or sell-out counts that queryPage
     * fills.
     */
    @Override
    public ItemListInfo query(ItemListQueryReqDto itemListQueryReqDto, Integer pageNum, Integer pageSize) {
        // Defaulting happens before the log line so that the logged request shows the ids that are
        // actually used.
        if (itemListQueryReqDto.getInstanceId() == null) {
            itemListQueryReqDto.setInstanceId(context.instanceId());
        }

        if (itemListQueryReqDto.getTenantId() == null) {
            itemListQueryReqDto.setTenantId(context.tenantId());
        }
        logger.info("分页查询商品数据参数={}", JSON.toJSON(itemListQueryReqDto));

        PageInfo<ItemListRespDto> pageInfo = this.queryItem(itemListQueryReqDto, pageNum, pageSize);

        ItemListInfo itemListInfo = new ItemListInfo();
        itemListInfo.setPageInfo(pageInfo);
        return itemListInfo;
    }

    /**
     * Builds a shelf query from the list request and narrows it by channel to a seller set. It
     * then fetches the enriched page and the four shelf counts in parallel and combines them into
     * one ItemListInfo. An empty seller lookup short-circuits with an empty page and zero counts.
     */
    @Override
    public ItemListInfo queryPage(ItemListQueryReqDto itemListQueryReqDto, Integer pageNum, Integer pageSize) {
        logger.info("分页查询商品数据参数开始 itemListQueryReqDto={}", JSON.toJSON(itemListQueryReqDto));
        ItemListInfo itemListInfo = new ItemListInfo();
        ItemShelfQueryExtReqDto itemShelfQueryReqDto = new ItemShelfQueryExtReqDto();
        //转换
        CubeBeanUtils.copyProperties(itemShelfQueryReqDto, itemListQueryReqDto);
        // The list request names this field status, while the shelf query calls it itemStatus, so
        // it is set by hand after the bulk copy. busType is set again explicitly as well.
        itemShelfQueryReqDto.setItemStatus(itemListQueryReqDto.getStatus());
        itemShelfQueryReqDto.setBusType(itemListQueryReqDto.getBusType());
        // Instance and tenant come from the context here, replacing whatever the bulk copy carried
        // over from the request.
        itemShelfQueryReqDto.setInstanceId(context.instanceId());
        itemShelfQueryReqDto.setTenantId(context.tenantId());
        // A single brand id or back-directory id is wrapped in a one-element list because the
        // shelf query filters on lists. A null id leaves the list filter unset.
        if (Objects.nonNull(itemListQueryReqDto.getBrandId())) {
            itemShelfQueryReqDto.setBrandIds(Lists.newArrayList(itemListQueryReqDto.getBrandId()));
        }
        if (Objects.nonNull(itemListQueryReqDto.getBackDirId())) {
            itemShelfQueryReqDto.setDirIds(Lists.newArrayList(itemListQueryReqDto.getBackDirId()));
        }
        //为1时：Toboss
        if (Objects.nonNull(itemListQueryReqDto.getChannel())) {
            // For channel 1 the seller page is requested with size Integer.MAX_VALUE, so one page
            // returns the whole seller set. Every returned seller id becomes a filter value for
            // both the page and the count query.
            if (itemListQueryReqDto.getChannel() == 1) {
                SellerToBQueryReqDto sellerToBQueryReqDto = new SellerToBQueryReqDto();
                sellerToBQueryReqDto.setPageNum(1);
                sellerToBQueryReqDto.setPageSize(Integer.MAX_VALUE);
                RestResponse<PageInfo<SellerToBListRespDto>> pageInfoRestResp = sellerExtQueryApi.queryPage(sellerToBQueryReqDto);
                PageInfo<SellerToBListRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResp);
                // With no sellers the method returns at once with an empty PageInfo and all four
                // counters set to zero. Neither item query is made.
                if (Objects.isNull(pageInfo) || CollectionUtils.isEmpty(pageInfo.getList())) {
                    itemListInfo.setPageInfo(new PageInfo());
                    itemListInfo.setTotalNum(0L);
                    itemListInfo.setOnShelfNum(0L);
                    itemListInfo.setOffShelfNum(0L);
                    itemListInfo.setSellOutNum(0L);
                    return itemListInfo;
                }
                List<Long> sellerIds = pageInfo.getList().stream().map(SellerToBListRespDto::getId).collect(Collectors.toList());
                itemShelfQueryReqDto.setSellerIds(sellerIds);
            } else if (itemListQueryReqDto.getChannel() == 2) {
                Long currentUserOrgId = getCurrentUserOrgId(context.userId());
                RestResponse<SellerRespDto> sellerRestResp = sellerExtQueryApi.querySellerByOrganizationId(currentUserOrgId);
                SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerRestResp);
                // No seller for the organization gives the same empty result with zero counters as
                // the channel 1 case above.
                if (Objects.isNull(sellerRespDto)) {
                    itemListInfo.setPageInfo(new PageInfo());
                    itemListInfo.setTotalNum(0L);
                    itemListInfo.setOnShelfNum(0L);
                    itemListInfo.setOffShelfNum(0L);
                    itemListInfo.setSellOutNum(0L);
                    return itemListInfo;
                }
                itemShelfQueryReqDto.setSellerId(sellerRespDto.getId());
                itemShelfQueryReqDto.setShopId(sellerRespDto.getShopId());
                // A non-blank external code is first resolved to item ids through the shop's
                // extract codes. The item query and the counts are then restricted to those ids,
                // replacing any itemIds copied from the request.
                if (StringUtils.isNotBlank(itemListQueryReqDto.getExternalCode())) {
                    ItemAuthExtractCodeReqDto extractCodeReqDto = new ItemAuthExtractCodeReqDto();
                    extractCodeReqDto.setTargetId(itemShelfQueryReqDto.getShopId());
                    extractCodeReqDto.setExternalCode(itemListQueryReqDto.getExternalCode());
                    RestResponse<List<ItemAuthExtractCodeRespDto>> extractResp = itemExtQueryApi.queryExaractCodeByShelf(extractCodeReqDto);
                    List<Long> externalItemLists = RestResponseHelper.extractData(extractResp).stream().map(ItemAuthExtractCodeRespDto::getItemId).collect(Collectors.toList());
                    itemShelfQueryReqDto.setItemIds(externalItemLists);
                }
            }
        }

        // Attachments and the request id are read here on the calling thread and set again inside
        // each async task. This way the remote calls made from the pool threads carry the same
        // request id and attachments as the caller.
        final Map<String, String> attachments = ServiceContext.getContext().getAttachments();
        String requestId = ServiceContext.getContext().get("yes.req.requestId").toString();
        // supplyAsync is given no executor, so both tasks run on the common ForkJoinPool. The page
        // task and the count task share the same itemShelfQueryReqDto instance; the page task only
        // reads it and copies it.
        CompletableFuture<PageInfo<ItemListRespDto>> itemListRespDtoPageInfoFuture = CompletableFuture.supplyAsync(() -> {
            ServiceContext.getContext().set("yes.req.requestId", requestId);
            attachments.forEach((k, v) -> ServiceContext.getContext().setAttachment(k, v));
            return getItemShelfPageInfo(itemListQueryReqDto, pageNum, pageSize, itemShelfQueryReqDto);
        });

        final CompletableFuture<ItemShelfCountRespDto> itemShelfCountFuture = CompletableFuture.supplyAsync(() -> {
            ServiceContext.getContext().set("yes.req.requestId", requestId);
            attachments.forEach((k, v) -> ServiceContext.getContext().setAttachment(k, v));
            logger.info("分页查询商品数据参数3 开始 itemShelfQueryReqDto={}", JSON.toJSON(itemShelfQueryReqDto));
            ItemShelfCountRespDto itemShelfCountRespDto = RestResponseHelper.extractData(itemQueryApi.countShelfItemPost(itemShelfQueryReqDto));
            logger.info("分页查询商品数据参数3 结束 itemShelfCountRespDto={}", JSON.toJSON(itemShelfCountRespDto));
            return itemShelfCountRespDto;
        });

        // allOf returns a combined future that is not waited on here. The blocking happens in the
        // two get calls below, the page first and the counts second.
        CompletableFuture.allOf(itemListRespDtoPageInfoFuture, itemShelfCountFuture);
        try {
            itemListInfo.setPageInfo(itemListRespDtoPageInfoFuture.get());
            Long totalNum = 0L;
            Long onShelfNum = 0L;
            Long offShelfNum = 0L;
            Long sellOutNum = 0L;
            // A null count response leaves all four counters at zero rather than null.
            ItemShelfCountRespDto countRespDto = itemShelfCountFuture.get();
            if (countRespDto != null) {
                totalNum = countRespDto.getTotalNum();
                onShelfNum = countRespDto.getOnShelfNum();
                offShelfNum = countRespDto.getOffShelfNum();
                sellOutNum = countRespDto.getSellOutNum();
            }
            itemListInfo.setTotalNum(totalNum);
            itemListInfo.setOnShelfNum(onShelfNum);
            itemListInfo.setOffShelfNum(offShelfNum);
            itemListInfo.setSellOutNum(sellOutNum);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logger.info("分页查询商品数据参数结束 itemListInfo={}", JSON.toJSON(itemListInfo));
        return itemListInfo;
    }


    /**
     * Fetches one page of shelf items and turns each row into an ItemListRespDto. Each SKU gets
     * stock, dealer retail price, retail price, integral cash settings, cost price and add-price
     * rules, and each row gets extract codes for channel 2 and a shop name. Stock, SKU details and
     * prices are batched for the whole page, while shelf records are fetched once per item.
     */
    private PageInfo<ItemListRespDto> getItemShelfPageInfo(ItemListQueryReqDto itemListQueryReqDto, Integer pageNum, Integer pageSize, ItemShelfQueryExtReqDto itemShelfQueryReqDto) {
        logger.info("分页查询商品数据参数2 开始 itemListQueryReqDto={}, itemShelfQueryReqDto={}", JSON.toJSON(itemListQueryReqDto), JSON.toJSON(itemShelfQueryReqDto));
        ItemShelfQueryExtReqDto reqDto = new ItemShelfQueryExtReqDto();
        CubeBeanUtils.copyProperties(reqDto, itemShelfQueryReqDto);
        // The item id list is set again after the copy, so the filter produced by the
        // external-code lookup is carried on the copy used for the paged call.
        reqDto.setItemIds(itemShelfQueryReqDto.getItemIds());

        RestResponse<PageInfo<ItemShelfQueryRespDto>> restResponse = itemExtQueryApi.queryShelfItemByPageByPost(reqDto, pageNum, pageSize);
        PageInfo<ItemListRespDto> itemListRespDtoPageInfo = new PageInfo<>();
        // Success means result code "0" with data present. Any other response skips all
        // enrichment, and the method returns an empty PageInfo without paging metadata.
        if ("0".equals(restResponse.getResultCode()) && restResponse.getData() != null) {
            PageInfo<ItemShelfQueryRespDto> itemShelfQueryRespDtoPageInfo = restResponse.getData();
            // Paging metadata is copied, but list and navigatepageNums are left out because the
            // list is rebuilt below with a different element type.
            CubeBeanUtils.copyProperties(itemListRespDtoPageInfo, itemShelfQueryRespDtoPageInfo, "list", "navigatepageNums");
            //不是空才走后面的逻辑
            if (CollectionUtils.isNotEmpty(itemShelfQueryRespDtoPageInfo.getList())) {
                StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
                List<ItemStorageQueryDto> itemStorageList = new ArrayList<>();
                List<ItemSkuPriceConditionQueryReqDto> shopConditionList = new ArrayList<>();
                // A single pass over every SKU of every item gathers both the stock keys (shop,
                // SKU, cargo code) and the price keys (shop, SKU). Stock and prices are therefore
                // each fetched with one batch call instead of one call per SKU.
                for (ItemShelfQueryRespDto itemRespDto : itemShelfQueryRespDtoPageInfo.getList()) {
                    Long shopId = itemRespDto.getShopId();
                    List<ItemShelfSkuRespDto> itemSkuList = itemRespDto.getSkuList();
                    for (ItemShelfSkuRespDto skuRespDto : itemSkuList) {
                        /*************库存所需数据计算****************/
                        ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
                        itemStorageQueryDto.setSkuId(skuRespDto.getId());
                        itemStorageQueryDto.setShopId(shopId);
                        itemStorageQueryDto.setCargoCode(skuRespDto.getCargoCode());
                        itemStorageList.add(itemStorageQueryDto);

                        /*************计算零售价和代理商零售价所需数据****************/
                        ItemSkuPriceConditionQueryReqDto skuPriceConditionReqDto = new ItemSkuPriceConditionQueryReqDto();
                        skuPriceConditionReqDto.setSkuId(skuRespDto.getId());
                        skuPriceConditionReqDto.setShopId(shopId);
                        shopConditionList.add(skuPriceConditionReqDto);
                    }
                }

                /*****************************获取库存数据**************************************/
                storageBranchQueryReqDto.setItemStorageList(itemStorageList);
                List<ItemStorageQueryDto> itemStorageQueryDtos = this.queryBranchItemStorage(storageBranchQueryReqDto);
                logger.info("queryBranchItemStorage返回结果>>>{}", JSON.toJSONString(itemStorageQueryDtos));
                // Stock is keyed shopId_skuId_cargoCode; for example shop 7, SKU 12 and cargo code
                // C1 give "7_12_C1". A null avaNum is stored as 0, and a duplicate key keeps the
                // first value.
                Map<String, Long> avaNumMap = itemStorageQueryDtos.stream().collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId() + "_" + e.getCargoCode(), e -> Optional.of(e).map(ItemStorageQueryDto::getAvaNum).orElse(0l), (o1, o2) -> o1));

                // 查询sku详情，用于成本价和加价规则
                List<Long> itemIds = itemShelfQueryRespDtoPageInfo.getList().stream().map(ItemShelfQueryRespDto::getItemId).collect(Collectors.toList());
                // Full SKU records for all items on the page are loaded at once and grouped by
                // item id. They supply the cost price and the add-price rules, which are copied
                // onto the shelf SKUs below.
                List<ItemSkuRespDto> itemSkuRespDtoList = RestResponseHelper.extractData(itemSkuQueryApi.queryDetailByItemIds(itemIds));
                Map<Long, List<ItemSkuRespDto>> skuMap = itemSkuRespDtoList.stream().collect(Collectors.groupingBy(ItemSkuRespDto::getItemId));

                Map<Long, ItemAuthExtractCodeRespDto> extractCodeMap = new HashMap<>();
                // Extract codes are looked up only for channel 2 with a resolved shop; in any
                // other case the map stays empty. When an item has several codes, the first one
                // returned is kept.
                if (itemListQueryReqDto.getChannel() == 2 && itemShelfQueryReqDto.getShopId() != null) {
                    ItemAuthExtractCodeReqDto extractCodeReqDto = new ItemAuthExtractCodeReqDto();
                    extractCodeReqDto.setTargetId(itemShelfQueryReqDto.getShopId());
                    List<Long> extractItemIds = itemShelfQueryRespDtoPageInfo.getList().stream().map(ItemShelfQueryRespDto::getItemId).collect(Collectors.toList());
                    extractCodeReqDto.setItemIds(extractItemIds);
                    RestResponse<List<ItemAuthExtractCodeRespDto>> extractResp = itemExtQueryApi.queryExaractCodeByShelf(extractCodeReqDto);
                    extractCodeMap = RestResponseHelper.extractData(extractResp).stream().collect(Collectors.toMap(ItemAuthExtractCodeRespDto::getItemId, e -> e, (existing, replacement) -> existing));
                }
                // The lambdas below capture this map, so it is copied into an effectively final
                // variable after its last reassignment. The two price maps are handled the same
                // way further down.
                Map<Long, ItemAuthExtractCodeRespDto> finalExtractCodeMap = extractCodeMap;

                /***********获取零售价***************/
                Map<String, BigDecimal> retailPriceMap = new HashMap<>();
                // 零售价
                Map<String, BigDecimal> costRetailPriceMap = new HashMap<>();
                // Prices are queried only when the shop has an enabled price configuration.
                // Otherwise both price maps stay empty, and every SKU ends with price zero and
                // retail price zero.
                EnablePriceConfigRespDto enablePriceConfigRespDto = RestResponseHelper.extractData(enablePriceConfigQueryApi.queryByShopId(itemShelfQueryReqDto.getShopId()));
                if(enablePriceConfigRespDto!=null){
                    ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto = new ItemSkuPriceQueryReqDto();
                    itemSkuPriceQueryReqDto.setShopConditionList(shopConditionList);
                    // Both price types are requested in one call as a comma-separated type id
                    // list. Each response row holds both values, which are split into two maps
                    // whose keys end in the matching type id; rows with a null value for a type
                    // are left out of that type's map.
                    itemSkuPriceQueryReqDto.setPriceTypeIdStr(PriceTypeEnum.RETAIL_PRICE.getTypeId() + "," + PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId());
                    RestResponse<List<ItemSkuPriceQueryRespDto>> listRestResponse = basePriceItemQueryApi.queryRetailSkuPrice(itemSkuPriceQueryReqDto);
                    List<ItemSkuPriceQueryRespDto> skuPriceQueryRespList = RestResponseHelper.extractData(listRestResponse);
                    // 代理商零售价
                    retailPriceMap = skuPriceQueryRespList.stream().filter
                            (dto -> Objects.nonNull(dto.getDealerRetailPrice())).
                            collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId() + "_" + PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId(), ItemSkuPriceQueryRespDto::getDealerRetailPrice, (o1, o2) -> o1));
                    //零售价
                    costRetailPriceMap = skuPriceQueryRespList.stream()
                            .filter(dto -> Objects.nonNull(dto.getCostRetailPrice()))
                            .collect(Collectors.toMap(e ->
                                    e.getShopId() + "_" + e.getSkuId() + "_" + PriceTypeEnum.RETAIL_PRICE.getTypeId(), ItemSkuPriceQueryRespDto::getCostRetailPrice, (o1, o2) -> o1));
                }

                Map<String, BigDecimal> finalRetailPriceMap = retailPriceMap;
                Map<String, BigDecimal> finalCostRetailPriceMap = costRetailPriceMap;
                // Each shelf row becomes an ItemListRespDto. SKU and directory collections are
                // excluded from the bulk copy and set explicitly, and status and type are read
                // from itemStatus and itemType because the property names differ.
                List<ItemListRespDto> itemListRespDtoList = itemShelfQueryRespDtoPageInfo.getList().stream().map(sourceDto -> {
                    ItemListRespDto targetDto = new ItemListRespDto();
                    CubeBeanUtils.copyProperties(targetDto, sourceDto, "skus", "dirIdList", "dirNameList", "frontDirIdList", "frontDirNameList");
                    targetDto.setDirIdList(sourceDto.getDirIdList());
                    targetDto.setDirNameList(sourceDto.getDirNameList());
                    targetDto.setFrontDirIdList(sourceDto.getFrontDirIdList());
                    targetDto.setFrontDirNameList(sourceDto.getFrontDirNameList());
                    targetDto.setStatus(sourceDto.getItemStatus());
                    targetDto.setType(sourceDto.getItemType());
                    List<ItemShelfSkuRespDto> itemShelfSkuRespDtoList = sourceDto.getSkuList();
                    ShelfReqDto shelfReqDto = new ShelfReqDto();
                    shelfReqDto.setShopId(sourceDto.getShopId());
                    shelfReqDto.setItemId(sourceDto.getItemId());
                    shelfReqDto.setBusType(itemListQueryReqDto.getBusType());
                    // Shelf records for this shop, item and the request's busType are fetched once
                    // per item and indexed by SKU id. They supply the integral cash fields and can
                    // override the item type.
                    Map<Long, ItemShelfRespDto> itemShelfRespDtoMap = this.queryShelfAndToSkuIdMap(shelfReqDto);
                    if (CollectionUtils.isNotEmpty(itemShelfSkuRespDtoList)) {
                        List<ItemSkuRespDto> skuList = itemShelfSkuRespDtoList.stream().map(sourceSku -> {
                            ItemSkuRespDto targetSku = new ItemSkuInfoRespDto();
                            CubeBeanUtils.copyProperties(targetSku, sourceSku);
                            targetSku.setItemId(sourceDto.getItemId());
                            // Stock uses the same shopId_skuId_cargoCode key that built avaNumMap.
                            // A missing entry, or a value of zero or below, gives balance 0.
                            Long balance = avaNumMap.get(targetDto.getShopId() + "_" + targetSku.getId() + "_" + targetSku.getCargoCode());
                            targetSku.setBalance(balance != null && balance > 0 ? balance : 0);
                            // 设置零售价
                            String retailPriceKey = targetDto.getShopId() + "_" + targetSku.getId() + "_" + PriceTypeEnum.DEALER_RETAIL_PRICE.getTypeId();
                            // The SKU price starts at zero and takes the dealer retail price when
                            // the map has one. A SKU without a dealer retail price therefore shows
                            // 0 rather than null.
                            BigDecimal retailPrice = BigDecimal.ZERO;
                            if (!finalRetailPriceMap.isEmpty() && finalRetailPriceMap.containsKey(retailPriceKey)) {
                                // 获取代理商零售价
                                retailPrice = finalRetailPriceMap.get(retailPriceKey);

                            }
                            if (Objects.nonNull(retailPrice)) {
                                targetSku.setPrice(retailPrice);
                            } else {
                                targetSku.setPrice(null);
                            }

                            // The item-level dealer retail price and retail price are written
                            // inside the SKU loop, so after the loop they hold the values of the
                            // last SKU in the list. For example, SKUs priced 9 and then 12 leave
                            // 12 on the item.
                            targetDto.setDealerRetailPrice(targetSku.getPrice());
                            String costRetailKey = targetDto.getShopId() + "_" + targetSku.getId() + "_" + PriceTypeEnum.RETAIL_PRICE.getTypeId();
                            BigDecimal costRetailPrice = BigDecimal.ZERO;
                            if (!finalCostRetailPriceMap.isEmpty() && finalCostRetailPriceMap.containsKey(costRetailKey)) {
                                // 获取零售价
                                costRetailPrice = finalCostRetailPriceMap.get(costRetailKey);
                            }
                            targetDto.setRetailPrice(costRetailPrice);

                            ItemShelfRespDto itemShelfRespDto = itemShelfRespDtoMap.get(sourceSku.getId());
                            // Cash type, limit, amount and integral come from the SKU's shelf
                            // integral settings. The item type is taken from that shelf record
                            // whenever integral settings exist.
                            if (itemShelfRespDto != null && itemShelfRespDto.getShelfIntegral() != null) {
                                targetSku.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                                targetSku.setCashLimit(itemShelfRespDto.getShelfIntegral().getCashLimit());
                                targetSku.setCashAmount(itemShelfRespDto.getShelfIntegral().getCashAmount());
                                targetSku.setCashIntegral(itemShelfRespDto.getShelfIntegral().getCashIntegral());
                                targetDto.setType(itemShelfRespDto.getItemType());
                            }
                            Long itemId = targetSku.getItemId();
                            // The id-to-SKU map is rebuilt for every SKU from the item's SKU list.
                            // Cost price and the add-price max, min, status and mode are then
                            // copied from the matching item-center record; a SKU with no record
                            // keeps the values copied from the shelf row.
                            List<ItemSkuRespDto> skuIds = skuMap.get(itemId);
                            if (CollectionUtils.isNotEmpty(skuIds)) {
                                Map<Long, ItemSkuRespDto> itemSkuMap = skuIds.stream().collect(Collectors.toMap(ItemSkuRespDto::getId, Function.identity()));
                                ItemSkuRespDto itemSkuRespDto = itemSkuMap.get(targetSku.getId());
                                // 防止空指针
                                if (Objects.nonNull(itemSkuRespDto)) {
                                    targetSku.setCostPrice(itemSkuRespDto.getCostPrice());
                                    // 加价规则取自商品的sku
                                    targetSku.setAddPriceMax(itemSkuRespDto.getAddPriceMax());
                                    targetSku.setAddPriceMin(itemSkuRespDto.getAddPriceMin());
                                    targetSku.setAddPriceStatus(itemSkuRespDto.getAddPriceStatus());
                                    targetSku.setAddPriceMode(itemSkuRespDto.getAddPriceMode());
                                }
                            }

                            return targetSku;
                        }).collect(Collectors.toList());

                        /*******计算skuList最小售价和最大售价********/
                        List<BigDecimal> sellPriceList = this.getSortPrices(skuList);
                        // The minimum and maximum sell prices come from the SKU prices set above,
                        // which are the dealer retail prices, sorted ascending. For SKUs priced 0,
                        // 12.5 and 9 the range is 0 to 12.5.
                        if (CollectionUtils.isNotEmpty(sellPriceList)) {
                            targetDto.setMinSellPrice(sellPriceList.get(0));
                            targetDto.setMaxSellPrice(sellPriceList.get(sellPriceList.size() - 1));
                        }

                        /*******计算商品总库存********/
                        Long toalStock = skuList.stream().mapToLong(sku -> sku.getBalance() == null ? 0L : sku.getBalance()).sum();
                        // Total storage sums the SKU balances, treating null as 0. The balances
                        // were already clamped to non-negative values above.
                        targetDto.setItemTotalStorage(toalStock);
                        targetDto.setSkus(skuList);
                    }

                    // The extract code and item authorization id are copied only for channel 2,
                    // from the map built above. Items without a code keep these fields unset.
                    if (itemListQueryReqDto.getChannel() == 2) {
                        ItemAuthExtractCodeRespDto itemAuthDto = finalExtractCodeMap.get(sourceDto.getItemId());
                        if (ObjectUtils.isNotEmpty(itemAuthDto)) {
                            targetDto.setExternalCode(itemAuthDto.getExternalCode());
                            targetDto.setItemAuthId(itemAuthDto.getItemAuthId());
                        }
                    }
                    return targetDto;
                }).collect(Collectors.toList());

                // Shop names are fetched in one call for the distinct shop ids. If the call does
                // not succeed or returns nothing, the shop names stay unset.
                Set<Long> shopIdSet = itemListRespDtoList.stream().map(ItemListRespDto::getShopId).collect(Collectors.toSet());
                RestResponse<List<ShopBaseDto>> response = shopQueryApi.queryBaseListByIds(shopIdSet);
                if ("0".equals(response.getResultCode()) && CollectionUtils.isNotEmpty(response.getData())) {
                    Map<Long, String> shopMap = response.getData().stream().collect(Collectors.toMap(ShopBaseDto::getId, ShopBaseDto::getName));
                    itemListRespDtoList.forEach(dto -> dto.setShopName(shopMap.get(dto.getShopId())));
                }

                itemListRespDtoPageInfo.setList(itemListRespDtoList);
            }

        }

        logger.info("分页查询商品数据参数2 结束 itemListRespDtoPageInfo={}", JSON.toJSON(itemListRespDtoPageInfo));
        return itemListRespDtoPageInfo;
    }

    /**
     * 获取sku中非空售价，按升序排列
     */
    private List<BigDecimal> getSortPrices(List<ItemSkuRespDto> skuList) {
        // Null prices are dropped before sorting, so the result can be shorter than the SKU list.
        // Callers read the first and last elements as minimum and maximum, and a null or empty SKU
        // list gives an empty list.
        List<BigDecimal> sellPriceList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(skuList)) {
            sellPriceList = skuList.stream().map(ItemSkuRespDto::getPrice).filter(Objects::nonNull).collect(Collectors.toList()).stream().sorted().collect(Collectors.toList());
        }

        return sellPriceList;
    }

    /**
     * 查询商品列表
     *
     * @param itemListQueryReqDto
     * @return
     */
    private PageInfo<ItemListRespDto> queryItem(ItemListQueryReqDto itemListQueryReqDto, Integer pageNum, Integer pageSize) {
        // Converts one page of the item library into list rows with retail prices. The remote page
        // is scoped to the current user's organization, and an empty page returns a PageInfo with
        // no metadata.
        PageInfo<ItemListRespDto> result = new PageInfo<>();

        // BeanUtils copies same-named properties from the list request. The id is then cleared,
        // and code, name and directory are taken from fields whose names differ: itemCode,
        // itemName and backDirId.
        ItemReqDto itemReqDto = new ItemReqDto();
        BeanUtils.copyProperties(itemListQueryReqDto, itemReqDto);
        itemReqDto.setId(null);
        itemReqDto.setCode(itemListQueryReqDto.getItemCode());
        itemReqDto.setName(itemListQueryReqDto.getItemName());
        itemReqDto.setDirId(itemListQueryReqDto.getBackDirId());
        itemReqDto.setType(itemListQueryReqDto.getType());
        // Bundle 1 forces the bundle item type. Any other non-null bundle value sends a type list
        // instead: the requested type alone, or general, virtual and product when none was given.
        // A null bundle leaves the type as copied.
        if (itemListQueryReqDto.getBundle() != null) {
            if (itemListQueryReqDto.getBundle() == 1) {
                itemReqDto.setType(ItemTypeEnum.BUNDLE.getType());
            } else {
                if (itemReqDto.getType() == null) {
                    itemReqDto.setTypeList(Lists.newArrayList(ItemTypeEnum.GENERAL.getType(),
                                                              ItemTypeEnum.VIRTUAL.getType(),
                                                              ItemTypeEnum.PRODUCT.getType()));
                } else {
                    itemReqDto.setTypeList(Lists.newArrayList(itemReqDto.getType()));
                }
            }
        }
        //查询当前用户所属组织id进行过滤
        Long currentUserOrgId = getCurrentUserOrgId(context.userId());
        itemReqDto.setOrganizationId(currentUserOrgId);
        logger.info("分页查询商品库列表: {}", JSON.toJSONString(itemReqDto));
        PageInfo<ItemRespDto> pageInfo = RestResponseHelper.extractData(itemQueryApi.queryItemLibByPage(itemReqDto, pageNum, pageSize));
        // An empty library page ends the method with an empty PageInfo, so no price call is made.
        if (null == pageInfo || CollectionUtils.isEmpty(pageInfo.getList())) {
            return result;
        }
        // 组装零售价查询条件
        List<ItemSkuPriceConditionQueryReqDto> shopConditionList = new ArrayList<>();
        for (ItemRespDto itemRespDto : pageInfo.getList()) {
            Long shopId = itemRespDto.getShopId();
            if (CollectionUtils.isNotEmpty(itemRespDto.getItemSkuList())) {
                List<ItemSkuRespDto> itemSkuList = itemRespDto.getItemSkuList();
                for (ItemSkuRespDto skuRespDto : itemSkuList) {
                    ItemSkuPriceConditionQueryReqDto skuPriceConditionReqDto = new ItemSkuPriceConditionQueryReqDto();
                    skuPriceConditionReqDto.setSkuId(skuRespDto.getId());
                    skuPriceConditionReqDto.setShopId(shopId);
                    shopConditionList.add(skuPriceConditionReqDto);
                }
            }
        }
        // 批量查询零售价
        Map<String, BigDecimal> costRetailPriceMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(shopConditionList)) {
            ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto = new ItemSkuPriceQueryReqDto();
            itemSkuPriceQueryReqDto.setShopConditionList(shopConditionList);
            itemSkuPriceQueryReqDto.setOrgId(currentUserOrgId);
            // 零售价
            itemSkuPriceQueryReqDto.setPriceTypeId(PriceTypeEnum.RETAIL_PRICE.getTypeId());
            // 批量查询零售价
            List<ItemSkuPriceQueryRespDto> skuPriceQueryRespList = RestResponseHelper.extractData(basePriceItemQueryApi.queryRetailSkuPrice(itemSkuPriceQueryReqDto));
            // Retail prices here are keyed skuId_typeId with no shop part, unlike the shop-scoped
            // keys in getItemShelfPageInfo. convertToItemListRespDto builds the same form from the
            // item's skuId to read them. Rows without a cost retail price are skipped, and
            // duplicates keep the first value.
            costRetailPriceMap.putAll(skuPriceQueryRespList.stream().filter(dto -> Objects.nonNull(dto.getCostRetailPrice())).collect(Collectors.toMap(e -> e.getSkuId() + "_" + PriceTypeEnum.RETAIL_PRICE.getTypeId(), ItemSkuPriceQueryRespDto::getCostRetailPrice, (o1, o2) -> o1)));
        }


        // Shared by all rows of this page, so a seller name that was found is fetched once per
        // call instead of once per item. The initial capacity of 64 only sizes the map.
        Map<Long, String> selleNameMap = new HashMap<>(64);
        List<ItemListRespDto> list = pageInfo.getList().stream().map(t -> convertToItemListRespDto(t, selleNameMap, costRetailPriceMap)).collect(Collectors.toList());
        // Paging fields are copied from the remote page first, and the list is then replaced with
        // the converted rows.
        BeanUtils.copyProperties(pageInfo, result);
        result.setList(list);
        return result;
    }

    /**
     * Resolves the organization of a user through the customer service. queryItem uses it to scope
     * the library and the prices, and channel 2 of queryPage uses it to find the seller.
     */
    @Override
    public Long getCurrentUserOrgId(Long userId) {
        return RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(userId));
    }

    private Long count(ItemListQueryReqDto itemListQueryReqDto) {
        Long total = 0L;
        ItemReqDto itemReqDto = new ItemReqDto();
        itemReqDto.setCode(itemListQueryReqDto.getItemCode());
        itemReqDto.setName(itemListQueryReqDto.getItemName());
        itemReqDto.setInstanceId(itemListQueryReqDto.getInstanceId());
        itemReqDto.setTenantId(itemListQueryReqDto.getTenantId());
        itemReqDto.setSellerId(itemListQueryReqDto.getSellerId());
        itemReqDto.setType(itemListQueryReqDto.getType());
        itemReqDto.setStatus(itemListQueryReqDto.getStatus());
        itemReqDto.setDirId(itemListQueryReqDto.getBackDirId());
        itemReqDto.setBusType(itemListQueryReqDto.getBusType());
        itemReqDto.setBizType(itemListQueryReqDto.getBizType());

        String filters = ObjectHelper.bean2Json(itemReqDto);
        List<Long> dirIdList = Lists.newArrayList();
        if (null != itemListQueryReqDto.getShopDirId()) {
            dirIdList.add(itemListQueryReqDto.getShopDirId());
        }
        if (null != itemListQueryReqDto.getFrontDirId()) {
            dirIdList.add(itemListQueryReqDto.getFrontDirId());
        }
        PageInfo<ItemRespDto> itemPageInfo = null;
        if (CollectionUtils.isNotEmpty(dirIdList)) {
            String dirIds = StringUtils.join(dirIdList, ",");
            itemPageInfo = (PageInfo) itemQueryApi.queryItemByDirId(dirIds, 1, 1, filters).getData();
        } else {
            itemPageInfo = (PageInfo) itemQueryApi.queryByPage(filters, 1, 1).getData();
        }
        if (null != itemPageInfo) {
            total = itemPageInfo.getTotal();
        }
        return total;
    }

    /**
     * Maps a library item to a list row. The first media's path1 becomes the image, and the
     * non-null SKU prices give the min and max sell price. The seller name comes through the
     * shared cache, and the retail price is read by the item's skuId.
     */
    private ItemListRespDto convertToItemListRespDto(ItemRespDto itemRespDto, Map<Long, String> sellerNameMap, Map<String, BigDecimal> costRetailPriceMap) {
        if (null == sellerNameMap) {
            sellerNameMap = new HashMap<>(64);
        }
        List<ItemMediasRespDto> mediaList = itemRespDto.getItemMediasList();
        List<ItemSkuRespDto> skuList = itemRespDto.getItemSkuList();
        String imgPath = null;
        if (CollectionUtils.isNotEmpty(mediaList)) {
            List<String> imgPathList = mediaList.stream().map(ItemMediasRespDto::getPath1).collect(Collectors.toList());
            imgPath = imgPathList.get(0);
        }
        BigDecimal minSellPrice = null;
        BigDecimal maxSellPrice = null;
        // Total storage stays 0 on this path, since no stock query is made for library rows.
        Long itemTotalStorage = 0L;
        if (CollectionUtils.isNotEmpty(skuList)) {
            List<BigDecimal> sellPriceList = getSortPrices(skuList);
            if (CollectionUtils.isNotEmpty(sellPriceList)) {
                minSellPrice = sellPriceList.get(0);
                maxSellPrice = sellPriceList.get(sellPriceList.size() - 1);
            }
        }

        ItemListRespDto itemListRespDto = new ItemListRespDto();
        BeanUtils.copyProperties(itemRespDto, itemListRespDto);
        itemListRespDto.setItemId(itemRespDto.getId());
        itemListRespDto.setIsAfterSale(itemRespDto.getIsAfterSale());
        itemListRespDto.setItemCode(itemRespDto.getCode());
        itemListRespDto.setItemName(itemRespDto.getName());
        itemListRespDto.setMinSellPrice(minSellPrice);
        itemListRespDto.setMaxSellPrice(maxSellPrice);
        itemListRespDto.setItemTotalStorage(itemTotalStorage);
        itemListRespDto.setImgPath(imgPath);
        itemListRespDto.setSkus(itemRespDto.getItemSkuList());
        itemListRespDto.setType(itemRespDto.getType());
        Long sellerId = itemRespDto.getSellerId();
        String sellerName = getSellerName(sellerId, sellerNameMap);
        itemListRespDto.setSellerName(sellerName);
        // The retail price is set only when its key is present; otherwise the field keeps whatever
        // the bean copy put there.
        BigDecimal costRetailPrice = BigDecimal.ZERO;
        String skuCostRetailKey = itemRespDto.getSkuId() + "_" + PriceTypeEnum.RETAIL_PRICE.getTypeId();
        if (!costRetailPriceMap.isEmpty() && costRetailPriceMap.containsKey(skuCostRetailKey)) {
            costRetailPrice = costRetailPriceMap.get(skuCostRetailKey);
            itemListRespDto.setRetailPrice(costRetailPrice);
        }


        return itemListRespDto;
    }

    /**
     * Reads the per-call cache first, then the seller service. A seller that is not found returns
     * null and is not cached, so it is queried again for the next item of the same seller.
     */
    private String getSellerName(Long sellerId, Map<Long, String> sellerNameMap) {
        String sellerName = null;

        if (sellerNameMap.containsKey(sellerId)) {
            sellerName = sellerNameMap.get(sellerId);
        } else {
            SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerQueryApi.queryById(sellerId));
            if (sellerRespDto != null) {
                sellerName = sellerRespDto.getName();
                sellerNameMap.put(sellerId, sellerName);
            }
        }

        return sellerName;
    }

    /**
     * 获取商品审核条数
     *
     * @param itemChangeApplyReqDto
     * @return
     */
    public Long count(ItemChangeApplyReqDto itemChangeApplyReqDto) {
        // Instance and tenant are set from the context, overwriting the values in the caller's
        // request.
        itemChangeApplyReqDto.setInstanceId(context.instanceId());
        itemChangeApplyReqDto.setTenantId(context.tenantId());
        String filter = ObjectHelper.bean2Json(itemChangeApplyReqDto);
        // Page 1 of size 1 is requested only to read the total from the paging metadata. A null
        // page gives 0.
        PageInfo<ItemChangeApplyRespDto> pageInfo = (PageInfo) iItemChangeApplyQueryApi.queryItemChangeApplyByPage(filter, 1, 1).getData();
        if (null == pageInfo) {
            return 0L;
        }
        return pageInfo.getTotal();
    }


    /**
     * 填补是否选中商品基本信息,及组合商品最大购买值
     *
     * @param skuBundleList 商品sku 带有选中值
     * @return
     */
    private List<ItemSkuBundleDto> fillSelectFlagAndOtherInfo(Long shopId, Long itemId, Integer busType, List<ItemSkuBundleDto> skuBundleList, ItemChangeApplyDetailDto itemChangeApplyDetailDto) {
        // Shelf records of this shop, item and busType are indexed by SKU id. They decide
        // selection, retail price, integral, freight template and stock for the SKUs below.
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setBusType(busType);
        Map<Long, ItemShelfRespDto> itemShelfRespDtoMap = queryShelfAndToSkuIdMap(shelfReqDto);
        //查询商品sku配送方式
        Map<Long, DistributionSetRespDto> distributionSets = getDistributionSet(shopId, itemId);
        //积分抵现信息
        Map<Long, PointsDeductionRespDto> pointsDeductionRespDtoMap = Maps.newHashMap();
        // Shelf records whose pointsDeduction flag is 1 switch points deduction on for the item,
        // and their deduction settings are then loaded in one call. With no such record the flag
        // is set to 0.
        Set<Long> shelfIds = itemShelfRespDtoMap.values().stream()
                .filter(itemShelfRespDto -> itemShelfRespDto.getPointsDeduction() != null && 1 == itemShelfRespDto.getPointsDeduction()).map(ItemShelfRespDto::getId)
                .collect(Collectors.toSet());
        if (CollectionUtils.isNotEmpty(shelfIds)) {
            itemChangeApplyDetailDto.setPointsDeduction(1);
            List<PointsDeductionRespDto> pointsDeductionRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryShelfSkuPointsDeduction(shelfIds));
            if (CollectionUtils.isNotEmpty(pointsDeductionRespDtoList)) {
                // peek runs one activity-relation query per deduction record to attach its target
                // template ids, using an empty list when there are none. The map keeps the last
                // record for a duplicate SKU id.
                pointsDeductionRespDtoMap = pointsDeductionRespDtoList.stream().peek(pointsDeductionRespDto -> {
                    List<Long> targetTemplateIdList = Lists.newArrayList();
                    ActivityRelationReqDto activityRelationReqDto = new ActivityRelationReqDto();
                    activityRelationReqDto.setBizId(pointsDeductionRespDto.getShelfId());
                    List<ActivityRelationRespDto> activityRelationRespDtoList = RestResponseHelper
                            .extractData(activityRelationQueryApi.query(activityRelationReqDto));
                    if (CollectionUtils.isNotEmpty(activityRelationRespDtoList)) {
                        targetTemplateIdList = activityRelationRespDtoList.stream().map(ActivityRelationRespDto::getTargetTemplateId).collect(Collectors.toList());
                    }
                    pointsDeductionRespDto.setTargetTemplateIdList(targetTemplateIdList);
                }).collect(Collectors.toMap(PointsDeductionRespDto::getSkuId, Function.identity(), (oldValue, newValue) -> newValue));
            }
        } else {
            itemChangeApplyDetailDto.setPointsDeduction(0);
        }

        // Item-level fields such as stock display, minimum limit and its mode, and multiple status
        // are written inside the loop, so the last SKU with a shelf record decides them. SKUs
        // without a shelf record are left unchanged.
        for (ItemSkuBundleDto itemSkuBundleDto : skuBundleList) {
            ItemShelfRespDto itemShelfRespDto = itemShelfRespDtoMap.get(itemSkuBundleDto.getId());
            if (itemShelfRespDto != null) {
                itemChangeApplyDetailDto.setStockDisplay(itemShelfRespDto.getStockDisplay());
                itemChangeApplyDetailDto.setLimitMin(itemShelfRespDto.getLimitMin());
                itemChangeApplyDetailDto.setLimitMinMode(itemShelfRespDto.getLimitMinMode());
                itemChangeApplyDetailDto.setMultipleStatus(itemShelfRespDto.getMultipleStatus());
                // A SKU counts as selected only when its shelf status is 1; a null status gives 0.
                itemSkuBundleDto.setIsSelect(itemShelfRespDto.getStatus() != null && 1 == itemShelfRespDto.getStatus() ? 1 : 0);
                if (CollectionUtils.isNotEmpty(itemSkuBundleDto.getPrices())) {
                    for (ItemPriceReqDto itemPriceReqDto : itemSkuBundleDto.getPrices()) {
                        // The RETAIL_PRICE entry of the SKU takes the shelf price of this shop.
                        if ("RETAIL_PRICE".equals(itemPriceReqDto.getPriceType())) {
                            itemPriceReqDto.setPrice(itemShelfRespDto.getPrice());
                        }
                    }
                }
                if (itemShelfRespDto.getShelfIntegral() != null) {
                    // Rule remark and cash type are filled only while the item's cash type is
                    // still null, so later SKUs do not replace a cash type once set. Cash amount,
                    // limit and integral are set on each SKU.
                    if (itemChangeApplyDetailDto.getCashType() == null) {
                        itemChangeApplyDetailDto.setRuleRemark(itemShelfRespDto.getShelfIntegral().getRuleRemark());
                        itemChangeApplyDetailDto.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                    }
                    itemSkuBundleDto.setCashAmount(itemShelfRespDto.getShelfIntegral().getCashAmount());
                    itemSkuBundleDto.setCashLimit(itemShelfRespDto.getShelfIntegral().getCashLimit());
                    itemSkuBundleDto.setCashIntegral(itemShelfRespDto.getShelfIntegral().getCashIntegral());
                }
                /**
                 * 运费模板
                 */
                itemSkuBundleDto.setFreightTemplateId(itemShelfRespDto.getFreightTemplateId());
                // The freight template name is looked up once per SKU that has a template id. A
                // missing template leaves the name unset.
                if (itemShelfRespDto.getFreightTemplateId() != null) {
                    RestResponse<FreightTemplateRespDto> freightTemplateRespDtoRestResponse = freightTemplateQueryApi.queryById(itemShelfRespDto.getFreightTemplateId());
                    FreightTemplateRespDto freightTemplateRespDto = RestResponseHelper.extractData(freightTemplateRespDtoRestResponse);
                    if (freightTemplateRespDto != null) {
                        itemSkuBundleDto.setFreightTemplateName(freightTemplateRespDto.getName());
                    }
                }
                // The shelf amount starts as the SKU's virtual storage. For a bundle SKU in a shop
                // it is replaced below by the stock the components allow.
                itemSkuBundleDto.setShelfAmount(queryVirStorage(shopId, itemId, itemSkuBundleDto.getId()));
                // 商品dto设置商品sku配送方式
                if (distributionSets.containsKey(itemSkuBundleDto.getId())) {
                    itemSkuBundleDto.setDistributionSet(distributionSets.get(itemSkuBundleDto.getId()));
                    itemChangeApplyDetailDto.setDistribution(itemShelfRespDto.getDistribution());
                }

                // 积分抵现信息
                PointsDeductionRespDto pointsDeductionRespDto = pointsDeductionRespDtoMap.get(itemSkuBundleDto.getId());
                itemSkuBundleDto.setPointsDeductionDto(pointsDeductionRespDto);
                // The component lookups below take the shop id as a filter, so they run only when
                // a shop is given.
                if (shopId != null) {
                    List<BundleItemReqDto> bundleItemDtos = itemSkuBundleDto.getBundleItemDtos();
                    if (CollectionUtils.isNotEmpty(bundleItemDtos)) {
                        // Each bundle component's shelf status, price and shelf amount are loaded
                        // with one queryItemShelfStatus call per component. A component with no
                        // shelf row gets WAIT_SHELF and a null amount.
                        bundleItemDtos.forEach(bundleItemReqDto -> {
                            ItemShelfStatusDto itemShelfStatusDto = queryItemShelfStatus(shopId,
                                                                                        bundleItemReqDto.getSubItemId(),
                                                                                        bundleItemReqDto.getSubSkuId());
                            bundleItemReqDto.setShelfStatus(itemShelfStatusDto.getShelfStatus());
                            bundleItemReqDto.setRetailPrice(itemShelfStatusDto.getPrice());
                            bundleItemReqDto.setShelfAmount(itemShelfStatusDto.getShelfAmount());
                        });
                        // 根据子商品库存和分量计算组合商品库存
                        List<BundleItemReqDto> bundleItemReqDtos = itemSkuBundleDto.getBundleItemDtos()
                                .stream().filter(bundleItemReqDto -> bundleItemReqDto.getShelfAmount() != null && bundleItemReqDto.getNum() != null).collect(Collectors.toList());
                        if (CollectionUtils.isNotEmpty(bundleItemReqDtos)) {
                            logger.info("设置组合商品sku的库存: itemId={}, skuId={}", itemSkuBundleDto.getItemId(), itemSkuBundleDto.getId());
                            // Bundle stock is the smallest whole number of bundles each component
                            // allows. Components with 10 in stock needing 3, and 9 needing 2, give
                            // min(3, 4) = 3. Components with a null amount or quantity are left
                            // out.
                            long minShelfAmount = bundleItemReqDtos.stream()
                                    .mapToLong(bundleItemReqDto -> bundleItemReqDto.getShelfAmount() / bundleItemReqDto.getNum()).min().orElse(0L);
                            itemSkuBundleDto.setShelfAmount(minShelfAmount);
                        }

                    }
                }

            }
        }

        return skuBundleList;
    }

    /**
     * 获取skuId的分销设置
     *
     * @param shopId 店铺id
     * @param itemId 商品id
     * @return
     */
    private Map<Long, DistributionSetRespDto> getDistributionSet(Long shopId, Long itemId){
        DistributionSetReqDto reqDto = new DistributionSetReqDto();
        reqDto.setShopId(shopId);
        reqDto.setItemId(itemId);
        List<DistributionSetRespDto> distributionSets = RestResponseHelper.extractData(distributionQueryApi.queryList(reqDto));
        // An empty answer yields an immutable empty map, which callers only read from. A duplicate
        // SKU id keeps the first setting.
        if(CollectionUtils.isEmpty(distributionSets)){
            return Collections.emptyMap();
        }
        return distributionSets.stream().collect(Collectors.toMap(DistributionSetRespDto::getSkuId, e -> e, (e1, e2) -> e1));
    }


    /**
     * 将ItemDetailRespDto 的值赋给ItemChangeApplyDetailDto
     *
     * @param shopId             当前sassInfo的下店铺id 供应商操作或者复制商品的时候传 否则无
     * @param itemDetailRespDto  item sku prop信息
     * @param busType            操作类型
     * @return
     */
    private ItemChangeApplyDetailDto getByItemDetailRespDto(Long shopId, ItemDetailRespDto itemDetailRespDto, Integer busType) {
        Long itemId = itemDetailRespDto.getItem().getId();
        ItemChangeApplyDetailDto itemChangeApplyDetailDto = new ItemChangeApplyDetailDto();

        // item信息赋值
        ItemRespDto itemRespDto = itemDetailRespDto.getItem();
        if (null != itemRespDto) {
            itemChangeApplyDetailDto.setIsAfterSale(itemRespDto.getIsAfterSale());
            BeanUtils.copyProperties(itemRespDto, itemChangeApplyDetailDto);
            itemChangeApplyDetailDto.setItemName(itemRespDto.getName());
            itemChangeApplyDetailDto.setItemCode(itemRespDto.getCode());
            itemChangeApplyDetailDto.setBrief(itemRespDto.getBrief());
            // The virtual flag comes from the item's getVitrual getter, whose name differs from
            // the target property, so the bulk copy above does not carry it.
            itemChangeApplyDetailDto.setVirtual(itemRespDto.getVitrual());
            itemChangeApplyDetailDto.setBrandId(itemRespDto.getBrandId());
            itemChangeApplyDetailDto.setType(itemRespDto.getType());
            // A null spuid is stored as 0L; any other value is converted with longValue.
            itemChangeApplyDetailDto.setSpuid(itemRespDto.getSpuid() == null ? 0L : itemRespDto.getSpuid().longValue());
            itemChangeApplyDetailDto.setSupplierId(itemRespDto.getSupplierId());
            itemChangeApplyDetailDto.setYear(itemRespDto.getYear());
            itemChangeApplyDetailDto.setSaleChannel(itemRespDto.getSaleChannel());
            itemChangeApplyDetailDto.setShelfType(itemRespDto.getShelfType());
            itemChangeApplyDetailDto.setOrganizationId(itemRespDto.getOrganizationId());
            itemChangeApplyDetailDto.setOrganizationName(itemRespDto.getOrganizationName());
            itemChangeApplyDetailDto.setBusType(busType);
            itemChangeApplyDetailDto.setGiftBox(itemRespDto.getGiftBox());
        }

        // sku信息
        List<ItemSkuBundleDto> skuBundleList = itemDetailRespDto.getItemSkuList().stream().map(sku -> {
            //sku赋值
            ItemSkuBundleDto itemSkuBundleDto = new ItemSkuBundleDto();
            BeanUtils.copyProperties(sku,itemSkuBundleDto);

            //sku属性
            try {
                // The SKU attr string is parsed as a JSON map. If parsing fails, the raw string is
                // kept under the key "默认" so the SKU still carries its attribute, and the error is
                // logged.
                Map<String,Object> skuAttrMap = (Map<String, Object>) ObjectHelper.Json2Bean(sku.getAttr(),Map.class);
                itemSkuBundleDto.setAttrMap(skuAttrMap);
            }catch (Exception e){
                Map<String,Object> hashMap = new HashMap<>();
                hashMap.put("默认",sku.getAttr());
                itemSkuBundleDto.setAttrMap(hashMap);
                logger.error("属性格式错错误:{}",e.getMessage());
                e.printStackTrace();
            }

            // 商品价格
            List<ItemPriceReqDto> priceList = Lists.newArrayList();
            // Prices are copied element by element into ItemPriceReqDto, the type whose retail
            // entry fillSelectFlagAndOtherInfo later overwrites with the shelf price.
            CubeBeanUtils.copyCollection(priceList, sku.getItemPriceList(), ItemPriceReqDto.class);
            itemSkuBundleDto.setPrices(priceList);

            // sku图片信息
            List<ItemMediasReqDto> skuMediasReqDtoList = Lists.newArrayList();
            List<ItemMediasRespDto> skuMediasRespDtoList = sku.getMedias();
            if (CollectionUtils.isNotEmpty(skuMediasRespDtoList)) {
                CubeBeanUtils.copyCollection(skuMediasReqDtoList, skuMediasRespDtoList, ItemMediasReqDto.class);
            }
            itemSkuBundleDto.setMedias(skuMediasReqDtoList);

            // 组合商品关联dto
            List<BundleItemReqDto> bundleItemDtos = Lists.newArrayList();
            // Bundle components are copied to BundleItemReqDto. A SKU without components gets an
            // empty list, and the bundle stock steps then skip it.
            if(CollectionUtils.isNotEmpty(sku.getBundleItemList())){
                bundleItemDtos = sku.getBundleItemList().stream().map(bundleItemRespDto -> {
                    BundleItemReqDto bundleItemReqDto = new BundleItemReqDto();
                    CubeBeanUtils.copyProperties(bundleItemReqDto, bundleItemRespDto);
                    return bundleItemReqDto;
                }).collect(Collectors.toList());
            }
            itemSkuBundleDto.setBundleItemDtos(bundleItemDtos);

            return itemSkuBundleDto;
        }).collect(Collectors.toList());

        // With both a shop and a busType, the SKUs are filled from that shop's shelf data.
        // Otherwise only the bundle stock is recomputed, from amounts already present on the
        // component DTOs.
        if (shopId != null && busType != null) {
            // 供应商复制商品的skuList及属性部分处理
            itemChangeApplyDetailDto.setSkuList(fillSelectFlagAndOtherInfo(shopId,itemId,busType,skuBundleList,itemChangeApplyDetailDto));
        } else {
            // 组合商品重新计算skuList 设置可售库存等
            skuBundleList.forEach(itemSkuBundleDto -> {
                // 是否组合商品商品
                if(CollectionUtils.isNotEmpty(itemSkuBundleDto.getBundleItemDtos())){
                    // 过滤出库存和数量都不为空的组合明细
                    List<BundleItemReqDto> bundleItemReqDtos = itemSkuBundleDto.getBundleItemDtos().stream().filter(bundleItemReqDto -> bundleItemReqDto.getShelfAmount() != null && bundleItemReqDto.getNum() != null).collect(Collectors.toList());
                    if(CollectionUtils.isNotEmpty(bundleItemReqDtos)){
                        logger.info("设置组合商品sku的库存: itemId={}, skuId={}",itemSkuBundleDto.getItemId(),itemSkuBundleDto.getId());
                        // This follows the same bundle rule as fillSelectFlagAndOtherInfo: each
                        // component's amount is divided by its quantity with integer division, and
                        // the minimum over the components is taken. For example, 10/3 and 9/2 give
                        // 3.
                        long minShelfAmount = bundleItemReqDtos.stream().mapToLong(bundleItemReqDto -> (bundleItemReqDto.getShelfAmount() / bundleItemReqDto.getNum())).min().orElse(0L);
                        itemSkuBundleDto.setShelfAmount(minShelfAmount);
                    }
                }
            });

            itemChangeApplyDetailDto.setSkuList(skuBundleList);
        }
        itemChangeApplyDetailDto.setShopId(shopId);


        //商品图片信息
        List<ItemMediasReqDto> itemMediasReqDtoList = Lists.newArrayList();
        List<ItemMediasRespDto> itemMediasRespDtoList = itemDetailRespDto.getItemMediasList();
        if (CollectionUtils.isNotEmpty(itemMediasRespDtoList)) {
            CubeBeanUtils.copyCollection(itemMediasReqDtoList, itemMediasRespDtoList, ItemMediasReqDto.class);
        }
        itemChangeApplyDetailDto.setMedias(itemMediasReqDtoList);
        //商品属性分组
        itemChangeApplyDetailDto.setPropGroupDtoList(itemDetailRespDto.getPropGroupDtoList());

        //商品详情信息
        List<ItemAttributesRespDto> itemAttributesRespDtoList = itemDetailRespDto.getItemAttributesList();
        if (CollectionUtils.isNotEmpty(itemAttributesRespDtoList)) {
            // Only the first attribute record is parsed. Its JSON supplies the sell point, bar
            // code, publish channel, shipping template, uniform freight, and the directory and
            // property lists.
            ItemDefineAttrDto itemDefineAttrDto = ObjectHelper.Json2Bean(itemAttributesRespDtoList.get(0).getAttrs(), ItemDefineAttrDto.class);
            if (null != itemDefineAttrDto) {
                itemChangeApplyDetailDto.setSellPoint(itemDefineAttrDto.getSellPoint());
                itemChangeApplyDetailDto.setItemBarCode(itemDefineAttrDto.getItemBarCode());
                itemChangeApplyDetailDto.setPublishChannel(itemDefineAttrDto.getPublishChannel());
                itemChangeApplyDetailDto.setShippingTemplateId(itemDefineAttrDto.getShippingTemplateId());
                itemChangeApplyDetailDto.setUniformFreight(itemDefineAttrDto.getUniformFreight());
                itemChangeApplyDetailDto.setBackDirList(itemDefineAttrDto.getBackDirList());
                itemChangeApplyDetailDto.setPropList(itemDefineAttrDto.getPropList());
                //有店铺id时从关联关系表中获取前台分类和店铺分类
                if (shopId != null) {
                    setDirList(itemChangeApplyDetailDto, shopId, itemId, busType);
                } else {
                    itemChangeApplyDetailDto.setFrontDirList(itemDefineAttrDto.getFrontDirList());
                    itemChangeApplyDetailDto.setBackDirList(itemDefineAttrDto.getBackDirList());
                }
            }
        }

        return itemChangeApplyDetailDto;
    }

    /**
     *设置商品分类信息
     * @param itemChangeApplyDetailDto
     * @param shopId
     * @param itemId
     * @param busType
     */
    private void setDirList(ItemChangeApplyDetailDto itemChangeApplyDetailDto, Long shopId, Long itemId, Integer busType) {
        DirItemRelativeReqDto dirItemRelativeReqDto = new DirItemRelativeReqDto();
        dirItemRelativeReqDto.setShopId(shopId);
        dirItemRelativeReqDto.setItemId(itemId);
        dirItemRelativeReqDto.setBusType(busType);
        List<DirItemRelativeQueryRespDto> dirItems = itemQueryApi.queryItemDirRelative(JSON.toJSONString(dirItemRelativeReqDto)).getData();
        if (CollectionUtils.isNotEmpty(dirItems)) {
            // Relations are grouped by dirType followed by busType, so type "front" with busType 1
            // gives the group "front1". getDirIdsByType builds the same string. When there are no
            // relations, all three lists stay unset.
            Map<String, List<DirItemRelativeQueryRespDto>> dirItemMap = dirItems.stream().collect(Collectors.groupingBy(dto -> dto.getDirType() + String.valueOf(dto.getBusType())));
            itemChangeApplyDetailDto.setFrontDirList(getDirIdsByType(dirItemMap, "front", busType));
            itemChangeApplyDetailDto.setShopDirs(getDirIdsByType(dirItemMap, "shop", busType));
            itemChangeApplyDetailDto.setPointDirIds(getDirIdsByType(dirItemMap, "point", busType));
        }
    }

    /**
     * 分类信息过滤
     * @param dirItemMap
     * @param busType
     * @return
     */
    private List<Long> getDirIdsByType(Map<String, List<DirItemRelativeQueryRespDto>> dirItemMap, String dirType, Integer busType) {
        // A type with no relations gives an immutable empty list. Duplicate directory ids are
        // removed, and first-seen order is kept.
        if (dirItemMap.containsKey(dirType + busType)) {
            return dirItemMap.get(dirType + busType).stream().map(DirItemRelativeQueryRespDto::getDirId).distinct().collect(Collectors.toList());
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * 修改规格库存信息
     * @param itemId 商品id
     * @param oldItemDetail 原sku规格信息 如果为空则忽略
     * @param itemDetailRespDto 新sku规格信息 如果为空则重新查询
     * @return 商品id
     */
    @Override
    public Long modifyItemVirStorage(Long itemId,ItemDetailRespDto oldItemDetail,ItemDetailRespDto itemDetailRespDto){
        // Every lookup and adjustment in this method uses shop id 0. The item id is returned
        // unchanged as the result.
        Long shopId = 0L;
        if(oldItemDetail != null && CollectionUtils.isNotEmpty(oldItemDetail.getItemSkuList())){
            // Each old SKU's current virtual stock is cancelled by posting its negative before the
            // new amounts are added; for example, 15 available posts -15. A failed response stops
            // the method through checkOrThrow.
            oldItemDetail.getItemSkuList().forEach(sku->{
                Long oldNum = queryVirStorage(shopId, itemId, sku.getId());
                ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                itemStorageReqDto.setInstanceId(context.instanceId());
                itemStorageReqDto.setTenantId(context.tenantId());
                itemStorageReqDto.setSkuId(sku.getId());
                itemStorageReqDto.setShopId(shopId);
                itemStorageReqDto.setBalance(-oldNum.longValue());
                RestResponse restResponse = itemStorageApi.operatingItemStorage(itemStorageReqDto);
                RestResponseHelper.checkOrThrow(restResponse);
            });
        }
        // When no new detail is passed, it is reloaded with only the sku section. Each SKU's
        // shelfAmount is then posted as a balance change.
        if (itemDetailRespDto == null) {
            RestResponse<ItemDetailRespDto> itemDetailRespDtoRestResponse
                    = itemQueryApi.queryItemDetail(itemId, "sku", null);
            itemDetailRespDto = RestResponseHelper.extractData(itemDetailRespDtoRestResponse);
        }
        List<ItemSkuRespDto> skuList = itemDetailRespDto.getItemSkuList();

        skuList.stream().forEach(sku->{
            Long newNum	= sku.getShelfAmount();
            ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
            itemStorageReqDto.setInstanceId(context.instanceId());
            itemStorageReqDto.setTenantId(context.tenantId());
            itemStorageReqDto.setSkuId(sku.getId());
            itemStorageReqDto.setShopId(shopId);
            itemStorageReqDto.setBalance(newNum);
            RestResponse restResponse = itemStorageApi.operatingItemStorage(itemStorageReqDto);
            RestResponseHelper.checkOrThrow(restResponse);
        });

        return itemId;
    }

    /**
     * 查询SKU虚拟库存
     * @param shopId 店铺Id
     * @param itemId 商品Id
     * @param skuId
     * @return skuId剩余库存
     */
    public Long queryVirStorage(Long shopId,Long itemId,Long skuId){

        ItemStorageQueryReqDto itemStorageQueryReqDto = new ItemStorageQueryReqDto();
        itemStorageQueryReqDto.setSkuIds(Lists.newArrayList(skuId));
        itemStorageQueryReqDto.setTenantId(context.tenantId());
        itemStorageQueryReqDto.setInstanceId(context.instanceId());
        itemStorageQueryReqDto.setShopId(shopId);
        String filters = ObjectHelper.bean2Json(itemStorageQueryReqDto);
        List<ItemStorageQueryRespDto>  virStorageList = itemStorageQueryApi.queryItemStorage(filters).getData();
        // The filter carries the SKU, shop, tenant and instance. The result is the avaNum of the
        // first returned row, or 0 when no row comes back.
        if(CollectionUtils.isEmpty(virStorageList)){
            return 0L;
        }
        Long storage = virStorageList.get(0).getAvaNum();
        logger.info("查询虚拟库存shopId={}, skuId = {},storage={}",shopId,skuId,storage);
        return storage;
    }

    /**
     * 查询商品虚拟库存
     * @param shopId
     * @param itemId
     * @return
     */
    public Long queryItemVirStorage(Long shopId,Long itemId){
        Long totalStorage = 0L;
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setShopId(shopId);
        // Reads up to 100 shelf rows in a single page and sums the virtual stock of each row's
        // SKU, using one storage call per row. Rows beyond the first 100 are not counted.
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto),1,100).getData();
        if(PageInfoUtil.isNotEmpty(pageInfo)){
            for (ItemShelfRespDto sku:pageInfo.getList()){
                Long storage = queryVirStorage(shopId,itemId,sku.getSkuId());
                totalStorage = totalStorage + storage;
            }
        }
        return totalStorage;
    }



    /**
     * 分页Item查询
     *
     * @param itemQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    public PageInfo<ItemInfoRespDto> pageQuery(ItemQueryReqDto itemQueryReqDto, Integer pageNum, Integer pageSize) {
        // 参数为null时使用默认查询条件
        if(null == itemQueryReqDto){
            itemQueryReqDto = new ItemQueryReqDto();
            itemQueryReqDto.setType(ItemConstant.ORDINARY_ITEM);
        }
        // 给关键字加上统配符
        if (StringUtils.isNotEmpty(itemQueryReqDto.getKeyword())) {
            itemQueryReqDto.setKeyword("%" + itemQueryReqDto.getKeyword() + "%");
        }
        // Instance and tenant are set after the default and keyword handling and override any
        // values the caller supplied.
        itemQueryReqDto.setInstanceId(context.instanceId());
        itemQueryReqDto.setTenantId(context.tenantId());
        String filter = JSON.toJSONString(itemQueryReqDto);

        RestResponse<ItemSearchRespDto> restResponse = itemQueryApi.queryByKeyword(filter, pageNum, pageSize);

        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(restResponse);

        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();

        // A missing result, page or list at any level returns an empty PageInfo without paging
        // metadata.
        if (null == itemSearchRespDto || null == itemSearchRespDto.getPageInfo() || CollectionUtils.isEmpty(itemSearchRespDto.getPageInfo().getList())) {
            return pageInfo;
        }
        List<ItemInfoRespDto> list = getItemInfoRespDtoList(itemSearchRespDto.getPageInfo().getList());
        // 赋值给pageInfo
        BeanUtils.copyProperties(itemSearchRespDto.getPageInfo(), pageInfo);
        pageInfo.setList(list);
        return pageInfo;
    }

    /**
     * Searches items with directory, location, activity and status filters. It then adds
     * distribution fees, activity prices and tags, and a shelf type derived from the cycle-buy
     * configuration. When an activity or coupon template is given, only that activity's items and
     * shops are searched.
     */
    @Override
    public PageInfo<ItemInfoRespDto> queryItemPageDepth(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();
        // Both coordinates are replaced together when either one is missing.
        if (itemDepthReqDto.getLon() == null || itemDepthReqDto.getLat() == null) {
            // 经纬度缺失时使用默认坐标
            itemDepthReqDto.setLon(115.488281);
            itemDepthReqDto.setLat(40.780541);
        }
        Boolean activitySearch = false;
        // Any activity id or coupon template id turns the request into an activity search. The
        // search is then restricted to the activity's items, and activity statistics are added.
        if (null != itemDepthReqDto.getActivityId() || null != itemDepthReqDto.getCouponTpId()) {
            activitySearch = true;
            // 查询活动商品时，未传分页大小则默认1000
            pageSize = pageSize == null ? 1000 : pageSize;
        }
        // Unless isFilterLocal is exactly 1, the coordinates are cleared again, including the
        // defaults just set, so the location narrows the search only when asked for.
        if (!Integer.valueOf(1).equals(itemDepthReqDto.getIsFilterLocal()))  {
            itemDepthReqDto.setLon(null);
            itemDepthReqDto.setLat(null);
        }
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        // BeanCopier copies same-named fields into the search DTO. The fields set after this point
        // override what it copied.
        BeanCopierUtils.copy(itemDepthReqDto, itemSearchQueryReqDto);
        itemSearchQueryReqDto.setInstanceId(context.instanceId());
        itemSearchQueryReqDto.setTenantId(context.tenantId());
        //若为分销请求，获取当前用户分销信息
        Long userId = itemDepthReqDto.getUserId();
        logger.info("查询商品，当前会员id(分销员id):{}", userId);
        // When a user id is given and that user's commander record has status 1, the commander's
        // distribType becomes a search filter. A missing member or commander leaves the filter
        // unset.
        if (userId != null) {
            //查询会员信息获取idMember
            Long memberId = RestResponseHelper.extractData(memberInfoExtQueryApi.queryMemberIdByUserId(userId));
            if (memberId != null) {
                CommanderInfoRespDto commanderInfoRespDto = RestResponseHelper.extractData(commanderInfoQueryApi.queryByMemberId(memberId));
                if (commanderInfoRespDto != null && Integer.valueOf(1).equals(commanderInfoRespDto.getStatus())) {
                    itemSearchQueryReqDto.setDistribType(commanderInfoRespDto.getDistribType());
                }
            }
        }
        // Without a busType the search covers ordinary and community group-buy items, and the
        // request is treated as ordinary for the activity steps below. The search DTO was copied
        // earlier, so it only receives the list.
        if (itemDepthReqDto.getBusType() == null) {
            List<Integer> busTypeList = Lists.newArrayList(ItemBusTypeEnum.ORDINARY.getType(), ItemBusTypeEnum.COMMUNITY_GROUP_BY.getType());
            itemSearchQueryReqDto.setBusTypeList(busTypeList);
            itemDepthReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }
        // 积分商品设置积分业务类型
        if (ItemBusTypeEnum.INTEGRAL.getType().equals(itemDepthReqDto.getItemType())) {
            itemDepthReqDto.setBusType(ItemBusTypeEnum.INTEGRAL.getType());
        }

        List<Long> itemIds = null;
        // itemIds arrives as a comma-separated string, and each part is parsed with Long::new, so
        // a non-numeric part throws NumberFormatException.
        if (StringUtils.isNotBlank(itemDepthReqDto.getItemIds())){
            String[] itemIdArr = StringUtils.split(itemDepthReqDto.getItemIds(),",");
            itemIds = Arrays.stream(itemIdArr).map(Long::new).collect(Collectors.toList());
        }
        List<Long> shopIds = null;
        List<ShopItemDto> shopItems = null;
        // 按活动或券查询时，只查活动商品
        if (activitySearch) {
            // In an activity search the item and shop ids come from the activity and replace any
            // parsed itemIds. An activity with no items returns an empty page without searching.
            shopItems = activityService.queryShopItems(
                itemDepthReqDto.getActivityId(), itemDepthReqDto.getCouponTpId());
            if (CollectionUtils.isEmpty(shopItems)) {
                return pageInfo;
            }

            itemIds = shopItems.stream().map(ShopItemDto::getItemId).collect(Collectors.toList());
            shopIds = shopItems.stream().map(ShopItemDto::getShopId).collect(Collectors.toList());
        }

        itemSearchQueryReqDto.setItemIds(itemIds);
        itemSearchQueryReqDto.setShopIds(shopIds);
        // 如果类目id不为空
        if (StringUtils.isNotBlank(itemDepthReqDto.getDirIds())) {
            // 将dirIds分割为List
            String[] dirIds = StringUtils.split(itemDepthReqDto.getDirIds(),",");
            List<Long> dirIdList = Arrays.stream(dirIds).map(Long::new).collect(Collectors.toList());
            itemSearchQueryReqDto.setDirIds(dirIdList);
        }

        if (itemDepthReqDto.getStatus() != null) {
            itemSearchQueryReqDto.setStatus(itemDepthReqDto.getStatus());
        }
        // An isOffShelf value of 2 sets the search flag to false; other values leave it as copied.
        if (itemDepthReqDto.getIsOffShelf() != null && itemDepthReqDto.getIsOffShelf() == 2) {
            itemSearchQueryReqDto.setIsOffShelf(false);
        }
        itemSearchQueryReqDto.setLat(itemDepthReqDto.getLat());
        itemSearchQueryReqDto.setLon(itemDepthReqDto.getLon());
        itemSearchQueryReqDto.setSearch(false);
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(
            itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, pageNum, pageSize));
        // A missing result or an empty page returns an empty PageInfo before any fee or activity
        // work.
        if (null == itemSearchRespDto || !PageInfoUtil.isNotEmpty(itemSearchRespDto.getPageInfo())) {
            return pageInfo;
        }
        // Fees are computed on the raw search rows before conversion. The converted rows then pick
        // up the per-user fee and truncate it to two decimals.
        if (null != userId) {
            handledistributionFee(itemSearchRespDto, userId);
        }
        List<ItemInfoRespDto> list = this.convertToItemInfoRespDto(itemSearchRespDto
            .getPageInfo().getList());
        logger.info("过滤sku商品数据 {}", JSON.toJSONString(list));
        // 普通商品或活动查询时设置活动信息
        if (ItemBusTypeEnum.ORDINARY.getType().equals(itemDepthReqDto.getBusType())
            || activitySearch) {
            this.setItemActivityInfo(list, activitySearch);
        }
        if (ItemBusTypeEnum.ORDINARY.getType().equals(itemDepthReqDto.getBusType())
            && activitySearch && Integer.valueOf(1).equals(itemDepthReqDto.getIsMakeUp())) {
            // 凑单查询时按非活动统计重新设置活动信息
            this.setItemActivityInfo(list, false);
        }

        // 未设置上架类型的商品，按是否配置了周期购设置类型
        if (CollectionUtils.isNotEmpty(list)) {
            list.stream()
                    .filter(item -> item.getShelfType() == null && item.getShopId() != null
                            && item.getItemId() != null)
                    .forEach(item -> {
                        // One cycle-buy query is made per item that has no shelf type. Any
                        // configuration makes it PERIOD, while no configuration or a result code
                        // other than "0" makes it NORMAL.
                        RestResponse<List<ItemCycleBuyRespDto>> itemCycleBuyResp =
                                itemCycleBuyQueryApi.queryItemCycleBuy(item.getShopId(), item.getItemId());
                        if ("0".equals(itemCycleBuyResp.getResultCode())
                                && CollectionUtils.isNotEmpty(itemCycleBuyResp.getData())) {
                            item.setShelfType(ShelfTypeEnum.PERIOD.getType());
                        } else {
                            item.setShelfType(ShelfTypeEnum.NORMAL.getType());
                        }
                    });
        }

        // Paging metadata is copied from the search page without list and navigatepageNums, and
        // the list is replaced with the converted rows.
        CubeBeanUtils.copyProperties(pageInfo, itemSearchRespDto.getPageInfo(),
                new String[] {"list", "navigatepageNums"});
        pageInfo.setList(list);

        return pageInfo;
    }


    private void filter(List<ItemRespDto> itemRespDtos, List<ShopItemDto> shopItems) {
        logger.info("活动商品过滤前数据：{}", JSON.toJSONString(itemRespDtos));
        Iterator<ItemRespDto> it = itemRespDtos.iterator();
        while (it.hasNext()) {
            ItemRespDto item = it.next();
            boolean contain = false;
            for (ShopItemDto shoItem : shopItems) {
                if (item.getItemId().equals(shoItem.getItemId())
                    && item.getSellerId().equals(shoItem.getSellerId())) {
                    contain = true;
                    item.setShopId(shoItem.getShopId());
                }
            }
            if (!contain) {
                it.remove();
            }
        }
        logger.info("活动商品过滤后数据：{}", JSON.toJSONString(itemRespDtos));
    }


    /**
     * Converts search rows into list DTOs. It keeps only the SKUs on shelf in the item's shop and
     * derives the sell, sale and marking-out prices from them. It also sets the status from shelf
     * records, adds shop tags, and writes batched stock back onto the source rows' SKUs.
     */
    private List<ItemInfoRespDto> convertToItemInfoRespDto(List<ItemRespDto> itemRespDtos) {
        List<ItemInfoRespDto> result = new ArrayList<>(itemRespDtos.size());
        Set<Long> shopIds = new HashSet<>(itemRespDtos.size());
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        for (ItemRespDto itemRespDto : itemRespDtos) {
            ItemInfoRespDto itemInfoRespDto = new ItemInfoRespDto();
            itemInfoRespDto.setSellPrice(BigDecimal.ZERO);
            itemInfoRespDto.setSalePrice(BigDecimal.ZERO);
            itemInfoRespDto.setMarkingOutPrice(BigDecimal.ZERO);
            BeanCopierUtils.copy(itemRespDto, itemInfoRespDto);
            itemInfoRespDto.setShelfType(itemRespDto.getShelfType());
            itemInfoRespDto.setItemId(itemRespDto.getId());
            // queryStock is false here, so the kept SKUs get shelfAmount 0. Stock is fetched in
            // one batch at the end of this method rather than per item.
            List<ItemSkuRespDto> skuList = filterOnSelfSkuAndModifyAndOther(itemInfoRespDto.getItemSkuList(),
                itemInfoRespDto.getItemId(),itemInfoRespDto.getShopId(), itemRespDto.getItemShelfInfoList(), itemInfoRespDto, false, null);
            itemInfoRespDto.setItemSkuList(skuList);
            skuList.forEach(sku ->{
                ShelfReqDto shelfReqDto = new ShelfReqDto();
                shelfReqDto.setShopId(itemInfoRespDto.getShopId());
                shelfReqDto.setSkuId(sku.getId());
                shelfReqDtos.add(shelfReqDto);
            });
            // The sell price is the lowest shelf price of the kept SKUs and the sale price the
            // lowest sale price, both counting null as 0. The marking-out price is the highest
            // MARKING_PRICE entry. With no kept SKU, all three are 0.
            itemInfoRespDto.setSellPrice(this.getMinPrice(skuList));
            itemInfoRespDto.setSalePrice(this.getMinSalePrice(skuList));
            itemInfoRespDto.setMarkingOutPrice(this.getMaxMktPrice(skuList));
            if (CollectionUtils.isNotEmpty(itemRespDto.getItemMediasList())) {
                itemInfoRespDto.setMainPic(itemRespDto.getItemMediasList().get(0).getPath1());
            }
            itemInfoRespDto.setSaleCount(itemRespDto.getSalesCount());
            if (null != itemRespDto.getShopId()) {
                shopIds.add(itemInfoRespDto.getShopId());
            }
            itemInfoRespDto.setItemSkuList(skuList);
            itemInfoRespDto.setDistribution(itemRespDto.getDistribution());
            // The fee is truncated to two decimals with ROUND_DOWN, so 3.789 becomes 3.78. A null
            // fee on the source row stays null.
            itemInfoRespDto.setDistributionFee(itemRespDto.getDistributionFee() == null ? null
                    : itemInfoRespDto.getDistributionFee().setScale(2, BigDecimal.ROUND_DOWN));

            //根据商品在店铺的上架信息重新设置商品状态
            List<ItemShelfRespDto> itemShelfInfoList = itemRespDto.getItemShelfInfoList();
            if (CollectionUtils.isNotEmpty(itemShelfInfoList)) {
                // Shelf rows are grouped by shop id followed by item id with no separator, so shop
                // 7 and item 12 give "712". The item is ON_SHELF when any row for its own shop and
                // item is on shelf, otherwise OFF_SHELF. Without shelf rows the copied status is
                // kept.
                Map<String, List<ItemShelfRespDto>>
                        itemShelfRespDtoMap =
                        itemShelfInfoList.stream()
                                .collect(Collectors.groupingBy(
                                        item -> item.getShopId() + "" + item.getItemId()));
                List<ItemShelfRespDto>
                        subItemShelfInfoList =
                        itemShelfRespDtoMap.get(itemInfoRespDto.getShopId() + ""
                                + itemInfoRespDto.getItemId());
                if (CollectionUtils.isNotEmpty(subItemShelfInfoList) && subItemShelfInfoList.stream()
                        .anyMatch(item -> ShelfStatusEnum.ON_SHELF.getCode() == item.getStatus().intValue())) {
                    itemInfoRespDto.setStatus(ShelfStatusEnum.ON_SHELF.getCode());
                } else {
                    itemInfoRespDto.setStatus(ShelfStatusEnum.OFF_SHELF.getCode());
                }
            }

            result.add(itemInfoRespDto);
        }
        // Shop tags come from one call for the distinct shop ids and are matched to items with a
        // nested loop over shops and results.
        if (CollectionUtils.isNotEmpty(shopIds)) {
            List<ShopBaseDto> shopDtos = shopQueryApi.queryBaseListByIds(shopIds).getData();
            if (CollectionUtils.isNotEmpty(shopDtos)) {
                for (ShopBaseDto shopBaseDto : shopDtos) {
                    for (ItemInfoRespDto itemInfoRespDto : result) {
                        if (shopBaseDto.getId().equals(itemInfoRespDto.getShopId())) {
                            itemInfoRespDto.setShopTags(getShopTags(shopBaseDto));
                            itemInfoRespDto.setShopId(shopBaseDto.getId());
                        }
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(shelfReqDtos)) {
            // Stock from one batch call is written onto the SKUs of the source rows, found by shop
            // id followed by SKU id with no separator. Keys missing from the answer leave the
            // SKU's amount unchanged.
            Map<String, Long> stockMap = queryItemStock(shelfReqDtos);
            itemRespDtos.forEach(itemRespDto -> {
                if (CollectionUtils.isNotEmpty(itemRespDto.getItemSkuList())) {
                    itemRespDto.getItemSkuList().forEach(sku -> {
                        String stockKey = itemRespDto.getShopId() + String.valueOf(sku.getId());
                        if (stockMap.containsKey(stockKey)) {
                            sku.setShelfAmount(stockMap.get(stockKey));
                        }
                    });
                }
            });

        }
        return result;
    }

    /**
     * 处理商品分销费用
     */
    private void handledistributionFee(ItemSearchRespDto itemSearchRespDto, Long userId) {
        List<ItemRespDto> list = itemSearchRespDto.getPageInfo().getList();
        if (null == userId || CollectionUtils.isEmpty(list)) {
            return;
        }
        //根据userId查分销类型
        Integer distribType = this.getDistTypeByUserId(userId);
        if (null == distribType) {
            return;
        }
        list.forEach(itemInfoRespDto -> {
            List<DistributionFeeDto> distributionFeeList = itemInfoRespDto.getDistributionFeeList();
            if (CollectionUtils.isNotEmpty(distributionFeeList)) {
                if (null == distribType || CollectionUtils.isEmpty(distributionFeeList)) {
                    itemInfoRespDto.setDistributionFee(BigDecimal.ZERO);
                    return;
                }
                // The item fee is the smallest amount among its fee entries for the user's
                // distribution type; for example, entries of 5.00 and 3.20 give 3.20. If the item
                // has entries but none of that type, the fee becomes 0.
                List<DistributionFeeDto> filterList = distributionFeeList.stream().filter(o -> distribType.equals(o.getDistribType())).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(filterList)) {
                    itemInfoRespDto.setDistributionFee(BigDecimal.ZERO);
                    return;
                }
                filterList.sort(Comparator.comparing(DistributionFeeDto::getAmount));
                itemInfoRespDto.setDistributionFee(filterList.get(0).getAmount());

            }
        });
    }


    /**
     * Null sale prices count as 0, so one SKU without a sale price makes the minimum 0. An empty
     * or null list also gives 0.
     */
    private BigDecimal getMinSalePrice(List<ItemSkuRespDto> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }
        return skuList.stream().map(sku -> sku.getSalePrice() == null ?
            BigDecimal.ZERO : sku.getSalePrice())
            .min(BigDecimal::compareTo)
            .orElse(BigDecimal.ZERO);
    }

    /**
     * Maps the shop type to at most one tag through ShopTagEnum. A null shop, or a type with no
     * tag, gives an empty list.
     */
    private List<String> getShopTags(ShopBaseDto shopDto) {
        List<String> shopTags = Lists.newArrayList();
        if (null != shopDto) {
            String shopTag = ShopTagEnum.getTagByShopType(shopDto.getType().intValue());
            if (null != shopTag) {
                shopTags.add(shopTag);
            }
        }
        return shopTags;
    }

    /**
     * Returns the lowest shelf price across the SKUs, counting null as 0. An empty or null list
     * gives 0.
     */
    private BigDecimal getMinPrice(List<ItemSkuRespDto> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }
        return skuList.stream().map(sku -> sku.getPrice() == null ? BigDecimal.ZERO : sku.getPrice())
                .min(BigDecimal::compareTo)
                .orElse(BigDecimal.ZERO);
    }

    /**
     * Gathers the prices of entries named MARKING_PRICE across all SKUs and returns the largest,
     * or 0 when there are none.
     */
    private BigDecimal getMaxMktPrice(List<ItemSkuRespDto> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }
        List<BigDecimal> priceList = Lists.newArrayList();
        skuList.forEach(sku -> {
            for (ItemPriceRespDto price : sku.getItemPriceList()) {
                if (ItemConstant.MARKING_PRICE.equals(price.getName())) {
                    priceList.add(price.getPrice());
                }
            }
        });
        return priceList.stream()
            .max(BigDecimal::compareTo)
            .orElse(BigDecimal.ZERO);
    }

    /**
     * 根据活动或券模板ID查询活动商品ID集合，
     * 券模板能查到活动时以该活动ID为准
     *
     * @param itemDepthReqDto 查询条件
     * @return 活动商品ID集合，无活动时为null
     */
    private List<Long> getActivityItemIds(ItemDepthQueryReqDto itemDepthReqDto) {
        List<Long> itemIdList = null;
        if (null != itemDepthReqDto.getCouponTpId()) {
            Long activityId = activityService.queryActivityId(itemDepthReqDto.getCouponTpId());
            if (null != activityId) {
                itemDepthReqDto.setActivityId(activityId);
            }
        }
        if (null != itemDepthReqDto.getActivityId()) {
            itemIdList = activityService.queryByActivityId(itemDepthReqDto.getActivityId());
        }
        return itemIdList;
    }

    /**
     * 重设分销费用。
     * 分销费用=最低价-成本价，不为正时置0
     *
     * @param distributionType 分销类型，仅按价格分销时重设
     * @param itemInfoRespDto  商品信息
     * @param minPrice         最低价描述
     */
    private void resetDistributionFee(Integer distributionType, ItemInfoRespDto itemInfoRespDto, ItemActivityPriceDto minPrice) {
        if (!Objects.equals(DistributionTypeEnum.PRICE.getType(), distributionType)) {
            return;
        }
        //重设分销费用
        Map<Long, BigDecimal> skuCostPricMap = itemInfoRespDto.getItemSkuList().stream()
                .filter(itemSkuRespDto -> null != itemSkuRespDto.getCostPrice())
                .collect(Collectors.toMap(ItemSkuRespDto::getId, ItemSkuRespDto::getCostPrice));
        // Only a SKU with a cost price can reset the fee. For example, a lowest activity price of
        // 20.00 on a SKU costing 14.50 gives 5.50, while a cost of 25.00 gives -5.00, which is
        // then clamped to 0. No cost or no price leaves the fee unchanged.
        if (!skuCostPricMap.containsKey(minPrice.getSkuId()) || Objects.isNull(minPrice.getPrice()) ) {
            return;
        }
        itemInfoRespDto.setDistributionFee(minPrice.getPrice().subtract(skuCostPricMap.get(minPrice.getSkuId())));
        if (itemInfoRespDto.getDistributionFee() == null ||
                BigDecimal.ZERO.compareTo(itemInfoRespDto.getDistributionFee()) >= 0) {
            itemInfoRespDto.setDistributionFee(BigDecimal.ZERO);
        }
    }
    /**
     * Loads activity prices and displayable tags for all items in two batch calls. For each item
     * it then sets order and coupon tags, the cheapest item-activity price when a matching item
     * tag exists, optional statistics, and the price-based distribution fee.
     */
    private void setItemActivityInfo(List<ItemInfoRespDto> itemInfoRespDtos, Boolean needStatistics) {
        //获取用户商品价格最低的营销活动，返回给用户
        Integer distributionType = getDistributionType();

        List<Long> shopIds = Lists.newArrayList();
        List<Long> itemIds = Lists.newArrayList();
        itemInfoRespDtos.forEach(itemInfoRespDto -> {
            shopIds.add(itemInfoRespDto.getShopId());
            itemIds.add(itemInfoRespDto.getItemId());
        });
        // Shop ids and item ids are collected as parallel lists in item order, and the same lists
        // feed both batch queries below.
        ItemActivityPriceQueryReqDto priceQueryReqDto = new ItemActivityPriceQueryReqDto();
        priceQueryReqDto.setItemIds(itemIds);
        priceQueryReqDto.setShopIds(shopIds);
        Map<String, List<ItemActivityPriceDto>> priceMaps = activityService.queryItemActivityPriceDtos(priceQueryReqDto);
        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setShopIdList(shopIds);
        queryReqDto.setItemIdList(itemIds);
        // Tags of the order, coupon and item dimensions are requested together. Order and coupon
        // tags go to the item's tags, and item-dimension tags decide whether an activity price is
        // shown.
        queryReqDto.setDimensionList(Lists.newArrayList(ActivityDimensionEnum.ORDER.getKey(), ActivityDimensionEnum.COUPON.getKey(), ActivityDimensionEnum.ITEM.getKey()));
        //只返回需要展示的标签
        queryReqDto.setDisplay(1);
        Map<String, List<ItemActivityTagDto>> tagMaps = activityService.queryItemActivityTags(queryReqDto);
        itemInfoRespDtos.forEach(itemInfoRespDto -> {
            Long itemId = itemInfoRespDto.getItemId();
            Long shopId = itemInfoRespDto.getShopId();
            // The map key is the shop id followed by the item id with no separator; for example,
            // shop 7 and item 12 give "712". Both the tag map and the price map are read with it.
            String key = String.valueOf(shopId) + itemId;
            List<ItemActivityTagDto> tags = tagMaps.get(key);
            if (tagMaps.containsKey(key)) {
                /**优惠券、满减满折、三件N折 部分放入tag **/
                List<ItemActivityTagDto> orderAndCouponTags = tags.stream()
                        .filter(tag -> (ActivityDimensionEnum.COUPON.getKey().equals(tag.getDimension()) || ActivityDimensionEnum.ORDER.getKey().equals(tag.getDimension())))
                        .collect(Collectors.toList());
                itemInfoRespDto.setTags(orderAndCouponTags);

                List<ItemActivityTagDto> itemTags = tags.stream().filter(tag -> ActivityDimensionEnum.ITEM.getKey().equals(tag.getDimension())).collect(Collectors.toList());
                /**商品优惠活动部分 限时折扣 秒杀 团购放入itemActivityPrice**/
                if (priceMaps.containsKey(key) && CollectionUtils.isNotEmpty(itemTags)) {
                    List<ItemActivityPriceDto> itemActivityPriceDtos = priceMaps.get(key);
                    // The cheapest price entry wins, and the first activity listed on it supplies
                    // the activity type and id.
                    ItemActivityPriceDto minPrice = getMinItemActivityPriceDto(itemActivityPriceDtos);

                    ActivitySimpleInfoDto simpleInfoDto = minPrice.getActivityList().get(0);
                    ItemActivityPriceRespDto activityPrice = new ItemActivityPriceRespDto();
                    activityPrice.setItemId(itemId);
                    activityPrice.setSkuId(minPrice.getSkuId());
                    activityPrice.setActivityPrice(minPrice.getPrice());
                    activityPrice.setActivityType(ActivityType.getByType(simpleInfoDto.getActivityTemplateId()));
                    activityPrice.setActivityId(simpleInfoDto.getActivityId());
                    /** 有当前返回的活动标签时 商品营销相关信息放入商品列表和商品详情信息**/
                    if(itemTags.stream().anyMatch(tag -> tag.getActivityId().equals(simpleInfoDto.getActivityId()))){
                        itemInfoRespDto.setActivityPrice(activityPrice);
                        // Statistics cost one activity-item query per item, plus two more calls
                        // for group activities. They run only when needStatistics is true.
                        if (needStatistics) {
                            List<ActivityItemRespDto> activityItems = getJoinItems(itemId, simpleInfoDto.getActivityId(), shopId);
                            //活动统计信息
                            ActivityStatisticsRespDto activityStatisticsRespDto =
                                    getActivityStatistics(simpleInfoDto, activityItems, itemInfoRespDto);
                            itemInfoRespDto.setActivityStatistics(activityStatisticsRespDto);
                        }
                    }
                    //最低营销价格为分销价
                    resetDistributionFee(distributionType, itemInfoRespDto, minPrice);
                }
            }
        });
    }


    /**
     * Detail-page version of the fee reset. Under price distribution only, the fee is the lowest
     * activity price minus the SKU's cost price, floored at 0. It stays unchanged when the SKU has
     * no cost price or the price is null.
     */
    private void resetDistributionFee(Integer distributionType, ItemBaseInfoRespDto itemInfoRespDto, ItemActivityPriceDto minPrice) {
        /**按照差价分佣：价格中的参与分销的最小价格-sku成本价**/
        if (!Objects.equals(DistributionTypeEnum.PRICE.getType(), distributionType)) {
            return;
        }

        Map<Long, BigDecimal> skuCostPricMap = itemInfoRespDto.getItemSkuList().stream()
                .filter(itemSkuInfoRespDto -> null != itemSkuInfoRespDto.getCostPrice()).collect(Collectors.toMap(ItemSkuRespDto::getId, ItemSkuRespDto::getCostPrice));
        if (skuCostPricMap.containsKey(minPrice.getSkuId()) &&
                Objects.nonNull(minPrice.getPrice())) {
            itemInfoRespDto.setDistributionFee(minPrice.getPrice()
                    .subtract(skuCostPricMap.get(minPrice.getSkuId())));
            //佣金最小值置为0
            if (itemInfoRespDto.getDistributionFee() == null || BigDecimal.ZERO.compareTo(itemInfoRespDto.getDistributionFee()) >= 0) {
                itemInfoRespDto.setDistributionFee(BigDecimal.ZERO);
            }
        }
    }

    /**
     * 获取分佣模式
     * @return
     */
     private Integer getDistributionType() {
         // Starts at 1 and becomes 2 only when the first commission configuration has
         // isPriceDistribution equal to 1. An empty list, a null first entry or a failed call
         // keeps 1, and failures are logged. Callers compare the result with
         // DistributionTypeEnum.PRICE.
         Integer distributionType = 1;
         /**获取分佣模式**/
         try {
             CommanderComsCfgQueryReqDto queryReqDto = new CommanderComsCfgQueryReqDto();
             RestResponse<List<CommanderComsCfgRespDto>> listRestResponse = commanderComsCfgQueryApi.queryCommanderComsCfg(queryReqDto);
             RestResponseHelper.checkOrThrow(listRestResponse);
             if (CollectionUtils.isEmpty(listRestResponse.getData())) {
                 return distributionType;
             }
             if (Objects.isNull(listRestResponse.getData().get(0))) {
                 return distributionType;
             }
             if (Objects.equals(Integer.valueOf(1), (listRestResponse.getData().get(0)).getIsPriceDistribution())) {
                 distributionType = 2;
             }
         } catch (Exception e1) {
             logger.error("查询佣金模式出错:" + e1.getMessage(), e1);
         }
         return distributionType;
    }

    /**
     * Sorts the caller's list in place by ascending price and returns the first entry, so the list
     * is left reordered. An empty list throws IndexOutOfBoundsException.
     */
    private ItemActivityPriceDto getMinItemActivityPriceDto(List<ItemActivityPriceDto> itemActivityPriceDtos) {
        itemActivityPriceDtos.sort(Comparator.comparing(ItemActivityPriceDto::getPrice, (o1, o2) -> o1.compareTo(o2)));
        return itemActivityPriceDtos.get(0);
    }

    /**
     * The statistics depend on the activity template. Group buying gets the group size and the
     * number of groups formed, counting null as 0. Seckill sums original and remaining stock over
     * the activity items, and time discount uses the summed SKU shelf amount for both. Other
     * templates give an empty DTO.
     */
    private ActivityStatisticsRespDto getActivityStatistics(ActivitySimpleInfoDto simpleInfoDto,
                                                            List<ActivityItemRespDto> activityItems,
                                                            ItemInfoRespDto itemInfoRespDto) {
        ActivityStatisticsRespDto statistics = new ActivityStatisticsRespDto();
        //拼团活动：已拼团数、可拼团数
        if (simpleInfoDto.getActivityTemplateId().equals(ActivityType.GROUP_ACTIVITY.getId())){
            ActivityRespDto activityRespDto = activityQueryApi.queryActivityFatDetail(simpleInfoDto.getActivityId()).getData();
            Integer groupNumber = activityService.getGroupNumber(activityRespDto);
            statistics.setGroupNumber(groupNumber);
            Long totalGroupNumber = activityGroupQueryApi.countGroupNumber(simpleInfoDto.getActivityId(),null).getData();
            statistics.setTotalGroupNumber(totalGroupNumber == null ? 0 : totalGroupNumber.intValue());

        }
        //秒杀活动：初始库存、剩余库存
        else if (simpleInfoDto.getActivityTemplateId().equals(ActivityType.SECKILL_ACTIVITY.getId())) {
            //初始库存
            Long totalStock = activityItems.stream().mapToLong(ActivityItemRespDto::getOriginalStock).sum();
            statistics.setOriginalStock(totalStock);
            //剩余库存
            Long remainingStock = activityItems.stream().mapToLong(ActivityItemRespDto::getRemainingStock).sum();
            statistics.setRemainingStock(remainingStock);
        }
        //限时折扣活动：初始库存、剩余库存库存（设置为商品上架库存），
        else if (simpleInfoDto.getActivityTemplateId().equals(ActivityType.TIME_DISCOUNT_ACTIVITY.getId())) {
            //初始库存和剩余库存皆为商品上架库存
            Long totalStock = itemInfoRespDto.getItemSkuList().stream().mapToLong(ItemSkuRespDto::getShelfAmount).sum();
            statistics.setOriginalStock(totalStock);
            statistics.setRemainingStock(totalStock);
        }
        return statistics;
    }

    private ItemActivityPriceRespDto getItemActivityPriceRespDto(ActivityRespDto activityRespDto,
                                                                 List<ActivityItemRespDto> activityItems, Long itemId, Long activityId) {

        if (CollectionUtils.isEmpty(activityItems)) {
            return null;
        }

        try {
            ItemActivityPriceRespDto minActivityPrice = new ItemActivityPriceRespDto();
            activityItems.stream().sorted(Comparator.comparing(ActivityItemRespDto::getActivityPrice, (o1, o2) -> o1.compareTo(o2)))
                    .findFirst()
                    .ifPresent(activityItem -> {
                        minActivityPrice.setItemId(itemId);
                        minActivityPrice.setSkuId(activityItem.getSkuId());
                        minActivityPrice.setActivityPrice(activityItem.getActivityPrice());
                        minActivityPrice.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
                        minActivityPrice.setActivityId(activityId);
                    });
            return minActivityPrice;
        } catch (Exception e) {
            logger.error(e.getMessage());
            return null;
        }
    }

    private List<ItemInfoRespDto> getItemInfoRespDtoList(List<ItemRespDto> itemRespDtoList) {
        return convertToItemInfoRespDto(itemRespDtoList);
    }

    private Long getItemSaleCount(Long itemId) {
        RequestDto requestDto = new RequestDto();
        String filter = JSON.toJSONString(requestDto);
        ItemStatRespDto itemStatRespDto = itemQueryApi.queryItemSalesCountByItemId(itemId, filter).getData();
        if (null == itemStatRespDto) {
            return 0L;
        }
        return itemStatRespDto.getSalesCount();
    }

    /**
     * Builds the V2 detail of one item in one shop. It combines base info from the item service,
     * the first shop directory, shop info for positive shop ids, and the converted cycle-buy
     * configuration.
     */
    public ItemDetailInfoRespDtoV2 queryItemDetailV2(long id, long shopId, Integer itemType) {
        RestResponse<ItemDetailBaseInfoRespDto> detail = itemQueryApi.detail(id, shopId);
        // A missing response or missing data throws a BizException, where queryItemDetail returns
        // null instead.
        if(null == detail || null == detail.getData()) {
            throw new BizException("商品不存在，或已下线");
        }
        ItemDetailInfoRespDtoV2 dto = new ItemDetailInfoRespDtoV2();
        dto.setItemBaseInfo(detail.getData());

        RestResponse<List<DirectoryItemRespDto>> dirResp = directoryQueryApi.queryShopDirList(dto.getItemBaseInfo().getId(), shopId, dto.getItemBaseInfo().getBusType(), "shop");
        if(null!= dirResp && null != dirResp.getData() && !dirResp.getData().isEmpty()) {
            List<DirectoryItemRespDto> data =dirResp.getData();
            // Only the first returned shop directory is kept, as an id and a name.
            dto.getItemBaseInfo().setShopDirId(data.get(0).getId());
            dto.getItemBaseInfo().setShopDirName(data.get(0).getName());
        }
        // Shop info is loaded only for a shopId greater than 0. An unknown shop still yields an
        // empty ShopInfoRespDto on the result.
        if(shopId>0){
            ShopBaseDto shopDto = (shopQueryApi.queryBaseById(shopId)).getData();
            ShopInfoRespDto shopInfo = new ShopInfoRespDto();
            if(shopDto != null){
                CubeBeanUtils.copyProperties(shopInfo,shopDto);
            }
            dto.setShop(shopInfo);
        }

        List<ItemCycleBuyRespDto> cycleBuyByShopItem = dto.getItemBaseInfo().getCycleBuyByShopItem();
        dto.setItemDetailCycleBuyDtoList(processCycleBuyData(cycleBuyByShopItem));
        // After conversion the raw cycle-buy list on the base info is emptied, leaving the
        // converted list as the one the response carries.
        if(!org.springframework.util.CollectionUtils.isEmpty(cycleBuyByShopItem)) {
            cycleBuyByShopItem.clear();
        }
        return dto;
    }

    /**
     * Validates each SKU's sale price against its add-price range, then saves all SKU details in
     * one call. When shop, directory and item ids are all present, the shop directory relation is
     * changed first.
     */
    public void modifyItemSkuDetail(ItemDetailInfoReqDto itemDetailInfoReqDto) {

        if(itemDetailInfoReqDto!=null){
            Long shopId = itemDetailInfoReqDto.getShopId();
            Long shopDirId = itemDetailInfoReqDto.getShopDirId();
            Long itemId = itemDetailInfoReqDto.getItemId();
            if(shopId!=null&&shopDirId!=null&&itemId!=null){
               itemSkuApi.modifyDirItemRelation(shopId,shopDirId,itemId);
            }
            // Validation runs over the SKUs before the save, so one invalid SKU stops the save. By
            // then the directory relation above has already been changed.
            itemDetailInfoReqDto.getItemSkuList().forEach(skuDto -> {

                if (skuDto.getId() == null) {
                    throw new BizException("参数商品Sku规格ID不能为空");
                }
                if (skuDto.getItemId() == null) {
                    throw new BizException("参数商品ID不能为空");
                }
                if(skuDto.getAddPriceMode()==null){
                    throw new BizException("参数加价方式不能为空");
                }else{
                    BigDecimal costPrice = skuDto.getCostPrice();
                    BigDecimal salePrice = skuDto.getSalePrice();
                    // A null or non-positive sale price skips the range check for that SKU, but
                    // the add-price mode is still required.
                    if(salePrice!=null&&salePrice.compareTo(new BigDecimal(0))>0) {
                        Integer priceMode = skuDto.getAddPriceMode();
                        String minPrice = skuDto.getAddPriceMin();
                        String maxPrice = skuDto.getAddPriceMax();
                        BigDecimal min = new BigDecimal(minPrice);
                        BigDecimal max = new BigDecimal(maxPrice);
                        // Mode 2 adds min and max to the cost price as amounts. Any other mode
                        // treats them as percentages, with the rate rounded to 4 decimals. Cost 10
                        // with min 20 and max 50 gives 12 to 15 in percentage mode, and 30 to 60
                        // in mode 2.
                        if (!Objects.equals(priceMode, 2)) {
                            min = costPrice.add(costPrice.multiply(min.divide(BigDecimal.valueOf(100), 4, BigDecimal.ROUND_HALF_UP)));
                            max = costPrice.add(costPrice.multiply(max.divide(BigDecimal.valueOf(100), 4, BigDecimal.ROUND_HALF_UP)));
                        } else {
                            min = costPrice.add(min);
                            max = costPrice.add(max);
                        }
                        // Both bounds are inclusive: with the 12 to 15 range, a sale price of 15
                        // passes and 15.01 throws.
                        if (salePrice.compareTo(min) < 0 || salePrice.compareTo(max) > 0) {
                            throw new BizException("参数零售价不在加价限制范围内");
                        }
                    }
                }
            });
            itemSkuApi.modifyItemSkuDetail(itemDetailInfoReqDto.getItemSkuList(),shopId,itemId);
        }else{
            throw new BizException("商品信息不能为空");
        }
    }

    /**
     * Only the first item activity is examined, and its participating SKUs are fetched for this
     * item and shop.
     */
    public ItemForActivityInfoRespDto queryItemActivityDetail(Long itemId, Long shopId) {
        ItemForActivityInfoRespDto activityInfoRespDto = activityService.queryActivityByItemId(itemId, shopId);
        if (CollectionUtils.isNotEmpty(activityInfoRespDto.getItemActivityInfo())) {
            ItemActivityInfoRespDto itemActivity = activityInfoRespDto.getItemActivityInfo().get(0);
            List<ActivityItemRespDto> items = getJoinItems(itemId, itemActivity.getId(), shopId);
            if (CollectionUtils.isNotEmpty(items)) {
                itemActivity.setItems(items);
            } else {
                //如果查不到sku规格信息 则这个活动不返回
                activityInfoRespDto.setItemActivityInfo(null);
            }
        }
        return activityInfoRespDto;
    }

    /**
     * Returns null for a null or zero item id, and also when the search finds nothing. With a
     * shop, the cycle-buy configuration is attached, and a missing shelf type becomes PERIOD when
     * any configuration exists, otherwise NORMAL.
     */
    @Override
    public ItemDetailInfoRespDto queryItemDetail(Long itemId, Long shopId, Integer busType, Long userId) {
        if (null == itemId || itemId == 0) {
            return null;
        }
        ItemDetailInfoRespDto itemDetailInfoRespDto = doQueryItemDetail(itemId, shopId, null, busType, userId);
        if (shopId != null && itemDetailInfoRespDto != null) {
            List<ItemDetailCycleBuyDto> cycleBuyDtoList = getShopItemCycleBuyData(shopId, itemId);
            // 未设置上架类型时，按是否有周期购数据设置
            if (itemDetailInfoRespDto.getItemBaseInfo().getShelfType() == null) {
                itemDetailInfoRespDto.getItemBaseInfo()
                        .setShelfType(CollectionUtils.isNotEmpty(cycleBuyDtoList) ? ShelfTypeEnum.PERIOD.getType() : ShelfTypeEnum.NORMAL.getType());
            }
            itemDetailInfoRespDto.setItemDetailCycleBuyDtoList(cycleBuyDtoList);
        }

        return itemDetailInfoRespDto;
    }

    /**
     * 根据商店id以及商品id获取商店内商品的周期购配置
     * @param shopId 商店id
     * @param itemId 商品id
     */
    private List<ItemDetailCycleBuyDto> getShopItemCycleBuyData(Long shopId, Long itemId) {
        // 根据商品id，shopId查询该商品对应的周期购配置
        RestResponse<List<ItemCycleBuyRespDto>> itemCycleBuyResp= itemCycleBuyQueryApi.queryItemCycleBuy(shopId, itemId);
        // A null response or a result code other than "0" gives an immutable empty list. A
        // successful response is converted by processCycleBuyData, which returns an empty list for
        // null data.
        if (itemCycleBuyResp != null && "0".equals(itemCycleBuyResp.getResultCode())) {
            List<ItemCycleBuyRespDto> itemCycleBuyRespDtoList = itemCycleBuyResp.getData();
            return processCycleBuyData(itemCycleBuyRespDtoList);
        }
        return Collections.EMPTY_LIST;
    }

    /**
     * 转换类型
     *
     * @param itemCycleBuyRespDtoList
     */
    private List<ItemDetailCycleBuyDto> processCycleBuyData(List<ItemCycleBuyRespDto> itemCycleBuyRespDtoList) {
        List<ItemDetailCycleBuyDto> cycleBuyMetaDtoList = Lists.newLinkedList();
        if (CollectionUtils.isNotEmpty(itemCycleBuyRespDtoList)) {
            itemCycleBuyRespDtoList.forEach(respDto -> {
                ItemDetailCycleBuyDto cycleBuyDto = new ItemDetailCycleBuyDto();
                Integer code = respDto.getDeliveryType();
                cycleBuyDto.setCode(code);
                // The delivery type name comes from CycleBuyDeliveryTypeEnum by code, and each
                // rate code is named by the rate enum of that delivery type.
                cycleBuyDto.setName(CycleBuyDeliveryTypeEnum.getByCode(respDto.getDeliveryType()).getName());
                cycleBuyDto.setCurrentDelivery(respDto.getCurrentDelivery());
                cycleBuyDto.setLatestDays(respDto.getLatestDays());
                cycleBuyDto.setLatestHour(respDto.getLatestHour());

                // 取出配送频率代码列表
                Integer[] deliveryRate = respDto.getDeliveryRate();
                if (ArrayUtils.isNotEmpty(deliveryRate)) {
                    List<CycleRateDto> dataList = Stream.of(deliveryRate).map(subCode -> {
                        CycleRateDto rateDto = new CycleRateDto();
                        rateDto.setCode(subCode);
                        // At most one of the three checks holds for a given delivery type, so each
                        // rate code is named by the day, week or month enum. It stays unnamed for
                        // any other type.
                        if (CycleBuyDeliveryTypeEnum.BY_DAY.getCode()==code) {
                            rateDto.setName(RateByDayEnum.getByCode(subCode).getName());
                        }

                        if (CycleBuyDeliveryTypeEnum.BY_WEEK.getCode()==code) {
                            rateDto.setName(RateByWeekEnum.getByCode(subCode).getName());
                        }

                        if (CycleBuyDeliveryTypeEnum.BY_MONTH.getCode()==code) {
                            rateDto.setName(RateByMonthEnum.getByCode(subCode).getName());
                        }
                        return rateDto;
                    }).collect(Collectors.toList());
                    cycleBuyDto.setDataList(dataList);
                }

                cycleBuyMetaDtoList.add(cycleBuyDto);
            });
        }
        return cycleBuyMetaDtoList;
    }

    /**
     * 查询商品上架并转为sku和商品上架关系map
     */
    private Map<Long, ItemShelfRespDto> queryShelfAndToSkuIdMap(ShelfReqDto shelfReqDto) {
        // Up to 10000 shelf rows are read in one page. A result code other than "0" throws a
        // BizException with the remote code and message, and no rows give an immutable empty map.
        // A duplicate SKU id keeps the first row.
        RestResponse<PageInfo<ItemShelfRespDto>> pageInfoRestResponse = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 10000);

        if (!"0".equals(pageInfoRestResponse.getResultCode())) {
            throw new BizException(pageInfoRestResponse.getResultCode(), pageInfoRestResponse.getResultMsg());
        }

        PageInfo<ItemShelfRespDto> itemShelfRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);

        if (itemShelfRespDtoPageInfo == null || CollectionUtils.isEmpty(itemShelfRespDtoPageInfo.getList())) {
            return Collections.EMPTY_MAP;
        }

        List<ItemShelfRespDto> list = itemShelfRespDtoPageInfo.getList();

        return list.stream().collect(Collectors.toMap(ItemShelfRespDto::getSkuId, itemShelfRespDto -> itemShelfRespDto, (e1, e2) -> e1));
    }

    /**
     * 从sku列表里筛选出已上架的sku，并组装价格、库存和积分
     */
    private <T extends ItemSkuRespDto> List<T> filterOnSelfSkuAndModifyAndOther(List<T> orgSkuList, Long itemId, Long shopId, List<ItemShelfRespDto> itemShelfInfoList
            , CommonItemInfo commonItemInfo, boolean queryStock, Integer busType) {
        // Returns an immutable empty list for a null shop or no SKUs, and null when there are no
        // shelf rows. Otherwise it returns the SKUs that have a shelf row in this shop, changed in
        // place with the shelf price, stock, on-shelf status, retail price and integral.
        logger.info("店铺id={}，商品id={}", shopId, itemId);
        if (null == shopId || CollectionUtils.isEmpty(orgSkuList)) {
            return Collections.EMPTY_LIST;
        }

        // 按照商品上架记录，以 shopId + skuId 进行分组
        Map<String, List<ItemShelfRespDto>> shopIdMap = new HashedMap();
        if (CollectionUtils.isNotEmpty(itemShelfInfoList) && itemShelfInfoList.size() > 0) {
            // The key is the shop id followed by the SKU id with no separator; for example, shop 7
            // and SKU 12 give "712". The filter below builds the same key from the requested shop.
            shopIdMap = itemShelfInfoList.stream().collect(Collectors.groupingBy(itemShelfRespDto -> itemShelfRespDto.getShopId() + itemShelfRespDto.getSkuId().toString()));
        }

        if (shopIdMap.size() == 0) {
            logger.error("无上架信息itemId={}，shopId={}", itemId, shopId);
            return null;
        }

        if (CollectionUtils.isEmpty(itemShelfInfoList)) {
            logger.info("商品上架记录为空");
            return Collections.EMPTY_LIST;
        }
        Map<String, List<ItemShelfRespDto>> finalSkuShelfMap = itemShelfInfoList.stream().collect(Collectors.groupingBy(itemShelfRespDto -> itemShelfRespDto.getShopId() + itemShelfRespDto.getSkuId().toString()));

        //商品库存组装
        Map<String, Long> stockMap = new HashMap<>();
        // With queryStock, one batched stock query covers the shelf rows of the current shop.
        // busType is passed when given; otherwise queryItemStock defaults it to ordinary.
        if(queryStock){
            List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
            itemShelfInfoList.forEach(dto->{
                // 判断是否为当前 店铺的
                if (dto.getShopId().equals(shopId)) {
                    ShelfReqDto shelfReqDto = new ShelfReqDto();
                    shelfReqDto.setShopId(shopId);
                    shelfReqDto.setSkuId(dto.getSkuId());
                    if (busType != null) {
                        shelfReqDto.setBusType(busType);
                    }
                    shelfReqDtos.add(shelfReqDto);
                }
            });
            stockMap = queryItemStock(shelfReqDtos);
        }

        Map<String,Long> finalStockMap = stockMap;

        return orgSkuList.stream()
                // 筛选出上架sku
                .filter(itemSkuInfoRespDto -> CollectionUtils.isNotEmpty(finalSkuShelfMap.get(shopId.toString() + itemSkuInfoRespDto.getId())))
                .map(itemSkuInfoRespDto -> {
                    //取第一条上架记录
                    ItemShelfRespDto itemShelfRespDto = finalSkuShelfMap.get(shopId.toString() + itemSkuInfoRespDto.getId()).get(0);
                    itemSkuInfoRespDto.setPrice(itemShelfRespDto.getPrice());

                    //商品库存组装
                    Long stock = finalStockMap.get(itemShelfRespDto.getShopId() + itemShelfRespDto.getSkuId().toString());
                    // A SKU with no stock entry gets shelf amount 0. This applies to every SKU
                    // when queryStock is false.
                    itemSkuInfoRespDto.setShelfAmount(stock == null ? 0 : stock);
                    itemSkuInfoRespDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());

                    //上架商品价格组装
                    if (CollectionUtils.isNotEmpty(itemSkuInfoRespDto.getItemPriceList())) {
                        for (ItemPriceRespDto itemPriceRespDto : itemSkuInfoRespDto.getItemPriceList()) {
                            // The RETAIL_PRICE entry and the SKU's sale price both take the shelf
                            // price.
                            if ("RETAIL_PRICE".equals(itemPriceRespDto.getPriceType())) {
                                itemSkuInfoRespDto.setSalePrice(itemShelfRespDto.getPrice());
                                itemPriceRespDto.setPrice(itemShelfRespDto.getPrice());
                            }
                        }
                    }
                    //商品所需积分组装
                    if (itemShelfRespDto.getShelfIntegral() != null) {
                        Long cashIntegral = itemShelfRespDto.getShelfIntegral().getCashIntegral();
                        BigDecimal cashAmount = itemShelfRespDto.getShelfIntegral().getCashAmount();
                        //上架商品独立积分
                        itemSkuInfoRespDto.setCashIntegral(cashIntegral);
                        itemSkuInfoRespDto.setCashAmount(cashAmount);
                        //spu级别积分
                        if (commonItemInfo!=null) {
                            // The item-level cash type, and for base info the rule remark, are
                            // filled only while still null, so later SKUs do not replace them.
                            if (commonItemInfo.getCashType() == null) {
                                commonItemInfo.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                            }
                            if (commonItemInfo instanceof ItemBaseInfoRespDto) {
                                if (commonItemInfo.getRuleRemark() == null) {
                                    commonItemInfo.setRuleRemark(itemShelfRespDto.getShelfIntegral().getRuleRemark());
                                }
                            }
                            // For list items, the item keeps the lowest cash amount and, at a cash
                            // amount of 0, the SKU with fewer integral points. Starting empty,
                            // SKUs (5, 100) then (3, 80) leave (3, 80), and a later (8, 50) is
                            // ignored. With the item at (0, 200), a SKU (0, 150) replaces it.
                            if (commonItemInfo instanceof ItemInfoRespDto) {
                                ItemInfoRespDto itemInfoRespDto = (ItemInfoRespDto) commonItemInfo;
                                if (itemInfoRespDto.getCashAmount() != null && itemInfoRespDto.getCashAmount().compareTo(cashAmount) <= 0) {
                                    //spu为0时，积分以最小的
                                    if ((itemInfoRespDto.getCashAmount() == null || itemInfoRespDto.getCashAmount().compareTo(BigDecimal.ZERO) == 0)
                                            && (null == itemInfoRespDto.getCashIntegral() || itemInfoRespDto.getCashIntegral() > cashIntegral)) {
                                        itemInfoRespDto.setCashAmount(cashAmount);
                                        itemInfoRespDto.setCashIntegral(cashIntegral);
                                    }
                                }
                                else {
                                    // 价格小于 则 更新积分
                                    itemInfoRespDto.setCashAmount(cashAmount);
                                    itemInfoRespDto.setCashIntegral(cashIntegral);
                                }
                            }
                        }
                    }
                    return itemSkuInfoRespDto;
                }).collect(Collectors.toList());
    }

    /**
     * 查询捆绑商品库存
     *
     * @param itemId
     * @param shopId
     */
    private Map<Long, Long> queryBundleItemStock(Long itemId, Long shopId) {
        // Bundle stock for each SKU is the minimum, over the components with known stock, of
        // component stock divided by component quantity. Components at 10 per 3 and 9 per 2 give
        // min(3, 4) = 3. A SKU with no known component stock maps to null.
        List<BundleItemRespDto> bundleItemRespDtos = itemQueryApi.queryBundleItem(itemId).getData();

        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        //设置查询条件
        bundleItemRespDtos.forEach(bundleItemRespDto -> {
            ShelfReqDto shelfReqDto = new ShelfReqDto();
            shelfReqDto.setShopId(shopId);
            shelfReqDto.setSkuId(bundleItemRespDto.getSubSkuId());
            shelfReqDtos.add(shelfReqDto);
        });

        Map<String, Long> subStockMap = queryItemStock(shelfReqDtos);

        Map<Long, List<BundleItemRespDto>> skuMap = bundleItemRespDtos.stream().collect(Collectors.groupingBy(BundleItemRespDto::getSkuId));
        Map<Long, Long> stockMap = Maps.newHashMap();

        skuMap.forEach((skuId, bundleItems) -> {
            //根据子商品数量计算主商品可购数量
            Long minStock = null;
            for (BundleItemRespDto bundleItemRespDto : bundleItems) {
                Long stock = subStockMap.get(shopId + "" + bundleItemRespDto.getSubSkuId());

                if (null == stock) {
                    //查不到子商品库存时跳过
                    continue;
                }
                // Dividing the component stock by the quantity drops the remainder, so 9 units at
                // 2 per bundle allow 4 bundles.
                stock = stock / bundleItemRespDto.getNum().intValue();

                if (null == minStock) {
                    minStock = stock;
                    continue;
                }

                if (stock < minStock) {
                    minStock = stock;
                }
            }
            stockMap.put(skuId, minStock);
        });

        return stockMap;
    }

    /**
     * 查询商品库存
     */
    protected Map<String, Long> queryItemStock(List<ShelfReqDto> shelfReqDtos) {
        // Empty input or an empty answer gives an immutable empty map. A missing busType is set to
        // ordinary on the passed DTOs themselves. Results are keyed by shop id followed by SKU id
        // with no separator, and a duplicate keeps the first value.
        if (CollectionUtils.isEmpty(shelfReqDtos)) {
            return Collections.EMPTY_MAP;
        }
        shelfReqDtos.forEach(shelfReqDto -> {
            if (shelfReqDto.getBusType() == null) {
                shelfReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
            }
        });

        ItemStorageBranchQueryReqDto queryReqDto = new ItemStorageBranchQueryReqDto();
        queryReqDto.setShelfList(shelfReqDtos);

        List<ItemStorageQueryRespDto> respDtos = itemStorageQueryApi.queryBranchItemStorage(queryReqDto).getData();
        if (CollectionUtils.isEmpty(respDtos)) {
            return Collections.EMPTY_MAP;
        }

        return respDtos.stream().collect(Collectors.toMap(dto -> dto.getShopId() +dto.getSkuId().toString(), ItemStorageQueryRespDto::getAvaNum, (e1, e2) -> e1));
    }


    /**
     * Entries are keyed as "item_detail_" followed by the item id and shop id with no separator.
     * deleteCache removes a key here and from cacheService together.
     */
    private final ConcurrentHashMap<String, ItemDetailInfoRespDto> localItemDetail = new ConcurrentHashMap<>();



    /**
     * Supplies an organization's warehouse codes to queryInventory, which turns them into one
     * availability row per warehouse and cargo code.
     */
    @Autowired
    IWarehouseSupplyRelApi warehouseSupplyRelApi;

	/**
	 * Builds the detail of one item in one shop: search by id, a visit record, and per-SKU
	 * distribution fees for the user's commander type. It adds the SKUs on shelf with batched
	 * stock, bundle stock, defined attributes and shop info. Unless the busType is integral, it
	 * then adds the cheapest item activity with its SKUs and the price-based fee.
	 */
	@SuppressWarnings("unchecked")
	private ItemDetailInfoRespDto doQueryItemDetail(Long itemId, Long shopId, Integer itemType, Integer busType, Long userId) {
		ItemSearchQueryReqDto queryReqDto = new ItemSearchQueryReqDto();
		queryReqDto.setInstanceId(context.instanceId());
		queryReqDto.setTenantId(context.tenantId());
		queryReqDto.setItemIds(Lists.newArrayList(itemId));
		queryReqDto.setItemType(itemType);
		queryReqDto.setShopId(shopId);
		queryReqDto.setBusType(busType);
		// Page 1 of size 1 is requested, so only the first search hit is used.
		ItemSearchRespDto searchRespDto = itemQueryApi.queryByKeyword(JSON.toJSONString(queryReqDto), 1, 1).getData();
		if (null == searchRespDto || null == searchRespDto.getPageInfo() || CollectionUtils.isEmpty(searchRespDto.getPageInfo().getList())) {
			return null;
		}
		// Fee handling here uses the context's user id, while the visit record and the per-SKU
		// fees below use the userId argument.
		this.handledistributionFee(searchRespDto, context.userId());
		// A shop visit row is inserted on every detail view that has both a shop and a user.
		if(Objects.nonNull(shopId) && Objects.nonNull(userId)){
			VisitShopEo visitShopEo = new VisitShopEo();
			visitShopEo.setShopId(shopId);
			visitShopEo.setVisitTime(new Date());
			visitShopEo.setUserId(userId);

			logger.info("保存分销员或者消费者进入商品详情的店铺访问记录：{}", JSON.toJSONString(visitShopEo));
			visitShopDas.insert(visitShopEo);
		}
		ItemRespDto itemRespDto = searchRespDto.getPageInfo().getList().get(0);
		ItemDetailInfoRespDto itemDetailInfoRespDto = new ItemDetailInfoRespDto();

		ItemBaseInfoRespDto itemBaseInfo = new ItemBaseInfoRespDto();
		CubeBeanUtils.copyProperties(itemBaseInfo, itemRespDto);
		itemBaseInfo.setItemMediasList(itemRespDto.getItemMediasList());

		List<PropNameRespDto> basePropList = RestResponseHelper.extractData(itemQueryApi.queryItemBasePropList(itemId));
		itemBaseInfo.setBasePropList(basePropList);

		// 查询商品sku 分销信息填充
		List<ItemSkuInfoRespDto> itemSkuList = Lists.newArrayList();
		CubeBeanUtils.copyCollection(itemSkuList, itemRespDto.getItemSkuList(), ItemSkuInfoRespDto.class);
		List<DistributionFeeDto> distributionFeeDtoList = itemRespDto.getDistributionFeeList();

		logger.info("查询商品详情，当前会员id(分销员id):{}", userId);
		// Per-SKU fees apply only when the item has fee entries, a userId is given, and that
		// user's commander record has status 1.
		if (CollectionUtils.isNotEmpty(distributionFeeDtoList) && userId != null) {
			Integer distribType = null ;
			if(Objects.nonNull(userId)){
				Long memberId = RestResponseHelper.extractData(memberInfoExtQueryApi.queryMemberIdByUserId(userId));
				if(Objects.nonNull(memberId)){
					CommanderInfoRespDto commanderInfoRespDto = RestResponseHelper.extractData(commanderInfoQueryApi.queryByMemberId(memberId));
					if(Objects.nonNull(commanderInfoRespDto) && Integer.valueOf(1).equals(commanderInfoRespDto.getStatus())) {
						distribType = commanderInfoRespDto.getDistribType();
					}
				}
			}
			if (distribType != null) {
				List<DistributionFeeDto> targetDistributionFeeDtos = Lists.newArrayList();
				for (DistributionFeeDto distributionFeeDto : distributionFeeDtoList) {
					if (distribType.equals(distributionFeeDto.getDistribType())) {
						targetDistributionFeeDtos.add(distributionFeeDto);
					}
				}
				// Fees are keyed by shop id followed by SKU id with no separator and are read with
				// the requested shopId, so only that shop's fees reach the SKUs. A duplicate key
				// keeps the first entry.
				Map<String, DistributionFeeDto> distributionFeeDtoMap = targetDistributionFeeDtos.stream()
						.collect(Collectors.toMap(e -> (e.getShopId() + e.getSkuId().toString()), e -> e, (e1, e2) -> e1));
				// 设置每个sku金额
				itemSkuList.forEach(sku -> {
					DistributionFeeDto feeDto = distributionFeeDtoMap.get(shopId + sku.getId().toString());
					if (feeDto != null) {
						sku.setDistribution(1);
						sku.setDistributionFee(feeDto.getAmount());
					}
				});
				// 设置最小分销金额
				BigDecimal min = targetDistributionFeeDtos.stream().filter(feeDto -> feeDto.getShopId().equals(itemRespDto.getShopId()))
						.map(DistributionFeeDto::getAmount).sorted().min(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
				// The item fee is the smallest matching amount for the search hit's shop, cut to
				// two decimals by setScale mode 1 (ROUND_DOWN), so 4.567 becomes 4.56. With no
				// entry for that shop, the fee falls back to 0.00 and distribution is still set to
				// 1.
				if (min != null) {
					itemBaseInfo.setDistribution(1);
					itemBaseInfo.setDistributionFee(min.setScale(2, 1));
				}
			}
		}

		// queryStock is true here, so stock comes from one batched storage query for this shop and
		// busType.
		itemBaseInfo.setItemSkuList(filterOnSelfSkuAndModifyAndOther(itemSkuList, itemId, shopId, itemRespDto.getItemShelfInfoList(),
				itemBaseInfo, true, busType));
		// Bundle items replace each SKU's shelf amount with the component-derived stock. A SKU
		// absent from that map gets null.
		if (ItemTypeEnum.BUNDLE.getType().equals(itemRespDto.getType())) {
			final Map<Long, Long> bundleItemStockMap = queryBundleItemStock(itemId, shopId);
			itemBaseInfo.getItemSkuList()
					.forEach(itemSkuInfoRespDto -> itemSkuInfoRespDto.setShelfAmount(bundleItemStockMap.get(itemSkuInfoRespDto.getId())));
		}
		/**
		 * 查询商品附加属性
		 */
		PageInfo<ItemAttributesRespDto> itemAttrPage = itemQueryApi
				.queryItemAttrById(itemRespDto.getId(), 1, 1).getData();
		// Only the first attribute record's attrs JSON is parsed into the defined-attribute DTO;
		// blank attrs leave it unset.
		if (null != itemAttrPage && CollectionUtils.isNotEmpty(itemAttrPage.getList())) {
			String attrs = itemAttrPage.getList().get(0).getAttrs();
			if (StringUtils.isNotEmpty(attrs)) {
				ItemDefineAttrDto itemDefineAttrDto = JSON.parseObject(attrs, ItemDefineAttrDto.class);
				itemBaseInfo.setItemDefineAttrDto(itemDefineAttrDto);
			}
		}
        if (shopId != null) {
        	ShopBaseDto shopBaseDto = shopQueryApi.queryBaseById(shopId).getData();
    		ShopInfoRespDto shopInfo = new ShopInfoRespDto();
    		if (shopBaseDto != null) {
				CubeBeanUtils.copyProperties(shopInfo, shopBaseDto);
    		}
    		itemDetailInfoRespDto.setShop(shopInfo);
        }
        itemBaseInfo.setSaleCount(itemRespDto.getSalesCount());
        itemDetailInfoRespDto.setItemBaseInfo(itemBaseInfo);

        //只是积分类商品时，直接返回，不需要获取促销活动
        if (ItemBusTypeEnum.INTEGRAL.getType().equals(busType)) {
			return  itemDetailInfoRespDto;
		}

		// Activities for the item are loaded first. The cheapest price entry then chooses which
		// one is kept, provided it is in this list and has participating SKUs.
		ItemForActivityInfoRespDto activityInfoRespDto = activityService.queryActivityByItemId(itemId, shopId);
		ItemActivityPriceQueryReqDto reqDto = new ItemActivityPriceQueryReqDto();
		reqDto.setItemId(itemId);
		reqDto.setShopId(shopId);
		Map<String, List<ItemActivityPriceDto>> priceDtoMap = activityService.queryItemActivityPriceDtos(reqDto);
		// Past the integral return, shopId must be non-null, since its toString builds the key.
		// The key has the same shop-then-item form used in setItemActivityInfo.
		List<ItemActivityPriceDto> priceDtos = priceDtoMap.get(shopId.toString() + itemId);
		if (CollectionUtils.isNotEmpty(priceDtos)) {
			ItemActivityPriceDto minPirce = getMinItemActivityPriceDto(priceDtos);
			if (CollectionUtils.isNotEmpty(minPirce.getActivityList())) {
				ActivitySimpleInfoDto simpleInfoDto = minPirce.getActivityList().get(0);
				Optional<ItemActivityInfoRespDto> optional = activityInfoRespDto.getItemActivityInfo().stream()
						.filter(activity -> activity.getId().equals(simpleInfoDto.getActivityId())).findAny();
				if (optional.isPresent()) {
					List<ActivityItemRespDto> items = getJoinItems(itemId, simpleInfoDto.getActivityId(), shopId);
					if (CollectionUtils.isNotEmpty(items)) {
						ItemActivityInfoRespDto itemActivityInfoRespDto = getItemActivityInfo(simpleInfoDto, items);
						activityInfoRespDto.setItemActivityInfo(Lists.newArrayList(itemActivityInfoRespDto));
						// 设置活动价的Sku
						setItemActivitySkus(items, simpleInfoDto, itemDetailInfoRespDto);
					}
				}
			}
			// The fee reset runs whenever price entries exist, even when no activity SKUs were
			// attached above.
			Integer distributionType = getDistributionType();
			resetDistributionFee(distributionType, itemDetailInfoRespDto.getItemBaseInfo(), minPirce);
		}
		// Without activity SKUs the activity list is cleared, so the detail shows an activity only
		// when it has SKUs on this item.
		if (CollectionUtils.isEmpty(itemDetailInfoRespDto.getItemBaseInfo().getActivitySkus())) {
			activityInfoRespDto.setItemActivityInfo(null);
		}
		itemDetailInfoRespDto.setActivityInfoRespDto(activityInfoRespDto);
		return itemDetailInfoRespDto;
	}

	/***
	 * 组装ItemActivityInfoRespDto
	 */
	private ItemActivityInfoRespDto getItemActivityInfo(ActivitySimpleInfoDto activitySimpleInfoDto, List<ActivityItemRespDto> items) {
		ItemActivityInfoRespDto activityInfoRespDto = new ItemActivityInfoRespDto();
		ActivityRespDto respDto = activityQueryApi.queryActivityDetail(activitySimpleInfoDto.getActivityId()).getData();
		CubeBeanUtils.copyProperties(activityInfoRespDto, respDto);
		// The sold count is original stock minus remaining stock, summed over the participating
		// SKUs; for example, 100 and 40 give 60.
		Long totalNum = items.stream().mapToLong(ActivityItemRespDto::getOriginalStock).sum();
		Long remainNum = items.stream().mapToLong(ActivityItemRespDto::getRemainingStock).sum();
		activityInfoRespDto.setTotalNum(totalNum);
		activityInfoRespDto.setRemainNum(remainNum);
		activityInfoRespDto.setSoldNum(totalNum - remainNum);
		activityInfoRespDto.setActivityType(ActivityType.getByType(activitySimpleInfoDto.getActivityTemplateId()));
		return activityInfoRespDto;
	}

	/**
	 * 查询活动参加活动商品
	 */
	private <T extends ItemSkuRespDto> List<ActivityItemRespDto> getJoinItems(long itemId, Long activityId, Long shopId) {
		// Returns the remote data as it comes, which can be null or empty; the callers check it
		// with CollectionUtils before use.
		ActivityItemQueryReqDto queryReqDto = new ActivityItemQueryReqDto();
		queryReqDto.setItemId(itemId);
		queryReqDto.setShopId(shopId);
		queryReqDto.setActivityId(activityId);
		List<ActivityItemRespDto> respDtos = activityItemQueryApi.queryAll(queryReqDto).getData();

		return respDtos;
	}

	/**
	 * 设置商品详情促销的Sku
	 */
	private void setItemActivitySkus(List<ActivityItemRespDto> activityItems, ActivitySimpleInfoDto activityInfo,
			ItemDetailInfoRespDto itemDetailInfo) {
		if (CollectionUtils.isEmpty(activityItems)) {
			return;
		}
		// Activity items are indexed by SKU id, and a duplicate keeps the first. SKUs not in the
		// activity are left out of activitySkus.
		Map<Long, ActivityItemRespDto> activityItemMap = activityItems.stream()
				.collect(Collectors.toMap(ActivityItemRespDto::getSkuId, e -> e, (e1, e2) -> e1));
		List<ItemSkuInfoRespDto> activitySkus = Lists.newArrayList();
		itemDetailInfo.getItemBaseInfo().getItemSkuList().forEach(sku -> {
			if (activityItemMap.containsKey(sku.getId())) {
				ItemSkuInfoRespDto activitySku = new ItemSkuInfoRespDto();
				CubeBeanUtils.copyProperties(activitySku, sku);

				// 活动价
				ActivityItemRespDto activityItem = activityItemMap.get(activitySku.getId());
				// The "活动价" entry holds the activity price and is appended to the activity copy's
				// price list and to the SKU's own price list. queryActivityItemDetail finds it by
				// this name to rename it for group activities.
				ItemPriceRespDto activityPrice = new ItemPriceRespDto();
				activityPrice.setName("活动价");
				activityPrice.setCurrency("元");
				activityPrice.setItemId(activityItem.getItemId());
				activityPrice.setSkuId(activityItem.getSkuId());
				activityPrice.setPrice(activityItem.getActivityPrice());
				activitySku.getItemPriceList().add(activityPrice);

				// For group and seckill activities, the copy shows the activity's remaining stock
				// instead of the shelf stock.
				if (activityInfo.getActivityTemplateId().equals(ActivityType.GROUP_ACTIVITY.getId())
						|| activityInfo.getActivityTemplateId().equals(ActivityType.SECKILL_ACTIVITY.getId())) {
					activitySku.setShelfAmount(activityItem.getRemainingStock());
				}
				sku.getItemPriceList().add(activityPrice);

				activitySkus.add(activitySku);
			}
		});
		itemDetailInfo.getItemBaseInfo().setActivitySkus(activitySkus);
	}
	/**
	 * Picks a shop for an order's SKUs. It first tries a range shop of the seller that has every
	 * SKU on shelf and enough stock, then a shop whose delivery area covers the address. It
	 * returns null when neither matches or nothing is on shelf.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Long queryItemMatchShop(ItemMatchShopQueryReqDto matchShopQueryReqDto) {
		// An empty SKU list throws a BizException before any search.
		if (CollectionUtils.isEmpty(matchShopQueryReqDto.getSkuList())) {
			throw new BizException("商品不能为空");
		}
		MatchShopAndItemDto matchShopAndItemDto = this.packMatchShopItemParam(matchShopQueryReqDto);
		if (matchShopAndItemDto == null || matchShopAndItemDto.getItemIdMap() == null) {
			return null;
		}

		List<Long> rangeShopList = matchShopAndItemDto.getRangeShopList();
		Map<Long, List<ItemRespDto>> itemIdMap = matchShopAndItemDto.getItemIdMap();
		// Range matching uses the range shop list returned by the same search that grouped the
		// items.
		Long rangeShopId = getRangeShopId(rangeShopList,matchShopQueryReqDto,itemIdMap,matchShopQueryReqDto.getSellerId());
		if(rangeShopId != null){
			return rangeShopId;
		}
		return getShippingShopId(matchShopQueryReqDto.getAddress(),itemIdMap,matchShopQueryReqDto);
	}

	/**
	 * Tries the delivery-area match first, with a search without coordinates, then the range match
	 * with the caller's original coordinates. It returns null when nothing matches.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Long queryItemMatchOnlineShop(ItemMatchShopQueryReqDto matchShopQueryReqDto) {
		if (CollectionUtils.isEmpty(matchShopQueryReqDto.getSkuList())) {
			throw new BizException("商品不能为空");
		}
		// The copy keeps the original coordinates for the range search, because lon and lat are
		// cleared on the caller's request before the first search.
		ItemMatchShopQueryReqDto matchO2OShopQueryReqDto = new ItemMatchShopQueryReqDto();
		BeanUtils.copyProperties(matchShopQueryReqDto,matchO2OShopQueryReqDto);
		matchShopQueryReqDto.setLon(null);
		matchShopQueryReqDto.setLat(null);
		MatchShopAndItemDto matchShopAndItemDto = this.packMatchShopItemParam(matchShopQueryReqDto);
		// 没有在架商品时无可匹配的店铺
		if (matchShopAndItemDto == null) {
			return null;
		}

		Map<Long, List<ItemRespDto>> itemIdMap = matchShopAndItemDto.getItemIdMap();
		Long shopId = getShippingShopId(matchShopQueryReqDto.getAddress(),itemIdMap,matchShopQueryReqDto);
		if(shopId != null){
			return shopId;
		}
		MatchShopAndItemDto matchO2OShopAndItemDto = this.packMatchShopItemParam(matchO2OShopQueryReqDto);
		if (matchO2OShopAndItemDto == null) {
			return null;
		}
		Map<Long, List<ItemRespDto>> o2oItemIdMap = matchO2OShopAndItemDto.getItemIdMap();
		List<Long> rangeO2OShopList = matchO2OShopAndItemDto.getRangeShopList();

		return getRangeShopId(rangeO2OShopList,matchO2OShopQueryReqDto,o2oItemIdMap,matchShopQueryReqDto.getSellerId());
	}



    /**
     * Searches on-shelf items by the requested item ids, up to 10000 rows, adding the location
     * only when both coordinates are set. It returns the rows grouped by item id together with the
     * search's range shop list, or null when nothing is found.
     */
    private MatchShopAndItemDto packMatchShopItemParam(final ItemMatchShopQueryReqDto matchShopQueryReqDto) {
		List<Long> itemIds = matchShopQueryReqDto.getSkuList().stream().map(ItemMatchSkuReqDto::getItemId).collect(Collectors.toList());
		ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
		itemSearchQueryReqDto.setItemIds(itemIds);
		itemSearchQueryReqDto.setStatus(ShelfStatusEnum.ON_SHELF.getCode());
		if(matchShopQueryReqDto.getLon() != null && matchShopQueryReqDto.getLat() != null){
			itemSearchQueryReqDto.setLon(matchShopQueryReqDto.getLon());
			itemSearchQueryReqDto.setLat(matchShopQueryReqDto.getLat());
		}

		ItemSearchRespDto itemSearchRespDto = RestResponseHelper
				.extractData(itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, 1, 10000));
		if (null == itemSearchRespDto || itemSearchRespDto.getPageInfo() == null
				|| CollectionUtils.isEmpty(itemSearchRespDto.getPageInfo().getList())) {
			return null;
		}
		List<ItemRespDto> itemList = itemSearchRespDto.getPageInfo().getList();
		List<Long> rangeShopList =itemSearchRespDto.getRangeShopList();

		// Rows sharing an item id are kept together in one list, and getMatchAllSkuMatchShopIds
		// and isContainItem read shelf and shop data from these lists.
		Map<Long, List<ItemRespDto>> itemIdMap = itemList.stream().collect(Collectors.groupingBy(ItemRespDto::getId));
		MatchShopAndItemDto matchShopAndItemDto = new MatchShopAndItemDto();
		matchShopAndItemDto.setRangeShopList(rangeShopList);
		matchShopAndItemDto.setItemIdMap(itemIdMap);
		return matchShopAndItemDto;
    }

    /**
     * Builds "item_detail_" followed by the item id and shop id with no separator; for example,
     * item 12 and shop 7 give "item_detail_127". The key is removed from the local map and from
     * the cache service.
     */
    public void deleteCache(long itemId, long shopId) {
        String cacheKey = "item_detail_" + itemId + shopId;
        localItemDetail.remove(cacheKey);
        cacheService.delCache(cacheKey);
    }

    /**
     * Candidates are shops where every item is on shelf with business type 1. They are narrowed to
     * the seller's shops whose delivery area covers the address, and the first with enough stock
     * for every SKU is returned.
     */
    private Long getShippingShopId(Address adress, Map<Long, List<ItemRespDto>> itemIdMap, ItemMatchShopQueryReqDto matchShopQueryReqDto) {
        Set<Long> matchShopIds = getMatchAllSkuMatchShopIds(itemIdMap);
        List<Long> ids = getMatchDeliveryAreaShopIds(adress, matchShopIds, matchShopQueryReqDto.getSellerId());
        if (CollectionUtils.isNotEmpty(ids)) {
            for (Long shopId : ids) {
                if (isEnoughStock(shopId, matchShopQueryReqDto.getSkuList())) {
                    return shopId;
                }
            }
        }
        return null;
    }

    /**
     * 获取匹配到的店铺 运营模式指定配送区域的情况下
     *
     * @param address
     * @param shopIds
     * @param sellerId
     * @return
     */
    private List<Long> getMatchDeliveryAreaShopIds(Address address, Set<Long> shopIds, Long sellerId) {
        List<Long> ids = new ArrayList<>();
        for (Long shopId : shopIds) {

            // One full shop query, with the "ALL" section list, is made per candidate. Shops of
            // other sellers or outside the delivery area are dropped, and the order follows set
            // iteration.
            ShopDto shopDto = RestResponseHelper.extractData(shopQueryApi.queryById(shopId, new String[]{"ALL"}));
            if (shopDto != null && sellerId.equals(shopDto.getSellerId())) {
                List<DeliveryAreaDto> deliveryAreaDtoList = shopDto.getDeliveryAreaDtoList();
                boolean inDeliveryArea = checkOnLineShippingAddress(address, deliveryAreaDtoList);
                if (inDeliveryArea) {
                    ids.add(shopId);
                }
            }
        }
        return ids;
    }

    /**
     * 再指定配送区域下，是否在配送区域中
     *
     * @param address
     * @param deliveryAreaDtoList
     * @return
     */
    private boolean checkOnLineShippingAddress(Address address, List<DeliveryAreaDto> deliveryAreaDtoList) {
        if (CollectionUtils.isEmpty(deliveryAreaDtoList)) {
            return false;
        }
        if (address == null) {
            return false;
        }
        String provinceCode = address.getProvinceCode();
        String cityCode = address.getCityCode();
        String areaCode = address.getDistrictCode();
        // A match at any one level is enough: a province, city or district code equal to that of
        // any configured area. Blank address codes never match, and a null address or no areas
        // give false.
        for (DeliveryAreaDto deliveryAreaDto : deliveryAreaDtoList) {
            if (org.apache.commons.lang3.StringUtils.isNotBlank(provinceCode) && provinceCode.equals(deliveryAreaDto.getProvCode())) {
                return true;
            }
            if (org.apache.commons.lang3.StringUtils.isNotBlank(cityCode) && cityCode.equals(deliveryAreaDto.getCityCode())) {
                return true;
            }
            if (org.apache.commons.lang3.StringUtils.isNotBlank(areaCode) && areaCode.equals(deliveryAreaDto.getAreaCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有足够的库存
     *
     * @param shopId
     * @param itemId
     * @param skuId
     * @param num
     * @return
     */
    private boolean isEnoughStock(Long shopId, Long itemId, Long skuId, Integer num) {
        // 查询可下单的库存
        Long stock = this.queryVirStorage(shopId, itemId, skuId);
        // Compares as ints, with enough meaning stock is at least the quantity, so stock 5 with
        // quantity 5 passes. A null stock counts as not enough.
        if (stock == null) {
            return false;
        }
        return stock.intValue() >= num.intValue();
    }

    /**
     * 是否有足够的库存
     *
     * @param shopId
     * @param skuList
     * @return
     */
    private boolean isEnoughStock(Long shopId, List<ItemMatchSkuReqDto> skuList) {
        // Every SKU must pass, and the first short one returns false. Each check is a separate
        // storage call.
        for (ItemMatchSkuReqDto itemMatchSkuReqDto : skuList) {
            if (!isEnoughStock(shopId, itemMatchSkuReqDto.getItemId(), itemMatchSkuReqDto.getSkuId(), itemMatchSkuReqDto.getNum())) {
                return false;
            }
        }
        return true;
    }

    /**
     * For each item id, collects the shops where a shelf row is ON_SHELF and the item's shop entry
     * has business type 1. It then keeps only the shops common to every item; {1, 2, 3} and {2, 3,
     * 4} give {2, 3}.
     */
    private Set<Long> getMatchAllSkuMatchShopIds(Map<Long, List<ItemRespDto>> itemIdMap) {
        List<Set<Long>> shopIdSetList = new ArrayList<>();
        for (Long itemId : itemIdMap.keySet()) {
            List<ItemRespDto> list = itemIdMap.get(itemId);
            Set<Long> shopIdSet = new HashSet<>();
            for (ItemRespDto itemRespDto : list) {
                List<ItemShelfRespDto> itemShelfInfoList = itemRespDto.getItemShelfInfoList();
                List<ItemShopRespDto> itemShopList = itemRespDto.getItemShopList();
                Map<Long, ItemShopRespDto> itemSHopMap = itemShopList.stream().collect(Collectors.toMap(ItemShopRespDto::getShopId, itemShopRespDto -> itemShopRespDto));
                for (ItemShelfRespDto itemShelfRespDto : itemShelfInfoList) {
                    ItemShopRespDto itemShopRespDto = itemSHopMap.get(itemShelfRespDto.getShopId());
                    if (ShelfStatusEnum.ON_SHELF.getCode() == itemShelfRespDto.getStatus() &&
                            itemShopRespDto != null && itemShopRespDto.getBusinessType() != null &&
                            itemShopRespDto.getBusinessType().equals(1)) {
                        shopIdSet.add(itemShopRespDto.getShopId());
                    }
                }
            }
            shopIdSetList.add(shopIdSet);
        }
        // With a single item its set is returned as it is, with no intersection step.
        if (shopIdSetList.size() == 1) {
            return shopIdSetList.get(0);
        }

        // The first item's set is filtered by membership in each later set, which yields the
        // intersection.
        Set<Long> shopIdsFirst = shopIdSetList.get(0);
        //取交集
        Set<Long> intersectionSet = shopIdsFirst.stream().filter(shopId -> {
            for (int i = 0; i < shopIdSetList.size(); i++) {
                if (i == 0) {
                    continue;
                } else {
                    Set<Long> shopIdSet = shopIdSetList.get(i);
                    if (!shopIdSet.contains(shopId)) {
                        return false;
                    }
                }
            }
            return true;
        }).collect(Collectors.toSet());
        return intersectionSet;
    }

    /**
     * 获取配送范围的合适店铺
     *
     * @param rangeShopList
     * @param matchShopQueryReqDto
     * @param itemIdMap
     * @return
     */
    private Long getRangeShopId(List<Long> rangeShopList, ItemMatchShopQueryReqDto matchShopQueryReqDto,
                                Map<Long, List<ItemRespDto>> itemIdMap, Long sellerId) {
        if (CollectionUtils.isEmpty(rangeShopList)) {
            return null;
        }
        // Range shops are tried in list order. The first that belongs to the seller, holds every
        // SKU on shelf and has enough stock is returned.
        for (Long shopId : rangeShopList) {
            if (isMatchShop(shopId, matchShopQueryReqDto, itemIdMap, sellerId)) {
                if (isEnoughStock(shopId, matchShopQueryReqDto.getSkuList())) {
                    return shopId;
                }
            }
        }
        return null;
    }

    //查询该店铺是否在货架上
    private boolean isMatchShop(Long shopId, ItemMatchShopQueryReqDto matchShopQueryReqDto, Map<Long, List<ItemRespDto>> itemIdMap, Long sellerId) {
        ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(shopId));
        if (!sellerId.equals(shopBaseDto.getSellerId())) {
            return false;
        }
        // Every requested SKU must be on shelf in this shop among its item's rows, so one miss
        // rejects the shop.
        for (ItemMatchSkuReqDto itemMatchSkuReqDto : matchShopQueryReqDto.getSkuList()) {
            List<ItemRespDto> itemList = itemIdMap.get(itemMatchSkuReqDto.getItemId());
            if (!isContainItem(shopId, itemList, itemMatchSkuReqDto.getSkuId())) {
                return false;
            }
        }
        return true;
    }

    //查询该店铺是否在货架上
    private boolean isContainItem(Long shopId, List<ItemRespDto> itemList, Long skuId) {
        if (CollectionUtils.isEmpty(itemList)) {
            return false;
        }
        for (ItemRespDto itemRespDto : itemList) {
            List<ItemShelfRespDto> itemShelfInfoList = itemRespDto.getItemShelfInfoList();
            // An item row without shelf rows returns false at once, ending the search for this
            // SKU.
            if (CollectionUtils.isEmpty(itemShelfInfoList)) {
                return false;
            }
            //key: shopId + skuId + status
            Map<String, ItemShelfRespDto> shopMap = itemShelfInfoList.stream()
                    .collect(Collectors.toMap(dto -> dto.getShopId() + dto.getSkuId() + "" + dto.getStatus(), itemShelfRespDto -> itemShelfRespDto));
            // shopId and skuId are Long, so they are added as numbers before the string is built,
            // and the status code is then appended. Shop 7, SKU 12 and status 1 give "191". The
            // map keys are built with the same expression form.
            if (shopMap.get(shopId + skuId + "" + ShelfStatusEnum.ON_SHELF.getCode()) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the ordinary-busType detail's base info with its SKU list replaced by the activity
     * SKUs. For group activities the "活动价" entry is renamed "拼团活动价". A missing detail gives null.
     */
    public ItemBaseInfoRespDto queryActivityItemDetail(Long activityId, Long itemId, Long shopId, Long userId) {
        ItemDetailInfoRespDto itemDetailInfoDto = doQueryItemDetail(itemId, shopId, null, ItemBusTypeEnum.ORDINARY.getType(), userId);
        if (null == itemDetailInfoDto) {
            return null;
        }
        ItemBaseInfoRespDto itemBaseInfo = itemDetailInfoDto.getItemBaseInfo();
        if (null != itemDetailInfoDto.getActivityInfoRespDto() && CollectionUtils.isNotEmpty(itemDetailInfoDto.getActivityInfoRespDto()
                .getItemActivityInfo())) {
            ActivityType activityType = itemDetailInfoDto.getActivityInfoRespDto().getItemActivityInfo().get(0).getActivityType();
            if (ActivityType.GROUP_ACTIVITY.equals(activityType)) {
                itemBaseInfo.getActivitySkus().forEach(activitySku -> activitySku.getItemPriceList().forEach(itemPrice -> {
                    if ("活动价".equals(itemPrice.getName())) {
                        itemPrice.setName("拼团活动价");
                    }
                }));
            }
        }
        // When the detail has no activity SKUs, activitySkus is null, and so the returned SKU list
        // is null too.
        itemBaseInfo.setItemSkuList(itemBaseInfo.getActivitySkus());
        return itemBaseInfo;
    }

    /**
     * Loads the item, SKU, attribute and media details and converts them to the change-apply DTO,
     * with busType defaulting to ordinary. For a shop, it adds the cycle-buy configuration and the
     * first extract code. A missing item or SKU list gives null.
     */
    @Override
    public ItemChangeApplyDetailDto getDetailByItemId(Long shopId, Long itemId, Integer busType) {
        ItemDetailRespDto itemDetailRespDto = itemQueryApi.queryItemDetail(itemId, "sku,attributes,medias", null).getData();
        if (null == itemDetailRespDto || null == itemDetailRespDto.getItem() || null == itemDetailRespDto.getItemSkuList()) {
            logger.info("查询商品不存在 itemId={}, itemDetailRespDto={}", itemId, JSONObject.toJSONString(itemDetailRespDto));
            return null;
        }
        // busType is never null past this point, so getByItemDetailRespDto takes the shop-filled
        // branch whenever a shop id is given.
        if (busType == null) {
            busType = ItemBusTypeEnum.ORDINARY.getType();
        }
        ItemChangeApplyDetailDto itemChangeApplyDetailDto = getByItemDetailRespDto(shopId, itemDetailRespDto, busType);

        if (shopId != null && itemId != null) {
            RestResponse<List<ItemCycleBuyRespDto>> itemCycleBuyResp = itemCycleBuyQueryApi.queryItemCycleBuy(shopId, itemId);
            if (itemCycleBuyResp != null && "0".equals(itemCycleBuyResp.getResultCode())) {
                List<ItemCycleBuyRespDto> itemCycleBuyRespDtoList = itemCycleBuyResp.getData();
                if (CollectionUtils.isNotEmpty(itemCycleBuyRespDtoList)) {
                    List<ItemCycleBuyDto> itemCycleBuyDtoList = Lists.newLinkedList();
                    CubeBeanUtils.copyCollection(itemCycleBuyDtoList, itemCycleBuyRespDtoList, ItemCycleBuyDto.class);
                    itemChangeApplyDetailDto.setItemCycleBuyDtoList(itemCycleBuyDtoList);
                }
            }
        }

        //提货码的获取
        if (shopId != null && itemId != null) {
            ItemAuthExtractCodeReqDto extractCodeReqDto = new ItemAuthExtractCodeReqDto();
            extractCodeReqDto.setTargetId(shopId);
            extractCodeReqDto.setItemId(itemId);
            RestResponse<List<ItemAuthExtractCodeRespDto>> extractResp = itemExtQueryApi.queryExaractCodeByShelf(extractCodeReqDto);
            List<ItemAuthExtractCodeRespDto> extractCodeRespDtos = RestResponseHelper.extractData(extractResp);
            if (CollectionUtils.isNotEmpty(extractCodeRespDtos)) {
                itemChangeApplyDetailDto.setItemAuthId(extractCodeRespDtos.get(0).getItemAuthId());
                itemChangeApplyDetailDto.setExternalCode(extractCodeRespDtos.get(0).getExternalCode());
            }
        }
        if (CollectionUtil.isNotEmpty(itemChangeApplyDetailDto.getSkuList())) {
            // Distinct non-blank SKU bar codes are joined by commas, for example "A1,B2". They
            // replace the item bar code read from attributes whenever the SKU list is not empty.
            String barCode = itemChangeApplyDetailDto.getSkuList().stream().filter(c -> StrUtil.isNotBlank(c.getBarCode())).map(c -> c.getBarCode()).distinct().collect(Collectors.joining(","));
            itemChangeApplyDetailDto.setItemBarCode(barCode);
        }
        return itemChangeApplyDetailDto;
    }

    /**
     * For each on-shelf request, the stored detail of its shop, item and busType is reloaded.
     * Front and shop directories, distribution settings and points deduction are copied onto the
     * request, and then one ON_SHELF event is raised for all requests. An empty list raises
     * nothing.
     */
    public void getApp(List<ItemOnShelfReqDto> itemOnShelfReqDtos) {

        logger.info("======>小程序端商品上架初始参数: {}", JSON.toJSONString(itemOnShelfReqDtos));

        if (CollectionUtils.isNotEmpty(itemOnShelfReqDtos)) {
            for (int i = 0; i < itemOnShelfReqDtos.size(); i++) {
                ItemChangeApplyDetailDto detailByItemId = getDetailByItemId(itemOnShelfReqDtos.get(i).getShopId(), itemOnShelfReqDtos.get(i).getSkus().get(0).getItemId(), itemOnShelfReqDtos.get(i).getBusType());
                if (detailByItemId != null) {
                    ItemOnShelfReqDto itemOnShelfReqDto = itemOnShelfReqDtos.get(i);
                    itemOnShelfReqDto.setFrontDirIds(detailByItemId.getFrontDirList());
                    itemOnShelfReqDto.setShopDirIds(detailByItemId.getShopDirs());
                    if (detailByItemId.getSkuList().get(i).getDistributionSet() != null) {
                        DistributionSetReqDto distributionSet = new DistributionSetReqDto();
                        distributionSet.setFirstLevelAmount(detailByItemId.getSkuList().get(i).getDistributionSet().getFirstLevelAmount());
                        distributionSet.setCreatePerson(detailByItemId.getSkuList().get(i).getDistributionSet().getCreatePerson());
                        distributionSet.setItemId(detailByItemId.getSkuList().get(i).getDistributionSet().getItemId());
                        distributionSet.setSetType(detailByItemId.getSkuList().get(i).getDistributionSet().getSetType());
                        distributionSet.setShopId(detailByItemId.getSkuList().get(i).getDistributionSet().getShopId());
                        distributionSet.setSkuId(detailByItemId.getSkuList().get(i).getDistributionSet().getSkuId());
                        distributionSet.setTenantId(detailByItemId.getSkuList().get(i).getDistributionSet().getTenantId());
                        distributionSet.setUpdatePerson(detailByItemId.getSkuList().get(i).getDistributionSet().getUpdatePerson());
                        distributionSet.setValueType(detailByItemId.getSkuList().get(i).getDistributionSet().getValueType());
                        distributionSet.setInstanceId(detailByItemId.getSkuList().get(i).getDistributionSet().getInstanceId());
                        distributionSet.setSecondLevelAmount(detailByItemId.getSkuList().get(i).getDistributionSet().getSecondLevelAmount());
                        itemOnShelfReqDto.getSkus().get(i).setDistributionSet(distributionSet);
                    }
                    PointsDeductionReqDto pointsDeductionReqDto = new PointsDeductionReqDto();
                    if (detailByItemId.getSkuList().get(i).getPointsDeductionDto() != null) {
                        pointsDeductionReqDto.setId(detailByItemId.getSkuList().get(i).getPointsDeductionDto().getId());
                        pointsDeductionReqDto.setCustom(detailByItemId.getSkuList().get(i).getPointsDeductionDto().getCustom());
                        pointsDeductionReqDto.setMaxPoints(detailByItemId.getSkuList().get(i).getPointsDeductionDto().getMaxPoints());
                        pointsDeductionReqDto.setMinPoints(detailByItemId.getSkuList().get(i).getPointsDeductionDto().getMinPoints());
                        pointsDeductionReqDto.setTargetTemplateIdList(detailByItemId.getSkuList().get(i).getPointsDeductionDto().getTargetTemplateIdList());
                    } else {
                        // Without stored points deduction settings, the SKU gets custom 1 with min
                        // and max points of 2.
                        pointsDeductionReqDto.setCustom(1);
                        pointsDeductionReqDto.setMaxPoints(2);
                        pointsDeductionReqDto.setMinPoints(2);
                    }
                    itemOnShelfReqDto.getSkus().get(i).setPointsDeductionDto(pointsDeductionReqDto);
                    itemOnShelfReqDto.setRefresh(Boolean.TRUE);
                }
            }
            // All requests go to onShelfHandler in one ServiceEvent carrying the ON_SHELF code and
            // name, including those whose detail lookup returned null.
            ServiceEvent<?> serviceEvent = new ServiceEvent<>(ItemEventCodeEnum.ON_SHELF.getCode(), ItemEventCodeEnum.ON_SHELF.getName(), itemOnShelfReqDtos);
            logger.info("======>小程序端商品上架参数: {}", JSON.toJSONString(serviceEvent));
            onShelfHandler.handle(serviceEvent);
        }
    }

    /**
     * Validates the time and ranking parameters and forwards them, with the context instance and
     * tenant and the paging values, to the category ranking report. The report page is copied into
     * a PageInfo, and the list stays unset when the report has no rows.
     */
    @Override
    public PageInfo<CategoryStatisticsRespDto> queryCategoryStatistics(ItemStatisticsReqDto itemStatisticsReqDto, Integer pageNum, Integer pageSize) {
        checkParams(itemStatisticsReqDto);

        ItemCategoryRankingReqDto itemCategoryRankingReqDto = new ItemCategoryRankingReqDto();
        BeanCopierUtils.copy(itemStatisticsReqDto, itemCategoryRankingReqDto);
        setInstanceAndTenantId(itemCategoryRankingReqDto);
        itemCategoryRankingReqDto.setPageNum(pageNum);
        itemCategoryRankingReqDto.setPageSize(pageSize);

        logger.info("iItemAnalyzeApi.itemCategoryRanking参数：{}", JSON.toJSONString(itemCategoryRankingReqDto));

        RestResponse<Page<ItemCategoryRankingRespDto>> restResponse = iItemAnalyzeApi.itemCategoryRanking(itemCategoryRankingReqDto);
        PageInfo<CategoryStatisticsRespDto> categoryStatisticsRespDtoPage = new PageInfo<>();
        // pageNum and pageSize are preset so that a null report still returns them; the copy below
        // may overwrite them with the report's values.
        categoryStatisticsRespDtoPage.setPageNum(pageNum);
        categoryStatisticsRespDtoPage.setPageSize(pageSize);

        Page<ItemCategoryRankingRespDto> itemCategoryRankingRespDtoPage = RestResponseHelper.extractData(restResponse);
        if (null != itemCategoryRankingRespDtoPage) {
            BeanCopierUtils.copy(itemCategoryRankingRespDtoPage, categoryStatisticsRespDtoPage);
            if (CollectionUtils.isNotEmpty(itemCategoryRankingRespDtoPage.getData())) {
                categoryStatisticsRespDtoPage.setList(
                        BeanCopierUtils.copyList(itemCategoryRankingRespDtoPage.getData(), CategoryStatisticsRespDto.class));
            }
        }

        return categoryStatisticsRespDtoPage;
    }

    /**
     * Follows the same flow as queryCategoryStatistics against the item ranking report, returning
     * item rows.
     */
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

    /**
     * Requires time type, start, end and ranking type; a null request or any empty field throws
     * INVALID_PARAM through BizExceptionHelper. No paging is applied, and an empty report gives an
     * empty list.
     */
    @Override
    public List<CategoryPercentageStatisticsRespDto> queryCategoryPercentageStatistics(CategoryPercentageStatisticsReqDto categoryPercentageStatisticsReqDto) {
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
        List<CategoryPercentageStatisticsRespDto> categoryPercentageStatisticsRespDtoList = Lists.newArrayList();

        List<ItemCategoryPercentageRespDto> itemCategoryPercentageRespDtoList = RestResponseHelper.extractData(restResponse);
        if (CollectionUtils.isNotEmpty(itemCategoryPercentageRespDtoList)) {
            categoryPercentageStatisticsRespDtoList = BeanCopierUtils.copyList(itemCategoryPercentageRespDtoList, CategoryPercentageStatisticsRespDto.class);
        }
        return categoryPercentageStatisticsRespDtoList;
    }

    /**
     * Validated like the other statistics calls, except that the ranking type is not required. The
     * sales detail report page is copied into a PageInfo.
     */
    @Override
    public PageInfo<SaleDetailStatisticsRespDto> querySaleDetailStatistics(ItemSaleStatisticsReqDto itemSaleStatisticsReqDto, Integer pageNum, Integer pageSize) {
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

    /**
     * Throws INVALID_PARAM when the request is null or when the time type, start, end or ranking
     * type is null or empty.
     */
    private void checkParams(ItemStatisticsReqDto itemStatisticsReqDto) {
        if (null == itemStatisticsReqDto
                || StringUtils.isEmpty(itemStatisticsReqDto.getTimeType())
                || StringUtils.isEmpty(itemStatisticsReqDto.getStartTime())
                || StringUtils.isEmpty(itemStatisticsReqDto.getEndTime())
                || StringUtils.isEmpty(itemStatisticsReqDto.getRankingType())) {
            BizExceptionHelper.throwBizException(ItemModuleExceptionCode.INVALID_PARAM);
        }
    }

    private void setInstanceAndTenantId(BaseReqDto baseReqDto) {
        baseReqDto.setInstanceId(context.instanceId());
        baseReqDto.setTenantId(context.tenantId());
    }

    /**
     * Resolves the area name to a shop id and pages that shop's ordinary items for the busType. A
     * blank name or an unknown area throws a BizException, and an empty search gives an empty
     * page.
     */
    @Override
    public PageInfo<ItemInfoRespDto> queryItemPageByArea(String areaName, Integer busType, Integer pageNum, Integer pageSize) {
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
        String filter = JSON.toJSONString(itemQueryReqDto);
        RestResponse<ItemSearchRespDto> restResponse = itemQueryApi.queryByKeyword(filter, pageNum, pageSize);
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(restResponse);
        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();
        if (null != itemSearchRespDto && null != itemSearchRespDto.getPageInfo()
                && !CollectionUtils.isEmpty(itemSearchRespDto.getPageInfo().getList())) {
            List<ItemInfoRespDto> list = this.getItemInfoRespDtoList(itemSearchRespDto.getPageInfo().getList());
            BeanUtils.copyProperties(itemSearchRespDto.getPageInfo(), pageInfo);
            pageInfo.setList(list);
            return pageInfo;
        }
        return pageInfo;
    }

    /**
     * Returns true when at least one on-shelf row exists for the shop, item and SKU; a size-1 page
     * is enough for the check.
     */
    @Override
    public Boolean isOnshelf(Long shopId, Long itemId, Long skuId) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setSkuId(skuId);
        shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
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
        shelfReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1000).getData();
        if (PageInfoUtil.isNotEmpty(pageInfo)) {
            // Up to 1000 shelf rows of ordinary busType are read, and their prices are sorted
            // ascending; rows priced 9.90 and 8.50 give 8.50.
            List<BigDecimal> prices = pageInfo.getList().stream().map(ItemShelfRespDto::getPrice).sorted().collect(Collectors.toList());
            return prices.get(0);
        }
        return null;
    }

    /**
     * Lists every delivery type with all the rate options of its rate enum. A delivery type other
     * than day, week or month gets an empty list.
     */
    @Override
    public List<ItemDetailCycleBuyDto> getCycleBuyConfig() {
        List<ItemDetailCycleBuyDto> itemDetailCycleBuyDtoList = Lists.newArrayList();
        Stream.of(CycleBuyDeliveryTypeEnum.values()).forEach(cycleType -> {
            ItemDetailCycleBuyDto itemDetailCycleBuyDto = new ItemDetailCycleBuyDto();
            itemDetailCycleBuyDto.setCode(cycleType.getCode());
            itemDetailCycleBuyDto.setName(cycleType.getName());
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

	/**
	 * Builds the collection (COLLECT) or browse history. On-shelf entries are re-queried one by
	 * one through queryItemPageDepth, tagged with their collection or browse id and time, and
	 * given stock and status. They are then merged with the off-shelf entries and sorted newest
	 * first.
	 */
	@Override
	public PageInfo<ItemInfoBCRespDto> queryBCItemInfo(ItemBCReqDto itemBCReqDto, Integer pageNum, Integer pageSize) {
		PageInfo<ItemInfoBCRespDto> pageBCInfo = new PageInfo();
		PageInfo<ItemRespDto> itemRespDtoPageInfo = new PageInfo<>();
		List<ItemInfoBCRespDto> itemInfoBCList = new ArrayList<>();
		List<ItemInfoBCRespDto> itemInfoBCListTemp = new ArrayList<>();
		PageInfo<ItemRespDto> itemRespPageInfo = new PageInfo<>();
		// COLLECT reads collected items and collected off-shelf items. Any other type reads the
		// browse history and its off-shelf items.
		if (itemBCReqDto.getItemBCType().equals(ItemBCTypeEnum.COLLECT.getCode())) {
			itemRespPageInfo = RestResponseHelper.extractData(collectionApi.queryCollectionItem(pageNum, pageSize));
			itemRespDtoPageInfo = RestResponseHelper.extractData(collectionApi.queryCollectionOffShelfItem(pageNum, pageSize));
		} else {
			itemRespPageInfo = RestResponseHelper.extractData(itemUserBrowseQueryApi.queryUserBrowse(pageNum, pageSize));
			itemRespDtoPageInfo = RestResponseHelper.extractData(itemUserBrowseQueryApi.queryCollectionOffShelfItem(pageNum, pageSize));
		}
		// With no on-shelf page the result is empty, even if off-shelf entries exist.
		if (!PageInfoUtil.isNotEmpty(itemRespPageInfo)) {
			return pageBCInfo;
		}

		List<ItemRespDto> itemRespDtoList = itemRespPageInfo.getList();
		List<Long> itemIds = itemRespDtoList.stream().map(ItemRespDto::getItemId).collect(Collectors.toList());
		List<Long> shopIds = itemRespDtoList.stream().map(ItemRespDto::getShopId).collect(Collectors.toList());
		PageInfo<ItemInfoRespDto> itemInfoRespDtoPageInfo = new PageInfo<>();
		PageInfo<ItemInfoRespDto> pageInfoTemp = new PageInfo<>();
		List<ItemInfoRespDto> listTemp = new ArrayList<>();
		// One depth query is made per entry, pairing item and shop ids by index, each with page
		// size 1.
		for (int i = 0; i < itemIds.size(); i++) {
			ItemDepthQueryReqDto itemDepthQueryReqDto = new ItemDepthQueryReqDto();
			itemDepthQueryReqDto.setItemIds(String.valueOf(itemIds.get(i)));
			itemDepthQueryReqDto.setShopId(shopIds.get(i));
			pageInfoTemp = queryItemPageDepth(itemDepthQueryReqDto, 1, 1);
			if (CollectionUtil.isNotEmpty(pageInfoTemp.getList())) {
				listTemp.addAll(pageInfoTemp.getList());
			}
		}

		// When no entry is found on shelf, only the off-shelf entries are returned, with status 0
		// and no paging metadata.
		if (CollectionUtil.isEmpty(listTemp)) {
			if (CollectionUtils.isNotEmpty(itemRespDtoPageInfo.getList())) {
				//已下架
				CubeBeanUtils.copyCollection(itemInfoBCListTemp, itemRespDtoPageInfo.getList(), ItemInfoBCRespDto.class);
				//未上架
				for (ItemInfoBCRespDto itemInfoBCRespDto : itemInfoBCListTemp) {
					itemInfoBCRespDto.setStatus(0);
				}
				itemInfoBCList.addAll(itemInfoBCListTemp);
			}
			pageBCInfo.setList(itemInfoBCListTemp);
			return pageBCInfo;
		}

		itemInfoRespDtoPageInfo.setList(listTemp);
		//上架
		CubeBeanUtils.copyProperties(pageBCInfo, itemRespPageInfo, "list", "navigatepageNums");
		CubeBeanUtils.copyCollection(itemInfoBCList, itemInfoRespDtoPageInfo.getList(), ItemInfoBCRespDto.class);
		// Matching on both item and shop id copies the collection or browse id and time onto each
		// result. Results with no match keep them unset.
		for (ItemInfoBCRespDto itemInfoBCRespDto : itemInfoBCList) {
			for (ItemRespDto itemRespDto : itemRespDtoList) {
				if (itemInfoBCRespDto.getItemId().equals(itemRespDto.getItemId()) && itemInfoBCRespDto.getShopId().equals(itemRespDto.getShopId())) {
					itemInfoBCRespDto.setItemBCId(itemRespDto.getItemBCId());
					itemInfoBCRespDto.setItemBCTime(itemRespDto.getItemBCTime());
				}
			}
		}
		// Stock and status are set with one batched storage query for the on-shelf results before
		// the off-shelf rows are added.
		setOtherInfo(itemInfoBCList);
		// Off-shelf entries get status 0 and are appended after the on-shelf ones, before the sort
		// by time.
		if (CollectionUtils.isNotEmpty(itemRespDtoPageInfo.getList())) {
			//未上架
			CubeBeanUtils.copyCollection(itemInfoBCListTemp, itemRespDtoPageInfo.getList(), ItemInfoBCRespDto.class);
			for (ItemInfoBCRespDto itemInfoBCRespDto : itemInfoBCListTemp) {
				itemInfoBCRespDto.setStatus(0);
				//取第一个sku的第一个价格
				BigDecimal price = itemInfoBCRespDto.getItemSkuList().get(0).getItemPriceList().get(0).getPrice();
				itemInfoBCRespDto.setSellPrice(price);
			}
			itemInfoBCList.addAll(itemInfoBCListTemp);
		}
		//倒序
		itemInfoBCList = itemInfoBCList.stream().sorted(Comparator.comparing(ItemInfoRespDto::getItemBCTime).reversed()).collect(Collectors.toList());
		pageBCInfo.setList(itemInfoBCList);
		return pageBCInfo;
	}

	/**
	 * 转换为相应对象
	 */
	@Override
	public List<ItemInfoRespDto> convert2ItemInfoRespDtoList(List<ItemRespDto> itemRespDtos) {
		List<ItemInfoRespDto> list = this.convertToItemInfoRespDto(itemRespDtos);
		// 查询活动信息
		this.setItemActivityInfo(list, false);
		// 查询周期购信息
		if (CollectionUtils.isNotEmpty(list)) {
			list.stream().filter(item -> item.getShelfType() == null && item.getShopId() != null
							&& item.getItemId() != null)
					.forEach(item -> {
						RestResponse<List<ItemCycleBuyRespDto>> itemCycleBuyResp =
								itemCycleBuyQueryApi.queryItemCycleBuy(item.getShopId(), item.getItemId());
						if ("0".equals(itemCycleBuyResp.getResultCode())
								&& CollectionUtils.isNotEmpty(itemCycleBuyResp.getData())) {
							item.setShelfType(ShelfTypeEnum.PERIOD.getType());
						} else {
							item.setShelfType(ShelfTypeEnum.NORMAL.getType());
						}
					});
		}
		return list;
	}

	@Override
	public Integer countByFreightTemplateId(Long freightTemplateId) {
		// A null count from the item service becomes 0.
		RestResponse<Integer> restResponse = itemQueryApi.countByFreightTemplateId(freightTemplateId);
		Integer count = RestResponseHelper.extractData(restResponse);
		if (count == null) {
			count = 0;
		}
		return count;
	}
	/**
	 * 设置库存，状态信息
	 */
	public List<ItemInfoBCRespDto> setOtherInfo(List<ItemInfoBCRespDto> list) {
		ItemStorageBranchQueryReqDto itemStorageBranchQueryReqDto = new ItemStorageBranchQueryReqDto();
		List<ShelfReqDto> selfList = new ArrayList<>();
		// One shelf key per SKU of each item, carrying item, shop, SKU and busType, is sent in a
		// single branch storage query.
		List<List<ShelfReqDto>> selfs = list.stream()
				.map(itemInfoBCRespDto -> {
					// 获取itemSkuList
					List<ItemSkuRespDto> itemSkuList = itemInfoBCRespDto.getItemSkuList();
					// 每个sku创建一个ShelfReqDto对象，并添加到List中
					List<ShelfReqDto> ShelfReqDtos = new ArrayList<>();
					for (ItemSkuRespDto itemSkuRespDto : itemSkuList) {
						Long itemId = itemInfoBCRespDto.getItemId();
						Long skuId = itemSkuRespDto.getId();
						Long shopId = itemInfoBCRespDto.getShopId();
						ShelfReqDto itemShelfReqDto = new ShelfReqDto();
						itemShelfReqDto.setItemId(itemId);
						itemShelfReqDto.setShopId(shopId);
						itemShelfReqDto.setSkuId(skuId);
						itemShelfReqDto.setBusType(itemInfoBCRespDto.getBusType());
						ShelfReqDtos.add(itemShelfReqDto);
					}
					return ShelfReqDtos;
				})
				.collect(Collectors.toList());

		for (List<ShelfReqDto> shelfReqDtos : selfs) {
			selfList.addAll(shelfReqDtos);
		}
		itemStorageBranchQueryReqDto.setShelfList(selfList);
		RestResponse<List<ItemStorageQueryRespDto>> listRestResponse = itemStorageQueryApi.queryBranchItemStorage(itemStorageBranchQueryReqDto);

		List<ItemStorageQueryRespDto> itemStorageQueryRespDtos = RestResponseHelper.extractData(listRestResponse);
		// Storage rows are grouped by skuId_shopId_busType, taken from each row's shelf record.
		// setStorageAndStatus builds the same key from the item and SKU.
		Map<String, List<ItemStorageQueryRespDto>> skuStorageMap =
				itemStorageQueryRespDtos.stream().collect(Collectors.groupingBy(selfItem -> selfItem.
						getItemShelfRespDto().getSkuId() + "_" + selfItem.getItemShelfRespDto().getShopId() + "_" + selfItem.getItemShelfRespDto().getBusType()));
		list = list.stream().map(item -> setStorageAndStatus(item, skuStorageMap)).collect(Collectors.toList());
		return list;
	}

	/*设置库存合计和上架状态*/
	private ItemInfoBCRespDto setStorageAndStatus(ItemInfoBCRespDto itemInfoBCRespDto,
												  Map<String, List<ItemStorageQueryRespDto>> skuStorageMap) {
		// Sums the available stock of the first storage row for each SKU; SKUs with 4 and 6 give
		// storage 10.
		List<ItemSkuRespDto> itemSkuList = itemInfoBCRespDto.getItemSkuList();
		ItemStorageQueryRespDto itemStorageQueryRespDto = new ItemStorageQueryRespDto();
		Long AvaNum = 0L;
		for (ItemSkuRespDto itemSkuRespDto : itemSkuList) {
			Long skuId = itemSkuRespDto.getId();
			Long shopId = itemInfoBCRespDto.getShopId();
			Integer busType = itemInfoBCRespDto.getBusType();
			String key = skuId + "_" + shopId + "_" + busType;
			List<ItemStorageQueryRespDto> itemStorageQueryRespDtos = skuStorageMap.get(key);
			itemStorageQueryRespDto = itemStorageQueryRespDtos.get(0);
			AvaNum = AvaNum + itemStorageQueryRespDto.getAvaNum();
		}
		itemInfoBCRespDto.setStorage(AvaNum);
		//按最后一个sku的上架信息判断状态
		if (itemStorageQueryRespDto.getItemShelfRespDto() != null
				&& ItemStatus.ITEM_ONSHELF.getStatus().equals(itemStorageQueryRespDto.getItemShelfRespDto().getStatus())) {
			itemInfoBCRespDto.setStatus(1);
		} else {//这里会有两种情况，1是上架为空，2是上架不为空，但是上架状态是下架
			itemInfoBCRespDto.setStatus(0);
		}
		return itemInfoBCRespDto;
	}


	/**
	 * Uses the first shelf row for the shop, item and SKU. With none, the status is WAIT_SHELF
	 * with its name, and price and amount stay null.
	 */
	@Override
	public ItemShelfStatusDto queryItemShelfStatus(Long shopId, Long itemId, Long skuId) {
		ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
		shelfQueryReqDto.setShopId(shopId);
		shelfQueryReqDto.setItemId(itemId);
		shelfQueryReqDto.setSkuId(skuId);
		List<ShelfQueryRespDto> shelfQueryRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryShelfList(shelfQueryReqDto));
		ItemShelfStatusDto itemShelfStatusDto = new ItemShelfStatusDto();
		itemShelfStatusDto.setShopId(shopId);
		itemShelfStatusDto.setItemId(itemId);
		itemShelfStatusDto.setSkuId(skuId);
		if (CollectionUtils.isNotEmpty(shelfQueryRespDtoList)) {
			ShelfQueryRespDto shelfQueryRespDto = shelfQueryRespDtoList.get(0);
			itemShelfStatusDto.setShelfStatus(shelfQueryRespDto.getStatus());
			itemShelfStatusDto.setShelfDesc(ShelfStatusEnum.getByCode(shelfQueryRespDto.getStatus()).getName());
			itemShelfStatusDto.setPrice(shelfQueryRespDto.getPrice());
			itemShelfStatusDto.setShelfAmount(shelfQueryRespDto.getShelfAmount());
		} else {
			itemShelfStatusDto.setShelfStatus(ShelfStatusEnum.WAIT_SHELF.getCode());
			itemShelfStatusDto.setShelfDesc(ShelfStatusEnum.WAIT_SHELF.getName());
		}
		return itemShelfStatusDto;
	}

	/**
	 * 查询用户对应的分销类型
	 *
	 * @param userId 用户ID
	 * @return 分销类型
	 */
	private Integer getDistTypeByUserId(Long userId) {
		Integer distribType = null;
		// Errors from the member or commander lookups are logged and give null, so fee handling is
		// skipped instead of failing the caller.
		if (userId != null) {
			try {
				Long memberId = RestResponseHelper.extractData(memberInfoExtQueryApi.queryMemberIdByUserId(userId));
				if (null != memberId) {
					CommanderInfoRespDto commanderInfoRespDto = RestResponseHelper.extractData(commanderInfoQueryApi.queryByMemberId(memberId));
					if (null != commanderInfoRespDto && Integer.valueOf(1).equals(commanderInfoRespDto.getStatus())) {
						distribType = commanderInfoRespDto.getDistribType();
					}
				}
			} catch (Exception e) {
				logger.error("根据用户ID:{}获取分销类型出现异常，e:{}", userId, e.getMessage(), e);
			}
		}
		return distribType;
	}

	/**
	 * Returns stock for each requested shop, SKU and cargo code, in request order. The data comes
	 * from the item center, or from the inventory center when userItemCenter is false. An empty
	 * request throws a BizException.
	 */
	private List<ItemStorageQueryDto> queryBranchItemStorage(StorageBranchQueryReqDto storageBranchQueryReqDto) {
		logger.info("queryBranchItemStorage参数>>>{}", JSON.toJSONString(storageBranchQueryReqDto));
		if (CollectionUtils.isEmpty(storageBranchQueryReqDto.getItemStorageList())) {
			throw new BizException("商品库存查询集合不能为空");
		}

		List<ItemStorageQueryDto> result = new ArrayList<>(storageBranchQueryReqDto.getItemStorageList().size());
		if (userItemCenter) {
			ItemStorageBranchQueryReqDto itemStorageBranchQueryReqDto = new ItemStorageBranchQueryReqDto();
			List<ShelfReqDto> selfList = new ArrayList<>(storageBranchQueryReqDto.getItemStorageList().size());
			CubeBeanUtils.copyCollection(selfList, storageBranchQueryReqDto.getItemStorageList(), ShelfReqDto.class);
			itemStorageBranchQueryReqDto.setShelfList(selfList);
			logger.info("批量查询商品库存参数>>>{}", JSON.toJSONString(itemStorageBranchQueryReqDto));
			RestResponse<List<ItemStorageQueryRespDto>> listRestResponse = itemStorageQueryApi.queryBranchItemStorage(itemStorageBranchQueryReqDto);
			List<ItemStorageQueryRespDto> itemStorageQueryRespDtoList = RestResponseHelper.extractData(listRestResponse);
			logger.info("批量查询商品库存结果>>>{}", JSON.toJSONString(itemStorageQueryRespDtoList));

			// Item-center rows are keyed shopId_skuId, and a duplicate keeps the first. Every
			// requested pair needs a row here, since avaNum is read from it directly.
			Map<String, ItemStorageQueryRespDto> itemStorageMap = itemStorageQueryRespDtoList.stream().collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId(), e -> e, (o1, o2) -> o1));
			for (ItemStorageQueryDto itemStorageQueryDto : storageBranchQueryReqDto.getItemStorageList()) {
				ItemStorageQueryDto itemStorageResultDto = new ItemStorageQueryDto();
				itemStorageResultDto.setShopId(itemStorageQueryDto.getShopId());
				itemStorageResultDto.setSkuId(itemStorageQueryDto.getSkuId());
				itemStorageResultDto.setCargoCode(itemStorageQueryDto.getCargoCode());
				ItemStorageQueryRespDto itemStorageQueryRespDto = itemStorageMap.get(itemStorageQueryDto.getShopId() + "_" + itemStorageQueryDto.getSkuId());
				itemStorageResultDto.setAvaNum(itemStorageQueryRespDto.getAvaNum());
				result.add(itemStorageResultDto);
			}
		} else {
			// The inventory path first checks that the cargo codes exist. An empty lookup throws a
			// BizException; otherwise queryInventory computes the amounts.
			List<String> cargoCodes = storageBranchQueryReqDto.getItemStorageList().stream().map(ItemStorageQueryDto::getCargoCode).collect(Collectors.toList());
			RestResponse<List<CargoRespDto>> cargoListRestResp = cargoQueryApi.listByCodes(cargoCodes);
			List<CargoRespDto> cargos = RestResponseHelper.extractData(cargoListRestResp);
			if (CollectionUtils.isEmpty(cargos)) {
				throw new BizException("货品在库存中心不存在");
			}
			result = queryInventory(storageBranchQueryReqDto);
		}
		return result;
	}


    /**
     * 批量查询库存
     *
     * @param storageBranchQueryReqDto 入参
     * @return 结果
     */
    private List<ItemStorageQueryDto> queryInventory(StorageBranchQueryReqDto storageBranchQueryReqDto) {
        logger.info("queryInventory参数>>>{}", JSON.toJSONString(storageBranchQueryReqDto));
        //验证参数
        Long shopId = storageBranchQueryReqDto.getItemStorageList().get(0).getShopId();
        logger.info("shopQueryApi.queryBaseById shopId={}",shopId);
        RestResponse<ShopBaseDto> shopBaseRestResp = shopQueryApi.queryBaseById(shopId);
        logger.info("shopQueryApi.queryBaseById getData{}", JSONObject.toJSONString(shopBaseRestResp.getData()));
        ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopBaseRestResp);
        Assert.notNull(shopBaseDto, "店铺查询为空 shopId={}", shopId );
        Long orgId = shopBaseDto.getOrganizationId();
        logger.info("getWarehouseCodeListByOrgId orgId={}",orgId);
        // The warehouse codes linked to the shop's organization decide which warehouses are
        // summed.
        List<String> warehouseCodeList = warehouseSupplyRelApi.getWarehouseCodeListByOrgId(orgId).getData();
        logger.info("getWarehouseCodeListByOrgId warehouseCodeList={}",warehouseCodeList);
        TcbjAvilableReqDto cargoStorageQueryReqDto = getTcbjAvilableReqDto(storageBranchQueryReqDto, warehouseCodeList);
        logger.info("[批量查询库存中心货品库存参数]>>>{}", JSON.toJSONString(cargoStorageQueryReqDto));
        //查询接口
        RestResponse<List<TcbjAvilableRespDto>> cargoStorageQueryRestResp = tcbjInventoryApi.avilableYingXiaoYun(cargoStorageQueryReqDto);
        List<TcbjAvilableRespDto> cargoStorageQueryRespDto = RestResponseHelper.extractData(cargoStorageQueryRestResp);
        logger.info("[批量查询库存中心货品库存结果]>>>{}", JSON.toJSONString(cargoStorageQueryRespDto));
        //封装结果
        Map<String, Double> availableNumMap = cargoStorageQueryRespDto.stream()
                .collect(Collectors.groupingBy(TcbjAvilableRespDto::getCargoCode,
                        Collectors.summingDouble(TcbjAvilableRespDto::getAvailable)));
        // Availability is summed per cargo code over all warehouses, so 3.0 in one and 5.0 in
        // another give 8.0. Entries sharing a cargo code get the same total.
        List<ItemStorageQueryDto> result = new ArrayList<>(storageBranchQueryReqDto.getItemStorageList().size());
        for (ItemStorageQueryDto itemStorageQueryDto : storageBranchQueryReqDto.getItemStorageList()) {
            ItemStorageQueryDto itemStorageResultDto = new ItemStorageQueryDto();
            itemStorageResultDto.setShopId(itemStorageQueryDto.getShopId());
            itemStorageResultDto.setSkuId(itemStorageQueryDto.getSkuId());
            itemStorageResultDto.setCargoCode(itemStorageQueryDto.getCargoCode());
            // A cargo code with no availability gives 0, and longValue drops fractions, so 8.9
            // becomes 8.
            Double availableNum = availableNumMap.getOrDefault(itemStorageQueryDto.getCargoCode(), 0D);
            itemStorageResultDto.setAvaNum(availableNum.longValue());
            result.add(itemStorageResultDto);
        }
        logger.info("queryInventory result>>>{}",JSON.toJSONString(result));
        return result;
    }

    // 每个仓库与每个货品编码组合成一条查询
    private TcbjAvilableReqDto getTcbjAvilableReqDto(StorageBranchQueryReqDto storageBranchQueryReqDto, List<String> warehouseCodeList) {
        TcbjAvilableReqDto cargoStorageQueryReqDto = new TcbjAvilableReqDto();
        List<TcbjAvilableReqDto> cargoStorageList = new ArrayList<>();
        // The number of rows is warehouses times entries; for example, 2 warehouses and 3 entries
        // give 6. No warehouse codes give an empty list.
        for (String warehouseCode : warehouseCodeList) {
            for (ItemStorageQueryDto itemStorageQueryDto : storageBranchQueryReqDto.getItemStorageList()) {
                TcbjAvilableReqDto tcbjAvilableReqDto = new TcbjAvilableReqDto();
                tcbjAvilableReqDto.setCargoCode(itemStorageQueryDto.getCargoCode());
                tcbjAvilableReqDto.setWarehouseCode(warehouseCode);
                cargoStorageList.add(tcbjAvilableReqDto);
            }
        }
        cargoStorageQueryReqDto.setList(cargoStorageList);
        return cargoStorageQueryReqDto;
    }
}
