/*
 * Keeps per-shop SKU stock in step across three places: the counters behind itemStorageUtils, the
 * item-storage rows, and the storage change-log rows. Every write path changes the counter, writes
 * or updates a change-log row, and then sends the log ids with per-id effective dates as a delayed
 * "ITEM_STORAGE_CHANGE_LOG" message for later processing. Reservations and returns are tied to an
 * order number, so a return needs an earlier reservation log for the same order and SKU. Bundle
 * SKUs are split into their sub SKUs when stock changes, and their available count is the smallest
 * number of whole bundles the sub-SKU rows can build. Queries read the counters and, under a
 * per-SKU lock, can seed a dated counter from the SKU's inventory quantity.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemStatus;
import com.brasanor.yundt.cube.center.item.api.base.constants.ItemTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.StorageChangeLogStatusEnum;
import com.brasanor.yundt.cube.center.item.api.base.constants.StorageChangeLogTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BaseReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageBranchQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageDetailQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageInfoReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReturnReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageSubReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BatchItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemStorageDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemShelfRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageDetailQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemStorageRespDto;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.biz.base.mq.vo.StorageChangeLogMessageVo;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IItemStorageService;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.util.ItemStorageUtils;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.biz.base.util.RedisLockUtils;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemBundleRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.StorageChangeLogDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StorageChangeLogEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean; the public write methods validate all input first and only then touch
 * counters or rows, so a bad item fails before any stock moves.
 */
@Service
public class ItemStorageServiceImpl implements IItemStorageService {

    private Logger logger = LoggerFactory.getLogger(ItemStorageServiceImpl.class);

    @Resource
    private ShelfDas shelfDas;
    @Resource
    private ItemStorageDas itemStorageDas;
    @Resource
    private ItemStorageUtils itemStorageUtils;
    @Resource
    private StorageChangeLogDas storageChangeLogDas;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private ItemDas itemDas;
    @Resource
    private IContext context;
    @Resource
    private ItemSkuDas itemSkuDas;
    @Resource
    private RedisLockUtils redisLockUtils;
    /**
     * The bean name is resolved from a property with a fallback prefix, so with the default the
     * injected bean is the one named tcbjShelfService.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;
    @Resource
    private IItemService itemService;
    @Resource
    private ItemBundleRelationDas itemBundleRelationDas;

    /**
     * Written under the "stage" key of a change log's extension JSON when stock is returned.
     */
    private String todo = "todo";

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long operatingItemStorage(ItemStorageReqDto itemStorageReqDto) {
        // Runs the change inside a transaction that rolls back on any exception, including checked
        // ones.
        return operatingItemStorageNoValidSelf(itemStorageReqDto);
    }

    /**
     * 处理组合商品库存
     *
     * @param batchItemStorageReqDto
     */
    public void dealBundleItem(BatchItemStorageReqDto batchItemStorageReqDto) {
        // Builds a replacement list in which each bundle entry is swapped for one entry per sub
        // SKU, while other entries pass through unchanged.
        List<ItemStorageReqDto> newItemStorageList = new ArrayList<>(); //调用方传入的参数中可能包含组合商品

        for (ItemStorageReqDto itemStorageReqDto : batchItemStorageReqDto.getItemStorageReqDtoList()) {
            if (ItemTypeEnum.BUNDLE.getType().equals(itemStorageReqDto.getItemType())) { //处理组合商品子品
                // Looks up the bundle's sub SKUs for this shop; an empty result means the bundle
                // adds no entries at all.
                List<ItemBundleRelationEo> bundleItemRespDtos = itemService.queryBundleItemList(itemStorageReqDto.getShopId(), itemStorageReqDto.getSkuId());
                logger.info("扣减组合库存{}", JSON.toJSONString(bundleItemRespDtos));
                for (ItemBundleRelationEo itemBundleRelationEo : bundleItemRespDtos) {
                    // Only shop, SKU, balance and order number are carried to a sub entry, so
                    // fields such as item type, activity or effective date are not passed on.
                    ItemStorageReqDto itemStorageSubDto = new ItemStorageReqDto();
                    itemStorageSubDto.setShopId(itemStorageReqDto.getShopId());
                    itemStorageSubDto.setSkuId(itemBundleRelationEo.getSubSkuId());
                    // The sign of the bundle balance carries over; e.g. balance -2 with a sub
                    // quantity of 3 gives a sub entry of -6. The batch method has already rejected
                    // null balances.
                    itemStorageSubDto.setBalance(itemStorageReqDto.getBalance() * itemBundleRelationEo.getNum());
                    itemStorageSubDto.setOrderNo(itemStorageReqDto.getOrderNo());
                    newItemStorageList.add(itemStorageSubDto);
                }
            } else { //非组合商品
                newItemStorageList.add(itemStorageReqDto);
            }
        }

        // Overwrites the request's list in place, so after this call the caller's request object
        // holds the expanded list.
        batchItemStorageReqDto.setItemStorageReqDtoList(newItemStorageList);
    }

