package com.brasanor.yundt.cube.center.item.biz.service.impl;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.com.google.common.collect.Maps;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BranchQueryItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropGroupDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BranchItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirsItemsRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPropRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.CombinationItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ShelfListRespDto;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirItemRelationService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemMediasService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IPropService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfIntegralService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemEmpowerService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.ItemExtShelfDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.mapper.ItemExtMapper;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfListRespVo;
import com.brasanor.yundt.cube.center.item.dao.vo.ShelfQueryReqVo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import icu.mhb.mybatisplus.plugln.base.service.impl.JoinServiceImpl;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ItemExtServiceImpl extends JoinServiceImpl<ItemExtMapper, ItemEo> implements IItemExtService {

    private static Logger logger = LoggerFactory.getLogger(ItemExtServiceImpl.class);

    @Autowired
    private ItemDas itemDas;

    @Autowired
    private ShelfDas shelfDas;

    @Resource
    private IItemEmpowerService itemEmpowerService;

    @Resource
    private ItemExtShelfDas itemExtShelfDas;


    @Resource
    private IItemSkuService itemSkuService;

    @Resource
    private IItemMediasService iItemMediasService;

    @Resource
    private RItemBundleDas rItemBundleDas;

    @Resource
    private ItemStorageDas itemStorageDas;

    @Resource
    private IItemAttributesService itemAttributesService;

    @Resource
    private IDirItemRelationService dirItemRelationService;

    @Resource
    private IPropService propService;

    @Resource
    private ICacheService cacheService;

    @Autowired(required = false)
    private IShelfIntegralService shelfIntegralService;


    /**
     * This is the page size used for the "stat" forward value, and it defaults to 50.
     */
    @Value("${item.popluar.size:50}")
    private Integer POPULAR_SIZE;

    @Value("${item.query.redis.timeout:300}")
    private Integer queryTimeout;

    /**
     * This defaults to false, which skips all storage lookups in the shelf query.
     */
    @Value("${item.storage.isVirStorage:false}")
    private boolean isVirStorage;

    @Override
    public PageInfo<ShelfListRespDto> queryItemByKeywords(ItemShelfQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        ShelfQueryReqVo reqVo = new ShelfQueryReqVo();
        CubeBeanUtils.copyProperties(reqVo, queryReqDto);
        if (Objects.nonNull(queryReqDto.getSort())){
            reqVo.setSort(queryReqDto.getSort());
        }

        PageInfo<ShelfListRespDto> shelfPageInfo = new PageInfo<>();
        if (Objects.nonNull(queryReqDto.getCustomerId())) {
            List<Long> itemIds = itemEmpowerService.queryItemsByCustomer(queryReqDto.getCustomerId());
            // A customer with no permitted items gets an empty page without running the shelf
            // query.
            if (CollUtil.isEmpty(itemIds)){
                return shelfPageInfo;
            }
            reqVo.setItemIds(itemIds);
            // "stat" drops the customer's item id filter and caps the page at POPULAR_SIZE.
            // "statistics" keeps the filter but returns every row in one page. Both apply only
            // when a customer id is given.
            if ("stat".equalsIgnoreCase(queryReqDto.getForward())) {
                reqVo.setItemIds(null);
                pageSize = POPULAR_SIZE;
            }
            if ("statistics".equalsIgnoreCase(queryReqDto.getForward())) {
                pageSize = Integer.MAX_VALUE;
            }
            reqVo.setTypeFlag("trade");
        }
        logger.info("根据允销商品ids去查商品信息，参数：{}", JSON.toJSONString(reqVo));
        PageInfo<ShelfListRespVo> shelfListRespVoPageInfo = itemExtShelfDas.queryShelfPage(reqVo, pageNum, pageSize);

        // The list is skipped because its element type differs; it is rebuilt from the converted
        // rows below.
        CubeBeanUtils.copyProperties(shelfPageInfo, shelfListRespVoPageInfo, "list", "navigatepageNums");
        if (!CollUtil.isEmpty(shelfListRespVoPageInfo.getList())) {

            Map<Long, List<ItemMediasRespDto>> itemMediasMap = getItemMediasByItemIds(shelfListRespVoPageInfo.getList().stream().map(ShelfListRespVo::getItemId).collect(Collectors.toList()));
            Map<Long, List<ItemStorageEo>> itemStorageEoMap = null;
            if (isVirStorage) {
                itemStorageEoMap = getItemStorageList(shelfListRespVoPageInfo.getList().stream().map(ShelfListRespVo::getItemId).collect(Collectors.toList()));
            }
            Map<Long, List<RItemBundleEo>> rItemBundleEoMap = getRItemBundleEoList(shelfListRespVoPageInfo.getList().stream().map(ShelfListRespVo::getItemId).collect(Collectors.toList()));

            // itemStorageEoMap is reassigned above, so the lambda needs this effectively final
            // copy.
            Map<Long, List<ItemStorageEo>> finalItemStorageEoMap = itemStorageEoMap;
            List<ShelfListRespDto> shelfListRespDtoList = shelfListRespVoPageInfo.getList().stream().map(v -> {
                ShelfListRespDto respDto = new ShelfListRespDto();
                CubeBeanUtils.copyProperties(respDto, v);
                if (!CollUtil.isEmpty(itemMediasMap.get(respDto.getItemId()))) {
                    respDto.setItemMediasList(itemMediasMap.get(respDto.getItemId()));
                    // The first media entry's path1 becomes the list image.
                    respDto.setImagePath(itemMediasMap.get(respDto.getItemId()).get(0).getPath1());
                }
                // With virtual storage on, inventory quantities are filled in. With it off,
                // combination items only get their sub item code to quantity map.
                if (isVirStorage) {
                    if (!CollUtil.isEmpty(finalItemStorageEoMap)) {
                        List<ItemStorageEo> itemStorageEos = finalItemStorageEoMap.get(v.getItemId());
                        // The storage rows are ordered by inventory_effective_date descending, and
                        // groupingBy keeps that order within each item. So the first row is the
                        // latest effective balance. An item with no rows shows 0. If the whole map
                        // is empty, the quantity is left unset.
                        respDto.setInventoryQuantity(CollUtil.isEmpty(itemStorageEos) ? 0L : itemStorageEos.get(0).getBalance().longValue());
                    }
                    if (ItemType.COMB_ITEM.getStatus() == (v.getType()) && !CollUtil.isEmpty(rItemBundleEoMap)) {
                        //组合商品库存取各子商品可组合数量的最小值
                        List<RItemBundleEo> rItemBundleEos = rItemBundleEoMap.get(v.getItemId());
                        if (!CollUtil.isEmpty(rItemBundleEos)) {
                            rItemBundleEos.forEach(i -> {
                                List<ItemStorageEo> itemStorageEos = itemStorageDas.filter()
                                        .eq("shop_id", v.getShopId())
                                        .eq("item_id", i.getSubItemId())
                                        .eq("sku_id", i.getSubSkuId())
                                        .orderByDesc("inventory_effective_date").list();
                                ItemStorageEo itemStorageEo = new ItemStorageEo();
                                if (!CollUtil.isEmpty(itemStorageEos)) {
                                    itemStorageEo = itemStorageEos.get(0);
                                    // Each sub item's num is overwritten with how many bundles its
                                    // latest stock can cover, using integer division. For example,
                                    // a balance of 10 with 3 needed per bundle gives 3. A sub item
                                    // with no stock rows gets 0.
                                    Long num = itemStorageEo.getBalance() / i.getNum();
                                    i.setNum(num.intValue());
                                } else {
                                    i.setNum(0);
                                }
                            });
                            // The bundle rows are sorted ascending by the rewritten num, so the
                            // first row holds the smallest combinable count. With sub items at 3
                            // and 1, the combination item shows 1.
                            rItemBundleEos = rItemBundleEos.stream().sorted(Comparator.comparing(RItemBundleEo::getNum)).collect(Collectors.toList());
                            respDto.setInventoryQuantity((long) rItemBundleEos.get(0).getNum());
                        }
                    }
                } else {
                    if (ItemType.COMB_ITEM.getStatus() == (v.getType())) {
                        List<RItemBundleEo> rItemBundleEos = rItemBundleEoMap.get(v.getItemId());
                        if (!CollUtil.isEmpty(rItemBundleEos)) {
                            // Bundle rows that share a sub item code are merged by summing their
                            // num. For example, two rows for the same code with 2 and 1 become 3,
                            // and toMap does not throw on the duplicate key.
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
        Map<Long, List<ItemStorageEo>> itemStorageEoMap = new HashMap<>(16);
        List<ItemStorageEo> itemStorageEos = itemStorageDas.filter()
                .in("item_id", itemIds)
                .orderByDesc("inventory_effective_date").list();
        if (CollUtil.isEmpty(itemStorageEos)) {
            return itemStorageEoMap;
        }
        // groupingBy keeps the query's descending effective-date order inside each item's list,
        // and callers rely on this when they read the first element.
        itemStorageEoMap = itemStorageEos.stream().collect(Collectors.groupingBy(StdItemStorageEo::getItemId));
        return itemStorageEoMap;
    }

    /**
     * Groups bundle rows by combination item id. It returns an empty map when no rows match, so
     * callers can call get without a null check on the map.
     */
    private Map<Long, List<RItemBundleEo>> getRItemBundleEoList(List<Long> itemIds) {
        Map<Long, List<RItemBundleEo>> rItemBundleEoMap = new HashMap<>();
        List<RItemBundleEo> rItemBundleEos = rItemBundleDas.filter().in("item_id", itemIds).list();
        if (CollUtil.isEmpty(rItemBundleEos)) {
            return rItemBundleEoMap;
        }
        rItemBundleEoMap = rItemBundleEos.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
        return rItemBundleEoMap;
    }

    @Override
    public BranchItemRespDto branchQueryItem(BranchQueryItemReqDto branchQueryItemReqDto) {
        BranchItemRespDto branchItemRespDto = new BranchItemRespDto();
        List<ItemDetailRespDto> itemDetailRespDtos = new ArrayList<>();
        List<ItemShelfRespDto> itemShelfRespDtos = new ArrayList<>();
        branchQueryItemReqDto.getShelfItemList().forEach(v -> {
            // Every shelf entry gets a detail with attributes, SKUs and media, looked up with no
            // directory id.
            ItemDetailRespDto itemDetailRespDto = queryItemDetail(v.getItemId(), "attributes,sku,medias", null);
            itemDetailRespDtos.add(itemDetailRespDto);
            ItemShelfRespDto itemShelfRespDto = this.queryItemShelf(v);
            if (null != itemShelfRespDto) {
                itemShelfRespDtos.add(itemShelfRespDto);
            }
        });
        branchItemRespDto.setItemShelfList(itemShelfRespDtos);
        branchItemRespDto.setItemDetailList(itemDetailRespDtos);
        return branchItemRespDto;
    }

    @Override
    public List<CombinationItemRespDto> queryCombinationItem(List<String> itemCodes) {
        // Empty input returns an empty list without querying.
        if (CollUtil.isEmpty(itemCodes)) {
            return Lists.newArrayList();
        }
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

        Map<Long, List<RItemBundleEo>> bundleMap = itemBundleList.stream().collect(Collectors.groupingBy(RItemBundleEo::getItemId));
        List<CombinationItemRespDto> list = new ArrayList<>();
        itemList.stream().forEach(i -> {
            List<RItemBundleEo> bundleList = bundleMap.get(i.getId());
            // Combination items with no bundle rows are left out of the result.
            if (CollUtil.isEmpty(bundleList)) {
                return;
            }
            CombinationItemRespDto dto = new CombinationItemRespDto();
            dto.setItemCode(i.getCode());
            List<String> codes = bundleList.stream().map(RItemBundleEo::getSubItemCode).collect(Collectors.toList());
            dto.setCodeList(codes);
            list.add(dto);
        });
        return list;
    }

    public ItemShelfRespDto queryItemShelf(ShelfReqDto itemShelfQueryReqDto) {
        // 从缓存获取商品货架信息
        String cacheKey = "queryItemShelf_" + Long.toString(itemShelfQueryReqDto.getSkuId()) + "_" + itemShelfQueryReqDto.getShelfAddress();
        ItemShelfRespDto itemShelfSkuRespDto = cacheService.getCache("item_trade_", cacheKey, ItemShelfRespDto.class);
        if (null != itemShelfSkuRespDto) {
            return itemShelfSkuRespDto;
        }

        itemShelfSkuRespDto = new ItemShelfRespDto();
        ShelfEo shelfEo = new ShelfEo();
        shelfEo.setSkuId(itemShelfQueryReqDto.getSkuId());
        shelfEo.setShopId(itemShelfQueryReqDto.getShopId());
        shelfEo.setBusType(itemShelfQueryReqDto.getBusType());
        shelfEo.setShelfAddress(itemShelfQueryReqDto.getShelfAddress());
        List<ShelfEo> select = shelfDas.select(shelfEo);
        // Only a found shelf is cached, for queryTimeout (default 300). A miss returns an empty
        // dto and is queried again on the next call.
        if (!CollUtil.isEmpty(select)) {
            ShelfEo shelf = select.get(0);
            BeanUtils.copyProperties(shelf, itemShelfSkuRespDto);
            // Integral details are attached only to integral business type shelves, and only when
            // that optional service bean exists.
            if (shelf.getBusType()!=null&&shelf.getBusType().equals(ItemBusTypeEnum.INTEGRAL.getType())&&null != shelfIntegralService) {
                ShelfIntegralRespDto shelfIntegralRespDto = shelfIntegralService.queryByShelfId(shelf.getId());
                itemShelfSkuRespDto.setShelfIntegral(shelfIntegralRespDto);
            }
            // 放入缓存
            cacheService.setCache("item_trade_", cacheKey, itemShelfSkuRespDto, queryTimeout);
        }

        return itemShelfSkuRespDto;
    }

    public ItemDetailRespDto queryItemDetail(Long itemId, String field, Long dirId) {
        ItemDetailRespDto itemDetailDto = new ItemDetailRespDto();
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        if (itemEo != null) {
            //商品属性
            List<ItemPropRelationRespDto> itemPropRelationRespDtos = propService.queryByItemId(itemId);
            itemDetailDto.setItemPropRelationRespDtos(itemPropRelationRespDtos);

            //商品属性分组
            String propGroupInfo = itemEo.getPropGroupInfo();
            if (StringUtils.isNotBlank(propGroupInfo)) {
                List<ItemPropGroupDto> propGroupDtoList = JSON.parseArray(propGroupInfo, ItemPropGroupDto.class);
                itemDetailDto.setPropGroupDtoList(propGroupDtoList);
            }

            ItemRespDto itemDto = new ItemRespDto();
            DtoHelper.eo2Dto(itemEo, itemDto);
            // When field is blank, only the properties and property groups are filled, and the
            // item itself is not set. The sub-fields are matched with contains, so any string
            // holding "sku", "attributes" or "medias" selects them.
            if (StringUtils.isNotBlank(field)) {
                if (field.contains("sku")) {
                    this.setItemSkuByItemIds(Lists.newArrayList(itemDto), Lists.newArrayList(itemEo.getId()));
                    itemDetailDto.setItemSkuList(itemDto.getItemSkuList());
                    // The SKU list is moved from the item dto onto the detail so that it appears
                    // only once in the response.
                    itemDto.setItemSkuList(null);
                }
                if (field.contains("attributes")) {
                    List itemMediasDtoList = itemAttributesService.queryByItemId(itemId);
                    itemDetailDto.setItemAttributesList(itemMediasDtoList);
                }

                if (field.contains("medias")) {
                    List itemMediasDtoList = iItemMediasService.queryByItemId(itemId);
                    itemDetailDto.setItemMediasList(itemMediasDtoList);
                }
                DirItemRelationEo eo = DirItemRelationEo.newInstance();
                eo.setItemId(itemId);
                if (dirId != null) {
                    eo.setOrderBy("id");
                    eo.setDirId(dirId);
                }
                List<DirsItemsRespDto> dirsItemsRespDtos = dirItemRelationService.queryList(itemId);
                itemDetailDto.setDirsItemsList(dirsItemsRespDtos);

                itemDetailDto.setItem(itemDto);
                if (StringUtils.isNotBlank(itemEo.getSaleChannel())) {
                    // saleChannel is stored as one string separated by "-"; for example, "a-b"
                    // yields [a, b].
                    itemDetailDto.setSaleChannels(Arrays.asList(itemEo.getSaleChannel().split("-")));
                }
            }
        }

        return itemDetailDto;
    }

    /**
     * SKUs are queried one item at a time. Items with no SKUs get a null list, not an empty one.
     */
    public void setItemSkuByItemIds(List<ItemRespDto> itemDtoList, List<Long> itemIds) {
        Map<Long, List<ItemSkuRespDto>> skuMap = new HashMap<>(16);
        for (Long itemId : itemIds) {
            List<ItemSkuRespDto> skuDtoList = itemSkuService.queryByItemId(itemId);
            Map<Long, List<ItemSkuRespDto>> itemSkuDtoMap = getItemSkuDtoMap(skuDtoList);
            skuMap.putAll(itemSkuDtoMap);
        }
        for (ItemRespDto itemDto : itemDtoList) {
            itemDto.setItemSkuList(skuMap.get(itemDto.getId()));
        }
    }

    /**
     * Groups SKUs by their item id while keeping their input order. An empty input gives an empty
     * map.
     */
    public Map<Long, List<ItemSkuRespDto>> getItemSkuDtoMap(List<ItemSkuRespDto> skuDtoList) {
        Map<Long, List<ItemSkuRespDto>> itemSkuDtoMap = Maps.newHashMap();
        for (ItemSkuRespDto itemSkuDto : skuDtoList) {
            List<ItemSkuRespDto> mapSkuDtoList = itemSkuDtoMap.get(itemSkuDto.getItemId());
            mapSkuDtoList = CollUtil.isEmpty(mapSkuDtoList) ? Lists.newArrayList() : mapSkuDtoList;
            mapSkuDtoList.add(itemSkuDto);
            itemSkuDtoMap.put(itemSkuDto.getItemId(), mapSkuDtoList);
        }
        return itemSkuDtoMap;
    }

}
