/*
 * Scheduled job that takes stock adjustment orders created since the last recorded run, recomputes
 * each affected cargo's shared stock for two sales channels, and books the change. execute reads
 * the window start from the cache and loads the orders, their cargo lines, the warehouses with
 * sharing enabled and their shared storage rows. Dictionary settings give a strategy type and two
 * channel percentages, and getInv or getAllInv turns these into a rounded-down total for each
 * channel and cargo. Each helper saves its total in the cache and queues a delta row, which
 * execute applies to sub-type 1 and sub-type 2 warehouses. execute then writes one system
 * adjustment order per warehouse with cargo lines and change logs, and sendInventoryAdjust
 * publishes one message per order.
 */
package com.brasanor.yundt.cube.center.inventory.biz.scheduler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.util.DateUtil;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.constants.ChangeLogTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageAdjustStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.util.NOUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ChangeLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageAdjustCargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageAdjustDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdStorageAdjustCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdStorageAdjustEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.scheduler.client.event.SingleTupleScheduleEvent;
import com.brasanor.yundt.cube.center.scheduler.common.msg.TaskMsg;
import com.brasanor.yundt.cube.connector.comm.constant.BizTypeEnum;
import com.brasanor.yundt.cube.connector.comm.dto.BizToExternalSystemReqDto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Prototype scope gives each container lookup a new instance. The fields hold only injected
 * services, so no state of one run is kept on the object.
 */
@Component("inventoryCountEvent")
@Scope("prototype")
public class InventoryCountEvent extends SingleTupleScheduleEvent {
    private static Logger logger = LoggerFactory.getLogger(InventoryCountEvent.class);
    /**
     * Holds the state that outlives a run: the window start under INVENTORY_TIME and the last
     * total for each channel and cargo, keyed by a prefix constant followed by the cargo id.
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
    private ICommonsMqService commonsMqService;
    @Resource
    private IDictQueryApi dictQueryApi;

    /**
     * Used only to resolve the first argument of each published message.
     */
    @Resource
    Environment environment;

    /**
     * 上一次同步数据的时间
     */
    private static final String INVENTORY_TIME = "INVENTORY_TIME";
    /**
     * oms机构占比*系统总库存
     */
    private static final String OMS_ORG_INVENTORY = "OMS_ORG_INVENTORY";
    /**
     * b2c机构占比*系统总库存
     */
    private static final String B2C_ORG_INVENTORY = "B2C_ORG_INVENTORY";
    /**
     * oms渠道占比*系统总库存
     */
    private static final String OMS_ALL_INVENTORY = "OMS_ALL_INVENTORY";
    /**
     * b2c渠道占比*系统总库存
     */
    private static final String B2C_ALL_INVENTORY = "B2C_ALL_INVENTORY";

    /**
     * Nothing needs preparing before execute, so this scheduler hook is empty.
     */
    @Override
    public void before(TaskMsg taskMsg) {
    }

