package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.enus.OrderTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.enus.StorageTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ITcbjInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.InventoryActivityDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.InventoryActivityLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoOccupyEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryActivityEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryActivityLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjCargoStorageMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjChangeLogMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjCompareReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.TcbjProOccupyReqDto;
import com.google.common.collect.Lists;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TcbjInventoryServiceImpl implements ITcbjInventoryService {
    private static final Logger logger = LoggerFactory.getLogger(TcbjInventoryServiceImpl.class);

    @Resource
    private TcbjChangeLogMapper tcbjChangeLogMapper;

    @Resource
    private TcbjCargoStorageMapper tcbjCargoStorageMapper;
    @Autowired
    private CargoStorageMapper cargoStorageMapper;
    @Autowired
    private CargoStorageTotalMapper cargoStorageTotalMapper;

    @Autowired
    private InventoryActivityDas inventoryActivityDas;

    @Autowired
    private InventoryActivityLogDas inventoryActivityLogDas;

    /**
     * Replaces the request's item list with one item per batch. Items whose
     * activityId_cargoCode_warehouseCode key has no entry in activityEoMap are dropped from the
     * result rather than kept unsplit.
     */
    private void formatReqItemInfo(TcbjProOccupyReqDto tcbjProOccupyReqDto, Map<String, List<InventoryActivityEo>> activityEoMap) {
        logger.info("formatReqItemInfo==>tcbjProOccupyReqDto:{},activityEoMap:{}", LogUtils.buildLogContent(tcbjProOccupyReqDto), LogUtils.buildLogContent(activityEoMap));
        final List<TcbjProOccupyItemReqDto> tcbjProOccupyItemReqDtoList = tcbjProOccupyReqDto.getTcbjProOccupyItemReqDtos();
        List<TcbjProOccupyItemReqDto> batchItemList = Lists.newArrayList();
        for (TcbjProOccupyItemReqDto itemReqDto : tcbjProOccupyItemReqDtoList) {
            String key = itemReqDto.getActivityId() + "_" + itemReqDto.getCargoCode() + "_" + itemReqDto.getWarehouseCode();
            List<InventoryActivityEo> tempEoList = activityEoMap.get(key);
            if (CollectionUtils.isEmpty(tempEoList)) {
                continue;
            }
            int size = tempEoList.size();
            Integer num = itemReqDto.getNum();
            // num must not be null, since unboxing a null Integer throws.
            BigDecimal numDeci = new BigDecimal(num);
            // A single matching batch takes the whole requested quantity, with no check against
            // its remaining activity stock.
            if (size == 1) {
                InventoryActivityEo inventoryActivityEo = tempEoList.get(0);
                TcbjProOccupyItemReqDto batchItem = new TcbjProOccupyItemReqDto();
                CubeBeanUtils.copyProperties(batchItem, itemReqDto);
                batchItem.setBatch(inventoryActivityEo.getBatch());
                inventoryActivityEo.getPerActivityBalance();
                BigDecimal val = numDeci.multiply(BigDecimal.ONE);
                logger.info("preOccupyForActItem==>单批次val:{}", val);
                batchItem.setNum(val.intValue());
                batchItemList.add(batchItem);
            } else {
                // 挑选出活动剩余库存大于0的批次，按剩余库存从大到小分摊
                List<InventoryActivityEo> greaterZeroEoList = tempEoList.stream().filter(eo -> eo.getActivitySurplus().compareTo(BigDecimal.ZERO) > 0).collect(Collectors.toList());
                logger.info("formatReqItemInfo==>greaterZeroEoList:{}", LogUtils.buildLogContent(greaterZeroEoList));
                // Batches are tried from the largest remaining activity stock down, so the request
                // is split across as few batches as possible. For example, a request for 7 against
                // batches with 5 and 3 left becomes 5 from the first batch and 2 from the second.
                List<InventoryActivityEo> actBalanceList = greaterZeroEoList.stream().sorted(Comparator.comparing(InventoryActivityEo::getActivitySurplus).reversed()).collect(Collectors.toList());
                logger.info("formatReqItemInfo==>actBalanceList:{}", LogUtils.buildLogContent(actBalanceList));
                InventoryActivityEo balanceEo = actBalanceList.get(0);
                balanceEo.getPerActivityBalance();
                BigDecimal val = numDeci.multiply(BigDecimal.ONE);
                logger.info("formatReqItemInfo==>多批次val:{}", val);
                // The total adds up every batch, including those filtered out above. The request
                // is rejected only when it exceeds this total.
                final BigDecimal totalBatchSurplus = tempEoList.stream().map(InventoryActivityEo::getActivitySurplus).reduce(BigDecimal.ZERO, BigDecimal::add);
                logger.info("formatReqItemInfo==>totalBatchSurplus:{}", totalBatchSurplus);
                if (val.compareTo(totalBatchSurplus) > 0) {
                    logger.info("货品:{}活动剩余库存不足,activityCode:{}", balanceEo.getCargoName(), balanceEo.getActivityCode());
                    throw new BizException(String.format("货品【%s】活动剩余库存不足", balanceEo.getCargoName()));
                }
                for (InventoryActivityEo inventoryActivityEo : actBalanceList) {
                    // Only reached when the requested num is 0. In that case no batch items are
                    // produced for a multi-batch match.
                    if (val.compareTo(BigDecimal.ZERO) == 0) {
                        break;
                    }
                    BigDecimal activitySurplus = inventoryActivityEo.getActivitySurplus();
                    BigDecimal subtract = activitySurplus.subtract(val);
                    logger.info("formatReqItemInfo==>activitySurplus:{},subtract:{},val:{}", LogUtils.buildLogContent(activitySurplus), subtract, val);
                    int compareVal = subtract.compareTo(BigDecimal.ZERO);
                    TcbjProOccupyItemReqDto batchItem = new TcbjProOccupyItemReqDto();
                    CubeBeanUtils.copyProperties(batchItem, itemReqDto);
                    batchItem.setBatch(inventoryActivityEo.getBatch());
                    batchItemList.add(batchItem);
                    // This batch covers the rest, so it takes the remaining quantity and splitting
                    // stops.
                    if (compareVal >= 0) {
                        batchItem.setNum(val.intValue());
                        break;
                    }
                    // This batch cannot cover the rest, so it takes its whole surplus. The
                    // remainder, val minus surplus, carries over to the next batch.
                    if (compareVal < 0) {
                        batchItem.setNum(activitySurplus.intValue());
                        val = subtract.abs();
                    }
                }
            }
        }
        logger.info("preOccupyForActItem==>batchItemList:{}", LogUtils.buildLogContent(batchItemList));
        tcbjProOccupyReqDto.setTcbjProOccupyItemReqDtos(batchItemList);
    }

    /**
     * 维护组合套装商品的活动库存
     *
     * @param occupyEo
     * @param orderNo
     */
    private void manageActInventory(CargoOccupyEo occupyEo, String orderNo) {
        logger.info("manageActInventory==>维护组合套装商品的活动库存,occupyEo:{},orderNo:{}", LogUtils.buildLogContent(occupyEo), orderNo);
        // This order type leaves the activity stock untouched.
        if (OrderTypeEnu.INVOKE_COMBINATION_ACT_PREEMPT.getCode().equals(occupyEo.getOrderType())) {
            return;
        }
        InventoryActivityEo inventoryActivityQueryEo = new InventoryActivityEo();
        inventoryActivityQueryEo.setActivityId(occupyEo.getActivityId());
        inventoryActivityQueryEo.setCargoCode(occupyEo.getCargoCode());
        inventoryActivityQueryEo.setWarehouseCode(occupyEo.getWarehouseCode());
        inventoryActivityQueryEo.setBatch(occupyEo.getBatch());
        List<InventoryActivityEo> inventoryActivityEoList = inventoryActivityDas.selectList(inventoryActivityQueryEo);
        logger.info("manageActInventory==>维护组合套装商品的活动库存,inventoryActivityEoList:{}", LogUtils.buildLogContent(inventoryActivityEoList));
        // No matching activity row means there is no activity stock to maintain for this cargo and
        // batch.
        if (CollectionUtils.isEmpty(inventoryActivityEoList)) {
            return;
        }
        String orderType = occupyEo.getOrderType();
        for (InventoryActivityEo inventoryActivityEo : inventoryActivityEoList) {
            BigDecimal originalActivityBalance = inventoryActivityEo.getActivityBalance();
            BigDecimal originalActivitySurplus = inventoryActivityEo.getActivitySurplus();
            BigDecimal originalActivitySold = inventoryActivityEo.getActivitySold();
            Integer occupyEoNum = occupyEo.getNum();
            BigDecimal occNum = new BigDecimal(occupyEoNum);
            BigDecimal activitySold = BigDecimal.ZERO;
            if (OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_PREEMPT.getCode().equals(orderType) || OrderTypeEnu.INVOKE_COMBINATION_ACT_AUDIT_PREEMPT.getCode().equals(orderType)) {
                activitySold = inventoryActivityEo.getActivitySold().add(occNum);
            } else if (OrderTypeEnu.INVOKE_COMBINATION_ACT_ORDER_CANCEL.getCode().equals(orderType) || OrderTypeEnu.INVOKE_COMBINATION_ACT_AUDIT_REDUCE.getCode().equals(orderType)) {
                activitySold = inventoryActivityEo.getActivitySold().subtract(occNum);
            }
            // Surplus is recomputed from the balance and the new sold figure rather than adjusted
            // from the stored surplus. For example, balance 100 and sold 30 with a preempt of 5
            // gives sold 35 and surplus 65.
            BigDecimal newActivitySurplus = originalActivityBalance.subtract(activitySold);
            inventoryActivityEo.setActivitySold(activitySold);
            inventoryActivityEo.setActivitySurplus(newActivitySurplus);
            logger.info("manageActInventory==>维护组合套装商品的活动库存,更新inventoryActivityEo:{}", LogUtils.buildLogContent(inventoryActivityEo));
            inventoryActivityDas.updateSelective(inventoryActivityEo);
            InventoryActivityLogEo inventoryActivityLogEo = new InventoryActivityLogEo();
            CubeBeanUtils.copyProperties(inventoryActivityLogEo, inventoryActivityEo);
            // Clears any id copied from the activity row, so the insert creates a new log row.
            inventoryActivityLogEo.setId(null);
            inventoryActivityLogEo.setBeforeInventory(originalActivitySurplus);
            // The change is logged as the positive quantity for both preempt and cancel/reduce
            // types. The direction shows only in before and after.
            inventoryActivityLogEo.setChangeInventory(occNum);
            inventoryActivityLogEo.setAfterInventory(newActivitySurplus);
            inventoryActivityLogEo.setOrderType(orderType);
            inventoryActivityLogEo.setOrderNo(orderNo);
            logger.info("manageActInventory==>维护活动库存日志信息，inventoryActivityLogEo:{}", LogUtils.buildLogContent(inventoryActivityLogEo));
            inventoryActivityLogDas.insert(inventoryActivityLogEo);
        }
    }

    /**
     * 预占操作
     *
     * @param occupyEo
     */
    private void preOccupy(CargoOccupyEo occupyEo, QueryWrapper<CargoStorageEo> storageEoQuerywrapper, ChangeLogEo changeLogEo,
                           TcbjProOccupyItemReqDto dto) {

        if (StringUtils.isNotBlank(occupyEo.getBatch())) {
            storageEoQuerywrapper.eq("batch", occupyEo.getBatch());

            //检查库存表
            CargoStorageEo batchStorage = cargoStorageMapper.selectOne(storageEoQuerywrapper);
            // Rejects the request when the batch row is missing or its balance is below the
            // requested quantity.
            if (batchStorage == null || batchStorage.getBalance().compareTo(new BigDecimal(occupyEo.getNum())) < 0) {
                throw new BizException("预占失败，批次号库存数量不足！");
            }


            BigDecimal preempt = BigDecimal.ZERO;
            // A null preempt counts as zero.
            if (batchStorage.getPreempt() != null) {
                preempt = batchStorage.getPreempt();
            }

            //记录操作日志
            changeLogEo.setId(null);
            changeLogEo.setOrderType(occupyEo.getOrderType());
            changeLogEo.setNewNum(preempt.add(new BigDecimal(occupyEo.getNum())));
            changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
            changeLogEo.setOldNum(preempt);
            changeLogEo.setCargoCode(occupyEo.getCargoCode());
            changeLogEo.setWarehouseCode(occupyEo.getWarehouseCode());
            changeLogEo.setBatch(occupyEo.getBatch());
            changeLogEo.setType(StorageTypeEnu.PREEMPT.getCode());
            changeLogEo.setUpdateTime(null);
            int insert = tcbjChangeLogMapper.insert(changeLogEo);
            changeLogEo.setType(StorageTypeEnu.AVAILABLE.getCode());
            changeLogEo.setUpdateTime(null);
            changeLogEo.setId(null);
            changeLogEo.setNewNum(batchStorage.getAvailable().subtract(new BigDecimal(occupyEo.getNum())));
            changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
            changeLogEo.setOldNum(batchStorage.getAvailable());

            // Both log rows are written before the stock update below, so a failed update throws
            // after they were inserted.
            tcbjChangeLogMapper.insert(changeLogEo);
            logger.info("插入操作日志完成{},{}", JSON.toJSONString(changeLogEo), insert);

            //修改库存表
            CargoStorageEo cargoStorageEo = new CargoStorageEo();
            cargoStorageEo.setBalance(batchStorage.getBalance().subtract(new BigDecimal(occupyEo.getNum())));
            cargoStorageEo.setAvailable(batchStorage.getAvailable().subtract(new BigDecimal(occupyEo.getNum())));
            cargoStorageEo.setPreempt(new BigDecimal(occupyEo.getNum())
                    .add(preempt));
            cargoStorageEo.setCargoCode(occupyEo.getCargoCode());
            cargoStorageEo.setWarehouseCode(occupyEo.getWarehouseCode());
            cargoStorageEo.setBatch(batchStorage.getBatch());
            // The update carries the version that was read. When no row is updated, the call fails
            // and asks for a retry.
            cargoStorageEo.setVersion(batchStorage.getVersion());
            int updateResult = tcbjCargoStorageMapper.updateNum(cargoStorageEo);
            if (updateResult <= 0) {
                throw new BizException("-1", "更新库存表失败，请重试");
            }
            this.modifyNoBatchOccupyRecord(occupyEo);

        } else {
            // An empty result skips the whole step without an error.
            List<CargoStorageEo> batchStorage = cargoStorageMapper.selectList(storageEoQuerywrapper);
            if (CollectionUtil.isNotEmpty(batchStorage)) {
                TcbjCompareReqDto.TcbjCompareReqItemDto cargo = new TcbjCompareReqDto.TcbjCompareReqItemDto();
                cargo.setCargoCode(occupyEo.getCargoCode());
                cargo.setWarehouseCode(occupyEo.getWarehouseCode());
                // intValue below drops any fraction of these sums.
                BigDecimal balance = batchStorage.stream().map(StdCargoStorageEo::getBalance)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);

                QueryWrapper<CargoStorageTotalEo> objectQueryWrapper = new QueryWrapper<>();
                objectQueryWrapper.eq("cargo_code", cargo.getCargoCode());
                objectQueryWrapper.eq("warehouse_code", cargo.getWarehouseCode());
                objectQueryWrapper.isNull("batch");
                CargoStorageTotalEo checkStorageTotal = cargoStorageTotalMapper.selectOne(objectQueryWrapper);
                CargoStorageEo cargoStorageEo = batchStorage.get(0);
                // Without a total row (batch null), the figures come from the sum of the batch
                // rows and the preempt of the first row. Otherwise they come from the total row.
                if (checkStorageTotal == null) {
                    cargo.setAfterNum(balance.intValue() - occupyEo.getNum());
                    // The first batch row is modified only in memory as the carrier of the new
                    // preempt figure.
                    cargoStorageEo.setPreempt(cargoStorageEo.getPreempt().add(new BigDecimal(occupyEo.getNum())));
                } else {
                    cargo.setAfterNum(checkStorageTotal.getBalance().intValue() - occupyEo.getNum());
                    cargoStorageEo.setPreempt(checkStorageTotal.getPreempt().add(new BigDecimal(occupyEo.getNum())));
                }
                this.incrCargoStorageTotal(cargo, cargoStorageEo);
            }

        }

    }


    /**
     * Writes the same PREEMPT and AVAILABLE log rows as the batch branch of preOccupy, but checks
     * no balance and updates no stock. The batch is applied even if blank, and a matching row is
     * expected to exist.
     */
    private void afterActPreOccupy(CargoOccupyEo occupyEo, QueryWrapper<CargoStorageEo> storageEoQuerywrapper, ChangeLogEo changeLogEo,
                                   TcbjProOccupyItemReqDto dto) {
        logger.info("afterActPreOccupy==>occupyEo:{},storageEoQuerywrapper:{},changeLogEo:{},dto:{}", LogUtils.buildLogContent(occupyEo),
                LogUtils.buildLogContent(storageEoQuerywrapper), LogUtils.buildLogContent(changeLogEo), LogUtils.buildLogContent(dto));
        storageEoQuerywrapper.eq("batch", occupyEo.getBatch());

        //检查库存表
        CargoStorageEo batchStorage = cargoStorageMapper.selectOne(storageEoQuerywrapper);

        BigDecimal preempt = BigDecimal.ZERO;
        if (batchStorage.getPreempt() != null) {
            preempt = batchStorage.getPreempt();
        }

        //记录操作日志
        changeLogEo.setId(null);
        changeLogEo.setOrderType(occupyEo.getOrderType());
        changeLogEo.setNewNum(preempt.add(new BigDecimal(occupyEo.getNum())));
        changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
        changeLogEo.setOldNum(preempt);
        changeLogEo.setCargoCode(occupyEo.getCargoCode());
        changeLogEo.setWarehouseCode(occupyEo.getWarehouseCode());
        changeLogEo.setBatch(occupyEo.getBatch());
        changeLogEo.setType(StorageTypeEnu.PREEMPT.getCode());
        changeLogEo.setUpdateTime(null);
        int insert = tcbjChangeLogMapper.insert(changeLogEo);
        changeLogEo.setType(StorageTypeEnu.AVAILABLE.getCode());
        changeLogEo.setUpdateTime(null);
        changeLogEo.setId(null);
        changeLogEo.setNewNum(batchStorage.getAvailable().subtract(new BigDecimal(occupyEo.getNum())));
        changeLogEo.setChangeNum(new BigDecimal(occupyEo.getNum()));
        changeLogEo.setOldNum(batchStorage.getAvailable());

        tcbjChangeLogMapper.insert(changeLogEo);
        logger.info("插入操作日志完成{},{}", JSON.toJSONString(changeLogEo), insert);
    }

}
