/*
 * Consumes inventory-change messages for one warehouse and spreads each cargo's quantity change to
 * the warehouses linked to it, scaled by a percentage per link. process first claims a cache key
 * so a message is handled once, checks the warehouse type and share flag, then loads the link
 * rows, the shared source storage rows and the target storage rows. Scaled amounts of zero or more
 * go to addCargoStorage and negative ones go to subCargoStorage. Then one adjustment order, with
 * its cargo lines and change logs, is written per target warehouse. When a link points at a share
 * warehouse, a new message for those targets is published on the tag this class itself consumes,
 * so the change climbs one level per run.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.api.constants.ChangeLogTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageAdjustStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventoryCountDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.mq.util.TradeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.impl.WarehouseCargoService;
import com.brasanor.yundt.cube.center.inventory.biz.util.NOUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ChangeLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RefWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageAdjustCargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageAdjustDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdRefWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <pre>
 *  库存计算
 *
 * </pre>
 */
@Service
@MQDesc(tag = "inventoryChangeInMessagetest",consumer = "inventoryChangeInMessagetest", msgType = "publish")
public class NewInventoryCountProcess implements IMessageProcessor<MessageVo> {
    private static Logger logger = LoggerFactory.getLogger(NewInventoryCountProcess.class);

    /**
     * Stores the idempotency keys claimed at the start of process.
     */
    @Resource
    private ICacheService cacheService;
    @Resource
    private CargoDas cargoDas;
    @Resource
    private CargoStorageDas cargoStorageDas;
    @Resource
    private StorageAdjustDas storageAdjustDas;
    @Resource
    private StorageAdjustCargoDas storageAdjustCargoDas;
    @Resource
    private ChangeLogDas changeLogDas;
    @Resource
    private WarehouseDas warehouseDas;
    @Resource
    private RefWarehouseDas refWarehouseDas;
    /**
     * Publishes the follow-up count message for the share warehouses one level up.
     */
    @Resource
    private ICommonsMqService commonsMqService;
    /**
     * Applies the scaled quantities to target storage: addCargoStorage takes the add list and
     * subCargoStorage takes the sub list.
     */
    @Resource
    private WarehouseCargoService warehouseCargoService;