    /**
     * The updates and inserts run in one transaction that rolls back when an exception leaves this
     * method.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public boolean execute(TaskMsg taskMsg) {
        // A missing or empty value means no window start exists yet. It is then set to the current
        // time, so the first window is almost empty.
        String cache = cacheService.getCache(INVENTORY_TIME, String.class);
        Date date = new Date();
        if (StringUtils.isEmpty(cache)) {
            cache = DateUtil.format(date, DatePattern.DATETIME_PATTERN.getPattern());
            cacheService.setPersistCache(INVENTORY_TIME, cache);
        }
        // Formatting and parsing back drops any precision the pattern does not keep, so date1 can
        // lie slightly before date even on the first run.
        Date date1 = DateUtil.parse(cache, DatePattern.DATETIME_PATTERN.getPattern());

        // 查询时间段的库存调整单数据
        List<StorageAdjustEo> storageAdjustEos = storageAdjustDas.select(SqlFilterBuilder.create(StorageAdjustEo.class).eq("code", 486)
                .gt("create_time", date1)
                .lt("create_time", date)
                .eo());
        if (CollectionUtils.isEmpty(storageAdjustEos)) {
            // 没有库存调整单数据
            return true;
        }
        // Several orders may share a warehouse, so ids can repeat. They only feed an IN filter, so
        // repeats do no harm.
        List<Long> warehouseIds = storageAdjustEos.stream().map(StdStorageAdjustEo::getWarehouseId).collect(Collectors.toList());

        // The order numbers are joined with commas into one string for the builder's in filter.
        // Every in query below follows the same pattern.
        String adjustNos = StringUtils.join(storageAdjustEos.stream().map(StdStorageAdjustEo::getStorageAdjustNo).collect(Collectors.toList()), ",");
        // 查询库存调整单商品明细
        List<StorageAdjustCargoEo> waitToOms = storageAdjustCargoDas.selectPage(SqlFilterBuilder.create(StorageAdjustCargoEo.class).in("storage_adjust_no", adjustNos).eo(), 1, 10000000).getList();
        // 商品ID
        List<Long> cargoIds = waitToOms.stream().map(StdStorageAdjustCargoEo::getCargoId).collect(Collectors.toList());
        // 查询开启库存共享的仓库
        List<WarehouseEo> warehouseEos = warehouseDas.selectPage(SqlFilterBuilder.create(WarehouseEo.class).in("id", StringUtils.join(warehouseIds, ",")).eq("inventory_share_status", 1).eo(), 1, 1000000).getList();
        // Only warehouses touched by the orders that have inventory_share_status 1 go on.
        if (CollectionUtils.isEmpty(warehouseEos)) {
            // 没有开启库存共享的仓库
            return true;
        }
        // 查询这些仓库中开启库存共享的商品库存
        List<CargoStorageEo> cargoStorageEos = cargoStorageDas.selectPage(SqlFilterBuilder.create(CargoStorageEo.class).in("warehouse_id",StringUtils.join(warehouseEos.stream().map(WarehouseEo::getId).collect(Collectors.toList()),",")).eq("inventory_share_status",1).eo(),1,1000000).getList();
        if(CollectionUtils.isEmpty(cargoStorageEos)){
            // 没有库存共享
            return  true;
        }
        // Both dictionary values are JSON objects. strategyType selects the helper pair, and
        // oMSChannel and appletChannel are percentages, so "40" becomes 0.4 after dividing by 100.
        DictDto dict = dictQueryApi.queryByGroupCodeAndCode(1L, "SYSTEM_SETTING", "INVENTORY_SHARE_STRATEGY_SETTING").getData();
        Map shareStrategyTypeMap = JSONObject.parseObject(dict.getValue(), Map.class);
        // 库存共享策略类型
        String inventoryShareType = shareStrategyTypeMap.get("strategyType").toString();
        // 分销商城共享库存比例
        DictDto storeShareDict = dictQueryApi.queryByGroupCodeAndCode(1L, "SYSTEM_SETTING", "STORE_INVENTORY_SHARING_SETTING").getData();
        Map storeShareInventoryMap = JSONObject.parseObject(storeShareDict.getValue(), Map.class);
        // oms占比
        BigDecimal omsInventoryPercentage = new BigDecimal(storeShareInventoryMap.get("oMSChannel").toString()).divide(new BigDecimal("100"));
        // b2c占比
        BigDecimal b2cInventoryPercentage = new BigDecimal(storeShareInventoryMap.get("appletChannel").toString()).divide(new BigDecimal("100"));
        // 调整单中涉及商品的库存
        List<CargoStorageEo> finalCargoStorageEoList = cargoStorageEos.stream().map(c -> {
            // Keeps only shared storage rows whose cargo appears on a line of one of the orders.
            // Other shared stock is not recomputed in this run.
            if (cargoIds.contains(c.getCargoId())) {
                return c;
            }
            return null;
        }).filter(Objects::nonNull).collect(Collectors.toList());


        if (CollectionUtils.isEmpty(finalCargoStorageEoList)) {
            // 没有库存共享
            return true;
        }
        // The helpers fill these lists: deltas under an OMS key go to the first list and all other
        // deltas to the second.
        List<CargoStorageEo> omsUpdateDtos = new ArrayList<>();
        List<CargoStorageEo> b2cUpdateDtos = new ArrayList<>();
        // key 为商品ID  value 为库存列表
        Map<Long, List<CargoStorageEo>> cargoStorageIdMap = finalCargoStorageEoList.stream().collect(Collectors.groupingBy(CargoStorageEo::getCargoId));
        // Strategy "1" uses getInv with the ORG keys, and any other value uses getAllInv with the
        // ALL keys. Each cargo gets two calls, one per channel percentage, over the same summed
        // balance.
        if ("1".equals(inventoryShareType)) {
            // 机构占比
            for (Long key : cargoStorageIdMap.keySet()) {
                // 机构占比 * 系统总库存
                getInv(omsInventoryPercentage, cargoStorageIdMap, key, OMS_ORG_INVENTORY, omsUpdateDtos, b2cUpdateDtos);
                getInv(b2cInventoryPercentage, cargoStorageIdMap, key, B2C_ORG_INVENTORY, omsUpdateDtos, b2cUpdateDtos);
            }
        } else {
            // 渠道占比
            for (Long key : cargoStorageIdMap.keySet()) {
                // 渠道占比 * 系统总库存
                getAllInv(omsInventoryPercentage, cargoStorageIdMap, key, OMS_ALL_INVENTORY, omsUpdateDtos, b2cUpdateDtos);
                getAllInv(b2cInventoryPercentage, cargoStorageIdMap, key, B2C_ALL_INVENTORY, omsUpdateDtos, b2cUpdateDtos);
            }
        }
        // 获取OMS对应的仓库
        List<WarehouseEo> omsWarehouseEos = warehouseDas.selectPage(SqlFilterBuilder.create(WarehouseEo.class).eq("sub_type", 1).eo(), 1, 1000000).getList();
        // 获取B2C对应的仓库
        List<WarehouseEo> b2cWarehouseEos = warehouseDas.selectPage(SqlFilterBuilder.create(WarehouseEo.class).eq("sub_type", 2).eo(), 1, 1000000).getList();
        // 修改oms库存
        cargoStorageDas.updateList(omsUpdateDtos, omsWarehouseEos.stream().map(WarehouseEo::getId).collect(Collectors.toList()));
        // 修改b2c库存
        cargoStorageDas.updateList(b2cUpdateDtos, b2cWarehouseEos.stream().map(WarehouseEo::getId).collect(Collectors.toList()));
        // 查询oms库存集合
        List<CargoStorageEo> resultOmsCargoStorageEos = cargoStorageDas.selectPage(SqlFilterBuilder.create(CargoStorageEo.class).eq("sub_type", 1).in("cargo_id",StringUtils.join(omsUpdateDtos.stream().map(StdCargoStorageEo::getCargoId).collect(Collectors.toList()),",")).eo(), 1, 1000000).getList();
        // Reads back the storage rows of sub-type 2 whose cargo has a B2C delta. Both result sets
        // are read after the updates, so their available amounts are the ones recorded as new
        // values in the change logs.
        List<CargoStorageEo> resultB2cCargoStorageEos = cargoStorageDas.selectPage(SqlFilterBuilder.create(CargoStorageEo.class).eq("sub_type", 2).in("cargo_id",StringUtils.join(b2cUpdateDtos.stream().map(StdCargoStorageEo::getCargoId).collect(Collectors.toList()),",")).eo(), 1, 1000000).getList();
        resultOmsCargoStorageEos.addAll(resultB2cCargoStorageEos);
        // After both lists are merged, one loop covers every warehouse and warehouseEoMap resolves
        // either sub type. Collectors.toMap throws IllegalStateException if an id occurs twice.
        omsWarehouseEos.addAll(b2cWarehouseEos);
        // 查询共享商品
        List<CargoEo> cargoEos = cargoDas.selectPage(SqlFilterBuilder.create(CargoEo.class).in("id",StringUtils.join(cargoIds, ",")).eo(), 1, 1000000).getList();
        // Cargo master data by id. It supplies the article number, bar code and customer number
        // copied onto lines and logs, and those fields stay unset when a cargo is not found.
        Map<Long, CargoEo> cargoEoMap = cargoEos.stream().collect(Collectors.toMap(CargoEo::getId, c -> c));
        Map<Long, WarehouseEo> warehouseEoMap = omsWarehouseEos.stream().collect(Collectors.toMap(WarehouseEo::getId, w -> w));
        List<ChangeLogEo> changeLogEos = new ArrayList<>();
        // 组装商品库存
        Map<Long, List<CargoStorageEo>> wareHouseMap = resultOmsCargoStorageEos.stream().collect(Collectors.groupingBy(CargoStorageEo::getWarehouseId));

        List<BizToExternalSystemReqDto> bizToExternalSystemReqDtos = new ArrayList<>();
        List<StorageAdjustEo> adds = new ArrayList<>();
        List<StorageAdjustCargoEo> cargoAdds = new ArrayList<>();
        // Builds one adjustment order for each warehouse that has a read-back storage row.
        for (Long wareId : wareHouseMap.keySet()) {
            List<CargoStorageEo> storageEos = wareHouseMap.get(wareId);
            BizToExternalSystemReqDto sendDto = new BizToExternalSystemReqDto();
            StorageAdjustEo storageAdjustEo = new StorageAdjustEo();
            storageAdjustEo.setWarehouseId(wareId);
            storageAdjustEo.setStatus(StorageAdjustStatusEnum.SUCCESS.getStatus());
            storageAdjustEo.setAdjustType("SYSTEM_ADJUST");
            storageAdjustEo.setAdjustMethod("CUMULATIVE");
            // A single generated number per warehouse ties together the order, its lines, its
            // change logs and the message bizId.
            String no = NOUtil.generateNo();
            storageAdjustEo.setStorageAdjustNo(no);
            WarehouseEo warehouseEo = warehouseEoMap.get(wareId);
            sendDto.setBizMethod("inventoryCountEvent");
            sendDto.setBizId(no);
            // The channel is "wms" for sub type 1 and "mini" for any other sub type. It stays
            // unset when the warehouse is not in the map.
            if (null != warehouseEo) {
                sendDto.setChannel(warehouseEo.getSubType().intValue() == 1 ? "wms" : "mini");
            }
            sendDto.setBizType(BizTypeEnum.INVENTORY.getType());
            bizToExternalSystemReqDtos.add(sendDto);
            // 获取库存调整单商品集合
            List<StorageAdjustCargoEo> storageAdjustCargoEos = storageEos.stream().map(s -> {
                StorageAdjustCargoEo storageAdjustCargoEo = new StorageAdjustCargoEo();
                ChangeLogEo changeLogEo = new ChangeLogEo();
                // This is set again for every row, so the order ends up with the position of the
                // last row mapped.
                storageAdjustEo.setPositionId(s.getPositionId());
                storageAdjustCargoEo.setStorageAdjustNo(no);
                Long cargoId = s.getCargoId();
                CargoEo cargoEo = cargoEoMap.get(cargoId);
                storageAdjustCargoEo.setCargoId(cargoId);
                storageAdjustCargoEo.setCargoCode(s.getCargoCode());
                storageAdjustCargoEo.setCargoName(s.getCargoName());
                if (null != cargoEo) {
                    storageAdjustCargoEo.setCargoNo(cargoEo.getArtNo());
                    storageAdjustCargoEo.setCargoBarCode(cargoEo.getBarCode());
                    storageAdjustCargoEo.setClientName(cargoEo.getCustomerNo());
                    changeLogEo.setCargoNo(cargoEo.getArtNo());
                    changeLogEo.setCargoBarCode(cargoEo.getBarCode());
                    changeLogEo.setClientName(cargoEo.getCustomerNo());
                }
                // The client id is set to null on both the line and the change log.
                storageAdjustCargoEo.setClientId(null);
                changeLogEo.setRelevanceNo(no);
                changeLogEo.setCargoId(cargoId);
                changeLogEo.setCargoCode(s.getCargoCode());
                changeLogEo.setCargoName(s.getCargoName());
                changeLogEo.setClientId(null);
                changeLogEo.setWarehouseId(wareId.toString());
                if (null != warehouseEo) {
                    Integer subType = warehouseEo.getSubType();

                    // The adjust amount is the channel total the helper just stored in the cache,
                    // not its delta. The key depends on the strategy and on the warehouse sub
                    // type: for example, with strategy "1" and sub type 1 it reads
                    // OMS_ORG_INVENTORY plus the cargo id, and a cached 22 gives an adjustNum of
                    // 22.
                    if ("1".equals(inventoryShareType)) {
                        // 获取调整总库存数
                        storageAdjustCargoEo.setAdjustNum(1 == subType.intValue()
                                ? new BigDecimal(cacheService.getCache(OMS_ORG_INVENTORY + cargoId, Long.TYPE))
                                : new BigDecimal(cacheService.getCache(B2C_ORG_INVENTORY + cargoId, Long.TYPE)));
                    } else {
                        // 获取调整总库存数
                        storageAdjustCargoEo.setAdjustNum(1 == subType.intValue()
                                ? new BigDecimal(cacheService.getCache(OMS_ALL_INVENTORY + cargoId, Long.TYPE))
                                : new BigDecimal(cacheService.getCache(B2C_ALL_INVENTORY + cargoId, Long.TYPE)));
                    }

                    changeLogEo.setWarehouseCode(warehouseEo.getCode());
                    changeLogEo.setWarehouseName(warehouseEo.getName());
                    changeLogEo.setWarehouseSubType(subType);
                }
                // 调整数量
                BigDecimal adjustNum = storageAdjustCargoEo.getAdjustNum();
                changeLogEo.setType(ChangeLogTypeEnum.STORAGE_ADJUST_ORDER.getStatus());
                // 获取库存变更前的数量
                changeLogEo.setOldNum(s.getAvailable().subtract(adjustNum));
                changeLogEo.setChangeNum(adjustNum);
                // 变化后库存数量
                changeLogEo.setNewNum(s.getAvailable());
                changeLogEos.add(changeLogEo);
                return storageAdjustCargoEo;
            }).collect(Collectors.toList());
            cargoAdds.addAll(storageAdjustCargoEos);
            adds.add(storageAdjustEo);
        }
        // 保存库存调整单、明细及变更日志
        storageAdjustDas.insertBatch(adds);
        storageAdjustCargoDas.insertBatch(cargoAdds);
        // Messages go out only after all three batch inserts have returned, so a failing insert
        // throws before any send.
        changeLogDas.insertBatch(changeLogEos);
        // 发送给inventory adjust
        sendInventoryAdjust(bizToExternalSystemReqDtos);
        // Apart from the first run, the window start is stored only after all inserts and sends have run. The early returns
        // leave it unchanged, so the same window is read again on the next run.
        cacheService.setPersistCache(INVENTORY_TIME, DateUtil.format(date, DatePattern.DATETIME_PATTERN.getPattern()));
        // Returns true on every path that does not throw, including the early returns when there
        // is nothing to share.
        return true;
    }

    /**
     * 路由到仓库单据发送
     *
     * @param bizToExternalSystemReqDtos
     */
    private void sendInventoryAdjust(List<BizToExternalSystemReqDto> bizToExternalSystemReqDtos) {
        // Logs the whole DTO list as JSON at info level before sending.
        logger.info("路由到仓库发货，发货单数据下发WMS，bizToExternalSystemReqDto：{}", JSON.toJSONString(bizToExternalSystemReqDtos));

        // Send failures are caught and logged, so they neither leave execute nor roll back the
        // transaction. Once one send throws, the DTOs after it in the stream are not sent.
        try {
            // Each DTO goes as its own message. The first argument is the placeholder string
            // resolved through Environment and the second is the fixed BIZ_TO_EXTERNAL_SYSTEM.
            bizToExternalSystemReqDtos.stream().forEach(b -> commonsMqService.sendSingleMessage(environment.resolvePlaceholders("YUNDT_CUBE_CONNECTOR_MQ_CONVERT"), "BIZ_TO_EXTERNAL_SYSTEM", b));
        } catch (Exception e) {
            logger.info("路由到仓库发货，发货单数据下发WMS出现异常，e：{}", e.getMessage(), e);
        }
    }


