/*
 * Splits a delivery order into per-warehouse child deliveries when its order route rule is set up
 * for splitting. routeSplit picks one of two greedy allocators: an inventory-first pass that walks
 * the enabled rules in order and prefers warehouses already chosen, or a score-first pass that
 * filters warehouses by all rules, ranks them through the route service and fills items in that
 * order. Both allocators lower the availability held in the caller's cargo storage maps as they
 * go, so the caller sees the reduced numbers afterwards. Their allocations and leftover quantities
 * go to splitDelivery, which persists one child per warehouse plus a to-assign child for
 * leftovers, preempts stock, cancels the parent, writes route records and publishes the split
 * result over MQ.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRuleWeightRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteSplitRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.LngLatRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRouteRestDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryErrorEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRouteOptEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliverySplitFlagEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.EnableEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.InventoryPriorityEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseSubTypeEnum;
import com.brasanor.yundt.cube.center.inventory.biz.mq.producer.DeliveryRouteProducer;
import com.brasanor.yundt.cube.center.inventory.biz.mq.util.TradeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliverySplitResultVo;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliveryVo;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteSplitService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IOrderRouteRuleService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRuleService;
import com.brasanor.yundt.cube.center.inventory.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.DeliveryRouteRecordDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryRouteRecordEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdDeliveryItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Description 订单路由拆单
 */
@Service
public class DeliveryRouteSplitServiceImpl implements IDeliveryRouteSplitService {

    private Logger logger = LoggerFactory.getLogger(DeliveryRouteSplitServiceImpl.class);

    @Autowired
    private OrderDeliveryDas orderDeliveryDas;

    @Autowired
    private DeliveryItemDas deliveryItemDas;

    @Resource
    private IRuleService ruleService;

    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;

    @Autowired
    private IDeliveryRouteService deliveryRouteService;

    @Autowired
    private DeliveryRouteProducer deliveryRouteProducer;

    @Autowired
    private DeliveryRouteRecordDas deliveryRouteRecordDas;

    @Autowired
    private ICargoStorageService cargoStorageService;

    @Autowired
    private IOrderRouteRuleService orderRouteRuleService;

    @Value("${gaode.amap.key:}")
    private String gaodeAmapKey;

    @Value("${gaode.amap.url:}")
    private String gaodeAmapUrl;

    /**
     * Dispatches on the rule's inventory priority: INVENTORY uses the cargo-grouped storage map,
     * ROUTE_SCORE uses the warehouse-cargo keyed map plus the coordinates for scoring. A priority
     * matching neither value returns without routing, persisting or throwing. The routeRecord
     * passed in is filled in place by whichever path runs.
     */
    @Override
    public void routeSplit(DeliveryVo deliveryVo, OrderRouteRuleRespDto orderRouteRule, Map<String, List<CargoStorageEo>> hasAvailableCargoStorageGroupMap, Map<String, CargoStorageEo> hasAvailableCargoStorageMap, Map<Long, WarehouseEo> hasAvailableWarehouseMap, LngLatRespDto lngLatRespDto, DeliveryRouteRecordEo routeRecord) {
        logger.info("订单路由规则配置为拆单配置，走拆单流程……");
        if (InventoryPriorityEnum.INVENTORY.getPriority().equals(orderRouteRule.getInventoryPriority())) {
            //执行库存优先
            handleInventoryPriority(deliveryVo, orderRouteRule, hasAvailableCargoStorageGroupMap, hasAvailableWarehouseMap, routeRecord);
        } else if (InventoryPriorityEnum.ROUTE_SCORE.getPriority().equals(orderRouteRule.getInventoryPriority())) {
            //执行路由打分优先
            handleRouteScorePriority(deliveryVo, orderRouteRule, hasAvailableCargoStorageMap, hasAvailableWarehouseMap, lngLatRespDto, routeRecord);
        }
    }

