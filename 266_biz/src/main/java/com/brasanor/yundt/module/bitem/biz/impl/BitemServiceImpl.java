/*
 * Serves item lists and item details for the B2B storefront by combining many remote query APIs:
 * the item search index, shelf data, inventory, policy prices, promotions, customers and shops.
 * List queries turn an ItemDepthQueryReqDto into an ItemSearchQueryReqDto, narrow it by shop
 * scope, customer buy authorization and an optional in-stock filter, run queryItemByDirIdDepth,
 * and convert the hits into ItemInfoRespDto rows with on-shelf skus, stock, prices, tags and unit
 * names. Dropship requests (order type 6) skip the search index: products come from the merchant's
 * CSP product list and CSP inventory, are matched to local items by long code, and are paged in
 * memory. Branch stock is read from logical inventory when userItemCenter is on, and from each
 * shop's warehouse otherwise; big-B requests skip stock. The inventory-filtered dropship page runs
 * batches on one shared bounded pool and copies the caller's ServiceContext into each worker.
 */
package com.brasanor.yundt.module.bitem.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.api.biz.csp.ICspDropshipInventoryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerTypeQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsLogicInventoryTotalQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.inventory.ITcbjInventoryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoStorageQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.constant.ItemInventoryStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjAvilableReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.TcbjAvilableRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLogicInventoryTotalRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseTypeEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IManagementBlockQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IBrandQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IShelfQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.item.api.cyclebuy.query.IItemCycleBuyQueryApi;
import com.brasanor.yundt.cube.center.item.api.distribution.query.IDistributionQueryApi;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerExtQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.ISellerQueryApi;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityItemQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.service.query.IActivityGroupQueryApi;
import com.brasanor.yundt.module.bitem.api.IBCustomerBuyScopeService;
import com.brasanor.yundt.module.bitem.api.IBItemPriceService;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.IBshopService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.bitem.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.bitem.biz.inventory.ItemInventoryStrategyHelper;
import com.brasanor.yundt.module.bitem.biz.inventory.ItemInventoryStrategyService;
import com.brasanor.yundt.module.bitem.biz.price.ItemPriceHelper;
import com.brasanor.yundt.module.bitem.biz.service.IBInventoryService;
import com.brasanor.yundt.module.bitem.biz.service.IBItemActivityService;
import com.brasanor.yundt.module.context.api.IContext;
import com.google.common.collect.Lists;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtQueryApi;
import com.yx.tcbj.center.shop.api.query.IShopQueryV3Api;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.request.CountItemSalesReqDto;
import com.brasanor.yundt.cube.center.trade.ext.api.dto.response.CountItemSalesRespDto;
import com.brasanor.yundt.module.item.api.constants.ItemConstant;
import com.brasanor.yundt.module.bitem.api.dto.ItemSkuInfoDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.util.PageInfoUtil;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Sets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import org.springframework.beans.BeanUtils;
import cn.hutool.core.lang.Assert;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.CommunalPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemPolicyPriceRespDto;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.RemainingStockBatchReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.TargetCustomerReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.RemainingStockBatchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityDimensionEnum;
import java.math.BigDecimal;
import java.util.function.Function;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.module.bitem.api.dto.ShopItemDto;
import com.brasanor.yundt.module.bitem.api.dto.response.CustomerItemAuthInfo;
import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import cn.hutool.core.collection.ListUtil;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipProductListQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemBaseInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ShopInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemForActivityInfoRespDto;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDetailBatchReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipInventoryQueryRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.SellerRespDto;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShopRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.price.api.constants.PriceTypeEnum;
import com.brasanor.yundt.cube.center.price.dto.item.ItemSkuPriceConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.yx.tcbj.center.shop.api.dto.request.ShopQueryV3Dto;
import com.yx.tcbj.center.shop.api.dto.response.ShopBaseV3Dto;
import java.util.HashSet;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerBuyScopeRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.CommonItemInfo;
import org.apache.commons.collections.map.HashedMap;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DistributionSetRespDto;
import com.brasanor.yundt.module.bitem.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.item.api.dto.ItemDefineAttrDto;
import com.brasanor.yundt.module.item.api.dto.ItemSkuBundleDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.ShopBaseDto;
import com.brasanor.yundt.module.bitem.api.enums.ShopTagEnum;
import java.util.Iterator;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityPriceBranchQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivitySimpleInfoDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ActivityStatisticsRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemActivityPriceRespDto;
import com.brasanor.yundt.module.bitem.biz.util.QueryKeyGenerator;
import com.brasanor.yundt.cube.center.item.api.base.constants.CycleBuyDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.RateByDayEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.RateByMonthEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.RateByWeekEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemCycleBuyRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.CycleRateDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailCycleBuyDto;
import com.brasanor.yundt.module.bitem.biz.constants.commonConstant;
import org.apache.commons.lang3.ArrayUtils;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.BaseActivityDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemActivityInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.SupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.NotSupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemQueryReqDto;

@Service
public class BitemServiceImpl implements IBitemService {

    private static final Logger logger = LoggerFactory.getLogger(BitemServiceImpl.class);

    /**
     * Sent as the bizzType of every CSP inventory query; the CSP product-list query sends the same
     * text as a literal.
     */
    private static final String DROPSHIP_CSP_BIZZ_TYPE = "dealer_channel_order";

    /**
     * Sent as the acceptSplit value of every CSP inventory query.
     */
    private static final String DROPSHIP_CSP_ACCEPT_SPLIT = "1";

    /**
     * Lower bound for the number of item ids in each async batch of the inventory-filtered
     * dropship page. The real batch size is the larger of this and the page size, so a page size
     * of 20 gives batches of 200 and a page size of 300 gives batches of 300.
     */
    private static final int DROPSHIP_INVENTORY_FILTER_BATCH_SIZE = 200;

    /**
     * Thread count of the dropship inventory pool, and also the most batches that
     * queryDropshipInventoryFilteredPageData keeps in flight at once.
     */
    private static final int DROPSHIP_INVENTORY_FILTER_CONCURRENCY = 4;

    /**
     * Lower bound for the shelf rows fetched per round by the candidate shelf query. The fetch
     * size is max(pageSize, 200), so a page of 20 still reads 200 shelf rows per round.
     */
    private static final int DROPSHIP_CANDIDATE_QUERY_BATCH_SIZE = 200;

    private static final int DROPSHIP_CSP_PRODUCT_QUERY_BATCH_SIZE = 500;

    /**
     * 代发库存过滤线程池，队列满时由调用线程执行
     */
    private final ExecutorService dropshipInventoryFilterExecutor = new ThreadPoolExecutor(DROPSHIP_INVENTORY_FILTER_CONCURRENCY, DROPSHIP_INVENTORY_FILTER_CONCURRENCY, 0L,
            TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(64), new ThreadPoolExecutor.CallerRunsPolicy());

    /**
     * 上下文
     */
    @Resource
    private IContext context;

    /**
     * 商品查询
     */
    @Resource
    private IItemQueryApi itemQueryApi;

    /**
     * 商品库存查询
     */
    @Resource
    private IItemStorageQueryApi itemStorageQueryApi;

    /**
     * 商店查询
     */
    @Resource
    private IShopQueryApi shopQueryApi;

    /**
     * 活动查询
     */
    @Autowired
    private IActivityItemQueryApi activityItemQueryApi;


    /**
     * 规则活动查询
     */
    @Autowired
    private IActivityQueryApi activityQueryApi;

    /**
     * activityExtQueryApi 构建营销活动类
     */
    @Resource
    private IActivityExtQueryApi activityExtQueryApi;

    /**
     * 商品活动服务
     */
    @Resource
    private IBItemActivityService activityService;

    /**
     * 组团
     */
    @Resource
    private IActivityGroupQueryApi activityGroupQueryApi;

    /**
     * 订单
     */
    @Resource
    private IOrderBizQueryApi orderBizQueryApi;

    /**
     * 商品计量单位
     */
    @Resource
    private IUnitQueryApi unitQueryApi;

    /**
     * 周期购
     */
    @Resource
    private IItemCycleBuyQueryApi itemCycleBuyQueryApi;

    /**
     * Resolves customers for a user, an organization or a list of ids. The customer records also
     * feed the activity targeting checks.
     */
    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    /**
     * Injected here; no method in this class calls it.
     */
    @Resource
    private IManagementBlockQueryApi managementBlockQueryApi;

    @Resource
    private ICustomerTypeQueryApi customerTypeQueryApi;

    /**
     * Supplies per-sku distribution settings, which item change details attach to their skus.
     */
    @Resource
    private IDistributionQueryApi distributionQueryApi;

    /**
     * 活动库存对接api
     */
    @Resource
    private IItemActivityStockApi itemActivityStockApi;

    /**
     * Lists a merchant's shops for the dropship pool. queryDropshipShopIdsByMerchantId checks this
     * reference for null before using it.
     */
    @Resource
    private IShopQueryV3Api shopQueryV3Api;

    /**
     * Returns policy prices for a customer set and a list of skus. Both list pricing and detail
     * pricing read them.
     */
    @Autowired
    private IBItemPriceService ibItemPriceService;
    /**
     * Applies customer buy scope and item authorization to a search request. It reports through
     * outSkuIdsMap and a state flag whether anything is buyable.
     */
    @Resource
    private IBCustomerBuyScopeService customerBuyScopeService;
    /**
     * Lists the current customer's shops and maps shops to customer and organization ids.
     */
    @Resource
    private IBshopService bshopService;

    @Resource
    private IShelfQueryApi shelfQueryApi;

    /**
     * Holds the cached user-to-customer id for seven days. It also holds the activity limit and
     * join counters that the seckill fields read.
     */
    @Resource
    private ICacheService cacheService;

    /**
     * Picks the default matching price from a policy price row and computes policy minimum and
     * maximum prices.
     */
    @Resource
    private ItemPriceHelper itemPriceHelper;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    /**
     * Looks up a seller by id. Its code is the merchant code that every CSP call sends as tenant
     * id.
     */
    @Resource
    private ISellerQueryApi sellerQueryApi;

    @Resource
    private IBrandQueryApi brandQueryApi;

    @Resource
    private ICargoStorageQueryApi cargoStorageQueryApi;

    @Resource
    private IWarehouseQueryApi warehouseQueryApi;

    @Resource
    private ICargoQueryApi cargoQueryApi;

    /**
     * Supplies each shop's main warehouse when stock is read per warehouse, that is with
     * userItemCenter off.
     */
    @Resource
    private IBInventoryService inventoryService;

    /**
     * Reads per-warehouse available stock on the branch path taken when userItemCenter is false.
     */
    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;
    /**
     * Reads per-item inventory control thresholds and the customers matching a user in given
     * shops.
     */
    @Autowired
    private BItemModuleHelper bItemModuleHelper;

    /**
     * 是否开启引用商品中心
     */
    @Value("${item.storage.userItemCenter:true}")
    private boolean userItemCenter;

    /**
     * 环境
     */
    @Value("${spring.profiles.active:dev}")
    private String profile;


    /**
     * 环境
     */
    @Value("${cube.global.profile:}")
    private String globalProfile;

    @Resource
    private ICsLogicInventoryTotalQueryApi csLogicInventoryTotalQueryApi;

    @Autowired
    private ICustomerQueryApi customerQueryApi;

    @Autowired
    private ISellerExtQueryApi sellerExtQueryApi;

    /**
     * Spring injects a request proxy; checkIsBigBRequest reads one header through it.
     */
    @Resource
    private HttpServletRequest request;

    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;
    /**
     * Queries the CSP product list and CSP stock for dropship items.
     */
    @Resource
    private ICspDropshipInventoryApi cspDropshipInventoryApi;

    /**
     * Loads item details with skus and media by item id for the dropship paths.
     */
    @Resource
    private IItemExtQueryApi itemExtQueryApi;

    /**
     * 基础价格商品查询api
     */
    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;

    /**
     * Chooses the inventory strategy for a customer and shop and reads logical inventory by cargo
     * codes.
     */
    @Resource
    private ItemInventoryStrategyHelper itemInventoryStrategyHelper;

    /**
     * 查询当前请求是否是对接大B
     *
     * @return 是返回ture，否返回false
     */
    @Override
    public boolean checkIsBigBRequest() {
        // Starts at false, so a missing header or any exception while reading the request is
        // treated as not big-B. Only the exact header value true returns true.
        boolean result = false;
        try {
            //获去大b的请求标识
            String bigBflag = request.getHeader("big-b-request-flag");
            logger.info("获取请求头是否大B请求 {}", bigBflag);
            result = Objects.equals("true", bigBflag);
        } catch (Exception e) {
            result = false;
        }
        return result;
    }


    /**
     * 是否开启引用商品中心
     *
     * @return 是否扩展
     */
    @Override
    public Boolean queryStorageType() {
        // Returns the item.storage.userItemCenter flag, true by default; the same flag picks the
        // inventory branch in queryBranchItemStorage.
        return userItemCenter;
    }

    /**
     * 虚拟库存
     *
     * @param shopId
     * @param itemId
     * @param skuId
     * @return
     */
    @Override
    public Long queryVirStorage(Long shopId, Long itemId, Long skuId) {
        // The sku is looked up only for its cargo code. The first returned sku is read, so the
        // lookup must return at least one sku.
        RestResponse<List<ItemSkuRespDto>> listRestResponse = itemSkuQueryApi.queryBySkuId(Lists.newArrayList(skuId));
        List<ItemSkuRespDto> itemSkuRespDtos = RestResponseHelper.extractData(listRestResponse);
        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        List<ItemStorageQueryDto> itemStorageList = new ArrayList<>(1);
        ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
        itemStorageQueryDto.setSkuId(skuId);
        itemStorageQueryDto.setShopId(shopId);
        itemStorageQueryDto.setCargoCode(itemSkuRespDtos.get(0).getCargoCode());
        itemStorageList.add(itemStorageQueryDto);
        storageBranchQueryReqDto.setItemStorageList(itemStorageList);
        // A one-row branch storage query. An empty result, as a big-B request gives, makes the
        // method return 0.
        List<ItemStorageQueryDto> itemStorageQueryDtos = this.queryBranchItemStorage(storageBranchQueryReqDto);
        if (!CollectionUtils.isNotEmpty(itemStorageQueryDtos)) {
            return 0L;
        }
        logger.info("查询库存shopId={}, skuId = {}, cargoCode = {}, storage={}", shopId, skuId, itemSkuRespDtos.get(0).getCargoCode(), itemStorageQueryDtos.get(0).getAvaNum());
        // Only one row was sent, so the first result row carries this sku's available stock.
        return itemStorageQueryDtos.get(0).getAvaNum();
    }

    /**
     * 按多个纬度批量查询库存
     * <p>
     * 兼容查引用商品或分仓
     *
     * @param storageBranchQueryReqDto
     * @return
     */
    @Override
    public List<ItemStorageQueryDto> queryBranchItemStorage(StorageBranchQueryReqDto storageBranchQueryReqDto) {
        // Logs the request and the caller stack; both are diagnostic only and do not affect the
        // result.
        logger.info("queryBranchItemStorage参数>>>{}", JSON.toJSONString(storageBranchQueryReqDto));
        itemInventoryStrategyHelper.logStackTrace();

        // 大b请求不查库存
        if ((storageBranchQueryReqDto.getBigBRequestFlag() != null && storageBranchQueryReqDto.getBigBRequestFlag())
                || checkIsBigBRequest()) {
            logger.info("大b请求不查询库存");
            return new ArrayList<>();
        }
        // A non-empty list is required; an empty or null list throws BizException before any
        // inventory call is made.
        if (CollectionUtils.isEmpty(storageBranchQueryReqDto.getItemStorageList())) {
            throw new BizException("商品库存查询集合不能为空");
        }

        // The result has one row per input row, in input order, whatever the inventory service
        // returns.
        List<ItemStorageQueryDto> result = new ArrayList<>(storageBranchQueryReqDto.getItemStorageList().size());
        logger.info("userItemCenter={}", userItemCenter);
        // Item-center mode: stock is the logical inventory balance per cargo code in product
        // warehouses for the request's customer. Shop ids are only copied through to the result.
        if (userItemCenter) { // 兼容
            // Cargo codes are passed as they are, duplicates included; the map below keeps the
            // first inventory record per code.
            List<String> cargoCodeList = storageBranchQueryReqDto
                    .getItemStorageList()
                    .stream()
                    .map(ItemStorageQueryDto::getCargoCode)
                    .collect(Collectors.toList());

            logger.info("批量查询商品库存参数 兼容分仓>>> cargoCodeList={}, customerId={}",
                    JSON.toJSONString(cargoCodeList),
                    storageBranchQueryReqDto.getCustomerId());
            List<CsLogicInventoryTotalRespDto> inventoryList = itemInventoryStrategyHelper.getInventoryList(cargoCodeList,
                      storageBranchQueryReqDto.getCustomerId(), CsWarehouseTypeEnum.PRODUCT_WAREHOUSE.getCode());
            logger.info("批量查询商品库存结果 兼容分仓>>> {}", JSON.toJSONString(inventoryList));
            // 转Map
            Map<String, CsLogicInventoryTotalRespDto> itemInventoryMap = inventoryList
                    .stream()
                    .collect(Collectors.toMap(CsLogicInventoryTotalRespDto::getCargoCode, e -> e, (o1, o2) -> o1));

            // 赋值skuId
            for (ItemStorageQueryDto itemStorageQueryDto : storageBranchQueryReqDto.getItemStorageList()) {
                ItemStorageQueryDto itemStorageResultDto = new ItemStorageQueryDto();
                itemStorageResultDto.setShopId(itemStorageQueryDto.getShopId());
                itemStorageResultDto.setSkuId(itemStorageQueryDto.getSkuId());
                itemStorageResultDto.setCargoCode(itemStorageQueryDto.getCargoCode());
                CsLogicInventoryTotalRespDto csLogicInventoryTotalRespDto = itemInventoryMap.get(itemStorageQueryDto.getCargoCode());
                // A cargo code with no inventory record gets 0. The BigDecimal balance is cut to
                // whole units, so 12.9 becomes 12.
                itemStorageResultDto.setAvaNum(csLogicInventoryTotalRespDto == null ? 0L : csLogicInventoryTotalRespDto.getBalance().longValue());
                result.add(itemStorageResultDto);
            }
        } else {
            // Warehouse mode: each shop is mapped to one warehouse code, and availability is read
            // per warehouse and cargo code.
            List<TcbjAvilableReqDto> cargoStorageList = new ArrayList<>(storageBranchQueryReqDto.getItemStorageList().size());

            // 先查所有子店铺的主仓库编码
            Map<Long, String> shopWarehouseCodeMap = new HashMap<>();
            // Warehouses and strategies are resolved once per distinct shop, not once per row.
            Set<Long> shopIds = storageBranchQueryReqDto.getItemStorageList().stream().map(ItemStorageQueryDto::getShopId).collect(Collectors.toSet());
            Map<Long, WarehouseRespDto> shopMainWarehouseMap = inventoryService.queryWarehousesByShopIds(shopIds);
            logger.info("queryBranchItemStorage shopIds={}", JSON.toJSONString(shopIds));
            logger.info("queryBranchItemStorage shopMainWarehouseMap={}", JSON.toJSONString(shopMainWarehouseMap));
            // 再查所有子店铺的策略
            shopIds.forEach(shopId -> {
                // A request without a customer id falls back to the small-B customer id from the
                // strategy helper.
                Long customerId = storageBranchQueryReqDto.getCustomerId() == null ? ItemInventoryStrategyHelper.getSmallBCustomerId() : storageBranchQueryReqDto.getCustomerId();
                logger.info("customerId={}", customerId);
                String warehouseCode = null;
                // The strategy is looked up with a null seller organization id.
                ItemInventoryStrategyEnum itemInventoryStrategyEnum = itemInventoryStrategyHelper.strategyOfCustomerFlag(customerId, shopId, null);
                // Under SEPARATE the first warehouse from the strategy service wins, and an empty
                // list falls back to the shop's main warehouse. Every other strategy goes straight
                // to the main warehouse.
                if (ItemInventoryStrategyEnum.SEPARATE.equals(itemInventoryStrategyEnum)) {
                    logger.info("ItemInventoryStrategyEnum.SEPARATE.equals(itemInventoryStrategyEnum)   itemInventoryStrategyEnum={}", itemInventoryStrategyEnum);
                    ItemInventoryStrategyService strategyService = ItemInventoryStrategyHelper.getStrategyService(itemInventoryStrategyEnum.getCode());
                    List<String> warehouseList = strategyService.getWarehouseList(shopId, customerId);
                    if (!warehouseList.isEmpty()) {
                        warehouseCode = warehouseList.get(0);
                    } else {
                        WarehouseRespDto warehouseRespDto = shopMainWarehouseMap.get(shopId);
                        warehouseCode = warehouseRespDto == null ? null : warehouseRespDto.getCode();
                        logger.info("没配产品分仓，取主仓 warehouseCode={}", warehouseCode);
                    }
                } else {
                    logger.info("ItemInventoryStrategyEnum.SEPARATE.equals(itemInventoryStrategyEnum) else     itemInventoryStrategyEnum={}", itemInventoryStrategyEnum);
                    WarehouseRespDto warehouseRespDto = shopMainWarehouseMap.get(shopId);
                    warehouseCode = warehouseRespDto == null ? null : warehouseRespDto.getCode();
                }
                // One shop without a resolvable warehouse fails the whole query; it is not
                // reported as zero stock.
                if (StringUtils.isEmpty(warehouseCode)) {
                    throw new BizException("店铺[" + shopId + "]对应的产品主仓库信息不存在");
                }
                logger.info("shopWarehouseCodeMap.put({}, {});", shopId, warehouseCode);
                shopWarehouseCodeMap.put(shopId, warehouseCode);
            });
            logger.info("shopWarehouseCodeMap={}", JSON.toJSONString(shopWarehouseCodeMap));

            // One availability request row is built per input row, paired with that row's shop
            // warehouse.
            for (ItemStorageQueryDto itemStorageQueryDto : storageBranchQueryReqDto.getItemStorageList()) {
                TcbjAvilableReqDto tcbjAvilableReqDto = new TcbjAvilableReqDto();
                tcbjAvilableReqDto.setCargoCode(itemStorageQueryDto.getCargoCode());
                tcbjAvilableReqDto.setWarehouseCode(shopWarehouseCodeMap.get(itemStorageQueryDto.getShopId()));
                cargoStorageList.add(tcbjAvilableReqDto);
            }
            // 查库存
            TcbjAvilableReqDto cargoStorageQueryReqDto = new TcbjAvilableReqDto();
            // The rows pass through a Set before they are sent, so duplicates collapse as far as
            // TcbjAvilableReqDto equality allows. The top-level warehouse code is taken from the
            // first row.
            cargoStorageQueryReqDto.setList(cargoStorageList.stream().collect(Collectors.toSet()).stream().collect(Collectors.toList()));
            cargoStorageQueryReqDto.setWarehouseCode(cargoStorageList.get(0).getWarehouseCode());
            logger.info("[批量查询库存中心货品库存参数]>>>{}", JSON.toJSONString(cargoStorageQueryReqDto));
            RestResponse<List<TcbjAvilableRespDto>> cargoStorageQueryRestResp = tcbjInventoryApi.avilableYingXiaoYun(cargoStorageQueryReqDto);
            List<TcbjAvilableRespDto> cargoStorageQueryRespDto = RestResponseHelper.extractData(cargoStorageQueryRestResp);
            // Result rows are then summed per warehouse_cargo key, so rows of 5 and 3 for W1 and
            // C1 give 8 under W1_C1.
            logger.info("[批量查询库存中心货品库存结果]>>>{}", JSON.toJSONString(cargoStorageQueryRespDto));
            // 转Map, 仓库code + 货品code合并量
            Map<String, Double> availableNumMap = cargoStorageQueryRespDto.stream().collect(Collectors.groupingBy(e -> e.getWarehouseCode() + "_" + e.getCargoCode(), Collectors.summingDouble(TcbjAvilableRespDto::getAvailable)));
            // 封装商品库存，添加skuId
            for (ItemStorageQueryDto itemStorageQueryDto : storageBranchQueryReqDto.getItemStorageList()) {
                ItemStorageQueryDto itemStorageResultDto = new ItemStorageQueryDto();
                itemStorageResultDto.setShopId(itemStorageQueryDto.getShopId());
                itemStorageResultDto.setSkuId(itemStorageQueryDto.getSkuId());
                itemStorageResultDto.setCargoCode(itemStorageQueryDto.getCargoCode());
                String warehouseCode = shopWarehouseCodeMap.get(itemStorageQueryDto.getShopId());
                // A missing warehouse_cargo key gives 0.0, and the double is cut to a long, so 7.6
                // becomes 7.
                Double availableNum = availableNumMap.getOrDefault(warehouseCode + "_" + itemStorageQueryDto.getCargoCode(), 0.0D);
                itemStorageResultDto.setAvaNum(availableNum.longValue());
                result.add(itemStorageResultDto);
            }
        }
        return result;
    }


    /**
     * Keyword search over items. It wraps the keyword for a LIKE match, stamps tenant and instance
     * from the context, runs queryByKeyword, and converts the hits with stock and unit names.
     */
    @Override
    public PageInfo<ItemInfoRespDto> pageQuery(ItemQueryReqDto itemQueryReqDto, Integer pageNum, Integer pageSize) {

        // A null request becomes an ordinary-item query with no other filter.
        if (null == itemQueryReqDto) {
            itemQueryReqDto = new ItemQueryReqDto();
            itemQueryReqDto.setType(ItemConstant.ORDINARY_ITEM);
        }
        if (StringUtils.isNotEmpty(itemQueryReqDto.getKeyword())) {
            // The keyword abc becomes %abc%. The request object itself is changed, so a second
            // call with the same object wraps it again.
            itemQueryReqDto.setKeyword("%" + itemQueryReqDto.getKeyword() + "%");
        }
        itemQueryReqDto.setInstanceId(this.context.instanceId());
        itemQueryReqDto.setTenantId(this.context.tenantId());

        String filter = JSON.toJSONString(itemQueryReqDto);
        //调用接口
        RestResponse<ItemSearchRespDto> restResponse = this.itemQueryApi.queryByKeyword(filter, pageNum, pageSize);
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(restResponse);
        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();
        // A missing or empty result page returns a fresh PageInfo with default paging values.
        if (null == itemSearchRespDto || null == itemSearchRespDto.getPageInfo() || CollectionUtils.isEmpty(itemSearchRespDto.getPageInfo().getList())) {
            return pageInfo;
        }
        List<ItemInfoRespDto> list = this.getItemInfoRespDtoList(itemSearchRespDto.getPageInfo().getList());
        // Paging fields are copied from the remote page first, and then its list is replaced by
        // the converted rows.
        BeanUtils.copyProperties(itemSearchRespDto.getPageInfo(), pageInfo);
        pageInfo.setList(list);

        return pageInfo;
    }

    /**
     * Often-bought items for the logged-in user. Items are ranked by the order service's sales
     * counts and paged in memory; when there are no sales at all, the method falls back to a
     * normal on-sale item page.
     */
    @Override
    public PageInfo<ItemInfoRespDto> queryItemPageForOften(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        //设置统计类型
        itemDepthReqDto.setCountType("1");

        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        // Matching fields are copied from the depth request into the search request.
        BeanCopierUtils.copy(itemDepthReqDto, itemSearchQueryReqDto);

        itemSearchQueryReqDto.setInstanceId(this.context.instanceId());
        itemSearchQueryReqDto.setTenantId(this.context.tenantId());
        // Only the search request gets the ORDINARY default; the incoming request keeps its null
        // bus type.
        if (itemDepthReqDto.getBusType() == null){
            itemSearchQueryReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }

        if (StringUtils.isNotBlank(itemDepthReqDto.getDirIds())) {
            // dirIds is a comma list, so 3,7 becomes [3, 7]; a part that is not a number throws
            // NumberFormatException.
            String[] dirIds = StringUtils.split(itemDepthReqDto.getDirIds(), ",");
            List<Long> dirIdList = Arrays.stream(dirIds).map(Long::new).collect(Collectors.toList());
            itemSearchQueryReqDto.setDirIds(dirIdList);
        }

        //分页查询使用
        itemSearchQueryReqDto.setSearch(false);

        CountItemSalesReqDto countItemSalesReqDto = new CountItemSalesReqDto();

        // Sales are counted across every customer bound to the current user.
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
        // Count type 1 looks back six months from now, and any other type looks back three months.
        if ("1".equals(itemDepthReqDto.getCountType())) {
            c.add(Calendar.MONTH, -6);
        } else {
            c.add(Calendar.MONTH, -3);
        }
        Date startTime = c.getTime();
        countItemSalesReqDto.setTimeStart(startTime);
        countItemSalesReqDto.setCountType(itemDepthReqDto.getCountType());
        // The order in which the order service returns these rows becomes the ranking used for
        // paging below.
        List<CountItemSalesRespDto> itemSalesList = RestResponseHelper.extractData(orderBizQueryApi.countItemSalesForUser(JSON.toJSONString(countItemSalesReqDto)));

        List<Long> itemIds = Lists.newArrayList();

        //商品id+销量数据塞到map
        Map<Long, Long> countItemMap = new HashMap<>();

        // A repeated item id appears twice in itemIds, while the map keeps the later sale count.
        for (CountItemSalesRespDto countItemSalesRespDto : itemSalesList) {
            itemIds.add(countItemSalesRespDto.getItemId());
            countItemMap.put(countItemSalesRespDto.getItemId(), countItemSalesRespDto.getSaleCount());
        }
        // The later search only looks at items that have sales.
        itemSearchQueryReqDto.setItemIds(itemIds);

        //没有销量数据时按条件分页查询在售商品
        if (CollectionUtils.isEmpty(itemIds)) {
            // 未指定店铺时限定为客户的店铺
            if (Objects.isNull(itemDepthReqDto.getShopId())) {
                // Fallback when there are no sales: without an explicit shop, the customer's shops
                // are added to any shop ids already copied from the request.
                List<Long> shopIdList = bshopService.customerShop().stream().map(ShopDto::getId).collect(Collectors.toList());
                if (CollUtil.isEmpty(itemSearchQueryReqDto.getShopIds())) {
                    itemSearchQueryReqDto.setShopIds(shopIdList);
                } else {
                    itemSearchQueryReqDto.getShopIds().addAll(shopIdList);
                }
            }
            // The buy-scope service narrows the search and returns false when the customer may buy
            // nothing; that yields an empty page.
            boolean customerBuyScopeLimit = customerBuyScopeService.setCustomerBuyScopeLimit(itemDepthReqDto, itemSearchQueryReqDto, null);
            if (!customerBuyScopeLimit) return pageInfo;
            // The fallback search only returns items with status 1.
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
            // Each hit gets its sale count as purchaseNum and is indexed by item id.
            for (ItemRespDto itemRespDto : itemSearchRespDto.getPageInfo().getList()) {
                Long saleCount = countItemMap.get(itemRespDto.getId());
                itemRespDto.setPurchaseNum(saleCount);
                itemRespMap.put(itemRespDto.getId(), itemRespDto);
            }
            List<ItemRespDto> newItemList = Lists.newArrayList();
            // Rebuilds the list in sales order; ids the search did not return are dropped.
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
            // In-memory paging: pageNum 2 with pageSize 10 takes positions 11 to 20, which are
            // indexes 10 to 19, and positions past the end are skipped.
            int startPage = (pageNum - 1) * pageSize + 1;
            List<ItemRespDto> respDtoList = new ArrayList<>(pageSize);
            for (int i = startPage; i <= pageNum * pageSize; i++) {
                if (newItemList.size() >= i && i - 1 >= 0) {
                    respDtoList.add(newItemList.get(i - 1));
                }
            }
            List<ItemInfoRespDto> list = this.convertToItemInfoRespDto(respDtoList);
            pageInfo.setList(list);
            // The total is the count of ranked items the search returned, not the count of sales
            // rows.
            pageInfo.setTotal(newItemList.size());
            pageInfo.setPageSize(pageSize);
            pageInfo.setPageNum(pageNum);
            return pageInfo;
        }
        return pageInfo;
    }

