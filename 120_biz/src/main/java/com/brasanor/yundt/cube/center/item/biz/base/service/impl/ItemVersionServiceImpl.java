/*
 * Captures an item's current state as one ItemChangeApplyDto, stores it as a JSON version record,
 * and reads stored versions back by parsing that JSON. queryItemSnapshotByItemId assembles the
 * snapshot: it loads the item row, then queryItemBundle walks the item's SKUs and attaches each
 * SKU's bundle relations, prices, medias and tags. Item-level medias and tags are told apart from
 * SKU-level ones by a sku_id IS NULL filter. Every lookup is scoped by the instanceId and tenantId
 * taken from the item row, so rows from other tenants never enter a snapshot.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPropRelationReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemVersionReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemVersionRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.constants.ItemType;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemVersionService;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemAttributesDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemBundleRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemChangeApplyDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPropRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemTagRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemVersionDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPropRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemTagRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemVersionEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * 商品版本
 */
@Service("iItemVersionService")

public class ItemVersionServiceImpl implements IItemVersionService {
    @Resource
    private ItemDas itemDas;
    @Resource
    private ItemChangeApplyDas itemChangeApplyDas;
    @Resource
    private ItemSkuDas itemSkuDas;
    @Resource
    private ItemBundleRelationDas itemBundleRelationDas;
    @Resource
    private ItemPriceDas itemPriceDas;
    @Resource
    private ItemMediasDas itemMediasDas;
    @Resource
    private ItemTagRelationDas itemTagRelationDas;
    @Resource
    private ItemAttributesDas itemAttributesDas;
    @Resource
    private ItemVersionDas itemVersionDas;
    @Resource
    private ItemPropRelationDas itemPropRelationDas;

    /**
     * Builds the snapshot before inserting anything, so a missing item fails with NON_EXIST_ITEM
     * and writes no version row. The returned value is the id read from the version entity after
     * insert.
     */
    @Override
    public Long addItemVersion(Long itemId) {
        ItemChangeApplyDto itemChangeApplyDto = queryItemSnapshotByItemId(itemId);
        if (itemChangeApplyDto == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        if (itemEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_ITEM);
        }
        ItemVersionEo itemVersionEo = new ItemVersionEo();
        itemVersionEo.setItemId(itemId);
        // The version number is copied from the item row, so the record is tagged with the item
        // version that was current when the snapshot was taken.
        itemVersionEo.setVersion(itemEo.getVersion());
        // The snapshot is stored as fastjson text and parsed back into ItemChangeApplyDto by
        // queryItemVersion, so renaming or retyping fields of that DTO changes how existing stored
        // rows read back.
        itemVersionEo.setSnapshot(JSON.toJSONString(itemChangeApplyDto));
        itemVersionEo.setInstanceId(itemEo.getInstanceId());
        itemVersionEo.setTenantId(itemEo.getTenantId());

        itemVersionDas.insert(itemVersionEo);
        return itemVersionEo.getId();
    }

