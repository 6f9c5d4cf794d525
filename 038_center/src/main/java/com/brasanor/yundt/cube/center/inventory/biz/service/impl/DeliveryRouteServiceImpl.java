/*
 * Routes one delivery order to a warehouse and reserves its stock. route() loads the delivery by
 * its number and checks its status, channel, items, channel rule and cargo codes. It then takes
 * one of two paths. The assign path uses the single warehouse fixed by the rule and checks it has
 * enough stock for each cargo. The combine path geocodes the address, gathers logical-warehouse
 * stock per cargo, intersects the warehouses that can fill each cargo, then scores and picks one,
 * or hands the order to the split service. Both paths end in router2Warehouse, which sets the
 * warehouse and status, moves stock from available to preempted and publishes the result. The
 * caller's DeliveryRouteRecordEo is shared by all steps: most failing steps write an error code,
 * target status and message into it before throwing BizException, and the success path writes the
 * chosen warehouse and score.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.HttpUtil;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteCountReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.OrderRouteRuleQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRuleWeightRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.LngLatRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderRouteRuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRouteRestDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryErrorEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRouteOptEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRouteRuleEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliverySplitFlagEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.EnableEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.InventoryPriorityEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.OrderRouteRuleStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.RouteTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseSubTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseTypeEnum;
import com.brasanor.yundt.cube.center.inventory.biz.mq.producer.DeliveryRouteProducer;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliveryVo;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteRecordService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteSplitService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IOrderRouteRuleService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRuleService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.util.PointUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryRouteRecordEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdDeliveryItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DeliveryRouteServiceImpl implements IDeliveryRouteService {

    private Logger logger = LoggerFactory.getLogger(DeliveryRouteServiceImpl.class);

    @Autowired
    private OrderDeliveryDas orderDeliveryDas;

    @Autowired
    private CargoStorageDas cargoStorageDas;

    @Autowired
    private IOrderRouteRuleService orderRouteRuleService;

    @Resource
    private IDictQueryApi dictQueryApi;

    @Resource
    private DeliveryRouteProducer deliveryRouteProducer;

    @Autowired
    private ICargoStorageService cargoStorageService;

    @Autowired
    private IWarehouseService warehouseService;

    @Resource
    private IRuleService ruleService;

    @Autowired
    private IDeliveryRouteRecordService deliveryRouteRecordService;

    @Autowired
    private IDeliveryRouteSplitService deliveryRouteSplitService;

    @Autowired
    private IDeliveryOrderService deliveryOrderService;

    /**
     * Geocoding key, empty by default; getLngLat throws ERROR_610015 while it is empty, so the
     * combine path cannot run without it.
     */
    @Value("${gaode.amap.key:}")
    private String gaodeAmapKey;

    /**
     * Geocoding endpoint base URL, empty by default; getLngLat rejects an empty value before
     * building any request.
     */
    @Value("${gaode.amap.url:}")
    private String gaodeAmapUrl;


    /**
     * Entry point for one delivery. Checks run in a fixed order and each failure throws a
     * BizException, so the first failing check decides the code written into routeRecord. With
     * rollbackFor = Exception.class, any exception, BizException included, rolls back the delivery
     * update and stock preemption made further down in router2Warehouse. routeRecord is only
     * mutated here; it is not persisted by this method.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void route(DeliveryRouteReqDto deliveryRouteReqDto, DeliveryRouteRecordEo routeRecord) {
        String deliveryNo = deliveryRouteReqDto.getDeliveryNo();
        long startTime = System.currentTimeMillis();
        // Counts earlier records of this delivery with the AUTO_ROUTE or RE_ROUTE operation codes;
        // the count is used only to log which attempt this is (count + 1).
        DeliveryRouteCountReqDto deliveryRouteCountReqDto = new DeliveryRouteCountReqDto();
        deliveryRouteCountReqDto.setDeliveryNo(deliveryNo);
        deliveryRouteCountReqDto.setOptCodes(Arrays.asList(DeliveryRouteOptEnum.AUTO_ROUTE.getOptCode()
                , DeliveryRouteOptEnum.RE_ROUTE.getOptCode()));
        Integer routeCount = deliveryRouteRecordService.countRouteRecord(deliveryRouteCountReqDto);
        logger.info("开始路由发货单，deliveryNo：{}，当前进行第{}次路由……", deliveryNo, routeCount + 1);
        //1.获取发货单信息
        DeliveryVo deliveryVo = deliveryOrderService.getDeliveryByDeliveryNo(deliveryNo);
        logger.info("deliveryVo:{}", JSON.toJSONString(deliveryVo));
        OrderDeliveryEo orderDeliveryEo = deliveryVo.getOrderDelivery();
        if (null == orderDeliveryEo) {
            logger.error("发货单路由失败，找不到发货单信息，deliveryNo：{}", deliveryNo);
            throw new BizException("找不到发货单信息");
        }
        // The order number comes from the first referenced order, so this step needs at least one
        // referenced order on the delivery.
        String orderNo = deliveryVo.getRefDeliveryOrders().get(0).getOrderNo();
        // The pre-route status is written before any check, so every later failure record still
        // shows the status the delivery had when routing started.
        routeRecord.setDeliveryNo(deliveryNo);
        routeRecord.setOrderNo(orderNo);
        routeRecord.setPreDeliveryStatus(orderDeliveryEo.getDeliveryStatus());
        routeRecord.setPreDeliveryStatusName(DeliveryStatusEnum.getMsg(orderDeliveryEo.getDeliveryStatus()));

        //2.判断是否为待路由状态
        if (!DeliveryStatusEnum.TO_ROUTE.getStatus().equals(orderDeliveryEo.getDeliveryStatus())) {
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610019.getErrorCode(),
                    orderDeliveryEo.getDeliveryStatus(),
                    DeliveryStatusEnum.getMsg(orderDeliveryEo.getDeliveryStatus()),
                    "路由失败，发货单状态错误，当前的状态为“" + DeliveryStatusEnum.getMsg(
                            orderDeliveryEo.getDeliveryStatus()) + "”，路由状态不更新。");
            logger.error("发货单路由失败，发货单状态错误，不是待路由状态，deliveryNo：{}，deliveryStatus：{}",
                    deliveryNo, orderDeliveryEo.getDeliveryStatus());
            throw new BizException(DeliveryErrorEnum.ERROR_610019.getErrorCode(),
                    "发货单路由失败，发货单状态不为待路由状态");
        }

        //3.判断发货单是否包含渠道信息
        if (StringUtils.isEmpty(orderDeliveryEo.getChannel())) {
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610004.getErrorCode(),
                    DeliveryStatusEnum.TO_DO.getStatus(),
                    DeliveryStatusEnum.TO_DO.getMsg(),
                    "路由失败，发货单无渠道信息，发货单状态更新为待处理。");
            logger.error("发货单路由失败，发货单无渠道信息，deliveryNo：{}", deliveryNo);
            throw new BizException(DeliveryErrorEnum.ERROR_610004.getErrorCode(), "发货单路由失败，发货单无渠道信息");
        }

        //4.判断发货单商品信息是否为空
        List<DeliveryItemEo> deliveryItemEos = deliveryVo.getDeliveryItems();
        if (CollectionUtils.isEmpty(deliveryItemEos)) {
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610005.getErrorCode(),
                    DeliveryStatusEnum.TO_DO.getStatus(),
                    DeliveryStatusEnum.TO_DO.getMsg(),
                    "路由失败，找不到发货单对应的商品信息，发货单状态更新为待处理。");
            logger.error("发货单路由失败，找不到发货单对应的商品信息，停止路由，deliveryNo：{}", deliveryNo);
            throw new BizException(DeliveryErrorEnum.ERROR_610005.getErrorCode(), "找不到发货单对应的商品信息");
        }

        //5.判断发货单渠道对应的路由规则
        OrderRouteRuleRespDto orderRouteRule = getRuleByChannel(orderDeliveryEo.getChannel());
        if (null == orderRouteRule) {
            orderRouteRule = getRuleByChannel("default_channel");
        }

        if (null == orderRouteRule) {
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610000.getErrorCode(),
                    DeliveryStatusEnum.TO_DO.getStatus(),
                    DeliveryStatusEnum.TO_DO.getMsg(),
                    "路由失败，找不到渠道“" + orderDeliveryEo.getChannel() + "”对应的路由规则配置，发货单状态更新为待处理。");
            logger.error("发货单路由失败，找不到渠道对应的路由规则，deliveryNo：{}，channel：{}",
                    orderDeliveryEo.getDeliveryNo(),
                    orderDeliveryEo.getChannel());
            throw new BizException(DeliveryErrorEnum.ERROR_610000.getErrorCode(), "找不到渠道对应渠道的路由规则");
        }

        //检测传过来的数据是否完整
        checkData(deliveryItemEos, routeRecord);

        //6.进行路由处理
        if (RouteTypeEnum.ASSIGN.getType().equals(orderRouteRule.getRouteType())) {
            handleAssignRouteType(orderRouteRule, deliveryItemEos, orderDeliveryEo, routeRecord);
        } else if (RouteTypeEnum.COMBINE.getType().equals(orderRouteRule.getRouteType())) {
            handleCombineRouteType(deliveryVo, orderRouteRule, deliveryItemEos, orderDeliveryEo, routeRecord);
        } else {
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610017.getErrorCode(),
                    DeliveryStatusEnum.TO_DO.getStatus(),
                    DeliveryStatusEnum.TO_DO.getMsg(),
                    "路由失败，库存规则未配置路由类型，发货单状态更新为待处理。");
            logger.error("发货单路由失败，库存规则未配置路由类型，deliveryNo：{}，channel：{}",
                    orderDeliveryEo.getDeliveryNo(),
                    orderDeliveryEo.getChannel());
            throw new BizException(DeliveryErrorEnum.ERROR_610017.getErrorCode(), "库存规则未配置路由类型，发货单状态更新为待处理。");
        }

        // Elapsed time is logged in seconds as a float, e.g. 2350 ms gives 2.35.
        long endTime = System.currentTimeMillis();
        logger.info("发货单路由完毕，发货单号：{}，总共耗时：{}s", deliveryNo, (endTime - startTime) / 1000F);

    }

    /**
     * Collects the SKU serial of every item whose cargo serial is empty into one comma-separated
     * string with a trailing comma, e.g. "S1,S7,". It throws once listing all of them rather than
     * stopping at the first. An empty string builder means every item has a cargo code and the
     * method returns normally.
     */
    private void checkData(List<DeliveryItemEo> deliveryItemEos, DeliveryRouteRecordEo routeRecord) {
        StringBuilder sb = new StringBuilder();
        for (DeliveryItemEo deliveryItem : deliveryItemEos) {
            if (StringUtils.isEmpty(deliveryItem.getCargoSerial())) {
                sb.append(deliveryItem.getSkuSerial()).append(",");
            }
        }
        if (sb.length() != 0) {
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610009.getErrorCode(),
                    DeliveryStatusEnum.TO_DO.getStatus(),
                    DeliveryStatusEnum.TO_DO.getMsg(),
                    "路由失败，发货单商品SKU:“" + sb.toString() + "”没有对应的货品编号，无法路由，状态更新为待处理。");
            logger.info("发货单货品数据异常，货品数据未配置货品编码,deliveryNo:{}, skuIds:{}",
                    deliveryItemEos.get(0).getDeliveryNo(), sb.toString());
            throw new BizException(DeliveryErrorEnum.ERROR_610009.getErrorCode(), "发货单货品数据异常，发货单货品没有对应的货品编码");
        }
    }

    /**
     * Assign path: the rule names one warehouse by code. Routing succeeds only if that warehouse
     * has a storage row for each cargo code with available stock at least the summed quantity of
     * that cargo. Any failure targets TO_ASSIGN or TO_DO; nothing is chosen by score.
     */
    public void handleAssignRouteType(OrderRouteRuleRespDto orderRouteRule,
                                      List<DeliveryItemEo> deliveryItemEos,
                                      OrderDeliveryEo orderDeliveryEo,
                                      DeliveryRouteRecordEo routeRecord) {
        logger.info("发货单进行指定路径类型路由...");
        //6.1通过发货仓编号获取仓库信息
        String deliveryWarehouseCode = orderRouteRule.getDeliveryWarehouseCode();
        // The route type is recorded before the checks, so failure records of this path also carry
        // ASSIGN.
        routeRecord.setRouteType(RouteTypeEnum.ASSIGN.getType());
        if (StringUtils.isEmpty(deliveryWarehouseCode)) {
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610006.getErrorCode(),
                    DeliveryStatusEnum.TO_DO.getStatus(),
                    DeliveryStatusEnum.TO_DO.getMsg(),
                    "路由失败，指定路径未配置具体的仓库编号，状态更新为待处理。");
            logger.error("发货单路由失败，指定路径未配置具体的仓库编号, OrderRouteRuleRespDto:{}",
                    JSON.toJSONString(orderRouteRule));
            throw new BizException(DeliveryErrorEnum.ERROR_610006.getErrorCode(), "发货单路由失败，指定路径未配置具体的仓库编号");
        }
        WarehouseRespDto warehouseRespDto = warehouseService.queryByCode(deliveryWarehouseCode);
        if (null == warehouseRespDto) {
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610007.getErrorCode(),
                    DeliveryStatusEnum.TO_DO.getStatus(),
                    DeliveryStatusEnum.TO_DO.getMsg(),
                    "路由失败，指定路径仓库编码“" + deliveryWarehouseCode + "”找不到对应的仓库信息，状态更新为待处理。");
            logger.error("发货单路由失败，指定路径仓库找不到对应的仓库信息，仓库编码：{}", deliveryWarehouseCode);
            throw new BizException(DeliveryErrorEnum.ERROR_610007.getErrorCode(), "发货单路由失败，指定路径仓库找不到对应的仓库信息");
        }
        // Warehouse fields are copied into the same DTO type the combine path produces, so
        // router2Warehouse can take either; score fields stay unset here.
        WarehouseRouteRestDto warehouseRouteRestDto = new WarehouseRouteRestDto();
        BeanUtils.copyProperties(warehouseRespDto, warehouseRouteRestDto);

        //6.2判断工单中的商品是否有充足的库存
        List<String> cargoCodes = deliveryItemEos.stream().map(deliveryItem -> deliveryItem.getCargoSerial()).collect(Collectors.toList());

        // Selects this warehouse's storage rows for all needed cargo codes in one query.
        CargoStorageEo cargoStorageSelect = new CargoStorageEo();
        cargoStorageSelect.setWarehouseCode(deliveryWarehouseCode);
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("cargoCode", cargoCodes));
        cargoStorageSelect.setSqlFilters(sqlFilters);
        List<CargoStorageEo> cargoStorages = cargoStorageDas.select(cargoStorageSelect);
        // Keyed by cargo code; Collectors.toMap throws IllegalStateException if the warehouse
        // returns two rows for the same cargo code, so at most one row per cargo per warehouse is
        // expected.
        Map<String, CargoStorageEo> cargoStorageMap = cargoStorages.stream().collect(Collectors.toMap(StdCargoStorageEo::getCargoCode, w -> w));
        // Item lines are grouped by cargo so stock is compared against the total demand. Example:
        // two lines of cargo C1 with 2 and 3 units need 5 units of C1.
        Map<String, List<DeliveryItemEo>> deliveryItemGroupMap = deliveryItemEos.stream().collect(Collectors.groupingBy(StdDeliveryItemEo::getCargoSerial));
        //判断每种商品是否有充足库存
        for (Map.Entry<String, List<DeliveryItemEo>> entry : deliveryItemGroupMap.entrySet()) {
            String cargoCode = entry.getKey();
            Integer needItemNum = entry.getValue().stream().mapToInt(StdDeliveryItemEo::getItemNum).sum();
            CargoStorageEo cargoStorage = cargoStorageMap.get(cargoCode);
            // A cargo with no storage row in the warehouse fails with ERROR_610001 and target
            // status TO_ASSIGN, naming the warehouse and cargo in the message.
            if (null == cargoStorage) {
                routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610001.getErrorCode(),
                        DeliveryStatusEnum.TO_ASSIGN.getStatus(),
                        DeliveryStatusEnum.TO_ASSIGN.getMsg(),
                        "路由失败，指定路径仓库：“" + deliveryWarehouseCode + "”里找不到货品：“" + cargoCode + "”对应的信息，状态更新为待指派。");
                logger.error("发货单路由失败，仓库找不到对应的货品信息，状态更新为待指派，仓库编码：{}，货品编码：{}", deliveryWarehouseCode, cargoCode);
                throw new BizException(DeliveryErrorEnum.ERROR_610001.getErrorCode(), "发货单路由失败，仓库找不到对应的货品信息");
            }
            // Strict comparison: available 5 against need 5 passes, available 4 against need 5
            // fails with ERROR_610002. The message shows the available amount truncated by
            // intValue().
            if (cargoStorage.getAvailable().compareTo(new BigDecimal(needItemNum)) < 0) {
                routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610002.getErrorCode(),
                        DeliveryStatusEnum.TO_ASSIGN.getStatus(),
                        DeliveryStatusEnum.TO_ASSIGN.getMsg(),
                        "路由失败，指定路由，仓库：“" + warehouseRespDto.getCode() + "”货品：“" + cargoCode + "”可用库存不足，所需库存数：“"
                                + needItemNum + "”，实际库存数：“" + cargoStorage.getAvailable().intValue() + "”，状态更新为待指派。");
                logger.error("发货单路由失败，仓库货品可用库存不足，状态更新为待指派，仓库编码：{}，货品编码：{}，需要库存数：{}, 可用库存：{}",
                        deliveryWarehouseCode, cargoCode, needItemNum, cargoStorage.getAvailable());
                throw new BizException(DeliveryErrorEnum.ERROR_610002.getErrorCode(), "发货单路由失败，仓库货品可用库存不足");
            }
        }
        //6.3路由到仓库
        router2Warehouse(warehouseRouteRestDto, orderDeliveryEo, deliveryItemEos, routeRecord);

    }

    /**
     * Combine path. It geocodes the address and loads stock and eligible warehouses per cargo.
     * Then it either routes to one warehouse that can fill every cargo (no split) or delegates to
     * deliveryRouteSplitService.routeSplit (split). The maps built below are shared state handed
     * to routeSplit, so their keys and contents must stay as built here.
     */
    public void handleCombineRouteType(DeliveryVo deliveryVo,
                                       OrderRouteRuleRespDto orderRouteRule,
                                       List<DeliveryItemEo> deliveryItemEos,
                                       OrderDeliveryEo orderDeliveryEo,
                                       DeliveryRouteRecordEo routeRecord) {
        logger.info("发货单进行组合路径类型路由...");
        routeRecord.setRouteType(RouteTypeEnum.COMBINE.getType());
        //7.通过高德地图获取收货地址经纬度
        LngLatRespDto lngLatRespDto = getLngLat(orderDeliveryEo.getAddress());
        if (null == lngLatRespDto) {
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610016.getErrorCode(),
                    DeliveryStatusEnum.TO_ASSIGN.getStatus(),
                    DeliveryStatusEnum.TO_ASSIGN.getMsg(),
                    "路由失败，高德地图获取不到地址“" + orderDeliveryEo.getAddress() + "”对应的经纬度，状态更新为待指派。");
            logger.error("发货单路由失败，高德地图根据收货地址找不到对应的经纬度，停止路由，address：{}", orderDeliveryEo.getAddress());
            throw new BizException(DeliveryErrorEnum.ERROR_610016.getErrorCode(), "高德地图找不到收货地址的经纬度");
        }
        String deliveryNo = orderDeliveryEo.getDeliveryNo();
        // 7.1 货品权重设置，获取对应渠道下的权重
        Map<String, DeliveryRouteRuleWeightRespDto> ruleMap = getRuleMap(orderRouteRule, orderDeliveryEo, routeRecord);

        //7.2 获取货品可用库存
        List<CargoStorageEo> hasAvailableCargoStorages = new ArrayList<>();
        //有库存货品 map group（按货品分组） 可重复
        Map<String, List<CargoStorageEo>> hasAvailableCargoStorageGroupMap = new HashedMap();
        //有库存货品 map （按货品仓库分组）不可重复
        Map<String, CargoStorageEo> hasAvailableCargoStorageMap = new HashedMap();
        //满足条件的货品map （按货品分组）
        Map<String, List<CargoStorageEo>> fullAvailableCargoStorageMap = new HashedMap();
        Map<String, List<WarehouseEo>> cargoWarehouseMap = new HashedMap();
        // Warehouse id to warehouse, filled only with warehouses that passed the rule's filter
        // SQL; storage rows whose warehouse is absent here are skipped when candidates are built.
        Map<Long, WarehouseEo> hasAvailableWarehouseMap = new HashedMap();
        // 获取已路由到的仓库编码列表
        List<String> hasRouteWarehouseCodes = deliveryRouteRecordService.getHasRouteWarehouseCodes(deliveryNo);
        List<DeliveryItemEo> deliveryItems = new ArrayList<>();
        // 按照货品分组
        Map<String, List<DeliveryItemEo>> deliveryItemGroupMap = deliveryVo.getDeliveryItems().stream().collect(Collectors.groupingBy(StdDeliveryItemEo::getCargoSerial));
        for (Map.Entry<String, List<DeliveryItemEo>> entry : deliveryItemGroupMap.entrySet()) {
            List<DeliveryItemEo> items = entry.getValue();
            Integer needItemNum = entry.getValue().stream().mapToInt(StdDeliveryItemEo::getItemNum).sum();
            DeliveryItemEo deliveryItemEo = new DeliveryItemEo();
            BeanUtils.copyProperties(items.get(0), deliveryItemEo);
            deliveryItemEo.setItemNum(needItemNum);
            deliveryItems.add(deliveryItemEo);
        }
        // Skips a cargo code whose stock has already been loaded into the group map.
        for (DeliveryItemEo deliveryItemEo : deliveryItems) {
            if (null != hasAvailableCargoStorageGroupMap.get(deliveryItemEo.getCargoSerial())) {
                continue;
            }
            if (StringUtils.isEmpty(deliveryItemEo.getCargoSerial())) {
                routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610009.getErrorCode(),
                        DeliveryStatusEnum.TO_DO.getStatus(),
                        DeliveryStatusEnum.TO_DO.getMsg(),
                        "路由失败，发货单商品SKU_ID:“" + deliveryItemEo.getSkuSerial() + "”没有对应的货品编码，状态更新为待处理。");
                logger.error("发货单商品没有对应的货品编码，停止路由，deliveryNo：{}", deliveryNo);
                throw new BizException(DeliveryErrorEnum.ERROR_610009.getErrorCode(), "发货单商品没有对应的货品id");
            }
            String cargoCode = deliveryItemEo.getCargoSerial();
            List<WarehouseEo> warehouseEos = new ArrayList<>();
            List<Long> warehouseIds = new ArrayList<>();
            List<CargoStorageEo> hasAvailableCargoStorageList = new ArrayList<>();
            List<CargoStorageEo> fullAvailableCargoStorageList = new ArrayList<>();

            // Fills, for this cargo only, the warehouse id list, all rows with stock, and the rows
            // whose stock covers the full merged quantity. It also adds every row to the shared
            // warehouse-cargo map.
            loadCargoStorageByCargoCode(cargoCode, deliveryItemEo.getItemNum(), warehouseIds, hasAvailableCargoStorageList,
                    fullAvailableCargoStorageList, hasAvailableCargoStorageMap, hasRouteWarehouseCodes);

            hasAvailableCargoStorages.addAll(hasAvailableCargoStorageList);

            // Any exception from the warehouse query, not only BizException, is turned into
            // ERROR_610018 with target TO_DO, and its message is appended to the record text.
            try {
                loadWarehouseEos(warehouseIds, warehouseEos, hasAvailableWarehouseMap, orderRouteRule);
            } catch (Exception e) {
                routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610018.getErrorCode(),
                        DeliveryStatusEnum.TO_DO.getStatus(),
                        DeliveryStatusEnum.TO_DO.getMsg(),
                        "路由失败，根据仓库ID集合查询仓库出现异常，状态更新为待处理。" + e.getMessage());
                logger.error("根据仓库id集合查询仓库出现异常，e:{}", e.getMessage(), e);
                throw new BizException(DeliveryErrorEnum.ERROR_610018.getErrorCode(), "根据仓库id集合查询仓库出现异常");
            }
            // Per-cargo results are stored under the cargo code; the full-stock map drives the
            // intersection below and the group map goes to routeSplit.
            hasAvailableCargoStorageGroupMap.put(cargoCode, hasAvailableCargoStorageList);
            fullAvailableCargoStorageMap.put(cargoCode, fullAvailableCargoStorageList);
            cargoWarehouseMap.put(cargoCode, warehouseEos);
        }
        //7.3判断当前发货单可否进行拆单
        if (!ifCanSplit(orderRouteRule, deliveryVo.getOrderDelivery().getParentDeliveryNo())) {//不允许拆单
            //求每个货品全量库存仓库交集
            List<CargoStorageEo> mixCargoStorageEos = new ArrayList<>();
            boolean ifFirst = true;
            // Iterates the original item lines, so a cargo appearing on several lines is
            // intersected with itself again, which leaves the set unchanged.
            for (DeliveryItemEo deliveryItemEo : deliveryItemEos) {
                String cargoCode = deliveryItemEo.getCargoSerial();
                List<CargoStorageEo> cargoStorageEos = fullAvailableCargoStorageMap.get(cargoCode);
                // In this path a cargo that no single warehouse can fully supply stops routing
                // with ERROR_610011 and target TO_DO, instead of falling back to a split.
                if (CollectionUtils.isEmpty(cargoStorageEos)) {
                    routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610011.getErrorCode(),
                            DeliveryStatusEnum.TO_DO.getStatus(),
                            DeliveryStatusEnum.TO_DO.getMsg(),
                            "路由失败，匹配不到满足条件的仓库货品：“" + cargoCode + "”，状态更新为待处理。");
                    logger.info("发货单路由失败，匹配不到满足条件的仓库货品，deliveryNo:{}，cargoCode：{}", deliveryNo, cargoCode);
                    throw new BizException(DeliveryErrorEnum.ERROR_610011.getErrorCode(), "匹配不到满足条件的仓库货品");
                }
                // The first cargo seeds the intersection; later cargos narrow it with
                // mixCollectionList.
                if (ifFirst) {
                    mixCargoStorageEos = cargoStorageEos;
                    ifFirst = false;
                    continue;
                }
                mixCargoStorageEos = mixCollectionList(cargoStorageEos, mixCargoStorageEos);
                if (CollectionUtils.isEmpty(mixCargoStorageEos)) {
                    routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610011.getErrorCode(),
                            DeliveryStatusEnum.TO_DO.getStatus(),
                            DeliveryStatusEnum.TO_DO.getMsg(),
                            "路由失败，匹配不到满足条件的仓库货品：“" + cargoCode + "”，状态更新为待处理。");
                    logger.info("发货单路由失败，匹配不到满足条件的仓库货品，deliveryNo:{},cargoCode:{}", deliveryNo, cargoCode);
                    throw new BizException(DeliveryErrorEnum.ERROR_610011.getErrorCode(), "匹配不到满足条件的仓库货品");
                }
            }
            // The intersection is checked once more after the loop, with ERROR_610012 and target
            // TO_ASSIGN.
            if (CollectionUtils.isEmpty(mixCargoStorageEos)) {
                routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610012.getErrorCode(),
                        DeliveryStatusEnum.TO_ASSIGN.getStatus(),
                        DeliveryStatusEnum.TO_ASSIGN.getMsg(),
                        "路由失败，匹配不到不需要拆单满足路由的仓库，状态更新为待指派。");
                throw new BizException(DeliveryErrorEnum.ERROR_610012.getErrorCode(), "匹配不到不需要拆单的仓库，状态更新为待指派。");
            }

            //7.4 根据具有库存规则计算仓库评分
            List<WarehouseRouteRestDto> warehouseRouteRestDtoList = new ArrayList<>();
            // Turns intersection rows into candidate warehouses. It skips rows whose warehouse
            // failed the rule filter (absent from hasAvailableWarehouseMap) and warehouses with no
            // coordinates, since distance scoring needs them.
            for (CargoStorageEo cargoStorageEo : mixCargoStorageEos) {
                WarehouseRouteRestDto warehouseRouteRestDto = new WarehouseRouteRestDto();
                WarehouseEo warehouseEo = hasAvailableWarehouseMap.get(cargoStorageEo.getWarehouseId());
                if (null == warehouseEo) {
                    logger.info("仓库货品对应仓库不符合条件，直接跳过该仓库，warehouseCode:{},cargoCode:{}", cargoStorageEo.getWarehouseCode(), cargoStorageEo.getCargoCode());
                    continue;
                }
                if (null == warehouseEo.getLongitude() || null == warehouseEo.getLatitude()) {
                    logger.warn("仓库的经纬度为空,直接跳过该仓库，仓库:{}-{}", warehouseEo.getCode(), warehouseEo.getName());
                    continue;
                }
                BeanUtils.copyProperties(warehouseEo, warehouseRouteRestDto);
                warehouseRouteRestDtoList.add(warehouseRouteRestDto);
            }
            // All intersection warehouses were filtered out or had no coordinates; this fails with
            // ERROR_610012 and target TO_ASSIGN.
            if (CollectionUtils.isEmpty(warehouseRouteRestDtoList)) {
                logger.error("匹配不到任何符合路由的仓库信息，停止路由，deliveryNo：{}", deliveryNo);
                routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610012.getErrorCode(),
                        DeliveryStatusEnum.TO_ASSIGN.getStatus(),
                        DeliveryStatusEnum.TO_ASSIGN.getMsg(),
                        "路由失败，匹配不到不需要拆单满足路由的仓库，状态更新为待指派。");
                throw new BizException(DeliveryErrorEnum.ERROR_610012.getErrorCode(), "匹配不到任务符合路由的仓库信息，状态更新为待指派。");
            }
            // Scores candidates and sorts them by total score, highest first, so index 0 is the
            // best score.
            caculateAndSortScore(ruleMap, warehouseRouteRestDtoList, routeRecord, lngLatRespDto);

            //7.5 数据封装
            WarehouseRouteRestDto warehouseRouteRestDto = null;
            // ROUTE_SCORE takes the top-scored warehouse. INVENTORY takes the first scored
            // warehouse matching the first enabled inventory rule that matches any candidate. Any
            // other priority value leaves the choice null and ends in ERROR_610013.
            if (InventoryPriorityEnum.ROUTE_SCORE.getPriority().equals(orderRouteRule.getInventoryPriority())) {
                //路由分数优先规则
                logger.info("库存优先级为路由得分优先，获取路由分数最高的仓库进行路由……");
                warehouseRouteRestDto = warehouseRouteRestDtoList.get(0);
            } else if (InventoryPriorityEnum.INVENTORY.getPriority().equals(orderRouteRule.getInventoryPriority())) {
                //库存优先规则
                logger.info("库存优先级为库存优先，根据库存规则信息获取最高得分进行路由……");
                warehouseRouteRestDto = filterByInventoryRule(orderRouteRule, warehouseRouteRestDtoList);
            }
            if (null == warehouseRouteRestDto) {
                routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610013.getErrorCode(),
                        DeliveryStatusEnum.TO_ASSIGN.getStatus(),
                        DeliveryStatusEnum.TO_ASSIGN.getMsg(),
                        "路由失败，匹配不到符合路由的仓库，状态更新为待指派。");
                logger.error("发货单路由失败，匹配不到符合路由的仓库！deliveryNo:{}", deliveryNo);
                throw new BizException(DeliveryErrorEnum.ERROR_610013.getErrorCode(), "发货单路由失败，匹配不到符合路由的仓库！");
            }
            // The winning total score is kept on the record before the delivery is updated.
            routeRecord.setRouteScore(warehouseRouteRestDto.getTotalScore());
            // 7.6进行路由处理
            router2Warehouse(warehouseRouteRestDto, orderDeliveryEo, deliveryItemEos, routeRecord);

        } else {//允许拆单
            // Split branch. It first tries the same single-warehouse route as the no-split path.
            // Every failure there becomes a call to routeSplit rather than an exception. A rule
            // whose split flag is neither NOT_SPLIT nor SPLIT reaches the else at the end.
            if (DeliverySplitFlagEnum.SPLIT.getFlag().equals(orderRouteRule.getSplitFlag())) {
                boolean needSplit = false;
                List<CargoStorageEo> mixCargoStorageEos = new ArrayList<>();
                boolean ifFirst = true;
                //1.判断可用库存大于货品需求的仓库交集》满足一个条件不拆单
                for (DeliveryItemEo deliveryItemEo : deliveryItemEos) {
                    String cargoCode = deliveryItemEo.getCargoSerial();
                    List<CargoStorageEo> cargoStorageEos = fullAvailableCargoStorageMap.get(cargoCode);
                    if (CollectionUtils.isEmpty(cargoStorageEos)) {
                        needSplit = true;
                        logger.info("发货单不拆单路由失败，匹配不到满足条件的仓库货品，走拆单流程，deliveryNo:{}，cargoCode：{}", deliveryNo, cargoCode);
                        break;
                    }
                    if (ifFirst) {
                        mixCargoStorageEos = cargoStorageEos;
                        ifFirst = Boolean.FALSE;
                        continue;
                    }
                    mixCargoStorageEos = mixCollectionList(cargoStorageEos, mixCargoStorageEos);
                    if (CollectionUtils.isEmpty(mixCargoStorageEos)) {
                        needSplit = true;
                        logger.info("发货单不拆单路由失败，匹配不到满足条件的仓库货品，走拆单流程，deliveryNo:{}，cargoCode：{}", deliveryNo, cargoCode);
                        break;
                    }
                }
                //2.判断所有货品满足可用库存>货品需要，最终满足条件仓库交集为空»拆单
                if (CollectionUtils.isEmpty(mixCargoStorageEos)) {
                    needSplit = true;
                    logger.info("发货单不拆单路由失败，匹配不到满足条件的仓库货品，走拆单流程……");
                }
                //3.以上两种情况都达不到，»不拆单
                if (!needSplit) {
                    //作为不拆单处理，与不允许拆单流程一致
                    List<WarehouseRouteRestDto> warehouseRouteRestDtoList = new ArrayList<>();
                    for (CargoStorageEo cargoStorageEo : mixCargoStorageEos) {
                        WarehouseRouteRestDto warehouseRouteRestDto = new WarehouseRouteRestDto();
                        WarehouseEo warehouseEo = hasAvailableWarehouseMap.get(cargoStorageEo.getWarehouseId());
                        if (null == warehouseEo) {
                            logger.info("仓库货品对应仓库不符合条件，直接跳过该仓库，warehouseCode:{},cargoCode:{}", cargoStorageEo.getWarehouseCode(), cargoStorageEo.getCargoCode());
                            continue;
                        }
                        if (null == warehouseEo.getLongitude() || null == warehouseEo.getLatitude()) {
                            logger.warn("仓库的经纬度为空，直接跳过该仓库，仓库:{}-{}", warehouseEo.getCode(), warehouseEo.getName());
                            continue;
                        }
                        BeanUtils.copyProperties(warehouseEo, warehouseRouteRestDto);
                        warehouseRouteRestDtoList.add(warehouseRouteRestDto);
                    }
                    // The record gets the ERROR_610012 failure info first, and the same record
                    // object is then handed to routeSplit.
                    if (CollectionUtils.isEmpty(warehouseRouteRestDtoList)) {
                        logger.error("匹配不到任何符合路由的仓库信息，停止路由，deliveryNo：{}", deliveryNo);
                        routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610012.getErrorCode(),
                                DeliveryStatusEnum.TO_ASSIGN.getStatus(),
                                DeliveryStatusEnum.TO_ASSIGN.getMsg(),
                                "路由失败，匹配不到不需要拆单满足路由的仓库，状态更新为待指派。");

                        //7.6进行路由处理
                        logger.info("发货单不拆单路由不到仓库，走拆单流程……");
                        // Split routing receives the per-cargo row lists, the rows keyed
                        // "warehouseCode-cargoCode", the eligible warehouses and the geocoded
                        // point; control returns right after, so router2Warehouse is not called
                        // here.
                        deliveryRouteSplitService.routeSplit(deliveryVo,
                                orderRouteRule,
                                hasAvailableCargoStorageGroupMap,
                                hasAvailableCargoStorageMap,
                                hasAvailableWarehouseMap,
                                lngLatRespDto,
                                routeRecord);
                        return;
                    }
                    //7.4 根据具有库存规则计算仓库评分
                    caculateAndSortScore(ruleMap, warehouseRouteRestDtoList, routeRecord, lngLatRespDto);
                    //7.5 数据封装
                    WarehouseRouteRestDto warehouseRouteRestDto = null;
                    if (InventoryPriorityEnum.ROUTE_SCORE.getPriority().equals(orderRouteRule.getInventoryPriority())) {
                        //路由分数优先规则
                        logger.info("库存优先级为路由得分优先，获取路由分数最高的仓库进行路由");
                        warehouseRouteRestDto = warehouseRouteRestDtoList.get(0);
                    } else if (InventoryPriorityEnum.INVENTORY.getPriority().equals(orderRouteRule.getInventoryPriority())) {
                        //库存优先规则
                        logger.info("库存优先级为库存优先，根据库存规则信息获取最高得分进行路由");
                        warehouseRouteRestDto = filterByInventoryRule(orderRouteRule, warehouseRouteRestDtoList);
                    }
                    // No warehouse matched the inventory priority (or the priority value is
                    // unknown), so the order falls back to split routing instead of failing.
                    if (null == warehouseRouteRestDto) {
                        logger.info("发货单不拆单路由不到仓库，走拆单流程……");
                        deliveryRouteSplitService.routeSplit(deliveryVo, orderRouteRule, hasAvailableCargoStorageGroupMap, hasAvailableCargoStorageMap,
                                hasAvailableWarehouseMap, lngLatRespDto, routeRecord);
                        return;
                    }
                    routeRecord.setRouteScore(warehouseRouteRestDto.getTotalScore());
                    //7.6进行路由处理
                    router2Warehouse(warehouseRouteRestDto, orderDeliveryEo, deliveryItemEos, routeRecord);
                } else {
                    //7.6作为拆单流程处理
                    logger.info("发货单不拆单路由不到仓库，走拆单流程……");
                    // needSplit was set by the intersection step: at least one cargo cannot come
                    // from a single warehouse together with the others.
                    deliveryRouteSplitService.routeSplit(deliveryVo,
                            orderRouteRule,
                            hasAvailableCargoStorageGroupMap,
                            hasAvailableCargoStorageMap,
                            hasAvailableWarehouseMap,
                            lngLatRespDto,
                            routeRecord);
                    return;
                }
            } else {
                // Split flag is neither SPLIT nor NOT_SPLIT: ERROR_610021 with target TO_DO is
                // written to the record but no exception is thrown, so route() returns normally
                // without updating the delivery or stock.
                logger.error("路由规则未设置是否需要拆单");
                routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610021.getErrorCode(),
                        DeliveryStatusEnum.TO_DO.getStatus(),
                        DeliveryStatusEnum.TO_DO.getMsg(),
                        "路由规则未设置是否需要拆单,路由“" + orderRouteRule.getRouteRuleName() + "(" + orderRouteRule.getApplicableChannel() + ")”" + " ，状态更新为待处理。");
            }
        }
    }

    /**
     * @param parentDeliveryNo 父发货单号
     * @return
     */
    private Boolean ifCanSplit(OrderRouteRuleRespDto orderRouteRule, String parentDeliveryNo) {
        // Returns FALSE for a NOT_SPLIT rule, or for a delivery that already has a parent delivery
        // number. "0" and an empty value both count as no parent. Examples: parent "D123" gives
        // FALSE, parent "0" with a SPLIT rule gives TRUE.
        if (DeliverySplitFlagEnum.NOT_SPLIT.getFlag().equals(orderRouteRule.getSplitFlag())) {
            //不允许拆单
            return Boolean.FALSE;
        } else if (StringUtils.isNotEmpty(parentDeliveryNo) && (!"0".equals(parentDeliveryNo))) {
            //父发货单号有值，不允许拆单
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    /**
     * Fills per-warehouse scores from the weight map, then sorts the list in place by total,
     * highest first. Credit = creditValue.intValue() × ration. Threshold = thresholdValue × ration
     * when both are set. Stock = 100 × ration, the same for every candidate, so it never changes
     * the order. Delivery time = deliverTimeLimit × ration. Distance score is stepped by distance
     * rank. Weights missing from the map leave their component at 0.
     */
    @Override
    public void caculateAndSortScore(Map<String, DeliveryRouteRuleWeightRespDto> ruleMap,
                                     List<WarehouseRouteRestDto> warehouseRouteRestDtoList,
                                     DeliveryRouteRecordEo routeRecord,
                                     LngLatRespDto lngLatRespDto) {
        //7.4 获取经纬度并计算各类型分数

        //获取就近配送类型权重实体，判断是否需计算距离
        DeliveryRouteRuleWeightRespDto distanceRoute = ruleMap.get(DeliveryRouteRuleEnum.EFFICIENCY.getType());
        for (WarehouseRouteRestDto warehouseRouteRestDto : warehouseRouteRestDtoList) {
            double creditScore = 0;
            //获取信用值类型权重实体
            DeliveryRouteRuleWeightRespDto creditRule = ruleMap.get(DeliveryRouteRuleEnum.CREDIT_VALUE.getType());
            if (null != creditRule) {
                //信用值得分计算
                creditScore = (warehouseRouteRestDto.getCreditValue().intValue()) * (creditRule.getRation());
            }
            //获取阈值类型权重实体
            double thresholdScore = 0;
            DeliveryRouteRuleWeightRespDto thresholdRoute = ruleMap.get(DeliveryRouteRuleEnum.THRESHOLD.getType());
            if (null != thresholdRoute && null != warehouseRouteRestDto.getThresholdValue()) {
                //阈值得分计算
                thresholdScore = (warehouseRouteRestDto.getThresholdValue()) * (ruleMap.get(DeliveryRouteRuleEnum.THRESHOLD.getType()).getRation());
            }
            //获取库存量类型权重实体
            double inventoryScore = 0;
            DeliveryRouteRuleWeightRespDto inventoryRoute = ruleMap.get(DeliveryRouteRuleEnum.INVENTORY.getType());
            if (null != inventoryRoute) {
                inventoryScore = 100 * (inventoryRoute.getRation());
            }
            //配送时效权重计算
            double deliverTimeScore = 0;
            DeliveryRouteRuleWeightRespDto efficiencyRoute = ruleMap.get(DeliveryRouteRuleEnum.EFFICIENCY.getType());
            if (null != efficiencyRoute) {
                //配送时效得分计算
                deliverTimeScore = (warehouseRouteRestDto.getDeliverTimeLimit()) * (efficiencyRoute.getRation());
            }
            if (null != distanceRoute) {
                //计算两个位置之间距离
                double distance = 0;
                // A candidate without coordinates keeps distance 0 and so sorts as the nearest;
                // the combine path has already dropped such warehouses.
                if (null != warehouseRouteRestDto.getLatitude() && null != warehouseRouteRestDto.getLongitude()) {
                    distance = PointUtil.getDistance(warehouseRouteRestDto.getLatitude(),
                            warehouseRouteRestDto.getLongitude(),
                            lngLatRespDto.getLatitude(),
                            lngLatRespDto.getLongitude());
                }
                // Distance is set only when an EFFICIENCY weight exists, because the distance sort
                // below runs only in that case.
                warehouseRouteRestDto.setDistance(distance);
            }

            warehouseRouteRestDto.setCreditScore(creditScore);
            warehouseRouteRestDto.setThresholdScore(thresholdScore);
            warehouseRouteRestDto.setInventoryScore(inventoryScore);
            warehouseRouteRestDto.setDeliverTimeScore(deliverTimeScore);
        }
        //7.5 计算就近配送得分
        if (null != distanceRoute) {
            // Step size comes from the dictionary entry STORE_SETTING / DISTANCE_SETTING; without
            // that entry distance cannot be scored, and routing stops with ERROR_610013 and target
            // TO_DO.
            DictDto dictDto = dictQueryApi.queryByGroupCodeAndCode(1L, "STORE_SETTING", "DISTANCE_SETTING")
                    .getData();
            if (null == dictDto) {
                //门店设置无距离设置，停止路由
                routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610013.getErrorCode(),
                        DeliveryStatusEnum.TO_DO.getStatus(),
                        DeliveryStatusEnum.TO_DO.getMsg(),
                        "路由失败，门店设置未配置'距离设置'，状态更新为待处理。");
                logger.error("发货单路由失败，门店设置未配置'距离设置'!");
                throw new BizException(DeliveryErrorEnum.ERROR_610013.getErrorCode(), "门店设置未配置'距离设置'");
            }

            // Nearest first, because the stepped score below depends on distance rank.
            warehouseRouteRestDtoList.sort(Comparator.comparing(WarehouseRouteRestDto::getDistance));
            // The dictionary value is JSON with a "value" field holding the integer step; a
            // non-numeric value makes parseInt throw.
            Map map = JSONObject.parseObject(dictDto.getValue(), Map.class);
            Integer stepScore = Integer.parseInt(map.get("value").toString());
            Integer distanceInitScore = 100;
            Double preDistance = null;
            // Starts at 100 and subtracts one step each time the distance changes from the
            // previous candidate, while the score is still above 0, then floors at 0. Equal
            // distances share a score. Example with step 30 and distances 5, 5, 8, 12, 20, 30: raw
            // scores 100, 100, 70, 40, 10, 0 (10 − 30 clamps to 0), each then multiplied by the
            // ration.
            for (WarehouseRouteRestDto warehouseRouteRestDto : warehouseRouteRestDtoList) {
                if (null != preDistance && preDistance.doubleValue() != warehouseRouteRestDto.getDistance() && distanceInitScore > 0) {
                    distanceInitScore -= stepScore;
                }
                preDistance = warehouseRouteRestDto.getDistance();
                distanceInitScore = distanceInitScore > 0 ? distanceInitScore : 0;
                warehouseRouteRestDto.setDistanceScore(distanceInitScore * (distanceRoute.getRation()));
            }
        }
        //7.6 计算总评分
        for (WarehouseRouteRestDto warehouseRouteRestDto : warehouseRouteRestDtoList) {
            // Total is the plain sum of the five component scores already stored on the DTO.
            warehouseRouteRestDto.setTotalScore(
                    warehouseRouteRestDto.getCreditScore()
                            + warehouseRouteRestDto.getThresholdScore()
                            + warehouseRouteRestDto.getInventoryScore()
                            + warehouseRouteRestDto.getDeliverTimeScore()
                            + warehouseRouteRestDto.getDistanceScore());
        }
        //7.7仓库评分排序
        warehouseRouteRestDtoList.sort(Comparator.comparing(WarehouseRouteRestDto::getTotalScore).reversed());
        logger.info("满足发货单路由的仓库信息：{}", JSON.toJSONString(warehouseRouteRestDtoList));
    }

    /**
     * Reads the rule's inventoryPriorityItem as a JSON array of rule ids and loads those that are
     * enabled. For each rule, in the order queryByIds returns them, it scans the candidates in
     * score order and returns the first match. Example: rules R1, R2 where R1 matches nothing and
     * R2 matches the 2nd and 3rd candidates returns the 2nd. It returns null when nothing matches.
     */
    private WarehouseRouteRestDto filterByInventoryRule(OrderRouteRuleRespDto orderRouteRule, List<WarehouseRouteRestDto> warehouseRouteRestDtoList) {
        String inventoryPriorityItem = orderRouteRule.getInventoryPriorityItem();
        List<Long> ruleIds = JSON.parseArray(inventoryPriorityItem, Long.class);
        List<RuleRespDto> rules = ruleService.queryByIds(ruleIds, EnableEnum.ENABLE.getCode());
        for (RuleRespDto ruleRespDto : rules) {
            for (WarehouseRouteRestDto warehouseRoute : warehouseRouteRestDtoList) {
                boolean ifMatch = orderRouteRuleService.checkMatch(warehouseRoute, ruleRespDto);
                if (ifMatch) {
                    return warehouseRoute;
                }
            }
        }
        return null;
    }

    /**
     * Commits a routing decision. It writes the warehouse and new status to the delivery, moves
     * each item line's quantity from available to preempted in that warehouse, then publishes the
     * result. It runs inside route()'s transaction, so a later exception rolls back the update and
     * preemption.
     */
    public void router2Warehouse(WarehouseRouteRestDto warehouseRouteRestDto, OrderDeliveryEo orderDeliveryEo,
                                 List<DeliveryItemEo> deliveryItemEos, DeliveryRouteRecordEo routeRecord) {
        // A fresh entity carrying only the id and changed fields, so updateSelective touches only
        // those columns.
        OrderDeliveryEo orderDeliveryUpdate = new OrderDeliveryEo();
        //7.5 数据封装
        orderDeliveryUpdate.setId(orderDeliveryEo.getId());
        orderDeliveryUpdate.setWarehouseCode(warehouseRouteRestDto.getCode());
        orderDeliveryUpdate.setWarehouseName(warehouseRouteRestDto.getName());
        orderDeliveryUpdate.setWarehouseOrganizationId(warehouseRouteRestDto.getOrganizationId());
        orderDeliveryUpdate.setWarehouseOrganizationName(warehouseRouteRestDto.getOrganizationName());

        routeRecord.setWarehouseCode(warehouseRouteRestDto.getCode());
        routeRecord.setWarehouseName(warehouseRouteRestDto.getName());
        // A logical shop warehouse moves the delivery to TO_RECEIVING; any other subtype moves it
        // to INIT. Both write success code ERROR_610022 to the record. subType must be non-null
        // because intValue() is called on it.
        if (WarehouseSubTypeEnum.LOGICAL_SHOP_WAREHOUSE.getCode() == warehouseRouteRestDto.getSubType().intValue()) {
            //门店仓更新发货单状态为待接单
            orderDeliveryUpdate.setDeliveryStatus(DeliveryStatusEnum.TO_RECEIVING.getStatus());
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610022.getErrorCode(),
                    DeliveryStatusEnum.TO_RECEIVING.getStatus(),
                    DeliveryStatusEnum.TO_RECEIVING.getMsg(),
                    "路由成功，路由到门店库：“" + warehouseRouteRestDto.getCode() + "-" + warehouseRouteRestDto.getName() + "”，状态更新为待接单。");
        } else {
            //非门店仓更新发货单状态为待发货
            orderDeliveryUpdate.setDeliveryStatus(DeliveryStatusEnum.INIT.getStatus());
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610022.getErrorCode(),
                    DeliveryStatusEnum.INIT.getStatus(),
                    DeliveryStatusEnum.INIT.getMsg(),
                    "路由成功，路由到非门店库：“" + warehouseRouteRestDto.getCode() + "-" + warehouseRouteRestDto.getName() + "”，状态更新为待发货。");
        }

        // The delivery row is updated before any stock is preempted.
        orderDeliveryDas.updateSelective(orderDeliveryUpdate);
        //7.启用仓库预占库存
        for (DeliveryItemEo deliveryItemEo : deliveryItemEos) {
            StorageChangeReqDto storageChangeReqDto = new StorageChangeReqDto();
            storageChangeReqDto.setWarehouseId(warehouseRouteRestDto.getId());
            storageChangeReqDto.setCargoCode(deliveryItemEo.getCargoSerial());
            storageChangeReqDto.setPreempt(new BigDecimal(deliveryItemEo.getItemNum()));
            storageChangeReqDto.setAvailable(new BigDecimal(-deliveryItemEo.getItemNum()));
            cargoStorageService.addAvailablePreempt(storageChangeReqDto);
        }

        //8.发货单修改状态成功后 回传路由结果消息
        DeliveryRouteRespDto deliveryRouteRespDto = new DeliveryRouteRespDto();
        deliveryRouteRespDto.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
        deliveryRouteRespDto.setDeliveryStatus(orderDeliveryUpdate.getDeliveryStatus());
        deliveryRouteRespDto.setWarehouseCode(warehouseRouteRestDto.getCode());
        deliveryRouteRespDto.setWarehouseName(warehouseRouteRestDto.getName());
        deliveryRouteRespDto.setWarehouseSubType(String.valueOf(warehouseRouteRestDto.getSubType()));
        deliveryRouteRespDto.setOrganizationId(warehouseRouteRestDto.getOrganizationId());
        deliveryRouteRespDto.setOrganizationName(warehouseRouteRestDto.getOrganizationName());
        logger.info("接收到发货单路由指令 --> 设置库存中心关联的组织权限(仓库组织id) --> 位置：{}，设置组织权限值的实体：{}", "[DeliveryRouteServiceImpl].[router2Warehouse]", JSONObject.toJSONString(deliveryRouteRespDto));
        deliveryRouteProducer.sendDeliberyRoutReslut(deliveryRouteRespDto);

        logger.info("发货单路由成功，发货单号：{}，路由状态：{}-{}，路由到仓库：{}-{}",
                orderDeliveryEo.getDeliveryNo(),
                orderDeliveryUpdate.getDeliveryStatus(),
                DeliveryStatusEnum.getMsg(orderDeliveryUpdate.getDeliveryStatus()),
                warehouseRouteRestDto.getCode(),
                warehouseRouteRestDto.getName());

    }

    /**
     * 求两个集合的交集（按仓库id）
     *
     * @param firstArrayList
     * @param secondArrayList
     * @return
     */
    public List<CargoStorageEo> mixCollectionList(List<CargoStorageEo> firstArrayList, List<CargoStorageEo> secondArrayList) {
        if (CollectionUtils.isEmpty(firstArrayList)) {
            return null;
        }
        return firstArrayList.stream().filter(first ->
                secondArrayList.stream().map(StdCargoStorageEo::getWarehouseId)
                        .anyMatch(id -> Objects.equals(first.getWarehouseId(), id))
        ).collect(Collectors.toList());
    }

    /**
     * 根据仓库id集加载仓库信息 id->Eo
     *
     * @param warehouseIds
     * @param warehouseEos
     */
    private void loadWarehouseEos(List<Long> warehouseIds, List<WarehouseEo> warehouseEos
            , Map<Long, WarehouseEo> hasAvailableWarehouseMap, OrderRouteRuleRespDto orderRouteRule) {
        // Pages through warehouses whose ids are in warehouseIds and that pass the route rule's
        // filter SQL, 10000 per page, and stops at the first empty page. warehouseEos is per
        // cargo; hasAvailableWarehouseMap is shared across cargos, so it ends up holding every
        // eligible warehouse seen.
        Integer pageNum = 1;
        Integer pageSize = 10000;
        //通过路由规则的过滤条件筛选仓库
        String filterSql = orderRouteRuleService.getWarehouseFilterSql(orderRouteRule);
        WarehouseEo warehouseSelect = new WarehouseEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.in("id", warehouseIds));
        warehouseSelect.setSqlFilters(sqlFilters);
        warehouseSelect.setType(String.valueOf(WarehouseTypeEnum.LOGICAL.getCode()));
        WarehouseQueryReqDto warehouseQueryReqDto = new WarehouseQueryReqDto();
        warehouseQueryReqDto.setIds(warehouseIds);
        warehouseQueryReqDto.setFilterSql(filterSql);
        // The page number grows by one each round; the loop ends only when a page comes back
        // empty.
        while (true) {
            PageInfo<WarehouseEo> pageInfo = warehouseService
                    .queryWarehouseByFilter(warehouseQueryReqDto, pageNum, pageSize);
            if (!CollectionUtils.isNotEmpty(pageInfo.getList())) {
                break;
            }
            pageInfo.getList().stream().forEach(warehouseEo -> {
                hasAvailableWarehouseMap.put(warehouseEo.getId(), warehouseEo);
                warehouseEos.add(warehouseEo);
            });

            pageNum++;
        }
    }

    /**
     * Parses the rule's weightItem JSON into weight entries keyed by type. An empty or unparsable
     * list throws ERROR_610014 with target TO_DO. When two entries share a type, the later one
     * replaces the earlier.
     */
    @Override
    public Map<String, DeliveryRouteRuleWeightRespDto> getRuleMap(OrderRouteRuleRespDto orderRouteRule,
                                                                  OrderDeliveryEo orderDeliveryEo,
                                                                  DeliveryRouteRecordEo routeRecord) {
        String weightItemJson = orderRouteRule.getWeightItem();
        List<DeliveryRouteRuleWeightRespDto> orderRouteRuleWeightRespDtos = JSON.parseArray(weightItemJson, DeliveryRouteRuleWeightRespDto.class);
        if (CollectionUtils.isEmpty(orderRouteRuleWeightRespDtos)) {
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_610014.getErrorCode(),
                    DeliveryStatusEnum.TO_DO.getStatus(),
                    DeliveryStatusEnum.TO_DO.getMsg(),
                    "路由失败，路由规则渠道“" + orderRouteRule.getApplicableChannel() + "”对应的权重为空，状态更新为待处理。");
            logger.error("发货单路由失败，路由规则权重为空，deliveryNo：{}，channel：{}", orderDeliveryEo.getDeliveryNo(), orderDeliveryEo.getChannel());
            throw new BizException(DeliveryErrorEnum.ERROR_610014.getErrorCode(), "路由规则权重为空");
        }

        Map<String, DeliveryRouteRuleWeightRespDto> map = new HashedMap();
        for (DeliveryRouteRuleWeightRespDto orderRouteRuleWeightRespDto : orderRouteRuleWeightRespDtos) {
            map.put(orderRouteRuleWeightRespDto.getType(), orderRouteRuleWeightRespDto);
        }
        return map;
    }

    /**
     * Fetches page 1 with size 1 of enabled rules for the channel and returns that single rule, or
     * null if none exists. With several enabled rules for one channel, the query's ordering
     * decides which is used.
     */
    @Override
    public OrderRouteRuleRespDto getRuleByChannel(String channel) {
        OrderRouteRuleQueryReqDto orderRouteRuleQueryReqDto = new OrderRouteRuleQueryReqDto();
        orderRouteRuleQueryReqDto.setApplicableChannel(channel);
        orderRouteRuleQueryReqDto.setStatus(OrderRouteRuleStatusEnum.ENABLE.getStatus());
        List<OrderRouteRuleRespDto> list = orderRouteRuleService.queryRouteRulesByPage(orderRouteRuleQueryReqDto, 1, 1).getList();
        if (CollectionUtils.isNotEmpty(list)) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Pages through storage rows for one cargo in logical warehouses with available ≥ 1, 10000 per
     * page. Each excluded warehouse code adds one not-equal filter. Every row's warehouse id goes
     * into warehouseIds, every row goes into hasAvailableCargoStorageList and into the shared map
     * under "warehouseCode-cargoCode", e.g. "WH01-C1".
     */
    private void loadCargoStorageByCargoCode(String cargoCode,
                                             Integer itemNum,
                                             List<Long> warehouseIds,
                                             List<CargoStorageEo> hasAvailableCargoStorageList,
                                             List<CargoStorageEo> fullAvailableCargoStorageList,
                                             Map<String, CargoStorageEo> hasAvailableCargoStorageMap,
                                             List<String> excludeWarehouseCodes) {
        Integer pageNum = 1;
        Integer pageSize = 10000;
        CargoStorageEo cargoStorageSelect = new CargoStorageEo();
        cargoStorageSelect.setCargoCode(cargoCode);
        cargoStorageSelect.setWarehouseType(String.valueOf(WarehouseTypeEnum.LOGICAL.getCode()));
        List<SqlFilter> sqlFilters = new ArrayList<>();
        sqlFilters.add(SqlFilter.ge("available", 1));
        if (CollectionUtils.isNotEmpty(excludeWarehouseCodes)) {
            for (String warehouseCode : excludeWarehouseCodes) {
                sqlFilters.add(SqlFilter.ne("warehouseCode", warehouseCode));
            }
        }
        cargoStorageSelect.setSqlFilters(sqlFilters);
        while (true) {
            PageInfo<CargoStorageEo> pageInfo = cargoStorageDas.selectPage(cargoStorageSelect, pageNum, pageSize);
            List<CargoStorageEo> cargoStorageEos = pageInfo.getList();
            if (!CollectionUtils.isNotEmpty(cargoStorageEos)) {
                break;
            }
            //获取不同库存仓库id方便后续查询仓库信息
            cargoStorageEos.stream().forEach(cargoStorageEo -> {
                warehouseIds.add(cargoStorageEo.getWarehouseId());
                // Full stock compares available truncated by longValue(): available 4.7 against
                // need 5 is not full, while available 5 against need 5 is.
                if (cargoStorageEo.getAvailable().longValue() >= itemNum) {
                    fullAvailableCargoStorageList.add(cargoStorageEo);
                }
            });
            hasAvailableCargoStorageList.addAll(cargoStorageEos);
            for (CargoStorageEo cargoStorageEo : cargoStorageEos) {
                hasAvailableCargoStorageMap.put(cargoStorageEo.getWarehouseCode() + "-" + cargoStorageEo.getCargoCode(), cargoStorageEo);
            }
            pageNum++;
        }
    }

    /**
     * 根据地址获取经纬度（高德地图）
     *
     * @param address 地址
     * @return
     */
    public LngLatRespDto getLngLat(String address) {
        if (StringUtils.isEmpty(gaodeAmapUrl)) {
            throw new BizException(DeliveryErrorEnum.ERROR_610015.getErrorCode(), "未配置高德地图url");
        }
        if (StringUtils.isEmpty(gaodeAmapKey)) {
            throw new BizException(DeliveryErrorEnum.ERROR_610015.getErrorCode(), "未配置高德地图key");
        }
        String url = gaodeAmapUrl + "?address=" + URLEncoder.encode(StringUtils.defaultString(address), StandardCharsets.UTF_8) + "&output=JSON&key=" + gaodeAmapKey;

        String jsonStr = HttpUtil.sendGet(url);
        logger.info("高德地图根据地址address：{}返回数据，jsonStr:{}", address, jsonStr);
        JSONObject jsonObject = JSON.parseObject(jsonStr);
        if (null != jsonObject && null != jsonObject.getJSONArray("geocodes")
                && jsonObject.getJSONArray("geocodes").size() > 0) {
            // Location is "longitude,latitude", split on the comma, e.g. "116.40,39.90" gives
            // longitude 116.40 and latitude 39.90.
            String[] split = jsonObject.getJSONArray("geocodes").getJSONObject(0).get("location").toString().split(",");
            LngLatRespDto lngLatRespDto = new LngLatRespDto();
            lngLatRespDto.setLongitude(new BigDecimal(split[0]));
            lngLatRespDto.setLatitude(new BigDecimal(split[1]));
            return lngLatRespDto;
        } else {
            logger.error("高德地图查询不到地址对应的经纬度，address：{}", address);
            throw new BizException(DeliveryErrorEnum.ERROR_610016.getErrorCode(), "高德地图查询不到地址对应的经纬度");
        }
    }

}
