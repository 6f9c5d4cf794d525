/*
 * Records items going on and off shelf as per-shop shelf rows, directory-item relations and shelf
 * task status updates. onShelfOperation turns each request into a directory relation and validates
 * the item, directory and sku ids when any directory id is present. It then inserts or updates
 * those relations, copies item attributes into directory search attributes, and finally calls
 * saveShelf with on-shelf status. offShelfOperation checks each item, marks its on-shelf relations
 * off and logically deletes them, updates pending off-shelf tasks, then calls saveShelf with
 * off-shelf status for the items that exist. saveShelf deduplicates requests, updates or
 * batch-inserts shelf rows, maintains integral price rules when that optional service is present,
 * and clears the shelf cache for each request.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ValidateException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTaskStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTaskTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.AllowOrderTimeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PointsDeductionReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralAddReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTimeDetailReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.mq.ItemShelfProducer;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDistributionSetService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSearchService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfIntegralService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.dto.ShelfItemDto;
import com.brasanor.yundt.cube.center.item.biz.service.ItemExtShelfService;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemBundleRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfPointsDeductionDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfTaskDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfPointsDeductionEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfTaskEo;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Holds no state beyond its injected collaborators. The two services injected with required =
 * false may be null; saveShelf checks shelfIntegralService and saveDistribution checks
 * distributionSetService before using them.
 */
@Service
public class ItemExtShelfServiceImpl implements ItemExtShelfService {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private DirItemRelationDas dirItemRelationDas;
    @Resource
    private IItemAttributesService itemAttributesService;
    @Resource
    private IDirItemAttributesService dirItemAttributesService;
    /**
     * Shelf rows are found by example with selectOne, updated with updateSelective and created
     * with insertBatch.
     */
    @Resource
    private ShelfDas shelfDas;
    /**
     * The bean name comes from property ralrorix.dg.base.project with default tcbj; when the property
     * is unset it resolves to bean tcbjShelfService.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;
    @Resource
    private IItemService itemService;
    @Resource
    private IItemSearchService itemSearchService;
    @Resource
    private ItemShelfProducer itemShelfProducer;
    /**
     * Used only by updateShelfTaskStatus, which selects tasks by example and rewrites their status
     * one row at a time.
     */
    @Resource
    private ShelfTaskDas shelfTaskDas;
    @Resource
    private IDirectoryItemService directoryItemService;
    @Resource
    private IItemSkuService itemSkuService;
    @Resource
	private ShelfPointsDeductionDas shelfPointsDeductionDas;
    @Resource
	private ItemBundleRelationDas itemBundleRelationDas;
    @Resource
    private ItemDas itemDas;
    /**
     * Null when no bean is available; saveShelf then skips the whole integral price rule step.
     */
    @Autowired(required = false)
    private IShelfIntegralService shelfIntegralService;
    /**
     * Null when no bean is available; saveDistribution then does nothing.
     */
    @Autowired(required = false)
    private IDistributionSetService distributionSetService;

