/*
 * Consumes an inventory-adjustment message, works out how much pooled stock the online ecommerce
 * and third-party miniapp warehouses may sell, and then records and publishes the result. process
 * loads the adjustment order named by the message id. From the adjusted warehouse's sub type and
 * share settings it decides whether to forward the order unchanged or to recompute. To recompute,
 * it hands each adjusted cargo to getInv or getAllInv, which turn summed available stock into a
 * percentage share and compare it with the last total kept in the cache. Only the differences come
 * back, and setCacheAfterCommit holds their cache writes until commit. process then writes the
 * deltas to the target warehouses, inserts system adjustment orders, lines and change logs, and
 * calls sendInventoryAdjust to queue one connector message per warehouse that received lines.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.constants.ChangeLogTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageAdjustStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseSubTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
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
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdStorageAdjustCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdStorageAdjustEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.connector.comm.constant.BizTypeEnum;
import com.brasanor.yundt.cube.connector.comm.constant.DirectionEnum;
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
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;

/**
 * <p>
 * Description: [MQ接收 ]
 * </p>
 */
@Service
public class InventoryCountProcess implements IMessageProcessor<MessageVo> {

    /**
     * Static logger. Each early return in process logs its reason before returning success, so a
     * skipped message can still be traced.
     */
    private static Logger logger = LoggerFactory.getLogger(InventoryCountProcess.class);

    /**
     * Holds, for each cargo and key prefix, the last published total share and the last delta.
     * getInv and getAllInv read it, and setCacheAfterCommit writes it.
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
     * Used only by sendInventoryAdjust to put connector requests on the queue.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * Read for two SYSTEM_SETTING dictionary entries: the share strategy type and the channel
     * percentages.
     */
    @Resource
    private IDictQueryApi dictQueryApi;

    /**
     * Used to resolve the topic name that sendInventoryAdjust sends to.
     */
    @Resource
    Environment environment;

