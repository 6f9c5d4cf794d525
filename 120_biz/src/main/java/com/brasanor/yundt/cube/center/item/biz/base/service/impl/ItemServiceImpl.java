/*
 * Manages items and their SKUs, prices, bundle relations, media, tags, attributes and property
 * relations, and assembles response DTOs for a range of item queries. Writes turn a change request
 * into an ItemEo, insert or update it, and then write the child records, which are keyed by the
 * item id and by each saved SKU's id. Read paths load a page of items, collect their ids, and fill
 * SKUs, prices, media, directory relations and shelf tasks with one batched query per table,
 * grouping the rows by item or SKU id in memory. Keyword search uses either the search index
 * service or SQL, chosen by a constant flag.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.dto.RequestDto;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemPriceEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirItemRelativeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAllowOrderQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemAuditReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemDirQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemModifyStatusReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPublishReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSearchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStatReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.AllowOrderTimeRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirItemRelativeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirsItemsRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAllowOrderDetailQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAllowOrderQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemAttributesRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailBaseInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDirQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemMediasRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemOnShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPropRelationRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSearchRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuInfoRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuListRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStatRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfTaskQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfTaskRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.constants.ItemSearchIndexConstant;
import com.brasanor.yundt.cube.center.item.biz.base.constants.ItemType;
import com.brasanor.yundt.cube.center.item.biz.base.service.IBundleItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAuditService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemCycleBuyService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemMediasService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemPriceService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSearchService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemTagService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IPropService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfIntegralService;
import com.brasanor.yundt.cube.center.item.dao.base.das.BrandDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemAttributesDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemBundleRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPropRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemTagRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfTaskDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.StatDas;
import com.brasanor.yundt.cube.center.item.dao.base.doc.ItemDoc;
import com.brasanor.yundt.cube.center.item.dao.base.doc.ItemSkuDoc;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemSearchVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.BrandEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPropRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemTagRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfTaskEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StatEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemPriceEo;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("itemService")
public class ItemServiceImpl implements IItemService {

    private static Logger logger = LoggerFactory.getLogger(ItemServiceImpl.class);

    @Resource
    private ItemDas itemDas;

    @Resource
    private IItemPriceService itemPriceService;

    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private IItemAttributesService itemAttributesService;

    @Resource
    private IItemMediasService itemMediasService;

    @Resource
    private IBundleItemService bundleItemService;

    @Resource
    private IItemTagService itemTagService;

    @Resource
    private IItemSkuService itemSkuService;

    @Resource
    private ItemAttributesDas itemAttributesDas;

    @Resource
    private ItemMediasDas itemMediasDas;

    @Resource
    private DirDas dirDas;

    @Resource
    private ItemPriceDas itemPriceDas;

    @Resource
    private DirItemRelationDas dirItemRelationDas;

    @Resource
    private ItemBundleRelationDas itemBundleRelationDas;

    @Resource
    private ItemTagRelationDas itemTagRelationDas;

    @Resource
    private ShelfTaskDas shelfTaskDas;

    @Resource
    private IPropService propService;

    @Resource
    private ItemPropRelationDas itemPropRelationDas;

    /**
     * Declared with required = false, so this field stays null when the context has no search
     * service bean; refresh returns early in that case.
     */
    @Autowired(required = false)
    private IItemSearchService itemSearchService;

    @Resource
    private StatDas statDas;

    @Resource
    private IItemAuditService iItemAuditService;

    @Resource
    private IItemShelfService iItemShelfService;

    @Resource
    private ShelfDas shelfDas;

    @Resource
    private BrandDas brandDas;

    @Resource
    private IDirService dirService;

    public static final String CACHE_ITEM_DETAIL_PREFIX = "center_item_item_detail";

    @Override
    public PageInfo<ItemOnShelfRespDto> findItemOnSelf(String filter, Integer pageNum, Integer pageSize) {
        ItemSearchVo itemSearchVo = (ItemSearchVo) JSONObject.parseObject(filter, ItemSearchVo.class);
        // pageItemOnSelf takes page number and size from the parsed filter itself, defaulting to
        // page 1 and size 10 when they are absent.
        List<ItemVo> itemEoList = pageItemOnSelf(itemSearchVo);
        ArrayList<ItemOnShelfRespDto> managementBlockRespDtos = new ArrayList<>();

        // Null SKU ids are dropped so that the batched price lookup gets only real keys. A row
        // without a SKU finds no price group below and keeps both prices unset.
        List<Long> skuIds = itemEoList.stream().filter(bean -> null != bean.getSkuId()).map(ItemVo::getSkuId)
                .collect(Collectors.toList());
        List<ItemPriceEo> itemPriceEos = itemPriceDas.selectBySkuIds(skuIds);
        // Groups every price row of the page by SKU id, so each row later needs one map lookup
        // instead of one query.
        Map<Long, List<ItemPriceEo>> group = itemPriceEos.stream().collect(Collectors.groupingBy(StdItemPriceEo::getSkuId, Collectors.toList()));

        List<Long> collectDirId = itemEoList.stream().filter(bean -> null != bean.getDirId()).map(ItemVo::getDirId)
                .collect(Collectors.toList());
        List<DirEo> dirEos = dirDas.selectByIds(collectDirId);
        // Directories are grouped by primary key. Each group therefore holds a single DirEo, which
        // is read with get(0) further down.
        Map<Long, List<DirEo>> groupDirEo = dirEos.stream().collect(Collectors.groupingBy(BaseEo::getId, Collectors.toList()));

        for (ItemVo itemVo : itemEoList) {
            ItemOnShelfRespDto newOne = new ItemOnShelfRespDto();
            // Copies properties with matching names from the row into the DTO. The path is then
            // set from the item's first media record, or null when the item has none.
            BeanUtils.copyProperties(itemVo, newOne);
            newOne.setPath(this.getMainPic(itemVo.getItemId()));
            newOne.setShopId(itemVo.getShopId());
            managementBlockRespDtos.add(newOne);

            List<ItemPriceEo> itemPriceEos1 = group.get(itemVo.getSkuId());
            List<DirEo> selectDirEo = groupDirEo.get(itemVo.getDirId());

            // Retail and sell prices are set only when the row's SKU has at least one price
            // record. Without one, both stay unset even if a shelf record exists for that SKU.
            if (!CollectionUtils.isEmpty(itemPriceEos1)) {
                Map<String, List<ItemPriceEo>> collect = itemPriceEos1.stream().collect(Collectors.groupingBy(StdItemPriceEo::getPriceType, Collectors.toList()));


                // Example query for this SKU's shelf records with status 1 and dr 0, ordered by
                // updateTime descending, so get(0) below is the most recently updated record.
                ShelfEo selectItem = new ShelfEo();
                selectItem.setOrderByDesc("updateTime");
                selectItem.setSkuId(itemVo.getSkuId());
                selectItem.setStatus(1);
                selectItem.setDr(0);
                List<ShelfEo> shelfEos = shelfDas.selectList(selectItem);
                List<ItemPriceEo> price = collect.get("PRICE");
                // Retail price comes from the newest shelf record and sell price from the first
                // PRICE-type price row. Each is null when its source list is empty.
                newOne.setRetailPrice(CollectionUtils.isEmpty(shelfEos) ? null : shelfEos.get(0).getPrice());
                newOne.setSellPrice(CollectionUtils.isEmpty(price) ? null : price.get(0).getPrice());
            }
            if (!CollectionUtils.isEmpty(selectDirEo)) {
                newOne.setDirName(selectDirEo.get(0).getName());
            }
        }
        PageInfo<ItemOnShelfRespDto> result = new PageInfo<>();
        // The page totals are read from a PageInfo built over the raw row list returned by the
        // paged query. list and navigatepageNums are skipped, and the list is then replaced by the
        // DTOs.
        CubeBeanUtils.copyProperties(result, new PageInfo(itemEoList), new String[] { "list", "navigatepageNums" });
        result.setList(managementBlockRespDtos);
        return result;
    }

    /**
     * Treats the item's first media record as its main picture and returns that record's path1.
     * Returns null when the item has no media.
     */
    private String getMainPic(Long itemId) {
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemId(itemId);
        if (CollectionUtils.isNotEmpty(itemMediasEoList)) {
            return itemMediasEoList.get(0).getPath1();
        } else {
            return null;
        }
    }

    /**
     * PageHelper.startPage paginates the next query run on this thread, so it is called directly
     * before the DAO query with nothing in between. Null page number and size become 1 and 10.
     */
    private List<ItemVo> pageItemOnSelf(ItemSearchVo searchVo) {
        PageHelper.startPage(searchVo.getPageNum() == null ? 1 : searchVo.getPageNum().intValue(),
                searchVo.getPageSize() == null ? 10 : searchVo.getPageSize().intValue());
        return itemDas.pageItemOnSelf(searchVo);
    }

    @Override
    public Long addItem(ItemChangeApplyDto changeApply) {
        // 检查SKU是否已存在
        validSkuCode(changeApply, changeApply.getTenantId());
        ItemEo itemEo = ItemEo.newInstance();
        Integer type = changeApply.getType();
        // initItemEo copies the request and sets version 1. The extension merge follows, so any
        // extension already on the entity is merged with the request's, and the request's keys
        // win.
        this.initItemEo(changeApply, itemEo);
        itemEo.setInstanceId(changeApply.getInstanceId());
        itemEo.setTenantId(changeApply.getTenantId());
        dealChangeExtension(changeApply, itemEo);
        itemDas.insert(itemEo);
        Long itemId = itemEo.getId();
        if (null != itemId) {
            this.addItemAssociateAttr(type, changeApply, itemId, changeApply.getInstanceId(), changeApply.getTenantId());
            this.addItemPropRelation(changeApply, itemId, changeApply.getInstanceId(), changeApply.getTenantId());
        }
        return itemId;
    }

    @Override
    public void audit(ItemAuditReqDto itemAuditReqDto) {
        iItemAuditService.saveAuditItem(itemAuditReqDto);
        ItemEo item = itemDas.selectByPrimaryKey(itemAuditReqDto.getItemId());
        if (Objects.isNull(item)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_ITEM.getCode(),
                    ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }
        ItemEo itemEo = ItemEo.newInstance();
        itemEo.setStatus(itemAuditReqDto.getStatus());
        itemEo.setId(itemAuditReqDto.getItemId());
        itemEo.setName(item.getName());
        itemEo.setDisplayName(item.getDisplayName());
        itemEo.setReturnType(item.getReturnType());
        itemEo.setInstanceId(item.getInstanceId());
        itemEo.setType(item.getType());
        itemDas.updateSelective(itemEo);
    }

    @Override
    public Long updateItem(ItemChangeApplyDto changeApply) {
        logger.info("更新商品信息入参：{}", JSON.toJSONString(changeApply));

        ItemEo itemEo = ItemEo.newInstance();

        ItemEo exist = itemDas.selectByPrimaryKey(changeApply.getItemId());
        if (null == exist) {
            throw new BizException("找不商品信息");
        }
        logger.info("ItemEo exist info:{}", JSON.toJSONString(exist));

        Integer type = changeApply.getType();

        this.initItemEo(changeApply, itemEo);
        itemEo.setInstanceId(changeApply.getInstanceId());
        itemEo.setId(changeApply.getItemId());
        itemEo.setTenantId(changeApply.getTenantId());

        dealChangeExtension(changeApply, itemEo);

        // initItemEo has set version 1, so this line replaces it with the stored version plus one;
        // for example, stored version 4 is written as 5.
        itemEo.setVersion(exist.getVersion() + 1L);
        itemDas.updateSelective(itemEo);
        // Child records are rebuilt with the stored id, instance id and tenant id rather than the
        // request's instance and tenant.
        Long itemId = exist.getId();

        // 删除关联数据,并添加
        this.removeItemAssociateAttr(itemId, type);
        // Media, attributes, bundle relations (bundle type only), prices and SKUs were removed
        // just above and are now re-added from the request. Tags and property relations are only
        // added here, not removed first. The type used for both steps is the request's type.
        this.addItemAssociateAttr(type, changeApply, itemId, exist.getInstanceId(), exist.getTenantId());
        this.addItemPropRelation(changeApply, itemId, exist.getInstanceId(), exist.getTenantId());
        // 推送给ES变更索引
        iItemShelfService.updateIndex(itemId);
        return itemId;
    }

    /**
     * 处理变更扩展字段
     */
    private void dealChangeExtension(ItemChangeApplyDto changeApply, ItemEo itemEo) {
        if (StringUtils.isNotBlank(changeApply.getExtension())) {
            if (StringUtils.isBlank(itemEo.getExtension())) {
                itemEo.setExtension(changeApply.getExtension());
            } else {
                try {
                    Map<String, Object> itemMap = JSON.parseObject(itemEo.getExtension());
                    Map<String, Object> versionMap = JSON.parseObject(changeApply.getExtension());
                    itemMap.putAll(versionMap);
                    itemEo.setExtension(JSON.toJSONString(itemMap));
                } catch (Exception e) {
                    logger.error("新增商品失败", e);
                }
            }
        }
    }

    @Override
    public ItemEo queryById(Long id) {
        return itemDas.selectByPrimaryKey(id);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateStatusBatch(List<Long> itemIds, Integer status) {
        itemDas.updateStatusByIds(itemIds, status);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItem(ItemEo itemEo) {
        List<ItemEo> list = itemDas.select(itemEo);
        for (ItemEo item : list) {
            this.removeItem(item.getId());
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeItem(Long id) {
        ItemEo eo = itemDas.selectByPrimaryKey(id);
        if (null != eo) {
            if (eo.getStatus() == 1) {
                throw new ItemBusinessRuntimeException(id + "对应的商品请先下架");
            }
            // 如果是组合商品需删除商品与商品的关联表 （逻辑删除）
            if (ItemType.BUNDDLE.getIndex().equals(eo.getType())) {
                ItemBundleRelationEo bundleItemEo = ItemBundleRelationEo.newInstance();
                bundleItemEo.setItemId(id);
                itemBundleRelationDas.logicDeleteByExample(bundleItemEo);
            }
            // 删除商品媒体文件表
            ItemMediasEo itemMediasEo = ItemMediasEo.newInstance();
            itemMediasEo.setItemId(id);
            itemMediasDas.logicDeleteByExample(itemMediasEo);
            // 删除商品价格表
            ItemPriceEo priceEo = ItemPriceEo.newInstance();
            priceEo.setItemId(id);
            itemPriceDas.logicDeleteByExample(priceEo);
            // 删除商品属性表
            ItemAttributesEo itemAttributesEo = ItemAttributesEo.newInstance();
            itemAttributesEo.setItemId(id);
            itemAttributesDas.logicDeleteByExample(itemAttributesEo);
            // 删除商品sku
            ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
            itemSkuEo.setItemId(id);
            itemSkuDas.logicDeleteByExample(itemSkuEo);
            // 删除商品
            itemDas.logicDeleteByExample(eo);

            // 删和商品标签关联
            ItemTagRelationEo itemTagEo = new ItemTagRelationEo();
            itemTagEo.setItemId(id);
            itemTagRelationDas.logicDeleteByExample(itemTagEo);

            // 删除商品属性关联
            ItemPropRelationEo itemPropRelationEo = ItemPropRelationEo.newInstance();
            itemPropRelationEo.setItemId(id);
            itemPropRelationDas.logicDeleteByExample(itemPropRelationEo);
        }
    }

    @Override
    @Transactional
    public void updateItem(ItemEo itemEo) {
        itemDas.updateSelective(itemEo);
    }

    @Override
    public void publish(ItemPublishReqDto itemPublishReqDto) {
        if (Objects.isNull(itemPublishReqDto)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM.getCode(),
                    ItemExceptionCode.NON_EXIST_PARAM.getMsg());
        }
        if (Objects.isNull(itemPublishReqDto.getItemId())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM.getCode(),
                    ItemExceptionCode.NON_EXIST_PARAM.getMsg());
        }
        ItemEo item = queryById(itemPublishReqDto.getItemId());
        if (item == null) {
            return;
        }
        // A new entity on which this method sets only the id and status, so the selective update
        // targets just the status.
        ItemEo itemEo = new ItemEo();
        itemEo.setId(itemPublishReqDto.getItemId());
        if (item.getType().equals(ItemType.GENERAL.getIndex())) {
            itemEo.setStatus(ItemStatus.ITEM_AUDITING.getStatus());
        } else if (item.getType().equals(ItemType.PRODUCT.getIndex())) {
            itemEo.setStatus(ItemStatus.PRODUCT_PUBLISHED.getStatus());
        } else {
            itemEo.setStatus(ItemStatus.ITEM_AUDITING.getStatus());
        }
        itemDas.updateSelective(itemEo);
    }

    @Override
    public List<ItemEo> queryItems(ItemEo itemEo) {
        if (itemEo != null) {
            return itemDas.select(itemEo);
        }
        return new ArrayList<>();
    }

    @Override
    public PageInfo<ItemRespDto> queryByPage(ItemEo itemEo, Integer pageNum, Integer pageSize) {
        PageInfo<ItemEo> eoPageInfo = itemDas.selectPage(itemEo, pageNum, pageSize);
        List<ItemRespDto> itemRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), itemRespDtoList, ItemRespDto.class);

        // The DTO PageInfo wraps the same DTO objects that the setters below fill, so their
        // changes appear in the returned page. The totals are copied from the item page.
        PageInfo<ItemRespDto> dtoPageInfo = new PageInfo<>(itemRespDtoList);
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, new String[] { "list", "navigatepageNums" });

        List<Long> itemIds = Lists.newArrayList();
        for (ItemRespDto item : itemRespDtoList) {
            itemIds.add(item.getId());
        }

        // sku
        this.setItemSkuByItemIds(itemRespDtoList, itemIds);

        // 媒体文件
        this.setItemMediasByItemIds(itemRespDtoList, itemIds);
        // 商品类目关联
        this.setDirsItemsByItemIds(itemRespDtoList, itemIds);
        // 定时上下架
        this.setShelfTasksByItemId(itemRespDtoList, itemIds);

        // Brand and directory names come from each item's own brandId and dirId, independently of
        // the directory relations attached above.
        this.setItemBrandAndDir(itemRespDtoList);
        return dtoPageInfo;
    }

    /**
     * Resolves brand and directory names for the DTOs with two id IN queries. A DTO whose id has
     * no match keeps its current name. An empty list returns at once.
     */
    private void setItemBrandAndDir(final List<ItemRespDto> itemRespDtos) {
        if (CollectionUtils.isEmpty(itemRespDtos)) {
            return;
        }
        List<Long> brandIds = new ArrayList<>();
        List<Long> dirIds = new ArrayList<>();
        for (ItemRespDto itemRespDto : itemRespDtos) {
            if (null != itemRespDto.getBrandId()) {
                brandIds.add(itemRespDto.getBrandId());
            }
            if (null != itemRespDto.getDirId()) {
                dirIds.add(itemRespDto.getDirId());
            }
        }
        // The empty default maps keep the lookups below valid when no ids were collected or no
        // rows matched.
        Map<Long, BrandEo> brandMap = new HashedMap();
        Map<Long, DirEo> dirMap = new HashedMap();
        if (CollectionUtils.isNotEmpty(brandIds)) {
            BrandEo brandEo = BrandEo.newInstance();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.in("id", brandIds));
            brandEo.setSqlFilters(sqlFilterList);
            // Page 1 with a page size equal to the number of collected ids. That count is at least
            // the number of distinct brands, so one page holds every match.
            List<BrandEo> brands = brandDas.select(brandEo, 1, brandIds.size());
            if (CollectionUtils.isNotEmpty(brands)) {
                brandMap = brands.stream().collect(Collectors.toMap(brand -> brand.getId(), brand -> brand));
            }
        }
        if (CollectionUtils.isNotEmpty(dirIds)) {
            DirEo dirEo = DirEo.newInstance();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.in("id", dirIds));
            dirEo.setSqlFilters(sqlFilterList);
            List<DirEo> dirs = dirDas.select(dirEo, 1, dirIds.size());
            if (CollectionUtils.isNotEmpty(dirs)) {
                dirMap = dirs.stream().collect(Collectors.toMap(dir -> dir.getId(), dir -> dir));
            }
        }

        for (ItemRespDto itemRespDto : itemRespDtos) {
            if (null != itemRespDto.getBrandId()) {
                BrandEo brand = brandMap.get(itemRespDto.getBrandId());
                if (null != brand) {
                    itemRespDto.setBrand(brand.getName());
                }
            }
            if (null != itemRespDto.getDirId()) {
                DirEo dir = dirMap.get(itemRespDto.getDirId());
                if (null != dir) {
                    itemRespDto.setDirName(dir.getName());
                }
            }
        }
    }

    /**
     * Loads the directory relations of all the given items in one query, groups them by item id
     * and attaches each group to its DTO. Items without relations get null, not an empty list.
     */
    public void setDirsItemsByItemIds(List<ItemRespDto> itemRespDtoList, List<Long> itemIds) {
        List<DirItemRelationEo> dirsItemsEoList = dirItemRelationDas.selectByItemIds(itemIds);
        List<DirsItemsRespDto> dirsItemsRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(dirsItemsEoList, dirsItemsRespDtoList, DirsItemsRespDto.class);
        Map<Long, List<DirsItemsRespDto>> dirsItemsMap = Maps.newHashMap();
        for (DirsItemsRespDto dirsItemsRespDto : dirsItemsRespDtoList) {
            List<DirsItemsRespDto> mapDirsItemsList = dirsItemsMap.get(dirsItemsRespDto.getItemId());
            // Reuses the list already stored for this item id or starts a new one. The map never
            // holds an empty list, so this acts as a null check.
            mapDirsItemsList = CollectionUtils.isNotEmpty(mapDirsItemsList) ? mapDirsItemsList : Lists.newArrayList();
            mapDirsItemsList.add(dirsItemsRespDto);
            dirsItemsMap.put(dirsItemsRespDto.getItemId(), mapDirsItemsList);
        }

        for (ItemRespDto itemRespDto : itemRespDtoList) {
            itemRespDto.setDirsItemsList(dirsItemsMap.get(itemRespDto.getId()));
        }

    }

    /**
     * Same pattern as setDirsItemsByItemIds, for shelf tasks: one query for every id, grouped by
     * item id, and null for items without tasks.
     */
    public void setShelfTasksByItemId(List<ItemRespDto> itemRespDtoList, List<Long> itemIds) {
        List<ShelfTaskEo> shelfTaskEoList = shelfTaskDas.selectByItemIds(itemIds);
        List<ShelfTaskRespDto> shelfTaskDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(shelfTaskEoList, shelfTaskDtoList, ShelfTaskRespDto.class);
        Map<Long, List<ShelfTaskRespDto>> shelfTasksMap = Maps.newHashMap();
        for (ShelfTaskRespDto shelfTaskDto : shelfTaskDtoList) {
            List<ShelfTaskRespDto> map = shelfTasksMap.get(shelfTaskDto.getItemId());
            map = CollectionUtils.isNotEmpty(map) ? map : Lists.newArrayList();
            map.add(shelfTaskDto);
            shelfTasksMap.put(shelfTaskDto.getItemId(), map);
        }
        for (ItemRespDto dto : itemRespDtoList) {
            dto.setShelfTaskRespDtoList(shelfTasksMap.get(dto.getId()));
        }
    }

    @Override
    public ItemDetailRespDto queryItemDetail(Long id, String field, Long dirId) {
        ItemDetailRespDto itemDetailDto = new ItemDetailRespDto();
        ItemEo itemEo = itemDas.selectByPrimaryKey(id);

        if (itemEo == null) {
            return itemDetailDto;
        }

        ItemPropRelationReqDto itemPropRelationReqDto = new ItemPropRelationReqDto();
        itemPropRelationReqDto.setItemId(id);
        List<ItemPropRelationRespDto> itemPropRelationRespDtos = propService.queryItemPropRelation(itemPropRelationReqDto);
        itemDetailDto.setItemPropRelationRespDtos(itemPropRelationRespDtos);

        ItemRespDto itemDto = new ItemRespDto();
        DtoHelper.eo2Dto(itemEo, itemDto);

        if (StringUtils.isBlank(field)) {
            itemDetailDto.setItem(itemDto);
            return itemDetailDto;
        }

        // SKUs are filled onto the item DTO by the shared loader, moved to the detail, and then
        // cleared from the item so they appear only once in the response.
        if (field.contains("sku")) {
            this.setItemSkuByItemIds(Lists.newArrayList(itemDto), Lists.newArrayList(itemEo.getId()));
            itemDetailDto.setItemSkuList(itemDto.getItemSkuList());
            itemDto.setItemSkuList(null);
        }

        if (field.contains("attributes")) {
            List<ItemAttributesEo> itemAttributesEoList = itemAttributesDas
                    .selectByItemIds(Arrays.asList(itemEo.getId()));
            List<ItemAttributesRespDto> itemAttributesDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(itemAttributesEoList, itemAttributesDtoList, ItemAttributesRespDto.class);
            itemDetailDto.setItemAttributesList(itemAttributesDtoList);
        }

        if (field.contains("medias")) {
            List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemId(itemEo.getId());
            List<ItemMediasRespDto> itemMediasDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(itemMediasEoList, itemMediasDtoList, ItemMediasRespDto.class);
            itemDetailDto.setItemMediasList(itemMediasDtoList);
        }

        // Loads this item's shelf tasks ordered by id. This is an example query, not the batched
        // loader used for pages.
        if (field.contains("task")) {
            ShelfTaskEo shelfTaskEo = ShelfTaskEo.newInstance();
            shelfTaskEo.setItemId(id);
            shelfTaskEo.setOrderBy("id");
            List<ShelfTaskEo> shelfTaskEoList = shelfTaskDas.select(shelfTaskEo);

            List<ShelfTaskRespDto> shelfTaskDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(shelfTaskEoList, shelfTaskDtoList, ShelfTaskRespDto.class);

            itemDetailDto.setShelfTaskRespDtoList(shelfTaskDtoList);
        }

        // When dirId is given, the relations loaded are all relations of that directory and are
        // not restricted to this item. Without dirId, this item's relations are copied into the
        // list returned by the detail's getDirsItemsList().
        if (dirId != null) {
            DirItemRelationEo eo = DirItemRelationEo.newInstance();
            eo.setOrderBy("id");
            eo.setDirId(dirId);
            List<DirItemRelationEo> dirsItemsEo = dirItemRelationDas.select(eo);
            List<DirsItemsRespDto> dirsItemsRespDto = new LinkedList<>();
            DtoHelper.eoList2DtoList(dirsItemsEo, dirsItemsRespDto, DirsItemsRespDto.class);

            itemDetailDto.setDirsItemsList(dirsItemsRespDto);
        } else {
            List<DirItemRelationEo> dirsItemsEoList = dirItemRelationDas
                    .selectByItemIds(Lists.newArrayList(itemDto.getId()));
            DtoHelper.eoList2DtoList(dirsItemsEoList, itemDetailDto.getDirsItemsList(), DirsItemsRespDto.class);
        }
        itemDetailDto.setItem(itemDto);
        // saleChannel is stored as one hyphen-separated string; for example, "A-B" becomes the
        // list [A, B].
        if (StringUtils.isNotBlank(itemEo.getSaleChannel())) {
            itemDetailDto.setSaleChannels(Arrays.asList(itemEo.getSaleChannel().split("-")));
        }
        return itemDetailDto;
    }

    @Override
    public ItemDoc queryItemDoc(Long id) {
        ItemDoc itemDoc = new ItemDoc();
        ItemEo itemEo = itemDas.selectByPrimaryKey(id);
        CubeBeanUtils.copyProperties(itemDoc, itemEo);

        ItemAttributesEo attributesEo = ItemAttributesEo.newInstance();
        attributesEo.setItemId(id);
        List<ItemAttributesEo> attributesEos = itemAttributesDas.select(attributesEo);
        itemDoc.setAttributesEos(attributesEos);

        List<ItemSkuDoc> itemSkuDto = itemSkuService.queryItemSku(id);
        itemDoc.setItemSkuDtos(itemSkuDto);
        return itemDoc;
    }

    @Override
    public ItemSearchRespDto queryByKeyword(ItemSearchQueryReqDto itemSearchQueryReqDto, Integer pageNum,
            Integer pageSize) {
        ItemSearchRespDto itemSearchDto = new ItemSearchRespDto();
        if (ItemSearchIndexConstant.USE_ES) {
            // es 实现方式
            logger.info("【查询商品ES的请求参数】: {}", JSON.toJSONString(itemSearchQueryReqDto));
            itemSearchDto = itemSearchService.query(itemSearchQueryReqDto, pageNum, pageSize);
            if (logger.isDebugEnabled()) {
                logger.debug("【查询商品ES的响应结果】: {}", JSON.toJSONString(itemSearchDto));
            }
            if (itemSearchQueryReqDto.getSearch()) {
                fillAttributeAndDirItem(itemSearchDto);
            }
            return itemSearchDto;
        }
        // sql 实现方式
        List<Map<String, String>> propList = new ArrayList<>();
        if (StringUtils.isNotBlank(itemSearchQueryReqDto.getProp())) {
            String[] props = itemSearchQueryReqDto.getProp().split(";");
            for (int i = 0; i < props.length; i++) {
                String[] searchData = props[i].split(":");
                Map<String, String> map = new HashMap<>(2);
                map.put("name", searchData[0]);
                map.put("value", searchData[1]);
                propList.add(map);
            }
        }
        PageInfo<ItemEo> pageInfo;
        // With directory ids but no seller or shop: the keyword query first runs without page
        // arguments for the first directory id only, and a second query then pages over the
        // on-shelf items among those results. In every other case the keyword query pages
        // directly.
        if (CollectionUtils.isNotEmpty(itemSearchQueryReqDto.getDirIds()) && itemSearchQueryReqDto.getSellerId() == null
                && itemSearchQueryReqDto.getShopId() == null) {
            pageInfo = itemDas.selectByKeyword(itemSearchQueryReqDto.getKeyword(), itemSearchQueryReqDto.getType(),
                    itemSearchQueryReqDto.getDirIds().get(0), itemSearchQueryReqDto.getBrandId(), propList,
                    itemSearchQueryReqDto.getSellerId(), itemSearchQueryReqDto.getShopId(), null, null,
                    itemSearchQueryReqDto.getInstanceId(), itemSearchQueryReqDto.getTenantId());

            if (CollectionUtils.isEmpty(pageInfo.getList())) {
                return itemSearchDto;
            }

            List<Long> itemIdList = new ArrayList<>();
            for (ItemEo itemEo : pageInfo.getList()) {
                itemIdList.add(itemEo.getId());
            }

            ItemEo itemEo = new ItemEo();
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            // The ids are joined into one comma-separated string for the IN filter; for example,
            // [3, 7] becomes "3,7".
            sqlFilterList.add(SqlFilter.in("id", StringUtils.join(itemIdList, ",")));
            itemEo.setSqlFilters(sqlFilterList);

            // Limits the second query to on-shelf items within the request's instance and tenant,
            // and applies the caller's paging there.
            itemEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
            itemEo.setInstanceId(itemSearchQueryReqDto.getInstanceId());
            itemEo.setTenantId(itemSearchQueryReqDto.getTenantId());

            pageInfo = itemDas.selectPage(itemEo, pageNum, pageSize);
        } else {
            pageInfo = itemDas.selectByKeyword(itemSearchQueryReqDto.getKeyword(), itemSearchQueryReqDto.getType(),
                    CollectionUtils.isNotEmpty(itemSearchQueryReqDto.getDirIds())
                            ? itemSearchQueryReqDto.getDirIds().get(0) : null,
                    itemSearchQueryReqDto.getBrandId(), propList,
                    itemSearchQueryReqDto.getSellerId(), itemSearchQueryReqDto.getShopId(), pageNum, pageSize,
                    itemSearchQueryReqDto.getInstanceId(), itemSearchQueryReqDto.getTenantId());
        }
        List<ItemEo> itemEoList = pageInfo.getList();
        if (CollectionUtils.isEmpty(itemEoList)) {
            return itemSearchDto;
        }
        // Converts the page's items and adds SKUs, media and directory relations. The seller id
        // passed for the relation query is null.
        List<ItemRespDto> itemRespDtoList = this.queryItemRespDto(itemEoList, null);
        PageInfo<ItemRespDto> rePageInfo = new PageInfo<>();
        // Totals come from the query page; list and navigatepageNums are skipped, and the list is
        // replaced by the enriched DTOs.
        CubeBeanUtils.copyProperties(rePageInfo, pageInfo, new String[] { "list", "navigatepageNums" });
        rePageInfo.setList(itemRespDtoList);
        itemSearchDto.setPageInfo(rePageInfo);
        if (itemSearchQueryReqDto.getSearch()) {
            fillAttributeAndDirItem(itemSearchDto);
        }
        return itemSearchDto;
    }

    @Override
    public List<ItemRespDto> queryItemRespDto(List<ItemEo> itemEoList, Long sellerId) {
        List<ItemRespDto> itemRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemEoList, itemRespDtoList, ItemRespDto.class);

        List<Long> itemIdList = new ArrayList<>();

        for (ItemEo itemEo : itemEoList) {
            itemIdList.add(itemEo.getId());
        }

        this.setItemSkuByItemIds(itemRespDtoList, itemIdList);

        this.setItemMediasByItemIds(itemRespDtoList, itemIdList);

        DirItemRelationEo dirItemRelationEo = new DirItemRelationEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        dirItemRelationEo.setSellerId(sellerId);
        sqlFilterList.add(SqlFilter.in("item_id", StringUtils.join(itemIdList, ",")));
        dirItemRelationEo.setSqlFilters(sqlFilterList);

        List<DirItemRelationEo> dirItemRelationEoList = dirItemRelationDas.select(dirItemRelationEo);
        List<DirsItemsRespDto> dirsItemsList = new ArrayList<>();
        DtoHelper.eoList2DtoList(dirItemRelationEoList, dirsItemsList, DirsItemsRespDto.class);

        Map<Long, List<DirsItemsRespDto>> group = dirsItemsList.stream()
                .collect(Collectors.groupingBy(DirsItemsRespDto::getItemId));

        itemRespDtoList.forEach(itemRespDto -> {
            if (group.containsKey(itemRespDto.getId())) {
                itemRespDto.setDirsItemsList(group.get(itemRespDto.getId()));
            }
        });
        return itemRespDtoList;
    }

    @Override
    public void addOrModifyItemSalesCount(ItemStatReqDto itemStatReqDto) {
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemStatReqDto.getItemId());
        if (itemEo == null) {
            throw new BizException("商品不存在");
        }

        StatEo statEo = new StatEo();
        statEo.setItemId(itemStatReqDto.getItemId());
        statEo.setInstanceId(itemStatReqDto.getInstanceId());
        statEo.setTenantId(itemStatReqDto.getTenantId());
        StatEo selectEo = statDas.selectOne(statEo);
        if (selectEo == null) {
            statEo.setSalesCount(itemStatReqDto.getSalesCount());
            statDas.insert(statEo);
        } else {
            // A new entity holding only id and count, so the selective update leaves item,
            // instance and tenant as stored.
            statEo = new StatEo();
            statEo.setId(selectEo.getId());
            statEo.setSalesCount(itemStatReqDto.getSalesCount());
            statDas.updateSelective(statEo);
        }

        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemStatReqDto.getItemId());
        this.refresh(shelfReqDto);
    }

    /**
     * Re-indexes on-shelf records into the search service, reading the shelf table 1000 rows at a
     * time until a page comes back empty. Each page's records are grouped by shop, item and
     * business type, and each group is indexed once through its first record, so several SKUs of
     * one item in one shop cause a single index call. Does nothing when no search service bean is
     * present.
     */
    private void refresh(ShelfReqDto shelfReqDto) {
        if (null == itemSearchService) {
            return;
        }
        if (null == shelfReqDto.getItemId() && null == shelfReqDto.getShopId()) {
            logger.info("商品id和店铺id不同时为空,不更商品es数据");
        }
        int itemTotalNum = 0;
        int pageNum = 1;
        int pageSize = 1000;
        // The on-shelf status is written into the caller's request object, which is reused for
        // every page request below.
        shelfReqDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        PageInfo<ItemShelfRespDto> pageInfo = queryItemShelfByPage(shelfReqDto, pageNum, pageSize);
        while (CollectionUtils.isNotEmpty(pageInfo.getList())) {
            Map<String, List<ItemShelfRespDto>> group = pageInfo.getList().stream()
                    .collect(Collectors.groupingBy(shelfRespDto -> shelfRespDto.getShopId().toString()
                            + shelfRespDto.getItemId() + shelfRespDto.getBusType()));
            for (List<ItemShelfRespDto> shelfRespDtos : group.values()) {
                ItemShelfRespDto shelfRespDto = shelfRespDtos.get(0);
                itemSearchService.index(shelfRespDto.getSellerId(), shelfRespDto.getItemId(),
                        shelfRespDto.getItemType(), shelfRespDto.getBusType(), "ON_SHELF");
                itemTotalNum++;
            }
            pageNum++;
            pageInfo = queryItemShelfByPage(shelfReqDto, pageNum, pageSize);
        }
        logger.info("更新商品ES数据，参数shelfReqDto={},商品上架数量：{}", JSON.toJSONString(shelfReqDto), itemTotalNum);
    }

    /**
     * Pages the shelf records that match the request's fields and converts them to DTOs. Totals
     * are copied, while list and navigatepageNums are not.
     */
    public PageInfo<ItemShelfRespDto> queryItemShelfByPage(ShelfReqDto shelfReqDto, Integer pageNum, Integer pageSize) {
        ShelfEo shelfEo = ShelfEo.newInstance();
        DtoHelper.dto2Eo(shelfReqDto, shelfEo);
        PageInfo<ShelfEo> pageInfo = shelfDas.selectPage(shelfEo, pageNum, pageSize);
        List<ItemShelfRespDto> shelfRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(pageInfo.getList(), shelfRespDtoList, ItemShelfRespDto.class);
        PageInfo<ItemShelfRespDto> dtoPageInfo = new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, pageInfo, new String[] { "list", "navigatepageNums" });
        dtoPageInfo.setList(shelfRespDtoList);
        return dtoPageInfo;
    }

    @Override
    public ItemStatRespDto queryItemSalesCountByItemId(Long itemId, String filter) {
        RequestDto baseReqDto = JSON.parseObject(filter, RequestDto.class);
        StatEo statEo = new StatEo();
        statEo.setItemId(itemId);
        if (baseReqDto != null) {
            statEo.setInstanceId(baseReqDto.getInstanceId());
            statEo.setTenantId(baseReqDto.getTenantId());
        }
        statEo = statDas.selectOne(statEo);
        ItemStatRespDto itemStatRespDto = new ItemStatRespDto();
        if (statEo == null) {
            return itemStatRespDto;
        }
        DtoHelper.eo2Dto(statEo, itemStatRespDto);
        return itemStatRespDto;
    }

    /**
     * Adds all attribute records of the page's items and the distinct directories they are related
     * to. Returns unchanged when there is no page info or the page has no items.
     */
    private void fillAttributeAndDirItem(ItemSearchRespDto itemSearchRespDto) {
        List<Long> itemIdList = new ArrayList<>();
        if (null == itemSearchRespDto.getPageInfo()) {
            return;
        }
        List<ItemRespDto> itemRespDtoList = itemSearchRespDto.getPageInfo().getList();
        for (ItemRespDto itemRespDto : itemRespDtoList) {
            itemIdList.add(itemRespDto.getId());
        }
        if (CollectionUtils.isEmpty(itemIdList)) {
            return;
        }

        List<ItemAttributesEo> itemAttributesEoList = itemAttributesDas.selectByItemIds(itemIdList);
        List<Long> dirIdList = new ArrayList<>();
        List<DirItemRelationEo> dirItemRelationEoList = dirItemRelationDas.selectByItemIds(itemIdList);
        for (DirItemRelationEo dirItemRelationEo : dirItemRelationEoList) {
            // Keeps directory ids unique and in first-seen order before the batched directory
            // lookup.
            if (dirItemRelationEo.getDirId() != null && !dirIdList.contains(dirItemRelationEo.getDirId())) {
                dirIdList.add(dirItemRelationEo.getDirId());
            }
        }
        List<DirEo> dirEoList = dirDas.selectByIds(dirIdList);
        List<ItemAttributesRespDto> itemAttributesRespDtoList = new ArrayList<>();
        List<DirectoryItemRespDto> directoryItemRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemAttributesEoList, itemAttributesRespDtoList, ItemAttributesRespDto.class);
        DtoHelper.eoList2DtoList(dirEoList, directoryItemRespDtoList, DirectoryItemRespDto.class);
        itemSearchRespDto.setAttributesList(itemAttributesRespDtoList);
        itemSearchRespDto.setDirectoryItemList(directoryItemRespDtoList);
    }

    /**
     * One query for the media of all items, grouped by item id. Items without media get null.
     */
    public void setItemMediasByItemIds(List<ItemRespDto> itemDtoList, List<Long> itemIds) {
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemIds(itemIds);
        List<ItemMediasRespDto> mediasDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemMediasEoList, mediasDtoList, ItemMediasRespDto.class);
        Map<Long, List<ItemMediasRespDto>> itemMediasMap = this.getItemMediasMapByItemIds(mediasDtoList);

        for (ItemRespDto itemDto : itemDtoList) {
            itemDto.setItemMediasList(itemMediasMap.get(itemDto.getId()));
        }
    }

    /**
     * Groups media DTOs by item id, keeping their input order within each list.
     */
    private Map<Long, List<ItemMediasRespDto>> getItemMediasMapByItemIds(List<ItemMediasRespDto> mediasDtoList) {
        Map<Long, List<ItemMediasRespDto>> itemMediasMap = Maps.newHashMap();
        for (ItemMediasRespDto itemMediasDto : mediasDtoList) {
            List<ItemMediasRespDto> mapItemMediasList = itemMediasMap.get(itemMediasDto.getItemId());
            mapItemMediasList = CollectionUtils.isEmpty(mapItemMediasList) ? Lists.newArrayList() : mapItemMediasList;
            mapItemMediasList.add(itemMediasDto);
            itemMediasMap.put(itemMediasDto.getItemId(), mapItemMediasList);
        }
        return itemMediasMap;
    }

    /**
     * Loads SKUs for the items, then their prices in one query and their bundle relations in
     * another, and attaches each item's SKU list to its DTO. Items without SKUs get null.
     */
    public void setItemSkuByItemIds(List<ItemRespDto> itemDtoList, List<Long> itemIds) {
        List<ItemSkuEo> itemSkuEoList = itemSkuService.queryByItemIds(itemIds);
        List<ItemSkuRespDto> skuDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemSkuEoList, skuDtoList, ItemSkuRespDto.class);
        List<Long> skuIds = Lists.newArrayList();
        for (ItemSkuEo itemSkuEo : itemSkuEoList) {
            skuIds.add(itemSkuEo.getId());
        }
        Map<Long, List<ItemPriceRespDto>> itemSkuPriceMap = this.getItemSkuPriceMapBySkuIds(skuIds);
        for (ItemSkuRespDto itemSkuDto : skuDtoList) {
            itemSkuDto.setItemPriceList(itemSkuPriceMap.get(itemSkuDto.getId()));
        }
        List<Long> skuIdList = new ArrayList<>();
        for (ItemSkuRespDto itemSkuDto : skuDtoList) {
            skuIdList.add(itemSkuDto.getId());
        }
        ItemBundleRelationEo itemBundleRelationEo = new ItemBundleRelationEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // When no SKUs were found the filter list stays empty and the bundle query below is
        // skipped.
        if (CollectionUtils.isNotEmpty(skuIdList)) {
            sqlFilterList.add(SqlFilter.in("sku_id", StringUtils.join(skuIdList, ",")));
        }
        itemBundleRelationEo.setSqlFilters(sqlFilterList);
        itemBundleRelationEo.setOrderBy("id");
        if (CollectionUtils.isNotEmpty(itemBundleRelationEo.getSqlFilters())) {
            List<ItemBundleRelationEo> itemBundleRelationEoList = itemBundleRelationDas.select(itemBundleRelationEo);
            if (CollectionUtils.isNotEmpty(itemBundleRelationEoList)) {
                // Once any relation exists, every SKU gets a bundle list, empty if nothing
                // matches, and relations are matched to SKUs in a nested scan. The cost grows with
                // SKU count times relation count.
                for (ItemSkuRespDto itemSkuRespDto : skuDtoList) {
                    if (itemSkuRespDto.getBundleItemList() == null) {
                        itemSkuRespDto.setBundleItemList(new ArrayList<>());
                    }
                    for (ItemBundleRelationEo relationEo : itemBundleRelationEoList) {
                        if (itemSkuRespDto.getId().equals(relationEo.getSkuId())) {
                            BundleItemRespDto bundleItemRespDto = new BundleItemRespDto();
                            DtoHelper.eo2Dto(relationEo, bundleItemRespDto);
                            itemSkuRespDto.getBundleItemList().add(bundleItemRespDto);
                        }
                    }
                }
            }
        }
        Map<Long, List<ItemSkuRespDto>> itemSkuDtoMap = this.getItemSkuDtoMap(skuDtoList);

        for (ItemRespDto itemDto : itemDtoList) {
            itemDto.setItemSkuList(itemSkuDtoMap.get(itemDto.getId()));
        }
    }

    /**
     * Groups SKU DTOs by item id, keeping input order within each list.
     */
    public Map<Long, List<ItemSkuRespDto>> getItemSkuDtoMap(List<ItemSkuRespDto> skuDtoList) {
        Map<Long, List<ItemSkuRespDto>> itemSkuDtoMap = Maps.newHashMap();
        for (ItemSkuRespDto itemSkuDto : skuDtoList) {
            List<ItemSkuRespDto> mapSkuDtoList = itemSkuDtoMap.get(itemSkuDto.getItemId());
            mapSkuDtoList = CollectionUtils.isEmpty(mapSkuDtoList) ? Lists.newArrayList() : mapSkuDtoList;
            mapSkuDtoList.add(itemSkuDto);
            itemSkuDtoMap.put(itemSkuDto.getItemId(), mapSkuDtoList);
        }
        return itemSkuDtoMap;
    }

    /**
     * Groups price DTOs by SKU id. A null or empty id list returns an empty map without running a
     * query.
     */
    public Map<Long, List<ItemPriceRespDto>> getItemSkuPriceMapBySkuIds(List<Long> skuIds) {
        Map<Long, List<ItemPriceRespDto>> itemPriceMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(skuIds)) {
            List<ItemPriceEo> itemPriceEoList = itemPriceDas.selectBySkuIds(skuIds);
            List<ItemPriceRespDto> itemPriceRespDtoList = Lists.newArrayList();
            DtoHelper.eoList2DtoList(itemPriceEoList, itemPriceRespDtoList, ItemPriceRespDto.class);

            for (ItemPriceRespDto priceRespDto : itemPriceRespDtoList) {
                List<ItemPriceRespDto> priceList = itemPriceMap.get(priceRespDto.getSkuId());
                priceList = CollectionUtils.isEmpty(priceList) ? Lists.newArrayList() : priceList;
                priceList.add(priceRespDto);
                itemPriceMap.put(priceRespDto.getSkuId(), priceList);
            }
            return itemPriceMap;
        }
        return itemPriceMap;
    }

    @Override
    public List<ItemEo> queryItemByIds(List<Long> ids) {
        return itemDas.selectByIds(ids);
    }

    @Override
    public ItemSkuListRespDto queryItemBySkuId(List<Long> skuIds) {
        ItemSkuListRespDto dto = new ItemSkuListRespDto();
        List<ItemSkuEo> itemSkuEoList = this.getItemSkuRepDtoList(skuIds, dto);

        this.getItemRespDtoList(dto, itemSkuEoList);

        return dto;

    }

    @Override
    public List<ItemRespDto> queryItemStatus(List<Long> itemIdList) {
        List<ItemEo> itemEos = itemDas.selectByIds(itemIdList);
        List<ItemEo> itemsInvalidEos = new ArrayList<>();
        for (ItemEo eo : itemEos) {
            Integer intStatus = eo.getStatus();
            if (intStatus == 2) {
                itemsInvalidEos.add(eo);
            }
        }
        List<ItemRespDto> itemRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(itemsInvalidEos, itemRespDtoList, ItemRespDto.class);
        return itemRespDtoList;
    }

    @Override
    public List<DirItemRelativeQueryRespDto> queryItemDirRelative(DirItemRelativeReqDto dirItemReqDto) {
        DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
        BeanUtils.copyProperties(dirItemReqDto, dirItemRelationEo);
        if (CollectionUtils.isNotEmpty(dirItemReqDto.getDirIds())) {
            List<SqlFilter> sqlFilters = Lists.newArrayList();
            sqlFilters.add(SqlFilter.in("dirId", dirItemReqDto.getDirIds()));
            dirItemRelationEo.setSqlFilters(sqlFilters);
        }
        List<DirItemRelationEo> list = dirItemRelationDas.select(dirItemRelationEo);
        if (CollectionUtils.isNotEmpty(list)) {
            return list.stream().map(dirItemRelation -> {
                DirItemRelativeQueryRespDto itemDirQueryRespDto = new DirItemRelativeQueryRespDto();
                BeanUtils.copyProperties(dirItemRelation, itemDirQueryRespDto);
                return itemDirQueryRespDto;
            }).collect(Collectors.toList());
        }
        return null;
    }

    @Override
    public List<ItemDirQueryRespDto> queryItemDir(ItemDirQueryReqDto itemDirQueryReqDto) {
        if (itemDirQueryReqDto == null || itemDirQueryReqDto.getInstanceId() == null
                || itemDirQueryReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        List<ItemDirQueryRespDto> list = new ArrayList<>();
        if (CollectionUtils.isEmpty(itemDirQueryReqDto.getItemIdList())) {
            return list;
        }

        for (Long itemId : itemDirQueryReqDto.getItemIdList()) {
            ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
            // 租户隔离
            if (itemEo == null || !itemDirQueryReqDto.getInstanceId().equals(itemEo.getInstanceId())
                    || !itemDirQueryReqDto.getTenantId().equals(itemEo.getTenantId())) {
                continue;
            }
            ItemDirQueryRespDto itemDirQueryRespDto = new ItemDirQueryRespDto();
            itemDirQueryRespDto.setItemId(itemId);

            // 查询商品父类目对象
            List<Long> dirIdList = this.queryParentDataList(itemEo.getDirId());
            itemDirQueryRespDto.setDirList(dirIdList);
            list.add(itemDirQueryRespDto);
        }

        // Second pass: appends the ancestor chain of every on-shelf relation of the item within
        // the request's instance and tenant. Items without such relations keep only their own
        // chain.
        for (ItemDirQueryRespDto itemDirQueryRespDto : list) {
            DirItemRelationEo dirItemRelationEo = new DirItemRelationEo();
            dirItemRelationEo.setItemId(itemDirQueryRespDto.getItemId());
            dirItemRelationEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
            dirItemRelationEo.setInstanceId(itemDirQueryReqDto.getInstanceId());
            dirItemRelationEo.setTenantId(itemDirQueryReqDto.getTenantId());
            List<DirItemRelationEo> dirItemRelationEoList = dirItemRelationDas.select(dirItemRelationEo);
            if (CollectionUtils.isEmpty(dirItemRelationEoList)) {
                continue;
            }
            List<Long> dirIdList = itemDirQueryRespDto.getDirList();
            if (dirIdList == null) {
                dirIdList = new ArrayList<>();
            }
            for (DirItemRelationEo relationEo : dirItemRelationEoList) {
                dirIdList.addAll(this.queryParentDataList(relationEo.getDirId()));
            }

            // The LinkedHashSet removes repeats while keeping first-seen order; for example, [9,
            // 4, 1, 7, 4, 1] becomes [9, 4, 1, 7].
            Set<Long> repeat = new LinkedHashSet<>(dirIdList);
            dirIdList.clear();
            dirIdList.addAll(repeat);
            itemDirQueryRespDto.setDirList(dirIdList);
        }

        return list;
    }

    @Override
    public ItemSearchRespDto queryItemByDirIdDepth(ItemSearchQueryReqDto itemSearchReqDto, Integer pageNum,
            Integer pageSize) {
        if (CollectionUtils.isNotEmpty(itemSearchReqDto.getDirIds())) {
            List<Long> dirIdList = dirService.getLinkAndChildDirIdList(itemSearchReqDto.getDirIds(),
                    itemSearchReqDto.getInstanceId(), itemSearchReqDto.getTenantId());
            if (CollectionUtils.isEmpty(dirIdList)) {
                return null;
            }
            itemSearchReqDto.setDirIds(dirIdList);
        }
        return this.queryByKeyword(itemSearchReqDto, pageNum, pageSize);
    }

    @Override
    public PageInfo<ShelfTaskQueryRespDto> queryShelfTask(ShelfTaskQueryReqDto shelfTaskQueryReqDto, Integer pageNum,
            Integer pageSize) {
        if (shelfTaskQueryReqDto == null || shelfTaskQueryReqDto.getInstanceId() == null
                || shelfTaskQueryReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        ShelfTaskEo shelfTaskEo = new ShelfTaskEo();
        DtoHelper.dto2Eo(shelfTaskQueryReqDto, shelfTaskEo);
        if (StringUtils.isNotBlank(shelfTaskQueryReqDto.getStartTime())) {
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.ge("shelf_time", shelfTaskQueryReqDto.getStartTime()));
            shelfTaskEo.setSqlFilters(sqlFilterList);
        }

        // Appends to any filter list created for the start time, so both bounds apply together.
        if (StringUtils.isNotBlank(shelfTaskQueryReqDto.getEndTime())) {
            List<SqlFilter> sqlFilterList = shelfTaskEo.getSqlFilters();
            if (sqlFilterList == null) {
                sqlFilterList = new ArrayList<>();
            }
            sqlFilterList.add(SqlFilter.le("shelf_time", shelfTaskQueryReqDto.getEndTime()));
            shelfTaskEo.setSqlFilters(sqlFilterList);
        }

        PageInfo<ShelfTaskQueryRespDto> itemTimingRespDtoPageInfo = new PageInfo<>();
        PageInfo<ShelfTaskEo> shelfTaskEoPageInfo = shelfTaskDas.selectPage(shelfTaskEo, pageNum, pageSize);
        List<ShelfTaskEo> shelfTaskEoList = shelfTaskEoPageInfo.getList();

        if (CollectionUtils.isEmpty(shelfTaskEoList)) {
            itemTimingRespDtoPageInfo.setPageNum(pageNum);
            itemTimingRespDtoPageInfo.setPageSize(pageSize);
            return itemTimingRespDtoPageInfo;
        }

        List<Long> itemIdList = new ArrayList<>();
        List<ShelfTaskQueryRespDto> itemTimingRespDtoList = new ArrayList<>();
        for (ShelfTaskEo taskEo : shelfTaskEoList) {
            itemIdList.add(taskEo.getItemId());
            ShelfTaskQueryRespDto itemTimingRespDto = new ShelfTaskQueryRespDto();
            DtoHelper.eo2Dto(taskEo, itemTimingRespDto);
            itemTimingRespDtoList.add(itemTimingRespDto);
        }

        // Item names are loaded in one IN query over the tasks' item ids and matched back with
        // nested loops, so every task of an item receives that item's name.
        ItemEo itemEo = new ItemEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("id", StringUtils.join(itemIdList, ",")));
        itemEo.setSqlFilters(sqlFilterList);
        List<ItemEo> itemEoList = itemDas.select(itemEo);

        for (ItemEo eo : itemEoList) {
            for (ShelfTaskQueryRespDto dto : itemTimingRespDtoList) {
                if (eo.getId().equals(dto.getItemId())) {
                    dto.setItemName(eo.getName());
                }
            }
        }
        CubeBeanUtils.copyProperties(itemTimingRespDtoPageInfo, shelfTaskEoPageInfo,
                new String[] { "list", "navigatepageNums" });

        itemTimingRespDtoPageInfo.setList(itemTimingRespDtoList);
        return itemTimingRespDtoPageInfo;
    }

    @Override
    public ItemAllowOrderQueryRespDto checkItemAllowOrder(List<ItemAllowOrderQueryReqDto> itemAllowOrderReqDtoList) {
        if (CollectionUtils.isEmpty(itemAllowOrderReqDtoList)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        itemAllowOrderReqDtoList.stream().forEach(dto -> {
            if (dto.getInstanceId() == null || dto.getTenantId() == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
            }
        });

        List<ItemAllowOrderDetailQueryRespDto> itemAllowOrderDetailRespDtoList = new ArrayList<>();
        for (ItemAllowOrderQueryReqDto itemAllowOrderReqDto : itemAllowOrderReqDtoList) {
            itemAllowOrderDetailRespDtoList.addAll(this.checkItemAllowOrder(itemAllowOrderReqDto));
        }

        ItemAllowOrderQueryRespDto itemAllowOrderRespDto = new ItemAllowOrderQueryRespDto();
        itemAllowOrderRespDto.setAllAllowOrder(true);
        for (ItemAllowOrderDetailQueryRespDto itemAllowOrderDetailRespDto : itemAllowOrderDetailRespDtoList) {
            if (!itemAllowOrderDetailRespDto.getAllowOrder()) {
                itemAllowOrderRespDto.setAllAllowOrder(false);
                break;
            }
        }
        return itemAllowOrderRespDto;
    }

    /**
     * Marks each matching relation as orderable. A relation with a blank time value or an empty
     * window list is orderable. Otherwise it is orderable only if now falls strictly inside one
     * window; for example, a 09:00-18:00 window allows 12:00 but not exactly 09:00.
     */
    private List<ItemAllowOrderDetailQueryRespDto> checkItemAllowOrder(
            ItemAllowOrderQueryReqDto itemAllowOrderReqDto) {
        List<ItemAllowOrderDetailQueryRespDto> itemAllowOrderDetailRespDtoList = new ArrayList<>();
        DirItemRelationEo dirItemRelationEo = new DirItemRelationEo();
        DtoHelper.dto2Eo(itemAllowOrderReqDto, dirItemRelationEo);
        List<DirItemRelationEo> dirItemRelationEoList = dirItemRelationDas.select(dirItemRelationEo);
        if (CollectionUtils.isNotEmpty(dirItemRelationEoList)) {
            Date now = new Date();
            for (DirItemRelationEo relationEo : dirItemRelationEoList) {
                ItemAllowOrderDetailQueryRespDto itemAllowOrderDetailRespDto = new ItemAllowOrderDetailQueryRespDto();
                DtoHelper.eo2Dto(relationEo, itemAllowOrderDetailRespDto);
                itemAllowOrderDetailRespDto.setAllowOrder(true);
                if (StringUtils.isNotBlank(relationEo.getAllowOrderTime())) {
                    List<AllowOrderTimeRespDto> allowOrderTimeDtoList = JSON.parseArray(relationEo.getAllowOrderTime(),
                            AllowOrderTimeRespDto.class);
                    if (CollectionUtils.isNotEmpty(allowOrderTimeDtoList)) {
                        itemAllowOrderDetailRespDto.setAllowOrderTimeRespDtoList(allowOrderTimeDtoList);
                        Boolean allowOrder = false;
                        for (AllowOrderTimeRespDto allowOrderTimeDto : allowOrderTimeDtoList) {
                            if (now.after(allowOrderTimeDto.getStartTime())
                                    && now.before(allowOrderTimeDto.getEndTime())) {
                                allowOrder = true;
                                break;
                            }
                        }
                        itemAllowOrderDetailRespDto.setAllowOrder(allowOrder);
                    }
                }
                itemAllowOrderDetailRespDtoList.add(itemAllowOrderDetailRespDto);
            }
        }
        return itemAllowOrderDetailRespDtoList;
    }

    /**
     * Walks from a directory up through its parents and returns their ids from the start to the
     * root; for example, 12 with parent 5, and 5 with parent 1 whose parent is 0, gives [12, 5,
     * 1]. A null or unknown id gives an empty list. The walk stops at parentId 0 or at a missing
     * parent row.
     */
    private List<Long> queryParentDataList(Long dirId) {
        List<Long> dirIdList = new ArrayList<>();
        if (dirId == null) {
            return dirIdList;
        }

        DirEo dirEo = dirDas.selectByPrimaryKey(dirId);
        if (dirEo == null) {
            return dirIdList;
        }

        do {
            dirIdList.add(dirEo.getId());
            if (dirEo.getParentId().equals(0L)) {
                return dirIdList;
            }
            dirEo = dirDas.selectByPrimaryKey(dirEo.getParentId());
        } while (dirEo != null);
        return dirIdList;
    }

    /**
     * Loads SKUs by id, stores their DTOs on the response and returns the entities so that the
     * caller can collect item ids.
     */
    private List<ItemSkuEo> getItemSkuRepDtoList(List<Long> skuIds, ItemSkuListRespDto dto) {
        List<ItemSkuRespDto> skuRepDtos = Lists.newArrayList();
        List<ItemSkuEo> itemSkuEoList = itemSkuService.queryItemSkuByIds(skuIds);
        DtoHelper.eoList2DtoList(itemSkuEoList, skuRepDtos, ItemSkuRespDto.class);
        dto.setItemSkuRespDtos(skuRepDtos);
        return itemSkuEoList;
    }

    /**
     * Collects the item ids of the SKUs and loads those items. With no SKUs the item list is empty
     * and no query runs. Item ids are not de-duplicated.
     */
    private void getItemRespDtoList(ItemSkuListRespDto dto, List<ItemSkuEo> itemSkuEoList) {
        List<ItemEo> itemEos = null;
        List<Long> itemIds = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(itemSkuEoList)) {
            for (ItemSkuEo skuEo : itemSkuEoList) {
                itemIds.add(skuEo.getItemId());
            }
        }
        if (CollectionUtils.isNotEmpty(itemIds)) {
            itemEos = this.queryItemByIds(itemIds);
        } else {
            itemEos = Lists.newArrayList();
        }
        List<ItemRespDto> itemRespDtos = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemEos, itemRespDtos, ItemRespDto.class);
        dto.setItemRespDtos(itemRespDtos);
    }

    /**
     * For each SKU, the SKU is saved first so its generated id can link the bundle relations,
     * prices, media and tags created after it. Item-level media and tags are then saved with no
     * SKU id, followed by attributes.
     */
    private void addItemAssociateAttr(Integer type, ItemChangeApplyDto publishItemDto, Long itemId, Long instanceId,
            Long tenantId) {

        List<ItemBundleReqDto> skus = publishItemDto.getSkus();
        Map<Long, Long> skuIds = new HashMap<>();
        if (CollectionUtils.isNotEmpty(skus)) {
            for (ItemBundleReqDto itemBundleDto : skus) {
                ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
                this.addItemSku(itemId, itemBundleDto, itemSkuEo, instanceId, tenantId);
                skuIds.put(itemSkuEo.getId(), itemBundleDto.getShelfAmount());
                // Bundle relations are written only when the item type is the bundle type, and
                // they are bound to the SKU just saved.
                this.addItemBundle(itemId, type, itemBundleDto, itemSkuEo, instanceId, tenantId);
                this.addItemPrice(itemBundleDto, itemSkuEo, instanceId, tenantId);

                List<ItemMediasReqDto> medias = itemBundleDto.getMedias();
                this.addItemMedias(itemId, medias, itemSkuEo, instanceId, tenantId);

                this.addItemTags(itemId, itemBundleDto.getTags(), itemSkuEo, instanceId, tenantId);
            }
        }

        List<ItemMediasReqDto> medias = publishItemDto.getMedias();
        // Item-level media are passed with no SKU, so their rows carry no SKU id. The batch call
        // runs even when the list is empty.
        this.addItemMedias(itemId, medias, null, instanceId, tenantId);

        this.addItemAttr(publishItemDto, itemId, instanceId, tenantId);

        this.addItemTags(itemId, publishItemDto.getTags(), null, instanceId, tenantId);
    }

    /**
     * Copies the SKU request onto the entity, sets item, instance and tenant ids, and saves it.
     * The caller then reads the id from the same entity.
     */
    private void addItemSku(Long itemId, ItemBundleReqDto itemBundleDto, ItemSkuEo itemSkuEo, Long instanceId,
            Long tenantId) {
        DtoHelper.dto2Eo(itemBundleDto, itemSkuEo);
        itemSkuEo.setItemId(itemId);
        itemSkuEo.setInstanceId(instanceId);
        itemSkuEo.setTenantId(tenantId);
        itemSkuService.saveSku(itemSkuEo);
    }

    /**
     * Stores the request's attrs and searchAttrs as a single attribute record for the item. There
     * is no null check, so the record is written even when both are null.
     */
    private void addItemAttr(ItemChangeApplyDto publishItemDto, Long itemId, Long instanceId, Long tenantId) {
        ItemAttributesEo itemAttributesEo = ItemAttributesEo.newInstance();
        itemAttributesEo.setItemId(itemId);
        String attrs = publishItemDto.getAttrs();
        itemAttributesEo.setAttrs(attrs);
        itemAttributesEo.setSearchAttrs(publishItemDto.getSearchAttrs());
        itemAttributesEo.setInstanceId(instanceId);
        itemAttributesEo.setTenantId(tenantId);
        itemAttributesService.addProp(itemAttributesEo);
    }

    /**
     * Builds one price row per requested price, bound to the saved SKU and its item. The id is
     * cleared so that each row is written as new rather than reusing an id copied from the
     * request. Nothing is saved when the SKU has no prices.
     */
    private void addItemPrice(ItemBundleReqDto itemBundleDto, ItemSkuEo itemSkuEo, Long instanceId, Long tenantId) {
        List<ItemPriceReqDto> itemPriceDtoList = itemBundleDto.getPrices();
        if (CollectionUtils.isNotEmpty(itemPriceDtoList)) {
            List<ItemPriceEo> itemPriceEos = Lists.newArrayList();
            for (ItemPriceReqDto dto : itemPriceDtoList) {
                ItemPriceEo itemPriceEo = ItemPriceEo.newInstance();
                DtoHelper.dto2Eo(dto, itemPriceEo);
                itemPriceEo.setId(null);
                itemPriceEo.setSkuId(itemSkuEo.getId());
                itemPriceEo.setItemId(itemSkuEo.getItemId());
                itemPriceEo.setInstanceId(instanceId);
                itemPriceEo.setTenantId(tenantId);
                itemPriceEos.add(itemPriceEo);
            }
            itemPriceService.addBatchItemPrice(itemPriceEos);
        }
    }

    /**
     * Only for bundle-type items: stores the SKU's component relations. extFields seed each entity
     * before the request fields are copied, and the id is cleared so each relation is written as
     * new.
     */
    private void addItemBundle(Long itemId, Integer type, ItemBundleReqDto itemBundleDto, ItemSkuEo itemSkuEo,
            Long instanceId, Long tenantId) {
        if (ItemType.BUNDDLE.getIndex().equals(type)) {
            List<BundleItemReqDto> bundleItemDtos = itemBundleDto.getItemBundles();
            if (CollectionUtils.isNotEmpty(bundleItemDtos)) {
                List<ItemBundleRelationEo> bundleItemEos = Lists.newArrayList();
                for (BundleItemReqDto bundleItemDto : bundleItemDtos) {
                    ItemBundleRelationEo bundleItemEo = ItemBundleRelationEo.newInstance(bundleItemDto.getExtFields());
                    DtoHelper.dto2Eo(bundleItemDto, bundleItemEo);
                    bundleItemEo.setId(null);
                    bundleItemEo.setItemId(itemId);
                    bundleItemEo.setSkuId(itemSkuEo.getId());
                    bundleItemEo.setInstanceId(instanceId);
                    bundleItemEo.setTenantId(tenantId);
                    bundleItemEos.add(bundleItemEo);
                }
                bundleItemService.addBundleItemBatch(bundleItemEos);
            }
        }
    }

    /**
     * Builds media rows for the item and sets the SKU id only when a saved SKU is given;
     * item-level media get none. The id is cleared on every row. The batch call runs even with an
     * empty list.
     */
    private void addItemMedias(Long itemId, List<ItemMediasReqDto> medias, ItemSkuEo itemSkuEo, Long instanceId,
            Long tenantId) {
        List<ItemMediasEo> mediasEos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(medias)) {
            for (ItemMediasReqDto itemMediasDto : medias) {
                ItemMediasEo itemMediasEo = ItemMediasEo.newInstance(itemMediasDto.getExtFields());
                DtoHelper.dto2Eo(itemMediasDto, itemMediasEo);
                itemMediasEo.setId(null);
                itemMediasEo.setItemId(itemId);
                if (null != itemSkuEo && null != itemSkuEo.getId()) {
                    itemMediasEo.setSkuId(itemSkuEo.getId());
                }
                itemMediasEo.setInstanceId(instanceId);
                itemMediasEo.setTenantId(tenantId);
                mediasEos.add(itemMediasEo);
            }
        }
        itemMediasService.addBatchItemMedias(mediasEos);
    }

    /**
     * Builds tag relations in the same way as media: the SKU id is set only for a saved SKU. The
     * relate call runs even with an empty list.
     */
    private void addItemTags(Long itemId, List<Long> tags, ItemSkuEo itemSkuEo, Long instanceId, Long tenantId) {
        List<ItemTagRelationEo> itemTagEos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(tags)) {
            for (Long tag : tags) {
                ItemTagRelationEo itemTagEo = ItemTagRelationEo.newInstance();
                itemTagEo.setTagId(tag);
                itemTagEo.setItemId(itemId);

                if (null != itemSkuEo && null != itemSkuEo.getId()) {
                    itemTagEo.setSkuId(itemSkuEo.getId());
                }
                itemTagEo.setInstanceId(instanceId);
                itemTagEo.setTenantId(tenantId);
                itemTagEos.add(itemTagEo);
            }
        }
        itemTagService.relateToItem(itemTagEos);
    }

    /**
     * Checks that every referenced property group exists, writing item, tenant, instance and
     * seller ids onto the request DTOs themselves, and saves all relations in one call. A missing
     * group throws NON_EXIST_PROPGROUP before this method saves any relation.
     */
    private void addItemPropRelation(ItemChangeApplyDto publishItemDto, Long itemId, Long instanceId, Long tenantId) {
        if (CollectionUtils.isNotEmpty(publishItemDto.getItemPropRelationReqDtos())) {
            List<ItemPropRelationReqDto> dtos = new ArrayList<>();
            for (ItemPropRelationReqDto dto : publishItemDto.getItemPropRelationReqDtos()) {
                // 校验属性组是否存在
                if (propService.queryPropGroupById(dto.getPropGroupId()) == null) {
                    throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PROPGROUP.getCode(),
                            ItemExceptionCode.NON_EXIST_PROPGROUP.getMsg());
                }
                dto.setItemId(itemId);
                dto.setTenantId(tenantId);
                dto.setInstanceId(instanceId);
                dto.setSellerId(publishItemDto.getSellerId());
                dtos.add(dto);
            }
            propService.addItemPropRelation(dtos);
        }
    }

    /**
     * Copies the change request onto the entity, then sets fields whose request names differ
     * (itemName, itemStatus, itemCode, virtual) and sets the others explicitly too. The version
     * starts at 1, and updateItem overwrites it.
     */
    private void initItemEo(ItemChangeApplyDto changeApply, ItemEo itemEo) {
        DtoHelper.dto2Eo(changeApply, itemEo);
        itemEo.setName(changeApply.getItemName());
        itemEo.setStatus(changeApply.getItemStatus());
        itemEo.setCode(changeApply.getItemCode());
        itemEo.setDisplayName(changeApply.getDisplayName());
        itemEo.setBrandId(changeApply.getBrandId());
        itemEo.setDetail(changeApply.getDetail());
        itemEo.setBrand(changeApply.getBrand());
        itemEo.setDirId(changeApply.getDirId());
        itemEo.setType(changeApply.getType());
        itemEo.setIsAfterSale(changeApply.getIsAfterSale());
        itemEo.setDirName(changeApply.getDirName());
        itemEo.setVitrual(changeApply.getVirtual());
        itemEo.setSellerId(changeApply.getSellerId());
        itemEo.setShopId(changeApply.getShopId());
        itemEo.setInstanceId(changeApply.getInstanceId());
        itemEo.setTenantId(changeApply.getTenantId());
        itemEo.setVersion(1L);
    }

    /**
     * Removes the item's media and attributes, its bundle relations when the type is bundle, and
     * then the prices and SKUs of its current SKUs. With no SKUs it returns after the first
     * removals. At the end it throws NON_EXIST_ITEM if the item row cannot be found.
     */
    private void removeItemAssociateAttr(Long itemId, Integer type) {

        ItemMediasEo itemMediasEo = ItemMediasEo.newInstance();
        itemMediasEo.setItemId(itemId);
        itemMediasService.removeItemMedias(itemMediasEo);

        itemAttributesService.removeByItemId(itemId);

        if (ItemType.BUNDDLE.getIndex().equals(type)) {
            bundleItemService.removeByItemId(itemId);
        }

        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
        itemSkuEo.setItemId(itemId);
        List<ItemSkuEo> itemSkuEos = itemSkuService.queryItemSku(itemSkuEo);

        if (CollectionUtils.isEmpty(itemSkuEos)) {
            return;
        }

        List<Long> skuIds = Lists.newArrayList();
        for (ItemSkuEo sku : itemSkuEos) {
            Long skuId = sku.getId();
            ItemPriceEo itemPriceEo = ItemPriceEo.newInstance();
            itemPriceEo.setSkuId(skuId);
            skuIds.add(skuId);
        }
        // Prices are removed before SKUs, both by the SKU id list gathered above.
        itemPriceService.removeBatchItemPrice(skuIds);

        itemSkuService.removeItemSku(skuIds);

        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        if (Objects.isNull(itemEo)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_ITEM.getCode(),
                    ItemExceptionCode.NON_EXIST_ITEM.getMsg());
        }
    }

    @Override
    public void validSkuCode(ItemChangeApplyDto itemChangeApplyDto, Long tenantId) {

        if (itemChangeApplyDto != null && CollectionUtils.isNotEmpty(itemChangeApplyDto.getSkus())) {

            List<String> codes = new ArrayList<>();
            for (ItemBundleReqDto itemBundleReqDto : itemChangeApplyDto.getSkus()) {
                if (itemBundleReqDto.getCode() != null && codes.contains(itemBundleReqDto.getCode())) {
                    throw new ItemBusinessRuntimeException(ItemExceptionCode.SKU_CODE_EXISTS.getCode(),
                            ItemExceptionCode.SKU_CODE_EXISTS.getMsg() + itemBundleReqDto.getCode());
                }
                codes.add(itemBundleReqDto.getCode());
            }

            for (ItemBundleReqDto itemBundleReqDto : itemChangeApplyDto.getSkus()) {
                if (StringUtils.isNotBlank(itemBundleReqDto.getCode())) {
                    ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
                    itemSkuEo.setTenantId(tenantId);
                    itemSkuEo.setCode(itemBundleReqDto.getCode());
                    itemSkuEo = itemSkuDas.selectOne(itemSkuEo);
                    if (itemSkuEo != null) {
                        if (itemBundleReqDto.getId() == null) {
                            throw new ItemBusinessRuntimeException(ItemExceptionCode.SKU_CODE_EXISTS.getCode(),
                                    ItemExceptionCode.SKU_CODE_EXISTS.getMsg() + itemBundleReqDto.getCode());
                        }
                        if (itemBundleReqDto.getId() != null && !itemSkuEo.getId().equals(itemBundleReqDto.getId())) {
                            throw new ItemBusinessRuntimeException(ItemExceptionCode.SKU_CODE_EXISTS.getCode(),
                                    ItemExceptionCode.SKU_CODE_EXISTS.getMsg() + itemBundleReqDto.getCode());
                        }
                    }
                }
            }
        }
    }

    @Override
    public List<ItemRespDto> queryItems(List<Long> ids) {
        List<ItemEo> itemEoList = itemDas.selectByIds(ids);
        List<ItemRespDto> itemRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemEoList, itemRespDtoList, ItemRespDto.class);
        return itemRespDtoList;
    }

    @Override
    public PageInfo<Long> querySaleOut(ItemReqDto itemReq, int page, int size) {
        ItemEo query = ItemEo.newInstance();
        CubeBeanUtils.copyProperties(query, itemReq);
        List<Long> dirIdList = new ArrayList<>();
        if (Objects.nonNull(query.getDirId())) {
            dirIdList = dirService.getChildDirIdList(Lists.newArrayList(query.getDirId()), null, null);
        }
        return itemDas.querySaleOut(query, page, size, dirIdList);
    }

    @Override
    public void modifyItemStatus(ItemModifyStatusReqDto modifyStatusReqDto) {
        if (Objects.isNull(modifyStatusReqDto)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM.getCode(),
                    ItemExceptionCode.NON_EXIST_PARAM.getMsg());
        }
        ItemEo itemEo = new ItemEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", modifyStatusReqDto.getIds()));
        itemEo.setStatus(modifyStatusReqDto.getStatus());
        itemEo.setSqlFilters(sqlFilters);
        itemDas.updateSelectiveSqlFilter(itemEo);
    }

    @Override
    public Long queryCount(ItemReqDto itemDto) {
        ItemEo itemEo = new ItemEo();
        DtoHelper.dto2Eo(itemDto, itemEo);
        return Long.valueOf(itemDas.count(itemEo));
    }

    @Override
    public PageInfo<ItemShelfRespDto> queryItemShelf(ShelfReqDto shelfReqDto, Integer pageNum, Integer pageSize) {
        ShelfEo shelfEo = ShelfEo.newInstance();
        DtoHelper.dto2Eo(shelfReqDto, shelfEo);
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(shelfReqDto.getSkuIds())) {
            sqlFilters.add(SqlFilter.in("skuId", shelfReqDto.getSkuIds()));
        }
        if (CollectionUtils.isNotEmpty(shelfReqDto.getShopIds())) {
            sqlFilters.add(SqlFilter.in("shopId", shelfReqDto.getShopIds()));
        }
        if (CollectionUtils.isNotEmpty(sqlFilters)) {
            shelfEo.setSqlFilters(sqlFilters);
        }
        PageInfo<ShelfEo> pageInfo = shelfDas.selectPage(shelfEo, pageNum, pageSize);
        List<ItemShelfRespDto> shelfRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(pageInfo.getList(), shelfRespDtoList, ItemShelfRespDto.class);
        // The PageInfo is built over the DTO list, and its totals are then overwritten from the
        // shelf page.
        PageInfo<ItemShelfRespDto> resultPage = new PageInfo<>(shelfRespDtoList);
        CubeBeanUtils.copyProperties(resultPage, pageInfo, new String[] { "list", "navigatepageNums" });

        if (CollectionUtils.isNotEmpty(pageInfo.getList()) && shelfReqDto.getBusType() != null
                && shelfReqDto.getBusType().equals(ItemBusTypeEnum.INTEGRAL.getType())) {
            IShelfIntegralService shelfIntegralService = SpringBeanUtil.getBean(IShelfIntegralService.class);
            if (null != shelfIntegralService) {
                for (ItemShelfRespDto itemShelfRespDto : shelfRespDtoList) {
                    // 上下架积分兑换信息表
                    ShelfIntegralRespDto shelfIntegralRespDto = shelfIntegralService.queryByShelfId(itemShelfRespDto.getId());
                    itemShelfRespDto.setShelfIntegral(shelfIntegralRespDto);
                }
            }
        }
        return resultPage;
    }

    /**
     * 查询上下架信息，无分页
     *
     * @param shelfReqDto
     * @return
     */
    @Override
    public List<ItemShelfRespDto> queryItemShelfList(ShelfReqDto shelfReqDto) {
        // Matches on the request fields only, without the SKU or shop IN filters of
        // queryItemShelf. Integral info is attached in the same way.
        ShelfEo shelfEo = ShelfEo.newInstance();
        DtoHelper.dto2Eo(shelfReqDto, shelfEo);
        List<ShelfEo> list = shelfDas.select(shelfEo);
        List<ItemShelfRespDto> shelfRespDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(list, shelfRespDtoList, ItemShelfRespDto.class);

        if (CollectionUtils.isNotEmpty(list) && shelfReqDto.getBusType() != null
                && shelfReqDto.getBusType().equals(ItemBusTypeEnum.INTEGRAL.getType())) {
            // 填充积分兑换信息
            IShelfIntegralService shelfIntegralService = SpringBeanUtil.getBean(IShelfIntegralService.class);
            if (null != shelfIntegralService) {
                for (ItemShelfRespDto itemShelfRespDto : shelfRespDtoList) {
                    // 上下架积分兑换信息表
                    ShelfIntegralRespDto shelfIntegralRespDto = shelfIntegralService.queryByShelfId(itemShelfRespDto.getId());
                    itemShelfRespDto.setShelfIntegral(shelfIntegralRespDto);
                }
            }
        }
        return shelfRespDtoList;
    }

    @Override
    public List<Long> queryItemIds(ItemReqDto itemReqDto) {
        List<Long> itemIds = Lists.newArrayList();
        ItemEo itemEo = new ItemEo();
        DtoHelper.dto2Eo(itemReqDto, itemEo);
        PageInfo<ItemEo> pageInfo = itemDas.selectPage(itemEo, 1, 1000);
        if (CollectionUtils.isEmpty(pageInfo.getList())) {
            return itemIds;
        }
        itemIds.addAll(pageInfo.getList().stream().map(ItemEo::getId).collect(Collectors.toList()));
        for (int pageNum = 2; pageNum <= pageInfo.getPages(); pageNum++) {
            pageInfo = itemDas.selectPage(itemEo, pageNum, 1000);
            if (CollectionUtils.isNotEmpty(pageInfo.getList())) {
                itemIds.addAll(pageInfo.getList().stream().map(ItemEo::getId).collect(Collectors.toList()));
            }
        }
        return itemIds;
    }

    @Override
    public ItemRespDto queryItemAndSku(Long itemId, Long skuId) {
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        if (null == itemEo) {
            return null;
        }
        ItemRespDto itemRespDto = new ItemRespDto();
        DtoHelper.eo2Dto(itemEo, itemRespDto);
        ItemSkuEo itemSkuEo = itemSkuDas.selectByPrimaryKey(skuId);
        if (null == itemSkuEo) {
            return itemRespDto;
        }
        ItemSkuRespDto itemSkuRespDto = new ItemSkuRespDto();
        DtoHelper.eo2Dto(itemSkuEo, itemSkuRespDto);
        itemRespDto.setItemSkuList(Lists.newArrayList(itemSkuRespDto));
        return itemRespDto;
    }

    @Override
    @Cacheable(value = CACHE_ITEM_DETAIL_PREFIX, key = "#itemId+'_'+#shopId", unless = "#result == null")
    public ItemDetailBaseInfoRespDto queryItemDetail(long itemId, long shopId) {
        // 查询商品信息
        ItemSearchQueryReqDto queryReqDto = new ItemSearchQueryReqDto();
        queryReqDto.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
        queryReqDto.setTenantId(ServiceContext.getContext().getRequestTenantId());
        queryReqDto.setItemIds(Lists.newArrayList(itemId));
        ItemSearchRespDto searchRespDto = this.queryByKeyword(queryReqDto, 1, 1);
        if (null == searchRespDto || null == searchRespDto.getPageInfo()
                || CollectionUtils.isEmpty(searchRespDto.getPageInfo().getList())) {
            return null;
        }
        ItemRespDto itemRespDto = searchRespDto.getPageInfo().getList().get(0);

        ItemDetailBaseInfoRespDto itemBaseInfo = new ItemDetailBaseInfoRespDto();
        CubeBeanUtils.copyProperties(itemBaseInfo, itemRespDto);
        itemBaseInfo.setItemMediasList(itemRespDto.getItemMediasList());
        itemBaseInfo.setSaleCount(itemRespDto.getSalesCount());
        // attrs are taken from the first attribute record in the search result.
        itemBaseInfo.setAttrs(searchRespDto.getAttributesList().get(0).getAttrs());

        this.filterOnSelfSkuAndModify(itemBaseInfo, itemRespDto, shopId);
        return itemBaseInfo;
    }

    /**
     * Keeps only the SKUs that have a status 1 shelf record for the item, limited to one shop when
     * shopId is above 0. Each kept SKU is marked on shelf, and its sale-price entries take the
     * shelf record's price. Cycle-buy info is added when any shelf record has the period type and
     * that service bean exists. With no shelf records this method does not set the SKU list.
     */
    private void filterOnSelfSkuAndModify(ItemDetailBaseInfoRespDto itemBaseInfo, ItemRespDto itemRespDto, long shopId) {
        long itemId = itemBaseInfo.getId();
        ShelfReqDto shelfReqDto = new ShelfReqDto();
        shelfReqDto.setItemId(itemId);
        if (shopId > 0) {
            shelfReqDto.setShopId(shopId);
        }
        shelfReqDto.setStatus(1);
        List<ItemShelfRespDto> itemShelfRespDtos = this.queryItemShelfList(shelfReqDto);
        if (CollectionUtils.isEmpty(itemShelfRespDtos)) {
            logger.error("无上架信息{}，{}", itemId, shopId);
            return;
        }
        List<ItemSkuInfoRespDto> itemSkuList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(itemSkuList, itemRespDto.getItemSkuList(), ItemSkuInfoRespDto.class);

        boolean hasCycleBuy = itemShelfRespDtos.parallelStream()
                .anyMatch(t -> Objects.equals(t.getType(), ShelfTypeEnum.PERIOD.getType()));
        if (hasCycleBuy) {
            IItemCycleBuyService itemCycleBuyService = SpringBeanUtil.getBean(IItemCycleBuyService.class);
            if (null != itemCycleBuyService) {
                itemBaseInfo.setCycleBuyByShopItem(itemCycleBuyService.getCycleBuyByShopItem(shopId, itemId));
            }
        }

        // Shelf records are keyed by SKU id, and the first record wins when a SKU has several; for
        // example, without a shop filter two shops' records for one SKU keep the first returned.
        Map<Long, ItemShelfRespDto> itemShelfRespDtoMap = itemShelfRespDtos.stream()
                .collect(Collectors.toMap(ItemShelfRespDto::getSkuId, itemShelfRespDto -> itemShelfRespDto,
                        (e1, e2) -> e1));

        itemBaseInfo.setItemSkuList(itemSkuList.stream()
                .filter(itemSkuInfoRespDto -> itemShelfRespDtoMap.get(itemSkuInfoRespDto.getId()) != null)
                .peek(itemSkuInfoRespDto -> {
                    ItemShelfRespDto itemShelfRespDto = itemShelfRespDtoMap.get(itemSkuInfoRespDto.getId());
                    itemSkuInfoRespDto.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
                    if (CollectionUtils.isNotEmpty(itemSkuInfoRespDto.getItemPriceList())) {
                        for (ItemPriceRespDto itemPriceRespDto : itemSkuInfoRespDto.getItemPriceList()) {
                            if (ItemPriceEnum.SALE_PRICE.getType().equals(itemPriceRespDto.getPriceType())) {
                                itemPriceRespDto.setPrice(itemShelfRespDto.getPrice());
                            }
                        }
                    }
                }).collect(Collectors.toList()));
    }

    @Override
    public List<DirsItemsRespDto> queryDirsItems(Long shopId, Long itemId) {
        DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
        dirItemRelationEo.setShopId(shopId);
        dirItemRelationEo.setItemId(itemId);
        List<DirItemRelationEo> dirsItemsEoList = dirItemRelationDas.select(dirItemRelationEo);
        List<DirsItemsRespDto> list = Lists.newArrayList();
        DtoHelper.eoList2DtoList(dirsItemsEoList, list, DirsItemsRespDto.class);
        return list;
    }
}
