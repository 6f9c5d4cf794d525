/*
 * Keeps per-shop SKU stock balances and records each movement in a storage change log, replacing
 * the base storage service as the primary bean. A single signed change goes through
 * operatingItemStorageNoValidSelf, which takes a distributed lock per SKU and a row lock, updates
 * the storage row and the SKU quantity, and inserts a log row. batchOperatingItemStorage applies
 * many such changes one at a time and reverses earlier subtractions when a later one fails.
 * Order-based subtraction and return (subItemStorage, returnItemStorage) work through shelf rows
 * and ItemStorageUtils, log each line, and send a delayed message carrying the log ids. The query
 * methods report available stock, and bundle stock is taken as the smallest sub-SKU balance
 * divided by that sub-SKU's per-bundle count.
 */
package com.brasanor.yundt.cube.center.item.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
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
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemConstant;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemExtExceptionCode;
import com.brasanor.yundt.cube.center.item.api.common.enums.ItemType;
import com.brasanor.yundt.cube.center.item.biz.base.mq.vo.StorageChangeLogMessageVo;
import com.brasanor.yundt.cube.center.item.biz.base.service.IShelfService;
import com.brasanor.yundt.cube.center.item.biz.base.service.impl.ItemStorageServiceImpl;
import com.brasanor.yundt.cube.center.item.biz.base.util.ItemStorageUtils;
import com.brasanor.yundt.cube.center.item.biz.base.util.QueryParamUtils;
import com.brasanor.yundt.cube.center.item.biz.base.util.RedisLockUtils;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemBundleRelationDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemSkuDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ItemStorageDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.ShelfDas;
import com.brasanor.yundt.cube.center.item.dao.base.das.StorageChangeLogDas;
import com.brasanor.yundt.cube.center.item.dao.das.RItemBundleDas;
import com.brasanor.yundt.cube.center.item.dao.eo.RItemBundleEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemSkuEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemStorageEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ShelfEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StdItemBundleRelationEo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.StorageChangeLogEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;
import com.google.common.base.Throwables;
import com.google.common.collect.Lists;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>重写商品库存服务</p>
 */
@Primary
@Service
public class ItemStorageServiceImplExt extends ItemStorageServiceImpl {

    /**
     * Built from getClass(), so a subclass logs under its own class name.
     */
    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ShelfDas shelfDas;

    @Resource
    private ItemSkuDas itemSkuDas;

    @Resource
    private ItemStorageDas itemStorageDas;

    @Resource
    private IContext context;

    @Resource
    private ItemStorageUtils itemStorageUtils;

    @Resource
    private StorageChangeLogDas storageChangeLogDas;

    @Resource
    private RedisLockUtils redisLockUtils;

    @Resource
    private ItemBundleRelationDas itemBundleRelationDas;

    /**
     * Written as the value of the "stage" key in a change log's extension JSON when
     * returnItemStorage cancels that log row.
     */
    private String todo = "todo";

    @Resource
    private ItemDas itemDas;

    /**
     * The bean name is read from ralrorix.dg.base.project and falls back to the tcbj prefix, so
     * configuration decides which shelf service is used.
     */
    @Resource(name = "${ralrorix.dg.base.project:tcbj}ShelfService")
    private IShelfService shelfService;

    @Resource
    private ICommonsMqService commonsMqService;

    @Resource
    private ILockService lockService;

    @Resource
    private RItemBundleDas rItemBundleDas;

    @Resource
    private ICacheService cacheService;