    private static final String INVENTORY_TIME = "INVENTORY_TIME";
    /**
     * Cache key prefixes. The ORG pair is used when the strategy type is "1" and the ALL pair
     * otherwise. OMS prefixes feed the ecommerce update list and B2C prefixes feed the miniapp
     * list.
     */
    private static final String OMS_ORG_INVENTORY ="OMS_ORG_INVENTORY";
    private static final String B2C_ORG_INVENTORY ="B2C_ORG_INVENTORY";
    private static final String OMS_ALL_INVENTORY ="OMS_ALL_INVENTORY";
    private static final String B2C_ALL_INVENTORY ="B2C_ALL_INVENTORY";
    /**
     * Infix placed between prefix and cargo id for the entry that holds the latest delta rather
     * than the total, e.g. OMS_ALL_INVENTORYNEW_INV42 beside OMS_ALL_INVENTORY42.
     */
    private static final String NEW_INV = "NEW_INV";
    /**
     * One transaction, rolled back on any exception, covers the warehouse updates and the inserted
     * orders, lines and logs. Cache writes scheduled during the run wait for it to commit.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public MessageResponse process(MessageVo message) {
        // The message data is parsed as a JSON object whose id field names the storage adjustment
        // order to process.
        logger.info("库存计算开始：{}",message.getData().toString());
        // Sub type codes are compared with a warehouse's sub type. Type codes are compared as
        // numbers against ref-warehouse types and, after string concatenation, against the
        // warehouse type used as a grouping key.
        int ecommerceWarehouseCode = WarehouseSubTypeEnum.CHANNEL_OMS_WAREHOUSE.getCode();
        int miniappWarehouseCode = WarehouseSubTypeEnum.CHANNEL_THIRD_PARTY_MINIAPP_WAREHOUSE.getCode();
        int physicalShopWarehouseCode = WarehouseSubTypeEnum.PHYSICAL_SHOP_WAREHOUSE.getCode();
        int logicalCode = WarehouseTypeEnum.LOGICAL.getCode();
        int shareCode = WarehouseTypeEnum.SHARE.getCode();
        int channelCode = WarehouseTypeEnum.CHANNEL.getCode();

        // 平权调整
        Map object = JSONObject.parseObject(message.getData().toString(), Map.class);
        // The result is handled as a list: all order numbers are joined for the line query, but
        // only the first order's warehouse and number drive the branches below.
        List<StorageAdjustEo> select = storageAdjustDas.select(SqlFilterBuilder.create(StorageAdjustEo.class)
            .eq("id", object.get("id")).eo());
        // No matching order ends processing with success, and nothing is read or written.
        if (CollectionUtils.isEmpty(select)) {
            logger.info("没有调整单不用计算");
            return MessageResponse.SUCCESS;
        }

        // The list keeps query order, and index 0 is the warehouse whose settings decide the path.
        // It may later be replaced by the qualifying logical warehouses.
        List<Long> warehouseIds = select.stream().map(StdStorageAdjustEo::getWarehouseId).collect(Collectors.toList());
        // 根据调整单获取调整的商品信息
        List<Long> cargoIds = storageAdjustCargoDas.selectPage(SqlFilterBuilder.create(StorageAdjustCargoEo.class)
            .in("storage_adjust_no", StringUtils.join(select.stream().map(StdStorageAdjustEo::getStorageAdjustNo).collect(Collectors.toList()), ","))
            .eo(), 1, 10000000).getList().stream().map(StdStorageAdjustCargoEo::getCargoId).collect(Collectors.toList());
        // The cargo ids come from one page sized to hold every line of the orders. They later
        // filter the shared storage rows and load cargo master data.
        logger.info("调整单的货品id为：{}", JSON.toJSONString(cargoIds));

        //查询仓库数据，只有逻辑仓和共享仓和线上电商仓，线上第三方小程序仓
        List<WarehouseEo> warehouseEos = warehouseDas.selectPage(SqlFilterBuilder.create(WarehouseEo.class)
            .in("type", StringUtils.join(new ArrayList<Integer>() {{
                // These code lists are joined with commas for the in filters: type over logical
                // and share, and sub_type over ecommerce and miniapp.
                add(logicalCode);
                add(shareCode);
            }}, ","))
            .in("sub_type", StringUtils.join(new ArrayList<Integer>() {{
                add(ecommerceWarehouseCode);
                add(miniappWarehouseCode);
            }}, ","))
            .eo(), 1, 1000000).getList();
        //仓库数据为空，则不需要计算,只有逻辑仓和共享仓触发计算
        if (CollectionUtils.isEmpty(warehouseEos)){
            logger.info("只有逻辑仓和共享仓触发计算，渠道仓触发第三方同步");
            return MessageResponse.SUCCESS;
        }
        logger.info("查询出的仓库为：{}", JSON.toJSONString(warehouseEos));
        // Indexed by id so the adjusted warehouse can be found. Warehouse ids are expected to be
        // distinct, since toMap rejects duplicate keys.
        Map<Long, WarehouseEo> longWarehouseEoMap = warehouseEos.stream().collect(Collectors.toMap(StdWarehouseEo::getId, w->w));
        //需要同步的数据
        List<BizToExternalSystemReqDto> bizToExternalSystemReqDtos = new ArrayList<>();
        //要同步的仓库id,虚拟线上电商仓和虚拟渠道仓直接触发，无需计算
        WarehouseEo adjustWarehouseEo = longWarehouseEoMap.get(warehouseIds.get(0));
        // Null means the adjusted warehouse is not in the queried set, so nothing is computed or
        // sent.
        if (null == adjustWarehouseEo) {
            logger.info("只有逻辑仓和共享仓触发计算，渠道仓触发第三方同步");
            return MessageResponse.SUCCESS;
        }
        // An adjustment made directly in an ecommerce or miniapp warehouse skips the share
        // calculation. One request carrying the first order's number is sent: to qimen with MP2OMS
        // for ecommerce, otherwise to mini with MP2MINI.
        if(adjustWarehouseEo.getSubType()==ecommerceWarehouseCode || adjustWarehouseEo.getSubType()==miniappWarehouseCode){
            logger.info("虚拟电商仓和虚拟第三方小程序仓直接发送mq");

            BizToExternalSystemReqDto systemReqDto = new BizToExternalSystemReqDto();
            systemReqDto.setBizMethod("inventoryCountEvent");
            systemReqDto.setBizId(select.get(0).getStorageAdjustNo());
            if(null!=adjustWarehouseEo){
                systemReqDto.setChannel(adjustWarehouseEo.getSubType() == ecommerceWarehouseCode ? "qimen" : "mini");
                systemReqDto.setDirection(adjustWarehouseEo.getSubType() == ecommerceWarehouseCode ? DirectionEnum.MP2OMS.getValue() : DirectionEnum.MP2MINI.getValue());
            }
            systemReqDto.setBizType(BizTypeEnum.INVENTORY.getType());
            bizToExternalSystemReqDtos.add(systemReqDto);
            // The request list is still empty before this add, so exactly one message goes out on
            // this path.
            sendInventoryAdjust(bizToExternalSystemReqDtos);
            logger.info("虚拟电商仓和虚拟第三方小程序仓直接发送mq完成");

            return MessageResponse.SUCCESS;
        }else{
            // 非虚拟仓查已有的关联仓库
            List<RefWarehouseEo> refWarehouseEos = refWarehouseDas.select(SqlFilterBuilder.create(RefWarehouseEo.class).in("warehouse_id", StringUtils.join(warehouseIds, ",")).eo());
            // Without ref rows for the adjusted warehouses there is no shared pool to spread, so
            // processing stops with success.
            if (CollectionUtils.isEmpty(refWarehouseEos)) {
                logger.info("该仓库未关联其他仓库");
                return MessageResponse.SUCCESS;
            }
            // Ref rows are grouped by ref warehouse type. A type with no rows maps to null, which
            // the isNotEmpty check accepts.
            Map<Integer, List<RefWarehouseEo>> listMap = refWarehouseEos.stream().collect(Collectors.groupingBy(StdRefWarehouseEo::getRefWarehouseType));
            //共享仓的
            List<RefWarehouseEo> shareWarehouseEos = listMap.get(shareCode);
            //渠道仓的
            List<RefWarehouseEo> channelWarehouseEos = listMap.get(channelCode);
            if (CollectionUtils.isNotEmpty(shareWarehouseEos)) {
                List<String> collect1 = shareWarehouseEos.stream().map(StdRefWarehouseEo::getRefWarehouseId).collect(Collectors.toList());
            }
            // Two-step lookup. First find the ref warehouses linked to the adjusted warehouses,
            // then every warehouse linked to any of them. The result is the ids, as strings, of
            // all warehouses sharing a ref warehouse with the adjusted ones, those included.
            List<String> refWarehouseIds = refWarehouseEos.stream().map(StdRefWarehouseEo::getRefWarehouseId).collect(Collectors.toList());
            //查出对应的逻辑仓，只可能存在共享仓对应的逻辑仓
            List<String> warehouseIdList = refWarehouseDas.select(SqlFilterBuilder.create(RefWarehouseEo.class).in("ref_warehouse_id",StringUtils.join(refWarehouseIds,",")).eo()).stream().map(StdRefWarehouseEo::getWarehouseId).collect(Collectors.toList());

            //同一批次调整的仓库和货品是否一致,并且计算逻辑仓单独计算
            Map<String, List<WarehouseEo>> whListMap = warehouseEos.stream().collect(Collectors.groupingBy(StdWarehouseEo::getType));
            // The warehouse type is a String key here, so the integer codes get "" appended to
            // match. A type with no warehouses gives null.
            List<WarehouseEo> logicalWarehouseEoList = whListMap.get(logicalCode+"");
            List<WarehouseEo> shareWarehouseEoList = whListMap.get(shareCode+"");

            logger.info("查询出的逻辑仓仓库为：{}", JSON.toJSONString(logicalWarehouseEoList));
            logger.info("查询出的共享仓仓库为：{}", JSON.toJSONString(shareWarehouseEoList));

            // When no logical warehouse is in the result, neither check below runs and the order's
            // own warehouses remain the source of pooled stock.
            if(CollectionUtils.isNotEmpty(logicalWarehouseEoList)){
                // With several logical warehouses, warehouseIds keeps only those that share a ref
                // warehouse with the adjusted one, have sharing switched on, and use the adjusted
                // warehouse's share type. Their shared stock forms the pool.
                if(logicalWarehouseEoList.size() > 1)
                {
                    logger.info("多逻辑仓有一个共享就需要计算");
                    warehouseIds.clear();
                    warehouseIds = logicalWarehouseEoList.stream().map(s -> {
                        // Ids are compared as strings because warehouseIdList holds the ref rows'
                        // warehouse ids in that form.
                        if( warehouseIdList.contains(s.getId().toString()) && s.getInventoryShareStatus() && s.getInventoryShareType().equals(adjustWarehouseEo.getInventoryShareType())){
                            return s.getId();
                        }
                        return null;
                    }).filter(Objects::nonNull).collect(Collectors.toList());
                    if (CollectionUtils.isEmpty(warehouseIds)) {
                        logger.info("多逻辑仓都未开启库存共享不计算");
                        return MessageResponse.SUCCESS;
                    }
                    logger.info("需要计算的逻辑仓id为：{}",JSON.toJSONString(warehouseIds));

                }else{
                    logger.info("只有一个逻辑仓的判断");
                    // With a single logical warehouse, only the adjusted warehouse's share switch
                    // is checked, and warehouseIds keeps the order's warehouses.
                    if(!adjustWarehouseEo.getInventoryShareStatus()){
                        logger.info("非逻辑仓仓或者未开启库存共享不计算");
                        return MessageResponse.SUCCESS;
                    }
                }
            }

            // 若无电商仓，则为不用处理的
            List<WarehouseEo> warehouseEoList = warehouseDas.selectPage(SqlFilterBuilder.create(WarehouseEo.class)
                .eq("sub_type", ecommerceWarehouseCode)
                .eo(), 1, 1000000).getList();
            // Every ecommerce and every miniapp warehouse is loaded without further filter. These
            // are the targets that receive the share, and processing stops only when both sets are
            // empty.
            List<WarehouseEo> warehouseEos1 = warehouseDas.selectPage(SqlFilterBuilder.create(WarehouseEo.class)
                .eq("sub_type", miniappWarehouseCode)
                .eo(), 1, 1000000).getList();
            if (CollectionUtils.isEmpty(warehouseEoList) && CollectionUtils.isEmpty(warehouseEos1)) {
                logger.info("没有电商仓和第三方小程序仓不用计算");
                return MessageResponse.SUCCESS;
            }

            // The combined targets are used to read current stock and to resolve each warehouse
            // while the documents are built.
            List<WarehouseEo> allWarehouseEos = new ArrayList<>();
            allWarehouseEos.addAll(warehouseEoList);
            allWarehouseEos.addAll(warehouseEos1);

            //根据warehouse_id 获取有改动的货品列表
            List<CargoStorageEo> cargoStorageEos = cargoStorageDas.selectPage(SqlFilterBuilder.create(CargoStorageEo.class)
             .in("warehouse_id",StringUtils.join(warehouseIds,","))
             .eq("inventory_share_status",1).
                eo(), 1,1000000).getList();
            // Only storage rows flagged as shared in the source warehouses count toward the pool.
            // With none, nothing is computed.
            if(CollectionUtils.isEmpty(cargoStorageEos)){
                logger.info("调整的仓库货品都未共享不用计算");
                return MessageResponse.SUCCESS;
            }
            // strategyType "1" selects the per-organisation path and any other value the global
            // path.
            DictDto dictDto = dictQueryApi.queryByGroupCodeAndCode(1L, "SYSTEM_SETTING", "INVENTORY_SHARE_STRATEGY_SETTING").getData();
            Map map = JSONObject.parseObject(dictDto.getValue(), Map.class);
            String inventoryShareType = map.get("strategyType").toString();

            // 店铺库存共享 OMS渠道 appletChannel小程序
            DictDto storeSharingDictDto = dictQueryApi.queryByGroupCodeAndCode(1L, "SYSTEM_SETTING", "STORE_INVENTORY_SHARING_SETTING").getData();
            Map storeSharingSetting = JSONObject.parseObject(storeSharingDictDto.getValue(), Map.class);
            // Percentages are stored as whole numbers, so oMSChannel "30" becomes 0.3. Dividing by
            // 100 always terminates, so divide needs no rounding mode.
            BigDecimal omsInventoryPercentage = new BigDecimal(storeSharingSetting.get("oMSChannel").toString()).divide(new BigDecimal("100"));
            BigDecimal b2cInventoryPercentage = new BigDecimal(storeSharingSetting.get("appletChannel").toString()).divide(new BigDecimal("100"));

            logger.info("库存共享方式:{},库存共享比例OMS:{},wms:{}",inventoryShareType,omsInventoryPercentage,b2cInventoryPercentage);

            //调整单货品中可用的仓库共享的货品列表
            List<CargoStorageEo> cargoStorageEoList = cargoStorageEos.stream().map(c -> {
                // Shared source rows are kept only for cargo on the adjustment order, so an order
                // recomputes just its own cargo.
                if (cargoIds.contains(c.getCargoId())) {
                    return c;
                }
                return null;
            }).filter(Objects::nonNull).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(cargoStorageEoList)){
                logger.info("仓库共享货品不在调整单范围内不用计算");
                return MessageResponse.SUCCESS;
            }
            logger.info("参与计算的仓库货品为：{}",JSON.toJSONString(cargoStorageEoList));
            //============分开两个库存计算========================

            //获取当前库存
            List<CargoStorageEo> storageEoList = cargoStorageDas.selectPage(SqlFilterBuilder.create(CargoStorageEo.class)
             .in("warehouse_id",StringUtils.join(allWarehouseEos.stream().map(WarehouseEo::getId).collect(Collectors.toList()),","))
             .in("cargo_id",StringUtils.join(cargoStorageEoList.stream().map(StdCargoStorageEo::getCargoId).collect(Collectors.toList()),",")).
                eo(), 1,1000000).getList();
            // Current stock of the adjusted cargo in every target warehouse. It supplies the old
            // quantity for each change log and decides which warehouses get an order.
            logger.info("目前库存数：{}",JSON.toJSONString(storageEoList));
            List<CargoStorageEo> omsUpdateDtos = new ArrayList<>();
            List<CargoStorageEo> b2cUpdateDtos = new ArrayList<>();
            // 根据货品ID循环处理
            Map<Long, List<CargoStorageEo>> cargoStorageIdMap = cargoStorageEoList.stream().collect(Collectors.groupingBy(StdCargoStorageEo::getCargoId));
            //单组织
            if ("1".equals(inventoryShareType)) {
                // For each cargo, the OMS and B2C shares are computed separately with their own
                // percentage and cache prefix, so one channel may yield a delta while the other
                // yields none.
                logger.info("单组织库存计算");

                for (Long key : cargoStorageIdMap.keySet()) {
                    getInv(omsInventoryPercentage, cargoStorageIdMap, key,OMS_ORG_INVENTORY,omsUpdateDtos,b2cUpdateDtos);
                    getInv(b2cInventoryPercentage, cargoStorageIdMap, key,B2C_ORG_INVENTORY,omsUpdateDtos,b2cUpdateDtos);
                }
            } else {//全局
                logger.info("全局库存计算");
                for (Long key : cargoStorageIdMap.keySet()) {
                    getAllInv(omsInventoryPercentage, cargoStorageIdMap, key,OMS_ALL_INVENTORY,omsUpdateDtos,b2cUpdateDtos);
                    getAllInv(b2cInventoryPercentage, cargoStorageIdMap, key,B2C_ALL_INVENTORY,omsUpdateDtos,b2cUpdateDtos);
                }
            }



            // Both lists are empty only when every cached total already matched, in which case no
            // stock, orders, logs or messages are written.
            if(CollectionUtils.isEmpty(omsUpdateDtos) && CollectionUtils.isEmpty(b2cUpdateDtos)){
                logger.info("都为空不需要更新");
                return MessageResponse.SUCCESS;
            }

            // OMS deltas go only to ecommerce warehouses. Each call passes the whole delta list
            // with every warehouse id of that sub type.
            if (CollectionUtils.isNotEmpty(warehouseEoList) && CollectionUtils.isNotEmpty(omsUpdateDtos)){
                logger.info("更新虚拟电商仓库存，仓库集合:{}，货品集合:{}",JSON.toJSONString(warehouseEoList),JSON.toJSONString(omsUpdateDtos));
                cargoStorageDas.updateList(omsUpdateDtos, warehouseEoList.stream().map(StdWarehouseEo::getId).collect(Collectors.toList()));
            }
            // B2C deltas go only to miniapp warehouses, with the same pairing of delta list and
            // warehouse ids.
            if (CollectionUtils.isNotEmpty(warehouseEos1) && CollectionUtils.isNotEmpty(b2cUpdateDtos)){
                logger.info("更新第三方小程序仓库存，仓库集合:{}，货品集合:{}",JSON.toJSONString(warehouseEos1),JSON.toJSONString(b2cUpdateDtos));
                cargoStorageDas.updateList(b2cUpdateDtos, warehouseEos1.stream().map(StdWarehouseEo::getId).collect(Collectors.toList()));
            }

            logger.info("生成库存调整单");
            // 库存调整单数据处理
            Map<Long, CargoEo> cargoEoMap = cargoDas.selectPage(SqlFilterBuilder.create(CargoEo.class)
                .in("id", StringUtils.join(cargoIds, ",")).eo(), 1, 1000000)
                .getList().stream().collect(Collectors.toMap(BaseEo::getId, c -> c));
            // storageEoList was queried by these ids, so each warehouse met in the loop below is
            // found here.
            Map<Long, WarehouseEo> warehouseEoMap = allWarehouseEos.stream().collect(Collectors.toMap(StdWarehouseEo::getId, w -> w));

            // 库存流水
            List<ChangeLogEo> changeLogEos = new ArrayList<>();
            // 库存变动配置 根据仓库ID遍历
            Map<Long, List<CargoStorageEo>> wareHouseMap = storageEoList.stream().collect(Collectors.groupingBy(StdCargoStorageEo::getWarehouseId));
            // 库存调整单列表
            List<StorageAdjustEo> storageAdjustEos = new ArrayList<>();
            // 库存调整详单（列表）
            List<StorageAdjustCargoEo> storageAdjustCargoEos = new ArrayList<>();
            // Keys are unique because each cargo key is visited once per channel, and toMap would
            // reject a repeated cargo id. Each map gives a target warehouse the delta for its own
            // channel.
            Map<Long, BigDecimal> omsNewInvMap = omsUpdateDtos.stream().collect(Collectors.toMap(CargoStorageEo::getCargoId, CargoStorageEo::getAvailable));
            Map<Long, BigDecimal> b2cNewInvMap = b2cUpdateDtos.stream().collect(Collectors.toMap(CargoStorageEo::getCargoId, CargoStorageEo::getAvailable));
            // After this merge the OMS list also holds the B2C entries. The updates above were
            // already issued, and the merged list only feeds the logged cargo ids.
            omsUpdateDtos.addAll(b2cUpdateDtos);
            //有调整总库存的货品列表里面的货品ID
            List<Long> sunIds = omsUpdateDtos.stream().map(StdCargoStorageEo::getCargoId).collect(Collectors.toList());
            logger.info("需要生成库存流水的货品：{}",JSON.toJSONString(sunIds));
            // Builds one system adjustment order, with a freshly generated number, per target
            // warehouse holding at least one cargo that has a delta.
            for (Long wareId : wareHouseMap.keySet()) {
                List<CargoStorageEo> storageEos = wareHouseMap.get(wareId);
                BizToExternalSystemReqDto systemReqDto = new BizToExternalSystemReqDto();
                StorageAdjustEo storageAdjustEo = new StorageAdjustEo();
                storageAdjustEo.setWarehouseId(wareId);
                storageAdjustEo.setCreatePerson("admin");
                storageAdjustEo.setUpdatePerson("admin");
                storageAdjustEo.setStatus(StorageAdjustStatusEnum.SUCCESS.getStatus());
                storageAdjustEo.setAdjustType("SYSTEM_ADJUST");
                storageAdjustEo.setDirection("中台->中台");
                storageAdjustEo.setAdjustMethod("CUMULATIVE");
                // This number ties together the order, its lines, the change logs (as relevance
                // number) and the outgoing request's biz id.
                String no = NOUtil.generateNo();
                storageAdjustEo.setStorageAdjustNo(no);
                WarehouseEo warehouseEo = warehouseEoMap.get(wareId);
                // Ecommerce warehouses read the OMS deltas. Any other sub type, or an unresolved
                // warehouse, reads the B2C deltas. Channel and direction follow the same test.
                Map<Long, BigDecimal> newInvMap = null != warehouseEo && ecommerceWarehouseCode == warehouseEo.getSubType() ? omsNewInvMap : b2cNewInvMap;
                systemReqDto.setBizMethod("inventoryCountEvent");
                systemReqDto.setBizId(no);
                if(null!=warehouseEo){
                    systemReqDto.setChannel(warehouseEo.getSubType() == ecommerceWarehouseCode ? "qimen" : "mini");
                    systemReqDto.setDirection(warehouseEo.getSubType() == ecommerceWarehouseCode ? DirectionEnum.MP2OMS.getValue() : DirectionEnum.MP2MINI.getValue());
                }
                systemReqDto.setBizType(BizTypeEnum.INVENTORY.getType());

                // Rows whose cargo has no delta for this warehouse's channel map to null and are
                // dropped. Each kept row yields one line and one change log, and the log is
                // collected as a side effect of the mapping.
                List<StorageAdjustCargoEo> adjustCargoEos = storageEos.stream().map(s -> {
                    Long cargoId = s.getCargoId();
                    if (newInvMap.containsKey(cargoId)) {
                        StorageAdjustCargoEo storageAdjustCargoEo = new StorageAdjustCargoEo();
                        ChangeLogEo changeLogEo = new ChangeLogEo();
                        // Each matching row overwrites the order's position id, so the order ends
                        // up with the position of the last matching row.
                        storageAdjustEo.setPositionId(s.getPositionId());
                        storageAdjustCargoEo.setStorageAdjustNo(no);
                        CargoEo cargoEo = cargoEoMap.get(cargoId);
                        storageAdjustCargoEo.setCargoId(cargoId);
                        storageAdjustCargoEo.setCreatePerson("admin");
                        storageAdjustCargoEo.setUpdatePerson("admin");
                        storageAdjustCargoEo.setCargoCode(s.getCargoCode());
                        storageAdjustCargoEo.setCargoName(s.getCargoName());
                        // Article number, barcode and customer number are filled only when the
                        // cargo master was found. Otherwise line and log carry just the id, code
                        // and name from the storage row.
                        if (null != cargoEo) {
                            storageAdjustCargoEo.setCargoNo(cargoEo.getArtNo());
                            storageAdjustCargoEo.setCargoBarCode(cargoEo.getBarCode());
                            storageAdjustCargoEo.setClientName(cargoEo.getCustomerNo());

                            changeLogEo.setCargoNo(cargoEo.getArtNo());
                            changeLogEo.setCargoBarCode(cargoEo.getBarCode());
                            changeLogEo.setClientName(cargoEo.getCustomerNo());

                        }
                        changeLogEo.setRelevanceNo(no);
                        changeLogEo.setCargoId(cargoId);
                        changeLogEo.setCargoCode(s.getCargoCode());
                        changeLogEo.setCargoName(s.getCargoName());
                        changeLogEo.setWarehouseId(wareId.toString());
                        // Warehouse code, name and sub type go into the log only when the
                        // warehouse resolved.
                        if (null != warehouseEo) {
                            Integer subType = warehouseEo.getSubType();
                            // This is the delta that getInv or getAllInv computed for this cargo.
                            // Ecommerce warehouses take the OMS delta and every other sub type
                            // takes the B2C delta, mirroring how the update lists were split.
                            storageAdjustCargoEo.setAdjustNum(newInvMap.get(cargoId));
                            changeLogEo.setWarehouseCode(warehouseEo.getCode());
                            changeLogEo.setWarehouseName(warehouseEo.getName());
                            changeLogEo.setWarehouseSubType(subType);
                        }
                        BigDecimal adjustNum = storageAdjustCargoEo.getAdjustNum();
                        changeLogEo.setType(ChangeLogTypeEnum.STORAGE_ADJUST_ORDER.getStatus());
                        changeLogEo.setOldNum(s.getAvailable());
                        changeLogEo.setChangeNum(adjustNum);
                        // The new quantity is the old available plus the delta, floored at zero.
                        // Available 10 with delta -15 logs 0; available 10 with delta 7 logs 17.
                        changeLogEo.setNewNum(s.getAvailable().add(adjustNum).compareTo(BigDecimal.ZERO) > 0
                                ? s.getAvailable().add(adjustNum) : BigDecimal.ZERO);
                        changeLogEos.add(changeLogEo);
                        return storageAdjustCargoEo;
                    }
                    return null;
                }).filter(Objects::nonNull).collect(Collectors.toList());

                // The order and request are kept only when the warehouse produced lines, so the
                // inserted orders and the sent requests match one to one.
                if (CollectionUtils.isNotEmpty(adjustCargoEos)) {
                    storageAdjustCargoEos.addAll(adjustCargoEos);
                    storageAdjustEos.add(storageAdjustEo);
                    bizToExternalSystemReqDtos.add(systemReqDto);
                }

            }
            logger.info("生成库存流水");

            // Orders, lines and logs are inserted before the messages are sent. A send failure is
            // rethrown from sendInventoryAdjust, so it rolls back these inserts.
            storageAdjustDas.insertBatch(storageAdjustEos);
            storageAdjustCargoDas.insertBatch(storageAdjustCargoEos);
            changeLogDas.insertBatch(changeLogEos);
            // On this path the request list was empty before the loop, because the direct-send
            // branch returned earlier. It therefore holds one request per inserted order.
            sendInventoryAdjust(bizToExternalSystemReqDtos);
            logger.info("库存计算同步成功");
            return MessageResponse.SUCCESS;
        }


    }

    /**
     * Sends one message per request to the connector topic. Exceptions are logged and
     * rethrown, so a failed send rolls back the transaction.
     */
    private void sendInventoryAdjust(List<BizToExternalSystemReqDto> bizToExternalSystemReqDtos) {
        // The whole batch is logged before sending, so the log shows what was attempted even if a
        // send fails.
        logger.info("库存计算结果同步，lists:{}", JSON.toJSONString(bizToExternalSystemReqDtos));
        try {
            // Requests are sent one at a time in list order with the fixed second argument
            // BIZ_TO_EXTERNAL_SYSTEM. An exception from any send stops the rest.
            bizToExternalSystemReqDtos.stream().forEach(b -> commonsMqService.sendSingleMessage(
                environment.resolvePlaceholders("YUNDT_CUBE_CONNECTOR_MQ_CONVERT"), "BIZ_TO_EXTERNAL_SYSTEM", b));
        }catch (Exception e) {
            logger.error("库存计算结果同步异常:{}，e：{}", e.getMessage(), e);
            // Rethrown unchecked so the method needs no throws clause, and the transaction of
            // process then rolls back.
            throw new RuntimeException(e);
        }

    }