    /**
     * Recently bought skus. Sales are counted per sku over three months and matched to on-shelf
     * skus by shop and sku; the rows are optionally sorted by date or count, paged in memory, and
     * then given policy prices and activity tags.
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
            // subTypeList 1,2 becomes [1, 2]; a part that is not a number throws
            // NumberFormatException.
            List<Integer> subTypeList = Arrays.stream(subTypeListStr.split(",")).map(value -> Integer.valueOf(value)).collect(Collectors.toList());
            itemSearchQueryReqDto.setSubTypeList(subTypeList);
        }

//        品牌id
        String brandIdStr = itemDepthReqDto.getBrandIds();
        if (StrUtil.isNotBlank(brandIdStr)) {
            // brandIds such as 4,9 become the IN filter [4, 9].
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
        // This count type always looks back three months from now.
        c.add(Calendar.MONTH, -3);
        Date startTime = c.getTime();
        countItemSalesReqDto.setTimeStart(startTime);
        countItemSalesReqDto.setCountType(itemDepthReqDto.getCountType());
        List<CountItemSalesRespDto> itemSalesList = RestResponseHelper.extractData(orderBizQueryApi.countItemSalesForUser(JSON.toJSONString(countItemSalesReqDto)));

        // Sale counts are summed per value of the itemId field, so rows of 3 and 4 for the same
        // value give 7.
        Map<Long, Long> countItemMap = new HashMap<>();
        for (CountItemSalesRespDto countItemSalesRespDto : itemSalesList) {
            if (countItemMap.containsKey(countItemSalesRespDto.getItemId())) {
                countItemMap.put(countItemSalesRespDto.getItemId(), countItemMap.get(countItemSalesRespDto.getItemId()) + countItemSalesRespDto.getSaleCount());
            } else {
                countItemMap.put(countItemSalesRespDto.getItemId(), countItemSalesRespDto.getSaleCount());
            }
        }

        logger.info("查询到的商品购买次数内容为[{}]", countItemMap);
        // In this count type the itemId field of each sales row holds a sku id, so these values
        // are used as the sku list.
        List<Long> skuIdList = itemSalesList.stream().map(item -> item.getItemId()).collect(Collectors.toList());
        Set<Long> shopIdList = itemSalesList.stream().map(CountItemSalesRespDto::getShopId).collect(Collectors.toSet());
        if (CollectionUtils.isEmpty(skuIdList)) {
            return pageInfo;
        }
        // The search is limited to the shops the user bought from.
        itemSearchQueryReqDto.setShopIds(Lists.newArrayList(shopIdList));
        // The skus are resolved to their item ids, which the item search needs.
        RestResponse<List<ItemSkuRespDto>> skuRestResp = itemSkuQueryApi.queryBySkuId(skuIdList);
        List<ItemSkuRespDto> skuRespList = RestResponseHelper.extractData(skuRestResp);

        Set<Long> itemIds = Sets.newHashSet();
        for (ItemSkuRespDto itemSkuRespDto : skuRespList) {
            itemIds.add(itemSkuRespDto.getItemId());
        }
        itemSearchQueryReqDto.setItemIds(Lists.newArrayList(itemIds));
        // One page sized to the number of items fetches every matching item.
        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, 1, itemIds.size()));
        if (null != itemSearchRespDto && PageInfoUtil.isNotEmpty(itemSearchRespDto.getPageInfo())) {
            Map<Long, ItemInfoRespDto> itemMap = new HashMap<>();

            // convertToSkuInfoRespDto fills itemMap with one item view per item id and returns the
            // on-shelf skus, each with stock.
            List<ItemSkuRespDto> skuList = convertToSkuInfoRespDto(itemSearchRespDto.getPageInfo().getList(), itemMap);
            // Keyed by shop_sku. A sku on shelf in two shops gives two keys, and a repeated key
            // keeps the first sku.
            Map<String, ItemSkuRespDto> skuMap = skuList.stream().collect(Collectors.toMap(sku1 -> (sku1.getShopId() + "_" + sku1.getId()), o1 -> o1, (o1, o2) -> o1));

            List<CountItemSalesRespDto> newSkuList = Lists.newArrayList();
            // orderByDate 1 sorts sales rows oldest first and 2 newest first; any other value
            // keeps the order service's order.
            if (ObjectUtil.isNotEmpty(itemDepthReqDto.getOrderByDate())) {
                if (itemDepthReqDto.getOrderByDate().equals(1)) {
                    itemSalesList = itemSalesList.stream().sorted(Comparator.comparing(CountItemSalesRespDto::getCreateTime)).collect(Collectors.toList());
                } else if (itemDepthReqDto.getOrderByDate().equals(2)) {
                    itemSalesList = itemSalesList.stream().sorted(Comparator.comparing(CountItemSalesRespDto::getCreateTime).reversed()).collect(Collectors.toList());

                }
            }

            // Only sales rows whose shop and sku are still on shelf are kept; a sku bought twice
            // in one shop yields two rows.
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
                // The code is read from this row's own SKU.
                skuInfo.setSkuCode(itemSkuRespDto.getCargoCode());
                // The purchase count is the sum for this sku id across all shops, taken from the
                // map built above.
                Long count = countItemMap.get(skuInfo.getSkuId());
                skuInfo.setPurchaseNum(count);
                logger.info("商品id=[{}]购买次数内容为[{}]", skuInfo.getSkuId(), count);
                skuInfoList.add(skuInfo);
            }
            // orderByTimes 1 sorts by purchase count ascending and 2 descending; rows with a null
            // count make the comparator throw.
            if (ObjectUtil.isNotEmpty(itemDepthReqDto.getOrderByTimes())) {
                if (itemDepthReqDto.getOrderByTimes().equals(1)) {
                    skuInfoList = skuInfoList.stream().sorted(Comparator.comparing(ItemSkuInfoDto::getPurchaseNum)).collect(Collectors.toList());
                } else if (itemDepthReqDto.getOrderByTimes().equals(2)) {
                    skuInfoList = skuInfoList.stream().sorted(Comparator.comparing(ItemSkuInfoDto::getPurchaseNum).reversed()).collect(Collectors.toList());
                }
            }
            // Same in-memory paging as the often-bought page: positions (pageNum - 1) * pageSize +
            // 1 through pageNum * pageSize.
            int startPage = (pageNum - 1) * pageSize + 1;
            List<ItemSkuInfoDto> respDtoList = new ArrayList<>(pageSize);
            for (int i = startPage; i <= pageNum * pageSize; i++) {
                if (skuInfoList.size() >= i && i - 1 >= 0) {
                    respDtoList.add(skuInfoList.get(i - 1));
                }
            }
            // A pricing failure is logged, and the rows keep the sku price copied from the shelf,
            // so the page is still returned.
            try {
                setSkuPolicyPriceInfo(respDtoList, customerIdList);
            } catch (Exception e) {
                logger.error("[价格查询] >>> 查价失败", e);
            }
            // Tags are attached only to the rows of this page.
            getActivityForNearBuy(respDtoList, customerIdList);
            pageInfo.setList(respDtoList);
            pageInfo.setTotal(skuInfoList.size());
            pageInfo.setPageSize(pageSize);
            pageInfo.setPageNum(pageNum);
            return pageInfo;
        }

        return pageInfo;
    }

    /**
     * Attaches activity tags to sku rows. Order and coupon tags are queried for the page's shops
     * and items; a tag is removed when its activity does not target the user's customers or, for
     * an order activity, has no remaining stock.
     */
    private void getActivityForNearBuy(List<ItemSkuInfoDto> respDtoList, List<Long> customerIdList) {
        if (CollectionUtils.isNotEmpty(respDtoList)) {
            // Distinct shop and item ids keep the tag query small when many skus share an item.
            List<Long> activityShopIds = respDtoList.stream().map(e -> e.getShopId()).distinct().collect(Collectors.toList());
            List<Long> activityItemIds = respDtoList.stream().map(e -> e.getItemId()).distinct().collect(Collectors.toList());
            ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
            queryReqDto.setShopIdList(activityShopIds);
            queryReqDto.setItemIdList(activityItemIds);
            queryReqDto.setDimensionList(Lists.newArrayList(ActivityDimensionEnum.ORDER.getKey(), ActivityDimensionEnum.COUPON.getKey()));
            queryReqDto.setDisplay(1);
            // Tag map keys join shopId and itemId with no separator, which is how the lookups
            // below build them.
            Map<String, List<ItemActivityTagDto>> tagMaps = activityService.queryItemActivityTags(queryReqDto);
            // All tag activity ids, order and coupon alike, are collected for the customer
            // targeting check.
            Set<Long> activityIdSet = Sets.newHashSet();
            for (List<ItemActivityTagDto> itemActivityTagDtoList : tagMaps.values()) {
                for (ItemActivityTagDto itemActivityTagDto : itemActivityTagDtoList) {
                    activityIdSet.add(itemActivityTagDto.getActivityId());
                }
            }

            RemainingStockBatchReqDto reqDto = new RemainingStockBatchReqDto();
            List<ActivityStockReqDto> activityStockList = new ArrayList<>();
            for (ItemSkuInfoDto itemInfoRespDto : respDtoList) {
                // Shop 12 and item 345 give the key 12345, the same form as the tag map keys.
                String key = String.valueOf(itemInfoRespDto.getShopId()) + itemInfoRespDto.getItemId();
                if (tagMaps.containsKey(key)) {
                    ActivityStockReqDto stockReqDto = new ActivityStockReqDto();
                    List<Long> activityIds = new ArrayList<>();
                    List<ItemActivityTagDto> itemActivityTagDtos = tagMaps.get(key);
                    for (ItemActivityTagDto itemActivityTagDto : itemActivityTagDtos) {
                        // 踢掉优惠券
                        if (ActivityDimensionEnum.ORDER.getKey().equals(itemActivityTagDto.getDimension())) {
                            activityIds.add(itemActivityTagDto.getActivityId());
                        }
                    }
                    stockReqDto.setItemId(itemInfoRespDto.getItemId());
                    stockReqDto.setShopId(itemInfoRespDto.getShopId());
                    stockReqDto.setActivityIds(activityIds);
                    activityStockList.add(stockReqDto);
                }
            }
            reqDto.setActivityStockList(activityStockList);
            // Remaining stock is asked only for order activities per shop and item; the answer
            // maps shop_item keys to the activity ids that still have stock.
            RestResponse<RemainingStockBatchRespDto> activityRemainingStockBatch = itemActivityStockApi.getActivityRemainingStockBatch(reqDto);
            RemainingStockBatchRespDto respDto = RestResponseHelper.extractData(activityRemainingStockBatch);
            Map<String, List<Long>> activityListMap = respDto.getActivityListMap();

            CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
            searchReqDto.setIdList(customerIdList);
            // The customer records feed the target check, which returns the activity ids that are
            // valid for these customers and their sales channel.
            RestResponse<List<CustomerRespDto>> listRestResp = customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto));
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);
            TargetCustomerReqDto targetCustomerReqDto = new TargetCustomerReqDto();
            targetCustomerReqDto.setActivityIds(Lists.newArrayList(activityIdSet));
            targetCustomerReqDto.setCustomerInfoList(customerRespDtos);
            //有效的活动ID
            List<Long> targetActivityIds = itemActivityStockApi.validateTargetCustomersAndMallType(targetCustomerReqDto).getData();
            for (ItemSkuInfoDto itemSkuInfoDto : respDtoList) {
                String activityKey = String.valueOf(itemSkuInfoDto.getShopId()) + itemSkuInfoDto.getItemId();
                if (tagMaps.containsKey(activityKey)) {
                    List<ItemActivityTagDto> tagDtos = tagMaps.get(activityKey);
                    // The stock map uses shop_item keys with an underscore, unlike the tag map.
                    List<Long> enableActivityIds = activityListMap.get(itemSkuInfoDto.getShopId() + "_" + itemSkuInfoDto.getItemId());
                    // 根据客户上下文信息，踢掉优惠券/活动不在传入的客户范围和销售渠道内的活动标签
                    tagDtos.removeIf(tagDto -> {
                        // A coupon tag survives only when targeted; an order tag needs both
                        // targeting and remaining stock; tags of any other dimension are kept.
                        if (ActivityDimensionEnum.COUPON.getKey().equals(tagDto.getDimension()) && !targetActivityIds.contains(tagDto.getActivityId())) {
                            return true;
                        } else if (ActivityDimensionEnum.ORDER.getKey().equals(tagDto.getDimension()) && (!targetActivityIds.contains(tagDto.getActivityId()) // 活动不在传入的客户范围和销售渠道内
                                || !enableActivityIds.contains(tagDto.getActivityId()))) { // 无剩余库存
                            return true;
                        }
                        return false;
                    });
                    // The list from the tag map is filtered in place and then set on the row, so
                    // rows with the same shop and item share one list.
                    itemSkuInfoDto.setTags(tagDtos);
                }
            }
        }
    }

    /**
     * 设置sku报价信息
     */
    public void setSkuPolicyPriceInfo(List<ItemSkuInfoDto> respDtoList, List<Long> customerIdList) {
        // Replaces each sku row's sell price with the policy price for the given customers.
        // Nothing changes when either list is empty or no price comes back.
        if (CollUtil.isEmpty(respDtoList) || CollUtil.isEmpty(customerIdList)) {
            return;
        }
        CommunalPriceQueryReqDto communalPriceQueryReqDto = new CommunalPriceQueryReqDto();
        List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuPriceReqDtos = respDtoList.stream()
                .map(skuInfo -> {
                    CommunalPriceQueryReqDto.ItemSkuPriceReqDto skuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
                    skuPriceReqDto.setSkuId(skuInfo.getSkuId());
                    skuPriceReqDto.setItemId(skuInfo.getItemId());
                    skuPriceReqDto.setShopId(skuInfo.getShopId());
                    return skuPriceReqDto;
                }).collect(Collectors.toList());
        communalPriceQueryReqDto.setSkuList(skuPriceReqDtos);
        communalPriceQueryReqDto.setCustomerIds(customerIdList);
        // Exceptions from the price service pass to the caller, which in queryItemPageForNear logs
        // them and keeps the shelf prices.
        List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtos = ibItemPriceService.getItemPrice(communalPriceQueryReqDto).getData();
        if (CollUtil.isEmpty(itemPolicyPriceRespDtos)) {
            return;
        }
        // Price rows are keyed shopId-skuId, and a duplicate key keeps the later row.
        Map<String, ItemPolicyPriceRespDto> priceMap = itemPolicyPriceRespDtos.stream()
                .collect(Collectors.toMap(skuInfo -> {
                    return skuInfo.getShopId() + "-" + skuInfo.getSkuId();
                }, Function.identity(), (o1, o2) -> o2));
        for (ItemSkuInfoDto itemSkuInfoDto : respDtoList) {
            String key = itemSkuInfoDto.getShopId() + "-" + itemSkuInfoDto.getSkuId();
            // A sku without a policy price keeps its current sell price.
            if (!priceMap.containsKey(key)) {
                continue;
            }
            ItemPolicyPriceRespDto itemPolicyPriceRespDto = priceMap.get(key);
            if (itemPolicyPriceRespDto != null) {
                // The cart quantity is passed so the helper can pick the price that matches the
                // quantity bought.
                Integer buyNum = itemSkuInfoDto.getShoppingCartItemNum();
                BigDecimal price = itemPriceHelper.getDefaultMatchPrice(itemPolicyPriceRespDto, buyNum);
                itemSkuInfoDto.setSellPrice(price);
            }
        }

    }

    /**
     * Resolves one customer id through the user's first organization and caches it for seven days.
     * The cache key is built from the context user id.
     */
    @Override
    @Deprecated
    public Long getCustomerIdByUserId(Long userId) {
        String key = "user_customerId_" + context.userId();
        Long customerId = cacheService.getCache(key, Long.class);
        if (null == customerId) {
            RestResponse<PageInfo<OrganizationDto>> pageInfoRestResponse = organizationQueryApi.queryUserOrgRelation(userId, 1, 1);
            PageInfo<OrganizationDto> pageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
            // Fails with an assertion error when the user has no organization.
            Assert.isTrue(CollectionUtils.isNotEmpty(pageInfo.getList()), "当前登录人未绑定组织");
            Long orgInfoId = pageInfo.getList().get(0).getId();
            CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
            searchReqDto.setOrgInfoIds(Lists.newArrayList(orgInfoId));
            searchReqDto.setTenantId(context.tenantId());
            RestResponse<List<CustomerRespDto>> listRestResp = customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto));
            List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);
            if (CollectionUtils.isEmpty(customerRespDtos)) {
                throw new BizException("客户记录不存在");
            }
            // Only the first customer record of that organization is used.
            customerId = customerRespDtos.get(0).getId();
            // 60 * 60 * 24 * 7 = 604800 seconds, which is seven days.
            cacheService.add(key, customerId, 60 * 60 * 24 * 7);
        }
        return customerId;
    }

    /**
     * Returns every customer id bound to the user. It throws BizException when there are none, so
     * callers never receive an empty list from here.
     */
    @Override
    public List<Long> getCustomerIdListByUserId(Long userId) {
        RestResponse<List<Long>> listRestResponse = customerExtQueryApi.queryCustomerIdsByUserId(userId);
        List<Long> customerIdList = RestResponseHelper.extractData(listRestResponse);
        if (CollectionUtils.isEmpty(customerIdList)) {
            throw new BizException("当前登录人对应的客户记录不存在");
        }
        return customerIdList;

    }

    @Override
    public List<ItemInfoRespDto> getItemTags(List<ItemInfoRespDto> itemInfoRespDtos,Long customerId) {
        // Tags only: no statistics and no prices. A null customer id makes setItemActivityInfo
        // fall back to the current user's customers.
        setItemActivityInfo(itemInfoRespDtos, false, false,Objects.isNull(customerId)?null:Lists.newArrayList(customerId));
        return itemInfoRespDtos;
    }

    @Override
    public Boolean isOnshelf(Long shopId, Long itemId, Long skuId) {
        // The shop, item, sku and status 1 filter is serialized as JSON; one row is enough to tell
        // whether the sku is on shelf.
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setSkuId(skuId);
        shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1).getData();
        // A null page or an empty list means not on shelf.
        return null != pageInfo && CollectionUtils.isNotEmpty(pageInfo.getList());
    }

    /**
     * Main storefront item search. It builds the search request, narrows shops by activity,
     * dropship merchant or the customer's shops, resolves customer ids, applies buy authorization
     * and the optional in-stock filter, runs queryItemByDirIdDepth, and then sets sellable state,
     * sku scope, tags, stock and activity flags and unit names on the page.
     */
    @Override
    public PageInfo<ItemInfoRespDto> queryItemPageDepth(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        logger.info("queryItemPageDepth itemDepthReqDto==>{}", JSON.toJSONString(itemDepthReqDto));
        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();
        //1、入参封装
        Boolean activitySearch = false;
        // An activity id or coupon template id switches to activity search and sets pageSize to
        // 1000 when none is given.
        if (null != itemDepthReqDto.getActivityId() || null != itemDepthReqDto.getCouponTpId()) {
            activitySearch = true;
            pageSize = pageSize == null ? 1000 : pageSize;
        }
        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
		BeanCopierUtils.copy(itemDepthReqDto, itemSearchQueryReqDto);
        // For dropship orders (type 6) with a merchant id, the search is set to that seller's
        // items.
        if(isDropshipOrder(itemDepthReqDto) && itemDepthReqDto.getMerchantId()!=null){// 一件代发订单改写为查询商家ID的商品
			itemSearchQueryReqDto.setSellerId(itemDepthReqDto.getMerchantId());
		}
        itemSearchQueryReqDto.setInstanceId(context.instanceId());
        itemSearchQueryReqDto.setTenantId(context.tenantId());
        //设置类型:普通,积分  默认设置为普通商品
		if (itemDepthReqDto.getBusType() == null){
            itemSearchQueryReqDto.setBusType( ItemBusTypeEnum.ORDINARY.getType());
        }
        // itemType INTEGRAL forces the points bus type on both the incoming request and the search
        // request.
        if(ItemBusTypeEnum.INTEGRAL.getType().equals(itemDepthReqDto.getItemType())){//积分商品
            itemDepthReqDto.setBusType(ItemBusTypeEnum.INTEGRAL.getType());
            itemSearchQueryReqDto.setBusType(ItemBusTypeEnum.INTEGRAL.getType());
        }
        //商品id封装
        List<Long> itemIds = null;
        if(StringUtils.isNotBlank(itemDepthReqDto.getItemIds())) {
            // itemIds such as 11,12 become [11, 12]; activity search replaces them below.
            String[] itemIdArr = StringUtils.split(itemDepthReqDto.getItemIds(), ",");
            itemIds = Arrays.stream(itemIdArr).map(Long::new).collect(Collectors.toList());
        }
        // 查询活动中的商品
        List<Long> shopIds = null;
        List<ShopItemDto> shopItems = null;
        logger.info("activitySearch==>{}", activitySearch);
        if (activitySearch) {
            // The activity's shop-item pairs supply both item ids and shop ids; no pairs means an
            // empty page.
            shopItems = activityService.queryShopItems(itemDepthReqDto.getActivityId(), itemDepthReqDto.getCouponTpId());
            if (CollectionUtils.isEmpty(shopItems)) {
                return pageInfo;
            }
            itemIds = shopItems.stream().map(ShopItemDto::getItemId).collect(Collectors.toList());
            shopIds = shopItems.stream().map(ShopItemDto::getShopId).collect(Collectors.toList());
        } else {
            if (itemDepthReqDto.getShopId() != null){
                shopIds = Lists.newArrayList(itemDepthReqDto.getShopId());
        	}
        }
            //商品id封装
            itemSearchQueryReqDto.setItemIds(itemIds);
            itemSearchQueryReqDto.setShopIds(shopIds);

        // For a dropship merchant without a shop, the search covers the merchant's shops in normal
        // status; none gives an empty page.
        if(isDropshipOrder(itemDepthReqDto) && itemDepthReqDto.getMerchantId()!=null // 查询"一件代发商品池"中的商店
        		&& Objects.isNull(itemDepthReqDto.getShopId())) {
			List<Long> dropshipShopIds = queryDropshipShopIdsByMerchantId(itemDepthReqDto.getMerchantId());
			if(CollUtil.isEmpty(dropshipShopIds)){
				logger.info("[一件代发商品池] merchantId={} 未查询到店铺",itemDepthReqDto.getMerchantId());
				return pageInfo;
			}
			itemSearchQueryReqDto.setShopIds(dropshipShopIds);
			shopIds = dropshipShopIds;
		}else if (Objects.isNull(itemDepthReqDto.getShopId())) {
            // 查询客户的所有可用的商品
            List<ShopDto> customerShopList = bshopService.customerShop();
            // A null shop list from the shop service is treated as empty.
            if(customerShopList == null){
                customerShopList = Collections.emptyList();
            }
            List<Long> shopIdList = customerShopList.stream().map(ShopDto::getId).collect(Collectors.toList());
            // With no shop chosen yet, the customer's shops become the scope. In activity search,
            // the activity shops are cut down to the customer's shops, and an empty result ends
            // the search.
            if(CollUtil.isEmpty(itemSearchQueryReqDto.getShopIds())){
                itemSearchQueryReqDto.setShopIds(shopIdList);
                shopIds = shopIdList;
            } else if(activitySearch) {
                itemSearchQueryReqDto.getShopIds().retainAll(shopIdList);
                if(CollUtil.isEmpty(itemSearchQueryReqDto.getShopIds())){
                    logger.info("[商品搜索] >>> 活动限制的店铺跟用户可买的店铺无交集，用户无可买商品列表");
                    return pageInfo;
                }
            }
        }
        logger.info("itemSearchQueryReqDto==>{}", JSON.toJSONString(itemSearchQueryReqDto));
        // No single shop and no shop list leaves nothing to search.
        if (itemSearchQueryReqDto.getShopId() == null) {
            if (CollectionUtils.isEmpty(itemSearchQueryReqDto.getShopIds())) {
                return pageInfo;
            }
        }
        // Exactly one shop also sets shopId, which the sku scope step below reads.
        if(itemSearchQueryReqDto.getShopIds() != null && itemSearchQueryReqDto.getShopIds().size() == 1 ){
            itemSearchQueryReqDto.setShopId(itemSearchQueryReqDto.getShopIds().get(0));
        } else {
            logger.warn("店铺信息为空或者店铺存在多条数据");
        }
        // The buyer's b2b organization id and the seller organization id come from the RPC context
        // attachments.
        String attachment = ServiceContext.getContext()
                .getAttachment("yes.req.cus.b2b.organizationid");
        String sellerOrgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.sellerorgid");
        Map<Long, List<Long>> outSkuIdsMap = new HashMap<>();
        // Without any customer on the request, one is resolved. An organization attachment plus a
        // shop and no seller org selects that organization's customer at the shop's merchant;
        // otherwise, or when none is found, all customers of the logged-in user are used.
        if(Objects.isNull(itemDepthReqDto.getCustomerId()) && CollectionUtils.isEmpty(itemDepthReqDto.getCustomerIdList())) {
            logger.info("小b对应的组织id为:{}",attachment);
            if(StringUtils.isNotBlank(attachment) && itemDepthReqDto.getShopId() != null && StringUtils.isEmpty(sellerOrgId)){
            	// 只有在请求参数中没有传递分销商id(sellerOrgId)的时候才可以使用b2b的方式查询可购买商品列表
	            Long customerId = getCustomerIdListByMerchantIdAndOrgInfoId(Long.valueOf(attachment), itemDepthReqDto.getShopId());
                if(customerId == null){
                    List<Long> customerIdList = getCustomerIdListByUserId(context.userId());
                    Assert.isTrue(CollectionUtils.isNotEmpty(customerIdList), "当前账号未绑定客户");
                    itemDepthReqDto.setCustomerIdList(customerIdList);
                } else {
                    itemDepthReqDto.setCustomerId(customerId);
                    itemDepthReqDto.setCustomerIdList(Lists.newArrayList(itemDepthReqDto.getCustomerId()));
                }
	        }else{
            	// 没有传递分销商id，那么默认使用客户id的方式查询
		        List<Long> customerIdList = getCustomerIdListByUserId(context.userId());
		        Assert.isTrue(CollectionUtils.isNotEmpty(customerIdList), "当前账号未绑定客户");
		        itemDepthReqDto.setCustomerIdList(customerIdList);
	        }
        }else if(CollectionUtils.isEmpty(itemDepthReqDto.getCustomerIdList())){
            // A single customer id also becomes the customer list, which the later steps read.
            itemDepthReqDto.setCustomerIdList(Lists.newArrayList(itemDepthReqDto.getCustomerId()));
        }
        //设置dirIds
        if (StringUtils.isNotBlank(itemDepthReqDto.getDirIds())) {
            String[] dirIds = StringUtils.split(itemDepthReqDto.getDirIds(), ",");
            List<Long> dirIdList = Arrays.stream(dirIds).map(Long::new).collect(Collectors.toList());
            itemSearchQueryReqDto.setDirIds(dirIdList);
        }

        itemSearchQueryReqDto.setSearch(false);

        // The single subType is copied separately; subTypeList below adds an IN filter.
        itemSearchQueryReqDto.setSubType(itemDepthReqDto.getSubType());

        String subTypeListStr = itemDepthReqDto.getSubTypeList();
        if(StrUtil.isNotBlank(subTypeListStr)){
           List<Integer> subTypeList =  Arrays.stream(subTypeListStr.split(","))
                    .map(value -> Integer.valueOf(value))
                   .collect(Collectors.toList());
            itemSearchQueryReqDto.setSubTypeList(subTypeList);
        }
        //品牌
        String brandIdStr = itemDepthReqDto.getBrandIds();
        if(StrUtil.isNotBlank(brandIdStr)) {
            List<Long> brandIds = Arrays.stream(brandIdStr.split(",")).map(Long::valueOf).collect(Collectors.toList());
            itemSearchQueryReqDto.setInBrandIds(brandIds);

        }

        //3、商品授权,查询customer的策略
			CustomerItemAuthInfo itemAuthInfo;
			// Dropship orders use shop-level item authorization and the rest use customer-level.
			// Both fill outSkuIdsMap with skus the customer may not buy, and both report state
			// false when nothing is buyable.
			if(isDropshipOrder(itemDepthReqDto)){
				itemAuthInfo=customerBuyScopeService.setShopItemAuth(itemDepthReqDto, itemSearchQueryReqDto, outSkuIdsMap);
				if(!itemAuthInfo.getState()){
					return pageInfo;
				}
			}else{
				itemAuthInfo=customerBuyScopeService.setCustomerItemAuth(itemDepthReqDto, itemSearchQueryReqDto, outSkuIdsMap);
				if(!itemAuthInfo.getState()){
					return pageInfo;
				}
			}

        Map<String,BigDecimal> inventoryMap = null;
        Integer inventoryFlag = itemDepthReqDto.getInventoryFlag();
		boolean distributorOrder = isDistributorOrder(itemDepthReqDto);
		// inventoryFlag 1 keeps only items that have stock, except for distributor orders (type
		// 5).
		if(Objects.equals(inventoryFlag,1) && !distributorOrder) {//1仅查询有库存商品
            List<Long> itemIdList = Lists.newArrayList();
            //批量查询ItemSku
            if(CollectionUtils.isEmpty(itemDepthReqDto.getSkuIdList())){
                logger.info("itemSkuQueryApi.queryBySkuId查询条件skuId信息为空");
                return pageInfo;
            }
            //标记了可购买规则的商品要剔除掉
            itemDepthReqDto.getSkuIdList().removeAll(outSkuIdsMap.values().stream()
                    .flatMap(Collection::stream).collect(Collectors.toList()));
            // The skus excluded by buy rules have been removed from the request; if none remain
            // the page is empty.
            if(CollectionUtils.isEmpty(itemDepthReqDto.getSkuIdList())){
                logger.info("itemSkuQueryApi.queryBySkuId查询条件skuId信息为空");
                return pageInfo;
            }
            List<ItemSkuRespDto> itemSkuRespDtoList = itemSkuQueryApi.queryBySkuId(itemDepthReqDto.getSkuIdList()).getData();
            // Keyed by sku code, which is used as the cargo code for inventory; a repeated code
            // keeps the first item id.
            Map<String, Long> mapSku = itemSkuRespDtoList.stream()
                    .collect(Collectors.toMap(ItemSkuRespDto::getCode, ItemSkuRespDto::getItemId,(o,o1)->o));
            List<String> cargoCodeList = new ArrayList<>(mapSku.keySet());

            // Stock is read for the first shop in scope and for the request customer or, without
            // one, the first customer in the list.
            Long shopId = shopIds.stream().findFirst().get();
            Long customerId = ObjectUtil.isEmpty(itemDepthReqDto.getCustomerId()) ? itemDepthReqDto.getCustomerIdList().stream().findFirst().get() : itemDepthReqDto.getCustomerId();
            logger.info("queryItemPageDepth customerId==>{}", JSON.toJSONString(customerId));
            // The customer's inventory strategy chooses the service that reads stock for these
            // cargo codes.
            ItemInventoryStrategyEnum itemInventoryStrategyEnum = itemInventoryStrategyHelper.strategyOfCustomerFlag(customerId, shopId, sellerOrgId);
            ItemInventoryStrategyService strategyService = ItemInventoryStrategyHelper.getStrategyService(itemInventoryStrategyEnum.getCode());
            List<CsLogicInventoryTotalRespDto> inventoryList = strategyService.getInventoryList(cargoCodeList, shopId, customerId);
            if (CollectionUtils.isEmpty(inventoryList)) {
                // No inventory rows at all means no item has stock, so the page is empty.
                return pageInfo;
            }
            List<Long> skuItemIdList = itemSkuRespDtoList.stream().map(ItemSkuRespDto::getItemId).collect(Collectors.toList());
            // Inventory control rules give a per-item threshold: an item stays only when its
            // available stock is above the threshold, so threshold 5 with 5 available drops it and
            // with 6 keeps it.
            Map<Long, Long> itemIdToInventoryMap = bItemModuleHelper.queryInventoryControlRule(skuItemIdList, shopIds.iterator().next());
            // The map has no merge function, so a cargo code that appears twice in the inventory
            // list throws IllegalStateException.
            inventoryMap = inventoryList.stream().collect(Collectors.toMap(CsLogicInventoryTotalRespDto::getCargoCode, CsLogicInventoryTotalRespDto::getAvailable));


            for (String cargoCode : inventoryMap.keySet()) {
                Long itemId = mapSku.get(cargoCode);
                if (Objects.nonNull(itemIdToInventoryMap) && !itemIdToInventoryMap.isEmpty()) {
                    Long inventory = itemIdToInventoryMap.get(itemId);
                    if (null != inventory) {
                        BigDecimal inventoryBigDecimal = new BigDecimal(inventory);
                        BigDecimal available = Optional.ofNullable(inventoryMap.get(cargoCode)).orElse(BigDecimal.ZERO);
                        if (available.compareTo(inventoryBigDecimal) <= 0) {
                            continue;
                        }
                    }
                }
                // Items that have any excluded sku are left out of the in-stock list.
                if (!outSkuIdsMap.containsKey(itemId)) {
                    itemIdList.add(itemId);
                }
            }

            if (CollectionUtils.isEmpty(itemIdList)) {
                return pageInfo;
            }
            // The in-stock ids replace any item id filter set earlier.
            itemSearchQueryReqDto.setItemIds(itemIdList);
        }
        // Only items with status 1 are searched.
        itemSearchQueryReqDto.setStatus(1);

        logger.info("[商品搜索] >>> 商品查询列表参数[{}]", itemSearchQueryReqDto);

        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(itemQueryApi.queryItemByDirIdDepth(
                itemSearchQueryReqDto, pageNum, pageSize));
        if (null != itemSearchRespDto && !PageInfoUtil.isEmpty(itemSearchRespDto.getPageInfo())) {
            //3、响应
            Integer deliveryType = this.checkDeliveryType(itemDepthReqDto.getCustomerId());
        	// inventoryMap is null unless the stock filter ran; with null, the converter reads
        	// stock itself through the customer's strategy.
        	List<ItemInfoRespDto> list = newConvertToItemInfoRespDto(itemSearchRespDto.getPageInfo().getList(), inventoryMap, deliveryType, itemDepthReqDto);

            // Activity prices are added only for ordinary items in activity search, and only when
            // isMakeUp is 1.
            if(ItemBusTypeEnum.ORDINARY.getType().equals(itemSearchQueryReqDto.getBusType()) && activitySearch) {
                // 需要补充活动信息
                if(Integer.valueOf(1).equals(itemDepthReqDto.getIsMakeUp())){
                    setItemActivityInfo(list, false, true, itemDepthReqDto.getCustomerIdList());
                }
            }

            if (CollectionUtils.isNotEmpty(list)) {
                // Items with excluded skus are marked unsellable and lose those skus, and the rest
                // are marked sellable; the mark is recomputed below from whether any sku is left.
                if(CollUtil.isNotEmpty(outSkuIdsMap)){
                    for (ItemInfoRespDto itemInfoRespDto : list) {
                        List<Long> outSkuIds = outSkuIdsMap.get(itemInfoRespDto.getId());
                        List<ItemSkuRespDto> itemSkuList = itemInfoRespDto.getItemSkuList();
                        if(CollectionUtils.isNotEmpty(outSkuIds)){
                            //默认全部不可售
                            itemInfoRespDto.setItemSkuSellState(false);
                            //剔除列表中存在的不可售sku
                            itemSkuList.removeIf(skuRespDto -> outSkuIds.contains(skuRespDto.getId()));
                        } else {//可售
                            itemInfoRespDto.setItemSkuSellState(true);
                        }
                    }
                } else {
                    for (ItemInfoRespDto itemInfoRespDto : list) {
                        itemInfoRespDto.setItemSkuSellState(true);
                    }
                }

                //如果可以查询范围内的商品返回,则过滤出只属于规则的商品
                Map<Long, Set<Long>> shopSkuMap = itemAuthInfo.getShopSkuMap();
                // With a single shop, only the skus authorized for that shop stay on each item.
                if (Objects.nonNull(itemSearchQueryReqDto.getShopId()) && shopSkuMap.containsKey(itemSearchQueryReqDto.getShopId())){
                    Set<Long> skuIdSet = shopSkuMap.get(itemSearchQueryReqDto.getShopId());
                    list.forEach(item ->
                        item.setItemSkuList(item.getItemSkuList().stream()
                                .filter(skuInfo -> skuIdSet.contains(skuInfo.getId())).collect(Collectors.toList())));
                }
                // The unit of each item's first remaining sku becomes the item unit, and its id is
                // collected for the name lookup.
                Set<String> unitIds = Sets.newHashSet();
                list.forEach(item -> {
                    if (CollectionUtils.isNotEmpty(item.getItemSkuList())) {
                        ItemSkuRespDto itemSkuRespDto = item.getItemSkuList().get(0);
                        if (Objects.nonNull(itemSkuRespDto.getUnit())) {
                            unitIds.add(itemSkuRespDto.getUnit());
                            item.setUnit(itemSkuRespDto.getUnit());
                        }
                    }
                    // An item is sellable exactly when it still has at least one sku.
                    item.setItemSkuSellState(CollUtil.isNotEmpty(item.getItemSkuList()));
                    //设置标签个数
                    if(CollectionUtils.isNotEmpty(item.getTags())){
                        item.setTagNum(item.getTags().size());
                    }else{
                        item.setTagNum(0);
                    }
                });

                //如果需要设置库存状态
                if (Objects.equals(itemDepthReqDto.getStockLimit(), 1)){
                    // stockLimit 1: a sellable item is marked in stock when its first sku's
                    // balance is above 0.
                    list.forEach(item -> {
                        if (item.isItemSkuSellState()){
                            ItemSkuRespDto itemSkuRespDto = item.getItemSkuList().get(0);
                            item.setItemSkuStockState(Objects.nonNull(itemSkuRespDto) && itemSkuRespDto.getBalance() > 0);
                        }else {
                            item.setItemSkuStockState(Boolean.FALSE);
                        }
                    });
                }
                //如果需要设置活动状态
                if (Objects.equals(itemDepthReqDto.getActivityLimit(), 1)){
                    // activityLimit 1: a sellable item is marked as in an activity when it has at
                    // least one tag.
                    list.forEach(item -> {
                        if (item.isItemSkuSellState()) {
                            item.setItemActivityState(item.getTagNum() > 0);
                        }else {
                            item.setItemActivityState(Boolean.FALSE);
                        }
                    });
                }
                // Unit ids are numeric strings; an id missing from the lookup leaves the unit name
                // null.
                Map<String, String> unitMap = getUnitMapByUnitIds(Lists.newArrayList(unitIds));
                for (ItemInfoRespDto itemInfoRespDto : list) {
                    if (Objects.nonNull(itemInfoRespDto.getUnit())) {
                        itemInfoRespDto.setUnitName(unitMap.get(itemInfoRespDto.getUnit()));
                    }
                }
            }
            // Paging fields come from the search page, except list and navigatepageNums.
            CubeBeanUtils.copyProperties(pageInfo, itemSearchRespDto.getPageInfo(), "list","navigatepageNums");
            pageInfo.setList(list);
            // Limit and display settings of every sku are refreshed from the shelf service by shop
            // and sku.
            setSkuOtherInfo(pageInfo);
            return pageInfo;
        }
        return pageInfo;
    }

    /**
     * Dropship item pool page. It marks the request as order type 6 and auth type 3 and reads
     * items from CSP and the item database instead of the search index.
     */
    public PageInfo<ItemInfoRespDto> queryOnePieceItemPage(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        if(itemDepthReqDto == null){
            return new PageInfo<>();
        }
        itemDepthReqDto.setOrderBizType(6);
        itemDepthReqDto.setAuthType(3);

        return queryOnePieceItemPageWithoutEs(itemDepthReqDto,pageNum,pageSize);
    }

    /**
     * Long codes per queryByItemLongCodes call: 1200 codes make three calls of 500, 500 and 200.
     */
    private static final long IN_CLAUSE_BATCH_SIZE = 500L;

    /**
     * One page of dropship items, the CSP stock map that fills their balances, and the total match
     * count used for paging.
     */
    private static class DropshipItemPageData {
        private final List<ItemRespDto> items;
        private final Map<String, BigDecimal> cspInventoryMap;
        private final int total;

        private DropshipItemPageData(List<ItemRespDto> items, Map<String, BigDecimal> cspInventoryMap, int total) {
            this.items = items;
            this.cspInventoryMap = cspInventoryMap;
            this.total = total;
        }
    }

    /**
     * Dropship item detail. Without a shop, the item is read straight from the item database. With
     * a shop it must be on shelf there for the merchant; it is built by doQueryItemDetail, and CSP
     * stock is applied last.
     */
    @Override
    public ItemDetailInfoRespDto queryOnePieceItemDetail(Long itemId, Long shopId, Integer busType,
            Long customerId, Long merchantId) {
        if (shopId == null) {
            return queryPrivateOnePieceItemDetail(itemId, busType, merchantId);
        }
        // No on-shelf row for this shop and merchant means there is no detail to return.
        ItemRespDto itemRespDto = queryOnshelfItemDetailFallback(itemId, shopId, merchantId);
        if (itemRespDto == null) {
            return null;
        }
        // CSP stock is queried by the skus' cargo codes under the merchant's seller code.
        Map<String, BigDecimal> cspInventoryMap = queryDropshipCspInventoryMap(
                Lists.newArrayList(itemRespDto), merchantId);
        boolean includeCustomerPrice = customerId != null;
        // The preloaded item skips the index search and customer resolution; customer pricing and
        // activity queries run only when a customer id is given.
        ItemDetailInfoRespDto detail = doQueryItemDetail(itemId, shopId, null, busType,
                customerId, false, includeCustomerPrice, itemRespDto);
        // Without a customer, cost retail prices replace the shelf prices.
        if (!includeCustomerPrice) {
            fillOnePieceItemDetailRetailPrice(detail, shopId);
        }
        // CSP stock is applied last, so it overwrites any branch stock set while the detail was
        // built.
        fillOnePieceItemDetailCspInventory(detail, cspInventoryMap);
        return detail;
    }

    /**
     * Detail without a shop: no shelf data and no customer data, only the item, its skus, media,
     * CSP stock and attributes.
     */
    private ItemDetailInfoRespDto queryPrivateOnePieceItemDetail(Long itemId, Integer busType, Long merchantId) {
        ItemRespDto itemRespDto = queryDropshipItemDetailById(itemId);
        if (itemRespDto == null) {
            return null;
        }

        Map<String, BigDecimal> cspInventoryMap = queryDropshipCspInventoryMap(
                Lists.newArrayList(itemRespDto), merchantId);
        List<ItemSkuRespDto> skuList = itemRespDto.getItemSkuList() == null
                ? Collections.emptyList()
                : itemRespDto.getItemSkuList();
        // Sku balances come from CSP, matched by cargo code, sku code, item code or long code.
        fillDropshipCspSkuInventory(itemRespDto, skuList, cspInventoryMap);
        itemRespDto.setItemSkuList(skuList);
        ItemDetailInfoRespDto detail = buildPrivateOnePieceItemDetail(itemRespDto, itemId, busType);
        fillOnePieceItemDetailCspInventory(detail, cspInventoryMap);
        return detail;
    }

    private ItemDetailInfoRespDto buildPrivateOnePieceItemDetail(ItemRespDto itemRespDto, Long itemId, Integer busType) {
        ItemDetailInfoRespDto itemDetailInfoRespDto = new ItemDetailInfoRespDto();
        // Empty shop and activity holders give the response the same shape as the shop path.
        itemDetailInfoRespDto.setShop(new ShopInfoRespDto());
        itemDetailInfoRespDto.setActivityInfoRespDto(new ItemForActivityInfoRespDto());
        ItemBaseInfoRespDto itemBaseInfo = new ItemBaseInfoRespDto();
        // minPrice is left out of the copy and is set from the sku prices below.
        CubeBeanUtils.copyProperties(itemBaseInfo, itemRespDto, "minPrice");
        if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMin())) {
            // Wholesale limits lose their fraction, so 10.00 becomes 10.
            itemBaseInfo.setWholesaleLimitMin(itemRespDto.getWholesaleLimitMin().split("\\.")[0]);
        }
        if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMax())) {
            itemBaseInfo.setWholesaleLimitMax(itemRespDto.getWholesaleLimitMax().split("\\.")[0]);
        }
        itemBaseInfo.setItemMediasList(itemRespDto.getItemMediasList() == null
                ? Collections.emptyList()
                : itemRespDto.getItemMediasList());

        List<ItemSkuInfoRespDto> itemSkuList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemSkuList, itemRespDto.getItemSkuList() == null
                ? Collections.emptyList()
                : itemRespDto.getItemSkuList(), ItemSkuInfoRespDto.class);
        itemBaseInfo.setItemSkuList(itemSkuList);

        // Min and max come from the sku prices; a null price counts as 0.
        BigDecimal minPrice = getMinPrice(itemSkuList);
        BigDecimal maxPrice = getMaxPrice(itemSkuList);
        itemBaseInfo.setSellPrice(minPrice);
        itemBaseInfo.setMinPrice(minPrice == null ? null : minPrice.doubleValue());
        itemBaseInfo.setMaxPrice(maxPrice == null ? null : maxPrice.doubleValue());
        itemBaseInfo.setSaleCount(itemRespDto.getSalesCount());
        itemBaseInfo.setBusType(busType);
        itemDetailInfoRespDto.setItemBaseInfo(itemBaseInfo);
        fillPrivateOnePieceItemAttrs(itemDetailInfoRespDto, itemId);
        return itemDetailInfoRespDto;
    }

    private void fillPrivateOnePieceItemAttrs(ItemDetailInfoRespDto itemDetailInfoRespDto, Long itemId) {
        if (itemDetailInfoRespDto == null || itemId == null) {
            return;
        }
        // Attributes are queried for this one item id, so the first row belongs to it.
        List<ItemAttributesRespDto> itemAttributesRespDtos = RestResponseHelper.extractData(
                itemQueryApi.queryItemAttrByItemIdList(ListUtil.toList(itemId)));
        if (CollectionUtils.isEmpty(itemAttributesRespDtos)) {
            return;
        }
        ItemAttributesRespDto itemAttributesRespDto = itemAttributesRespDtos.get(0);
        if (itemAttributesRespDto != null && !StrUtil.isBlank(itemAttributesRespDto.getAttrs())) {
            try {
                // The attribute JSON is parsed into a map; JSON that does not parse leaves attrs
                // unset.
                Map map = com.brasanor.huieryun.core.util.JSON.parseObject(
                        itemAttributesRespDto.getAttrs(), Map.class);
                itemDetailInfoRespDto.setAttrs(map);
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Replaces sku prices with the shop's cost retail price where one exists, then recomputes
     * sell, min and max prices; skus without a retail price keep their price.
     */
    private void fillOnePieceItemDetailRetailPrice(ItemDetailInfoRespDto detail, Long shopId) {
        if (detail == null || detail.getItemBaseInfo() == null
                || CollectionUtils.isEmpty(detail.getItemBaseInfo().getItemSkuList())) {
            return;
        }

        Map<String, BigDecimal> dropshipRetailPriceMap = queryDropshipRetailPriceMap(
                shopId, detail.getItemBaseInfo().getItemSkuList());
        if (dropshipRetailPriceMap.isEmpty()) {
            return;
        }
        detail.getItemBaseInfo().getItemSkuList().forEach(sku -> {
            BigDecimal retailPrice = dropshipRetailPriceMap.get(dropshipRetailPriceKey(shopId, sku.getId()));
            if (retailPrice != null) {
                sku.setPrice(retailPrice);
            }
        });
        // Sku prices 8 and 12 give a minimum and sell price of 8 and a maximum of 12.
        BigDecimal minPrice = getMinPrice(detail.getItemBaseInfo().getItemSkuList());
        BigDecimal maxPrice = getMaxPrice(detail.getItemBaseInfo().getItemSkuList());
        detail.getItemBaseInfo().setSellPrice(minPrice);
        detail.getItemBaseInfo().setMinPrice(minPrice == null ? null : minPrice.doubleValue());
        detail.getItemBaseInfo().setMaxPrice(maxPrice == null ? null : maxPrice.doubleValue());
    }

    private void fillOnePieceItemDetailCspInventory(ItemDetailInfoRespDto detail,
            Map<String, BigDecimal> inventoryMap) {
        if (detail == null || detail.getItemBaseInfo() == null
                || CollectionUtils.isEmpty(detail.getItemBaseInfo().getItemSkuList())) {
            return;
        }
        // A null map is treated as empty, which sets every sku to 0 stock.
        Map<String, BigDecimal> cspInventoryMap = inventoryMap == null ? Collections.emptyMap() : inventoryMap;
        detail.getItemBaseInfo().getItemSkuList().forEach(sku -> {
            // Each sku's stock comes from its cargo code only. A missing code gives 0, 3.7 becomes
            // 3, and every sku is marked on shelf.
            BigDecimal available = cspInventoryMap.get(sku.getCargoCode());
            Long balance = available == null ? 0L : available.longValue();
            sku.setShelfAmount(balance);
            sku.setBalance(balance);
            sku.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        });
        // The item's shelf amount is the sum of the sku balances, so 3 and 5 give 8.
        Long totalStock = detail.getItemBaseInfo().getItemSkuList().stream()
                .map(ItemSkuRespDto::getBalance)
                .filter(Objects::nonNull)
                .reduce(0L, Long::sum);
        detail.getItemBaseInfo().setShelfAmount(totalStock);
    }

    /**
     * Pages the dropship pool from the merchant's CSP product list. It needs a merchant id,
     * defaults to page 1 and size 10, converts the page, and applies customer policy prices only
     * when both a shop and a customer are given.
     */
    private PageInfo<ItemInfoRespDto> queryOnePieceItemPageWithoutEs(ItemDepthQueryReqDto itemDepthReqDto,
            Integer pageNum, Integer pageSize) {
        logger.info("[一件代发商品池] DB查询参数 itemDepthReqDto==>{}", JSON.toJSONString(itemDepthReqDto));
        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();
        if (itemDepthReqDto.getMerchantId() == null) {
            logger.info("[一件代发商品池] 缺少商家ID，返回空商品列表");
            return pageInfo;
        }
        // A null or non-positive page number becomes 1, and a null or non-positive page size
        // becomes 10.
        int actualPageNum = (pageNum == null || pageNum < 1) ? 1 : pageNum;
        int actualPageSize = (pageSize == null || pageSize < 1) ? 10 : pageSize;
        boolean includeStoreCustomerPrice = itemDepthReqDto.getShopId() != null
                && (itemDepthReqDto.getCustomerId() != null || CollectionUtils.isNotEmpty(itemDepthReqDto.getCustomerIdList()));
        DropshipItemPageData dropshipItemPageData = queryDropshipCspProductPageData(
                itemDepthReqDto, actualPageNum, actualPageSize);
        if (dropshipItemPageData.total <= 0) {
            logger.info("[一件代发商品池] CSP商品经筛选后无商品 merchantId={}", itemDepthReqDto.getMerchantId());
            return pageInfo;
        }
        // A null customer id gives the SELLER delivery type.
        Integer deliveryType = checkDeliveryType(itemDepthReqDto.getCustomerId());
        // The CSP map is passed as the stock source, and the dropship order type also makes the
        // converter use retail prices.
        List<ItemInfoRespDto> list = newConvertToItemInfoRespDto(
                dropshipItemPageData.items, dropshipItemPageData.cspInventoryMap, deliveryType, itemDepthReqDto);
        if (includeStoreCustomerPrice && CollectionUtils.isNotEmpty(list)) {
            List<Long> customerIds = CollectionUtils.isNotEmpty(itemDepthReqDto.getCustomerIdList())
                    ? itemDepthReqDto.getCustomerIdList()
                    : Lists.newArrayList(itemDepthReqDto.getCustomerId());
            setItemPolicyPriceInfo(list, customerIds);
        }
        if (CollectionUtils.isNotEmpty(list)) {
            list.forEach(item -> item.setItemSkuSellState(CollectionUtils.isNotEmpty(item.getItemSkuList())));
        }
        pageInfo.setList(list);
        pageInfo.setPageNum(actualPageNum);
        pageInfo.setPageSize(actualPageSize);
        pageInfo.setTotal(dropshipItemPageData.total);
        // Pages round up: 21 items at size 10 give 3 pages.
        pageInfo.setPages((dropshipItemPageData.total + actualPageSize - 1) / actualPageSize);
        pageInfo.setSize(list == null ? 0 : list.size());
        logger.info("[一件代发商品池] DB查询返回 total={}, pageNum={}, pageSize={}",
                dropshipItemPageData.total, actualPageNum, actualPageSize);
        return pageInfo;
    }

    /**
     * Loads the merchant's whole CSP product list, optionally keeps products with a positive
     * quantity, matches their codes to local items, filters those, and slices the requested page
     * in memory.
     */
    private DropshipItemPageData queryDropshipCspProductPageData(ItemDepthQueryReqDto itemDepthReqDto, int pageNum, int pageSize) {
        // The merchant code is the seller's code, which the CSP calls send as tenant id.
        String merchantCode = queryDropshipMerchantCode(itemDepthReqDto.getMerchantId());
        CspDropshipProductListQueryRespDto cspProductList = queryDropshipCspProductList(merchantCode);
        List<CspDropshipProductDto> products = cspProductList == null ? Collections.emptyList() : cspProductList.getProducts();
        if (CollectionUtils.isEmpty(products)) {
            return new DropshipItemPageData(Collections.emptyList(), Collections.emptyMap(), 0);
        }
        boolean inventoryFilter = Objects.equals(itemDepthReqDto.getInventoryFlag(), 1);
        Map<String, BigDecimal> cspInventoryMap = buildDropshipCspInventoryMap(cspProductList, products);
        // Product codes come from easNo. With inventoryFlag 1, only products whose limit quantity,
        // or inventory when there is no limit, is above 0 are kept.
        List<String> productLongCodes = products.stream()
                .filter(Objects::nonNull)
                .filter(product -> StringUtils.isNotBlank(product.getEasNo()))
                .filter(product -> !inventoryFilter || comparePositive(resolveDropshipCspAvailableQuantity(product)))
                .map(CspDropshipProductDto::getEasNo)
                .distinct()
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(productLongCodes)) {
            logger.info("[一件代发商品池] CSP商品经库存筛选后编码为空 productCount={}, inventoryFilter={}",
                    products.size(), inventoryFilter);
            return new DropshipItemPageData(Collections.emptyList(), cspInventoryMap, 0);
        }
        List<ItemRespDto> dbItems = queryDropshipDbItemsByProductLongCodes(
                itemDepthReqDto, productLongCodes, cspInventoryMap);
        List<ItemRespDto> filteredItems = filterDropshipDbItems(dbItems, itemDepthReqDto);
        logger.info("[一件代发商品池] CSP商品数={}, 有效编码数={}, 本地商品数={}, 筛选后商品数={}",
                products.size(), productLongCodes.size(), dbItems.size(), filteredItems.size());
        int total = filteredItems.size();
        // Page 3 with size 10 starts at index 20; a start at or past the end returns no items but
        // still reports the total.
        int fromIndex = (pageNum - 1) * pageSize;
        if (fromIndex >= total) {
            return new DropshipItemPageData(Collections.emptyList(), cspInventoryMap, total);
        }
        int toIndex = Math.min(fromIndex + pageSize, total);
        return new DropshipItemPageData(Lists.newArrayList(filteredItems.subList(fromIndex, toIndex)), cspInventoryMap, total);
    }

    private Map<String, BigDecimal> buildDropshipCspInventoryMap(CspDropshipProductListQueryRespDto cspProductList,
            List<CspDropshipProductDto> products) {
        // Starts from CSP's own inventory map, and then each product's easNo is overwritten with
        // its resolved quantity, so product values win.
        Map<String, BigDecimal> inventoryMap = new LinkedHashMap<>();
        if (cspProductList != null && cspProductList.getInventoryMap() != null) {
            inventoryMap.putAll(cspProductList.getInventoryMap());
        }
        if (CollectionUtils.isNotEmpty(products)) {
            products.stream()
                    .filter(Objects::nonNull)
                    .filter(product -> StringUtils.isNotBlank(product.getEasNo()))
                    .forEach(product -> inventoryMap.put(product.getEasNo(), resolveDropshipCspAvailableQuantity(product)));
        }
        return inventoryMap;
    }

    private BigDecimal resolveDropshipCspAvailableQuantity(CspDropshipProductDto product) {
        if (product == null) {
            return null;
        }
        // A limit quantity takes precedence over inventory, and a null product gives null.
        return product.getLimitQuantity() == null ? product.getInventory() : product.getLimitQuantity();
    }

    private boolean comparePositive(BigDecimal value) {
        // A null value counts as not positive.
        return value != null && value.compareTo(BigDecimal.ZERO) > 0;
    }

    private CspDropshipProductListQueryRespDto queryDropshipCspProductList(String merchantCode) {
        // A blank merchant code skips the call and returns null, which the caller treats as no
        // products.
        if (StringUtils.isBlank(merchantCode)) {
            logger.warn("[一件代发商品池] 未查询到商家编码，跳过CSP商品清单查询");
            return null;
        }
        CspDropshipProductListQueryReqDto reqDto = new CspDropshipProductListQueryReqDto();
        reqDto.setTenantId(merchantCode);
        reqDto.setSpecOrderType("dealer_channel_order");
        logger.info("[一件代发商品池] CSP商品清单查询参数:{}", JSON.toJSONString(reqDto));
        CspDropshipProductListQueryRespDto respDto =
                RestResponseHelper.extractData(cspDropshipInventoryApi.queryProductList(reqDto));
        logger.info("[一件代发商品池] CSP商品清单查询结果 code={}, productCount={}",
                respDto == null ? null : respDto.getCode(),
                respDto == null || respDto.getProducts() == null ? 0 : respDto.getProducts().size());
        return respDto;
    }

    private List<ItemRespDto> queryDropshipDbItemsByProductLongCodes(ItemDepthQueryReqDto itemDepthReqDto,
            List<String> productLongCodes, Map<String, BigDecimal> cspInventoryMap) {
        List<ItemRespDto> result = Lists.newArrayList();
        // The LinkedHashSet drops blank and duplicate codes while keeping the CSP order.
        Set<String> productLongCodeSet = productLongCodes.stream()
                .filter(StringUtils::isNotBlank)
                .collect(Collectors.toCollection(LinkedHashSet::new));
        List<String> orderedProductLongCodes = Lists.newArrayList(productLongCodeSet);
        // Walks the codes in batches of IN_CLAUSE_BATCH_SIZE; the last batch takes whatever is
        // left.
        for (int from = 0; from < orderedProductLongCodes.size(); from += IN_CLAUSE_BATCH_SIZE) {
            int to = Math.min(from + (int) IN_CLAUSE_BATCH_SIZE, orderedProductLongCodes.size());
            List<String> batchLongCodes = orderedProductLongCodes.subList(from, to);
            List<ItemRespDto> itemRespDtos = queryDropshipItemDetailsByLongCodes(batchLongCodes);
            if (CollectionUtils.isNotEmpty(itemRespDtos)) {
                result.addAll(itemRespDtos);
            }
        }
        if (CollectionUtils.isEmpty(result)) {
            return Collections.emptyList();
        }
        // Each item is trimmed to its matching skus; items with no match, or no stock under the
        // filter, become null and are dropped.
        return result.stream()
                .filter(Objects::nonNull)
                .map(item -> normalizeDropshipCspDbItem(item, itemDepthReqDto, productLongCodeSet, cspInventoryMap))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private List<ItemRespDto> queryDropshipItemDetailsByLongCodes(List<String> longCodes) {
        if (CollectionUtils.isEmpty(longCodes)) {
            return Collections.emptyList();
        }
        // Long codes are first resolved to items, and full details are then loaded by item id.
        List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemQueryApi.queryByItemLongCodes(longCodes));
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            logger.info("[一件代发商品池] 本地商品longCode未匹配 longCodeCount={}" ,longCodes.size());
            return Collections.emptyList();
        }
        // Whichever of id or itemId is set identifies the item; duplicates are removed.
        List<Long> itemIds = itemRespDtos.stream()
                .map(item -> item.getId() == null ? item.getItemId() : item.getId())
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        List<ItemRespDto> detailItems = queryDropshipItemDetailsByIds(itemIds);
        logger.info("[一件代发商品池] 本地商品longCode匹配 longCodeCount={}, itemCount={}",
                longCodes.size(), detailItems.size());
        return detailItems;
    }

    private List<ItemRespDto> convertDropshipItemDetails(List<ItemDetailRespDto> detailRespDtos) {
        if (CollectionUtils.isEmpty(detailRespDtos)) {
            return Lists.newArrayList();
        }
        return detailRespDtos.stream()
                .filter(Objects::nonNull)
                .map(this::convertDropshipItemDetail)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private List<ItemRespDto> queryDropshipItemDetailsByIds(List<Long> itemIds) {
        if (CollectionUtils.isEmpty(itemIds)) {
            return Collections.emptyList();
        }
        ItemDetailBatchReqDto reqDto = new ItemDetailBatchReqDto();
        reqDto.setItemIds(itemIds);
        // Only the sku and media parts of the detail are requested.
        reqDto.setField("sku,medias");
        return convertDropshipItemDetails(RestResponseHelper.extractData(itemExtQueryApi.queryItemDetailByItemIds(reqDto)));
    }

    private ItemRespDto queryDropshipItemDetailById(Long itemId) {
        if (itemId == null) {
            return null;
        }
        ItemDetailBatchReqDto reqDto = new ItemDetailBatchReqDto();
        reqDto.setItemIds(Lists.newArrayList(itemId));
        reqDto.setField("sku,medias");
        List<ItemDetailRespDto> detailRespDtos = RestResponseHelper.extractData(itemExtQueryApi.queryItemDetailByItemIds(reqDto));
        if (CollectionUtils.isEmpty(detailRespDtos)) {
            return null;
        }
        return convertDropshipItemDetail(detailRespDtos.get(0));
    }

    private ItemRespDto convertDropshipItemDetail(ItemDetailRespDto detailRespDto) {
        // A detail without an item gives null, which the callers filter out.
        ItemRespDto itemRespDto = detailRespDto.getItem();
        if (itemRespDto == null) {
            return null;
        }
        // Whichever of id or itemId is set is written to both, and missing sku or media lists
        // become empty lists.
        Long itemId = itemRespDto.getId() == null ? itemRespDto.getItemId() : itemRespDto.getId();
        itemRespDto.setId(itemId);
        itemRespDto.setItemId(itemId);
        itemRespDto.setItemSkuList(detailRespDto.getItemSkuList() == null ? Collections.emptyList() : detailRespDto.getItemSkuList());
        itemRespDto.setItemMediasList(detailRespDto.getItemMediasList() == null ? Collections.emptyList() : detailRespDto.getItemMediasList());
        return itemRespDto;
    }

    /**
     * 按CSP货号筛选商品库自身的sku，回填CSP库存并构建货架信息；无匹配sku时返回null。
     */
    private ItemRespDto normalizeDropshipCspDbItem(ItemRespDto itemRespDto,
                                                   ItemDepthQueryReqDto itemDepthReqDto,
                                                   Set<String> productNoSet,
                                                   Map<String, BigDecimal> cspInventoryMap) {
        Long itemId = itemRespDto.getId() == null ? itemRespDto.getItemId() : itemRespDto.getId();
        itemRespDto.setId(itemId);
        itemRespDto.setItemId(itemId);
        // The shop comes from the request, then the item, then its first item-shop row, and is 0
        // when none exist.
        Long shopId = resolveDropshipCspItemShopId(itemRespDto, itemDepthReqDto);
        itemRespDto.setShopId(shopId);

        List<ItemSkuRespDto> skuList = itemRespDto.getItemSkuList() == null ? Collections.emptyList() : itemRespDto.getItemSkuList();
        // A sku matches by cargo code or sku code; it also matches when the item's own code or
        // long code is in the set.
        List<ItemSkuRespDto> matchedSkuList = skuList.stream()
                .filter(sku -> matchDropshipCspProductNo(itemRespDto, sku, productNoSet))
                .collect(Collectors.toList());
        // When no sku matched but the item code did, every sku of the item is kept.
        if (CollectionUtils.isEmpty(matchedSkuList) && matchDropshipCspItemCode(itemRespDto, productNoSet)) {
            matchedSkuList = skuList;
        }
        if (CollectionUtils.isEmpty(matchedSkuList)) {
            return null;
        }

        // Media are loaded per item only when the detail had none.
        if (itemId != null && CollectionUtils.isEmpty(itemRespDto.getItemMediasList())) {
            itemRespDto.setItemMediasList(RestResponseHelper.extractData(itemQueryApi.queryItemMediasByItemId(itemId)));
        }
        // Stock is filled before the stock filter, so hasDropshipCspStock sees the CSP values.
        fillDropshipCspSkuInventory(itemRespDto, matchedSkuList, cspInventoryMap);
        if (Objects.equals(itemDepthReqDto.getInventoryFlag(), 1)) {
            matchedSkuList = matchedSkuList.stream()
                    .filter(this::hasDropshipCspStock)
                    .collect(Collectors.toList());
            if (CollectionUtils.isEmpty(matchedSkuList)) {
                return null;
            }
        }
        itemRespDto.setItemSkuList(matchedSkuList);
        // Shelf rows are built from the skus, since these items are not read from shelf data.
        itemRespDto.setItemShelfInfoList(buildDropshipCspShelfList(itemRespDto, matchedSkuList, shopId));
        return itemRespDto;
    }

    private boolean hasDropshipCspStock(ItemSkuRespDto skuRespDto) {
        if (skuRespDto == null) {
            return false;
        }
        Long balance = skuRespDto.getBalance();
        // A set balance decides on its own, even when it is 0; the shelf amount is read only when
        // the balance is null.
        if (balance != null) {
            return balance > 0L;
        }
        Long shelfAmount = skuRespDto.getShelfAmount();
        return shelfAmount != null && shelfAmount > 0L;
    }

    private Long resolveDropshipCspItemShopId(ItemRespDto itemRespDto, ItemDepthQueryReqDto itemDepthReqDto) {
        // The request shop wins, then the item's shop, then its first item-shop row, and finally
        // 0.
        if (itemDepthReqDto.getShopId() != null) {
            return itemDepthReqDto.getShopId();
        }
        if (itemRespDto.getShopId() != null) {
            return itemRespDto.getShopId();
        }
        if (CollectionUtils.isNotEmpty(itemRespDto.getItemShopList()) && itemRespDto.getItemShopList().get(0) != null) {
            return itemRespDto.getItemShopList().get(0).getShopId();
        }
        return 0L;
    }

    private boolean matchDropshipCspProductNo(ItemRespDto itemRespDto, ItemSkuRespDto sku, Set<String> productNoSet) {
        // A null sku never matches, even when the item code is in the set.
        return sku != null && (productNoSet.contains(sku.getCargoCode())
                || productNoSet.contains(sku.getCode())
                || matchDropshipCspItemCode(itemRespDto, productNoSet));
    }

    private boolean matchDropshipCspItemCode(ItemRespDto itemRespDto, Set<String> productNoSet) {
        return itemRespDto != null && (productNoSet.contains(itemRespDto.getCode())
                || productNoSet.contains(itemRespDto.getLongCode()));
    }

    private List<ItemShelfRespDto> buildDropshipCspShelfList(ItemRespDto itemRespDto, List<ItemSkuRespDto> skuList, Long shopId) {
        if (CollectionUtils.isEmpty(skuList)) {
            return Collections.emptyList();
        }
        // A null shop id becomes 0; skus without an id get no shelf row, and stock display is set
        // to 1.
        Long actualShopId = shopId == null ? 0L : shopId;
        List<ItemShelfRespDto> shelfList = Lists.newArrayList();
        for (ItemSkuRespDto sku : skuList) {
            if (sku == null || sku.getId() == null) {
                continue;
            }
            ItemShelfRespDto shelf = new ItemShelfRespDto();
            shelf.setItemId(itemRespDto.getItemId());
            shelf.setSkuId(sku.getId());
            shelf.setShopId(actualShopId);
            shelf.setPrice(sku.getPrice());
            shelf.setStockDisplay(1);
            shelf.setLimitMin(sku.getLimitMin());
            shelf.setLimitMinMode(sku.getLimitMinMode());
            shelf.setMultipleStatus(sku.getMultipleStatus());
            shelfList.add(shelf);
        }
        return shelfList;
    }

    private void fillDropshipCspSkuInventory(ItemRespDto itemRespDto, List<ItemSkuRespDto> skuList, Map<String, BigDecimal> cspInventoryMap) {
        // Looks up stock by sku cargo code, then sku code, then item code, then item long code. A
        // found value is written back into the given map under the sku's codes, so later lookups
        // by cargo code find it.
        if (CollectionUtils.isEmpty(skuList) || cspInventoryMap == null) {
            return;
        }
        for (ItemSkuRespDto sku : skuList) {
            if (sku == null) {
                continue;
            }
            BigDecimal available = cspInventoryMap.get(sku.getCargoCode());
            if (available == null) {
                available = cspInventoryMap.get(sku.getCode());
            }
            if (available == null && itemRespDto != null) {
                available = cspInventoryMap.get(itemRespDto.getCode());
            }
            if (available == null && itemRespDto != null) {
                available = cspInventoryMap.get(itemRespDto.getLongCode());
            }
            if (available == null) {
                continue;
            }
            if (StringUtils.isNotBlank(sku.getCargoCode())) {
                cspInventoryMap.put(sku.getCargoCode(), available);
            }
            if (StringUtils.isNotBlank(sku.getCode())) {
                cspInventoryMap.put(sku.getCode(), available);
            }
            // Both shelf amount and balance take the whole units of the CSP value, so 4.9 becomes
            // 4.
            sku.setShelfAmount(available.longValue());
            sku.setBalance(available.longValue());
        }
    }

    /**
     * 一件代发商品池分页：按关键字、商品字段过滤和CSP库存筛选选择不同的查询链路。
     */
    private DropshipItemPageData queryDropshipItemPageData(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds, int pageNum, int pageSize) {
        // Page 2 with size 20 starts counting matches at index 20.
        int fromIndex = (pageNum - 1) * pageSize;
        int total = 0;
        List<ItemRespDto> pageItems = Lists.newArrayList();
        Map<String, BigDecimal> cspInventoryMap = new HashMap<>();

        // Keyword searches in Han script, or field filters with at most one subtype, go to the
        // paged shelf candidate query.
        if (shouldUseDropshipShelfCandidateQuery(itemDepthReqDto)) {
            return queryDropshipShelfCandidatePageData(itemDepthReqDto, shopIds, pageNum, pageSize);
        }

        // All on-shelf rows for the shops are read, then cut down to the merchant's rows.
        List<ShelfQueryRespDto> shelfQueryList = queryDropshipShelfList(itemDepthReqDto, shopIds, Collections.emptyList());
        List<ShelfQueryRespDto> merchantShelfList = shelfQueryList.stream()
                .filter(shelf -> itemDepthReqDto.getMerchantId() == null || Objects.equals(shelf.getSellerId(), itemDepthReqDto.getMerchantId()))
                .collect(Collectors.toList());
        List<Long> skuIds = merchantShelfList.stream()
                .map(ShelfQueryRespDto::getSkuId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(skuIds)) {
            return new DropshipItemPageData(pageItems, cspInventoryMap, total);
        }
        // The request object is changed to carry the shelf sku ids.
        itemDepthReqDto.setSkuIdList(skuIds);

        String keyword = StringUtils.trimToEmpty(itemDepthReqDto.getKeyword());
        boolean cspInventoryFilter = Objects.equals(itemDepthReqDto.getInventoryFlag(), 1);
        boolean itemFieldFilter = hasDropshipItemFieldFilter(itemDepthReqDto);
        // No field filter and no keyword: pages run over the distinct item ids in shelf order,
        // with CSP stock filtering in async batches when inventoryFlag is 1.
        if (!itemFieldFilter && StringUtils.isBlank(keyword)) {
            List<Long> itemIds = distinctDropshipItemIds(merchantShelfList);
            if (cspInventoryFilter) {
                return queryDropshipInventoryFilteredPageData(itemDepthReqDto, shopIds, merchantShelfList, itemIds, fromIndex, pageSize);
            } else {
                pageItems = queryDropshipPageItems(itemDepthReqDto, shopIds, merchantShelfList, itemIds, fromIndex, pageSize);
                cspInventoryMap.putAll(queryDropshipCspInventoryMap(pageItems, itemDepthReqDto.getMerchantId()));
                return new DropshipItemPageData(pageItems, cspInventoryMap, itemIds.size());
            }
        }
        // Keyword only: item ids whose sku code or cargo code contains the keyword are paged the
        // same way.
        if (!itemFieldFilter && StringUtils.isNotBlank(keyword)) {
            Map<Long, List<ItemSkuRespDto>> skuMap = queryDropshipSkuMap(skuIds);
            List<Long> matchedItemIds = skuMap.values().stream()
                    .flatMap(Collection::stream)
                    .filter(sku -> sku != null && matchDropshipSkuKeyword(sku, keyword))
                    .map(ItemSkuRespDto::getItemId)
                    .filter(Objects::nonNull)
                    .distinct()
                    .collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(matchedItemIds)) {
                if (cspInventoryFilter) {
                    return queryDropshipInventoryFilteredPageData(itemDepthReqDto, shopIds, merchantShelfList, matchedItemIds, fromIndex, pageSize);
                }
                pageItems = queryDropshipPageItems(itemDepthReqDto, shopIds, merchantShelfList, matchedItemIds, fromIndex, pageSize);
                cspInventoryMap.putAll(queryDropshipCspInventoryMap(pageItems, itemDepthReqDto.getMerchantId()));
                return new DropshipItemPageData(pageItems, cspInventoryMap, matchedItemIds.size());
            }
        }

        // Otherwise every shelf item is loaded and filtered, and matches are counted while the
        // page window is collected.
        List<ItemRespDto> itemRespDtos = queryDropshipDbItems(itemDepthReqDto, shopIds, Collections.emptyList(), skuIds);
        List<ItemRespDto> filteredItems = filterDropshipDbItems(itemRespDtos, itemDepthReqDto);
        Map<String, BigDecimal> batchInventoryMap = cspInventoryFilter ? queryDropshipCspInventoryMap(filteredItems, itemDepthReqDto.getMerchantId()) : Collections.emptyMap();
        cspInventoryMap.putAll(batchInventoryMap);
        if (cspInventoryFilter) {
            filteredItems = filterDropshipItemsByCspInventory(filteredItems, batchInventoryMap);
        }
        // total counts every match, but only matches from fromIndex on are added until the page is
        // full; fromIndex 10 with pageSize 5 keeps matches 11 to 15.
        for (ItemRespDto item : filteredItems) {
            if (total >= fromIndex && pageItems.size() < pageSize) {
                pageItems.add(item);
            }
            total++;
        }
        // Without the stock filter, CSP stock is fetched only for the final page items.
        if (!cspInventoryFilter) {
            cspInventoryMap.putAll(queryDropshipCspInventoryMap(pageItems, itemDepthReqDto.getMerchantId()));
        }
        return new DropshipItemPageData(pageItems, cspInventoryMap, total);
    }

    private boolean shouldUseDropshipShelfCandidateQuery(ItemDepthQueryReqDto itemDepthReqDto) {
        String keyword = StringUtils.trimToEmpty(itemDepthReqDto.getKeyword());
        // The candidate query filters by item name only, so it is used only for an empty keyword
        // or one written entirely in Han script.
        boolean keywordCanUseItemName = StringUtils.isBlank(keyword)
                || isPureChineseDropshipItemNameKeyword(keyword);
        if (!keywordCanUseItemName) {
            return false;
        }
        List<Integer> subTypeList = parseIntegerList(itemDepthReqDto.getSubTypeList());
        // The candidate request takes one subtype, so two or more subtypes rule it out.
        if (CollectionUtils.isNotEmpty(subTypeList) && subTypeList.size() > 1) {
            return false;
        }
        // With neither a field filter nor a keyword there is nothing for the candidate query to
        // narrow.
        return hasDropshipItemFieldFilter(itemDepthReqDto) || StringUtils.isNotBlank(keyword);
    }

    private boolean isPureChineseDropshipItemNameKeyword(String keyword) {
        if (StringUtils.isBlank(keyword)) {
            return false;
        }
        // Every character must be in Han script: 商品 passes, while 商品A or abc fails.
        for (int i = 0; i < keyword.length(); i++) {
            Character.UnicodeScript script = Character.UnicodeScript.of(keyword.charAt(i));
            if (!Character.UnicodeScript.HAN.equals(script)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks shelf pages of at least 200 rows, loads and filters the items on each, optionally
     * keeps those with CSP stock, and counts matches until the requested page is full or the shelf
     * data runs out.
     */
    private DropshipItemPageData queryDropshipShelfCandidatePageData(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds, int pageNum, int pageSize) {
        int fromIndex = (pageNum - 1) * pageSize;
        int total = 0;
        int candidatePageNum = 1;
        int candidatePageSize = Math.max(pageSize, DROPSHIP_CANDIDATE_QUERY_BATCH_SIZE);
        boolean cspInventoryFilter = Objects.equals(itemDepthReqDto.getInventoryFlag(), 1);
        // The merchant code is looked up once and reused by every stock call in the loop.
        String merchantCode = cspInventoryFilter ? queryDropshipMerchantCode(itemDepthReqDto.getMerchantId()) : null;
        List<ItemRespDto> pageItems = Lists.newArrayList();
        Map<String, BigDecimal> cspInventoryMap = new HashMap<>();
        while (pageItems.size() < pageSize) {
            PageInfo<ItemShelfQueryRespDto> shelfPage = queryDropshipShelfCandidatePage(itemDepthReqDto, shopIds, candidatePageNum, candidatePageSize);
            List<ItemShelfQueryRespDto> shelfItems = shelfPage == null ? Collections.emptyList() : shelfPage.getList();
            if (CollectionUtils.isEmpty(shelfItems)) {
                break;
            }
            // Candidates are reloaded with full shelf rows and then filtered by shelf, brand,
            // category and keyword.
            List<ItemRespDto> candidateItems = filterDropshipDbItems(queryDropshipDbItemsFromShelfCandidates(itemDepthReqDto, shopIds, shelfItems), itemDepthReqDto);
            if (cspInventoryFilter) {
                Map<String, BigDecimal> batchInventoryMap = queryDropshipCspInventoryMap(candidateItems, merchantCode);
                cspInventoryMap.putAll(batchInventoryMap);
                candidateItems = filterDropshipItemsByCspInventory(candidateItems, batchInventoryMap);
            }
            // Same windowing as the other paths: matches before fromIndex are counted but not
            // kept.
            for (ItemRespDto item : candidateItems) {
                if (total >= fromIndex && pageItems.size() < pageSize) {
                    pageItems.add(item);
                }
                total++;
            }
            // A page shorter than the fetch size was the last shelf page.
            if (shelfItems.size() < candidatePageSize) {
                break;
            }
            candidatePageNum++;
        }
        // Without the stock filter, CSP stock is fetched only for the items on the final page.
        if (!cspInventoryFilter) {
            cspInventoryMap.putAll(queryDropshipCspInventoryMap(pageItems, itemDepthReqDto.getMerchantId()));
        }
        return new DropshipItemPageData(pageItems, cspInventoryMap, total);
    }

    /**
     * Builds a shelf query for on-shelf ordinary items of the merchant in the given shops, with
     * brand, category, one subtype and item name filters.
     */
    private PageInfo<ItemShelfQueryRespDto> queryDropshipShelfCandidatePage(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds, int pageNum, int pageSize) {
        ItemShelfQueryReqDto reqDto = new ItemShelfQueryReqDto();
        reqDto.setShopIds(shopIds);
        reqDto.setSellerId(itemDepthReqDto.getMerchantId());
        reqDto.setItemStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        reqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        Set<Long> brandIds = parseLongSet(itemDepthReqDto.getBrandIds());
        if (CollUtil.isNotEmpty(brandIds)) {
            reqDto.setBrandIds(Lists.newArrayList(brandIds));
        }
        Set<Long> dirIds = parseLongSet(itemDepthReqDto.getDirIds());
        if (CollUtil.isNotEmpty(dirIds)) {
            reqDto.setDirIds(Lists.newArrayList(dirIds));
        }
        // An explicit subType wins; otherwise the first entry of subTypeList is used.
        if (itemDepthReqDto.getSubType() != null) {
            reqDto.setSubType(itemDepthReqDto.getSubType());
        } else {
            List<Integer> subTypeList = parseIntegerList(itemDepthReqDto.getSubTypeList());
            if (CollectionUtils.isNotEmpty(subTypeList)) {
                reqDto.setSubType(subTypeList.get(0));
            }
        }
        String keyword = StringUtils.trimToEmpty(itemDepthReqDto.getKeyword());
        if (StringUtils.isNotBlank(keyword)) {
            reqDto.setItemName(keyword);
        }
        logger.info("[一件代发商品池] 候选货架分页查询参数:{}, pageNum={}, pageSize={}",
                JSON.toJSONString(reqDto), pageNum, pageSize);
        return RestResponseHelper.extractData(itemQueryApi.queryShelfItemByPageByPost(reqDto, pageNum, pageSize));
    }

    /**
     * Reloads full shelf rows for the candidate items, keeps the merchant's, and loads the items
     * with only those shelf skus.
     */
    private List<ItemRespDto> queryDropshipDbItemsFromShelfCandidates(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds,
            List<ItemShelfQueryRespDto> shelfItems) {
        List<Long> itemIds = shelfItems.stream().map(ItemShelfQueryRespDto::getItemId).filter(Objects::nonNull)
                .distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(itemIds)) {
            return Collections.emptyList();
        }
        List<ShelfQueryRespDto> shelfList = queryDropshipShelfList(itemDepthReqDto, shopIds, itemIds, Collections.emptyList()).stream()
                .filter(shelf -> itemDepthReqDto.getMerchantId() == null || Objects.equals(shelf.getSellerId(), itemDepthReqDto.getMerchantId()))
                .collect(Collectors.toList());
        List<Long> skuIds = shelfList.stream().map(ShelfQueryRespDto::getSkuId).filter(Objects::nonNull)
                .distinct().collect(Collectors.toList());
        if (CollectionUtils.isEmpty(skuIds)) {
            return Collections.emptyList();
        }
        List<Long> scopedItemIds = shelfList.stream().map(ShelfQueryRespDto::getItemId).filter(Objects::nonNull)
                .distinct().collect(Collectors.toList());
        return queryDropshipDbItems(itemDepthReqDto, shopIds, scopedItemIds, skuIds, shelfList);
    }

    private DropshipItemPageData queryDropshipInventoryFilteredPageData(ItemDepthQueryReqDto itemDepthReqDto,
            List<Long> shopIds, List<ShelfQueryRespDto> shelfQueryList, List<Long> itemIds, int fromIndex, int pageSize) {
        // No item ids give an empty page with total 0.
        Map<String, BigDecimal> cspInventoryMap = new HashMap<>();
        List<ItemRespDto> pageItems = Lists.newArrayList();
        if (CollectionUtils.isEmpty(itemIds)) {
            return new DropshipItemPageData(pageItems, cspInventoryMap, 0);
        }
        // The caller's context keys and attachments are captured here and set again inside each
        // worker thread.
        Map<String, Object> contextMap = ServiceContext.getContext().getKeys();
        Map<String, String> attachments = ServiceContext.getContext().getAttachments();
        int total = 0;
        int cursor = 0;
        int batchIndex = 0;
        // Batches hold max(pageSize, 200) item ids.
        int batchSize = Math.max(pageSize, DROPSHIP_INVENTORY_FILTER_BATCH_SIZE);
        String merchantCode = queryDropshipMerchantCode(itemDepthReqDto.getMerchantId());
        // The LinkedHashMap keeps submission order, so results are used batch by batch in id
        // order.
        Map<Integer, CompletableFuture<DropshipInventoryBatchResult>> futures = new LinkedHashMap<>();
        try {
            // Keep up to 4 batches in flight and consume them in submission order until the page is full
            while ((cursor < itemIds.size() || !futures.isEmpty()) && pageItems.size() < pageSize) {
                // Up to four batches run at once: with 1000 ids and batches of 200, batches 0 to 3
                // start, and batch 4 starts once batch 0 is used. When the shared pool's 64-slot
                // queue is full, CallerRunsPolicy runs the batch on this thread during submission.
                while (cursor < itemIds.size() && futures.size() < DROPSHIP_INVENTORY_FILTER_CONCURRENCY) {
                    int endIndex = Math.min(cursor + batchSize, itemIds.size());
                    List<Long> batchItemIds = Lists.newArrayList(itemIds.subList(cursor, endIndex));
                    int currentBatchIndex = batchIndex++;
                    futures.put(currentBatchIndex,
                            CompletableFuture.supplyAsync(() -> queryDropshipInventoryBatch(itemDepthReqDto, shopIds,
                                    shelfQueryList, batchItemIds, merchantCode, contextMap, attachments),
                                    dropshipInventoryFilterExecutor));
                    cursor = endIndex;
                }
                // The oldest batch is joined first, so items keep their id order across batches.
                Map.Entry<Integer, CompletableFuture<DropshipInventoryBatchResult>> firstFuture = futures.entrySet()
                        .iterator().next();
                // A failed batch throws CompletionException out of join and ends the page.
                DropshipInventoryBatchResult batchResult = firstFuture.getValue().join();
                futures.remove(firstFuture.getKey());
                cspInventoryMap.putAll(batchResult.cspInventoryMap);
                for (ItemRespDto item : batchResult.stockedItems) {
                    if (total >= fromIndex && pageItems.size() < pageSize) {
                        pageItems.add(item);
                    }
                    total++;
                }
            }
        } finally {
            // Batches still pending after the page fills, or after a failure, are cancelled.
            // Cancelling a CompletableFuture does not interrupt work already running, so those
            // remote calls may still finish.
            futures.values().forEach(future -> future.cancel(true));
        }
        return new DropshipItemPageData(pageItems, cspInventoryMap, total);
    }

    private DropshipInventoryBatchResult queryDropshipInventoryBatch(ItemDepthQueryReqDto itemDepthReqDto,
            List<Long> shopIds, List<ShelfQueryRespDto> shelfQueryList, List<Long> batchItemIds, String merchantCode,
            Map<String, Object> contextMap, Map<String, String> attachments) {
        try {
            // The worker runs with the caller's context keys and attachments.
            setDropshipAsyncContext(contextMap, attachments);
            // Each batch gets its own shallow copy of the request, so batches do not share one
            // request object.
            ItemDepthQueryReqDto batchReqDto = new ItemDepthQueryReqDto();
            BeanUtils.copyProperties(itemDepthReqDto, batchReqDto);
            // The whole batch is one page, from index 0 through its size.
            List<ItemRespDto> batchItems = queryDropshipPageItems(batchReqDto, shopIds, shelfQueryList, batchItemIds, 0,
                    batchItemIds.size());
            Map<String, BigDecimal> batchInventoryMap = queryDropshipCspInventoryMap(batchItems, merchantCode);
            List<ItemRespDto> stockedItems = filterDropshipItemsByCspInventory(batchItems, batchInventoryMap);
            return new DropshipInventoryBatchResult(stockedItems, batchInventoryMap);
        } finally {
            // The worker's context is removed afterwards, so the pooled thread does not keep this
            // request's values.
            ServiceContext.removeContext();
        }
    }

    private void setDropshipAsyncContext(Map<String, Object> contextMap, Map<String, String> attachments) {
        // Null values are skipped, so only the set keys and attachments are copied.
        if (contextMap != null) {
            contextMap.forEach((key, value) -> {
                if (value != null) {
                    ServiceContext.getContext().set(key, value);
                }
            });
        }
        if (attachments != null) {
            attachments.forEach((key, value) -> {
                if (value != null) {
                    ServiceContext.getContext().setAttachment(key, value);
                }
            });
        }
    }

    private boolean hasDropshipItemFieldFilter(ItemDepthQueryReqDto itemDepthReqDto) {
        // Any brand, category, subtype or subtype list filter counts as a field filter.
        return StringUtils.isNotBlank(itemDepthReqDto.getBrandIds())
                || StringUtils.isNotBlank(itemDepthReqDto.getDirIds())
                || itemDepthReqDto.getSubType() != null
                || StringUtils.isNotBlank(itemDepthReqDto.getSubTypeList());
    }

    private List<Long> distinctDropshipItemIds(List<ShelfQueryRespDto> shelfQueryList) {
        // Keeps the first appearance of each item id in shelf order.
        return shelfQueryList.stream()
                .map(ShelfQueryRespDto::getItemId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
    }

    private List<ItemRespDto> queryDropshipPageItems(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds,
            List<ShelfQueryRespDto> shelfQueryList, List<Long> itemIds, int fromIndex, int pageSize) {
        // Ids are cut to the page, and only the shelf skus of those items are loaded. Items that
        // then fail filterDropshipDbItems are dropped, so a page can be shorter than pageSize.
        if (CollectionUtils.isEmpty(itemIds) || fromIndex >= itemIds.size()) {
            return Collections.emptyList();
        }
        List<Long> pageItemIds = itemIds.stream()
                .skip(fromIndex)
                .limit(pageSize)
                .collect(Collectors.toList());
        Set<Long> pageItemIdSet = Sets.newHashSet(pageItemIds);
        List<Long> pageSkuIds = shelfQueryList.stream()
                .filter(shelf -> pageItemIdSet.contains(shelf.getItemId()))
                .map(ShelfQueryRespDto::getSkuId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(pageSkuIds)) {
            return Collections.emptyList();
        }
        return filterDropshipDbItems(queryDropshipDbItems(itemDepthReqDto, shopIds, pageItemIds, pageSkuIds, shelfQueryList), itemDepthReqDto);
    }

    private static class DropshipInventoryBatchResult {
        private final List<ItemRespDto> stockedItems;
        private final Map<String, BigDecimal> cspInventoryMap;

        private DropshipInventoryBatchResult(List<ItemRespDto> stockedItems, Map<String, BigDecimal> cspInventoryMap) {
            // Null arguments become empty collections, so callers can iterate without checks.
            this.stockedItems = stockedItems == null ? Collections.emptyList() : stockedItems;
            this.cspInventoryMap = cspInventoryMap == null ? Collections.emptyMap() : cspInventoryMap;
        }
    }

    private Map<String, BigDecimal> queryDropshipCspInventoryMap(List<ItemRespDto> itemRespDtos, Long merchantId) {
        // Resolves the merchant's seller code first, which costs one seller query per call.
        return queryDropshipCspInventoryMap(itemRespDtos, queryDropshipMerchantCode(merchantId));
    }

    private Map<String, BigDecimal> queryDropshipCspInventoryMap(List<ItemRespDto> itemRespDtos, String merchantCode) {
        // Distinct, non-blank cargo codes from every sku are sent to CSP as product numbers.
        List<String> productNos = itemRespDtos.stream()
                .filter(Objects::nonNull)
                .flatMap(item -> CollectionUtils.isEmpty(item.getItemSkuList()) ? Stream.empty() : item.getItemSkuList().stream())
                .map(ItemSkuRespDto::getCargoCode)
                .filter(StringUtils::isNotBlank)
                .distinct()
                .collect(Collectors.toList());
        return queryDropshipCspInventoryMapByProductNos(productNos, merchantCode);
    }

    private Map<String, BigDecimal> queryDropshipCspInventoryMapByProductNos(List<String> productNos, String merchantCode) {
        // No codes, or a blank merchant code, skip the call and return an empty map.
        if (CollectionUtils.isEmpty(productNos)) {
            logger.info("[一件代发商品池] CSP库存查询商品短编码为空");
            return Collections.emptyMap();
        }
        if (StringUtils.isBlank(merchantCode)) {
            logger.warn("[一件代发商品池] 未查询到商家编码，跳过CSP库存查询");
            return Collections.emptyMap();
        }
        CspDropshipInventoryQueryReqDto reqDto = new CspDropshipInventoryQueryReqDto();
        reqDto.setTenantId(merchantCode);
        reqDto.setProductNos(productNos);
        reqDto.setBizzType(DROPSHIP_CSP_BIZZ_TYPE);
        reqDto.setAcceptSplit(DROPSHIP_CSP_ACCEPT_SPLIT);
        logger.info("[一件代发商品池] CSP库存查询参数:{}", JSON.toJSONString(reqDto));
        CspDropshipInventoryQueryRespDto respDto = RestResponseHelper.extractData(cspDropshipInventoryApi.query(reqDto));
        logger.info("[一件代发商品池] CSP库存查询结果:{}", JSON.toJSONString(respDto));
        if (respDto == null || respDto.getInventoryMap() == null) {
            return Collections.emptyMap();
        }
        return respDto.getInventoryMap();
    }

    private String queryDropshipMerchantCode(Long merchantId) {
        // A null merchant id or an unknown seller gives a null code, and the CSP calls are then
        // skipped.
        if (merchantId == null) {
            return null;
        }
        SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerQueryApi.queryById(merchantId));
        return sellerRespDto == null ? null : sellerRespDto.getCode();
    }

    private List<ItemRespDto> filterDropshipItemsByCspInventory(List<ItemRespDto> itemRespDtos,
            Map<String, BigDecimal> cspInventoryMap) {
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            return Collections.emptyList();
        }
        Map<String, BigDecimal> inventoryMap = cspInventoryMap == null ? Collections.emptyMap() : cspInventoryMap;
        // Keeps items with at least one sku whose cargo code has CSP stock above 0; skus at 0 and
        // 2 keep the item.
        return itemRespDtos.stream()
                .filter(item -> CollectionUtils.isNotEmpty(item.getItemSkuList()))
                .filter(item -> item.getItemSkuList().stream().anyMatch(sku -> {
                    BigDecimal available = inventoryMap.get(sku.getCargoCode());
                    return available != null && available.compareTo(BigDecimal.ZERO) > 0;
                }))
                .collect(Collectors.toList());
    }

    private List<Long> resolveDropshipShopIds(ItemDepthQueryReqDto itemDepthReqDto) {
        // An explicit shop wins over the merchant's shop list.
        if (itemDepthReqDto.getShopId() != null) {
            return Lists.newArrayList(itemDepthReqDto.getShopId());
        }
        return queryDropshipShopIdsByMerchantId(itemDepthReqDto.getMerchantId());
    }

    private void prepareDropshipCustomerScope(ItemDepthQueryReqDto itemDepthReqDto) {
        // Makes sure customerIdList is set. An explicit customer becomes a one-element list;
        // otherwise the organization attachment lookup used in queryItemPageDepth is tried, with
        // all customers of the current user as the fallback.
        if (Objects.nonNull(itemDepthReqDto.getCustomerId()) || CollectionUtils.isNotEmpty(itemDepthReqDto.getCustomerIdList())) {
            if (CollectionUtils.isEmpty(itemDepthReqDto.getCustomerIdList())) {
                itemDepthReqDto.setCustomerIdList(Lists.newArrayList(itemDepthReqDto.getCustomerId()));
            }
            return;
        }
        String attachment = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.organizationid");
        String sellerOrgId = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.sellerorgid");
        logger.info("[一件代发商品池] 小b对应的组织id为:{}", attachment);
        if (StringUtils.isNotBlank(attachment) && itemDepthReqDto.getShopId() != null && StringUtils.isEmpty(sellerOrgId)) {
            Long customerId = getCustomerIdListByMerchantIdAndOrgInfoId(Long.valueOf(attachment), itemDepthReqDto.getShopId());
            if (customerId != null) {
                itemDepthReqDto.setCustomerId(customerId);
                itemDepthReqDto.setCustomerIdList(Lists.newArrayList(customerId));
                return;
            }
        }
        List<Long> customerIdList = getCustomerIdListByUserId(context.userId());
        Assert.isTrue(CollectionUtils.isNotEmpty(customerIdList), "当前账号未绑定客户");
        itemDepthReqDto.setCustomerIdList(customerIdList);
    }

    private List<ItemRespDto> queryDropshipDbItems(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds, List<Long> itemIds, List<Long> skuIds) {
        // An empty shelf list makes the main overload query the shelf rows itself.
        return queryDropshipDbItems(itemDepthReqDto, shopIds, itemIds, skuIds, Collections.emptyList());
    }

    private List<ItemRespDto> queryDropshipDbItems(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds, List<Long> itemIds,
            List<Long> skuIds, List<ShelfQueryRespDto> shelfQueryList) {
        // Skus are loaded by id and grouped by item, so each item carries only the given skus.
        Map<Long, List<ItemSkuRespDto>> skuMap = queryDropshipSkuMap(skuIds);
        // Without item ids, the items are taken from the loaded skus.
        List<Long> queryItemIds = CollectionUtils.isEmpty(itemIds) ? Lists.newArrayList(skuMap.keySet()) : itemIds;
        List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemQueryApi.queryByItemIdsOnPost(
                queryItemIds.stream().map(String::valueOf).collect(Collectors.toList())));
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            return Collections.emptyList();
        }
        // Shelf rows the caller already has are reused; otherwise they are queried for the shops
        // and skus.
        Map<Long, List<ItemShelfRespDto>> shelfMap = CollectionUtils.isNotEmpty(shelfQueryList)
                ? buildDropshipShelfMap(shelfQueryList, skuIds)
                : queryDropshipShelfMap(itemDepthReqDto, shopIds, skuIds);
        for (ItemRespDto itemRespDto : itemRespDtos) {
            Long itemId = itemRespDto.getId() == null ? itemRespDto.getItemId() : itemRespDto.getId();
            itemRespDto.setId(itemId);
            itemRespDto.setItemId(itemId);
            List<ItemSkuRespDto> itemSkuList = skuMap.get(itemId);
            List<ItemShelfRespDto> itemShelfList = shelfMap.get(itemId);
            itemRespDto.setItemSkuList(itemSkuList == null ? Collections.emptyList() : itemSkuList);
            itemRespDto.setItemShelfInfoList(itemShelfList == null ? Collections.emptyList() : itemShelfList);
            // The shop comes from the item's first shelf row, or from the request when there is
            // none.
            itemRespDto.setShopId(CollectionUtils.isNotEmpty(itemShelfList) && itemShelfList.get(0).getShopId() != null
                    ? itemShelfList.get(0).getShopId()
                    : itemDepthReqDto.getShopId());
            // Media are loaded with one call per item whenever the item has none.
            if (itemId != null && CollectionUtils.isEmpty(itemRespDto.getItemMediasList())) {
                itemRespDto.setItemMediasList(RestResponseHelper.extractData(itemQueryApi.queryItemMediasByItemId(itemId)));
            }
        }
        return itemRespDtos;
    }

    private Map<Long, List<ItemShelfRespDto>> buildDropshipShelfMap(List<ShelfQueryRespDto> shelfQueryList, List<Long> skuIds) {
        if (CollectionUtils.isEmpty(shelfQueryList)) {
            return Collections.emptyMap();
        }
        // Only shelf rows for the given skus are kept, or every row when no skus are given, and
        // the rows are grouped by item.
        Set<Long> skuIdSet = CollectionUtils.isEmpty(skuIds) ? Collections.emptySet() : Sets.newHashSet(skuIds);
        List<ItemShelfRespDto> shelfList = Lists.newArrayList();
        List<ShelfQueryRespDto> matchedShelfList = shelfQueryList.stream()
                .filter(Objects::nonNull)
                .filter(shelf -> shelf.getItemId() != null)
                .filter(shelf -> CollectionUtils.isEmpty(skuIdSet) || skuIdSet.contains(shelf.getSkuId()))
                .collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(matchedShelfList)) {
            CubeBeanUtils.copyCollection(shelfList, matchedShelfList, ItemShelfRespDto.class);
        }
        if (CollectionUtils.isEmpty(shelfList)) {
            return Collections.emptyMap();
        }
        return shelfList.stream()
                .filter(shelf -> shelf.getItemId() != null)
                .collect(Collectors.groupingBy(ItemShelfRespDto::getItemId));
    }

    private Map<Long, List<ItemSkuRespDto>> queryDropshipSkuMap(List<Long> skuIds) {
        // Skus without an item id are dropped before grouping.
        List<ItemSkuRespDto> skuRespDtos = RestResponseHelper.extractData(itemQueryApi.queryItemSkus(skuIds));
        if (CollectionUtils.isEmpty(skuRespDtos)) {
            return Collections.emptyMap();
        }
        return skuRespDtos.stream()
                .filter(sku -> sku.getItemId() != null)
                .collect(Collectors.groupingBy(ItemSkuRespDto::getItemId));
    }

    private Map<Long, List<ItemShelfRespDto>> queryDropshipShelfMap(ItemDepthQueryReqDto itemDepthReqDto, List<Long> shopIds, List<Long> skuIds) {
        // Shelf rows are copied into ItemShelfRespDto and grouped by item id.
        List<ShelfQueryRespDto> shelfQueryList = queryDropshipShelfList(itemDepthReqDto, shopIds, skuIds);
        List<ItemShelfRespDto> shelfList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(shelfQueryList)) {
            CubeBeanUtils.copyCollection(shelfList, shelfQueryList, ItemShelfRespDto.class);
        }
        if (CollectionUtils.isEmpty(shelfList)) {
            return Collections.emptyMap();
        }
        return shelfList.stream()
                .filter(shelf -> shelf.getItemId() != null)
                .collect(Collectors.groupingBy(ItemShelfRespDto::getItemId));
    }

    /**
     * 一件代发商品池：查询上架的普通货架数据
     */
    private List<ShelfQueryRespDto> queryDropshipShelfList(ItemDepthQueryReqDto itemDepthReqDto,
                                                           List<Long> shopIds,
                                                           List<Long> skuIds) {
        return queryDropshipShelfList(itemDepthReqDto, shopIds, Collections.emptyList(), skuIds);
    }

    /**
     * 一件代发商品池：查询上架的普通货架数据，店铺为空时使用请求中的店铺
     */
    private List<ShelfQueryRespDto> queryDropshipShelfList(ItemDepthQueryReqDto itemDepthReqDto,
                                                           List<Long> shopIds,
                                                           List<Long> itemIds,
                                                           List<Long> skuIds) {
        ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
        // With no shops given, the request's own shop is used.
        List<Long> queryShopIds = CollectionUtils.isEmpty(shopIds)
                ? ListUtil.toList(itemDepthReqDto.getShopId())
                : shopIds;
        shelfQueryReqDto.setShopIds(queryShopIds);
        if (CollectionUtils.isNotEmpty(itemIds)) {
            shelfQueryReqDto.setItemIds(itemIds);
        }
        if (CollectionUtils.isNotEmpty(skuIds)) {
            shelfQueryReqDto.setSkuIds(skuIds);
        }
        // 上架
        shelfQueryReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        shelfQueryReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());

        // An empty or null answer becomes an empty list, so callers can stream it safely.
        List<ShelfQueryRespDto> shelfQueryList = RestResponseHelper.extractData(shelfQueryApi.queryShelfList(shelfQueryReqDto));
        logger.info("[一件代发商品池] 货架查询 shopIds={}, itemIds={}, skuIds={}, 返回{}条",
                queryShopIds, itemIds, skuIds, CollectionUtils.isEmpty(shelfQueryList) ? 0 : shelfQueryList.size());
        return CollectionUtils.isEmpty(shelfQueryList) ? Collections.emptyList() : shelfQueryList;
    }

    /**
     * 一件代发商品池按 SKU、货架、品牌、类目和关键字过滤商品
     */
    private List<ItemRespDto> filterDropshipDbItems(List<ItemRespDto> itemRespDtos,
                                                    ItemDepthQueryReqDto itemDepthReqDto) {
        // An item needs skus and shelf rows, a brand in the brand set, a category matching dirId
        // or any dirIdList entry, and a keyword match. An empty filter lets everything through.
        Set<Long> brandIds = parseLongSet(itemDepthReqDto.getBrandIds());
        Set<Long> dirIds = parseLongSet(itemDepthReqDto.getDirIds());
        String keyword = StringUtils.trimToEmpty(itemDepthReqDto.getKeyword());

        return itemRespDtos.stream()
                .filter(item -> CollectionUtils.isNotEmpty(item.getItemSkuList()))
                .filter(item -> CollectionUtils.isNotEmpty(item.getItemShelfInfoList()))
                .filter(item -> CollUtil.isEmpty(brandIds) || brandIds.contains(item.getBrandId()))
                .filter(item -> CollUtil.isEmpty(dirIds)
                        || dirIds.contains(item.getDirId())
                        || (CollectionUtils.isNotEmpty(item.getDirIdList()) && item.getDirIdList().stream().anyMatch(dirIds::contains)))
                .filter(item -> matchDropshipKeyword(item, keyword))
                .collect(Collectors.toList());
    }

    /**
     * 一件代发商品池搜索支持商品主数据和 SKU 编码/货品码
     */
    private boolean matchDropshipKeyword(ItemRespDto item, String keyword) {
        if (StringUtils.isBlank(keyword)) {
            return true;
        }
        // Matching is case-insensitive containment in the name, display name, item code, long
        // code, or any sku code or cargo code.
        return StringUtils.containsIgnoreCase(item.getName(), keyword)
                || StringUtils.containsIgnoreCase(item.getDisplayName(), keyword)
                || StringUtils.containsIgnoreCase(item.getCode(), keyword)
                || StringUtils.containsIgnoreCase(item.getLongCode(), keyword)
                || matchDropshipSkuKeyword(item.getItemSkuList(), keyword);
    }

    private boolean matchDropshipSkuKeyword(List<ItemSkuRespDto> skuList, String keyword) {
        if (CollectionUtils.isEmpty(skuList)) {
            return false;
        }
        return skuList.stream()
                .filter(Objects::nonNull)
                .anyMatch(sku -> matchDropshipSkuKeyword(sku, keyword));
    }

    private boolean matchDropshipSkuKeyword(ItemSkuRespDto sku, String keyword) {
        return StringUtils.containsIgnoreCase(sku.getCode(), keyword)
                || StringUtils.containsIgnoreCase(sku.getCargoCode(), keyword);
    }

    private Set<Long> parseLongSet(String values) {
        if (StringUtils.isBlank(values)) {
            return Collections.emptySet();
        }
        // 1,,2 gives {1, 2}; a part that is not a number throws NumberFormatException.
        return Arrays.stream(StringUtils.split(values, ","))
                .filter(StringUtils::isNotBlank)
                .map(Long::valueOf)
                .collect(Collectors.toSet());
    }

    /**
     * 将逗号分隔的字符串解析为整数列表
     */
    private List<Integer> parseIntegerList(String values) {
        if (StringUtils.isBlank(values)) {
            return Collections.emptyList();
        }
        // 1,2 gives [1, 2] in order; a part that is not a number throws NumberFormatException.
        return Arrays.stream(StringUtils.split(values, ","))
                .filter(StringUtils::isNotBlank)
                .map(Integer::valueOf)
                .collect(Collectors.toList());
    }

    /**
     * 查询商家下状态为空或正常的店铺ID
     */
    private List<Long> queryDropshipShopIdsByMerchantId(Long merchantId) {
        // A missing merchant id or shop API gives an empty list. Shops must belong to the merchant
        // and have a null status or one that prints as NORMAL.
        if (merchantId == null || shopQueryV3Api == null) {
            return Collections.emptyList();
        }
        ShopQueryV3Dto shopQueryDto = new ShopQueryV3Dto();
        shopQueryDto.setSellerId(merchantId);
        List<ShopBaseV3Dto> shopList = RestResponseHelper.extractData(shopQueryV3Api.queryShopList(shopQueryDto));
        if (CollectionUtils.isEmpty(shopList)) {
            return Collections.emptyList();
        }
        return shopList.stream()
                .filter(Objects::nonNull)
                .filter(shop -> Objects.equals(shop.getSellerId(), merchantId))
                .filter(shop -> shop.getStatus() == null || "NORMAL".equals(String.valueOf(shop.getStatus())))
                .map(ShopBaseV3Dto::getId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());
    }

    private boolean isDistributorOrder(ItemDepthQueryReqDto itemDepthReqDto) {
        // Order business type 5 marks a distributor order.
        return itemDepthReqDto != null && Integer.valueOf(5).equals(itemDepthReqDto.getOrderBizType());
    }

    private boolean isDropshipOrder(ItemDepthQueryReqDto itemDepthReqDto) {
        // Order business type 6 marks a dropship order.
        return itemDepthReqDto != null && Integer.valueOf(6).equals(itemDepthReqDto.getOrderBizType());
    }

    private Integer checkDeliveryType(Long customerId) {
        // Factory delivery applies only when the customer's delivery method is FACTORY and the
        // seller found from the customer's merchant id has isFactoryDelivery 1. Every other case,
        // a null customer included, is SELLER.
        if (customerId == null) {
            return OrderDeliveryTypeEnum.SELLER.getType();
        }
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerQueryApi.queryById(customerId));
        if (customerRespDto != null && OrderDeliveryTypeEnum.FACTORY.getType().equals(customerRespDto.getDeliverMethod())) {
            SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerExtQueryApi.querySellerByOrganizationId(customerRespDto.getMerchantId()));
            if (sellerRespDto != null && Integer.valueOf(1).equals(sellerRespDto.getIsFactoryDelivery())) {
                return OrderDeliveryTypeEnum.FACTORY.getType();
            }
            return OrderDeliveryTypeEnum.SELLER.getType();
        }
        return OrderDeliveryTypeEnum.SELLER.getType();
    }

    /**
     * Turns search or database items into list rows. It keeps on-shelf skus with the shelf price,
     * or the retail price for dropship, and stock from the inventory map, then sets min, max and
     * marking prices, the main picture, the delivery type and unit names.
     */
    private List<ItemInfoRespDto> newConvertToItemInfoRespDto(List<ItemRespDto> itemRespDtos, Map<String, BigDecimal> inventoryMap, Integer deliveryType, ItemDepthQueryReqDto itemDepthReqDto) {

        logger.info("[分页数据]：{}", JSONObject.toJSONString(itemRespDtos));

        List<ItemInfoRespDto> result = new ArrayList<>(itemRespDtos.size());

        Set<Long> unitIds = new HashSet<>(itemRespDtos.size());

        // Only dropship orders look up cost retail prices; other orders use an empty map.
        Map<String, BigDecimal> dropshipRetailPriceMap = isDropshipOrder(itemDepthReqDto)
                ? queryDropshipRetailPriceMap(itemRespDtos)
                : Collections.emptyMap();

        if(ObjectUtil.isNull(inventoryMap)) {
            if(!isDropshipOrder(itemDepthReqDto) && !isDistributorOrder(itemDepthReqDto) && !checkIsBigBRequest()) {
                // 未传入库存时按客户的库存策略查询可用库存
                Map<String, Long> mapSku = itemRespDtos.stream().collect(Collectors.toMap(ItemRespDto::getLongCode, ItemRespDto::getItemId));
                // Here the cargo codes are item long codes, the first item's shop stands for all
                // items, and the request customer or the first listed customer is used.
                List<String> cargoCodeList = new ArrayList<>(mapSku.keySet());
                Long shopId = itemRespDtos.get(0).getShopId();
                Long customerId = ObjectUtil.isEmpty(itemDepthReqDto.getCustomerId()) ? itemDepthReqDto.getCustomerIdList().stream().findFirst().get() : itemDepthReqDto.getCustomerId();
                ItemInventoryStrategyEnum itemInventoryStrategyEnum = itemInventoryStrategyHelper.strategyOfCustomerFlag(customerId, shopId, null);
                ItemInventoryStrategyService strategyService = ItemInventoryStrategyHelper.getStrategyService(itemInventoryStrategyEnum.getCode());
                List<CsLogicInventoryTotalRespDto> inventoryList = strategyService.getInventoryList(cargoCodeList, shopId, customerId);
                if(CollectionUtils.isNotEmpty(inventoryList)) {
                    // Stock values are kept per cargo code for the sku filter below; when no
                    // inventory rows come back the map stays null.
                    inventoryMap = inventoryList.stream().collect(Collectors.toMap(CsLogicInventoryTotalRespDto::getCargoCode, CsLogicInventoryTotalRespDto::getAvailable));
                }
            }
        }

        for (ItemRespDto itemRespDto : itemRespDtos) {
            ItemInfoRespDto itemInfoRespDto = new ItemInfoRespDto();
            // The zero prices are defaults that the copy may overwrite; the prices are recomputed
            // from the skus below.
            itemInfoRespDto.setSellPrice(BigDecimal.ZERO);
            itemInfoRespDto.setMarkingOutPrice(BigDecimal.ZERO);
            BeanCopierUtils.copy(itemRespDto, itemInfoRespDto);
            if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMin())) {
                String wholesaleLimitMin = itemRespDto.getWholesaleLimitMin();
                String[] split = wholesaleLimitMin.split("\\.");
                itemInfoRespDto.setWholesaleLimitMin(split[0]);
            }
            if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMax())) {
                String wholesaleLimitMax = itemRespDto.getWholesaleLimitMax();
                String[] split = wholesaleLimitMax.split("\\.");
                itemInfoRespDto.setWholesaleLimitMax(split[0]);
            }

            itemInfoRespDto.setShelfType(itemRespDto.getShelfType());
            itemInfoRespDto.setItemId(itemRespDto.getId());
            // A missing shop is taken from the first item-shop row.
            if(Objects.isNull(itemInfoRespDto.getShopId())) {
                itemInfoRespDto.setShopId(itemRespDto.getItemShopList().get(0).getShopId());
            }
            // Null comes back when the item has no shelf rows, and the price helpers then give 0.
            List<ItemSkuRespDto> skuList = newFfilterOnSelfSkuAndModifyAndOther(itemInfoRespDto.getItemSkuList(), inventoryMap,itemInfoRespDto.getItemId(),itemInfoRespDto.getShopId(),itemRespDto.getItemShelfInfoList(),itemInfoRespDto, dropshipRetailPriceMap);
            itemInfoRespDto.setItemSkuList(skuList);
            if(CollectionUtils.isNotEmpty(skuList)){
                ItemSkuRespDto itemSkuRespDto = skuList.get(0);
                if( StringUtils.isNotEmpty(itemSkuRespDto.getUnit())){
                    // Only the first remaining sku's unit is collected for the item.
                    unitIds.add(Long.valueOf(itemSkuRespDto.getUnit()));
                }
            }
            // Min, max and marking prices all come from the kept skus, and null sku prices count
            // as 0.
            itemInfoRespDto.setSellPrice(getMinPrice(skuList));
            // 商品的最小售价
            itemInfoRespDto.setMinPrice(itemInfoRespDto.getSellPrice());
            // 商品的最大售价
            itemInfoRespDto.setMaxPrice(getMaxPrice(skuList));
            // 最大划线价
            itemInfoRespDto.setMarkingOutPrice(getMaxMktPrice(skuList));
            itemInfoRespDto.setMainPic(resolveItemMainPic(itemRespDto, isDropshipOrder(itemDepthReqDto)));
            itemInfoRespDto.setSaleCount(itemRespDto.getSalesCount());
            itemInfoRespDto.setItemSkuList(skuList);
            itemInfoRespDto.setDirId(itemRespDto.getDirId());
            itemInfoRespDto.setDirName(itemRespDto.getDirName());
            itemInfoRespDto.setItemSkuList(skuList);
            itemInfoRespDto.setDeliveryType(deliveryType);
            result.add(itemInfoRespDto);
        }

        if (CollectionUtils.isNotEmpty(unitIds)) {
            // Unit names are fetched in one call; an id missing from the lookup leaves the name
            // null.
            List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
            Map<Long, String> unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(UnitRespDto::getId, UnitRespDto::getName, (e1, e2) -> e1));

            for (ItemInfoRespDto itemInfo : result) {
                if (StringUtils.isNotEmpty(itemInfo.getUnit())) {
                    String unitName = unitNameMap.get(Long.valueOf(itemInfo.getUnit()));
                    itemInfo.setUnitName(unitName);
                }
            }
        }
        return result;
    }

    private String resolveItemMainPic(ItemRespDto itemRespDto, boolean dropshipOrder) {
        if (itemRespDto == null) {
            return null;
        }
        // Dropship rows use their first media path directly. Other rows prefer freshly queried
        // media and fall back to the item's own first media; an item without media uses the query
        // result or null.
        if (CollectionUtils.isNotEmpty(itemRespDto.getItemMediasList())) {
            if (dropshipOrder) {
                return itemRespDto.getItemMediasList().get(0).getPath1();
            }
            List<ItemMediasRespDto> itemMediasRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryItemMediasByItemId(itemRespDto.getItemId()));
            if (CollectionUtils.isNotEmpty(itemMediasRespDtoList)) {
                return itemMediasRespDtoList.get(0).getPath1();
            }
            return itemRespDto.getItemMediasList().get(0).getPath1();
        }
        List<ItemMediasRespDto> itemMediasRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryItemMediasByItemId(itemRespDto.getItemId()));
        return CollectionUtils.isNotEmpty(itemMediasRespDtoList) ? itemMediasRespDtoList.get(0).getPath1() : null;
    }

    private Map<String, BigDecimal> queryDropshipRetailPriceMap(List<ItemRespDto> itemRespDtos) {
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            return Collections.emptyMap();
        }
        List<ItemSkuPriceConditionQueryReqDto> shopConditionList = new ArrayList<>();
        for (ItemRespDto itemRespDto : itemRespDtos) {
            // Each sku with an id adds one price condition, using the item's shop or its first
            // item-shop row; items without a shop or skus are skipped.
            Long shopId = itemRespDto.getShopId();
            if (shopId == null && CollectionUtils.isNotEmpty(itemRespDto.getItemShopList())) {
                shopId = itemRespDto.getItemShopList().get(0).getShopId();
            }
            if (shopId == null || CollectionUtils.isEmpty(itemRespDto.getItemSkuList())) {
                continue;
            }
            for (ItemSkuRespDto skuRespDto : itemRespDto.getItemSkuList()) {
                if (skuRespDto == null || skuRespDto.getId() == null) {
                    continue;
                }
                ItemSkuPriceConditionQueryReqDto condition = new ItemSkuPriceConditionQueryReqDto();
                condition.setShopId(shopId);
                condition.setSkuId(skuRespDto.getId());
                shopConditionList.add(condition);
            }
        }
        return queryDropshipRetailPriceMapByConditions(shopConditionList);
    }

    private Map<String, BigDecimal> queryDropshipRetailPriceMap(Long shopId, List<? extends ItemSkuRespDto> itemSkuList) {
        // Single-shop variant used by the detail pages.
        if (shopId == null || CollectionUtils.isEmpty(itemSkuList)) {
            return Collections.emptyMap();
        }
        List<ItemSkuPriceConditionQueryReqDto> shopConditionList = new ArrayList<>();
        for (ItemSkuRespDto skuRespDto : itemSkuList) {
            if (skuRespDto == null || skuRespDto.getId() == null) {
                continue;
            }
            ItemSkuPriceConditionQueryReqDto condition = new ItemSkuPriceConditionQueryReqDto();
            condition.setShopId(shopId);
            condition.setSkuId(skuRespDto.getId());
            shopConditionList.add(condition);
        }
        return queryDropshipRetailPriceMapByConditions(shopConditionList);
    }

    private Map<String, BigDecimal> queryDropshipRetailPriceMapByConditions(List<ItemSkuPriceConditionQueryReqDto> shopConditionList) {
        if (CollectionUtils.isEmpty(shopConditionList)) {
            return Collections.emptyMap();
        }
        ItemSkuPriceQueryReqDto reqDto = new ItemSkuPriceQueryReqDto();
        reqDto.setShopConditionList(shopConditionList);
        // Asks for the RETAIL_PRICE type and maps shop_sku to the cost retail price. Rows missing
        // any of these are dropped, and the first row per key wins.
        reqDto.setPriceTypeId(PriceTypeEnum.RETAIL_PRICE.getTypeId());
        List<ItemSkuPriceQueryRespDto> priceList = RestResponseHelper.extractData(basePriceItemQueryApi.queryRetailSkuPrice(reqDto));
        if (CollectionUtils.isEmpty(priceList)) {
            return Collections.emptyMap();
        }
        return priceList.stream()
                .filter(dto -> dto.getShopId() != null && dto.getSkuId() != null && dto.getCostRetailPrice() != null)
                .collect(Collectors.toMap(
                        dto -> dropshipRetailPriceKey(dto.getShopId(), dto.getSkuId()),
                        ItemSkuPriceQueryRespDto::getCostRetailPrice,
                        (oldValue, newValue) -> oldValue
                ));
    }

    private String dropshipRetailPriceKey(Long shopId, Long skuId) {
        // Shop 5 and sku 9 give 5_9.
        return shopId + "_" + skuId;
    }

    /**
     * 过滤出已上架的 sku 并填充上架信息
     *
     * @param itemId        商品ID
     * @param shopId        店铺ID
     * @param commonItemInfo 商品基本信息
     */
    private <T extends ItemSkuRespDto> List<T> newFfilterOnSelfSkuAndModifyAndOther(List<T> orgSkuList, Map<String, BigDecimal> avaNumMap, Long
            itemId, Long shopId,  List<ItemShelfRespDto> itemShelfInfoList, CommonItemInfo commonItemInfo, Map<String, BigDecimal> dropshipRetailPriceMap) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setStatus(1);//查询已上架的商品
        // Shelf rows are grouped by shopId and skuId joined with no separator, so shop 1 and sku
        // 23 give 123.
        Map<String, List<ItemShelfRespDto>> shelfGroupMap = new HashedMap();
        if (CollectionUtils.isNotEmpty(itemShelfInfoList)) {
            shelfGroupMap = itemShelfInfoList.stream().collect(Collectors.groupingBy(itemShelfRespDto -> itemShelfRespDto.getShopId() + itemShelfRespDto.getSkuId().toString()));
        }
        // No shelf rows returns null instead of an empty list.
        if (shelfGroupMap.size() == 0) {
            logger.error("无上架信息{}，{}", itemId, shopId);
            return null;
        }
        Map<String, List<ItemShelfRespDto>> finalShelfGroupMap = shelfGroupMap;

        // Only skus with a shelf row in this shop stay, and each takes its first shelf row.
        return orgSkuList.stream().filter(itemSkuInfoRespDto -> CollectionUtils.isNotEmpty(finalShelfGroupMap.get(shopId.toString() + itemSkuInfoRespDto.getId())))
                .map(itemSkuInfoRespDto -> {
                    ItemShelfRespDto itemShelfRespDto = finalShelfGroupMap.get(shopId.toString() + itemSkuInfoRespDto.getId()).get(0);
                    itemSkuInfoRespDto.setShopId(shopId);
                    itemSkuInfoRespDto.setStockDisplay(itemShelfRespDto.getStockDisplay());
                    itemSkuInfoRespDto.setLimitMin(itemShelfRespDto.getLimitMin());
                    itemSkuInfoRespDto.setLimitMinMode(itemShelfRespDto.getLimitMinMode());
                    itemSkuInfoRespDto.setMultipleStatus(itemShelfRespDto.getMultipleStatus());
                    // The shelf price is set first, and a retail price for the same shop and sku
                    // then replaces it.
                    itemSkuInfoRespDto.setPrice(itemShelfRespDto.getPrice());
                    // 分销零售价
                    if (dropshipRetailPriceMap != null && dropshipRetailPriceMap.containsKey(dropshipRetailPriceKey(shopId, itemSkuInfoRespDto.getId()))) {
                        itemSkuInfoRespDto.setPrice(dropshipRetailPriceMap.get(dropshipRetailPriceKey(shopId, itemSkuInfoRespDto.getId())));
                    }
                    if (avaNumMap != null) {
                        // Stock is looked up by cargo code and is 0 when the code is absent; a
                        // null map gives 0 for every sku.
                        itemSkuInfoRespDto.setShelfAmount(avaNumMap.getOrDefault(itemSkuInfoRespDto.getCargoCode(), new BigDecimal(0)).longValue());
                    } else {
                        itemSkuInfoRespDto.setShelfAmount(0L);
                    }
                    itemSkuInfoRespDto.setBalance(itemSkuInfoRespDto.getShelfAmount());
                    itemSkuInfoRespDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus()); //商品已上架
                    // Points settings are copied to the sku, and the item keeps one cash amount
                    // and points pair for display.
                    if (Objects.nonNull(itemShelfRespDto.getShelfIntegral())){
                        Long cashIntegral = itemShelfRespDto.getShelfIntegral().getCashIntegral();
                        BigDecimal cashAmount = itemShelfRespDto.getShelfIntegral().getCashAmount();
                        itemSkuInfoRespDto.setCashIntegral(cashIntegral);
                        itemSkuInfoRespDto.setCashAmount(cashAmount);
                        if (commonItemInfo != null){
                            if (commonItemInfo.getCashType() == null){
                                commonItemInfo.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                            }
                            if (commonItemInfo instanceof ItemBaseInfoRespDto && commonItemInfo.getRuleRemark() == null){
                                commonItemInfo.setRuleRemark(itemShelfRespDto.getShelfIntegral().getRuleRemark());
                            }
                            if (commonItemInfo instanceof ItemInfoRespDto){
                                ItemInfoRespDto itemInfoRespDto = (ItemInfoRespDto) commonItemInfo;
                                // The pair is taken when the item has no amount yet or its amount
                                // is above this sku's. When the item's amount is no greater, it is
                                // replaced only if it is 0 and its points are missing or larger:
                                // amounts 0 and 0 with points 100 then 80 end at 80.
                                if (itemInfoRespDto.getCashAmount() != null && itemInfoRespDto.getCashAmount().compareTo(cashAmount) <= 0){
                                    if ((itemInfoRespDto.getCashAmount() == null || itemInfoRespDto.getCashAmount().compareTo(BigDecimal.ZERO) == 0)
                                            && (itemInfoRespDto.getCashIntegral() == null || itemInfoRespDto.getCashIntegral() > cashIntegral)){
                                        itemInfoRespDto.setCashAmount(cashAmount);
                                        itemInfoRespDto.setCashIntegral(cashIntegral);
                                    }
                                } else {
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
     * 获取计量单位
     */
    private Map<String, String> getUnitMapByUnitIds(ArrayList<String> unitIds) {
        // Blank ids are dropped, the rest are sent as numbers, and names are keyed by the id as
        // text.
        Map<String, String> unitMap = new HashMap<>();
        if (CollectionUtils.isNotEmpty(unitIds)) {
            RestResponse<List<UnitRespDto>> listRestResponse = unitQueryApi.queryByIds(StringUtils.join(unitIds.stream().filter(StringUtils::isNotEmpty).map(Long::valueOf).toArray(), ","));
            List<UnitRespDto> respDtoList = listRestResponse.getData();
            if (CollectionUtils.isNotEmpty(respDtoList)) {
                for (UnitRespDto unitDto : respDtoList) {
                    unitMap.put("" + unitDto.getId(), unitDto.getName());
                }
            }
        }
        return unitMap;
    }
    /**
     * sku 筛选
     * @param shopCustomerItemAuthInfo shopCustomerItemAuthInfo
     * @param customerItemAuthInfo customerItemAuthInfo
     * @param list 商品 dto 集合
     * @param itemSearchQueryReqDto itemSearchQueryReqDto
     */
    private void filterSku(CustomerItemAuthInfo shopCustomerItemAuthInfo, CustomerItemAuthInfo customerItemAuthInfo, List<ItemInfoRespDto> list, ItemSearchQueryReqDto itemSearchQueryReqDto) {

        // Shop scope comes from the shop auth info when one is given, otherwise from the search
        // request.
        List<Long> shopIdList = itemSearchQueryReqDto.getShopIds();
        if (Objects.nonNull(shopCustomerItemAuthInfo)) {

            shopIdList = shopCustomerItemAuthInfo.getShopIdList();
        }

        // Runs only with more than one shop and more than one customer; otherwise the sellable
        // state is left as it is.
        if (CollUtil.isEmpty(shopIdList) || shopIdList.size() <= 1 || CollUtil.isEmpty(customerItemAuthInfo.getCustomerIdList()) || customerItemAuthInfo.getCustomerIdList().size() <= 1) {

            return;
        }

        logger.info("[商品搜索] >>> 商品搜索出现多店铺，多客户情况，进行 sku 过滤");
        // 客户授权 sku
        List<CustomerBuyScopeRespDto> customerItemAuthList = customerItemAuthInfo.getCustomerItemAuthList();
        // 1: [1, 2, 3]	客户A | 可购买 skuId [1, 2, 3]
        // 2: [1, 2, 4]	客户B | 可购买 skuId [1, 2, 4]
        Map<Long, Set<Long>> customerSkuMap = customerItemAuthList.stream().collect(Collectors.groupingBy(CustomerBuyScopeRespDto::getCustomerId, Collectors.mapping(CustomerBuyScopeRespDto::getBusinessId, Collectors.toSet())));

        // 获取店铺与可操作客户 map 集合
        Map<Long, List<Long>> shopCustomerMap = customerBuyScopeService.getShopCustomerMap(shopIdList);
        // Without a shop-to-customer mapping nothing is filtered.
        if (CollUtil.isEmpty(shopCustomerMap)) {

            return;
        }

        for (ItemInfoRespDto item : list) {

            // Items that are already unsellable are skipped.
            if (!item.isItemSkuSellState()) {
                continue;
            }

            // An item without a shop, or whose shop has no customers, becomes unsellable.
            Long shopId = item.getShopId();
            List<ItemSkuRespDto> itemSkuList = item.getItemSkuList();
            if (Objects.isNull(shopId)) {

                item.setItemSkuSellState(false);
                continue;
            }

            if (!shopCustomerMap.containsKey(shopId)) {

                item.setItemSkuSellState(false);
                continue;
            }

            List<Long> customerIds = shopCustomerMap.get(shopId);
            if (CollUtil.isEmpty(customerIds)) {

                item.setItemSkuSellState(false);
                continue;
            }

            // Only the first sku is tested, and each customer overwrites the state, so the last
            // customer checked decides.
            for (Long customerId : customerIds) {
                if (!customerSkuMap.containsKey(customerId)) {

                    logger.info("[商品搜索] >>> 客户[{}]不可购买店铺[{}]下的商品[{}:{}]", customerId, shopId, item.getId(), item.getName());
                    item.setItemSkuSellState(false);
                    continue;
                }

                ItemSkuRespDto itemSkuRespDto = itemSkuList.get(0);
                Long skuId = itemSkuRespDto.getId();
                item.setItemSkuSellState(customerSkuMap.get(customerId).contains(skuId));
                if (!item.isItemSkuSellState()) {

                    logger.info("[商品搜索] >>> 客户[{}]不可购买店铺[{}]下无授权的商品[{}:{}]", customerId, shopId, item.getId(), item.getName());
                }
            }
        }
    }

    /**
     * 设置商品 sku 其他信息
     * @param itemDetailInfoRespDto 商品详情
     * @param shopId 店铺id
     */
    private void setSkuOtherInfo(ItemDetailInfoRespDto itemDetailInfoRespDto, Long shopId) {

        // Refreshes limitMin, limitMinMode, stockDisplay and multipleStatus of the detail skus
        // from the shop's shelf rows.
        ItemBaseInfoRespDto itemBaseInfo = itemDetailInfoRespDto.getItemBaseInfo();
        List<ItemSkuInfoRespDto> itemSkuList = itemBaseInfo.getItemSkuList();
        if (CollUtil.isEmpty(itemSkuList)) {

            return;
        }

        // 填充 sku 其他信息
        List<Long> skuIds = itemSkuList.stream().map(ItemSkuRespDto::getId).collect(Collectors.toList());
        ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
        shelfQueryReqDto.setShopIds(ListUtil.toList(shopId));
        shelfQueryReqDto.setSkuIds(skuIds);
        RestResponse<List<ShelfQueryRespDto>> listRestResponse = shelfQueryApi.queryShelfList(shelfQueryReqDto);
        List<ShelfQueryRespDto> shelfQueryRespDtos = RestResponseHelper.extractData(listRestResponse);
        // Keys join shop and sku ids with no separator, and a duplicate key keeps the later row.
        Map<String, ShelfQueryRespDto> skuInfoMap = shelfQueryRespDtos.stream().filter(item -> Objects.nonNull(item.getShopId()) && Objects.nonNull(item.getSkuId())).collect(Collectors.toMap(item -> String.valueOf(item.getShopId()) + String.valueOf(item.getSkuId()), Function.identity(), (first, second) -> second));
        itemSkuList.forEach(skuInfo -> {

            Long skuId = skuInfo.getId();
            if (Objects.nonNull(skuId)) {

                String key = String.valueOf(shopId) + String.valueOf(skuId);
                if (skuInfoMap.containsKey(key)) {

                    ShelfQueryRespDto shelfQueryRespDto1 = skuInfoMap.get(key);
                    skuInfo.setLimitMin(shelfQueryRespDto1.getLimitMin());
                    skuInfo.setLimitMinMode(shelfQueryRespDto1.getLimitMinMode());
                    skuInfo.setStockDisplay(shelfQueryRespDto1.getStockDisplay());
                    skuInfo.setMultipleStatus(shelfQueryRespDto1.getMultipleStatus());
                }
            }
        });
    }

    /**
     * 设置商品 sku 其他信息
     * @param pageInfo 商品分页
     */
    private void setSkuOtherInfo(PageInfo<ItemInfoRespDto> pageInfo) {

        // Same refresh for a whole page with one shelf query across all shops and skus, matched
        // back per item shop and sku.
        List<ItemInfoRespDto> list = pageInfo.getList();
        HashSet<Long> shopIdSet = new HashSet<>();
        HashSet<Long> skuIdSet = new HashSet<>();
        for (ItemInfoRespDto item : list) {

            List<ItemSkuRespDto> itemSkuList = item.getItemSkuList();
            if (CollUtil.isEmpty(itemSkuList)) {
                continue;
            }

            Long shopId = item.getShopId();
            if (Objects.nonNull(shopId)) {

                shopIdSet.add(shopId);
            }

            // 收集 skuId
            itemSkuList.forEach(skuInfo -> {
                Long skuId = skuInfo.getId();
                if (Objects.nonNull(skuId)) {

                    skuIdSet.add(skuId);
                }
            });
        }
        // Items without skus or a shop contribute nothing; with no ids collected there is no
        // query.
        if (CollUtil.isEmpty(shopIdSet) || CollUtil.isEmpty(skuIdSet)) {

            return;
        }

        ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
        shelfQueryReqDto.setShopIds(new ArrayList<>(shopIdSet));
        shelfQueryReqDto.setSkuIds(new ArrayList<>(skuIdSet));
        RestResponse<List<ShelfQueryRespDto>> listRestResponse = shelfQueryApi.queryShelfList(shelfQueryReqDto);
        List<ShelfQueryRespDto> shelfQueryRespDtos = RestResponseHelper.extractData(listRestResponse);
        Map<String, ShelfQueryRespDto> skuInfoMap = shelfQueryRespDtos.stream().filter(item -> Objects.nonNull(item.getShopId()) && Objects.nonNull(item.getSkuId())).collect(Collectors.toMap(item -> String.valueOf(item.getShopId()) + String.valueOf(item.getSkuId()), Function.identity(), (first, second) -> second));
        for (ItemInfoRespDto item :list) {

            List<ItemSkuRespDto> itemSkuList = item.getItemSkuList();
            if (CollUtil.isEmpty(itemSkuList)) {
                continue;
            }

            Long shopId = item.getShopId();
            if (Objects.isNull(shopId)) {
                continue;
            }

            itemSkuList.forEach(skuInfo -> {

                Long skuId = skuInfo.getId();
                if (Objects.nonNull(skuId)) {

                    String key = String.valueOf(shopId) + String.valueOf(skuId);
                    if (skuInfoMap.containsKey(key)) {

                        ShelfQueryRespDto shelfQueryRespDto1 = skuInfoMap.get(key);
                        skuInfo.setLimitMin(shelfQueryRespDto1.getLimitMin());
                        skuInfo.setLimitMinMode(shelfQueryRespDto1.getLimitMinMode());
                        skuInfo.setStockDisplay(shelfQueryRespDto1.getStockDisplay());
                        skuInfo.setMultipleStatus(shelfQueryRespDto1.getMultipleStatus());
                    }
                }
            });
        }
    }

    @Override
    public void setItemPolicyPriceInfo(List<ItemInfoRespDto> list) {
        // The customers are those of the current user in the page's shops, found through
        // bItemModuleHelper.
        List<Long> shopIds = list.stream().filter(e -> e.getShopId() != null).map(e -> e.getShopId()).distinct().collect(Collectors.toList());
        List<Long> matchCustomerIds = bItemModuleHelper.getCustomerIdsByUserIdAndShopId(context.userId(),shopIds);
        setItemPolicyPriceInfo(list,matchCustomerIds);
    }

    /**
     * 查询客户的政策价格，对商品的价格赋值为政策价
     * @param list 待查询的商品信息
     * @param customerIds 客户ID
     */
    private void setItemPolicyPriceInfo(List<ItemInfoRespDto> list, List<Long> customerIds) {
        // Applies customer policy prices to list rows. A failed price call leaves prices as they
        // were, an empty answer clears every price, and items without policy rows have their
        // prices cleared.
        CommunalPriceQueryReqDto priceQueryReqDto = new CommunalPriceQueryReqDto();
        priceQueryReqDto.setCustomerIds(customerIds);
        // Policies are matched for the current time.
        priceQueryReqDto.setPolicyDate(new Date());

        // 构造各sku的原售价请求
        List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuPriceReqDtoList = new ArrayList<>();
        list.forEach(itemInfo->{
            if(itemInfo.getItemSkuList() != null) {
                itemInfo.getItemSkuList().forEach(skuInfo -> {
                    CommunalPriceQueryReqDto.ItemSkuPriceReqDto skuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
                    skuPriceReqDto.setSkuId(skuInfo.getId());
                    skuPriceReqDto.setItemId(itemInfo.getItemId());
                    skuPriceReqDto.setShopId(itemInfo.getShopId());
                    // The current sku price is sent so the price service can work from it.
                    skuPriceReqDto.setSkuSellPrice(skuInfo.getPrice());
                    skuPriceReqDtoList.add(skuPriceReqDto);
                });
            }
        });
        priceQueryReqDto.setSkuList(skuPriceReqDtoList);
        List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtos;
        try {
            itemPolicyPriceRespDtos = ibItemPriceService.getItemPrice(priceQueryReqDto).getData();
        }catch (Exception e){
            logger.error("查询客户的政策价格异常，保留商品默认价格返回。shopIds={}, customerIds={}, skuSize={}",
                    list.stream().filter(item->item.getShopId()!=null).map(ItemInfoRespDto::getShopId).distinct().collect(Collectors.toList()),
                    customerIds, skuPriceReqDtoList.size(),
                    e);
            return ;
        }
        // An empty policy answer clears the prices of every item and sku.
        if (itemPolicyPriceRespDtos == null || itemPolicyPriceRespDtos.isEmpty()){
            // 没有政策价格时清空所有价格
            list.forEach(itemInfo->{
                itemInfo.setSellPrice(null);
                itemInfo.setMinPrice(null);
                itemInfo.setMaxPrice(null);
                itemInfo.setMarkingOutPrice(null);

                if(itemInfo.getItemSkuList() != null) {
                    for (ItemSkuRespDto skuInfo : itemInfo.getItemSkuList()) {
                        skuInfo.setPrice(null);
                    }
                }
            });
            return ;
        }
        // Rows are grouped by item for the item min and max, and keyed shopId-skuId for the sku
        // price, where a duplicate key keeps the later row.
        Map<Long, List<ItemPolicyPriceRespDto>> itemPolicyMap = itemPolicyPriceRespDtos.stream().collect(Collectors.groupingBy(ItemPolicyPriceRespDto::getItemId));
        Map<String, ItemPolicyPriceRespDto> skuPriceMap = itemPolicyPriceRespDtos.stream().collect(Collectors.toMap(item -> item.getShopId()+"-"+item.getSkuId(), Function.identity(), (o1, o2) -> o2));
        list.forEach(itemInfo->{
            // 按商品取各规格的政策价
            List<ItemPolicyPriceRespDto> itemSkuPriceList = itemPolicyMap.get(itemInfo.getItemId());
            itemInfo.setItemSkuPolicyPriceList(itemSkuPriceList);
            // An item without any policy row has its prices cleared.
            if (CollUtil.isEmpty(itemSkuPriceList)){
                if (itemInfo.getItemSkuList() != null){
                    itemInfo.setSellPrice(null);
                    itemInfo.setMinPrice(null);
                    itemInfo.setMaxPrice(null);
                    itemInfo.setMarkingOutPrice(null);
                    for (ItemSkuRespDto skuInfo : itemInfo.getItemSkuList()){
                        skuInfo.setPrice(null);
                    }
                }
                return;
            }
            BigDecimal itemMinPrice = itemInfo.getMinPrice();
            // Min and max come from the helper over this item's policy rows.
            BigDecimal itemSkuMinPrice = itemPriceHelper.getItemSkuPolicyMinPrice(itemSkuPriceList);
            BigDecimal itemSkuMaxPrice = itemPriceHelper.getItemSkuPolicyMaxPrice(itemSkuPriceList);
            itemInfo.setMinPrice(itemSkuMinPrice);
            itemInfo.setMaxPrice(itemSkuMaxPrice);
            if (itemInfo.getItemSkuList() != null){
                for (ItemSkuRespDto skuInfo : itemInfo.getItemSkuList()){
                    // Keys use the sku's own shopId, which the converters set from the item.
                    String key = skuInfo.getShopId()+"-"+ skuInfo.getId();
                    // A sku without its own policy row clears its own price and every item price.
                    if (!skuPriceMap.containsKey(key)){
                        itemInfo.setSellPrice(null);
                        itemInfo.setMinPrice(null);
                        itemInfo.setMaxPrice(null);
                        itemInfo.setMarkingOutPrice(null);
                        skuInfo.setPrice(null);
                        continue;
                    }
                    ItemPolicyPriceRespDto itemPolicyPriceRespDto = skuPriceMap.get(key);
                    Integer buyNum = skuInfo.getShoppingCartItemNum();
                    BigDecimal price = itemPriceHelper.getDefaultMatchPrice(itemPolicyPriceRespDto, buyNum);
                    skuInfo.setPrice(price);
                    // Each priced sku overwrites the item sell price, so it ends as the last
                    // priced sku's price.
                    itemInfo.setSellPrice(price);
                }
            }
        });
    }

    /**
     * 政策价中规格的最小售价
     */
    private BigDecimal getItemSkuPolicyMinPrice(List<ItemPolicyPriceRespDto> itemSkuPrice) {
        // Per sku the value is the lowest ladder price when ladder prices exist, else the discount
        // price, else the price, else 0; the item minimum is the smallest of these, so ladder 9
        // and 8 with another sku at 10 gives 8.
        BigDecimal minPrice = BigDecimal.ZERO;
        if(!org.springframework.util.CollectionUtils.isEmpty(itemSkuPrice)) {
            minPrice = itemSkuPrice.stream().map(e -> {
                BigDecimal skuMinPrce = BigDecimal.ZERO;
                if (e.getHasLadderPrice()) {
                    skuMinPrce = e.getLadderPrices().stream()
                            .map(ladderPrice->ladderPrice.getPrice() == null? BigDecimal.ZERO:ladderPrice.getPrice())
                            .min(BigDecimal::compareTo)
                            .orElse(BigDecimal.ZERO);
                    return skuMinPrce;
                }
                if (e.getHasDiscountPrice()) {
                    return e.getDiscountPrice();
                }
                if (e.getPrice() != null){
                    return e.getPrice();
                }
                return skuMinPrce;
            }).min(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
        }
        return minPrice;
    }
    /**
     * 政策价中规格的最大售价
     */
    private BigDecimal getItemSkuPolicyMaxPrice(List<ItemPolicyPriceRespDto> itemSkuPriceList) {
        // Same per-sku choice as the minimum, but takes the largest value, starting from 0.
        BigDecimal maxPrice = BigDecimal.ZERO;
        if (CollUtil.isEmpty(itemSkuPriceList)){
            return maxPrice;
        }
        for (ItemPolicyPriceRespDto itemSku : itemSkuPriceList){
            BigDecimal skuMaxPrce = BigDecimal.ZERO;
            if (itemSku.getHasLadderPrice()){
                skuMaxPrce = itemSku.getLadderPrices().stream()
                        .map(ladderPrice->ladderPrice.getPrice() == null? BigDecimal.ZERO:ladderPrice.getPrice())
                        .max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
            }else if (itemSku.getHasDiscountPrice()){
                skuMaxPrce = itemSku.getDiscountPrice();
            }else if (itemSku.getPrice() != null){
                skuMaxPrce = itemSku.getPrice();
            }
            if (skuMaxPrce.compareTo(maxPrice) > 0){
                maxPrice = skuMaxPrce;
            }

        }
        return maxPrice;
    }

    @Override
    public ItemChangeApplyDetailDto getDetailByItemId(Long shopId, Long itemId, Integer busType) {
        // 查询商品详情，包括sku、属性和媒体信息
        ItemDetailRespDto itemDetailRespDto = itemQueryApi.queryItemDetail(itemId,"sku,attributes,medias",null).getData();
        // A missing item or sku list returns null; busType defaults to ordinary.
        if( null == itemDetailRespDto || null == itemDetailRespDto.getItem() || null == itemDetailRespDto.getItemSkuList()) {
            logger.info("查询商品不存在 itemId={}, itemDetailRespDto={}",itemId, JSONObject.toJSONString(itemDetailRespDto));
            return null;
        }
        if (busType == null){//不传默认为普通商品
            busType = ItemBusTypeEnum.ORDINARY.getType();
        }
        return this.getByItemDetailRespDto(shopId, itemDetailRespDto, busType);
    }


    @Override
    public BigDecimal queryItemPrice(Long shopId, Long itemId, Long skuId) {
        // 查询商品上架价格，取最小值
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        // The shelf rows are filtered by shop, sku, item and the ordinary bus type.
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setSkuId(skuId);
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        PageInfo<ItemShelfRespDto> pageInfo = itemQueryApi.queryItemShelf(JSON.toJSONString(shelfReqDto), 1, 1000).getData();
        // Up to 1000 shelf rows are read, and the lowest price is returned; with none, the result
        // is null.
        if(PageInfoUtil.isNotEmpty(pageInfo)){
            List<BigDecimal> prices = pageInfo.getList().stream().map(ItemShelfRespDto::getPrice).sorted().collect(Collectors.toList());
            return prices.get(0);
        }
        return null;
    }

    /**
     * 根据商品详情获取数据
     * @param shopId 店铺Id
     * @param itemDetailRespDto 商品信息
     * @param busType 商品业务类型
     * @return ItemChangeApplyDetailDto
     */
    private ItemChangeApplyDetailDto getByItemDetailRespDto(Long shopId, ItemDetailRespDto itemDetailRespDto, Integer busType) {
        Long itemId = itemDetailRespDto.getItem().getId();
        ItemChangeApplyDetailDto itemChangeApplyDetailDto = new ItemChangeApplyDetailDto();
        ItemRespDto itemRespDto = itemDetailRespDto.getItem();
        // The bean copy runs first, and the explicit setters then fix fields whose names differ.
        if(null != itemRespDto){
            itemChangeApplyDetailDto.setIsAfterSale(itemRespDto.getIsAfterSale());
            BeanUtils.copyProperties(itemRespDto,itemChangeApplyDetailDto);
            itemChangeApplyDetailDto.setItemName(itemRespDto.getName());
            itemChangeApplyDetailDto.setItemCode(itemRespDto.getCode());
            itemChangeApplyDetailDto.setBrief(itemRespDto.getBrief());
            itemChangeApplyDetailDto.setVirtual(itemRespDto.getVitrual());
            itemChangeApplyDetailDto.setBrandId(itemRespDto.getBrandId());
            itemChangeApplyDetailDto.setType(itemRespDto.getType());
            // A null spuid becomes 0.
            itemChangeApplyDetailDto.setSpuid(itemRespDto.getSpuid() == null? 0L : itemRespDto.getSpuid().longValue());
            itemChangeApplyDetailDto.setSupplierId(itemRespDto.getSupplierId());
            itemChangeApplyDetailDto.setYear(itemRespDto.getYear());
            itemChangeApplyDetailDto.setSaleChannel(itemRespDto.getSaleChannel());
            itemChangeApplyDetailDto.setShelfType(itemRespDto.getShelfType());
            itemChangeApplyDetailDto.setOrganizationId(itemRespDto.getOrganizationId());
            itemChangeApplyDetailDto.setOrganizationName(itemRespDto.getOrganizationName());
            itemChangeApplyDetailDto.setBusType(busType);
        }
        // 填充商品SKU
        List<ItemSkuRespDto> itemSkus = itemDetailRespDto.getItemSkuList();

        // Each sku becomes a bundle DTO; attribute JSON that fails to parse becomes an empty map.
        List<ItemSkuBundleDto> skuBundleList = itemSkus.stream().map(sku->{
            ItemSkuBundleDto itemSkuBundleDto = new ItemSkuBundleDto();
            BeanUtils.copyProperties(sku,itemSkuBundleDto);
            Map<String,Object> skuAttrMap = null;
            try {
                skuAttrMap = ObjectHelper.Json2Bean(sku.getAttr(), Map.class);
            } catch (Exception e) {
                e.printStackTrace();
                skuAttrMap = new HashMap<>();
            }
            itemSkuBundleDto.setAttrMap(skuAttrMap);
            List<ItemPriceReqDto> priceList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(priceList, sku.getItemPriceList(), ItemPriceReqDto.class);
            itemSkuBundleDto.setPrices(priceList);
            return itemSkuBundleDto;
        }).collect(Collectors.toList());
        // Shelf data is added only when both a shop and a bus type are given.
        if(shopId!=null && busType!=null){
            itemChangeApplyDetailDto.setSkuList(this.fillSelectFlagAndOtherInfo(shopId, itemId, busType, skuBundleList, itemChangeApplyDetailDto));
        }else{
            itemChangeApplyDetailDto.setSkuList(skuBundleList);
        }
        itemChangeApplyDetailDto.setShopId(shopId);
        List<ItemMediasReqDto> targetMediaList = Lists.newArrayList();

        List<ItemMediasRespDto> sourceMediaList = itemDetailRespDto.getItemMediasList();
        if(CollectionUtils.isNotEmpty(sourceMediaList)){
            CubeBeanUtils.copyCollection(targetMediaList,sourceMediaList,ItemMediasReqDto.class);
        }
        itemChangeApplyDetailDto.setMedias(targetMediaList);

        List<ItemAttributesRespDto> attributesList = itemDetailRespDto.getItemAttributesList();
        // The first attribute record's JSON supplies sell point, barcode, channel, shipping and
        // props. With a shop, directories come from the item-directory relation; without one, from
        // the attribute JSON.
        if(CollectionUtils.isNotEmpty(attributesList)){
            ItemDefineAttrDto itemDefineAttrDto = ObjectHelper.Json2Bean(attributesList.get(0).getAttrs(), ItemDefineAttrDto.class);
            if(null != itemDefineAttrDto){
                if(shopId!=null){//有店铺时前台目录由setDirList填充
                    itemChangeApplyDetailDto.setSellPoint(itemDefineAttrDto.getSellPoint());
                    itemChangeApplyDetailDto.setItemBarCode(itemDefineAttrDto.getItemBarCode());
                    itemChangeApplyDetailDto.setPublishChannel(itemDefineAttrDto.getPublishChannel());
                    itemChangeApplyDetailDto.setShippingTemplateId(itemDefineAttrDto.getShippingTemplateId());
                    itemChangeApplyDetailDto.setUniformFreight(itemDefineAttrDto.getUniformFreight());
                    itemChangeApplyDetailDto.setPropList(itemDefineAttrDto.getPropList());
                    // 填充目录
                    this.setDirList(itemChangeApplyDetailDto,shopId,itemId,busType);
                }else{
                    itemChangeApplyDetailDto.setSellPoint(itemDefineAttrDto.getSellPoint());
                    itemChangeApplyDetailDto.setFrontDirList(itemDefineAttrDto.getFrontDirList());
                    itemChangeApplyDetailDto.setItemBarCode(itemDefineAttrDto.getItemBarCode());
                    itemChangeApplyDetailDto.setPublishChannel(itemDefineAttrDto.getPublishChannel());
                    itemChangeApplyDetailDto.setShippingTemplateId(itemDefineAttrDto.getShippingTemplateId());
                    itemChangeApplyDetailDto.setUniformFreight(itemDefineAttrDto.getUniformFreight());
                    itemChangeApplyDetailDto.setPropList(itemDefineAttrDto.getPropList());
                    itemChangeApplyDetailDto.setBackDirList(itemDefineAttrDto.getBackDirList());
                }
                // The back directory list is set on both branches.
                itemChangeApplyDetailDto.setBackDirList(itemDefineAttrDto.getBackDirList());
            }
        }
        return itemChangeApplyDetailDto;
    }

    /**
     * For each sku with a shelf row in the shop: limits are copied to the item, so the last sku
     * wins; isSelect is 1 when the shelf status is 1; the SELL_PRICE entry takes the shelf price;
     * points fields are filled; stock is read with one storage query per sku; and distribution
     * settings are attached.
     */
    private List<ItemSkuBundleDto> fillSelectFlagAndOtherInfo(Long shopId, Long itemId, Integer busType, List<ItemSkuBundleDto> skuBundleList, ItemChangeApplyDetailDto itemChangeApplyDetailDto) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setBusType(busType);
        // 查询商品上架信息
        Map<Long, ItemShelfRespDto> itemShelfRespDtoMap = queryShelfAndToSkuIdMap(shelfReqDto);
        //查询商品分销设置
        Map<Long, DistributionSetRespDto> distributionSets = getDistributionSet(shopId,itemId);
        for(ItemSkuBundleDto itemSkuBundleDto:skuBundleList){
            ItemShelfRespDto itemShelfRespDto = itemShelfRespDtoMap.get(itemSkuBundleDto.getId());
            if(itemShelfRespDto!=null){
                itemChangeApplyDetailDto.setStockDisplay(itemShelfRespDto.getStockDisplay());
                itemChangeApplyDetailDto.setLimitMin(itemShelfRespDto.getLimitMin());
                itemChangeApplyDetailDto.setLimitMinMode(itemShelfRespDto.getLimitMinMode());
                itemChangeApplyDetailDto.setMultipleStatus(itemShelfRespDto.getMultipleStatus());
                itemSkuBundleDto.setIsSelect(itemShelfRespDto.getStatus()!=null && 1==itemShelfRespDto.getStatus()?1:0);
                //售价取上架信息中的价格
                if(CollectionUtils.isNotEmpty(itemSkuBundleDto.getPrices())){
                    for(ItemPriceReqDto itemPriceReqDto:itemSkuBundleDto.getPrices()){
                        if(ItemConstant.SELL_PRICE.equals(itemPriceReqDto.getName())){
                            itemPriceReqDto.setPrice(itemShelfRespDto.getPrice());
                        }
                    }
                }
                if(itemShelfRespDto.getShelfIntegral()!=null){
                    if(itemChangeApplyDetailDto.getCashType()==null){
                        itemChangeApplyDetailDto.setRuleRemark(itemShelfRespDto.getShelfIntegral().getRuleRemark());
                        itemChangeApplyDetailDto.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                    }
                    itemSkuBundleDto.setCashAmount(itemShelfRespDto.getShelfIntegral().getCashAmount());
                    itemSkuBundleDto.setCashLimit(itemShelfRespDto.getShelfIntegral().getCashLimit());
                    itemSkuBundleDto.setCashIntegral(itemShelfRespDto.getShelfIntegral().getCashIntegral());
                }
                // queryVirStorage makes its own sku and storage calls for every sku.
                itemSkuBundleDto.setShelfAmount(this.queryVirStorage(shopId,itemId,itemSkuBundleDto.getId()));
                if(distributionSets.containsKey(itemSkuBundleDto.getId())){
                    itemSkuBundleDto.setDistributionSet(distributionSets.get(itemSkuBundleDto.getId()));
                    itemChangeApplyDetailDto.setDistribution(itemShelfRespDto.getDistribution());
                }
            }

        }
        return skuBundleList;
    }

    /**
     * 查询sku 上架信息
     */
    private Map<Long, ItemShelfRespDto> queryShelfAndToSkuIdMap(ShelfReqDto shelfReqDto) {
        // Up to 10000 shelf rows are read; a result code other than 0 throws BizException, and the
        // first row per sku wins.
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
     * 获取分销门店或平台商品信息
     *
     * @param shopId   平台shopId 或 分销门店ID
     * @param itemId 商品ID
     * @return map
     */
    private Map<Long, DistributionSetRespDto> getDistributionSet(Long shopId, Long itemId) {

        DistributionSetReqDto reqDto = new DistributionSetReqDto();
        reqDto.setShopId(shopId);
        reqDto.setItemId(itemId);
        // The map is keyed by sku id, and the first setting per sku wins.
        List<DistributionSetRespDto> distributionSets = RestResponseHelper.extractData(distributionQueryApi.queryList(reqDto));

        if (CollectionUtils.isEmpty(distributionSets)) {
            return Collections.emptyMap();
        }

        return distributionSets.stream().collect(Collectors.toMap(DistributionSetRespDto::getSkuId, e -> e, (e1, e2) -> e1));
    }

    /**
     * @param shopId  店铺ID
     * @param itemId 商品ID
     * @param busType 商品类型
     */
    private void setDirList(ItemChangeApplyDetailDto itemChangeApplyDetailDto, Long shopId, Long itemId, Integer busType) {
        DirItemRelativeReqDto dirItemRelativeReqDto = new DirItemRelativeReqDto();
        dirItemRelativeReqDto.setShopId(shopId);
        dirItemRelativeReqDto.setItemId(itemId);
        dirItemRelativeReqDto.setBusType(busType);
        List<DirItemRelativeQueryRespDto> dirItems = itemQueryApi.queryItemDirRelative(JSON.toJSONString(dirItemRelativeReqDto)).getData();
        if (CollectionUtils.isNotEmpty(dirItems)) {
            // Relations are grouped by dirType plus busType, so front with bus type 1 gives
            // front1.
            Map<String, List<DirItemRelativeQueryRespDto>> dirItemMap = dirItems.stream().collect(Collectors.groupingBy(dto -> dto.getDirType() + String.valueOf(dto.getBusType())));
            itemChangeApplyDetailDto.setFrontDirList(getDirIdsByType(dirItemMap, "front", busType));
            itemChangeApplyDetailDto.setShopDirs(getDirIdsByType(dirItemMap, "shop", busType));
            itemChangeApplyDetailDto.setPointDirIds(getDirIdsByType(dirItemMap, "point", busType));
        }
    }

    private List<Long> getDirIdsByType(Map<String, List<DirItemRelativeQueryRespDto>> dirItemMap, String dirType, Integer busType) {
        // Returns the distinct directory ids for the type, or an empty list.
        if (dirItemMap.containsKey(dirType + busType)) {
            return dirItemMap.get(dirType + busType).stream().map(DirItemRelativeQueryRespDto::getDirId).distinct().collect(Collectors.toList());
        } else {
            return Collections.emptyList();
        }
    }

    /**
     * 过滤数据
     *
     * @param itemRespDtos 商品中心数据
     * @param shopItems    活动中数据
     */
    private void filter(List<ItemRespDto> itemRespDtos, List<ShopItemDto> shopItems) {
        // Keeps items that match an activity entry by item id and seller id, and sets the shop
        // from the last matching entry; other items are removed in place.
        logger.info("活动商品过滤前数据：{}", JSON.toJSONString(itemRespDtos));
        Iterator<ItemRespDto> it = itemRespDtos.iterator();
        while (it.hasNext()) {
            ItemRespDto item = it.next();
            boolean contain = false;
            for (ShopItemDto shoItem : shopItems) {
                if (item.getItemId().equals(shoItem.getItemId()) && item.getSellerId().equals(shoItem.getSellerId())) {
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
     * List converter backed by branch stock: one storage row per sku is read through
     * queryBranchItemStorage, rows are built as in newConvertToItemInfoRespDto, and sell points
     * come from item attributes.
     */
    private List<ItemInfoRespDto> convertToItemInfoRespDto(List<ItemRespDto> itemRespDtos) {
        logger.info("[分页数据]：{}", JSON.toJSONString(itemRespDtos));
        List<ItemInfoRespDto> result = new ArrayList<>(itemRespDtos.size());
        Set<Long> unitIds = new HashSet<>(itemRespDtos.size());
        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        List<ItemStorageQueryDto> itemStorageList = new ArrayList<>();
        for (ItemRespDto itemRespDto : itemRespDtos) {
            // An item without a shop uses its first item-shop row.
            Long shopId = itemRespDto.getShopId();
            if (Objects.isNull(shopId)) {
                shopId = itemRespDto.getItemShopList().get(0).getShopId();
            }
            List<ItemSkuRespDto> itemSkuList = itemRespDto.getItemSkuList();
            for (ItemSkuRespDto skuRespDto : itemSkuList) {
                ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
                itemStorageQueryDto.setSkuId(skuRespDto.getId());
                itemStorageQueryDto.setShopId(shopId);
                itemStorageQueryDto.setCargoCode(skuRespDto.getCargoCode());
                itemStorageList.add(itemStorageQueryDto);
            }
        }
        storageBranchQueryReqDto.setItemStorageList(itemStorageList);
        List<ItemStorageQueryDto> itemStorageQueryDtos = queryBranchItemStorage(storageBranchQueryReqDto);
        // Stock is keyed shop_sku_cargo, such as 1_23_C9; a duplicate keeps the first value, and a
        // null value counts as 0.
        Map<String, Long> avaNumMap = itemStorageQueryDtos.stream().collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId() + "_" + e.getCargoCode(), e -> Optional.of(e).map(ItemStorageQueryDto::getAvaNum).orElse(0L), (o1, o2) -> o1));
        for (ItemRespDto itemRespDto : itemRespDtos) {
            ItemInfoRespDto itemInfoRespDto = new ItemInfoRespDto();
            itemInfoRespDto.setSellPrice(BigDecimal.ZERO);
            itemInfoRespDto.setMarkingOutPrice(BigDecimal.ZERO);
            BeanCopierUtils.copy(itemRespDto, itemInfoRespDto);
            if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMin())) {
                String wholesaleLimitMin = itemRespDto.getWholesaleLimitMin();
                String[] split = wholesaleLimitMin.split("\\.");
                itemInfoRespDto.setWholesaleLimitMin(split[0]);
            }
            if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMax())) {
                String wholesaleLimitMax = itemRespDto.getWholesaleLimitMax();
                String[] split = wholesaleLimitMax.split("\\.");
                itemInfoRespDto.setWholesaleLimitMax(split[0]);
            }
            itemInfoRespDto.setShelfType(itemRespDto.getShelfType());
            itemInfoRespDto.setItemId(itemRespDto.getId());
            if (Objects.isNull(itemInfoRespDto.getShopId())) {
                itemInfoRespDto.setShopId(itemRespDto.getItemShopList().get(0).getShopId());
            }
            // Keeps only on-shelf skus with stock and shelf settings; null comes back when there
            // are no shelf rows.
            List<ItemSkuRespDto> skuList = filterOnSelfSkuAndModifyAndOther(itemInfoRespDto.getItemSkuList(), avaNumMap, itemInfoRespDto.getItemId(), itemInfoRespDto.getShopId(), itemRespDto.getItemShelfInfoList(), itemInfoRespDto);
            itemInfoRespDto.setItemSkuList(skuList);
            if (CollectionUtils.isNotEmpty(skuList)) {
                ItemSkuRespDto itemSkuRespDto = skuList.get(0);
                if (StringUtils.isNotEmpty(itemSkuRespDto.getUnit())) {
                    unitIds.add(Long.valueOf(itemSkuRespDto.getUnit()));
                }
            }
            itemInfoRespDto.setSellPrice(getMinPrice(skuList));
            itemInfoRespDto.setMinPrice(itemInfoRespDto.getSellPrice());
            itemInfoRespDto.setMaxPrice(getMaxPrice(skuList));
            itemInfoRespDto.setMarkingOutPrice(getMaxMktPrice(skuList));
            // The main picture is the first media path of the item.
            if (CollectionUtils.isNotEmpty(itemRespDto.getItemMediasList())) {
                itemInfoRespDto.setMainPic(itemRespDto.getItemMediasList().get(0).getPath1());
            }
            itemInfoRespDto.setSaleCount(itemRespDto.getSalesCount());
            itemInfoRespDto.setItemSkuList(skuList);
            itemInfoRespDto.setDirId(itemRespDto.getDirId());
            itemInfoRespDto.setDirName(itemRespDto.getDirName());
            itemInfoRespDto.setItemSkuList(skuList);

            result.add(itemInfoRespDto);
        }
        if (CollectionUtils.isNotEmpty(unitIds)) {
            List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
            Map<Long, String> unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(UnitRespDto::getId, UnitRespDto::getName, (e1, e2) -> e1));
            for (ItemInfoRespDto itemInfo : result) {
                if (StringUtils.isNotEmpty(itemInfo.getUnit())) {
                    String unitName = unitNameMap.get(Long.valueOf(itemInfo.getUnit()));
                    itemInfo.setUnitName(unitName);
                }
            }
        }

        // Attributes for all rows are read in one call, and the first row per item wins.
        List<Long> itemIdList = result.stream().map(ItemInfoRespDto::getItemId).collect(Collectors.toList());
        logger.info("查询商品属性的itemIdList为[{}]", itemIdList);
        RestResponse<List<ItemAttributesRespDto>> restResponse = itemQueryApi.queryItemAttrByItemIdList(itemIdList);
        List<ItemAttributesRespDto> attributesRespDtos = restResponse.getData();
        logger.info("查询商品属性的响应为[{}]", JSON.toJSONString(restResponse));
        if (CollUtil.isNotEmpty(attributesRespDtos)) {
            Map<Long, String> attrsMap = attributesRespDtos.stream().collect(Collectors.toMap(ItemAttributesRespDto::getItemId, ItemAttributesRespDto::getAttrs, (key1, key2) -> key1));
            logger.info("商品属性的信息集合为[{}]", attrsMap);
            result.stream().forEach(bean -> {
                String attrs = attrsMap.get(bean.getItemId());
                if (ObjectUtil.isNotNull(attrs)) {
                    logger.info("商品id为[{}]，其属性的信息为[{}]", bean.getItemId(), attrs);
                    // Only the sell point is taken from the attribute JSON.
                    ItemDefineAttrDto itemDefineAttrDto = ObjectHelper.Json2Bean(attrs, ItemDefineAttrDto.class);
                    bean.setSellPoint(itemDefineAttrDto.getSellPoint());
                }
            });

        }

        return result;
    }

    /**
     * Like convertToItemInfoRespDto, but it returns every item's on-shelf skus as one flat list
     * and puts each item view into itemMap by item id. The first sku's unit becomes the item unit.
     */
    private List<ItemSkuRespDto> convertToSkuInfoRespDto(List<ItemRespDto> itemRespDtos, Map<Long, ItemInfoRespDto> itemMap) {
        List<ItemInfoRespDto> result = new ArrayList<>(itemRespDtos.size());
        List<ItemSkuRespDto> skuList = Lists.newArrayList();
        Set<Long> unitIds = new HashSet<>(itemRespDtos.size());
        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        List<ItemStorageQueryDto> itemStorageList = new ArrayList<>();
        for (ItemRespDto itemRespDto : itemRespDtos) {
            Long shopId = itemRespDto.getShopId();
            if (Objects.isNull(shopId)) {
                shopId = itemRespDto.getItemShopList().get(0).getShopId();
            }
            List<ItemSkuRespDto> itemSkuList = itemRespDto.getItemSkuList();
            for (ItemSkuRespDto skuRespDto : itemSkuList) {
                ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
                itemStorageQueryDto.setSkuId(skuRespDto.getId());
                itemStorageQueryDto.setShopId(shopId);
                itemStorageQueryDto.setCargoCode(skuRespDto.getCargoCode());
                itemStorageList.add(itemStorageQueryDto);
            }
        }
        storageBranchQueryReqDto.setItemStorageList(itemStorageList);
        List<ItemStorageQueryDto> itemStorageQueryDtos = queryBranchItemStorage(storageBranchQueryReqDto);
        Map<String, Long> avaNumMap = itemStorageQueryDtos.stream().collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId() + "_" + e.getCargoCode(), e -> Optional.of(e).map(ItemStorageQueryDto::getAvaNum).orElse(0L), (o1, o2) -> o1));
        for (ItemRespDto itemRespDto : itemRespDtos) {
            ItemInfoRespDto itemInfoRespDto = new ItemInfoRespDto();
            BeanCopierUtils.copy(itemRespDto, itemInfoRespDto);
            itemInfoRespDto.setCode(itemRespDto.getCode());
            if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMin())) {
                String wholesaleLimitMin = itemRespDto.getWholesaleLimitMin();
                String[] split = wholesaleLimitMin.split("\\.");
                itemInfoRespDto.setWholesaleLimitMin(split[0]);
            }
            if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMax())) {
                String wholesaleLimitMax = itemRespDto.getWholesaleLimitMax();
                String[] split = wholesaleLimitMax.split("\\.");
                itemInfoRespDto.setWholesaleLimitMax(split[0]);
            }
            itemInfoRespDto.setShelfType(itemRespDto.getShelfType());
            itemInfoRespDto.setItemId(itemRespDto.getId());
            if (Objects.isNull(itemInfoRespDto.getShopId())) {
                itemInfoRespDto.setShopId(itemRespDto.getItemShopList().get(0).getShopId());
            }
            List<ItemSkuRespDto> skuTempList = filterOnSelfSkuAndModifyAndOther(itemInfoRespDto.getItemSkuList(), avaNumMap, itemInfoRespDto.getItemId(), itemInfoRespDto.getShopId(), itemRespDto.getItemShelfInfoList(), itemInfoRespDto);
            if (CollectionUtils.isNotEmpty(skuTempList)) {
                skuList.addAll(skuTempList);
                ItemSkuRespDto itemSkuRespDto = skuTempList.get(0);
                if (StringUtils.isNotEmpty(itemSkuRespDto.getUnit())) {
                    unitIds.add(Long.valueOf(itemSkuRespDto.getUnit()));
                    itemInfoRespDto.setUnit(itemSkuRespDto.getUnit());
                }
            }
            if (CollectionUtils.isNotEmpty(itemRespDto.getItemMediasList())) {
                itemInfoRespDto.setMainPic(itemRespDto.getItemMediasList().get(0).getPath1());
            }
            result.add(itemInfoRespDto);
        }
        if (CollectionUtils.isNotEmpty(unitIds)) {
            List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
            Map<Long, String> unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(UnitRespDto::getId, UnitRespDto::getName, (e1, e2) -> e1));
            for (ItemInfoRespDto itemInfo : result) {
                if (StringUtils.isNotEmpty(itemInfo.getUnit())) {
                    String unitName = unitNameMap.get(Long.valueOf(itemInfo.getUnit()));
                    itemInfo.setUnitName(unitName);
                }
            }
        }

        // The first view per item id wins when itemMap is filled.
        Map<Long, ItemInfoRespDto> itemInfoMap = result.stream().collect(Collectors.toMap(itemInfo -> itemInfo.getItemId(), o -> o, (o1, o2) -> o1));
        itemMap.putAll(itemInfoMap);
        return skuList;
    }

    /**
     * 获取店铺标签
     */
    private List<String> getShopTags(ShopBaseDto shopDto) {
        // A shop type with a tag gives a one-element list, otherwise an empty list.
        List<String> shopTags = Lists.newArrayList();
        if (null != shopDto) {
            String shopTag = ShopTagEnum.getTagByShopType(shopDto.getType());
            if (null != shopTag) {
                shopTags.add(shopTag);
            }
        }
        return shopTags;
    }

    /**
     * Null prices count as 0, so prices 5, null and 7 give a minimum of 0; an empty or null list
     * gives 0.
     */
    private BigDecimal getMinPrice(List<? extends ItemSkuRespDto> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }

        return skuList.stream().map(sku -> sku.getPrice() == null ? BigDecimal.ZERO : sku.getPrice()).min(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
    }

    /**
     * Null prices count as 0, so prices 5, null and 7 give a maximum of 7.
     */
    private BigDecimal getMaxPrice(List<? extends ItemSkuRespDto> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }

        return skuList.stream().map(sku -> sku.getPrice() == null ? BigDecimal.ZERO : sku.getPrice()).max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
    }

    /**
     * The largest MARKING_PRICE entry across all skus, or 0 when there is none.
     */
    private BigDecimal getMaxMktPrice(List<ItemSkuRespDto> skuList) {
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }

        List<BigDecimal> priceList = Lists.newArrayList();

        skuList.forEach(sku -> {
            if (CollectionUtils.isNotEmpty(sku.getItemPriceList())) {
                for (ItemPriceRespDto price : sku.getItemPriceList()) {
                    if (ItemConstant.MARKING_PRICE.equals(price.getName()) && price.getPrice() != null) {
                        priceList.add(price.getPrice());
                    }
                }
            }
        });

        return priceList.stream().max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
    }

    /**
     * 计算划线价最大值
     */
    private BigDecimal getMaxMktPriceForBaseItem(List<ItemSkuInfoRespDto> skuList) {
        // Same rule as getMaxMktPrice for the detail sku type.
        if (CollectionUtils.isEmpty(skuList)) {
            return BigDecimal.ZERO;
        }

        List<BigDecimal> priceList = Lists.newArrayList();

        skuList.forEach(sku -> {
            if (CollectionUtils.isNotEmpty(sku.getItemPriceList())) {
                for (ItemPriceRespDto price : sku.getItemPriceList()) {
                    if (ItemConstant.MARKING_PRICE.equals(price.getName()) && price.getPrice() != null) {
                        priceList.add(price.getPrice());
                    }
                }
            }
        });

        return priceList.stream().max(BigDecimal::compareTo).orElse(BigDecimal.ZERO);
    }


    /**
     * Adds activity tags, and optionally activity prices and statistics, to list rows. Tags are
     * filtered by customer targeting and remaining stock; with needPrice, per-sku activity prices
     * are queried with each shop's customer, and the targeted ones are kept.
     */
    @Override
    public void setItemActivityInfo(List<ItemInfoRespDto> itemInfoRespDtos, Boolean needStatistics, Boolean needPrice, List<Long> customerIdList) {

        Set<Long> shopIds = Sets.newHashSet();
        Set<Long> itemIds = Sets.newHashSet();
        itemInfoRespDtos.forEach(itemInfoRespDto -> {
            shopIds.add(itemInfoRespDto.getShopId());
            itemIds.add(itemInfoRespDto.getItemId());
        });

        List<Long> activityIdList = Lists.newArrayList();

        Map<String, List<ItemSkuActivityPriceDto>> priceMaps = new HashMap<>();
        Map<Long, ActivityRespDto> activityMap = new HashMap<>();
        //<shopId,orgId>
        Map<Long, Long> orgIdMap = new HashMap<>();

        if (needPrice) {
            Map<Long, Long> customerIdMap = new HashMap<>();
            // Each shop maps to the customer and organization used for its price query and seckill
            // join counts.
            bshopService.queryCustomerInfoByShopIds(shopIds).forEach((shopId, customer) -> {
                customerIdMap.put(shopId, customer.getCustomerId());
                orgIdMap.put(shopId, customer.getOrgId());
            });

            List<ItemSkuActivityPriceDto> skuActivityPriceDtos = Lists.newArrayList();
            for (ItemInfoRespDto itemInfoRespDto : itemInfoRespDtos) {
                if (CollectionUtils.isNotEmpty(itemInfoRespDto.getItemSkuList())) {
                    for (ItemSkuRespDto skuRespDto : itemInfoRespDto.getItemSkuList()) {
                        // Skus in shops without a customer are not priced.
                        if (customerIdMap.get(itemInfoRespDto.getShopId()) == null) {
                            continue;
                        }
                        ItemSkuActivityPriceDto skuActivityPriceDto = new ItemSkuActivityPriceDto();
                        skuActivityPriceDto.setItemId(itemInfoRespDto.getItemId());
                        skuActivityPriceDto.setSkuId(skuRespDto.getId());
                        skuActivityPriceDto.setShopId(itemInfoRespDto.getShopId());
                        skuActivityPriceDto.setCustomerId(customerIdMap.get(itemInfoRespDto.getShopId()));
                        skuActivityPriceDto.setSellPrice(skuRespDto.getPrice());
                        skuActivityPriceDtos.add(skuActivityPriceDto);
                    }
                }
            }

            ActivityPriceBranchQueryReqDto branchQueryReqDto = new ActivityPriceBranchQueryReqDto();
            branchQueryReqDto.setItemSkuActivityPriceList(skuActivityPriceDtos);
            List<ItemSkuActivityPriceDto> itemSkuActivityPriceDtos = RestResponseHelper.extractData(itemActivityStockApi.queryBranchItemSkuActivityPrice(branchQueryReqDto));
            // Price rows are grouped by shopId and itemId joined with no separator, the same form
            // as the tag keys.
            priceMaps = itemSkuActivityPriceDtos.stream().collect(Collectors.groupingBy(priceDto -> priceDto.getShopId() + priceDto.getItemId().toString()));

            Set<Long> itemActivityIdList = new HashSet<>();
            //最小活动价活动要检查
            for (List<ItemSkuActivityPriceDto> itemActivityPriceDtos : priceMaps.values()) {
                for (ItemSkuActivityPriceDto tagDto : itemActivityPriceDtos) {
                    activityIdList.add(tagDto.getActivityId());
                    itemActivityIdList.add(tagDto.getActivityId());
                }
            }
            // Activity details give the begin, end and preheat times for the price rows.
            if (CollectionUtils.isNotEmpty(itemActivityIdList)) {
                List<ActivityRespDto> activityRespDtoList = RestResponseHelper.extractData(activityExtQueryApi.queryActivityListByIds(Lists.newArrayList(itemActivityIdList)));
                activityMap = activityRespDtoList.stream().collect(Collectors.toMap(ActivityRespDto::getId, o -> o));
            }
        }

        ItemActivityTagQueryReqDto queryReqDto = new ItemActivityTagQueryReqDto();
        queryReqDto.setShopIdList(Lists.newArrayList(shopIds));
        queryReqDto.setItemIdList(Lists.newArrayList(itemIds));
        queryReqDto.setDimensionList(Lists.newArrayList(ActivityDimensionEnum.ORDER.getKey(), ActivityDimensionEnum.COUPON.getKey()));
        queryReqDto.setDisplay(1);
        /**
         * 获取商家-商品 对应的活动标签列表
         */
        Map<String, List<ItemActivityTagDto>> tagMaps = activityService.queryItemActivityTags(queryReqDto);

        for (List<ItemActivityTagDto> itemActivityTagDtoList : tagMaps.values()) {
            for (ItemActivityTagDto itemActivityTagDto : itemActivityTagDtoList) {
                activityIdList.add(itemActivityTagDto.getActivityId());
            }
        }

        // Without customers given, all customers of the current user are used.
        if (CollectionUtils.isEmpty(customerIdList)) {
            customerIdList = this.getCustomerIdListByUserId(context.userId());
        }

        CustomerSearchReqDto searchReqDto = new CustomerSearchReqDto();
        searchReqDto.setIdList(customerIdList);
        RestResponse<List<CustomerRespDto>> listRestResp = customerExtQueryApi.queryByList(JSON.toJSONString(searchReqDto));

        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(listRestResp);

        TargetCustomerReqDto targetCustomerReqDto = new TargetCustomerReqDto();
        // The targeting check covers both the price activities and the tag activities.
        targetCustomerReqDto.setActivityIds(activityIdList);
        targetCustomerReqDto.setCustomerInfoList(customerRespDtos);
        List<Long> targetActivityIds = itemActivityStockApi.validateTargetCustomersAndMallType(targetCustomerReqDto).getData();

        // 获取活动剩余库存 将 库存为零的 标签去除
        RemainingStockBatchReqDto reqDto = new RemainingStockBatchReqDto();
        List<ActivityStockReqDto> activityStockList = new ArrayList<>();
        for (ItemInfoRespDto itemInfoRespDto : itemInfoRespDtos) {
            String key = String.valueOf(itemInfoRespDto.getShopId()) + itemInfoRespDto.getItemId();
            if (tagMaps.containsKey(key)) {
                ActivityStockReqDto stockReqDto = new ActivityStockReqDto();
                List<Long> activityIds = new ArrayList<>();
                List<ItemActivityTagDto> itemActivityTagDtos = tagMaps.get(key);
                // 仅取订单维度的活动库存
                for (ItemActivityTagDto itemActivityTagDto : itemActivityTagDtos) {
                    if (ActivityDimensionEnum.ORDER.getKey().equals(itemActivityTagDto.getDimension())) {
                        activityIds.add(itemActivityTagDto.getActivityId());
                    }
                }
                stockReqDto.setItemId(itemInfoRespDto.getItemId());
                stockReqDto.setShopId(itemInfoRespDto.getShopId());
                stockReqDto.setActivityIds(activityIds);
                activityStockList.add(stockReqDto);
            }
        }
        reqDto.setActivityStockList(activityStockList);

        RestResponse<RemainingStockBatchRespDto> activityRemainingStockBatch = itemActivityStockApi.getActivityRemainingStockBatch(reqDto);
        RemainingStockBatchRespDto respDto = RestResponseHelper.extractData(activityRemainingStockBatch);
        Map<String, List<Long>> activityListMap = respDto.getActivityListMap();


        // The cache group uses the global profile when set and the Spring profile otherwise, for
        // example yundt-cube-center-common-dev.
        String pfile = StrUtil.isBlank(globalProfile) ? profile : globalProfile;
        String group = "yundt-cube-center-common-" + pfile;

        for (ItemInfoRespDto itemInfoRespDto : itemInfoRespDtos) {
            Long itemId = itemInfoRespDto.getItemId();
            Long shopId = itemInfoRespDto.getShopId();
            String key = String.valueOf(shopId) + itemId;
            if (tagMaps.containsKey(key)) {

                List<ItemActivityTagDto> itemActivityTagDtos = tagMaps.get(key);
                List<Long> enableActivityIds = activityListMap.get(shopId + "_" + itemId);
                // Coupon tags need targeting; order tags need targeting and remaining stock; other
                // tags stay.
                itemActivityTagDtos.removeIf(tagDto -> {

                    if (ActivityDimensionEnum.COUPON.getKey().equals(tagDto.getDimension())) {
                        if (!targetActivityIds.contains(tagDto.getActivityId())) {
                            return true;
                        }
                    } else if (ActivityDimensionEnum.ORDER.getKey().equals(tagDto.getDimension())) {
                        if (!targetActivityIds.contains(tagDto.getActivityId()) || !enableActivityIds.contains(tagDto.getActivityId())) {
                            return true;
                        }
                    }
                    return false;
                });

                itemInfoRespDto.setTags(itemActivityTagDtos);
            }

            //获取活动价
            if (needPrice) {
                if (priceMaps.containsKey(key)){
                    List<ItemSkuActivityPriceDto> itemActivityPriceDtos = priceMaps.get(key);

                    // The first price row's activity is the one used for statistics.
                    ItemSkuActivityPriceDto minPrice = itemActivityPriceDtos.get(0);
                    ActivitySimpleInfoDto simpleInfoDto = new ActivitySimpleInfoDto();
                    simpleInfoDto.setActivityId(minPrice.getActivityId());
                    simpleInfoDto.setActivityTag(minPrice.getActivityTag());
                    simpleInfoDto.setActivityTemplateId(minPrice.getActivityTemplateId());

                    List<ItemActivityPriceRespDto> activityPriceList = Lists.newArrayList();

                    for (int i = 0; i < itemActivityPriceDtos.size(); i++){

                        // Only rows whose activity targets the customers become prices; if the
                        // first row is targeted it also becomes the item's activity price.
                        boolean target = targetActivityIds.contains(itemActivityPriceDtos.get(i).getActivityId());

                        if (target) {
                            ItemSkuActivityPriceDto activityPriceDto = itemActivityPriceDtos.get(i);
                            ItemActivityPriceRespDto activityPrice = new ItemActivityPriceRespDto();
                            activityPrice.setItemId(itemId);
                            activityPrice.setShopId(shopId);
                            activityPrice.setSkuId(activityPriceDto.getSkuId());
                            activityPrice.setActivityPrice(activityPriceDto.getActivityPrice());
                            activityPrice.setActivityType(ActivityType.getByType(activityPriceDto.getActivityTemplateId()));
                            activityPrice.setActivityId(activityPriceDto.getActivityId());
                            activityPrice.setActivityName(activityPriceDto.getActivityTag());
                            activityPrice.setPromotionMethod(activityPriceDto.getPromotionMethod());
                            activityPrice.setDiscount(activityPriceDto.getDiscount());
                            ActivityRespDto activityRespDto = activityMap.get(activityPrice.getActivityId());
                            if (Objects.nonNull(activityRespDto)) {
                                activityPrice.setBeginTime(activityRespDto.getBeginTime());
                                activityPrice.setEndTime(activityRespDto.getEndTime());
                                activityPrice.setPreheatStartTime(activityRespDto.getPreheatStartTime());
                                // 活动剩余库存
                                activityPrice.setRemainingStock(activityPriceDto.getRemainingStock());
                                // Seckill ToB prices also get the purchase limit and the
                                // organization's remaining joins from the cache.
                                if (ActivityType.SECKILL_TOB_ACTIVITY.equals(activityPrice.getActivityType())) {
                                    activityPrice.setPurchaseNumLimit(getPurchaseNumLimit(activityRespDto.getId(), group));
                                    activityPrice.setRemainingJoinNum(getRemainingJoinNum(activityRespDto.getId(), orgIdMap.get(activityPrice.getShopId()), group));
                                }
                            }
                            if (i == 0) {
                                itemInfoRespDto.setActivityPrice(activityPrice);
                            }
                            activityPriceList.add(activityPrice);
                        }
                    }

                    itemInfoRespDto.setActivityPriceList(activityPriceList);
                    // Statistics use the first price row's activity and its activity item rows.
                    if (needStatistics) {
                        List<ActivityItemRespDto> activityItems = getJoinItems(itemId, simpleInfoDto.getActivityId(), shopId);
                        ActivityStatisticsRespDto activityStatisticsRespDto = getActivityStatistics(simpleInfoDto, activityItems, itemInfoRespDto);
                        itemInfoRespDto.setActivityStatistics(activityStatisticsRespDto);
                    }
                }

            }
        }

    }

    /**
     * 客户购买上限 = 会员最大购买数量（活动属性） - 当前会员已购买数量（活动）
     */
    private Integer getRemainingJoinNum(Long activityId, Long userId, String group) {
        // The third argument is the hash field, and callers pass an organization id. No activity
        // limit gives null, no join count gives the full limit, and limit 5 with 3 joined gives 2
        // while 6 joined gives 0.
        Integer joinNum = cacheService.hget(group, QueryKeyGenerator.getCustomerJoinActivityNumKey(activityId), userId.toString(), Integer.class);
        Integer activityLimit = cacheService.getCache(group, QueryKeyGenerator.getActivityLimitKey(activityId), Integer.class);
        if (null == activityLimit) {
            return null;
        }
        if (null == joinNum) {
            return activityLimit;
        }
        return joinNum >= activityLimit ? 0 : (activityLimit - joinNum);
    }

    /**
     * 商品限购数量
     */
    private Integer getPurchaseNumLimit(Long activityId, String group) {
        // A missing cache entry gives null.
        return cacheService.getCache(group, QueryKeyGenerator.getItemLimitKey(activityId), Integer.class);
    }

    // 活动的最小活动价
    private ItemSkuActivityPriceDto getMinItemActivityPriceDto(List<ItemSkuActivityPriceDto> itemActivityPriceDtos) {
        // Sorts the given list in place by activity price ascending and returns the cheapest row.
        itemActivityPriceDtos.sort(Comparator.comparing(ItemSkuActivityPriceDto::getActivityPrice, BigDecimal::compareTo));
        return itemActivityPriceDtos.get(0);
    }

    private ActivityStatisticsRespDto getActivityStatistics(ActivitySimpleInfoDto simpleInfoDto, List<ActivityItemRespDto> activityItems, ItemInfoRespDto itemInfoRespDto) {
        // Group buys report the group size and the number of groups; seckill sums original and
        // remaining stock; time discounts report the summed sku shelf amount as both stocks.
        ActivityRespDto activityRespDto = activityQueryApi.queryActivityDetail(simpleInfoDto.getActivityId()).getData();
        ActivityStatisticsRespDto statistics = new ActivityStatisticsRespDto();
        if (simpleInfoDto.getActivityTemplateId().equals(ActivityType.GROUP_ACTIVITY.getId())) {
            Integer groupNumber = activityService.getGroupNumber(activityRespDto);
            statistics.setGroupNumber(groupNumber);
            Long totalGroupNumber = activityGroupQueryApi.countGroupNumber(simpleInfoDto.getActivityId(), null).getData();
            statistics.setTotalGroupNumber(totalGroupNumber == null ? 0 : totalGroupNumber.intValue());
        } else if (simpleInfoDto.getActivityTemplateId().equals(ActivityType.SECKILL_ACTIVITY.getId())) {
            Long totalStock = activityItems.stream().mapToLong(ActivityItemRespDto::getOriginalStock).sum();
            statistics.setOriginalStock(totalStock);
            Long remainingStock = activityItems.stream().mapToLong(ActivityItemRespDto::getRemainingStock).sum();
            statistics.setRemainingStock(remainingStock);
        } else if (simpleInfoDto.getActivityTemplateId().equals(ActivityType.TIME_DISCOUNT_ACTIVITY.getId())) {
            // 限时折扣上架库存数量
            Long totalStock = itemInfoRespDto.getItemSkuList().stream().mapToLong(ItemSkuRespDto::getShelfAmount).sum();
            statistics.setOriginalStock(totalStock);
            statistics.setRemainingStock(totalStock);
        }
        return statistics;
    }

    private ItemActivityPriceRespDto getItemActivityPriceRespDto(ActivityRespDto activityRespDto,
                                                                 List<ActivityItemRespDto> activityItems, Long itemId, Long activityId) {
        // An empty list gives null; otherwise the cheapest activity row is used, and any exception
        // is logged and gives null.
        if (CollectionUtils.isEmpty(activityItems)) {
            return null;
        }
        try {
            ItemActivityPriceRespDto minActivityPrice = new ItemActivityPriceRespDto();
            activityItems.stream().sorted(Comparator.comparing(ActivityItemRespDto::getActivityPrice, (o1, o2) -> o1.compareTo(o2)))
                    .findFirst().ifPresent(activityItem -> {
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

        // Delegates to convertToItemInfoRespDto.
        return convertToItemInfoRespDto(itemRespDtoList);

    }

    @Override
    public ItemDetailInfoRespDto queryItemDetail(Long itemId, Long shopId, Integer busType, Long customerId) {
        // A null or 0 item id returns null without any call.
        if (null == itemId || itemId == 0) {
            return null;
        }

        busType = busType == null ? ItemBusTypeEnum.ORDINARY.getType() : busType;

        // Detail with customer resolution and customer pricing turned on.
        ItemDetailInfoRespDto itemDetailInfoRespDto = doQueryItemDetail(itemId, shopId, null, busType, customerId);
        if (Objects.nonNull(itemDetailInfoRespDto) && Objects.nonNull(itemDetailInfoRespDto.getItemBaseInfo())) {
            List<Long> itemIdList = ListUtil.toList(itemId);
            List<ItemAttributesRespDto> itemAttributesRespDtos = RestResponseHelper
                    .extractData(itemQueryApi.queryItemAttrByItemIdList(itemIdList));
            // Only one item id is queried, so the first entry holds that item's attributes. An
            // empty or null list means no attributes.
            ItemAttributesRespDto itemAttributesRespDto = CollectionUtils.isEmpty(itemAttributesRespDtos) ? null : itemAttributesRespDtos.get(0);
            if (Objects.nonNull(itemAttributesRespDto)) {
                // 商品属性
                String attrs = itemAttributesRespDto.getAttrs();
                if (StrUtil.isNotBlank(attrs)) {
                    // Attribute JSON that fails to parse is ignored, and attrs stays unset.
                    try {
                        Map<String, Object> map = JSON.parseObject(attrs, Map.class);
                        itemDetailInfoRespDto.setAttrs(map);

                    } catch (Exception e) {
                    }
                }
            }
            ItemBaseInfoRespDto itemBaseInfo = itemDetailInfoRespDto.getItemBaseInfo();
            // A brand name is looked up only when the id is known and the name is blank.
            if (Objects.nonNull(itemBaseInfo.getBrandId())
                    && StrUtil.isBlank(itemBaseInfo.getBrand())) {
                BrandRespDto brandRespDto = RestResponseHelper
                        .extractData(brandQueryApi.queryById(itemBaseInfo.getBrandId()));
                if (Objects.nonNull(brandRespDto)) {
                    itemBaseInfo.setBrand(brandRespDto.getName());
                }
            }
        }

        return itemDetailInfoRespDto;
    }

    /**
     * 获取店铺商品的周期购配置
     */
    @SuppressWarnings("rawtypes")
    private List<ItemDetailCycleBuyDto> getShopItemCycleBuyData(Long shopId, Long itemId) {
        // Data is converted only on result code 0; any other answer gives an empty list.
        RestResponse<List<ItemCycleBuyRespDto>> itemCycleBuyResp = itemCycleBuyQueryApi.queryItemCycleBuy(shopId,
                itemId);
        if (itemCycleBuyResp != null && "0".equals(itemCycleBuyResp.getResultCode())) {
            List<ItemCycleBuyRespDto> itemCycleBuyRespDtoList = itemCycleBuyResp.getData();
            return processCycleBuyData(itemCycleBuyRespDtoList);
        }
        return Collections.EMPTY_LIST;

    }

    /**
     * Each setting becomes a DTO named by its delivery type, and rate codes are named by the day,
     * week or month enum that matches the type.
     */
    private List<ItemDetailCycleBuyDto> processCycleBuyData(List<ItemCycleBuyRespDto> itemCycleBuyRespDtoList) {
        List<ItemDetailCycleBuyDto> cycleBuyMetaDtoList = Lists.newLinkedList();
        if (CollectionUtils.isNotEmpty(itemCycleBuyRespDtoList)) {
            itemCycleBuyRespDtoList.forEach(respDto -> {
                ItemDetailCycleBuyDto cycleBuyDto = new ItemDetailCycleBuyDto();
                Integer code = respDto.getDeliveryType();
                cycleBuyDto.setCode(code);
                cycleBuyDto.setName(CycleBuyDeliveryTypeEnum.getByCode(respDto.getDeliveryType()).getName());
                cycleBuyDto.setCurrentDelivery(respDto.getCurrentDelivery());
                cycleBuyDto.setLatestDays(respDto.getLatestDays());
                cycleBuyDto.setLatestHour(respDto.getLatestHour());
                Integer[] deliveryRate = respDto.getDeliveryRate();
                if (ArrayUtils.isNotEmpty(deliveryRate)) {
                    List<CycleRateDto> dataList = Stream.of(deliveryRate).map(subCode -> {
                        CycleRateDto rateDto = new CycleRateDto();
                        rateDto.setCode(subCode);

                        if (CycleBuyDeliveryTypeEnum.BY_DAY.getCode() == code) {
                            rateDto.setName(RateByDayEnum.getByCode(subCode).getName());
                        }
                        if (CycleBuyDeliveryTypeEnum.BY_WEEK.getCode() == code) {
                            rateDto.setName(RateByWeekEnum.getByCode(subCode).getName());
                        }
                        if (CycleBuyDeliveryTypeEnum.BY_MONTH.getCode() == code) {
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
     * Keeps skus with a shelf row in the shop, keyed shop and sku with no separator, and copies
     * shelf settings and price, stock from avaNumMap, the SELL_PRICE entry and the points pair.
     */
    private <T extends ItemSkuRespDto> List<T> filterOnSelfSkuAndModifyAndOther(List<T> orgSkuList,
                                                                                Map<String, Long> avaNumMap, Long itemId, Long shopId, List<ItemShelfRespDto> itemShelfInfoList, CommonItemInfo commonItemInfo) {
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setStatus(1);
        Map<String, List<ItemShelfRespDto>> finalSkuShelfMap = new HashedMap();

        if (CollectionUtils.isNotEmpty(itemShelfInfoList)) {
            finalSkuShelfMap = itemShelfInfoList.stream()
                    .collect(Collectors.groupingBy(itemShelfRespDto -> itemShelfRespDto.getShopId() + itemShelfRespDto.getSkuId().toString()));
        }

        if (finalSkuShelfMap.size() == 0) {
            logger.error("无上架信息{}，{}", itemId, shopId);
            return null;
        }
        Map<String, List<ItemShelfRespDto>> finalSkuShelfMap2 = finalSkuShelfMap;
        return orgSkuList.stream()
                .filter(itemSkuInfoRespDto -> CollectionUtils
                        .isNotEmpty(finalSkuShelfMap2.get(shopId.toString() + itemSkuInfoRespDto.getId())))
                .map(itemSkuInfoRespDto -> {
                    ItemShelfRespDto itemShelfRespDto = finalSkuShelfMap2
                            .get(shopId.toString() + itemSkuInfoRespDto.getId()).get(0);
                    itemSkuInfoRespDto.setShopId(shopId);
                    itemSkuInfoRespDto.setStockDisplay(itemShelfRespDto.getStockDisplay());
                    itemSkuInfoRespDto.setLimitMin(itemShelfRespDto.getLimitMin());
                    itemSkuInfoRespDto.setLimitMinMode(itemShelfRespDto.getLimitMinMode());
                    itemSkuInfoRespDto.setMultipleStatus(itemShelfRespDto.getMultipleStatus());
                    // 售卖价
                    itemSkuInfoRespDto.setPrice(itemShelfRespDto.getPrice());
                    // 店铺端库存
                    itemSkuInfoRespDto.setShelfAmount(avaNumMap.get(itemShelfRespDto.getShopId() + "_" + itemShelfRespDto.getSkuId() + "_" + itemSkuInfoRespDto.getCargoCode()));
                    itemSkuInfoRespDto.setBalance(itemSkuInfoRespDto.getShelfAmount());
                    itemSkuInfoRespDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());


                    if (CollectionUtils.isNotEmpty(itemSkuInfoRespDto.getItemPriceList())) {
                        for (ItemPriceRespDto itemPriceRespDto : itemSkuInfoRespDto.getItemPriceList()) {
                            if (ItemConstant.SELL_PRICE.equals(itemPriceRespDto.getName())) {
                                itemPriceRespDto.setPrice(itemShelfRespDto.getPrice());
                            }
                        }
                    }
                    if (itemShelfRespDto.getShelfIntegral() != null) {
                        Long cashIntegral = itemShelfRespDto.getShelfIntegral().getCashIntegral();
                        BigDecimal cashAmount = itemShelfRespDto.getShelfIntegral().getCashAmount();
                        itemSkuInfoRespDto.setCashIntegral(cashIntegral);
                        itemSkuInfoRespDto.setCashAmount(cashAmount);
                        // 过滤出积分最小的值
                        if (commonItemInfo != null) {
                            if (commonItemInfo.getCashType() == null) {
                                commonItemInfo.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                            }
                            if (commonItemInfo instanceof ItemBaseInfoRespDto && commonItemInfo.getRuleRemark() == null) {
                                commonItemInfo.setRuleRemark(itemShelfRespDto.getShelfIntegral().getRuleRemark());
                            }
                            if (commonItemInfo instanceof ItemInfoRespDto) {
                                ItemInfoRespDto itemInfoRespDto = (ItemInfoRespDto) commonItemInfo;
                                // A lower cash amount replaces the item's pair. An equal or higher
                                // amount replaces it only when the item amount is 0 and its points
                                // are missing or larger, so points 100 then 80 at amount 0 end at
                                // 80.
                                if (itemInfoRespDto.getCashAmount() == null ||
                                        itemInfoRespDto.getCashAmount().compareTo(cashAmount) > 0) {
                                    itemInfoRespDto.setCashAmount(cashAmount);
                                    itemInfoRespDto.setCashIntegral(cashIntegral);
                                } else if ((itemInfoRespDto.getCashAmount() == null
                                        || itemInfoRespDto.getCashAmount().compareTo(BigDecimal.ZERO) == 0) &&
                                        (itemInfoRespDto.getCashIntegral() == null ||
                                                itemInfoRespDto.getCashIntegral() > cashIntegral)) {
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
     * 过滤对应sku的属性
     */
    private <T extends ItemSkuRespDto> List<T> filterOnSelfSkuAndModifyAndOther(List<T> orgSkuList, Long itemId,
                                                                                Long shopId, Map<String, Long> activityStockMap, List<ItemShelfRespDto> itemShelfInfoList,
                                                                                CommonItemInfo commonItemInfo, List<Long> activityIdsList) {
        // Detail variant: shelf rows are keyed shop_sku with an underscore, activity stock is
        // added to branch stock, and one storage call is made per sku.
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        shelfReqDto.setShopId(shopId);
        shelfReqDto.setStatus(1);

        Map<String, List<ItemShelfRespDto>> finalSkuShelfMap = new HashedMap();

        if (CollectionUtils.isNotEmpty(itemShelfInfoList)) {
            finalSkuShelfMap = itemShelfInfoList.stream()
                    .collect(Collectors.groupingBy(itemShelfRespDto -> itemShelfRespDto.getShopId() + "_" + itemShelfRespDto.getSkuId().toString()));
        }

        if (finalSkuShelfMap.size() == 0) {
            logger.error("无上架信息{}，{}", itemId, shopId);
            return null;
        }
        Map<String, List<ItemShelfRespDto>> finalSkuShelfMap2 = finalSkuShelfMap;
        logger.info("finalSkuShelfMap=[{}]", finalSkuShelfMap2);
        logger.info("activityStockMap=[{}]", activityStockMap);
        return orgSkuList.stream()
                .filter(itemSkuInfoRespDto -> CollectionUtils
                        .isNotEmpty(finalSkuShelfMap2.get(shopId.toString() + "_" + itemSkuInfoRespDto.getId())))
                .map(itemSkuInfoRespDto -> {
                    String key = shopId.toString() + "_" + itemSkuInfoRespDto.getId();
                    ItemShelfRespDto itemShelfRespDto = finalSkuShelfMap2.get(key).get(0);
                    // A missing activity stock falls back to INIT_STOCK.
                    Long activityStock = activityStockMap.get(key);
                    if (ObjectUtil.isEmpty(activityStock)) {
                        activityStock = commonConstant.INIT_STOCK;
                    }
                    logger.info("key是[{}],itemShelfRespDto=[{}],activityStock=[{}]",
                            key, itemShelfRespDto, activityStock);
                    // 售卖价
                    itemSkuInfoRespDto.setPrice(itemShelfRespDto.getPrice());
                    // 店铺端库存
                    StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
                    List<ItemStorageQueryDto> itemStorageList = new ArrayList<>(1);
                    ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
                    itemStorageQueryDto.setSkuId(itemShelfRespDto.getSkuId());
                    itemStorageQueryDto.setShopId(itemShelfRespDto.getShopId());
                    itemStorageQueryDto.setCargoCode(itemSkuInfoRespDto.getCargoCode());
                    itemStorageList.add(itemStorageQueryDto);
                    storageBranchQueryReqDto.setItemStorageList(itemStorageList);
                    List<ItemStorageQueryDto> itemStorageQueryDtos = queryBranchItemStorage(storageBranchQueryReqDto);
                    // Displayed stock is the branch available stock plus the activity stock. For
                    // example, avaNum 40 and activity stock 10 give 50. One storage query is made
                    // per sku, and only its first result is read. An empty result counts as 0.
                    Long avaNum = CollectionUtils.isEmpty(itemStorageQueryDtos) ? 0L : itemStorageQueryDtos.get(0).getAvaNum();
                    itemSkuInfoRespDto.setShelfAmount(avaNum + activityStock);
                    itemSkuInfoRespDto.setBalance(itemSkuInfoRespDto.getShelfAmount());
                    itemSkuInfoRespDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());


                    if (CollectionUtils.isNotEmpty(itemSkuInfoRespDto.getItemPriceList())) {
                        for (ItemPriceRespDto itemPriceRespDto : itemSkuInfoRespDto.getItemPriceList()) {
                            if (ItemConstant.SELL_PRICE.equals(itemPriceRespDto.getName())) {
                                // The SELL_PRICE entry is set to the shelf price so the price list
                                // agrees with the sku price.
                                itemPriceRespDto.setPrice(itemShelfRespDto.getPrice());
                            }
                        }
                    }
                    if (itemShelfRespDto.getShelfIntegral() != null) {
                        Long cashIntegral = itemShelfRespDto.getShelfIntegral().getCashIntegral();
                        BigDecimal cashAmount = itemShelfRespDto.getShelfIntegral().getCashAmount();
                        itemSkuInfoRespDto.setCashIntegral(cashIntegral);
                        itemSkuInfoRespDto.setCashAmount(cashAmount);
                        // 过滤出积分最小的值
                        if (commonItemInfo != null) {
                            if (commonItemInfo.getCashType() == null) {
                                commonItemInfo.setCashType(itemShelfRespDto.getShelfIntegral().getCashType());
                            }
                            if (commonItemInfo instanceof ItemBaseInfoRespDto && commonItemInfo.getRuleRemark() == null) {
                                commonItemInfo.setRuleRemark(itemShelfRespDto.getShelfIntegral().getRuleRemark());
                            }
                            if (commonItemInfo instanceof ItemInfoRespDto) {
                                ItemInfoRespDto itemInfoRespDto = (ItemInfoRespDto) commonItemInfo;
                                if (itemInfoRespDto.getCashAmount() == null ||
                                        itemInfoRespDto.getCashAmount().compareTo(cashAmount) > 0) {
                                    itemInfoRespDto.setCashAmount(cashAmount);
                                    itemInfoRespDto.setCashIntegral(cashIntegral);
                                } else if ((itemInfoRespDto.getCashAmount() == null
                                        || itemInfoRespDto.getCashAmount().compareTo(BigDecimal.ZERO) == 0) &&
                                        (itemInfoRespDto.getCashIntegral() == null ||
                                                itemInfoRespDto.getCashIntegral() > cashIntegral)) {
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
     * 商品详情的 DB 回退：按门店上架货架查询商品，merchantId 不为空时只取该商家的货架。
     */
    private ItemRespDto queryOnshelfItemDetailFallback(Long itemId, Long shopId, Long merchantId) {
        // Builds a minimal request with the shop and merchant so shelf and item loading follow the
        // dropship pool path; the first filtered item, or null, is returned.
        if (itemId == null || shopId == null) {
            return null;
        }
        ItemDepthQueryReqDto reqDto = new ItemDepthQueryReqDto();
        reqDto.setShopId(shopId);
        reqDto.setMerchantId(merchantId);
        List<Long> shopIds = com.google.common.collect.Lists.newArrayList(shopId);
        List<Long> itemIds = com.google.common.collect.Lists.newArrayList(itemId);
        List<ShelfQueryRespDto> shelfList = queryDropshipShelfList(reqDto, shopIds, itemIds, Collections.emptyList());
        List<ShelfQueryRespDto> merchantShelfList = shelfList.stream()
                .filter(shelf -> merchantId == null || Objects.equals(shelf.getSellerId(), merchantId))
                .collect(Collectors.toList());
        if (CollectionUtils.isEmpty(merchantShelfList)) {
            logger.info("商品详情DB回退未查到上架货架 itemId={}, shopId={}", itemId, shopId);
            return null;
        }
        List<Long> skuIds = merchantShelfList.stream().map(ShelfQueryRespDto::getSkuId)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        List<ItemRespDto> itemRespDtos = filterDropshipDbItems(queryDropshipDbItems(reqDto, shopIds, itemIds, skuIds, merchantShelfList), reqDto);
        return CollectionUtils.isEmpty(itemRespDtos) ? null : itemRespDtos.get(0);
    }

    /**
     * 获取商品详情
     */
    private ItemDetailInfoRespDto doQueryItemDetail(Long itemId, Long shopId, Integer itemType, Integer busType, Long customerId) {
        // Defaults: resolve the customer when missing, include customer pricing, and load the item
        // from the index.
        return doQueryItemDetail(itemId, shopId, itemType, busType, customerId, true);
    }

    private ItemDetailInfoRespDto doQueryItemDetail(Long itemId, Long shopId, Integer itemType, Integer busType,
                                                    Long customerId, boolean resolveCustomerWhenMissing) {
        return doQueryItemDetail(itemId, shopId, itemType, busType, customerId, resolveCustomerWhenMissing, true);
    }

    private ItemDetailInfoRespDto doQueryItemDetail(Long itemId, Long shopId, Integer itemType, Integer busType,
                                                    Long customerId, boolean resolveCustomerWhenMissing,
                                                    boolean includeCustomerPrice) {
        return doQueryItemDetail(itemId, shopId, itemType, busType, customerId, resolveCustomerWhenMissing,
                includeCustomerPrice, null);
    }

    private ItemDetailInfoRespDto doQueryItemDetail(Long itemId, Long shopId, Integer itemType, Integer busType, Long customerId, boolean resolveCustomerWhenMissing, boolean includeCustomerPrice, ItemRespDto preferredItemRespDto) {
        ItemRespDto itemRespDto;
        // A preloaded item skips the index search.
        if (preferredItemRespDto != null) {
            itemRespDto = preferredItemRespDto;
            logger.info("商品详情使用DB上架口径查询 itemId={}, shopId={}", itemId, shopId);
        } else {
            ItemSearchQueryReqDto queryReqDto = new ItemSearchQueryReqDto();
            queryReqDto.setInstanceId(context.instanceId());
            queryReqDto.setTenantId(context.tenantId());
            queryReqDto.setItemIds(Lists.newArrayList(itemId));
            queryReqDto.setItemType(itemType);
            queryReqDto.setShopId(shopId);
            queryReqDto.setBusType(busType);
            // The search asks for one item by id in a one-row page.
            ItemSearchRespDto searchRespDto = itemQueryApi.queryItemByDirIdDepth(queryReqDto, 1, 1).getData();
            logger.info("商品详情信息：{}", JSON.toJSONString(searchRespDto));
            if (null == searchRespDto || null == searchRespDto.getPageInfo() || CollectionUtils.isEmpty(searchRespDto.getPageInfo().getList())) {
                return null;
            }
            itemRespDto = searchRespDto.getPageInfo().getList().get(0);
        }
        ItemDetailInfoRespDto itemDetailInfoRespDto = new ItemDetailInfoRespDto();
        ItemBaseInfoRespDto itemBaseInfo = new ItemBaseInfoRespDto();
        // minPrice is left out of the copy and is set only by the policy step below.
        CubeBeanUtils.copyProperties(itemBaseInfo, itemRespDto, "minPrice");
        if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMin())) {
            String wholesaleLimitMin = itemRespDto.getWholesaleLimitMin();
            //这里去掉小数部分
            String[] split = wholesaleLimitMin.split("\\.");
            itemBaseInfo.setWholesaleLimitMin(split[0]);
        }
        if (StringUtils.isNotEmpty(itemRespDto.getWholesaleLimitMax())) {
            String wholesaleLimitMax = itemRespDto.getWholesaleLimitMax();
            String[] split = wholesaleLimitMax.split("\\.");
            itemBaseInfo.setWholesaleLimitMax(split[0]);
        }
        List<ItemSkuRespDto> skuRespDtos = RestResponseHelper.extractData(itemSkuQueryApi.queryByItemId(itemId));
        // 获取图片
        List<ItemMediasRespDto> itemMediasRespDtoList = RestResponseHelper.extractData(itemQueryApi.queryItemMediasByItemId(itemRespDto.getItemId()));
        itemBaseInfo.setItemMediasList(itemMediasRespDtoList);
        List<ItemSkuInfoRespDto> itemSkuList = Lists.newArrayList();
        // The skus come from the item's own list and are copied into the detail type.
        CubeBeanUtils.copyCollection(itemSkuList, itemRespDto.getItemSkuList(), ItemSkuInfoRespDto.class);
        if (Objects.isNull(shopId)) {
            // Without a shop, the first item-shop row supplies it.
            shopId = itemRespDto.getItemShopList().get(0).getShopId();
        }
        Assert.notNull(shopId, "上架商品详情中shopId不能为空");
        ShopDto shopDto = shopQueryApi.queryById(shopId).getData();
        ShopInfoRespDto shopInfo = new ShopInfoRespDto();
        if (shopDto != null) {
            CubeBeanUtils.copyProperties(shopInfo, shopDto);
        }
        itemDetailInfoRespDto.setShop(shopInfo);
        Long orgInfoId = null;
        // 获取客户登录的id
        if (Objects.isNull(customerId)) {
            // Customer resolution: a customer id attachment in the context is used together with
            // its organization. Otherwise, when allowed, the user's organization and the shop
            // seller's organization locate the customer. An explicit customer just reads its
            // organization.
            ServiceContext serviceContext = ServiceContext.getContext();
            Object object = serviceContext.getAttachment("yes.req.cus.b2b.customerid");
            if (object != null) {
                customerId = Long.valueOf((String) object);
                List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerExtQueryApi.queryListByCustomerIds(Lists.newArrayList(customerId)));
                orgInfoId = customerRespDtos.get(0).getOrgInfoId();
            } else if (resolveCustomerWhenMissing) {
                // 从登录中获取登录用户的id查询组织
                orgInfoId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));
                RestResponse<SellerRespDto> sellerRespDtoRest = sellerQueryApi.queryById(shopDto.getSellerId());
                SellerRespDto sellerRespDto = RestResponseHelper.extractData(sellerRespDtoRest);
                RestResponse<CustomerRespDto> customerRespDtoRest = customerExtQueryApi.queryCustomerByOrgAndMerch(orgInfoId, sellerRespDto.getOrganizationId());
                CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRespDtoRest);
                Assert.notNull(customerRespDto, "上架商品详情中客户记录不能为空");
                customerId = customerRespDto.getId();
            }
        } else {
            CustomerExtDetailRespDto customer = RestResponseHelper.extractData(customerExtQueryApi.queryById(customerId));
            orgInfoId = customer.getOrgInfoId();
        }
        logger.info("根据经销商登录的userId查询客户id为 [{}]", JSON.toJSONString(customerId));
        List<Long> activityIdsList = Lists.newArrayList();
        // Activities are queried only with customer pricing; the same id list is used later to
        // keep only these activities.
        ItemForActivityInfoRespDto activityInfoRespDto = includeCustomerPrice
                ? activityService.queryActivityByItemId(itemId, shopId, activityIdsList, customerId)
                : new ItemForActivityInfoRespDto();
        // The shelf filter also sets stock as branch stock plus activity stock.
        itemBaseInfo.setItemSkuList(filterOnSelfSkuAndModifyAndOther(itemSkuList, itemId, shopId, activityInfoRespDto.getRemainingStockMap(), itemRespDto.getItemShelfInfoList(), itemBaseInfo, activityIdsList));
        // 从定价策略中获取价格
        List<ItemPolicyPriceRespDto> itemPolicyPriceRespDtoList = includeCustomerPrice
                ? getItemPolicyPrice(itemId, shopId, customerId, itemBaseInfo.getItemSkuList())
                : Collections.emptyList();
        if (!org.springframework.util.CollectionUtils.isEmpty(itemPolicyPriceRespDtoList)) {
            itemBaseInfo.setItemSkuPolicyPriceList(itemPolicyPriceRespDtoList);
            BigDecimal itemSkuPolicyMinPrice = itemPriceHelper.getItemSkuPolicyMinPrice(itemPolicyPriceRespDtoList);
            BigDecimal itemSkuPolicyMaxPrice = itemPriceHelper.getItemSkuPolicyMaxPrice(itemPolicyPriceRespDtoList);
            // Min and max are stored as absolute double values.
            itemBaseInfo.setMinPrice(itemSkuPolicyMinPrice == null ? null : itemSkuPolicyMinPrice.abs().doubleValue());
            itemBaseInfo.setMaxPrice(itemSkuPolicyMaxPrice == null ? null : itemSkuPolicyMaxPrice.abs().doubleValue());
            // 以"店铺ID-SKU ID"为键的策略价格
            Map<String, ItemPolicyPriceRespDto> skuPriceMap = itemPolicyPriceRespDtoList.stream().collect(Collectors.toMap(item -> item.getShopId() + "-" + item.getSkuId(), Function.identity(), (o1, o2) -> o2));
            for (ItemSkuInfoRespDto itemSkuInfoRespDto : itemBaseInfo.getItemSkuList()) {
                List<ItemPriceRespDto> itemPriceList = itemSkuInfoRespDto.getItemPriceList();
                String key = shopId + "-" + itemSkuInfoRespDto.getId();
                // Skus without a policy price get null on every price list entry but keep their
                // price field.
                if (!skuPriceMap.containsKey(key)) {
                    for (ItemPriceRespDto itemPriceRespDto : itemPriceList) {
                        itemPriceRespDto.setPrice(null);
                    }
                    continue;
                }
                ItemPolicyPriceRespDto itemPolicyPriceRespDto = skuPriceMap.get(key);
                // 设置默认执行规则对应价格
                BigDecimal price = itemPriceHelper.getDefaultMatchPrice(itemPolicyPriceRespDto, null);
                itemSkuInfoRespDto.setPrice(price);
            }
        }
        if (CollectionUtils.isNotEmpty(itemBaseInfo.getItemSkuList())) {
            ItemSkuInfoRespDto itemSkuRespDto = itemBaseInfo.getItemSkuList().get(0);
            if (StringUtils.isNotEmpty(itemSkuRespDto.getUnit())) {
                // The unit name of the first sku becomes the item unit.
                UnitRespDto unitRespDto = RestResponseHelper.extractData(unitQueryApi.queryById(Long.valueOf(itemSkuRespDto.getUnit())));
                if (Objects.nonNull(unitRespDto)) {
                    itemBaseInfo.setUnit(unitRespDto.getName());
                }
            }
        }
        if (Objects.nonNull(customerId) && CollectionUtils.isNotEmpty(itemBaseInfo.getItemSkuList())) {
            // 查询sku是否可下单
            ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
            itemAuthReqDto.setTargetType(1);
            itemAuthReqDto.setBusinessIdList(itemBaseInfo.getItemSkuList().stream().map(ItemSkuRespDto::getId).collect(Collectors.toList()));
            itemAuthReqDto.setTargetIdList(Lists.newArrayList(customerId));
            itemAuthReqDto.setStatus(ItemAuthEnum.Status.ENABLE.getCode());
            List<ItemAuthRespDto> resp = RestResponseHelper.extractData(itemAuthQueryApi.list(itemAuthReqDto));
            // The item is sellable only when every enabled auth row for these skus and the
            // customer has prohibiteStatus 1; no rows at all also count as sellable.
            itemBaseInfo.setItemSkuSellState(resp.stream().allMatch(r -> Objects.equals(Integer.valueOf(1), r.getProhibiteStatus())));
        }
        // minPrice is set only by the policy step, so without policy prices the sell price is
        // null.
        itemBaseInfo.setSellPrice(itemBaseInfo.getMinPrice() == null ? null : new BigDecimal(itemBaseInfo.getMinPrice()));
        // 划线价
        itemBaseInfo.setMarkingOutPrice(getMaxMktPriceForBaseItem(itemBaseInfo.getItemSkuList()));
        if (CollectionUtils.isNotEmpty(itemRespDto.getItemMediasList())) {
            itemBaseInfo.setMainPic(itemRespDto.getItemMediasList().get(0).getPath1());
        }
        // The first attribute page row supplies the item's defined attributes.
        PageInfo<ItemAttributesRespDto> itemAttrPage = itemQueryApi.queryItemAttrById(itemRespDto.getId(), 1, 1).getData();
        if (null != itemAttrPage && CollectionUtils.isNotEmpty(itemAttrPage.getList())) {
            String attrs = itemAttrPage.getList().get(0).getAttrs();
            if (StringUtils.isNotEmpty(attrs)) {
                ItemDefineAttrDto itemDefineAttrDto = JSON.parseObject(attrs, ItemDefineAttrDto.class);
                itemBaseInfo.setItemDefineAttrDto(itemDefineAttrDto);
            }
        }
        //商品销量
        itemBaseInfo.setSaleCount(itemRespDto.getSalesCount());
        itemDetailInfoRespDto.setItemBaseInfo(itemBaseInfo);
        //积分好物特殊，直接返回
        if (ItemBusTypeEnum.INTEGRAL.getType().equals(busType)) {
            return itemDetailInfoRespDto;
        }
        //查询SKU活动价
        List<ItemSkuActivityPriceDto> priceDtos = Collections.emptyList();
        if (includeCustomerPrice) {
            List<ItemSkuActivityPriceDto> skuActivityPriceDtos = Lists.newArrayList();
            for (ItemSkuInfoRespDto itemSkuInfoRespDto : itemBaseInfo.getItemSkuList()) {
                ItemSkuActivityPriceDto skuActivityPriceDto = new ItemSkuActivityPriceDto();
                skuActivityPriceDto.setItemId(itemId);
                skuActivityPriceDto.setSkuId(itemSkuInfoRespDto.getId());
                skuActivityPriceDto.setShopId(shopId);
                skuActivityPriceDto.setCustomerId(customerId);
                skuActivityPriceDto.setSellPrice(itemSkuInfoRespDto.getPrice());
                skuActivityPriceDtos.add(skuActivityPriceDto);
            }
            ActivityPriceBranchQueryReqDto branchQueryReqDto = new ActivityPriceBranchQueryReqDto();
            branchQueryReqDto.setItemSkuActivityPriceList(skuActivityPriceDtos);
            List<ItemSkuActivityPriceDto> itemSkuActivityPriceDtos = RestResponseHelper.extractData(itemActivityStockApi.queryBranchItemSkuActivityPrice(branchQueryReqDto));
            // Rows are grouped by shopId and itemId joined with no separator, and this item's rows
            // are taken.
            Map<String, List<ItemSkuActivityPriceDto>> priceDtoMap = itemSkuActivityPriceDtos.stream().collect(Collectors.groupingBy(c -> c.getShopId() + (c.getItemId().toString())));
            priceDtos = priceDtoMap.get(shopId.toString() + itemId);
        }
        if (CollectionUtils.isNotEmpty(priceDtos)) {
            //取最小活动价
            ItemSkuActivityPriceDto minPirce = this.getMinItemActivityPriceDto(priceDtos);
            if (Objects.nonNull(minPirce.getActivityId())) {
                ActivitySimpleInfoDto simpleInfoDto = new ActivitySimpleInfoDto();
                simpleInfoDto.setActivityId(minPirce.getActivityId());
                simpleInfoDto.setActivityTag(minPirce.getActivityTag());
                simpleInfoDto.setActivityTemplateId(minPirce.getActivityTemplateId());
                List<ActivityItemRespDto> items = new ArrayList<>(priceDtos.size());
                for (ItemSkuActivityPriceDto priceDto : priceDtos) {
                    ActivityItemRespDto activityItemRespDto = new ActivityItemRespDto();
                    activityItemRespDto.setOriginalStock(0L);
                    activityItemRespDto.setRemainingStock(priceDto.getRemainingStock());
                    activityItemRespDto.setSkuId(priceDto.getSkuId());
                    activityItemRespDto.setItemId(priceDto.getItemId());
                    activityItemRespDto.setShopId(priceDto.getShopId());
                    activityItemRespDto.setActivityPrice(priceDto.getActivityPrice());
                    activityItemRespDto.setActivityId(priceDto.getActivityId());
                    activityItemRespDto.setPromotionMethod(priceDto.getPromotionMethod());
                    activityItemRespDto.setDiscount(priceDto.getDiscount());
                    items.add(activityItemRespDto);
                }
                if (CollectionUtils.isNotEmpty(items)) {
                    // Activity details are added first and then the activity sku copies and
                    // prices; both use activityIdsList.
                    this.setItemActivityInfo(activityIdsList, activityInfoRespDto, items);
                    this.setItemActivitySkus(items, simpleInfoDto, itemDetailInfoRespDto, activityIdsList, orgInfoId);
                }
            }
        } else {
            // Without activity prices, the activity info list is cleared.
            activityInfoRespDto.setItemActivityInfo(null);
        }
        setCouponActivityShopName(activityInfoRespDto);
        itemDetailInfoRespDto.setActivityInfoRespDto(activityInfoRespDto);
        // Shelf limits and display settings of the skus are refreshed last.
        setSkuOtherInfo(itemDetailInfoRespDto, shopId);
        return itemDetailInfoRespDto;
    }

    private void setCouponActivityShopName(ItemForActivityInfoRespDto activityInfoRespDto) {
        if (Objects.isNull(activityInfoRespDto)) {
            return;
        }
        List<ItemActivityInfoRespDto> itemActivityInfo = activityInfoRespDto.getItemActivityInfo();
        if (CollUtil.isEmpty(itemActivityInfo)) {
            return;
        }
        Set<Long> shopIds = itemActivityInfo.stream().map(BaseActivityDto::getShopId).collect(Collectors.toSet());
        // Shop names are filled from one batch shop query; rows whose shop is not returned keep
        // their name.
        List<ShopDto> shopDtos = RestResponseHelper.extractData(shopQueryApi.queryByIds(shopIds));
        Map<Long, String> shopNameMap = shopDtos.stream().collect(Collectors.toMap(ShopDto::getId, ShopDto::getName));
        itemActivityInfo.forEach(item -> {
            if (shopNameMap.containsKey(item.getShopId())) {
                item.setShopName(shopNameMap.get(item.getShopId()));
            }
        });
    }

    private List<ItemPolicyPriceRespDto> getItemPolicyPrice(Long itemId, Long shopId, Long customerId, List<? extends ItemSkuRespDto> itemSkuList) {
        CommunalPriceQueryReqDto reqDto = new CommunalPriceQueryReqDto();
        // One customer and the current time, with one request row per sku carrying its current
        // price.
        reqDto.setCustId(customerId);
        reqDto.setPolicyDate(new Date());

        List<CommunalPriceQueryReqDto.ItemSkuPriceReqDto> skuPriceReqDtos = new ArrayList<>();
        // 构建请求参数
        itemSkuList.forEach(skuInfo -> {
            CommunalPriceQueryReqDto.ItemSkuPriceReqDto skuPriceReqDto = new CommunalPriceQueryReqDto.ItemSkuPriceReqDto();
            skuPriceReqDto.setSkuId(skuInfo.getId());
            skuPriceReqDto.setItemId(itemId);
            skuPriceReqDto.setShopId(shopId);
            skuPriceReqDto.setSkuSellPrice(skuInfo.getPrice());
            skuPriceReqDtos.add(skuPriceReqDto);
        });
        reqDto.setSkuList(skuPriceReqDtos);
        return ibItemPriceService.getItemPrice(reqDto).getData();
    }

    /**
     * 设置商品所属活动及活动价格信息
     *
     * @param activityIdsList     商品所属活动id
     * @param activityInfoRespDto 商品促销活动信息
     * @param items               商品活动列表
     */
    private void setItemActivityInfo(List<Long> activityIdsList, ItemForActivityInfoRespDto activityInfoRespDto, List<ActivityItemRespDto> items) {
        // Loads the distinct activities of the rows and appends those also in activityIdsList to
        // the activity info list.
        List<Long> activityIds = items.stream().map(ActivityItemRespDto::getActivityId)
                .filter(Objects::nonNull).distinct().collect(Collectors.toList());
        ActivityDto activityDto = new ActivityDto();
        activityDto.setActivityIds(activityIds);
        logger.info("批量查询活动信息入参：{}", JSON.toJSONString(activityDto));
        List<ActivityRespDto> activityRespDtos = RestResponseHelper.extractData(activityQueryApi.queryActivityList(activityDto));
        logger.info("批量查询活动信息出参：{}", JSON.toJSONString(activityRespDtos));
        List<ItemActivityInfoRespDto> activityInfoRespDtos = Lists.newArrayList();
        for (ActivityRespDto activityRespDto : activityRespDtos) {
            if (activityIdsList.contains(activityRespDto.getId())) {
                ItemActivityInfoRespDto respDto = new ItemActivityInfoRespDto();
                CubeBeanUtils.copyProperties(respDto, activityRespDto);
                respDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
                activityInfoRespDto.getItemActivityInfo().add(respDto);
            }
        }
    }

    /**
     * 查询商品的活动信息
     *
     * @param itemId     商品Id
     * @param activityId 活动id
     * @param shopId     店铺id
     * @param <T>        泛型
     * @return 商品活动列表
     */
    private <T extends ItemSkuRespDto> List<ActivityItemRespDto> getJoinItems(long itemId, Long activityId, Long shopId) {
        ActivityItemQueryReqDto queryReqDto = new ActivityItemQueryReqDto();
        queryReqDto.setItemId(itemId);
        queryReqDto.setShopId(shopId);
        queryReqDto.setActivityId(activityId);
        // Returns all activity item rows for this item, activity and shop.
        return activityItemQueryApi.queryAll(queryReqDto).getData();
    }

    /**
     * 设置商品活动价及商品活动库存
     *
     * @param activityItems   商品参与的活动列表
     * @param activityInfo    商品参与的活动基本信息
     * @param itemDetailInfo  商品详细信息(含规格及sku)
     * @param activityIdsList 商品参与的活动id列表
     * @param orgInfoId       机构id，用于计算剩余参与次数
     */
    private void setItemActivitySkus(List<ActivityItemRespDto> activityItems, ActivitySimpleInfoDto activityInfo, ItemDetailInfoRespDto itemDetailInfo, List<Long> activityIdsList, Long orgInfoId) {
        if (CollectionUtils.isEmpty(activityItems)) {
            return;
        }


        String pfile = StrUtil.isBlank(globalProfile) ? profile : globalProfile;
        String group = "yundt-cube-center-common" + "-" + pfile;

        List<ItemSkuInfoRespDto> activitySkus = Lists.newArrayList();
        List<ItemActivityPriceRespDto> activityPriceList = Lists.newArrayList();
        // For every sku, each activity row adds an 活动价 price entry to both the copy and the
        // original sku, whichever sku the row is for. Group and seckill activities set the copy's
        // shelf amount to that row's remaining stock.
        itemDetailInfo.getItemBaseInfo().getItemSkuList().forEach(sku -> {
            ItemSkuInfoRespDto activitySku = new ItemSkuInfoRespDto();
            CubeBeanUtils.copyProperties(activitySku, sku);
            for (ActivityItemRespDto activityItem : activityItems) {
                ItemPriceRespDto activityPrice = new ItemPriceRespDto();
                activityPrice.setName("活动价");
                activityPrice.setCurrency("元");
                activityPrice.setItemId(activityItem.getItemId());
                activityPrice.setSkuId(activityItem.getSkuId());
                activityPrice.setPrice(activityItem.getActivityPrice());
                if (CollectionUtils.isNotEmpty(activitySku.getItemPriceList())) {
                    activitySku.getItemPriceList().add(activityPrice);
                }
                if (activityInfo.getActivityTemplateId().equals(ActivityType.GROUP_ACTIVITY.getId())
                        || activityInfo.getActivityTemplateId().equals(ActivityType.SECKILL_ACTIVITY.getId())) {
                    activitySku.setShelfAmount(activityItem.getRemainingStock());
                }
                if (CollectionUtils.isNotEmpty(sku.getItemPriceList())) {
                    sku.getItemPriceList().add(activityPrice);
                }

                ItemActivityPriceRespDto itemActivityPrice = new ItemActivityPriceRespDto();
                itemActivityPrice.setItemId(activityItem.getItemId());
                itemActivityPrice.setShopId(activityItem.getShopId());
                itemActivityPrice.setSkuId(activityItem.getSkuId());
                itemActivityPrice.setActivityPrice(activityItem.getActivityPrice());
                itemActivityPrice.setActivityType(ActivityType.getByType(activityInfo.getActivityTemplateId()));
                itemActivityPrice.setActivityId(activityItem.getActivityId());
                itemActivityPrice.setActivityName(activityInfo.getActivityTag());
                itemActivityPrice.setRemainingStock(activityItem.getRemainingStock());
                itemActivityPrice.setPromotionMethod(activityItem.getPromotionMethod());
                itemActivityPrice.setDiscount(activityItem.getDiscount());
                if (ActivityType.SECKILL_TOB_ACTIVITY.equals(itemActivityPrice.getActivityType())) {
                    itemActivityPrice.setPurchaseNumLimit(this.getPurchaseNumLimit(activityItem.getActivityId(), group));
                    itemActivityPrice.setRemainingJoinNum(this.getRemainingJoinNum(activityItem.getActivityId(), orgInfoId, group));
                }
                activityPriceList.add(itemActivityPrice);
            }
            activitySkus.add(activitySku);
        });
        itemDetailInfo.getItemBaseInfo().setActivitySkus(activitySkus);
        // Price rows of activities outside activityIdsList are removed after the loop.
        activityPriceList.removeIf(itemActivityPriceRespDto -> !activityIdsList.contains(itemActivityPriceRespDto.getActivityId()));
        itemDetailInfo.getItemBaseInfo().setActivityPriceList(activityPriceList);
    }

    /**
     * @title:queryItemPageForHomepage
     * @description:查询首页分页商品信息
     * @params: ItemDepthQueryReqDto
     * @return:  PageInfo<ItemInfoRespDto>
     */
    public PageInfo<ItemInfoRespDto> queryItemPageForHomepage(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        List<ItemShelfRespDto> respDtos =  Lists.newArrayList();
        if (CollUtil.isEmpty(respDtos)) {
            return new PageInfo<>();
        }
        List<Long> itemIds = respDtos.stream().map(bean -> bean.getItemId()).collect(Collectors.toList());
        PageInfo<ItemInfoRespDto> pageInfo = new PageInfo<>();

        ItemSearchQueryReqDto itemSearchQueryReqDto = new ItemSearchQueryReqDto();
        BeanCopierUtils.copy(itemDepthReqDto, itemSearchQueryReqDto);
        itemSearchQueryReqDto.setInstanceId(context.instanceId());
        itemSearchQueryReqDto.setTenantId(context.tenantId());
        itemSearchQueryReqDto.setSearch(false);
        if (itemDepthReqDto.getBusType() == null) {
            itemSearchQueryReqDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }
        itemSearchQueryReqDto.setItemIds(itemIds);
        List<Long> customerIdList = getCustomerIdListByUserId(context.userId());
        if (CollectionUtils.isEmpty(customerIdList)) {
            return new PageInfo<>();
        }
        // 设置客户购买权限
        Map<Long, List<Long>> outSkuIdsMap = new HashMap<>();
        // The customer's buy scope narrows the search and reports skus the customer may not buy.
        CustomerItemAuthInfo customerItemAuthInfo = customerBuyScopeService.setCustomerItemAuth(itemDepthReqDto, itemSearchQueryReqDto, outSkuIdsMap);
        if (!customerItemAuthInfo.getState()) {
            return pageInfo;
        }

        ItemSearchRespDto itemSearchRespDto = RestResponseHelper.extractData(itemQueryApi.queryItemByDirIdDepth(itemSearchQueryReqDto, 1, itemIds.size()));
        if (null != itemSearchRespDto && PageInfoUtil.isNotEmpty(itemSearchRespDto.getPageInfo())) {
            List<ItemInfoRespDto> list = convertToItemInfoRespDto(itemSearchRespDto.getPageInfo().getList());
            try {
                List<String> itemList = list.stream().map(item -> item.getItemId() + "-" + item.getName()).collect(Collectors.toList());
                logger.info("[商品搜索] >>> 商品查询结果{}", itemList);
                setItemPolicyPriceInfo(list);
            } catch (Exception e) {
                logger.error("查询客户的政策价格异常:{}", e.getMessage());
            }
            Boolean activitySearch = false;
            // With an ordinary bus type, tags and activity prices are added for the request's
            // customers.
            if (ItemBusTypeEnum.ORDINARY.getType().equals(itemSearchQueryReqDto.getBusType()) || activitySearch) {
                setItemActivityInfo(list, activitySearch, true, itemDepthReqDto.getCustomerIdList());
            }
                if (ItemBusTypeEnum.ORDINARY.getType().equals(itemSearchQueryReqDto.getBusType()) && (activitySearch) && Integer.valueOf(1).equals(itemDepthReqDto.getIsMakeUp())) {
                    setItemActivityInfo(list, false, true, itemDepthReqDto.getCustomerIdList());
                }
            if (CollectionUtils.isNotEmpty(list)) {
                // 上架类型为空但有店铺id和商品id的商品, 按是否配置周期购设置上架类型
                list.stream().filter(item -> item.getShelfType() == null && item.getShopId() != null && item.getItemId() != null)
                    .forEach(item -> {
                        // An item with no shelf type and a cycle-buy setting is marked PERIOD;
                        // otherwise it is marked NORMAL.
                        RestResponse<List<ItemCycleBuyRespDto>> itemCycleBuyResp = itemCycleBuyQueryApi.queryItemCycleBuy(item.getShopId(), item.getItemId());
                        if ("0".equals(itemCycleBuyResp.getResultCode()) && CollectionUtils.isNotEmpty(itemCycleBuyResp.getData())) {
                            item.setShelfType(ShelfTypeEnum.PERIOD.getType());
                        } else {
                            item.setShelfType(ShelfTypeEnum.NORMAL.getType());
                        }
                    });
                if(CollUtil.isNotEmpty(outSkuIdsMap)) {
                    for(ItemInfoRespDto itemInfoRespDto : list) {
                        List<Long> outSkuIds = outSkuIdsMap.get(itemInfoRespDto.getId());
                        List<ItemSkuRespDto> itemSkuList = itemInfoRespDto.getItemSkuList();
                        if(CollectionUtils.isNotEmpty(outSkuIds)) {
                            itemSkuList.removeIf(skuRespDto -> outSkuIds.contains(skuRespDto.getId()));
                        }
                    }
                }

                Map<Long, Set<Long>> shopSkuMap = customerItemAuthInfo.getShopSkuMap();
                if (Objects.nonNull(itemSearchQueryReqDto.getShopId()) && shopSkuMap.containsKey(itemSearchQueryReqDto.getShopId())) {
                    Set<Long> skuIdSet = shopSkuMap.get(itemSearchQueryReqDto.getShopId());
                    list.forEach(item -> item.setItemSkuList(item.getItemSkuList().stream().filter(skuInfo -> skuIdSet.contains(skuInfo.getId())).collect(Collectors.toList())));
                }


                list.forEach(item -> {
                    item.setItemSkuSellState(CollUtil.isNotEmpty(item.getItemSkuList()));
                    if(CollectionUtils.isNotEmpty(item.getTags())) {
                        item.setTagNum(item.getTags().size());
                    } else {
                        item.setTagNum(0);
                    }
                });

                // 按第一个sku的库存设置商品的有货状态
                if (Objects.equals(itemDepthReqDto.getStockLimit(), 1)) {
                    list.forEach(item -> {
                        if (item.isItemSkuSellState()) {
                            ItemSkuRespDto itemSkuRespDto = item.getItemSkuList().get(0);
                            item.setItemSkuStockState(Objects.nonNull(itemSkuRespDto) && itemSkuRespDto.getBalance() > 0);
                        } else {
                            item.setItemSkuStockState(Boolean.FALSE);
                        }
                    });
                }
                if (Objects.equals(itemDepthReqDto.getActivityLimit(), 1)) {
                    list.forEach(item -> {
                        if (item.isItemSkuSellState()) {
                            item.setItemActivityState(item.getTagNum() > 0);
                        } else {
                            item.setItemActivityState(Boolean.FALSE);
                        }
                    });
                }

                // 对商品规格列表进行筛选过滤, 过滤出符合条件的商品规格列表
                filterSku(null, customerItemAuthInfo, list, itemSearchQueryReqDto);
            }

            // 转换成pageInfo并设置商品列表数据
            CubeBeanUtils.copyProperties(pageInfo, itemSearchRespDto.getPageInfo(), "list", "navigatepageNums");
            pageInfo.setList(list);

            setSkuOtherInfo(pageInfo);

            // 处理商品的先后顺序(1、分有库存/无库存; 2、标签数量倒序)
            List<ItemInfoRespDto> inStockList = new ArrayList<>();
            List<ItemInfoRespDto> outStockList = new ArrayList<>();
            Set<String> unitIds = Sets.newHashSet();
            list.forEach(item -> {
                // Reads the first sku of every item, so each item needs at least one sku here.
                ItemSkuRespDto itemSkuRespDto = item.getItemSkuList().get(0);
                if (Objects.nonNull(itemSkuRespDto.getUnit())) {
                    unitIds.add(itemSkuRespDto.getUnit());
                    item.setUnit(itemSkuRespDto.getUnit());
                }
                if (item.isItemSkuSellState()) {
                    if (Objects.nonNull(itemSkuRespDto) && itemSkuRespDto.getBalance() > 0) {
                        inStockList.add(item);
                    } else {
                        outStockList.add(item);
                    }
                } else {
                    outStockList.add(item);
                }
            });
            Map<String, String> unitMap = getUnitMapByUnitIds(Lists.newArrayList(unitIds));
            for (ItemInfoRespDto itemInfoRespDto : list) {
                if (Objects.nonNull(itemInfoRespDto.getUnit())) {
                    itemInfoRespDto.setUnitName(unitMap.get(itemInfoRespDto.getUnit()));
                }
            }
            List<ItemInfoRespDto> newInStockList = inStockList.stream()
                .sorted(Comparator.comparing(ItemInfoRespDto::getTagNum, Comparator.reverseOrder())).collect(Collectors.toList());
            newInStockList.addAll(outStockList);
            pageInfo.setList(newInStockList);
            return pageInfo;
        }
        return pageInfo;
    }

    /**
     * @description: 通过机构Id和店铺Id获得客户Id
     */
    public Long getCustomerIdListByMerchantIdAndOrgInfoId(Long orgInfoId, Long shopId) {
        // The shop must exist, otherwise BizException; the result is the customer of that
        // organization under the shop's organization, or null.
        ShopBaseDto shopBaseDto = RestResponseHelper.extractData(shopQueryApi.queryBaseById(shopId));
        if (Objects.isNull(shopBaseDto)) {
            throw new BizException("店铺信息不存在");
        }
        RestResponse<CustomerRespDto> customerRespDtoRestResponse = customerExtQueryApi.queryCustomerByOrgAndMerch(orgInfoId, shopBaseDto.getOrganizationId());
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerRespDtoRestResponse);
        if (Objects.isNull(customerRespDto)) {
            return null;
        }
        return customerRespDto.getId();
    }

    /**
     * 查询不支持单品购买的商品
     *
     * @param supportSingleItemDto
     * @return
     */
    public List<NotSupportSingleItemDto> getNotSupportSingleItem(SupportSingleItemDto supportSingleItemDto) {
        // Passes the request through to the activity stock API and logs the answer.
        List<NotSupportSingleItemDto> notSupportSingleItemDtos = RestResponseHelper.extractData(itemActivityStockApi.queryNotSupportSingleItem(supportSingleItemDto));
        logger.info("[不支持单独购买商品信息],返回信息：{}", JSON.toJSONString(notSupportSingleItemDtos));
        return notSupportSingleItemDtos;
    }
}
