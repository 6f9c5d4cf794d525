/*
 * Puts items on sale and takes them off sale per shop and sku. It also records timed on-shelf and
 * off-shelf schedules and keeps directory relations, shelf rows, stock, distribution,
 * points-deduction rules, integral rules and the search index in step. onShelfItemList fills item
 * types and checks bundle sub-items, then calls onShelfItem through the Spring bean. onShelfItem
 * either records schedule tasks (autoShelfProcess, then saveShelfTask) or cancels pending on-tasks
 * and runs onShelfOperation; offShelfItem and offShelfOperation mirror this for taking items off.
 * Both operations end in saveShelf, which upserts shelf rows keyed by shop, item, sku and bus
 * type. Tasks that share a shelf time to the second share one scheduler task id, and a run with
 * isManual false marks the matching unprocessed task rows successful.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.commons.exceptions.ValidateException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.DateUtil;
import com.brasanor.util.SpringBeanUtil;
import com.brasanor.yundt.cube.center.item.api.base.constants.DrEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemBusTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTaskStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTaskTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.ShelfTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.AllowOrderTimeReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BundleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.DistributionSetReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemCycleBuyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemOnShelfReqListDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.OffItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.PointsDeductionReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralAddReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfIntegralModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfModifyShopAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTaskUpdateReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfTimeDetailReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfIntegralRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.mq.ItemShelfProducer;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDirectoryItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IDistributionSetService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemAttributesService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemCycleBuyService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSearchService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemSkuService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemStorageService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfIntegralService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfSchedulerService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.dto.ShelfItemDto;
import com.brasanor.yundt.cube.center.item.biz.base.util.ItemStorageUtils;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.DirItemRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemBundleRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfPointsDeductionDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfTaskDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.DirItemRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemAttributesEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfPointsDeductionEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfTaskEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * @Description: 上下架业务处理类
 */
@Service
public class ItemShelfServiceImpl implements IItemShelfService {

    private static Logger logger = LoggerFactory.getLogger(ItemShelfServiceImpl.class);

    @Resource
    private DirItemRelationDas dirItemRelationDas;

    @Resource
    private IItemAttributesService itemAttributesService;

    @Resource
    private IDirItemAttributesService dirItemAttributesService;

    @Resource
    private IItemService itemService;

    /**
     * The bean name comes from a configuration property with a default prefix, so which
     * IShelfService implementation is injected depends on configuration. It is used here to look
     * up sub-item shelf rows and to clear shelf caches after saving.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;

    @Resource
    private IDirectoryItemService directoryItemService;

    @Resource
    private ShelfDas shelfDas;

    @Resource
    private DirDas dirDas;

    @Resource
    private ItemDas itemDas;

    @Resource
    private IShelfSchedulerService shelfSchedulerService;

    @Resource
    private ShelfTaskDas shelfTaskDas;

    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private IItemSkuService itemSkuService;

    @Resource
    private ItemStorageDas itemStorageDas;

    @Resource
    private ItemStorageUtils itemStorageUtils;

    @Resource
    private ItemBundleRelationDas itemBundleRelationDas;

    @Resource
    private IItemSearchService itemSearchService;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private ItemShelfProducer itemShelfProducer;
    @Resource
    private ShelfPointsDeductionDas shelfPointsDeductionDas;
    @Resource
    private IItemStorageService itemStorageService;
    /**
     * Splits the requests. A timed request only records on-shelf and off-shelf schedule tasks and
     * goes on shelf later. An untimed one cancels its pending on-tasks and is put on shelf now.
     * Any exception rolls back the task rows as well as the shelf changes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void onShelfItem(List<ItemShelfReqDto> itemShelfReqDtoList) {

        List<ItemShelfReqDto> onShelfDtos = new ArrayList<>();

        for (ItemShelfReqDto itemShelfReqDto : itemShelfReqDtoList) {
            // A true timing flag means the request carries shelf time details; autoShelfProcess
            // reads them without a null check.
            if (itemShelfReqDto.getTiming()) {
                //自动排期处理
                autoShelfProcess(itemShelfReqDto);
            } else {
                //不需要排期处理，直接将状态置为取消
                ShelfItemDto shelfItemDto = new ShelfItemDto();
                // The request's matching fields (shop, item, sku and so on) become the filter that
                // updateShelfTaskStatus uses to find this item's task rows.
                CubeBeanUtils.copyProperties(shelfItemDto, itemShelfReqDto);
                // Moves every UNPROCESSED on-shelf task matching this item to CANCEL, so a
                // schedule saved earlier does not run again after the item was put on shelf by
                // hand.
                updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(), ShelfTaskTypeEnum.ON.getType(),
                        ShelfTaskStatusEnum.CANCEL.getStatus());

                onShelfDtos.add(itemShelfReqDto);
            }
        }

        if (CollectionUtils.isNotEmpty(onShelfDtos)) {
            // isManual is true and taskId is null here: task rows were already cancelled above, so
            // onShelfOperation must not mark them successful.
            this.onShelfOperation(onShelfDtos, true, null);
        }
    }

    /**
     * Entry point for a batch put on shelf. An empty or null request list does nothing at all, not
     * even a cycle-buy change. Throws BizException if any item id is not in the item table.
     */
    @Override
    public void onShelfItemList(ItemOnShelfReqListDto itemOnShelfReqListDto) {
        List<ItemShelfReqDto> itemShelfReqDtoList = itemOnShelfReqListDto.getItemShelfReqDtos();
        if(CollectionUtils.isNotEmpty(itemShelfReqDtoList)){
            // Caches item type per item id, so a batch with three skus of item 7 reads item 7 from
            // the database once and reuses the type twice.
            Map<Long, Integer> onShelfItemMap = Maps.newHashMap();
            // 循环给商品类型赋值
            itemShelfReqDtoList.forEach(itemShelfReqDto -> {
                // A repeat item id takes its type from the cache instead of a second primary-key
                // read.
                if(onShelfItemMap.containsKey(itemShelfReqDto.getItemId())) {
                    itemShelfReqDto.setItemType(onShelfItemMap.get(itemShelfReqDto.getItemId()));
                } else {
                    ItemEo itemEo = itemDas.selectByPrimaryKey(itemShelfReqDto.getItemId());
                    if (itemEo == null) {
                        throw new BizException("商品不存在");
                    }
                    itemShelfReqDto.setItemType(itemEo.getType());
                    onShelfItemMap.put(itemEo.getId(), itemEo.getType());
                }
                //上架类型为空时使用默认类型
                if (itemShelfReqDto.getType() == null) {
                    // Missing shelf type defaults to NORMAL. The item type falls back to GENERAL
                    // only in this branch, when the item row itself had no type.
                    itemShelfReqDto.setType(ShelfTypeEnum.NORMAL.getType());
                    if (itemShelfReqDto.getItemType() == null) {
                        itemShelfReqDto.setItemType(ItemTypeEnum.GENERAL.getType());
                    }
                }
            });

            // 检查组合商品的子商品是否已发布
            this.onShelfCheckSubItemStatus(itemShelfReqDtoList);

            // Called through the Spring bean, not this, so the @Transactional on onShelfItem
            // applies; a self-call would skip the proxy. This method has no @Transactional of its
            // own, so the cycle-buy steps below are not covered by that transaction.
            SpringBeanUtil.getBean(IItemShelfService.class).onShelfItem(itemShelfReqDtoList);


            // 保存周期购设置
            IItemCycleBuyService itemCycleBuyService = SpringBeanUtil.getBean(IItemCycleBuyService.class);
            // The null check lets the cycle-buy step be skipped when no such service bean is
            // available.
            if (null != itemCycleBuyService) {
                List<ItemCycleBuyReqDto> cycleBuyReqDtoList = itemOnShelfReqListDto.getCycleBuyReqDtos();
                // With no cycle-buy settings in the request, the settings of every shelved shop
                // and item pair are removed.
                if (CollectionUtils.isEmpty(cycleBuyReqDtoList)) {
                    itemShelfReqDtoList.forEach(shelfItem -> itemCycleBuyService.removeCycleBuyByShopItem(shelfItem.getShopId(), shelfItem.getItemId()));
                } else {
                    // All removals run before any add. With two cycle-buy dtos for the same shop
                    // and item, both therefore survive instead of the second removal wiping the
                    // first add.
                    cycleBuyReqDtoList.forEach(itemCycleBuyReqDto ->
                        itemCycleBuyService.removeCycleBuyByShopItem(itemCycleBuyReqDto.getShopId(), itemCycleBuyReqDto.getItemId()));
                    cycleBuyReqDtoList.forEach(buyReqDto -> itemCycleBuyService.addItemCycleBuy(buyReqDto));
                }
            }
        }
    }