    /**
     * 获取 标识库存
     *
     * @param omsInventoryPercentage
     * @param cargoStorageIdMap
     * @param key
     * @param invKey                 为缓存中key
     */

    private void getAllInv(BigDecimal omsInventoryPercentage,
                           Map<Long, List<CargoStorageEo>> cargoStorageIdMap,
                           Long key,String invKey,
                           List<CargoStorageEo> omsUpdateDtos,
                           List<CargoStorageEo> b2cUpdateDtos) {
        //获取改动的仓总物理库存
        BigDecimal sun = BigDecimal.ZERO;
        // Sums available stock over the cargo's shared source rows. The key comes from the map's
        // own key set, and groupingBy never yields empty lists, so the loop has at least one row.
        for (CargoStorageEo c : cargoStorageIdMap.get(key)) {
            sun = sun.add(c.getAvailable());
        }
        // The share is the summed stock times the channel percentage: 65 units at 0.3 gives 19.5.
        BigDecimal multiply = sun.multiply(omsInventoryPercentage);
        // ROUND_DOWN truncates toward zero, so 19.5 becomes 19 and the share never exceeds the
        // exact product.
        long allInv = multiply.setScale(0, BigDecimal.ROUND_DOWN).longValue();
        // A missing cache entry counts as 0, so the first run for a cargo publishes the whole
        // share as its delta.
        long oldb2cAllInv = null == cacheService.getCache(invKey + key, long.class) ?0: (long)cacheService.getCache(invKey + key, long.class);
        logger.info("全局库存原库存：{},新库存:{}，key:{}",oldb2cAllInv,allInv,key);

        // An unchanged total produces neither an update row nor a cache write.
        if (allInv != oldb2cAllInv) {
            // The delta is negative when the pool shrank: a cached 19 and a new 12 give -7.
            long newInv = allInv - oldb2cAllInv;
            logger.info("全局库存调整数为：{},key:{}", newInv, key);

            CargoStorageEo upDto = new CargoStorageEo();
            upDto.setCargoId(key);
            upDto.setAvailable(new BigDecimal(newInv));
            upDto.setUpdateTime(new Date());
            // Only the OMS_ALL_INVENTORY prefix goes to the OMS list; any other prefix goes to the
            // B2C list.
            if(invKey.equals(OMS_ALL_INVENTORY))
            {
                omsUpdateDtos.add(upDto);
            }else{
                b2cUpdateDtos.add(upDto);
            }

            // The delta is cached under the NEW_INV key, and the total is cached so the next run
            // computes its delta against it. Both writes happen only after the transaction commits.
            setCacheAfterCommit(invKey, key, newInv, allInv);


        }

    }

