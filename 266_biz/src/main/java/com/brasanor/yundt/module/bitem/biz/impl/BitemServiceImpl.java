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
import com.yx.tcbj.center.api.query.IItemExtQueryApi;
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

@Service
public class BitemServiceImpl implements IBitemService {

    private static final Logger logger = LoggerFactory.getLogger(BitemServiceImpl.class);

    private static final String DROPSHIP_CSP_BIZZ_TYPE = "dealer_channel_order";

    private static final String DROPSHIP_CSP_ACCEPT_SPLIT = "1";

    private static final int DROPSHIP_INVENTORY_FILTER_BATCH_SIZE = 200;

    private static final int DROPSHIP_INVENTORY_FILTER_CONCURRENCY = 4;

    private static final int DROPSHIP_CANDIDATE_QUERY_BATCH_SIZE = 200;

    private static final int DROPSHIP_CSP_PRODUCT_QUERY_BATCH_SIZE = 500;

    /**
     * 代发库存过滤线程池，队列满时由调用线程执行
     */
    private final ExecutorService dropshipInventoryFilterExecutor = new ThreadPoolExecutor(4, 4, 0L,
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

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    @Resource
    private IManagementBlockQueryApi managementBlockQueryApi;

    @Resource
    private ICustomerTypeQueryApi customerTypeQueryApi;

    @Resource
    private IDistributionQueryApi distributionQueryApi;

    /**
     * 活动库存对接api
     */
    @Resource
    private IItemActivityStockApi itemActivityStockApi;

    @Resource
    private IShopQueryV3Api shopQueryV3Api;

    @Autowired
    private IBItemPriceService ibItemPriceService;
    @Resource
    private IBCustomerBuyScopeService customerBuyScopeService;
    @Resource
    private IBshopService bshopService;

    @Resource
    private IShelfQueryApi shelfQueryApi;

    @Resource
    private ICacheService cacheService;

    @Resource
    private ItemPriceHelper itemPriceHelper;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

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

    @Resource
    private IBInventoryService inventoryService;

    @Resource
    private ITcbjInventoryApi tcbjInventoryApi;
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

    @Resource
    private HttpServletRequest request;

    @Resource
    private IItemAuthQueryApi itemAuthQueryApi;
    @Resource
    private ICspDropshipInventoryApi cspDropshipInventoryApi;

    @Resource
    private IItemExtQueryApi itemExtQueryApi;

    /**
     * 基础价格商品查询api
     */
    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;

    @Resource
    private ItemInventoryStrategyHelper itemInventoryStrategyHelper;

    /**
     * 查询当前请求是否是对接大B
     *
     * @return 是返回ture，否返回false
     */
    @Override
    public boolean checkIsBigBRequest() {
        // Reading the header can fail when no HTTP request is bound to the current thread. Any
        // exception is treated as not a big B request.
        boolean result = false;
        try {
            //获去大b的请求标识
            String bigBflag = request.getHeader("big-b-request-flag");
            logger.info("获取请求头是否大B请求 {}", bigBflag);
            // Only the exact lowercase value "true" counts. A missing header, "TRUE" or "1" all
            // give false.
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
        // The value comes from item.storage.userItemCenter and defaults to true when the property
        // is not set. It decides which branch queryBranchItemStorage takes.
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
        // The SKU is looked up to get its cargo code, because stock is queried by cargo code. The
        // first returned SKU is the one used.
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
        // This goes through the same branch logic as a batch call, including the big B
        // short-circuit, so big B requests get 0 here.
        List<ItemStorageQueryDto> itemStorageQueryDtos = this.queryBranchItemStorage(storageBranchQueryReqDto);
        // An empty result, such as the one returned for big B requests, maps to 0 rather than
        // null.
        if (!CollectionUtils.isNotEmpty(itemStorageQueryDtos)) {
            return 0L;
        }
        logger.info("查询库存shopId={}, skuId = {}, cargoCode = {}, storage={}", shopId, skuId, itemSkuRespDtos.get(0).getCargoCode(), itemStorageQueryDtos.get(0).getAvaNum());
        // Only the first result is read, since exactly one item was requested.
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
        logger.info("queryBranchItemStorage参数>>>{}", JSON.toJSONString(storageBranchQueryReqDto));
        itemInventoryStrategyHelper.logStackTrace();

        // 大b请求不查库存
        if ((storageBranchQueryReqDto.getBigBRequestFlag() != null && storageBranchQueryReqDto.getBigBRequestFlag())
                || checkIsBigBRequest()) {
            logger.info("大b请求不查询库存");
            return new ArrayList<>();
        }
        // An empty item list is rejected only after the big B check. Below this point at least one
        // item is present.
        if (CollectionUtils.isEmpty(storageBranchQueryReqDto.getItemStorageList())) {
            throw new BizException("商品库存查询集合不能为空");
        }

        // The result holds one entry per input item, in input order, including repeated items.
        List<ItemStorageQueryDto> result = new ArrayList<>(storageBranchQueryReqDto.getItemStorageList().size());
        logger.info("userItemCenter={}", userItemCenter);
        // With userItemCenter on, stock comes from product-warehouse totals keyed by cargo code
        // and customer only. The shop id on each item does not affect the quantity.
        if (userItemCenter) { // 兼容
            List<String> cargoCodeList = storageBranchQueryReqDto
                    .getItemStorageList()
                    .stream()
                    .map(ItemStorageQueryDto::getCargoCode)
                    .collect(Collectors.toList());

            logger.info("批量查询商品库存参数 兼容分仓>>> cargoCodeList={}, customerId={}",
                    JSON.toJSONString(cargoCodeList),
                    storageBranchQueryReqDto.getCustomerId());
            // Only PRODUCT_WAREHOUSE inventory is considered here.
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
                // Each requested cargo code is looked up in itemInventoryMap, so the result keeps
                // one entry per input row, and repeated cargo codes get the same balance. The
                // BigDecimal-style balance is cut to a whole number by longValue.
                itemStorageResultDto.setAvaNum(csLogicInventoryTotalRespDto.getBalance().longValue());
                result.add(itemStorageResultDto);
            }
        } else {
            List<TcbjAvilableReqDto> cargoStorageList = new ArrayList<>(storageBranchQueryReqDto.getItemStorageList().size());

            // 先查所有子店铺的主仓库编码
            Map<Long, String> shopWarehouseCodeMap = new HashMap<>();
            // Shop ids are made distinct so that the warehouse and strategy lookups run once per
            // shop, not once per item row.
            Set<Long> shopIds = storageBranchQueryReqDto.getItemStorageList().stream().map(ItemStorageQueryDto::getShopId).collect(Collectors.toSet());
            Map<Long, WarehouseRespDto> shopMainWarehouseMap = inventoryService.queryWarehousesByShopIds(shopIds);
            logger.info("queryBranchItemStorage shopIds={}", JSON.toJSONString(shopIds));
            logger.info("queryBranchItemStorage shopMainWarehouseMap={}", JSON.toJSONString(shopMainWarehouseMap));
            // 再查所有子店铺的策略
            shopIds.forEach(shopId -> {
                // The fallback customer is resolved inside the loop, but the same value applies to
                // every shop in this request.
                Long customerId = storageBranchQueryReqDto.getCustomerId() == null ? ItemInventoryStrategyHelper.getSmallBCustomerId() : storageBranchQueryReqDto.getCustomerId();
                logger.info("customerId={}", customerId);
                String warehouseCode = null;
                ItemInventoryStrategyEnum itemInventoryStrategyEnum = itemInventoryStrategyHelper.strategyOfCustomerFlag(customerId, shopId, null);
                // For the SEPARATE strategy, the first warehouse the strategy service returns is
                // used. The shop's main warehouse is used only when that list is empty. Every
                // other strategy always uses the main warehouse.
                if (ItemInventoryStrategyEnum.SEPARATE.equals(itemInventoryStrategyEnum)) {
                    logger.info("ItemInventoryStrategyEnum.SEPARATE.equals(itemInventoryStrategyEnum)   itemInventoryStrategyEnum={}", itemInventoryStrategyEnum);
                    ItemInventoryStrategyService strategyService = ItemInventoryStrategyHelper.getStrategyService(itemInventoryStrategyEnum.getCode());
                    List<String> warehouseList = strategyService.getWarehouseList(shopId, customerId);
                    if (!warehouseList.isEmpty()) {
                        warehouseCode = warehouseList.get(0);
                    } else {
                        WarehouseRespDto warehouseRespDto = shopMainWarehouseMap.get(shopId);
                        warehouseCode = warehouseRespDto == null ? null : warehouseRespDto.getCode();
                        // Falling back to the main warehouse can still give null when the shop has
                        // no main warehouse entry. The check below handles that case.
                        logger.info("没配产品分仓，取主仓 warehouseCode={}", warehouseCode);
                    }
                } else {
                    logger.info("ItemInventoryStrategyEnum.SEPARATE.equals(itemInventoryStrategyEnum) else     itemInventoryStrategyEnum={}", itemInventoryStrategyEnum);
                    WarehouseRespDto warehouseRespDto = shopMainWarehouseMap.get(shopId);
                    warehouseCode = warehouseRespDto == null ? null : warehouseRespDto.getCode();
                }
                if (StringUtils.isEmpty(warehouseCode)) {
                    // One shop without a resolvable warehouse fails the whole batch. No partial
                    // result is returned for the other shops.
                    throw new BizException("店铺[" + shopId + "]对应的产品主仓库信息不存在");
                }
                logger.info("shopWarehouseCodeMap.put({}, {});", shopId, warehouseCode);
                shopWarehouseCodeMap.put(shopId, warehouseCode);
            });
            // The map is keyed by shop id and holds exactly one warehouse code for each distinct
            // shop in the request.
            logger.info("shopWarehouseCodeMap={}", JSON.toJSONString(shopWarehouseCodeMap));

            for (ItemStorageQueryDto itemStorageQueryDto : storageBranchQueryReqDto.getItemStorageList()) {
                TcbjAvilableReqDto tcbjAvilableReqDto = new TcbjAvilableReqDto();
                tcbjAvilableReqDto.setCargoCode(itemStorageQueryDto.getCargoCode());
                // Every shop id here was put into shopWarehouseCodeMap by the loop above, or that
                // loop would already have thrown.
                tcbjAvilableReqDto.setWarehouseCode(shopWarehouseCodeMap.get(itemStorageQueryDto.getShopId()));
                cargoStorageList.add(tcbjAvilableReqDto);
            }
            // 查库存
            TcbjAvilableReqDto cargoStorageQueryReqDto = new TcbjAvilableReqDto();
            // Going through a Set drops request entries that compare equal, so repeated cargo and
            // warehouse pairs are asked for once. The order sent is not the order of the input
            // list.
            cargoStorageQueryReqDto.setList(cargoStorageList.stream().collect(Collectors.toSet()).stream().collect(Collectors.toList()));
            // The top-level warehouse code is taken from the first entry only. Each list entry
            // still carries its own shop's warehouse code. The empty-list check above guarantees
            // that a first entry exists.
            cargoStorageQueryReqDto.setWarehouseCode(cargoStorageList.get(0).getWarehouseCode());
            logger.info("[批量查询库存中心货品库存参数]>>>{}", JSON.toJSONString(cargoStorageQueryReqDto));
            RestResponse<List<TcbjAvilableRespDto>> cargoStorageQueryRestResp = tcbjInventoryApi.avilableYingXiaoYun(cargoStorageQueryReqDto);
            // extractData unwraps the response list that feeds the summing map below.
            List<TcbjAvilableRespDto> cargoStorageQueryRespDto = RestResponseHelper.extractData(cargoStorageQueryRestResp);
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
                // The key is warehouse code plus "_" plus cargo code, matching how availableNumMap
                // was grouped. Rows sharing a key are summed, e.g. 3.0 and 5.0 for W1_C1 give 8.0.
                // A key with no row counts as 0, and longValue drops the fraction, so 7.9 becomes
                // 7.
                Double availableNum = availableNumMap.getOrDefault(warehouseCode + "_" + itemStorageQueryDto.getCargoCode(), 0.0D);
                itemStorageResultDto.setAvaNum(availableNum.longValue());
                result.add(itemStorageResultDto);
            }
        }
        return result;
    }
}