    /**
     * Does the real on-shelf work for a batch: directory relations, shelf rows, stock,
     * distribution, points deduction and the search index. When run by a scheduled task (isManual
     * false), it also moves the matching pending on-tasks to SUCCESS using taskId.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void onShelfOperation(List<ItemShelfReqDto> onShelfDtoList, boolean isManual, Long taskId) {

        logger.info("开始进行上架操作: {}", JSON.toJSONString(onShelfDtoList));
        // Collects only relations that were really inserted or updated; these are what the search
        // index is refreshed with.
        List<DirItemRelationEo> shelfDirItems = Lists.newArrayList();
        // The relation copies the dto fields. With shelf times the allowed order windows are
        // also stored as JSON.
        List<DirItemRelationEo> dirsItemsEos = onShelfDtoList.stream().map(dto -> {
            // One relation per dto. When shelf times are present, the allowed order windows from
            // every time detail are flattened and stored as JSON with second-precision dates.
            DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
            DtoHelper.dto2Eo(dto, dirItemRelationEo);
            if (dto.getShelfTimeReqDto() != null) {
                if (CollectionUtils.isNotEmpty(getAllowOrderTime(dto))) {
                    dirItemRelationEo.setAllowOrderTime(Date2JsonString(getAllowOrderTime(dto), "yyyy-MM-dd HH:mm:ss"));
                }
            }
            return dirItemRelationEo;
        }).collect(Collectors.toList());

        // 目录和商品关联
        if (dirsItemsEos.stream().anyMatch(dto -> dto.getDirId() != null)) {
            logger.info("保存上架商品和目录关系");
            // Throws ValidateException when the list is empty or any relation lacks an item id
            // (null or 0).
            this.verifyDirItems(dirsItemsEos);
            //去重后的商品信息
            dirsItemsEos = removeReply(dirsItemsEos);
            Set<Long> itemIds = new HashSet<>();
            Set<Long> dirIds = new HashSet<>();
            Set<Long> skuIds = new HashSet<>();
            dirsItemsEos.forEach(dirItem -> {
                itemIds.add(dirItem.getItemId());
                dirIds.add(dirItem.getDirId());
                if (dirItem.getSkuId() != null) {
                    skuIds.add(dirItem.getSkuId());
                }
            });
            // Each id set is checked for existence. The first missing item, directory or sku marks
            // the matching pending on-tasks FAIL and throws BizException.
            this.verifyItemIds(Lists.newArrayList(itemIds), Lists.newArrayList(dirIds), Lists.newArrayList(skuIds), taskId, ShelfTaskTypeEnum.ON.getType());
            List<DirItemRelationEo> insertEos = new ArrayList<>();
            List<DirItemRelationEo> updateEos = new ArrayList<>();
            // A relation already stored for the same item, sku, directory, shop and seller is
            // updated in place; otherwise it is inserted. Either way it ends up on shelf.
            for (DirItemRelationEo dirsItemsEo : dirsItemsEos) {
                //判断关系是否已存在
                DirItemRelationEo result = this.queryDirItemRelationInfo(dirsItemsEo);
                //添加
                if (result == null) {
                    dirsItemsEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
                    insertEos.add(dirsItemsEo);
                } else {//更新
                    dirsItemsEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
                    // Taking the stored id turns this row into an update of the existing relation
                    // instead of a second copy.
                    dirsItemsEo.setId(result.getId());
                    updateEos.add(dirsItemsEo);
                }
            }
            if (CollectionUtils.isNotEmpty(updateEos)) {
                // Updates go one row at a time with updateSelective. Inserts go as one batch
                // below.
                updateEos.forEach(dirsItemsEo -> dirItemRelationDas.updateSelective(dirsItemsEo));
                shelfDirItems.addAll(updateEos);
            }
            if (CollectionUtils.isNotEmpty(insertEos)) {
                dirItemRelationDas.insertBatch(insertEos);
                shelfDirItems.addAll(insertEos);
            }
            // Attributes are loaded once for all item ids and grouped per item. Each relation then
            // adds its item's attributes to its directory's search attributes; items without
            // attributes are skipped.
            List<ItemAttributesEo> allItemAttributes = itemAttributesService.queryByItemIds(Lists.newArrayList(itemIds));
            Map<Long, List<ItemAttributesEo>> groupItemIdAttributes = this.getGroupItemIdAttributes(Lists.newArrayList(itemIds), allItemAttributes);
            for (DirItemRelationEo dirsItemsEo : dirsItemsEos) {
                List<ItemAttributesEo> attributesList = groupItemIdAttributes.get(dirsItemsEo.getItemId());
                if (CollectionUtils.isNotEmpty(attributesList)) {
                    dirItemAttributesService.addSearchAttrsAttributes(dirsItemsEo.getDirId(), attributesList);
                }
            }

        }
        logger.info("保存上架记录");
        //保存上架记录，状态为上架
        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        // Shelf rows are saved from every dto, with or without a directory, and marked on shelf.
        CubeBeanUtils.copyCollection(shelfReqDtos, onShelfDtoList, ShelfReqDto.class);
        // saveShelf returns only rows that were newly inserted, so savePointsDeductionRule finds
        // shelf ids just for those.
        List<ShelfEo> shelfEoList = this.saveShelf(shelfReqDtos, ItemStatus.ITEM_ONSHELF.getStatus());

        logger.info("保存上架商品库存");
        //新增库存记录接口
        Map<String, List<ItemShelfReqDto>> onShelfItemMap = onShelfDtoList.stream()
            .collect(Collectors.groupingBy(itemShelfReqDto -> itemShelfReqDto.getShopId() + "" + itemShelfReqDto.getSkuId()));

        onShelfItemMap.keySet().forEach(key -> {
            ItemShelfReqDto itemShelfReqDto = onShelfItemMap.get(key).get(0);
            // The requested stock. When a stock record already exists, its available count is
            // subtracted, so the value passed is the difference. Example: requested 100, available
            // 30, balance 70. With no record, or a null available count, the full 100 is passed.
            Long balance = itemShelfReqDto.getStorage();

            ItemStorageQueryReqDto itemStorageQueryReqDto = new ItemStorageQueryReqDto();
            itemStorageQueryReqDto.setShopId(itemShelfReqDto.getShopId());
            itemStorageQueryReqDto.setSkuIds(Lists.newArrayList(itemShelfReqDto.getSkuId()));
            itemStorageQueryReqDto.setInstanceId(itemShelfReqDto.getInstanceId());
            itemStorageQueryReqDto.setTenantId((itemShelfReqDto.getTenantId()));
            List<ItemStorageQueryReqDto> itemStorageQueryReqDtoList = Lists.newArrayList(itemStorageQueryReqDto);
            // Stock is looked up for this one shop and sku in the dto's instance and tenant.
            List<ItemStorageQueryRespDto> itemStorageQueryRespDtoList = itemStorageService.queryItemStorage(itemStorageQueryReqDtoList, itemShelfReqDto.getInstanceId(), itemShelfReqDto.getTenantId());
            // 如果库存记录已经存在
            if (CollectionUtils.isNotEmpty(itemStorageQueryRespDtoList) && itemStorageQueryRespDtoList.get(0).getAvaNum() != null) {
                balance = balance - itemStorageQueryRespDtoList.get(0).getAvaNum();
            }
            ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
            itemStorageReqDto.setShopId(itemShelfReqDto.getShopId());
            itemStorageReqDto.setSkuId(itemShelfReqDto.getSkuId());
            itemStorageReqDto.setBalance(balance);
            itemStorageReqDto.setInstanceId(itemShelfReqDto.getInstanceId());
            itemStorageReqDto.setTenantId(itemShelfReqDto.getTenantId());
            // One storage call per shop and sku group, carrying the computed balance.
            itemStorageService.operatingItemStorage(itemStorageReqDto);
        });

        logger.info("保存商品分销设置");
        // 新增分销记录接口
        saveDistribution(onShelfDtoList);

        // 保存该sku的积分抵扣规则
        savePointsDeductionRule(onShelfDtoList, shelfEoList);

        // 添加索引
        itemSearchService.asyncItemIndex(onShelfDtoList.get(0).getBusType(), shelfDirItems);

        //非手动上架时，修改任务记录
        if (!isManual) {
            // Only for scheduled runs. The task filter carries taskId, so only task rows of this
            // scheduler task with status UNPROCESSED and type ON become SUCCESS; rows of other
            // items sharing the task id are left alone unless their fields match too.
            for (ItemShelfReqDto dto : onShelfDtoList) {
                ShelfItemDto shelfItemDto = new ShelfItemDto();
                CubeBeanUtils.copyProperties(shelfItemDto, dto);
                shelfItemDto.setTaskId(taskId);
                //弊端:相同的排期任务也会同时修改状态,好处,排期任务记录录入的时机就可以简单些,
                // 需要状态为待执行才修改成功
                updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(), ShelfTaskTypeEnum.ON.getType(),
                        ShelfTaskStatusEnum.SUCCESS.getStatus());

            }
        }
    }

    /**
     * 保存商品分销设置
     * @param onShelfDtoList
     */
    private void saveDistribution(List<ItemShelfReqDto> onShelfDtoList) {
        // Distribution settings are optional; without the bean the step is skipped.
        IDistributionSetService distributionSetService = SpringBeanUtil.getBean(IDistributionSetService.class);
        if (null != distributionSetService) {
            // 去重
            Set<DistributionSetReqDto> distributionSets = Sets.newHashSet();
            onShelfDtoList.forEach(itemShelfReqDto -> {
                // The null check comes first because comparing with 1 unboxes the Integer. If no
                // dto qualifies, saveBatch is still called, with an empty list.
                if (null != itemShelfReqDto.getDistribution() && itemShelfReqDto.getDistribution() == 1) {
                    distributionSets.add(itemShelfReqDto.getDistributionSet());
                }
            });
            // 新增分销记录
            distributionSetService.saveBatch(distributionSets.stream().collect(Collectors.toList()));
        }
    }