    /**
     * Per-organisation counterpart of getAllInv. It sums the cargo's shared available stock,
     * truncates its percentage share, and records the difference from the cached total, putting it
     * in the OMS list only for OMS_ORG_INVENTORY. It returns the new truncated total whether or
     * not it changed.
     */
    private long getInv(BigDecimal omsInventoryPercentage,
                        Map<Long, List<CargoStorageEo>> cargoStorageIdMap,
                        Long key,String invKey,List<CargoStorageEo> omsUpdateDtos,
                        List<CargoStorageEo> b2cUpdateDtos) {
        BigDecimal sun = BigDecimal.ZERO;
        for (CargoStorageEo c : cargoStorageIdMap.get(key)) {
            sun = sun.add(c.getAvailable());
        }
        long orgInv = sun.multiply(omsInventoryPercentage).setScale(0, BigDecimal.ROUND_DOWN).longValue();
        // Missing entries count as 0. With a cached 19 and a new 19, nothing is recorded and the
        // cache stays as is.
        long oldOmsOrgInv = null == cacheService.getCache(invKey+key, long.class) ?0: (long)cacheService.getCache(invKey+key, long.class);
        logger.info("单组织库存原库存：{},新库存:{}，key:{}",oldOmsOrgInv,orgInv,key);

        if (orgInv != oldOmsOrgInv) {
            long newInv = orgInv - oldOmsOrgInv;
            logger.info("单组织库存调整数为：{},key:{}", newInv, key);
            CargoStorageEo upDto = new CargoStorageEo();
            upDto.setCargoId(key);
            upDto.setAvailable(new BigDecimal(newInv));
            upDto.setUpdateTime(new Date());
            if(invKey.equals(OMS_ORG_INVENTORY))
            {
                omsUpdateDtos.add(upDto);
            }else{
                b2cUpdateDtos.add(upDto);
            }
            setCacheAfterCommit(invKey, key, newInv, orgInv);

        }
        return orgInv;
    }

    /**
     * Stores the delta under prefix + NEW_INV + cargo id and the total under prefix + cargo id.
     * Inside an active transaction both writes run only after commit, so a rollback leaves the
     * cached total unchanged and a later run computes the same delta. With no synchronization
     * active, both are written at once.
     */
    private void setCacheAfterCommit(String invKey, Long key, long newInv, long inv) {
        if (!TransactionSynchronizationManager.isSynchronizationActive()) {
            cacheService.setPersistCache(invKey + NEW_INV + key, newInv);
            cacheService.setPersistCache(invKey + key, inv);
            return;
        }
        TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
            @Override
            public void afterCommit() {
                cacheService.setPersistCache(invKey + NEW_INV + key, newInv);
                cacheService.setPersistCache(invKey + key, inv);
            }
        });
    }
}
