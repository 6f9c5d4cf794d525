/*
 * Implements the SKU service for standard items: creating, updating, deleting and querying SKU
 * rows together with the price, media, tag and bundle records attached to each SKU. The multi-SKU
 * writers validate each request, write the SKU, then reconcile its child rows, and only after the
 * whole loop add one version entry per distinct item they touched. Reads go through the DAS layer,
 * turn entities into response DTOs and enrich them with item data, main pictures, directory names
 * or organization names, some of which come from remote query APIs. Paged reads use PageHelper,
 * whose startPage binds to the next query run on the same thread.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.ListUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.util.JacksonUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemPriceEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DirectoryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemBundleReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemMediasReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemPriceReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfSkuSearchReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirShelfItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirectoryItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemPriceRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuCodeQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuExtRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.base.query.IDirectoryQueryApi;
import com.brasanor.yundt.cube.center.item.biz.base.service.IBundleItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemMediasService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemPriceService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemTagService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemVersionService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemBundleRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemMediasDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemPriceDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemTagRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.doc.ItemSkuDoc;
import com.brasanor.yundt.cube.center.item.dao.base.vo.DirShelfItemVo;
import com.brasanor.yundt.cube.center.item.dao.base.vo.ItemRelationSkuVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemMediasEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemTagRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemSkuEo;
import com.brasanor.yundt.cube.center.user.api.dto.response.BizOrganizationRespDto;
import com.brasanor.yundt.cube.center.user.api.query.IBizOrganizationQueryApi;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * 标准商品SKU 服务类
 *
 */
@Service
public class ItemSkuServiceImpl implements IItemSkuService {


    private static Logger logger = LoggerFactory.getLogger(ItemSkuServiceImpl.class);
    @Resource
    private ItemSkuDas itemSkuDas;
    @Resource
    private ItemDas itemDas;
    @Resource
    private ItemTagRelationDas itemTagRelationDas;
    @Resource
    private ItemPriceDas itemPriceDas;
    @Resource
    private ItemMediasDas  itemMediasDas;
    @Resource
    private DirItemRelationDas dirItemRelationDas;