    @Override
    public BatchItemStorageRespDto batchOperatingItemStorage(BatchItemStorageReqDto batchItemStorageReqDto) {
        // A null or empty list is rejected before the operation type is checked.
        if (CollectionUtils.isEmpty(batchItemStorageReqDto.getItemStorageReqDtoList())) {
            throw new BizException("商品操作列表不能为空");
        }

        // SUB needs every balance strictly negative and ADD strictly positive; a zero balance is
        // rejected in both modes, and any other opt value is rejected.
        if (BatchItemStorageReqDto.SUB.equals(batchItemStorageReqDto.getOpt())) { //扣减库存
            for (ItemStorageReqDto itemStorageReqDto : batchItemStorageReqDto.getItemStorageReqDtoList()) {
                if (itemStorageReqDto.getBalance() == null || itemStorageReqDto.getBalance() >= 0L) {
                    throw new BizException("传参有误，扣减操作不能大于0或者为空");
                }
            }
        } else if (BatchItemStorageReqDto.ADD.equals(batchItemStorageReqDto.getOpt())) { //新增库存
            for (ItemStorageReqDto itemStorageReqDto : batchItemStorageReqDto.getItemStorageReqDtoList()) {
                if (itemStorageReqDto.getBalance() == null || itemStorageReqDto.getBalance() <= 0L) {
                    throw new BizException("传参有误，增加操作不能小于0");
                }
            }
        } else { //操作选项不在范围
            throw new BizException("只支持新增和扣减两种操作");
        }

        // Expansion runs after the sign checks, so sub entries inherit a sign that was already
        // validated.
        this.dealBundleItem(batchItemStorageReqDto); //处理组合商品

        BatchItemStorageRespDto batchItemStorageRespDto = new BatchItemStorageRespDto();
        // Each entry is applied on its own through operatingItemStorage, and successes are
        // collected to allow compensation.
        for (ItemStorageReqDto itemStorageReqDto : batchItemStorageReqDto.getItemStorageReqDtoList()) {
            try {
                this.operatingItemStorage(itemStorageReqDto);
                ItemStorageRespDto itemStorageRespDto = new ItemStorageRespDto();
                // The success record copies matching properties from the request, including the
                // signed balance, which the rollback path negates later.
                BeanUtils.copyProperties(itemStorageReqDto, itemStorageRespDto);
                batchItemStorageRespDto.getSuccessList().add(itemStorageRespDto);
            } catch (Exception e) {
                // In SUB mode one failure undoes the batch: each earlier success is replayed with
                // its balance negated, e.g. a recorded -5 becomes +5, and a failure during that
                // replay is only logged.
                if (BatchItemStorageReqDto.SUB.equals(batchItemStorageReqDto.getOpt())) {
                    logger.info("订单号{}操作库存失败{}", itemStorageReqDto.getOrderNo(), e);
                    if (CollectionUtils.isNotEmpty(batchItemStorageRespDto.getSuccessList())) {
                        for (ItemStorageRespDto itemStorageRespDto : batchItemStorageRespDto.getSuccessList()) { //之前扣减成功的需要回滚
                            try {
                                ItemStorageReqDto rollBack = new ItemStorageReqDto();
                                BeanUtils.copyProperties(itemStorageRespDto, rollBack);
                                rollBack.setBalance(-rollBack.getBalance());
                                this.operatingItemStorage(rollBack);
                            } catch (Exception rollBackEx) {
                                logger.error("【虚拟库存回滚失败:shopId={},skuId={},storage={}】", itemStorageRespDto.getShopId(), itemStorageRespDto.getSkuId(), itemStorageRespDto.getBalance(), rollBackEx);
                            }
                        }
                    }
                    // Any failure in SUB mode ends as this exception, whatever the original cause
                    // was.
                    throw new BizException("库存不足");
                } else {
                    // In ADD mode a failure only clears the all-success flag, and the remaining
                    // entries are still processed.
                    batchItemStorageRespDto.setIfAllSuccess(false);
                    logger.error("订单号{}操作增加库存失败{}，继续增加库存", itemStorageReqDto.getOrderNo(), e);
                }
            }
        }

        // When every entry succeeded the success list is dropped, so a list is only returned when
        // some ADD entry failed.
        if (batchItemStorageRespDto.getIfAllSuccess()) {
            batchItemStorageRespDto.setSuccessList(null);
        }

        return batchItemStorageRespDto;
    }