    /**
     * Sums the balance of every storage row of one cargo, multiplies by the channel percentage,
     * rounds down and stores the result as the new cached total. It queues a row holding the
     * difference from the previous cached total. For example, balances 30 and 25 at 0.4 give 22,
     * and a previous 20 yields a row with balance 2.
     */
    private void getAllInv(BigDecimal omsInventoryPercentage, Map<Long, List<CargoStorageEo>> cargoStorageIdMap, Long key, String oMSALLINVENTORY, List<CargoStorageEo> omsUpdateDtos, List<CargoStorageEo> b2cUpdateDtos) {
        // 获取该机构 * 总库存  等于该机构可售总数量
        long total = cacheService.getCache(oMSALLINVENTORY + key, Long.TYPE);
        // BigDecimal.ZERO is the identity, and groupingBy never produces an empty list, so each
        // key has at least one row to add.
        BigDecimal sun = cargoStorageIdMap.get(key).stream().map(CargoStorageEo::getBalance).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal multiply = sun.multiply(omsInventoryPercentage);
        // 向下取整
        long allInv = multiply.setScale(0, BigDecimal.ROUND_DOWN).longValue();
        // The cache is overwritten here, which is why the previous total had to be read above
        // first.
        cacheService.setPersistCache(oMSALLINVENTORY + key, allInv);
        // 获取改变前的库存数量
        long oldAllInv = total;
        // An update row is produced only when the previously stored value differs from the one just
        // computed. Its balance carries that difference, not the total.
        if (allInv != oldAllInv) {
            // The delta is negative when the total shrank: a new 22 against an old 25 gives -3.
            long newInv = allInv - oldAllInv;
            // 未被锁定的库存数量 也就是可用库存
            CargoStorageEo upDto = new CargoStorageEo();
            upDto.setCargoId(key);
            upDto.setBalance(new BigDecimal(newInv));
            upDto.setUpdateTime(new Date());
            // Routing compares the key with OMS_ALL_INVENTORY, so the B2C key lands in the second
            // list.
            if (OMS_ALL_INVENTORY.equals(oMSALLINVENTORY)) {
                omsUpdateDtos.add(upDto);
            } else {
                b2cUpdateDtos.add(upDto);
            }
        }
    }

