/*
 * Serves the trade module's item queries and order imports by calling remote item, price, stock,
 * customer, shop, cart and promotion services and merging their answers into response DTOs. List
 * queries build an on-shelf search, then fill in shop and unit names, prices and branch stock.
 * Depth and nearby queries take pages from the bitem service and add cart counts, policy prices,
 * activity tags, minimum order sizes and safety-stock deductions from checkControlRule. Imports
 * read only spreadsheets whose URL passes checkFileUrl, validate each row, and then either write
 * cart lines or return a failure workbook.
 */
package com.brasanor.yundt.module.trade.biz.impl;

import cn.afterturn.easypoi.excel.ExcelImportUtil;
import cn.afterturn.easypoi.excel.entity.ImportParams;
import cn.afterturn.easypoi.excel.entity.result.ExcelImportResult;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.URLUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.cube.utils.bean.ObjectHelper;
import com.brasanor.huieryun.oss.api.IObjectStorageService;
import com.brasanor.huieryun.oss.vo.OssRegistryVo;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.control.api.dto.request.CustomerControlInventoryReqDto;
import com.brasanor.tcbj.center.control.api.dto.response.BaseRuleRespDto;
import com.brasanor.tcbj.center.control.api.dto.response.ControlInventoryItemRespDto;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.brasanor.tcbj.center.control.api.query.IControlInventoryQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerAreaSubTreeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.ParentAreCodeReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerAreaTreeRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerExtDetailRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerAreaQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.item.api.b2b.constants.ItemAuthEnum;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IItemAuthQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.SubTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfSearchDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRelRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.UnitRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemStorageQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.query.IUnitQueryApi;
import com.brasanor.yundt.cube.center.price.dto.item.ItemSkuPriceConditionQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.query.IBasePriceItemQueryApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.cube.center.trade.api.constants.IfWholeCasePurchaseEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.SupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.NotSupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityTagDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityItemRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.enums.ActivityType;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityExtQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.service.query.IActivityQueryApi;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.ItemSkuInfoDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.bitem.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemBaseInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.ItemForActivityInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.marketing.XCXItemForActivityInfoRespDto;
import com.brasanor.yundt.module.bitem.biz.price.PriceRuleHelper;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.marketing.api.IXCXActivity;
import com.brasanor.yundt.module.marketing.api.dto.request.exchange.ExchangeActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.response.XCXFullActivityRespDto;
import com.brasanor.yundt.module.marketing.api.enums.SelectTypeEnum;
import com.brasanor.yundt.module.marketing.biz.condition.ActivityFactory;
import com.brasanor.yundt.module.marketing.biz.condition.ConditionTemplate;
import com.brasanor.yundt.module.trade.api.IOrderService;
import com.brasanor.yundt.module.trade.api.IShoppingCart;
import com.brasanor.yundt.module.trade.api.ItemService;
import com.brasanor.yundt.module.trade.api.dto.request.CartItemBatchReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.ImportItemFailMsgRespDto;
import com.brasanor.yundt.module.trade.api.dto.request.ImportItemInfoDto;
import com.brasanor.yundt.module.trade.api.dto.request.ShoppingCartItemReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.TrolleyQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.activity.TradeExchangeActivityReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ItemSkuListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderItemImportReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.CommonImportRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ImportItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ItemInfoImportRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ShoppingCartItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ShoppingCartRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.activity.TradeExchangeActivityRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemSkuListRespDto;
import com.brasanor.yundt.module.trade.api.enums.ActivityTypeTobEnum;
import com.brasanor.yundt.module.trade.biz.IPriceService;
import com.brasanor.yundt.module.trade.biz.export.AbstractDataExport;
import com.brasanor.yundt.module.trade.biz.export.BatchImportOrderTemplateExport;
import com.brasanor.yundt.module.trade.biz.jzt.JztProdStockQueryHelper;
import com.brasanor.yundt.module.trade.biz.util.DeliveryRuleUtils;
import com.brasanor.cube.biz.commons.utils.EasyPoiExportUtil;
import com.brasanor.yundt.module.trade.biz.util.NumberFormatUtils;
import com.brasanor.yundt.module.trade.biz.vo.BatchExportOrderVo;
import com.brasanor.yundt.module.trade.biz.vo.BatchImportOrderVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.yx.tcbj.center.api.constants.LimitMinModeEnum;
import com.brasanor.yundt.cube.center.item.api.query.IItemExtQueryApi;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>商品服务实现类</p>
 */
@Service
public class ItemServiceImpl implements ItemService {
    private static final Logger logger = LoggerFactory.getLogger(ItemServiceImpl.class);
    @Resource
    private IShopQueryApi iShopQueryApi;

    @Resource
    private IItemQueryApi iItemQueryApi;

    @Resource
    private IContext context;

    @Resource
    private IUnitQueryApi unitQueryApi;

    @Resource
    private IOrderService orderService;

    @Resource
    private IItemStorageQueryApi itemStorageQueryApi;

    /**
     * Used only by pageItemSkuList, to apply strategy prices for the request's customer to the
     * list it has built.
     */
    @Resource
    private IPriceService priceService;

    /**
     * Supplies the depth, nearby and homepage item pages, item details and branch stock, plus the
     * policy-price and activity enrichment that the query methods apply on top.
     */
    @Resource
    private IBitemService bitemService;

    @Resource
    private IShoppingCart shoppingCart;

    @Autowired
    private IXCXActivity ixcxActivity;

    @Autowired
    private IActivityExtQueryApi activityExtQueryApi;
    @Autowired
    private IItemExtQueryApi itemExtQueryApi;
    /**
     * Looked up by id in queryItemDetail, and by shop id in queryItemPageForNear and
     * setItemToInventory. In the shop-id lookups only the first returned customer drives safety
     * stock and order rules.
     */
    @Autowired
    private ICustomerQueryApi customerApi;

    @Resource
    private IObjectStorageService objectStorageService;

    /**
     * Its endpoint is the only prefix checkFileUrl accepts, so every imported spreadsheet must sit
     * under the object storage endpoint.
     */
    @Resource
    private OssRegistryVo ossRegistryVo;

    /**
     * Returns safety-stock rules per customer and item, which checkControlRule reduces to one
     * floor count per item.
     */
    @Resource
    private IControlInventoryQueryApi controlInventoryQueryApi;

    /**
     * Used by getMinimumAreaCode to get the customer's region codes, and by checkControlRule to
     * load the customer whose merchant and regions scope the rules.
     */
    @Resource
    private ICustomerExtQueryApi customerQueryApi;

    /**
     * Resolves region subtrees for getMinimumAreaCode and all ancestor region codes for
     * checkControlRule.
     */
    @Resource
    private ICustomerAreaQueryApi customerAreaQueryApi;

    @Resource
    private ItemService itemService;

    /**
     * Decides whether a customer or shop is served by seller delivery. queryItemDetail maps the
     * answer to a delivery type, and importBatchOrder uses it to switch on stock checks.
     */
    @Autowired
    private DeliveryRuleUtils deliveryRuleUtils;

    @Resource
    private IBasePriceItemQueryApi basePriceItemQueryApi;

    @Autowired
    private PriceRuleHelper priceRuleHelper;

    @Autowired
    private IActivityQueryApi activityQueryApi;

    @Autowired
    private IItemAuthQueryApi itemAuthQueryApi;

    /**
     * Called only from checkDistributorStock, which turns any exception it throws into an empty
     * map.
     */
    @Resource
    private JztProdStockQueryHelper jztProdStockQueryHelper;
    
    /**
     * Spring injects a proxy bound to the current request, so getHeaderCustomerId works only while
     * a request is being handled on the calling thread.
     */
    @Resource
    private HttpServletRequest request;

    /**
     * Searches on-shelf SKUs for the current tenant and instance, limited to the seller ids from
     * orderService. Each row becomes an ItemSkuListRespDto with a default quantity, an
     * attribute-based SKU name and the shop name. Strategy prices for the request's customer are
     * applied before unit names are resolved in one batched query. Paging metadata comes from the
     * search result; an empty or null page yields a fresh PageInfo with default totals.
     */
    @Override
    public PageInfo<ItemSkuListRespDto> pageItemSkuList(ItemSkuListQueryReqDto itemSkuListQueryReqDto, Integer pageNum, Integer pageSize) {
        // 构建查询商品参数
        ItemOnShelfSearchDto itemOnShelfSearchDto = new ItemOnShelfSearchDto();
        // 设置虚拟分类Id
        List<Long> ids = new ArrayList<>();
        // A null directory id leaves the list empty instead of adding null, so the search gets an
        // empty directory list. The back-directory list below follows the same rule.
        if (null != itemSkuListQueryReqDto.getDirId()) {
            ids.add(itemSkuListQueryReqDto.getDirId());
        }
        // 设置后台分类Id
        List<Long> backDirIds = new ArrayList<>();
        if (null != itemSkuListQueryReqDto.getBackDirId()) {
            backDirIds.add(itemSkuListQueryReqDto.getBackDirId());
        }
        // 外部skuId查询
        itemOnShelfSearchDto.setOutSkuIds(itemSkuListQueryReqDto.getOutSkuIds());
        itemOnShelfSearchDto.setDirIds(ids);
        itemOnShelfSearchDto.setBackDirIds(backDirIds);
        itemOnShelfSearchDto.setInstanceId(context.instanceId());
        itemOnShelfSearchDto.setPageNum(pageNum);
        itemOnShelfSearchDto.setPageSize(pageSize);
        itemOnShelfSearchDto.setSearchValue(itemSkuListQueryReqDto.getKeyword());
        itemOnShelfSearchDto.setTenantId(context.tenantId());
        itemOnShelfSearchDto.setShopId(itemSkuListQueryReqDto.getShopId());
        // Only this list query restricts the search to these seller ids; getSkuList sends no
        // seller filter.
        List<Long> sellIds = orderService.getSellIds();
        itemOnShelfSearchDto.setSellerIds(sellIds);
        // Without a business type the search falls back to ordinary items.
        if (null != itemSkuListQueryReqDto.getBusType()) {
            itemOnShelfSearchDto.setBusType(itemSkuListQueryReqDto.getBusType());
        } else {
            itemOnShelfSearchDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }
        logger.info("itemOnShelfSearchDto>>>{}", JSON.toJSONString(itemOnShelfSearchDto));
        // 执行查询
        RestResponse<PageInfo<ItemOnShelfRespDto>> pageInfoRestResponse = iItemQueryApi.findItemOnSelf(JSON.toJSONString(itemOnShelfSearchDto), pageNum, pageSize);
        PageInfo<ItemOnShelfRespDto> itemOnShelfRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        if (!Objects.isNull(itemOnShelfRespDtoPageInfo) && !CollectionUtils.isEmpty(itemOnShelfRespDtoPageInfo.getList())) {
            // 商品列表
            List<ItemSkuListRespDto> itemSkuListRespDtos = Lists.newArrayList();
            // 单位id
            Set<Long> unitIds = new HashSet<>(itemOnShelfRespDtoPageInfo.getList().size());
            // 店铺id
            List<Long> shopIds = itemOnShelfRespDtoPageInfo.getList().stream().map(ItemOnShelfRespDto::getShopId).collect(Collectors.toList());
            // 店铺
            Map<Long, List<ShopDto>> group = getShopIdMap(shopIds);

            for (ItemOnShelfRespDto itemOnShelfRespDto : itemOnShelfRespDtoPageInfo.getList()) {
                ItemSkuListRespDto itemSkuListRespDto = new ItemSkuListRespDto();
                BeanUtils.copyProperties(itemOnShelfRespDto, itemSkuListRespDto);
                // The bean copy carries the on-shelf row's id over. Clearing it leaves id null in
                // the response, while skuId and the other copied fields stay.
                itemSkuListRespDto.setId(null);
                itemSkuListRespDto.setSkuShopId(itemOnShelfRespDto.getShopId());
                // The default purchase quantity is the wholesale minimum when present, else 1; a
                // wholesaleLimitMin of 6 gives itemNum 6.
                itemSkuListRespDto.setItemNum(Objects.nonNull(itemSkuListRespDto.getWholesaleLimitMin()) ? itemSkuListRespDto.getWholesaleLimitMin().longValue() : 1);
                // The attr JSON is read as a map and its values are joined with single spaces, so
                // {"color":"red","size":"L"} becomes "red L" in the map's iteration order. An attr
                // that parses to null gives an empty name.
                Map<String, Object> skuAttr = (Map<String, Object>) ObjectHelper.Json2Bean(itemSkuListRespDto.getAttr(), Map.class);
                if (null != skuAttr) {
                    String skuDesc = StringUtils.join(skuAttr.values(), " ");
                    itemSkuListRespDto.setSkuName(skuDesc);
                } else {
                    itemSkuListRespDto.setSkuName("");
                }
                List<ShopDto> shopDtos = group.get(itemOnShelfRespDto.getShopId());
                itemSkuListRespDto.setShopName(CollectionUtils.isEmpty(shopDtos) ? "" : shopDtos.get(0).getName());
                // Unit holds a numeric id as text. A value that fails Long.valueOf is logged and
                // skipped, so that row later gets no unit name.
                if (StringUtils.isNotEmpty(itemSkuListRespDto.getUnit())) {
                    // 获取商品单位id查询单位名称
                    Long aLong = null;
                    try {
                        aLong = Long.valueOf(itemSkuListRespDto.getUnit());
                        unitIds.add(aLong);
                    } catch (Exception e) {
                        logger.error("转化商品单位失败:{}, 失败原因: {}", itemSkuListRespDto, e);
                    }
                }
                itemSkuListRespDtos.add(itemSkuListRespDto);
            }

            // 替换价格(策略价格)
             priceService.replacePrice(itemSkuListRespDtos, itemSkuListQueryReqDto.getCustomerId());

            if (CollectionUtils.isNotEmpty(unitIds)) {
                // 查询单位名称
                List<UnitRespDto> unitRespDtos = RestResponseHelper.extractData(unitQueryApi.queryByIds(StringUtils.join(unitIds, ",")));
                // Duplicate unit ids keep the first name instead of throwing. Rows whose unit id
                // is missing from the result get a null unit name.
                Map<Long, String> unitNameMap = unitRespDtos.stream().collect(Collectors.toMap(UnitRespDto::getId, UnitRespDto::getName, (e1, e2) -> e1));
                for (ItemSkuListRespDto itemSkuInfo : itemSkuListRespDtos) {
                    if (StringUtils.isNotEmpty(itemSkuInfo.getUnit())) {
                        // 获取商品单位id查询单位名称
                        try {
                            String unitName = unitNameMap.get(Long.valueOf(itemSkuInfo.getUnit()));
                            itemSkuInfo.setUnitName(unitName);
                        } catch (Exception e) {
                            logger.error("转化商品sku单位失败:{}, 失败原因: {}", itemSkuInfo, e);
                        }
                    }
                }
            }
            PageInfo<ItemSkuListRespDto> result = new PageInfo<ItemSkuListRespDto>();
            // Totals and page flags come from the search page. Its list and navigatepageNums are
            // excluded, so the new list can be set and the navigation numbers stay at their
            // default.
            CubeBeanUtils.copyProperties(result, itemOnShelfRespDtoPageInfo, "list", "navigatepageNums");
            result.setList(itemSkuListRespDtos);
            return result;
        }
        return new PageInfo<>();
    }