    /**
     * rollbackFor Exception makes checked exceptions roll back as well; process catches nothing,
     * so a failure in the reads, storage calls or inserts propagates out.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public MessageResponse process(MessageVo message) {
        logger.info("库存计算开始：{}" , message.getData().toString());
        // 获取计算的商品编码和仓库关联的
        List<InventoryCountDto> inventoryCountDtos = (List<InventoryCountDto>) message.getData();
        // Only the first element's warehouse is used, so every element is expected to belong to
        // it; an empty list throws here before any key is claimed.
        Long warehouseId = inventoryCountDtos.get(0).getWarehouseId();
        List<Long> cargoIds = inventoryCountDtos.stream().map(InventoryCountDto::getCargoId).collect(Collectors.toList());
        String nos = StringUtils.join(inventoryCountDtos.stream().map(InventoryCountDto::getNo).collect(Collectors.toList()),",");
        // The key joins the warehouse id with every message no in order: warehouse 12 with nos A1
        // and A2 gives INVENTORY_COUNT12A1,A2, and the same nos in another order give a different
        // key.
        String Key = "INVENTORY_COUNT" + warehouseId + nos;
        // add returns false when the key already exists. The key lives two days and no path in
        // this method removes it, so within that time a redelivery returns SUCCESS untouched,
        // whatever the earlier run's outcome.
        boolean lock = cacheService.add(Key, 2 * 24 * 60 * 60);
        if (!lock) {
            logger.info("库存计算幂等校验已经消费过该消息：{}，直接返回。", JSONObject.toJSONString(message));
            return MessageResponse.SUCCESS;
        }
        // 判断是否需要触发计算
        int logicalCode = WarehouseTypeEnum.LOGICAL.getCode();
        int shareCode = WarehouseTypeEnum.SHARE.getCode();
        // The result is dereferenced without a null check, so an unknown warehouse id throws.
        WarehouseEo warehouseEo = warehouseDas.getMapper().findById(WarehouseEo.class, warehouseId);
        // The message is skipped only when the type is neither logical nor share and sharing is
        // off. A warehouse of another type that has sharing on still goes on. A null share status of
        // such a warehouse throws on unboxing.
        if (!new ArrayList<String>() {
            {
                add(logicalCode + "");
                add(shareCode + "");
            }
        }.contains(warehouseEo.getType()) && !warehouseEo.getInventoryShareStatus()) {
            logger.info("只有逻辑仓和共享仓触发计算，渠道仓触发第三方同步");
            return MessageResponse.SUCCESS;
        }
        //获取关联的仓库
        List<RefWarehouseEo> refWarehouseEos = refWarehouseDas.select(SqlFilterBuilder.create(RefWarehouseEo.class)
                .eq("warehouse_id", warehouseId).eq("type", 2).eo());
        // Only type 2 link rows count; with none, the message ends with nothing written.
        if (CollectionUtils.isEmpty(refWarehouseEos)) {
            logger.info("该仓库未关联其他仓库");
            return MessageResponse.SUCCESS;
        }
        //关联仓库对应商品对应比例 k= refWareHouseId+cargoId  v=proportion
        Map<String, BigDecimal> refWarehouseMap = refWarehouseEos.stream().collect(
                Collectors.toMap(k -> k.getRefWarehouseId() + (null == k.getCargoId() ? "" : k.getCargoId()), r -> r.getProportion()));
        //关联仓库集合
        List<String> refWarehouseIds = refWarehouseEos.stream().map(StdRefWarehouseEo::getRefWarehouseId).distinct().collect(Collectors.toList());
        // Groups links by the linked warehouse's type. shareCode is autoboxed to the Integer key,
        // and the lookup yields null when no link points at a share warehouse, which later skips
        // the publish.
        Map<Integer, List<RefWarehouseEo>> listMap = refWarehouseEos.stream().collect(Collectors.groupingBy(StdRefWarehouseEo::getRefWarehouseType));
        List<RefWarehouseEo> shareWarehouseEos = listMap.get(shareCode);
        //需要计算的关联共享仓的商品集合
        List<CargoStorageEo> cargoStorageEos = cargoStorageDas.selectPage(
                SqlFilterBuilder.create(CargoStorageEo.class)
                .eq("warehouse_id", warehouseId)
                .in("cargo_id", StringUtils.join(cargoIds, ","))
                .eq("inventory_share_status",1)
                .eo(),1,1000000).getList();
        //关联仓集合中关联仓库商品集合(商品唯一)
        List<CargoStorageEo> refCargoStorageEos = cargoStorageDas.selectPage(SqlFilterBuilder.create(CargoStorageEo.class)
                .in("warehouse_id",StringUtils.join(refWarehouseIds,","))
                .in("cargo_id", StringUtils.join(cargoIds, ",")).eo(),1,1000000).getList();
        // Both storage queries read a single page of up to 1,000,000 rows. The target rows drive
        // the fan-out and supply the old available quantities for the change logs, so with none
        // the message ends.
        if(CollectionUtils.isEmpty(refCargoStorageEos)){
            logger.info("关联仓库都没有变动货品不计算");
            return MessageResponse.SUCCESS;
        }
        //关联仓集合中关联仓库商品集合(商品唯一)
        Map<Long,List<CargoStorageEo>> cargoStorageMap = refCargoStorageEos.stream().collect(Collectors.groupingBy(StdCargoStorageEo::getCargoId));
        // Keyed warehouseId_cargoId; a repeated warehouse and cargo pair among the target rows
        // makes toMap throw. These rows are read before the storage updates below, so they hold
        // the quantities from before the adjustment.
        Map<String,CargoStorageEo> storageEoMap = refCargoStorageEos.stream().collect(Collectors.toMap(k -> k.getWarehouseId() + "_" + k.getCargoId(), r -> r));
        // Checked only after the target maps are built: when none of the changed cargos is shared
        // in the source warehouse, nothing is adjusted.
        if (CollectionUtils.isEmpty(cargoStorageEos)) {
            logger.info("调整的仓库货品都未共享不用计算");
            return MessageResponse.SUCCESS;
        }
        // Holds cargo ids, not row ids: the cargos whose source storage row has sharing on.
        List<Long> cargoStorageIds = cargoStorageEos.stream().map(StdCargoStorageEo::getCargoId).collect(Collectors.toList());
        // The add list collects amounts of zero or more as type 3, and the sub list collects
        // negative ones as type 4.
        List<CargoStorageInfoCreateReqDto> cargoStorageInfoCreateAddReqDtos = new ArrayList<>();
        List<CargoStorageInfoCreateReqDto> cargoStorageInfoCreateSubReqDtos = new ArrayList<>();
        //计算同步对应的库存调整model
        inventoryCountDtos.stream().forEach(b -> {
            Long cargoId = b.getCargoId();
            // Elements whose cargo is not shared in the source warehouse are ignored entirely.
            if (cargoStorageIds.contains(cargoId)) {
                //该商品为共享商品再计算关联仓调整
                if(null != b.getRefWarehouseId()){
                    // An element that names a target warehouse adjusts only that warehouse.
                    CargoStorageInfoCreateReqDto dto = new CargoStorageInfoCreateReqDto();
                    dto.setWarehouseId(b.getRefWarehouseId());
                    dto.setCargoId(cargoId);
                    // The key is the target warehouse id followed by the cargo id, the same way
                    // refWarehouseMap was built: warehouse 15 with cargo 7 gives 157.
                    // Collectors.toMap above throws IllegalStateException if two links give the
                    // same key.
                    BigDecimal proportion = refWarehouseMap.get(b.getRefWarehouseId() + "" + b.getCargoId());
                    // With no percentage for this warehouse and cargo pair, no adjustment is made
                    // for it.
                    if (null != proportion) {
                        // The proportion is a percent; the product is rounded to two places.
                        // Num 8 at 12.5 gives 8 * 12.5 / 100 = 1.00. Num 10 at 33 gives 3.30.
                        dto.setNum(b.getNum().multiply(proportion).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP));
                        // compareTo greater than -1 means zero or more, so a zero result still
                        // goes to the add list as type 3.
                        if (dto.getNum().compareTo(BigDecimal.ZERO) > -1) {
                            dto.setType(3);
                            cargoStorageInfoCreateAddReqDtos.add(dto);
                        } else {
                            dto.setType(4);
                            cargoStorageInfoCreateSubReqDtos.add(dto);
                        }
                    }
                }else {
                    // Without a named target, the change fans out to every linked warehouse that
                    // has a storage row for the cargo, each scaled by its own percentage.
                    List<CargoStorageEo> cargoStorageEoList = cargoStorageMap.get(cargoId);
                    if(CollectionUtils.isNotEmpty(cargoStorageEoList)){
                        cargoStorageEoList.stream().forEach(c->{
                            CargoStorageInfoCreateReqDto dto = new CargoStorageInfoCreateReqDto();
                            dto.setWarehouseId(c.getWarehouseId());
                            dto.setCargoId(cargoId);
                            BigDecimal proportion = refWarehouseMap.get(c.getWarehouseId() + "" + c.getCargoId());
                            if (null != proportion) {
                                // Same scaling as above: num -20 at 15 gives -3.00, which lands in
                                // the sub list.
                                dto.setNum(b.getNum().multiply(proportion).divide(new BigDecimal("100"), 2, BigDecimal.ROUND_HALF_UP));
                                if (dto.getNum().compareTo(BigDecimal.ZERO) > -1) {
                                    dto.setType(3);
                                    cargoStorageInfoCreateAddReqDtos.add(dto);
                                } else {
                                    dto.setType(4);
                                    cargoStorageInfoCreateSubReqDtos.add(dto);
                                }
                            }
                        });
                    }
                }
            }
        });
        //增加库存
        if (CollectionUtils.isNotEmpty(cargoStorageInfoCreateAddReqDtos)) {
            warehouseCargoService.addCargoStorage(cargoStorageInfoCreateAddReqDtos);
        }
        //减少库存
        if (CollectionUtils.isNotEmpty(cargoStorageInfoCreateSubReqDtos)) {
            warehouseCargoService.subCargoStorage(cargoStorageInfoCreateSubReqDtos);
        }
        // Cargo details for the order lines and logs; an id without a CargoEo leaves those fields
        // unset.
        Map<Long, CargoEo> cargoEoMap = cargoDas.selectPage(SqlFilterBuilder.create(CargoEo.class)
                .in("id", StringUtils.join(cargoIds, ",")).eo(),1,1000000).getList().stream().collect(Collectors.toMap(BaseEo::getId, c -> c));
        // 生成库存调整和流水
        cargoStorageInfoCreateAddReqDtos.addAll(cargoStorageInfoCreateSubReqDtos);
        // After the addAll above, the add list holds every adjustment, negatives included, and it
        // also feeds the follow-up message. Grouping by warehouse gives one adjustment order per
        // target warehouse.
        Map<Long,List<CargoStorageInfoCreateReqDto>> wareHouseMap = cargoStorageInfoCreateAddReqDtos.stream().collect(Collectors.groupingBy(CargoStorageInfoCreateReqDto::getWarehouseId));
        List<StorageAdjustEo> storageAdjustEos = new ArrayList<>();
        List<StorageAdjustCargoEo> storageAdjustCargoEos = new ArrayList<>();
        List<ChangeLogEo> changeLogEos = new ArrayList<>();
        for(Long wareId :wareHouseMap.keySet()) {
            List<CargoStorageInfoCreateReqDto> storageEos = wareHouseMap.get(wareId);
            StorageAdjustEo storageAdjustEo = new StorageAdjustEo();
            storageAdjustEo.setWarehouseId(wareId);
            storageAdjustEo.setCreatePerson("admin");
            storageAdjustEo.setUpdatePerson("admin");
            storageAdjustEo.setStatus(StorageAdjustStatusEnum.SUCCESS.getStatus());
            storageAdjustEo.setAdjustType("SYSTEM_ADJUST");
            storageAdjustEo.setDirection("中台->中台");
            storageAdjustEo.setAdjustMethod("CUMULATIVE");
            // One number per warehouse, shared by the order, its lines and the change logs'
            // relevance no.
            String no = NOUtil.generateNo();
            storageAdjustEo.setStorageAdjustNo(no);
            WarehouseEo targetWarehouseEo = warehouseDas.getMapper().findById(WarehouseEo.class, wareId);
            List<StorageAdjustCargoEo> adjustCargoEos = storageEos.stream().map(s -> {
                Long cargoId = s.getCargoId();
                StorageAdjustCargoEo storageAdjustCargoEo = new StorageAdjustCargoEo();
                ChangeLogEo changeLogEo = new ChangeLogEo();
                // Set on the order once for each line; the value is the same each time.
                storageAdjustEo.setPositionId(0L);
                storageAdjustCargoEo.setStorageAdjustNo(no);
                CargoEo cargoEo = cargoEoMap.get(cargoId);
                storageAdjustCargoEo.setCargoId(cargoId);
                storageAdjustCargoEo.setCreatePerson("admin");
                storageAdjustCargoEo.setUpdatePerson("admin");
                if (null != cargoEo) {
                    storageAdjustCargoEo.setCargoCode(cargoEo.getCode());
                    storageAdjustCargoEo.setCargoName(cargoEo.getName());
                    storageAdjustCargoEo.setCargoNo(cargoEo.getArtNo());
                    storageAdjustCargoEo.setCargoBarCode(cargoEo.getBarCode());
                    storageAdjustCargoEo.setClientName(cargoEo.getCustomerNo());
                    changeLogEo.setCargoNo(cargoEo.getArtNo());
                    changeLogEo.setCargoBarCode(cargoEo.getBarCode());
                    changeLogEo.setClientName(cargoEo.getCustomerNo());
                    changeLogEo.setCargoCode(cargoEo.getCode());
                    changeLogEo.setCargoName(cargoEo.getName());
                }
                changeLogEo.setRelevanceNo(no);
                changeLogEo.setCargoId(cargoId);
                changeLogEo.setWarehouseId(wareId.toString());
                storageAdjustCargoEo.setAdjustNum(s.getNum());
                // Code, name and sub type come from the target warehouse wareId.
                if (null != targetWarehouseEo) {
                    changeLogEo.setWarehouseCode(targetWarehouseEo.getCode());
                    changeLogEo.setWarehouseName(targetWarehouseEo.getName());
                    changeLogEo.setWarehouseSubType(targetWarehouseEo.getSubType());
                }
                BigDecimal adjustNum = storageAdjustCargoEo.getAdjustNum();
                changeLogEo.setType(ChangeLogTypeEnum.STORAGE_ADJUST_ORDER.getStatus());
                // Same warehouseId_cargoId key as storageEoMap.
                CargoStorageEo cargoStorageEo = storageEoMap.get(s.getWarehouseId() + "_" + s.getCargoId());
                // A line with no target storage row is dropped, and so is its change log.
                if (null == cargoStorageEo) {
                    logger.info("查询不到原始库存:{}", s.getWarehouseId() + s.getCargoId());
                    return null;
                }
                changeLogEo.setOldNum(cargoStorageEo.getAvailable());
                changeLogEo.setChangeNum(adjustNum);
                // The new quantity is floored at zero: available 5 with adjustment -8 logs 0, and
                // with adjustment 3 logs 8.
                changeLogEo.setNewNum(cargoStorageEo.getAvailable().add(adjustNum).compareTo(BigDecimal.ZERO) > 0 ?
                        cargoStorageEo.getAvailable().add(adjustNum) : BigDecimal.ZERO);
                // Logs go into the outer list as the stream runs, and only for lines that are
                // kept.
                changeLogEos.add(changeLogEo);
                return storageAdjustCargoEo;
            }).filter(Objects::nonNull).collect(Collectors.toList());
            // An order is kept only when at least one of its lines survives, so no order without
            // lines is inserted.
            if (CollectionUtils.isNotEmpty(adjustCargoEos)) {
                storageAdjustCargoEos.addAll(adjustCargoEos);
                storageAdjustEos.add(storageAdjustEo);
            }
        }
        logger.info("生成库存调整和流水");
        // The three batch inserts run once, after all warehouses are processed, and any of the
        // lists may be empty.
        storageAdjustDas.insertBatch(storageAdjustEos);
        storageAdjustCargoDas.insertBatch(storageAdjustCargoEos);
        changeLogDas.insertBatch(changeLogEos);
        // 判断是否有上一层仓 有再触发mq 否则不触发。
        if (CollectionUtils.isNotEmpty(shareWarehouseEos)){
            logger.info("有上一层仓，发送mq：{}", JSON.toJSON(shareWarehouseEos));
            // Ids stay strings and are matched against the text of each adjustment's warehouse id.
            List<String> shareWarehouseIds = shareWarehouseEos.stream().map(StdRefWarehouseEo::getRefWarehouseId).collect(Collectors.toList());
            MessageVo messageVo = new MessageVo();
            // Each new element gets warehouse, cargo, num and a fresh no, and leaves the target
            // warehouse unset, so the next run fans out to all of that warehouse's links. The
            // fresh no also gives the next run its own idempotency key.
            messageVo.setData(cargoStorageInfoCreateAddReqDtos.stream().map(b -> {
                // 只向上一层共享仓发送计算消息
                if (shareWarehouseIds.contains(b.getWarehouseId().toString())) {
                    InventoryCountDto dto = new InventoryCountDto();
                    dto.setWarehouseId(b.getWarehouseId());
                    dto.setCargoId(b.getCargoId());
                    dto.setNum(b.getNum());
                    dto.setNo(TradeUtil.generateTradeNo(b.getCargoId().toString()));
                    return dto;
                }
                return null;
            }).filter(Objects::nonNull).collect(Collectors.toList()));
            // Published on the tag this class consumes, so process runs again for the share
            // warehouses.
            commonsMqService.publishMessage("inventoryChangeInMessagetest", messageVo);
        }
        logger.info("库存计算同步成功");
        return MessageResponse.SUCCESS;
    }


}