    /**
     * Computes the same rounded-down total as getAllInv and queues the same kind of delta row. A
     * missing cached value counts as zero here, and the computed total is returned to the caller.
     */
    private long getInv(BigDecimal omsInventoryPercentage, Map<Long, List<CargoStorageEo>> cargoStorageIdMap, Long key, String oMSORGINVENTORY
            , List<CargoStorageEo> omsUpdateDtos, List<CargoStorageEo> b2cUpdateDtos) {
        // 获取该机构 * 总库存  等于该机构可售总数量
        BigDecimal sun = cargoStorageIdMap.get(key).stream().map(CargoStorageEo::getBalance).reduce(BigDecimal.ZERO, BigDecimal::add)
                .multiply(omsInventoryPercentage);
        // 向下取整
        long orgInv = sun.setScale(0, BigDecimal.ROUND_DOWN).longValue();
        // OMS 机构占比*系统总库存  改变前为改变前的外售 进行改变后的外售
        Long cachedOrgInv = cacheService.getCache(oMSORGINVENTORY + key, Long.TYPE);
        // With no earlier total, the first delta equals the full total: for example, 22 with
        // nothing cached queues a balance of 22.
        long oldOmsOrgInv = null == cachedOrgInv ? 0L : cachedOrgInv;
        // 此为一共的可售
        cacheService.setPersistCache(oMSORGINVENTORY + key, orgInv);
        // An unchanged total queues no row, so that channel gets no update for this cargo.
        if (orgInv != oldOmsOrgInv) {
            long newInv = orgInv - oldOmsOrgInv;
            // 未被锁定的库存数量 也就是可用库存
            CargoStorageEo upDto = new CargoStorageEo();
            upDto.setCargoId(key);
            upDto.setBalance(new BigDecimal(newInv));
            upDto.setUpdateTime(new Date());
            if (OMS_ORG_INVENTORY.equals(oMSORGINVENTORY)) {
                omsUpdateDtos.add(upDto);
            } else {
                b2cUpdateDtos.add(upDto);
            }
        }
        // The total is returned even when no row was queued.
        return orgInv;
    }


    /**
     * Nothing needs cleaning up after execute, so this scheduler hook is empty.
     */
    @Override
    public void after(TaskMsg taskMsg) {
    }
}