    /**
     * 保存该sku的积分抵扣规则
     * @param onShelfDtoList
     */
    private void savePointsDeductionRule(List<ItemShelfReqDto> onShelfDtoList,List<ShelfEo> shelfEoList) {
        // Maps shop id followed by sku id to the id of each newly inserted shelf row.
        // Collectors.toMap without a merge function throws IllegalStateException if two inserted
        // rows give the same key.
        Map<String, Long> ShelfMap = shelfEoList.stream().filter(shelfEo -> shelfEo.getId() != null)
                .collect(Collectors.toMap(shelfEo -> shelfEo.getShopId() + "" + shelfEo.getSkuId(), BaseEo::getId));

        // Only dtos with points deduction switched on (value 1) and with a rule attached are
        // handled.
        onShelfDtoList.stream().filter(itemShelfReqDto -> itemShelfReqDto.getPointsDeduction() != null &&
                1 == itemShelfReqDto.getPointsDeduction() && itemShelfReqDto.getPointsDeductionReqDto() != null)
                .forEach(itemShelfReqDto -> {
                    // The shelf id is null for a shop and sku whose shelf row was updated rather
                    // than inserted, because the map holds new rows only.
                    Long shelfId = ShelfMap.get(itemShelfReqDto.getShopId() + "" + itemShelfReqDto.getSkuId());
                    PointsDeductionReqDto pointsDeductionReqDto = itemShelfReqDto.getPointsDeductionReqDto();
                    ShelfPointsDeductionEo query = ShelfPointsDeductionEo.newInstance();
                    query.setShelfId(ShelfMap.get(itemShelfReqDto.getShopId() + "" + itemShelfReqDto.getSkuId()));
                    query.setShopId(itemShelfReqDto.getShopId());
                    query.setShopId(itemShelfReqDto.getShopId());
                    query.setItemId(itemShelfReqDto.getItemId());
                    query.setSkuId(itemShelfReqDto.getSkuId());
                    // Finds the rules already stored for this shelf, shop, item and sku.
                    List<ShelfPointsDeductionEo> list = shelfPointsDeductionDas.select(query);
                    // 不存在抵扣规则时新增
                    if (CollectionUtils.isEmpty(list)) {
                        ShelfPointsDeductionEo shelfPointsDeductionEo = ShelfPointsDeductionEo.newInstance();
                        shelfPointsDeductionEo.setShelfId(ShelfMap.get(itemShelfReqDto.getShopId() + "" + itemShelfReqDto.getSkuId()));
                        shelfPointsDeductionEo.setShopId(itemShelfReqDto.getShopId());
                        shelfPointsDeductionEo.setItemId(itemShelfReqDto.getItemId());
                        shelfPointsDeductionEo.setSkuId(itemShelfReqDto.getSkuId());
                        shelfPointsDeductionEo.setMinPoints(pointsDeductionReqDto.getMinPoints());
                        shelfPointsDeductionEo.setMaxPoints(pointsDeductionReqDto.getMaxPoints());
                        shelfPointsDeductionEo.setCustom(pointsDeductionReqDto.getCustom());
                        shelfPointsDeductionDas.insert(shelfPointsDeductionEo);
                    } else {
                        // 已存在抵扣规则时更新第一条
                        logger.info("{}积分抵扣规则已经存在",query.getShelfId());
                        // The first stored rule is overwritten with the request values, so at most
                        // one live rule is kept per shelf, shop, item and sku.
                        ShelfPointsDeductionEo shelfPointsDeductionEo = list.get(0);
                        shelfPointsDeductionEo.setShelfId(ShelfMap.get(itemShelfReqDto.getShopId() + "" + itemShelfReqDto.getSkuId()));
                        shelfPointsDeductionEo.setShopId(itemShelfReqDto.getShopId());
                        shelfPointsDeductionEo.setItemId(itemShelfReqDto.getItemId());
                        shelfPointsDeductionEo.setSkuId(itemShelfReqDto.getSkuId());
                        shelfPointsDeductionEo.setMinPoints(pointsDeductionReqDto.getMinPoints());
                        shelfPointsDeductionEo.setMaxPoints(pointsDeductionReqDto.getMaxPoints());
                        shelfPointsDeductionEo.setCustom(pointsDeductionReqDto.getCustom());
                        shelfPointsDeductionDas.update(shelfPointsDeductionEo);
                        //存在多条时，将其他的记录删除
                        if(list.size() > 1) {
                            logger.info("{}积分抵扣规则存在多条，需要删除", query.getShelfId());
                            for (int i = 1; i < list.size(); i++) {
                                ShelfPointsDeductionEo eo = list.get(i);
                                if (eo != null) {
                                    //逻辑删除
                                    shelfPointsDeductionDas.logicDelete(eo);
                                }
                            }
                        }
                    }
            });
    }

    /**
     * Upserts one shelf row per shop, item and sku, giving it the passed status, and prepares
     * off-shelf rows for bundle sub-items that were never shelved. For integral bus types it also
     * adds or modifies the integral rule, then clears the shelf cache for each row. It returns
     * only the rows it inserted. Callers must pass a non-empty list, because the integral check
     * reads the first element.
     */
    @Override
    public List<ShelfEo> saveShelf(List<ShelfReqDto> shelfReqDtos, Integer itemStatus) {

        //按照店铺id、商品id和skuId去重，进行保存或者更新
        Map<String, ShelfReqDto> shelfMap = shelfReqDtos.stream().collect(Collectors.toMap(shelfReqDto -> (shelfReqDto.getShopId() + "_" + shelfReqDto.getItemId() + "_" + shelfReqDto.getSkuId()), e -> e, (e1, e2) -> e1));
        List<ShelfEo> shelfEoList = new ArrayList<>();
        List<ShelfEo> subShelfEoList = new ArrayList<>();
        // One timestamp for the whole batch, so every row saved in this call gets the same shelf
        // time.
        Date shelfTime = new Date();
        // 商品id与商品映射表
        Map<Long, ItemEo> itemEoMap = itemDas.filter().in("id", shelfReqDtos.stream()
            .map(ShelfReqDto::getItemId).collect(Collectors.toSet())).list().stream()
            .collect(Collectors.toMap(BaseEo::getId, Function.identity()));

        for (ShelfReqDto shelfReqDto : shelfMap.values()) {

            ItemEo itemEo = itemEoMap.get(shelfReqDto.getItemId());
            ShelfEo shelfEo = new ShelfEo();
            shelfEo.setItemId(shelfReqDto.getItemId());
            shelfEo.setSkuId(shelfReqDto.getSkuId());
            shelfEo.setShopId(shelfReqDto.getShopId());
            shelfEo.setBusType(shelfReqDto.getBusType());
            // Looks for an existing row with the same item, sku, shop and bus type. The same shop,
            // item and sku under another bus type is a separate row.
            ShelfEo update = shelfDas.selectOne(shelfEo);
            if (update != null) {
                shelfEo = update;
            }
            // Fields from here to the status check are written in both the update and the insert
            // case.
            shelfEo.setFreightTemplateId(shelfReqDto.getFreightTemplateId());
            shelfEo.setInstanceId(itemEo.getInstanceId());
            shelfEo.setTenantId(itemEo.getTenantId());
            shelfEo.setSellerId(shelfReqDto.getSellerId());
            shelfEo.setDistribution(shelfReqDto.getDistribution());
            shelfEo.setItemType(shelfReqDto.getItemType());
            shelfEo.setPointsDeduction(shelfReqDto.getPointsDeduction());
            shelfEo.setStockDisplay(shelfReqDto.getStockDisplay());
            shelfEo.setLimitMin(shelfReqDto.getLimitMin());
            shelfEo.setLimitMinMode(shelfReqDto.getLimitMinMode());
            shelfEo.setMultipleStatus(shelfReqDto.getMultipleStatus());
            // Existing row: refreshes shelf time, status, price, version, freight template and
            // shop authorization. It keeps the stored shelf type instead of the requested one.
            if (null != update) {
                shelfEo.setShelfTime(shelfTime);
                shelfEo.setStatus(itemStatus);
                shelfEo.setType(update.getType());
                shelfEo.setPrice(shelfReqDto.getPrice());
                shelfEo.setVersionId(itemEo.getVersion());
                shelfEo.setFreightTemplateId(shelfReqDto.getFreightTemplateId());
                shelfEo.setShopAuth(shelfReqDto.getShopAuth());
                // Organization fields are not written on update, so the values from the first save
                // stay.
                shelfDas.updateSelective(shelfEo);
            } else {
                // New row: takes organization, price and shelf type from the request. It is
                // inserted in one batch after the loop.
                shelfEo.setOrganizationId(shelfReqDto.getOrganizationId());
                shelfEo.setOrganizationName(shelfReqDto.getOrganizationName());
                shelfEo.setShelfTime(shelfTime);
                shelfEo.setStatus(itemStatus);
                shelfEo.setPrice(shelfReqDto.getPrice());
                shelfEo.setType(shelfReqDto.getType());
                shelfEo.setVersionId(itemEo.getVersion());
                shelfEo.setSellerId(shelfReqDto.getSellerId());
                shelfEo.setFreightTemplateId(shelfReqDto.getFreightTemplateId());
                shelfEoList.add(shelfEo);
            }

            //处理组合商品的子商品上架记录
            if (CollectionUtils.isNotEmpty(shelfReqDto.getBundleItemDtos())){
                ShelfEo finalShelfEo = shelfEo;
                shelfReqDto.getBundleItemDtos().forEach(bundleItemReqDto -> {
                    if (bundleItemReqDto.getShelfStatus() == null) {
                        ShelfQueryReqDto shelfQueryReqDto = new ShelfQueryReqDto();
                        shelfQueryReqDto.setShopId(shelfReqDto.getShopId());
                        shelfQueryReqDto.setItemId(bundleItemReqDto.getSubItemId());
                        shelfQueryReqDto.setSkuId(bundleItemReqDto.getSubSkuId());
                        List<ShelfQueryRespDto> shelfQueryRespDtoList = shelfService.queryShelfList(shelfQueryReqDto);
                        bundleItemReqDto.setShelfStatus(CollectionUtils.isEmpty(shelfQueryRespDtoList) ? ShelfStatusEnum.WAIT_SHELF.getCode()
                                : shelfQueryRespDtoList.get(0).getStatus());
                    }
                    // Only sub-items still waiting to be shelved get a row prepared: general item
                    // type, ordinary bus type, off-shelf status, normal shelf type and the
                    // sub-item's retail price.
                    if (ShelfStatusEnum.WAIT_SHELF.getCode() == bundleItemReqDto.getShelfStatus()) {
                        //新增子商品上架记录
                        ShelfEo subShelfEo = new ShelfEo();
                        subShelfEo.setItemType(ItemTypeEnum.GENERAL.getType());
                        subShelfEo.setBusType(ItemBusTypeEnum.ORDINARY.getType());
                        subShelfEo.setShopId(shelfReqDto.getShopId());
                        subShelfEo.setSellerId(shelfReqDto.getSellerId());
                        subShelfEo.setItemId(bundleItemReqDto.getSubItemId());
                        subShelfEo.setSkuId(bundleItemReqDto.getSubSkuId());
                        subShelfEo.setInstanceId(shelfReqDto.getInstanceId());
                        subShelfEo.setTenantId(shelfReqDto.getTenantId());
                        // New bundle rows are inserted only after this loop, so this lookup finds
                        // nothing for a bundle shelved for the first time and finds the saved row
                        // for an existing one. Sub-item rows are therefore added only when the
                        // bundle itself is new.
                        if (shelfDas.selectOne(finalShelfEo) == null) {
                            subShelfEo.setPointsDeduction(shelfReqDto.getPointsDeduction());
                            subShelfEo.setDistribution(shelfReqDto.getDistribution());
                            subShelfEo.setOrganizationId(shelfReqDto.getOrganizationId());
                            subShelfEo.setOrganizationName(shelfReqDto.getOrganizationName());
                            subShelfEo.setShelfTime(shelfTime);
                            subShelfEo.setStatus(ShelfStatusEnum.OFF_SHELF.getCode());
                            subShelfEo.setPrice(bundleItemReqDto.getRetailPrice());
                            subShelfEo.setType(ShelfTypeEnum.NORMAL.getType());
                            subShelfEo.setVersionId(itemEo.getVersion());
                            subShelfEo.setSellerId(shelfReqDto.getSellerId());
                            subShelfEoList.add(subShelfEo);
                        }
                    }
                });
            }
        }

        //批量保存待上架信息
        if (CollectionUtils.isNotEmpty(shelfEoList)) {
            // Main rows are inserted before sub-item rows. The integral lookups further down need
            // these rows to exist.
            shelfDas.insertBatch(shelfEoList);
        }
        if (CollectionUtils.isNotEmpty(subShelfEoList)) {
            shelfDas.insertBatch(subShelfEoList);
        }
        //保存积分商品积分规则
        IShelfIntegralService shelfIntegralService = SpringBeanUtil.getBean(IShelfIntegralService.class);
        if (null != shelfIntegralService && ItemBusTypeEnum.INTEGRAL.getType().equals(shelfReqDtos.get(0).getBusType())) {
            for (ShelfReqDto shelfReqDto : shelfMap.values()) {
                ShelfEo shelfQuery = new ShelfEo();
                shelfQuery.setItemType(shelfReqDto.getItemType());
                shelfQuery.setSkuId(shelfReqDto.getSkuId());
                shelfQuery.setBusType(shelfReqDto.getBusType());
                shelfQuery.setItemId(shelfReqDto.getItemId());
                shelfQuery.setShopId(shelfReqDto.getShopId());
                // Reads back the shelf row just inserted or updated to get its id for the integral
                // rule.
                ShelfEo result = shelfDas.selectOne(shelfQuery);
                ShelfIntegralRespDto shelfIntegralRespDto = shelfIntegralService.queryBySkuInfo(shelfReqDto.getSkuId(), shelfReqDto.getShopId());
                // With no rule yet for this sku and shop, one is added with the request's cash
                // amount, type, limit, integral and remark.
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
                    // Going on shelf uses modify. Other statuses, such as off shelf, use
                    // modifySelective.
                    if (ItemStatus.ITEM_ONSHELF.getStatus().equals(itemStatus)) {
                        shelfIntegralService.modify(shelfIntegralModifyReqDto);
                    } else {
                        shelfIntegralService.modifySelective(shelfIntegralModifyReqDto);
                    }
                }
            }
        }
        for (ShelfReqDto shelfReqDto : shelfMap.values()) {
            // The cache is cleared only after every write above, one call per deduplicated row.
            shelfService.clearItemShelfCache(shelfReqDto);
        }

