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
import com.yx.tcbj.center.api.dto.request.ItemAuthExtractCodeReqDto;
import com.yx.tcbj.center.api.dto.request.ItemShelfQueryExtReqDto;
import com.yx.tcbj.center.api.dto.response.ItemAuthExtractCodeRespDto;
import com.yx.tcbj.center.api.query.IItemExtQueryApi;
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

/**
 * IItem implementation that turns module-level item list requests into shelf queries against the
 * item center, scoped by instance, tenant and channel.
 */
@Service
public class ItemImpl implements IItem {

    private static final Logger logger = LoggerFactory.getLogger(ItemImpl.class);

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

    @Value("${item.storage.userItemCenter:true}")
    private boolean userItemCenter;

    @Autowired
    private IEnablePriceConfigQueryApi enablePriceConfigQueryApi;

    @Resource
    private IItemExtQueryApi itemExtQueryApi;

    /**
     * Runs the paged item query with instance and tenant filled in, and returns only the page. The
     * shelf counts are left unset.
     */
    @Override
    public ItemListInfo query(ItemListQueryReqDto itemListQueryReqDto, Integer pageNum, Integer pageSize) {
        // Instance and tenant from the caller win. The context values are only used when the
        // request leaves them null.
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
     * Paged item query plus total, on-shelf, off-shelf and sold-out counts. The list and the
     * counts are fetched in parallel. Channel 1 limits the query to all ToB sellers, channel 2 to
     * the current user's own seller and shop, and any other channel value adds no seller filter.
     */
    @Override
    public ItemListInfo queryPage(ItemListQueryReqDto itemListQueryReqDto, Integer pageNum, Integer pageSize) {
        logger.info("分页查询商品数据参数开始 itemListQueryReqDto={}", JSON.toJSON(itemListQueryReqDto));
        ItemListInfo itemListInfo = new ItemListInfo();
        ItemShelfQueryExtReqDto itemShelfQueryReqDto = new ItemShelfQueryExtReqDto();
        //转换
        CubeBeanUtils.copyProperties(itemShelfQueryReqDto, itemListQueryReqDto);
        // The request calls it status while the shelf query calls it itemStatus, so it is set by
        // hand after the bean copy.
        itemShelfQueryReqDto.setItemStatus(itemListQueryReqDto.getStatus());
        itemShelfQueryReqDto.setBusType(itemListQueryReqDto.getBusType());
        // Instance and tenant always come from the context here and override any value in the
        // request. query() behaves differently: it only fills them when they are null.
        itemShelfQueryReqDto.setInstanceId(context.instanceId());
        itemShelfQueryReqDto.setTenantId(context.tenantId());
        // A single brand id from the request becomes a one-element brand list filter. Null leaves
        // the list unset.
        if (Objects.nonNull(itemListQueryReqDto.getBrandId())) {
            itemShelfQueryReqDto.setBrandIds(Lists.newArrayList(itemListQueryReqDto.getBrandId()));
        }
        // The back directory id maps to a one-element directory list. Null means no directory
        // filter.
        if (Objects.nonNull(itemListQueryReqDto.getBackDirId())) {
            itemShelfQueryReqDto.setDirIds(Lists.newArrayList(itemListQueryReqDto.getBackDirId()));
        }
        //为1时：Toboss
        if (Objects.nonNull(itemListQueryReqDto.getChannel())) {
            if (itemListQueryReqDto.getChannel() == 1) {
                SellerToBQueryReqDto sellerToBQueryReqDto = new SellerToBQueryReqDto();
                sellerToBQueryReqDto.setPageNum(1);
                // A single page of Integer.MAX_VALUE rows fetches every ToB seller in one call.
                // Their ids then become the seller filter.
                sellerToBQueryReqDto.setPageSize(Integer.MAX_VALUE);
                RestResponse<PageInfo<SellerToBListRespDto>> pageInfoRestResp = sellerExtQueryApi.queryPage(sellerToBQueryReqDto);
                PageInfo<SellerToBListRespDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResp);
                // With no ToB sellers, an empty result with all counts at 0 is returned. The item
                // query never runs without a seller filter on this channel.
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
                // Channel 2 limits the list to the seller bound to the current user's
                // organization, along with that seller's shop.
                Long currentUserOrgId = getCurrentUserOrgId(context.userId());
                RestResponse<SellerRespDto> sellerRestResp = sellerExtQueryApi.querySellerByOrganizationId(currentUserOrgId);
                SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerRestResp);
                // If no seller is found for the organization, an empty result with zero counts is
                // returned instead of an unscoped query.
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
                // A non-blank external code is resolved against the shelf authorizations of this
                // seller's shop. The matching item ids then replace any item-id filter copied from
                // the request.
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

        // ServiceContext state is bound to the calling thread. supplyAsync without an executor
        // runs on ForkJoinPool common-pool threads, so the request id and attachments are captured
        // here and set again inside each task. Downstream calls from those threads would otherwise
        // run without them.
        final Map<String, String> attachments = ServiceContext.getContext().getAttachments();
        String requestId = ServiceContext.getContext().get("yes.req.requestId").toString();
        CompletableFuture<PageInfo<ItemListRespDto>> itemListRespDtoPageInfoFuture = CompletableFuture.supplyAsync(() -> {
            // This must run before any remote call in the task, so the page query carries the
            // caller's request id and attachments.
            ServiceContext.getContext().set("yes.req.requestId", requestId);
            attachments.forEach((k, v) -> ServiceContext.getContext().setAttachment(k, v));
            return getItemShelfPageInfo(itemListQueryReqDto, pageNum, pageSize, itemShelfQueryReqDto);
        });

        // The count runs on the same filter object as the page query, so the totals follow the
        // same seller, shop, brand, directory and item-id limits.
        final CompletableFuture<ItemShelfCountRespDto> itemShelfCountFuture = CompletableFuture.supplyAsync(() -> {
            // This is the same context copy as in the page task. The count call below needs it
            // too.
            ServiceContext.getContext().set("yes.req.requestId", requestId);
            attachments.forEach((k, v) -> ServiceContext.getContext().setAttachment(k, v));
            logger.info("分页查询商品数据参数3 开始 itemShelfQueryReqDto={}", JSON.toJSON(itemShelfQueryReqDto));
            ItemShelfCountRespDto itemShelfCountRespDto = RestResponseHelper.extractData(itemQueryApi.countShelfItemPost(itemShelfQueryReqDto));
            logger.info("分页查询商品数据参数3 结束 itemShelfCountRespDto={}", JSON.toJSON(itemShelfCountRespDto));
            return itemShelfCountRespDto;
        });

        // Both tasks are already running at this point. The actual waiting happens in the get()
        // calls below.
        CompletableFuture.allOf(itemListRespDtoPageInfoFuture, itemShelfCountFuture);
        try {
            // get() blocks until the page task ends. An exception from either task lands in the
            // catch below, and any fields not yet set on itemListInfo stay unset.
            itemListInfo.setPageInfo(itemListRespDtoPageInfoFuture.get());
            // Counts default to 0 so that a null count response still yields a full set of
            // numbers.
            Long totalNum = 0L;
            Long onShelfNum = 0L;
            Long offShelfNum = 0L;
            Long sellOutNum = 0L;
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

}