    /**
     * Requires instanceId and tenantId, throwing EMPTY_PARAM_ERROR otherwise. Every other set
     * field of the request narrows the match. Returns an empty list, never null, when nothing
     * matches.
     */
    @Override
    public List<ItemVersionRespDto> queryItemVersion(ItemVersionReqDto itemVersionReqDto) {
        if (itemVersionReqDto == null || itemVersionReqDto.getInstanceId() == null || itemVersionReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        // The entity is created with the request's ext fields, then dto2Eo copies the same-named
        // request fields onto it, and the populated entity is the example that select matches
        // against.
        ItemVersionEo itemVersionEo = ItemVersionEo.newInstance(itemVersionReqDto.getExtFields());
        DtoHelper.dto2Eo(itemVersionReqDto, itemVersionEo);
        List<ItemVersionEo> itemVersionEoList = itemVersionDas.select(itemVersionEo);
        List<ItemVersionRespDto> itemVersionRespDtoList = new ArrayList<ItemVersionRespDto>();
        if (CollectionUtils.isNotEmpty(itemVersionEoList)) {
            for (ItemVersionEo eo : itemVersionEoList) {
                ItemVersionRespDto itemVersionRespDto = new ItemVersionRespDto();
                DtoHelper.eo2Dto(eo, itemVersionRespDto);
                // Each stored snapshot string is turned back into a full ItemChangeApplyDto, so
                // callers get the complete item state for every version.
                itemVersionRespDto.setItemChangeApplyDto(JSON.parseObject(eo.getSnapshot(), ItemChangeApplyDto.class));
                itemVersionRespDtoList.add(itemVersionRespDto);
            }
        }
        return itemVersionRespDtoList;
    }

    /**
     * Throws NON_EXIST_ITEM for an unknown id. Same-named fields are copied by eo2Dto. itemName,
     * itemCode and itemId are set by hand because the item row holds them as name, code and id.
     */
    @Override
    public ItemChangeApplyDto queryItemSnapshotByItemId(Long itemId) {
        ItemChangeApplyDto itemChangeApplyDto = new ItemChangeApplyDto();
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        if (itemEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_ITEM);
        }
        DtoHelper.eo2Dto(itemEo, itemChangeApplyDto);
        itemChangeApplyDto.setItemName(itemEo.getName());
        itemChangeApplyDto.setItemCode(itemEo.getCode());
        itemChangeApplyDto.setItemId(itemId);
        // skus is always set, to an empty list when the item has no SKU rows; the item type
        // decides whether bundle relations are loaded.
        List<ItemBundleReqDto> itemBundleReqDtoList = queryItemBundle(itemEo.getId(), itemEo.getType(), itemEo.getInstanceId(), itemEo.getTenantId());
        itemChangeApplyDto.setSkus(itemBundleReqDtoList);
        // A null SKU id makes queryItemMedias add the sku_id IS NULL filter, so only item-level
        // medias land here and SKU medias stay under their SKUs.
        List<ItemMediasReqDto> itemMediasReqDtoList = queryItemMedias(itemEo.getId(), null, itemEo.getInstanceId(), itemEo.getTenantId());
        itemChangeApplyDto.setMedias(itemMediasReqDtoList);
        ItemAttributesEo itemAttributesEo = queryItemAttribute(itemEo.getId(), itemEo.getInstanceId(), itemEo.getTenantId());
        // With no attributes row, attrs and searchAttrs keep whatever eo2Dto copied from the item
        // row.
        if(itemAttributesEo != null){
            itemChangeApplyDto.setAttrs(itemAttributesEo.getAttrs());
            itemChangeApplyDto.setSearchAttrs(itemAttributesEo.getSearchAttrs());
        }
        List<Long> tagIdList = queryTagId(itemEo.getId(),null,itemEo.getInstanceId(),itemEo.getTenantId());
        // Tags are set only when at least one exists, so an untagged item leaves the tags field as
        // it was rather than replacing it with an empty list; the SKU loop follows the same rule.
        if (CollectionUtils.isNotEmpty(tagIdList)){
            itemChangeApplyDto.setTags(tagIdList);
        }
        // Property relations are matched by the item's sellerId as well as the item id, and are
        // not split into item-level and SKU-level rows.
        List<ItemPropRelationReqDto> itemPropRelationReqDtoList = queryItemProp(itemEo.getId(),itemEo.getSellerId(),itemEo.getInstanceId(),itemEo.getTenantId());
        itemChangeApplyDto.setItemPropRelationReqDtos(itemPropRelationReqDtoList);

        return itemChangeApplyDto;
    }