    /**
     * 入参skuId是必需的，否则会报错
     * 操作出入库、预约、预占库存，balance为正新增库存，为负减少库存，当balance为负时，会预占对应数量的库存
     *
     * @param itemStorageReqDto
     * @return
     */
    Long operatingItemStorageNoValidSelf(ItemStorageReqDto itemStorageReqDto) {
        // Logs the full request before any check runs.
        logger.info("库存参数: {}", JSON.toJSON(itemStorageReqDto));
        // 入参 检查
        if (itemStorageReqDto == null || itemStorageReqDto.getSkuId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        // A null or zero balance is a no-op: no counter change, no log row, no message, and null
        // is returned.
        if (itemStorageReqDto.getBalance() == null || itemStorageReqDto.getBalance().equals(0L)) {
            return null;
        }

        // 构造参数
        ItemStorageEo itemInsertEo = ItemStorageEo.newInstance(itemStorageReqDto.getExtFields());
        // itemStorageEo serves as the lookup key and itemInsertEo as the insert template; both
        // start from the same ext fields.
        ItemStorageEo itemStorageEo = ItemStorageEo.newInstance(itemStorageReqDto.getExtFields());
        ItemSkuEo itemSkuEo = itemSkuDas.selectByPrimaryKey(itemStorageReqDto.getSkuId());
        if (itemSkuEo == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.RECORD_NOT_EXIST);
        }
        itemStorageEo.setItemId(itemSkuEo.getItemId());
        // Shelf id is fixed at 0 here and in the log, so this lookup only matches storage rows
        // stored with shelf 0.
        itemStorageEo.setShelfId(0L);
        itemStorageEo.setShopId(itemStorageReqDto.getShopId());
        itemStorageEo.setSkuId(itemStorageReqDto.getSkuId());
        // Copied after the key fields are set, so the insert template carries the same item,
        // shelf, shop and SKU as the lookup key.
        BeanUtils.copyProperties(itemStorageEo, itemInsertEo);
        // 查询结果
        ItemStorageEo result = itemStorageDas.selectOne(itemStorageEo);
        boolean redisResult = false;

        // With no existing row, only an addition is allowed; a negative balance is refused because
        // there is nothing to take from.
        if (result == null) {
            // 添加库存操作
            if (itemStorageReqDto.getBalance() < 0L) {
                //按理说不应当会出现负库存
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
            }
            // 初始化库存记录，各数量置0
            itemInsertEo.setAppending(0L);
            // The new row starts with all database quantities at 0; the requested amount goes only
            // to the counter and to the change log.
            itemInsertEo.setAllocated(0L);
            itemInsertEo.setBalance(0L);
            itemInsertEo.setInstanceId(context.instanceId());
            itemInsertEo.setTenantId(context.tenantId());
            itemStorageDas.insert(itemInsertEo);
            // Re-reads the row so that result holds the stored record whose id is returned at the
            // end.
            result = itemStorageDas.selectOne(itemStorageEo);
            redisResult = itemStorageUtils.addItemStorage(itemStorageReqDto.getShopId(), itemStorageReqDto.getSkuId(), itemStorageReqDto.getBalance());
        } else {
            // For an existing row the counter is keyed by the stored shop and SKU; a negative
            // balance is passed to subItemStorage unchanged, e.g. -3.
            Long balance = itemStorageReqDto.getBalance();
            // 新增加库存
            if (balance >= 0) {
                // 操作redis中的库存信息(新增加库存)
                redisResult = itemStorageUtils.addItemStorage(result.getShopId(), result.getSkuId(), balance);
            } else { // 新增减少库存，操作预占
                // 操作redis中的库存信息(减少库存)
                redisResult = itemStorageUtils.subItemStorage(result.getShopId(), result.getSkuId(), balance);
                // A failed decrement is reported as not enough stock, which is distinct from the
                // general failure raised below.
                if (!redisResult) {
                    throw new ItemBusinessRuntimeException(ItemExceptionCode.STORAGE_NOT_ENOUGH);
                }
            }
        }

        // Reached with false only when an addition failed, because a failed decrement has already
        // thrown.
        if (!redisResult) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.STORAGE_OPERATING_ERROR);
        }
        // 插入库存操作记录
        StorageChangeLogEo changeLogEo = new StorageChangeLogEo();
        changeLogEo.setShelfId(0L);
        changeLogEo.setShopId(itemStorageReqDto.getShopId());
        changeLogEo.setItemId(itemSkuEo.getItemId());
        changeLogEo.setSkuId(itemSkuEo.getId());
        changeLogEo.setOrderNo(itemStorageReqDto.getOrderNo());
        // Without an order number, a generated one is used with the "ST" prefix, so every log row
        // has an order number.
        if (StringUtils.isEmpty(changeLogEo.getOrderNo())) {
            changeLogEo.setOrderNo("ST" + IdGenrator.nextId(0L, 0L));
        }
        //直接更新的库存也属于预占库存
        changeLogEo.setStatus(StorageChangeLogStatusEnum.CHANGE_BALANCE.getStatus());
        changeLogEo.setPreemptionTime(new Date());
        changeLogEo.setActivity(itemStorageReqDto.getActivity());
        itemStorageEo.setPresell(itemStorageReqDto.getPresell());
        changeLogEo.setInstanceId(context.instanceId());
        changeLogEo.setTenantId(context.tenantId());
        // Extension JSON always has "balance" and has "inventory_effective_date" only when a date
        // was given; e.g. a change of -3 with no date gives {"balance":-3}.
        Map<String, Object> map = new HashMap<>();
        if (itemStorageReqDto.getInventoryEffectiveDate() != null) {
            map.put("inventory_effective_date", itemStorageReqDto.getInventoryEffectiveDate());
        }
        map.put("balance", itemStorageReqDto.getBalance());
        changeLogEo.setExtension(JSON.toJSONString(map));
        // Inserting first gives the log row its id, which the message below refers to.
        storageChangeLogDas.insert(changeLogEo);
        List<Long> ids = new ArrayList<>();
        // Maps the log id to the effective date formatted as yyyy-MM-dd, or to an empty string
        // when no date was given.
        Map<Long, String> params = new HashMap<>();
        params.put(changeLogEo.getId(), "");
        if (itemStorageReqDto.getInventoryEffectiveDate() != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            params.put(changeLogEo.getId(), simpleDateFormat.format(itemStorageReqDto.getInventoryEffectiveDate()));
        }
        ids.add(changeLogEo.getId());
        StorageChangeLogMessageVo storageChangeLogMessageVo = new StorageChangeLogMessageVo();
        storageChangeLogMessageVo.setChangeLogIdList(ids);
        // Here the message type is PREEMPTION_STORAGE for positive and for negative balances
        // alike.
        storageChangeLogMessageVo.setChangType(StorageChangeLogTypeEnum.PREEMPTION_STORAGE.getStatus());
        storageChangeLogMessageVo.setParams(params);
        String messageStr = JSON.toJSONString(storageChangeLogMessageVo);
        logger.info("商品库存变更记录mq发送:{}", messageStr);
        // Sent as a delayed message with delay argument 1 after the log row is written.
        commonsMqService.sendDelaySingleMessage("ITEM_STORAGE_CHANGE_LOG", messageStr, 1L);

        // Returns the id of the storage row, whether it was found or newly created.
        return result.getId();
    }

    /**
     * 预占库存
     *
     * @param itemStorageSubReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void subItemStorage(ItemStorageSubReqDto itemStorageSubReqDto) {
        //入参检查
        this.checkInstanceIdAndTenantId(itemStorageSubReqDto);
        // An order number and at least one item are required; instance and tenant were checked
        // just before.
        if (itemStorageSubReqDto == null
                || StringUtils.isBlank(itemStorageSubReqDto.getOrderNo())
                || CollectionUtils.isEmpty(itemStorageSubReqDto.getItemList())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }
        for (ItemStorageInfoReqDto itemStorageInfoReqDto : itemStorageSubReqDto.getItemList()) {
            // Every item is validated before any counter changes; a num of 0 passes, and a given
            // date must be a strict yyyy-MM-dd.
            if (itemStorageInfoReqDto == null
                    || itemStorageInfoReqDto.getSkuId() == null
                    || itemStorageInfoReqDto.getNum() == null
                    || itemStorageInfoReqDto.getNum() < 0) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
            }
            if (StringUtils.isNotEmpty(itemStorageInfoReqDto.getInventoryEffectiveDate())) {
                isValidDate(itemStorageInfoReqDto.getInventoryEffectiveDate());
            }
        }
        //查询单号是否已占用库存
        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
        // An order that already has any log row in this instance and tenant is refused, so each
        // order number can reserve only once.
        storageChangeLogEo.setOrderNo(itemStorageSubReqDto.getOrderNo());
        storageChangeLogEo.setInstanceId(itemStorageSubReqDto.getInstanceId());
        storageChangeLogEo.setTenantId(itemStorageSubReqDto.getTenantId());
        if (storageChangeLogDas.count(storageChangeLogEo) > 0) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.ORDER_EXISTS);
        }
        List<Long> changeLogIdList = new ArrayList<>();
        Map<Long, String> params = new HashMap<>();

        // For each item: find its shelf, find the matching storage row, decrement the counter,
        // then write a PREEMPTION log; any failure first undoes the counters of earlier items.
        for (ItemStorageInfoReqDto itemStorageInfoReqDto : itemStorageSubReqDto.getItemList()) {
            //查询货位信息
            ShelfEo shelfEo = new ShelfEo();
            shelfEo.setShopId(itemStorageInfoReqDto.getShopId());
            shelfEo.setSkuId(itemStorageInfoReqDto.getSkuId());
            shelfEo.setInstanceId(itemStorageSubReqDto.getInstanceId());
            shelfEo.setTenantId(itemStorageSubReqDto.getTenantId());
            // The shelf lookup uses shop, SKU, instance and tenant; the shelf then supplies the
            // id, channel and item id for the storage lookup and the log.
            shelfEo = shelfDas.selectOne(shelfEo);
            if (shelfEo == null) {
                // Before throwing, the counter decrements already logged for this order are added
                // back; the thrown exception also rolls back the transaction's database writes.
                this.rollbackItemStorage(itemStorageSubReqDto.getOrderNo(), itemStorageSubReqDto.getInstanceId(), itemStorageSubReqDto.getTenantId());
                throw new ItemBusinessRuntimeException(ItemExceptionCode.ITEM_OFF_SHELF);
            }

            //校验库存信息
            ItemStorageEo itemStorageEo = new ItemStorageEo();
            // The storage row is matched by shelf id plus the effective date, or by a null date
            // when none is given, so dated and undated stock are kept apart.
            itemStorageEo.setShelfId(shelfEo.getId());
            this.validDateFormat(itemStorageInfoReqDto, itemStorageEo);

            itemStorageEo.setInstanceId(shelfEo.getInstanceId());
            itemStorageEo.setTenantId(shelfEo.getTenantId());
            itemStorageEo = itemStorageDas.selectOne(itemStorageEo);
            // A SKU without a matching storage row is treated as having no stock.
            if (itemStorageEo == null) {
                this.rollbackItemStorage(itemStorageSubReqDto.getOrderNo(), itemStorageSubReqDto.getInstanceId(), itemStorageSubReqDto.getTenantId());
                throw new ItemBusinessRuntimeException(ItemExceptionCode.STORAGE_NOT_ENOUGH);
            }

            //操作redis中的库存信息
            boolean subResult;
            // Undated and dated stock use separate counters; num is negated for the decrement,
            // e.g. num 2 is passed as -2.
            if (StringUtils.isEmpty(itemStorageInfoReqDto.getInventoryEffectiveDate())) {
                subResult = itemStorageUtils.subItemStorage(shelfEo.getShopId(), shelfEo.getSkuId(),
                        -itemStorageInfoReqDto.getNum());
            } else {
                //校验时间格式
                isValidDate(itemStorageInfoReqDto.getInventoryEffectiveDate());
                subResult = itemStorageUtils.subItemStorage(itemStorageInfoReqDto.getInventoryEffectiveDate(),
                        shelfEo.getShopId(), shelfEo.getSkuId(), -itemStorageInfoReqDto.getNum());
            }
            // A refused decrement leaves this item's counter unchanged, so only the earlier logged
            // items need restoring.
            if (!subResult) {
                //库存不足，回滚操作
                this.rollbackItemStorage(itemStorageSubReqDto.getOrderNo(), itemStorageSubReqDto.getInstanceId(), itemStorageSubReqDto.getTenantId());
                throw new ItemBusinessRuntimeException(ItemExceptionCode.STORAGE_NOT_ENOUGH);
            }

            //库存日志记录
            StorageChangeLogEo changeLogEo = new StorageChangeLogEo();
            changeLogEo.setShelfId(shelfEo.getId());
            changeLogEo.setShopId(itemStorageInfoReqDto.getShopId());
            changeLogEo.setChannelId(shelfEo.getChannelId());
            changeLogEo.setItemId(shelfEo.getItemId());
            changeLogEo.setSkuId(itemStorageInfoReqDto.getSkuId());
            changeLogEo.setOrderNo(itemStorageSubReqDto.getOrderNo());
            // appending holds the positive reserved quantity, which rollbackItemStorage adds back
            // to the counter.
            changeLogEo.setAppending(itemStorageInfoReqDto.getNum());
            changeLogEo.setStatus(StorageChangeLogStatusEnum.PREEMPTION.getStatus());
            changeLogEo.setPreemptionTime(new Date());
            changeLogEo.setInstanceId(itemStorageSubReqDto.getInstanceId());
            changeLogEo.setTenantId(itemStorageSubReqDto.getTenantId());
            Map<String, Object> map = new HashMap<>();
            // The date key is always written, and when the date is null fastjson leaves it out of
            // the JSON by default, which rollbackItemStorage treats as undated stock.
            map.put("inventory_effective_date", itemStorageInfoReqDto.getInventoryEffectiveDate());
            changeLogEo.setExtension(JSON.toJSONString(map));
            storageChangeLogDas.insert(changeLogEo);
            // Log ids are collected so one message covers the whole order.
            changeLogIdList.add(changeLogEo.getId());
            /**
             * 将时间参数存起来后续异步更新使用
             */
            params.put(changeLogEo.getId(), itemStorageInfoReqDto.getInventoryEffectiveDate());
        }

        // One PREEMPTION_STORAGE message covers every item of the order.
        if (CollectionUtils.isNotEmpty(changeLogIdList)) {
            StorageChangeLogMessageVo storageChangeLogMessageVo = new StorageChangeLogMessageVo();
            storageChangeLogMessageVo.setChangeLogIdList(changeLogIdList);
            storageChangeLogMessageVo.setChangType(StorageChangeLogTypeEnum.PREEMPTION_STORAGE.getStatus());
            storageChangeLogMessageVo.setParams(params);
            String messageStr = JSON.toJSONString(storageChangeLogMessageVo);
            logger.info("商品库存变更记录mq发送:{}", messageStr);
            commonsMqService.sendDelaySingleMessage("ITEM_STORAGE_CHANGE_LOG", messageStr, 1L);
        }
    }

    private void validDateFormat(ItemStorageInfoReqDto itemStorageInfoReqDto, ItemStorageEo itemStorageEo) {
        // A given date is parsed with yyyy-MM-dd into the storage key; a parse failure becomes a
        // business exception with the parser message as both code and text.
        if (StringUtils.isNotEmpty(itemStorageInfoReqDto.getInventoryEffectiveDate())) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                itemStorageEo.setInventoryEffectiveDate(sdf.parse(itemStorageInfoReqDto.getInventoryEffectiveDate()));
            } catch (ParseException e) {
                logger.error(e.getMessage(), e);
                throw new ItemBusinessRuntimeException(e.getMessage(), e.getMessage());
            }
        } else {
            // Without a date, this replaces the row's SQL filters with an IS NULL test, so only
            // undated storage rows match.
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.isNull("inventory_effective_date"));
            itemStorageEo.setSqlFilters(sqlFilterList);
        }
    }

    /**
     * 归还扣减的库存
     *
     * @param itemStorageReturnReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void returnItemStorage(ItemStorageReturnReqDto itemStorageReturnReqDto) {
        //入参检查
        checkInstanceIdAndTenantId(itemStorageReturnReqDto);
        // Same request checks as reservation: instance, tenant, order number and a non-empty item
        // list.
        if (itemStorageReturnReqDto == null
                || StringUtils.isBlank(itemStorageReturnReqDto.getOrderNo())
                || CollectionUtils.isEmpty(itemStorageReturnReqDto.getItemList())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }

        // Every item is validated before any row or counter is touched.
        for (ItemStorageInfoReqDto itemStorageInfoReqDto : itemStorageReturnReqDto.getItemList()) {
            if (itemStorageInfoReqDto == null
                    || itemStorageInfoReqDto.getSkuId() == null
                    || itemStorageInfoReqDto.getNum() == null
                    || itemStorageInfoReqDto.getNum() < 0) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
            }
            if (StringUtils.isNotEmpty(itemStorageInfoReqDto.getInventoryEffectiveDate())) {
                isValidDate(itemStorageInfoReqDto.getInventoryEffectiveDate());
            }
        }
        //查询单号是否已占用库存
        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
        // The order must already have log rows in this instance and tenant; otherwise there is
        // nothing to return.
        storageChangeLogEo.setOrderNo(itemStorageReturnReqDto.getOrderNo());
        storageChangeLogEo.setInstanceId(itemStorageReturnReqDto.getInstanceId());
        storageChangeLogEo.setTenantId(itemStorageReturnReqDto.getTenantId());
        if (storageChangeLogDas.count(storageChangeLogEo) == 0) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.ORDER_NOT_EXISTS);
        }
        List<Long> changeLogIdList = new ArrayList<>();
        Map<Long, String> params = new HashMap<>();

        // Counters are only changed after this loop, so a failing item here leaves every counter
        // untouched.
        for (ItemStorageInfoReqDto itemStorageInfoReqDto : itemStorageReturnReqDto.getItemList()) {
            //查询货位信息
            ShelfEo shelfEo = new ShelfEo();
            shelfEo.setShopId(itemStorageInfoReqDto.getShopId());
            shelfEo.setSkuId(itemStorageInfoReqDto.getSkuId());
            shelfEo.setInstanceId(itemStorageReturnReqDto.getInstanceId());
            shelfEo.setTenantId(itemStorageReturnReqDto.getTenantId());
            shelfEo = shelfDas.selectOne(shelfEo);
            // A shelf that is missing makes the whole return fail.
            if (shelfEo == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.ITEM_OFF_SHELF);
            }

            ItemStorageEo itemStorageEo = new ItemStorageEo();
            itemStorageEo.setShelfId(shelfEo.getId());
            this.validDateFormat(itemStorageInfoReqDto, itemStorageEo);

            itemStorageEo.setInstanceId(shelfEo.getInstanceId());
            itemStorageEo.setTenantId(shelfEo.getTenantId());
            itemStorageEo = itemStorageDas.selectOne(itemStorageEo);
            // A missing storage row also fails the return, with the same code reservation uses.
            if (itemStorageEo == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.STORAGE_NOT_ENOUGH);
            }

            // Finds the reservation log by order, instance, tenant and SKU.
            StorageChangeLogEo queryEo = new StorageChangeLogEo();
            queryEo.setOrderNo(itemStorageReturnReqDto.getOrderNo());
            queryEo.setInstanceId(itemStorageReturnReqDto.getInstanceId());
            queryEo.setTenantId(itemStorageReturnReqDto.getTenantId());
            queryEo.setSkuId(itemStorageInfoReqDto.getSkuId());
            try {
                // The log is selected by order number, instance, tenant and SKU.
                StorageChangeLogEo changeLogEo = storageChangeLogDas.selectOne(queryEo);

                //库存日志记录
                if (changeLogEo == null || Objects.equals(StorageChangeLogStatusEnum.CANCEL.getStatus(), changeLogEo.getStatus())) {
                    // A missing log or one already CANCEL is refused, so the same SKU of an order
                    // cannot be returned twice.
                    throw new BizException(ItemExceptionCode.RECORD_NOT_EXIST.getCode(), ItemExceptionCode.RECORD_NOT_EXIST.getMsg());
                }
                // The log is changed in place: appending becomes the negated return quantity, e.g.
                // 2 returned gives -2, and the status becomes CANCEL.
                changeLogEo.setAppending(-itemStorageInfoReqDto.getNum());
                changeLogEo.setStatus(StorageChangeLogStatusEnum.CANCEL.getStatus());
                changeLogEo.setPreemptionTime(new Date());
                // Existing extension keys such as the effective date are kept; only "stage" is
                // added or overwritten.
                if (StringUtils.isNotEmpty(changeLogEo.getExtension())) {
                    Map<String, Object> map = JSON.parseObject(changeLogEo.getExtension());
                    map.put("stage", todo);
                    changeLogEo.setExtension(JSON.toJSONString(map));
                } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("stage", todo);
                    changeLogEo.setExtension(JSON.toJSONString(map));
                }
                // Only non-null fields of the log are written by the update.
                storageChangeLogDas.updateSelective(changeLogEo);
                changeLogIdList.add(changeLogEo.getId());
                params.put(changeLogEo.getId(), itemStorageInfoReqDto.getInventoryEffectiveDate());
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                // The exception is rethrown unchanged after logging, so the transaction still
                // rolls back.
                throw e;
            }
        }

        if (CollectionUtils.isNotEmpty(changeLogIdList)) {
            StorageChangeLogMessageVo storageChangeLogMessageVo = new StorageChangeLogMessageVo();
            storageChangeLogMessageVo.setChangeLogIdList(changeLogIdList);
            // The RETURN_STORAGE type lets the consumer tell returns apart from reservations.
            storageChangeLogMessageVo.setChangType(StorageChangeLogTypeEnum.RETURN_STORAGE.getStatus());
            storageChangeLogMessageVo.setParams(params);
            String messageStr = JSON.toJSONString(storageChangeLogMessageVo);
            logger.info("商品库存变更记录mq发送:{}", messageStr);
            commonsMqService.sendDelaySingleMessage("ITEM_STORAGE_CHANGE_LOG", messageStr, 1L);
        }
        /**
         * 归还redis中的库存
         */
        for (ItemStorageInfoReqDto itemStorageInfoReqDto : itemStorageReturnReqDto.getItemList()) {
            // Counters are credited last, after every log update and the message; the dated
            // overload is given the date string as is, which may be null, and its result is
            // ignored.
            itemStorageUtils.addItemStorage(itemStorageInfoReqDto.getInventoryEffectiveDate()
                    , itemStorageInfoReqDto.getShopId(), itemStorageInfoReqDto.getSkuId(), itemStorageInfoReqDto.getNum());
        }
    }

    @Override
    public List<ItemStorageQueryRespDto> queryBranchItemStorage(ItemStorageBranchQueryReqDto itemStorageBranchQueryReqDto) {
        // A null or empty shelf list is rejected.
        if (CollectionUtils.isEmpty(itemStorageBranchQueryReqDto.getShelfList())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        List<ItemStorageQueryRespDto> itemStorageQueryRespDtoList = new ArrayList<>();
        for (ShelfReqDto shelfReqDto : itemStorageBranchQueryReqDto.getShelfList()) {
            ItemStorageQueryRespDto itemStorageQueryRespDto = new ItemStorageQueryRespDto();
            itemStorageQueryRespDto.setShopId(shelfReqDto.getShopId());
            itemStorageQueryRespDto.setSkuId(shelfReqDto.getSkuId());
            // The shelf service decides whether the SKU counts as listed; its answer picks how the
            // available amount is computed.
            ItemShelfRespDto itemShelfSkuRespDto = shelfService.queryItemShelf(shelfReqDto);// 拿到上架信息
            if (itemShelfSkuRespDto != null) {
                // 正常逻辑
                itemStorageQueryRespDto.setItemShelfRespDto(itemShelfSkuRespDto);
                Long avaNum = 0L;
                // A bundle's amount is the number of whole bundles its sub-SKU rows allow, which
                // may be null when no relation or storage row exists; any other item uses its
                // undated counter.
                if (ItemTypeEnum.BUNDLE.getType().intValue() == itemShelfSkuRespDto.getItemType().intValue()) {
                    // 组合商品需要计算出能组合多少件
                    avaNum = this.getBundleItemSkuStorage(shelfReqDto.getShopId(), shelfReqDto.getSkuId());
                } else {
                    // 普通商品直接算出可用库存
                    avaNum = itemStorageUtils.queryItemStorage(shelfReqDto.getShopId(), shelfReqDto.getSkuId());
                }
                itemStorageQueryRespDto.setAvaNum(avaNum);
                itemStorageQueryRespDto.setItemShelfRespDto(itemShelfSkuRespDto);
            } else {
                // 处理没有上架的商品
                itemShelfSkuRespDto = new ItemShelfRespDto();
                itemShelfSkuRespDto.setShopId(shelfReqDto.getShopId());
                itemShelfSkuRespDto.setSkuId(shelfReqDto.getSkuId());
                itemShelfSkuRespDto.setItemId(shelfReqDto.getItemId());
                itemShelfSkuRespDto.setBusType(shelfReqDto.getBusType());
                itemShelfSkuRespDto.setStatus(ItemStatus.ITEM_OFFSHELF.getStatus());
                itemStorageQueryRespDto.setAvaNum(0L);
                itemStorageQueryRespDto.setItemShelfRespDto(itemShelfSkuRespDto);
            }
            itemStorageQueryRespDtoList.add(itemStorageQueryRespDto);
        }
        return itemStorageQueryRespDtoList;
    }

    @Override
    public List<ItemStorageQueryRespDto> queryItemStorage(List<ItemStorageQueryReqDto> itemStorageQueryReqDtoList, Long instanceId, Long tenantId) {
        if (CollectionUtils.isEmpty(itemStorageQueryReqDtoList)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        List<ItemStorageQueryRespDto> itemStorageQueryRespDtoList = new ArrayList<>();
        // The SKU advance-sale flag must equal 1 before a dated counter can be seeded below.
        Integer advanceSale = 1;
        for (ItemStorageQueryReqDto itemStorageQueryReqDto : itemStorageQueryReqDtoList) {

            // Every request needs at least one SKU id, and a given date must be a strict
            // yyyy-MM-dd.
            if (CollectionUtils.isEmpty(itemStorageQueryReqDto.getSkuIds())) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_QUERY_SKU);
            }
            if (StringUtils.isNotEmpty(itemStorageQueryReqDto.getInventoryEffectiveDate())) {
                isValidDate(itemStorageQueryReqDto.getInventoryEffectiveDate());
            }
            Long shopId = itemStorageQueryReqDto.getShopId();
            List<Long> skuIds = itemStorageQueryReqDto.getSkuIds();
            for (Long skuId : skuIds) {
                ItemStorageQueryRespDto itemStorageQueryRespDto = new ItemStorageQueryRespDto();
                itemStorageQueryRespDto.setShopId(shopId);
                itemStorageQueryRespDto.setSkuId(skuId);
                // Shelves are looked up by shop and SKU, and only the first shelf's item type
                // decides whether the SKU is handled as a bundle.
                List<ShelfEo> shelfEoList = shelfDas.selectByParam(shopId, null, skuId);
                Integer itemType = null;
                if (CollectionUtils.isNotEmpty(shelfEoList)) {
                    itemType = shelfEoList.get(0).getItemType();
                }
                // 组合商品需要特殊处理算出对应的组合商品应该有多少
                if (itemType != null && ItemTypeEnum.BUNDLE.getType().intValue() == itemType.intValue()) {
                    // Bundles skip the counter and its lock and use the min over the sub-SKU rows
                    // instead.
                    Long minBalance = this.getBundleItemSkuStorage(shopId, skuId);
                    itemStorageQueryRespDto.setAvaNum(minBalance);
                } else {
                    // The date may be empty, in which case the undated counter is read.
                    Long avaNum = itemStorageUtils.queryItemStorage(itemStorageQueryReqDto.getInventoryEffectiveDate(), shopId, skuId);
                    //加锁缓存库存
                    if (null == avaNum) {
                        // The lock key is shopId_skuId, e.g. shop 7 and SKU 42 give "7_42".
                        boolean lock = redisLockUtils.lock(shopId + "_" + skuId);
                        // After the first try fails, it retries every 500 ms; the post-increment
                        // check breaks after the sixth retry, so about three seconds pass before
                        // it gives up.
                        int cycle = 0;
                        while (!lock) {
                            try {
                                Thread.sleep(500);
                            } catch (InterruptedException e) {
                                logger.error(e.getMessage(), e);
                                // On interrupt the flag is restored and waiting stops with no lock
                                // held, so the counter stays unseeded.
                                Thread.currentThread().interrupt();
                                break;
                            }
                            lock = redisLockUtils.lock(shopId + "_" + skuId);
                            if (cycle++ == 5) {
                                break;
                            }
                        }
                        // Only the lock holder may seed; it reads again first because another
                        // holder may have filled the counter while this one waited.
                        if (lock) {
                            try {
                            avaNum = itemStorageUtils.queryItemStorage(itemStorageQueryReqDto.getInventoryEffectiveDate(), shopId, skuId);
                            if (null == avaNum) {
                                ItemSkuEo itemSkuEo = itemSkuDas.selectByPrimaryKey(skuId);
                                // Seeding needs all of these: a date is requested, the SKU's
                                // advanceSale equals 1, the
                                // requested date is not contained in its discontinuation-date
                                // string, the item is on shelf, and inventoryQuantity is positive.
                                if (itemSkuEo != null && advanceSale.equals(itemSkuEo.getAdvanceSale())
                                        && StringUtils.isNotEmpty(itemStorageQueryReqDto.getInventoryEffectiveDate())) {
                                    // The discontinuation check is a plain substring test of the
                                    // requested date string against that field.
                                    if ((StringUtils.isEmpty(itemSkuEo.getDiscontinuationDate()))
                                            || !itemSkuEo.getDiscontinuationDate().contains(itemStorageQueryReqDto.getInventoryEffectiveDate())) {
                                        ItemEo itemEo = itemDas.selectByPrimaryKey(itemSkuEo.getItemId());
                                        if (itemEo != null && ItemStatus.ITEM_ONSHELF.getStatus().equals(itemEo.getStatus())) {
                                            // Seeding copies inventoryQuantity; a quantity of 0 or
                                            // below leaves avaNum null, so 0 is reported.
                                            if (itemSkuEo.getInventoryQuantity() > 0) {
                                                avaNum = itemSkuEo.getInventoryQuantity();
                                                ItemStorageEo itemStorageEo = new ItemStorageEo();
                                                itemStorageEo.setShopId(shopId);
                                                itemStorageEo.setSkuId(skuId);
                                                // The first storage row of this shop and SKU serves
                                                // as a template; with no such row, inventoryQuantity
                                                // is still returned but nothing is stored.
                                                List<ItemStorageEo> itemStorageEoList = itemStorageDas.selectPage(itemStorageEo, 1, 1).getList();
                                                if (CollectionUtils.isNotEmpty(itemStorageEoList)) {
                                                    itemStorageEo = itemStorageEoList.get(0);
                                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                                                    try {
                                                        // The template gets the requested date and the SKU's
                                                        // quantity, and its id is cleared so the insert
                                                        // creates a new dated row.
                                                        itemStorageEo.setInventoryEffectiveDate(sdf.parse(itemStorageQueryReqDto.getInventoryEffectiveDate()));
                                                    } catch (ParseException e) {
                                                        throw new ItemBusinessRuntimeException("时间格式错误(yyyy-MM-dd)");
                                                    }
                                                    itemStorageEo.setBalance(itemSkuEo.getInventoryQuantity());
                                                    itemStorageEo.setId(null);
                                                    itemStorageDas.insert(itemStorageEo);
                                                    // Seeds the dated counter through the Date overload,
                                                    // with the same quantity as the new row.
                                                    itemStorageUtils.addItemStorage(itemStorageEo.getInventoryEffectiveDate(), shopId, skuId, itemSkuEo.getInventoryQuantity());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            } finally {
                            // The lock is released in finally, so a failed seed cannot leave the
                            // key locked.
                            redisLockUtils.releaseLock(shopId + "_" + skuId);
                            }
                        }
                    }
                    // A counter that is still missing is reported as 0 available.
                    itemStorageQueryRespDto.setAvaNum(avaNum == null ? 0L : avaNum);
                }
                itemStorageQueryRespDtoList.add(itemStorageQueryRespDto);
                // Set after the add, but the list holds the same object, so the date still appears
                // in the response.
                itemStorageQueryRespDto.setInventoryEffectiveDate(itemStorageQueryReqDto.getInventoryEffectiveDate());
            }
        }

        return itemStorageQueryRespDtoList;
    }

    @Override
    public Long getBundleItemSkuStorage(Long shopId, Long skuId) {
        logger.info("查询组合商品库存：shopId={}, skuId={}", shopId, skuId);
        // Stays null when the bundle has no relations or no sub SKU has a storage row.
        Long minBalance = null;
        List<ItemBundleRelationEo> itemBundleRelationEoList = itemBundleRelationDas.getListBySkuId(Lists.newArrayList(skuId));
        if (CollectionUtils.isNotEmpty(itemBundleRelationEoList)) {
            // Maps each sub SKU to its per-bundle quantity; Collectors.toMap throws on a duplicate
            // sub SKU id.
            Map<Long, Integer> subSkuMap = itemBundleRelationEoList.stream().collect(Collectors.toMap(StdItemBundleRelationEo::getSubSkuId, StdItemBundleRelationEo::getNum));
            // Balances come from the database rows, not redis. A sub SKU with no storage row
            // makes the result 0.
            List<ItemStorageEo> itemStorageEoList = itemStorageDas.selectByParam(Lists.newArrayList(shopId), null, Lists.newArrayList(subSkuMap.keySet()));
            if (CollectionUtils.isNotEmpty(itemStorageEoList)) {
                // Each row gives balance divided by the sub quantity, using integer division; a
                // null or 0 quantity gives 0. E.g. balances 9 and 3 with quantities 2 and 1 give 4
                // and 3, so the min is 3.
                minBalance = itemStorageEoList.stream().filter(itemStorageEo -> itemStorageEo.getBalance() != null).mapToLong(itemStorageEo -> {
                    long balance = 0L;
                    Integer num = subSkuMap.get(itemStorageEo.getSkuId());
                    if (num != null && num != 0) {
                        balance = itemStorageEo.getBalance() / num;
                    }
                    return balance;
                }).min().orElse(0L);
                // Every row counts on its own, so a sub SKU with several rows, e.g. dated ones,
                // adds its smallest quotient to the min.
                if (!itemStorageEoList.stream().map(ItemStorageEo::getSkuId).collect(Collectors.toSet()).containsAll(subSkuMap.keySet())) {
                    minBalance = 0L;
                }
            }
        }
        return minBalance;
    }

    @Override
    public PageInfo<ItemStorageDetailQueryRespDto> queryItemStorageDetail(ItemStorageDetailQueryReqDto itemStorageDetailQueryReqDto, Integer pageNum, Integer pageSize) {
        // Instance and tenant are required even though they only narrow the query through the
        // copied fields.
        if (itemStorageDetailQueryReqDto == null || itemStorageDetailQueryReqDto.getInstanceId() == null || itemStorageDetailQueryReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        ItemStorageEo itemStorageEo = ItemStorageEo.newInstance(itemStorageDetailQueryReqDto.getExtFields());
        // Copies the request's matching fields into the example row used for filtering.
        DtoHelper.dto2Eo(itemStorageDetailQueryReqDto, itemStorageEo);
        //填写创建时间段参数
        QueryParamUtils.fillQueryCreateStartTime(itemStorageDetailQueryReqDto.getCreateBeginTime(), itemStorageEo);
        QueryParamUtils.fillQueryCreateEndTime(itemStorageDetailQueryReqDto.getCreateEndTime(), itemStorageEo);
        //填写修改时间段参数
        QueryParamUtils.fillQueryUpdateStartTime(itemStorageDetailQueryReqDto.getUpdateBeginTime(), itemStorageEo);
        QueryParamUtils.fillQueryUpdateEndTime(itemStorageDetailQueryReqDto.getUpdateEndTime(), itemStorageEo);
        PageInfo<ItemStorageEo> eoPageInfo = itemStorageDas.selectPage(itemStorageEo, pageNum, pageSize);
        PageInfo<ItemStorageDetailQueryRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied, but the list and page numbers are left out because the list
        // holds a different element type.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ItemStorageDetailQueryRespDto> itemStorageDetailQueryRespDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), itemStorageDetailQueryRespDtoList, ItemStorageDetailQueryRespDto.class);
        for (ItemStorageDetailQueryRespDto detailDto : itemStorageDetailQueryRespDtoList) {
            // Each row's available amount comes from its undated counter, not from the row's
            // balance.
            detailDto.setAvaNum(itemStorageUtils.queryItemStorage(detailDto.getShopId(), detailDto.getSkuId()));
        }
        dtoPageInfo.setList(itemStorageDetailQueryRespDtoList);
        return dtoPageInfo;
    }

    @Override
    public ItemStorageDetailQueryRespDto queryItemStorageDetail(Long id, Long instanceId, Long tenantId) {
        if (instanceId == null || tenantId == null || id == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        // A missing id and a row of another instance or tenant give the same empty response
        // instead of an error.
        ItemStorageEo itemStorageEo = itemStorageDas.selectByPrimaryKey(id);
        ItemStorageDetailQueryRespDto itemStorageDetailQueryRespDto = new ItemStorageDetailQueryRespDto();
        if (itemStorageEo != null && instanceId.equals(itemStorageEo.getInstanceId()) && tenantId.equals(itemStorageEo.getTenantId())) {
            DtoHelper.eo2Dto(itemStorageEo, itemStorageDetailQueryRespDto);
            itemStorageDetailQueryRespDto.setAvaNum(itemStorageUtils.queryItemStorage(itemStorageEo.getShopId(), itemStorageEo.getSkuId()));
        }
        return itemStorageDetailQueryRespDto;
    }


    private void rollbackItemStorage(String orderNo, Long instanceId, Long tenantId) {
        // Reads every log row of the order in this instance and tenant, whatever its status.
        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
        storageChangeLogEo.setOrderNo(orderNo);
        storageChangeLogEo.setInstanceId(instanceId);
        storageChangeLogEo.setTenantId(tenantId);
        List<StorageChangeLogEo> storageChangeLogEoList = storageChangeLogDas.select(storageChangeLogEo);
        if (CollectionUtils.isEmpty(storageChangeLogEoList)) {
            // With no logged rows there is nothing to restore.
            return;
        }
        logger.info("商品库存不足回滚操作开始");
        for (StorageChangeLogEo changeLogEo : storageChangeLogEoList) {
            // Adds each log's appending back to the redis entry of its shop, SKU and effective date.
            String effectiveDate = StringUtils.isEmpty(changeLogEo.getExtension()) ? null
                    : JSON.parseObject(changeLogEo.getExtension()).getString("inventory_effective_date");
            if (StringUtils.isEmpty(effectiveDate)) {
                // Adds back the appending amount to the undated counter or to the dated one, as
                // recorded in the row's extension.
                itemStorageUtils.addItemStorage(changeLogEo.getShopId(), changeLogEo.getSkuId(), changeLogEo.getAppending());
            } else {
                itemStorageUtils.addItemStorage(effectiveDate, changeLogEo.getShopId(), changeLogEo.getSkuId(), changeLogEo.getAppending());
            }
        }
        logger.info("商品库存不足回滚操作结束");
    }

    private void checkInstanceIdAndTenantId(BaseReqDto baseReqDto) {
        // Throws on a null instance or tenant id; callers run it before their own null check on
        // the request.
        if (baseReqDto.getInstanceId() == null || baseReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
    }

    private static void isValidDate(String dateStr) {
        // The length cap bounds input at ten characters, and strict parsing rejects out-of-range
        // fields such as month 13.
        if (StringUtils.isEmpty(dateStr) || dateStr.length() > "yyyy-MM-dd".length()) {
            throw new ItemBusinessRuntimeException("错误的日期格式(yyyy-MM-dd)");
        }
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            simpleDateFormat.setLenient(false);
            simpleDateFormat.parse(dateStr);
        } catch (Exception e) {
            throw new ItemBusinessRuntimeException("错误的日期格式(yyyy-MM-dd)");
        }
    }

    /**
     * 功能描述: 查询组合商品拆分库存
     *
     * @param: [itemId, shopId]
     * @return: java.util.List<com.brasanor.yundt.cube.center.item.api.base.dto.response.BundleItemStorageDto>
     */
    @Override
    public List<BundleItemStorageDto> queryBundleItemStorage(Long itemId, Long shopId) {
        // Returns an empty list, not null, for a missing item, an item without a type, or an item
        // that is not a bundle.
        List<BundleItemStorageDto> bundleItemStorageDtoList = Lists.newArrayList();
        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        if (itemEo == null || itemEo.getType() == null || ItemTypeEnum.BUNDLE.getType().intValue() != itemEo.getType().intValue()) {
            return bundleItemStorageDtoList;
        }
        // Each SKU of the bundle item gets its own entry with the shop and item ids from the
        // arguments.
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.selectByItemId(itemId);
        if (CollectionUtils.isNotEmpty(itemSkuEoList)) {
            itemSkuEoList.forEach(itemSkuEo -> {
                BundleItemStorageDto bundleItemStorageDto = new BundleItemStorageDto();
                bundleItemStorageDto.setShopId(shopId);
                bundleItemStorageDto.setItemId(itemId);
                bundleItemStorageDto.setSkuId(itemSkuEo.getId());
                // The amount is the whole-bundle min for that SKU and is null when it has no
                // relations or no sub-SKU storage rows.
                Long shelfAmount = this.getBundleItemSkuStorage(shopId, itemSkuEo.getId());
                bundleItemStorageDto.setShelfAmount(shelfAmount);
                bundleItemStorageDtoList.add(bundleItemStorageDto);
            });
        }
        return bundleItemStorageDtoList;
    }
}