    /**
     * 操作物流库存
     *
     * @param itemStorageReqDto
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long operatingItemStorage(ItemStorageReqDto itemStorageReqDto) {
        // When this is called through the Spring proxy, rollbackFor = Exception.class makes
        // checked exceptions roll back as well, so the storage update, the SKU update and the log
        // insert commit or fail together.
        return operatingItemStorageNoValidSelf(itemStorageReqDto);
    }

    /**
     * Applies one signed change: a negative balance subtracts and a positive one adds. The result
     * is the id of the storage row that changed, or null when there is nothing to do. For example,
     * a stored 10 with a delta of -3 becomes 7, while a delta of -12 would give -2 and is refused
     * as insufficient stock. This method has no transaction of its own, so its atomicity depends
     * on the caller.
     */
    public Long operatingItemStorageNoValidSelf(ItemStorageReqDto itemStorageReqDto) {

        logger.info("扣减库存参数{}", JSON.toJSON(itemStorageReqDto));

        //校验参数：入参不能为空；skuId不能为空；
        if (itemStorageReqDto == null || itemStorageReqDto.getSkuId() == null) {
            // A missing request or SKU id fails before any lookup or lock.
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        //库存变动量为空或为0时不处理
        if (itemStorageReqDto.getBalance() == null || itemStorageReqDto.getBalance().equals(0L)) {
            // A null or zero delta returns null without locking or logging, so callers must accept
            // a null id.
            return null;
        }

        //查询sku信息(单skuId 在系统中是唯一,不用做shopId条件)
        ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("id", itemStorageReqDto.getSkuId()).one();
        if (null == itemSkuEo) {
            throw new BizException("sku信息不存在!");
        }

        //查询商品信息
        ItemEo itemEo = itemDas.filter().eq("id", itemSkuEo.getItemId()).one();

        // Declared outside the try block so that the finally block can release it.
        Mutex mutex = null;

        ItemStorageEo itemStorageEo = new ItemStorageEo();
        try {
            //获取分布式锁
            mutex = lockService.lock("ITEM_INVENTORY", itemStorageReqDto.getSkuId());
            if (null == mutex) {
                throw new BizException("库存变动获取分布式锁失败");
            }
            //查询出商品库存数据
            // Read with a row lock, so a concurrent change waits until the other one commits.
            List<ItemStorageEo> itemStorageEos = itemStorageDas.filter().eq("shop_id", itemStorageReqDto.getShopId()).
                    eq("item_id", itemEo.getId()).eq("sku_id", itemStorageReqDto.getSkuId()).orderByDesc("update_time").last("for update").list();
            // Without a storage row no change is possible, even an addition, and the case is
            // reported as insufficient stock.
            if (CollectionUtils.isEmpty(itemStorageEos)) {
                throw new BizException("库存不足");
            }
            // When several rows match, the most recently updated one receives the change.
            itemStorageEo = itemStorageEos.get(0);
            //操作商品sku中库存
            Long stock = itemStorageEo.getBalance() + Long.valueOf(itemStorageReqDto.getBalance());
            // Only subtractions are checked. A positive delta is applied even when the stored
            // balance is already negative: -4 + 3 = -1 is written.
            if (itemStorageReqDto.getBalance() < 0 && stock < 0) {
                throw new BizException("库存不足");
            }
            itemStorageEo.setBalance(stock);
            // The effective date is reset to the current time on every change that reaches this
            // line.
            itemStorageEo.setInventoryEffectiveDate(new Date());
            //更新itemStorageEo数据
            itemStorageDas.updateSelective(itemStorageEo);

            // The SKU's inventory quantity is overwritten with this shop's new balance. It is not
            // a sum across shops.
            itemSkuEo.setInventoryQuantity(stock);
            //更改sku库存
            itemSkuDas.updateSelective(itemSkuEo);
            // composeItemId is optional. When it names a combined item, only that item's usage
            // flag is set, and because the update object carries just the id and the flag, the
            // selective update leaves its other columns untouched.
            if (null != itemStorageReqDto.getComposeItemId()) {
                //组合商品也需要更新使用状态
                ItemEo it = itemDas.filter().eq("id", itemStorageReqDto.getComposeItemId()).one();
                if (null != it) {
                    if (ItemType.COMB_ITEM.getStatus() == it.getType()) {
                        ItemEo eo = new ItemEo();
                        eo.setId(it.getId());
                        eo.setItemUse(ItemConstant.ITEM_USE);
                        itemDas.updateSelective(eo);
                    }
                }
            }

            //记录库存变更流水;
            StorageChangeLogEo changeLogEo = new StorageChangeLogEo();
            // This path works on the storage row directly, with no shelf lookup, and the log
            // records shelf id 0.
            changeLogEo.setShelfId(0L);
            changeLogEo.setShopId(itemStorageReqDto.getShopId());
            changeLogEo.setItemId(itemSkuEo.getItemId());
            changeLogEo.setSkuId(itemSkuEo.getId());
            changeLogEo.setOrderNo(itemStorageReqDto.getOrderNo());
            //没有orderNo时生成唯一的orderNo,以ST开头
            if (StringUtils.isEmpty(changeLogEo.getOrderNo())) {
                changeLogEo.setOrderNo("ST" + IdGenrator.nextId(0L, 0L));
            }
            // CHANGE_BALANCE sets these rows apart from the PREEMPTION rows written by
            // subItemStorage and the CANCEL rows written by returnItemStorage.
            changeLogEo.setStatus(StorageChangeLogStatusEnum.CHANGE_BALANCE.getStatus());
            changeLogEo.setPreemptionTime(new Date());
            //库存来源
            changeLogEo.setActivity(itemStorageReqDto.getActivity());
            //预售标志
            itemStorageEo.setPresell(itemStorageReqDto.getPresell());
            changeLogEo.setInstanceId(context.instanceId());
            changeLogEo.setTenantId(context.tenantId());

            Map<String, Object> map = new HashMap<String, Object>();
            // The extension JSON always holds the signed delta under "balance" and holds the
            // effective date only when one was given. For example, a plain subtraction of 3 is
            // stored as {"balance":-3}.
            if (itemStorageReqDto.getInventoryEffectiveDate() != null) {
                map.put("inventory_effective_date", itemStorageReqDto.getInventoryEffectiveDate());
            }
            map.put("balance", itemStorageReqDto.getBalance());

            changeLogEo.setExtension(JSON.toJSONString(map));
            storageChangeLogDas.insert(changeLogEo);
        } catch (Exception e) {
            logger.error("库存扣减失败：{}", Throwables.getStackTraceAsString(e));
            // Runtime exceptions are rethrown unchanged, so their type and error code reach the
            // caller. Checked ones are wrapped in a BizException that carries only the message.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new BizException(e.getMessage());
        } finally {
            // Runs on every exit path, so a thrown exception still releases the SKU lock.
            lockService.unlock(mutex);
        }
        // Holds the id of the storage row read under the lock.
        return itemStorageEo.getId();
    }

    /**
     * 批量操作物流库存
     *
     * @param batchItemStorageReqDto
     * @return
     */
    @Override
    public BatchItemStorageRespDto batchOperatingItemStorage(BatchItemStorageReqDto batchItemStorageReqDto) {
        // All entries are checked before any of them is applied. An empty list, a bad sign or an
        // unknown opt therefore leaves stock untouched.
        if (CollectionUtils.isEmpty(batchItemStorageReqDto.getItemStorageReqDtoList())) {
            throw new BizException("商品操作列表不能为空");
        }
        //校验本次请求是加和还是减:增加则库存操作必须大于0,减库存需要小于0,异或
        if (BatchItemStorageReqDto.SUB.equals(batchItemStorageReqDto.getOpt())) {
            for (ItemStorageReqDto request : batchItemStorageReqDto.getItemStorageReqDtoList()) {
                if (request.getBalance() == null || request.getBalance() >= 0) {
                    throw new BizException("传参有误，扣减操作不能大于0或者为空");
                }
            }
        } else if (BatchItemStorageReqDto.ADD.equals(batchItemStorageReqDto.getOpt())) {
            for (ItemStorageReqDto request : batchItemStorageReqDto.getItemStorageReqDtoList()) {
                if (request.getBalance() == null || request.getBalance() <= 0) {
                    throw new BizException("传参有误，增加操作不能小于0");
                }
            }
        } else {
            throw new BizException("只支持新增和扣减两种操作");
        }
        //逐条操作库存,扣减失败时回滚已成功的数据
        BatchItemStorageRespDto batchItemStorageRespDto = new BatchItemStorageRespDto();
        for (ItemStorageReqDto itemStorageReqDto : batchItemStorageReqDto.getItemStorageReqDtoList()) {
            try {
                // Each entry runs as its own change under its own SKU lock.
                operatingItemStorage(itemStorageReqDto);
                ItemStorageRespDto itemStorageRespDto = new ItemStorageRespDto();
                // The response copies the request's fields, including its signed balance and shop
                // id. The reversal below relies on these values.
                BeanUtils.copyProperties(itemStorageReqDto, itemStorageRespDto);
                batchItemStorageRespDto.getSuccessList().add(itemStorageRespDto);
            } catch (Exception e) {
                // On a subtraction failure, every earlier success is reversed, and then "库存不足" is
                // thrown whatever the original cause. For example, with entries -2, -3, -5 and a
                // failure on the third, +2 and +3 are re-applied.
                if (BatchItemStorageReqDto.SUB.equals(batchItemStorageReqDto.getOpt())) {
                    logger.info("订单号{}操作库存失败{}", itemStorageReqDto.getOrderNo(), e);
                    //发生异常回滚已经操作成功的数据
                    if (CollectionUtils.isNotEmpty(batchItemStorageRespDto.getSuccessList())) {
                        for (ItemStorageRespDto storage : batchItemStorageRespDto.getSuccessList()) {
                            try {
                                //因为前面已经是减过了,故这里需要变为负数则为增加了
                                ItemStorageReqDto itemStorage = new ItemStorageReqDto();
                                BeanUtils.copyProperties(storage, itemStorage);
                                // Negating the recorded delta turns the earlier subtraction into
                                // an addition of the same amount.
                                itemStorage.setBalance(-itemStorage.getBalance());
                                operatingItemStorage(itemStorage);
                            } catch (Exception e1) {
                                logger.error("【虚拟库存回滚失败:shopId={},skuId={},storage={}】", storage.getShopId(), storage.getSkuId(), storage.getBalance(), e1);
                                // A failed reversal stops the remaining reversals and is raised as
                                // VIR_STORAGE_ROLLBACK_FAIL.
                                throw new BizException(ItemExtExceptionCode.VIR_STORAGE_ROLLBACK_FAIL.getCode(), e1.getMessage());
                            }
                        }
                    }
                    throw new BizException("库存不足");
                } else {
                    // A failed addition is recorded and the loop moves on, so an ADD batch can
                    // succeed in part.
                    batchItemStorageRespDto.setIfAllSuccess(false);
                    logger.error("订单号{}操作增加库存失败{}，继续增加库存", itemStorageReqDto.getOrderNo(), e);
                }
            }
        }
        // After full success the success list is cleared to null. Callers therefore receive
        // entries only when ifAllSuccess is false.
        if (batchItemStorageRespDto.getIfAllSuccess()) {
            batchItemStorageRespDto.setSuccessList(null);
        }
        //删除缓存
        cacheService.delCacheByPattern("item_storage_", "*");
        return batchItemStorageRespDto;
    }

    /**
     * 查询物流可用库存
     *
     * @param itemStorageQueryReqDtoList
     * @return
     */
    @Override
    public List<ItemStorageQueryRespDto> queryItemStorage(List<ItemStorageQueryReqDto> itemStorageQueryReqDtoList, Long instanceId, Long tenantId) {
        // Returns one entry for each SKU id of each request, in request order. A SKU or item that
        // cannot be found gives 0 available.
        if (CollectionUtils.isEmpty(itemStorageQueryReqDtoList)) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        List<ItemStorageQueryRespDto> itemStorageQueryRespDtoList = new ArrayList();
        itemStorageQueryReqDtoList.forEach(itemStorageQueryReqDto -> {
            // A single request without SKU ids aborts the whole query.
            if (CollectionUtils.isEmpty(itemStorageQueryReqDto.getSkuIds())) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_QUERY_SKU);
            }
            Long shopId = itemStorageQueryReqDto.getShopId();
            itemStorageQueryReqDto.getSkuIds().forEach(skuId -> {
                ItemStorageQueryRespDto itemStorageQueryRespDto = new ItemStorageQueryRespDto();
                //设置门店ID和SkuID
                itemStorageQueryRespDto.setShopId(shopId);
                itemStorageQueryRespDto.setSkuId(skuId);
                //查询sku信息
                ItemSkuEo itemSkuEo = itemSkuDas.filter().eq("id", skuId).one();
                if (null == itemSkuEo) {
                    itemStorageQueryRespDto.setAvaNum(0L);
                } else {
                    //查询商品信息,需要根据商品类型获取商品库存
                    ItemEo itemEo = itemDas.filter().eq("id", itemSkuEo.getItemId()).one();
                    if (null == itemEo) {
                        itemStorageQueryRespDto.setAvaNum(0L);
                    } else {
                        itemStorageQueryRespDto.setItemId(itemEo.getId());
                        //当前商品为组合商品的时候
                        if (ItemTypeEnum.BUNDLE.getType() == itemEo.getType()) {
                            logger.info("当前商品类型为组合商品，开始查询虚拟库存...");
                            Long avaNum = getBundleSkuStorage(shopId, skuId, itemEo.getId());
                            itemStorageQueryRespDto.setAvaNum(avaNum);
                            logger.info("结束查询组合商品虚拟库存，返回结果：{}", JSON.toJSONString(itemStorageQueryRespDto));
                        } else {
                            //当前商品不是为组合商品的时候
                            logger.info("当前商品类型为非组合商品，开始查询商品虚拟库存...");
                            // Rows are ordered by newest effective date here, while
                            // operatingItemStorageNoValidSelf picks the row with the newest update
                            // time.
                            List<ItemStorageEo> itemStorageEos = itemStorageDas.filter()
                                    .eq("shop_id", shopId)
                                    .eq("item_id", itemEo.getId())
                                    .eq("sku_id", skuId)
                                    .orderByDesc("inventory_effective_date").list();
                            logger.info("结束查询非组合商品虚拟库存，返回结果：{}", JSON.toJSONString(itemStorageEos));
                            ItemStorageEo itemStorageEo = new ItemStorageEo();
                            if (CollectionUtils.isNotEmpty(itemStorageEos)) {
                                itemStorageEo = itemStorageEos.get(0);
                                // The effective date is returned as a yyyy-MM-dd string.
                                itemStorageQueryRespDto.setInventoryEffectiveDate(DateUtil.getDateFormat(itemStorageEo.getInventoryEffectiveDate(), "yyyy-MM-dd"));
                                // A null balance is reported as 0.
                                itemStorageQueryRespDto.setAvaNum(itemStorageEo.getBalance() == null ? 0 : itemStorageEo.getBalance());
                            } else {
                                itemStorageQueryRespDto.setAvaNum(0L);
                            }
                        }
                    }
                }
                itemStorageQueryRespDtoList.add(itemStorageQueryRespDto);
            });
        });
        logger.info("虚拟库存数据itemStorageQueryRespDtoList：{}", JSON.toJSONString(itemStorageQueryRespDtoList));
        return itemStorageQueryRespDtoList;
    }

    /**
     * 查询组合商品库存
     *
     * @param shopId
     * @param skuId
     * @param itemId
     * @return
     */
    private Long getBundleSkuStorage(Long shopId, Long skuId, Long itemId) {
        // 1、查询组合规则表
        Long avaNum = 0L;
        // Counts how many whole bundles the shop can assemble. For each bundle rule, the sub-SKU's
        // balance is divided by the count the rule needs, and the smallest quotient wins. For
        // example, A with 10 needing 3 gives 3, B with 7 needing 2 gives 3, and a C with no
        // storage row gives 0, so the result is 0.
        logger.info("查询组合商品库存：shopId={}, skuId={}, itemId={}", shopId, skuId, itemId);
        // Every rule row for the bundle item, one per sub-SKU.
        List<RItemBundleEo> itemBundleEos = rItemBundleDas.filter().in("item_id", itemId).list();
        //按子商品库存除以组合数量计算可组合数
        itemBundleEos.forEach(v -> {
            // For each sub-SKU the most recently updated storage row in this shop is used.
            List<ItemStorageEo> itemStorageEos = itemStorageDas.filter().eq("shop_id", shopId).eq("item_id", v.getSubItemId())
                    .eq("sku_id", v.getSubSkuId()).orderByDesc("update_time").list();
            ItemStorageEo itemStorageEo = new ItemStorageEo();
            if (CollectionUtils.isNotEmpty(itemStorageEos)) {
                itemStorageEo = itemStorageEos.get(0);
                // Integer division drops remainders (10 / 3 = 3). The quotient overwrites the
                // rule's num on the fetched row, and the sort below reads that value.
                Long num = itemStorageEo.getBalance() / v.getNum().intValue();
                v.setNum(num.intValue());
            } else {
                v.setNum(0);
            }
        });
        // An ascending sort puts the limiting sub-SKU first.
        itemBundleEos = itemBundleEos.stream().sorted(Comparator.comparing(RItemBundleEo::getNum)).collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(itemBundleEos)) {
            RItemBundleEo itemBundleEo = itemBundleEos.get(0);
            // When there are no rules, avaNum stays 0.
            avaNum = itemBundleEo.getNum() == null ? 0L : (long) itemBundleEo.getNum().intValue();
        }
        return avaNum;
    }

    /**
     * Stamps today's date on a storage row. A positive id updates the existing row, and any other
     * id fills in the shop, item and SKU, sets shelf 0 and inserts a new row. Formatting as
     * yyyy-MM-dd and parsing back truncates the current time to the start of the day.
     */
    @Transactional(rollbackFor = Exception.class)
    public void setVirStorage(ItemStorageEo itemStorageEo, Long shopId, Long itemId, Long skuId) {
        Long inventoryEffectiveDateId = itemStorageEo.getId();
        if (inventoryEffectiveDateId != null && inventoryEffectiveDateId > 0) {
            itemStorageEo.setInventoryEffectiveDate(DateUtil.parseDate(DateUtil.getDateFormat(new Date(), "yyyy-MM-dd"), "yyyy-MM-dd"));
            itemStorageDas.updateSelective(itemStorageEo);
        } else {
            itemStorageEo.setShelfId(0L);
            itemStorageEo.setShopId(shopId);
            itemStorageEo.setItemId(itemId);
            itemStorageEo.setSkuId(skuId);
            itemStorageEo.setInventoryEffectiveDate(DateUtil.parseDate(DateUtil.getDateFormat(new Date(), "yyyy-MM-dd"), "yyyy-MM-dd"));
            itemStorageDas.insert(itemStorageEo);
        }
    }

    /**
     * 计算组合商品单品的库存
     *
     * @param shopId 门店ID
     * @param skuId  组合商品Id
     * @return
     */
    @Override
    public Long getBundleItemSkuStorage(Long shopId, Long skuId) {
        // Returns null when the SKU has no bundle relations or none of its sub-SKUs has a storage
        // row in the shop. Otherwise it returns the smallest balance/num over the rows found. For
        // example, balances 9 and 5 with nums 2 and 1 give min(4, 5) = 4.
        logger.info("查询组合商品库存：shopId={}, skuId={}", shopId, skuId);
        List<ItemBundleRelationEo> itemBundleRelationEoList = itemBundleRelationDas.getListBySkuId(Lists.newArrayList(skuId));
        Long minBalance = null;
        //如果查询到有组合关系
        if (CollectionUtils.isNotEmpty(itemBundleRelationEoList)) {
            // Maps each sub-SKU to its per-bundle count. Collectors.toMap throws
            // IllegalStateException if one sub-SKU appears twice.
            Map<Long, Integer> subSkuMap = itemBundleRelationEoList.stream().collect(Collectors.toMap(StdItemBundleRelationEo::getSubSkuId, StdItemBundleRelationEo::getNum));
            List<ItemStorageEo> itemStorageEoList = itemStorageDas.selectByParam(Lists.newArrayList(shopId), null, Lists.newArrayList(subSkuMap.keySet()));
            if (CollectionUtils.isNotEmpty(itemStorageEoList)) {
                minBalance = itemStorageEoList.stream()
                        .filter(itemStorageEo -> itemStorageEo.getBalance() != null).mapToLong(itemStorageEo -> {
                            long balance = 0;
                            Integer num = subSkuMap.get(itemStorageEo.getSkuId());
                            if (num != null && num != 0) {
                                balance = itemStorageEo.getBalance() / num;
                            }
                            return balance;
                        }).min().orElse(0);
                // A sub-SKU without a storage row counts as 0.
                if (!itemStorageEoList.stream().map(ItemStorageEo::getSkuId).collect(Collectors.toSet()).containsAll(subSkuMap.keySet())) {
                    minBalance = 0L;
                }
            }
        }
        return minBalance;
    }

    /**
     * 日期格式验证
     *
     * @param dateStr
     */
    private static void isValidDate(String dateStr) {
        // Accepts only a non-empty string of at most 10 characters that parses strictly as
        // yyyy-MM-dd. Every failure throws the same format error.
        if (!StringUtils.isEmpty(dateStr)) {
            // The length limit is needed because DateFormat.parse(String) may stop before the end
            // of the text and ignore anything after a valid date.
            if (dateStr.length() <= "yyyy-MM-dd".length()) {
                try {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    // 此方法能够判断日期字符串转化为日期是否合法
                    simpleDateFormat.setLenient(false);
                    simpleDateFormat.parse(dateStr);
                } catch (Exception e) {
                    throw new ItemBusinessRuntimeException("错误的日期格式(yyyy-MM-dd)");
                }
            } else {
                throw new ItemBusinessRuntimeException("错误的日期格式(yyyy-MM-dd)");
            }
        } else {
            throw new ItemBusinessRuntimeException("错误的日期格式(yyyy-MM-dd)");
        }
    }

    /**
     * 校验实例id,租户id
     *
     * @param baseReqDto 基础信息
     */
    private void checkInstanceIdAndTenantId(BaseReqDto baseReqDto) {
        // Both ids are required before any other validation or query runs.
        if (baseReqDto.getInstanceId() == null || baseReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
    }

    /**
     * 商品库存不足回滚
     *
     * @param orderNo    订单号
     * @param instanceId 实例ID
     * @param tenantId   租户ID
     */
    private void rollbackItemStorage(String orderNo, Long instanceId, Long tenantId) {
        // Finds every log row for this order within the instance and tenant and adds each row's
        // appending amount back to stock. subItemStorage calls this before throwing, so the rows
        // found are those already written by that call.
        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
        storageChangeLogEo.setOrderNo(orderNo);
        storageChangeLogEo.setInstanceId(instanceId);
        storageChangeLogEo.setTenantId(tenantId);
        List<StorageChangeLogEo> storageChangeLogEoList = storageChangeLogDas.select(storageChangeLogEo);

        if (!CollectionUtils.isEmpty(storageChangeLogEoList)) {
            logger.info("商品库存不足回滚操作开始");

            //商品库存增加
            for (StorageChangeLogEo changeLogEo : storageChangeLogEoList) {
                // The effective date is read from the extension JSON. When it is absent or empty,
                // the dateless overload adds to the undated stock.
                String inventoryEffectiveDate = StringUtils.isEmpty(changeLogEo.getExtension()) ? null
                        : JSON.parseObject(changeLogEo.getExtension()).getString("inventory_effective_date");
                if (StringUtils.isEmpty(inventoryEffectiveDate)) {
                    itemStorageUtils.addItemStorage(changeLogEo.getShopId(), changeLogEo.getSkuId(), changeLogEo.getAppending());
                } else {
                    itemStorageUtils.addItemStorage(inventoryEffectiveDate, changeLogEo.getShopId(), changeLogEo.getSkuId(), changeLogEo.getAppending());
                }
            }

            logger.info("商品库存不足回滚操作结束");
        }
    }

    /**
     * 扣减商品库存
     *
     * @param itemStorageSubReqDto 前置单据
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void subItemStorage(ItemStorageSubReqDto itemStorageSubReqDto) {

        //step1: 校验实例id,租户id
        checkInstanceIdAndTenantId(itemStorageSubReqDto);

        // Subtracts each line of an order from shelf stock, writes a PREEMPTION log row per line,
        // and then sends one delayed message with all the log ids. When a line fails after earlier
        // ones succeeded, rollbackItemStorage adds the earlier lines back before the exception is
        // thrown.
        ShelfEo shelfEo;

        //step2: 校验
        if (itemStorageSubReqDto == null || StringUtils.isBlank(itemStorageSubReqDto.getOrderNo())
                || CollectionUtils.isEmpty(itemStorageSubReqDto.getItemList())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }

        // Every line is validated before any stock changes. A count of 0 is accepted, and a
        // negative count or a bad date rejects the whole order.
        for (ItemStorageInfoReqDto itemStorageInfoReqDto : itemStorageSubReqDto.getItemList()) {
            if (itemStorageInfoReqDto == null || itemStorageInfoReqDto.getSkuId() == null
                    || itemStorageInfoReqDto.getNum() == null || itemStorageInfoReqDto.getNum() < 0) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
            }
            if (StringUtils.isNotEmpty(itemStorageInfoReqDto.getInventoryEffectiveDate())) {
                isValidDate(itemStorageInfoReqDto.getInventoryEffectiveDate());
            }
        }

        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
        storageChangeLogEo.setOrderNo(itemStorageSubReqDto.getOrderNo());
        storageChangeLogEo.setInstanceId(itemStorageSubReqDto.getInstanceId());
        storageChangeLogEo.setTenantId(itemStorageSubReqDto.getTenantId());

        // An order number already logged in this tenant is refused, so a repeated submission
        // cannot subtract twice.
        int count = storageChangeLogDas.count(storageChangeLogEo);
        //订单号已存在则报错
        if (count > 0) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.ORDER_EXISTS);
        }

        List<Long> changeLogIdList = new ArrayList<>();
        Map<Long, String> params = new HashMap();

        for (ItemStorageInfoReqDto itemStorageInfoReqDto : itemStorageSubReqDto.getItemList()) {
            //step2: 构建shelf表查询条件
            shelfEo = new ShelfEo();
            shelfEo.setShopId(itemStorageInfoReqDto.getShopId());
            shelfEo.setSkuId(itemStorageInfoReqDto.getSkuId());
            shelfEo.setInstanceId(itemStorageSubReqDto.getInstanceId());
            shelfEo.setTenantId(itemStorageSubReqDto.getTenantId());
            shelfEo = shelfDas.selectOne(shelfEo);

            //商品下架后不可售卖
            if (shelfEo == null) {
                // An item that is off shelf stops the order, and the lines already done are added
                // back through their log rows first.
                rollbackItemStorage(itemStorageSubReqDto.getOrderNo(), itemStorageSubReqDto.getInstanceId(), itemStorageSubReqDto.getTenantId());
                throw new ItemBusinessRuntimeException(ItemExceptionCode.ITEM_OFF_SHELF);
            }

            //step3: 扣减库存
            ItemStorageEo itemStorageEo = new ItemStorageEo();
            // The storage row must exist for this shelf and for the given effective date, or for a
            // null date when none is given.
            itemStorageEo.setShelfId(shelfEo.getId());
            validDateFormat(itemStorageInfoReqDto, itemStorageEo);
            itemStorageEo.setInstanceId(shelfEo.getInstanceId());
            itemStorageEo.setTenantId(shelfEo.getTenantId());
            itemStorageEo = itemStorageDas.selectOne(itemStorageEo);

            if (itemStorageEo == null) {
                rollbackItemStorage(itemStorageSubReqDto.getOrderNo(), itemStorageSubReqDto.getInstanceId(), itemStorageSubReqDto.getTenantId());
                throw new ItemBusinessRuntimeException(ItemExceptionCode.STORAGE_NOT_ENOUGH);
            }

            //扣减数目
            boolean subResult = true;
            // The count is negated and passed to ItemStorageUtils, and a false result means the
            // subtraction could not be made.
            if (StringUtils.isEmpty(itemStorageInfoReqDto.getInventoryEffectiveDate())) {
                subResult = itemStorageUtils.subItemStorage(shelfEo.getShopId(), shelfEo.getSkuId(), -itemStorageInfoReqDto.getNum());
            } else {
                isValidDate(itemStorageInfoReqDto.getInventoryEffectiveDate());
                subResult = itemStorageUtils.subItemStorage(itemStorageInfoReqDto.getInventoryEffectiveDate(), shelfEo.getShopId(), shelfEo.getSkuId(), -itemStorageInfoReqDto.getNum());
            }
            if (!subResult) {
                //有成功扣减则回滚
                rollbackItemStorage(itemStorageSubReqDto.getOrderNo(), itemStorageSubReqDto.getInstanceId(), itemStorageSubReqDto.getTenantId());
                throw new ItemBusinessRuntimeException(ItemExceptionCode.STORAGE_NOT_ENOUGH);
            }

            //step4: 记录库存变更流水
            StorageChangeLogEo changeLogEo = new StorageChangeLogEo();
            changeLogEo.setShelfId(shelfEo.getId());
            changeLogEo.setShopId(itemStorageInfoReqDto.getShopId());
            changeLogEo.setChannelId(shelfEo.getChannelId());
            changeLogEo.setItemId(shelfEo.getItemId());
            changeLogEo.setSkuId(itemStorageInfoReqDto.getSkuId());
            changeLogEo.setOrderNo(itemStorageSubReqDto.getOrderNo());
            // The positive count stored here is the amount rollbackItemStorage later adds back.
            changeLogEo.setAppending(itemStorageInfoReqDto.getNum());
            changeLogEo.setStatus(StorageChangeLogStatusEnum.PREEMPTION.getStatus());
            changeLogEo.setPreemptionTime(new Date());
            changeLogEo.setInstanceId(itemStorageSubReqDto.getInstanceId());
            changeLogEo.setTenantId(itemStorageSubReqDto.getTenantId());
            Map<String, Object> map = new HashMap<String, Object>();
            // With fastjson's default settings a null date is left out of the JSON, and
            // rollbackItemStorage then takes the dateless path.
            map.put("inventory_effective_date", itemStorageInfoReqDto.getInventoryEffectiveDate());
            changeLogEo.setExtension(JSON.toJSONString(map));
            storageChangeLogDas.insert(changeLogEo);
            // The ids are read after insert, and they become the message's id list and the keys of
            // the date map.
            changeLogIdList.add(changeLogEo.getId());
            params.put(changeLogEo.getId(), itemStorageInfoReqDto.getInventoryEffectiveDate());

        }

        // Sent only after every line succeeded, so a failed order produces no message. The params
        // map links each log id to its line's effective date.
        if (CollectionUtils.isNotEmpty(changeLogIdList)) {
            //发送mq
            StorageChangeLogMessageVo storageChangeLogMessageVo = new StorageChangeLogMessageVo();
            storageChangeLogMessageVo.setChangeLogIdList(changeLogIdList);
            storageChangeLogMessageVo.setChangType(StorageChangeLogTypeEnum.PREEMPTION_STORAGE.getStatus());
            storageChangeLogMessageVo.setParams(params);
            String messageStr = JSON.toJSONString(storageChangeLogMessageVo);
            logger.info("商品库存变更记录mq发送:{}", messageStr);
            // A delay argument of 1L is passed to the common MQ service on the
            // ITEM_STORAGE_CHANGE_LOG topic.
            commonsMqService.sendDelaySingleMessage("ITEM_STORAGE_CHANGE_LOG", messageStr, 1L);
        }

    }

    /**
     * Narrows the storage query to the effective date. A given date is parsed and matched exactly.
     * A missing date adds an IS NULL filter so that dated rows do not match.
     */
    private void validDateFormat(ItemStorageInfoReqDto itemStorageInfoReqDto, ItemStorageEo itemStorageEo) {
        if (StringUtils.isNotEmpty(itemStorageInfoReqDto.getInventoryEffectiveDate())) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date inventoryEffectiveDate = sdf.parse(itemStorageInfoReqDto.getInventoryEffectiveDate());
                itemStorageEo.setInventoryEffectiveDate(inventoryEffectiveDate);
            } catch (ParseException e) {
                logger.error(e.getMessage(), e);
                // A parse failure is rethrown as a business exception that carries the parser's
                // message.
                throw new ItemBusinessRuntimeException(e.getMessage(), e.getMessage());
            }
        } else {
            List<SqlFilter> sqlFilterList = new ArrayList<>();
            sqlFilterList.add(SqlFilter.isNull("inventory_effective_date"));
            itemStorageEo.setSqlFilters(sqlFilterList);
        }

    }

    /**
     * 商品库存归还
     *
     * @param itemStorageReturnReqDto 前置单据
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void returnItemStorage(ItemStorageReturnReqDto itemStorageReturnReqDto) {

        //step1: 校验实例id,租户id
        checkInstanceIdAndTenantId(itemStorageReturnReqDto);

        // Returns the stock of an earlier order. Each line's log row is marked CANCEL with a
        // negative appending amount, one delayed message lists the updated log ids, and only then
        // is stock added back through ItemStorageUtils.
        ShelfEo shelfEo;

        //step2: 校验
        if (itemStorageReturnReqDto == null || StringUtils.isBlank(itemStorageReturnReqDto.getOrderNo())
                || CollectionUtils.isEmpty(itemStorageReturnReqDto.getItemList())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.NON_EXIST_PARAM);
        }

        // As in subItemStorage, all lines are checked before anything changes.
        for (ItemStorageInfoReqDto itemStorageInfoReqDto : itemStorageReturnReqDto.getItemList()) {
            if (itemStorageInfoReqDto == null || itemStorageInfoReqDto.getSkuId() == null
                    || itemStorageInfoReqDto.getNum() == null || itemStorageInfoReqDto.getNum() < 0) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
            }
            if (StringUtils.isNotEmpty(itemStorageInfoReqDto.getInventoryEffectiveDate())) {
                isValidDate(itemStorageInfoReqDto.getInventoryEffectiveDate());
            }
        }

        StorageChangeLogEo storageChangeLogEo = new StorageChangeLogEo();
        storageChangeLogEo.setOrderNo(itemStorageReturnReqDto.getOrderNo());
        storageChangeLogEo.setInstanceId(itemStorageReturnReqDto.getInstanceId());
        storageChangeLogEo.setTenantId(itemStorageReturnReqDto.getTenantId());

        // The order must already have log rows in this instance and tenant.
        int orderCount = storageChangeLogDas.count(storageChangeLogEo);

        if (orderCount == 0) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.ORDER_NOT_EXISTS);
        }
        List<Long> changeLogIdList = new ArrayList<>();
        Map<Long, String> params = new HashMap();

        for (ItemStorageInfoReqDto itemStorageInfoReqDto : itemStorageReturnReqDto.getItemList()) {
            //step2: 构建shelf表查询条件
            shelfEo = new ShelfEo();
            shelfEo.setShopId(itemStorageInfoReqDto.getShopId());
            shelfEo.setSkuId(itemStorageInfoReqDto.getSkuId());
            shelfEo.setInstanceId(itemStorageReturnReqDto.getInstanceId());
            shelfEo.setTenantId(itemStorageReturnReqDto.getTenantId());
            shelfEo = shelfDas.selectOne(shelfEo);

            //商品下架后不可售卖
            if (shelfEo == null) {
                // Unlike subItemStorage, failures here throw without calling rollbackItemStorage,
                // because stock is only added after this loop.
                throw new ItemBusinessRuntimeException(ItemExceptionCode.ITEM_OFF_SHELF);
            }

            //step3: 归还库存
            ItemStorageEo itemStorageEo = new ItemStorageEo();
            itemStorageEo.setShelfId(shelfEo.getId());
            validDateFormat(itemStorageInfoReqDto, itemStorageEo);
            itemStorageEo.setInstanceId(shelfEo.getInstanceId());
            itemStorageEo.setTenantId(shelfEo.getTenantId());
            itemStorageEo = itemStorageDas.selectOne(itemStorageEo);

            if (itemStorageEo == null) {
                throw new ItemBusinessRuntimeException(ItemExceptionCode.STORAGE_NOT_ENOUGH);
            }

            //更新库存变更记录
            StorageChangeLogEo queryEo = new StorageChangeLogEo();
            queryEo.setOrderNo(itemStorageReturnReqDto.getOrderNo());
            queryEo.setInstanceId(itemStorageReturnReqDto.getInstanceId());
            queryEo.setTenantId(itemStorageReturnReqDto.getTenantId());
            queryEo.setSkuId(itemStorageInfoReqDto.getSkuId());
            queryEo.setShelfId(shelfEo.getId());
            try {
                // The first matching log row is used. If none exists or it is already CANCEL,
                // RECORD_NOT_EXIST is raised, so the same line cannot be returned twice.
                StorageChangeLogEo changeLogEo = storageChangeLogDas.select(queryEo).stream().findFirst().orElse(null);
                if (changeLogEo == null || StorageChangeLogStatusEnum.CANCEL.getStatus().equals(changeLogEo.getStatus())) {
                    throw new BizException(ItemExceptionCode.RECORD_NOT_EXIST.getCode(), ItemExceptionCode.RECORD_NOT_EXIST.getMsg());
                }
                // The negative amount marks the row as returned. For example, a preemption of 4
                // becomes -4.
                changeLogEo.setAppending(-itemStorageInfoReqDto.getNum());
                changeLogEo.setStatus(StorageChangeLogStatusEnum.CANCEL.getStatus());
                changeLogEo.setPreemptionTime(new Date());
                // Existing extension keys such as the effective date are kept, and only "stage" is
                // added or replaced.
                if (StringUtils.isNotEmpty(changeLogEo.getExtension())) {
                    Map<String, Object> map = JSON.parseObject(changeLogEo.getExtension());
                    map.put("stage", todo);
                    changeLogEo.setExtension(JSON.toJSONString(map));
                } else {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("stage", todo);
                    changeLogEo.setExtension(JSON.toJSONString(map));
                }
                storageChangeLogDas.updateSelective(changeLogEo);
                changeLogIdList.add(changeLogEo.getId());
                params.put(changeLogEo.getId(), itemStorageInfoReqDto.getInventoryEffectiveDate());
            } catch (Exception e) {
                // Logged here and rethrown unchanged, so the transaction sees the original
                // exception.
                logger.error(e.getMessage(), e);
                throw e;
            }
        }

        // The message type is RETURN_STORAGE, and params again maps each log id to its line's
        // effective date.
        if (CollectionUtils.isNotEmpty(changeLogIdList)) {
            //发送mq
            StorageChangeLogMessageVo storageChangeLogMessageVo = new StorageChangeLogMessageVo();
            storageChangeLogMessageVo.setChangeLogIdList(changeLogIdList);
            storageChangeLogMessageVo.setChangType(StorageChangeLogTypeEnum.RETURN_STORAGE.getStatus());
            storageChangeLogMessageVo.setParams(params);
            String messageStr = JSON.toJSONString(storageChangeLogMessageVo);
            logger.info("商品库存变更记录mq发送:{}", messageStr);
            commonsMqService.sendDelaySingleMessage("ITEM_STORAGE_CHANGE_LOG", messageStr, 1L);
        }

        //增加商品库存
        for (ItemStorageInfoReqDto itemStorageInfoReqDto : itemStorageReturnReqDto.getItemList()) {
            // The date overload is used for every line, whether or not a date was given.
            itemStorageUtils.addItemStorage(itemStorageInfoReqDto.getInventoryEffectiveDate(), itemStorageInfoReqDto.getShopId(), itemStorageInfoReqDto.getSkuId(), itemStorageInfoReqDto.getNum());
        }
    }

    /**
     * 查询分店可用库存
     *
     * @param itemStorageBranchQueryReqDto
     * @return
     */
    @Override
    public List<ItemStorageQueryRespDto> queryBranchItemStorage(ItemStorageBranchQueryReqDto itemStorageBranchQueryReqDto) {
        // The result has one entry per shelf request, in request order.
        if (CollectionUtils.isEmpty(itemStorageBranchQueryReqDto.getShelfList())) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }

        List<ItemStorageQueryRespDto> itemStorageQueryRespDtoList = new ArrayList();

        for (ShelfReqDto shelfReqDto : itemStorageBranchQueryReqDto.getShelfList()) {
            ItemStorageQueryRespDto itemStorageQueryRespDto = new ItemStorageQueryRespDto();
            itemStorageQueryRespDto.setShopId(shelfReqDto.getShopId());
            itemStorageQueryRespDto.setSkuId(shelfReqDto.getSkuId());

            //获取商品上架状态
            ItemShelfRespDto itemShelfSkuRespDto = shelfService.queryItemShelf(shelfReqDto);

            //商品之前上过架
            if (itemShelfSkuRespDto != null) {
                // A shelf record exists, so the SKU belongs to this channel and its available
                // stock comes from ItemStorageUtils.
                itemStorageQueryRespDto.setItemShelfRespDto(itemShelfSkuRespDto);
                //计算渠道可售库存
                Long avaNum = itemStorageUtils.queryItemStorage(shelfReqDto.getShopId(), shelfReqDto.getSkuId());
                itemStorageQueryRespDto.setAvaNum(avaNum);
                itemStorageQueryRespDto.setItemShelfRespDto(itemShelfSkuRespDto);
            } else {
                //商品从未上过架，则不属于该渠道

                itemShelfSkuRespDto = new ItemShelfRespDto();
                // The SKU has never been shelved, so an off-shelf status is built from the
                // request's own fields and 0 is reported available.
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
    public PageInfo<ItemStorageDetailQueryRespDto> queryItemStorageDetail(ItemStorageDetailQueryReqDto itemStorageDetailQueryReqDto, Integer pageNum, Integer pageSize) {
        // The instance and tenant are required so that the page is limited to one tenant.
        if (itemStorageDetailQueryReqDto == null || itemStorageDetailQueryReqDto.getInstanceId() == null || itemStorageDetailQueryReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        // The filter entity starts from the request's extension fields and then takes the
        // request's matching fields.
        ItemStorageEo itemStorageEo = ItemStorageEo.newInstance(itemStorageDetailQueryReqDto.getExtFields());
        DtoHelper.dto2Eo(itemStorageDetailQueryReqDto, itemStorageEo);

        // Each time bound is applied to the filter by QueryParamUtils.
        QueryParamUtils.fillQueryCreateStartTime(itemStorageDetailQueryReqDto.getCreateBeginTime(), itemStorageEo);
        QueryParamUtils.fillQueryCreateEndTime(itemStorageDetailQueryReqDto.getCreateEndTime(), itemStorageEo);
        QueryParamUtils.fillQueryUpdateStartTime(itemStorageDetailQueryReqDto.getUpdateBeginTime(), itemStorageEo);
        QueryParamUtils.fillQueryUpdateEndTime(itemStorageDetailQueryReqDto.getUpdateEndTime(), itemStorageEo);

        PageInfo<ItemStorageEo> eoPageInfo = itemStorageDas.selectPage(itemStorageEo, pageNum, pageSize);
        PageInfo<ItemStorageDetailQueryRespDto> dtoPageInfo = new PageInfo<>();
        // Paging metadata is copied without "list" and "navigatepageNums". The list is replaced by
        // converted DTOs below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");

        List<ItemStorageDetailQueryRespDto> itemStorageDetailQueryRespDtoList = new ArrayList();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), itemStorageDetailQueryRespDtoList, ItemStorageDetailQueryRespDto.class);

        for (ItemStorageDetailQueryRespDto detailDto : itemStorageDetailQueryRespDtoList) {
            // Available stock is looked up one row at a time, so each row on the page costs one
            // ItemStorageUtils call.
            detailDto.setAvaNum(itemStorageUtils.queryItemStorage(detailDto.getShopId(), detailDto.getSkuId()));
        }

        dtoPageInfo.setList(itemStorageDetailQueryRespDtoList);

        return dtoPageInfo;
    }

    @Override
    public ItemStorageDetailQueryRespDto queryItemStorageDetail(Long id, Long instanceId, Long tenantId) {
        // All three ids are required.
        if (instanceId == null || tenantId == null || id == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        ItemStorageEo itemStorageEo = itemStorageDas.selectByPrimaryKey(id);
        ItemStorageDetailQueryRespDto itemStorageDetailQueryRespDto = new ItemStorageDetailQueryRespDto();
        // A missing row, or a row of another instance or tenant, returns an empty DTO instead of
        // throwing.
        if (itemStorageEo == null || !instanceId.equals(itemStorageEo.getInstanceId()) || !tenantId.equals(itemStorageEo.getTenantId())) {
            return itemStorageDetailQueryRespDto;
        }
        DtoHelper.eo2Dto(itemStorageEo, itemStorageDetailQueryRespDto);

        // The available amount comes from ItemStorageUtils, not from the row's stored balance.
        itemStorageDetailQueryRespDto.setAvaNum(itemStorageUtils.queryItemStorage(itemStorageEo.getShopId(), itemStorageEo.getSkuId()));

        return itemStorageDetailQueryRespDto;
    }

    @Override
    public List<BundleItemStorageDto> queryBundleItemStorage(Long itemId, Long shopId) {

        // One entry is produced for each SKU of a bundle item.
        List<BundleItemStorageDto> bundleItemStorageDtoList = Lists.newArrayList();

        ItemEo itemEo = itemDas.selectByPrimaryKey(itemId);
        // A missing item, a missing type or a non-bundle type gives an empty list.
        if (itemEo == null || itemEo.getType() == null || ItemTypeEnum.BUNDLE.getType() != itemEo.getType()) {
            return bundleItemStorageDtoList;
        }
        List<ItemSkuEo> itemSkuEoList = itemSkuDas.selectByItemId(itemId);
        if (CollectionUtils.isNotEmpty(itemSkuEoList)) {
            itemSkuEoList.forEach(itemSkuEo -> {
                BundleItemStorageDto bundleItemStorageDto = new BundleItemStorageDto();
                bundleItemStorageDto.setShopId(shopId);
                bundleItemStorageDto.setItemId(itemId);
                bundleItemStorageDto.setSkuId(itemSkuEo.getId());
                // This can be null when the SKU has no bundle relations or none of its sub-SKUs
                // has storage in the shop.
                Long shelfAmount = getBundleItemSkuStorage(shopId, itemSkuEo.getId());
                bundleItemStorageDto.setShelfAmount(shelfAmount);
                bundleItemStorageDtoList.add(bundleItemStorageDto);
            });
        }
        return bundleItemStorageDtoList;
    }


}
