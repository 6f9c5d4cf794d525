/*
 * Serves item reads and writes for the item center on top of DAS data-access objects. Most reads
 * load one table per step with IN queries, group rows in memory by item id or code, and copy them
 * into response DTOs. Writes create, sync, edit, shelve and unshelve items while keeping each item
 * row and its SKU rows in step. Several lookups go through cacheService under the "item_trade_"
 * prefix with queryTimeout as lifetime; the shelf, edit, sync and stock paths clear those prefixes
 * by pattern once their rows change. Combination items are expanded through bundle rows, either
 * into one output row per sub-item or into a stock figure bounded by the scarcest component.
 * Remote detail pulls first sign a token request and then call buydeemUrl once per item code.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.StrUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.shade.com.google.common.base.Throwables;
import com.aliyun.openservices.shade.com.google.common.collect.Maps;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.SignatureUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.StorageChangeLogStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BranchQueryItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropGroupDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BranchItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirsItemsRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPropRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.BusType;
import com.brasanor.yundt.cube.center.item.api.common.enums.EmPowerStatus;
import com.brasanor.yundt.cube.center.item.api.common.enums.FileType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemConstant;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemSubType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.common.enums.ProductModelTypeEnum;
import com.brasanor.yundt.cube.center.item.api.common.enums.ShelfAddressEnum;
import com.brasanor.yundt.cube.center.item.api.common.enums.Status;
import com.brasanor.yundt.cube.center.item.api.dto.ItemBrandInfo;
import com.brasanor.yundt.cube.center.item.api.dto.ItemExtDto;
import com.brasanor.yundt.cube.center.item.api.dto.ItemExtListInfo;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemAuthExtractCodeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemControlReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemDetailBatchReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEffectiveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtListReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtUpdateBySapReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendOnShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExternalReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemInventoryDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemOffReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemRelationConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSkuSapUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSyncReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemTradeInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.OnShelfAddressReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ShelfExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BdItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BuydeemItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.CombinationItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.DirCategoryRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemAuthExtractCodeRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemBundlesDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemDetailHdRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemEmpowerRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtListRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemListInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemListRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemShelfListRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemSplitRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemTradeRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OrderItemPopularRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.RItemBundleRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ShelfListRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirItemRelationService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemMediasService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IPropService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfIntegralService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.util.ItemStorageUtils;
import com.brasanor.yundt.cube.center.item.biz.base.util.RedisLockUtils;
import com.brasanor.yundt.cube.center.item.biz.service.IItemCategoryService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemChannelService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemEmpowerService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.biz.service.ItemExtShelfService;
import com.brasanor.yundt.cube.center.item.biz.utils.Assert;
import com.brasanor.yundt.cube.center.item.biz.utils.BarcodeUtil;
import com.brasanor.yundt.cube.center.item.biz.utils.HttpUtil;
import com.brasanor.yundt.cube.center.item.dao.base.das.BrandDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.CollectionDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.CollectionItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemBundleRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPropRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.StatDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.StorageChangeLogDas;
import com.brasanor.yundt.cube.center.item.dao.das.CategoryAttributesDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemControlDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemEmpowerDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtRelationComparisonDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemStatisticsDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.CategoryAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemEmpowerEo;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.BrandEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.CollectionItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPropRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StatEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemPropRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StorageChangeLogEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.brasanor.yundt.cube.center.item.dao.vo.ItemRelationRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.OrderItemPopularRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfListRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfQueryReqVo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.primitives.Longs;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.xml.bind.DatatypeConverter;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Item service that reads and writes items and their SKUs through ItemDas and ItemSkuDas, with
 * bundle rows read through RItemBundleDas and a cache in front of queryById.
 *
 * Builds ItemListInfoRespDto lists from items, SKUs, media and bundle relations. Combination items
 * are reported as one row per sub-item, other items as one row each.
 *
 * Item queries and batch writes for item control status, bulk item and SKU import, media, bundles
 * and WMS push status.
 */
@Service
public class ItemExtServiceImpl extends JoinServiceImpl<ItemExtMapper, ItemEo> implements IItemExtService {
    private static Logger logger = LoggerFactory.getLogger(ItemExtServiceImpl.class);

    @Autowired
    private ItemDas itemDas;

    @Autowired
    private ItemExtDas itemExtDas;

    @Autowired
    private ShelfDas shelfDas;


    @Autowired
    private ItemPropRelationDas itemPropRelationDas;

    @Autowired
    private ItemSkuDas itemSkuDas;

    @Autowired
    private ItemPriceDas itemPriceDas;
    /**
     * Same service type as itemAttributesService further down. Both references are kept:
     * queryItemDetailByItemIds loads attributes through this one and queryItemDetail through the
     * other, so a change to either lookup has to be made in both places.
     */
    @Autowired
    private IItemAttributesService iItemAttributesService;

    @Autowired
    private ItemMediasDas itemMediasDas;

    @Autowired
    private DirItemRelationDas dirItemRelationDas;

    @Autowired
    private DirDas dirDas;

    @Resource
    private BrandDas brandDas;
    @Resource
    private IItemEmpowerService itemEmpowerService;

    @Resource
    private ItemExtShelfDas itemExtShelfDas;

    @Resource
    private IItemSkuService itemSkuService;
    @Resource
    private IItemService itemService;
    @Resource
    private IItemShelfService iItemShelfService;

    @Resource
    private IDirService dirService;
    @Resource
    private ItemExtRelationComparisonDas extRelationComparisonDas;

    @Resource
    private ItemBundleRelationDas itemBundleRelationDas;
    @Resource
    private IItemMediasService iItemMediasService;
    @Resource
    private CollectionDas collectionDas;
    @Resource
    private CollectionItemDas collectionItemDas;
    @Resource
    private ItemExtShelfService itemExtShelfService;
    @Resource
    private RItemBundleDas rItemBundleDas;
    @Resource
    private ItemStorageDas itemStorageDas;
    /**
     * Second reference to the attributes service. queryItemDetail uses it when its field string
     * contains "attributes".
     */
    @Resource
    private IItemAttributesService itemAttributesService;
    @Resource
    private IDirItemRelationService dirItemRelationService;
    /**
     * The bean name is resolved from the ralrorix.dg.base.project property with "tcbj" as the
     * fallback prefix. Which ShelfService implementation is injected therefore depends on
     * configuration, not on this class.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;
    @Resource
    private IPropService propService;
    @Resource
    private ICommonsMqService commonsMqService;
    @Autowired
    private Environment environment;
    @Resource
    private IItemCategoryService categoryService;
    /**
     * Shared cache behind queryByIds, queryBySkuId, queryById and both queryItemShelf lookups.
     * Entries live under the "item_trade_" prefix, and write paths drop them with
     * delCacheByPattern so that reads do not serve stale rows.
     */
    @Resource
    private ICacheService cacheService;
    @Resource
    private ItemStorageUtils itemStorageUtils;

    @Resource
    private RedisLockUtils redisLockUtils;

    @Resource
    private ItemStatisticsDas itemStatisticsDas;

    @Resource
    private StatDas statDas;
    @Resource
    private IContext context;
    @Resource
    private ItemEmpowerDas itemEmpowerDas;
    /**
     * Distributed lock used only by saveChangeInventory, keyed by SKU id, so that two stock
     * changes on one SKU do not interleave across instances.
     */
    @Resource
    private ILockService lockService;
    @Resource
    private IItemChannelService iItemChannelService;
    @Resource
    private StorageChangeLogDas storageChangeLogDas;
    @Resource
    private ItemControlDas itemControlDas;
    @Resource
    private CategoryAttributesDas categoryAttributesDas;
    /**
     * Optional bean (required = false), so it may be null. queryItemShelf(ShelfReqDto) checks for
     * null before attaching integral shelf data, and any new caller must do the same.
     */
    @Autowired(required = false)
    private IShelfIntegralService shelfIntegralService;

    /**
     * 热点信息集合 大小
     *
     * This is the page size used for the "stat" forward value, and it defaults to 50.
     *
     * Default of 50 rows when the property is absent. It is passed straight to the popular-item
     * query.
     */
    @Value("${item.popluar.size:50}")
    private Integer POPULAR_SIZE;

    /**
     * The comma-separated property is split into an array, e.g. the default yields five entries.
     *
     * The codes are compared as plain strings, split on commas, with no trimming.
     */
    @Value("#{'${sap.virtual.item:5201,5202,5203,5204,5205}'.split(',')}")
    private String[] virtuals;


    /**
     * Signing key. getAccessToken puts it into the signed parameter string of the token request.
     */
    @Value("${channel.officialmall.appKey:YOUR_APP_KEY}")
    private String appKey;

    /**
     * Secret that getAccessToken passes to SignatureUtil.sign. It is never sent itself; only the
     * resulting signature goes into the URL.
     */
    @Value("${channel.officialmall.appSecret:YOUR_APP_SECRET}")
    private String appSecret;

    /**
     * Token endpoint. getAccessToken appends the signed query string to it.
     */
    @Value("${channel.officialmall.tokenUrl:https://mall-api.example/v1/order/get-token}")
    private String tokenUrl;

    /**
     * Goods-detail endpoint. Every remote pull appends "?goods_sn=" plus the item code and sends
     * the token in an "access-token" header.
     */
    @Value("${channel.officialmall.buydeemUrl:https://mall-api.example/v1/order/get-goods-info}")
    private String buydeemUrl;
    /**
     * 前台展示的商品目录id
     */
    @Value("${item.dir.frontId:1287289350349201415}")
    private Long FRONT_CATEGORY_ID;
    /**
     * 查询结果缓存超时时间
     *
     * Falls back to 300 when item.query.redis.timeout is not configured; it is passed as the
     * lifetime of cached queryById results.
     */
    @Value("${item.query.redis.timeout:300}")
    private Integer queryTimeout;

    /**
     * This defaults to false, which skips all storage lookups in the shelf query.
     *
     * Chooses how getPopularItem handles combination items: true computes a stock figure from the
     * component stock, false only attaches a per-component quantity map.
     */
    @Value("${item.storage.isVirStorage:false}")
    private boolean isVirStorage;


    /**
     * Returns one DTO per input id, in input order. Each id is first looked up in the cache under
     * "queryByIds_<id>"; on a miss the row is read by id, copied and cached for queryTimeout. A
     * list that repeats an id therefore yields repeated DTOs, and each miss costs one query.
     */
    @Override
    public List<ItemRespDto> queryByIds(List<Long> itemIds) {
        List<ItemRespDto> itemRespDtoList = Lists.newArrayList();
        itemIds.forEach(v -> {
            String cacheKey = "queryByIds_" + Long.toString(v);
            // The key includes the id, so entries never collide across items. onShelf, editItem
            // and the sync methods clear the whole "item_trade_" prefix, which drops these entries
            // as well.
            ItemRespDto itemRespDto = cacheService.getCache("item_trade_", cacheKey, ItemRespDto.class);
            if (null != itemRespDto) {
                itemRespDtoList.add(itemRespDto);
            } else {
                // Miss path. A fresh DTO is filled from the row and then stored, so the next call
                // for the same id is served from the cache until the entry expires.
                itemRespDto = new ItemRespDto();
                ItemEo itemEo = itemDas.filter().eq("id", v).one();
                CubeBeanUtils.copyProperties(itemRespDto, itemEo);
                itemRespDtoList.add(itemRespDto);
                cacheService.setCache("item_trade_", cacheKey, itemRespDto, queryTimeout);
            }
        });
        return itemRespDtoList;
    }

    /**
     * Mirrors queryByIds for SKU rows. The key is "queryBySkuId_<id>" under the same prefix, so
     * the same pattern deletes invalidate it.
     */
    @Override
    public List<ItemSkuRespDto> queryBySkuId(List<Long> skuIds) {
        List<ItemSkuRespDto> itemSkuRespDtos = Lists.newArrayList();
        skuIds.forEach(v -> {
            String cacheKey = "queryBySkuId_" + Long.toString(v);
            ItemSkuRespDto itemSkuRespDto = cacheService.getCache("item_trade_", cacheKey, ItemSkuRespDto.class);
            if (null != itemSkuRespDto) {
                itemSkuRespDtos.add(itemSkuRespDto);
            } else {
                itemSkuRespDto = new ItemSkuRespDto();
                // One query per uncached id. A long id list with a cold cache turns into as many
                // SELECTs as there are ids.
                ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("id", v).one();
                CubeBeanUtils.copyProperties(itemSkuRespDto, itemSkuEo);
                itemSkuRespDtos.add(itemSkuRespDto);
                cacheService.setCache("item_trade_", cacheKey, itemSkuRespDto, queryTimeout);
            }
        });
        return itemSkuRespDtos;
    }

    /**
     * Exact match on SKU code with one IN query. Nothing is cached here, and the result follows
     * database order, not the order of skuCodeList.
     */
    @Override
    public List<ItemSkuRespDto> queryBySkuCodeList(List<String> skuCodeList) {
        logger.info("根据skuCode集合查询商品sku信息：{}", JSONObject.toJSONString(skuCodeList));
        List<ItemSkuEo> ItemSkuEoList = itemSkuDas.filter().in("code", skuCodeList).list();
        List<ItemSkuRespDto> itemSkuRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(ItemSkuEoList,itemSkuRespDtoList,ItemSkuRespDto.class);
        return itemSkuRespDtoList;
    }

    /**
     * Finds the shelf row of one SKU in one shop at one shelf address. Cached results are keyed by
     * all three values; for example skuId 7, shopId 1 and address "0" give "queryItemShelf_7_1_0".
     */
    @Override
    public ItemShelfRespDto queryItemShelf(Long skuId, Long shopId, String shelfAddress) {
        String cacheKey = "queryItemShelf_" + Long.toString(skuId) + "_" + Long.toString(shopId) + "_" + shelfAddress;
        ItemShelfRespDto itemShelfRespDto = cacheService.getCache("item_trade_", cacheKey, ItemShelfRespDto.class);
        if (null != itemShelfRespDto) {
            return itemShelfRespDto;
        } else {
            itemShelfRespDto = new ItemShelfRespDto();
            // in() receives single values here, so each condition matches exactly one sku id and
            // one shop id.
            List<ShelfEo> shelfEos = shelfDas.filter().in("sku_id", skuId).
                    in("shop_id", shopId).
                    eq("shelf_address", shelfAddress).list();
            // Only a found row is cached. When nothing matches, an empty DTO is returned and the
            // next call queries the table again.
            if (!CollUtil.isEmpty(shelfEos)) {
                CubeBeanUtils.copyProperties(itemShelfRespDto, shelfEos.get(0));
                cacheService.setCache("item_trade_", cacheKey, itemShelfRespDto, queryTimeout);
            }
            return itemShelfRespDto;
        }
    }