    /**
     * 店铺转集合
     *
     * @param shopIds
     * @return
     */
    private Map<Long, List<ShopDto>> getShopIdMap(List<Long> shopIds) {
        // Fetches all shops for the given ids in one call and groups them by id; callers read the
        // first entry of each group. Any exception, including a response without data, is logged
        // and an empty map is returned, so shop names degrade to empty instead of failing the
        // page.
        Map<Long, List<ShopDto>> group = new HashMap<>();
        try {
            RestResponse<List<ShopDto>> listRestResponse = iShopQueryApi.queryByIds(new HashSet<>(shopIds));
            group = listRestResponse.getData().stream().collect(Collectors.groupingBy(ShopDto::getId, Collectors.toList()));
        } catch (Exception e) {
            logger.error("转化失败获取门店数据失败:{}, 失败原因: {}", StringUtils.join(shopIds, ","), e);
        }
        return group;
    }


    /**
     * Works like pageItemSkuList, but also filters by SKU code, brand and sub type and has no
     * seller restriction. Instead of strategy prices it fills branch stock and store retail
     * prices. The storage and price requests each carry one entry per returned row, and results
     * are matched back through string keys built from shop, SKU and cargo code.
     */
    @Override
    public PageInfo<ItemSkuListRespDto> getSkuList(ItemSkuListQueryReqDto itemSkuListQueryReqDto, Integer pageNum, Integer pageSize) {
        // 构建查询商品参数
        ItemOnShelfSearchDto itemOnShelfSearchDto = new ItemOnShelfSearchDto();
        // 设置虚拟分类Id
        List<Long> ids = new ArrayList<>();
        if (null != itemSkuListQueryReqDto.getDirId()) {
            ids.add(itemSkuListQueryReqDto.getDirId());
        }
        // 设置后台分类Id
        List<Long> backDirIds = new ArrayList<>();
        if (null != itemSkuListQueryReqDto.getBackDirId()) {
            backDirIds.add(itemSkuListQueryReqDto.getBackDirId());
        }
        // 外部skuId查询
        itemOnShelfSearchDto.setOutSkuIds(itemSkuListQueryReqDto.getOutSkuIds());
        itemOnShelfSearchDto.setDirIds(ids);
        itemOnShelfSearchDto.setSkuCode(itemSkuListQueryReqDto.getSkuCode());
        itemOnShelfSearchDto.setBackDirIds(backDirIds);
        itemOnShelfSearchDto.setInstanceId(context.instanceId());
        itemOnShelfSearchDto.setPageNum(pageNum);
        itemOnShelfSearchDto.setPageSize(pageSize);
        itemOnShelfSearchDto.setSearchValue(itemSkuListQueryReqDto.getKeyword());
        itemOnShelfSearchDto.setTenantId(context.tenantId());
        itemOnShelfSearchDto.setShopId(itemSkuListQueryReqDto.getShopId());
        itemOnShelfSearchDto.setBrandId(itemSkuListQueryReqDto.getBrandId());
        itemOnShelfSearchDto.setSubType(itemSkuListQueryReqDto.getSubType());
        if (null != itemSkuListQueryReqDto.getBusType()) {
            itemOnShelfSearchDto.setBusType(itemSkuListQueryReqDto.getBusType());
        } else {
            itemOnShelfSearchDto.setBusType(ItemBusTypeEnum.ORDINARY.getType());
        }
        Integer busType = itemOnShelfSearchDto.getBusType();
        // 执行查询
        RestResponse<PageInfo<ItemOnShelfRespDto>> pageInfoRestResponse = iItemQueryApi.findItemOnSelf(JSON.toJSONString(itemOnShelfSearchDto), pageNum, pageSize);
        PageInfo<ItemOnShelfRespDto> itemOnShelfRespDtoPageInfo = RestResponseHelper.extractData(pageInfoRestResponse);
        if (!Objects.isNull(itemOnShelfRespDtoPageInfo) && !CollectionUtils.isEmpty(itemOnShelfRespDtoPageInfo.getList())) {
            // 库存接口参数
            StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
            // 库存查询条件
            List<ItemStorageQueryDto> itemStorageList = new ArrayList<>();
            //门店商品零售价查询入参
            List<ItemSkuPriceConditionQueryReqDto> shopConditionList = new ArrayList<>();
            // Each row adds one storage condition keyed by shop, SKU and cargo code, and one price
            // condition keyed by shop and SKU.
            for (ItemOnShelfRespDto itemRespDto : itemOnShelfRespDtoPageInfo.getList()) {
                //组装商品库存接口相关入参
                ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
                itemStorageQueryDto.setSkuId(itemRespDto.getSkuId());
                itemStorageQueryDto.setShopId(itemRespDto.getShopId());
                itemStorageQueryDto.setCargoCode(itemRespDto.getCargoCode());
                itemStorageList.add(itemStorageQueryDto);
                //组装商品零售门店价格接口查询入参
                ItemSkuPriceConditionQueryReqDto skuPriceConditionReqDto = new ItemSkuPriceConditionQueryReqDto();
                skuPriceConditionReqDto.setSkuId(itemRespDto.getSkuId());
                skuPriceConditionReqDto.setShopId(itemRespDto.getShopId());
                shopConditionList.add(skuPriceConditionReqDto);
            }

            //查询库存信息
            storageBranchQueryReqDto.setItemStorageList(itemStorageList);
            List<ItemStorageQueryDto> itemStorageQueryDtos;
            // When the big-B flag is true no stock query is made, and the empty list makes every
            // balance and stock below 0.
            if (itemSkuListQueryReqDto.getBigBRequestFlag() != null && itemSkuListQueryReqDto.getBigBRequestFlag()) {
                itemStorageQueryDtos = new ArrayList<>();
            } else {
                itemStorageQueryDtos = bitemService.queryBranchItemStorage(storageBranchQueryReqDto);
            }
            //构建查询库存返回值，key值为门店id+商品skuId+仓库编码、value值为库存数量
            Map<String, Long> avaNumMap = itemStorageQueryDtos.stream()
                    .collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId() + "_" + e.getCargoCode(),
                            e -> Optional.of(e).map(ItemStorageQueryDto::getAvaNum).orElse(0L), (o1, o2) -> o1));
            //查询零售价
            ItemSkuPriceQueryReqDto itemSkuPriceQueryReqDto = new ItemSkuPriceQueryReqDto();
            itemSkuPriceQueryReqDto.setShopConditionList(shopConditionList);
            RestResponse<List<ItemSkuPriceQueryRespDto>> listRestResponse = basePriceItemQueryApi.queryRetailSkuPrice(itemSkuPriceQueryReqDto);
            List<ItemSkuPriceQueryRespDto> skuPriceQueryRespList = RestResponseHelper.extractData(listRestResponse);
            //门店存价查询返回值，key值为门店ID+商品skuId，value值为零售价
            Map<String, BigDecimal> costRetailPriceMap = skuPriceQueryRespList.stream().filter(Objects::nonNull)
                    .filter(e -> e.getCostRetailPrice() != null)
                    .collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId(),
                            ItemSkuPriceQueryRespDto::getCostRetailPrice, (o1, o2) -> o1));
            Map<String, BigDecimal> finalCostRetailPriceMap = costRetailPriceMap;
            List<ItemSkuListRespDto> itemSkuListRespDtos = itemOnShelfRespDtoPageInfo.getList().stream().map(bean -> {
                ItemSkuListRespDto itemSkuListRespDto = new ItemSkuListRespDto();
                BeanUtils.copyProperties(bean, itemSkuListRespDto);
                itemSkuListRespDto.setId(null);
                itemSkuListRespDto.setItemNum(Objects.nonNull(itemSkuListRespDto.getWholesaleLimitMin()) ? itemSkuListRespDto.getWholesaleLimitMin().longValue() : 1);
                // Unlike pageItemSkuList, an empty attr leaves the copied SKU name untouched; the
                // name is replaced only when attr has text.
                if (StringUtils.isNotEmpty(itemSkuListRespDto.getAttr())) {
                    Map<String, Object> skuAttr = (Map<String, Object>) ObjectHelper.Json2Bean(itemSkuListRespDto.getAttr(), Map.class);
                    if (null != skuAttr) {
                        String skuDesc = StringUtils.join(skuAttr.values(), " ");
                        itemSkuListRespDto.setSkuName(skuDesc);
                    } else {
                        itemSkuListRespDto.setSkuName("");
                    }
                }

                //设置库存、零售价
                Long balance = avaNumMap.get(bean.getShopId() + "_" + bean.getSkuId() + "_" + bean.getCargoCode());
                // A missing or non-positive stock entry becomes 0, so a balance of -3 is shown as
                // 0.
                itemSkuListRespDto.setBalance(balance != null && balance > 0 ? balance : 0);
                BigDecimal retailPrice = finalCostRetailPriceMap.get(bean.getShopId() + "_" + bean.getSkuId());
                // A found retail price overwrites both retailPrice and sellPrice, so the list
                // shows store retail pricing for those SKUs.
                if (Objects.nonNull(retailPrice)) {
                    itemSkuListRespDto.setRetailPrice(retailPrice);
                    itemSkuListRespDto.setSellPrice(retailPrice);
                }
                // Stock mirrors the clamped balance. subType comes from the row's item sub type,
                // and busType is the one sent in the search (ORDINARY when the request had none).
                itemSkuListRespDto.setStock(itemSkuListRespDto.getBalance());
                itemSkuListRespDto.setSubType(bean.getItemSubType());
                itemSkuListRespDto.setBusType(busType);
                return itemSkuListRespDto;
            }).collect(Collectors.toList());
            PageInfo<ItemSkuListRespDto> result = new PageInfo<ItemSkuListRespDto>();
            CubeBeanUtils.copyProperties(result, itemOnShelfRespDtoPageInfo, "list", "navigatepageNums");
            result.setList(itemSkuListRespDtos);
            return result;
        }
        return new PageInfo<>();
    }

    /**
     * Loads a depth page from the bitem service and enriches it in place: cart counts, policy
     * prices, activity info with in-stock-first ordering, activity type names, then safety-stock
     * deductions. Price and activity/sort then run a second time, so the final order and prices
     * see the reduced balances. An item whose balance drops to 0 moves to the out-of-stock tail.
     * An empty page is returned as received.
     */
    @Override
    public PageInfo<ItemInfoRespDto> queryItemPageDepth(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        logger.info("商品搜索入参：{},当前页：{}, 页数大小：{}", itemDepthReqDto, pageNum, pageSize);
        //查询P端商品
        PageInfo<ItemInfoRespDto> itemInfoRespDtoPageInfo = bitemService.queryItemPageDepth(itemDepthReqDto, pageNum, pageSize);
        List<ItemInfoRespDto> list = itemInfoRespDtoPageInfo.getList();
        if (CollUtil.isEmpty(list)) {
            return itemInfoRespDtoPageInfo;
        }

        // Null shop ids are dropped; the remaining ids restrict which cart entries are matched.
        List<Long> shopIds = list.stream().filter(item ->
                Objects.nonNull(item.getShopId())
        ).map(ItemInfoRespDto::getShopId).collect(Collectors.toList());

        // 设置购物车商品的数量
        setShoppingCartInfo(list, shopIds);

        bitemService.setItemPolicyPriceInfo(list);
        // This call replaces the page's list with a newly ordered list. The local list still holds
        // the same item objects, so the later setItemToInventory changes still reach the page.
        setStockSortAndItemActivity(itemDepthReqDto, itemInfoRespDtoPageInfo);

        //查询标签
        setActivityTypeName(itemInfoRespDtoPageInfo);
        //设置库存展示逻辑
        setItemToInventory(itemDepthReqDto, list);
        //计算商品最终价格
        bitemService.setItemPolicyPriceInfo(list);
        // Second ordering pass: items whose first SKU balance was cut to 0 by safety stock now
        // land among the out-of-stock items.
        setStockSortAndItemActivity(itemDepthReqDto, itemInfoRespDtoPageInfo);
        return itemInfoRespDtoPageInfo;

    }

    /**
     * Gathers activity ids from every item's tags, loads those activities in one call, and maps
     * each tag's activity template to an ActivityTypeTobEnum trade description. Names are
     * collected in a set per item, so two tags of the same type give one name, in set iteration
     * order. Items without tags, and all items when no activity comes back, keep their existing
     * name list.
     */
    private void setActivityTypeName(PageInfo<ItemInfoRespDto> itemInfoRespDtoPageInfo) {
        Set<Long> activityIds = Sets.newHashSet();
        for (ItemInfoRespDto itemInfoRespDto : itemInfoRespDtoPageInfo.getList()) {
            if (CollectionUtils.isEmpty(itemInfoRespDto.getTags())) {
                continue;
            }

            for (ItemActivityTagDto tag : itemInfoRespDto.getTags()) {
                activityIds.add(tag.getActivityId());

            }
        }
		if (CollectionUtils.isEmpty(activityIds)){
            return;
        }
        List<ActivityRespDto> activityRespDtos = RestResponseHelper.extractData(
                activityExtQueryApi.queryActivityListByIds(new ArrayList<>(activityIds)));

        if (CollectionUtils.isNotEmpty(activityRespDtos)) {
            Map<Long, ActivityRespDto> activityRespDtoMap = activityRespDtos.stream().collect(Collectors.toMap(ActivityRespDto::getId,
                    e -> e, (e1, e2) -> e1));

            for (ItemInfoRespDto itemInfoRespDto : itemInfoRespDtoPageInfo.getList()) {
                if (CollectionUtils.isEmpty(itemInfoRespDto.getTags())) {
                    continue;
                }
                Set<String> activityTypeNameSet = Sets.newHashSet();

                for (ItemActivityTagDto tag : itemInfoRespDto.getTags()) {
                    if (activityRespDtoMap.containsKey(tag.getActivityId())) {
                        ActivityRespDto activityRespDto = activityRespDtoMap.get(tag.getActivityId());
                        ActivityTypeTobEnum activityTypeTobEnum = ActivityTypeTobEnum.fromCode(activityRespDto.getActivityTemplateId());
                        if (activityTypeTobEnum != null) {
                            activityTypeNameSet.add(activityTypeTobEnum.getTradeDesc());
                        }
                    }
                }
                itemInfoRespDto.setActivityTypeNameList(new ArrayList<>(activityTypeNameSet));
                activityTypeNameSet = null;
            }
        }

    }


    /**
     * Pushes activity info onto the page items, then rebuilds the list. Sellable items whose first
     * SKU has a positive balance come first, sorted by tag count descending; every other item
     * follows in original order. The sort is stable, so in-stock A(0 tags), B(2), C(1) plus
     * out-of-stock D become B, C, A, D. Each item needs at least one SKU, because the first one is
     * read unguarded.
     */
    private void setStockSortAndItemActivity(ItemDepthQueryReqDto itemDepthReqDto,
                                             PageInfo<ItemInfoRespDto> itemPageInfo) {

        //设置营销活动信息
        boolean activitySearch = false;
        // Activity search mode is on when either an activity id or a coupon template id is present
        // in the request.
        if (null != itemDepthReqDto.getActivityId() || null != itemDepthReqDto.getCouponTpId()) {
            activitySearch = true;
        }
        bitemService.setItemActivityInfo(itemPageInfo.getList(), activitySearch, true,
                itemDepthReqDto.getCustomerIdList());

        // 有货排前面,无货排后面
        List<ItemInfoRespDto> inStockList = new ArrayList<>();
        List<ItemInfoRespDto> outStockList = new ArrayList<>();
        itemPageInfo.getList().forEach((item -> {
            ItemSkuRespDto itemSkuRespDto = item.getItemSkuList().get(0);
            if (item.isItemSkuSellState()) {
                if (Objects.nonNull(itemSkuRespDto) && itemSkuRespDto.getBalance() > 0) {
                    inStockList.add(item);
                } else {
                    outStockList.add(item);
                }
            } else {
                outStockList.add(item);
            }

            // Tag count is set on every item, 0 when it has no tags, because the comparator below
            // reads it.
            if(CollectionUtils.isNotEmpty(item.getTags())){
                item.setTagNum(item.getTags().size());
            }else{
                item.setTagNum(0);
            }
        }));

        //关联活动的商品排在前面
        List<ItemInfoRespDto> newInStockList = inStockList.stream()
                .sorted(Comparator.comparing(ItemInfoRespDto::getTagNum,Comparator.reverseOrder()))
                .collect(Collectors.toList());
        newInStockList.addAll(outStockList);
        itemPageInfo.setList(newInStockList);
    }

    /**
     * Lists items for one exchange activity. The activity's item list becomes an item-id filter
     * for queryItemPageDepth, and each returned item is marked as exchangeable with its exchange
     * price. An activity that is not ALL and has no items returns an empty page without querying.
     */
    @Override
    public PageInfo<ItemInfoRespDto> queryExchangeItemPageDepth(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {

        if (itemDepthReqDto.getActivityId() == null) {
            throw new BizException("换购活动id不能为空");
        }

        //查询换购活动信息
        ActivityRespDto activityRespDto = RestResponseHelper.extractData(activityExtQueryApi.queryExchangeActivityDetailById(itemDepthReqDto.getActivityId()));
        logger.info("换购商品列表，换购活动信息：{}", activityRespDto);

        //非全部商品且没有关联商品时不展示
        if (!SelectTypeEnum.ALL.getCode().equals(activityRespDto.getSelectType())
                && CollectionUtils.isEmpty(activityRespDto.getActivityItemRespDtos())) {
            return new PageInfo<>();
        }

        //商品id列表
        List<Long> list = Lists.newArrayList();

        Map<Long, ActivityItemRespDto> exchangeItemMap = Maps.newHashMap();

        //如果选择 购买指定商品，进行筛选
        if (CollectionUtils.isNotEmpty(activityRespDto.getActivityItemRespDtos())) {
            // The map keeps the last entry for a repeated item id. The id list keeps duplicates,
            // which only repeat in the joined filter.
            for (ActivityItemRespDto activityItemRespDto : activityRespDto.getActivityItemRespDtos()) {
                list.add(activityItemRespDto.getItemId());
                exchangeItemMap.put(activityItemRespDto.getItemId(), activityItemRespDto);
            }
        }

        //查询商品
        itemDepthReqDto.setItemIds(StringUtils.join(list, ","));
        // Clearing the activity id means the delegated query's activity search flag depends only
        // on couponTpId; it also changes the caller's request object. For an ALL activity without
        // listed items, the item filter is an empty string.
        itemDepthReqDto.setActivityId(null);
        logger.info("换购商品列表入参：{}", JSON.toJSONString(itemDepthReqDto));
        PageInfo<ItemInfoRespDto> itemInfoRespDtoPageInfo =
                queryItemPageDepth(itemDepthReqDto, pageNum, pageSize);

        if (itemInfoRespDtoPageInfo != null && CollectionUtils.isNotEmpty(itemInfoRespDtoPageInfo.getList())) {
            for (ItemInfoRespDto itemInfoRespDto : itemInfoRespDtoPageInfo.getList()) {
                // Every returned item is flagged as exchange. The exchange price is the activity
                // price, or the item's sell price when that is null. Items absent from the
                // activity's list, possible for ALL, get the flag but no exchange price.
                itemInfoRespDto.setIfExchange(1);
                if (exchangeItemMap.containsKey(itemInfoRespDto.getItemId())) {
                    ActivityItemRespDto itemRespDto = exchangeItemMap.get(itemInfoRespDto.getItemId());
                    itemInfoRespDto.setExchangePrice(
                            Optional.ofNullable(itemRespDto.getActivityPrice()).orElse(itemInfoRespDto.getSellPrice())
                    );
                }
            }
        }
        return itemInfoRespDtoPageInfo;
    }

    /**
     * Builds, per activity id, the exchange items the shop can offer. Activities load in one
     * batch, and their item ids are unioned into a single depth query whose page size equals the
     * number of distinct ids, so everything fits on page one. Results are then split back per
     * activity. Each activity also costs one detail call, whose conditions the type's templates
     * parse into a threshold type.
     */
    @Override
    public List<TradeExchangeActivityRespDto> queryExchangeItemByActivityIds(TradeExchangeActivityReqDto tradeExchangeActivityReqDto) {
        logger.info("接收到换购查询请求 {}", tradeExchangeActivityReqDto);
        // Needs at least one activity id and either a shop id or a shop code.
        if (CollectionUtils.isEmpty(tradeExchangeActivityReqDto.getActivityIds())
                || (tradeExchangeActivityReqDto.getShopId() == null && tradeExchangeActivityReqDto.getShopCode() == null)) {

            throw new BizException("活动id或店铺id不能为空");
        }

        // A shop code is resolved only when no shop id was given. An unknown code fails through
        // AssertUtils, and the found id is written back into the request.
        if (Objects.isNull(tradeExchangeActivityReqDto.getShopId()) && StringUtils.isNotEmpty(tradeExchangeActivityReqDto.getShopCode())) {
            ShopDto shopDto = RestResponseHelper.extractData(iShopQueryApi.queryByCode(tradeExchangeActivityReqDto.getShopCode()));
            AssertUtils.notNull(shopDto, "店铺[" + tradeExchangeActivityReqDto.getShopCode() + "]信息未同步");
            tradeExchangeActivityReqDto.setShopId(shopDto.getId());
        }
        //查询换购活动信息
        List<ActivityRespDto> activityRespDtos = RestResponseHelper.extractData(activityExtQueryApi.queryExchangeActivityDetailByIds(tradeExchangeActivityReqDto.getActivityIds()));
        logger.info("批量换购商品列表，换购活动信息：{}", activityRespDtos);
        List<TradeExchangeActivityRespDto> list = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(activityRespDtos)) {
            //商品id列表
            Set<Long> itemIdSet = Sets.newHashSet();

            Map<String, ActivityItemRespDto> exchangeItemMap = Maps.newHashMap();

            for (ActivityRespDto activityRespDto : activityRespDtos) {
                if (CollectionUtils.isNotEmpty(activityRespDto.getActivityItemRespDtos())) {
                    for (ActivityItemRespDto activityItemRespDto : activityRespDto.getActivityItemRespDtos()) {
                        itemIdSet.add(activityItemRespDto.getItemId());
                        exchangeItemMap.put(activityItemRespDto.getItemId() + "#" + activityRespDto.getId(), activityItemRespDto);
                    }
                }
            }


            //查询商品
            ItemDepthQueryReqDto itemDepthReqDto = new ItemDepthQueryReqDto();
            itemDepthReqDto.setItemIds(StringUtils.join(itemIdSet, ","));
            itemDepthReqDto.setShopId(tradeExchangeActivityReqDto.getShopId());
            itemDepthReqDto.setCustomerId(tradeExchangeActivityReqDto.getCustomerId());
            logger.info("换购商品列表入参：{}", itemDepthReqDto);
            PageInfo<ItemInfoRespDto> itemInfoRespDtoPageInfo =
                    queryItemPageDepth(itemDepthReqDto, 1, itemIdSet.size());
            logger.info("获取商品列表结果 {}", JSON.toJSONString(itemInfoRespDtoPageInfo));

            if (itemInfoRespDtoPageInfo != null && CollectionUtils.isNotEmpty(itemInfoRespDtoPageInfo.getList())) {

                // Items are indexed by item id, keeping the first duplicate, so each activity can
                // pick its items from the one shared query.
                Map<Long, ItemInfoRespDto> itemInfoRespDtoMap = itemInfoRespDtoPageInfo.getList().stream().collect(Collectors.toMap(ItemInfoRespDto::getItemId,
                        e -> e, (e1, e2) -> e1));

                for (ActivityRespDto activityRespDto : activityRespDtos) {
                    TradeExchangeActivityRespDto tradeExchangeActivityRespDto = new TradeExchangeActivityRespDto();
                    tradeExchangeActivityRespDto.setActivityId(activityRespDto.getId());
                    tradeExchangeActivityRespDto.setActivityName(activityRespDto.getActivityName());
                    tradeExchangeActivityRespDto.setTag(activityRespDto.getTag());

                    logger.info("获取到活动详情入参 {}", JSON.toJSONString(tradeExchangeActivityRespDto));
                    //查询活动详情
                    ActivityRespDto activityRespDtoDetail = activityQueryApi.queryActivityFatDetail(activityRespDto.getId()).getData();
                    logger.info("获取到活动详情结果 {}", JSON.toJSONString(activityRespDtoDetail));

                    ExchangeActivityDto exchangeActivityDto = new ExchangeActivityDto();
                    CubeBeanUtils.copyProperties(exchangeActivityDto, activityRespDtoDetail);

                    tradeExchangeActivityRespDto.setActivityType(ActivityType.getByType(activityRespDto.getActivityTemplateId()));
                    List<ConditionTemplate> templateList = ActivityFactory.getActivityTemplate(tradeExchangeActivityRespDto.getActivityType());

                    // Each template parses the detail's conditions into exchangeActivityDto, and
                    // the threshold type read next is whatever these templates set.
                    templateList.forEach(conditionTemplate -> conditionTemplate.parseCondition(activityRespDtoDetail.getConditionDtos(), exchangeActivityDto));

                    tradeExchangeActivityRespDto.setThresholdType(exchangeActivityDto.getThresholdType());

                    List<ItemInfoRespDto> itemInfoList = Lists.newArrayList();

                    if (CollectionUtils.isNotEmpty(activityRespDto.getActivityItemRespDtos())) {
                        for (ActivityItemRespDto activityItemRespDto : activityRespDto.getActivityItemRespDtos()) {
                            if (itemInfoRespDtoMap.containsKey(activityItemRespDto.getItemId())) {
                                // A copy is made per activity, so an item in two activities
                                // carries each activity's own exchange price instead of sharing
                                // one object.
                                ItemInfoRespDto itemInfoRespDto = new ItemInfoRespDto();
                                CubeBeanUtils.copyProperties(itemInfoRespDto, itemInfoRespDtoMap.get(activityItemRespDto.getItemId()));
                                itemInfoRespDto.setIfExchange(1);
                                itemInfoRespDto.setExchangePrice(
                                        Optional.ofNullable(activityItemRespDto.getActivityPrice()).orElse(itemInfoRespDto.getSellPrice())
                                );
                                itemInfoList.add(itemInfoRespDto);
                            }
                        }
                    }
                    tradeExchangeActivityRespDto.setItemInfoRespDtos(itemInfoList);
                    list.add(tradeExchangeActivityRespDto);
                }
            }
        }
        return list;
    }

    /**
     * 获取购物车数据
     *
     * @param shopIds 店铺id
     * @return 购物车商品信息集合
     */
    private Map<String, ShoppingCartItemRespDto> getShoppingCartInfo(List<Long> shopIds) {
        // Reads the current user's cart with an empty query and keeps only normal cart items. A
        // non-empty shopIds limits entries to those shops; null or empty applies no filter. The
        // result is keyed "shopId-skuId", so shop 3 and SKU 41 give "3-41", and a repeated key
        // keeps the later entry. A missing cart or no normal items gives an empty map, which
        // callers only read.
        TrolleyQueryReqDto trolleyQueryReqDto = new TrolleyQueryReqDto();
        ShoppingCartRespDto shoppingCartRespDto = shoppingCart.queryUserItemList(trolleyQueryReqDto);
        if (Objects.isNull(shoppingCartRespDto)) {
            return MapUtil.empty();
        }
        List<ShoppingCartItemRespDto> normalCartItemList = shoppingCartRespDto.getNormalCartItemList();
        if (CollUtil.isEmpty(normalCartItemList)) {
            return MapUtil.empty();
        }

        if (CollUtil.isNotEmpty(shopIds)) {
            HashSet<Long> shopIdSet = new HashSet<>(shopIds);
            normalCartItemList = normalCartItemList.stream().filter(item ->
                            shopIdSet.contains(item.getShopId()))
                    .collect(Collectors.toList());
        }

        /**
         * key： 店铺id-skuId
         */
        return normalCartItemList.stream()
                .collect(Collectors.toMap(sku -> (sku.getShopId() + "-" + sku.getSkuId()),
                        Function.identity(), (o1, o2) -> o2));
    }

    private void setShoppingCartInfo(List<ItemInfoRespDto> list, List<Long> shopIds) {
        // Sets each SKU's cart quantity and cart item id from the matching cart line, or quantity
        // 0 when the SKU is not in the cart. When the cart map is empty the method returns early,
        // so SKUs keep whatever cart values they already had instead of getting 0. Items without a
        // shop id or SKU list are skipped.
        if (CollUtil.isEmpty(list)) {
            return;
        }

        Map<String, ShoppingCartItemRespDto> skuMap = getShoppingCartInfo(shopIds);
        if (CollUtil.isEmpty(skuMap)) {
            return;
        }
        for (ItemInfoRespDto item : list) {
            Long shopId = item.getShopId();
            List<ItemSkuRespDto> itemSkuList = item.getItemSkuList();
            if (Objects.isNull(shopId) || CollUtil.isEmpty(itemSkuList)) {
                continue;
            }
            itemSkuList.forEach(skuInfo -> {
                Long skuId = skuInfo.getId();
                String key = shopId + "-" + skuId;
                if (skuMap.containsKey(key)) {
                    skuInfo.setShoppingCartItemNum(skuMap.get(key).getItemNum());
                    skuInfo.setShoppingCartItemId(skuMap.get(key).getId());
                } else {
                    skuInfo.setShoppingCartItemNum(0);
                }
            });
        }
    }


    public String getMinimumAreaCode(Long customerId) {

        // Finds the customer's most specific region code. It loads the customer's non-empty region
        // codes, asks for the subtree rooted at the first code under the customer's merchant, and
        // descends through it with the overload below. No codes or no subtree gives an empty
        // string.
        CustomerExtDetailRespDto customerExtDetailRespDto = RestResponseHelper.extractData(customerQueryApi.queryById(customerId));
        logger.info("根据客户id:{}获取客户区域数据:{}", customerId, JSON.toJSONString(customerExtDetailRespDto));
        List<String> areaCodeList = customerExtDetailRespDto.getRegionCodeList().stream().filter(e -> StringUtils.isNotEmpty(e)).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(areaCodeList)) {
            CustomerAreaSubTreeReqDto customerAreaSubTreeReqDto = new CustomerAreaSubTreeReqDto();
            customerAreaSubTreeReqDto.setOrgInfoId(customerExtDetailRespDto.getMerchantId());
            customerAreaSubTreeReqDto.setCode(areaCodeList.get(0));
            CustomerAreaTreeRespDto customerAreaTreeRespDto = RestResponseHelper.extractData(customerAreaQueryApi.queryForSubTree(customerAreaSubTreeReqDto));
            if (Objects.isNull(customerAreaTreeRespDto)) {
                logger.info("获取客户区域子树返回数据为空");
                return "";
            }
            return getMinimumAreaCode(customerAreaTreeRespDto, areaCodeList);
        }
        return "";
    }

    public String getMinimumAreaCode(CustomerAreaTreeRespDto customerAreaTreeRespDto, List<String> areaCodeList) {
        // At each level, recursively follows the first child whose code is in the customer's list,
        // and returns the code of the node where no children remain. For tree P→C1→D1 and codes
        // [P, C1, D1] the answer is D1. When children exist but none match, the search continues
        // into a fresh empty DTO, so the result is that DTO's code, not the last matched one.
        if (Objects.isNull(customerAreaTreeRespDto)) {
            return "";
        }
        if (CollectionUtils.isNotEmpty(customerAreaTreeRespDto.getChildren())) {
            CustomerAreaTreeRespDto customerAreaTreeResp = customerAreaTreeRespDto.getChildren().stream().filter(children ->
                    areaCodeList.contains(children.getCode())).findFirst().orElse(new CustomerAreaTreeRespDto());
            return getMinimumAreaCode(customerAreaTreeResp, areaCodeList);
        }
        return customerAreaTreeRespDto.getCode();
    }


    /**
     * Builds the item detail for a shop and customer: delivery type from the customer's delivery
     * rule, first SKU balance reduced by safety stock, minimum order quantity, order activity
     * details, cart counts for the given shop, and the single-buy flag. A null detail returns
     * null. A detail without base info returns after only the customer lookup.
     */
    @Override
    public ItemDetailInfoRespDto queryItemDetail(Long id, Long shopId, Integer busType, Long customerId) {

        ItemDetailInfoRespDto itemDetailInfoRespDto = bitemService.queryItemDetail(id, shopId, busType, customerId);
        if (Objects.isNull(itemDetailInfoRespDto)) {
            return null;
        }
        CustomerRespDto customerRespDto = RestResponseHelper.extractData(customerApi.queryById(customerId));
        boolean sellerDelivery = deliveryRuleUtils.isSellerDelivery(customerRespDto);

        ItemBaseInfoRespDto itemBaseInfo = itemDetailInfoRespDto.getItemBaseInfo();
        if (Objects.isNull(itemBaseInfo)) {
            return itemDetailInfoRespDto;
        }
        itemBaseInfo.setDeliveryType(sellerDelivery ? OrderDeliveryTypeEnum.SELLER.getType()
                : OrderDeliveryTypeEnum.FACTORY.getType());
        // Safety stock applies only when there is a customer, and only the first SKU's balance is
        // reduced.
        if (null != customerId) {
            List<Long> itemIdList = Collections.singletonList(id);
            Map<Long, Long> itemIdToInventoryMap = checkControlRule(itemIdList, customerId);
            if (!itemIdToInventoryMap.isEmpty()) {
                Long inventory = itemIdToInventoryMap.get(id);
                if (null != inventory) {
                    // Balance minus safety stock, floored at 0: balance 10 with safety 4 gives 6,
                    // and with safety 15 gives 0.
                    long balance = itemBaseInfo.getItemSkuList().get(0).getBalance() - inventory;
                    balance = balance < 0 ? 0 : balance;
                    itemBaseInfo.getItemSkuList().get(0).setBalance(balance);
                }
            }
        }
        // Runs after the stock deduction and before the cart lookup; it reads the first SKU and
        // the customer's whole-case flag.
        this.setSimpleLimitMinPurchaseNum(itemBaseInfo, customerRespDto);
        setActivityAttachInfo(itemDetailInfoRespDto.getActivityInfoRespDto());
        List<ItemSkuInfoRespDto> itemSkuList = itemBaseInfo.getItemSkuList();
        if (CollUtil.isEmpty(itemSkuList)) {
            return itemDetailInfoRespDto;
        }
        // Cart keys use the shopId argument, not a shop id read from the item, so matching assumes
        // the detail belongs to that shop.
        Map<String, ShoppingCartItemRespDto> skuMap = getShoppingCartInfo(ListUtil.toList(shopId));
        for (ItemSkuInfoRespDto itemSkuInfoRespDto : itemSkuList) {
            String key = shopId + "-" + itemSkuInfoRespDto.getId();
            if (skuMap.containsKey(key)) {
                itemSkuInfoRespDto.setShoppingCartItemNum(skuMap.get(key).getItemNum());
                itemSkuInfoRespDto.setShoppingCartItemId(skuMap.get(key).getId());
            } else {
                itemSkuInfoRespDto.setShoppingCartItemNum(0);
            }
        }

        //是否支持单次购买
        SupportSingleItemDto supportSingleItemDto = new SupportSingleItemDto();
        supportSingleItemDto.setItemIds(Lists.newArrayList(id));
        supportSingleItemDto.setShopIds(Lists.newArrayList(shopId));
        supportSingleItemDto.setCustomerRespDtos(Lists.newArrayList(customerRespDto));
        List<NotSupportSingleItemDto> notSupportSingleItem = bitemService.getNotSupportSingleItem(supportSingleItemDto);
        // An empty not-supported list sets the flag to 0; any returned entry sets it to 1.
        itemDetailInfoRespDto.setSupportSingleBuy(CollectionUtils.isEmpty(notSupportSingleItem) ? 0 : 1);
        return itemDetailInfoRespDto;
    }


    /**
     * Returns the safety stock per item id for one customer. It sends the item ids, merchant id
     * and all ancestor codes of the customer's regions to the control service, groups the rules by
     * item, and keeps the rule with the lowest ruleSort. That rule's floor count, or 0 when null,
     * becomes the value: rules (sort 2, floor 50) and (sort 1, floor 20) give 20. Unknown
     * customers and items without rules produce no entry.
     */
    @Override
    public Map<Long, Long> checkControlRule(List<Long> itemIdList, Long customerId) {
        logger.info("进入库存安全管控，itemId={},customerId={}", JSON.toJSONString(itemIdList), customerId);
        List<Long> customerIdList = Collections.singletonList(customerId);
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(customerQueryApi.queryListByCustomerIds(customerIdList));
        if (CollectionUtils.isEmpty(customerRespDtos)) {
            logger.info("该管控规则客户{}不存在", customerId);
            return new HashMap<>();
        }
        CustomerRespDto customerRespDto = customerRespDtos.get(0);

        CustomerControlInventoryReqDto reqDto = new CustomerControlInventoryReqDto();
        reqDto.setCustomerId(customerId);
        reqDto.setItemIdList(itemIdList);
        reqDto.setOrgId(customerRespDto.getMerchantId());
        // A null region list is treated as empty, and blank codes are removed before the parent
        // lookup.
        List<String> areaCodeList = Optional.ofNullable(customerRespDto.getRegionCodeList()).orElse(Lists.newArrayList()).stream().filter(e -> StringUtils.isNotEmpty(e)).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(areaCodeList)) {
            ParentAreCodeReqDto parentAreCodeReqDto = new ParentAreCodeReqDto();
            parentAreCodeReqDto.setCodes(areaCodeList);
            List<String> parentAreaCodeList = RestResponseHelper.extractData(customerAreaQueryApi.queryAllParentCode(parentAreCodeReqDto));

            // Parent codes are deduplicated. When the lookup gives nothing, no area list is sent
            // at all, rather than an empty one.
            if (CollectionUtils.isNotEmpty(parentAreaCodeList)) {
                parentAreaCodeList = parentAreaCodeList.stream().distinct().collect(Collectors.toList());
                reqDto.setCustomerAreaCodeList(parentAreaCodeList);
            }

        }

        logger.info("查询客户库存安全管控规则入参:{}", JSON.toJSONString(reqDto));
        List<ControlInventoryItemRespDto> controlInventoryItemRespDtos = RestResponseHelper.extractData(controlInventoryQueryApi.queryRuleByCustomerNew(reqDto));
        if (CollectionUtils.isEmpty(controlInventoryItemRespDtos)) {
            logger.info("未查询到库存安全管控信息");
            return new HashMap<>();
        }
        logger.info("查询客户库存安全管控规则出参:{}", JSON.toJSONString(controlInventoryItemRespDtos));
        Map<Long, Long> controlInventoryItemMap = new HashMap<>();
        Map<Long, List<ControlInventoryItemRespDto>> itemControlMap = controlInventoryItemRespDtos.stream().collect(Collectors.groupingBy(ControlInventoryItemRespDto::getItemId));
        for (Long itemId : itemControlMap.keySet()) {
            List<ControlInventoryItemRespDto> itemRuleList = itemControlMap.get(itemId).stream().sorted(Comparator.comparing(BaseRuleRespDto::getRuleSort)).collect(Collectors.toList());
            ControlInventoryItemRespDto controlInventoryItemRespDto = itemRuleList.get(0);
            Integer floorInventoryCount = controlInventoryItemRespDto.getFloorInventoryCount();
            Long inventory = 0L;
            if (null != floorInventoryCount) {
                inventory = Long.valueOf(floorInventoryCount);
            }
            controlInventoryItemMap.put(itemId, inventory);
        }
        logger.info("管控商品key为id, value为安全库存:{}", JSON.toJSONString(controlInventoryItemMap));
        return controlInventoryItemMap;
    }

    /**
     * 根据活动id查询活动并填充属性信息
     *
     * @param itemForActivityInfo 商品参与某个活动信息
     */
    private void setActivityAttachInfo(ItemForActivityInfoRespDto itemForActivityInfo) {

        // For each order activity on the item, fetches the activity detail by id and type name,
        // one remote call each. It copies select type, promotion method and full-rule descriptions
        // onto the entry. A null detail leaves that entry as it was, and a null or empty activity
        // list does nothing.
        if (Objects.isNull(itemForActivityInfo)) {
            return;
        }
        List<XCXItemForActivityInfoRespDto> orderActivityInfoList = itemForActivityInfo.getOrderActivityInfo();
        if (CollUtil.isNotEmpty(orderActivityInfoList)) {
            orderActivityInfoList.forEach(itemActivityInfo -> {
                Long activityId = itemActivityInfo.getId();
                String activityType = itemActivityInfo.getActivityType().name();
                XCXFullActivityRespDto xcxFullActivityRespDto = RestResponseHelper.extractData(ixcxActivity.queryActivityDetail(activityId, activityType));
                if (Objects.nonNull(xcxFullActivityRespDto)) {
                    Integer selectType = xcxFullActivityRespDto.getSelectType();
                    Integer promotionMethod = xcxFullActivityRespDto.getPromotionMethod();
                    List<String> fullRuleDecList = xcxFullActivityRespDto.getFullRuleDecList();
                    itemActivityInfo.setPromotionMethod(promotionMethod);
                    itemActivityInfo.setSelectType(selectType);
                    itemActivityInfo.setFullRuleDec(fullRuleDecList);
                }
            });
        }
    }

    /**
     * Enriches a nearby-items SKU page with activity type names, cart counts, safety-stock
     * deductions and minimum order sizes, using the customer found for the request's shop. Sell
     * state then comes from the item authorisations of the customer in the request header, and
     * policy prices are applied last. An empty page, or one whose rows all lack a shop id, returns
     * after at most the type names.
     */
    @Override
    public PageInfo<ItemSkuInfoDto> queryItemPageForNear(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {
        PageInfo<ItemSkuInfoDto> itemSkuInfoDtoPageInfo = bitemService.queryItemPageForNear(itemDepthReqDto, pageNum, pageSize);
        List<ItemSkuInfoDto> list = itemSkuInfoDtoPageInfo.getList();
        if (CollUtil.isEmpty(list)) {
            return itemSkuInfoDtoPageInfo;
        }
        //查询标签
        setActivityTypeNameForNear(list);
        // Collected through a set so each shop id is sent to the cart lookup once.
        List<Long> shopIds = list.stream().filter(item ->
                Objects.nonNull(item.getShopId())
        ).map(ItemSkuInfoDto::getShopId).collect(Collectors.toSet()).stream().collect(Collectors.toList());
        if (CollUtil.isEmpty(shopIds)) {
            return itemSkuInfoDtoPageInfo;
        }
        Map<String, ShoppingCartItemRespDto> skuMap = getShoppingCartInfo(shopIds);
        List<Long> itemIds = list.stream().map(ItemSkuInfoDto::getItemId).collect(Collectors.toList());

        // The customer is looked up by the request's shop id, and only the first result is used.
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(
                customerApi.queryCustomerRespDto(Collections.singletonList(itemDepthReqDto.getShopId()))
        );
        Map<Long, Long> itemIdToInventoryMap = new HashMap<>();
        // Both stay null when no customer is found. A null whole-case flag then takes the
        // not-whole-case branch of setLimitMinPurchaseNum, and the delivery type is set to null.
        Integer ifWholeCase = null,deliveryType = null;
        if (CollectionUtils.isNotEmpty(customerRespDtos)) {
            CustomerRespDto customerRespDto = customerRespDtos.get(0);
            if (null != customerRespDto.getId()) {
                itemIdToInventoryMap = checkControlRule(itemIds, customerRespDto.getId());
            }
            //是否整箱起订
            ifWholeCase = customerRespDto.getIfWholeCasePurchase();
            deliveryType = customerRespDto.getDeliverMethod();
        }


        for (ItemSkuInfoDto itemSkuInfoDto : list) {

            String key = itemSkuInfoDto.getShopId() + "-" + itemSkuInfoDto.getSkuId();
            if (skuMap.containsKey(key)) {
                itemSkuInfoDto.setShoppingCartItemNum(skuMap.get(key).getItemNum());
                itemSkuInfoDto.setShoppingCartItemId(skuMap.get(key).getId());
            } else {
                itemSkuInfoDto.setShoppingCartItemNum(0);
            }

            if (!itemIdToInventoryMap.isEmpty()) {
                Long inventory = itemIdToInventoryMap.get(itemSkuInfoDto.getItemId());
                if (null != inventory) {
                    // Same floor at 0 as queryItemDetail, but applied to each SKU row, keyed by
                    // its item id.
                    long balance = itemSkuInfoDto.getBalance() - inventory;
                    balance = balance < 0 ? 0 : balance;
                    itemSkuInfoDto.setBalance(balance);
                }
            }
            itemSkuInfoDto.setDeliveryType(deliveryType);
            setLimitMinPurchaseNum(itemSkuInfoDto, ifWholeCase);
        }
        // Without the header, the authorisation step is skipped and sell state stays as loaded.
        // When present, the header must be numeric, since Long.valueOf throws on anything else.
        String headerCustomerId = getHeaderCustomerId();
        if (StringUtils.isNotEmpty(headerCustomerId)) {
            ItemAuthReqDto itemAuthReqDto = new ItemAuthReqDto();
            // Queries enabled authorisations of target type 1 for the distinct SKU ids on the
            // page, with the header customer as the only target.
            itemAuthReqDto.setTargetType(1);

            itemAuthReqDto.setBusinessIdList(
                    list.stream().map(ItemSkuInfoDto::getSkuId).distinct().collect(Collectors.toList())
            );

            itemAuthReqDto.setTargetIdList(
                    Lists.newArrayList(Long.valueOf(headerCustomerId))
            );
            itemAuthReqDto.setStatus(
                    ItemAuthEnum.Status.ENABLE.getCode()
            );
            List<ItemAuthRespDto> resp = Optional.ofNullable(
                    RestResponseHelper.extractData(itemAuthQueryApi.list(itemAuthReqDto))
            ).orElse(new ArrayList<>());

            // A SKU counts as authorised when any enabled record has a null prohibite status or a
            // status of 1.
            Set<Long> has = resp.stream().filter(r -> {

                return Objects.isNull(r.getProhibiteStatus()) || Objects.equals(r.getProhibiteStatus(), 1);
            }).map(ItemAuthRespDto::getBusinessId).collect(Collectors.toSet());
            for (ItemSkuInfoDto itemSkuInfoDto : list) {
                // 不在授权范围
                if(! has.contains(itemSkuInfoDto.getSkuId())){
                    // Unauthorised SKUs get stockDisplay 3 and become unsellable. Authorised ones
                    // are set sellable even if they were not before.
                    itemSkuInfoDto.setStockDisplay(3);
                    itemSkuInfoDto.setItemSkuSellState(Boolean.FALSE);
                }else{
                    // 在授权范围内可售
                    itemSkuInfoDto.setItemSkuSellState(Boolean.TRUE);
                }
            }
        }

        // 设置sku策略价格
        try {
            // Policy prices run last, for the customer ids in the request. A failure is logged and
            // the page is still returned.
            bitemService.setSkuPolicyPriceInfo(itemSkuInfoDtoPageInfo.getList(), itemDepthReqDto.getCustomerIdList());

        } catch (Exception e) {
            logger.error("[价格查询] >>> 查价失败", e);
        }
        return itemSkuInfoDtoPageInfo;
    }

    /**
     * Returns the raw value of the customer id header, or null when the header is absent; callers
     * parse it.
     */
    public String getHeaderCustomerId(){
        String organizationId  = request.getHeader("yes-req-cus-b2b-customerid");
        logger.info("获取请求头客户ID：{}", organizationId);
        return organizationId;
    }

    /**
     * Decides the detail's minimum purchase quantity from the first SKU and records the case as a
     * remark in extFields. A non-null customer whole-case flag first overwrites the item's own
     * flag. With whole case, minPackage is used if set, else limitMin in CUSTOMER mode. Otherwise
     * limitMin is used in CUSTOMER mode, or limitMin times minPackage in MULTIPLE mode (3 × 12 =
     * 36). Any other case leaves limitMinPurchaseNum as it was.
     */
    private void setSimpleLimitMinPurchaseNum(ItemBaseInfoRespDto itemBaseInfo, CustomerRespDto customerRespDto) {
        logger.info("商品详情设置整箱起订");
        if (customerRespDto != null && customerRespDto.getIfWholeCasePurchase() != null) {
            itemBaseInfo.setIfWholeCasePurchase(customerRespDto.getIfWholeCasePurchase());
        }
        String ifWholeCasePurchaseRemark;
        if (CollectionUtils.isEmpty(itemBaseInfo.getItemSkuList())) {
            ifWholeCasePurchaseRemark = "商品Sku链表为空，起订量默认为1";
        } else {
            ItemSkuInfoRespDto itemSkuInfoDto = itemBaseInfo.getItemSkuList().get(0);
            if (IfWholeCasePurchaseEnum.YES.getCode().equals(itemBaseInfo.getIfWholeCasePurchase())) {
                if (itemSkuInfoDto.getMinPackage() != null) {
                    ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数非空。取最小包装数";
                    itemBaseInfo.setLimitMinPurchaseNum(itemSkuInfoDto.getMinPackage());
                } else {
                    if (LimitMinModeEnum.CUSTOMER.getCode().equals(itemSkuInfoDto.getLimitMinMode())) {
                        itemBaseInfo.setLimitMinPurchaseNum(itemSkuInfoDto.getLimitMin());
                        ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数为空，只能取自定义起订量";
                    } else {
                        ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数为空，倍数控制情况下默认为1";
                    }
                }
            } else {
                if (LimitMinModeEnum.CUSTOMER.getCode().equals(itemSkuInfoDto.getLimitMinMode())) {
                    itemBaseInfo.setLimitMinPurchaseNum(itemSkuInfoDto.getLimitMin());
                    ifWholeCasePurchaseRemark = "整箱起订为否+自定义起订量模式，只能取自定义起订量";
                } else {
                    if (LimitMinModeEnum.MULTIPLE.getCode().equals(itemSkuInfoDto.getLimitMinMode())) {
                        if (itemSkuInfoDto.getMinPackage() != null && itemSkuInfoDto.getLimitMin() != null) {
                            itemBaseInfo.setLimitMinPurchaseNum(itemSkuInfoDto.getLimitMin() * itemSkuInfoDto.getMinPackage());
                            ifWholeCasePurchaseRemark = "整箱起订为否+倍数控制+最小包装数非空时计算出相乘的起订量";
                        } else {
                            ifWholeCasePurchaseRemark = "整箱起订为否+倍数控制，但最小包装数为空，下默认为1";
                        }
                    } else {
                        ifWholeCasePurchaseRemark = "整箱起订为否+起订量设置为空，默认为1";
                    }
                }
            }
        }

        // An existing non-empty map gets the remark added. A null or empty map is replaced by a
        // new map holding only the remark.
        if (MapUtils.isNotEmpty(itemBaseInfo.getExtFields())) {
            itemBaseInfo.getExtFields().put("ifWholeCasePurchaseRemark", ifWholeCasePurchaseRemark);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("ifWholeCasePurchaseRemark", ifWholeCasePurchaseRemark);
            itemBaseInfo.setExtFields(map);
        }


    }

    /**
     * Applies the same decision table as setSimpleLimitMinPurchaseNum to one SKU row, but decides
     * on the ifWholeCase argument itself. A null argument takes the not-whole-case branch even
     * when the row already carried a whole-case flag, since the row's own flag is never read.
     */
    private void setLimitMinPurchaseNum(ItemSkuInfoDto itemSkuInfoDto, Integer ifWholeCase) {

        if (ifWholeCase != null) {
            itemSkuInfoDto.setIfWholeCasePurchase(ifWholeCase);
        }
        String ifWholeCasePurchaseRemark;
        if (IfWholeCasePurchaseEnum.YES.getCode().equals(ifWholeCase)) {
            if (itemSkuInfoDto.getMinPackage() != null) {
                ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数非空。取最小包装数";
                itemSkuInfoDto.setLimitMinPurchaseNum(itemSkuInfoDto.getMinPackage());
            } else {
                if (LimitMinModeEnum.CUSTOMER.getCode().equals(itemSkuInfoDto.getLimitMinMode())) {
                    itemSkuInfoDto.setLimitMinPurchaseNum(itemSkuInfoDto.getLimitMin());
                    ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数为空，只能取自定义起订量";
                } else {
                    ifWholeCasePurchaseRemark = "整箱起订为是+最小包装数为空，倍数控制情况下默认为1";
                }
            }
        } else {
            if (LimitMinModeEnum.CUSTOMER.getCode().equals(itemSkuInfoDto.getLimitMinMode())) {
                itemSkuInfoDto.setLimitMinPurchaseNum(itemSkuInfoDto.getLimitMin());
                ifWholeCasePurchaseRemark = "整箱起订为否+自定义起订量模式，只能取自定义起订量";
            } else {
                if (LimitMinModeEnum.MULTIPLE.getCode().equals(itemSkuInfoDto.getLimitMinMode())) {
                    if (itemSkuInfoDto.getMinPackage() != null && itemSkuInfoDto.getLimitMin() != null) {
                        // limitMin 2 with minPackage 24 gives a minimum purchase of 48.
                        itemSkuInfoDto.setLimitMinPurchaseNum(itemSkuInfoDto.getLimitMin() * itemSkuInfoDto.getMinPackage());
                        ifWholeCasePurchaseRemark = "整箱起订为否+倍数控制+最小包装数非空时计算出相乘的起订量";
                    } else {
                        ifWholeCasePurchaseRemark = "整箱起订为否+倍数控制，但最小包装数为空，下默认为1";
                    }
                } else {
                    ifWholeCasePurchaseRemark = "整箱起订为否+起订量设置为空，默认为1";
                }
            }
        }
        if (MapUtils.isNotEmpty(itemSkuInfoDto.getExtFields())) {
            itemSkuInfoDto.getExtFields().put("ifWholeCasePurchaseRemark", ifWholeCasePurchaseRemark);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("ifWholeCasePurchaseRemark", ifWholeCasePurchaseRemark);
            itemSkuInfoDto.setExtFields(map);
        }
    }


    /**
     * Same tag-to-name mapping as setActivityTypeName, but for SKU rows of the nearby page, with
     * an extra log of each activity id and its template id. Untagged rows keep their name list.
     */
    private void setActivityTypeNameForNear(List<ItemSkuInfoDto> list) {

        Set<Long> activityIds = Sets.newHashSet();

        list.stream().forEach(e -> {
            if (CollectionUtils.isNotEmpty(e.getTags())) {
                for (ItemActivityTagDto tag : e.getTags()) {
                    activityIds.add(tag.getActivityId());
                }
            }
        });
        logger.info("所查询活动ID:{}",activityIds);
        if (CollectionUtils.isNotEmpty(activityIds)) {
            List<ActivityRespDto> activityRespDtos = RestResponseHelper.extractData(
                    activityExtQueryApi.queryActivityListByIds(activityIds.stream().collect(Collectors.toList())));

            if (CollectionUtils.isNotEmpty(activityRespDtos)) {
                Map<Long, ActivityRespDto> activityRespDtoMap = activityRespDtos.stream().collect(Collectors.toMap(ActivityRespDto::getId,
                        e -> e, (e1, e2) -> e1));
                List<Map> activityLogList = activityRespDtoMap.values().stream().map(e -> {
                    Map<String, Long> map = new HashMap<>();
                    map.put("activityId", e.getId());
                    map.put("templateId", e.getActivityTemplateId());
                    return map;
                }).collect(Collectors.toList());
                logger.info("活动ID与活动模板ID对应关系:{}",activityLogList);
                for (ItemSkuInfoDto itemSkuInfoDto : list) {
                    if (CollectionUtils.isEmpty(itemSkuInfoDto.getTags())) {
                        continue;
                    }
                    Set<String> activityTypeNameSet = Sets.newHashSet();

                    for (ItemActivityTagDto tag : itemSkuInfoDto.getTags()) {
                        if (activityRespDtoMap.containsKey(tag.getActivityId())) {
                            ActivityRespDto activityRespDto = activityRespDtoMap.get(tag.getActivityId());
                            ActivityTypeTobEnum activityTypeTobEnum = ActivityTypeTobEnum.fromCode(activityRespDto.getActivityTemplateId());
                            if (activityTypeTobEnum != null) {
                                activityTypeNameSet.add(activityTypeTobEnum.getTradeDesc());
                            }
                        }
                    }
                    itemSkuInfoDto.setActivityTypeNameList(new ArrayList<>(activityTypeNameSet));
                }

            }
        }
    }

    /**
     * Returns the homepage page from the bitem service without cart, stock or price enrichment.
     */
    @Override
    public PageInfo<ItemInfoRespDto> queryItemPageForHomepage(ItemDepthQueryReqDto itemDepthReqDto, Integer pageNum, Integer pageSize) {

        return bitemService.queryItemPageForHomepage(itemDepthReqDto, pageNum, pageSize);
    }

    /**
     * Reads virtual storage for one SKU of a shop in the current tenant and instance. An empty
     * result gives 0; otherwise the first entry's available number is returned as is, which may
     * itself be null.
     */
    @Override
    public Long queryVirStorage(Long shopId, Long skuId) {

        ItemStorageQueryReqDto itemStorageQueryReqDto = new ItemStorageQueryReqDto();
        itemStorageQueryReqDto.setSkuIds(Lists.newArrayList(skuId));
        itemStorageQueryReqDto.setTenantId(context.tenantId());
        itemStorageQueryReqDto.setInstanceId(context.instanceId());
        itemStorageQueryReqDto.setShopId(shopId);

        String filters = ObjectHelper.bean2Json(itemStorageQueryReqDto);
        List<ItemStorageQueryRespDto> virStorageList = itemStorageQueryApi.queryItemStorage(filters).getData();
        if (CollectionUtils.isEmpty(virStorageList)) {
            return 0L;
        }
        Long storage = virStorageList.get(0).getAvaNum();
        logger.info("查询虚拟库存shopId={}, skuId = {},storage={}", shopId, skuId, storage);

        return storage;
    }

    /**
     * Copies matching properties and clears the id, leaving unit names, quantity and every other
     * derived field unset.
     */
    private ItemSkuListRespDto buildItemSkuListRespDto(ItemOnShelfRespDto itemOnShelfRespDto) {

        ItemSkuListRespDto itemSkuListRespDto = new ItemSkuListRespDto();
        BeanUtils.copyProperties(itemOnShelfRespDto, itemSkuListRespDto);
        itemSkuListRespDto.setId(null);

        return itemSkuListRespDto;
    }

    /**
     * Imports order rows from a spreadsheet into one shop's cart, validating the whole file first.
     * Any row error stops the import and writes nothing; it returns the per-row messages and a
     * workbook carrying each row's error. When every row passes, lines are merged per SKU and
     * added to the cart in one batch call.
     */
    @Override
    public CommonImportRespDto importBatchOrder(String url, Long shopId) {
        if (shopId == null) {
            throw new BizException("店铺id必传");
        }

        // One header row and no title rows, with EasyPOI verification off; rows are checked by
        // hand below.
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        importParams.setNeedVerify(false);

        List<BatchExportOrderVo> exportOrderVos = ListUtil.toList();
        checkFileUrl(url);
        // Any exception while reading, including the empty-data BizException thrown inside the
        // try, is replaced by the generic unreadable-file BizException, so callers see one message
        // for both.
        try (InputStream inputStream = URLUtil.getStream(URLUtil.url(url))) {
            ExcelImportResult<BatchImportOrderVo> result = ExcelImportUtil.importExcelMore(
                    inputStream,
                    BatchImportOrderVo.class,
                    importParams
            );
            if (CollectionUtils.isEmpty(result.getList())) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
            CubeBeanUtils.copyCollection(exportOrderVos, result.getList(), BatchExportOrderVo.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }

        // 导入商品唯一编码集合
        List<String> itemCodeList = ListUtil.toList();
        // Codes are trimmed and blank codes dropped before the batch lookup; duplicates stay and
        // only repeat in that lookup.
        for (BatchExportOrderVo vo : exportOrderVos) {
            if (StringUtils.isNotBlank(vo.getItemCode())) {
                itemCodeList.add(StringUtils.trimToEmpty(vo.getItemCode()));
            }
        }

        if (CollectionUtils.isEmpty(itemCodeList)) {
            throw new BizException("商品编码列数据为空，请检查");
        }

        // 批量查商品
        List<ItemSkuRelRespDto> itemSkuRelRespDtoList = RestResponseHelper.extractData(iItemQueryApi.queryItemSkuRelByCodes(itemCodeList));
        // 批量查库存
        List<ItemStorageQueryDto> itemStorageQueryDtos = listStorage(itemSkuRelRespDtoList, shopId);


        logger.info("商品数据和库存数据：shopId = {}, exportOrderVos = {} , itemSkuRelRespDtoList = {} , itemStorageQueryDtos = {}",
                shopId, JSONObject.toJSONString(exportOrderVos), JSONObject.toJSONString(itemSkuRelRespDtoList), JSONObject.toJSONString(itemStorageQueryDtos));
        StringBuffer errorMsg = null;
        ItemSkuRelRespDto itemSkuRel = null;
        ShoppingCartItemReqDto reqDto = null;
        // 判断是否配送商发货
        boolean sellerDelivery = deliveryRuleUtils.isSellerDelivery(Lists.newArrayList(shopId));
        boolean error = false;
        List<String> msg = new ArrayList<>();
        List<ShoppingCartItemReqDto> cartItemReqDtos = ListUtil.toList();
        for (int i = 0; i < exportOrderVos.size(); i++) {
            BatchExportOrderVo vo = exportOrderVos.get(i);
            // A row with an empty quantity is skipped entirely, even when its code is blank or
            // unknown, and it never gets an error message.
            if (ObjectUtil.isEmpty(vo.getItemNum())) {
                continue;
            }
            errorMsg = new StringBuffer();
            itemSkuRel = null;
            // 验证商品编码
            if (StringUtils.isBlank(vo.getItemCode())) {
                errorMsg.append("商品编码未填写；");
            } else {
                itemSkuRel = validateItemCodeExits(StringUtils.trimToEmpty(vo.getItemCode()), itemSkuRelRespDtoList);
                if (itemSkuRel == null) {
                    errorMsg.append("商品不存在；");
                }
            }

            // 验证起订量
            if (!NumberFormatUtils.isPositiveInteger(vo.getItemNum())) {
                errorMsg.append("购买数量仅支持大于0的正整数；");
            } else {
                if (sellerDelivery && itemSkuRel != null) {
                    // 如果是配送商发货，需要判断下单数量和查询出来的商品库存
                    boolean stocked = validateStorage(itemStorageQueryDtos, itemSkuRel.getSkuId(), Long.valueOf(vo.getItemNum()), cartItemReqDtos);
                    if (!stocked) {
                        errorMsg.append("商品库存不足；");
                    }
                }
            }

            // Row numbers start at 1 for the first data row; the header is not counted.
            if (StringUtils.isNotBlank(errorMsg.toString())) {
                msg.add("第" + (i + 1) + "行" + errorMsg.toString() + "\r\n");
                vo.setErrorMsg(errorMsg.toString());
                error = true;
            } else {
                // Reached only without errors, so itemSkuRel is non-null here. The sheet's item
                // name wins over the catalogue name when given.
                reqDto = new ShoppingCartItemReqDto();
                reqDto.setItemId(itemSkuRel.getItemId());
                if (StringUtils.isEmpty(vo.getItemName())) {
                    reqDto.setItemName(itemSkuRel.getItemName());
                } else {
                    reqDto.setItemName(vo.getItemName());
                }
                reqDto.setItemNum(Integer.valueOf(vo.getItemNum()));
                reqDto.setShopId(shopId);
                reqDto.setSkuId(itemSkuRel.getSkuId());
                handShoppingCartItemList(cartItemReqDtos, reqDto);
            }
        }

        CommonImportRespDto importRespDto = new CommonImportRespDto();
        // One failed row fails the whole import. The workbook lists all rows with their error
        // text, and the message list holds one line per failed row.
        if (error) {
            // 如果校验不通过，生成错误信息文件，返回文件路径
            importRespDto.setFlag(false);
            importRespDto.setMsg(Arrays.asList("导入失败，请检查数据"));
            importRespDto.setMsg(msg);
            importRespDto.setUrl(this.exportBatchOrderResult(exportOrderVos));
            return importRespDto;
        }

        logger.info("导入订单：shopId = {}, cartItemReqDtos = {}", shopId, JSONObject.toJSONString(cartItemReqDtos));
        // 调用新增购物车接口
        CartItemBatchReqDto cartItemBatchReqDto = new CartItemBatchReqDto();
        cartItemBatchReqDto.setCartItemList(cartItemReqDtos);
        // Accepted rows are already merged per SKU, so the cart receives one line per SKU with the
        // summed quantity.
        shoppingCart.addItemImport(cartItemBatchReqDto, shopId);

        importRespDto.setFlag(true);
        return importRespDto;
    }

    /**
     * 验证商品库存
     *
     * @param itemStorageQueryDtos
     * @param skuId
     * @param cartItemReqDtos
     * @return
     */
    private boolean validateStorage(List<ItemStorageQueryDto> itemStorageQueryDtos, Long skuId, Long itemNum, List<ShoppingCartItemReqDto> cartItemReqDtos) {
        // 汇总当前下单量
        for (ShoppingCartItemReqDto cartItem : cartItemReqDtos) {
            // Returns whether stock covers itemNum plus the quantities already collected for the
            // same SKU. A matching storage entry with a null available number counts as unlimited,
            // and any matching entry with enough stock passes. A SKU with no storage entry fails,
            // so missing stock data counts as insufficient.
            if (Objects.equals(cartItem.getSkuId(), skuId)) {
                itemNum = itemNum + cartItem.getItemNum();
            }
        }
        // 判断库存
        for (ItemStorageQueryDto storage : itemStorageQueryDtos) {
            if (Objects.equals(storage.getSkuId(), skuId)) {
                if (storage.getAvaNum() == null) {
                    // 库存为空，表示不限制
                    return true;
                }
                if (storage.getAvaNum() >= itemNum) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 获取商品库存
     *
     * @param itemSkuRelRespDtoList
     * @return
     */
    private List<ItemStorageQueryDto> listStorage(List<ItemSkuRelRespDto> itemSkuRelRespDtoList, Long shopId) {
        // 库存接口参数
        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        // 库存查询条件
        List<ItemStorageQueryDto> itemStorageList = new ArrayList<>(1);
        // Builds one storage condition per matched SKU, using the SKU's long code as cargo code
        // and the import's shop id, and returns the branch-stock result unchanged.
        for (ItemSkuRelRespDto sku : itemSkuRelRespDtoList) {
            //组装商品库存接口相关入参
            ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
            itemStorageQueryDto.setSkuId(sku.getSkuId());
            itemStorageQueryDto.setShopId(shopId);
            itemStorageQueryDto.setCargoCode(sku.getLongCode());
            itemStorageList.add(itemStorageQueryDto);
        }

        //查询库存信息
        storageBranchQueryReqDto.setItemStorageList(itemStorageList);
        return bitemService.queryBranchItemStorage(storageBranchQueryReqDto);
    }

    private void handShoppingCartItemList(List<ShoppingCartItemReqDto> cartItemReqDtos, ShoppingCartItemReqDto reqDto) {
        // Merges a new line into the list by SKU id, adding quantities in place: an existing 4
        // plus a new 3 gives 7. Shop ids are not compared, since one import targets one shop.
        boolean isExits = false;
        for (ShoppingCartItemReqDto cartItem : cartItemReqDtos) {
            if (Objects.equals(cartItem.getSkuId(), reqDto.getSkuId())) {
                // 累计购物车中同样购买商品且数量
                cartItem.setItemNum(cartItem.getItemNum() + reqDto.getItemNum());
                isExits = true;
            }
        }
        if (!isExits) {
            cartItemReqDtos.add(reqDto);
        }
    }

    private ItemSkuRelRespDto validateItemCodeExits(String itemCode, List<ItemSkuRelRespDto> itemSkuRelRespDtoList) {
        // Returns the first catalogue entry whose code exactly equals the trimmed sheet code, or
        // null when none matches or the list is empty.
        if (CollectionUtils.isEmpty(itemSkuRelRespDtoList)) {
            return null;
        }
        for (ItemSkuRelRespDto isr : itemSkuRelRespDtoList) {
            if (Objects.equals(isr.getCode(), itemCode)) {
                return isr;
            }
        }
        return null;
    }

    /**
     * Imports order rows by looking up each item code one at a time and taking the item's first
     * SKU. Lines go to the cart through addItemBatch without merging duplicates. The flag turns
     * false on the first bad row and stays false, so any error returns the messages and an error
     * workbook instead of writing the cart.
     */
    @Override
    public CommonImportRespDto importBatchOrderHis(String url, Long shopId) {
        CommonImportRespDto importRespDto = new CommonImportRespDto();
        boolean flag = true;
        List<String> msg = new ArrayList<>();
        ImportParams importParams = new ImportParams();
        importParams.setHeadRows(1);
        importParams.setTitleRows(0);
        importParams.setNeedVerify(false);
        HashMap<String, String> itemMap = MapUtil.newHashMap();
        List<BatchImportOrderVo> importOrderVos = new ArrayList<>();
        List<BatchExportOrderVo> exportOrderVos = new ArrayList<>();
        checkFileUrl(url);
        try (InputStream inputStream = URLUtil.getStream(URLUtil.url(url))) {
            ExcelImportResult<BatchImportOrderVo> result = ExcelImportUtil.importExcelMore(
                    inputStream,
                    BatchImportOrderVo.class,
                    importParams
            );
            importOrderVos = result.getList();
            if (CollectionUtils.isEmpty(importOrderVos)) {
                throw new BizException("无法读取 Excel 中的数据，请检查数据是否符合模板格式要求");
            }
            CubeBeanUtils.copyCollection(exportOrderVos, importOrderVos, BatchExportOrderVo.class);
        } catch (Exception e) {
            e.printStackTrace();
            throw new BizException("无法读取 Excel 文件，请检查文件类型");
        }
        CartItemBatchReqDto cartItemBatchReqDto = new CartItemBatchReqDto();
        List<ShoppingCartItemReqDto> cartItemReqDtos = ListUtil.toList();
        for (int i = 0; i < importOrderVos.size(); i++) {
            BatchImportOrderVo orderVo = importOrderVos.get(i);
            // Import and export lists are copied in the same order, so index i pairs a row with
            // its export copy.
            BatchExportOrderVo exportOrderVo = exportOrderVos.get(i);
            ItemRespDto itemRespDto = null;
            ItemDetailRespDto itemDetailRespDto = null;
            // 验证商品编码
            StringBuffer errorMsg = new StringBuffer();
            if (ObjectUtil.isEmpty(orderVo.getItemCode())) {
                msg.add("第" + (i + 1) + "行，商品编码未填写；");
                errorMsg.append("商品编码未填写；");
                flag = false;
            } else {
                if (!itemMap.containsKey(orderVo.getItemCode())) {
                    itemRespDto = RestResponseHelper.extractData(iItemQueryApi.queryByItemCode(orderVo.getItemCode()));
                    if (ObjectUtil.isEmpty(itemRespDto.getId())) {
                        msg.add("第" + (i + 1) + "行，商品不存在；");
                        errorMsg.append("商品不存在；");
                        flag = false;
                    } else {
                        // The detail is loaded with the "sku,medias" field selector to reach the
                        // SKU list; an item without SKUs is reported as missing.
                        itemDetailRespDto = RestResponseHelper.extractData(iItemQueryApi.queryItemDetail(itemRespDto.getId(), "sku,medias", null));
                        if (ObjectUtil.isEmpty(itemDetailRespDto)) {
                            msg.add("第" + (i + 1) + "行，商品不存在；");
                            errorMsg.append("商品不存在；");
                            flag = false;
                        } else if (CollUtil.isEmpty(itemDetailRespDto.getItemSkuList())) {
                            msg.add("第" + (i + 1) + "行，商品不存在；");
                            errorMsg.append("商品不存在；");
                            flag = false;
                        }
                    }
                }
            }
            // Rows without a quantity neither get an error written to their export row nor create
            // a cart line. A quantity must parse as an integer, or Integer.valueOf throws.
            if (!ObjectUtil.isEmpty(orderVo.getItemNum())) {
                if (Integer.valueOf(orderVo.getItemNum()) <= 0) {
                    msg.add("第" + (i + 1) + "行，购买数量仅支持正整数；");
                    errorMsg.append("购买数量仅支持正整数；");
                    flag = false;
                }
                exportOrderVo.setErrorMsg(errorMsg.toString());
                if (flag) {
                    ShoppingCartItemReqDto reqDto = new ShoppingCartItemReqDto();
                    reqDto.setItemId(itemRespDto.getId());
                    reqDto.setItemName(itemRespDto.getName());
                    reqDto.setItemNum(Integer.valueOf(orderVo.getItemNum()));
                    reqDto.setShopId(shopId);
                    reqDto.setSkuId(itemDetailRespDto.getItemSkuList().get(0).getId());
                    cartItemReqDtos.add(reqDto);
                }
            }
        }

        if (!flag) {
            importRespDto.setFlag(false);
            importRespDto.setMsg(msg);
            importRespDto.setUrl(this.exportBatchOrderResult(exportOrderVos));
            return importRespDto;
        }

        // 调用新增购物车接口
        cartItemBatchReqDto.setCartItemList(cartItemReqDtos);
        // The cart receives one line per accepted row, so a code repeated in two rows becomes two
        // lines.
        shoppingCart.addItemBatch(cartItemBatchReqDto);
        importRespDto.setFlag(true);
        if (CollectionUtil.isNotEmpty(msg)) {
            importRespDto.setMsg(msg);
        }
        return importRespDto;
    }

    /**
     * Builds a download template listing every item of a shop by paging queryItemPageDepth with
     * size 10000 until a page comes back empty. Each item's code, name and first SKU code (as long
     * code) go into the sheet. The file name carries a timestamp and a random suffix from 0 to 99.
     * Each page runs the full depth enrichment, and the loop ends only when a page past the last
     * returns an empty list.
     */
    public String exportBatchOrderTemplate(Long shopId) {
        String fileName = "批量导入下单V1.0.0_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss")
                + new Random().nextInt(100) + ".xls";
        AbstractDataExport export = new BatchImportOrderTemplateExport(fileName, "", objectStorageService,context,shopId);
        logger.info("查询下单导入模板的店铺id为[{}]", shopId);
        // 查询店铺全部下单商品信息
        ItemDepthQueryReqDto itemDepthReqDto = new ItemDepthQueryReqDto();
        itemDepthReqDto.setShopId(shopId);
        logger.info("查询下单导入模板的请求参数为[{}]", JSON.toJSONString(itemDepthReqDto));
        // 封装要导出的数据
        List<BatchExportOrderVo> orderVoList = ListUtil.toList();
        int maxPageSize = 10000;
        int pageNum = 1;
        PageInfo<ItemInfoRespDto> info;
        do {
            logger.info("查询下单导入模板的分页参数为pageNum=[{}]maxPageSize=[{}]", pageNum, maxPageSize);
            info = queryItemPageDepth(itemDepthReqDto, pageNum, maxPageSize);
            logger.info("查询下单导入模板的响应结果=[{}]", JSON.toJSONString(info));
            pageNum++;
            List<ItemInfoRespDto> dtos = info.getList();
            if (CollUtil.isNotEmpty(dtos)) {
                logger.info("查询下单导入模板的在售商品数量为[{}]", dtos.size());
                for (ItemInfoRespDto itemInfoRespDto : dtos) {
                    BatchExportOrderVo orderVo = new BatchExportOrderVo();
                    orderVo.setItemCode(itemInfoRespDto.getCode());
                    orderVo.setItemName(itemInfoRespDto.getName());
                    logger.info("itemInfoRespDto={}", JSONObject.toJSONString(itemInfoRespDto));
                    if (itemInfoRespDto.getItemSkuList() != null
                            && !itemInfoRespDto.getItemSkuList().isEmpty()) {
                        orderVo.setLongCode(itemInfoRespDto.getItemSkuList().get(0).getCode());
                    }
                    logger.info("orderVo.setLongCode={}", JSONObject.toJSONString(orderVo.getLongCode()));
                    logger.info("orderVo={}", JSONObject.toJSONString(orderVo));
                    orderVoList.add(orderVo);
                }
            }
        } while (CollUtil.isNotEmpty(info.getList()));
        logger.info("查询下单导入模板的最终结果大小=[{}]", orderVoList.size());
        export.setDataList(orderVoList);
        return export.getExportUrl();
    }

    /**
     * Exports the validated rows, each with its error text, through the same template export but
     * without a shop id, and returns the generated file's URL.
     */
    private String exportBatchOrderResult(List<BatchExportOrderVo> list) {
        String fileName = "批量导入下单错误反馈V1.0.0_" + DateUtil.getDateFormat(new Date(), "yyyyMMddHHmmss")
                + new Random().nextInt(100) + ".xls";
        AbstractDataExport export = new BatchImportOrderTemplateExport(fileName, "", objectStorageService,context,null);
        export.setDataList(list);
        return export.getExportUrl();
    }

    /**
     * Reads item codes and quantities from a spreadsheet and reports which can be ordered for a
     * shop and customer. Codes resolve to items in one call, then one depth query of up to 1000
     * items supplies stock and prices. Each row is checked in turn, and passing rows are merged
     * per code with summed quantities. Distributor orders skip the balance check and only log
     * third-party stock.
     */
    @Override
    public ImportItemRespDto queryImportItem(OrderItemImportReqDto orderItemImportReqDto) {

        // 判断是否配送商订单
        boolean isDistributor = isDistributorOrder(orderItemImportReqDto);
        if (isDistributor) {
            logger.info("【distributor-order】处理配送商订单导入：orderBizType={}, distributorCreditCode={}, dealerCode={}",
                    orderItemImportReqDto.getOrderBizType(),
                    orderItemImportReqDto.getDistributorCreditCode(),
                    orderItemImportReqDto.getDealerCode());
        } else {
            logger.info("【regular-order】处理常规订单导入");
        }

        // Parameters are checked after distributor detection and before any download.
        validateParam(orderItemImportReqDto);

        // 读取导入的商品编码及对应的数量
        List<ImportItemInfoDto> importItemInfoDtos = null;
        try (InputStream is = getInputStream(orderItemImportReqDto.getUrl())) {
            ImportParams params = new ImportParams();
            params.setTitleRows(0);
            params.setHeadRows(1);
            // Unlike the batch-order imports, the URL is opened through getInputStream, which also
            // runs checkFileUrl.
            importItemInfoDtos = ExcelImportUtil.importExcel(is, ImportItemInfoDto.class, params);
            logger.info("导入信息：{}", importItemInfoDtos);
            if (CollectionUtils.isEmpty(importItemInfoDtos)) {
                logger.info("导入文件为空");
                // An empty sheet returns null, not a response with zero counts.
                return null;
            }

        } catch (Exception e) {
            throw new BizException("导入商品编码列表解析失败：" + e.getMessage());
        }

        Integer totalImportNum = importItemInfoDtos.size();
        // 1000 rows are accepted; 1001 rows are rejected before any item lookup.
        if (totalImportNum > 1000) {
            throw new BizException("导入数据不能大于1000条");
        }

        // 获取所有导入的商品编码
        Set<String> itemCodes = Sets.newHashSet();
        Map<String, Integer> map = Maps.newHashMap();
        for (ImportItemInfoDto importItemInfoDto : importItemInfoDtos) {
            itemCodes.add(importItemInfoDto.getCode());
            map.put(importItemInfoDto.getCode(), importItemInfoDto.getNum());
        }

        // 通过商品编码获取商品
        List<ItemRespDto> itemRespDtos = RestResponseHelper.extractData(itemExtQueryApi.queryByCodes(new ArrayList<>(itemCodes)));
        logger.info("商品信息：{}", itemRespDtos);

        List<Long> itemIds = itemRespDtos.stream().map(ItemRespDto::getId).distinct().collect(Collectors.toList());
        // When no code matches any item, every row fails with the same message and all sub-type
        // counts are 0.
        if (CollectionUtils.isEmpty(itemIds)) {
            List<ImportItemFailMsgRespDto> failMsgRespDtos = Lists.newArrayList();
            for (ImportItemInfoDto importItemInfoDto : importItemInfoDtos) {
                ImportItemFailMsgRespDto failMsgRespDto = new ImportItemFailMsgRespDto();
                CubeBeanUtils.copyProperties(failMsgRespDto, importItemInfoDto);
                failMsgRespDto.setFailMsg("商品编码错误或未上架或未授权或未启售");
                failMsgRespDtos.add(failMsgRespDto);
            }
            return buildImportItemRespDto(totalImportNum, Lists.newArrayList(), failMsgRespDtos, 0, 0, 0);
        }


        // 商品深度信息查询
        ItemDepthQueryReqDto itemDepthQueryReqDto = new ItemDepthQueryReqDto();
        itemDepthQueryReqDto.setCustomerId(orderItemImportReqDto.getCustomerId());
        itemDepthQueryReqDto.setShopId(orderItemImportReqDto.getShopId());
        itemDepthQueryReqDto.setItemIds(StringUtils.join(itemIds, ","));

        List<ItemInfoImportRespDto> itemInfoImportRespDtoList = Lists.newArrayList();
        PageInfo<ItemInfoRespDto> itemInfoRespDtoPageInfo =
                queryItemPageDepth(itemDepthQueryReqDto, 0, 1000);

        if (itemInfoRespDtoPageInfo != null && !CollectionUtils.isEmpty(itemInfoRespDtoPageInfo.getList())) {
            // Items are indexed by code, keeping the first on duplicates, so each sheet row
            // matches by its code.
            Map<String, ItemInfoRespDto> itemInfoRespDtoMap = itemInfoRespDtoPageInfo.getList().stream().collect(Collectors.toMap(ItemInfoRespDto::getCode,
                    e -> e, (e1, e2) -> e1));


            HashMap<String, ItemInfoImportRespDto> importItemRespDtoMap = Maps.newHashMap();

            List<ImportItemFailMsgRespDto> failMsgRespDtos = Lists.newArrayList();
            Integer productNum = 0;
            Integer giftNum = 0;
            Integer materielNum = 0;


            for (ImportItemInfoDto importItemInfoDto : importItemInfoDtos) {
                // Checks run in a fixed order and stop at the first failure: blank code, null
                // quantity, unknown item, stock, then price.
                if (StringUtils.isBlank(importItemInfoDto.getCode())) {
                    ImportItemFailMsgRespDto importItemFailMsgRespDto = new ImportItemFailMsgRespDto();
                    CubeBeanUtils.copyProperties(importItemFailMsgRespDto, importItemInfoDto);
                    importItemFailMsgRespDto.setFailMsg("商品编码不能为空");
                    failMsgRespDtos.add(importItemFailMsgRespDto);
                    continue;
                } else if (importItemInfoDto.getNum() == null) {
                    ImportItemFailMsgRespDto importItemFailMsgRespDto = new ImportItemFailMsgRespDto();
                    CubeBeanUtils.copyProperties(importItemFailMsgRespDto, importItemInfoDto);
                    importItemFailMsgRespDto.setFailMsg("导入商品数量不能为空");
                    failMsgRespDtos.add(importItemFailMsgRespDto);
                    continue;
                }

                ItemInfoRespDto itemInfoRespDto = itemInfoRespDtoMap.get(importItemInfoDto.getCode());
                if (itemInfoRespDto == null) {
                    ImportItemFailMsgRespDto importItemFailMsgRespDto = new ImportItemFailMsgRespDto();
                    CubeBeanUtils.copyProperties(importItemFailMsgRespDto, importItemInfoDto);
                    importItemFailMsgRespDto.setFailMsg("商品编码错误或未上架或未授权或未启售");
                    failMsgRespDtos.add(importItemFailMsgRespDto);
                    continue;
                }

                // 常规订单：检查常规库存
                if (!isDistributor &&
                        (CollectionUtils.isEmpty(itemInfoRespDto.getItemSkuList())
                                || itemInfoRespDto.getItemSkuList().get(0).getBalance() <= 0)) {
                    // Regular orders fail when the item has no SKUs or its first SKU balance is 0
                    // or less. Distributor orders, checked next, only require SKUs.
                    ImportItemFailMsgRespDto importItemFailMsgRespDto = new ImportItemFailMsgRespDto();
                    CubeBeanUtils.copyProperties(importItemFailMsgRespDto, importItemInfoDto);
                    importItemFailMsgRespDto.setFailMsg("商品无库存");
                    failMsgRespDtos.add(importItemFailMsgRespDto);
                    continue;
                }

                // 配送商订单：sku列表为空则无库存
                if (isDistributor && CollectionUtils.isEmpty(itemInfoRespDto.getItemSkuList())) {
                    ImportItemFailMsgRespDto importItemFailMsgRespDto = new ImportItemFailMsgRespDto();
                    CubeBeanUtils.copyProperties(importItemFailMsgRespDto, importItemInfoDto);
                    importItemFailMsgRespDto.setFailMsg("商品无库存");
                    failMsgRespDtos.add(importItemFailMsgRespDto);
                    continue;
                }

                //商品无报价
                if (itemInfoRespDto.getMinPrice() == null || itemInfoRespDto.getMinPrice().compareTo(BigDecimal.ZERO) < 0) {
                    // Only a null or negative min price fails, so 0.00 passes. A first activity
                    // price entry with a null price fails as well.
                    ImportItemFailMsgRespDto importItemFailMsgRespDto = new ImportItemFailMsgRespDto();
                    CubeBeanUtils.copyProperties(importItemFailMsgRespDto, importItemInfoDto);
                    importItemFailMsgRespDto.setFailMsg("商品暂无报价");
                    failMsgRespDtos.add(importItemFailMsgRespDto);
                    continue;
                } else if (CollectionUtils.isNotEmpty(itemInfoRespDto.getActivityPriceList())
                        &&
                        itemInfoRespDto.getActivityPriceList().get(0).getActivityPrice() == null) {
                    ImportItemFailMsgRespDto importItemFailMsgRespDto = new ImportItemFailMsgRespDto();
                    CubeBeanUtils.copyProperties(importItemFailMsgRespDto, importItemInfoDto);
                    importItemFailMsgRespDto.setFailMsg("商品暂无报价");
                    failMsgRespDtos.add(importItemFailMsgRespDto);
                    continue;
                }
                // Repeated codes merge: rows A×2 and A×3 give one entry with importNum 5. Sub
                // types are counted once per code, while both rows still count as successes.
                ItemInfoImportRespDto itemInfoImportRespDto = importItemRespDtoMap.get(importItemInfoDto.getCode());
                if (itemInfoImportRespDto == null) {

                    if (SubTypeEnum.PRODUCT.getType().equals(itemInfoRespDto.getSubType())) {
                        productNum++;
                    } else if (SubTypeEnum.GIFT.getType().equals(itemInfoRespDto.getSubType())) {
                        giftNum++;
                    } else if (SubTypeEnum.MATERIEL.getType().equals(itemInfoRespDto.getSubType())) {
                        materielNum++;
                    }

                    itemInfoImportRespDto = new ItemInfoImportRespDto();
                    CubeBeanUtils.copyProperties(itemInfoImportRespDto, itemInfoRespDto);
                    itemInfoImportRespDto.setImportNum(importItemInfoDto.getNum());

                    importItemRespDtoMap.put(importItemInfoDto.getCode(), itemInfoImportRespDto);

                } else {
                    itemInfoImportRespDto.setImportNum(itemInfoImportRespDto.getImportNum() + importItemInfoDto.getNum());
                }
            }

            // ========== 配送商订单：查询第三方库存系统 ==========
            if (isDistributor && CollectionUtils.isNotEmpty(importItemRespDtoMap.values())) {
                // 提取通过验证的商品编码
                Set<String> tcbjProdNos = importItemRespDtoMap.values().stream()
                        .map(ItemInfoRespDto::getCode)
                        .filter(StringUtils::isNotBlank)
                        .collect(Collectors.toSet());

                // Third-party stock only produces log lines and moves no item to the failure list.
                // An empty map from checkDistributorStock skips the logging.
                if (CollectionUtils.isNotEmpty(tcbjProdNos)) {
                    Map<String, Long> thirdPartyStockMap = checkDistributorStock(
                            orderItemImportReqDto, tcbjProdNos);

                    if (MapUtils.isNotEmpty(thirdPartyStockMap)) {
                        // 记录库存不足的商品（仅日志记录，不阻断流程）
                        for (ItemInfoImportRespDto item : importItemRespDtoMap.values()) {
                            Long thirdPartyStock = thirdPartyStockMap.get(item.getCode());
                            if (thirdPartyStock != null && thirdPartyStock <= 0) {
                                logger.warn("【distributor-order】商品 {} 配送商库存不足，库存数={}",
                                        item.getCode(), thirdPartyStock);
                            } else if (thirdPartyStock == null) {
                                logger.info("【distributor-order】商品 {} 未在第三方库存系统中找到",
                                        item.getCode());
                            }
                        }
                    }
                    logger.info("【distributor-order】配送商订单处理完成，成功商品数={}",
                            importItemRespDtoMap.size());
                }
            }
            // ========== 配送商库存集成结束 ==========

            if (CollectionUtils.isNotEmpty(importItemRespDtoMap.values())) {
                itemInfoImportRespDtoList.addAll(importItemRespDtoMap.values());
            }

            return buildImportItemRespDto(totalImportNum, itemInfoImportRespDtoList, failMsgRespDtos,
                    productNum, giftNum, materielNum);
        }

        // Reached when the depth query returns nothing; every row, including blank-code rows, gets
        // the generic not-found message.
        List<ImportItemFailMsgRespDto> failMsgRespDtos = Lists.newArrayList();
        for (ImportItemInfoDto importItemInfoDto : importItemInfoDtos) {
            ImportItemFailMsgRespDto failMsgRespDto = new ImportItemFailMsgRespDto();
            CubeBeanUtils.copyProperties(failMsgRespDto, importItemInfoDto);
            failMsgRespDto.setFailMsg("商品编码错误或未上架或未授权或未启售");
            failMsgRespDtos.add(failMsgRespDto);
        }

        return buildImportItemRespDto(totalImportNum, itemInfoImportRespDtoList, failMsgRespDtos,
                0, 0, 0);
    }

    private ImportItemRespDto buildImportItemRespDto(Integer totalImportNum,
                                                     List<ItemInfoImportRespDto> itemInfoImportRespDtoList,
                                                     List<ImportItemFailMsgRespDto> failMsgRespDtos,
                                                     Integer productNum, Integer giftNum, Integer materielNum) {
        // Failures are counted per row: 10 rows with 3 failures give succNum 7. A failure file is
        // exported only when there are failures; otherwise its URL is an empty string.
        Integer failNum = failMsgRespDtos.size();
        String failMsgFileUrl = "";
        if (CollectionUtils.isNotEmpty(failMsgRespDtos)) {
            failMsgFileUrl = EasyPoiExportUtil.getExportUrl(
                    failMsgRespDtos,
                    ImportItemFailMsgRespDto.class,
                    null,
                    "代客下单-导入商品失败文件" + DateFormatUtils.format(new Date(), "yyMMddHHmmss"),
                    "xls"
            );
        }
        ImportItemRespDto importItemRespDto = new ImportItemRespDto();
        importItemRespDto.setItemInfoImportRespDtoList(itemInfoImportRespDtoList);
        importItemRespDto.setTotalImportNum(totalImportNum);
        importItemRespDto.setSuccNum(totalImportNum - failNum);
        importItemRespDto.setFailNum(failNum);
        importItemRespDto.setProductNum(productNum);
        importItemRespDto.setGiftNum(giftNum);
        importItemRespDto.setMaterielNum(materielNum);
        importItemRespDto.setFailFileUrl(failMsgFileUrl);
        return importItemRespDto;
    }

    /**
     * 判断是否是配送商订单
     * 通过orderBizType或dealerCode/distributorCreditCode判断
     *
     * @param reqDto 导入请求
     * @return 是否是配送商订单
     */
    private boolean isDistributorOrder(OrderItemImportReqDto reqDto) {
        if (reqDto == null) {
            return false;
        }

        // 方式1：通过orderBizType判断（orderBizType=5为配送商订单）
        if (Integer.valueOf(5).equals(reqDto.getOrderBizType())) {
            logger.info("检测到配送商订单（orderBizType=5）");
            return true;
        }

        // 方式2：通过dealerCode和distributorCreditCode都非空判断
        if (StringUtils.isNotBlank(reqDto.getDistributorCreditCode())
                && StringUtils.isNotBlank(reqDto.getDealerCode())) {
            logger.info("检测到配送商订单（distributorCreditCode={}, dealerCode={}）",
                    reqDto.getDistributorCreditCode(), reqDto.getDealerCode());
            return true;
        }

        return false;
    }

    /**
     * 配送商订单：查询第三方库存系统
     *
     * @param reqDto     导入请求参数，包含distributorCreditCode和dealerCode
     * @param tcbjProdNos 商品编码集合
     * @return 商品编码到库存数的映射表
     */
    private Map<String, Long> checkDistributorStock(OrderItemImportReqDto reqDto,
                                                    Collection<String> tcbjProdNos) {
        // Both codes must be non-blank, otherwise the lookup is skipped with an empty map. Any
        // exception from the helper is logged and also becomes an empty map, so import validation
        // never fails at this step.
        String distributorCreditCode = reqDto.getDistributorCreditCode();
        String dealerCode = reqDto.getDealerCode();

        if (StringUtils.isBlank(distributorCreditCode) || StringUtils.isBlank(dealerCode)) {
            logger.warn("配送商订单缺少第三方库存查询参数：distributorCreditCode={}, dealerCode={}, 跳过第三方库存查询",
                    distributorCreditCode, dealerCode);
            return Collections.emptyMap();
        }

        try {
            logger.info("【distributor-order】查询配送商第三方库存：distributorCreditCode={}, dealerCode={}, 商品数量={}",
                    distributorCreditCode, dealerCode, tcbjProdNos.size());

            Map<String, Long> stockMap = jztProdStockQueryHelper.queryTcbjProdStockMap(
                    distributorCreditCode, dealerCode, tcbjProdNos);

            logger.info("【distributor-order】第三方库存查询结果：{}", stockMap);
            return stockMap;
        } catch (Exception e) {
            logger.error("【distributor-order】配送商第三方库存查询异常，执行优雅降级", e);
            return Collections.emptyMap();
        }
    }

    private void validateParam(OrderItemImportReqDto orderItemImportReqDto) {

        // Checks shop id, customer id and URL in that order, and throws on the first missing one.
        if (orderItemImportReqDto.getShopId() == null) {
            throw new BizException("店铺id不能为空");
        }

        if (orderItemImportReqDto.getCustomerId() == null) {
            throw new BizException("客户id不能为空");
        }

        if (StringUtils.isBlank(orderItemImportReqDto.getUrl())) {
            throw new BizException("文件路径不能为空");
        }

    }


    private InputStream getInputStream(String fileUrl) throws IOException {
        // Validates the URL before opening a plain HTTP connection; the caller closes the returned
        // stream with try-with-resources.
        checkFileUrl(fileUrl);
        URL url = new URL(fileUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        return conn.getInputStream();
    }

    // 只读取文件存储中的文件
    private void checkFileUrl(String fileUrl) {
        // The URL must begin with the storage endpoint followed by "/", and its UTF-8 decoded form
        // must not contain "/..", so an encoded "%2E%2E" segment is rejected too. A null URL, or
        // the bare endpoint without the slash, fails the prefix test.
        if (!StringUtils.startsWith(fileUrl, ossRegistryVo.getEndpoint() + "/") || URLDecoder.decode(fileUrl, StandardCharsets.UTF_8).contains("/..")) {
            throw new BizException("文件路径不是文件存储的地址");
        }
    }

    /**
     * Applies safety stock to the first SKU of each item on a depth page, using the customer found
     * by the request's shop id. No customer, a customer without an id, or no control rules leave
     * balances unchanged; items without a rule are skipped.
     */
    @Override
    public void setItemToInventory(ItemDepthQueryReqDto itemDepthReqDto, List<ItemInfoRespDto> list) {
        List<CustomerRespDto> customerRespDtos = RestResponseHelper.extractData(
                customerApi.queryCustomerRespDto(Collections.singletonList(itemDepthReqDto.getShopId()))
        );
        if (CollectionUtils.isEmpty(customerRespDtos)) {
            logger.info("库存安全管控根据店铺id[{}]未查询到客户信息", itemDepthReqDto.getShopId());
            return;
        }
        CustomerRespDto customerRespDto = customerRespDtos.get(0);
        logger.info("库存安全管控客户信息:{}", JSON.toJSONString(customerRespDto));
        if (null == customerRespDto.getId()) {
            logger.info("库存安全管控根据未查询到客户信息");
            return;
        }
        List<Long> itemIdList = list.stream().map(ItemInfoRespDto::getItemId).collect(Collectors.toList());
        logger.info("库存安全管控==>itemIdList={}", JSON.toJSONString(itemIdList));
        Map<Long, Long> itemToInventoryMap = checkControlRule(itemIdList, customerRespDto.getId());
        if (itemToInventoryMap.isEmpty()) {
            logger.info("根据客户信息和商品信息未查询到库存管控信息");
            return;
        }

        list.forEach(itemInfoRespDto -> {
            Long inventory = itemToInventoryMap.get(itemInfoRespDto.getItemId());
            logger.info("商品id[{}],库存数[{}]", itemInfoRespDto.getItemId(), inventory);
            if (null == inventory) {
                return;
            }
            // Floored at 0: a balance of 5 with safety stock 8 becomes 0.
            long balance = itemInfoRespDto.getItemSkuList().get(0).getBalance() - inventory;
            balance = balance < 0 ? 0 : balance;
            itemInfoRespDto.getItemSkuList().get(0).setBalance(balance);
        });
    }

}