    /**
     * 保存商品上/下架记录
     *
     * @param shelfReqDtos
     * @param itemStatus   上/下架状态
     * @return
     */
    @Override
    public List<ShelfEo> saveShelf(List<ShelfReqDto> shelfReqDtos, Integer itemStatus) {
        /** sku级 店铺维度去除重复数据*/
        Map<String, ShelfReqDto> shelfMap = shelfReqDtos.stream().collect(Collectors.toMap(shelfReqDto1 ->
                        shelfReqDto1.getShopId() + shelfReqDto1.getItemId() + String.valueOf(shelfReqDto1.getSkuId()) + shelfReqDto1.getShelfAddress(),
                e -> e,
                (e1, e2) -> e1));

        // shelfMap keeps the first request for each shop, item, sku and address key and drops
        // later duplicates. A request without a sku id contributes "null" to the key.
        // shelfEoList collects only new records and is what the method returns;
        // records that already existed are updated in place and are not returned.
        List<ShelfEo> shelfEoList = new ArrayList<>();
        List<ShelfEo> subShelfEoList = new ArrayList<>();
        // One timestamp is shared by every row written in this call, so all updated and inserted
        // rows get the same shelf time.
        Date shelfTime = new Date();

        /**构建上下架商品档案**/
        for (ShelfReqDto shelfReqDto : shelfMap.values()) {
            // The item must exist, because its instance id, tenant id and version are read below
            // without a null check.
            ItemEo itemEo = itemService.queryById(shelfReqDto.getItemId());
            ShelfEo shelfQuery = new ShelfEo();
            // For off-shelf calls the request's shelf id joins the lookup example, narrowing the
            // match to that row; on-shelf lookups match on the other request fields only.
            if (ItemStatus.ITEM_OFFSHELF.getStatus().equals(itemStatus)) {
                shelfQuery.setId(shelfReqDto.getId());
            }
            shelfQuery.setItemId(shelfReqDto.getItemId());
            shelfQuery.setSkuId(shelfReqDto.getSkuId());
            shelfQuery.setFreightTemplateId(shelfReqDto.getFreightTemplateId());
            shelfQuery.setShopId(shelfReqDto.getShopId());
            shelfQuery.setInstanceId(itemEo.getInstanceId());
            shelfQuery.setTenantId(itemEo.getTenantId());
            shelfQuery.setSellerId(shelfReqDto.getSellerId());
            shelfQuery.setDistribution(shelfReqDto.getDistribution());
            shelfQuery.setItemType(shelfReqDto.getItemType());
            shelfQuery.setBusType(shelfReqDto.getBusType());
            shelfQuery.setPointsDeduction(shelfReqDto.getPointsDeduction());
            shelfQuery.setShelfAddress(shelfReqDto.getShelfAddress());
            // The example built above is also the candidate new row: when nothing matches it is
            // completed in the else branch and queued for insertion.
            ShelfEo result = shelfDas.selectOne(shelfQuery);
            // An existing row gets the new time, status, type, price and item version and is
            // written back; it is not added to the returned list.
            if (null != result) {
                result.setShelfTime(shelfTime);
                result.setStatus(itemStatus);
                result.setItemType(shelfReqDto.getItemType());
                result.setType(shelfReqDto.getType());
                result.setPrice(shelfReqDto.getPrice());
                result.setVersionId(itemEo.getVersion());
                shelfQuery.setFreightTemplateId(shelfReqDto.getFreightTemplateId());
                shelfDas.updateSelective(result);
            } else {
                // A new row also receives organisation data, which is not part of the lookup, so
                // two requests differing only in organisation would match the same row.
                shelfQuery.setOrganizationId(shelfReqDto.getOrganizationId());
                shelfQuery.setOrganizationName(shelfReqDto.getOrganizationName());
                shelfQuery.setShelfTime(shelfTime);
                shelfQuery.setStatus(itemStatus);
                shelfQuery.setPrice(shelfReqDto.getPrice());
                shelfQuery.setItemType(shelfReqDto.getItemType());
                shelfQuery.setType(shelfReqDto.getType());
                shelfQuery.setVersionId(itemEo.getVersion());
                shelfQuery.setSellerId(shelfReqDto.getSellerId());
                shelfQuery.setFreightTemplateId(shelfReqDto.getFreightTemplateId());
                shelfQuery.setShelfAddress(shelfReqDto.getShelfAddress());
                shelfEoList.add(shelfQuery);
            }
        }

        // The batch insert is only issued when at least one new row was built, so an all-update
        // call does no insert.
        if (CollectionUtils.isNotEmpty(shelfEoList)) {
            shelfDas.insertBatch(shelfEoList);
        }
        if (CollectionUtils.isNotEmpty(subShelfEoList)) {
            shelfDas.insertBatch(subShelfEoList);
        }

        //处理积分商品的价格规则
        if (null != shelfIntegralService && ItemBusTypeEnum.INTEGRAL.getType().equals(shelfReqDtos.get(0).getBusType())) {
            for (ShelfReqDto shelfReqDto : shelfMap.values()) {
                ShelfEo shelfQuery = new ShelfEo();
                shelfQuery.setItemType(shelfReqDto.getItemType());
                shelfQuery.setSkuId(shelfReqDto.getSkuId());
                shelfQuery.setBusType(shelfReqDto.getBusType());
                shelfQuery.setItemId(shelfReqDto.getItemId());
                shelfQuery.setShopId(shelfReqDto.getShopId());
                shelfQuery.setShelfAddress(shelfReqDto.getShelfAddress());
                // The row is looked up again by item type, sku, bus type, item, shop and address
                // after the writes above, so that both updated and newly inserted rows provide a
                // shelf id for the rule.
                ShelfEo result = shelfDas.selectOne(shelfQuery);
                // An existing integral rule is identified by sku id and shop id alone.
                ShelfIntegralRespDto shelfIntegralRespDto = shelfIntegralService.queryBySkuInfo(shelfReqDto.getSkuId(), shelfReqDto.getShopId());
                // With no rule yet, a new one is added carrying the request's cash amount, type,
                // limit, integral and remark, linked to the shelf row id.
                if (shelfIntegralRespDto == null) {
                    ShelfIntegralAddReqDto shelfIntegralAddReqDto = new ShelfIntegralAddReqDto();
                    shelfIntegralAddReqDto.setCashAmount(shelfReqDto.getCashAmount());
                    shelfIntegralAddReqDto.setShelfId(result.getId());
                    shelfIntegralAddReqDto.setCashType(shelfReqDto.getCashType());
                    shelfIntegralAddReqDto.setCashLimit(shelfReqDto.getCashLimit());
                    shelfIntegralAddReqDto.setCashIntegral(shelfReqDto.getCashIntegral());
                    shelfIntegralAddReqDto.setRuleRemark(shelfReqDto.getRuleRemark());
                    shelfIntegralAddReqDto.setSkuId(shelfReqDto.getSkuId());
                    shelfIntegralAddReqDto.setItemId(shelfReqDto.getItemId());
                    shelfIntegralAddReqDto.setShopId(shelfReqDto.getShopId());
                    shelfIntegralService.add(shelfIntegralAddReqDto);
                } else {
                    ShelfIntegralModifyReqDto shelfIntegralModifyReqDto = new ShelfIntegralModifyReqDto();
                    shelfIntegralModifyReqDto.setCashAmount(shelfReqDto.getCashAmount());
                    shelfIntegralModifyReqDto.setShelfId(result.getId());
                    shelfIntegralModifyReqDto.setCashType(shelfReqDto.getCashType());
                    shelfIntegralModifyReqDto.setId(shelfIntegralRespDto.getId());
                    shelfIntegralModifyReqDto.setCashLimit(shelfReqDto.getCashLimit());
                    shelfIntegralModifyReqDto.setCashIntegral(shelfReqDto.getCashIntegral());
                    shelfIntegralModifyReqDto.setItemId(shelfReqDto.getItemId());
                    shelfIntegralModifyReqDto.setRuleRemark(shelfReqDto.getRuleRemark());
                    shelfIntegralModifyReqDto.setShopId(shelfReqDto.getShopId());
                    shelfIntegralModifyReqDto.setSkuId(shelfReqDto.getSkuId());
                    // On-shelf calls replace the rule with modify; any other status goes through
                    // modifySelective.
                    if (ItemStatus.ITEM_ONSHELF.getStatus().equals(itemStatus)) {
                        shelfIntegralService.modify(shelfIntegralModifyReqDto);
                    } else {
                        shelfIntegralService.modifySelective(shelfIntegralModifyReqDto);
                    }
                }
            }
        }
        // Cache clearing runs once per deduplicated request and only after all shelf and rule
        // writes are done.
        for (ShelfReqDto shelfReqDto : shelfMap.values()) {
            shelfService.clearItemShelfCache(shelfReqDto);
        }
        // Only newly inserted rows are returned; an empty list means every request matched an
        // existing row.
        return shelfEoList;
    }