    /**
     * Pages items newest-updated first with the filters from queryCondition, then loads the SKUs
     * of all items on the page in one IN query and attaches them per item. Page metadata is copied
     * from the entity page, except the list itself and navigatepageNums.
     */
    @Override
    public PageInfo<ItemRespDto> queryByPage(ItemQueryConditionReqDto itemQueryConditionReqDto, Integer pageNum, Integer pageSize) {
        // Sorting is set before queryCondition adds filters, so the page order is always by
        // update_time descending, whatever the request contains.
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        this.queryCondition(sqlFilters, itemQueryConditionReqDto);
        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(pageNum, pageSize);
        final PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();

        // "list" and "navigatepageNums" are excluded because the list is rebuilt as DTOs below;
        // the page-number array is left unset.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
        if (CollUtil.isEmpty(dtoList)) {
            return dtoPageInfo;
        }

        // An empty page returns earlier, so this IN list is never empty when it reaches the SKU
        // query.
        List<Long> itemIds = dtoList.stream().map(ItemRespDto::getId).collect(Collectors.toList());
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("item_id", itemIds).list();// 根据SPU查商品的SKU
        // Groups the SKU rows by item id. One item with two SKUs, for example, maps to a
        // two-element list.
        Map<Long, List<ItemSkuEo>> itemSkuEoListMap = itemSkuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
        dtoList.stream().forEach(v -> {
            List<ItemSkuRespDto> skuRespDtos = new ArrayList<>();
            // The map is empty only when no item on the page has any SKU. In that case every item
            // keeps its own name as itemName.
            if (!CollUtil.isEmpty(itemSkuEoListMap)) {
                List<ItemSkuEo> skuEoList = itemSkuEoListMap.get(v.getId());
                CubeBeanUtils.copyCollection(skuRespDtos, skuEoList, ItemSkuRespDto.class);
                v.setItemSkuList(skuRespDtos);
                // With SKUs present, the first SKU's name replaces both itemName and name. This
                // keeps the list showing SKU naming when the two names differ.
                v.setItemName(!CollUtil.isEmpty(skuEoList) ? skuEoList.get(0).getName() : v.getName());
                v.setName(!CollUtil.isEmpty(skuEoList) ? skuEoList.get(0).getName() : v.getName());
            } else {
                v.setItemName(v.getName());
            }

            // itemCode and itemId are mirrors of code and id, filled for callers that read the
            // item-prefixed fields.
            v.setItemCode(v.getCode());
            v.setItemId(v.getId());
        });

        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * 查询条件
     *
     * @param sqlFilters
     * @param itemQueryConditionReqDto
     */
    private void queryCondition(ExtQueryChainWrapper<ItemEo> sqlFilters, ItemQueryConditionReqDto itemQueryConditionReqDto) {
        // code and itemCode both add a LIKE on the same column. If both are given, a row has to
        // contain both strings.
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getCode())) {
            sqlFilters.like("code", "%" + itemQueryConditionReqDto.getCode() + "%");
        }
        // The value is wrapped in % on both sides, so "A1" matches any code containing "A1".
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getItemCode())) {
            sqlFilters.like("code", "%" + itemQueryConditionReqDto.getItemCode() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getName())) {
            sqlFilters.like("name", "%" + itemQueryConditionReqDto.getName() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getItemName())) {
            sqlFilters.like("name", "%" + itemQueryConditionReqDto.getItemName() + "%");
        }
        if(CollectionUtil.isNotEmpty(itemQueryConditionReqDto.getCodes())) {
            sqlFilters.in("code", itemQueryConditionReqDto.getCodes());
        }
        // dirPrefixId, dirId and backDirId each pass a single value to in(). dirId and backDirId
        // both filter dir_id, so giving both with different values matches nothing.
        if(itemQueryConditionReqDto.getDirPrefixId() != null) {
            sqlFilters.in("dir_prefix_id", itemQueryConditionReqDto.getDirPrefixId());
        }
        if(itemQueryConditionReqDto.getDirId() != null) {
            sqlFilters.in("dir_id", itemQueryConditionReqDto.getDirId());
        }
        if(itemQueryConditionReqDto.getBackDirId() != null) {
            sqlFilters.in("dir_id", itemQueryConditionReqDto.getBackDirId());
        }
        // The update-time window is half-open: ge on the start and lt on the end. A begin of "D1"
        // and an end of "D2" include D1 and exclude D2 itself; the create-time window below is
        // closed on both ends.
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getUpdateBeginTime())) {
            sqlFilters.ge("update_time", itemQueryConditionReqDto.getUpdateBeginTime());
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getUpdateEndTime())) {
            sqlFilters.lt("update_time", itemQueryConditionReqDto.getUpdateEndTime());
        }
        // The product class and code filters are independent contains-matches on their own
        // columns, and every supplied value narrows the result further.
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdLargeClass())) {
            sqlFilters.like("prod_large_class", "%" + itemQueryConditionReqDto.getProdLargeClass() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdLargeCode())) {
            sqlFilters.like("prod_large_code", "%" + itemQueryConditionReqDto.getProdLargeCode() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdSecClassify())) {
            sqlFilters.like("prod_sec_classify", "%" + itemQueryConditionReqDto.getProdSecClassify() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdSecCode())) {
            sqlFilters.like("prod_sec_code", "%" + itemQueryConditionReqDto.getProdSecCode() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdThrClassify())) {
            sqlFilters.like("prod_thr_classify", "%" + itemQueryConditionReqDto.getProdThrClassify() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdThrCode())) {
            sqlFilters.like("prod_thr_code", "%" + itemQueryConditionReqDto.getProdThrCode() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdClassCode())) {
            sqlFilters.like("prod_class_code", "%" + itemQueryConditionReqDto.getProdClassCode() + "%");
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getProdClassName())) {
            sqlFilters.like("prod_class_name", "%" + itemQueryConditionReqDto.getProdClassName() + "%");
        }
        // itemCodeList is an exact IN on code and combines with any code LIKE above, so a row has
        // to satisfy both.
        if(!CollUtil.isEmpty(itemQueryConditionReqDto.getItemCodeList())) {
            sqlFilters.in("code", itemQueryConditionReqDto.getItemCodeList());
        }

        // For forward "add", items already on line or off shelf are excluded. Type filtering for
        // "add" then comes from the final else branch below, because "add" matches none of the
        // named forwards.
        if ("add".equals(itemQueryConditionReqDto.getForward())) {
            sqlFilters.ne("status", ItemStatus.ON_LINE.getStatus());
            sqlFilters.ne("status", ItemStatus.OFF_SHELF.getStatus());
        }
        // forward selects the type whitelist. "plantform" allows general, combination, virtual and
        // gift items regardless of status; the branches below add status or different type sets.
        if ("plantform".equals(itemQueryConditionReqDto.getForward())) {
            List<Integer> types = new ArrayList<>();
            types.add(ItemType.GENERAL_ITEM.getStatus());
            types.add(ItemType.COMB_ITEM.getStatus());
            types.add(ItemType.V_ITEM.getStatus());
            types.add(ItemType.GIF_ITEM.getStatus());
            sqlFilters.in("type", types);
        } else if ("statistics".equals(itemQueryConditionReqDto.getForward()) || "expenses".equals(itemQueryConditionReqDto.getForward())) {
            sqlFilters.eq("status", ItemStatus.ON_LINE.getStatus());
            List<Integer> types = new ArrayList<>();
            types.add(ItemType.GENERAL_ITEM.getStatus());
            types.add(ItemType.COMB_ITEM.getStatus());
            types.add(ItemType.V_ITEM.getStatus());
            types.add(ItemType.GIF_ITEM.getStatus());
            sqlFilters.in("type", types);
        } else if ("oms".equals(itemQueryConditionReqDto.getForward())) {
            if(Objects.equals("1",itemQueryConditionReqDto.getInclueGroupFlag())){
                List<Integer> types = new ArrayList<>();
                types.add(ItemType.GENERAL_ITEM.getStatus());
                types.add(ItemType.PROD_ITEM.getStatus());
                types.add(ItemType.COMB_ITEM.getStatus());
                types.add(ItemType.V_ITEM.getStatus());
                types.add(ItemType.GIF_ITEM.getStatus());
                sqlFilters.in("type", types);
            }else {
                // Only the exact string "1" counts as set. Null, "0" or any other value all take
                // this branch.
                sqlFilters.eq("type",ItemType.GENERAL_ITEM.getStatus());
            }
        }else {
            // Default branch for every other forward, "add" included. Flag "1" again selects the
            // five-type list before forward is examined any further.
            if(Objects.equals("1",itemQueryConditionReqDto.getInclueGroupFlag())){
                    List<Integer> types = new ArrayList<>();
                    types.add(ItemType.GENERAL_ITEM.getStatus());
                    types.add(ItemType.PROD_ITEM.getStatus());
                    types.add(ItemType.COMB_ITEM.getStatus());
                    types.add(ItemType.V_ITEM.getStatus());
                    types.add(ItemType.GIF_ITEM.getStatus());
                    sqlFilters.in("type", types);
            }else{
                // For "common", request types win when given; otherwise general, combination and
                // gift types are used, which leaves out virtual and PROD_ITEM types.
                if ("common".equals(itemQueryConditionReqDto.getForward())) {
                    if (CollectionUtil.isNotEmpty(itemQueryConditionReqDto.getTypes())) {
                        List<Integer> types = itemQueryConditionReqDto.getTypes();
                        sqlFilters.in("type", types);
                    } else {
                        List<Integer> types = new ArrayList<>();
                        types.add(ItemType.GENERAL_ITEM.getStatus());
                        types.add(ItemType.COMB_ITEM.getStatus());
                        types.add(ItemType.GIF_ITEM.getStatus());
                        sqlFilters.in("type", types);
                    }
                } else {
                    // For any other forward, request types are used when given; otherwise every
                    // type except combination is allowed.
                    if (CollectionUtil.isNotEmpty(itemQueryConditionReqDto.getTypes())) {
                        sqlFilters.in("type", itemQueryConditionReqDto.getTypes());
                    } else {
                        // ne() only removes combination rows, so PROD_ITEM, virtual and gift items
                        // all stay in this default view.
                        sqlFilters.ne("type", ItemType.COMB_ITEM.getStatus());
                    }
                }
            }
        }
        if (StringUtils.isNotBlank(itemQueryConditionReqDto.getDisplayName())) {
            sqlFilters.like("display_name", "%" + itemQueryConditionReqDto.getDisplayName() + "%");
        }

        // in() receives a single value here, so this behaves as an equality filter on
        // product_model.
        if (Objects.nonNull(itemQueryConditionReqDto.getProductModel())) {
            sqlFilters.in("product_model", itemQueryConditionReqDto.getProductModel());
        }
        if (Objects.nonNull(itemQueryConditionReqDto.getItemCategory())) {
            // Unlike the text filters above, no % is added here. Whatever wildcards the matching
            // needs come only from the value itself or from the wrapper.
            sqlFilters.like("item_category", itemQueryConditionReqDto.getItemCategory());
        }
        if (Objects.nonNull(itemQueryConditionReqDto.getGasClass())) {
            sqlFilters.in("gas_class", itemQueryConditionReqDto.getGasClass());
        }
        // The create-time window is closed: ge on the start and le on the end, so rows created at
        // exactly the end value are included.
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getCreateBeginTime())) {
            sqlFilters.ge("create_time", itemQueryConditionReqDto.getCreateBeginTime());
        }
        if(StringUtils.isNotBlank(itemQueryConditionReqDto.getCreateEndTime())) {
            sqlFilters.le("create_time", itemQueryConditionReqDto.getCreateEndTime());
        }
        // Builds one parenthesised OR group, so any single matching sale group is enough, while
        // the group as a whole is ANDed with the other filters. For ["A","B"] the fragment is "(
        // sale_group like {0} or sale_group like {1})" with "%A%" and "%B%".
        List<String> saleGroups = itemQueryConditionReqDto.getSaleGroups();
        if(CollectionUtil.isNotEmpty(saleGroups)){
            StringBuilder sql = new StringBuilder();
            // sale group values are bound as parameters, not concatenated into the SQL
            Object[] params = new Object[saleGroups.size()];
            sql.append(" ( ");
            // maxIndex stops the " or " separator after the last entry, so the closing parenthesis
            // follows a condition and not a dangling operator.
            int maxIndex = saleGroups.size()-1;
            for (int i = 0; i < saleGroups.size(); i++) {
                // Placeholders are numbered from the loop index, so position i in the fragment
                // lines up with params[i].
                sql.append(" sale_group like {" + i + "}");
                params[i] = "%" + saleGroups.get(i) + "%";
                if(i<maxIndex){
                    sql.append(" or ");
                }
            }
            sql.append(")");
            // apply() appends the fragment with its parameters to the same wrapper, and it is
            // ANDed with everything queryCondition added before it.
            sqlFilters.apply(sql.toString(), params);
        }
    }

    /**
     * Looks up a single SKU by exact code with one(). The returned DTO is always a new object,
     * filled from whatever row one() yields.
     */
    @Override
    public ItemSkuRespDto querySkuByCode(String code) {
        ItemSkuRespDto skuRespDto = new ItemSkuRespDto();
        ExtQueryChainWrapper<ItemSkuEo> sqlFilters = itemSkuDas.filter();
        sqlFilters.eq("code", code);
        ItemSkuEo itemSkuEo = sqlFilters.one();
        DtoHelper.eo2Dto(itemSkuEo,skuRespDto);
        return skuRespDto;
    }

    /**
     * Despite the parameter name, the contains-match runs on the item table's code column, not on
     * SKU codes. Results are paged newest-updated first.
     */
    @Override
    public PageInfo<ItemRespDto> queryItemBySkuCode(String skuCode,Integer pageNum, Integer pageSize) {
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        // The code is wrapped in % on both sides, so a partial code finds every item code
        // containing it.
        sqlFilters.like("code", "%" + skuCode + "%");
        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(pageNum, pageSize);
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo();

        //数据复制
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo,"list","navigatepageNums");
        List<ItemRespDto> dtoList = new ArrayList<>();
        //集合EO转DTO
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Exact match on item codes. Combination items additionally get their sub-items attached as
     * sonItems through setSonItem.
     */
    @Override
    public List<ItemRespDto> exectQueryBySkuCode(List<String> skuCodes) {
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        sqlFilters.in("code", skuCodes);
        List<ItemEo> itemEoList = sqlFilters.list();
        List<ItemRespDto> dtoList = new ArrayList<>();
        //集合EO转DTO
        DtoHelper.eoList2DtoList(itemEoList, dtoList, ItemRespDto.class );
        //处理子组合商品
        List<Long> itemIds =dtoList.stream()
                .filter(i-> Objects.equals(ItemType.COMB_ITEM.getStatus(),i.getType()))
                .map(ItemRespDto::getId)
                .collect(Collectors.toList());
        // With no items found, the DTO list is empty and is returned as is, before any bundle
        // query runs.
        if(CollUtil.isEmpty(itemEoList)) {
            return dtoList;
        }
        // Bundle rows are loaded only when at least one combination item is present, which saves
        // the query for plain item lists.
        if(!CollUtil.isEmpty(itemIds)){
            setSonItem(dtoList,itemIds);
        }
        return dtoList;
    }

    /**
     * Inserts a single item row as copied from the request, with no validation and no SKU. The id
     * is read from the entity after the insert.
     */
    @Override
    public Long addItemExt(ItemExtReqDto addReqDto) {
        ItemEo itemExtEo = new ItemEo();
        DtoHelper.dto2Eo(addReqDto, itemExtEo);
        itemDas.insert(itemExtEo);
        return itemExtEo.getId();
    }


    /**
     * Creates an item together with one SKU and its media inside one transaction. checkParam first
     * rejects a missing or already used code, so codes stay unique for items created this way.
     */
    @Override
    @Transactional
    public Long createItemExt(ItemExtDto addReqDto) {
        //验证参数正确性
        ItemEo itemExtEo = new ItemEo();
        // Validation runs before any insert, so a duplicate code fails without writing anything.
        checkParam (addReqDto);
        DtoHelper.dto2Eo(addReqDto,itemExtEo);
        // Only the string "1" makes the item virtual; null or any other value stores false rather
        // than leaving the field unset.
        if(Objects.equals("1",addReqDto.getVitrual())){
            itemExtEo.setVitrual(true);
        }else {
            itemExtEo.setVitrual(false);
        }
        // Items created here are always general, material items, whatever type the request
        // carries.
        itemExtEo.setType(ItemType.GENERAL_ITEM.getStatus());
        itemExtEo.setSubType(ItemSubType.MATERIAL_ITEM.getStatus());
        itemDas.insert(itemExtEo);

        ItemSkuEo itemSkuEo = new ItemSkuEo();
        DtoHelper.dto2Eo(addReqDto,itemSkuEo);
        // A single weightUnit in the request sets both the gross and the net weight unit of the
        // SKU.
        if(Objects.nonNull(addReqDto.getWeightUnit())) {
            itemSkuEo.setGrossWeightUnit(addReqDto.getWeightUnit());
            itemSkuEo.setNetWeightUnit(addReqDto.getWeightUnit());
        }
        // The SKU is linked to the item id produced by the insert above, so the two inserts must
        // stay in this order.
        itemSkuEo.setItemId(itemExtEo.getId());
        // attr is set to an empty string, not left null. BatchCheckAndInsert sets "1" instead when
        // nothing was copied.
        itemSkuEo.setAttr("");
        itemSkuDas.insert(itemSkuEo);
        // medias
        addItemMedias(addReqDto.getMedias(), itemExtEo.getId(), itemSkuEo.getId());

        return itemExtEo.getId();
    }

    @Override
    @Transactional
    public void batchCreateItemExt(List<ItemExtDto> addReqDtos) {
        // An empty or null list is rejected before any query. The per-entry code check then
        // happens inside BatchCheckAndInsert.
        Assert.notEmpty(addReqDtos, ItemExtExceptionCode.METHOD_PARAM_EMPTY);
        //验证参数正确性
       BatchCheckAndInsert(addReqDtos);
    }

    /**
     * Copies the request and writes it with updateSelective. No existence check happens first, and
     * the cache is not cleared.
     */
    @Override
    public void modifyItemExt(ItemExtReqDto modifyReqDto) {
        ItemEo itemExtEo = new ItemEo();
        DtoHelper.dto2Eo(modifyReqDto, itemExtEo);
        itemDas.updateSelective(itemExtEo);
    }

    /**
     * Logically deletes each id in a comma-separated string; for example "11,12" deletes 11, then
     * 12. A segment that is not a number makes Long.valueOf throw, and rollbackFor =
     * Exception.class then undoes the deletions already done in this call.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItemExt(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            itemDas.logicDeleteById(Long.valueOf(id));
        }
    }


    /**
     * Builds the trade view of one item: the item, its first SKU and all bundle rows. The result
     * is cached under "queryById_<id>", and a cached entry is used only if it still contains
     * itemRespDto.
     */
    @Override
    public ItemTradeRespDto queryById(Long id) {
        //商品缓存
        String cacheKey = "queryById_"+Long.toString(id);
        // The null check on the nested item DTO means an entry stored without an item is treated
        // as a miss and rebuilt.
        ItemTradeRespDto tradeRespDto = cacheService.getCache("item_trade_", cacheKey, ItemTradeRespDto.class);
        if(null!=tradeRespDto&&null!=tradeRespDto.getItemRespDto()){
            return tradeRespDto;
        }
        ItemTradeRespDto itemTradeRespDto = new ItemTradeRespDto();
        ItemEo itemEo = itemDas.selectByPrimaryKey(id);
        ItemRespDto itemRespDto = new ItemRespDto();
        DtoHelper.eo2Dto(itemEo, itemRespDto);
        // All SKUs are read, but only the first is placed in the trade DTO. Items with several
        // SKUs expose just that one here.
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().eq("item_id", id).list();
        List<ItemSkuRespDto> skuRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemSkuEoList, skuRespDtoList, ItemSkuRespDto.class);
        List<RItemBundleRespDto> bundleRespDtos = Lists.newArrayList();
        // Bundle rows are copied as they are. For a non-combination item this list is usually
        // empty, and it is still cached.
        List<RItemBundleEo> bundleEoList = rItemBundleDas.filter().eq("item_id", id).list();
        CubeBeanUtils.copyCollection(bundleRespDtos,bundleEoList,RItemBundleRespDto.class);
        itemTradeRespDto.setItemRespDto(itemRespDto);
        // With no SKU rows, itemSkuRespDto is null rather than an empty DTO, so callers have to
        // check for null.
        itemTradeRespDto.setItemSkuRespDto(!CollUtil.isEmpty(skuRespDtoList)?skuRespDtoList.get(0):null);
        itemTradeRespDto.setBundleRespDtos(bundleRespDtos);
        // Cached for queryTimeout. The shelf, edit and sync paths clear "item_trade_" by pattern,
        // which evicts this entry too.
        if(null!=itemTradeRespDto&&null!=itemTradeRespDto.getItemRespDto()){
            cacheService.setCache("item_trade_", cacheKey, itemTradeRespDto, queryTimeout);
        }

        return itemTradeRespDto;
    }

    /**
     * Returns one page of shelf rows plus three counters over the same filters: all shelved items,
     * on-shelf items and off-shelf items. The page query runs first; the counters reuse the same
     * query VO afterwards with typeFlag and status changed.
     */
    @Override
    public ItemShelfListRespDto queryShelfPage(ItemShelfQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        ItemShelfListRespDto itemListInfo = new ItemShelfListRespDto();
        ShelfQueryReqVo reqVo = new ShelfQueryReqVo();
        // The request is copied field by field into the DAO query object; saleGroup is then set
        // explicitly.
        CubeBeanUtils.copyProperties(reqVo, queryReqDto, new String[]{});
        reqVo.setSaleGroup(queryReqDto.getSaleGroup());

        // When activitySearch is true, typeFlag "trade" is passed to the page query. The counters
        // later override it with "list".
        if (Objects.nonNull(queryReqDto.getActivitySearch()) && queryReqDto.getActivitySearch()) {
            reqVo.setTypeFlag("trade");
        }
            // Paging happens in the DAO query. The DTO page below takes its metadata from it,
            // except the list and the page-number array.
            PageInfo<ShelfListRespVo> shelfListRespVoPageInfo = itemExtShelfDas.queryShelfPage(reqVo, pageNum, pageSize);
            PageInfo<ShelfListRespDto> shelfPageInfo = new PageInfo<>();
            CubeBeanUtils.copyProperties(shelfPageInfo, shelfListRespVoPageInfo, new String[]{"list", "navigatepageNums"});
            // Bundle details are looked up only for rows on this page, in one batch through
            // queryBundles.
            if (!CollUtil.isEmpty(shelfListRespVoPageInfo.getList())) {
                List<Long> itemIds = null;
                //活动查询时取商品、组合商品、赠品，否则只取组合商品
                if (Objects.nonNull(queryReqDto.getActivitySearch()) && queryReqDto.getActivitySearch()) {
                    // Activity search asks for bundle details of combination, general and gift
                    // rows; otherwise only combination rows do. Note that queryBundles throws when
                    // a non-empty id list matches no item at all.
                    itemIds = shelfListRespVoPageInfo.getList().stream().filter(i -> ItemType.COMB_ITEM.getStatus() == i.getType()
                            || ItemType.GENERAL_ITEM.getStatus() == i.getType() || ItemType.GIF_ITEM.getStatus() == i.getType()).map(ShelfListRespVo::getItemId).collect(Collectors.toList());
                    logger.info("ActivitySearch==true，过滤出商品、组合商品、赠品这3种类型的itemId：{}", JSON.toJSONString(itemIds));
                } else {
                    //处理组合商品
                    itemIds = shelfListRespVoPageInfo.getList().stream().filter(i -> ItemType.COMB_ITEM.getStatus() == i.getType()).map(ShelfListRespVo::getItemId).collect(Collectors.toList());
                    logger.info("ActivitySearch==false，只过滤出组合商品类型的itemId：{}", JSON.toJSONString(itemIds));
                }
                // queryBundles returns an empty list for an empty id list, so a page without
                // matching types produces an empty map and no exception.
                List<ItemBundlesDetailRespDto> bundlesDetailRespDtos = queryBundles(itemIds);
                // Groups the detail rows by parent item id, so each shelf row picks up only its
                // own components.
                Map<Long, List<ItemBundlesDetailRespDto>> detailRespDtoMap = bundlesDetailRespDtos.stream().collect(Collectors.groupingBy(ItemBundlesDetailRespDto::getItemId));
                List<ShelfListRespDto> shelfListRespDtoList = shelfListRespVoPageInfo.getList().stream().map(v -> {
                    ShelfListRespDto respDto = new ShelfListRespDto();
                    CubeBeanUtils.copyProperties(respDto, v, new String[]{});
                    if (!CollUtil.isEmpty(detailRespDtoMap)) {
                        // Rows of items that have no details get null bundle lists, because get()
                        // on the map returns null.
                        respDto.setBundlesDetailRespDtos(detailRespDtoMap.get(v.getItemId()));
                    }
                    // The VO holds sale groups as one ";"-separated string; for example "A;B"
                    // becomes ["A","B"].
                    if (StrUtil.isNotBlank(v.getSaleGroup())) {
                        respDto.setSaleGroup(Arrays.asList(v.getSaleGroup().split(";")));
                    }
                    return respDto;
                }).collect(Collectors.toList());
                shelfPageInfo.setList(shelfListRespDtoList);
            }
            itemListInfo.setPageInfo(shelfPageInfo);
            Integer totalNum = 0;
            Integer onShelfNum = 0;
            Integer offShelfNum = 0;

            // From here on reqVo is reused for counting. typeFlag "list" replaces any "trade"
            // value set above, and status is switched between null, 1 and 2 in turn.
            reqVo.setTypeFlag("list");
            reqVo.setStatus(null);
            // Counts are the sizes of the returned lists, so each counter loads all matching rows
            // rather than running a COUNT query.
            totalNum = itemExtShelfDas.countShelfItem(reqVo).size();
            reqVo.setStatus(1);
            // Status 1 is sent for the on-shelf counter and status 2 for the off-shelf counter
            // below.
            onShelfNum = itemExtShelfDas.countShelfItem(reqVo).size();
            reqVo.setStatus(2);
            // The three counts use the same filters apart from status. totalNum is therefore at
            // least onShelfNum plus offShelfNum whenever no other status values exist.
            offShelfNum = itemExtShelfDas.countShelfItem(reqVo).size();

            itemListInfo.setTotalNum(totalNum);
            itemListInfo.setOnShelfNum(onShelfNum);
            itemListInfo.setOffShelfNum(offShelfNum);
            return itemListInfo;
    }

    /**
     * Builds the back-office detail of one item: the item fields, directory names, the SKU list
     * with the first SKU's barcode, and all media. It throws NON_EXIST_ITEM when no item has that
     * id.
     */
    @Override
    public BdItemDetailRespDto getItemDetail(Long itemId) {
        BdItemDetailRespDto detailRespDto = new BdItemDetailRespDto();

        // filter().one() by id. A missing row is handled just below by throwing, so the rest of
        // the method can assume itemEo is non-null.
        ItemEo itemEo = itemDas.filter().eq("id", itemId).one();
        // Failing early here keeps the later directory, SKU and media queries from running for an
        // unknown id.
        if (itemEo == null) {
            throw new BizException(ItemExceptionCode.NON_EXIST_ITEM.getCode(), ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }

        //商品信息
        CubeBeanUtils.copyProperties(detailRespDto, itemEo, new String[]{});

        detailRespDto.setItemCode(itemEo.getCode());
        detailRespDto.setItemName(itemEo.getName());
        detailRespDto.setItemId(itemEo.getId());
        detailRespDto.setId(itemEo.getId());
        // Converts the boolean flag to "1" or "0"; null is reported as "0", the same as false.
        if(Objects.nonNull(itemEo.getVitrual()) && itemEo.getVitrual()){
            detailRespDto.setVitrual("1");
        }else{
            detailRespDto.setVitrual("0");
        }
        detailRespDto.setProdLargeClass(itemEo.getProdLargeClass());
        detailRespDto.setProdLargeCode(itemEo.getProdLargeCode());
        detailRespDto.setProdSecClassify(itemEo.getProdSecClassify());
        detailRespDto.setProdSecCode(itemEo.getProdSecCode());
        detailRespDto.setProdThrClassify(itemEo.getProdThrClassify());
        detailRespDto.setProdThrCode(itemEo.getProdThrCode());
        detailRespDto.setProdClassName(itemEo.getProdClassName());
        detailRespDto.setProdClassCode(itemEo.getProdClassCode());
        detailRespDto.setAccountingCategoryCode(itemEo.getAccountingCategoryCode());
        detailRespDto.setAccountingCategoryName(itemEo.getAccountingCategoryName());

        //商品目录
        DirEo dirEo = dirDas.filter().eq("id", itemEo.getDirId()).one();
        // The directory name is null when the dir row is missing, and the request still succeeds.
        detailRespDto.setDirId(itemEo.getDirId());
        detailRespDto.setDirName(dirEo != null ? dirEo.getName() : null);
        // dirLevel is stored as a comma-joined id path; for example "10,20,30" becomes
        // ["10","20","30"]. Null stays null.
        detailRespDto.setDirIds(itemEo.getDirLevel() != null ? Arrays.asList(itemEo.getDirLevel().split(",")) : null);

        detailRespDto.setDirPrefixId(itemEo.getDirPrefixId());
        // A second directory lookup, this time for the prefix directory, handled the same way as
        // the back directory above.
        DirEo dirPrefixEo = dirDas.filter().eq("id", itemEo.getDirPrefixId()).one();
        detailRespDto.setDirPrefixId(itemEo.getDirPrefixId());
        detailRespDto.setDirPrefixName(dirPrefixEo != null ? dirPrefixEo.getName() : null);
        // The prefix path is split on commas like dirLevel, e.g. "5,6" gives ["5","6"].
        detailRespDto.setDirPrefixIds(itemEo.getDirPrefixLevel() != null ? Arrays.asList(itemEo.getDirPrefixLevel().split(",")) : null);

        //sku信息
        List<ItemSkuRespDto> skuExtRespDtos = new ArrayList<>();
        // All SKUs of the item are listed; only the first SKU supplies the top-level barCode.
        List<ItemSkuEo> skuEoList = itemSkuDas.filter().eq("item_id", itemEo.getId()).list();
        DtoHelper.eoList2DtoList(skuEoList, skuExtRespDtos, ItemSkuRespDto.class);
        detailRespDto.setSkuExtRespDtos(skuExtRespDtos);
        // Without SKUs, barCode stays unset while skuExtRespDtos is an empty list.
        if (!CollUtil.isEmpty(skuExtRespDtos)) {
            ItemSkuRespDto skuRespDto = skuExtRespDtos.get(0);
            //条形码
            detailRespDto.setBarCode(skuRespDto.getBarCode());
        }
        //商品媒体信息
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter().eq("item_id", itemEo.getId()).list();
        // Every media row of the item is returned, of any file type, in the order the database
        // gives.
        List<ItemMediasRespDto> itemMediasDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemMediasDtoList, itemMediasEoList, ItemMediasRespDto.class);
        detailRespDto.setMedias(itemMediasDtoList);

        return detailRespDto;
    }

    /**
     * Same assembly as getItemDetail for a different response type. Virtual flag goes into
     * vitrualVaule, and dirId and id are not set explicitly, only by the property copy.
     */
    @Override
    public ItemDetailHdRespDto hdQueryItemDetail(Long itemId) {
        ItemDetailHdRespDto detailRespDto = new ItemDetailHdRespDto();

        ItemEo itemEo = itemDas.filter().eq("id", itemId).one();
        if (itemEo == null) {
            throw new BizException(ItemExceptionCode.NON_EXIST_ITEM.getCode(), ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }

        //商品信息
        CubeBeanUtils.copyProperties(detailRespDto, itemEo, new String[]{});

        detailRespDto.setItemCode(itemEo.getCode());
        detailRespDto.setItemName(itemEo.getName());
        detailRespDto.setItemId(itemEo.getId());
        // null or false gives "0", true gives "1", the same mapping as in getItemDetail.
        if(Objects.nonNull(itemEo.getVitrual()) && itemEo.getVitrual()){
            detailRespDto.setVitrualVaule("1");
        }else{
            detailRespDto.setVitrualVaule("0");
        }

        //商品目录
        DirEo dirEo = dirDas.filter().eq("id", itemEo.getDirId()).one();
        // A missing directory row results in a null name rather than an error.
        detailRespDto.setDirName(dirEo != null ? dirEo.getName() : null);
        detailRespDto.setDirIds(itemEo.getDirLevel() != null ? Arrays.asList(itemEo.getDirLevel().split(",")) : null);
        // Prefix directory lookup; prefix ids are split from dirPrefixLevel on commas.
        DirEo dirPrefixEo = dirDas.filter().eq("id", itemEo.getDirPrefixId()).one();
        detailRespDto.setDirPrefixName(dirPrefixEo != null ? dirPrefixEo.getName() : null);
        detailRespDto.setDirPrefixIds(itemEo.getDirPrefixLevel() != null ? Arrays.asList(itemEo.getDirPrefixLevel().split(",")) : null);

        //sku信息
        List<ItemSkuRespDto> skuExtRespDtos = new ArrayList<>();
        List<ItemSkuEo> skuEoList = itemSkuDas.filter().eq("item_id", itemEo.getId()).list();
        DtoHelper.eoList2DtoList(skuEoList, skuExtRespDtos, ItemSkuRespDto.class);
        detailRespDto.setSkuExtRespDtos(skuExtRespDtos);
        // barCode is taken only from the first SKU, as in getItemDetail.
        if (!CollUtil.isEmpty(skuExtRespDtos)) {
            ItemSkuRespDto skuRespDto = skuExtRespDtos.get(0);
            //条形码
            detailRespDto.setBarCode(skuRespDto.getBarCode());
        }
        //商品媒体信息
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter().eq("item_id", itemEo.getId()).list();
        List<ItemMediasRespDto> itemMediasDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemMediasDtoList, itemMediasEoList, ItemMediasRespDto.class);
        detailRespDto.setMedias(itemMediasDtoList);

        return detailRespDto;
    }

    /**
     * Returns items with their media attached, filling itemId, itemCode and itemName from id, code
     * and name. An empty id list throws METHOD_PARAM_EMPTY; ids that match nothing simply drop
     * out.
     */
    @Override
    public List<ItemRespDto> queryItemDetails(List<Long> itemIds) {
        // Rejecting empty input here also keeps an empty IN list from reaching the query.
        if (CollUtil.isEmpty(itemIds)) throw new BizException(ItemExtExceptionCode.METHOD_PARAM_EMPTY.getCode(), ItemExtExceptionCode.METHOD_PARAM_EMPTY.getMsg());
        List<ItemEo> itemEoList = itemDas.filter().in("id", itemIds).list();
        // Returns an empty list when none of the ids exist, so callers get a list rather than an
        // exception.
        if (CollUtil.isEmpty(itemEoList)) return new ArrayList<>();
        List<Long> ids = itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        // Media are queried with the ids that actually exist, not with the raw input.
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter().in("item_id", ids).list();
        List<ItemRespDto> itemRespDtoList = Lists.newArrayList();
        List<ItemMediasRespDto> itemMediasRespDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemRespDtoList, itemEoList, ItemRespDto.class);
        CubeBeanUtils.copyCollection(itemMediasRespDtoList, itemMediasEoList, ItemMediasRespDto.class);
        Map<Long, List<ItemMediasRespDto>> mediasRespDtoMap = null;
        // Media are grouped only when there are any, so the map stays null when no item has media.
        if (!CollUtil.isEmpty(itemMediasRespDtoList)) {
            mediasRespDtoMap = itemMediasRespDtoList.stream().collect(Collectors.groupingBy(ItemMediasRespDto::getItemId));
        }
        Map<Long, List<ItemMediasRespDto>> finalMediasRespDtoMap = mediasRespDtoMap;
        // Items run in database order, not in the order of itemIds.
        itemRespDtoList.forEach(v -> {
            v.setItemId(v.getId());
            v.setItemCode(v.getCode());
            v.setItemName(v.getName());
            // When at least one item has media, an item without any gets null; when none do,
            // itemMediasList is left untouched.
            if (!CollUtil.isEmpty(finalMediasRespDtoMap)){
                List<ItemMediasRespDto> mediasRespDtoList = finalMediasRespDtoMap.get(v.getId()) == null ? null: finalMediasRespDtoMap.get(v.getId());
                v.setItemMediasList(mediasRespDtoList);
            }
        });
        return itemRespDtoList;
    }

    /**
     * Pages items that are not on a shelf, using the DAO's own query. Each row is copied into the
     * DTO as it is.
     */
    @Override
    public PageInfo<ShelfListRespDto> notOnShelfItemPage(ItemShelfQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        ShelfQueryReqVo reqVo = new ShelfQueryReqVo();
        CubeBeanUtils.copyProperties(reqVo, queryReqDto, new String[]{});
        // Filters are copied from the request to the VO by matching property names only.
        PageInfo<ShelfListRespVo> shelfListRespVoPageInfo = itemExtShelfDas.notOnShelfItemPage(reqVo, pageNum, pageSize);
        PageInfo<ShelfListRespDto> shelfPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(shelfPageInfo, shelfListRespVoPageInfo, new String[]{"list", "navigatepageNums"});
        if (!CollUtil.isEmpty(shelfListRespVoPageInfo.getList())) {
                List<ShelfListRespDto> shelfListRespDtoList = shelfListRespVoPageInfo.getList().stream().map(v -> {
                    ShelfListRespDto respDto = new ShelfListRespDto();
                    CubeBeanUtils.copyProperties(respDto, v, new String[]{});
                    return respDto;
                }).collect(Collectors.toList());
                shelfPageInfo.setList(shelfListRespDtoList);
            }

        return shelfPageInfo;
    }

    /**
     * Inserts items in one batch and returns a map from each code to "id,code"; for example code
     * "A1" with id 42 gives "A1" mapped to "42,A1". Ids are generated here, before the insert.
     */
    @Override
    public Map<String, String> addItemList(List<ItemExtReqDto> itemExtReqDtoList) {
        // If two requests share a code, the later entry overwrites the earlier one in this map,
        // although both rows are inserted.
        Map<String, String> itemMap = new HashMap<>(16);
        List<ItemEo> extEoList = Lists.newArrayList();
        itemExtReqDtoList.stream().forEach(v -> {
            ItemEo extEo = new ItemEo();
            DtoHelper.dto2Eo(v, extEo);

            // The tenant code comes from the request's service context and takes part in id
            // generation, so this needs a request context with a tenant.
            Long tenantCode = ServiceContext.getContext().getRequestTenantCode(); //获取租户编码
            // Generating ids up front means the returned map can be built from the entities
            // without relying on the insert filling them in.
            Long id = IdGenrator.nextId(Long.valueOf(1), tenantCode);
            extEo.setId(id);
            extEoList.add(extEo);
        });

        // insertBatch is skipped for an empty input, so an empty list returns an empty map without
        // touching the table.
        if (!CollUtil.isEmpty(extEoList)) {
            itemDas.insertBatch(extEoList);
            extEoList.stream().forEach(v ->{
                // The value joins id and code with a comma, so callers split on the first comma to
                // recover the id.
                itemMap.put(v.getCode(), v.getId() + "," + v.getCode());
            });
        }

        return itemMap;
    }

    /**
     * Lists the items matching a code together with their brand. select() uses the entity as an
     * example, so only the code is set as a criterion.
     */
    @Override
    public List<ItemExtListInfo> getItemList(String code) {
        List<ItemExtListInfo> listInfos = new ArrayList();
        ItemEo extEo = new ItemEo();
        extEo.setCode(code);
        // Example-based select: fields left null on extEo do not restrict the query.
        List<ItemEo> extEoList = itemDas.select(extEo);
        extEoList.stream().forEach(v ->{
            ItemExtListInfo infos = new ItemExtListInfo();
            infos.setId(v.getId());
            infos.setCode(v.getCode());
            infos.setName(v.getName());
            ItemBrandInfo brandInfo = new ItemBrandInfo();
            // One brand query per item; the brand fields are copied one by one into ItemBrandInfo.
            BrandEo brandEo = brandDas.selectByPrimaryKey(v.getBrandId());
            brandInfo.setCode(brandEo.getCode());
            brandInfo.setName(brandEo.getName());
            brandInfo.setLogoUrl(brandEo.getLogoUrl());
            brandInfo.setHomePageUrl(brandEo.getHomePageUrl());
            brandInfo.setStatus(brandEo.getStatus());
            brandInfo.setBrief(brandEo.getBrief());
            brandInfo.setDetail(brandEo.getDetail());
            brandInfo.setInstanceId(brandEo.getInstanceId());
            brandInfo.setOwnerId(brandEo.getOwnerId());
            infos.setBrandInfo(brandInfo);
            listInfos.add(infos);
        });
        return listInfos;
    }

    /**
     * 查询商品列表
     * @param reqDto 查询条件
     * @return 商品列表
     */
    @Override
    public List<ItemExtListRespDto> queryItem(ItemExtListReqDto reqDto) {
        // Lists items by comma-separated ids or codes, and marks for each one whether the customer
        // is allowed to sell it, its shelf status, its first image and its available balance.
        List<ItemExtListRespDto> respDtoList = Lists.newArrayList();

        // Rows are ordered by creation time ascending, so the oldest item comes first.
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByAsc("create_time");

        // itemId is a string here; "1,2" becomes an IN on ["1","2"].
        if (reqDto.getItemId() != null) {
            sqlFilters.in("id", Arrays.asList(reqDto.getItemId().split(",")));
        }

        // A blank code string is ignored, while a null itemId is the only case that skips the id
        // filter.
        if (StringUtils.isNotBlank(reqDto.getItemCode())) {
            sqlFilters.in("code", Arrays.asList(reqDto.getItemCode().split(",")));
        }

        // Both filters are ANDed. With neither given, every item is loaded.
        List<ItemEo> extEoList = sqlFilters.list();

        if (CollUtil.isEmpty(extEoList)) {
            return respDtoList;
        }

        //授权过的商品列表
        Long customerId = reqDto.getCustomerId();
        // Empowerment rows are fetched once for the whole request, with the same raw id and code
        // strings.
        List<ItemEmpowerRespDto> itemEmpowerRespDtoList = itemEmpowerService.queryItemEmpower(customerId, reqDto.getItemId(), reqDto.getItemCode());

        // Keyed by item code. Duplicate codes keep the last row, which is enough because only
        // presence matters below.
        Map<String, ItemEmpowerRespDto> itemEmpowerRespDtoMap = itemEmpowerRespDtoList.stream().collect(Collectors.toMap(ItemEmpowerRespDto::getItemCode, Function.identity(),
                (oldVal, newVal) -> newVal));

        //商品库存
        List<ItemStorageEo> storageEos  = itemStorageDas.filter().in("item_id", extEoList.stream().map(
                BaseEo::getId).collect(Collectors.toList())).list();

        // Storage rows are keyed by item id keeping the first row seen, so items with several
        // storage rows report the first one returned.
        Map<Long, ItemStorageEo> itemStorageMap = null;
        if (!CollUtil.isEmpty(storageEos)) {
            // The map stays null when no storage row exists, and the check in the loop guards
            // against that.
            itemStorageMap = storageEos.stream().collect(Collectors.toMap(StdItemStorageEo::getItemId,Function.identity(),(k1, k2)->k1));
        }

        Map<Long, ItemStorageEo> finalItemStorageMap = itemStorageMap;
        // Per item, one shelf query and one media query run, so the number of queries grows with
        // the number of items.
        extEoList.stream().forEach((v) -> {
            ItemExtListRespDto dto = new ItemExtListRespDto();
            dto.setItemId(v.getId());
            dto.setItemCode(v.getCode());
            dto.setItemName(v.getName());

            //商品状态取货架上（架）商品状态
            List<ShelfEo> shelfEoList = shelfDas.filter().eq("item_id", v.getId())
                    .eq("shelf_address", StringUtils.isBlank(reqDto.getShelfAddress())? ShelfAddressEnum.INTERNAL.getCode():reqDto.getShelfAddress()).list();

            // Status comes from the first shelf row at the requested address, which defaults to
            // INTERNAL; without a shelf row the item's own status is used.
            if (!CollUtil.isEmpty(shelfEoList)) {
                ShelfEo shelfEo = shelfEoList.get(0);
                dto.setStatus(shelfEo.getStatus());
            } else {
                dto.setStatus(v.getStatus());
            }

            //查询商品路径
            ItemMediasEo itemMediasEo = new ItemMediasEo();
            // Example-based select on item id: all media of the item, and the first row's path1
            // becomes imagePath.
            itemMediasEo.setItemId(v.getId());
            List<ItemMediasEo> mediasEo =  itemMediasDas.select(itemMediasEo);
            // Without media, imagePath stays unset.
            if (!CollUtil.isEmpty(mediasEo)) {
                dto.setImagePath(mediasEo.get(0).getPath1());
            }

            // allow is true when any empowerment row exists for the item code, and nothing else
            // about that row is checked.
            ItemEmpowerRespDto itemEmpowerRespDto = itemEmpowerRespDtoMap.get(dto.getItemCode());
            // Empowerment rows are matched by code, not id, so an item whose code is shared gets
            // the same answer.
            dto.setAllow(itemEmpowerRespDto != null);

            //商品可用库存
            if (!CollUtil.isEmpty(finalItemStorageMap)) {
                // balance stays unset when the item has no storage row.
                ItemStorageEo itemStorageEo = finalItemStorageMap.get(dto.getItemId());
                if (itemStorageEo != null) {
                    dto.setBalance(itemStorageEo.getBalance());
                }
            }

            respDtoList.add(dto);
        });

        return respDtoList;
    }

    /**
     * 根据商品id获取sku
     * @param itemId 商品的id
     * @return sku列表
     */
    @Override
    public List<ItemSkuRespDto> queryItemSkuByItemId(Long itemId) {
        // Returns the SKUs of one item as DTOs; an item without SKUs gives an empty list.
        List<ItemSkuRespDto> respDtoList = Lists.newArrayList();
        // Delegates to the batch query with a one-element list, so single and batch lookups go
        // through the same DAS method.
        List<ItemSkuEo> skuEoList = this.itemSkuDas.selectByItemIds(Lists.newArrayList(itemId));
        DtoHelper.eoList2DtoList(skuEoList, respDtoList, ItemSkuRespDto.class);
        return respDtoList;
    }

    /**
     * 查询上架商品列表
     * @param itemEo 商品信息
     * @return List<ItemListRespDto>
     */
    @Override
    public List<ItemListRespDto> queryItemList(ItemEo itemEo) {
        // The status is forced to on-line on the object the caller passed in, so the caller's
        // entity is changed by this call.
        itemEo.setStatus(ItemStatus.ON_LINE.getStatus());
        // Example-based select: every non-null field of itemEo becomes a criterion, together with
        // the forced status.
        List<ItemEo> itemEoList = itemDas.select(itemEo);
        if (CollUtil.isEmpty(itemEoList)) {
            return Lists.newArrayList();
        }
        List<ItemListRespDto> dtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(dtoList, itemEoList, ItemListRespDto.class);
        return dtoList;
    }

    /**
     * 查询商品拆分
     *
     * @param channelItemCodes 渠道skuCodes
     * @return ItemSplitRespDto
     */
    @Override
    public ItemSplitRespDto queryItemSplit(List<String> channelItemCodes) {

        // Splits channel item codes into output rows. Combination items give one row per
        // component, other items one row each. Codes with no matching item are returned in
        // channelItemCodes.
        ItemSplitRespDto itemSplitRespDto = new ItemSplitRespDto();
        List<ItemListInfoRespDto> listInfoRespDtos = Lists.newArrayList();
        //1.查询所有渠道商品是否存在
        List<ItemEo> itemEos =
            itemDas.filter().in("code", channelItemCodes).list();

        // When no code matches, the whole input is returned as unmatched and the row list is left
        // unset.
        if (CollUtil.isEmpty(itemEos)) {
            itemSplitRespDto.setChannelItemCodes(channelItemCodes);
            return itemSplitRespDto;
        }

        // Codes of the items that were found, used to work out which inputs matched nothing.
        List<String> itemCodes = itemEos.stream().map(StdItemEo::getCode).collect(Collectors.toList());
        // For input [A,B,C] with A and B found, channelItemCodes becomes [C].
        List<String> channelSkuCodes = channelItemCodes.stream().filter(t-> !itemCodes.contains(t)).collect(Collectors.toList());

        itemSplitRespDto.setChannelItemCodes(channelSkuCodes);

        //2.查询渠道商品对应的sku信息
        List<Long> itemIds = itemEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        // SKUs of the matched items only; sub-item SKUs are loaded separately below.
        List<ItemSkuEo> itemSkuEos = itemSkuDas.filter().in("item_id", itemIds).list();

        // Keyed by SKU code, not item id. For standard items the lookup below uses the item code,
        // so a SKU attaches only when its code equals the item code.
        Map<String, ItemSkuEo> itemSkuEoMap = null;
        if (!CollUtil.isEmpty(itemSkuEos)) {
            // When two SKUs share a code, the first one is kept.
            itemSkuEoMap =
                itemSkuEos.stream().collect(
                    Collectors.toMap(StdItemSkuEo::getCode, Function.identity(), (k1, k2) -> k1));
        }

        //3.查询对应的商品图片信息
        List<ItemMediasEo> itemMediasEos =
            itemMediasDas.filter().in("item_id", itemIds).list();
        // Media grouped by item id, for the requested items only. A sub-item therefore gets an
        // image only if its own code was also in the request.
        Map<Long, List<ItemMediasEo>> itemMediasEosMap =
            itemMediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));

        //4.查询关联商品信息
        List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().in("item_id", itemIds).list();
        // Sub-item ids across all bundle rows of the matched items, duplicates included.
        List<Long> subItemIds = rItemBundleEos.stream().map(RItemBundleEo::getSubItemId).collect(Collectors.toList());

        Map<Long, ItemEo> subItemEoMap = null;
        Map<Long, List<ItemSkuEo>> subItemSkuEoMap = null;
        // Sub-item rows and their SKUs are loaded only when some bundle row exists, and both maps
        // stay null otherwise.
        if (!CollUtil.isEmpty(subItemIds)) {
            //4.1查询子商品信息
            List<ItemEo> subItemEoList = itemDas.filter().in("id", subItemIds).list();
            subItemEoMap =
                subItemEoList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));

            //4.2查询子商品SKU信息
            List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("item_id", subItemIds).list();
            // Sub-item SKUs are grouped by sub-item id; the first one supplies the SKU fields of
            // each component row.
            subItemSkuEoMap = itemSkuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
        }

        //4.3按组合商品分组关联关系
        Map<Long, List<RItemBundleEo>> rItemBundleEoMap =
            rItemBundleEos.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));

        Map<Long, ItemEo> finalSubItemEoMap = subItemEoMap;
        Map<String, ItemSkuEo> finalItemSkuEoMap = itemSkuEoMap;
        Map<Long, List<ItemSkuEo>> finalSubItemSkuEoMap = subItemSkuEoMap;
        // Output follows the order of itemEos, and within a combination item it follows the order
        // of its bundle rows.
        itemEos.forEach(v -> {
            // Combination items become one row per bundle row; every other type takes the else
            // branch as a single row.
            if (ItemType.COMB_ITEM.getStatus() == v.getType()) {//组合商品
                if (!CollUtil.isEmpty(rItemBundleEoMap)) {
                    List<RItemBundleEo> rItemBundleEoList = rItemBundleEoMap.get(v.getId());
                    // A combination item with no bundle rows produces no output, and its code is
                    // not listed as unmatched either.
                    if (rItemBundleEoList == null) {
                        return;
                    }
                    //拆分商品
                    rItemBundleEoList.forEach(i -> {

                        // itemId is the sub-item id, while the combination item goes into the
                        // compose fields set further down.
                        ItemListInfoRespDto subItemListInfoRespDto = new ItemListInfoRespDto();
                        subItemListInfoRespDto.setItemId(i.getSubItemId());

                        //设置子组商品信息
                        if (!CollUtil.isEmpty(finalSubItemEoMap)) {
                            // Copies the sub-item's fields first, then sets code, name and
                            // virtualType explicitly, null when the sub-item row is missing.
                            CubeBeanUtils.copyProperties(subItemListInfoRespDto, finalSubItemEoMap.get(i.getSubItemId()));
                            subItemListInfoRespDto.setItemCode(finalSubItemEoMap.get(i.getSubItemId()) != null
                                ? finalSubItemEoMap.get(i.getSubItemId()).getCode() : null);
                            subItemListInfoRespDto.setItemName(finalSubItemEoMap.get(i.getSubItemId()) != null
                                ? finalSubItemEoMap.get(i.getSubItemId()).getName() : null);
                            subItemListInfoRespDto.setVirtualType(finalSubItemEoMap.get(i.getSubItemId()) != null
                                ? finalSubItemEoMap.get(i.getSubItemId()).getVirtualType() : null);
                            // num is the quantity of this sub-item per combination, taken from the
                            // bundle row.
                            subItemListInfoRespDto.setNum(i.getNum());

                            //设置子商品图片信息
                            if (!CollUtil.isEmpty(itemMediasEosMap) && finalSubItemEoMap.get(i.getSubItemId()) != null) {
                                // Looked up in the media map of the requested items, as noted
                                // where that map is built.
                                List<ItemMediasEo> itemMediasEoList = itemMediasEosMap.get(i.getSubItemId());
                                subItemListInfoRespDto.setImgPath(CollUtil.isEmpty(itemMediasEoList) ? null : itemMediasEoList.get(0).getPath1());
                            }
                        }

                        //设置子商品sku信息
                        if (!CollUtil.isEmpty(finalSubItemSkuEoMap)) {
                            List<ItemSkuEo> itemSkuEoList = finalSubItemSkuEoMap.get(i.getSubItemId());

                            // skuSerial is the sub-item's first SKU id as a string, null if it has
                            // no SKU.
                            subItemListInfoRespDto.setSkuSerial(CollUtil.isEmpty(itemSkuEoList) ? null : Convert.toStr(itemSkuEoList.get(0).getId()));
                            subItemListInfoRespDto.setSkuCode(CollUtil.isEmpty(itemSkuEoList) ? null : itemSkuEoList.get(0).getCode());
                            subItemListInfoRespDto.setUnit(CollUtil.isEmpty(itemSkuEoList) ? null : itemSkuEoList.get(0).getUnit());
                            subItemListInfoRespDto.setWeightUnit(CollUtil.isEmpty(itemSkuEoList) ? null : itemSkuEoList.get(0).getWeightUnit());
                            subItemListInfoRespDto.setSpecsUnit(CollUtil.isEmpty(itemSkuEoList) ? null : itemSkuEoList.get(0).getSpecsUnit());
                            subItemListInfoRespDto.setGrossWeight(CollUtil.isEmpty(itemSkuEoList) ? null : Convert.toStr(itemSkuEoList.get(0).getGrossWeight()));
                        }

                        //设置组商品信息
                        subItemListInfoRespDto.setComposeItemId(v.getId());
                        subItemListInfoRespDto.setComposeItemCode(v.getCode());
                        subItemListInfoRespDto.setComposeItemName(v.getName());
                        // Component rows carry the combination type, not the sub-item's own type.
                        subItemListInfoRespDto.setType(ItemType.COMB_ITEM.getStatus());
                        // Component rows carry the combination item's code as their channel SKU
                        // code, so all components of one combination share it.
                        subItemListInfoRespDto.setChannelSkuCode(v.getCode());
                        listInfoRespDtos.add(subItemListInfoRespDto);
                    });
                }
            } else {//标准商品
                // Standard item: a single row holding its own fields.
                ItemListInfoRespDto itemListInfoRespDto = new ItemListInfoRespDto();
                CubeBeanUtils.copyProperties(itemListInfoRespDto, v);
                itemListInfoRespDto.setItemId(v.getId());
                itemListInfoRespDto.setItemCode(v.getCode());
                itemListInfoRespDto.setItemName(v.getName());

                //设置商品sku信息
                if (!CollUtil.isEmpty(finalItemSkuEoMap)) {
                    // Every SKU field goes through the SKU-code map with the item code as key, as
                    // explained where the map is built.
                    itemListInfoRespDto.setSkuSerial(finalItemSkuEoMap.get(v.getCode()) != null
                        ? Convert.toStr(finalItemSkuEoMap.get(v.getCode()).getId()) : null);
                    itemListInfoRespDto.setSkuCode(finalItemSkuEoMap.get(v.getCode()) != null
                        ? finalItemSkuEoMap.get(v.getCode()).getCode() : null);
                    itemListInfoRespDto.setUnit(finalItemSkuEoMap.get(v.getCode()) != null
                        ? finalItemSkuEoMap.get(v.getCode()).getUnit() : null);
                    itemListInfoRespDto.setWeightUnit(finalItemSkuEoMap.get(v.getCode()) != null
                        ? finalItemSkuEoMap.get(v.getCode()).getWeightUnit() : null);
                    itemListInfoRespDto.setSpecsUnit(finalItemSkuEoMap.get(v.getCode()) != null
                        ? finalItemSkuEoMap.get(v.getCode()).getSpecsUnit() : null);
                    itemListInfoRespDto.setWeightUnit(finalItemSkuEoMap.get(v.getCode()) != null
                        ? finalItemSkuEoMap.get(v.getCode()).getWeightUnit() : null);
                    itemListInfoRespDto.setGrossWeight(finalItemSkuEoMap.get(v.getCode()) != null
                        ? Convert.toStr(finalItemSkuEoMap.get(v.getCode()).getGrossWeight()) : null);
                }

                //设置商品图片信息
                if (!CollUtil.isEmpty(itemMediasEosMap)) {
                    List<ItemMediasEo> itemMediasEoList = itemMediasEosMap.get(v.getId());
                    // The first media row's path1 becomes imgPath, and null when the item has
                    // none.
                    itemListInfoRespDto.setImgPath(CollUtil.isEmpty(itemMediasEoList) ? null : itemMediasEoList.get(0).getPath1());
                }

                // For standard items the channel SKU code is the item's own code.
                itemListInfoRespDto.setChannelSkuCode(v.getCode());

                listInfoRespDtos.add(itemListInfoRespDto);
            }
        });
        itemSplitRespDto.setItemListInfoRespDtos(listInfoRespDtos);

        return itemSplitRespDto;
    }

    /**
     * Maps channel codes for one shop and channel to internal items through the relation table,
     * and returns one row per internal item with its SKU fields, first image and channel item
     * code. Combination items are not expanded here.
     */
    @Override
    public List<ItemListInfoRespDto> queryItemMapping(List<String> channelItemCodes, String shopCode, String channelCode) {
        List<ItemListInfoRespDto> listInfoRespDtos = Lists.newArrayList();
        // The relation rows decide which internal codes are looked up, and an empty result returns
        // an empty list.
        List<ItemRelationRespVo> relationRespVos = extRelationComparisonDas.getItemMappingCodes(channelItemCodes,shopCode,channelCode);
        logger.info("匹配商品映射关系数据：{}", JSON.toJSONString(relationRespVos));
        if (CollUtil.isEmpty(relationRespVos)) {
            return listInfoRespDtos;
        }
        // Keyed by internal item code. When one internal item is mapped from several channel
        // codes, the first relation row wins.
        Map<String, ItemRelationRespVo> channelSkuMap = relationRespVos.stream().collect(Collectors.toMap(ItemRelationRespVo::getItemCode, Function.identity(), (k1, k2) -> k1));
        List<String> itemCodes = relationRespVos.stream().map(ItemRelationRespVo::getItemCode).collect(Collectors.toList());
        // Only items that exist locally produce rows, so a relation pointing at a missing item is
        // dropped.
        List<ItemEo> itemEos = itemDas.filter().in("code", itemCodes).list();
        List<Long> itemIds = itemEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        List<ItemMediasEo> itemMediasEos = null;
        List<ItemSkuEo> itemSkuEos = null;
        Map<Long, List<ItemMediasEo>> itemMediasEoMap = null;
        Map<String, ItemSkuEo> itemSkuEoMap = null;
        // Media and SKUs are queried only when at least one item exists, and otherwise both maps
        // stay null.
        if (!CollUtil.isEmpty(itemIds)) {
            itemMediasEos = itemMediasDas.filter().in("item_id", itemIds).list();
            itemSkuEos = itemSkuDas.filter().in("item_id", itemIds).list();
        }
        if (!CollUtil.isEmpty(itemMediasEos)) {
            itemMediasEoMap = itemMediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        }
        if (!CollUtil.isEmpty(itemSkuEos)) {
            // SKUs keyed by SKU code, so an item's SKU fields are filled only from a SKU whose
            // code equals the item code.
            itemSkuEoMap = itemSkuEos.stream().collect(Collectors.toMap(StdItemSkuEo::getCode, Function.identity(), (k1, k2) -> k1));
        }
        // Built from the items just loaded, so each lookup by v.getCode() below finds the item
        // itself.
        Map<String, ItemEo> itemEoMap = itemEos.stream().collect(Collectors.toMap(StdItemEo::getCode, Function.identity(), (k1, k2) -> k1));

        Map<String, ItemSkuEo> finalItemSkuEoMap = itemSkuEoMap;
        Map<Long, List<ItemMediasEo>> finalItemMediasEoMap = itemMediasEoMap;
        // Output follows the order of itemEos, not of channelItemCodes.
        itemEos.forEach(v -> {
            ItemListInfoRespDto itemListInfoRespDto = new ItemListInfoRespDto();
            if (!CollUtil.isEmpty(itemEoMap)) {
                // The copy fills common fields, and the explicit setters then set item-prefixed
                // names.
                CubeBeanUtils.copyProperties(itemListInfoRespDto, itemEoMap.get(v.getCode()));
                itemListInfoRespDto.setItemId(itemEoMap.get(v.getCode()) != null ? itemEoMap.get(v.getCode()).getId() : null);
                itemListInfoRespDto.setItemName(itemEoMap.get(v.getCode()) !=null ? itemEoMap.get(v.getCode()).getName() : null);
                itemListInfoRespDto.setItemCode(v.getCode());
                if (!CollUtil.isEmpty(finalItemMediasEoMap) && itemEoMap.get(v.getCode()) != null) {
                    List<ItemMediasEo> itemMediasEoList = finalItemMediasEoMap.get(itemEoMap.get(v.getCode()).getId());
                    itemListInfoRespDto.setImgPath(CollUtil.isEmpty(itemMediasEoList) ? null : itemMediasEoList.get(0).getPath1());
                }
            }
            if (!CollUtil.isEmpty(finalItemSkuEoMap)) {
                // Every SKU field is looked up by item code and is null when no SKU has that code.
                itemListInfoRespDto.setSkuSerial(finalItemSkuEoMap.get(v.getCode()) != null ? Convert.toStr(finalItemSkuEoMap.get(v.getCode()).getId()) : null);
                itemListInfoRespDto.setSkuCode(finalItemSkuEoMap.get(v.getCode()) != null ? finalItemSkuEoMap.get(v.getCode()).getCode() : null);
                itemListInfoRespDto.setUnit(finalItemSkuEoMap.get(v.getCode()) != null ? finalItemSkuEoMap.get(v.getCode()).getUnit() : null);
                itemListInfoRespDto.setWeightUnit(finalItemSkuEoMap.get(v.getCode()) != null ? finalItemSkuEoMap.get(v.getCode()).getWeightUnit() : null);
                itemListInfoRespDto.setSpecsUnit(finalItemSkuEoMap.get(v.getCode()) != null ? finalItemSkuEoMap.get(v.getCode()).getSpecsUnit() : null);
                itemListInfoRespDto.setWeightUnit(finalItemSkuEoMap.get(v.getCode()) != null ? finalItemSkuEoMap.get(v.getCode()).getWeightUnit() : null);
                itemListInfoRespDto.setGrossWeight(finalItemSkuEoMap.get(v.getCode()) != null ? Convert.toStr(finalItemSkuEoMap.get(v.getCode()).getGrossWeight()) : null);
            }
            //标品行项目映射
            if (channelSkuMap.get(v.getCode()) != null) {
                // channelSkuCode is the channel-side code from the relation row, the reverse of
                // the mapping used for the lookup.
                itemListInfoRespDto.setChannelSkuCode(channelSkuMap.get(v.getCode()).getChannelItemCode());
            }
            listInfoRespDtos.add(itemListInfoRespDto);
        });

        return listInfoRespDtos;
    }

    /**
     * Resolves SKU codes for a shop and channel to internal items and expands combination items
     * into their components. Each output row carries the channel item code of the item it came
     * from.
     */
    @Override
    public List<ItemListInfoRespDto> queryItems(List<String> skuCodes, String shopCode, String channelCode) {
        List<ItemListInfoRespDto> listInfoRespDtos = Lists.newArrayList();
        // Uses a different relation query than queryItemMapping: getItemCodes instead of
        // getItemMappingCodes.
        List<ItemRelationRespVo> relationRespVos = extRelationComparisonDas.getItemCodes(skuCodes, shopCode, channelCode);
        logger.info("匹配商品映射关系数据：{}", JSON.toJSONString(relationRespVos));
        // The map is built before the empty check; for an empty relation list it is just empty and
        // the method returns below.
        Map<String, ItemRelationRespVo> channelSkuMap = relationRespVos.stream().collect(Collectors.toMap(ItemRelationRespVo::getItemCode, Function.identity(), (k1, k2) -> k1));
        if (CollUtil.isEmpty(relationRespVos)) {
            return Lists.newArrayList();
        }
        // Internal codes from the relation rows, which may contain duplicates; the IN query below
        // returns each item once.
        List<String> itemCodes = relationRespVos.stream().map(ItemRelationRespVo::getItemCode).collect(Collectors.toList());
        ExtQueryChainWrapper<ItemEo> itemEoFilter = itemDas.filter();
        itemEoFilter.in("code", itemCodes);
        List<ItemEo> itemEos = itemEoFilter.list();
        List<Long> itemIds = itemEos.stream().map(ItemEo::getId).collect(Collectors.toList());
        // Media of the requested items only, so component rows use the combination item's image,
        // as the lookup below shows.
        List<ItemMediasEo> itemMediasEos = itemMediasDas.filter().in("item_id", itemIds).list();
        Map<Long, List<ItemMediasEo>> itemMediasEoMap = null;
        if (!CollUtil.isEmpty(itemMediasEos)) {
            itemMediasEoMap = itemMediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        }
        Map<Long, List<ItemMediasEo>> finalItemMediasEoMap = itemMediasEoMap;
        itemEos.forEach(v -> {
            // Combination items expand through itemBundleRelationDas, while the other methods use
            // rItemBundleDas.
            if (ItemType.COMB_ITEM.getStatus().equals(v.getType())) {
                ItemBundleRelationEo relationEo = new ItemBundleRelationEo();
                relationEo.setItemId(v.getId());
                // Example-based select on item id returns all bundle relations of this combination
                // item.
                List<ItemBundleRelationEo> bundleRelationEos = itemBundleRelationDas.select(relationEo);
                bundleRelationEos.stream().forEach(e -> {
                    ItemListInfoRespDto subItemListInfoRespDto = new ItemListInfoRespDto();
                    // One item query per component, plus one SKU query and one query for the
                    // combination item, so cost grows with the number of components.
                    ItemEo it = itemDas.filter().eq("id", e.getSubItemId()).one();
                    CubeBeanUtils.copyProperties(subItemListInfoRespDto, it);
                    subItemListInfoRespDto.setItemId(it.getId());
                    subItemListInfoRespDto.setItemCode(it.getCode());
                    subItemListInfoRespDto.setItemName(it.getName());
                    // Component rows carry the combination type, not the component's own type.
                    subItemListInfoRespDto.setType(ItemType.COMB_ITEM.getStatus());

                    // The SKU is taken from the relation's subSkuId, not from the component's
                    // first SKU.
                    ItemSkuEo sku = itemSkuDas.filter().eq("id", e.getSubSkuId()).one();
                    subItemListInfoRespDto.setSkuCode(sku != null ? sku.getCode() : null);
                    subItemListInfoRespDto.setUnit(sku != null ? sku.getUnit() : null);
                    subItemListInfoRespDto.setWeightUnit(sku != null ? sku.getWeightUnit() : null);

                    // The combination item is queried again by id for the compose fields, although
                    // v already holds the same row.
                    ItemEo compose = itemDas.filter().eq("id", e.getItemId()).one();

                    subItemListInfoRespDto.setComposeItemId(compose.getId());
                    subItemListInfoRespDto.setComposeItemCode(compose.getCode());
                    subItemListInfoRespDto.setComposeItemName(compose.getName());
                    if (!CollUtil.isEmpty(finalItemMediasEoMap)) {
                        // imgPath comes from the combination item's media, so every component row
                        // of one combination shows the same picture.
                        List<ItemMediasEo> composeItemMediasEoList = finalItemMediasEoMap.get(compose.getId());
                        subItemListInfoRespDto.setImgPath(CollUtil.isEmpty(composeItemMediasEoList) ? null : composeItemMediasEoList.get(0).getPath1());
                    }
                    //标品行项目映射
                    if (channelSkuMap.get(v.getCode()) != null) {
                        // Looked up by the combination item's code, so all of its component rows
                        // share one channel code.
                        subItemListInfoRespDto.setChannelSkuCode(channelSkuMap.get(v.getCode()).getChannelItemCode());
                    }
                    listInfoRespDtos.add(subItemListInfoRespDto);
                });
            } else {
                ItemSkuEo itemSkuEo = null;
                // Standard item: the first SKU by item_id supplies code, unit and weight unit, and
                // null fields remain when it has no SKU.
                List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().eq("item_id", v.getId()).list();
                if (!CollUtil.isEmpty(itemSkuEoList)) {
                    itemSkuEo = itemSkuEoList.get(0);
                }
                ItemListInfoRespDto itemListInfoRespDto = new ItemListInfoRespDto();
                CubeBeanUtils.copyProperties(itemListInfoRespDto, v);
                itemListInfoRespDto.setItemId(v.getId());
                itemListInfoRespDto.setItemCode(v.getCode());
                itemListInfoRespDto.setItemName(v.getName());
                // Standard rows keep their own type, unlike component rows, which are set to the
                // combination type.
                itemListInfoRespDto.setType(v.getType());
                itemListInfoRespDto.setSkuCode(itemSkuEo != null ? itemSkuEo.getCode() : null);
                itemListInfoRespDto.setUnit(itemSkuEo != null ? itemSkuEo.getUnit() : null);
                itemListInfoRespDto.setWeightUnit(itemSkuEo != null ? itemSkuEo.getWeightUnit() : null);
                if (!CollUtil.isEmpty(finalItemMediasEoMap)) {
                    List<ItemMediasEo> itemMediasEoList = finalItemMediasEoMap.get(v.getId());
                    itemListInfoRespDto.setImgPath(CollUtil.isEmpty(itemMediasEoList) ? null : itemMediasEoList.get(0).getPath1());
                }
                //标品行项目映射
                if (channelSkuMap.get(v.getCode()) != null) {
                    itemListInfoRespDto.setChannelSkuCode(channelSkuMap.get(v.getCode()).getChannelItemCode());
                }
                listInfoRespDtos.add(itemListInfoRespDto);
            }
        });
        return listInfoRespDtos;
    }

    /**
     * Returns middle-platform rows for item codes, expanding combination items into components and
     * adding first-SKU fields for the others. It throws on empty input, on codes matching no item,
     * and when the items have no SKU at all.
     */
    @Override
    public List<ItemListInfoRespDto> getMiddleItemListByItemCode(List<String> itemCodes){
        // Empty input is rejected before any query runs.
        if (CollUtil.isEmpty(itemCodes)) {
            throw new BizException(ItemExceptionCode.NON_EXIST_PARAM.getCode(), ItemExceptionCode.NON_EXIST_PARAM.getMsg());
        }
        List<ItemListInfoRespDto> listInfoRespDtos = Lists.newArrayList();
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        sqlFilters.in("code",itemCodes);
        List<ItemEo> itemEos = sqlFilters.list();
        // An exception instead of an empty list, so callers can tell that no item exists from an
        // empty result.
        if (CollUtil.isEmpty(itemEos)){
            throw new BizException(ItemExceptionCode.NON_EXIST_ITEM.getCode(), ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }
        List<Long> itemIds = itemEos.stream().map(BaseEo::getId).collect(Collectors.toList());
        List<ItemSkuEo> itemSkuEos = itemSkuDas.filter().in("item_id",itemIds).list();
        // The exception fires only when none of the found items has a SKU; an item without SKU
        // among others just gets null SKU fields.
        if (CollUtil.isEmpty(itemSkuEos)){
            throw new BizException(ItemExceptionCode.NON_EXIST_SKU.getCode(), ItemExceptionCode.NON_EXIST_SKU.getMsg());
        }
        // Keyed by item id keeping the later row (k2), so an item with several SKUs reports the
        // last one returned.
        Map<Long, ItemSkuEo> itemSkuEoMap = itemSkuEos.stream().collect(Collectors.toMap(StdItemSkuEo::getItemId, Function.identity(), (k1, k2) -> k2));
        List<Long> skuIds = itemSkuEos.stream().map(BaseEo::getId).collect(Collectors.toList());

        // Bundle rows must match both the item ids and the SKU ids, so a bundle bound to a SKU
        // outside this set is not expanded.
        List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().in("item_id",itemIds).in("sku_id",skuIds).list();
        Map<Long, List<RItemBundleEo>> rItemBundleEoMap = null;
        Map<Long, ItemEo> subItemEoMap = null;
        Map<Long, ItemSkuEo> subItemSkuEoMap = null;
        // Sub-item and sub-SKU maps are built only when bundle rows exist, and stay null
        // otherwise.
        if (!CollUtil.isEmpty(rItemBundleEos)){
            rItemBundleEoMap = rItemBundleEos.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
            List<Long> subItemIds = rItemBundleEos.stream().map(RItemBundleEo::getSubItemId).collect(Collectors.toList());
            List<Long> subSkuIds = rItemBundleEos.stream().map(RItemBundleEo::getSubSkuId).collect(Collectors.toList());
            List<ItemEo> subItemEoList = itemDas.filter().in("id", subItemIds).list();
            List<ItemSkuEo> subItemSkuEoList = itemSkuDas.filter().in("id", subSkuIds).list();
            subItemEoMap = subItemEoList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
            subItemSkuEoMap = subItemSkuEoList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
        }

        Map<Long, List<RItemBundleEo>> finalRItemBundleEoMap = rItemBundleEoMap;
        Map<Long, ItemEo> finalSubItemEoMap = subItemEoMap;
        Map<Long, ItemSkuEo> finalSubItemSkuEoMap = subItemSkuEoMap;
        itemEos.forEach(v->{
            // Combination items become component rows; all other types go to the else branch as
            // one row each.
            if (ItemType.COMB_ITEM.getStatus()==v.getType()){
                // 处理福袋、组合
                if (!CollUtil.isEmpty(finalRItemBundleEoMap)){
                    // 获取子品信息
                    List<RItemBundleEo> rItemBundleEoList = finalRItemBundleEoMap.get(v.getId());
                    // A combination item with no matching bundle rows produces no output rows.
                    if (rItemBundleEoList == null) {
                        return;
                    }
                    rItemBundleEoList.forEach(i->{
                        ItemListInfoRespDto subItemListInfoRespDto = new ItemListInfoRespDto();
                        // Each component is queried individually and copied, then overlaid from
                        // the batch map if that map is non-empty.
                        ItemEo it = itemDas.filter().eq("id", i.getSubItemId()).one();
                        CubeBeanUtils.copyProperties(subItemListInfoRespDto, it);
                        subItemListInfoRespDto.setItemId(i.getSubItemId());
                        if (!CollUtil.isEmpty(finalSubItemEoMap)){
                            // The overlay copies the same sub-item again from the map, followed by
                            // explicit code and name, which are null when the map has no entry.
                            CubeBeanUtils.copyProperties(subItemListInfoRespDto,finalSubItemEoMap.get(i.getSubItemId()));

                            // 子品编码
                            subItemListInfoRespDto.setItemCode(finalSubItemEoMap.get(i.getSubItemId())!=null ?
                                    finalSubItemEoMap.get(i.getSubItemId()).getCode() : null);
                            // 子品名称
                            subItemListInfoRespDto.setItemName(finalSubItemEoMap.get(i.getSubItemId())!=null ?
                                    finalSubItemEoMap.get(i.getSubItemId()).getName() : null);
                        }

                        // 组合品ID
                        subItemListInfoRespDto.setComposeItemId(v.getId());
                        // 组合品编码
                        subItemListInfoRespDto.setComposeItemCode(v.getCode());
                        // 组合品名称
                        subItemListInfoRespDto.setComposeItemName(v.getName());
                        // Component rows carry the combination type, matching the other split
                        // methods.
                        subItemListInfoRespDto.setType(ItemType.COMB_ITEM.getStatus());

                        listInfoRespDtos.add(subItemListInfoRespDto);
                    });
                }
            }else {
                // 处理标品
                ItemListInfoRespDto itemListInfoRespDto = new ItemListInfoRespDto();
                // Standard item: fields copied, then the item-prefixed names and the SKU fields
                // set from the per-item SKU map.
                CubeBeanUtils.copyProperties(itemListInfoRespDto, v);
                itemListInfoRespDto.setItemId(v.getId());
                itemListInfoRespDto.setItemCode(v.getCode());
                itemListInfoRespDto.setItemName(v.getName());
                // A missing SKU gives null SKU fields instead of an error, because the map lookup
                // is checked for null.
                itemListInfoRespDto.setSkuCode(itemSkuEoMap.get(v.getId()) != null ? itemSkuEoMap.get(v.getId()).getCode() : null);
                itemListInfoRespDto.setUnit(itemSkuEoMap.get(v.getId()) != null ? itemSkuEoMap.get(v.getId()).getUnit() : null);
                itemListInfoRespDto.setWeightUnit(itemSkuEoMap.get(v.getId()) != null ? itemSkuEoMap.get(v.getId()).getWeightUnit() : null);
                itemListInfoRespDto.setDirId(v.getDirId());
                itemListInfoRespDto.setDirName(v.getDirName());
                itemListInfoRespDto.setType(v.getType());
                listInfoRespDtos.add(itemListInfoRespDto);
            }
        });
        return listInfoRespDtos;
    }

    /**
     * Returns simple rows per item code, with the first picture as imgPath. It throws on an empty
     * code list and returns an empty list when nothing matches.
     */
    @Override
    public List<ItemListInfoRespDto> getItemListSimpleByItemCode(List<String> itemCodes) {
        if (CollUtil.isEmpty(itemCodes)) {
            throw new BizException(ItemExceptionCode.NON_EXIST_PARAM.getCode(), ItemExceptionCode.NON_EXIST_PARAM.getMsg());
        }
        List<ItemListInfoRespDto> listInfoRespDtos = Lists.newArrayList();
        // Ordered by update_time descending, so the most recently updated item comes first.
        List<ItemEo> itemEos = this.itemDas.filter().in("code", itemCodes).orderByDesc("update_time").select().list();
        if (CollectionUtil.isNotEmpty(itemEos)) {
            Map<Long, List<ItemMediasEo>> imgPathMap = new HashMap<>();
            List<Long> itemIds = itemEos.stream().map(ItemEo::getId).collect(Collectors.toList());
            if (CollectionUtil.isNotEmpty(itemIds)) {
                List<ItemMediasEo> mediasEos = itemMediasDas.filter().in("item_id", itemIds).select().list();
                if (CollectionUtil.isNotEmpty(mediasEos)) {
                    // Only rows whose file type equals ITEM_PIC are kept, so videos and other
                    // media never become imgPath.
                    imgPathMap = mediasEos.stream().filter(o -> FileType.ITEM_PIC.getStatus().intValue() == o.getFileType().intValue()).collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
                }
            }
            for (ItemEo v : itemEos) {
                ItemListInfoRespDto itemListInfoRespDto = new ItemListInfoRespDto();
                CubeBeanUtils.copyProperties(itemListInfoRespDto, v);
                itemListInfoRespDto.setItemId(v.getId());
                itemListInfoRespDto.setItemCode(v.getCode());
                itemListInfoRespDto.setItemName(v.getName());
                // imgPathMap starts as an empty map, so items without pictures get null here and
                // no imgPath.
                List<ItemMediasEo> mediasEos = imgPathMap.get(v.getId());
                if (CollectionUtil.isNotEmpty(mediasEos)) {
                    itemListInfoRespDto.setImgPath(mediasEos.get(0).getPath1());
                }
                listInfoRespDtos.add(itemListInfoRespDto);
            }
        }
        return listInfoRespDtos;
    }

    /**
     * Builds the storefront detail of one item: SKUs, stock figure, media, and for a given
     * customer the sale permission, shelf status and favourite state. An unknown id returns an
     * empty DTO instead of throwing.
     */
    @Override
    public ItemExtDetailRespDto queryItemDetailById(Long itemId, Long customerId, String shelfAddress) {
        ItemEo eo = new ItemEo();
        eo.setId(itemId);
        // Example-based selectOne with only the id set.
        ItemEo itemEo = itemDas.selectOne(eo);
        ItemExtDetailRespDto itemExtDetailRespDto = new ItemExtDetailRespDto();
        // Everything below depends on the item existing; otherwise the empty DTO created above is
        // returned.
        if (itemEo != null) {
            DtoHelper.eo2Dto(itemEo, itemExtDetailRespDto);
            itemExtDetailRespDto.setShopId(itemEo.getShopId());
            itemExtDetailRespDto.setItemId(itemEo.getId());
            itemExtDetailRespDto.setSaleCount(itemEo.getSalesCount());
            itemExtDetailRespDto.setItemCode(itemEo.getCode());
            // All SKUs go into the list, and skuId is the first one's id.
            List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().eq("item_id", itemEo.getId()).list();
            if (!CollUtil.isEmpty(itemSkuEoList)) {
                List<ItemSkuRespDto> skuRespDtoList = new ArrayList<>();
                CubeBeanUtils.copyCollection(skuRespDtoList, itemSkuEoList, ItemSkuRespDto.class);
                itemExtDetailRespDto.setSkuRespDtoList(skuRespDtoList);
                itemExtDetailRespDto.setSkuId(itemSkuEoList.get(0).getId());
            }
            //商品库存余额
            if(isVirStorage){
                // With virtual storage on, a combination item's stock is the number of complete
                // sets its components allow; other items report their latest balance.
                if (ItemType.COMB_ITEM.getStatus() == itemEo.getType()) {
                    // Bundle rows are loaded fresh, so the num values rewritten below change these
                    // objects only, not the database.
                    List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().eq("item_id", itemEo.getId()).list();
                    if(!CollUtil.isEmpty(rItemBundleEos)){
                        rItemBundleEos.forEach(i ->{
                            // Newest storage row first by inventory_effective_date, matched on the
                            // item's shop plus the component's item and SKU ids.
                            List<ItemStorageEo> subItemStorageEos = itemStorageDas.filter().eq("shop_id",itemEo.getShopId()).eq("item_id",i.getSubItemId()).eq("sku_id",i.getSubSkuId()).orderByDesc("inventory_effective_date").list();
                            ItemStorageEo latestItemStorageEo = new ItemStorageEo();
                            if(!CollUtil.isEmpty(subItemStorageEos)){
                                latestItemStorageEo = subItemStorageEos.get(0);
                                // Integer division gives whole sets. Balance 9 with 2 per set
                                // gives 4, balance 3 with 1 per set gives 3.
                                Long num = latestItemStorageEo.getBalance() / i.getNum().intValue();
                                i.setNum(num.intValue());
                            }else {
                                // A component without storage rows counts as 0 sets, which makes
                                // the whole combination report 0.
                                i.setNum(0);
                            }
                        });
                        // Sorted ascending by sets, so index 0 is the scarcest component; with 4
                        // and 3 sets the item reports "3".
                        rItemBundleEos = rItemBundleEos.stream().sorted(Comparator.comparing(RItemBundleEo::getNum)).collect(Collectors.toList());
                        itemExtDetailRespDto.setInventoryQuantity(String.valueOf(rItemBundleEos.get(0).getNum()));
                    }
                } else {
                    // Non-combination item: the newest storage row by effective date supplies the
                    // balance.
                    List<ItemStorageEo> itemStorageEos = itemStorageDas.filter().eq("shop_id",itemEo.getShopId()).eq("item_id",itemEo.getId()).orderByDesc("inventory_effective_date").list();
                    if(!CollUtil.isEmpty(itemStorageEos)){
                        ItemStorageEo itemStorageEo = itemStorageEos.get(0);
                        // A null balance is reported as "0" instead of the string "null".
                        itemExtDetailRespDto.setInventoryQuantity(itemStorageEo.getBalance() !=null ?String.valueOf(itemStorageEo.getBalance()):"0");
                    }else {
                        itemExtDetailRespDto.setInventoryQuantity("0");
                    }
                }
            }else {
                // With virtual storage off, no stock is computed. Combination items only get a map
                // from component code to quantity.
                if (ItemType.COMB_ITEM.getStatus() == itemEo.getType()) {
                    //组合商品- 包含子商品
                        List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().eq("item_id", itemEo.getId()).list();
                        if(!CollUtil.isEmpty(rItemBundleEos)){
                            // Duplicate component codes are summed; for example A with 1 and A
                            // with 2 give A mapped to 3.
                            Map<String, Integer> subItemCodeMap = rItemBundleEos.stream().collect( Collectors.toMap(RItemBundleEo::getSubItemCode, RItemBundleEo::getNum, (s, a) -> s + a));
                            itemExtDetailRespDto.setSubItemCodeMap(subItemCodeMap);
                        }
                }
            }
            // Media are ordered by file_type descending via a raw ORDER BY suffix, so higher
            // file-type codes come first.
            List<ItemMediasEo> dirsItemsEoList = itemMediasDas.filter().eq("item_id", itemEo.getId()).last(" ORDER BY file_type DESC").list();
            List<ItemMediasRespDto> itemMediasDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(dirsItemsEoList, itemMediasDtoList, ItemMediasRespDto.class);
            itemExtDetailRespDto.setItemMediasList(itemMediasDtoList);
            //如果用户不为空，需要验证用户是否有权售卖，是否收藏
            if (customerId != null) {
                // Sale permission needs an empowerment row for this item and customer with the
                // ADOPT description and the active status code.
                List<ItemEmpowerEo> itemEmpowerEos = itemEmpowerDas.filter().eq("item_id", itemEo.getId()).eq("customer_id", customerId)
                        .eq("empower_status", EmPowerStatus.ADOPT.getDesc()).eq("status", Status.STATUS.getCode()).list();
                // Reported as 1 when any such row exists and 0 otherwise.
                itemExtDetailRespDto.setIsAllowSale(CollUtil.isEmpty(itemEmpowerEos) ? 0 : 1);
                // 查询商品是否已经上架
                if(StringUtils.isBlank(shelfAddress)){
                    shelfAddress= ShelfAddressEnum.INTERNAL.getCode();
                }
                // With a customer present, status is recomputed from on-shelf rows at the
                // requested address, which defaults to INTERNAL, and replaces the item's own
                // status.
                List<ShelfEo> shelfEoList = shelfDas.filter().eq("item_id", itemEo.getId()).eq("shelf_address",shelfAddress).eq("status", ShelfStatusEnum.ON_SHELF.getCode()).list();
                // Reported as ON_SHELF when any on-shelf row exists at that address, and as
                // OFF_SHELF otherwise.
                itemExtDetailRespDto.setStatus(CollUtil.isEmpty(shelfEoList) ? ShelfStatusEnum.OFF_SHELF.getCode() : ShelfStatusEnum.ON_SHELF.getCode());
                // The favourite check uses the logged-in user from the context, not customerId.
                Long contextUserId = context.userId();
                // Favourites hang off the user's collection whose collection_type is "item".
                CollectionEo collectionEo = collectionDas.filter().eq("user_serial", String.valueOf(contextUserId)).eq("collection_type", "item").one();
                if (collectionEo != null) {
                    List<CollectionItemEo> collectionItemEos = collectionItemDas.filter().eq("collection_id", collectionEo.getId())
                            .eq("item_serial", String.valueOf(itemEo.getId())).eq("shop_serial", String.valueOf(itemEo.getShopId())).list();
                    // isCollect is "1" when the item is in that collection for the item's shop,
                    // and collectItemId is then the first matching entry's id.
                    itemExtDetailRespDto.setIsCollect(CollUtil.isEmpty(collectionItemEos) ? "0" : "1");
                    itemExtDetailRespDto.setCollectItemId(CollUtil.isEmpty(collectionItemEos) ? null : collectionItemEos.get(0).getId());
                } else {
                    // Without any item collection, isCollect is "0" and collectItemId is 0L, while
                    // a collection without this item gives null.
                    itemExtDetailRespDto.setIsCollect("0");
                    itemExtDetailRespDto.setCollectItemId(0L);
                }
            }
            // specContent is set again explicitly after the other fields.
            itemExtDetailRespDto.setSpecContent(itemEo.getSpecContent());
        }
        // An unknown item id leaves every field of this DTO unset.
        return itemExtDetailRespDto;
    }

    /**
     * Shelves one item: applies edits from the request, optionally replaces its media, creates
     * shelf rows through itemExtShelfService, marks the matched items on-line, clears item caches
     * and pushes to the channel platform asynchronously.
     */
    @Override
    public void onShelf(ItemExtendOnShelfReqDto itemExtendOnShelfReqDto) {
        // A null request is rejected with ITEM_ON_SHELF_NOT_EXIST before any query.
        if(null == itemExtendOnShelfReqDto){
            throw new BizException(ItemExtExceptionCode.ITEM_ON_SHELF_NOT_EXIST.getCode(),ItemExtExceptionCode.ITEM_ON_SHELF_NOT_EXIST.getMsg());
        }
        // The id is preferred when present; the code is used only when itemId is null.
        ExtQueryChainWrapper<ItemEo> sqlFilterList = this.itemDas.filter();
        // in() gets a single value here, which effectively works as an equality match.
        if(itemExtendOnShelfReqDto.getItemId()!=null){
            sqlFilterList.in("id",itemExtendOnShelfReqDto.getItemId());
        }else {
            sqlFilterList.in("code",itemExtendOnShelfReqDto.getItemCode());
        }
        // No match throws NOT_ON_SHEL_ITEM, so at least one item is guaranteed below.
        List<ItemEo> itemList = sqlFilterList.list();
        if (CollectionUtils.isEmpty(itemList)) {
            throw new BizException(ItemExtExceptionCode.NOT_ON_SHEL_ITEM.getCode(), ItemExtExceptionCode.NOT_ON_SHEL_ITEM.getMsg());
        }
        // 商品基础信息
        ItemEo itemEo = itemList.get(0);
        // Only the first matched item receives the request's edits and is shelved.
        setItemEo(itemEo,itemExtendOnShelfReqDto);
        itemDas.updateSelective(itemEo);
        // All matched ids are kept, and every one of them is set on-line at the end, not just the
        // first.
        List<Long> ids = itemList.stream().map(BaseEo::getId).collect(Collectors.toList());
        // 查询sku信息 用于商品上架关联
        ItemSkuEo itemSkuEo = new ItemSkuEo();
        itemSkuEo.setItemId(itemEo.getId());
        // At least one SKU is needed because shelf rows and media are bound to a SKU id.
        List<ItemSkuEo> skuList = itemSkuDas.select(itemSkuEo);
        if (CollectionUtils.isEmpty(skuList)) {
            throw new BizException(ItemExtExceptionCode.SKU_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.SKU_DATA_NOT_EXIST.getMsg());
        }
        //如果多媒体不为空 更新多媒体信息
        if(!CollectionUtils.isEmpty(itemExtendOnShelfReqDto.getMedias())){
            // Media are replaced only when the request carries some, and an empty list keeps the
            // existing ones.
            ItemMediasEo mediasEo = new ItemMediasEo();
            mediasEo.setItemId(itemEo.getId());
            // Existing media of the item are deleted logically before the new set is inserted.
            itemMediasDas.logicDelete(mediasEo);
            List<ItemMediasEo> mEoList = new ArrayList<>();
            // The new media are copied from the request DTOs and then bound to this item.
            CubeBeanUtils.copyCollection(mEoList,itemExtendOnShelfReqDto.getMedias(),ItemMediasEo.class);
            mEoList.forEach(v->{
                v.setItemId(itemEo.getId());
                //todo --- 这里需要指定skuId 只有单条建议用 后续需要修改 按规格进行匹配
                v.setSkuId(skuList.get(0).getId());
            });
            // Every new media row is bound to the first SKU, so items with several SKUs get all
            // media on that one.
            itemMediasDas.insertBatch(mEoList);
        }
        // 执行商品的上架
        Map<Long, ItemSkuEo> skuMap = skuList.stream().collect(Collectors.toMap(StdItemSkuEo::getItemId, Function.identity(),(k1, k2)->k2));
        // Shelf requests are collected first and passed to onShelfOperation in one call.
        List<ItemShelfReqDto> lists = new ArrayList<>();
        ItemEo finalItemEo = itemEo;
        // Without a shelf id, a new shelf row is requested for each address in
        // ItemConstant.SHELF_ADDRESS.
        if(null == itemExtendOnShelfReqDto.getId()){
            // One request per configured address; with two addresses, the item is shelved twice,
            // once at each.
            ItemConstant.SHELF_ADDRESS.forEach(i->{
                ItemShelfReqDto itemShelfReqDto1 = new ItemShelfReqDto();
                itemShelfReqDto1.setType(ShelfTypeEnum.NORMAL.getType());
                itemShelfReqDto1.setBusType(BusType.COMMON_ITEM.getCode());
                itemShelfReqDto1.setItemId(finalItemEo.getId());
                // Gift items are shelved with the general type; every other type keeps its own.
                itemShelfReqDto1.setItemType(finalItemEo.getType().intValue() == ItemType.GIF_ITEM.getStatus() ? ItemType.GENERAL_ITEM.getStatus() : finalItemEo.getType().intValue());
                // Shop and seller are fixed constants, not taken from the request.
                itemShelfReqDto1.setShopId(ItemConstant.SHOP_ID);
                itemShelfReqDto1.setSellerId(ItemConstant.SELLER_ID);
                itemShelfReqDto1.setShelfAddress(i);
                // The shelf directory comes from the request's dirPrefixId here, but from the
                // item's stored prefix id in the re-shelve branch.
                itemShelfReqDto1.setDirId(itemExtendOnShelfReqDto.getDirPrefixId());
                // 上架需要 skuId 关联
                itemShelfReqDto1.setSkuId(skuMap.get(finalItemEo.getId()).getId());
                lists.add(itemShelfReqDto1);
            });
            // The list cannot be empty at this point unless the address constant is empty, and in
            // that case this assert throws.
            Assert.notEmpty(lists, ItemExtExceptionCode.NOT_ON_SHEL_ITEM);
            // false and null are passed through to onShelfOperation unchanged; their meaning lies
            // in that method.
            itemExtShelfService.onShelfOperation(lists, false, null);
        }else {
            // With a shelf id, that row is looked up to find the address to re-shelve at.
            ShelfEo shelfEo = shelfDas.selectByPrimaryKey(itemExtendOnShelfReqDto.getId());
            // A gift-type shelf row is deleted before the new request is made. Other types keep
            // their row, and the new request is added alongside.
            if(shelfEo != null && Objects.equals(ItemType.GIF_ITEM.getStatus(),shelfEo.getItemType())){
                //重新上架操作
                shelfDas.deleteById(shelfEo.getId());
            }
            ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
            itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
            itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
            itemShelfReqDto.setItemId(itemEo.getId());
            // Same gift-to-general type mapping as in the first branch.
            itemShelfReqDto.setItemType(finalItemEo.getType().intValue() == ItemType.GIF_ITEM.getStatus() ? ItemType.GENERAL_ITEM.getStatus() : finalItemEo.getType().intValue());
            itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
            itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
            // The existing row's address is reused; the first configured address is the fallback
            // when the row no longer exists.
            itemShelfReqDto.setShelfAddress(shelfEo != null ? shelfEo.getShelfAddress():ItemConstant.SHELF_ADDRESS.get(0));
            // Directory comes from the item's prefix id, which setItemEo may just have changed.
            itemShelfReqDto.setDirId(itemEo.getDirPrefixId());
            // 上架需要 skuId 关联
            itemShelfReqDto.setSkuId(skuMap.get(finalItemEo.getId()).getId());
            lists.add(itemShelfReqDto);
            Assert.notEmpty(lists, ItemExtExceptionCode.NOT_ON_SHEL_ITEM);
            itemExtShelfService.onShelfOperation(lists, false, null);
        }
        // All matched ids are marked on-line, even though only the first one got a shelf row
        // above.
        itemDas.updateStatusByIds(ids, ItemStatus.ON_LINE.getStatus());
        // Both "item_" and "item_trade_" entries are dropped, so every cached lookup reloads after
        // shelving.
        cacheService.delCacheByPattern("item_","*");
        cacheService.delCacheByPattern("item_trade_","*");
        // 查询并且上架商品的sku ids
        ExecutorUtils.execute(() -> {
        // Runs on the ExecutorUtils executor. It reads every shelf row of the item, old and new,
        // and pushes all their ids together with the SKU id.
        List<ShelfEo> shelfEos=shelfDas.filter().in("item_id",itemEo.getId()).list();
            if(!CollectionUtils.isEmpty(shelfEos)){
                // skuMap keeps the last SKU per item, so the platform push uses that SKU's id.
                iItemChannelService.batchAddItemPlatform(itemEo.getId(),skuMap.get(itemEo.getId()).getId(),shelfEos.stream().map(ShelfEo::getId).collect(Collectors.toList()));
            }
        }
        );
    }

    
    /**
     * Same steps as onShelf, except that a new shelving uses the single address "0" and types are
     * mapped through literals. The SKU for the asynchronous push is captured before the task is
     * queued.
     */
    @Override
    public void hDOnShelf(ItemExtendOnShelfReqDto itemExtendOnShelfReqDto) {
        // A null request throws before any query, as in onShelf.
        if (itemExtendOnShelfReqDto == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_ON_SHELF_NOT_EXIST.getCode(),ItemExtExceptionCode.ITEM_ON_SHELF_NOT_EXIST.getMsg());
        }

        // 1、获取商品是否存在
        ExtQueryChainWrapper<ItemEo> sqlFilterList = itemDas.filter();
        if(itemExtendOnShelfReqDto.getItemId() != null){
            sqlFilterList.in("id", itemExtendOnShelfReqDto.getItemId());
        }else{
            sqlFilterList.in("code", itemExtendOnShelfReqDto.getItemCode());
        }

        // Matches by id when given and by code otherwise; no match throws NOT_ON_SHEL_ITEM.
        List<ItemEo> itemList = sqlFilterList.list();
        if (CollUtil.isEmpty(itemList)){
            throw new BizException(ItemExtExceptionCode.NOT_ON_SHEL_ITEM.getCode(), ItemExtExceptionCode.NOT_ON_SHEL_ITEM.getMsg());
        }
        //2、补录itemEo数据
        ItemEo itemEo  = itemList.get(0);
        // Request edits are applied to the first matched item only.
        setItemEo(itemEo, itemExtendOnShelfReqDto);
        itemDas.updateSelective(itemEo);

        ItemSkuEo itemSkuEo = new ItemSkuEo();
        itemSkuEo.setItemId(itemEo.getId());
        // Example-based select on item id; a missing SKU throws SKU_DATA_NOT_EXIST.
        List<ItemSkuEo> skuDataList = itemSkuDas.select(itemSkuEo);
        if (CollUtil.isEmpty(skuDataList)){
            throw new BizException(ItemExtExceptionCode.SKU_DATA_NOT_EXIST.getCode(), ItemExtExceptionCode.SKU_DATA_NOT_EXIST.getMsg());
        }
        //商品还有更新预览图情况
        if(!CollUtil.isEmpty(itemExtendOnShelfReqDto.getMedias())){
            //更新预览图之前，先删除已存在的
            ItemMediasEo mediasEo = new ItemMediasEo();
            mediasEo.setItemId(itemEo.getId());
            itemMediasDas.logicDelete(mediasEo);
            List<ItemMediasEo> mEoList = new ArrayList<>();
            CubeBeanUtils.copyCollection(mEoList,itemExtendOnShelfReqDto.getMedias(),ItemMediasEo.class );
            // All new media rows are bound to the item and to its first SKU.
            mEoList.forEach(v -> {v.setItemId(itemEo.getId());v.setSkuId(skuDataList.get(0).getId());});
            itemMediasDas.insertBatch(mEoList);
        }

        // When an item has several SKUs, the last one returned is kept for the shelf row.
        Map<Long, ItemSkuEo> skuMap = skuDataList.stream().collect(Collectors.toMap(StdItemSkuEo::getItemId, Function.identity(),(k1,k2) ->k2));
        //3、插入货架数据
        List<ItemShelfReqDto> lists = new ArrayList<>();
        // No shelf id: exactly one shelf request, at the address that existing comment describes.
        if (null == itemExtendOnShelfReqDto.getId()) {
            ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
            itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
            itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
            itemShelfReqDto.setItemId(itemEo.getId());
            // Type 5 is sent as type 1; every other type is passed through unchanged.
            itemShelfReqDto.setItemType(itemEo.getType() == 5 ? 1 : itemEo.getType());
            itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
            itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
            //默认上架 货架0
            itemShelfReqDto.setShelfAddress("0");
            itemShelfReqDto.setDirId(itemExtendOnShelfReqDto.getDirPrefixId());
            //根据SKU(这里也是多个),查询sku信息
            itemShelfReqDto.setSkuId(skuMap.get(itemEo.getId()).getId());
            lists.add(itemShelfReqDto);
            Assert.notEmpty(lists, ItemExtExceptionCode.NOT_ON_SHEL_ITEM);
            //上架操作
            itemExtShelfService.onShelfOperation(lists, false,null);
        } else {
            // With a shelf id, the existing row decides the address of the new request.
            ShelfEo shelfEo = shelfDas.selectByPrimaryKey(itemExtendOnShelfReqDto.getId());
            // Gift-type shelf rows are deleted before the new shelf request is made.
            if (shelfEo != null && Objects.equals(ItemType.GIF_ITEM.getStatus(),shelfEo.getItemType())){
                //礼品套装，直接硬删除
                shelfDas.deleteById(shelfEo.getId());
            }

                ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
                itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
                itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
                itemShelfReqDto.setItemId(itemEo.getId());
                itemShelfReqDto.setItemType(itemEo.getType() == 5 ? 1 : itemEo.getType());
                itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
                itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
                // The existing row's address is reused, with the first configured address as the
                // fallback.
                itemShelfReqDto.setShelfAddress(shelfEo != null ? shelfEo.getShelfAddress() : ItemConstant.SHELF_ADDRESS.get(0));

                itemShelfReqDto.setDirId(itemEo.getDirPrefixId());
                itemShelfReqDto.setSkuId(skuMap.get(itemEo.getId()).getId());
                lists.add(itemShelfReqDto);

                Assert.notEmpty(lists, ItemExtExceptionCode.NOT_ON_SHEL_ITEM);
                itemExtShelfService.onShelfOperation(lists, false,null);

        }
      
        // Every matched item id is marked on-line.
        itemDas.updateStatusByIds(itemList.stream().map(BaseEo::getId).collect(Collectors.toList()),ItemStatus.ON_LINE.getStatus());
        // 清除item缓存
        cacheService.delCacheByPattern("item_","*");
        cacheService.delCacheByPattern("item_trade_","*");
        // 异步增加商品至线上平台
        ItemSkuEo finalItemSkuEo = skuMap.get(itemEo.getId());
        // The push runs on the ExecutorUtils executor after the caches are cleared, using all
        // shelf ids of the item.
        ExecutorUtils.execute(() -> {
            List<ShelfEo> shelfEos = shelfDas.filter().in("item_id", itemEo.getId()).list();
            if (!CollUtil.isEmpty(shelfEos)) {
                iItemChannelService.batchAddItemPlatform(itemEo.getId(), finalItemSkuEo.getId(),shelfEos.stream().map(BaseEo::getId).collect(Collectors.toList()));
            }
        });
    }

    
    /**
     * Takes items off shelf through itemExtShelfService, then recomputes the item status of the
     * first request line only, and clears the trade cache.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void offShelfItem(List<ItemOffReqDto> offItemReqDtos) {
        // The request lines are copied into the DTO type that offShelfOperation accepts.
        List<OffItemReqDto> reqDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(reqDtoList, offItemReqDtos, OffItemReqDto.class);
        //1.处理传参
        List<Long> itemIds = reqDtoList.stream().map(OffItemReqDto::getItemId).collect(Collectors.toList());
        // Loaded once so that each line can look up its item's directory without another query.
        List<ItemEo> it = itemDas.filter().in("id",itemIds).list();
        // Throws only when none of the ids exist; lines for missing items still go on to
        // offShelfOperation with a null directory.
        Integer total =  itemDas.filter().in("id",itemIds).count();
        if (total == 0){
            throw new BizException(ItemExtExceptionCode.NOT_OFF_SHEL_ITEM.getCode(), ItemExtExceptionCode.NOT_OFF_SHEL_ITEM.getMsg());
        }
        // Every request line gets the directory and SKU of its own item.
        reqDtoList.forEach(i -> {
            // Every line is forced to the fixed shop, whatever the request said.
            i.setShopId(ItemConstant.SHOP_ID);
            // Linear search in the loaded list; a missing item gives a null dirId.
            ItemEo lineItem = it.stream().filter(e -> Objects.equals(e.getId(), i.getItemId())).findFirst().orElse(null);
            i.setDirId(lineItem != null ? lineItem.getDirPrefixId() : null);
            // An example entity with only itemId set, so selectOne matches on the item.
            ItemSkuEo skuEo  = ItemSkuEo.newInstance();
            skuEo.setItemId(i.getItemId());
            // A line whose item has no SKU goes ahead with a null skuId.
            ItemSkuEo itemSkuEo = itemSkuDas.selectOne(skuEo);
            i.setSkuId(itemSkuEo != null ? itemSkuEo.getId() : null);
        });
        //2.下架操作
        itemExtShelfService.offShelfOperation(reqDtoList, true,null);
        //3.更新商品表状态
        OffItemReqDto itemReqDto = reqDtoList.get(0);
        // Only the first line's item is re-evaluated. For items 5 and 6, only item 5 can change to
        // off-shelf here.
        if (itemReqDto != null) {
            ExtQueryChainWrapper<ShelfEo> shelfEoFilters = shelfDas.filter();
            // All shelf rows of that item, at any address and in any shop.
            shelfEoFilters.in("item_id", itemReqDto.getItemId());
            List<ShelfEo> shelfEoList = shelfEoFilters.list();
            // flag stays true when no shelf row is on-line.
            boolean flag = true;
            if (!CollUtil.isEmpty(shelfEoList)) {
                for (ShelfEo eo : shelfEoList) {
                    // The shelf status is compared with the item on-line status code.
                    if (ItemStatus.ON_LINE.getStatus().equals(eo.getStatus())) {
                        flag = false;
                        break;
                    }
                }
                // The item is set off-shelf only if it still has shelf rows and none of them is
                // on-line; with no shelf rows at all, its status is left as it is.
                if(flag) {
                    // Only the trade cache is cleared afterwards; entries under "item_" stay.
                    itemDas.updateStatusByIds(Arrays.asList(itemReqDto.getItemId()),ItemStatus.OFF_SHELF.getStatus());
                }
            }
        }
        // 清除cn交易商品缓存
        cacheService.delCacheByPattern("item_trade_","*");

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void editItem(ItemExtendReqDto extendReqDto) {
        // Edits name, prefix directory, channel flags, spec, brief, virtual flag and media of one
        // item, bumps its version, and clears item caches. An unknown id throws.
        logger.info("扩展商品信息入参：{}", JSON.toJSONString(extendReqDto));
        ItemEo recordEo = ItemEo.newInstance();
        recordEo.setId(extendReqDto.getItemId());
        // Example-based selectOne with only the id set.
        ItemEo itemEo = itemDas.selectOne(recordEo);
        if (null == itemEo) {
            throw new BizException("找不商品信息!");
        }
        logger.info("ItemEo exist info:{}", JSON.toJSONString(itemEo));
        // The request's item name replaces both name and displayName.
        itemEo.setDisplayName(extendReqDto.getItemName());
        itemEo.setName(extendReqDto.getItemName());
        // dirPrefixId is applied first, and the dirPrefixIds list below overrides it when present.
        itemEo.setDirPrefixId(extendReqDto.getDirPrefixId());
        // Name is looked up by id and is null when that directory does not exist.
        DirEo prefixDirEo = dirDas.selectByPrimaryKey(extendReqDto.getDirPrefixId());
        itemEo.setDirPrefixName(prefixDirEo != null ? prefixDirEo.getName() : null);
        // The path list decides the final prefix directory: one entry is used directly, several
        // entries use the last.
        List<String> dirPrefixIds = extendReqDto.getDirPrefixIds();
        // A single id that matches no directory leaves the values set from dirPrefixId.
        if (dirPrefixIds != null && dirPrefixIds.size() == 1) {
            DirEo dirEo = dirDas.selectByPrimaryKey(Long.valueOf(dirPrefixIds.get(0)));
            if (dirEo != null) {
                itemEo.setDirPrefixId(dirEo.getId());
                itemEo.setDirPrefixName(dirEo.getName());
            }
        } else if (dirPrefixIds != null && dirPrefixIds.size() > 1) {
            // All path ids are loaded in one query, with each string trimmed before parsing.
            List<DirEo> dirEos = dirDas.selectByIds(dirPrefixIds.stream().map(s -> Long.parseLong(s.trim())).collect(Collectors.toList()));
            // Keyed by id so the last path element can be found; duplicate ids keep the first row.
            Map<Long, DirEo> dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
            if (!CollUtil.isEmpty(dirEoMap)) {
                // For ["10","20","30"], directory 30 supplies id and name; if 30 is missing, both
                // become null.
                itemEo.setDirPrefixId(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))).getId() : null);
                itemEo.setDirPrefixName(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))).getName() : null);
            }
        }
        // The level string repeats the path as given, e.g. "10,20,30".
        if (dirPrefixIds != null) {
            itemEo.setDirPrefixLevel(String.join(",", extendReqDto.getDirPrefixIds()));
        }
        itemEo.setDomesticB2b(extendReqDto.getDomesticB2b());
        itemEo.setInternalB2b(extendReqDto.getInternalB2b());
        itemEo.setSpecContent(extendReqDto.getSpecContent());

        itemEo.setBrief(extendReqDto.getBrief());
        // detail receives the brief text as well, so the two fields always hold the same value
        // after an edit.
        itemEo.setDetail(extendReqDto.getBrief());

        // The version is incremented here by one on the loaded value before the update.
        itemEo.setVersion(itemEo.getVersion() + 1);

        // The virtual flag is changed only when the request sends a value, and "1" means true.
        if (Objects.nonNull(extendReqDto.getVitrual())) {
            Boolean vitrual = Objects.equals("1", extendReqDto.getVitrual());
            itemEo.setVitrual(vitrual);
        }

        //更新预览图之前，先删除已存在的
        ItemMediasEo mediasEo = new ItemMediasEo();
        // Media are deleted whatever the request contains, so an edit without media leaves the
        // item with none.
        mediasEo.setItemId(itemEo.getId());
        // Logical delete of every media row of the item.
        itemMediasDas.logicDelete(mediasEo);

        //商品预览图
        List<ItemMediasEo> mEoList = new ArrayList<>();
        // The new media rows are copied from the request.
        CubeBeanUtils.copyCollection(mEoList,extendReqDto.getMedias(), ItemMediasEo.class);
        mEoList.forEach(v -> {
            v.setItemId(itemEo.getId());
            // The SKU list is read once per media entry, and each entry gets the first SKU id.
            List<ItemSkuEo> itemSkuEoList = itemSkuDas.selectByItemId(itemEo.getId());
            if (!CollUtil.isEmpty(itemSkuEoList)) {
                v.setSkuId(itemSkuEoList.get(0).getId());
            }
        });

        // All new media are inserted in one batch after the loop.
        itemMediasDas.insertBatch(mEoList);

        // Written last, after the media, all in the same transaction.
        itemDas.updateSelective(itemEo);
        // 清除item缓存
        cacheService.delCacheByPattern("item_","*");
        cacheService.delCacheByPattern("item_trade_","*");

    }

    /**
     * Updates an item from the request while keeping its code, renames its SKU to match the new
     * name, and replaces its media. The id is required and has to exist.
     */
    @Override
    public void updateItemExt(ItemExtUpdateReqDto addReqDto) {
        ItemEo itemExtEo = new ItemEo();
        // Missing id throws ITEM_ID_NOT_EXIST; an id that matches no row throws
        // ITEM_DATA_NOT_EXIST.
        Assert.notNull(addReqDto.getId(), ItemExtExceptionCode.ITEM_ID_NOT_EXIST);
        ItemEo itemEo = itemDas.selectByPrimaryKey(addReqDto.getId());
        // The loaded row is used only for the existence check and the SKU lookup, and the update
        // is built from the request.
        Assert.notNull(itemEo,ItemExtExceptionCode.ITEM_DATA_NOT_EXIST);
        //重新拷贝ext对象
        DtoHelper.dto2Eo(addReqDto, itemExtEo);
        // The virtual flag is always written: "1" gives true, anything else false.
        if (Objects.equals("1", addReqDto.getVitrual())) {
            itemExtEo.setVitrual(true);
        }else{
            itemExtEo.setVitrual(false);
        }
        //商品编码不做修改
        itemExtEo.setCode(null);
       //更新
        itemDas.updateSelective(itemExtEo);
        // one() by item id; an item with several SKUs depends on what one() does with them.
        ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("item_id", itemEo.getId()).one();
        // Without a SKU, no rename happens, and the media below are bound with a null SKU id.
        if (Objects.nonNull(itemSkuEo)){
            //商品sku名字与商品名称同步更新
            ItemSkuEo updateItemSkuEo = new ItemSkuEo();
            updateItemSkuEo.setId(itemSkuEo.getId());
            // A partial entity carrying only id and name, so only the name changes on the SKU row.
            updateItemSkuEo.setName(itemExtEo.getName());
            itemSkuDas.updateSelective(updateItemSkuEo);
        }
        //更新商品预览图，按照商品ID 先删除原预览图，在新增编辑层提交的预览图
        Long skuId = Objects.nonNull(itemSkuEo) ? itemSkuEo.getId() : null;
        // Replaces media using the request's item id and the SKU found above.
        addItemMedias(addReqDto.getMedias(),itemExtEo.getId(),skuId);
       
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateItemExtBySap(ItemExtUpdateBySapReqDto sapUpdateReqDto) {
        //参数校验
        Assert.notNull(sapUpdateReqDto, ItemExtExceptionCode.METHOD_PARAM_EMPTY);
        //sap sku扩展信息
        ItemSkuSapUpdateReqDto itemSkuReqDto = sapUpdateReqDto.getItemSkuReqDto();
        //校验商品和sku信息
        ItemEo itemEo = itemDas.filter().eq("code",sapUpdateReqDto.getCode()).one();
        // The item is matched by code; a missing code throws ITEM_DATA_NOT_EXIST before anything
        // is written.
        Assert.notNull(itemEo,ItemExtExceptionCode.ITEM_DATA_NOT_EXIST);
        // The existing SKU, if any, decides between an update and an insert below.
        ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("item_id", itemEo.getId()).one();
        //更新/保存 商品信息
        ItemSkuEo updateItemSkuEo = new ItemSkuEo();
        // The request is copied onto the loaded item, so fields the request leaves null keep the
        // loaded values.
        DtoHelper.dto2Eo(sapUpdateReqDto, itemEo);
        itemDas.updateSelective(itemEo);
        // SKU fields come from the nested SKU part of the request.
        DtoHelper.dto2Eo(itemSkuReqDto, updateItemSkuEo);
        // An existing SKU is updated by id with code set to null, so the SKU code stays as it is.
        if(Objects.nonNull(itemSkuEo)){
            updateItemSkuEo.setId(itemSkuEo.getId());
            // Setting code to null here keeps the update from changing the SKU code.
            updateItemSkuEo.setCode(null);
            itemSkuDas.updateSelective(updateItemSkuEo);
        }else{
            // Without a SKU, a new one is inserted and linked to the item.
            updateItemSkuEo.setItemId(itemEo.getId());
            itemSkuDas.insert(updateItemSkuEo);

        }
    }

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void itemBatchSync(List<ItemSyncReqDto> itemSyncReqDtoList) {
		// Codes of the whole batch, used to load existing items and SKUs with one query each.
		List<String> itemCodes = itemSyncReqDtoList.stream().map(ItemSyncReqDto::getCode).collect(Collectors.toList());
		// 获取item表已存在的code的映射关系
		List<ItemEo> itemEos = itemDas.filter().in("code", itemCodes).list();
		// Existing items by code, keeping the first row for a duplicate code.
		Map<String, ItemEo> itemEoMap = itemEos.stream().collect(Collectors.toMap(StdItemEo::getCode, Function.identity(), (k1, k2) -> k1));
		// 获取item_sku表已存在的code的映射关系
		List<ItemSkuEo> itemSkuEos = itemSkuDas.filter().in("code", itemCodes).list();
		// Existing SKUs by SKU code. A SKU is matched to a request entry by the item code, so SKU
		// code and item code are expected to be equal.
		Map<String, ItemSkuEo> itemSkuEoMap = itemSkuEos.stream().collect(Collectors.toMap(StdItemSkuEo::getCode, Function.identity(), (k1, k2) -> k1));

		// Four buckets separate inserts from updates for items and for SKUs; they are written
		// after all entries are processed.
		Map<String, ItemEo> addItemMap = new HashMap<>();
		Map<String, ItemEo> updateItemMap = new HashMap<>();
		Map<String, ItemSkuEo> addItemSkuMap = new HashMap<>();
		Map<String, ItemSkuEo> updateItemSkuMap = new HashMap<>();

		// Map from code to item entity, new or existing. SKUs take their itemId from it.
		Map<String, ItemEo> stringItemEoMap = null;
		// Collects every entity prepared in this pass, new and updated, to build the code map.
		List<ItemEo> itemEoList = new ArrayList<>();
		// 数据入库
		if (!CollUtil.isEmpty(itemEoMap)) {
			// With some codes already present, each entry is either merged into the existing row
			// or built as a new one.
			itemSyncReqDtoList.forEach(v -> {
				ItemEo itemEo = new ItemEo();
				// 数据已存在更新操作
				ItemEo it = itemEoMap.get(v.getCode());
				// Existing item: status, id, name and displayName are saved before setItem
				// overwrites fields, and restored after.
				if (null != it) {
					// Saved so that a sync never changes the shelf-related status of an item that
					// already exists.
					Integer status = it.getStatus();
					Long id = it.getId();
					//名称不更新
					String name = it.getName();
					String displayName = it.getDisplayName();
					// setItem also assigns a fresh id, which is why the saved id is put back on
					// the next line.
					setItem(v, it);
					// Restoring the original id keeps updateSelective pointing at the existing
					// row.
					it.setId(id);
					it.setStatus(status);
					it.setName(name);
					//名称不更新
					it.setDisplayName(displayName);
					// Directory fields are refreshed on every sync, for existing and new items
					// alike.
					setItemDir(v, it);
					// Keyed by code, so a code repeated in the request is updated once, with the
					// last values.
					updateItemMap.put(it.getCode(), it);
					itemEoList.add(it);
				} else {
					// 数据不存在新增操作
					setItem(v, itemEo);
					// New item: setItem gives it a fresh id up front, so its SKU can be linked
					// before the batch insert.
					setItemDir(v, itemEo);
					addItemMap.put(v.getCode(), itemEo);
					itemEoList.add(itemEo);
				}
			});
		} else {
			// None of the codes exist yet, so every entry becomes a new item.
			itemSyncReqDtoList.forEach(v -> {
				ItemEo itemEo = new ItemEo();
				setItem(v, itemEo);
				setItemDir(v, itemEo);
				addItemMap.put(v.getCode(), itemEo);
				itemEoList.add(itemEo);
			});
		}

		// Keeps the first entity per code, and these ids are what the SKUs link to.
		stringItemEoMap = itemEoList.stream()
				.collect(Collectors.toMap(StdItemEo::getCode, Function.identity(), (k1, k2) -> k1));

		Map<String, ItemEo> finalStringItemEoMap = stringItemEoMap;
		// With some SKUs present, each entry either updates its SKU or gets a new one.
		if (!CollUtil.isEmpty(itemSkuEoMap)) {
			itemSyncReqDtoList.forEach(v -> {
				ItemSkuEo itemSkuEo = new ItemSkuEo();
				// Looked up by item code, as noted for itemSkuEoMap.
				ItemSkuEo itemSku = itemSkuEoMap.get(v.getCode());
				if (null != itemSku) {
					// setItemSku overwrites the SKU from the request, including the name.
					setItemSku(v, itemSku, finalStringItemEoMap);
					// 商品名称，同步名称为空时保留原名称
					itemSku.setName(v.getName() != null ? v.getName() : itemSku.getName());
					// Keyed by SKU code, so a repeated code is updated once.
					updateItemSkuMap.put(itemSku.getCode(), itemSku);
				} else {
					// New SKU, linked through the code map to the item prepared above.
					setItemSku(v, itemSkuEo, finalStringItemEoMap);
					addItemSkuMap.put(v.getCode(), itemSkuEo);
				}

			});
		} else {
			// No SKU exists for any code, so every entry gets a new SKU.
			itemSyncReqDtoList.forEach(v -> {
				ItemSkuEo itemSkuEo = new ItemSkuEo();
				setItemSku(v, itemSkuEo, finalStringItemEoMap);
				addItemSkuMap.put(v.getCode(), itemSkuEo);
			});
		}

		// Items are inserted before SKUs, in one batch; an empty list skips the insert.
		List<ItemEo> extItemEoList = new ArrayList<>(addItemMap.values());
		if (!CollUtil.isEmpty(extItemEoList)){
			itemDas.insertBatch(extItemEoList);
		}
		// Existing items are updated one by one with updateSelective.
		updateItemMap.forEach((k, v) -> {
			itemDas.updateSelective(v);
		});
		// SKUs are inserted after the items, so every itemId they reference has already been
		// written.
		List<ItemSkuEo> extItemSkuEoList = new ArrayList<>(addItemSkuMap.values());
		if (!CollUtil.isEmpty(extItemSkuEoList)){
			itemSkuDas.insertBatch(extItemSkuEoList);
		}
		// Existing SKUs are updated one by one after the inserts.
		updateItemSkuMap.forEach((k, v) -> {
			itemSkuDas.updateSelective(v);
		});

		// 清空商品缓存
		cacheService.delCacheByPattern("item_trade_", "*");
	}

	/**
	 * 根据同步数据填充商品信息
	 */
	private void setItem(ItemSyncReqDto v, ItemEo itemEo) {
		// The configured list of third-level class codes that mark an item as virtual.
		List virtualList = Arrays.asList(virtuals);
		// Copies every matching property from the request; the setters below then override id,
		// code, names, status and type.
		CubeBeanUtils.copyProperties(itemEo, v);
		// A new distributed id each call. Callers that update an existing item restore its id
		// after this call.
		itemEo.setId(getId());
		itemEo.setCode(v.getCode());
		itemEo.setDisplayName(v.getName());
		// New and synced items start as published, not on-line; shelving sets on-line later.
		itemEo.setStatus(ItemStatus.PUBLISHED.getStatus());
		itemEo.setPrincipalPerson(v.getPrincipalPerson());
		// Defaults to general, changed just below when the class code is listed as virtual.
		itemEo.setType(ItemType.GENERAL_ITEM.getStatus());
		// Exact string match against the configured list, with no trimming on either side.
		if(StringUtils.isNotBlank(v.getProdThrClassify()) && virtualList.contains(v.getProdThrClassify())){
			itemEo.setType(ItemType.V_ITEM.getStatus());
			if (StringUtils.isNotBlank(v.getProdClassCode())){
				// virtualType is derived from prodClassCode through ProductModelTypeEnum.getType,
				// and only a non-blank class code sets it.
				String virtualType = ProductModelTypeEnum.getType(v.getProdClassCode());
				itemEo.setVirtualType(virtualType);
			}
		}
	}

	/**
	 * 根据同步数据填充商品SKU信息
	 */
	private void setItemSku(ItemSyncReqDto v, ItemSkuEo itemSkuEo, Map<String, ItemEo> stringItemEoMap) {
		// The item is taken from the code map built by the caller; the SKU itemId below reads it,
		// so the code has to be in that map.
		ItemEo itemEo = stringItemEoMap.get(v.getCode());
		// Copies matching properties first, then sets weights, units, specs, links, name and flags
		// explicitly.
		CubeBeanUtils.copyProperties(itemSkuEo, v);
		itemSkuEo.setGrossWeight(v.getGrossWeight());
		itemSkuEo.setNetWeight(v.getNetWeight());
		itemSkuEo.setGrossWeightUnit(v.getWeightUnit());
		itemSkuEo.setNetWeightUnit(v.getWeightUnit());
		itemSkuEo.setSpecsUnit(v.getSpecsUnit());
		itemSkuEo.setPcSpecs(v.getPcSpecs());
		itemSkuEo.setCarSpecs(v.getCarSpecs());
		itemSkuEo.setCalcuUnit(v.getCalcuUnit());
		// Links the SKU to the item prepared for the same code.
		itemSkuEo.setItemId(itemEo.getId());
		itemSkuEo.setCode(v.getCode());
		itemSkuEo.setName(v.getName());
		// attr stores the whole item entity as a JSON snapshot.
		itemSkuEo.setAttr(JSON.toJSONString(itemEo));
		// Every synced SKU gets the ADVANCE_SALE status code.
		itemSkuEo.setAdvanceSale(Status.ADVANCE_SALE.getCode());
		// A barcode image is generated only when enCode is present; otherwise barCode keeps
		// whatever the copy set.
		if (StringUtils.isNotEmpty(v.getEnCode())) {
			// BarcodeUtil renders enCode with fixed rendering arguments into image bytes.
			byte[] bytes = BarcodeUtil.generateBarCode(v.getEnCode(), 6, 0.2, true, false);
			// The image bytes are stored as a Base64 string, so barCode holds image data rather
			// than the code text.
			String imgStr = DatatypeConverter.printBase64Binary(bytes);
			itemSkuEo.setBarCode(imgStr);
		}
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void itemIncrementSync(List<ItemSyncReqDto> itemSyncReqDtoList) {
		// An empty or null list returns at once, without clearing any cache.
		if (CollUtil.isEmpty(itemSyncReqDtoList)) {
			return;
		}
		// Same configured virtual class list as setItem.
		List virtualList = Arrays.asList(virtuals);
		itemSyncReqDtoList.stream().forEach(v -> {
			// The example entity carries only the code for the lookup, and is then filled as the
			// candidate new row.
			ItemEo itemEo = ItemEo.newInstance();
			itemEo.setCode(v.getCode());
			// An existing item with this code decides between the insert and the update branch.
			ItemEo item = itemDas.selectOne(itemEo);
			// The request is copied onto the example entity, which serves as the new item if none
			// exists.
			DtoHelper.dto2Eo(v, itemEo);
			//用于前台显示的名称
			itemEo.setDisplayName(itemEo.getName());
			ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
			// New item: built from the request, status published, directory fields resolved, type
			// decided by the virtual class list.
			if (item == null) {
				//中台不存在 --新增
				CubeBeanUtils.copyProperties(itemEo, v);
				itemEo.setStatus(ItemStatus.PUBLISHED.getStatus());
				itemEo.setPrincipalPerson(v.getPrincipalPerson());
				// setItemDir resolves names and the directory path through the dir table.
				setItemDir(v,itemEo);
				//商品性质-普通商品
				itemEo.setType(ItemType.GENERAL_ITEM.getStatus());
				// Same rule as setItem: a listed third-level class code makes the item virtual.
				if(StringUtils.isNotBlank(v.getProdThrClassify()) && virtualList.contains(v.getProdThrClassify())){
					//商品性质-虚拟套餐
					itemEo.setType(ItemType.V_ITEM.getStatus());
					if (StringUtils.isNotBlank(v.getProdClassCode())){
						String virtualType = ProductModelTypeEnum.getType(v.getProdClassCode());
						itemEo.setVirtualType(virtualType);
					}
				}
				// The insert fills the id that the SKU below links to.
				itemDas.insert(itemEo);

				CubeBeanUtils.copyProperties(itemSkuEo, v);
				itemSkuEo.setItemId(itemEo.getId());
				itemSkuEo.setCode(itemEo.getCode());
				itemSkuEo.setName(itemEo.getName());
				// attr holds the item as JSON, the same as in the batch sync.
				itemSkuEo.setAttr(JSON.toJSONString(itemEo));
				itemSkuEo.setGrossWeight(v.getGrossWeight());
				itemSkuEo.setNetWeight(v.getNetWeight());
				itemSkuEo.setNetWeightUnit(v.getWeightUnit());
				itemSkuEo.setGrossWeightUnit(v.getWeightUnit());
				//支持预售
				itemSkuEo.setAdvanceSale(Status.ADVANCE_SALE.getCode());
				if (StringUtils.isNotEmpty(v.getEnCode())) {
					byte[] bytes = BarcodeUtil.generateBarCode(v.getEnCode(), 6, 0.2, true, false);
					String imgStr = DatatypeConverter.printBase64Binary(bytes);
					itemSkuEo.setBarCode(imgStr);
				}
				// A SKU with this code may exist without its item; it is then updated and relinked
				// instead of duplicated.
				ItemSkuEo skuEo = itemSkuDas.filter().eq("code", v.getCode()).one();
				// Found: reuse the id so updateSelective overwrites that row.
				if (null != skuEo) {
					itemSkuEo.setId(skuEo.getId());
					itemSkuDas.updateSelective(itemSkuEo);
				} else {
					itemSkuDas.insert(itemSkuEo);
				}

			} else {
				//中台存在 --更新
				CubeBeanUtils.copyProperties(item, v);
				// displayName follows the name after the copy, so a synced name updates both
				// fields.
				item.setDisplayName(item.getName());
				item.setName(item.getName());
				item.setPrincipalPerson(v.getPrincipalPerson());
				// Directory fields are refreshed from the request's class codes.
				setItemDir(v,item);
				// The type changes only towards virtual. An item whose class is no longer listed
				// keeps its current type.
				if(StringUtils.isNotBlank(v.getProdThrClassify()) && virtualList.contains(v.getProdThrClassify())){
					//商品性质-虚拟套餐
					item.setType(ItemType.V_ITEM.getStatus());
					if (StringUtils.isNotBlank(v.getProdClassCode())){
						String virtualType = ProductModelTypeEnum.getType(v.getProdClassCode());
						item.setVirtualType(virtualType);
					}
				}
				// Existing item updated selectively with the merged values.
				itemDas.updateSelective(item);

				// Looks up the SKU by the item's code, as elsewhere in the sync code.
				itemSkuEo.setCode(item.getCode());
				// Example-based selectOne on the SKU code.
				ItemSkuEo itemSku = itemSkuDas.selectOne(itemSkuEo);
				// Remembered before itemSku is reassigned, and decides between insert and update
				// at the end.
				boolean skuExists = null != itemSku;
				if (!skuExists) {
					// SKU不存在时以查询条件对象作为新SKU
					itemSku = itemSkuEo;
				}
				// The request is copied over the SKU, and the setters below fix name, attr, flags,
				// link and weights.
				CubeBeanUtils.copyProperties(itemSku, v);
				// 商品名称，同步名称为空时保留原名称
				itemSku.setName(v.getName() != null ? v.getName() : itemSku.getName());
				// The SKU's attr snapshot is refreshed from the updated item.
				itemSku.setAttr(JSON.toJSONString(item));
				//支持预售
				itemSku.setAdvanceSale(Status.ADVANCE_SALE.getCode());
				itemSku.setItemId(item.getId());
				// 毛重
				itemSku.setGrossWeight(v.getGrossWeight());
				// 净重
				itemSku.setNetWeight(v.getNetWeight());
				itemSku.setNetWeightUnit(v.getWeightUnit());
				itemSku.setGrossWeightUnit(v.getWeightUnit());
				if (StringUtils.isNotEmpty(v.getEnCode())) {
					byte[] bytes = BarcodeUtil.generateBarCode(v.getEnCode(), 6, 0.2, true, false);
					String imgStr = DatatypeConverter.printBase64Binary(bytes);
					itemSku.setBarCode(imgStr);
				}
				// Existing SKUs are updated and missing ones inserted; both are linked to
				// item.getId().
				if (skuExists) {
					itemSkuDas.updateSelective(itemSku);
				} else {
					itemSkuDas.insert(itemSku);
				}
			}
		});
		// 清空商品缓存
		cacheService.delCacheByPattern("item_trade_", "*");
	}

	/**
	 * Pages items newest-updated first with the relation-page filters, and mirrors id, code and
	 * name into the item-prefixed fields.
	 */
	@Override
	public PageInfo<ItemRespDto> queryItemPage(ItemRelationConditionReqDto itemQueryConditionReqDto) {
		ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
		// Filters come from queryItemPageCondition, which differs from queryCondition in its type
		// defaults and its closed update-time window.
		queryItemPageCondition(sqlFilters, itemQueryConditionReqDto);
		PageInfo<ItemEo> eoPageInfo = sqlFilters.page(itemQueryConditionReqDto.getPageNum(),
				itemQueryConditionReqDto.getPageSize());
		PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();
		// Page metadata is copied except the list and the page-number array.
		CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
		List<ItemRespDto> dtoList = new ArrayList<>();
		DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
		dtoList.stream().forEach(v -> {
			v.setItemId(v.getId());
			v.setItemCode(v.getCode());
			v.setItemName(v.getName());
		});
		dtoPageInfo.setList(dtoList);
		return dtoPageInfo;
	}

	private void queryItemPageCondition(ExtQueryChainWrapper<ItemEo> sqlFilters,
			ItemRelationConditionReqDto itemQueryConditionReqDto) {
		// Contains-match on code, with % added on both sides.
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getItemCode())) {
			sqlFilters.like("code", "%" + itemQueryConditionReqDto.getItemCode() + "%");
		}
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getItemName())) {
			sqlFilters.like("name", "%" + itemQueryConditionReqDto.getItemName() + "%");
		}
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getDisplayName())) {
			sqlFilters.like("display_name", "%" + itemQueryConditionReqDto.getDisplayName() + "%");
		}
		// dirId is a list here, so several directories can be matched at once.
		if (!CollUtil.isEmpty(itemQueryConditionReqDto.getDirId())) {
			sqlFilters.in("dir_id", itemQueryConditionReqDto.getDirId());
		}
		// Single values are wrapped in one-element arrays, so these IN filters work as equality
		// matches.
		if (Objects.nonNull(itemQueryConditionReqDto.getProductModel())) {
			// The array form passes the value through the varargs variant of in().
			sqlFilters.in("product_model", new Object[]{itemQueryConditionReqDto.getProductModel()});
		}
		if (Objects.nonNull(itemQueryConditionReqDto.getItemCategory())) {
			sqlFilters.in("item_category", new Object[]{itemQueryConditionReqDto.getItemCategory()});
		}
		if (Objects.nonNull(itemQueryConditionReqDto.getProdLargeClass())) {
			sqlFilters.in("prod_large_class", new Object[]{itemQueryConditionReqDto.getProdLargeClass()});
		}
		if (Objects.nonNull(itemQueryConditionReqDto.getGasClass())) {
			sqlFilters.in("gas_class", new Object[]{itemQueryConditionReqDto.getGasClass()});
		}
		if (!CollUtil.isEmpty(itemQueryConditionReqDto.getDirPrefixId())) {
			sqlFilters.in("dir_prefix_id", itemQueryConditionReqDto.getDirPrefixId());
		}
		// Both time windows here are closed: ge on the start and le on the end.
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getCreateBeginTime())) {
			sqlFilters.ge("create_time", itemQueryConditionReqDto.getCreateBeginTime());
		}
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getCreateEndTime())) {
			sqlFilters.le("create_time", itemQueryConditionReqDto.getCreateEndTime());
		}
		// Unlike queryCondition, update_time uses le at the end, so the end value itself is
		// included.
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getUpdateBeginTime())) {
			sqlFilters.ge("update_time", itemQueryConditionReqDto.getUpdateBeginTime());
		}
		// Upper bound of the closed update-time window.
		if (StringUtils.isNotBlank(itemQueryConditionReqDto.getUpdateEndTime())) {
			sqlFilters.le("update_time", itemQueryConditionReqDto.getUpdateEndTime());
		}
		// 未指定商品性质时查询全部性质
		List<Integer> types = new ArrayList<>();
		// With no types requested, general, gift, combination and virtual items are searched;
		// PROD_ITEM is not among them.
		if (CollUtil.isEmpty(itemQueryConditionReqDto.getTypes())) {
			types.add(ItemType.GENERAL_ITEM.getStatus());
			types.add(ItemType.GIF_ITEM.getStatus());
			types.add(ItemType.COMB_ITEM.getStatus());
			types.add(ItemType.V_ITEM.getStatus());
		} else {
			types = itemQueryConditionReqDto.getTypes();
		}
		// The type filter is always applied, either the default set or the request's list.
		sqlFilters.in("type", types);
		// 销售组任一匹配
		List<String> saleGroups = itemQueryConditionReqDto.getSaleGroups();
		// Same OR group as in queryCondition, with the parameters collected in a list.
		if (CollectionUtil.isNotEmpty(saleGroups)) {
			StringBuilder sql = new StringBuilder();
			List<Object> likeValues = new ArrayList<>();
			sql.append(" ( ");
			int maxIndex = saleGroups.size() - 1;
			for (int i = 0; i < saleGroups.size(); i++) {
				// Placeholder index i matches position i in likeValues.
				sql.append(" sale_group like {" + i + "}");
				likeValues.add("%" + saleGroups.get(i) + "%");
				if (i < maxIndex) {
					sql.append(" or ");
				}
			}
			sql.append(")");
			// The list becomes the parameter array; the fragment is ANDed with the earlier
			// filters.
			sqlFilters.apply(sql.toString(), likeValues.toArray());
		}
	}

    /**
     * Pages on-line items by code and name and adds each item's first picture. One media query
     * runs per item on the page.
     */
    @Override
    public PageInfo<ItemTradeInfoRespDto> queryTradeItem(ItemQueryConditionReqDto itemQueryConditionReqDto) {
        // Newest-updated first.
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        if (StringUtils.isNotBlank(itemQueryConditionReqDto.getCode())) {
            sqlFilters.like("code", "%" + itemQueryConditionReqDto.getCode() + "%");
        }
        if (StringUtils.isNotBlank(itemQueryConditionReqDto.getName())) {
            sqlFilters.like("name", "%" + itemQueryConditionReqDto.getName() + "%");
        }
        // in() with a single status value, which works as equality on on-line.
        sqlFilters.in("status", ItemStatus.ON_LINE.getStatus());
        // Page number and size come from the request DTO.
        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(itemQueryConditionReqDto.getPageNum(), itemQueryConditionReqDto.getPageSize());

        PageInfo<ItemTradeInfoRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        // An empty page keeps the DTO page without a list.
        if (!CollUtil.isEmpty(eoPageInfo.getList())) {
            List<ItemTradeInfoRespDto> tradeInfoRespDtos = eoPageInfo.getList().stream().map(v -> {
                ItemTradeInfoRespDto respDto = new ItemTradeInfoRespDto();
                respDto.setId(v.getId());
                respDto.setItemId(v.getId());
                respDto.setItemCode(v.getCode());
                respDto.setItemName(v.getName());
                respDto.setDirId(v.getDirId());
                respDto.setDirName(v.getDirName());
                respDto.setDirPrefixId(v.getDirPrefixId());
                respDto.setDirPrefixName(v.getDirPrefixName());

                //根据主商品id查询商品图片
                ExtQueryChainWrapper<ItemMediasEo> mediasFilters = itemMediasDas.filter();
                // Only ITEM_PIC media are loaded for each item.
                mediasFilters.eq("item_id", v.getId());
                mediasFilters.eq("file_type", FileType.ITEM_PIC.getStatus());
                List<ItemMediasEo> mediasEos = mediasFilters.list();
                // The first picture becomes mediasRespDto; items without pictures leave it unset.
                if (!CollUtil.isEmpty(mediasEos)) {
                    List<ItemMediasRespDto> mediasRespDtos = new ArrayList<>();
                    CubeBeanUtils.copyCollection(mediasRespDtos, mediasEos, ItemMediasRespDto.class);
                    // All pictures are copied, but only the first is kept.
                    respDto.setMediasRespDto(mediasRespDtos.get(0));
                }

                return respDto;
            }).collect(Collectors.toList());
            dtoPageInfo.setList(tradeInfoRespDtos);
        }
        return dtoPageInfo;
    }

    /**
     * Pages on-line items for shopping, leaving out every item that has a row in the item
     * statistics table.
     */
    @Override
    public PageInfo<ItemRespDto> queryItemTradeShopping(ItemQueryConditionReqDto itemQueryConditionReqDto) {
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        if (StringUtils.isNotBlank(itemQueryConditionReqDto.getItemCode())) {
            sqlFilters.like("code", "%" + itemQueryConditionReqDto.getItemCode() + "%");
        }
        if (StringUtils.isNotBlank(itemQueryConditionReqDto.getItemName())) {
            sqlFilters.like("name", "%" + itemQueryConditionReqDto.getItemName() + "%");
        }
        // dirId and backDirId both filter dir_id, so giving both narrows to their intersection.
        if (itemQueryConditionReqDto.getDirId() != null) {
            sqlFilters.in("dir_id", itemQueryConditionReqDto.getDirId());
        }
        // Second single-value filter on the same dir_id column.
        if (itemQueryConditionReqDto.getBackDirId() != null) {
            sqlFilters.in("dir_id", itemQueryConditionReqDto.getBackDirId());
        }
        if (StringUtils.isNotBlank(itemQueryConditionReqDto.getSpecContent())) {
            sqlFilters.like("spec_content", "%" + itemQueryConditionReqDto.getSpecContent() + "%");
        }
        // Only on-line items are listed.
        sqlFilters.in("status", ItemStatus.ON_LINE.getStatus());
        // Every statistics item id is loaded on each call, and the NOT IN list grows with that
        // table.
        List<Long> itemStatisticIds = itemStatisticsDas.getAllItemStatisticId();
        // Items listed in statistics are excluded from this view.
        sqlFilters.notIn("id", itemStatisticIds);
        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(itemQueryConditionReqDto.getPageNum(), itemQueryConditionReqDto.getPageSize());

        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<ItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
        dtoList.stream().forEach(v -> {
            v.setItemId(v.getId());
            v.setItemCode(v.getCode());
            v.setItemName(v.getName());
        });
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Applies stock deltas per SKU code under a row lock and a distributed lock, updates or
     * creates the storage row, writes the SKU total, and logs each change. Any failure stops the
     * batch, and the transaction rolls back every change made so far.
     */
    @Override
    @Transactional(rollbackFor=Exception.class)
    public void saveChangeInventory(List<ItemInventoryDto> inventoryDtos) {
        // The raw request is logged before validation, so empty calls are logged too.
        logger.info("库存变动请求参数：{}",JSON.toJSONString(inventoryDtos));
        // Empty input returns at once, without clearing the storage cache.
        if (CollUtil.isEmpty(inventoryDtos)) {
            return;
        }
        // Entries are processed in order, and one failing entry aborts the remaining ones.
        for (ItemInventoryDto v : inventoryDtos) {
            // Declared outside try so that finally can release it.
            Mutex mutex = null;
            try {
                // Read with a row lock, so a concurrent change waits until the other one commits.
                ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("code", v.getSkuCode()).last("for update").one();
                // Unknown SKU codes are skipped and do not count as failures.
                if (null == itemSkuEo) {
                    continue;
                }
                // Locks on SKU id with argument 5, whose unit is defined by lockService. A null
                // result means the lock was not obtained.
                mutex = lockService.lock("ITEM_INVENTORY_STORAGE", itemSkuEo.getId(), 5);
                // Failing to get the lock throws; the catch below wraps it and the whole batch
                // rolls back.
                if (null == mutex) {
                    throw new BizException("库存变动获取分布式锁失败");
                }
                // stock is the starting total and inventory the new total after the delta.
                Long stock = 0L;
                Long inventory = 0L;
                Long skuId = itemSkuEo.getId();
                // Storage rows always use the fixed shop constant.
                Long shopId = ItemConstant.SHOP_ID;
                // The item is needed for the storage key and the log row.
                ItemEo itemEo = itemDas.filter().eq("id", itemSkuEo.getItemId()).one();
                List<ItemStorageEo> itemStorageEos = itemStorageDas.filter().eq("shop_id",shopId).eq("item_id",itemEo.getId()).eq("sku_id",skuId)
                        .orderByDesc("update_time").list();
                // The newest storage row by update_time is the one that gets changed.
                ItemStorageEo itemStorageEo = null;
                // The same timestamp is written to the storage row and to the log extension.
                Date inventoryEffectiveDate = new Date();
                // Existing storage: the new total is the starting value plus the delta, floored at
                // zero.
                if (!CollUtil.isEmpty(itemStorageEos)) {
                    // Only the first, most recently updated row is changed; any older rows keep
                    // their values.
                    itemStorageEo = itemStorageEos.get(0);
                    itemStorageEo.setInventoryEffectiveDate(inventoryEffectiveDate);
                    // The start is the SKU's inventoryQuantity whenever the storage row has a
                    // balance, and 0 when it does not.
                    stock = (itemStorageEo.getBalance() != null) ? itemSkuEo.getInventoryQuantity() : 0;
                    // For a start of 10 and a delta of -3 the new total is 7.
                    inventory = stock + v.getStock();
                    // Totals at or below zero are stored as 0; 10 with -15 gives 0, not -5.
                    if (inventory <= 0) {
                        inventory = 0L;
                    }
                    itemStorageEo.setBalance(inventory);
                    itemStorageEo.setShopId(shopId);
                    itemStorageDas.updateSelective(itemStorageEo);
                } else {
                    // No storage row yet: one is created with the delta as its balance.
                    itemStorageEo = new ItemStorageEo();
                    // The new row starts at the delta itself, without the zero floor applied
                    // above.
                    inventory = (long)v.getStock();
                    // Storage rows created here are not tied to a shelf, so shelfId is 0.
                    itemStorageEo.setShelfId(0L);
                    itemStorageEo.setShopId(shopId);
                    itemStorageEo.setItemId(itemEo.getId());
                    itemStorageEo.setSkuId(skuId);
                    itemStorageEo.setBalance(inventory);
                    itemStorageEo.setInventoryEffectiveDate(inventoryEffectiveDate);
                    itemStorageDas.insert(itemStorageEo);
                }
                // The SKU total is set to the same value as the storage balance.
                itemSkuEo.setInventoryQuantity(inventory);
                itemSkuDas.updateSelective(itemSkuEo);

                //记录库存变动日志
                StorageChangeLogEo changeLogEo = new StorageChangeLogEo();
                changeLogEo.setShelfId(0L);
                changeLogEo.setShopId(shopId);
                changeLogEo.setItemId(itemEo.getId());
                changeLogEo.setSkuId(skuId);
                // Each log row gets an order number of "ST" followed by a generated id.
                changeLogEo.setOrderNo("ST" + IdGenrator.nextId(0L,0L));
                // Marked as a balance change, not a preemption.
                changeLogEo.setStatus(StorageChangeLogStatusEnum.CHANGE_BALANCE.getStatus());
                changeLogEo.setPreemptionTime(new Date());
                changeLogEo.setInstanceId(context.instanceId());
                changeLogEo.setTenantId(context.tenantId());
                // The extension records the effective date and the requested delta.
                Map<String,Object> map = new HashMap<>();
                map.put("inventory_effective_date",inventoryEffectiveDate);
                // The key "balance" holds the delta from the request, not the resulting total.
                map.put("balance", v.getStock());
                changeLogEo.setExtension(JSON.toJSONString(map));
                storageChangeLogDas.insert(changeLogEo);
            }catch (Exception e) {
                // The full stack trace is logged before the exception is wrapped.
                logger.error("库存变动失败：{}", Throwables.getStackTraceAsString(e));
                // Wrapping in BizException keeps the message and, through rollbackFor, rolls back
                // the whole batch.
                throw new BizException("库存变动失败：" + e.getMessage());
            }finally {
                // Runs on every path, including the continue for unknown SKUs, in which case mutex
                // is still null.
                lockService.unlock(mutex);
            }
        }
        // Storage caches are cleared once after the whole batch, not per entry.
        cacheService.delCacheByPattern("item_storage_", "*");
    }

    /**
     * Saves a storage row, updating it when it already has an id and inserting it otherwise. Both
     * paths stamp the effective date with today's date and no time part.
     */
    @Transactional(rollbackFor = Exception.class)
    public void setVirStorage (ItemStorageEo itemStorageEo, Long shopId, Long itemId, Long skuId) {
        // A positive id means the row exists; null or zero leads to an insert.
        if (itemStorageEo.getId() != null && itemStorageEo.getId() > 0) {
            // Formatting as yyyy-MM-dd and parsing back cuts the time part off the date.
            itemStorageEo.setInventoryEffectiveDate(DateUtil.parseDate(DateUtil.getDateFormat(new Date(), "yyyy-MM-dd"),"yyyy-MM-dd"));
            itemStorageDas.updateSelective(itemStorageEo);
        } else {
            // New rows get shelf 0 plus the shop, item and SKU keys passed in.
            itemStorageEo.setShelfId(0L);
            itemStorageEo.setShopId(shopId);
            itemStorageEo.setItemId(itemId);
            itemStorageEo.setSkuId(skuId);
            itemStorageEo.setInventoryEffectiveDate(DateUtil.parseDate(DateUtil.getDateFormat(new Date(), "yyyy-MM-dd"),"yyyy-MM-dd"));
            itemStorageDas.insert(itemStorageEo);
        }
    }

    /**
     * Moves a shelf row to a new address; a missing row throws ITEM_ON_SHELF_NOT_EXIST.
     */
    @Override
    public void setOnShelfAddress(OnShelfAddressReqDto addressReqDto) {
        // The row is loaded by primary key.
        ShelfEo shelfEo = shelfDas.selectByPrimaryKey(addressReqDto.getId());
        if (shelfEo == null) {
            throw new BizException(ItemExtExceptionCode.ITEM_ON_SHELF_NOT_EXIST.getCode(), ItemExtExceptionCode.ITEM_ON_SHELF_NOT_EXIST.getMsg());
        }
        // Only the address changes; the caches are left as they are.
        shelfEo.setShelfAddress(addressReqDto.getShelfAddress());
        shelfDas.updateSelective(shelfEo);
    }

    /**
     * Overwrites an item's sales count and mirrors it into a stat row keyed by item, first SKU,
     * instance and tenant. Unknown items are ignored.
     */
    @Override
    @Transactional(rollbackFor=Exception.class)
    public void addOrModifyItemSalesCount(ItemStatReqDto itemStatReqDto) {
        // Loaded by primary key; a null result ends the method without writing.
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemStatReqDto.getItemId());
        if (itemEo != null) {
            // Sets the count to the given value rather than adding to it.
            itemEo.setSalesCount(itemStatReqDto.getSalesCount());
            itemDas.updateSelective(itemEo);
            // The stat row is keyed by the first SKU, or by a null SKU id when the item has none.
            List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().eq("item_id", itemEo.getId()).list();
            // Example entity used to find an existing stat row.
            StatEo statEo = new StatEo();
            statEo.setItemId(itemStatReqDto.getItemId());
            // With several SKUs, only the first one's id is used.
            statEo.setSkuId(CollUtil.isEmpty(itemSkuEoList)?null:itemSkuEoList.get(0).getId());
            statEo.setInstanceId(itemStatReqDto.getInstanceId());
            statEo.setTenantId(itemStatReqDto.getTenantId());
            // selectOne on item, SKU, instance and tenant decides between insert and update.
            StatEo selectEo = statDas.selectOne(statEo);
            // New stat row: the example gets shop and count added, then is inserted.
            if (selectEo == null) {
                statEo.setShopId(itemEo.getShopId());
                statEo.setSalesCount(itemStatReqDto.getSalesCount());
                statDas.insert(statEo);
            } else {
                // Existing row: a partial entity with id, shop and count is used, so other stat
                // fields stay as they are.
                statEo = new StatEo();
                statEo.setId(selectEo.getId());
                statEo.setShopId(itemEo.getShopId());
                statEo.setSalesCount(itemStatReqDto.getSalesCount());
                statDas.updateSelective(statEo);
            }
        }
    }

    /**
     * Returns the creation date of the newest general item as "yyyy-MM-dd", or null when there is
     * none.
     */
    @Override
    public String getItemCreateTime() {
        String createTime = null;
        // Newest first by create_time.
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("create_time");
        sqlFilters.eq("type", ItemType.GENERAL_ITEM.getStatus());
        // "limit 1" is appended to the SQL, so only one row is read.
        ItemEo itemEo = sqlFilters.last("limit 1").one();
        if (itemEo != null) {
            // Only the date part is returned, with the time dropped.
            createTime = DateUtil.getDateFormat(itemEo.getCreateTime(), "yyyy-MM-dd");
        }
        return createTime;
    }

    /**
     * Returns the picture media of one item; other file types are left out.
     */
    @Override
    public List<ItemMediasRespDto> queryMediasByItemId(Long itemId) {
        ItemMediasEo mediasEo = new ItemMediasEo();
        mediasEo.setItemId(itemId);
        // Example-based select on item id and the ITEM_PIC file type.
        mediasEo.setFileType(FileType.ITEM_PIC.getStatus());
        List<ItemMediasEo> mediasEos = itemMediasDas.select(mediasEo);
        List<ItemMediasRespDto> respDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(respDtoList, mediasEos, ItemMediasRespDto.class);
        return respDtoList;
    }

    /**
     * Media of several items, restricted to one file type passed by the caller.
     */
    @Override
    public List<ItemMediasRespDto> queryMedias(List<Long> itemIds, Integer fileType) {
        ExtQueryChainWrapper<ItemMediasEo> sqlFilters = itemMediasDas.filter();
        sqlFilters.in("item_id", itemIds);
        sqlFilters.eq("file_type", fileType);
        List<ItemMediasEo> mediasEos = sqlFilters.list();
        List<ItemMediasRespDto> respDtoList = new ArrayList<>();
        CubeBeanUtils.copyCollection(respDtoList, mediasEos, ItemMediasRespDto.class);
        return respDtoList;
    }

    /**
     * Lists general items in the given directories. The ids come as a comma-separated string, and
     * update time orders the result newest first.
     */
    @Override
    public List<ItemRespDto> queryItemByDirIds(String dirIds) {
        List<Long> dirs = Lists.newArrayList();
        // For "1,2,3" this yields [1,2,3]; an empty string leaves an empty id list.
        if(StringUtils.isNotEmpty(dirIds)) {
            // ConvertUtils turns the split strings into a primitive long array, and Longs.asList
            // wraps it as a list.
            long[] longArray = (long[]) ConvertUtils.convert(StringUtils.split(dirIds,","), long.class);
            dirs = Longs.asList(longArray);
        }
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        sqlFilters.in("dir_id",dirs);
        // Only general items are returned, never combination, gift or virtual ones.
        sqlFilters.eq("type",ItemType.GENERAL_ITEM.getStatus());
        List<ItemEo> itemEoList = sqlFilters.list();
        List<ItemRespDto> itemRespDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemRespDtoList,itemEoList,ItemRespDto.class);
        return itemRespDtoList;
    }

    /**
     * Pages shelf rows by keywords. For a customer the rows are limited to empowered items, and
     * each row gets media plus either a stock figure or a component code map, depending on
     * isVirStorage.
     */
    @Override
    public PageInfo<ShelfListRespDto> queryItemByKeywords(ItemShelfQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        ShelfQueryReqVo reqVo = new ShelfQueryReqVo();
        // Filters are copied by property name, and the sort is set again explicitly below.
        CubeBeanUtils.copyProperties(reqVo, queryReqDto);
        // sort is set only when present, so a null sort leaves the copied value.
        if (Objects.nonNull(queryReqDto.getSort())){
            reqVo.setSort(queryReqDto.getSort());
        }

        // Returned as is when the customer has no empowered items.
        PageInfo<ShelfListRespDto> shelfPageInfo = new PageInfo<>();
        // Without a customer, no item restriction and no trade flag are applied.
        if (Objects.nonNull(queryReqDto.getCustomerId())) {
            // The item ids that the customer is allowed to sell.
            List<Long> itemIds = itemEmpowerService.queryItemsByCustomer(queryReqDto.getCustomerId());
            // An empty permission list returns an empty page without querying shelves.
            if (CollUtil.isEmpty(itemIds)){
                return shelfPageInfo;
            }
            reqVo.setItemIds(itemIds);
            // "stat", in any case, drops the item restriction again and caps the page at
            // POPULAR_SIZE.
            if ("stat".equalsIgnoreCase(queryReqDto.getForward())) {
                reqVo.setItemIds(null);
                // Overrides the page size passed in by the caller.
                pageSize = POPULAR_SIZE;
            }
            // "statistics" removes paging in effect by using Integer.MAX_VALUE as page size.
            if ("statistics".equalsIgnoreCase(queryReqDto.getForward())) {
                pageSize = Integer.MAX_VALUE;
            }
            // Customer queries always use the "trade" type flag.
            reqVo.setTypeFlag("trade");
        }
        logger.info("根据允销商品ids去查商品信息，参数：{}", JSON.toJSONString(reqVo));
        // The shelf page query receives the VO with its restrictions and the chosen page size.
        PageInfo<ShelfListRespVo> shelfListRespVoPageInfo = itemExtShelfDas.queryShelfPage(reqVo, pageNum, pageSize);

        CubeBeanUtils.copyProperties(shelfPageInfo, shelfListRespVoPageInfo, "list", "navigatepageNums");
        if (!CollUtil.isEmpty(shelfListRespVoPageInfo.getList())) {

            // Pictures of all items on the page, loaded in one query and grouped by item.
            Map<Long, List<ItemMediasRespDto>> itemMediasMap = getItemMediasByItemIds(shelfListRespVoPageInfo.getList().stream().map(ShelfListRespVo::getItemId).collect(Collectors.toList()));
            Map<Long, List<ItemStorageEo>> itemStorageEoMap = null;
            // Storage rows are loaded only with virtual storage on; otherwise the map stays null.
            if (isVirStorage) {
                itemStorageEoMap = getItemStorageList(shelfListRespVoPageInfo.getList().stream().map(ShelfListRespVo::getItemId).collect(Collectors.toList()));
            }
            // Bundle rows are loaded in both modes, since either the stock figure or the code map
            // needs them.
            Map<Long, List<RItemBundleEo>> rItemBundleEoMap = getRItemBundleEoList(shelfListRespVoPageInfo.getList().stream().map(ShelfListRespVo::getItemId).collect(Collectors.toList()));

            Map<Long, List<ItemStorageEo>> finalItemStorageEoMap = itemStorageEoMap;
            // Each VO is copied into a DTO and enriched from the maps.
            List<ShelfListRespDto> shelfListRespDtoList = shelfListRespVoPageInfo.getList().stream().map(v -> {
                ShelfListRespDto respDto = new ShelfListRespDto();
                CubeBeanUtils.copyProperties(respDto, v);
                // The first picture's path becomes imagePath, and the whole list goes into
                // itemMediasList.
                if (!CollUtil.isEmpty(itemMediasMap.get(respDto.getItemId()))) {
                    respDto.setItemMediasList(itemMediasMap.get(respDto.getItemId()));
                    respDto.setImagePath(itemMediasMap.get(respDto.getItemId()).get(0).getPath1());
                }
                // Virtual storage: stock from the newest storage row, replaced for combination
                // items by the component minimum.
                if (isVirStorage) {
                    if (!CollUtil.isEmpty(finalItemStorageEoMap)) {
                        List<ItemStorageEo> itemStorageEos = finalItemStorageEoMap.get(v.getItemId());
                        // Items without storage rows get 0; index 0 is the newest because the
                        // query sorted by effective date and grouping keeps that order.
                        respDto.setInventoryQuantity(CollUtil.isEmpty(itemStorageEos) ? 0L : itemStorageEos.get(0).getBalance().longValue());
                    }
                    // A combination item's own balance set above is replaced by the number of
                    // complete sets.
                    if (ItemType.COMB_ITEM.getStatus() == (v.getType()) && !CollUtil.isEmpty(rItemBundleEoMap)) {
                        //组合商品库存取各子商品可组合数量的最小值
                        List<RItemBundleEo> rItemBundleEos = rItemBundleEoMap.get(v.getItemId());
                        // Without bundle rows, the item keeps its own balance.
                        if (!CollUtil.isEmpty(rItemBundleEos)) {
                            // One storage query per component, matched on the shelf row's shop
                            // plus the component item and SKU.
                            rItemBundleEos.forEach(i -> {
                                List<ItemStorageEo> itemStorageEos = itemStorageDas.filter()
                                        .eq("shop_id", v.getShopId())
                                        .eq("item_id", i.getSubItemId())
                                        .eq("sku_id", i.getSubSkuId())
                                        .orderByDesc("inventory_effective_date").list();
                                ItemStorageEo itemStorageEo = new ItemStorageEo();
                                if (!CollUtil.isEmpty(itemStorageEos)) {
                                    itemStorageEo = itemStorageEos.get(0);
                                    // Whole sets per component; balance 9 with 2 per set gives 4.
                                    Long num = itemStorageEo.getBalance() / i.getNum();
                                    i.setNum(num.intValue());
                                } else {
                                    // A component without storage makes the combination report 0.
                                    i.setNum(0);
                                }
                            });
                            // Sorted ascending, so the first entry is the scarcest component.
                            rItemBundleEos = rItemBundleEos.stream().sorted(Comparator.comparing(RItemBundleEo::getNum)).collect(Collectors.toList());
                            respDto.setInventoryQuantity((long) rItemBundleEos.get(0).getNum());
                        }
                    }
                } else {
                    // Virtual storage off: combination items get a component code to quantity map
                    // instead of a stock number.
                    if (ItemType.COMB_ITEM.getStatus() == (v.getType())) {
                        List<RItemBundleEo> rItemBundleEos = rItemBundleEoMap.get(v.getItemId());
                        if (!CollUtil.isEmpty(rItemBundleEos)) {
                            // Duplicate component codes are summed, e.g. A with 1 and A with 2
                            // give A mapped to 3.
                            Map<String, Integer> subItemCodeMap = rItemBundleEos.stream().collect(Collectors.toMap(eo -> eo.getSubItemCode(), eo -> eo.getNum(), (s, a) -> s + a));
                            respDto.setSubItemCodeMap(subItemCodeMap);
                        }
                    }
                }
                return respDto;
            }).collect(Collectors.toList());

            shelfPageInfo.setList(shelfListRespDtoList);
        }
        return shelfPageInfo;
    }

    /**
     * 通过商品ID查询库存数量
     *
     * @param itemIds 商品ID集合
     * @return Map(商品ID, 库存信息集合)
     */
    private Map<Long, List<ItemStorageEo>> getItemStorageList(List<Long> itemIds) {
        // Starts as an empty map, so callers get an empty map rather than null when there is no
        // storage.
        Map<Long, List<ItemStorageEo>> itemStorageEoMap = new HashMap<>(16);
        // Sorted by effective date descending before grouping, so each item's list starts with its
        // newest row.
        List<ItemStorageEo> itemStorageEos = itemStorageDas.filter()
                .in("item_id", itemIds)
                .orderByDesc("inventory_effective_date").list();
        if (CollUtil.isEmpty(itemStorageEos)) {
            return itemStorageEoMap;
        }
        // groupingBy keeps the encounter order, which preserves the newest-first ordering inside
        // each list.
        itemStorageEoMap = itemStorageEos.stream().collect(Collectors.groupingBy(StdItemStorageEo::getItemId));
        return itemStorageEoMap;
    }

    /**
     * Bundle rows of the given items, grouped by combination item id; an empty map is returned
     * when there are none.
     */
    private Map<Long, List<RItemBundleEo>> getRItemBundleEoList(List<Long> itemIds) {
        Map<Long, List<RItemBundleEo>> rItemBundleEoMap = new HashMap<>();
        List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().in("item_id", itemIds).list();
        if (CollUtil.isEmpty(rItemBundleEos)) {
            return rItemBundleEoMap;
        }
        // Each list holds the components of one combination item.
        rItemBundleEoMap = rItemBundleEos.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
        return rItemBundleEoMap;
    }

    /**
     * For each shelf item in the request, collects its full detail and its shelf row.
     */
    @Override
    public BranchItemRespDto branchQueryItem(BranchQueryItemReqDto branchQueryItemReqDto) {
        BranchItemRespDto branchItemRespDto = new BranchItemRespDto();
        List<ItemDetailRespDto> itemDetailRespDtos = new ArrayList<>();
        List<ItemShelfRespDto> itemShelfRespDtos = new ArrayList<>();
        // One detail query and one shelf lookup per entry, in request order.
        branchQueryItemReqDto.getShelfItemList().forEach(v -> {
            // Always requests attributes, SKUs and media; no directory id is passed.
            ItemDetailRespDto itemDetailRespDto = queryItemDetail(v.getItemId(), "attributes,sku,medias", null);
            itemDetailRespDtos.add(itemDetailRespDto);
            // Goes through the cached shelf lookup that includes the business type in its key.
            ItemShelfRespDto itemShelfRespDto = this.queryItemShelf(v);
            // A shelf DTO is added whenever one is returned, even if no shelf row matched.
            if (null != itemShelfRespDto) {
                itemShelfRespDtos.add(itemShelfRespDto);
            }
        });
        branchItemRespDto.setItemShelfList(itemShelfRespDtos);
        branchItemRespDto.setItemDetailList(itemDetailRespDtos);
        return branchItemRespDto;
    }

    /**
     * Maps each combination item code to the codes of its components. Non-combination codes and
     * combinations without components are left out.
     */
    @Override
    public List<CombinationItemRespDto> queryCombinationItem(List<String> itemCodes) {
        // Empty input returns an empty list without querying.
        if (CollUtil.isEmpty(itemCodes)) {
            return Lists.newArrayList();
        }
        // Only rows with dr equal to 0 and of the combination type are considered.
        List<ItemEo> itemList = itemDas.filter()
                .in("code", itemCodes)
                .eq("dr", 0)
                .eq("type", ItemType.COMB_ITEM.getStatus()).list();
        if (CollUtil.isEmpty(itemList)) {
            return Lists.newArrayList();
        }
        List<RItemBundleEo> itemBundleList = rItemBundleDas.filter()
                .in("item_id", itemList.stream().map(BaseEo::getId).collect(Collectors.toList()))
                .eq("dr", 0)
                .list();

        // Components grouped by combination item id.
        Map<Long, List<RItemBundleEo>> bundleMap = itemBundleList.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
        List<CombinationItemRespDto> list = new ArrayList<>();
        itemList.stream().forEach(i -> {
            List<RItemBundleEo> bundleList = bundleMap.get(i.getId());
            // A combination with no bundle rows produces no entry.
            if (CollUtil.isEmpty(bundleList)) {
                return;
            }
            CombinationItemRespDto dto = new CombinationItemRespDto();
            dto.setItemCode(i.getCode());
            // Component codes are taken from the bundle rows themselves, not from the item table.
            List<String> codes = bundleList.stream().map(RItemBundleEo::getSubItemCode).collect(Collectors.toList());
            dto.setCodeList(codes);
            list.add(dto);
        });
        return list;
    }

    /**
     * Shelf lookup keyed by SKU, shop, business type and address, with integral shelf data
     * attached for integral rows. Found rows are cached under "item_trade_".
     */
    public ItemShelfRespDto queryItemShelf(ShelfReqDto itemShelfQueryReqDto) {
        // 从缓存获取商品货架信息
        String cacheKey = "queryItemShelf_" + Long.toString(itemShelfQueryReqDto.getSkuId()) + "_" + itemShelfQueryReqDto.getShopId() + "_" + itemShelfQueryReqDto.getBusType() + "_" + itemShelfQueryReqDto.getShelfAddress();
        // The key also contains busType; for example SKU 7, shop 1, bus type B and address "0"
        // give "queryItemShelf_7_1_B_0".
        ItemShelfRespDto itemShelfSkuRespDto = cacheService.getCache("item_trade_", cacheKey, ItemShelfRespDto.class);
        if (null != itemShelfSkuRespDto) {
            return itemShelfSkuRespDto;
        }

        // The DTO returned when nothing matches stays empty and is not cached.
        itemShelfSkuRespDto = new ItemShelfRespDto();
        // Example-based select on the four key fields.
        ShelfEo shelfEo = new ShelfEo();
        shelfEo.setSkuId(itemShelfQueryReqDto.getSkuId());
        shelfEo.setShopId(itemShelfQueryReqDto.getShopId());
        shelfEo.setBusType(itemShelfQueryReqDto.getBusType());
        shelfEo.setShelfAddress(itemShelfQueryReqDto.getShelfAddress());
        // Rows matching the four fields; only the first is used.
        List<ShelfEo> select = shelfDas.select(shelfEo);
        if (!CollUtil.isEmpty(select)) {
            ShelfEo shelf = select.get(0);
            // Spring BeanUtils copies same-named properties from the shelf row to the DTO.
            BeanUtils.copyProperties(shelf, itemShelfSkuRespDto);
            // Integral data is attached only for the INTEGRAL business type and only when the
            // optional integral service exists.
            if (shelf.getBusType()!=null&&shelf.getBusType().equals(ItemBusTypeEnum.INTEGRAL.getType())&&null != shelfIntegralService) {
                ShelfIntegralRespDto shelfIntegralRespDto = shelfIntegralService.queryByShelfId(shelf.getId());
                itemShelfSkuRespDto.setShelfIntegral(shelfIntegralRespDto);
            }
            // 放入缓存
            cacheService.setCache("item_trade_", cacheKey, itemShelfSkuRespDto, queryTimeout);
        }

        return itemShelfSkuRespDto;
    }

    /**
     * Builds a detail for one item. Properties and property groups are always filled; the item,
     * SKUs, attributes, media, directories and sale channels only when field is non-blank.
     */
    public ItemDetailRespDto queryItemDetail(Long itemId, String field, Long dirId) {
        ItemDetailRespDto itemDetailDto = new ItemDetailRespDto();
        // An unknown id returns an empty detail DTO.
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        if (itemEo != null) {
            //商品属性
            List<ItemPropRelationRespDto> itemPropRelationRespDtos = propService.queryByItemId(itemId);
            itemDetailDto.setItemPropRelationRespDtos(itemPropRelationRespDtos);

            //商品属性分组
            String propGroupInfo = itemEo.getPropGroupInfo();
            // propGroupInfo holds a JSON array of property groups.
            if (StringUtils.isNotBlank(propGroupInfo)) {
                // Parsed with fastjson into group DTOs.
                List<ItemPropGroupDto> propGroupDtoList = JSON.parseArray(propGroupInfo, ItemPropGroupDto.class);
                itemDetailDto.setPropGroupDtoList(propGroupDtoList);
            }

            ItemRespDto itemDto = new ItemRespDto();
            DtoHelper.eo2Dto(itemEo, itemDto);
            // With a blank field, the item itself is never set, so callers must pass at least one
            // flag.
            if (StringUtils.isNotBlank(field)) {
                // Flags are substring matches; "sku,medias" loads SKUs and media, and so would any
                // string containing those words.
                if (field.contains("sku")) {
                    this.setItemSkuByItemIds(Lists.newArrayList(itemDto), Lists.newArrayList(itemEo.getId()));
                    itemDetailDto.setItemSkuList(itemDto.getItemSkuList());
                    // SKUs are moved from the item DTO to the detail, so they appear only once in
                    // the response.
                    itemDto.setItemSkuList(null);
                }
                // Attributes come from itemAttributesService, not iItemAttributesService.
                if (field.contains("attributes")) {
                    List itemMediasDtoList = itemAttributesService.queryByItemId(itemId);
                    itemDetailDto.setItemAttributesList(itemMediasDtoList);
                }

                // Media come from the media service, not directly from the DAS.
                if (field.contains("medias")) {
                    List itemMediasDtoList = iItemMediasService.queryByItemId(itemId);
                    itemDetailDto.setItemMediasList(itemMediasDtoList);
                }
                // dirId adds ordering and a directory id to this example entity.
                DirItemRelationEo eo = DirItemRelationEo.newInstance();
                eo.setItemId(itemId);
                if (dirId != null) {
                    eo.setOrderBy("id");
                    eo.setDirId(dirId);
                }
                // Directory relations are queried by item id with a null second argument.
                List<DirsItemsRespDto> dirsItemsRespDtos = dirItemRelationService.queryList(itemId, null);
                itemDetailDto.setDirsItemsList(dirsItemsRespDtos);

                // The item DTO is set only inside this branch, that is, only when field is
                // non-blank.
                itemDetailDto.setItem(itemDto);
                // saleChannel is stored "-"-separated; "A-B" becomes ["A","B"].
                if (StringUtils.isNotBlank(itemEo.getSaleChannel())) {
                    itemDetailDto.setSaleChannels(Arrays.asList(itemEo.getSaleChannel().split("-")));
                }
            }
        }

        return itemDetailDto;
    }

    /**
     * Attaches SKU lists to item DTOs, querying SKUs one item id at a time and merging the grouped
     * results.
     */
    public void setItemSkuByItemIds(List<ItemRespDto> itemDtoList, List<Long> itemIds) {
        Map<Long, List<ItemSkuRespDto>> skuMap = new HashMap<>(16);
        // One SKU service call per item id.
        for (Long itemId : itemIds) {
            List<ItemSkuRespDto> skuDtoList = itemSkuService.queryByItemId(itemId);
            Map<Long, List<ItemSkuRespDto>> itemSkuDtoMap = getItemSkuDtoMap(skuDtoList);
            skuMap.putAll(itemSkuDtoMap);
        }
        // Items with no SKUs get null, since the map has no entry for them.
        for (ItemRespDto itemDto : itemDtoList) {
            itemDto.setItemSkuList(skuMap.get(itemDto.getId()));
        }
    }

    /**
     * Groups SKU DTOs by item id and keeps their input order within each group.
     */
    public Map<Long, List<ItemSkuRespDto>> getItemSkuDtoMap(List<ItemSkuRespDto> skuDtoList) {
        Map<Long, List<ItemSkuRespDto>> itemSkuDtoMap = Maps.newHashMap();
        for (ItemSkuRespDto itemSkuDto : skuDtoList) {
            List<ItemSkuRespDto> mapSkuDtoList = itemSkuDtoMap.get(itemSkuDto.getItemId());
            // Starts a new list the first time an item id is seen.
            mapSkuDtoList = CollUtil.isEmpty(mapSkuDtoList) ? Lists.newArrayList() : mapSkuDtoList;
            mapSkuDtoList.add(itemSkuDto);
            itemSkuDtoMap.put(itemSkuDto.getItemId(), mapSkuDtoList);
        }
        return itemSkuDtoMap;
    }


    /**
     * Returns one storage row per item, the most recently updated one. Output order follows the
     * HashMap, not itemIds.
     */
    @Override
    public List<ItemStorageRespDto> queryItemStorageByItemIds(List<Long> itemIds) {
        // Sorted newest-updated first, so the first row of each group is the latest.
        ExtQueryChainWrapper<ItemStorageEo> sqlFilters = itemStorageDas.filter().orderByDesc("update_time");
        sqlFilters.in("item_id",itemIds);

        List<ItemStorageEo> storageEos = sqlFilters.list();

        List<ItemStorageRespDto> storageRespDtos = new ArrayList<ItemStorageRespDto>();
        CubeBeanUtils.copyCollection(storageRespDtos,storageEos,ItemStorageRespDto.class);

        List<ItemStorageRespDto> resultList = new ArrayList<ItemStorageRespDto>();
        //根据item_id 分组
        Map<Long , List<ItemStorageRespDto>> map =  storageRespDtos.stream()
                .collect(Collectors.groupingBy(e-> e.getItemId()) );
        // One entry per item, taking index 0 of each group.
        for (Map.Entry<Long , List<ItemStorageRespDto>> entry : map.entrySet()){
            resultList.add(entry.getValue().get(0));
        }

        return resultList;
    }


    /**
     * Pages items for external callers, attaching SKUs, media and, for combination items, their
     * sub-items. update_time is filtered with a half-open window.
     */
    @Override
    public PageInfo<ItemRespDto> externalByPage(ItemExternalReqDto reqDto) {
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        if(StringUtils.isNotBlank(reqDto.getItemCode())){
            sqlFilters.like("code", "%"+ reqDto.getItemCode() + "%");
        }
        if(StringUtils.isNotBlank(reqDto.getItemName())){
            sqlFilters.like("name", "%"+ reqDto.getItemName() + "%");
        }
        // Start of the window, inclusive.
        if(StringUtils.isNotBlank(reqDto.getStartTime())){
            sqlFilters.ge("update_time", reqDto.getStartTime());
        }
        // End of the window, exclusive, so rows updated exactly at the end time are left out.
        if(StringUtils.isNotBlank(reqDto.getEndTime())){
            sqlFilters.lt("update_time", reqDto.getEndTime());
        }

        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(reqDto.getPageNum(), reqDto.getPageSize());
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo,eoPageInfo,new String[]{"list","navigatepageNums"});
        List<ItemRespDto> dtoList = new ArrayList<>();

        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,ItemRespDto.class);

        // An empty page returns with metadata only, before any SKU or media query.
        if(CollUtil.isEmpty(dtoList)){
            return dtoPageInfo;
        }

        //商品sku映射
        List<Long> itemIds = dtoList.stream().map(ItemRespDto::getId).collect(Collectors.toList());
        // SKUs of every item on the page in one query.
        List<ItemSkuEo> skuEoList = itemSkuDas.selectByItemIds(itemIds);

        Map<Long, List<ItemSkuEo>> itemSkuMap = null;
        if (!CollUtil.isEmpty(skuEoList)) {
            itemSkuMap =  skuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
        }
        //商品媒体信息映射
        List<ItemMediasEo> mediasEos = itemMediasDas.selectByItemIds(itemIds);
        Map<Long, List<ItemMediasEo>> mediasEoMap = null;
        if (!CollUtil.isEmpty(mediasEos)) {
            mediasEoMap =  mediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        }

        //先筛出组合商品id
        List<Long> commItemIds = dtoList.stream().filter(i -> Objects.equals(ItemType.COMB_ITEM.getStatus(), i.getType())).map(ItemRespDto::getId).collect(Collectors.toList());
        Map<Long, ItemEo> subItemMap = null;
        Map<Long, List<RItemBundleEo>> sonItemMap = null;
            // Bundle rows are loaded only if the page holds a combination item.
            if (!CollUtil.isEmpty(commItemIds)) {
            //查询子商品
                List<RItemBundleEo> itemBundle = rItemBundleDas.filter().in("item_id", commItemIds).list();

                if (!CollUtil.isEmpty(itemBundle)) {
                    //商品信息
                    List<Long> subItemIds = itemBundle.stream().map(RItemBundleEo::getSubItemId).collect(Collectors.toList());
                    List<ItemEo> subItemList = itemDas.filter().in("id", subItemIds).list();
                    List<ItemMediasEo> itemMediasEos = itemMediasDas.filter().in("item_id", subItemIds).list();

                    // Sub-items by id, keeping the first row for duplicate ids.
                    subItemMap = subItemList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
                    // Bundle rows grouped by combination id.
                    sonItemMap = itemBundle.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
                }
        }


        Map<Long, List<ItemSkuEo>> finalItemSkuMap = itemSkuMap;
        Map<Long, List<RItemBundleEo>> finalSonItemMap = sonItemMap;
        Map<Long, ItemEo> finalSubItemMap = subItemMap;
        Map<Long, List<ItemMediasEo>> finalMediasEoMap = mediasEoMap;
        dtoList.stream().forEach(v-> {
            // Media are attached only if any item on the page has media; otherwise the field stays
            // unset.
            if(!CollUtil.isEmpty(finalMediasEoMap)){
                List<ItemMediasRespDto> mediasList = new ArrayList<>();
                List<ItemMediasEo> mediasEoList = finalMediasEoMap.get(v.getId());
                CubeBeanUtils.copyCollection(mediasList,mediasEoList,ItemMediasRespDto.class);
                v.setItemMediasList(mediasList);
            }
            // SKU lists likewise depend on at least one SKU existing on the page.
            if(!CollUtil.isEmpty(finalItemSkuMap)){
                List<ItemSkuRespDto> skuRespDtos = new ArrayList<>();
                List<ItemSkuEo> skuEos = finalItemSkuMap.get(v.getId());
                CubeBeanUtils.copyCollection(skuRespDtos,skuEos,ItemSkuRespDto.class);
                v.setItemSkuList(skuRespDtos);
            }

            v.setItemId(v.getId());
            v.setItemCode(v.getCode());
            v.setItemName(v.getName());



            // sonItems are set only for items that have bundle rows.
            if (!CollUtil.isEmpty(finalSonItemMap)) {
                List<ItemRespDto> list = new ArrayList<>();
                // Items without bundle rows keep sonItems unset.
                if (finalSonItemMap.get(v.getId()) != null) {
                    finalSonItemMap.get(v.getId()).forEach(j -> {
                                ItemRespDto itemDto = new ItemRespDto();
                                List<ItemMediasRespDto> mediasList = new ArrayList<>();
                                // A component whose item row is missing is still added, as an
                                // empty DTO.
                                if(finalSubItemMap.get(j.getSubItemId())!=null){
                                    DtoHelper.eo2Dto(finalSubItemMap.get(j.getSubItemId()),itemDto);
                                    itemDto.setItemName(j.getSubItemName());
                                    itemDto.setItemCode(j.getSubItemCode());
                                    itemDto.setItemId(j.getSubItemId());
                                }
                                // Component names and codes come from the bundle row, not from the
                                // item row.
                                list.add(itemDto);
                            }
                    );
                    v.setSonItems(list);
                }
            }
        });

        dtoPageInfo.setList(dtoList);

        return dtoPageInfo;
    }

    /**
     * Returns the customer's most popular items with pictures, a parsed type, and either a stock
     * figure or a component code map, depending on isVirStorage.
     */
    @Override
    public List<OrderItemPopularRespDto> getPopularItem(ItemEffectiveReqDto itemEffectiveReqDto) {
        List<OrderItemPopularRespDto> popularRespDtos = Lists.newArrayList();

        Long customerId = itemEffectiveReqDto.getCustomerId();
        // The address defaults to INTERNAL, and the list length is POPULAR_SIZE.
        List<OrderItemPopularRespVo> list = itemExtShelfDas.getPopularItem(customerId, StringUtils.isBlank(itemEffectiveReqDto.getShelfAddress())?ShelfAddressEnum.INTERNAL.getCode():itemEffectiveReqDto.getShelfAddress() ,POPULAR_SIZE);
        if(CollUtil.isEmpty(list)){
            return popularRespDtos;
        }

        // The VO list is converted by a JSON round trip, so only fields with matching names carry
        // over.
        popularRespDtos = JSON.parseArray(JSON.toJSONString(list), OrderItemPopularRespDto.class);
        List<Long> itemIds = popularRespDtos.stream().map(OrderItemPopularRespDto::getItemId).collect(Collectors.toList());

        List<ItemMediasRespDto> itemMediasRespDtoList = Lists.newArrayList();
        Map<Long,List<ItemMediasRespDto>> itemMediasRespDtoMap = null;
        if(!CollUtil.isEmpty(itemIds)){
            // Only pictures are loaded for these items.
            List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter().in("item_id", itemIds).eq("file_type",FileType.ITEM_PIC.getStatus()).list();
            CubeBeanUtils.copyCollection(itemMediasRespDtoList,itemMediasEoList,ItemMediasRespDto.class);
            itemMediasRespDtoMap = itemMediasRespDtoList.stream().collect(Collectors.groupingBy(ItemMediasRespDto::getItemId));
        }


        Map<Long,List<ItemMediasRespDto>> finalItemMediasRespDtoMap = itemMediasRespDtoMap;
        // The first picture becomes imagePath; items without pictures get null medias and
        // imagePath.
        popularRespDtos.forEach(v -> {
            if(!CollUtil.isEmpty(finalItemMediasRespDtoMap)){
                List<ItemMediasRespDto> mediasRespDtoList = finalItemMediasRespDtoMap.get(v.getItemId());
                v.setMedias(mediasRespDtoList);
                v.setImagePath(!CollUtil.isEmpty(mediasRespDtoList)?mediasRespDtoList.get(0).getPath1():null);
            }
            String itemType = v.getItemType();
            // itemType is parsed only when it is numeric and shorter than ten characters, which
            // keeps Integer.valueOf within range. "3" gives 3; "abc" and "12345678901" give null.
            v.setType(StringUtils.isNumeric(itemType) && itemType.length() < 10 ? Integer.valueOf(itemType) : null);

            // Virtual storage: combination items report the number of complete sets from component
            // stock.
            if (isVirStorage) {
                // 组合商品（查询子商品库存）
                if(String.valueOf(ItemType.COMB_ITEM.getStatus()).equals(v.getItemType())){
                    //查询子商品
                    List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().eq("item_id", v.getItemId()).list();
                    // 子商品显示库存信息
                    if(!CollUtil.isEmpty(rItemBundleEos)){
                        // One storage query per component, matched on the row's shop plus
                        // component item and SKU.
                        rItemBundleEos.forEach(i ->{
                            List<ItemStorageEo> itemStorageEos = itemStorageDas.filter().eq("shop_id", v.getShopId())
                                    .eq("item_id", i.getSubItemId()).eq("sku_id", i.getSubSkuId())
                                    .orderByDesc("inventory_effective_date").list();
                            ItemStorageEo itemStorageEo = new ItemStorageEo();
                            // 可用库存字段为balance
                            if(!CollUtil.isEmpty(itemStorageEos)) {
                                itemStorageEo = itemStorageEos.get(0);
                                // Whole sets; balance 9 with 2 per set gives 4.
                                Long num = itemStorageEo.getBalance() / i.getNum();
                                i.setNum(num.intValue());
                            } else {
                                i.setNum(0);
                            }
                        });
                        // Ascending order puts the scarcest component first.
                        rItemBundleEos = rItemBundleEos.stream().sorted(Comparator.comparing(RItemBundleEo::getNum)).collect(Collectors.toList());
                        // A combination with components 4 and 3 reports 3.
                        v.setInventoryQuantity((long) rItemBundleEos.get(0).getNum());
                    }
                }
            } else {
                //查询组合商品子商品提示信息
                if (ItemType.COMB_ITEM.getStatus().toString().equals(v.getItemType())) {
                    // Virtual storage off: combination items get a component code to quantity map.
                    List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().eq("item_id", v.getItemId()).list();
                    if (!CollUtil.isEmpty(rItemBundleEos)) {
                        //子商品件数map
                        Map<String, Integer> subItemCodeMap = rItemBundleEos.stream().collect(Collectors.toMap(eo -> eo.getSubItemCode(), eo -> eo.getNum(), (s, a) -> s + a));
                        v.setSubItemCodeMap(subItemCodeMap);
                    }
                }
            }
        });

        return popularRespDtos;
    }

    /**
     * Fetches one item's remote detail. The item has to exist locally; its description is
     * un-escaped and its local id is attached.
     */
    @Override
    public BuydeemItemDetailRespDto getBuydeemItemDetailByItemCode(String itemCode) {
        // An unknown local code throws before any remote call.
        ItemEo itemEo = itemDas.filter().eq("code", itemCode).one();
        if(null==itemEo){
            throw new BizException("商品信息不存在");
        }
        logger.info("请求商品编码：{}",itemCode);

        // A fresh token per call; getAccessToken returns null when the token request fails.
        String accessToken = getAccessToken();
        Map<String, String> headMap = new HashMap<>(1);
        // The token travels in the "access-token" header.
        headMap.put("access-token", accessToken);
        BuydeemItemDetailRespDto buydeemItemDetailRespDto = new BuydeemItemDetailRespDto();
        try {
            // The code is appended to buydeemUrl as the goods_sn query parameter.
            String result = HttpUtil.get(buydeemUrl + "?goods_sn=" + itemCode, headMap);
            logger.info("拉取青禾商品详情返回结果：{}", JSON.toJSONString(result));
            JSONObject jsonObject = JSONObject.parseObject(result);
            // "2000" in state marks success; anything else throws with the remote msg.
            if("2000".equals(jsonObject.getString("state"))){
                // data is parsed into the response DTO.
                buydeemItemDetailRespDto = JSONObject.parseObject(jsonObject.getString("data"), BuydeemItemDetailRespDto.class);
                buydeemItemDetailRespDto.setGoodsImg(buydeemItemDetailRespDto != null ?(CollUtil.isNotEmpty(buydeemItemDetailRespDto.getGoodsImg()) ? buydeemItemDetailRespDto.getGoodsImg() : buydeemItemDetailRespDto.getGoodsImg()) : null);
                // HTML entities in the description are turned back into characters; a blank
                // description becomes null.
                buydeemItemDetailRespDto.setGoodsDesc(buydeemItemDetailRespDto != null ? (StringUtils.isNotBlank(buydeemItemDetailRespDto.getGoodsDesc())?StringEscapeUtils.unescapeHtml(buydeemItemDetailRespDto.getGoodsDesc()):null) : null);
                buydeemItemDetailRespDto.setItemId(itemEo.getId());
            }else{
                // A non-success state is turned into a BizException that carries the remote msg.
                throw new BizException("拉取青禾商品详情出错:"+jsonObject.getString("msg"));
            }

            logger.info("青禾商品详情转换：{}", JSON.toJSONString(buydeemItemDetailRespDto));
        } catch (IOException e) {
            e.printStackTrace();
            // IO errors become BizException with their message.
            throw new BizException("拉取青禾商品详情出错:"+e.getMessage());
        }
        return buydeemItemDetailRespDto;
    }

    /**
     * Pulls remote details for up to size local items, skipping codes the remote side does not
     * accept. IO errors are logged per code and do not stop the loop.
     */
    @Override
    public List<BuydeemItemDetailRespDto> batchQuerBuydeemItemDetail(Integer size) {
        List<BuydeemItemDetailRespDto> itemDetailRespDtos = Lists.newArrayList();
        // The first page of size items that have a code.
        List<ItemEo> itemEoList = itemDas.filter().isNotNull("code").page(1,size).getList();
        // Blank codes are dropped and duplicates removed, so each code is fetched once.
        List<String> itemCodes = itemEoList.stream().filter(s->StringUtils.isNotBlank(s.getCode())).map(StdItemEo::getCode).distinct().collect(Collectors.toList());
        if (CollUtil.isEmpty(itemCodes)) {
            return itemDetailRespDtos;
        }
        // One token serves every request in this batch.
        String accessToken = getAccessToken();
        Map<String, String> headMap = new HashMap<>(1);
        headMap.put("access-token", accessToken);
        // Maps codes to items so that each result can get its local id.
        Map<String, ItemEo> itemEoMap = itemEoList.stream().collect(Collectors.toMap(StdItemEo::getCode,Function.identity(),(k1,k2)->k1));

        // One HTTP request per code, one after another.
        for (String itemCode : itemCodes) {
            logger.info("请求商品编码：{}",itemCode);
            BuydeemItemDetailRespDto buydeemItemDetailRespDto = new BuydeemItemDetailRespDto();
            try {
                String result = HttpUtil.get(buydeemUrl + "?goods_sn=" + itemCode, headMap);
                logger.info("拉取青禾商品详情返回结果：{}", JSON.toJSONString(result));
                JSONObject jsonObject = JSONObject.parseObject(result);
                // Non-success responses are skipped silently.
                if("2000".equals(jsonObject.getString("state"))){
                    buydeemItemDetailRespDto = JSONObject.parseObject(jsonObject.getString("data"), BuydeemItemDetailRespDto.class);
                    // itemId is set only when the returned goodsSn matches a local code.
                    if(null!=itemEoMap.get(buydeemItemDetailRespDto.getGoodsSn())){
                        buydeemItemDetailRespDto.setItemId(itemEoMap.get(buydeemItemDetailRespDto.getGoodsSn()).getId());
                    }
                    itemDetailRespDtos.add(buydeemItemDetailRespDto);
                }

            } catch (IOException e) {
                // The failure is logged and the loop moves on to the next code.
                e.printStackTrace();
                logger.error("拉取青禾商品详情出错:{}",e.getMessage());
            }
        }


        return itemDetailRespDtos;
    }

    /**
     * Requests an access token with a signed query string, returning the token, or null when the
     * call fails or state is not "2000".
     */
    public String getAccessToken() {
        String appKey = this.appKey;
        String appSecret = this.appSecret;
        // 请求URL
        String url = tokenUrl;

        // 请求参数
        long timestamp = System.currentTimeMillis() / 1000; // UNIX时间戳
        // A random nonce from 1 to 10 inclusive: Math.random() * 10 is below 10, plus 1,
        // truncated.
        Integer nonce = (int) (Math.random() * 10 + 1); // 随机数

        // 生成签名
        String signParams = "appKey=" + appKey + "&timeStamp=" + timestamp + "&nonce=" + nonce;
        // The signature of "appKey=K&timeStamp=T&nonce=N" made with appSecret is appended as
        // "&signer=...".
        String sign = "&signer=" + SignatureUtil.sign(signParams, appSecret);
        // 构造完整的URL
        url = url + "?" + signParams + sign;
        String token = null;
        try {
            // 发送请求并获取响应数据
            String tokenData = HttpUtil.get(url);
            // The token response is parsed as JSON.
            JSONObject jsonObject = JSON.parseObject(tokenData);

            // Only state "2000" yields a token, read from data.access_token.
            if( "2000".equals(jsonObject.getString("state"))){
                token = jsonObject.getJSONObject("data").getString("access_token");
            }
        } catch (IOException e) {
            // The error is logged and null returned, so callers send a null token header.
            logger.error("获取token失败", e.getMessage());
        }
        // null when the call failed or the state was not "2000".
        return token;
    }

    /**
     * Pulls remote details for the given codes, or for all coded items when none are given, and
     * stores descriptions and media. Work is done in batches of 500 codes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void pullBuydeemItemData(List<String> itemCodes) {
        logger.info("商品请求参数：{}", JSON.toJSONString(itemCodes));
        List<ItemEo> itemEoList = Lists.newArrayList();
        // Given codes are matched against local items that have a code.
        if (!CollUtil.isEmpty(itemCodes)){
            itemEoList = itemDas.filter().isNotNull("code").in("code",itemCodes).list();
        }else {
            // Without codes, every item with a code is processed.
            itemEoList = itemDas.filter().isNotNull("code").list();
        }
        // A set, so duplicate codes are pulled once.
        Set<String> codes = itemEoList.stream().map(StdItemEo::getCode).collect(Collectors.toSet());
        List<Long> itemIds = itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        // Requested codes are added even when no local item exists; dealItemData skips them after
        // the remote call.
        if (!CollUtil.isEmpty(itemCodes)){
            codes.addAll(itemCodes);
        }
        // Code to item, keeping the first row for duplicates.
        Map<String, ItemEo> itemEoMap = itemEoList.stream().collect(Collectors.toMap(StdItemEo::getCode, Function.identity(),(k1,k2) -> k1));
        // SKUs and media of all affected items are loaded once and shared by every batch.
        Map<Long, List<ItemSkuEo>> itemSkuEoMap = itemSkuDas.filter().in("item_id",itemIds).list().stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
        Map<Long, List<ItemMediasEo>> mediasEoMap =  itemMediasDas.filter().in("item_id",itemIds).list().stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        // The set becomes a list for batching; its order is the set's iteration order.
        updateItemDetailData(new ArrayList<>(codes),itemEoMap,mediasEoMap,itemSkuEoMap);
    }

    /**
     * Returns each item's earliest picture. Items without pictures are left out, so the output can
     * be shorter than itemIds.
     */
    @Override
    public List<ItemMediasRespDto> batchQueryItemMedias(List<Long> itemIds) {
        List<ItemMediasRespDto> itemMediasRespDtos = Lists.newArrayList();

        // Only existing items count, and an empty result returns an empty list.
        List<ItemEo> itemEoList =  itemDas.filter().in("id",itemIds).list();
        if (CollUtil.isEmpty(itemEoList)){
            return itemMediasRespDtos;
        }
        // Pictures sorted oldest first, so index 0 per item is the earliest upload.
        List<ItemMediasEo> itemMediasEos = itemMediasDas.filter().in("item_id",itemIds)
                                                                                              .eq("file_type",FileType.ITEM_PIC.getStatus())
                                                                                              .orderByAsc("create_time")
                                                                                              .list();
        if (CollUtil.isEmpty(itemMediasEos)){
            return itemMediasRespDtos;
        }
        // Grouping keeps the creation order inside each item's list.
        Map<Long,List<ItemMediasEo>> itemMediasEoMap = itemMediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        itemEoList.forEach(v -> {
            ItemMediasRespDto itemMediasRespDto = new ItemMediasRespDto();
            List<ItemMediasEo> itemMediasEoList = itemMediasEoMap.get(v.getId());
            // Items without pictures add nothing to the result.
            if (!CollUtil.isEmpty(itemMediasEoList)){
                CubeBeanUtils.copyProperties(itemMediasRespDto,itemMediasEoList.get(0));
                itemMediasRespDtos.add(itemMediasRespDto);
            }
        });
        return itemMediasRespDtos;
    }

    /**
     * Same as batchQueryItemMedias, but the items are given by code.
     */
    @Override
    public List<ItemMediasRespDto> batchQueryItemImage(List<String> itemCodes) {
        List<ItemMediasRespDto> itemMediasRespDtos = Lists.newArrayList();

        List<ItemEo> itemEoList =  itemDas.filter().in("code",itemCodes).list();
        if (CollUtil.isEmpty(itemEoList)){
            return itemMediasRespDtos;
        }
        List<Long> itemIds = itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        List<ItemMediasEo> itemMediasEos = itemMediasDas.filter().in("item_id",itemIds)
                .eq("file_type",FileType.ITEM_PIC.getStatus())
                .orderByAsc("create_time")
                .list();
        if (CollUtil.isEmpty(itemMediasEos)){
            return itemMediasRespDtos;
        }
        Map<Long,List<ItemMediasEo>> itemMediasEoMap = itemMediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        itemEoList.forEach(v -> {
            ItemMediasRespDto itemMediasRespDto = new ItemMediasRespDto();
            List<ItemMediasEo> itemMediasEoList = itemMediasEoMap.get(v.getId());
            if (!CollUtil.isEmpty(itemMediasEoList)){
                CubeBeanUtils.copyProperties(itemMediasRespDto,itemMediasEoList.get(0));
                itemMediasRespDtos.add(itemMediasRespDto);
            }
        });
        return itemMediasRespDtos;
    }

    /**
     * Returns one map per found item, holding code mapped to earliest picture. Items without
     * pictures get an empty map, but when no item has any picture the whole result is an empty
     * list.
     */
    @Override
    public List<Map<String, ItemMediasRespDto>> queryItemImageList(List<String> itemCodes) {
        List<Map<String, ItemMediasRespDto>> list =  Lists.newArrayList();
        List<ItemEo> itemEoList =  itemDas.filter().in("code",itemCodes).list();
        if (CollUtil.isEmpty(itemEoList)){
            return Lists.newArrayList();
        }
        List<Long> itemIds = itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        List<ItemMediasEo> itemMediasEos = itemMediasDas.filter().in("item_id",itemIds)
                .eq("file_type",FileType.ITEM_PIC.getStatus())
                .orderByAsc("create_time")
                .list();
        if (CollUtil.isEmpty(itemMediasEos)){
            return Lists.newArrayList();
        }
        // Pictures grouped by item in creation order.
        Map<Long,List<ItemMediasEo>> itemMediasEoMap = itemMediasEos.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        itemEoList.forEach(v -> {
            // A new single-entry map for each item.
            Map<String, ItemMediasRespDto> itemMediasRespDtoMap = Maps.newHashMap();
            ItemMediasRespDto itemMediasRespDto = new ItemMediasRespDto();
            List<ItemMediasEo> itemMediasEoList = itemMediasEoMap.get(v.getId());
            if (!CollUtil.isEmpty(itemMediasEoList)){
                CubeBeanUtils.copyProperties(itemMediasRespDto,itemMediasEoList.get(0));
                itemMediasRespDtoMap.put(v.getCode(),itemMediasRespDto);
            }
            // The map is added even when empty, so list positions line up with the found items.
            list.add(itemMediasRespDtoMap);
        });
        return list;
    }

    /**
     * Items by code with their SKU and media lists.
     */
    @Override
    public List<ItemRespDto> batchQueryItem(List<String> itemCodes) {

        List<ItemRespDto> itemReqDtos = Lists.newArrayList();
        List<ItemEo> itemEoList = itemDas.filter().in("code",itemCodes).list();
        if (CollUtil.isEmpty(itemEoList)){
            return itemReqDtos;
        }
        // DTOs copied from entities before the SKU and media lookups.
        DtoHelper.eoList2DtoList(itemEoList,itemReqDtos,ItemRespDto.class);
        List<Long> itemIds = itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("item_id",itemIds).list();
        Map<Long,List<ItemSkuEo>> itemSkuEoMap = null;
        if (!CollUtil.isEmpty(itemSkuEoList)){
            itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
        }
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter().in("item_id",itemIds).list();
        Map<Long,List<ItemMediasEo>> itemMediasEoMap = null;
        if (!CollUtil.isEmpty(itemMediasEoList)){
            itemMediasEoMap = itemMediasEoList.stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));
        }

        Map<Long,List<ItemSkuEo>> finalItemSkuEoMap = itemSkuEoMap;
        Map<Long,List<ItemMediasEo>> finalItemMediasEoMap = itemMediasEoMap;
        itemReqDtos.forEach(v ->{
            v.setItemId(v.getId());
            v.setItemName(v.getName());
            v.setItemCode(v.getCode());
            // An item with no SKUs gets an empty list once any item has SKUs; otherwise the field
            // stays unset.
            if (!CollUtil.isEmpty(finalItemSkuEoMap)){
                List<ItemSkuRespDto> itemSkuRespDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(itemSkuRespDtos, finalItemSkuEoMap.get(v.getId()),ItemSkuRespDto.class);
                v.setItemSkuList(itemSkuRespDtos);
            }
            if (!CollUtil.isEmpty(finalItemMediasEoMap)){
                List<ItemMediasRespDto> itemMediasRespDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(itemMediasRespDtos, finalItemMediasEoMap.get(v.getId()), ItemMediasRespDto.class);
                v.setItemMediasList(itemMediasRespDtos);
            }
        });
        return itemReqDtos;
    }

    /**
     * Shelves items by code at every configured address under the front directory, then marks them
     * on-line and pushes each to the channel platform synchronously.
     */
    @Override
    public void batchOnShelfItem(List<String> itemCodes) {
        // Empty input does nothing, not even clear the cache.
        if (CollUtil.isEmpty(itemCodes)){
            return;
        }

        // Items with these codes; codes without an item are ignored.
        List<ItemEo> itemEoList = itemDas.filter().in("code",itemCodes).isNotNull("code").list();
        if (CollUtil.isEmpty(itemEoList)){
            return;
        }
        // No SKUs at all ends the call without shelving anything.
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("item_id",  itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList())).list();
        if (CollUtil.isEmpty(itemSkuEoList)){
            return;
        }
        // Keyed by SKU code, so each item needs a SKU whose code equals its item code for the
        // lookup below.
        Map<String,ItemSkuEo> itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.toMap(StdItemSkuEo::getCode,Function.identity(),(k1,k2) -> k1));
        List<ItemShelfReqDto> lists = new ArrayList<>();
        if (!CollUtil.isEmpty(itemEoList)) {
            // Every shelf row uses the front-end directory from FRONT_CATEGORY_ID.
            DirEo dirEo = dirDas.selectByPrimaryKey(FRONT_CATEGORY_ID);
            itemEoList.forEach(v -> {
                // One request per item per configured address; 3 items and 2 addresses make 6
                // requests.
                ItemConstant.SHELF_ADDRESS.forEach(i -> {
                    ItemShelfReqDto itemShelfReqDto = new ItemShelfReqDto();
                    itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
                    itemShelfReqDto.setBusType(BusType.COMMON_ITEM.getCode());
                    itemShelfReqDto.setItemId(v.getId());
                    // The item's own type is used here, without the gift-to-general mapping of
                    // onShelf.
                    itemShelfReqDto.setItemType(v.getType());
                    itemShelfReqDto.setShopId(ItemConstant.SHOP_ID);
                    itemShelfReqDto.setSellerId(ItemConstant.SELLER_ID);
                    itemShelfReqDto.setShelfAddress(i);
                    itemShelfReqDto.setDirId(dirEo.getId());
                    // The SKU is looked up by item code, as noted for itemSkuEoMap.
                    itemShelfReqDto.setSkuId( itemSkuEoMap.get(v.getCode()).getId());
                    lists.add(itemShelfReqDto);
                });
            });
            if (!CollUtil.isEmpty(lists)){
                // All requests go in one onShelfOperation call.
                itemExtShelfService.onShelfOperation(lists, false, null);
            }

            // Each item gets the fixed shop and on-line status after shelving.
            itemEoList.forEach(v -> {
                v.setShopId(ItemConstant.SHOP_ID);
                v.setStatus(ItemStatus.ON_LINE.getStatus());
                itemDas.updateSelective(v);
            });

            // The platform push runs in this thread, item by item, unlike the asynchronous push in
            // onShelf.
            itemEoList.forEach(v -> {
                List<ShelfEo> shelfEos = shelfDas.filter().in("item_id",v.getId()).list();
                if(!CollUtil.isEmpty(shelfEos)){
                      // All shelf row ids of the item are pushed with its SKU id.
                      iItemChannelService.batchAddItemPlatform(v.getId(),itemSkuEoMap.get(v.getCode()).getId(),shelfEos.stream().map(BaseEo::getId).collect(Collectors.toList()));
                }
            });

        }
        // Only the trade cache is cleared here.
        cacheService.delCacheByPattern("item_trade_","*");
    }

    /**
     * Returns the items behind the given SKUs with a status from their shelf row for one shop and
     * address, and their bundle rows.
     */
    @Override
    public List<ItemRespDto> batchQueryShelfItem(List<Long> skuIds, Long shopId, String shelfAddress) {
        List<ItemRespDto> shelfInfoDtos = Lists.newArrayList();

        // SKUs first; unknown SKU ids are dropped.
        List<ItemSkuEo> itemSkuEos = itemSkuDas.filter().in("id", skuIds).list();
        if (CollUtil.isEmpty(itemSkuEos)) {
            return shelfInfoDtos;
        }
        // Several SKUs of one item produce one output entry, because items are keyed by id below.
        List<Long> itemIds = itemSkuEos.stream().map(StdItemSkuEo::getItemId).collect(Collectors.toList());
        List<ItemEo> itemEos = itemDas.filter().in("id", itemIds).list();
        if (CollUtil.isEmpty(itemEos)) {
            return shelfInfoDtos;
        }
        Map<Long, ItemEo> itemEoMap = itemEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
        // Shelf rows only for this shop and address.
        List<ShelfEo> shelfEos = shelfDas.filter().in("item_id", itemIds).eq("shop_id", shopId).eq("shelf_address", shelfAddress).list();
        Map<Long, List<ShelfEo>> shelfEoMap = shelfEos.stream().collect(Collectors.groupingBy(StdShelfEo::getItemId));
        List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().in("item_id", itemIds).list();
        Map<Long, List<RItemBundleEo>> bundleEoMap = rItemBundleEos.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
        // Output order follows the HashMap, not skuIds.
        itemEoMap.forEach((k, v) -> {
            ItemRespDto itemRespDto = new ItemRespDto();
            CubeBeanUtils.copyProperties(itemRespDto, v);
            // Shelf status replaces the item status only when some item has a shelf row here;
            // otherwise every item keeps its own status.
            if (!CollUtil.isEmpty(shelfEoMap)) {
                List<ShelfEo> shelfEoList = shelfEoMap.get(k);
                // 2: no shelf record for this item in the given shop and address
                itemRespDto.setStatus(!CollUtil.isEmpty(shelfEoList) ? shelfEoList.get(0).getStatus().intValue() : 2);
            }
            // Bundle lists are set only if some item has bundle rows.
            if (!CollUtil.isEmpty(bundleEoMap)) {
                List<RItemBundleEo> rItemBundleEoList = bundleEoMap.get(k);
                List<RItemBundleRespDto> rItemBundleRespDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(rItemBundleRespDtos, rItemBundleEoList, RItemBundleRespDto.class);
                itemRespDto.setBundleRespDtos(rItemBundleRespDtos);
            }
            shelfInfoDtos.add(itemRespDto);
        });

        return shelfInfoDtos;
    }


    /**
     * SKUs of the given items, copied to DTOs in database order.
     */
    @Override
    public List<ItemSkuRespDto> queryByItemIds(List<Long> itemIds) {
        List<ItemSkuRespDto> itemSkuRespDtos = Lists.newArrayList();
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("item_id",itemIds).list();
        CubeBeanUtils.copyCollection(itemSkuRespDtos,itemSkuEoList,ItemSkuRespDto.class);
        return itemSkuRespDtos;
    }

    /**
     * Distinct codes of all items that have a code, in set iteration order.
     */
    @Override
    public List<String> getItemCodes() {
        List<ItemEo> itemEoList = itemDas.filter().isNotNull("code").list();
        // The set removes duplicate codes.
        Set<String> codes = itemEoList.stream().map(StdItemEo::getCode).collect(Collectors.toSet());
        return new ArrayList<>(codes);
    }

    /**
     * 保存商品详情
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void saveBuydeemItem(List<BuydeemItemDetailRespDto> detailRespDtos) {

        //按商品编码查询商品
        List<ItemEo> itemEoList = itemDas.filter().in("code", detailRespDtos.stream()
                .map(BuydeemItemDetailRespDto::getGoodsSn).collect(Collectors.toList())).list();
        // Ids of the local items matching the response codes.
        List<Long> itemIds = itemEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        // Code to item, keeping the first row for duplicates.
        Map<String, ItemEo> itemEoMap = itemEoList.stream().collect(Collectors.toMap(StdItemEo::getCode, Function.identity(), (k1, k2) -> k1));

        //sku
        Map<Long, List<ItemSkuEo>> itemSkuEoMap = itemSkuDas.filter().in("item_id", itemIds).list().stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));

        //图片视频
        Map<Long, List<ItemMediasEo>> mediasEoMap = itemMediasDas.filter().in("item_id", itemIds).list().stream().collect(Collectors.groupingBy(StdItemMediasEo::getItemId));

        //组装结果集
        Map<String, List<BuydeemItemDetailRespDto>> buydeemDetailMap = detailRespDtos.stream().collect(Collectors.groupingBy(BuydeemItemDetailRespDto::getGoodsSn));
        // New media rows are collected here and inserted in one batch at the end.
        List<ItemMediasEo> itemMediasEos = Lists.newArrayList();
        // Groups are keyed by goodsSn. The code is looked up in itemEoMap without a check, so
        // every goodsSn has to belong to a local item.
        buydeemDetailMap.forEach((k, v) -> {
            //商品详情
            if (StringUtils.isNotBlank(v.get(0).getGoodsDesc())) {
                ItemEo itemEo = itemEoMap.get(k);
                // Brief and detail both get the same text, with HTML entities such as &lt; turned
                // back into characters. Only the first response for a code supplies it, while
                // media are taken from every response in the group.
                itemEo.setBrief(StringEscapeUtils.unescapeHtml(v.get(0).getGoodsDesc()));
                itemEo.setDetail(StringEscapeUtils.unescapeHtml(v.get(0).getGoodsDesc()));
                itemDas.updateSelective(itemEo);
            }
            // mediasEoMap is empty only when none of these items has any media; then the new rows
            // are added without deleting anything.
            if (CollUtil.isEmpty(mediasEoMap)){

                // Every response in a group adds its pictures and video.
                v.forEach(i -> {
                    // 插入图片
                    if (!CollUtil.isEmpty(i.getGoodsImg())) {
                        i.getGoodsImg().forEach(j -> {
                            ItemMediasEo mediasEoImage = new ItemMediasEo();
                            mediasEoImage.setItemId(itemEoMap.get(k).getId());
                            // Media are bound to the item's first SKU.
                            mediasEoImage.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                            // A blank image entry falls back to the thumbnail path.
                            mediasEoImage.setPath1(StringUtils.isBlank(j)?i.getGoodsThumb():j);
                            mediasEoImage.setFileType(FileType.ITEM_PIC.getStatus());
                            itemMediasEos.add(mediasEoImage);
                        });
                    }
                    //插入视频
                    if (StringUtils.isNotBlank(i.getGoodsVideo())) {
                        ItemMediasEo mediasEoVideo = new ItemMediasEo();
                        mediasEoVideo.setItemId(itemEoMap.get(k).getId());
                        mediasEoVideo.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                        mediasEoVideo.setPath1(i.getGoodsVideo());
                        mediasEoVideo.setFileType(FileType.ITEM_VIDEO.getStatus());
                        itemMediasEos.add(mediasEoVideo);
                    }
                });

            }else {
                // Some media already exist: each item's old pictures and videos are deleted before
                // the new rows are queued.
                v.forEach(i -> {
                    // 删除旧图片并重新插入
                    if (!CollUtil.isEmpty(i.getGoodsImg())) {
                        i.getGoodsImg().forEach(j -> {
                            ItemMediasEo itemMediasEoImage = new ItemMediasEo();
                            itemMediasEoImage.setItemId(itemEoMap.get(k).getId());
                            itemMediasEoImage.setFileType(FileType.ITEM_PIC.getStatus());
                            // The delete runs once per new picture. Inserts happen only at the
                            // end, so rows queued earlier in this call are not affected.
                            itemMediasDas.delete(itemMediasEoImage);
                            // The same object used as delete criteria is then filled in and queued
                            // for insert.
                            itemMediasEoImage.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                            itemMediasEoImage.setPath1(StringUtils.isBlank(j) ? i.getGoodsThumb() : j);
                            itemMediasEos.add(itemMediasEoImage);
                        });
                    }
                    //删除旧视频并重新插入
                    if (StringUtils.isNotBlank(i.getGoodsVideo())) {
                        ItemMediasEo itemMediasEoVideo = new ItemMediasEo();
                        itemMediasEoVideo.setItemId(itemEoMap.get(k).getId());
                        itemMediasEoVideo.setFileType(FileType.ITEM_VIDEO.getStatus());
                        // Old videos of the item are deleted with the same pattern before the new
                        // one is queued.
                        itemMediasDas.delete(itemMediasEoVideo);
                        itemMediasEoVideo.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                        // A blank video path would be stored as null, but the enclosing check
                        // already excludes blank paths.
                        itemMediasEoVideo.setPath1(StringUtils.isBlank(i.getGoodsVideo())?null:i.getGoodsVideo());
                        itemMediasEos.add(itemMediasEoVideo);
                    }
                });
            }

        });
        // A single batch insert for every item in the call.
        if (!CollUtil.isEmpty(itemMediasEos)){
            itemMediasDas.insertBatch(itemMediasEos);
        }
    }

    /**
     * 更新商品详情，按每批500个编码分批处理
     */
    private void updateItemDetailData(List<String> codes, Map<String, ItemEo> itemEoMap,
                                      Map<Long, List<ItemMediasEo>> mediasEoMap, Map<Long, List<ItemSkuEo>> itemSkuEoMap) {
        // Splits codes into chunks of 500: for 1234 codes, [0,500) and [500,1000) run in the loop,
        // then the remaining 234 as [1000,1234).
        int length = codes.size();
        int i = 0;
        // Runs while more than 500 codes remain, so a remainder of exactly 500 is handled by the
        // final block.
        while (length > 500) {
            dealItemData(codes.subList(i, i + 500), itemEoMap, mediasEoMap, itemSkuEoMap);
            i += 500;
            length -= 500;
        }
        // The last chunk, which can be from 1 up to 500 codes.
        if (length > 0) {
            dealItemData(codes.subList(i, i + length), itemEoMap, mediasEoMap, itemSkuEoMap);

        }

    }

    private void dealItemData(List<String> codes, Map<String, ItemEo> itemEoMap,
                              Map<Long, List<ItemMediasEo>> mediasEoMap, Map<Long, List<ItemSkuEo>> itemSkuEoMap){

        // Successful responses of this chunk only.
        List<BuydeemItemDetailRespDto> itemDetailRespDtos = Lists.newArrayList();
        // Each chunk gets its own token.
        String accessToken = this.getAccessToken();
        Map<String,String> headMap = new HashMap<>(1);
        headMap.put("access-token",accessToken);

        // One HTTP call per code, one after another.
        for (String code : codes) {
            BuydeemItemDetailRespDto itemDetailRespDto = new BuydeemItemDetailRespDto();
            try {
                // Same endpoint and header as the single-code pull.
                String result = HttpUtil.get(buydeemUrl + "?goods_sn=" + code,headMap);
                logger.info("拉取示例商城商品详情返回结果：{}", JSON.toJSONString(result));
                JSONObject jsonObject = JSONObject.parseObject(result);
                // Non-success states are skipped without logging the reason.
                if(!"2000".equals(jsonObject.getString("state"))){
                    continue;
                }
                // data is parsed into the response DTO before the local-item check.
                itemDetailRespDto = JSONObject.parseObject(jsonObject.getString("data"),BuydeemItemDetailRespDto.class);
                // Codes with no local item are skipped, so only known items are updated.
                if (itemEoMap.get(code) == null) {
                    continue;
                }
                // The local id and the requested code are set on the DTO, so grouping below uses
                // the requested code.
                itemDetailRespDto.setItemId(itemEoMap.get(code).getId());
                // The requested code replaces whatever goodsSn came back from the remote side.
                itemDetailRespDto.setGoodsSn(code);
                logger.info("示例商城商品详情转换：{},{}",code, JSON.toJSONString(itemDetailRespDto));
                itemDetailRespDtos.add(itemDetailRespDto);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // One group per code, holding that code's response.
        Map<String, List<BuydeemItemDetailRespDto>> buydeemDetailMap = itemDetailRespDtos.stream().collect(Collectors.groupingBy(BuydeemItemDetailRespDto::getGoodsSn));
        List<ItemMediasEo> itemMediasEos = Lists.newArrayList();
        // Same storage rules as saveBuydeemItem, applied to this chunk.
        buydeemDetailMap.forEach((k, v) -> {
            //商品详情
            if (StringUtils.isNotBlank(v.get(0).getGoodsDesc())) {
                ItemEo itemEo = itemEoMap.get(k);
                itemEo.setBrief(StringEscapeUtils.unescapeHtml(v.get(0).getGoodsDesc()));
                itemEo.setDetail(StringEscapeUtils.unescapeHtml(v.get(0).getGoodsDesc()));
                itemDas.updateSelective(itemEo);
            }
            // mediasEoMap covers every code of the whole pull, not just this chunk, so the
            // delete-or-not choice is the same for all chunks.
            if (CollUtil.isEmpty(mediasEoMap)){

                v.forEach(i -> {
                    // 插入图片
                    if (!CollUtil.isEmpty(i.getGoodsImg())) {
                        i.getGoodsImg().forEach(j -> {
                            ItemMediasEo mediasEoImage = new ItemMediasEo();
                            mediasEoImage.setItemId(itemEoMap.get(k).getId());
                            mediasEoImage.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                            mediasEoImage.setPath1(StringUtils.isBlank(j)?i.getGoodsThumb():j);
                            mediasEoImage.setFileType(FileType.ITEM_PIC.getStatus());
                            itemMediasEos.add(mediasEoImage);
                        });
                    }
                    //插入视频
                    if (StringUtils.isNotBlank(i.getGoodsVideo())) {
                        ItemMediasEo mediasEoVideo = new ItemMediasEo();
                        mediasEoVideo.setItemId(itemEoMap.get(k).getId());
                        mediasEoVideo.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                        mediasEoVideo.setPath1(i.getGoodsVideo());
                        mediasEoVideo.setFileType(FileType.ITEM_VIDEO.getStatus());
                        itemMediasEos.add(mediasEoVideo);
                    }
                });

            }else {
                // Existing media: old pictures and videos are deleted before the new ones are
                // queued.
                v.forEach(i -> {
                    // 删除旧图片并重新插入
                    if (!CollUtil.isEmpty(i.getGoodsImg())) {
                        i.getGoodsImg().forEach(j -> {
                            ItemMediasEo itemMediasEoImage = new ItemMediasEo();
                            itemMediasEoImage.setItemId(itemEoMap.get(k).getId());
                            itemMediasEoImage.setFileType(FileType.ITEM_PIC.getStatus());
                            // The delete criteria are item id plus file type, so all old pictures
                            // of the item go.
                            itemMediasDas.delete(itemMediasEoImage);
                            itemMediasEoImage.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                            itemMediasEoImage.setPath1(StringUtils.isBlank(j) ? i.getGoodsThumb() : j);
                            itemMediasEos.add(itemMediasEoImage);
                        });
                    }
                    //删除旧视频并重新插入
                    if (StringUtils.isNotBlank(i.getGoodsVideo())) {
                        ItemMediasEo itemMediasEoVideo = new ItemMediasEo();
                        itemMediasEoVideo.setItemId(itemEoMap.get(k).getId());
                        itemMediasEoVideo.setFileType(FileType.ITEM_VIDEO.getStatus());
                        itemMediasDas.delete(itemMediasEoVideo);
                        itemMediasEoVideo.setSkuId(itemSkuEoMap.get(itemEoMap.get(k).getId()).get(0).getId());
                        itemMediasEoVideo.setPath1(StringUtils.isBlank(i.getGoodsVideo())?null:i.getGoodsVideo());
                        itemMediasEos.add(itemMediasEoVideo);
                    }
                });
            }

        });
        // One batch insert per chunk.
        if (!CollUtil.isEmpty(itemMediasEos)){
            itemMediasDas.insertBatch(itemMediasEos);
        }
    }


    /**
     * 设置商品EO
     */
    private void setItemEo(ItemEo itemEo, ItemExtendOnShelfReqDto itemExtendOnShelfReqDto) {

        // Only fields present in the request change the item; blank strings and nulls leave the
        // stored values.
        if (Objects.nonNull(itemExtendOnShelfReqDto.getVitrual())) {
            Boolean vitrual = Objects.equals("1", itemExtendOnShelfReqDto.getVitrual());
            itemEo.setVitrual(vitrual);
        }
        // Channel flags are set only when non-blank.
        if (StringUtils.isNotBlank(itemExtendOnShelfReqDto.getDomesticB2b())) {
            itemEo.setDomesticB2b(itemExtendOnShelfReqDto.getDomesticB2b());
        }
        if (StringUtils.isNotBlank(itemExtendOnShelfReqDto.getInternalB2b())) {
            itemEo.setInternalB2b(itemExtendOnShelfReqDto.getInternalB2b());
        }
        // A brief fills both brief and detail.
        if (StringUtils.isNotBlank(itemExtendOnShelfReqDto.getBrief())) {
            itemEo.setBrief(itemExtendOnShelfReqDto.getBrief());
            itemEo.setDetail(itemExtendOnShelfReqDto.getBrief());
        }
        if (StringUtils.isNotBlank(itemExtendOnShelfReqDto.getSpecContent())) {
            itemEo.setSpecContent(itemExtendOnShelfReqDto.getSpecContent());
        }
        // dirPrefixId sets the id and looks up its name; the fields below may still override both.
        if (itemExtendOnShelfReqDto.getDirPrefixId() != null) {
            itemEo.setDirPrefixId(itemExtendOnShelfReqDto.getDirPrefixId());
            DirEo dirEo = dirDas.selectByPrimaryKey(itemExtendOnShelfReqDto.getDirPrefixId());
            itemEo.setDirPrefixName(dirEo != null ? dirEo.getName() : null);
        }
        // An explicit name overrides the looked-up one.
        if (StringUtils.isNotBlank(itemExtendOnShelfReqDto.getDirPrefixName())) {
            itemEo.setDirPrefixName(itemExtendOnShelfReqDto.getDirPrefixName());
        }
        // A path list overrides both id and name, using the last element when there are several,
        // and also sets the level string.
        if (!CollUtil.isEmpty(itemExtendOnShelfReqDto.getDirPrefixIds())) {
            List<String> dirPrefixIds = itemExtendOnShelfReqDto.getDirPrefixIds();
            // A single id is used only if that directory exists.
            if ( dirPrefixIds.size() == 1) {
                DirEo dirEo = dirDas.selectByPrimaryKey(Long.valueOf(dirPrefixIds.get(0)));
                if (dirEo != null) {
                    itemEo.setDirPrefixId(dirEo.getId());
                    itemEo.setDirPrefixName(dirEo != null ? dirEo.getName() : null);
                }
            }else if ( dirPrefixIds.size() > 1) {
                // Ids are trimmed and loaded in one query.
                List<DirEo> dirEos = dirDas.selectByIds(dirPrefixIds.stream().map(s -> Long.parseLong(s.trim())).collect(Collectors.toList()));
                Map<Long, DirEo> dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
                if (!CollUtil.isEmpty(dirEoMap)) {
                    // For ["10","20","30"] directory 30 wins; if it is missing, id and name become
                    // null.
                    itemEo.setDirPrefixId(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))).getId() : null);
                    itemEo.setDirPrefixName(dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))) != null ? dirEoMap.get(Long.valueOf(dirPrefixIds.get(dirPrefixIds.size() - 1))).getName() : null);
                }
            }
            // The level repeats the list as given, e.g. "10,20,30".
            itemEo.setDirPrefixLevel(String.join(",", itemExtendOnShelfReqDto.getDirPrefixIds()));
        }
        // The item name sets both name and displayName.
        if (StringUtils.isNotBlank(itemExtendOnShelfReqDto.getItemName())) {
            itemEo.setName(itemExtendOnShelfReqDto.getItemName());
            itemEo.setDisplayName(itemExtendOnShelfReqDto.getItemName());
        }
        // The shop is always reset to the fixed shop constant.
        itemEo.setShopId(ItemConstant.SHOP_ID);
    }

    /**
     * 设置商品类目
     */
    private void setItemDir(ItemSyncReqDto v, ItemEo itemEo) {
        //设置分类大中小编码及名称
        itemEo.setProdLargeCode(v.getProdLargeClass());
        // Each level keeps the code from the request and resolves its name from the dir table by
        // code; an unknown code leaves the name as it is.
        if (StringUtils.isNotBlank(v.getProdLargeClass())) {
            DirEo dLargeEo = new DirEo();
            dLargeEo.setCode(v.getProdLargeClass());
            DirEo dirEo = dirDas.selectOne(dLargeEo);
            if (dirEo != null) {
                itemEo.setProdLargeClass(dirEo.getName());
            }
        }
        // The second-level code is stored as sent, even when no directory has it.
        itemEo.setProdSecCode(v.getProdSecClassify());
        if (StringUtils.isNotEmpty(v.getProdSecClassify())) {
            DirEo dSecEo = new DirEo();
            dSecEo.setCode(v.getProdSecClassify());
            DirEo secEo = dirDas.selectOne(dSecEo);
            if (secEo != null) {
                itemEo.setProdSecClassify(secEo.getName());
            }
        }
        // Third-level code stored the same way.
        itemEo.setProdThrCode(v.getProdThrClassify());
        if (StringUtils.isNotEmpty(v.getProdThrClassify())) {
            DirEo dThrEo = new DirEo();
            dThrEo.setCode(v.getProdThrClassify());
            DirEo thrEo = dirDas.selectOne(dThrEo);
            if (thrEo != null) {
                itemEo.setProdThrClassify(thrEo.getName());
            }
        }
        // prodClassCode decides the back-end directory, its path and the accounting category name.
        if (StringUtils.isNotEmpty(v.getProdClassCode())) {
            DirEo dirBackEo = new DirEo();
            dirBackEo.setCode(v.getProdClassCode());
            DirEo backEo = dirDas.selectOne(dirBackEo);
            if (backEo != null) {
                // Directory id and name come from the dir row with that code.
                itemEo.setDirId(backEo.getId());
                itemEo.setDirName(backEo.getName());
                //查找父级类目，按从上到下的顺序拼接类目层级
                List<DirCategoryRespDto> categoryRespDtos = categoryService.queryParentCategorys(backEo.getId());
                if (!CollUtil.isEmpty(categoryRespDtos)) {
                    // Ids of the parent chain returned by the category service.
                    List<Long> dirIds = categoryRespDtos.stream().map(DirCategoryRespDto::getId).collect(Collectors.toList());
                    // Reversed to run from the top down; if the service returns [30,20,10], the
                    // level becomes "10,20,30".
                    Collections.reverse(dirIds);
                    // Joined with commas, the same format that getItemDetail splits.
                    itemEo.setDirLevel(String.join(",", dirIds.stream().map(s -> String.valueOf(s)).collect(Collectors.toList())));
                }
            }
            //查找核算科目
            CategoryAttributesEo attributesEo = categoryAttributesDas.filter()
                    .eq("prod_class_code", v.getProdClassCode()).one();
            // The accounting code comes from the request, while its name comes from the category
            // attributes.
            itemEo.setAccountingCategoryCode(v.getAccountingCategoryCode());
            // The name is null when no category attributes row has this class code.
            itemEo.setAccountingCategoryName(null != attributesEo ? attributesEo.getAccountingCategoryName() : null);
        }
    }

    /**
     * 根据商品ids获取商品图片，按商品id分组
     */
    private Map<Long, List<ItemMediasRespDto>> getItemMediasByItemIds(List<Long> itemIds) {
        // Starts empty so that callers get an empty map rather than null.
        Map<Long, List<ItemMediasRespDto>> itemMediasMap = new HashMap<>(16);
        // Pictures with dr equal to 0, for the given items.
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.filter()
                .in("item_id", itemIds)
                .eq("dr", 00)
                .eq("file_type", FileType.ITEM_PIC.getStatus())
                .list();
        // No pictures returns the empty map.
        if (CollUtil.isEmpty(itemMediasEoList)) {
            return itemMediasMap;
        }

        List<ItemMediasRespDto> mediasDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemMediasEoList, mediasDtoList, ItemMediasRespDto.class);
        // Grouped by item, in query order.
        return mediasDtoList.stream().collect(Collectors.groupingBy(ItemMediasRespDto::getItemId));
    }

    /**
     * 设置子商品
     */
    private void setSonItem(List<ItemRespDto> dtoList, List<Long> itemIds) {
        // Bundle rows of the combination items; when there are none, no sonItems are set.
        List<RItemBundleEo> itemBundle = rItemBundleDas.filter().in("item_id", itemIds).list();
        if (!CollUtil.isEmpty(itemBundle)) {
            // All sub-item ids in one list for a single item query.
            List<Long> subItemIds = itemBundle.stream().map(RItemBundleEo::getSubItemId).collect(Collectors.toList());
            List<ItemEo> subItemList = itemDas.filter().in("id",subItemIds).list();
            Map<Long, ItemEo> subItemMap = subItemList.stream().collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
            // Bundle rows grouped by combination id.
            Map<Long, List<RItemBundleEo>> sonItemMap = itemBundle.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
            dtoList.stream().forEach(i -> {
                Long id = i.getId();
                List<ItemRespDto> list = new ArrayList<>();
                // Items without bundle rows keep sonItems unset.
                if (sonItemMap.get(id) != null) {
                    sonItemMap.get(id).stream().forEach(j -> {
                        ItemRespDto itemDto = new ItemRespDto();
                        // The sub-item row fills the DTO, and the names below come from the bundle
                        // row.
                        DtoHelper.eo2Dto(subItemMap.get(j.getSubItemId()),itemDto);
                        // The bundle row's stored name takes precedence over the item's current
                        // name.
                        itemDto.setItemName(j.getSubItemName());
                        itemDto.setItemCode(j.getSubItemCode());
                        itemDto.setItemId(j.getSubItemId());
                        list.add(itemDto);
                    });
                    i.setSonItems(list);
                }
            });

        }
    }

    private Long getId() {
        // Distributed id used by setItem for every synced entity.
        return IdGenrator.getDistributedId();
    }

    /**
     * 查询组合商品对应的子商品详情
     */
    private List<ItemBundlesDetailRespDto> queryBundles(List<Long> itemIds) {
        // Component details of combination items. Components whose item row is missing are left
        // out, and null prices are reported as zero.
        List<ItemBundlesDetailRespDto> detailRespDtos = Lists.newArrayList();
        // An empty id list returns an empty list without querying.
        if (CollUtil.isEmpty(itemIds)) {
            return detailRespDtos;
        }
        // Used only for the existence check below.
        List<ItemEo> itemEos = itemDas.filter().in("id", itemIds).list();
        // Throws when none of the ids exist at all.
        if (CollUtil.isEmpty(itemEos)) {
            throw new BizException("商品信息不存在");
        }
        // Bundle rows of the requested items.
        List<RItemBundleEo> bundleEos = rItemBundleDas.filter()
                .in("item_id", itemIds)
                .list();
        Map<Long, List<RItemBundleEo>> itemBundleEoMap = bundleEos.stream()
                .collect(Collectors.groupingBy(RItemBundleEo::getItemId));

        // Sub-items are loaded only when bundle rows exist.
        Map<Long, ItemEo> itemEoMap = null;
        if (!CollUtil.isEmpty(bundleEos)) {
            List<Long> subItemIds = bundleEos.stream().map(RItemBundleEo::getSubItemId)
                    .collect(Collectors.toList());
            List<ItemEo> itemEoList = itemDas.filter().in("id", subItemIds).list();
            itemEoMap = itemEoList.stream()
                    .collect(Collectors.toMap(BaseEo::getId, Function.identity(), (k1, k2) -> k1));
        }
        final Map<Long, ItemEo> finalItemEoMap = itemEoMap;
        // Output is grouped by combination id, in the map's iteration order.
        itemBundleEoMap.forEach((k, v) -> {
            v.forEach(i -> {
                ItemBundlesDetailRespDto detailRespDto = new ItemBundlesDetailRespDto();
                detailRespDto.setId(i.getId());
                detailRespDto.setItemId(k);
                detailRespDto.setSubItemId(i.getSubItemId());
                // Missing unit or total prices become BigDecimal.ZERO.
                detailRespDto.setUnitPrice(Objects.isNull(i.getUnitPrice()) ? BigDecimal.ZERO : i.getUnitPrice());
                detailRespDto.setTotalPrice(Objects.isNull(i.getTotalPrice()) ? BigDecimal.ZERO : i.getTotalPrice());
                // A component is added only when its sub-item row was found.
                if (!CollUtil.isEmpty(finalItemEoMap) && null != finalItemEoMap.get(i.getSubItemId())) {
                    detailRespDto.setSubItemCode(finalItemEoMap.get(i.getSubItemId()).getCode());
                    detailRespDto.setSubItemName(finalItemEoMap.get(i.getSubItemId()).getName());
                    detailRespDto.setNum(i.getNum());
                    detailRespDtos.add(detailRespDto);
                }
            });
        });
        return detailRespDtos;
    }

    /**
     * Pages items by control status. Without a status, only items whose status is null or 'NO' are
     * listed.
     */
    @Override
    public PageInfo<ItemRespDto>    queryItemControlByPage(ItemQueryConditionReqDto itemQueryConditionReqDto, Integer pageNum, Integer pageSize) {

        // Newest-updated first.
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        // A null request pages every item without filters.
        if (itemQueryConditionReqDto != null) {
            logger.info("itemQueryConditionReqDto.getItemCode()={}", itemQueryConditionReqDto.getItemCode());
            if (StringUtils.isNotBlank(itemQueryConditionReqDto.getItemCode())) {
                // Unlike the other text filters, no % is added here; matching follows whatever the
                // wrapper's like() does with the value.
                sqlFilters.like("code", itemQueryConditionReqDto.getItemCode());
            }
            logger.info("itemQueryConditionReqDto.getItemName()={}", itemQueryConditionReqDto.getItemName());
            if (StringUtils.isNotBlank(itemQueryConditionReqDto.getItemName())) {
                sqlFilters.like("name", itemQueryConditionReqDto.getItemName());
            }
            logger.info("itemQueryConditionReqDto.getItemControlStatus()={}", itemQueryConditionReqDto.getItemControlStatus());
            // A given status is an exact match.
            if( StringUtils.isNotBlank(itemQueryConditionReqDto.getItemControlStatus())){
                sqlFilters.eq("item_control_status", itemQueryConditionReqDto.getItemControlStatus());
            }else{
                // 未指定管控状态时，只查未管控的商品
                StringBuilder sql = new StringBuilder();
                // Builds "( item_control_status IS NULL or item_control_status = 'NO' )" as a
                // fixed fragment with no parameters.
                sql.append(" ( ");
                sql.append("item_control_status IS NULL  or item_control_status = 'NO' ");
                sql.append(")");
                sqlFilters.apply(sql.toString());
            }
            // The code list is an exact IN filter, ANDed with the rest.
            if( !CollUtil.isEmpty(itemQueryConditionReqDto.getItemCodeList())){
                sqlFilters.in("code", itemQueryConditionReqDto.getItemCodeList());
            }

        }
        // Page number and size come from the method arguments.
        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(pageNum, pageSize);
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemRespDto> dtoList = new ArrayList<ItemRespDto>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(),dtoList,ItemRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Sets one control status on many codes through the control DAS.
     */
    @Override
    public void batchUpdateItemControlStatus(ItemControlReqDto itemControlReqDto) {
        // An empty code list throws before any update.
        if( CollUtil.isEmpty(itemControlReqDto.getCodeList())){
            throw new BizException("商品Code List 为空");
        }
        if( StringUtils.isEmpty(itemControlReqDto.getItemControlStatus())){
            throw new BizException("商品管控状态为 空 ");
        }
        // One batch update for all codes.
        this.itemControlDas.batchUpdateItemControlStatus(itemControlReqDto.getCodeList(),itemControlReqDto.getItemControlStatus());
    }

    /**
     * Distinct codes of coded items with the given control status.
     */
    @Override
    public List<String> getItemCodesByControlStatus(String itemControlStatus) {
        // An exact match on the status; a null status is passed to eq as it is.
        List<ItemEo> itemEoList = itemDas.filter().isNotNull("code").eq("item_control_status",itemControlStatus).list();
        Set<String> codes = itemEoList.stream().map(StdItemEo::getCode).collect(Collectors.toSet());
        return new ArrayList<>(codes);
    }


    /**
     * Validates that the code is present and unused.
     */
    public void checkParam(ItemExtDto addReqDto) {
        // A null code throws ITEM_CODE_NOT_EXIST.
        Assert.notNull(addReqDto.getCode(), ItemExtExceptionCode.ITEM_CODE_NOT_EXIST);
        ItemEo itemEo = itemDas.filter().eq("code", addReqDto.getCode()).one();
        // An existing item with the code throws ITEM_CODE_IS_EXIST.
        Assert.isTrue(Objects.isNull(itemEo), ItemExtExceptionCode.ITEM_CODE_IS_EXIST);
    }

    /**
     * Replaces an item's media: deletes those matching item and SKU, then inserts the given list,
     * checking that each entry has a path and a file type.
     */
    public void addItemMedias(List<ItemMediasReqDto> MediasList,Long itemId,Long skuId) {
        // A null itemId skips the deletion; the insert still runs.
        if (Objects.nonNull(itemId)) {
            ItemMediasEo mediasEo = new ItemMediasEo();
            mediasEo.setItemId(itemId);
            mediasEo.setSkuId(skuId);
            // Logical delete with item and SKU as example criteria.
            itemMediasDas.logicDelete(mediasEo);
        }
        // An empty list leaves the item with no media after the deletion.
        if (CollectionUtil.isNotEmpty(MediasList)) {
            List<ItemMediasEo> itemMediasEos = new ArrayList<>();
            for (ItemMediasReqDto media : MediasList) {
                // Path and type are checked per entry, after the deletion above has already run.
                Assert.isTrue(Objects.nonNull(media.getPath1()), ItemExtExceptionCode.ITEM_MEDIAS_PATH_EMPTY);
                Assert.isTrue(Objects.nonNull(media.getFileType()), ItemExtExceptionCode.ITEM_MEDIAS_TYPE_EMPTY);
                ItemMediasEo itemMediasEo = new ItemMediasEo();
                // Spring BeanUtils copies same-named properties, and the ids are then set
                // explicitly.
                BeanUtils.copyProperties(media, itemMediasEo);
                itemMediasEo.setItemId(itemId);
                itemMediasEo.setSkuId(skuId);
                itemMediasEos.add(itemMediasEo);
            }
            itemMediasDas.insertBatch(itemMediasEos);
        }
    }

    /**
     * Creates or updates items and SKUs for a batch: new codes are inserted, existing codes
     * updated, and SKUs linked to their items by code.
     */
    public void BatchCheckAndInsert(List<ItemExtDto> addReqDtos) {
        // Every entry must have a code; the first one missing throws.
        List<String> itemcodes = addReqDtos.stream().map(e -> {
            Assert.notNull(e.getCode(), ItemExtExceptionCode.ITEM_CODE_NOT_EXIST);
            return e.getCode();
        }).collect(Collectors.toList());

        // Existing items among the batch codes, loaded in one query.
        List<ItemEo> existItemEos = itemDas.filter()
                .in("code", itemcodes)
                .list();
        List<ItemEo> itemExtEos = new ArrayList<>();
        List<ItemSkuEo> itemSkuEos = new ArrayList<>();
        List<ItemSkuEo> updateItemSkuEos = new ArrayList<>();
        Map<String, ItemEo> maps = new HashMap<>();
        // Code map of existing items, keeping the later row for duplicates.
        if (CollectionUtil.isNotEmpty(existItemEos)) {
            maps = existItemEos.stream().collect(Collectors.toMap(StdItemEo::getCode,Function.identity(), (key1, key2) -> key2));
        }
        // Splits entries into new items and SKUs versus updates; existing items are updated right
        // away.
        for (ItemExtDto addReqDto : addReqDtos) {
            getBatchParam(addReqDto, itemExtEos, itemSkuEos,updateItemSkuEos,maps);
        }
        // New items in one batch.
        itemDas.insertBatch(itemExtEos);
        // Code map of the new items, used to link their SKUs.
        Map<String, ItemEo> itemEoMap = itemExtEos.stream().collect(Collectors.toMap(StdItemEo::getCode, Function.identity(), (key1, key2) -> key2));
        // Links new SKUs by code, so this has to run after insertBatch has filled the ids.
        for (ItemSkuEo itemSkuEo : itemSkuEos) {
            // attr defaults to "1" when the copy left it null.
            itemSkuEo.setAttr(Objects.nonNull(itemSkuEo.getAttr())?itemSkuEo.getAttr():"1");
            // SKU code equals item code, set in getBatchParam, so this lookup finds the new item.
            ItemEo itemEo = itemEoMap.get(itemSkuEo.getCode());
                itemSkuEo.setItemId(null!=itemEo?itemEo.getId():null);

        }
        // SKUs of existing items are updated, or moved into the insert list when the item has
        // none.
        updateItemSku(updateItemSkuEos,itemSkuEos);
        // New SKUs are inserted last, together with any moved there by updateItemSku.
        itemSkuDas.insertBatch(itemSkuEos);
    }

    /**
     * Prepares one entry. New codes go to the insert lists; existing codes update the item at once
     * and queue their SKU for updateItemSku.
     */
    public void getBatchParam(ItemExtDto addReqDto, List<ItemEo> itemExtEos, List<ItemSkuEo> itemSkuEos, List<ItemSkuEo> updateItemSkuEos, Map<String, ItemEo> maps) {
        ItemEo itemEo = new ItemEo();
        ItemSkuEo itemSkuEo = new ItemSkuEo();

        DtoHelper.dto2Eo(addReqDto, itemEo);
        DtoHelper.dto2Eo(addReqDto, itemSkuEo);
        // The SKU code is set to the item code, which the linking step depends on.
        itemSkuEo.setCode(itemEo.getCode());
        // "1" gives virtual true; any other value gives false.
        if(Objects.equals("1",addReqDto.getVitrual())){
            itemEo.setVitrual(true);
        }else{
            itemEo.setVitrual(false);
        }
        itemEo.setType(ItemType.GENERAL_ITEM.getStatus());
        itemEo.setSubType(ItemSubType.MATERIAL_ITEM.getStatus());
        if (Objects.nonNull(addReqDto.getWeightUnit())) {
            itemSkuEo.setGrossWeightUnit(addReqDto.getWeightUnit());
            itemSkuEo.setNetWeightUnit(addReqDto.getWeightUnit());
        }
        // A code not in the existing map counts as new.
        if (Objects.isNull(maps.get(itemEo.getCode()))) {
            itemExtEos.add(itemEo);
            itemSkuEos.add(itemSkuEo);
        } else {
            // The existing id lets updateSelective target the stored row.
            itemEo.setId(maps.get(itemEo.getCode()).getId());
            itemSkuEo.setItemId(maps.get(itemEo.getCode()).getId());
            // Existing items are updated immediately, before the batch insert of the new ones.
            itemDas.updateSelective(itemEo);
            updateItemSkuEos.add(itemSkuEo);
        }
    }

    /**
     * Updates the SKU of each existing item in place; items without a SKU row have their SKU added
     * to the insert list.
     */
    public void updateItemSku(List<ItemSkuEo> itemSkuEos,List<ItemSkuEo> insertItemSkuEos){
        if (CollectionUtil.isNotEmpty(itemSkuEos)){
            // Item ids of the SKUs waiting for update.
            List<Long> itemIds = itemSkuEos.stream().map(StdItemSkuEo::getItemId).collect(Collectors.toList());
            List<ItemSkuEo> skuEos = itemSkuDas.filter().in("item_id", itemIds).list();
            if (CollectionUtil.isNotEmpty(skuEos)){
                // One existing SKU per item, keeping the later row.
                Map<Long, ItemSkuEo> maps = skuEos.stream().collect(Collectors.toMap(StdItemSkuEo::getItemId, Function.identity(), (key1, key2) -> key2));
                for (ItemSkuEo itemSkuEo : itemSkuEos) {
                    ItemSkuEo skuEo = maps.get(itemSkuEo.getItemId());
                    // Items without a SKU row get their SKU inserted instead.
                    if (Objects.isNull(maps.get(itemSkuEo.getItemId()))){
                        insertItemSkuEos.add(itemSkuEo);
                        continue;
                    }
                    itemSkuEo.setId(skuEo.getId());
                    itemSkuDas.updateSelective(itemSkuEo);
                }
            }else{
                // When none of the items has a SKU, every pending SKU is inserted.
                insertItemSkuEos.addAll(itemSkuEos);
            }

        }
    }

    /**
     * All items except combination items, with their SKU lists.
     */
    @Override
    public List<ItemRespDto> queryAllItems() {
        List<ItemRespDto> itemReqDtos = Lists.newArrayList();
        // Every non-combination row is loaded, without paging.
        List<ItemEo> itemEoList = itemDas.filter()
                .ne("type", ItemType.COMB_ITEM.getStatus())
                .list();
        if (CollUtil.isEmpty(itemEoList)) {
            return itemReqDtos;
        }
        CubeBeanUtils.copyCollection(itemReqDtos, itemEoList, ItemRespDto.class);

        // Distinct ids for one SKU query.
        List<Long> itemIds = itemEoList.stream().map(BaseEo::getId).distinct().collect(Collectors.toList());
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("item_id", itemIds).list();
        Map<Long, List<ItemSkuEo>> itemSkuEoMap = null;
        if (!CollUtil.isEmpty(itemSkuEoList)) {
            itemSkuEoMap = itemSkuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
        }
        final Map<Long, List<ItemSkuEo>> finalItemSkuEoMap = itemSkuEoMap;
        itemReqDtos.forEach(v -> {
            v.setItemId(v.getId());
            v.setItemName(v.getName());
            v.setItemCode(v.getCode());
            if (!CollUtil.isEmpty(finalItemSkuEoMap)) {
                List<ItemSkuRespDto> itemSkuRespDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(itemSkuRespDtos, finalItemSkuEoMap.get(v.getId()),
                        ItemSkuRespDto.class);
                v.setItemSkuList(itemSkuRespDtos);
            }
        });
        return itemReqDtos;
    }

    /**
     * Sets the push flag on items and adds the third system to their comma-separated list, without
     * duplicates.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchUpdatePushWmsStatus(List<Long> itemIds, Integer pushWms, String thirdSystem) {
        // Empty input does nothing.
        if(!CollUtil.isEmpty(itemIds)){
            List<ItemEo> itemEos = itemDas.filter().in("id", itemIds).list();
            if(!CollUtil.isEmpty(itemEos)){
                itemEos.forEach(v -> {
                    ItemEo itemEo = new ItemEo();
                    itemEo.setId(v.getId());
                    itemEo.setPushWms(pushWms);
                    // An empty list becomes just the given system.
                    if(StringUtils.isBlank(v.getThirdSystem())){
                        itemEo.setThirdSystem(thirdSystem);
                    }else{
                        // 追加第三方系统并去重，以逗号分隔
                        List<String> list = new ArrayList<>(Arrays.asList(v.getThirdSystem().split(",")));
                        // The new system is appended to the existing entries.
                        list.add(thirdSystem);
                        // "A,B" plus "B" stays "A,B"; "A" plus "C" becomes "A,C".
                        itemEo.setThirdSystem(list.stream().distinct().collect(Collectors.joining(",")));
                    }
                    itemDas.updateSelective(itemEo);
                });
            }
        }
    }

    /**
     * Items by exact code through a lambda wrapper on the mapper.
     */
    @Override
    public List<ItemRespDto> queryByCodes(List<String> codes) {
        ItemEo itemEo = new ItemEo();
        // The empty entity adds no conditions of its own, so only the IN below filters.
        LambdaQueryWrapper<ItemEo> itemEoLambdaQueryWrapper = Wrappers.lambdaQuery(itemEo);
        itemEoLambdaQueryWrapper.in(ItemEo::getCode, codes);
        List<ItemEo> itemEos = itemDas.getMapper().selectList(itemEoLambdaQueryWrapper);
        List<ItemRespDto> itemRespDto = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemRespDto, itemEos, ItemRespDto.class);
        return itemRespDto;
    }

    /**
     * Shelf rows for shops by SKU or item ids. At least one shop and one kind of id are required;
     * otherwise an empty list is returned.
     */
    @Override
    public List<ItemShelfRespDto> queryItemShelf(ShelfExtReqDto shelfExtReqDto) {
        // Without shops, or without both id lists, the request is logged and answered with an
        // empty list.
        if (CollUtil.isEmpty(shelfExtReqDto.getShopIds()) || (CollUtil.isEmpty(shelfExtReqDto.getSkuIds()) && CollUtil.isEmpty(shelfExtReqDto.getItemIds()))) {
            logger.info("查询上架商品入参错误：{}", JSON.toJSONString(shelfExtReqDto));
            return Lists.newArrayList();
        }
        // Example entity whose SQL filters carry the IN lists.
        ShelfEo shelfEo = ShelfEo.newInstance();
        // Other same-named request fields are copied onto the entity as well.
        DtoHelper.dto2Eo(shelfExtReqDto, shelfEo);
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (CollUtil.isNotEmpty(shelfExtReqDto.getItemIds())) {
            sqlFilters.add(SqlFilter.in("itemId", shelfExtReqDto.getItemIds()));
        }
        if (CollUtil.isNotEmpty(shelfExtReqDto.getSkuIds())) {
            sqlFilters.add(SqlFilter.in("skuId", shelfExtReqDto.getSkuIds()));
        }
        if (CollUtil.isNotEmpty(shelfExtReqDto.getShopIds())) {
            sqlFilters.add(SqlFilter.in("shopId", shelfExtReqDto.getShopIds()));
        }
        // Every given list becomes an IN filter; they are ANDed.
        shelfEo.setSqlFilters(sqlFilters);
        List<ShelfEo> shelfEos = shelfDas.select(shelfEo);
        List<ItemShelfRespDto> shelfRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(shelfEos, shelfRespDtoList, ItemShelfRespDto.class);
        return shelfRespDtoList;
    }

    // 批量查询详情
    @Override
    public List<ItemDetailRespDto> queryItemDetailByItemIds(ItemDetailBatchReqDto itemDetailBatchReqDto) {
        // 初步校验
        if (CollUtil.isEmpty(itemDetailBatchReqDto.getItemIds()) && CollUtil.isEmpty(itemDetailBatchReqDto.getItemCodes())) {
            // Neither ids nor codes returns an empty list.
            return Lists.newArrayList();
        }
        // 指定查询字段
        String field = itemDetailBatchReqDto.getField();
        // 初步查询ITEM
        ItemEo itemEo = ItemEo.newInstance();
        // Ids and codes both become filters, so giving both requires a match on each.
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        // An IN filter on id.
        if(CollUtil.isNotEmpty(itemDetailBatchReqDto.getItemIds())) {
            sqlFilters.add(SqlFilter.in("id", itemDetailBatchReqDto.getItemIds()));
        }
        // An IN filter on code.
        if (CollUtil.isNotEmpty(itemDetailBatchReqDto.getItemCodes())) {
            sqlFilters.add(SqlFilter.in("code", itemDetailBatchReqDto.getItemCodes()));
        }
        itemEo.setSqlFilters(sqlFilters);
        // No match returns an empty list.
        List<ItemEo> itemEos = itemDas.select(itemEo);
        if (CollUtil.isEmpty(itemEos)) {
            return Lists.newArrayList();
        }
        // Distinct ids of the found items drive every later query.
        List<Long> itemIds = itemEos.stream().map(ItemEo::getId).distinct().collect(Collectors.toList());
        // The request object is changed to hold the resolved ids.
        itemDetailBatchReqDto.setItemIds(itemIds);
        // 根据ID集合ID 查询item-prop关系
        ItemPropRelationEo itemPropRelationEo = ItemPropRelationEo.newInstance();
        List<SqlFilter> propSqlFilters = Lists.newArrayList();
        // Property relations for all items in one query.
        propSqlFilters.add(SqlFilter.in("item_id", itemDetailBatchReqDto.getItemIds()));
        itemPropRelationEo.setSqlFilters(propSqlFilters);
        List<ItemPropRelationEo> itemPropRelationEos = itemPropRelationDas.select(itemPropRelationEo);
        // Grouped by item for the assembly below.
        Map<Long, List<ItemPropRelationEo>> propMap = itemPropRelationEos.stream().collect(Collectors.groupingBy(StdItemPropRelationEo::getItemId));
        // 根据ID集合 查询sku及sku价格
        Map<Long, List<ItemSkuRespDto>> skuMap = queryItemSku(itemDetailBatchReqDto.getItemIds());
        // 根据ID集合 查询attributes 属性
        Map<Long, List<ItemAttributesRespDto>> attrMap = Maps.newHashMap();
        // Attributes come from iItemAttributesService here.
        List<ItemAttributesEo> itemAttributesEos = iItemAttributesService.queryByItemIds(itemDetailBatchReqDto.getItemIds());
        for (ItemAttributesEo itemAttributesEo : itemAttributesEos) {
            ItemAttributesRespDto attrRespDto = new ItemAttributesRespDto();
            DtoHelper.eo2Dto(itemAttributesEo, attrRespDto);
            // Lists are created the first time an item id is seen.
            List<ItemAttributesRespDto> attributesRespDtos = attrMap.get(itemAttributesEo.getItemId());
            attributesRespDtos = CollUtil.isNotEmpty(attributesRespDtos) ? attributesRespDtos : Lists.newArrayList();
            attributesRespDtos.add(attrRespDto);
            attrMap.put(itemAttributesEo.getItemId(), attributesRespDtos);
        }
        // 根据ID集合 所有媒体图片
        HashMap<Long, List<ItemMediasRespDto>> mediasMap = Maps.newHashMap();
        ItemMediasEo itemMediasEo = new ItemMediasEo();
        List<SqlFilter> mediasSqlFilters = Lists.newArrayList();
        mediasSqlFilters.add(SqlFilter.in("item_id", itemDetailBatchReqDto.getItemIds()));
        itemMediasEo.setSqlFilters(mediasSqlFilters);
        List<ItemMediasEo> itemMediasEos = itemMediasDas.select(itemMediasEo);
        // All media of any file type, grouped by item.
        for (ItemMediasEo mediasEo : itemMediasEos) {
            ItemMediasRespDto itemMediasRespDto = new ItemMediasRespDto();
            DtoHelper.eo2Dto(mediasEo, itemMediasRespDto);
            List<ItemMediasRespDto> itemMediasRespDtos = mediasMap.get(mediasEo.getItemId());
            itemMediasRespDtos = CollUtil.isNotEmpty(itemMediasRespDtos) ? itemMediasRespDtos : Lists.newArrayList();
            itemMediasRespDtos.add(itemMediasRespDto);
            mediasMap.put(mediasEo.getItemId(), itemMediasRespDtos);
        }
        // 查询 类目 及 店铺目录
        Set<Long> shopDirIdSet = Sets.newHashSet();
        // Directory relations grouped by item; shop-type directory ids are collected as well.
        Map<Long, List<DirsItemsRespDto>> dirMap = Maps.newHashMap();
        DirItemRelationEo dirItemRelationEo = new DirItemRelationEo();
        List<SqlFilter> dirItemRelationSqlFilters = Lists.newArrayList();
        dirItemRelationSqlFilters.add(SqlFilter.in("item_id", itemDetailBatchReqDto.getItemIds()));
        dirItemRelationEo.setSqlFilters(dirItemRelationSqlFilters);
        List<DirItemRelationEo> dirItemRelationEos = dirItemRelationDas.select(dirItemRelationEo);
        for (DirItemRelationEo itemRelationEo : dirItemRelationEos) {
            DirsItemsRespDto dirsItemsRespDto = new DirsItemsRespDto();
            DtoHelper.eo2Dto(itemRelationEo, dirsItemsRespDto);
            List<DirsItemsRespDto> dirsItemsRespDtos = dirMap.get(itemRelationEo.getItemId());
            dirsItemsRespDtos = CollUtil.isNotEmpty(dirsItemsRespDtos) ? dirsItemsRespDtos : Lists.newArrayList();
            dirsItemsRespDtos.add(dirsItemsRespDto);
            dirMap.put(itemRelationEo.getItemId(), dirsItemsRespDtos);
            // Only relations of type "shop" are resolved to directory names.
            if (Objects.equals("shop", dirsItemsRespDto.getDirType())) {
                shopDirIdSet.add(dirsItemsRespDto.getDirId());
            }
        }
        Map<Long, DirEo> dirEoMap = Maps.newHashMap();
        // Shop directories are loaded only when any exist.
        if (CollUtil.isNotEmpty(shopDirIdSet)) {
            DirEo dirEo = DirEo.newInstance();
            List<SqlFilter> dirSqlFilters = Lists.newArrayList();
            dirSqlFilters.add(SqlFilter.in("id", shopDirIdSet));
            dirEo.setSqlFilters(dirSqlFilters);
            List<DirEo> dirEos = dirDas.select(dirEo);
            // Id to directory, keeping the first row.
            dirEoMap = dirEos.stream().collect(Collectors.toMap(BaseEo::getId, e -> e, (e1, e2) -> e1));
        }
        // 组装
        List<ItemDetailRespDto> itemDetailDtos = Lists.newArrayList();
        // Output follows the order of the item query.
        for (ItemEo eo : itemEos) {
            ItemDetailRespDto itemDetailDto = new ItemDetailRespDto();
            // 属性
            List<ItemPropRelationEo> targetPropEos = propMap.get(eo.getId());
            if (CollUtil.isNotEmpty(targetPropEos)) {
                List<ItemPropRelationRespDto> propRespDtos = Lists.newArrayList();
                CubeBeanUtils.copyCollection(propRespDtos, targetPropEos, ItemPropRelationRespDto.class);
                itemDetailDto.setItemPropRelationRespDtos(propRespDtos);
            }
            // 属性分组
            String propGroupInfo = eo.getPropGroupInfo();
            if (StringUtils.isNotBlank(propGroupInfo)) {
                List<ItemPropGroupDto> propGroupDtoList = JSON.parseArray(propGroupInfo, ItemPropGroupDto.class);
                itemDetailDto.setPropGroupDtoList(propGroupDtoList);
            }
            // item赋值
            ItemRespDto itemDto = new ItemRespDto();
            DtoHelper.eo2Dto(eo, itemDto);
            // A blank field returns only the item, properties and property groups.
            if (StringUtils.isBlank(field)) {
                itemDetailDto.setItem(itemDto);
                itemDetailDtos.add(itemDetailDto);
                continue;
            }
            // sku
            if (field.contains("sku")) {
                // Flags are substring matches, as in queryItemDetail.
                itemDetailDto.setItemSkuList(skuMap.get(eo.getId()));
            }
            // 关联属性
            if (field.contains("attributes")) {
                itemDetailDto.setItemAttributesList(attrMap.get(eo.getId()));
            }
            if (field.contains("medias")) {
                itemDetailDto.setItemMediasList(mediasMap.get(eo.getId()));
            }
            // Directory relations are always attached when field is non-blank.
            List<DirsItemsRespDto> dirsItemsRespDtos = dirMap.get(eo.getId());
            itemDetailDto.setDirsItemsList(dirsItemsRespDtos);
            itemDetailDto.setItem(itemDto);
            if (StringUtils.isNotBlank(eo.getSaleChannel())) {
                itemDetailDto.setSaleChannels(Arrays.asList(eo.getSaleChannel().split("-")));
            }
            // The shop directory comes from the item's first relation, and only if that directory
            // was loaded as a shop directory.
            if (CollUtil.isNotEmpty(dirsItemsRespDtos)) {
                // Looks up the first relation's directory in the shop directory map.
                DirEo dirEo = dirEoMap.get(dirsItemsRespDtos.get(0).getDirId());
                if (dirEo != null) {
                    itemDetailDto.setShopDirId(dirEo.getId());
                    itemDetailDto.setShopDirName(dirEo.getName());
                }
            }
            itemDetailDtos.add(itemDetailDto);
        }
        return itemDetailDtos;
    }

    /**
     * SKUs of the items with their price rows, grouped by item id.
     */
    private  Map<Long, List<ItemSkuRespDto>> queryItemSku(List<Long> itemIds) {
        // SKUs of all items in one query.
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.selectByItemIds(itemIds);
        List<Long> skuIdList = itemSkuEoList.stream().map(ItemSkuEo::getId).collect(Collectors.toList());

        // 根据sku查询sku价格表
        Map<Long, List<ItemPriceRespDto>> itemPriceMap = Maps.newHashMap();
        // Prices are loaded only when there are SKUs.
        if (CollUtil.isNotEmpty(skuIdList)) {
            // Price rows are grouped by SKU id.
            List<ItemPriceEo> itemPriceEoList = itemPriceDas.selectBySkuIds(skuIdList);
            for (ItemPriceEo itemPriceEo : itemPriceEoList) {
                ItemPriceRespDto priceRespDto = new ItemPriceRespDto();
                DtoHelper.eo2Dto(itemPriceEo, priceRespDto);
                List<ItemPriceRespDto> priceList = itemPriceMap.get(priceRespDto.getSkuId());
                priceList = CollUtil.isEmpty(priceList) ? Lists.newArrayList() : priceList;
                priceList.add(priceRespDto);
                itemPriceMap.put(priceRespDto.getSkuId(), priceList);
            }
        }

        Map<Long, List<ItemSkuRespDto>> itemSkuDtoMap = Maps.newHashMap();
        for (ItemSkuEo itemSkuEo : itemSkuEoList) {
            ItemSkuRespDto itemSkuDto = new ItemSkuRespDto();
            DtoHelper.eo2Dto(itemSkuEo, itemSkuDto);
            // A SKU without prices gets null.
            itemSkuDto.setItemPriceList(itemPriceMap.get(itemSkuDto.getId()));
            List<ItemSkuRespDto> mapSkuDtoList = itemSkuDtoMap.get(itemSkuDto.getItemId());
            mapSkuDtoList = CollUtil.isEmpty(mapSkuDtoList) ? Lists.newArrayList() : mapSkuDtoList;
            mapSkuDtoList.add(itemSkuDto);
            itemSkuDtoMap.put(itemSkuDto.getItemId(), mapSkuDtoList);
        }
        return itemSkuDtoMap;
    }

    /**
     * Delegates straight to the extension DAS.
     */
    @Override
    public List<ItemAuthExtractCodeRespDto> queryExaractCodeByShelf(ItemAuthExtractCodeReqDto reqDto) {
        return itemExtDas.queryExaractCodeByShelf(reqDto);
    }
}