    /**
     * Loads the item's SKUs in id order and turns each into an ItemBundleReqDto. Per-SKU lookups
     * use the ids copied onto that DTO, where getId() is the SKU row id. Bundle relations are
     * loaded only when type equals the BUNDLE index; a null type compares false, so no relations
     * are loaded.
     */
    private List<ItemBundleReqDto> queryItemBundle(Long itemId, Integer type, Long instanceId, Long tenantId) {
        List<ItemBundleReqDto> itemBundleReqDtoList = new ArrayList<ItemBundleReqDto>();
        ItemSkuEo itemSkuEo = new ItemSkuEo();
        itemSkuEo.setItemId(itemId);
        itemSkuEo.setInstanceId(instanceId);
        itemSkuEo.setTenantId(tenantId);
        itemSkuEo.setOrderBy("id");
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.select(itemSkuEo);
        if (CollectionUtils.isNotEmpty(itemSkuEoList)) {
            for (ItemSkuEo skuEo : itemSkuEoList) {
                ItemBundleReqDto itemBundleReqDto = new ItemBundleReqDto();
                DtoHelper.eo2Dto(skuEo, itemBundleReqDto);
                if (ItemType.BUNDLE.getIndex().equals(type)) {
                    List<BundleItemReqDto> bundleItemReqDtoList = queryBundleItem(itemBundleReqDto.getItemId(), itemBundleReqDto.getId(), itemBundleReqDto.getInstanceId(), itemBundleReqDto.getTenantId());
                    itemBundleReqDto.setItemBundles(bundleItemReqDtoList);
                }
                List<ItemPriceReqDto> itemPriceReqDtoList = queryItemPrice(itemBundleReqDto.getItemId(), itemBundleReqDto.getId(), itemBundleReqDto.getInstanceId(), itemBundleReqDto.getTenantId());
                itemBundleReqDto.setPrices(itemPriceReqDtoList);
                List<ItemMediasReqDto> itemMediasReqDtoList = queryItemMedias(itemBundleReqDto.getItemId(), itemBundleReqDto.getId(), itemBundleReqDto.getInstanceId(), itemBundleReqDto.getTenantId());
                itemBundleReqDto.setMedias(itemMediasReqDtoList);
                List<Long> tagIdList = queryTagId(itemBundleReqDto.getItemId(),itemBundleReqDto.getId(),itemBundleReqDto.getInstanceId(),itemBundleReqDto.getTenantId());
                if (CollectionUtils.isNotEmpty(tagIdList)){
                    itemBundleReqDto.setTags(tagIdList);
                }

                itemBundleReqDtoList.add(itemBundleReqDto);
            }
        }

        return itemBundleReqDtoList;
    }

    /**
     * Returns the bundle relation rows for one SKU of one item, copied field by field. No order is
     * set, so the list comes in whatever order the query returns.
     */
    private List<BundleItemReqDto> queryBundleItem(Long itemId, Long skuId, Long instanceId, Long tenantId) {
        List<BundleItemReqDto> bundleItemReqDtoList = new ArrayList<BundleItemReqDto>();

        ItemBundleRelationEo itemBundleRelationEo = new ItemBundleRelationEo();
        itemBundleRelationEo.setItemId(itemId);
        itemBundleRelationEo.setSkuId(skuId);
        itemBundleRelationEo.setTenantId(tenantId);
        itemBundleRelationEo.setInstanceId(instanceId);
        List<ItemBundleRelationEo> itemBundleRelationEoList = itemBundleRelationDas.select(itemBundleRelationEo);

        if (CollectionUtils.isNotEmpty(itemBundleRelationEoList)) {
            for (ItemBundleRelationEo bundleRelationEo : itemBundleRelationEoList) {
                BundleItemReqDto bundleItemReqDto = new BundleItemReqDto();
                DtoHelper.eo2Dto(bundleRelationEo, bundleItemReqDto);
                bundleItemReqDtoList.add(bundleItemReqDto);
            }
        }

        return bundleItemReqDtoList;
    }

    /**
     * For a non-null skuId only that SKU's prices match; for a null one the sku_id IS NULL filter
     * keeps only item-level prices. The only call passes a SKU id. No order is set.
     */
    private List<ItemPriceReqDto> queryItemPrice(Long itemId, Long skuId, Long instanceId, Long tenantId) {
        List<ItemPriceReqDto> itemPriceReqDtoList = new ArrayList<ItemPriceReqDto>();

        ItemPriceEo itemPriceEo = new ItemPriceEo();
        itemPriceEo.setItemId(itemId);
        if (skuId != null) {
            itemPriceEo.setSkuId(skuId);
        } else {
            itemPriceEo.setSqlFilters(getSqlFilter());
        }
        itemPriceEo.setInstanceId(instanceId);
        itemPriceEo.setTenantId(tenantId);
        List<ItemPriceEo> itemPriceEoList = itemPriceDas.select(itemPriceEo);
        if (CollectionUtils.isNotEmpty(itemPriceEoList)) {
            for (ItemPriceEo priceEo : itemPriceEoList) {
                ItemPriceReqDto itemPriceReqDto = new ItemPriceReqDto();
                DtoHelper.eo2Dto(priceEo, itemPriceReqDto);
                itemPriceReqDtoList.add(itemPriceReqDto);
            }
        }

        return itemPriceReqDtoList;
    }