    @Resource
    private IItemMediasService itemMediasService;
    @Resource
    private IItemPriceService itemPriceService;
    @Resource
    private IBundleItemService bundleItemService;
    @Resource
    private IItemVersionService iItemVersionService;
    @Resource
    private IItemTagService itemTagService;
    @Resource
    private IItemService itemService;
    /**
     * The bean name is resolved from the placeholder, so configuration chooses the IShelfService
     * implementation. With the property unset, the name becomes tcbj followed by ShelfService.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;

    @Resource
    private DirDas dirDas;

    @Resource
    private ShelfDas shelfDas;
    @Resource
    private ItemBundleRelationDas itemBundleRelationDas;
    @Autowired
    private IDirectoryQueryApi directoryItemQueryApi;

    @Autowired
    private IBizOrganizationQueryApi bizOrganizationQueryApi;

    /**
     * Deletes every SKU matching the example, and for each one its prices, medias and tag
     * relations keyed by that SKU id. Item ids are collected in a LinkedHashSet, so an item owning
     * several removed SKUs gets one version entry, added after all deletions. Returns the number
     * of SKUs matched. When nothing matches it returns 0 and adds no version. rollbackFor
     * Exception makes checked exceptions roll back the whole cascade as well.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Integer removeItemSku(ItemSkuEo itemSkuEo) {
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.select(itemSkuEo);
        if (CollectionUtils.isEmpty(itemSkuEoList)) {
            return 0;
        } else {
            Set<Long> itemIdList = new LinkedHashSet<>();
            for (ItemSkuEo skuEo : itemSkuEoList) {
                // The SKU row is deleted first. Because one transaction covers every step, a
                // failure in any child deletion undoes this delete too.
                itemSkuDas.delete(skuEo);
                ItemPriceEo itemPriceEo = ItemPriceEo.newInstance();
                itemPriceEo.setSkuId(skuEo.getId());
                itemPriceService.deleteItemPrice(itemPriceEo);
                ItemMediasEo itemMediasEo = ItemMediasEo.newInstance();
                itemMediasEo.setSkuId(skuEo.getId());
                itemMediasService.removeItemMedias(itemMediasEo);
                ItemTagRelationEo itemTagRelationEo = ItemTagRelationEo.newInstance();
                itemTagRelationEo.setSkuId(skuEo.getId());
                itemTagRelationDas.delete(itemTagRelationEo);
                itemIdList.add(skuEo.getItemId());
            }
            for (Long itemId : itemIdList) {
                iItemVersionService.addItemVersion(itemId);
            }
            return itemSkuEoList.size();
        }
    }
    @Transactional
    @Override
    public void modifySku(ItemSkuEo itemSkuEo) {
        itemSkuDas.updateSelective(itemSkuEo);
    }
    /**
     * Updates existing SKUs and reconciles their prices, medias and tags. Each request must carry
     * the id of a stored SKU whose item still exists. Otherwise an ItemBusinessRuntimeException
     * aborts the batch and rolls back SKUs handled earlier in the loop as well. Child rows take
     * their instance and tenant ids from the stored SKU, not from the request.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyBatchItemSku(List<ItemBundleReqDto> itemBundleReqDtos) {

        Set<Long> itemIdList = new LinkedHashSet<>();
        for (ItemBundleReqDto itemBundleReqDto : itemBundleReqDtos) {
            if (itemBundleReqDto.getId() == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg()+":规格id不能为空");
            }
            ItemSkuEo eo = itemSkuDas.selectByPrimaryKey(itemBundleReqDto.getId());
            if (eo == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST.getCode(), ItemExceptionCode.RECORD_NOT_EXIST.getMsg()+"规格不存在");
            }

            // A non-blank code must be unique within the request's tenant. More than one stored
            // match is rejected, and a single match passes only when it is the SKU being updated.
            // Example: updating SKU 10 with code X passes when X belongs to SKU 10 or to no SKU,
            // and fails when X belongs to SKU 11.
            if (StringUtils.isNotBlank(itemBundleReqDto.getCode())) {
                ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
                itemSkuEo.setCode(itemBundleReqDto.getCode());
                itemSkuEo.setTenantId(itemBundleReqDto.getTenantId());
                List<ItemSkuEo> itemSkuEos = itemSkuDas.select(itemSkuEo);
                if (CollectionUtils.isNotEmpty(itemSkuEos)) {
                    if (itemSkuEos.size() > 1) {
                        throw new ItemBusinessRuntimeException(ItemExceptionCode.SKU_CODE_EXISTS.getCode(), ItemExceptionCode.SKU_CODE_EXISTS.getMsg());
                    } else if (itemBundleReqDto.getId() == null) {
                        throw new ItemBusinessRuntimeException(ItemExceptionCode.SKU_CODE_EXISTS.getCode(), ItemExceptionCode.SKU_CODE_EXISTS.getMsg());
                    } else if (!itemSkuEos.get(0).getId().equals(itemBundleReqDto.getId())) {
                        throw new ItemBusinessRuntimeException(ItemExceptionCode.SKU_CODE_EXISTS.getCode(), ItemExceptionCode.SKU_CODE_EXISTS.getMsg());
                    }
                }
            }

            // The item id used for child rows and for the version bump is read from the stored
            // SKU, not from the request.
            Long itemId = eo.getItemId();
            if (itemId == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
            }
            if (itemDas.selectByPrimaryKey(itemId) == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST.getCode(), ItemExceptionCode.RECORD_NOT_EXIST.getMsg()+":该规格的对应的商品不存在");
            }
            itemIdList.add(itemId);
            // A fresh entity filled from the request, id included, drives the update of the SKU
            // row.
            ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
            DtoHelper.dto2Eo(itemBundleReqDto, itemSkuEo);
            itemSkuDas.updateSelective(itemSkuEo);
            // 处理多价格
            if (CollectionUtils.isNotEmpty(itemBundleReqDto.getPrices())) {
                // Prices are reconciled only when the request lists some; an empty or null list
                // leaves the stored prices as they are. Entries without an id are inserted and
                // entries with an id are updated. Their ids are gathered so the cleanup below can
                // drop stored prices the request left out. Example: stored prices 1, 2, 3 and a
                // request holding 1 plus a new price inserted as 4 end with prices 1 and 4.
                List<Long> priceIdList = new ArrayList<>();
                for (ItemPriceReqDto itemPriceReqDto : itemBundleReqDto.getPrices()) {
                    ItemPriceEo itemPriceEo = ItemPriceEo.newInstance();
                    DtoHelper.dto2Eo(itemPriceReqDto, itemPriceEo);
                    itemPriceEo.setSkuId(itemBundleReqDto.getId());
                    itemPriceEo.setItemId(itemId);
                    itemPriceEo.setInstanceId(eo.getInstanceId());
                    itemPriceEo.setTenantId(eo.getTenantId());
                    if (itemPriceReqDto.getId() == null) {
                        itemPriceDas.insert(itemPriceEo);
                    } else {
                        itemPriceDas.updateSelective(itemPriceEo);
                    }
                    // For an inserted price the id is read from the entity after insert. Any
                    // stored price whose id is not in this list counts as surplus below.
                    priceIdList.add(itemPriceEo.getId());
                }
                // 删除多余的价格
                ItemPriceEo queryPriceEo = new ItemPriceEo();
                queryPriceEo.setItemId(itemId);
                queryPriceEo.setSkuId(itemBundleReqDto.getId());
                queryPriceEo.setInstanceId(eo.getInstanceId());
                queryPriceEo.setTenantId(eo.getTenantId());
                // Loads every stored price of this SKU within the stored item, instance and
                // tenant, then deletes each one whose id is not among those just written. The
                // inner scan is linear in the number of prices in the request.
                List<ItemPriceEo> itemPriceEoList = itemPriceDas.select(queryPriceEo);
                for (ItemPriceEo priceEo : itemPriceEoList) {
                    boolean exists = false;
                    for (Long priceId : priceIdList) {
                        if (priceId.equals(priceEo.getId())) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        itemPriceDas.delete(priceEo);
                    }
                }
            }
            // 处理多图片
            if (CollectionUtils.isNotEmpty(itemBundleReqDto.getMedias())) {
                // Media follow the same rule as prices. Entries without an id are inserted,
                // entries with an id are updated, and stored media of this SKU whose ids were not
                // in the request are deleted. An empty or null media list skips all of this and
                // leaves stored media unchanged.
                List<Long> mediaIdList = new ArrayList<>();
                for (ItemMediasReqDto itemMediasReqDto : itemBundleReqDto.getMedias()) {
                    ItemMediasEo itemMediasEo = ItemMediasEo.newInstance();
                    DtoHelper.dto2Eo(itemMediasReqDto, itemMediasEo);
                    itemMediasEo.setSkuId(itemBundleReqDto.getId());
                    itemMediasEo.setItemId(itemId);
                    itemMediasEo.setInstanceId(eo.getInstanceId());
                    itemMediasEo.setTenantId(eo.getTenantId());
                    if (itemMediasReqDto.getId() == null) {
                        itemMediasDas.insert(itemMediasEo);
                    } else {
                        itemMediasDas.updateSelective(itemMediasEo);
                    }
                    mediaIdList.add(itemMediasEo.getId());
                }
                ItemMediasEo queryMediasEo = new ItemMediasEo();
                queryMediasEo.setItemId(itemId);
                queryMediasEo.setSkuId(itemBundleReqDto.getId());
                queryMediasEo.setInstanceId(eo.getInstanceId());
                queryMediasEo.setTenantId(eo.getTenantId());
                List<ItemMediasEo> itemMediasEoList = itemMediasDas.select(queryMediasEo);
                for (ItemMediasEo mediasEo : itemMediasEoList) {
                    boolean exists = false;
                    for (Long mediaId : mediaIdList) {
                        if (mediaId.equals(mediasEo.getId())) {
                            exists = true;
                            break;
                        }
                    }
                    if (!exists) {
                        itemMediasDas.delete(mediasEo);
                    }
                }
            }
            //处理多标签
            if (CollectionUtils.isNotEmpty(itemBundleReqDto.getTags())) {
                // Tags are replaced rather than merged. Existing relations are found by SKU id
                // alone and removed through the tag service. Then one relation per tag id in the
                // request is created with the stored item, instance and tenant.
                List<ItemTagRelationEo> itemTagRelationEos = new ArrayList<>();
                ItemTagRelationEo itemTagRelationEo = ItemTagRelationEo.newInstance();
                itemTagRelationEo.setSkuId(itemBundleReqDto.getId());
                List<ItemTagRelationEo> queryEos = itemTagRelationDas.select(itemTagRelationEo);
                if (CollectionUtils.isNotEmpty(queryEos)) {
                    itemTagService.removeRelation(queryEos);
                }
                for (Long tag : itemBundleReqDto.getTags()) {
                    ItemTagRelationEo itemTagEo = ItemTagRelationEo.newInstance();
                    itemTagEo.setTagId(tag);
                    itemTagEo.setItemId(itemId);
                    itemTagEo.setSkuId(itemBundleReqDto.getId());
                    itemTagEo.setInstanceId(eo.getInstanceId());
                    itemTagEo.setTenantId(eo.getTenantId());
                    itemTagRelationEos.add(itemTagEo);
                }
                itemTagService.relateToItem(itemTagRelationEos);
            }

        }
        // Runs once per distinct item after every SKU in the batch has been written. An item
        // touched by three SKUs therefore gets a single version entry.
        for (Long itemId : itemIdList) {
            iItemVersionService.addItemVersion(itemId);
        }
    }

    /**
     * 更新SKU状态和库存，并同步上架记录的零售价
     *
     * @param itemSkuReqDtos
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void modifyItemSkuDetail(List<ItemSkuReqDto> itemSkuReqDtos,Long shopId,Long itemId) {
        // The item is read once for its business type, which every shelf lookup below uses. itemId
        // is expected to name an existing item.
        ItemEo itemEo=itemDas.selectByPrimaryKey(itemId);
        for(ItemSkuReqDto itemSkuReqDto:itemSkuReqDtos){
            // Only status, shelf amount and safety stock are set on the update entity, so no other
            // SKU column is part of this write.
            ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
            itemSkuEo.setId(itemSkuReqDto.getId());
            itemSkuEo.setStatus(itemSkuReqDto.getStatus());
            itemSkuEo.setShelfAmount(itemSkuReqDto.getShelfAmount());
            itemSkuEo.setSafetyStock(itemSkuReqDto.getSafetyStock());
            itemSkuDas.updateSelective(itemSkuEo);

            // The shelf record is found by shop, item, SKU and business type. A SKU without one is
            // logged and skipped: its status and stock are still updated, but no retail price is
            // written for it.
            ShelfReqDto shelfReqDto=new ShelfReqDto();
            shelfReqDto.setItemId(itemId);
            shelfReqDto.setShopId(shopId);
            shelfReqDto.setSkuId(itemSkuReqDto.getId());
            shelfReqDto.setBusType(itemEo.getBusType());
            ItemShelfRespDto itemShelfRespDto=shelfService.queryItemShelf(shelfReqDto);
            if(itemShelfRespDto==null){
                logger.info("上架信息为空");
                continue;
            }
            // The shelf response is copied property by property onto a new entity. Only the price
            // is then replaced, using the request's sale price.
            ShelfEo shelfEo=new ShelfEo();
            BeanUtils.copyProperties(itemShelfRespDto, shelfEo);
            shelfEo.setPrice(itemSkuReqDto.getSalePrice());
            logger.info("修改商品的零售价:{}",JacksonUtil.toJson(shelfEo));
            shelfDas.updateSelective(shelfEo);
            // The request passed to refreshES carries shop, item, SKU and business type with its
            // price cleared.
            shelfReqDto.setPrice(null);
            itemService.refreshES(shelfReqDto);

        }

    }



    /**
     * Inserts the entity and returns the id that the insert leaves on it. A null argument is
     * rejected with an exception before the DAS is reached.
     */
    @Transactional
    @Override
    public Long saveSku(ItemSkuEo itemSkuEo) {
        if (itemSkuEo == null) {
            throw new ItemBusinessRuntimeException("新增对象不能为空");
        }
        itemSkuDas.insert(itemSkuEo);
        return itemSkuEo.getId();
    }