        return shelfEoList;
    }

    /**
     * 首次发布
     *
     * @return
     */
    private boolean firstOnShelf(Long itemId) {
        // Counts on-shelf rows of the item across all shops and skus; a count of 0 gives true.
        ShelfEo shelfEo = ShelfEo.newInstance();
        shelfEo.setItemId(itemId);
        shelfEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        int count = shelfDas.count(shelfEo);
        return count == 0;
    }

    /**
     * Splits off-shelf requests. A timed one needs an off time and only records an off task; a
     * timed one without an off time throws. An untimed one cancels the item's pending off-tasks
     * and is taken off shelf now. Any exception rolls back the whole batch.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void offShelfItem(List<OffItemReqDto> offItemReqDtos) {

        List<OffItemReqDto> offDtos = new ArrayList<>();

        for (OffItemReqDto dto : offItemReqDtos) {

            if (dto.isTiming()) {
                if (dto.getOffTime() != null) {
                    //保存定时下架任务
                    this.saveShelfTask(null, null, dto);
                } else {
                    //定时下架时间为空
                    throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(),
                            ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg() + ":" + dto.getItemId() + "定时下架时间不能为空");
                }
            } else {
                //不需要排期处理，直接将状态置为取消
                ShelfItemDto shelfItemDto = new ShelfItemDto();
                CubeBeanUtils.copyProperties(shelfItemDto, dto);
                // Moves UNPROCESSED off-tasks matching this item to CANCEL, so an earlier schedule
                // does not fire after this immediate off-shelf.
                updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(),
                        ShelfTaskTypeEnum.OFF.getType(), ShelfTaskStatusEnum.CANCEL.getStatus());
                offDtos.add(dto);
            }
        }

        // Items taken off shelf now are marked off shelf at once. Those only scheduled for a
        // later off time keep their status.
        List<Long> itemIds = Lists.newArrayList();
        // When every request is timed, this list stays empty and updateStatusBatch gets an empty
        // list.
        offDtos.forEach(itemReqDto -> {
            itemIds.add(itemReqDto.getItemId());
        });

        //修改商品状态 --下架
        itemService.updateStatusBatch(itemIds, ItemStatus.ITEM_OFFSHELF.getStatus());

        if (CollectionUtils.isNotEmpty(offDtos)) {
            // isManual is true, so offShelfOperation leaves item status to the call above and does
            // not touch task rows.
            this.offShelfOperation(offDtos, true, null);
        }
    }

    /**
     * Takes shelf rows and directory relations off shelf and syncs the index. A null item id
     * throws NON_EXIST_PARAM. An item that no longer exists is left out of the shelf save; when a
     * taskId is given, its pending off-tasks are marked FAIL. The list must not be empty, as the
     * index sync reads its first element.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void offShelfOperation(List<OffItemReqDto> offItemReqDtos, boolean isManual, Long taskId) {
        Set<Long> itemIds = Sets.newHashSet();
        Set<Long> missingItemIds = Sets.newHashSet();
        List<DirItemRelationEo> offDirItems = Lists.newArrayList();
        for (OffItemReqDto offItemReqDto : offItemReqDtos) {
            if (offItemReqDto.getItemId() == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
            }
            itemIds.add(offItemReqDto.getItemId());
            //验证商品信息
            ItemEo itemEo = itemService.queryById(offItemReqDto.getItemId());
            if (itemEo != null) {
                if (offItemReqDto.getSkuId() != null) {
                    List<Long> skuIds = new ArrayList<>();
                    skuIds.add(offItemReqDto.getSkuId());
                    this.verifyItemIds(null, null, skuIds, taskId, ShelfTaskTypeEnum.OFF.getType());
                }
                if (offItemReqDto.getDirId() != null) {
                    List<Long> dirIds = new ArrayList<>();
                    dirIds.add(offItemReqDto.getDirId());
                    this.verifyItemIds(null, dirIds, null, taskId, ShelfTaskTypeEnum.OFF.getType());
                }
                //一个商品可能在多个分类上架，直接下架所有关系数据
                DirItemRelationEo dirItemRelationEo = DirItemRelationEo.newInstance();
                dirItemRelationEo.setItemId(itemEo.getId());
                dirItemRelationEo.setSkuId(offItemReqDto.getSkuId());
                dirItemRelationEo.setShopId(offItemReqDto.getShopId());
                dirItemRelationEo.setDirId(offItemReqDto.getDirId());
                dirItemRelationEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
                dirItemRelationEo.setTenantId(offItemReqDto.getTenantId());
                dirItemRelationEo.setInstanceId(offItemReqDto.getInstanceId());
                dirItemRelationEo.setBusType(offItemReqDto.getBusType());
                List<DirItemRelationEo> relations = dirItemRelationDas.select(dirItemRelationEo);
                for (DirItemRelationEo e : relations) {
                    // A fresh object with only id and status is written, so no other column of the
                    // relation changes. The original row, still showing on shelf, is kept for the
                    // index sync.
                    DirItemRelationEo updateEo = DirItemRelationEo.newInstance();
                    updateEo.setId(e.getId());
                    updateEo.setStatus(ItemStatus.ITEM_OFFSHELF.getStatus());
                    dirItemRelationDas.updateSelective(updateEo);
                    offDirItems.add(e);
                }

                // Only for scheduled runs: pending OFF tasks of this scheduler task that match the
                // item become SUCCESS.
                if (!isManual) {

                    //更新定时任务表中所有待处理的任务状态
                    ShelfItemDto shelfItemDto = new ShelfItemDto();
                    CubeBeanUtils.copyProperties(shelfItemDto, offItemReqDto);
                    shelfItemDto.setTaskId(taskId);
                    //弊端:相同的排期任务也会同时修改状态,好处,排期任务记录录入的时机就可以简单些,
                    // 需要状态为待执行才修改成功
                    updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(),
                            ShelfTaskTypeEnum.OFF.getType(), ShelfTaskStatusEnum.SUCCESS.getStatus());
                }
            } else {
                // Remembered so the shelf save and item status update below skip this item.
                missingItemIds.add(offItemReqDto.getItemId());
                //商品不存在，更新定时任务表中待处理的任务状态为失败
                if (taskId != null) {
                    ShelfItemDto shelfItemDto = new ShelfItemDto();
                    shelfItemDto.setItemId(offItemReqDto.getItemId());
                    shelfItemDto.setTaskId(taskId);
                    updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(),
                            ShelfTaskTypeEnum.OFF.getType(), ShelfTaskStatusEnum.FAIL.getStatus());
                }
            }
        }

        List<ShelfReqDto> shelfReqDtos = Lists.newArrayList();
        CubeBeanUtils.copyCollection(shelfReqDtos, offItemReqDtos, ShelfReqDto.class);
        logger.info("下架操作更新记录shelfReqDtos>>>{}", JSON.toJSONString(shelfReqDtos));
        // Requests for missing items are dropped before saving; saveShelf reads instance data from
        // the item, which those lack.
        shelfReqDtos.removeIf(shelfReqDto -> missingItemIds.contains(shelfReqDto.getItemId()));
        if (CollectionUtils.isNotEmpty(shelfReqDtos)) {
            // The rows are saved with off-shelf status; for integral items this goes through
            // modifySelective.
            this.saveShelf(shelfReqDtos, ItemStatus.ITEM_OFFSHELF.getStatus());
        }
        //定时下架执行时修改商品状态 --下架
        if (!isManual) {
            // A scheduled run has no offShelfItem before it, so item status is set to off shelf
            // here, for existing items only.
            itemIds.removeAll(missingItemIds);
            itemService.updateStatusBatch(Lists.newArrayList(itemIds), ItemStatus.ITEM_OFFSHELF.getStatus());
        }

        //同步下架索引
        itemSearchService.syncEsOff(offItemReqDtos.get(0).getBusType(), offDirItems);
    }


    /**
     * Removes shelf rows whose sku_id is in the list, across all shops and items. It uses delete,
     * not the logicDelete used elsewhere in this class.
     */
    @Override
    public void removeShelf(List<Long> skuIds) {
        ShelfEo shelfEo = new ShelfEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("sku_id", skuIds));
        shelfEo.setSqlFilters(sqlFilters);
        shelfDas.delete(shelfEo);
    }

    /**
     * Inserts the given rows as they are. An empty or null list throws NON_EXIST_PARAM.
     */
    @Override
    public void batchAddShelf(List<ShelfEo> shelfEos) {
        if (CollectionUtils.isEmpty(shelfEos)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM.getCode(),
                    ItemExceptionCode.NON_EXIST_PARAM.getMsg());
        }
        shelfDas.insertBatch(shelfEos);
    }

    /**
     * For each relation id found, deletes the relation and every shelf row of its item, in all
     * shops and skus. Ids with no relation are skipped; an empty or null list throws.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteDirItemByIds(List<Long> dirItemIds) {
        if (CollectionUtils.isEmpty(dirItemIds)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        List<DirItemRelationEo> dirsItemsEos = dirItemRelationDas.selectByIds(dirItemIds);
        for (DirItemRelationEo dirsItemsEo : dirsItemsEos) {
            dirItemRelationDas.deleteById(dirsItemsEo.getId());
            ShelfEo shelfEo = new ShelfEo();
            shelfEo.setItemId(dirsItemsEo.getItemId());
            shelfDas.delete(shelfEo);
        }
    }

    @Override
    public PageInfo<DirItemRelationEo> queryByItemId(Long instanceId, Long itemId, Integer pageNum, Integer pageSize) {
        DirItemRelationEo dirsItemsEo = DirItemRelationEo.newInstance();
        dirsItemsEo.setItemId(itemId);
        dirsItemsEo.setInstanceId(instanceId);
        return dirItemRelationDas.selectPage(dirsItemsEo, pageNum, pageSize);
    }

    @Override
    public PageInfo<DirItemRelationEo> queryByDirId(Long instanceId, Long dirId, Integer pageNum, Integer pageSize) {
        DirItemRelationEo dirsItemsEo = DirItemRelationEo.newInstance();
        dirsItemsEo.setInstanceId(instanceId);
        dirsItemsEo.setDirId(dirId);
        return dirItemRelationDas.selectPage(dirsItemsEo, pageNum, pageSize);
    }

    @Override
    public int countByDirId(Long instanceId, Long tenantId, Long dirId) {
        DirItemRelationEo dirsItemsEo = DirItemRelationEo.newInstance();
        dirsItemsEo.setDirId(dirId);
        dirsItemsEo.setInstanceId(instanceId);
        dirsItemsEo.setTenantId(tenantId);
        return dirItemRelationDas.count(dirsItemsEo);
    }

    @Override
    public PageInfo<DirItemRelationEo> queryByDirIds(Long tenantId, Long instanceId, List<Long> dirIds,
                                                     Integer pageNum, Integer pageSize) {
        // Directory ids are joined with commas into one IN filter. With no directory ids, no
        // filter is added.
        DirItemRelationEo dirsItemsEo = DirItemRelationEo.newInstance();
        List<SqlFilter> sqlFilters = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(dirIds)) {
            sqlFilters.add(SqlFilter.in("dir_id", StringUtils.join(dirIds, ",")));
        }
        dirsItemsEo.setSqlFilters(sqlFilters);
        return dirItemRelationDas.selectPage(dirsItemsEo, pageNum, pageSize);
    }

    /**
     * 逻辑删除某个目录下的商品关联关系
     *
     * @param dirId
     */
    @Override
    public void offShelfByDirId(Long dirId) {
        // Logically deletes every relation of the directory. Shelf rows and the search index are
        // not touched here.
        DirItemRelationEo example = DirItemRelationEo.newInstance();
        example.setDirId(dirId);
        dirItemRelationDas.logicDelete(example);
    }

    /**
     * 下架品牌下的所有商品
     *
     * @param brandId
     */
    @Override
    public void offShelfByBrandId(Long brandId) {
        // Every item of the brand is taken off shelf immediately, one request per shelf row (shop
        // and sku), as saving the shelf rows needs the shop.
        ItemEo itemEo = ItemEo.newInstance();
        itemEo.setBrandId(brandId);
        // A brand with no items returns before any status change.
        List<ItemEo> itemEos = itemService.queryItems(itemEo);
        if (CollectionUtils.isEmpty(itemEos)) {
            return;
        }
        // Every item of the brand is marked off shelf before its rows are processed.
        itemService.updateStatusBatch(itemEos.stream().map(ItemEo::getId).collect(Collectors.toList()), ItemStatus.ITEM_OFFSHELF.getStatus());
        List<OffItemReqDto> dtos = new ArrayList<>();
        for (ItemEo eo : itemEos) {
            ShelfEo shelfEo = new ShelfEo();
            shelfEo.setItemId(eo.getId());
            // One request per shelf row of the item, whatever its current status, so rows already
            // off shelf are saved as off again.
            for (ShelfEo shelf : shelfDas.select(shelfEo)) {
                OffItemReqDto offItemReqDto = new OffItemReqDto();
                offItemReqDto.setItemId(eo.getId());
                offItemReqDto.setSkuId(shelf.getSkuId());
                offItemReqDto.setShopId(shelf.getShopId());
                offItemReqDto.setBusType(shelf.getBusType());
                // timing false makes offShelfItem take each row off shelf now instead of
                // scheduling it.
                offItemReqDto.setTiming(false);
                dtos.add(offItemReqDto);
            }
        }
        if (!dtos.isEmpty()) {
            // Called through the Spring bean so the @Transactional on offShelfItem applies; this
            // method has none of its own.
            SpringBeanUtil.getBean(IItemShelfService.class).offShelfItem(dtos);
        }
    }

    /**
     * Adds the item to each directory in a comma-separated id list. It returns without change when
     * the item is missing, not on shelf, or outside the caller's instance or tenant. A non-digit
     * id or an unknown directory throws, and the transaction rolls back relations added for
     * earlier ids.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addItemDir(Long itemId, String dirIds, Long shopId, Long channelId) {
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        if (itemEo == null || !ItemStatus.ITEM_ONSHELF.getStatus().equals(itemEo.getStatus())
                || !itemEo.getInstanceId().equals(ServiceContext.getContext().getRequestInstanceId())
                || !itemEo.getTenantId().equals(ServiceContext.getContext().getRequestTenantId())) {
            return;
        }
        // split never returns null and drops trailing empty strings. So "," gives an empty array
        // and the method returns, while "" gives one empty string, which fails the digit check
        // below and throws.
        String[] dirIdsStr = dirIds.split(",");
        if (dirIdsStr == null || dirIdsStr.length == 0) {
            return;
        }
        for (String dirIdStr : dirIdsStr) {
            // NumberUtils.isDigits accepts only plain digits, so "12" passes while "-3", " 4" and
            // "1.0" throw.
            if (!NumberUtils.isDigits(dirIdStr)) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
            }
            Long dirId = Long.valueOf(dirIdStr);
            DirEo dirEo = dirDas.selectByPrimaryKey(dirId);
            // The directory must exist and belong to the caller's instance and tenant.
            if (dirEo == null || !dirEo.getInstanceId().equals(ServiceContext.getContext().getRequestInstanceId())
                    || !dirEo.getTenantId().equals(ServiceContext.getContext().getRequestTenantId())) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_DIR);
            }

            DirItemRelationEo dirItemRelationEo = new DirItemRelationEo();
            dirItemRelationEo.setItemId(itemId);
            dirItemRelationEo.setDirId(dirId);
            dirItemRelationEo.setInstanceId(ServiceContext.getContext().getRequestInstanceId());
            dirItemRelationEo.setTenantId(ServiceContext.getContext().getRequestTenantId());
            // Any stored relation for this item and directory in the same instance and tenant,
            // whatever its status, is left as is and counts as done.
            if (dirItemRelationDas.count(dirItemRelationEo) > 0) {
                continue;
            }
            // New relations are stored as on shelf, with no shop set.
            dirItemRelationEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
            dirItemRelationDas.insert(dirItemRelationEo);
        }
    }

    @Override
    public void modifyShelfTask(List<ShelfTaskUpdateReqDto> shelfTaskUpdateReqDtos) {
        if (CollectionUtils.isEmpty(shelfTaskUpdateReqDtos)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(),
                    ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg() + ":定时任务dto列表无数据");
        }
        for (ShelfTaskUpdateReqDto dto : shelfTaskUpdateReqDtos) {
            ShelfTaskEo eo = shelfTaskDas.selectByPrimaryKey(dto.getId());
            if (eo == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST.getCode(),
                        ItemExceptionCode.RECORD_NOT_EXIST.getMsg() + ":" + dto.getId() + "对应的记录不存在");
            }

            if (ShelfTaskStatusEnum.UNPROCESSED.getStatus().equals(eo.getStatus())) {
                ShelfTaskEo shelfTaskEo = ShelfTaskEo.newInstance();
                // Every non-null dto field, including the id, is copied onto a fresh object, and
                // updateSelective writes only those fields.
                DtoHelper.dto2Eo(dto, shelfTaskEo);
                shelfTaskDas.updateSelective(shelfTaskEo);
            } else {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(),
                        ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg() + "请检查:" + dto.getId() + "的任务状态");
            }
        }
    }

    /**
     * Logically deletes pending tasks by id within the given instance and tenant. Unknown ids and
     * tasks no longer pending are skipped without error. The scheduler task that the rows point to
     * is not touched here.
     */
    @Override
    public void removeShelfTask(List<Long> ids, Long instanceId, Long tenantId) {
        for (Long id : ids) {
            ShelfTaskEo eo = shelfTaskDas.selectByPrimaryKey(id);
            //仅待执行的可以取消
            if (eo == null || !ShelfTaskStatusEnum.UNPROCESSED.getStatus().equals(eo.getStatus())) {
                continue;
            }
            ShelfTaskEo shelfTaskEo = ShelfTaskEo.newInstance();
            shelfTaskEo.setId(id);
            shelfTaskEo.setInstanceId(instanceId);
            shelfTaskEo.setTenantId(tenantId);
            shelfTaskDas.logicDelete(shelfTaskEo);
        }
    }

    /**
     * 通过模拟key去除重复的数据
     *
     * @param dirItemRelationEoList
     * @return
     */
    private List<DirItemRelationEo> removeReply(List<DirItemRelationEo> dirItemRelationEoList) {
        // The key joins directory, item, sku, shop and bus type with underscores; a null sku
        // prints as "null", e.g. "3_7_null_5_1". A later entry with the same key replaces the
        // earlier one.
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
     * 获取商品和sku关联的关系数据
     *
     * @param dirItemRelationEoList
     * @return
     */
    private Map<Long, List<Long>> getItemSkuRelationMap(List<DirItemRelationEo> dirItemRelationEoList) {
        // Groups sku ids by item. An item whose relations have no sku ends up with an empty list,
        // which updateItemSkuStatus treats as all skus. Example: (item 1, no sku) and (item 1, sku
        // 4) give 1 mapped to [4].
        Map<Long, List<Long>> itemSkuRelationMap = new HashMap<>();
        for (DirItemRelationEo dirItemRelationEo : dirItemRelationEoList) {
            List<Long> skuIdList = itemSkuRelationMap.get(dirItemRelationEo.getItemId());
            if (skuIdList == null) {
                skuIdList = new ArrayList<>();
                itemSkuRelationMap.put(dirItemRelationEo.getItemId(), skuIdList);
            }
            if (dirItemRelationEo.getSkuId() != null) {
                skuIdList.add(dirItemRelationEo.getSkuId());
            }
        }

        return itemSkuRelationMap;
    }

    /**
     * 获取唯一的目录
     *
     * @param dirItemRelationEoList
     * @return
     */
    private List<Long> getDirIds(List<DirItemRelationEo> dirItemRelationEoList) {
        // Returns each non-null directory id once, in hash-map order.
        Map<Long, DirItemRelationEo> dirsItemsEoMap = new HashMap<>();
        for (DirItemRelationEo dirsItemsEo : dirItemRelationEoList) {
            if (dirsItemsEo.getDirId() != null) {
                dirsItemsEoMap.put(dirsItemsEo.getDirId(), dirsItemsEo);
            }
        }
        List<Long> resultEos = new ArrayList<>();
        resultEos.addAll(dirsItemsEoMap.keySet());
        return resultEos;
    }

    /**
     * 查询已存在的目录商品关系
     *
     * @param dirItemRelationEo
     * @return
     */
    private DirItemRelationEo queryDirItemRelationInfo(DirItemRelationEo dirItemRelationEo) {
        //条件为空默认抛错
        if (dirItemRelationEo == null) {
            // At least one of item id or sku id is required; otherwise the method throws
            // EMPTY_PARAM_ERROR.
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        //条件判断
        if (dirItemRelationEo.getItemId() == null && dirItemRelationEo.getSkuId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        // Matches on item, sku, directory, shop and seller only. Bus type and status are not part
        // of the lookup.
        DirItemRelationEo relationEo = new DirItemRelationEo();
        relationEo.setItemId(dirItemRelationEo.getItemId());
        relationEo.setSkuId(dirItemRelationEo.getSkuId());
        relationEo.setDirId(dirItemRelationEo.getDirId());
        relationEo.setShopId(dirItemRelationEo.getShopId());
        relationEo.setSellerId(dirItemRelationEo.getSellerId());
        return dirItemRelationDas.selectOne(relationEo);
    }

    /**
     * 保存上下架定时任务记录
     *
     * @param shelfTaskEo
     * @param itemShelfReqDto
     */
    private void saveShelfTask(ShelfTaskEo shelfTaskEo, ItemShelfReqDto itemShelfReqDto, OffItemReqDto offItemReqDto) {
        // Exactly one of the on-shelf dto and the off-shelf dto must be non-null; with both or
        // neither, nothing is saved. Tasks at the same second share one scheduler task, created
        // only when no row exists yet for that time.
        if (itemShelfReqDto != null && offItemReqDto == null) {
            // Finds task rows of any item or type scheduled for the same second.
            ShelfTaskEo onQueryEo = this.getSameTimeEo(shelfTaskEo.getShelfTime());
            List<ShelfTaskEo> eos = shelfTaskDas.select(onQueryEo);
            if (CollectionUtils.isEmpty(eos)) {
                //同一时间无任务时，创建调度任务
                ShelfTaskEo insertEo = this.getShelfTaskInsertEo(shelfTaskEo, itemShelfReqDto, null);
                // Price and price id go into the scheduler payload only when either is set;
                // otherwise the payload is an empty JSON object.
                JSONObject priceJson = new JSONObject();
                if (itemShelfReqDto.getPrice() != null || itemShelfReqDto.getPriceId() != null) {
                    priceJson.put("price", itemShelfReqDto.getPrice());
                    priceJson.put("priceId", itemShelfReqDto.getPriceId());
                }
                // The scheduler returns the task id, which is stored on the new row so that the
                // scheduled run can find its rows by taskId.
                Long taskId = shelfSchedulerService.createShelfTask(insertEo, "定时上下架任务创建", "shelfTask", priceJson);
                insertEo.setTaskId(taskId);
                shelfTaskDas.insert(insertEo);

            } else {//复用同一时间已存在的调度任务
                // The dto's fields are added to the same-time query, so the duplicate check only
                // fires for a row of this item at this exact time. Such a duplicate throws
                // TASK_EXISTS.
                DtoHelper.dto2Eo(itemShelfReqDto, onQueryEo);
                this.checkExistTask(onQueryEo);
                ShelfTaskEo insertEo = this.getShelfTaskInsertEo(shelfTaskEo, itemShelfReqDto, null);
                // Reuses the scheduler task id of the first row at this time instead of creating
                // another scheduler task.
                insertEo.setTaskId(eos.get(0).getTaskId());
                if (CollectionUtils.isNotEmpty(getAllowOrderTime(itemShelfReqDto))) {
                    insertEo.setAllowOrderTime(Date2JsonString(getAllowOrderTime(itemShelfReqDto), "yyyy-MM-dd HH:mm:ss"));
                }
                shelfTaskDas.insert(insertEo);
            }
        } else if (itemShelfReqDto == null && offItemReqDto != null) {
            //等待下架
            ShelfTaskEo offQueryEo = this.getSameTimeEo(offItemReqDto.getOffTime());
            List<ShelfTaskEo> eos = shelfTaskDas.select(offQueryEo);
            if (CollectionUtils.isEmpty(eos)) {
                //同一时间无任务时，创建调度任务
                ShelfTaskEo insertEo = this.getShelfTaskInsertEo(null, null, offItemReqDto);
                Long taskId = shelfSchedulerService.createShelfTask(insertEo, "定时上下架任务创建", "shelfTask", new JSONObject());
                insertEo.setTaskId(taskId);
                shelfTaskDas.insert(insertEo);
            } else {
                DtoHelper.dto2Eo(offItemReqDto, offQueryEo);
                // Throws TASK_EXISTS when this off request already has a task row at this time.
                this.checkExistTask(offQueryEo);
                ShelfTaskEo insertEo = this.getShelfTaskInsertEo(null, null, offItemReqDto);
                insertEo.setTaskId(eos.get(0).getTaskId());
                shelfTaskDas.insert(insertEo);
            }
        }
    }

    /**
     * 修改商品状态
     *
     * @param itemIds
     * @param itemStatus
     */
    private void updateItemStatus(List<Long> itemIds, Integer itemStatus) {
        // One update per item id, each setting only the status.
        for (Long id : itemIds) {
            ItemEo itemEo = ItemEo.newInstance();
            itemEo.setStatus(itemStatus);
            itemEo.setId(id);
            itemService.updateItem(itemEo);
        }
    }

    /**
     * 修改商品关联sku的状态
     *
     * @param itemSkuRelationMap
     * @param status
     */
    private void updateItemSkuStatus(Map<Long, List<Long>> itemSkuRelationMap, Integer status) {
        // A null or empty map changes nothing.
        if (itemSkuRelationMap == null || itemSkuRelationMap.isEmpty()) {
            return;
        }
        List<Long> skuIdList = null;
        for (Long itemId : itemSkuRelationMap.keySet()) {
            skuIdList = itemSkuRelationMap.get(itemId);
            //没有指定skuId时，修改该商品下所有sku的状态
            if (CollectionUtils.isEmpty(skuIdList)) {
                ItemSkuEo itemSkuEo = new ItemSkuEo();
                itemSkuEo.setItemId(itemId);
                itemSkuEo.setStatus(status);
                itemSkuDas.updateSelective(itemSkuEo);
            } else {
                for (Long skuId : skuIdList) {
                    ItemSkuEo itemSkuEo = new ItemSkuEo();
                    itemSkuEo.setId(skuId);
                    itemSkuEo.setStatus(status);
                    itemSkuDas.updateSelective(itemSkuEo);
                }
            }


        }
    }

    /**
     * 验证目录商品关系集合的必要参数
     *
     * @param dirsItemsEos
     */
    private void verifyDirItems(List<DirItemRelationEo> dirsItemsEos) {
        // An empty or null list throws, naming dirsItemsEos.
        if (CollectionUtils.isEmpty(dirsItemsEos)) {
            ValidateException validateException = new ValidateException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(),
                    ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
            validateException.addError("dirsItemsEos", "dirsItemsEos 不能为空");
            throw validateException;
        }
        for (DirItemRelationEo dirsItemsEo : dirsItemsEos) {
            // A fresh exception per element, so each error carries only that element's field.
            ValidateException validateException = new ValidateException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(),
                    ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg());
            if (dirsItemsEo == null) {
                validateException.addError("itemId", "itemId 不能为空");
                throw validateException;
            }
            // Zero is treated like a missing item id.
            if (dirsItemsEo.getItemId() == null || dirsItemsEo.getItemId() == 0) {
                validateException.addError("itemId", "itemId 不能为空");
                throw validateException;
            }
        }
    }

    /**
     * Checks that every given item, directory and sku id exists; a null or empty list skips that
     * check. When sizes differ, the first missing id marks pending tasks of the given type FAIL
     * (filtered by that id and taskId) and throws BizException. Callers pass ids from sets, so
     * repeated ids do not skew the size comparison.
     */
    private void verifyItemIds(List<Long> itemIds, List<Long> dirIds, List<Long> skuIds, Long taskId, String type) {
        if (CollectionUtils.isNotEmpty(itemIds)) {
            List<ItemEo> itemEos = itemService.queryItemByIds(itemIds);
            // Example: ids [1, 2, 3] and items 1 and 3 found give sizes 3 and 2, and id 2 is
            // reported.
            if (itemEos.size() != itemIds.size()) {
                // 找出不存在的商品Id 更新状态失败
                for (Long id : itemIds) {
                    boolean isExist = false;
                    for (ItemEo itemEo : itemEos) {
                        if (id.equals(itemEo.getId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        // 商品不存在 更新任务状态失败
                        ShelfItemDto shelfItemDto = new ShelfItemDto();
                        shelfItemDto.setItemId(id);
                        shelfItemDto.setTaskId(taskId);
                        updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(), type,
                                ShelfTaskStatusEnum.FAIL.getStatus());
                        throw new BizException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), "itemId=" + id + "不存在");
                    }
                }
            }
        }
        if (CollectionUtils.isNotEmpty(dirIds)) {
            // Directories are checked the same way, and a missing one fails tasks filtered by
            // directory id.
            List<DirEo> directoryItemEos = directoryItemService.queryByIds(dirIds);
            if (directoryItemEos.size() != dirIds.size()) {
                // 找出不存在的分类Id 更新状态失败
                for (Long id : dirIds) {
                    boolean isExist = false;
                    for (DirEo directoryItemEo : directoryItemEos) {
                        if (id.equals(directoryItemEo.getId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        // 分类不存在 更新任务状态失败
                        ShelfItemDto shelfItemDto = new ShelfItemDto();
                        shelfItemDto.setDirId(id);
                        shelfItemDto.setTaskId(taskId);
                        updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(), type,
                                ShelfTaskStatusEnum.FAIL.getStatus());
                        throw new BizException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), "dirId=" + id + "不存在");
                    }
                }
            }
        }
        // 当传递过来的skuIds集合不为空的时候，需要校验数据是否存在
        if (CollectionUtils.isNotEmpty(skuIds)) {
            // Skus are checked last; a missing sku fails tasks filtered by sku id.
            List<ItemSkuEo> itemSkuEos = itemSkuService.queryItemSkuByIds(skuIds);
            if (itemSkuEos.size() != skuIds.size()) {
                // 找出不存在的Sku 更新状态失败
                for (Long skuId : skuIds) {
                    boolean isExist = false;
                    for (ItemSkuEo eo : itemSkuEos) {
                        if (skuId.equals(eo.getId())) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        // sku不存在 更新任务状态失败
                        ShelfItemDto shelfItemDto = new ShelfItemDto();
                        shelfItemDto.setSkuId(skuId);
                        shelfItemDto.setTaskId(taskId);
                        updateShelfTaskStatus(shelfItemDto, ShelfTaskStatusEnum.UNPROCESSED.getStatus(), type,
                                ShelfTaskStatusEnum.FAIL.getStatus());
                        throw new BizException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(), "skuId=" + skuId + "不存在");
                    }
                }
            }
        }
    }

    /**
     * Builds a map with an entry for every item id, even when the entry is an empty list, by
     * scanning all attributes for each item.
     */
    private Map<Long, List<ItemAttributesEo>> getGroupItemIdAttributes(List<Long> itemIds,
                                                                       List<ItemAttributesEo> itemAttributesEos) {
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
     * 自动排期处理
     *
     * @param itemShelfReqDto
     */
    private void autoShelfProcess(ItemShelfReqDto itemShelfReqDto) {
        // Turns each time detail into an on-task and an optional off-task. The on time is the
        // given time, or one minute before the first order window starts; with neither, it throws.
        // The off time is the given time, or one minute after the last window ends; with neither,
        // no off-task is made. Example: windows 10:00:00 to 18:00:00 give an on-task at 09:59:00
        // and an off-task at 18:01:00.
        List<ShelfTimeDetailReqDto> shelfTimeDetailDtoList = itemShelfReqDto.getShelfTimeReqDto()
                .getShelfTimeDetailReqDtoList();

        // One task object is reused for every call below; saveShelfTask copies its time, status
        // and type into a new row, so resetting them before each call is enough.
        ShelfTaskEo shelfTaskEo = ShelfTaskEo.newInstance();

        for (ShelfTimeDetailReqDto dto : shelfTimeDetailDtoList) {
            //自行传递上下架时间
            if (dto.getOnShelfTime() != null) {
                //毫秒置为0
                Calendar calendar = Calendar.getInstance();
                // Milliseconds are dropped because getSameTimeEo matches shelf times to the
                // second; a leftover .500 would keep equal times from matching.
                calendar.setTime(dto.getOnShelfTime());
                calendar.set(Calendar.MILLISECOND, 0);
                dto.setOnShelfTime(calendar.getTime());

                //上架时间不能晚于开始下单时间
                if (CollectionUtils.isNotEmpty(dto.getAllowOrderTimeReqDtoList()) && dto.getOnShelfTime().after(dto.getAllowOrderTimeReqDtoList().get(0).getStartTime())) {
                    //异常判断
                    throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(),
                            ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg() + ":请检查定时任务上架时间与开始下单时间"
                                    + itemShelfReqDto.getItemId());
                }

                shelfTaskEo.setShelfTime(dto.getOnShelfTime());
                shelfTaskEo.setStatus(ShelfTaskStatusEnum.UNPROCESSED.getStatus());
                shelfTaskEo.setType(ShelfTaskTypeEnum.ON.getType());
                ItemShelfReqDto shelfReqDto = itemShelfReqDto;
                this.saveShelfTask(shelfTaskEo, shelfReqDto, null);

            } else {
                //未设置上架时间，取第一个下单开始时间的前一分钟
                if (CollectionUtils.isNotEmpty(dto.getAllowOrderTimeReqDtoList())) {
                    // One minute before the first window's start; the window time is used as
                    // given, with no millisecond rounding.
                    shelfTaskEo.setShelfTime(DateUtil.addMinutes(dto.getAllowOrderTimeReqDtoList().get(0).getStartTime(), -1));
                    shelfTaskEo.setStatus(ShelfTaskStatusEnum.UNPROCESSED.getStatus());
                    shelfTaskEo.setType(ShelfTaskTypeEnum.ON.getType());
                    ItemShelfReqDto shelfReqDto = itemShelfReqDto;
                    this.saveShelfTask(shelfTaskEo, shelfReqDto, null);
                } else {
                    //异常判断
                    throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(),
                            ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg() + ":请检查定时任务上架时间"
                                    + itemShelfReqDto.getItemId());
                }
            }

            //定时下架
            if (dto.getOffShelfTime() != null) {
                //毫秒置为0
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dto.getOffShelfTime());
                calendar.set(Calendar.MILLISECOND, 0);
                dto.setOffShelfTime(calendar.getTime());

                //下架时间不能早于结束下单时间
                if (CollectionUtils.isNotEmpty(dto.getAllowOrderTimeReqDtoList())) {

                    List<AllowOrderTimeReqDto> allowOrderTimeReqDtos = dto.getAllowOrderTimeReqDtoList();
                    //取最后一个下单时间段
                    if (dto.getOffShelfTime().before(allowOrderTimeReqDtos.get(allowOrderTimeReqDtos.size() - 1).getEndTime())) {
                        //异常判断
                        throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR.getCode(),
                                ItemExceptionCode.EMPTY_PARAM_ERROR.getMsg() + ":请检查定时任务下架时间与结束下单时间"
                                        + itemShelfReqDto.getItemId());
                    }

                }
                shelfTaskEo.setShelfTime(dto.getOffShelfTime());
                shelfTaskEo.setStatus(ShelfTaskStatusEnum.UNPROCESSED.getStatus());
                shelfTaskEo.setType(ShelfTaskTypeEnum.OFF.getType());
                ItemShelfReqDto shelfReqDto = itemShelfReqDto;
                this.saveShelfTask(shelfTaskEo, shelfReqDto, null);

            } else {
                //未设置下架时间，取最后一个下单结束时间的后一分钟
                if (CollectionUtils.isNotEmpty(dto.getAllowOrderTimeReqDtoList())) {
                    List<AllowOrderTimeReqDto> allowOrderTimeReqDtos = dto.getAllowOrderTimeReqDtoList();
                    // One minute after the last window's end.
                    shelfTaskEo.setShelfTime(DateUtil.addMinutes(allowOrderTimeReqDtos.get(allowOrderTimeReqDtos.size() - 1).getEndTime(), 1));
                    shelfTaskEo.setStatus(ShelfTaskStatusEnum.UNPROCESSED.getStatus());
                    shelfTaskEo.setType(ShelfTaskTypeEnum.OFF.getType());
                    ItemShelfReqDto shelfReqDto = itemShelfReqDto;
                    this.saveShelfTask(shelfTaskEo, shelfReqDto, null);
                }
            }
        }
    }

    /**
     * 更新定时任务表记录状态
     *
     * @param shelfItemDto
     * @param oldStatus
     * @param type
     * @param newStatus
     */
    private void updateShelfTaskStatus(ShelfItemDto shelfItemDto, Integer oldStatus, String type, Integer newStatus) {
        // Every non-null field copied from the dto narrows the match, together with the old status
        // and the type. Each matching row gets the new status, one update per row. Example:
        // onShelfItem passes UNPROCESSED, ON and CANCEL to cancel pending on-tasks.
        ShelfTaskEo shelfTaskEo = ShelfTaskEo.newInstance();
        DtoHelper.dto2Eo(shelfItemDto, shelfTaskEo);
        shelfTaskEo.setStatus(oldStatus);
        shelfTaskEo.setType(type);
        List<ShelfTaskEo> shelfTaskEoList = shelfTaskDas.select(shelfTaskEo);
        if (CollectionUtils.isNotEmpty(shelfTaskEoList)) {
            for (ShelfTaskEo eo : shelfTaskEoList) {
                eo.setStatus(newStatus);
                shelfTaskDas.updateSelective(eo);
            }
        }
    }

    /**
     * 获取允许下单时间
     * @param itemShelfReqDto
     * @return
     */
    private List<AllowOrderTimeReqDto> getAllowOrderTime(ItemShelfReqDto itemShelfReqDto) {
        // Flattens the order windows of every time detail into one list, in detail order. Details
        // without windows add nothing, and no windows gives an empty list.
        List<ShelfTimeDetailReqDto> shelfTimeDetailReqDtos = itemShelfReqDto.getShelfTimeReqDto().getShelfTimeDetailReqDtoList();
        List<AllowOrderTimeReqDto> allowOrderTimeReqDtoList = new ArrayList<>();
        for (ShelfTimeDetailReqDto shelfTimeDetailReqDto : shelfTimeDetailReqDtos) {
            if (CollectionUtils.isNotEmpty(shelfTimeDetailReqDto.getAllowOrderTimeReqDtoList())) {
                allowOrderTimeReqDtoList.addAll(shelfTimeDetailReqDto.getAllowOrderTimeReqDtoList());
            }
        }
        return allowOrderTimeReqDtoList;
    }

    /**
     * 按指定日期格式转换为Json字符串
     * @param object
     * @param formatter
     * @return
     */
    private String Date2JsonString(Object object, String formatter) {
        // fastjson writes dates with the given pattern, such as yyyy-MM-dd HH:mm:ss, instead of
        // epoch milliseconds.
        return JSON.toJSONStringWithDateFormat(object, formatter, SerializerFeature.WriteDateUseDateFormat);
    }

    /**
     * 重复定时任务检查：相同的定时任务，不允许重复添加
     *
     * @param shelfTaskEo
     */
    private void checkExistTask(ShelfTaskEo shelfTaskEo) {
        // Any matching row counts as a duplicate and throws TASK_EXISTS.
        if (shelfTaskDas.count(shelfTaskEo) > 0) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.TASK_EXISTS.getCode(),
                    ItemExceptionCode.TASK_EXISTS.getMsg());
        }

    }

    /**
     * 根据相同时间获取定时数据结构
     *
     * @param shelfTime
     * @return
     */
    private ShelfTaskEo getSameTimeEo(Date shelfTime) {
        // Builds an equality filter on shelf_time using the time formatted to the second in the
        // JVM's default time zone. It matches rows of every item and type, which is how tasks at
        // the same time find each other.
        ShelfTaskEo queryEo = ShelfTaskEo.newInstance();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.eq("shelf_time", new DateTime(shelfTime).toString("yyyy-MM-dd HH:mm:ss")));
        queryEo.setSqlFilters(sqlFilters);
        return queryEo;
    }

    /**
     * 根据条件获取插入定时任务表的值
     *
     * @param shelfTaskEo
     * @param itemShelfReqDto
     * @param offItemReqDto
     * @return
     */
    private ShelfTaskEo getShelfTaskInsertEo(ShelfTaskEo shelfTaskEo, ItemShelfReqDto itemShelfReqDto, OffItemReqDto offItemReqDto) {
        // On-shelf: copies the dto, then takes time, status and type from the task object,
        // overriding fields of the same name copied from the dto; order windows are stored as
        // JSON. Off-shelf: copies the dto, uses its off time, UNPROCESSED and OFF. With both or
        // neither argument set, the result carries no copied fields.
        ShelfTaskEo insertEo = ShelfTaskEo.newInstance();
        if (itemShelfReqDto != null && offItemReqDto == null) {
            DtoHelper.dto2Eo(itemShelfReqDto, insertEo);
            /** shelfTaskEo重新赋值 **/
            insertEo.setShelfTime(shelfTaskEo.getShelfTime());
            insertEo.setStatus(shelfTaskEo.getStatus());
            insertEo.setType(shelfTaskEo.getType());

            if (CollectionUtils.isNotEmpty(getAllowOrderTime(itemShelfReqDto))) {
                insertEo.setAllowOrderTime(Date2JsonString(getAllowOrderTime(itemShelfReqDto), "yyyy-MM-dd HH:mm:ss"));
            }
        } else if (itemShelfReqDto == null && offItemReqDto != null) {
            DtoHelper.dto2Eo(offItemReqDto, insertEo);
            insertEo.setShelfTime(offItemReqDto.getOffTime());
            insertEo.setStatus(ShelfTaskStatusEnum.UNPROCESSED.getStatus());
            insertEo.setType(ShelfTaskTypeEnum.OFF.getType());

        }
        return insertEo;
    }

    /**
     * 组合商品的子商品检查
     * @param onShelfDtoList
     */
    private void onShelfCheckSubItemStatus(List<ItemShelfReqDto> onShelfDtoList) {

        // Groups requests by shop, item and sku ids written one after another. Only the first
        // request in each group has its bundle checked.
        Map<String, List<ItemShelfReqDto>> onShelfDtoMap = onShelfDtoList.stream()
                .collect(Collectors.groupingBy(itemShelfReqDto -> itemShelfReqDto.getShopId() + "" + itemShelfReqDto.getItemId() + "" + itemShelfReqDto.getSkuId()));

        onShelfDtoMap.forEach((k,v)->{
            ItemShelfReqDto itemShelfReqDto = v.get(0);
            List<BundleItemReqDto> bundleItemReqDtoList = itemShelfReqDto.getBundleItemDtos();
            if (CollectionUtils.isNotEmpty(bundleItemReqDtoList)) {
                bundleItemReqDtoList.forEach(bundleItemReqDto -> {
                    // Each sub-item must already have a shelf row, in any status, in the same
                    // shop; otherwise the whole batch stops with a BizException.
                    List<ShelfEo> shelfEoList = shelfDas.selectByParam(itemShelfReqDto.getShopId(), bundleItemReqDto.getSubItemId(), bundleItemReqDto.getSubSkuId());
                    if (CollectionUtils.isEmpty(shelfEoList)) {
                        throw new BizException("组合商品中包含未发布商品，请先发布");
                    }
                });
            }
        });
    }

    @Override
    public boolean allOffShelf(Long itemId, Long sellerId) {
        return this.countShelf(itemId, sellerId, null, null) == 0;
    }

    @Override
    public boolean allOffShelf2(Long itemId, Long shopId) {
        return this.countShelf2(itemId, shopId) == 0;
    }

    @Override
    public boolean hasOnShelf(Long itemId) {
        return this.countShelf(itemId, null, null, null) > 0;
    }

    @Override
    public boolean isOnShelf(Long itemId, Long skuId, Long shopId) {
        return this.countShelf(itemId, null, skuId, shopId) > 0;
    }

    /**
     * Counts on-shelf rows; each null argument adds no condition.
     */
    private int countShelf(Long itemId, Long sellerId, Long skuId, Long shopId) {
        ShelfEo shelfEo = ShelfEo.newInstance();
        shelfEo.setItemId(itemId);
        shelfEo.setSellerId(sellerId);
        shelfEo.setShopId(shopId);
        shelfEo.setSkuId(skuId);
        shelfEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        return shelfDas.count(shelfEo);
    }
    private int countShelf2(Long itemId, Long shopId) {
        ShelfEo shelfEo = ShelfEo.newInstance();
        shelfEo.setItemId(itemId);
        shelfEo.setShopId(shopId);
        shelfEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        return shelfDas.count(shelfEo);
    }

    //下架上架中的记录后逻辑删除所有匹配的上架记录
    @Override
    public void offAndDrop(List<ItemShelfReqDto> itemShelfReqDtoList) {
        // Matches rows by item, shop, item type and bus type. All matched rows are logically
        // deleted at the end, but only those on shelf are first taken off shelf. When none are on
        // shelf, offShelfItem still runs with an empty list.
        List<ShelfEo> allShelfEos = Lists.newArrayList();
        itemShelfReqDtoList.forEach(itemShelfReqDto -> {
            ShelfEo shelfEo = new ShelfEo();
            shelfEo.setItemId(itemShelfReqDto.getItemId());
            shelfEo.setShopId(itemShelfReqDto.getShopId());
            shelfEo.setItemType(itemShelfReqDto.getItemType());
            shelfEo.setBusType(itemShelfReqDto.getBusType());
            List<ShelfEo> shelfEos = shelfDas.select(shelfEo);
            allShelfEos.addAll(shelfEos);
        });

        List<OffItemReqDto> offItemReqDtos = allShelfEos.stream()
                .filter(shelfEo -> ItemStatus.ITEM_ONSHELF.getStatus().equals(shelfEo.getStatus()))
                .map(shelfEo -> {
            OffItemReqDto offItemReqDto = new OffItemReqDto();
            offItemReqDto.setShopId(shelfEo.getShopId());
            offItemReqDto.setSkuId(shelfEo.getSkuId());
            offItemReqDto.setItemId(shelfEo.getItemId());
            offItemReqDto.setItemType(shelfEo.getItemType());
            offItemReqDto.setBusType(shelfEo.getBusType());
            return offItemReqDto;
        }).collect(Collectors.toList());
        // Goes through the Spring bean so offShelfItem runs in its own transaction. This method
        // has no @Transactional, so the logical deletes below are not part of it.
        SpringBeanUtil.getBean(IItemShelfService.class).offShelfItem(offItemReqDtos);
        logger.info("逻辑删除下架商品={}", JSON.toJSONString(allShelfEos));
        allShelfEos.forEach(shelfEo -> {
            shelfDas.logicDeleteById(shelfEo.getId());
        });
    }

    @Override
    public void updateIndex(Long itemId) {
        // Refreshes search documents for every on-shelf row of the item. Document ids come from
        // seller, item and bus type and repeats are dropped; two shops of one seller with the same
        // bus type give one id. With no on-shelf rows nothing is refreshed.
        ShelfEo shelfEo = ShelfEo.newInstance();
        shelfEo.setItemId(itemId);
        shelfEo.setStatus(ItemStatus.ITEM_ONSHELF.getStatus());
        List<ShelfEo> shelfEos = shelfDas.select(shelfEo);
        if(CollectionUtils.isEmpty(shelfEos)) {
            logger.info("无上架中商品，不需要更新ES数据");
            return;
        }
        itemSearchService.refreshIndexBatchHandler(shelfEos.stream().map(sh -> itemSearchService.getIndexDocId(sh.getSellerId(), sh.getItemId(),
                sh.getBusType())).distinct().collect(Collectors.toList()), Lists.newArrayList(itemDas.selectByPrimaryKey(itemId)), shelfEos);
    }

    @Override
    public Integer countByFreightTemplateId(Long freightTemplateId) {
        // Counts shelf rows using the freight template in any shelf status, limited to rows whose
        // dr equals VALID.
        ShelfEo shelfEo = ShelfEo.newInstance();
        shelfEo.setFreightTemplateId(freightTemplateId);
        shelfEo.setDr(DrEnum.VALID.getCode());
        return shelfDas.count(shelfEo);
    }

    @Override
    public void batchModifyShelfShopAuth(ShelfModifyShopAuthReqDto modifyShopAuthReqDto) {
        // A null request throws. An empty or null sku list returns without writing.
        if (Objects.isNull(modifyShopAuthReqDto)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM.getCode(),
                    ItemExceptionCode.NON_EXIST_PARAM.getMsg());
        }

        if (CollectionUtils.isEmpty(modifyShopAuthReqDto.getSkuIds())) {
            return;
        }

        // Only shop authorization is set on the entity, so the MyBatis-Plus update writes that
        // column for rows whose sku_id is in the list and whose shop_id equals the given shop.
        ShelfEo shelfEo = new ShelfEo();
        shelfEo.setShopAuth(modifyShopAuthReqDto.getShopAuth());
        UpdateWrapper<ShelfEo> updateWrapper = new UpdateWrapper<ShelfEo>()
                .in("sku_id", modifyShopAuthReqDto.getSkuIds())
                .eq("shop_id", modifyShopAuthReqDto.getShopId());
        shelfDas.getMapper().update(shelfEo, updateWrapper);

    }

}