    /**
     * Allocates each cargo in rule order: for every enabled rule and every warehouse holding that
     * cargo, it first offers the remaining need to warehouses already used by earlier allocations,
     * then to the current storage's own warehouse, which tends to keep cargos in warehouses
     * already picked. Quantities are taken greedily, whole if stock covers the remaining need,
     * otherwise whatever stock there is. Whatever cannot be placed stays on the merged item and
     * becomes the to-assign child.
     */
    private void handleInventoryPriority(
        DeliveryVo deliveryVo,
        OrderRouteRuleRespDto orderRouteRule,
        Map<String, List<CargoStorageEo>> hasAvailableCargoStorageGroupMap,
        Map<Long, WarehouseEo> hasAvailableWarehouseMap,
        DeliveryRouteRecordEo routeRecord
    ) {
        logger.info("发货单拆单走库存优先……");
        //获取订单中的路由规则集合
        String inventoryPriorityItem = orderRouteRule.getInventoryPriorityItem();
        // inventoryPriorityItem holds a JSON array of rule ids; the order of the returned rule
        // list is the order rules are tried below, and the query asks only for rules with the
        // ENABLE code.
        List<Long> ruleIds = JSON.parseArray(inventoryPriorityItem, Long.class);
        List<RuleRespDto> rules = ruleService.queryByIds(ruleIds, EnableEnum.ENABLE.getCode());

        //把重复的货品数量叠加（因为有可能有商品原件和赠品，且货品相同，会被分组到一起）
        List<DeliveryItemEo> deliveryItems = new ArrayList<>();
        // Merges lines of the same cargo, e.g. a product line of 3 and a gift line of 2 for cargo
        // A become one working item of 5, so stock is checked against the total.
        Map<String, List<DeliveryItemEo>> deliveryItemGroupMap = deliveryVo.getDeliveryItems().stream().collect(Collectors.groupingBy(StdDeliveryItemEo::getCargoSerial));
        for (Map.Entry<String, List<DeliveryItemEo>> entry : deliveryItemGroupMap.entrySet()) {
            List<DeliveryItemEo> items = entry.getValue();
            Integer needItemNum = entry.getValue().stream().mapToInt(StdDeliveryItemEo::getItemNum).sum();
            DeliveryItemEo deliveryItemEo = new DeliveryItemEo();
            // The merged item is a new object built from the first line's properties, so the
            // itemNum decrements below change only these working items and not the parent's lines,
            // which splitDelivery still reads.
            BeanUtils.copyProperties(items.get(0), deliveryItemEo);
            deliveryItemEo.setItemNum(needItemNum);
            deliveryItems.add(deliveryItemEo);
        }

        //初始化拆单后的路由结果
        List<DeliveryRouteSplitRespDto> deliveryRouteSplitRespDtos = new ArrayList<>();
        // Warehouses that have already received any allocation, keyed by code in the order they
        // were first chosen; insertion order decides which routed warehouse is offered the need
        // first for later cargos and rules.
        Map<String, WarehouseEo> routeWarehouseMap = new LinkedHashMap<>();
        //处理不同商品需要走不同仓库的情况，构造拆单后的记录
        for (DeliveryItemEo deliveryItemEo : deliveryItems) {
            String cargoCode = deliveryItemEo.getCargoSerial();
            List<CargoStorageEo> hasAvailableCargoStorages = hasAvailableCargoStorageGroupMap.get(cargoCode);
            // A cargo with no stock anywhere keeps its full quantity and ends up in the to-assign
            // child.
            if (CollectionUtils.isEmpty(hasAvailableCargoStorages)) {
                logger.info("货品：{},仓库货品无可用库存，需要待指派，数量：{}", deliveryItemEo.getCargoSerial(), deliveryItemEo.getItemNum());
                continue;
            }
            Integer itemNum = deliveryItemEo.getItemNum();
            // Rules form the outer loop, so every warehouse is tried against the first rule before
            // any is tried against the second; a warehouse failing rule one can still be picked
            // under rule two.
            for (RuleRespDto ruleRespDto : rules) {
                for (CargoStorageEo cargoStorageEo : hasAvailableCargoStorages) {
                    //检查配货数量是否等于0
                    if (deliveryItemEo.getItemNum() <= 0) {
                        continue;
                    }
                    //优先检查已路由仓库中是否能够满足路由规则和库存要求
                    if (!routeWarehouseMap.isEmpty()) {
                        for (String warehouseCode : routeWarehouseMap.keySet()) {
                            itemNum = deliveryItemEo.getItemNum();
                            // Finds this cargo's storage row in the routed warehouse; a routed
                            // warehouse without this cargo is skipped.
                            CargoStorageEo routedStorage = hasAvailableCargoStorages.stream().filter(e -> warehouseCode.equals(e.getWarehouseCode())).findFirst().orElse(null);
                            if (itemNum <= 0 || routedStorage == null) {
                                continue;
                            }
                            // The routed warehouse is looked up again by id in the available
                            // warehouse map to get the fields the rule check and the split result
                            // need.
                            WarehouseEo warehouseEo = hasAvailableWarehouseMap.get(routeWarehouseMap.get(warehouseCode).getId());
                            WarehouseRouteRestDto warehouseRouteRestDto = new WarehouseRouteRestDto();
                            BeanUtils.copyProperties(warehouseEo, warehouseRouteRestDto);
                            //判断当前仓库是否满足路由规则
                            boolean isMatch = orderRouteRuleService.checkMatch(warehouseRouteRestDto, ruleRespDto);

                            // intValue drops any fraction of the BigDecimal availability, so 3.7
                            // available is treated as 3.
                            int available = routedStorage.getAvailable().intValue();
                            if (isMatch && available >= itemNum) {
                                logger.info("货品：{}，仓库货品可用库存充足，路由到仓库：{}-{}", cargoCode, routedStorage.getWarehouseCode(), routedStorage.getWarehouseName());
                                deliveryItemEo.setItemNum(0);
                                // Worked case: need 10 and routed stock 12 gives a split of 10 and
                                // leaves 2 on the storage row, which is the same object later
                                // warehouses and cargos see in the caller's map.
                                routedStorage.setAvailable(new BigDecimal(available - itemNum));
                                DeliveryRouteSplitRespDto deliveryRouteSplit = new DeliveryRouteSplitRespDto(warehouseEo.getId(), warehouseCode, warehouseEo.getName(), warehouseEo.getSubType(), cargoCode, itemNum, warehouseEo.getOrganizationId(), warehouseEo.getOrganizationName());
                                deliveryRouteSplitRespDtos.add(deliveryRouteSplit);
                                if (!routeWarehouseMap.containsKey(warehouseEo.getCode())) {
                                    routeWarehouseMap.put(warehouseEo.getCode(), warehouseEo);
                                }
                            } else if (isMatch && available > 0) {
                                logger.info("货品：{}，仓库货品可用库存部分充足，部分路由到仓库：{}-{}，路由数量：{}", cargoCode, routedStorage.getWarehouseCode(), routedStorage.getWarehouseName(), available);
                                deliveryItemEo.setItemNum(deliveryItemEo.getItemNum() - available);
                                routedStorage.setAvailable(new BigDecimal(0));
                                DeliveryRouteSplitRespDto deliveryRouteSplit = new DeliveryRouteSplitRespDto(warehouseEo.getId(), warehouseCode, warehouseEo.getName(), warehouseEo.getSubType(), cargoCode, available, warehouseEo.getOrganizationId(), warehouseEo.getOrganizationName());
                                deliveryRouteSplitRespDtos.add(deliveryRouteSplit);
                                if (!routeWarehouseMap.containsKey(warehouseEo.getCode())) {
                                    routeWarehouseMap.put(warehouseEo.getCode(), warehouseEo);
                                }
                            }
                        }
                    }
                    // The routed pass may have covered the whole need, in which case the current
                    // storage is not touched.
                    if (deliveryItemEo.getItemNum() <= 0) {
                        continue;
                    }
                    itemNum = deliveryItemEo.getItemNum();
                    // A routed warehouse was just offered the need in the pass above, so it is not
                    // evaluated a second time here.
                    if (routeWarehouseMap.containsKey(cargoStorageEo.getWarehouseCode())) {
                        //如果当前仓库已经被路由，不做其它处理
                        continue;
                    }
                    WarehouseEo warehouseEo = hasAvailableWarehouseMap.get(cargoStorageEo.getWarehouseId());
                    WarehouseRouteRestDto warehouseRouteRestDto = new WarehouseRouteRestDto();
                    BeanUtils.copyProperties(warehouseEo, warehouseRouteRestDto);
                    //判断是否满足路由规则
                    boolean isMatch = orderRouteRuleService.checkMatch(warehouseRouteRestDto, ruleRespDto);

                    // Same truncation as above; a row with 0 or negative availability falls into
                    // the final else and is only logged.
                    int available = cargoStorageEo.getAvailable().intValue();
                    if (!isMatch) {
                        logger.info("货品：{}，仓库：{}-{}，不满足库存规则ruleId：{},继续寻找……。", cargoCode, cargoStorageEo.getWarehouseCode(), cargoStorageEo.getWarehouseName(), ruleRespDto.getId());
                    } else if (available >= itemNum) {
                        logger.info("货品：{}，仓库货品可用库存充足，全部路由到仓库：{}-{}，路由数量：{}", cargoCode, cargoStorageEo.getWarehouseCode(), cargoStorageEo.getWarehouseName(), itemNum);
                        deliveryItemEo.setItemNum(0);
                        DeliveryRouteSplitRespDto deliveryRouteSplit = new DeliveryRouteSplitRespDto(warehouseEo.getId(), warehouseEo.getCode(), warehouseEo.getName(), warehouseEo.getSubType(), cargoCode, itemNum, warehouseEo.getOrganizationId(), warehouseEo.getOrganizationName());
                        deliveryRouteSplitRespDtos.add(deliveryRouteSplit);
                        if (!routeWarehouseMap.containsKey(warehouseEo.getCode())) {
                            routeWarehouseMap.put(warehouseEo.getCode(), warehouseEo);
                        }
                        cargoStorageEo.setAvailable(new BigDecimal(available - itemNum));
                        hasAvailableCargoStorageGroupMap.put(cargoCode, hasAvailableCargoStorages);
                    } else if (available > 0) {
                        logger.info("货品：{}，仓库货品可用库存部分充足，部分路由到仓库：{}-{}，路由数量：{}", cargoCode, cargoStorageEo.getWarehouseCode(), cargoStorageEo.getWarehouseName(), available);
                        deliveryItemEo.setItemNum(deliveryItemEo.getItemNum() - available);
                        DeliveryRouteSplitRespDto deliveryRouteSplit = new DeliveryRouteSplitRespDto(warehouseEo.getId(), warehouseEo.getCode(), warehouseEo.getName(), warehouseEo.getSubType(), cargoCode, available, warehouseEo.getOrganizationId(), warehouseEo.getOrganizationName());
                        deliveryRouteSplitRespDtos.add(deliveryRouteSplit);
                        if (!routeWarehouseMap.containsKey(warehouseEo.getCode())) {
                            routeWarehouseMap.put(warehouseEo.getCode(), warehouseEo);
                        }
                        cargoStorageEo.setAvailable(new BigDecimal(0));
                        //可用库存减少，库存发生变化，重置缓存
                        hasAvailableCargoStorageGroupMap.put(cargoCode, hasAvailableCargoStorages);
                    } else {
                        //如果当前不满足
                        logger.info("货品：{}，仓库：{}-{}，仓库无可用库存,继续寻找……。", cargoCode, cargoStorageEo.getWarehouseCode(), cargoStorageEo.getWarehouseName());
                    }
                }
            }
        }
        // Anything still above zero after all rules and warehouses goes to a to-assign child.
        List<DeliveryItemEo> needAssignItems = deliveryItems.stream().filter(e -> e.getItemNum() > 0).collect(Collectors.toList());
        splitDelivery(deliveryVo, deliveryRouteSplitRespDtos, needAssignItems, routeRecord);
    }