    /**
     * Returns null, not an empty list, when the example is null. Otherwise it returns every SKU
     * matching the example.
     */
    @Transactional
    @Override
    public List<ItemSkuEo> queryItemSku(ItemSkuEo itemSkuEo) {
        if (itemSkuEo != null) {
            return itemSkuDas.select(itemSkuEo);
        }
        return null;
    }

    /**
     * 根据SKU编码精确匹配SKU信息
     * @param skuCode
     * @return
     */
    @Override
    public ItemSkuEo getBySkuCode(String skuCode) {
        // Only the code is set, so the match is not limited to one tenant. selectOne is expected
        // to find at most one SKU for that code.
        ItemSkuEo select = ItemSkuEo.newInstance();
        select.setCode(skuCode);
        return itemSkuDas.selectOne(select);
    }

    /**
     * The list goes to the DAS as given, with no empty or null check here.
     */
    @Override
    public List<ItemSkuEo> queryByItemIds(List<Long> itemIds) {
        return itemSkuDas.selectByItemIds(itemIds);
    }

    /**
     * Creates SKUs with their prices, medias and tags. The list must not be empty, and each
     * request needs instanceId, tenantId and itemId, or the whole batch rolls back. Child rows use
     * the id the SKU receives on insert, plus the request's instance and tenant ids. Each distinct
     * item gets one version entry after the loop.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public void addBatchItemSku(List<ItemBundleReqDto> itemBundleReqDtos) {
        if (CollectionUtils.isEmpty(itemBundleReqDtos)) {
            throw new ItemBusinessRuntimeException("新增对象不能为空");
        }
        Set<Long> itemIdList = new LinkedHashSet<>();
        for (ItemBundleReqDto itemBundleReqDto : itemBundleReqDtos) {
            if (itemBundleReqDto.getInstanceId() == null || itemBundleReqDto.getTenantId() == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg()+":instanceId或tenantId不能为空");
            }
            // A code already held by a SKU in the tenant is rejected when the request has no id or
            // a different id. A request whose id equals the single match passes this check and
            // reaches the insert below.
            if (StringUtils.isNotBlank(itemBundleReqDto.getCode())) {
                ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
                itemSkuEo.setCode(itemBundleReqDto.getCode());
                itemSkuEo.setTenantId(itemBundleReqDto.getTenantId());
                List<ItemSkuEo> itemSkuEos = itemSkuDas.select(itemSkuEo);
                if (CollectionUtils.isNotEmpty(itemSkuEos)) {
                    if (itemSkuEos.size() > 1) {
                        throw new ItemBusinessRuntimeException(ItemExceptionCode.SKU_CODE_EXISTS.getCode(), ItemExceptionCode.SKU_CODE_EXISTS.getMsg());
                    } else if (itemBundleReqDto.getId() == null) {
                        throw new ItemBusinessRuntimeException(ItemExceptionCode.SKU_CODE_EXISTS.getCode(), ItemExceptionCode.SKU_CODE_EXISTS.getMsg());
                    } else if (!itemSkuEos.get(0).getId().equals(itemBundleReqDto.getId())) {
                        throw new ItemBusinessRuntimeException(ItemExceptionCode.SKU_CODE_EXISTS.getCode(), ItemExceptionCode.SKU_CODE_EXISTS.getMsg());
                    }
                }
            }
            // The item id is checked only for presence. Unlike modifyBatchItemSku, this method
            // does not look up whether the item exists.
            Long itemId = itemBundleReqDto.getItemId();
            if (itemId == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg()+":itemId不能为空");
            }
            ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
            DtoHelper.dto2Eo(itemBundleReqDto, itemSkuEo);

            // The insert must come before the child loops, because each price, media and tag is
            // linked to the id that itemSkuEo holds after it.
            itemSkuDas.insert(itemSkuEo);
            itemIdList.add(itemId);
            // 处理多价格
            if (CollectionUtils.isNotEmpty(itemBundleReqDto.getPrices())) {
                List<ItemPriceEo> itemPriceEoList = new ArrayList<>();
                for (ItemPriceReqDto itemPriceReqDto : itemBundleReqDto.getPrices()) {
                    ItemPriceEo itemPriceEo = ItemPriceEo.newInstance();
                    DtoHelper.dto2Eo(itemPriceReqDto, itemPriceEo);
                    itemPriceEo.setSkuId(itemSkuEo.getId());
                    itemPriceEo.setItemId(itemId);
                    itemPriceEo.setInstanceId(itemBundleReqDto.getInstanceId());
                    itemPriceEo.setTenantId(itemBundleReqDto.getTenantId());
                    itemPriceEoList.add(itemPriceEo);
                }
                // Prices go to the price service as one batch per SKU, and only when the request
                // lists any.
                itemPriceService.addBatchItemPrice(itemPriceEoList);
            }
            // 处理多图片
            if (CollectionUtils.isNotEmpty(itemBundleReqDto.getMedias())) {
                List<ItemMediasEo> itemMediasEos = new ArrayList<>();
                for (ItemMediasReqDto itemMediasReqDto : itemBundleReqDto.getMedias()) {
                    ItemMediasEo itemMediasEo = ItemMediasEo.newInstance();
                    DtoHelper.dto2Eo(itemMediasReqDto, itemMediasEo);
                    itemMediasEo.setSkuId(itemSkuEo.getId());
                    itemMediasEo.setItemId(itemId);
                    itemMediasEo.setInstanceId(itemBundleReqDto.getInstanceId());
                    itemMediasEo.setTenantId(itemBundleReqDto.getTenantId());
                    itemMediasEos.add(itemMediasEo);
                }
                itemMediasService.addBatchItemMedias(itemMediasEos);
            }
            //处理多标签
            if (CollectionUtils.isNotEmpty(itemBundleReqDto.getTags())) {
                List<ItemTagRelationEo> itemTagRelationEos = new ArrayList<>();
                for (Long tag : itemBundleReqDto.getTags()) {
                    ItemTagRelationEo itemTagEo = ItemTagRelationEo.newInstance();
                    itemTagEo.setTagId(tag);
                    itemTagEo.setItemId(itemId);
                    itemTagEo.setSkuId(itemSkuEo.getId());
                    itemTagEo.setInstanceId(itemBundleReqDto.getInstanceId());
                    itemTagEo.setTenantId(itemBundleReqDto.getTenantId());
                    itemTagRelationEos.add(itemTagEo);
                }
                itemTagService.relateToItem(itemTagRelationEos);
            }

        }
        for (Long itemId : itemIdList) {
            iItemVersionService.addItemVersion(itemId);
        }
    }

    /**
     * Unlike the example-based overload, this deletes only the SKU rows. Prices, medias, tag
     * relations and item versions are left as they are. An empty or null id list returns without
     * touching the database.
     */
    @Override
    public void removeItemSku(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }

