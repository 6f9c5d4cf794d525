/*
 * Consumes a message carrying a storage adjustment id. It recomputes how much stock logical
 * warehouses pass on to linked share warehouses, and how much those pass on to channel warehouses.
 * It writes the differences and records them as system adjustment orders with change-log rows.
 * process runs the whole pipeline in one transaction: it walks type 2 link rows outward from the
 * adjusted warehouses, keeps shared storage rows whose cargo was on the adjustment, and calls
 * getInv per cargo, first for share targets and then for channel targets. getInv keeps the last
 * total per target and cargo in the cache and emits only the change, which process later reads
 * back as the adjustment quantity, so the cache carries state between these methods and between
 * messages.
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
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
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

@Service
public class PocInventoryCountProcess implements IMessageProcessor<MessageVo> {
    private static Logger logger = LoggerFactory.getLogger(InventoryCountProcess.class);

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
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    Environment environment;


    private static final String INVENTORY_TIME = "INVENTORY_TIME";
    /**
     * Cache key prefixes. The ORG pair is used by getInv with the target warehouse id and cargo id
     * appended, and the ALL pair is used by getAllInv with the cargo id alone. process reads the
     * same prefixes back when it builds adjustment lines.
     */
    private static final String SHARE_ORG_INVENTORY = "SHARE_ORG_INVENTORY";
    private static final String CHANNEL_ORG_INVENTORY = "CHANNEL_ORG_INVENTORY";
    private static final String SHARE_ALL_INVENTORY = "SHARE_ALL_INVENTORY";
    private static final String CHANNEL_ALL_INVENTORY = "CHANNEL_ALL_INVENTORY";


    /**
     * Goes between a prefix and the ids to form the key that holds the latest change rather than
     * the latest total. For example, SHARE_ORG_INVENTORY + NEW_INV + 20 + 3 gives
     * SHARE_ORG_INVENTORYNEW_INV203.
     */
    private static final String NEW_INV = "NEW_INV";

    @Override
    @Transactional(rollbackFor = Exception.class)
    public MessageResponse process(MessageVo message) {
        logger.info("库存计算开始：{}", message.getData().toString());
        // The "id" entry of the parsed data is used both as the idempotency key and as the id of
        // the storage adjustment to recompute.
        Map object = JSONObject.parseObject(message.getData().toString(), Map.class);
        // 幂等校验
        boolean lock = cacheService.add((String) object.get("id"), object.get("id"), 172800);
        // cacheService.add returns false when the id is already stored, so a redelivered message
        // is acknowledged as success without recomputing. The entry is stored with an expiry of
        // 172800, which is two days if counted in seconds.
        if (!lock) {
            logger.info("幂等校验已经消费过该消息：{}，直接返回。", JSONObject.toJSONString(message));
            return MessageResponse.SUCCESS;
        }
        // Numeric type and sub-type codes. Warehouse types are strings on WarehouseEo, so these
        // are compared further down after appending "".
        int ecommerceWarehouseCode = WarehouseSubTypeEnum.CHANNEL_OMS_WAREHOUSE.getCode();
        int thirdPartyMinWarehouseCode = WarehouseSubTypeEnum.CHANNEL_THIRD_PARTY_MINIAPP_WAREHOUSE.getCode();
        int logicalCode = WarehouseTypeEnum.LOGICAL.getCode();
        int shareCode = WarehouseTypeEnum.SHARE.getCode();
        int channelCode = WarehouseTypeEnum.CHANNEL.getCode();

        /**
         * 判断是否生成存储调整单
         */
        List<StorageAdjustEo> select = storageAdjustDas.select(
                SqlFilterBuilder.create(StorageAdjustEo.class).
                        eq("id", object.get("id")).eo()
        );
        // No adjustment row for the id means nothing changed, so the message is acknowledged
        // without work.
        if (CollectionUtils.isEmpty(select)) {
            logger.info("没有调整单不用计算");
            return MessageResponse.SUCCESS;
        }
        // warehouseIds starts as the adjusted warehouses. Only its first element picks the branch
        // below, and the logical branch may replace the list with a filtered set of logical
        // warehouses.
        List<Long> warehouseIds = select.stream().map(StdStorageAdjustEo::getWarehouseId).collect(Collectors.toList());
        // Lines of all matching adjustments are fetched in one page of up to 10000000 rows,
        // filtered by the comma-joined adjustment numbers.
        List<StorageAdjustCargoEo> list = storageAdjustCargoDas.selectPage(
                SqlFilterBuilder.create(StorageAdjustCargoEo.class).
                        in("storage_adjust_no", StringUtils.join(select.stream()
                                .map(StdStorageAdjustEo::getStorageAdjustNo).collect(Collectors.toList()), ",")).eo(), 1, 10000000).getList();
        // cargoIds limits every later recalculation to cargo that appeared on the adjustment
        // lines; duplicates are dropped.
        List<Long> cargoIds = list.stream().map(StdStorageAdjustCargoEo::getCargoId).distinct().collect(Collectors.toList());
        logger.info("调整单的货品id为：{}", JSON.toJSONString(cargoIds));

        // Loads every logical and share warehouse, not only linked ones. The lists built below are
        // filtered against this set.
        List<WarehouseEo> warehouseEos = warehouseDas.selectPage(
                SqlFilterBuilder.create(WarehouseEo.class).
                        in("type", StringUtils.join(new ArrayList<Integer>() {
                            {
                                this.add(logicalCode);
                                this.add(shareCode);
                            }
                        }, ",")).eo(), 1, 1000000
        ).getList();
        if (CollectionUtils.isEmpty(warehouseEos)) {
            logger.info("只有逻辑仓和共享仓触发计算，渠道仓触发第三方同步");
            return MessageResponse.SUCCESS;
        }
        logger.info("查询出的仓库为：{}", JSON.toJSONString(warehouseEos));

        Map<Long, WarehouseEo> longWarehouseEoMap = warehouseEos.stream().
                collect(Collectors.toMap(WarehouseEo::getId, w -> w));
        // The first adjusted warehouse must be one of the loaded logical or share warehouses. Any
        // other warehouse, such as a channel one, is missing from the map and ends the message
        // here.
        WarehouseEo warehouseEo1 = longWarehouseEoMap.get(warehouseIds.get(0));
        if (null == warehouseEo1) {
            logger.info("只有逻辑仓和共享仓触发计算，渠道仓触发第三方同步");
            return MessageResponse.SUCCESS;
        }
        // The share type of this first warehouse decides between the per-organization computation
        // and the global path. It also decides which cache keys supply adjustment quantities.
        String inventoryShareType = warehouseEo1.getInventoryShareType().toString();
        /*获取企业或平台关联的仓库*/
        List<RefWarehouseEo> refWarehouseEos = refWarehouseDas.select(SqlFilterBuilder.create(RefWarehouseEo.class)
                .in("warehouse_id", StringUtils.join(warehouseIds, ","))
                .eq("type", 2).eo()
        );
        // Without type 2 links from the adjusted warehouses there are no target warehouses to
        // recompute.
        if (CollectionUtils.isEmpty(refWarehouseEos)) {
            logger.info("该仓库未关联其他仓库");
            return MessageResponse.SUCCESS;
        }
        // 关联共享仓和渠道仓
        Map<Integer, List<RefWarehouseEo>> listMap = refWarehouseEos.stream().collect(Collectors.groupingBy(RefWarehouseEo::getRefWarehouseType));
        // Either list is null when no link of that related type exists. Only shareWarehouseEos and
        // channelWarehouseEos are tested with isNotEmpty before use.
        List<RefWarehouseEo> shareWarehouseEos = listMap.get(shareCode);
        List<RefWarehouseEo> channelWarehouseEos = listMap.get(channelCode);
        // Related warehouse ids are strings on the link rows, and duplicates are removed before
        // they go into the in filter.
        List<String> refWarehouseIds = refWarehouseEos.stream().map(r -> {
            return r.getRefWarehouseId();
        }).distinct().collect(Collectors.toList());
        // refWarehouseIds:逻辑仓业务仓关系表的id
        List<RefWarehouseEo> refWarehouseEos1 = refWarehouseDas.select(SqlFilterBuilder.create(RefWarehouseEo.class)
                .in("ref_warehouse_id", StringUtils.join(refWarehouseIds, ","))
                .eq("type", 2).eo()
        );
        // warehouseIdList holds, as strings, every warehouse that links to any of the same related
        // warehouses. It is used to keep only logical warehouses that feed a common target with
        // the adjusted one.
        List<String> warehouseIdList = refWarehouseEos1.stream().map(r -> {
            return r.getWarehouseId();
        }).distinct().collect(Collectors.toList());
        //关联共享仓业务仓关系表的数据
        Map<Integer, List<RefWarehouseEo>> listMap1 = refWarehouseEos1.stream().collect(Collectors.groupingBy(RefWarehouseEo::getRefWarehouseType));
        // Share-type links from these sibling rows become, per cargo, the source rows for the
        // share pass. The list is empty rather than null when none exist.
        List<RefWarehouseEo> shareWarehouseEos2 = listMap1.getOrDefault(shareCode, new ArrayList<>());


        // 按逻辑仓库、共享仓、渠道仓的维度处理
        Map<String, List<WarehouseEo>> whListMap = warehouseEos.stream().collect(Collectors.groupingBy(WarehouseEo::getType));
        // Type is compared as a string, hence the + "" on the numeric codes. Either list is null
        // when no warehouse of that type was loaded.
        List<WarehouseEo> logicalWarehouseEoList = whListMap.get(logicalCode + "");
        List<WarehouseEo> shareWarehouseEoList = whListMap.get(shareCode + "");
        logger.info("查询出的逻辑仓仓库为：{}", JSON.toJSONString(logicalWarehouseEoList));
        logger.info("查询出的共享仓仓库为：{}", JSON.toJSONString(shareWarehouseEoList));
        //参与计算的共享仓
        List<Long> refShareWarehouseIds = new ArrayList<>();
        List<String> shareWarehouseIds = new ArrayList<>();
        //参与计算的渠道仓
        List<Long> channelWarehouseRefIds = new ArrayList<>();
        // Both lists are filled only inside the branches below. shareWarehouseRefEos later
        // supplies the source rows for the channel pass.
        List<RefWarehouseEo> channelWarehouseEos1 = new ArrayList<>();
        List<RefWarehouseEo> shareWarehouseRefEos = new ArrayList<>();


        // 逻辑仓库的数据
        if ("1".equals(warehouseEo1.getType())) {
            // With several logical warehouses, warehouseIds is rebuilt as those linking to a
            // common related warehouse, with sharing on and the same share type as the first. For
            // example, logical 5 and 6 both link to 20 with type 0 and sharing on, so both are
            // recomputed even if only 5 was adjusted.
            if (logicalWarehouseEoList.size() > 1) {
                logger.info("多逻辑仓有一个共享就需要计算");
                // clear empties the list built from the adjustments before the variable is pointed
                // at the new filtered list.
                warehouseIds.clear();
                warehouseIds = logicalWarehouseEoList.stream().map(s -> {
                    if (warehouseIdList.contains(s.getId().toString()) &&
                            s.getInventoryShareStatus() && s.getInventoryShareType().equals(warehouseEo1.getInventoryShareType())) {
                        return s.getId();
                    } else {
                        return null;
                    }
                }).filter(Objects::nonNull).distinct().collect(Collectors.toList());
                if (CollectionUtils.isEmpty(warehouseIds)) {
                    logger.info("多逻辑仓都未开启库存共享不计算");
                    return MessageResponse.SUCCESS;
                }
                logger.info("需要计算的逻辑仓id为：{}", JSON.toJSONString(warehouseIds));
            } else {
                logger.info("只有一个逻辑仓的判断");
                //只有一个逻辑仓的状态判断
                if (!warehouseEo1.getInventoryShareStatus()) {
                    logger.info("非逻辑仓或者未开启库存共享不计算");
                    return MessageResponse.SUCCESS;
                }
            }
            if (CollectionUtils.isNotEmpty(shareWarehouseEos)) {
                // 获取共享仓或业务仓id
                shareWarehouseIds = shareWarehouseEos.stream().map(rf -> {
                    return rf.getRefWarehouseId();
                }).distinct().collect(Collectors.toList());
                List<RefWarehouseEo> shareWarehouseRefs = refWarehouseDas.select(SqlFilterBuilder.create(RefWarehouseEo.class)
                        .in("warehouse_id", StringUtils.join(shareWarehouseIds, ","))
                        .eq("type", 2).eo()
                );
                if (CollectionUtils.isNotEmpty(shareWarehouseRefs)) {
                    // Related ids of the share warehouses are parsed to Long and treated as
                    // channel targets; they are loaded by id further down.
                    channelWarehouseRefIds = shareWarehouseRefs.stream().map(s -> {
                        return Long.valueOf(s.getRefWarehouseId());
                    }).distinct().collect(Collectors.toList());
                    //渠道仓业务仓表
                    channelWarehouseEos1 = refWarehouseDas.select(SqlFilterBuilder.create(RefWarehouseEo.class)
                            .in("ref_warehouse_id", StringUtils.join(channelWarehouseRefIds, ","))
                            .eq("type", 2).eo()
                    );
                    // shareWarehouseRefIds are the warehouses, as strings, that link to the same
                    // channel targets, that is, the warehouses feeding them.
                    List<String> shareWarehouseRefIds = channelWarehouseEos1.stream().map(StdRefWarehouseEo::getWarehouseId).distinct().collect(Collectors.toList());
                    shareWarehouseRefEos = refWarehouseDas.select(SqlFilterBuilder.create(RefWarehouseEo.class)
                            .in("warehouse_id", StringUtils.join(shareWarehouseRefIds, ","))
                            .eq("type", 2).eo()
                    );
                    // A share warehouse becomes a target of the share pass only if it is among
                    // those feeders and has sharing switched on. For example, share 20 feeding
                    // channel 30 with sharing on is kept, while share 21 feeding nothing is
                    // dropped.
                    if (shareWarehouseEoList.size() > 1) {
                        //1.经过业务仓交叉获取共享仓id，2.维度必须一致，且开启共享   ---》必须是一个组织下的业务仓,逻辑仓需要保证维度一致
                        refShareWarehouseIds = shareWarehouseEoList.stream().map(s -> {
                            if (shareWarehouseRefIds.contains(s.getId().toString()) && s.getInventoryShareStatus()) {
                                return s.getId();
                            } else {
                                return null;
                            }
                        }).filter(Objects::nonNull).distinct().collect(Collectors.toList());
                    } else {
                        logger.info("只有一个共享仓的判断");
                        //只有一个共享仓的判断
                        if (shareWarehouseEoList.get(0).getInventoryShareStatus() && shareWarehouseRefIds.contains(shareWarehouseEoList.get(0).getId().toString())) {
                            refShareWarehouseIds.add(shareWarehouseEoList.get(0).getId());
                        }
                    }
                }
            }
        } else {
            //渠道仓的业务仓表数据
            if (CollectionUtils.isNotEmpty(channelWarehouseEos)) {
                // This branch starts from the adjusted warehouse's own channel links. Unlike the
                // logical branch, these queries do not filter on type 2 and keep duplicate ids.
                channelWarehouseRefIds = channelWarehouseEos.stream().map(s -> {
                    return Long.valueOf(s.getRefWarehouseId());
                }).collect(Collectors.toList());
                //渠道仓业务仓表
                channelWarehouseEos1 = refWarehouseDas.select(SqlFilterBuilder.create(RefWarehouseEo.class)
                        .in("ref_warehouse_id", StringUtils.join(channelWarehouseRefIds, ","))
                        .eo()
                );
                List<String> shareWarehouseRefIds = channelWarehouseEos1.stream().map(StdRefWarehouseEo::getWarehouseId).collect(Collectors.toList());
                //一个逻辑仓多个渠道仓需要交叉获取
                shareWarehouseRefEos = refWarehouseDas.select(SqlFilterBuilder.create(RefWarehouseEo.class)
                        .in("warehouse_id", StringUtils.join(shareWarehouseRefIds, ","))
                        .eo()
                );

                if (shareWarehouseEoList.size() > 1) {
                    //1.一个逻辑仓有多个渠道仓，那么多个渠道仓必须和一个共享仓交叉，2.维度必须一致，且开启共享   ---》必须是一个一个组织下的共享仓,逻辑仓已经保证了维度
                    refShareWarehouseIds = shareWarehouseEoList.stream().map(s -> {
                        if (shareWarehouseRefIds.contains(s.getId().toString()) && s.getInventoryShareStatus()) {
                            return s.getId();
                        } else {
                            return null;
                        }
                    }).filter(Objects::nonNull).collect(Collectors.toList());
                } else {
                    logger.info("只有一个共享仓的判断");
                    //只有一个共享仓的判断
                    if (shareWarehouseEoList.get(0).getInventoryShareStatus() && shareWarehouseRefIds.contains(shareWarehouseEoList.get(0).getId().toString())) {
                        refShareWarehouseIds.add(shareWarehouseEoList.get(0).getId());
                    }
                }
            }
        }

        // shareWarehouseIds is filled only in the logical branch, so in the channel branch only
        // warehouseEos1 can resolve targets.
        List<WarehouseEo> warehouseEoList = warehouseDas.selectPage(
                SqlFilterBuilder.create(WarehouseEo.class)
                        .in("id", StringUtils.join(shareWarehouseIds, ",")).eo(), 1, 1000000
        ).getList();
        List<WarehouseEo> warehouseEos1 = warehouseDas.selectPage(
                SqlFilterBuilder.create(WarehouseEo.class)
                        .in("id", StringUtils.join(channelWarehouseRefIds, ",")).eo(), 1, 1000000
        ).getList();

        // If neither target set resolves to a warehouse row, there is no stock to write.
        if (CollectionUtils.isEmpty(warehouseEoList) &&
                CollectionUtils.isEmpty(warehouseEos1)) {
            logger.info("没有共享仓和渠道仓不用计算");
            return MessageResponse.SUCCESS;
        }
        // 获取所有的仓库的Eo
        List<WarehouseEo> allWarehouseEos = new ArrayList<>();
        allWarehouseEos.addAll(warehouseEoList);
        allWarehouseEos.addAll(warehouseEos1);
        /*
            1.逻辑仓的货品信息
            2.共享仓的货品信息
         */
        List<CargoStorageEo> cargoStorageEos = cargoStorageDas.selectPage(SqlFilterBuilder.create(CargoStorageEo.class)
                .in("warehouse_id", StringUtils.join(warehouseIds, ","))
                .eq("inventory_share_status", 1).eo(), 1, 1000000
        ).getList();
        List<CargoStorageEo> cargoStorageEos1 = cargoStorageDas.selectPage(SqlFilterBuilder.create(CargoStorageEo.class)
                .in("warehouse_id", StringUtils.join(refShareWarehouseIds, ","))
                .eq("inventory_share_status", 1).eo(), 1, 1000000
        ).getList();

        if (CollectionUtils.isEmpty(cargoStorageEos) && CollectionUtils.isEmpty(cargoStorageEos1)) {
            logger.info("调整的仓库货品都未共享不用计算");
            return MessageResponse.SUCCESS;
        }

        // Rows are kept only when their cargo was on the adjustment. cargoIds is a List, so each
        // contains check scans it linearly.
        List<CargoStorageEo> cargoStorageEoList = cargoStorageEos.stream().map(c -> {
            if (cargoIds.contains(c.getCargoId())) {
                return c;
            } else {
                return null;
            }
        }).filter(Objects::nonNull).collect(Collectors.toList());

        List<CargoStorageEo> cargoStorageEoList1 = cargoStorageEos1.stream().map(c -> {
            if (cargoIds.contains(c.getCargoId())) {
                return c;
            } else {
                return null;
            }
        }).filter(Objects::nonNull).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(cargoStorageEoList) && CollectionUtils.isEmpty(cargoStorageEoList1)) {
            logger.info("仓库共享货品不在调整单范围内不用计算");
            return MessageResponse.SUCCESS;
        }

        logger.info("参与计算的仓库货品为逻辑仓：{}，共享仓：{}", JSON.toJSONString(cargoStorageEoList), JSON.toJSONString(cargoStorageEoList1));

        //获取关联仓库货品的编码list
        List<Long> cargoStorageEoIds = cargoStorageEoList.stream().map(StdCargoStorageEo::getCargoId).collect(Collectors.toList());
        cargoStorageEoIds.addAll(cargoStorageEoList1.stream().map(StdCargoStorageEo::getCargoId).collect(Collectors.toList()));
        // Current storage of all target warehouses for these cargo. It is grouped per warehouse at
        // the end to decide which rows receive adjustment lines.
        List<CargoStorageEo> storageEoList = cargoStorageDas.selectPage(SqlFilterBuilder.create(CargoStorageEo.class)
                .in("warehouse_id", StringUtils.join(allWarehouseEos.stream().map(BaseEo::getId).collect(Collectors.toList()), ","))
                .in("cargo_id", StringUtils.join(cargoStorageEoIds, ","))
                .eo(), 1, 1000000
        ).getList();
        logger.info("目前库存数：{}", JSON.toJSONString(storageEoList));
        //需要更新的库存
        List<CargoStorageEo> shareUpdateDtos = new ArrayList<>();
        List<CargoStorageEo> channelUpdateDtos = new ArrayList<>();
        //构造原始数据map
        Map<Long, List<CargoStorageEo>> cargoStorageIdMap = cargoStorageEoList.stream().collect(Collectors.groupingBy(CargoStorageEo::getCargoId));
        Map<Long, List<CargoStorageEo>> cargoStorageIdMap1 = cargoStorageEoList1.stream().collect(Collectors.groupingBy(CargoStorageEo::getCargoId));


        // Link rows grouped per cargo: the first map feeds the share pass and the second the
        // channel pass. A cargo with no links gets null, which getInv ignores.
        Map<Long, List<RefWarehouseEo>> refWarehouseCargoMap = shareWarehouseEos2.stream().collect(Collectors.groupingBy(RefWarehouseEo::getCargoId));
        Map<Long, List<RefWarehouseEo>> refWarehouseCargoMap1 = shareWarehouseRefEos.stream().collect(Collectors.groupingBy(RefWarehouseEo::getCargoId));

        // For share type "1" only a log line is written. Both update lists then stay empty, and
        // the method returns at the emptiness check below.
        if ("1".equals(inventoryShareType)) {
            logger.info("全局库存计算");
        } else {
            logger.info("单组织库存计算");

            // The share pass must run before the channel pass. During the channel pass, getInv
            // adds each share warehouse's change, already collected in shareUpdateDtos, to that
            // warehouse's stock before splitting it.
            for (Long key : cargoStorageIdMap.keySet()) {
                getInv(refShareWarehouseIds, refWarehouseCargoMap.get(key), cargoStorageIdMap, key, SHARE_ORG_INVENTORY, shareUpdateDtos, channelUpdateDtos);

            }
            for (Long key : cargoStorageIdMap1.keySet()) {
                getInv(channelWarehouseRefIds, refWarehouseCargoMap1.get(key), cargoStorageIdMap1, key, CHANNEL_ORG_INVENTORY, shareUpdateDtos, channelUpdateDtos);

            }
        }
        if (CollectionUtils.isEmpty(shareUpdateDtos) && CollectionUtils.isEmpty(channelUpdateDtos)) {
            logger.info("都为空不需要更新");
            return MessageResponse.SUCCESS;
        }

        // Each list is written only when its own target set resolved. Each row carries cargo,
        // target warehouse, the change as available, and an update time, and is passed to
        // updateListByid.
        if (CollectionUtils.isNotEmpty(warehouseEoList) && CollectionUtils.isNotEmpty(shareUpdateDtos)) {
            logger.info("更新虚拟电商仓库存，仓库集合:{}，货品集合:{}", JSON.toJSONString(warehouseEoList), JSON.toJSONString(shareUpdateDtos));
            cargoStorageDas.updateListByid(shareUpdateDtos);
        }
        if (CollectionUtils.isNotEmpty(warehouseEos1) && CollectionUtils.isNotEmpty(channelUpdateDtos)) {
            logger.info("更新第三方小程序仓库存，仓库集合:{}，货品集合:{}", JSON.toJSONString(warehouseEos1), JSON.toJSONString(channelUpdateDtos));
            cargoStorageDas.updateListByid(channelUpdateDtos);
        }


        logger.info("生成库存调整单");
        // Cargo master rows supply article number, barcode and customer number. A missing cargo
        // leaves those fields unset on the line and log.
        List<CargoEo> cargoEoList = cargoDas.selectPage(
                SqlFilterBuilder.create(CargoEo.class).
                        in("id", StringUtils.join(cargoIds, ",")).eo(), 1, 1000000).getList()
                .stream().collect(Collectors.toList());
        Map<Long, CargoEo> cargoEoMap = cargoEoList.stream().collect(Collectors.toMap(CargoEo::getId, c -> c));
        // Collectors.toMap throws IllegalStateException if one warehouse appears among both the
        // share and the channel targets.
        Map<Long, WarehouseEo> warehouseEoMap = allWarehouseEos.stream().collect(Collectors.toMap(WarehouseEo::getId, w -> w));
        List<ChangeLogEo> changeLogEos = new ArrayList<>();

        // Grouping the current rows by warehouse gives at most one adjustment header per target
        // warehouse.
        Map<Long, List<CargoStorageEo>> wareHouseMap = storageEoList.stream().collect(Collectors.groupingBy(CargoStorageEo::getWarehouseId));
        List<StorageAdjustEo> storageAdjustEos = new ArrayList<>();
        List<StorageAdjustCargoEo> storageAdjustCargoEos = new ArrayList<>();
        // 构造调整单参数
        shareUpdateDtos.addAll(channelUpdateDtos);
        List<Long> sunIds = shareUpdateDtos.stream().map(CargoStorageEo::getCargoId).collect(Collectors.toList());
        logger.info("需要生成库存流水的货品：{}", JSON.toJSONString(sunIds));
        for (Long wareId : wareHouseMap.keySet()) {
            //每个仓库下的货品
            List<CargoStorageEo> storageEos = wareHouseMap.get(wareId);
            StorageAdjustEo storageAdjustEo = new StorageAdjustEo();
            storageAdjustEo.setWarehouseId(wareId);
            storageAdjustEo.setCreatePerson("admin");
            storageAdjustEo.setUpdatePerson("admin");
            storageAdjustEo.setStatus(StorageAdjustStatusEnum.SUCCESS.getStatus());
            storageAdjustEo.setAdjustType("SYSTEM_ADJUST");
            storageAdjustEo.setDirection("中台->中台");
            storageAdjustEo.setAdjustMethod("CUMULATIVE");//累加
            // The generated number ties together the header, its lines and its change-log rows.
            String no = NOUtil.generateNo();
            storageAdjustEo.setStorageAdjustNo(no);
            WarehouseEo warehouseEo = warehouseEoMap.get(wareId);
            List<StorageAdjustCargoEo> adjustCargoEos = storageEos.stream().map(s -> {
                Long cargoId = s.getCargoId();
                // A stored row gets a line only if an update exists for the same warehouse and
                // cargo. Other rows map to null and are filtered out.
                if (shareUpdateDtos.stream().anyMatch(u -> wareId.equals(u.getWarehouseId()) && cargoId.equals(u.getCargoId()))) {
                    StorageAdjustCargoEo storageAdjustCargoEo = new StorageAdjustCargoEo();
                    ChangeLogEo changeLogEo = new ChangeLogEo();
                    // The header position is overwritten by every matching row, so the last
                    // match's position is kept.
                    storageAdjustEo.setPositionId(s.getPositionId());
                    storageAdjustCargoEo.setStorageAdjustNo(no);
                    CargoEo cargoEo = cargoEoMap.get(cargoId);
                    storageAdjustCargoEo.setCargoId(cargoId);
                    storageAdjustCargoEo.setCreatePerson("admin");
                    storageAdjustCargoEo.setUpdatePerson("admin");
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
                    changeLogEo.setRelevanceNo(no);
                    changeLogEo.setCargoId(cargoId);
                    changeLogEo.setCargoCode(s.getCargoCode());
                    changeLogEo.setCargoName(s.getCargoName());
                    changeLogEo.setWarehouseId(wareId.toString());
                    if (null != warehouseEo) {
                        Integer subType = warehouseEo.getSubType();
                        String type = warehouseEo.getType();
                        // The quantity is the change getInv cached under prefix + NEW_INV +
                        // warehouse id + cargo id. In the per-organization case, a share-type
                        // warehouse reads the share key and any other warehouse reads the channel
                        // key.
                        if ("0".equals(inventoryShareType)) {
                            // 共享仓库提交库存||或者渠道仓
                            storageAdjustCargoEo.setAdjustNum(type.equals(shareCode + "") ?
                                    new BigDecimal(cacheService.getCache(SHARE_ORG_INVENTORY + NEW_INV + s.getWarehouseId() + cargoId, long.class)) :
                                    new BigDecimal(cacheService.getCache(CHANNEL_ORG_INVENTORY + NEW_INV + s.getWarehouseId() + cargoId, long.class)));
                        } else {
                            // On the other path the choice is made by sub-type: the e-commerce
                            // channel sub-type reads SHARE_ALL keys, and every other sub-type
                            // reads CHANNEL_ALL keys.
                            storageAdjustCargoEo.setAdjustNum(ecommerceWarehouseCode == subType ?
                                    new BigDecimal(cacheService.getCache(SHARE_ALL_INVENTORY + NEW_INV + s.getWarehouseId() + cargoId, long.class)) :
                                    new BigDecimal(cacheService.getCache(CHANNEL_ALL_INVENTORY + NEW_INV + s.getWarehouseId() + cargoId, long.class)));
                        }
                        changeLogEo.setWarehouseCode(warehouseEo.getCode());
                        changeLogEo.setWarehouseName(warehouseEo.getName());
                        changeLogEo.setWarehouseSubType(subType);
                    }
                    BigDecimal adjustNum = storageAdjustCargoEo.getAdjustNum();
                    changeLogEo.setType(ChangeLogTypeEnum.STORAGE_ADJUST_ORDER.getStatus());
                    changeLogEo.setOldNum(s.getAvailable());
                    changeLogEo.setChangeNum(adjustNum);
                    // The new quantity is available plus the change, floored at zero. For example,
                    // available 10 with change -15 logs 0, and available 10 with change +7 logs
                    // 17.
                    changeLogEo.setNewNum(s.getAvailable().add(adjustNum).compareTo(BigDecimal.ZERO) > 0 ? s.getAvailable().add(adjustNum) : BigDecimal.ZERO);
                    changeLogEos.add(changeLogEo);
                    return storageAdjustCargoEo;
                }
                return null;
            }).filter(Objects::nonNull).collect(Collectors.toList());
            // Headers without any line are not saved.
            if (CollectionUtils.isNotEmpty(adjustCargoEos)) {
                storageAdjustCargoEos.addAll(adjustCargoEos);
                storageAdjustEos.add(storageAdjustEo);
            }
        }
        logger.info("生成库存流水");
        // Headers, lines and change logs are inserted last. The method is declared to roll back on
        // any Exception, so a failure here also undoes earlier writes made within the same
        // transaction.
        storageAdjustDas.insertBatch(storageAdjustEos);
        storageAdjustCargoDas.insertBatch(storageAdjustCargoEos);
        changeLogDas.insertBatch(changeLogEos);
        logger.info("库存计算同步成功");
        return MessageResponse.SUCCESS;
    }

    /**
     * 发送mq消息通知外部系统
     *
     * @param bizToExternalSystemReqDtos
     */
    private void sendInventoryAdjust(List<BizToExternalSystemReqDto> bizToExternalSystemReqDtos) {
        logger.info("库存计算结果同步，lists:{}", JSON.toJSONString(bizToExternalSystemReqDtos));
        // Each DTO goes out as its own message tagged BIZ_TO_EXTERNAL_SYSTEM. resolvePlaceholders
        // returns text without ${...} unchanged, so the literal name is the first argument. An
        // exception from any send stops the loop and is only logged, so later DTOs are skipped and
        // the caller sees no error.
        try {
            bizToExternalSystemReqDtos.stream().forEach(b -> {
                commonsMqService.sendSingleMessage(environment.resolvePlaceholders("YUNDT_CUBE_CONNECTOR_MQ_CONVERT"),
                        "BIZ_TO_EXTERNAL_SYSTEM", b);
            });

        } catch (Exception e) {
            logger.info("库存计算结果同步异常:{}，e：{}", e.getMessage(), e);
        }
    }

    /*
        全局库存计算方式
     */
    private void getAllInv(List<RefWarehouseEo> refWarehouseEos, Map<Long, List<CargoStorageEo>> cargoStorageIdMap, Long key, String prefix, List<CargoStorageEo> shareUpdateDtos, List<CargoStorageEo> channelUpdateDtos) {
        // Only link rows whose type is 1 are used. Each maps a related warehouse id to its
        // proportion, and toMap throws IllegalStateException if a related id repeats.
        Map<Integer, List<RefWarehouseEo>> listMap = refWarehouseEos.stream().collect(Collectors.groupingBy(RefWarehouseEo::getType));
        List<RefWarehouseEo> refWarehouseEos1 = listMap.get(1);
        if (CollectionUtils.isNotEmpty(refWarehouseEos1)) {
            Map<String, BigDecimal> refWarehouseMap = refWarehouseEos1.stream().collect(Collectors.toMap(StdRefWarehouseEo::getRefWarehouseId, StdRefWarehouseEo::getProportion));
            //现在可用的库存数量
            BigDecimal sun = BigDecimal.ZERO;
            //获取总量
            for (CargoStorageEo c : cargoStorageIdMap.get(key)) {
                sun = sun.add(c.getAvailable());
            }
            for (String refId : refWarehouseMap.keySet()) {
                BigDecimal proportion = refWarehouseMap.get(refId);
                BigDecimal multiply = sun.multiply(proportion);
                // The proportion is applied without dividing by 100, and the product is floored.
                // For example, a total of 25 with proportion 0.5 gives 12.
                long allInv = multiply.setScale(0, BigDecimal.ROUND_DOWN).longValue();
                // The cache key is prefix + cargo id. Every related id in this loop compares
                // against and writes the same entry, and a missing entry counts as 0.
                long oldB2cOrgInv = cacheService.getCache(prefix + key, long.class) == null ? 0L : (long) cacheService.getCache(prefix + key, long.class);
                logger.info("全局库存原库存：{},新库存:{}，key:{}", oldB2cOrgInv, allInv, key);
                if (allInv != oldB2cOrgInv) {
                    long newInv = allInv - oldB2cOrgInv;
                    logger.info("全局库存调整数为：{},key:{}", newInv, key);
                    CargoStorageEo upDto = new CargoStorageEo();
                    // The update row gets no warehouse id on this path, only cargo, change and
                    // time.
                    upDto.setCargoId(key);
                    upDto.setAvailable(new BigDecimal(newInv));
                    upDto.setUpdateTime(new Date());
                    if (SHARE_ALL_INVENTORY.equals(prefix)) {
                        shareUpdateDtos.add(upDto);
                    } else {
                        channelUpdateDtos.add(upDto);
                    }
                    // Stores the change for adjustment lines and the new total as the baseline for
                    // the next message.
                    cacheService.setPersistCache(prefix + NEW_INV + key, newInv);
                    cacheService.setPersistCache(prefix + key, allInv);
                }
            }
        }
    }

    /*
        单组织库存计算方式
     */
    private void getInv(List<Long> refShareWarehouseIds, List<RefWarehouseEo> warehouseEos, Map<Long, List<CargoStorageEo>> cargoStorageIdMap, Long key, String prefix, List<CargoStorageEo> shareUpdateDtos, List<CargoStorageEo> channelUpdateDtos) {

        // Null or empty link rows, meaning cargo without links, produce no update and leave the
        // cache unchanged.
        if (CollectionUtils.isNotEmpty(warehouseEos)) {
            // The key is string concatenation of warehouse id, related id and cargo id. For
            // example, "7" + "20" + 3 gives "7203", and the lookup below rebuilds it the same way.
            Map<String, BigDecimal> refWarehouseMap = warehouseEos.stream().collect(Collectors.toMap(k -> k.getWarehouseId() + k.getRefWarehouseId() + k.getCargoId(), StdRefWarehouseEo::getProportion));
            //转换成map
            Map<Long, BigDecimal> cargoStorageAvailableMap = cargoStorageIdMap.get(key).stream().collect(Collectors.toMap(k -> k.getWarehouseId() + k.getCargoId(), CargoStorageEo::getAvailable));
            // Each target warehouse gets its own total, built from the link rows that point to it.
            for (Long refWarehouseId : refShareWarehouseIds) {
                //共享仓或者渠道仓
                BigDecimal sun = BigDecimal.ZERO;
                BigDecimal newSun = BigDecimal.ZERO;
                for (RefWarehouseEo warehouseEo : warehouseEos) {
                    // The related id is a string on the link row, so the target id is compared
                    // through its text form.
                    if (warehouseEo.getRefWarehouseId().equals(refWarehouseId.toString())) {
                        //业务仓
                        BigDecimal proportion = refWarehouseMap.get(warehouseEo.getWarehouseId() + refWarehouseId + warehouseEo.getCargoId() + "");
                        if (null == proportion) {
                            // 逻辑异常 维护数据问题
                            continue;
                        }
                        // In the channel pass, the source share warehouse's stock is raised by the
                        // change the share pass just produced for it. In the share pass, or
                        // without share updates, newSun stays zero.
                        if (CHANNEL_ORG_INVENTORY.equals(prefix) && CollectionUtils.isNotEmpty(shareUpdateDtos)) {
                            Map<String, BigDecimal> shareUpdateMap = shareUpdateDtos.stream().collect(Collectors.toMap(k -> k.getWarehouseId() + "_" + k.getCargoId(), CargoStorageEo::getAvailable));
                            String shareKey = Long.parseLong(warehouseEo.getWarehouseId()) + "_" + warehouseEo.getCargoId();
                            newSun = shareUpdateMap.get(shareKey) == null ? BigDecimal.ZERO : shareUpdateMap.get(shareKey);
                        }
                        BigDecimal available = cargoStorageAvailableMap.get(Long.parseLong(warehouseEo.getWarehouseId()) + warehouseEo.getCargoId());
                        if (null == available) {
                            continue;
                        }
                        // Each contribution is (share change + available) × proportion / 100. For
                        // example, available 80 at 25 adds 20 and available 50 at 10 adds 5,
                        // giving 25. Dividing by 100 always terminates, so the unscaled divide
                        // never throws.
                        sun = sun.add(newSun.add(available).multiply(proportion.divide(new BigDecimal("100"))));
                    }
                }

                // The total is floored and compared with the cached total for this target and
                // cargo; a missing entry counts as 0. For example, a cached 18 and a new 25 give a
                // change of 7.
                long orgInv = sun.setScale(0, BigDecimal.ROUND_DOWN).longValue();
                long oldOmsOrgInv = cacheService.getCache(prefix + refWarehouseId + key, long.class) == null ? 0L : (long) cacheService.getCache(prefix + refWarehouseId + key, long.class);
                logger.info("单组织库存原库存：{},新库存:{}，key:{}", oldOmsOrgInv, orgInv, key);
                // Equal totals produce no update and leave the cache untouched, so the next
                // message compares against the same baseline.
                if (orgInv != oldOmsOrgInv) {
                    long newInv = orgInv - oldOmsOrgInv;
                    logger.info("单组织库存调整数为：{},key:{}", newInv, key);
                    CargoStorageEo upDto = new CargoStorageEo();
                    upDto.setCargoId(key);
                    upDto.setWarehouseId(refWarehouseId);
                    upDto.setAvailable(new BigDecimal(newInv));
                    upDto.setUpdateTime(new Date());
                    if (SHARE_ORG_INVENTORY.equals(prefix)) {
                        shareUpdateDtos.add(upDto);
                    } else {
                        channelUpdateDtos.add(upDto);
                    }
                    // The change is cached for process to read back as the adjustment quantity,
                    // and the total becomes the next baseline. For example,
                    // SHARE_ORG_INVENTORYNEW_INV203 stores 7 and SHARE_ORG_INVENTORY203 stores 25.
                    cacheService.setPersistCache(prefix + NEW_INV + refWarehouseId + key, newInv);
                    cacheService.setPersistCache(prefix + refWarehouseId + key, orgInv);
                }
            }
        }
    }
}