    /**
     * 商品上架执行操作
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void onShelfOperation(List<ItemShelfReqDto> onShelfDtoList, boolean isManual, Long taskId) {

        // The method runs in one transaction that rolls back on any exception, including
        // exceptions thrown by saveShelf, since it is called in the same method flow.
        logger.info("开始进行上架操作……");
        List<DirItemRelationEo> shelfDirItems = Lists.newArrayList();
        // Every entry copies its fields into the relation. Entries with shelf time also get the
        // allow-order-time JSON.
        List<DirItemRelationEo> dirsItemsEos = onShelfDtoList.stream().map(dtox -> {
            // DtoHelper copies matching fields from the request into a fresh relation entity, so
            // item, sku, shop, directory and bus type come straight from the request.
            DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
            DtoHelper.dto2Eo(dtox, dirItemRelationEo);
            if (dtox.getShelfTimeReqDto() != null) {
                // The allow-order-time lists of all shelf-time details are flattened; an empty
                // result leaves the field unset instead of storing an empty JSON array.
                if (CollectionUtils.isNotEmpty(getAllowOrderTime(dtox))) {
                    dirItemRelationEo.setAllowOrderTime(Date2JsonString(getAllowOrderTime(dtox), "yyyy-MM-dd HH:mm:ss"));
                }
            }
            return dirItemRelationEo;
        }).collect(Collectors.toList());
        /** 上架商品和目录关系 **/
        if (dirsItemsEos.stream().anyMatch(dtox -> dtox.getDirId() != null)) {
            logger.info("保存上架商品和目录关系");
            // Throws before any database access when the list is empty, an entry is null, or an
            // item id is null or zero.
            verifyDirItems(dirsItemsEos);
            // Duplicates by directory, item, sku, shop and bus type are collapsed before ids are
            // collected, so each relation is written once.
            dirsItemsEos = removeReply(dirsItemsEos);
            Set<Long> itemIds = new HashSet<>();
            Set<Long> dirIds = new HashSet<>();
            Set<Long> skuIds = new HashSet<>();
            dirsItemsEos.forEach(dirItem -> {
                itemIds.add(dirItem.getItemId());
                // Entries without a directory id are still kept as relations, but only real ids
                // are sent for directory validation.
                if (dirItem.getDirId() != null) {
                    dirIds.add(dirItem.getDirId());
                }
                skuIds.add(dirItem.getSkuId());
            });
            // Every collected item, directory and sku id must exist. The first missing one marks
            // the matching unprocessed on-shelf tasks of this task id as failed and throws a
            // BizException, which also aborts the transaction.
            verifyItemIds(Lists.newArrayList(itemIds),Lists.newArrayList(dirIds),Lists.newArrayList(skuIds),taskId,ShelfTaskTypeEnum.ON.getType());
            List<DirItemRelationEo> insertEos = new ArrayList<>();
            List<DirItemRelationEo> updateEos = new ArrayList<>();
            // An existing relation matching the entry's fields is reused by copying its id into
            // the entry; either way the entry is set to on-shelf status.
            for (DirItemRelationEo dirsItemsEo : dirsItemsEos) {
                DirItemRelationEo result = queryDirItemRelationInfo(dirsItemsEo);
                if (result == null) {
                    dirsItemsEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
                    insertEos.add(dirsItemsEo);
                } else {
                    dirsItemsEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
                    dirsItemsEo.setId(result.getId());
                    updateEos.add(dirsItemsEo);
                }
            }
            // Updates go one row at a time through updateSelective, while all new relations go in
            // one batch insert.
            if (CollectionUtils.isNotEmpty(updateEos)) {
                updateEos.forEach(dirsItemsEo ->
                        dirItemRelationDas.updateSelective(dirsItemsEo));
                shelfDirItems.addAll(updateEos);
            }
            if (CollectionUtils.isNotEmpty(insertEos)) {
                dirItemRelationDas.insertBatch(insertEos);
                shelfDirItems.addAll(insertEos);
            }
            /** 处理商品属性*/
            List<ItemAttributesEo> allItemAttributes = itemAttributesService.queryByItemIds(Lists.newArrayList(itemIds));
            // Every item id gets an entry in the map, possibly an empty list, so the lookup below
            // never needs a missing-key branch.
            Map<Long, List<ItemAttributesEo>> groupItemIdAttributes = getGroupItemIdAttributes(Lists.newArrayList(itemIds), allItemAttributes);
            for (DirItemRelationEo dirsItemsEo : dirsItemsEos) {
                List<ItemAttributesEo> attributesList = groupItemIdAttributes.get(dirsItemsEo.getItemId());
                // Items without attributes add nothing to the directory's search attributes.
                if (CollectionUtils.isNotEmpty(attributesList)) {
                    dirItemAttributesService.addSearchAttrsAttributes(dirsItemsEo.getDirId(), attributesList);
                }
            }
        }
        logger.info("保存上架记录");
        // Requests are copied to ShelfReqDto by property name, then saveShelf writes on-shelf rows
        // whether or not a directory block ran.
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(shelfReqDtos, onShelfDtoList, ShelfReqDto.class);
        saveShelf(shelfReqDtos, ItemStatus.ITEM_ONSHELF.getStatus());
    }

    /**
     * Flattens the allow-order-time lists of every shelf-time detail in order; for example details
     * holding [a, b], [] and [c] give [a, b, c]. The caller must have checked that the shelf time
     * request is not null, and its detail list must be non-null for the loop.
     */
    private List<AllowOrderTimeReqDto> getAllowOrderTime(ItemShelfReqDto itemShelfReqDto) {
        List<ShelfTimeDetailReqDto> shelfTimeDetailReqDtos = itemShelfReqDto.getShelfTimeReqDto().getShelfTimeDetailReqDtoList();
        List<AllowOrderTimeReqDto> allowOrderTimeReqDtoList = new ArrayList<>();
        for (ShelfTimeDetailReqDto shelfTimeDetailReqDto : shelfTimeDetailReqDtos) {
            // Details whose list is null or empty are skipped rather than failing.
            if (CollectionUtils.isNotEmpty(shelfTimeDetailReqDto.getAllowOrderTimeReqDtoList()))
                allowOrderTimeReqDtoList.addAll(shelfTimeDetailReqDto.getAllowOrderTimeReqDtoList());

        }
        return allowOrderTimeReqDtoList;
    }

    /**
     * Serializes with fastjson, writing every date in the given pattern rather than as a
     * timestamp.
     */
    private String Date2JsonString(Object object, String format) {
        return JSON.toJSONStringWithDateFormat(object, format, SerializerFeature.WriteDateUseDateFormat);
    }

    /**
     * Each failure throws a ValidateException with the empty-parameter code and an itemId field
     * error; a null entry is reported under the same field as a missing id.
     */
    private void verifyDirItems(List<DirItemRelationEo> dirsItemsEos) {
        if (CollectionUtils.isEmpty(dirsItemsEos)) {
            ValidateException validateException = new ValidateException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
            validateException.addError("dirsItemsEos", "dirsItemsEos 不能为空");
            throw validateException;
        }
        for (DirItemRelationEo dirsItemsEo : dirsItemsEos) {
            // A fresh exception is built per entry so that only one error is ever attached when it
            // is thrown.
            ValidateException validateException = new ValidateException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
            if (dirsItemsEo == null) {
                validateException.addError("itemId", "itemId 不能为空");
                throw validateException;
            }
            // Zero counts as a missing item id, as well as null.
            if (dirsItemsEo.getItemId() == null || dirsItemsEo.getItemId() == 0L) {
                validateException.addError("itemId", "itemId 不能为空");
                throw validateException;
            }
        }
    }

    /**
     * Keeps one relation per directory, item, sku, shop and bus type key. For directory 5, item
     * 10, no sku, shop 3 and bus type B the key is "5_10_null_3_B". A later duplicate replaces an
     * earlier one, and the returned order follows the hash map, not the input.
     */
    private List<DirItemRelationEo> removeReply(List<DirItemRelationEo> dirItemRelationEoList) {
        Map<String, DirItemRelationEo> dirsItemsEoMap = new HashMap<>();
        for (DirItemRelationEo dirsItemsEo : dirItemRelationEoList) {
            StringBuilder sb = new StringBuilder();
            sb.append(dirsItemsEo.getDirId()).append("_");
            sb.append(dirsItemsEo.getItemId()).append("_");
            sb.append(dirsItemsEo.getSkuId()).append("_");
            sb.append(dirsItemsEo.getShopId()).append("_");
            sb.append(dirsItemsEo.getBusType());

            dirsItemsEoMap.put(sb.toString(), dirsItemsEo);
        }
        List<DirItemRelationEo> resultEos = new ArrayList<>();
        resultEos.addAll(dirsItemsEoMap.values());
        return resultEos;
    }

    /**
     * Checks items, then directories, then skus; null or empty lists are skipped. The nested
     * search runs only when the fetched count differs from the requested count. For example, if
     * ids [1, 2] return only item 1, id 2 is reported.
     */
    private void verifyItemIds(List<Long> itemIds, List<Long> dirIds, List<Long> skuIds, Long taskId,String type) {
        if (CollectionUtils.isNotEmpty(itemIds)) {
            List<ItemEo> itemEos = itemService.queryItemByIds(itemIds);
            if (itemEos.size() != itemIds.size()) {
                for (Long id : itemIds) {
                    boolean isExist = false;
                    for (ItemEo itemEo : itemEos) {
                        if (id.equals(itemEo.getId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        ShelfItemDto shelfItemDto = new ShelfItemDto();
                        shelfItemDto.setItemId(id);
                        shelfItemDto.setTaskId(taskId);
                        // Tasks are matched by this item id, the task id, unprocessed status and
                        // the given type, and set to failed before the exception leaves the
                        // method.
                        updateShelfTaskStatus(shelfItemDto,ShelfTaskStatusEnum.UNPROCESSED.getStatus(),type,ShelfTaskStatusEnum.FAIL.getStatus());
                        throw new BizException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), "itemId=" + id + "不存在");
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(dirIds)) {
            List<DirEo> directoryItemEos = directoryItemService.queryByIds(dirIds);
            if (directoryItemEos.size() != dirIds.size()) {
                for (Long id : dirIds) {
                    boolean isExist = false;
                    for (DirEo directoryItemEo : directoryItemEos) {
                        if (id.equals(directoryItemEo.getId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        ShelfItemDto shelfItemDto = new ShelfItemDto();
                        shelfItemDto.setDirId(id);
                        shelfItemDto.setTaskId(taskId);
                        // The same failure handling as for items, with the task matched by
                        // directory id instead.
                        updateShelfTaskStatus(shelfItemDto,ShelfTaskStatusEnum.UNPROCESSED.getStatus(),type,ShelfTaskStatusEnum.FAIL.getStatus());
                        throw new BizException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), "dirId=" + id + "不存在");
                    }
                }
            }
        }

        if (CollectionUtils.isNotEmpty(skuIds)) {
            List<ItemSkuEo> itemSkuEos = itemSkuService.queryItemSkuByIds(skuIds);
            if (itemSkuEos.size() != skuIds.size()) {
                for (Long skuId : skuIds) {
                    boolean isExist = false;
                    for (ItemSkuEo eo : itemSkuEos) {
                        if (skuId.equals(eo.getId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        ShelfItemDto shelfItemDto = new ShelfItemDto();
                        shelfItemDto.setSkuId(skuId);
                        shelfItemDto.setTaskId(taskId);
                        // The same failure handling, with the task matched by sku id.
                        updateShelfTaskStatus(shelfItemDto,ShelfTaskStatusEnum.UNPROCESSED.getStatus(),type,ShelfTaskStatusEnum.FAIL.getStatus());
                        throw new BizException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), "skuId=" + skuId + "不存在");
                    }
                }
            }
        }
    }

    /**
     * Rejects a null entry, or one with neither item id nor sku id, before looking up a relation
     * by example.
     */
    private DirItemRelationEo queryDirItemRelationInfo(DirItemRelationEo dirItemRelationEo) {
        if (dirItemRelationEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        if (dirItemRelationEo.getItemId() == null && dirItemRelationEo.getSkuId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        // The lookup uses every non-empty field copied from the request as criteria, so a
        // differing field such as shop or bus type finds no existing relation.
        return dirItemRelationDas.selectOne(dirItemRelationEo);
    }

    /**
     * Groups attributes by item id with a nested scan over every item and attribute. Each item id
     * becomes a key even when no attribute belongs to it.
     */
    private Map<Long, List<ItemAttributesEo>> getGroupItemIdAttributes(List<Long> itemIds, List<ItemAttributesEo> itemAttributesEos) {
        Map<Long, List<ItemAttributesEo>> divisionItemAttributesMap = new HashMap<>();
        for (Long itemId : itemIds) {
            List<ItemAttributesEo> itemAttributes = new ArrayList<>();
            for (ItemAttributesEo itemAttributesEo : itemAttributesEos) {
                if (itemAttributesEo.getItemId().equals(itemId)) {
                    itemAttributes.add(itemAttributesEo);
                }
            }
            divisionItemAttributesMap.put(itemId, itemAttributes);
        }
        return divisionItemAttributesMap;
    }

    /**
     * 新增商品分销设置
     *
     * @param onShelfDtoList
     */
    private void saveDistribution(List<ItemShelfReqDto> onShelfDtoList) {
        // When the service is absent nothing is saved. Only requests whose distribution flag is
        // exactly 1 contribute their distribution settings.
        if (null != distributionSetService) {
            // A set collects the settings, so equal settings from several requests are saved once.
            Set<DistributionSetReqDto> distributionSets = Sets.newHashSet();
            onShelfDtoList.forEach(itemShelfReqDto -> {
                if (null != itemShelfReqDto.getDistribution() && itemShelfReqDto.getDistribution() == 1) {
                    distributionSets.add(itemShelfReqDto.getDistributionSet());
                }
            });
            // saveBatch is called even when no request asked for distribution, with an empty list.
            distributionSetService.saveBatch(distributionSets.stream().collect(Collectors.toList()));
        }
    }

    /**
     * 新增积分抵扣规则
     *
     * @param onShelfDtoList
     * @param shelfEoList
     */
    private void savePointsDeductionRule(List<ItemShelfReqDto> onShelfDtoList, List<ShelfEo> shelfEoList) {
        // Shelf rows without an id are skipped. Collectors.toMap throws if two rows produce the
        // same shop, sku and address key.
        Map<String, Long> ShelfMap = shelfEoList.stream().filter(
                shelfEo -> shelfEo.getId() != null
        ).collect(Collectors.toMap(
                shelfEo -> shelfEo.getShopId() + "" + shelfEo.getSkuId() + "" + shelfEo.getShelfAddress(),
                BaseEo::getId
        ));
        // Only requests with points deduction flag 1 and a rule body take part; others leave any
        // stored rule unchanged.
        onShelfDtoList.stream().filter(
                itemShelfReqDto ->
                        itemShelfReqDto.getPointsDeduction() != null &&
                                1 == itemShelfReqDto.getPointsDeduction() &&
                        itemShelfReqDto.getPointsDeductionReqDto() != null
        ).forEach(itemShelfReqDto -> {
                    PointsDeductionReqDto pointsDeductionReqDto = itemShelfReqDto.getPointsDeductionReqDto();
                    ShelfPointsDeductionEo query = ShelfPointsDeductionEo.newInstance();
                    query.setShelfId(ShelfMap.get(itemShelfReqDto.getShopId()+""+itemShelfReqDto.getSkuId()));

                    query.setShopId(itemShelfReqDto.getShopId());
                    query.setShopId(itemShelfReqDto.getShopId());
                    query.setItemId(itemShelfReqDto.getItemId());
                    query.setSkuId(itemShelfReqDto.getSkuId());
                    // Existing rules are searched by shelf id, shop, item and sku.
                    List<ShelfPointsDeductionEo> list = shelfPointsDeductionDas.select(query);
                    // With no existing rule a new one is inserted with the request's minimum,
                    // maximum and custom values.
                    if (org.springframework.util.CollectionUtils.isEmpty(list)) {
                        ShelfPointsDeductionEo shelfPointsDeductionEo = ShelfPointsDeductionEo.newInstance();
                        shelfPointsDeductionEo.setShelfId(ShelfMap.get(itemShelfReqDto.getShopId()+""+itemShelfReqDto.getSkuId()));
                        shelfPointsDeductionEo.setShopId(itemShelfReqDto.getShopId());
                        shelfPointsDeductionEo.setItemId(itemShelfReqDto.getItemId());
                        shelfPointsDeductionEo.setSkuId(itemShelfReqDto.getSkuId());
                        shelfPointsDeductionEo.setMinPoints(pointsDeductionReqDto.getMinPoints());
                        shelfPointsDeductionEo.setMaxPoints(pointsDeductionReqDto.getMaxPoints());
                        shelfPointsDeductionEo.setCustom(pointsDeductionReqDto.getCustom());
                        shelfPointsDeductionDas.insert(shelfPointsDeductionEo);
                    } else {
                        logger.info("{}积分抵扣规则已经存在", query.getShelfId());
                        // The first existing rule is overwritten with the request's values and
                        // saved with update.
                        ShelfPointsDeductionEo shelfPointsDeductionEo = list.get(0);
                        shelfPointsDeductionEo.setShelfId(ShelfMap.get(itemShelfReqDto.getShopId()+""+itemShelfReqDto.getSkuId()));
                        shelfPointsDeductionEo.setShopId(itemShelfReqDto.getShopId());
                        shelfPointsDeductionEo.setItemId(itemShelfReqDto.getItemId());
                        shelfPointsDeductionEo.setSkuId(itemShelfReqDto.getSkuId());
                        shelfPointsDeductionEo.setMinPoints(pointsDeductionReqDto.getMinPoints());
                        shelfPointsDeductionEo.setMaxPoints(pointsDeductionReqDto.getMaxPoints());
                        shelfPointsDeductionEo.setCustom(pointsDeductionReqDto.getCustom());
                        shelfPointsDeductionDas.update(shelfPointsDeductionEo);
                        // Any further matches after the first are logically deleted, so one rule
                        // remains for the combination.
                        if (list.size() > 1) {
                            logger.info("{}积分抵扣规则存在多条，需要删除", query.getShelfId());
                            for (int i = 1; i < list.size(); i++) {
                                ShelfPointsDeductionEo eo = list.get(i);
                                if (eo != null) {
                                    shelfPointsDeductionDas.logicDelete(eo);
                                }
                            }
                        }
                    }
                }
        );
    }

    /**
     * 查询匹配条件且处于指定状态的上/下架任务，并更新其状态
     * @param shelfItemDto 任务查询条件
     * @param oldStatus 更新前的任务状态
     * @param type  上下架任务类型
     * @param newStatus 更新后的任务状态
     */
    private void updateShelfTaskStatus(ShelfItemDto shelfItemDto, Integer oldStatus,String type,Integer newStatus) {
        // Builds the task search from the given fields plus the old status and type, so only tasks
        // still in that state change. Each match gets the new status in its own update; no match
        // does nothing.
        ShelfTaskEo shelfTaskEo = ShelfTaskEo.newInstance();
        DtoHelper.dto2Eo(shelfItemDto,shelfTaskEo);
        shelfTaskEo.setStatus(oldStatus);
        shelfTaskEo.setType(type);
        List<ShelfTaskEo> shelfTaskEoList = shelfTaskDas.select(shelfTaskEo);
        if(CollectionUtils.isNotEmpty(shelfTaskEoList)){
            for (ShelfTaskEo eo : shelfTaskEoList) {
                eo.setStatus(newStatus);
                shelfTaskDas.updateSelective(eo);
            }
        }
    }

    /**
     * 下架商品
     */
    @Override
    public void offShelfOperation(List<OffItemReqDto> offItemReqDtos, boolean isManual, Long taskId) {
        // This method has no transaction of its own, so writes for requests already processed stay
        // in place when a later request throws.
        Set<Long> itemIds = Sets.newHashSet();
        List<DirItemRelationEo> offDirItems = Lists.newArrayList();
        List<OffItemReqDto> existOffItemReqDtos = Lists.newArrayList();
        for (OffItemReqDto offItemReqDto : offItemReqDtos) {

            // A request without an item id aborts the whole call at once.
            if (offItemReqDto.getItemId() == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
            }
            itemIds.add(offItemReqDto.getItemId());
            // An unknown item is not an error here: it is left out of the shelf records, and its
            // pending off-shelf task is marked failed when a task id is given.
            ItemEo itemEo = itemService.queryById(offItemReqDto.getItemId());
            if (itemEo != null) {
                existOffItemReqDtos.add(offItemReqDto);
                //校验sku是否存在
                if (offItemReqDto.getSkuId() != null) {
                    List<Long> dirIds = new ArrayList<>();
                    dirIds.add(offItemReqDto.getSkuId());
                    // Only the sku id is checked; a missing sku marks matching pending off-shelf
                    // tasks failed and throws.
                    verifyItemIds(null,null, dirIds,taskId, ShelfTaskTypeEnum.OFF.getType());
                }
                //校验dirId是否存在
                if (offItemReqDto.getDirId() != null ) {
                    List<Long> dirIds = new ArrayList<>();
                    dirIds.add(offItemReqDto.getDirId());
                    // Only the directory id is checked, with the same failure handling as for the
                    // sku.
                    verifyItemIds(null, dirIds, null, taskId, ShelfTaskTypeEnum.OFF.getType());
                }

                // 进行下架操作，需要逻辑删除下架商品的目录关系
                DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
                dirItemRelationEo.setItemId(itemEo.getId());
                dirItemRelationEo.setSkuId(offItemReqDto.getSkuId());
                dirItemRelationEo.setShopId(offItemReqDto.getShopId());
                dirItemRelationEo.setDirId(offItemReqDto.getDirId());
                // Only relations currently on shelf are matched, so relations taken off earlier
                // are not touched again.
                dirItemRelationEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
                dirItemRelationEo.setTenantId(offItemReqDto.getTenantId());
                dirItemRelationEo.setInstanceId(offItemReqDto.getInstanceId());
                dirItemRelationEo.setBusType(offItemReqDto.getBusType());
                List<DirItemRelationEo> relations = dirItemRelationDas.select(dirItemRelationEo);
                for (DirItemRelationEo e : relations) {
                    // Each relation is first set to off-shelf through an object holding only its
                    // id and status, then logically deleted; the order keeps the off-shelf status
                    // on the deleted row.
                    DirItemRelationEo updateEo = DirItemRelationEo.newInstance();
                    updateEo.setId(e.getId());
                    updateEo.setStatus(ItemStatus.ITEM_OFFSHELF.getStatus());
                    dirItemRelationDas.updateSelective(updateEo);
                    dirItemRelationDas.logicDeleteById(e.getId());
                    offDirItems.add(e);
                }
                //下架回调修改状态
                if(!isManual){
                    ShelfItemDto shelfItemDto = new ShelfItemDto();
                    CubeBeanUtils.copyProperties(shelfItemDto, offItemReqDto);
                    shelfItemDto.setTaskId(taskId);
                    updateShelfTaskStatus(shelfItemDto,ShelfTaskStatusEnum.UNPROCESSED.getStatus(),ShelfTaskTypeEnum.OFF.getType(),ShelfTaskStatusEnum.SUCCESS.getStatus());
                }
            } else {
                // Without a task id there is no task to mark, and the unknown item is skipped
                // silently.
                if(taskId != null){
                    ShelfItemDto shelfItemDto = new ShelfItemDto();
                    shelfItemDto.setItemId(offItemReqDto.getItemId());
                    shelfItemDto.setTaskId(taskId);
                    updateShelfTaskStatus(shelfItemDto,ShelfTaskStatusEnum.UNPROCESSED.getStatus(),ShelfTaskTypeEnum.OFF.getType(),ShelfTaskStatusEnum.FAIL.getStatus());
                }
            }
        }
        // 进行shelf表添加
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        // Every request whose item exists is passed on to saveShelf with off-shelf status.
        CubeBeanUtils.copyCollection(shelfReqDtos, existOffItemReqDtos, ShelfReqDto.class);
        // saveShelf is skipped when no request referred to an existing item.
        if (CollectionUtils.isNotEmpty(shelfReqDtos)) {
            saveShelf(shelfReqDtos, ItemStatus.ITEM_OFFSHELF.getStatus());
        }
    }


    /**
     * Stops the off-shelf of a sub-item or sku while any bundle containing it is on shelf,
     * throwing code 10000. A null or empty list returns at once.
     */
    @Deprecated
    private void offShelfCheckItemStatus(List<OffItemReqDto> offItemReqDtoList) {
        if(CollectionUtils.isEmpty(offItemReqDtoList)){
            return;
        }

        for(OffItemReqDto offItemReqDto : offItemReqDtoList){
            ItemBundleRelationEo itemBundleRelationEo = new ItemBundleRelationEo();
            itemBundleRelationEo.setSubItemId(offItemReqDto.getItemId());
            itemBundleRelationEo.setSubSkuId(offItemReqDto.getSkuId());

            // 下架的商品不属于任何组合商品时，不需要校验组合商品的上架状态
            if(itemBundleRelationDas.count(itemBundleRelationEo) == 0){
                continue;
            }

            // The count above lets sub-items in no bundle skip loading the relation rows.
            List<ItemBundleRelationEo> itemBundleRelationEoList = itemBundleRelationDas.select(itemBundleRelationEo);
            if(CollectionUtils.isEmpty(itemBundleRelationEoList)){
                continue;
            }

            for(ItemBundleRelationEo bundleRelationEo: itemBundleRelationEoList){
                // Relations without a parent item id are ignored; a parent item that cannot be
                // loaded does not block the off-shelf.
                if(bundleRelationEo.getItemId() != null){

                    ItemEo itemEo = itemDas.selectByPrimaryKey(bundleRelationEo.getItemId());
                    if(itemEo != null && ItemStatus.ITEM_ONSHELF.getStatus().equals(itemEo.getStatus())){
                        throw new ItemBusinessRuntimeException("10000", "子商品下架失败，组合商品是上架状态");
                    }
                }
            }
        }

    }

}