        // 删除sku
        itemSkuDas.deleteBatchItemSku(ids);
    }

    @Override
    public List<ItemSkuEo> queryItemSkuByIds(List<Long> skuIds) {
        // The ids go to the DAS as given, with no empty or null check here.
        return itemSkuDas.selectItemSkuByIds(skuIds);
    }

    /**
     * [ 1 ]查询sku
     * [ 2 ]根据itemId查询商品
     *
     * @param codes
     * @return
     */
    @Override
    public ItemSkuCodeQueryRespDto querySkuByCode(List<String> codes) {

        // Returns an empty DTO when no codes are given. Otherwise the SKU list is always set,
        // possibly empty. The item list is set only when the matching SKUs yield item ids.
        ItemSkuCodeQueryRespDto dto = new ItemSkuCodeQueryRespDto();

        if (CollectionUtils.isEmpty(codes)) {
            return dto;
        }

        // Duplicates are dropped before the codes are joined into one comma-separated IN value.
        // For example, codes A, B, A become a filter on two codes, in HashSet order.
        Set<String> codeSet = new HashSet<>(codes);

        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();

        List<SqlFilter> sqlFilters = new ArrayList<>();

        sqlFilters.add(SqlFilter.in("code", StringUtils.join(codeSet, ",")));

        itemSkuEo.setSqlFilters(sqlFilters);

        List<ItemSkuEo> itemSkuEos = itemSkuDas.select(itemSkuEo);

        List<ItemSkuRespDto> skuRepDtos = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(itemSkuEos)) {
            //sku
            DtoHelper.eoList2DtoList(itemSkuEos, skuRepDtos, ItemSkuRespDto.class);
        }

        dto.setItemSkuRespDtos(skuRepDtos);

        //item
        List<Long> itemIds = itemSkuEos.stream().map(StdItemSkuEo::getItemId).collect(Collectors.toList());
        // Item ids are deduplicated, so each item is loaded once even when several returned SKUs
        // belong to it.
        if (CollectionUtils.isNotEmpty(itemIds)) {
            Set<Long> itemIdSet = new HashSet<>(itemIds);
            List<Long> itemIdList = new ArrayList<>(itemIdSet);
            List<ItemEo> itemEos = itemDas.selectByIds(itemIdList);
            List<ItemRespDto> itemRespDtos = Lists.newArrayList();
            if (CollectionUtils.isNotEmpty(itemEos)) {
                DtoHelper.eoList2DtoList(itemEos, itemRespDtos, ItemRespDto.class);
            }
            dto.setItemRespDtos(itemRespDtos);
        }
        return dto;
    }

    /**
     * Builds one ItemSkuDoc per SKU of the item and attaches that SKU's medias, prices and bundle
     * relations, each filtered by both item id and SKU id. Every SKU costs three more queries, so
     * the cost grows linearly with the number of SKUs.
     */
    @Override
    public List<ItemSkuDoc> queryItemSku(Long itemId) {
        List<ItemSkuDoc> itemSkuDtos = new ArrayList<ItemSkuDoc>();
        ItemSkuEo itemSkuEo = ItemSkuEo.newInstance();
        itemSkuEo.setItemId(itemId);
        List<ItemSkuEo> itemSkuEos = itemSkuDas.select(itemSkuEo);
        CubeBeanUtils.copyCollection(itemSkuDtos, itemSkuEos, ItemSkuDoc.class);
        for (ItemSkuDoc itemSkuDto : itemSkuDtos) {
            ItemMediasEo mediasEo = ItemMediasEo.newInstance();
            mediasEo.setItemId(itemId);
            mediasEo.setSkuId(itemSkuDto.getId());
            List<ItemMediasEo> itemMediasEos = itemMediasService.queryItemMedias(mediasEo);
            itemSkuDto.setItemMediasEos(itemMediasEos);
            ItemPriceEo priceEo = ItemPriceEo.newInstance();
            priceEo.setItemId(itemId);
            priceEo.setSkuId(itemSkuDto.getId());
            List<ItemPriceEo> itemPriceEos = itemPriceService.queryItemPrice(priceEo);
            itemSkuDto.setItemMediasEos(itemMediasEos);
            itemSkuDto.setItemPriceEos(itemPriceEos);
            ItemBundleRelationEo bundleItemEo = ItemBundleRelationEo.newInstance();
            bundleItemEo.setItemId(itemId);
            bundleItemEo.setSkuId(itemSkuDto.getId());
            List<ItemBundleRelationEo> bundleItemEos = bundleItemService.queryByList(bundleItemEo);
            itemSkuDto.setBundleItemEos(bundleItemEos);
        }
        return itemSkuDtos;
    }

    /**
     * Fails with BizException when the SKU does not exist. The update entity carries only the id
     * and the flag.
     */
    @Override
    public void updateAvailableOffline(Long skuId, Integer ifAvailableOffline) {
        ItemSkuEo itemSkuEo = itemSkuDas.selectByPrimaryKey(skuId);
        if (null == itemSkuEo) {
            throw new BizException("找不到对应商品sku信息");
        }

        ItemSkuEo itemSkuEoUpdate = new ItemSkuEo();
        itemSkuEoUpdate.setId(skuId);
        itemSkuEoUpdate.setIfAvailableOffline(ifAvailableOffline);
        itemSkuDas.updateSelective(itemSkuEoUpdate);
    }

    /**
     * The request's properties become the example for selectOne, so every field set on the request
     * narrows the match. A missing SKU, or a SKU whose item is gone, raises BizException. The
     * result holds only ids, codes and the bar code.
     */
    @Override
    public ItemSkuDetailRespDto getSkuDetail(ItemSkuReqDto itemSkuReqDto) {
        ItemSkuEo selectEo = ItemSkuEo.newInstance();
        BeanUtils.copyProperties(itemSkuReqDto, selectEo);
        ItemSkuEo skuEo = itemSkuDas.selectOne(selectEo);
        if (null == skuEo) {
            throw new BizException("找不到对应商品sku信息");
        }

        ItemEo itemEo = itemDas.selectByPrimaryKey(skuEo.getItemId());
        if (null == itemEo) {
            throw new BizException("找不到sku对应的商品信息");
        }

        ItemSkuDetailRespDto itemSkuDetailRespDto = new ItemSkuDetailRespDto();
        itemSkuDetailRespDto.setSkuId(skuEo.getId());
        itemSkuDetailRespDto.setItemId(skuEo.getItemId());
        itemSkuDetailRespDto.setItemCode(itemEo.getCode());
        itemSkuDetailRespDto.setSkuCode(skuEo.getCode());
        itemSkuDetailRespDto.setBarCode(skuEo.getBarCode());
        return itemSkuDetailRespDto;
    }

    /**
     * Returns null when the SKU does not exist; otherwise it returns the stored cost price, which
     * may itself be null.
     */
    @Override
    public BigDecimal getSkuCostPrice(Long skuId) {
        ItemSkuEo skuEo = itemSkuDas.selectByPrimaryKey(skuId);
        if (null == skuEo) {
            return null;
        }
        return skuEo.getCostPrice();
    }

    /**
     * Loads SKUs whose code is in the list, asking for page 1 with a page size equal to the number
     * of codes. Returns null, not an empty list, when nothing matches. The list must not be null,
     * because its size is read.
     */
    @Override
    public List<ItemSkuRespDto> queryBySkuCode(List<String> skuCodes) {
        ItemSkuEo selectEo = ItemSkuEo.newInstance();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("code", skuCodes));
        selectEo.setSqlFilters(sqlFilterList);
        List<ItemSkuEo> list = itemSkuDas.select(selectEo, 1, skuCodes.size());
        if (CollectionUtils.isNotEmpty(list)) {
            List<ItemSkuRespDto> dtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(list, dtos, ItemSkuRespDto.class);
            return dtos;
        }
        return null;
    }

    /**
     * Finds SKUs by cargo_code and enriches each with the owning item's brand, code, name, type
     * and subtype, plus that item's first image path. The page size equals the number of cargo
     * codes. Returns null when nothing matches.
     */
    @Override
    public List<ItemSkuExtRespDto> queryByCargoCode(List<String> cargoCodes) {
        ItemSkuEo selectEo = ItemSkuEo.newInstance();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("cargo_code", cargoCodes));
        selectEo.setSqlFilters(sqlFilterList);
        List<ItemSkuEo> list = itemSkuDas.select(selectEo, 1, cargoCodes.size());
        if (CollectionUtils.isNotEmpty(list)) {
            List<ItemSkuExtRespDto> dtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(list, dtos, ItemSkuExtRespDto.class);
            List<Long> itemIds = list.stream().map(e -> e.getItemId()).collect(Collectors.toList());
            // Items and their image paths are each fetched with one query for all returned SKUs,
            // then joined by item id in the loop.
            Map<Long, ItemEo> itemEoMap = getItemMapByItemIds(itemIds);
            Map<Long, List<String>> itemImgPathsMap = getItemImgPathsMapByItemIds(Lists.newArrayList(itemIds));
            for (ItemSkuExtRespDto skuExtRespDto : dtos) {
                ItemEo itemEo = itemEoMap.get(skuExtRespDto.getItemId());
                skuExtRespDto.setBrandId(itemEo.getBrandId());
                // skuId and skuCode mirror the DTO's own id and code, which the entity-to-DTO copy
                // filled in.
                skuExtRespDto.setSkuId(skuExtRespDto.getId());
                skuExtRespDto.setSkuCode(skuExtRespDto.getCode());
                skuExtRespDto.setItemCode(itemEo.getCode());
                skuExtRespDto.setItemName(itemEo.getName());
                skuExtRespDto.setItemType(itemEo.getType());
                skuExtRespDto.setSubType(itemEo.getSubType());
                // Image paths are grouped per item in the order the media query returns them. The
                // first one becomes the picture, and a SKU whose item has no media keeps a null
                // imgPath.
                List<String> imgPathsList = itemImgPathsMap.get(skuExtRespDto.getItemId());
                if (CollectionUtils.isNotEmpty(imgPathsList)) {
                    skuExtRespDto.setImgPath(imgPathsList.get(0));
                }
            }
            return dtos;
        }
        return null;
    }

    /**
     * Indexes items by id for lookups. An empty or null id list returns an empty map without a
     * query. Repeated ids in the input give one map entry per item.
     */
    private Map<Long, ItemEo> getItemMapByItemIds(List<Long> itemIds) {
        Map<Long, ItemEo> itemMap = Maps.newHashMap();
        if (CollectionUtils.isEmpty(itemIds)) {
            return itemMap;
        }
        List<ItemEo> itemEoList = itemDas.selectByIds(itemIds);
        for (ItemEo e : itemEoList) {
            itemMap.put(e.getId(), e);
        }
        return itemMap;
    }

    /**
     * Does the same enrichment as queryByCargoCode, keyed by SKU id. It also adds the item's
     * directory id, directory name and organization id. Returns null when nothing matches.
     */
    @Override
    public List<ItemSkuExtRespDto> querySkuExtBySkuId(List<Long> skuIds) {
        ItemSkuEo selectEo = ItemSkuEo.newInstance();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("id", skuIds));
        selectEo.setSqlFilters(sqlFilterList);
        List<ItemSkuEo> list = itemSkuDas.select(selectEo, 1, skuIds.size());
        if (CollectionUtils.isNotEmpty(list)) {
            List<ItemSkuExtRespDto> dtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(list, dtos, ItemSkuExtRespDto.class);

            // 补充商品的信息
            List<Long> itemIds = list.stream().map(e -> e.getItemId()).collect(Collectors.toList());
            Map<Long, ItemEo> itemEoMap = getItemMapByItemIds(itemIds);
            Map<Long, List<String>> itemImgPathsMap = getItemImgPathsMapByItemIds(Lists.newArrayList(itemIds));
            for (ItemSkuExtRespDto skuExtRespDto : dtos) {
                ItemEo itemEo = itemEoMap.get(skuExtRespDto.getItemId());
                skuExtRespDto.setBrandId(itemEo.getBrandId());
                skuExtRespDto.setSkuId(skuExtRespDto.getId());
                skuExtRespDto.setSkuCode(skuExtRespDto.getCode());
                skuExtRespDto.setItemCode(itemEo.getCode());
                skuExtRespDto.setItemName(itemEo.getName());
                skuExtRespDto.setItemType(itemEo.getType());
                skuExtRespDto.setSubType(itemEo.getSubType());
                skuExtRespDto.setItemType(itemEo.getType());
                skuExtRespDto.setDirId(itemEo.getDirId());
                skuExtRespDto.setDirName(itemEo.getDirName());
                skuExtRespDto.setOrganizationId(itemEo.getOrganizationId());
                List<String> imgPathsList = itemImgPathsMap.get(skuExtRespDto.getItemId());
                if (CollectionUtils.isNotEmpty(imgPathsList)) {
                    skuExtRespDto.setImgPath(imgPathsList.get(0));
                }
            }

            return dtos;
        }
        return null;
    }

    /**
     * Groups the path1 value of every media row of the given items under its item id, keeping
     * query order. Example: rows (item 5, a), (item 5, b), (item 7, c) give 5 -> [a, b] and 7 ->
     * [c]. Items without media are absent from the map, so get returns null for them.
     */
    private Map<Long, List<String>> getItemImgPathsMapByItemIds(List<Long> itemIds) {
        List<ItemMediasEo> itemMediasEoList = itemMediasDas.selectByItemIds(itemIds);
        Map<Long, List<String>> imgPathsMap = Maps.newHashMap();
        for (ItemMediasEo itemMediasEo : itemMediasEoList) {
            List<String > imgPathsList = imgPathsMap.get(itemMediasEo.getItemId());
            imgPathsList = CollectionUtils.isEmpty(imgPathsList) ? Lists.newArrayList() : imgPathsList;
            imgPathsList.add(itemMediasEo.getPath1());
            imgPathsMap.put(itemMediasEo.getItemId(), imgPathsList);
        }
        return imgPathsMap;
    }

    /**
     * Looks up SKUs by id with an extra filter of dr equal to 0, and returns plain SKU DTOs.
     * Returns null when nothing matches.
     */
    @Override
    public List<ItemSkuRespDto> queryBySkuId(List<Long> skuIds) {
        ItemSkuEo selectEo = ItemSkuEo.newInstance();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        sqlFilterList.add(SqlFilter.in("id", skuIds));
        sqlFilterList.add(SqlFilter.eq("dr", 0));
        selectEo.setSqlFilters(sqlFilterList);
        List<ItemSkuEo> list = itemSkuDas.select(selectEo, 1, skuIds.size());
        if (!CollectionUtils.isEmpty(list)) {
            List<ItemSkuRespDto> dtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(list, dtos, ItemSkuRespDto.class);
            return dtos;
        }
        return null;
    }

    /**
     * The ids are copied into a new list before the DAS call. Returns null when no SKU matches.
     */
    @Override
    public List<ItemSkuRespDto> queryByItemIdList(List<Long> itemIds) {
        List<ItemSkuEo> list = itemSkuDas.selectByItemIds(Lists.newArrayList(itemIds));
        if (!CollectionUtils.isEmpty(list)) {
            List<ItemSkuRespDto> dtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(list, dtos, ItemSkuRespDto.class);
            return dtos;
        }
        return null;
    }

    /**
     * PageHelper.startPage with count enabled pages the next query, queryItemRelationSku. The
     * PageInfo is built from that result, so it carries the total and page data. The list inside
     * it is later swapped for the enriched DTOs of the same rows.
     */
    @Override
    public PageInfo<ItemRelationSkuRespDto> queryItemRelationSku(ItemRelationSkuReqDto itemRelationSkuReqDto, Integer pageNum, Integer pageSize) {
        PageHelper.startPage(pageNum,pageSize,true);
        ItemRelationSkuVo itemRelationSkuVo = new ItemRelationSkuVo();
        itemRelationSkuVo.setDirId(itemRelationSkuReqDto.getDirId());
        itemRelationSkuVo.setItemCode(itemRelationSkuReqDto.getItemCode());
        itemRelationSkuVo.setItemName(itemRelationSkuReqDto.getItemName());
        List<ItemRelationSkuVo> itemRelationSkuVos =  itemSkuDas.queryItemRelationSku(itemRelationSkuVo);
        PageInfo<ItemRelationSkuRespDto> pageInfo = new PageInfo(itemRelationSkuVos);
        List<ItemRelationSkuRespDto> itemRelationSkuRespDtos =new ArrayList<>();
        CubeBeanUtils.copyCollection(itemRelationSkuRespDtos,itemRelationSkuVos, ItemRelationSkuRespDto.class);

        // 查价格
        String skuIdArr = itemRelationSkuRespDtos.stream().map(dto -> String.valueOf(dto.getSkuId())).collect(Collectors.joining(","));
        ItemPriceEo itemPriceEo = ItemPriceEo.newInstance();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        // SKU ids of the page are joined and split back into strings for the IN filter on skuId.
        // An empty page adds no skuId filter to the price query.
        if(StringUtils.isNotEmpty(skuIdArr)){
            sqlFilterList.add(SqlFilter.in("skuId", skuIdArr.split(",")));
        }
        itemPriceEo.setSqlFilters(sqlFilterList);
        List<ItemPriceEo> itemPriceEos = itemPriceDas.select(itemPriceEo);
        // Prices are indexed by itemId_skuId_priceType; for example, item 3, SKU 41 and price type
        // T give the key 3_41_T. Collectors.toMap throws IllegalStateException when two prices
        // share such a key.
        Map<String, ItemPriceEo> map = itemPriceEos.stream().collect(
                Collectors.toMap(
                        eo -> eo.getItemId() + "_" + eo.getSkuId() + "_" + eo.getPriceType(),
                        n -> n
                )
        );
        itemRelationSkuRespDtos.forEach(n -> {
            // The key appends ItemPriceEnum.PRICE through string concatenation, so it matches only
            // when the enum's string form equals the stored price type. A SKU without a match
            // keeps its unit price unset.
            ItemPriceEo priceEo = map.get(n.getItemId() + "_" + n.getSkuId() + "_" + ItemPriceEnum.PRICE);
            if(null != priceEo){
                n.setUnitPrice(priceEo.getPrice());
            }
            // 额外加零售价
            ItemPriceEo salePriceEo = map.get(n.getItemId() + "_" + n.getSkuId() + "_" + ItemPriceEnum.RETAIL_PRICE);
            if(null != salePriceEo){
                n.setRetailPrice(salePriceEo.getPrice());
            }

            // The directory name is fetched remotely once per row with a non-null, non-zero
            // directory id. A page of n such rows therefore makes n calls.
            if(n.getDirId()!=null&&n.getDirId()!=0){
                DirectoryItemRespDto directoryItemRespDto=RestResponseHelper.extractData(directoryItemQueryApi.queryDirById(n.getDirId()));
                if(directoryItemRespDto!=null){
                    n.setDirName(directoryItemRespDto.getName());
                }
            }
        });
        pageInfo.setList(itemRelationSkuRespDtos);
        return pageInfo;
    }

    /**
     * Lists on-shelf entries for items in the directory and all its descendants, optionally
     * filtered by a substring of the item name. Returns an empty list when the directory does not
     * exist, when no item matches, or when no matching item has an on-shelf record.
     */
    @Override
    public List<DirShelfItemRespDto> queryByDirId(Long dirId, String name) {
        List<DirShelfItemRespDto> list = Lists.newArrayList();
        DirEo dirEo=dirDas.selectByPrimaryKey(dirId);
        if(null == dirEo){
            return list;
        }else{
            // All directories are loaded so that getDirId can walk the tree in memory. dirIds
            // starts with the requested directory itself.
            List<DirEo> dirEoList=dirDas.selectAll();
            List<Long> dirIds=Lists.newArrayList();
            dirIds.add(dirId);
            getDirId(dirId,dirEoList,dirIds);

            ItemEo itemEo=new ItemEo();
            List<SqlFilter> sqlFilterList=Lists.newArrayList();
            if(StringUtils.isNotBlank(name)){
                // The name is wrapped in % on both sides, so it matches anywhere in the item name.
                sqlFilterList.add(SqlFilter.like("name","%"+name+"%"));
            }
            sqlFilterList.add(SqlFilter.in("dir_id",dirIds));
            itemEo.setSqlFilters(sqlFilterList);
            List<ItemEo> itemEoList=itemDas.select(itemEo);
            if(CollectionUtils.isEmpty(itemEoList)){
                return list;
            }
            List<Long> itemIds = itemEoList.stream().map(ItemEo::getId).collect(Collectors.toList());
            ShelfEo shelfEo=new ShelfEo();
            shelfEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
            shelfEo.setSqlFilters(Collections.singletonList(SqlFilter.in("item_id",itemIds)));
            List<ShelfEo> shelfEoList=shelfDas.select(shelfEo);
            if(CollectionUtils.isEmpty(shelfEoList)){
                return list;
            }

            Map<Long, ItemEo> itemEoMap = itemEoList.stream().collect(Collectors.toMap(ItemEo::getId, entity -> entity));
            Map<Long, String> mainPicByItemIdsMap = itemMediasService.getMainPicByItemIds(itemIds);
            // One DTO is produced per shelf record, not per item, so an item shelved in two shops
            // or for two SKUs appears twice. Item properties are copied first and the shelf's
            // shop, SKU and item ids are set after, so the shelf values are the ones kept.
            for (ShelfEo eo : shelfEoList) {
                DirShelfItemRespDto shelfItemRespDto=new DirShelfItemRespDto();
                ItemEo shelfItemEo  = itemEoMap.get(eo.getItemId());
                BeanUtils.copyProperties(shelfItemEo,shelfItemRespDto);
                shelfItemRespDto.setShopId(eo.getShopId());
                shelfItemRespDto.setSkuId(eo.getSkuId());
                shelfItemRespDto.setItemId(eo.getItemId());
                shelfItemRespDto.setMainPic(mainPicByItemIdsMap.get(eo.getItemId()));
                list.add(shelfItemRespDto);
            }
        }
        return list;
    }

    /**
     * Paged variant in which PageHelper pages itemDas.querySkuByDirId over the directory and its
     * descendants. For an unknown directory or an empty page, the result is a blank PageInfo with
     * none of the paging numbers copied.
     */
    @Override
    public PageInfo<DirShelfItemRespDto> querySkuPageByDirId(ItemShelfSkuSearchReqDto itemShelfSkuSearchReqDto) {
        PageInfo<DirShelfItemRespDto> pageInfo=new PageInfo<>();
        DirEo dirEo=dirDas.selectByPrimaryKey(itemShelfSkuSearchReqDto.getDirId());
        if(null == dirEo){
            return pageInfo;
        }else{
            List<DirEo> dirEoList=dirDas.selectAll();
            List<Long> dirIds=Lists.newArrayList();
            dirIds.add(itemShelfSkuSearchReqDto.getDirId());
            getDirId(itemShelfSkuSearchReqDto.getDirId(),dirEoList,dirIds);
            // startPage comes after selectAll and right before querySkuByDirId, so the paging
            // applies to the SKU query and not to the directory load.
            PageHelper.startPage(itemShelfSkuSearchReqDto.getPageNum(),itemShelfSkuSearchReqDto.getPageSize());
            PageInfo<DirShelfItemVo> select=new PageInfo<>(itemDas.querySkuByDirId(itemShelfSkuSearchReqDto.getName(),dirIds));
            if(CollectionUtils.isNotEmpty(select.getList())){
                // Copies the total and page numbers from the VO page but skips list, which is
                // rebuilt below as response DTOs carrying main pictures.
                BeanUtils.copyProperties(select,pageInfo,new String[]{"list"});
                List<DirShelfItemRespDto> list=Lists.newArrayList();

                List<Long> itemIds = select.getList().stream().map(DirShelfItemVo::getItemId).collect(Collectors.toList());
                Map<Long, String> mainPicByItemIdsMap = itemMediasService.getMainPicByItemIds(itemIds);
                for(DirShelfItemVo dirShelfItemVo:select.getList()){
                    DirShelfItemRespDto dirShelfItemRespDto=new DirShelfItemRespDto();
                    BeanUtils.copyProperties(dirShelfItemVo,dirShelfItemRespDto);
                    dirShelfItemRespDto.setMainPic(mainPicByItemIdsMap.get(dirShelfItemVo.getItemId()));
                    list.add(dirShelfItemRespDto);
                }
                pageInfo.setList(list);
            }
        }
        return pageInfo;
    }

    /**
     * Copies the request onto a StdItemSkuEo and updates by item id and SKU id. Any exception from
     * the copy or the update becomes a BizException with a fixed message, and the original cause
     * is dropped. On success the method returns SUCCESS.
     */
    @Override
    public String updateCostPrice(ItemSkuReqDto itemSkuReqDto) {
        try {
            StdItemSkuEo stdItemSkuEo = new StdItemSkuEo();
            CubeBeanUtils.copyProperties(stdItemSkuEo, itemSkuReqDto);
            itemSkuDas.updateByItemIdAndSkuId(stdItemSkuEo);
        }catch (Exception e){
            throw new BizException("通过itemId更新失败");
        }
        return "SUCCESS";
    }

    /**
     * Moves every shop-type directory relation of the item in that shop to dirId, with one update
     * per relation. With no such relation, nothing changes.
     */
    @Override
    public void modifyDirItemRelation(Long shopId, Long dirId, Long itemId) {
        DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
        dirItemRelationEo.setItemId(itemId);
        dirItemRelationEo.setShopId(shopId);
        dirItemRelationEo.setDirType("shop");
        List<DirItemRelationEo> relations = dirItemRelationDas.select(dirItemRelationEo);
        for(DirItemRelationEo itemRelationEo : relations){
            itemRelationEo.setDirId(dirId);
            dirItemRelationDas.updateSelective(itemRelationEo);
        }
    }

    /**
     * Depth-first walk that appends all descendants of dirId to dirIds. Each matched child is
     * removed from dirEoList, so later levels scan fewer entries and no directory is added twice.
     * Example: 1 is the parent of 2 and 3, and 2 is the parent of 4; starting from [1], the list
     * becomes [1, 2, 3, 4].
     */
    private void getDirId(Long dirId,List<DirEo> dirEoList,List<Long> dirIds){
        List<Long> childIds=Lists.newArrayList();
        for(Iterator<DirEo> iterator=dirEoList.iterator();iterator.hasNext();){
            DirEo eo= iterator.next();
            if(eo.getParentId().equals(dirId)){
                childIds.add(eo.getId());
                iterator.remove();
            }
        }
        if(CollectionUtils.isNotEmpty(childIds)){
            dirIds.addAll(childIds);
            for(Long childrenId : childIds){
                getDirId(childrenId,dirEoList,dirIds);
            }
        }
    }

    /**
     * An empty result returns Collections.EMPTY_LIST, which is immutable, so callers must not add
     * to it. Otherwise each SKU entity is copied into a new DTO.
     */
    @Override
    public List<ItemSkuRespDto> queryItemSkuList(List<Long> skuIds) {
        List<ItemSkuEo> skuEoList = itemSkuDas.selectItemSkuByIds(skuIds);
        if (CollectionUtils.isEmpty(skuEoList)) {
            return Collections.EMPTY_LIST;
        }
        List<ItemSkuRespDto> list = Lists.newArrayList();
        CubeBeanUtils.copyCollection(list,skuEoList,ItemSkuRespDto.class);
        return list;
    }

    /**
     * Results are cached in ITEM_SKU_CACHE under the item id. The unless clause skips only null
     * results, and this method always returns a list, so an empty list for an unknown item is
     * cached too.
     */
    @Cacheable(value = "ITEM_SKU_CACHE", key = "#itemId", unless = "#result== null")
    @Override
    public List<ItemSkuRespDto> queryByItemId(Long itemId) {
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.selectByItemIds(Lists.newArrayList(itemId));
        List<ItemSkuRespDto> skuDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemSkuEoList, skuDtoList, ItemSkuRespDto.class);
        // 价格列表
        List<Long> skuIdList = itemSkuEoList.stream().map(BaseEo::getId).collect(Collectors.toList());
        // Prices for all SKUs of the item come from one query and are attached per SKU. A SKU with
        // no price gets a null price list, not an empty one.
        Map<Long, List<ItemPriceRespDto>> itemSkuPriceMap = getItemSkuPriceMapBySkuIds(skuIdList);
        for (ItemSkuRespDto itemSkuDto : skuDtoList) {
            itemSkuDto.setItemPriceList(itemSkuPriceMap.get(itemSkuDto.getId()));
        }
        // 套装子项目
        setItemBundle(itemSkuEoList, skuDtoList);
        return skuDtoList;
    }

    /**
     * Builds the same SKU and price data as queryByItemId for several items, without bundle data
     * and without the cache.
     */
    @Override
    public List<ItemSkuRespDto> queryDetailsByItemIds(List<Long> itemIds) {
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.selectByItemIds(itemIds);
        List<ItemSkuRespDto> skuDtoList = Lists.newArrayList();
        DtoHelper.eoList2DtoList(itemSkuEoList, skuDtoList, ItemSkuRespDto.class);
        // 价格列表
        Map<Long, List<ItemPriceRespDto>> itemSkuPriceMap = getItemSkuPriceMapBySkuIds(itemSkuEoList.stream()
                .map(BaseEo::getId).collect(Collectors.toList()));
        for (ItemSkuRespDto itemSkuDto : skuDtoList) {
            itemSkuDto.setItemPriceList(itemSkuPriceMap.get(itemSkuDto.getId()));
        }
        return skuDtoList;
    }

    /**
     * Fills each SKU DTO's bundle list from the bundle relations of its SKU id; the two lists are
     * matched by id, not by position. When no SKU has any relation, the method returns at once and
     * every bundleItemList stays unset. Otherwise a DTO without relations gets an empty list.
     */
    private void setItemBundle(List<ItemSkuEo> itemSkuEoList, List<ItemSkuRespDto> skuDtoList) {
        List<ItemBundleRelationEo> itemBundleRelationEoList = itemBundleRelationDas.getListBySkuId(itemSkuEoList.stream().map(BaseEo::getId).collect(Collectors.toList()));
        if (CollectionUtils.isNotEmpty(itemBundleRelationEoList)) {
            Map<Long, List<ItemBundleRelationEo>> bundleItemRelationMap = itemBundleRelationEoList.stream()
                    .collect(Collectors.groupingBy(StdItemBundleRelationEo::getSkuId));
            skuDtoList.forEach(skuDto -> {
                List<BundleItemRespDto> bundleItemRespDtoList = Lists.newLinkedList();
                List<ItemBundleRelationEo> itemBundleRelationEos = bundleItemRelationMap.get(skuDto.getId());
                if (CollectionUtils.isNotEmpty(itemBundleRelationEos)) {
                    // Sub-SKU ids are made distinct, and then the sub-SKUs and their prices are
                    // each loaded with one query for this SKU.
                    List<Long> subSkuIdList = itemBundleRelationEos.stream()
                            .map(StdItemBundleRelationEo::getSubSkuId).distinct().collect(Collectors.toList());
                    Map<Long, ItemSkuEo> subItemSkuEoMap = itemSkuDas.selectItemSkuByIds(subSkuIdList).stream()
                            .collect(Collectors.toMap(BaseEo::getId, eo -> eo));
                    // 价格
                    Map<Long, List<ItemPriceRespDto>> subItemSkuPriceMap = getItemSkuPriceMapBySkuIds(subSkuIdList);
                    // 组装
                    bundleItemRespDtoList = itemBundleRelationEos.stream().map(itemBundleRelationEo -> {
                        ItemSkuEo subItemSkuEo = subItemSkuEoMap.get(itemBundleRelationEo.getSubSkuId());
                        BundleItemRespDto bundleItemRespDto = new BundleItemRespDto();
                        bundleItemRespDto.setId(itemBundleRelationEo.getId());
                        bundleItemRespDto.setItemId(itemBundleRelationEo.getItemId());
                        bundleItemRespDto.setSubItemId(itemBundleRelationEo.getSubItemId());
                        // The sub-item name costs one primary-key query per relation. A missing
                        // item leaves the name unset.
                        ItemEo subItemEo = itemDas.selectByPrimaryKey(itemBundleRelationEo.getSubItemId());
                        if (subItemEo != null) {
                            bundleItemRespDto.setSubItemName(subItemEo.getName());
                        }
                        bundleItemRespDto.setSkuId(itemBundleRelationEo.getSkuId());
                        bundleItemRespDto.setSubSkuId(itemBundleRelationEo.getSubSkuId());
                        if (subItemSkuEo != null) {
                            // sku信息
                            bundleItemRespDto.setSubSkuCode(subItemSkuEo.getCode());
                            bundleItemRespDto.setCargoCode(subItemSkuEo.getCargoCode());
                            bundleItemRespDto.setBarCode(subItemSkuEo.getBarCode());
                            bundleItemRespDto.setSafetyStock(subItemSkuEo.getSafetyStock());
                            bundleItemRespDto.setShelfAmount(subItemSkuEo.getShelfAmount());
                        }
                        // 价格
                        List<ItemPriceRespDto> subItemPriceRespDtoList = subItemSkuPriceMap.get(itemBundleRelationEo.getSubSkuId());
                        if (CollectionUtils.isNotEmpty(subItemPriceRespDtoList)) {
                            // The price named 售价 fills retailPrice and the one named 划线价 fills
                            // price. The first match by name wins, and a missing name leaves the
                            // field null.
                            Optional<ItemPriceRespDto> retailPriceOpt = subItemPriceRespDtoList.stream().filter(dto -> "售价".equals(dto.getName())).findFirst();
                            bundleItemRespDto.setRetailPrice(retailPriceOpt.map(ItemPriceRespDto::getPrice).orElse(null));
                            Optional<ItemPriceRespDto> priceOpt = subItemPriceRespDtoList.stream().filter(dto -> "划线价".equals(dto.getName())).findFirst();
                            bundleItemRespDto.setPrice(priceOpt.map(ItemPriceRespDto::getPrice).orElse(null));
                        }

                        // The relation's quantity is copied even when neither the sub-SKU nor its
                        // prices were found.
                        bundleItemRespDto.setNum(itemBundleRelationEo.getNum());
                        return bundleItemRespDto;
                    }).collect(Collectors.toList());
                }
                skuDto.setBundleItemList(bundleItemRespDtoList);
            });
        }
    }

    /**
     * Groups price DTOs by SKU id from a single selectBySkuIds query. An empty or null id list
     * returns an empty map without querying. SKUs without any price are absent, so callers get
     * null for them. Example: prices p1 and p2 for SKU 8 and p3 for SKU 9 give 8 -> [p1, p2] and 9
     * -> [p3].
     */
    @Override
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
        }
        return itemPriceMap;
    }

    /**
     * Pages SKUs and adds the item picture and organization name. When a directory is given, it is
     * expanded remotely into that directory plus its linked and child directories. The expansion
     * writes dirIdList and clears dirId on the request object itself, so the caller's DTO is
     * changed.
     */
    @Override
    public PageInfo<ItemSkuQueryRespDto> querySkuPage(ItemSkuQueryReqDto itemSkuQueryReqDto, Integer pageNum, Integer pageSize) {

        PageHelper.startPage(pageNum, pageSize);
        //按目录及其子目录过滤
        Long dirId = itemSkuQueryReqDto.getDirId();
        if (Objects.nonNull(dirId)) {
            DirectoryReqDto directoryReqDto = new DirectoryReqDto();
            directoryReqDto.setStatus(1);
            directoryReqDto.setIds(ListUtil.toList(dirId));
            List<Long> dirIdList = RestResponseHelper.extractData(directoryItemQueryApi.queryLinkAndChildDirIdListByDirId(directoryReqDto));
            itemSkuQueryReqDto.setDirIdList(dirIdList);
            itemSkuQueryReqDto.setDirId(null);
        }
        List<ItemSkuQueryRespDto> list = itemSkuDas.querySkuPage(itemSkuQueryReqDto);
        if (CollUtil.isNotEmpty(list)) {
            List<Long> itemIds = list.stream().map(ItemSkuQueryRespDto::getItemId).distinct().collect(Collectors.toList());
            //商品主图赋值
            Map<Long, String> mainPicMap = itemMediasService.getMainPicByItemIds(itemIds);
            for (ItemSkuQueryRespDto item : list) {
                if (mainPicMap.containsKey(item.getItemId())) {
                    item.setItemPic(mainPicMap.get(item.getItemId()));
                }
            }
            //获取机构名称
            List<Long> orgIdList = list.stream().map(ItemSkuQueryRespDto::getItemOrgId).distinct().collect(Collectors.toList());
            List<SqlFilter> filters = Lists.newArrayList();
            filters.add(SqlFilter.in("id", orgIdList));
            //特殊处理过滤条件
            JSONObject filterJson = new JSONObject();
            // The organization query takes its filters as a JSON string under the key filters. It
            // asks for one page as large as the number of distinct organization ids, so every id
            // fits on page 1.
            filterJson.put("filters", filters);
            PageInfo<BizOrganizationRespDto> orgPage = RestResponseHelper.extractData(bizOrganizationQueryApi.queryBizOrganizationByPage(filterJson.toJSONString(), 1, orgIdList.size()));
            if (Objects.nonNull(orgPage) && CollUtil.isNotEmpty(orgPage.getList())) {
                // If two organizations share an id, the merge function keeps the later one instead
                // of failing. Items whose organization is not returned keep no name.
                Map<Long, BizOrganizationRespDto> orgMap = orgPage.getList().stream().collect(Collectors.toMap(BizOrganizationRespDto::getId, Function.identity(), (o1, o2) -> o2));
                for (ItemSkuQueryRespDto item : list) {
                    if (orgMap.containsKey(item.getItemOrgId())) {
                        item.setItemOrgName(orgMap.get(item.getItemOrgId()).getName());
                    }
                }
            }
        }
        // The list comes from the paged query, so the PageInfo built from it takes its total and
        // page numbers from PageHelper's page result.
        return new PageInfo(list);
    }

}