    /**
     * Called once per item with a null skuId for item-level medias and once per SKU with its id.
     * Results are ordered by id so the media sequence is the same each time a snapshot is built.
     */
    private List<ItemMediasReqDto> queryItemMedias(Long itemId, Long skuId, Long instanceId, Long tenantId) {
        List<ItemMediasReqDto> itemMediasReqDtoList = new ArrayList<ItemMediasReqDto>();

        ItemMediasEo itemMediasEo = new ItemMediasEo();
        itemMediasEo.setItemId(itemId);
        itemMediasEo.setOrderBy("id");
        if (skuId != null) {
            itemMediasEo.setSkuId(skuId);
        } else {
            itemMediasEo.setSqlFilters(getSqlFilter());
        }
        itemMediasEo.setInstanceId(instanceId);
        itemMediasEo.setTenantId(tenantId);
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.select(itemMediasEo);
        if (CollectionUtils.isNotEmpty(itemMediasEoList)) {
            for (ItemMediasEo mediasEo : itemMediasEoList) {
                ItemMediasReqDto itemMediasReqDto = new ItemMediasReqDto();
                DtoHelper.eo2Dto(mediasEo, itemMediasReqDto);
                itemMediasReqDtoList.add(itemMediasReqDto);
            }
        }

        return itemMediasReqDtoList;
    }

    /**
     * Keeps only the tag ids from the relation rows, in relation id order. A null skuId selects
     * item-level tags through the sku_id IS NULL filter. An empty list, not null, means no tags.
     */
    private List<Long> queryTagId(Long itemId, Long skuId, Long instanceId, Long tenantId){
        List<Long> tagIdList = new ArrayList<Long>();
        ItemTagRelationEo itemTagRelationEo = new ItemTagRelationEo();
        itemTagRelationEo.setItemId(itemId);
        itemTagRelationEo.setOrderBy("id");
        if (skuId != null) {
            itemTagRelationEo.setSkuId(skuId);
        } else {
            itemTagRelationEo.setSqlFilters(getSqlFilter());
        }
        itemTagRelationEo.setInstanceId(instanceId);
        itemTagRelationEo.setTenantId(tenantId);

        List<ItemTagRelationEo> itemTagRelationEoList = itemTagRelationDas.select(itemTagRelationEo);
        if (CollectionUtils.isNotEmpty(itemTagRelationEoList)){
            for (ItemTagRelationEo tagRelationEo : itemTagRelationEoList){
                tagIdList.add(tagRelationEo.getTagId());
            }
        }
        return tagIdList;

    }

    /**
     * Matches on item, instance and tenant and returns the single row from selectOne; the example
     * entity is replaced by that result, which the caller checks for null.
     */
    private ItemAttributesEo queryItemAttribute(Long itemId,Long instanceId, Long tenantId) {
        ItemAttributesEo itemAttributesEo = new ItemAttributesEo();
        itemAttributesEo.setItemId(itemId);
        itemAttributesEo.setInstanceId(instanceId);
        itemAttributesEo.setTenantId(tenantId);
        itemAttributesEo = itemAttributesDas.selectOne(itemAttributesEo);

        return itemAttributesEo;
    }

    private List<ItemPropRelationReqDto> queryItemProp(Long itemId, Long sellerId, Long instanceId, Long tenantId) {
        List<ItemPropRelationReqDto> itemPropRelationReqDtoList = new ArrayList<ItemPropRelationReqDto>();
        ItemPropRelationEo itemPropRelationEo = new ItemPropRelationEo();
        itemPropRelationEo.setItemId(itemId);
        itemPropRelationEo.setSellerId(sellerId);
        itemPropRelationEo.setInstanceId(instanceId);
        itemPropRelationEo.setTenantId(tenantId);
        itemPropRelationEo.setOrderBy("id");
        List<ItemPropRelationEo> itemPropRelationEoList = itemPropRelationDas.select(itemPropRelationEo);
        if (CollectionUtils.isNotEmpty(itemPropRelationEoList)) {
            for (ItemPropRelationEo propRelationEo : itemPropRelationEoList) {
                ItemPropRelationReqDto itemPropRelationReqDto = new ItemPropRelationReqDto();
                DtoHelper.eo2Dto(propRelationEo, itemPropRelationReqDto);
                itemPropRelationReqDtoList.add(itemPropRelationReqDto);
            }
        }
        return itemPropRelationReqDtoList;
    }

    /**
     * Builds a new list for each call, so each query entity gets its own filter list holding one
     * condition: sku_id IS NULL.
     */
    private List<SqlFilter> getSqlFilter() {
        List<SqlFilter> sqlFilterList = new ArrayList<SqlFilter>();
        sqlFilterList.add(SqlFilter.isNull("sku_id"));
        return sqlFilterList;
    }
}