    /**
     * Route-score-first allocation: keeps the warehouses that match the enabled rules, ranks them
     * via the route service, then walks the ranked warehouses filling every item greedily from
     * each. Unlike the inventory path, lines of the same cargo are not merged here, so each line
     * is allocated separately but draws on the same storage row.
     */
    private void handleRouteScorePriority(
        DeliveryVo deliveryVo,
        OrderRouteRuleRespDto orderRouteRule,
        Map<String, CargoStorageEo> hasAvailableCargoStorageMap,
        Map<Long, WarehouseEo> hasAvailableWarehouseMap,
        LngLatRespDto lngLatRespDto,
        DeliveryRouteRecordEo routeRecord
    ) {
        logger.info("发货单拆单走路由得分优先……");
        //初始化拆单需要分发的货品集合
        List<DeliveryItemEo> deliveryItems = new ArrayList<>();
        // Working items start from the parent's lines; their itemNum is decremented as they are
        // allocated.
        CubeBeanUtils.copyCollection(deliveryItems, deliveryVo.getDeliveryItems(), DeliveryItemEo.class);
        //初始化拆单后的路由结果
        List<DeliveryRouteSplitRespDto> deliveryRouteSplitRespDtos = new ArrayList<>();
        List<WarehouseRouteRestDto> matchRuleWarehouses = new ArrayList<>();

        //获取订单中的路由规则集合
        String inventoryPriorityItem = orderRouteRule.getInventoryPriorityItem();
        List<Long> ruleIds = JSON.parseArray(inventoryPriorityItem, Long.class);
        List<RuleRespDto> ruleRespDtos = ruleService.queryByIds(ruleIds, EnableEnum.ENABLE.getCode());

        // Removing via the iterator takes non-matching warehouses out of the caller's
        // hasAvailableWarehouseMap, not just out of this pass.
        Iterator<Map.Entry<Long, WarehouseEo>> iterator = hasAvailableWarehouseMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, WarehouseEo> entry = iterator.next();
            WarehouseEo warehouseEo = entry.getValue();
            WarehouseRouteRestDto warehouseRouteRestDto = new WarehouseRouteRestDto();
            BeanUtils.copyProperties(warehouseEo, warehouseRouteRestDto);
            //判断当前仓库是否满足路由规则
            boolean isMatch = orderRouteRuleService.checkMatch(warehouseRouteRestDto, ruleRespDtos);
            if (!isMatch) {
                logger.info("仓库：{}-{}不符合路由库存规则，移出可路由仓库。", warehouseEo.getCode(), warehouseEo.getName());
                iterator.remove();
            } else {
                matchRuleWarehouses.add(warehouseRouteRestDto);
            }
        }
        // No matching warehouse marks the record as TO_ASSIGN with error 610012 and stops with
        // BizException before anything is persisted.
        if (CollectionUtils.isEmpty(matchRuleWarehouses)) {
            logger.error("匹配不到任何符合路由的仓库信息，停止路由，deliveryNo：{}", deliveryVo.getOrderDelivery().getDeliveryNo());
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610012.getErrorCode(), DeliveryStatusEnum.TO_ASSIGN.getStatus(), DeliveryStatusEnum.TO_ASSIGN.getMsg(), "路由失败，匹配不到不需要拆单满足路由的仓库，状态更新为待指派。");
            throw new BizException(DeliveryErrorEnum.ERROR_610012.getErrorCode(), "匹配不到任务符合路由的仓库信息，状态更新为待指派。");
        }

        //对匹配路由规则的仓库计算得分并排序
        Map<String, DeliveryRouteRuleWeightRespDto> ruleMap = deliveryRouteService.getRuleMap(orderRouteRule, deliveryVo.getOrderDelivery(), routeRecord);
        // Scoring uses the rule weights from getRuleMap and the delivery coordinates; the loop
        // below walks matchRuleWarehouses in whatever order it has after this call.
        deliveryRouteService.caculateAndSortScore(ruleMap, matchRuleWarehouses, routeRecord, lngLatRespDto);

        //此时已完成路由得分的排序，则直接分析库存是否满足
        for (WarehouseRouteRestDto warehouseRouteRestDto : matchRuleWarehouses) {
            String warehouseCode = warehouseRouteRestDto.getCode();
            for (DeliveryItemEo deliveryItemEo : deliveryItems) {
                String cargoCode = deliveryItemEo.getCargoSerial();
                Integer itemNum = deliveryItemEo.getItemNum();
                // Storage rows are keyed "warehouseCode-cargoCode"; a missing row or an item
                // already at zero is skipped.
                CargoStorageEo cargoStorageEo = hasAvailableCargoStorageMap.get(warehouseCode + "-" + cargoCode);
                if (null == cargoStorageEo || itemNum <= 0) {
                    continue;
                }
                int available = cargoStorageEo.getAvailable().intValue();
                // intValue truncation applies as in the inventory path; each allocation lowers the
                // shared storage row, so two lines of the same cargo cannot both claim the same
                // stock.
                if (available >= itemNum) {
                    logger.info("货品：{}，仓库货品可用库存充足，全部路由到仓库：{}-{},路由数量：{}", cargoCode, cargoStorageEo.getWarehouseCode(), cargoStorageEo.getWarehouseName(), itemNum);
                    deliveryItemEo.setItemNum(0);
                    cargoStorageEo.setAvailable(new BigDecimal(available - itemNum));
                    DeliveryRouteSplitRespDto deliveryRouteSplit = new DeliveryRouteSplitRespDto(warehouseRouteRestDto.getId(), warehouseRouteRestDto.getCode(), warehouseRouteRestDto.getName(), warehouseRouteRestDto.getSubType(), cargoCode, itemNum, warehouseRouteRestDto.getOrganizationId(), warehouseRouteRestDto.getOrganizationName());
                    deliveryRouteSplitRespDtos.add(deliveryRouteSplit);
                } else if (available > 0) {
                    logger.info("货品：{}，仓库货品可用库存部分充足，部分路由到仓库：{}-{},路由数量：{}", cargoCode, cargoStorageEo.getWarehouseCode(), cargoStorageEo.getWarehouseName(), available);
                    deliveryItemEo.setItemNum(deliveryItemEo.getItemNum() - available);
                    cargoStorageEo.setAvailable(new BigDecimal(0));
                    DeliveryRouteSplitRespDto deliveryRouteSplit = new DeliveryRouteSplitRespDto(warehouseRouteRestDto.getId(), warehouseRouteRestDto.getCode(), warehouseRouteRestDto.getName(), warehouseRouteRestDto.getSubType(), cargoCode, available, warehouseRouteRestDto.getOrganizationId(), warehouseRouteRestDto.getOrganizationName());
                    deliveryRouteSplitRespDtos.add(deliveryRouteSplit);
                }
            }
        }

        // Leftover positive quantities become the to-assign child.
        List<DeliveryItemEo> needAssignItems = deliveryItems.stream().filter(item -> item.getItemNum() > 0).collect(Collectors.toList());
        splitDelivery(deliveryVo, deliveryRouteSplitRespDtos, needAssignItems, routeRecord);
    }

    /**
     * 根据子路由结果，进行拆单
     *
     * @param deliveryVo：          父发货单及关联货品
     * @param deliveryRouteSplitRespDtos：路由拆分结果
     * @param needAssignItems：仓库中不满足配货数量，需要指派的货品
     */
    private void splitDelivery(DeliveryVo deliveryVo, List<DeliveryRouteSplitRespDto> deliveryRouteSplitRespDtos, List<DeliveryItemEo> needAssignItems, DeliveryRouteRecordEo routeRecord) {
        //父路由相关信息
        OrderDeliveryEo orderDeliveryParent = deliveryVo.getOrderDelivery();
        // Groups the parent's own line objects by "cargo_sku"; getDeliveryItemFromGroup removes
        // whole lines and lowers partly used ones in these lists, so the map tracks how much of
        // each parent line is still unassigned, and the warehouse children consume it before the
        // to-assign child does.
        Map<String, List<DeliveryItemEo>> cargoSkuGroupMap = deliveryVo.getDeliveryItems().stream().collect(Collectors.groupingBy(o -> o.getCargoSerial() + "_" + o.getSkuSerial()));

        // An empty allocation list means no stock was placed at all: the record is set to
        // TO_ASSIGN and BizException is thrown, so no child is inserted and the parent is not
        // cancelled.
        if (CollectionUtils.isEmpty(deliveryRouteSplitRespDtos)) {
            logger.error("匹配不到任何符合路由的仓库信息，停止路由，deliveryNo：{}", orderDeliveryParent.getDeliveryNo());
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610012.getErrorCode(), DeliveryStatusEnum.TO_ASSIGN.getStatus(), DeliveryStatusEnum.TO_ASSIGN.getMsg(), "路由失败，匹配不到不需要拆单满足路由的仓库，状态更新为待指派。");
            throw new BizException(DeliveryErrorEnum.ERROR_610012.getErrorCode(), "匹配不到任务符合路由的仓库信息，状态更新为待指派。");
        }

        List<DeliveryVo> deliverySplitChilds = new ArrayList<>();
        // Only the first order reference is used, both for the order number behind child numbers
        // and as the template for every child's reference row.
        RefDeliveryOrderEo refDeliveryOrderParent = deliveryVo.getRefDeliveryOrders().get(0);
        //按仓库分组
        Map<String, List<DeliveryRouteSplitRespDto>> deliveryRouteGroupMap = deliveryRouteSplitRespDtos.stream().collect(Collectors.groupingBy(DeliveryRouteSplitRespDto::getWarehouseCode));
        List<String> childDeliveryNos = new ArrayList<>();
        //发货单拆单
        for (Map.Entry<String, List<DeliveryRouteSplitRespDto>> entry : deliveryRouteGroupMap.entrySet()) {
            String warehouseCode = entry.getKey();

            //生成新的订单编号
            String deliveryNo = TradeUtil.generateTradeNo(refDeliveryOrderParent.getOrderNo());
            List<DeliveryRouteSplitRespDto> deliveryRouteSplits = entry.getValue();

            OrderDeliveryEo orderDeliveryChild = new OrderDeliveryEo();
            // The child inherits every parent field except identity, number, status, warehouse and
            // timestamps, which are set below for this warehouse.
            BeanUtils.copyProperties(orderDeliveryParent, orderDeliveryChild, new String[]{"id", "deliveryNo", "deliveryStatus", "warehouseCode", "warehouseName", "createTime", "updateTime"});
            orderDeliveryChild.setDeliveryNo(deliveryNo);
            orderDeliveryChild.setParentDeliveryNo(orderDeliveryParent.getDeliveryNo());
            orderDeliveryChild.setWarehouseCode(warehouseCode);
            orderDeliveryChild.setWarehouseName(deliveryRouteSplits.get(0).getWarehouseName());
            orderDeliveryChild.setOrganizationId(orderDeliveryParent.getOrganizationId());
            orderDeliveryChild.setOrganizationName(orderDeliveryParent.getOrganizationName());
            orderDeliveryChild.setWarehouseOrganizationId(deliveryRouteSplits.get(0).getWarehouseOrganizationId());
            orderDeliveryChild.setWarehouseOrganizationName(deliveryRouteSplits.get(0).getWarehouseOrganizationName());
            // Warehouse attributes come from the first split of the group; all splits in a group
            // share the warehouse code.
            if (WarehouseSubTypeEnum.LOGICAL_SHOP_WAREHOUSE.getCode() == deliveryRouteSplits.get(0).getWarehouseSubType()) {
                //逻辑门店仓初始化为待收货
                orderDeliveryChild.setDeliveryStatus(DeliveryStatusEnum.TO_RECEIVING.getStatus());
            } else {
                //其它仓库设置为初始状态
                orderDeliveryChild.setDeliveryStatus(DeliveryStatusEnum.INIT.getStatus());
            }

            RefDeliveryOrderEo refDeliveryOrderChild = new RefDeliveryOrderEo();
            BeanUtils.copyProperties(refDeliveryOrderParent, refDeliveryOrderChild, new String[]{"id", "deliveryNo", "createTime", "updateTime"});
            refDeliveryOrderChild.setDeliveryNo(deliveryNo);

            //设置子发货单的货品
            List<DeliveryItemEo> deliveryItemChilds = new ArrayList<>();
            // Each split entry becomes one or more child lines taken from the parent's lines of
            // that cargo, which keeps the SKU and other line data of the parent.
            for (DeliveryRouteSplitRespDto deliveryRouteSplitRespDto : deliveryRouteSplits) {
                //获取子发货单的货品
                List<DeliveryItemEo> deliveryItems = getDeliveryItemFromGroup(deliveryRouteSplitRespDto, cargoSkuGroupMap, orderDeliveryParent, orderDeliveryChild);
                deliveryItemChilds.addAll(deliveryItems);
            }

            //保存子单
            orderDeliveryDas.insert(orderDeliveryChild);
            refDeliveryOrderDas.insert(refDeliveryOrderChild);
            deliveryItemDas.insertBatch(deliveryItemChilds);

            // Stock for every child line moves from available to preempted in the child's
            // warehouse, e.g. a line of 4 sends preempt +4 and available -4.
            for (DeliveryItemEo deliveryItemEo : deliveryItemChilds) {
                StorageChangeReqDto storageChangeReqDto = new StorageChangeReqDto();
                storageChangeReqDto.setWarehouseId(deliveryRouteSplits.get(0).getWarehouseId());
                storageChangeReqDto.setCargoCode(deliveryItemEo.getCargoSerial());
                storageChangeReqDto.setPreempt(new BigDecimal(deliveryItemEo.getItemNum()));
                storageChangeReqDto.setAvailable(new BigDecimal(-deliveryItemEo.getItemNum()));
                cargoStorageService.addAvailablePreempt(storageChangeReqDto);
            }

            childDeliveryNos.add(deliveryNo);

            DeliveryVo deliverySplitChild = new DeliveryVo(orderDeliveryChild, new ArrayList<>(Arrays.asList(refDeliveryOrderChild)), deliveryItemChilds);
            deliverySplitChilds.add(deliverySplitChild);
        }

        //库存不足，生成待指派的发货单
        String deliveryNo = TradeUtil.generateTradeNo(refDeliveryOrderParent.getOrderNo());

        OrderDeliveryEo orderDeliveryChild = new OrderDeliveryEo();
        BeanUtils.copyProperties(orderDeliveryParent, orderDeliveryChild, new String[]{"id", "deliveryNo", "deliveryStatus", "warehouseCode", "warehouseName", "createTime", "updateTime"});
        orderDeliveryChild.setDeliveryNo(deliveryNo);
        orderDeliveryChild.setParentDeliveryNo(orderDeliveryParent.getDeliveryNo());
        orderDeliveryChild.setDeliveryStatus(DeliveryStatusEnum.TO_ASSIGN.getStatus());

        RefDeliveryOrderEo refDeliveryOrderChild = new RefDeliveryOrderEo();
        BeanUtils.copyProperties(refDeliveryOrderParent, refDeliveryOrderChild, new String[]{"id", "deliveryNo", "createTime", "updateTime"});
        refDeliveryOrderChild.setDeliveryNo(deliveryNo);

        // Leftover split entries carry only cargo and quantity, which is all
        // getDeliveryItemFromGroup reads from them.
        if (CollectionUtils.isNotEmpty(needAssignItems)) {
            List<DeliveryItemEo> deliveryItemChilds = new ArrayList<>();
            for (DeliveryItemEo needAssignItem : needAssignItems) {
                DeliveryRouteSplitRespDto deliveryRouteSplit = new DeliveryRouteSplitRespDto();
                deliveryRouteSplit.setCargoCode(needAssignItem.getCargoSerial());
                deliveryRouteSplit.setItemNum(needAssignItem.getItemNum());
                //获取子发货单的货品
                List<DeliveryItemEo> deliveryItems = getDeliveryItemFromGroup(deliveryRouteSplit, cargoSkuGroupMap, orderDeliveryParent, orderDeliveryChild);
                deliveryItemChilds.addAll(deliveryItems);
            }

            //保存子单
            orderDeliveryDas.insert(orderDeliveryChild);
            refDeliveryOrderDas.insert(refDeliveryOrderChild);
            deliveryItemDas.insertBatch(deliveryItemChilds);

            DeliveryVo deliverySplitChild = new DeliveryVo(orderDeliveryChild, new ArrayList<>(Arrays.asList(refDeliveryOrderChild)), deliveryItemChilds);
            deliverySplitChilds.add(deliverySplitChild);
            childDeliveryNos.add(deliveryNo);
        }
        //设置父发货单状态为已取消
        OrderDeliveryEo orderDeliveryUpdate = new OrderDeliveryEo();
        orderDeliveryUpdate.setId(orderDeliveryParent.getId());
        orderDeliveryUpdate.setSplitFlag(DeliverySplitFlagEnum.SPLIT.getFlag());
        orderDeliveryUpdate.setDeliveryStatus(DeliveryStatusEnum.CANCELED.getStatus());
        orderDeliveryDas.updateSelective(orderDeliveryUpdate);
        logger.info("将父发货单：{}设置为已拆单并设置为取消状态。", orderDeliveryParent.getDeliveryNo());
        // The parent's record closes as CANCELED with code 610023 and lists all child numbers,
        // including the to-assign child when one was saved.
        routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610023.getErrorCode(), DeliveryStatusEnum.CANCELED.getStatus(), DeliveryStatusEnum.CANCELED.getMsg(), "路由发货单进行拆单操作，拆分的子发货单号为：[" + String.join(",", childDeliveryNos) + "]，原发货单状态更新为已取消。");

        //保存子单的路由智能拆单记录
        saveChildDeliveryRouteRecord(deliverySplitChilds);
        //发送拆单结果到MQ
        DeliveryRouteRespDto parentDelivery = new DeliveryRouteRespDto();
        parentDelivery.setDeliveryNo(orderDeliveryParent.getDeliveryNo());
        parentDelivery.setDeliveryStatus(DeliveryStatusEnum.CANCELED.getStatus());
        // The cancelled parent is published with empty warehouse fields and organization id 0,
        // since its goods now sit in the children.
        parentDelivery.setWarehouseCode("");
        parentDelivery.setWarehouseName("");
        parentDelivery.setOrganizationId(0L);
        parentDelivery.setOrganizationName("默认权限");
        DeliverySplitResultVo deliverySplitResult = new DeliverySplitResultVo();
        deliverySplitResult.setSplitParent(parentDelivery);
        deliverySplitResult.setSplitChilds(deliverySplitChilds);
        // The MQ message carries the parent summary and every child with its reference and lines
        // as built above.
        deliveryRouteProducer.sendDeliberyRoutReslut(deliverySplitResult);
    }

    /**
     * 从商品与子单路由的Map中获取子单的商品对象
     */
    private List<DeliveryItemEo> getDeliveryItemFromGroup(DeliveryRouteSplitRespDto deliveryRouteSplitRespDto, Map<String, List<DeliveryItemEo>> cargoSkuGroupMap, OrderDeliveryEo orderDeliveryParent, OrderDeliveryEo orderDeliveryChild) {
        List<DeliveryItemEo> deliveryItems = new ArrayList<>();
        //需要的货品数量
        Integer needNum = deliveryRouteSplitRespDto.getItemNum();
        String cargoCode = deliveryRouteSplitRespDto.getCargoCode();
        for (Map.Entry<String, List<DeliveryItemEo>> entry : cargoSkuGroupMap.entrySet()) {
            String key = entry.getKey();
            List<DeliveryItemEo> value = entry.getValue();
            //如果该key不是以cargoCode为前缀，则跳过
            if (!key.startsWith(cargoCode + "_")) {
                continue;
            }
            Iterator<DeliveryItemEo> iterator = value.iterator();
            while (iterator.hasNext()) {
                DeliveryItemEo next = iterator.next();
                DeliveryItemEo deliveryItemNew = new DeliveryItemEo();
                // Identity, number and quantity are excluded from the copy; the child and parent
                // numbers are set right after and the quantity below.
                BeanUtils.copyProperties(next, deliveryItemNew, new String[]{"id", "deliveryNo", "itemNum", "createTime", "updateTime"});
                deliveryItemNew.setDeliveryNo(orderDeliveryChild.getDeliveryNo());
                deliveryItemNew.setParentDeliveryNo(orderDeliveryParent.getDeliveryNo());
                //该货品数量不超过需要的数量，则整条分配给子发货单
                if (next.getItemNum() > 0 && next.getItemNum() <= needNum) {
                    deliveryItemNew.setItemNum(next.getItemNum());
                    //已全部分配的货品从分组中移除
                    iterator.remove();
                    needNum -= next.getItemNum();
                } else {
                    //如果该货品数量小于等于0，则跳过
                    if (next.getItemNum() <= 0) {
                        logger.warn("货品{}数量不足", cargoCode);
                        continue;
                    }
                    deliveryItemNew.setItemNum(needNum);
                    //修改原发货数量时，需要在原来数量的基础上减去分配给子发货单的数量
                    next.setItemNum(next.getItemNum() - needNum);
                    needNum = 0;
                }
                //判断该货品是否已满足需要
                deliveryItems.add(deliveryItemNew);
                // Returns as soon as the need is met; if the groups run out first, the lines found
                // so far are returned and the shortfall shows only in their total.
                if (needNum <= 0) {
                    return deliveryItems;
                }
            }
        }
        //如果需求大于0，则说明该所有货品数量不足
        return deliveryItems;
    }

    /**
     * 设置子发货单的路由智能拆单记录
     */
    private void saveChildDeliveryRouteRecord(List<DeliveryVo> deliverySplitChilds) {
        // Builds one AUTO_ROUTE record per child, with previous and current status both set to the
        // child's initial status and code 610024, then inserts them in one batch.
        List<DeliveryRouteRecordEo> deliveryRouteRecordEos = new ArrayList<>();
        for (DeliveryVo deliveryVo : deliverySplitChilds) {
            OrderDeliveryEo orderDelivery = deliveryVo.getOrderDelivery();
            DeliveryRouteRecordEo routeRecord = new DeliveryRouteRecordEo();
            routeRecord.setOptCode(DeliveryRouteOptEnum.AUTO_ROUTE.getOptCode());
            routeRecord.setOptName(DeliveryRouteOptEnum.AUTO_ROUTE.getOptDesc());
            routeRecord.setDeliveryNo(orderDelivery.getDeliveryNo());
            routeRecord.setParentDeliveryNo(orderDelivery.getParentDeliveryNo());
            routeRecord.setOrderNo(deliveryVo.getRefDeliveryOrders().get(0).getOrderNo());
            routeRecord.setPreDeliveryStatus(orderDelivery.getDeliveryStatus());
            routeRecord.setPreDeliveryStatusName(DeliveryStatusEnum.getMsg(orderDelivery.getDeliveryStatus()));
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610024.getErrorCode(), orderDelivery.getDeliveryStatus(), DeliveryStatusEnum.getMsg(orderDelivery.getDeliveryStatus()), "发货单拆单生成子发货单成功，父发货单为：" + orderDelivery.getParentDeliveryNo() + "，子发货单的初始状态为：" + DeliveryStatusEnum.getMsg(orderDelivery.getDeliveryStatus()));
            deliveryRouteRecordEos.add(routeRecord);
        }
        deliveryRouteRecordDas.insertBatch(deliveryRouteRecordEos);
    }
}
