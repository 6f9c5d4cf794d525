package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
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
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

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
    @Resource
    private IItemAttributesService itemAttributesService;
    @Resource
    private IDirItemRelationService dirItemRelationService;
    /**
     * The bean name is built from the project property, e.g. the default gives "tcbjShelfService",
     * so deployments can swap the implementation by configuration.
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
     * This bean is optional and stays null when no implementation is registered.
     */
    @Autowired(required = false)
    private IShelfIntegralService shelfIntegralService;

    /**
     * 热点信息集合 大小
     */
    @Value("${item.popluar.size:50}")
    private Integer POPULAR_SIZE;

    /**
     * The comma-separated property is split into an array, e.g. the default yields five entries.
     */
    @Value("#{'${sap.virtual.item:5201,5202,5203,5204,5205}'.split(',')}")
    private String[] virtuals;


    @Value("${channel.officialmall.appKey:YOUR_APP_KEY}")
    private String appKey;

    @Value("${channel.officialmall.appSecret:YOUR_APP_SECRET}")
    private String appSecret;

    @Value("${channel.officialmall.tokenUrl:https://mall-api.example/v1/order/get-token}")
    private String tokenUrl;

    @Value("${channel.officialmall.buydeemUrl:https://mall-api.example/v1/order/get-goods-info}")
    private String buydeemUrl;
    /**
     * 前台展示的商品目录id
     */
    @Value("${item.dir.frontId:1287289350349201415}")
    private Long FRONT_CATEGORY_ID;
    /**
     * 查询结果缓存超时时间
     */
    @Value("${item.query.redis.timeout:300}")
    private Integer queryTimeout;

    @Value("${item.storage.isVirStorage:false}")
    private boolean isVirStorage;


    @Override
    public List<ItemRespDto> queryByIds(List<Long> itemIds) {
        List<ItemRespDto> itemRespDtoList = Lists.newArrayList();
        // Each id is looked up in the cache before the database, and results keep the input order.
        // A repeated id yields a repeated entry. A null list throws.
        itemIds.forEach(v -> {
            // The key is the id alone within the "item_trade_" group, so a cached entry serves
            // every caller until queryTimeout expires, even if the row changes.
            String cacheKey = "queryByIds_" + Long.toString(v);
            ItemRespDto itemRespDto = cacheService.getCache("item_trade_", cacheKey, ItemRespDto.class);
            if (null != itemRespDto) {
                itemRespDtoList.add(itemRespDto);
            } else {
                itemRespDto = new ItemRespDto();
                ItemEo itemEo = itemDas.filter().eq("id", v).one();
                CubeBeanUtils.copyProperties(itemRespDto, itemEo);
                itemRespDtoList.add(itemRespDto);
                // On a miss the freshly built DTO is cached, so the next call for this id within
                // the timeout skips the database.
                cacheService.setCache("item_trade_", cacheKey, itemRespDto, queryTimeout);
            }
        });
        return itemRespDtoList;
    }

    @Override
    public List<ItemSkuRespDto> queryBySkuId(List<Long> skuIds) {
        List<ItemSkuRespDto> itemSkuRespDtos = Lists.newArrayList();
        // This uses the same per-id cache pattern as queryByIds, with the key prefix
        // "queryBySkuId_" so SKU and item entries never collide.
        skuIds.forEach(v -> {
            String cacheKey = "queryBySkuId_" + Long.toString(v);
            ItemSkuRespDto itemSkuRespDto = cacheService.getCache("item_trade_", cacheKey, ItemSkuRespDto.class);
            if (null != itemSkuRespDto) {
                itemSkuRespDtos.add(itemSkuRespDto);
            } else {
                itemSkuRespDto = new ItemSkuRespDto();
                ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("id", v).one();
                CubeBeanUtils.copyProperties(itemSkuRespDto, itemSkuEo);
                itemSkuRespDtos.add(itemSkuRespDto);
                cacheService.setCache("item_trade_", cacheKey, itemSkuRespDto, queryTimeout);
            }
        });
        return itemSkuRespDtos;
    }

    @Override
    public List<ItemSkuRespDto> queryBySkuCodeList(List<String> skuCodeList) {
        logger.info("根据skuCode集合查询商品sku信息：{}", JSONObject.toJSONString(skuCodeList));
        // This is a single IN query with no cache. Result order follows the database rather than
        // the input, and a repeated code yields one row.
        List<ItemSkuEo> ItemSkuEoList = itemSkuDas.filter().in("code", skuCodeList).list();
        List<ItemSkuRespDto> itemSkuRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(ItemSkuEoList,itemSkuRespDtoList,ItemSkuRespDto.class);
        return itemSkuRespDtoList;
    }

    @Override
    public ItemShelfRespDto queryItemShelf(Long skuId, Long shopId, String shelfAddress) {
        // The key joins all three arguments, e.g. sku 10, shop 3, address "A" gives
        // "queryItemShelf_10_3_A".
        String cacheKey = "queryItemShelf_" + Long.toString(skuId) + "_" + Long.toString(shopId) + "_" + shelfAddress;
        ItemShelfRespDto itemShelfRespDto = cacheService.getCache("item_trade_", cacheKey, ItemShelfRespDto.class);
        if (null != itemShelfRespDto) {
            return itemShelfRespDto;
        } else {
            itemShelfRespDto = new ItemShelfRespDto();
            // Results are cached only when a shelf row matches, so a miss hits the database on
            // every call and returns an empty DTO, never null. A null skuId or shopId throws on
            // unboxing when the key is built.
            List<ShelfEo> shelfEos = shelfDas.filter().in("sku_id", skuId).
                    in("shop_id", shopId).
                    eq("shelf_address", shelfAddress).list();
            if (!CollUtil.isEmpty(shelfEos)) {
                // Only the first matching shelf row is used when several match.
                CubeBeanUtils.copyProperties(itemShelfRespDto, shelfEos.get(0));
                cacheService.setCache("item_trade_", cacheKey, itemShelfRespDto, queryTimeout);
            }
            return itemShelfRespDto;
        }
    }

    @Override
    public PageInfo<ItemRespDto> queryByPage(ItemQueryConditionReqDto itemQueryConditionReqDto, Integer pageNum, Integer pageSize) {
        // Newest updates come first, and queryCondition adds further filters onto this same
        // wrapper before paging.
        ExtQueryChainWrapper<ItemEo> sqlFilters = itemDas.filter().orderByDesc("update_time");
        this.queryCondition(sqlFilters, itemQueryConditionReqDto);
        PageInfo<ItemEo> eoPageInfo = sqlFilters.page(pageNum, pageSize);
        final PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>();

        // Paging metadata is copied, but the list and the navigation numbers are skipped because
        // the element type changes from ItemEo to ItemRespDto and the list is filled below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ItemRespDto.class);
        // An empty page returns with its metadata but without a list assigned.
        if (CollUtil.isEmpty(dtoList)) {
            return dtoPageInfo;
        }

        List<Long> itemIds = dtoList.stream().map(ItemRespDto::getId).collect(Collectors.toList());
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.filter().in("item_id", itemIds).list();// 根据SPU查商品的SKU
        // SKUs for the whole page are fetched in one query and grouped by item id, so each item
        // looks up its own list without a query per row.
        Map<Long, List<ItemSkuEo>> itemSkuEoListMap = itemSkuEoList.stream().collect(Collectors.groupingBy(StdItemSkuEo::getItemId));
        dtoList.stream().forEach(v -> {
            List<ItemSkuRespDto> skuRespDtos = new ArrayList<>();
            // An empty map means no item on this page has any SKU; itemSkuList is then left unset
            // rather than set to an empty list.
            if (!CollUtil.isEmpty(itemSkuEoListMap)) {
                List<ItemSkuEo> skuEoList = itemSkuEoListMap.get(v.getId());
                CubeBeanUtils.copyCollection(skuRespDtos, skuEoList, ItemSkuRespDto.class);
                v.setItemSkuList(skuRespDtos);
                // When the item has SKUs, both itemName and name are overwritten with the first
                // SKU's name, so the SPU's own name is lost in the response.
                v.setItemName(!CollUtil.isEmpty(skuEoList) ? skuEoList.get(0).getName() : v.getName());
                v.setName(!CollUtil.isEmpty(skuEoList) ? skuEoList.get(0).getName() : v.getName());
            } else {
                v.setItemName(v.getName());
            }

            // itemCode and itemId mirror code and id for callers that read the item-prefixed
            // fields.
            v.setItemCode(v.getCode());
            v.setItemId(v.getId());
        });

        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
