/*
 * Consumes delivery-order JSON on INVENTORY_DELIVERY_TOPIC, stores each delivery number once, and
 * deducts stock from the own-mall channel warehouse (sub_type 9). process parses the payload into
 * a DeliveryOrderVo and skips delivery numbers already stored. It then runs updateCargo to deduct
 * available stock and write change logs, inserts the delivery header, its order links and its
 * items, and records a generate route entry. Last, it sends a route command when the header status
 * equals the to-route status. Everything runs in one transaction rolled back on any exception, so
 * a failure at any step undoes the database writes made before it.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.api.constants.ChangeLogTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteReqDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRouteOptEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.mq.producer.DeliveryRouteProducer;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliveryOrderVo;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteRecordService;
import com.brasanor.yundt.cube.center.inventory.biz.util.NOUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ChangeLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdDeliveryItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 交易中心发货单消息消费者
 */
@Component
@MQDesc(tag = "INVENTORY_DELIVERY_TAG", topic = "INVENTORY_DELIVERY_TOPIC")
public class DeliveryGenerateProcess implements IMessageProcessor<String> {

    private Logger logger = LoggerFactory.getLogger(DeliveryGenerateProcess.class);

    @Autowired
    private OrderDeliveryDas orderDeliveryDas;
    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;
    @Autowired
    private CargoDas cargoDas;
    @Autowired
    private WarehouseDas warehouseDas;
    @Resource
    private ChangeLogDas changeLogDas;
    @Resource
    private CargoStorageDas cargoStorageDas;

    @Autowired
    private DeliveryItemDas deliveryItemDas;

    @Autowired
    private DeliveryRouteProducer deliveryRouteProducer;

    @Resource
    private IDeliveryRouteRecordService deliveryRouteRecordService;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public MessageResponse process(String deliveryOrderJson) {

        // Gives each message's log lines a distinct thread name. The name stays on this thread
        // until the next message renames it.
        Thread.currentThread().setName("INVENTORY-DELIVERY-PROCESS-" + UUID.randomUUID().toString());

        logger.info("接收到交易中心发过来的发货单信息：{}", deliveryOrderJson);
        // If the payload has no orderDelivery, the duplicate check below throws a
        // NullPointerException, which propagates out of process.
        DeliveryOrderVo deliveryOrderVo = JSON.parseObject(deliveryOrderJson, DeliveryOrderVo.class);
        OrderDeliveryEo orderDeliveryEo = deliveryOrderVo.getOrderDelivery();
        List<RefDeliveryOrderEo> refDeliveryOrderEos = deliveryOrderVo.getRefDeliveryOrders();
        List<DeliveryItemEo> deliveryItems = deliveryOrderVo.getDeliveryItems();

        // 发货单已存在则不重复入库
        OrderDeliveryEo select = new OrderDeliveryEo();
        select.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
        // A redelivered message with an already stored delivery number returns SUCCESS here,
        // before any stock is deducted again.
        int count = orderDeliveryDas.count(select);
        if(count > 0){
            logger.info("该发货单数据已存在，不进行入库操作。deliveryNo:{}", orderDeliveryEo.getDeliveryNo());
            return MessageResponse.SUCCESS;
        }

        // Deduction runs after the existence check above, so it runs only for messages whose
        // delivery number is not yet stored. Its exceptions are logged and rethrown, so the
        // delivery is not stored.
        try {

            // 执行对自有商城仓的扣减
            updateCargo(deliveryItems);

        } catch (Exception e) {
            logger.error("库存扣减失败：{}", e.getMessage(), e);
            // Rethrowing inside the transactional method also rolls back any storage updates and
            // change logs updateCargo had already written.
            throw e;
        }

        // 新增主表数据
        orderDeliveryDas.insert(orderDeliveryEo);
        // 新增订单明细数据
        refDeliveryOrderDas.insertBatch(refDeliveryOrderEos);
        // 新增发货单明细
        deliveryItemDas.insertBatch(deliveryItems);
        logger.info("接收交易中心发货单入库完毕...");

        // Only the first order link supplies the order number. An empty link list makes get(0)
        // throw, which rolls back all the inserts above.
        saveRouteRecord(orderDeliveryEo, refDeliveryOrderEos.get(0));

        // 给路由系统发消息
        if(DeliveryStatusEnum.TO_ROUTE.getStatus().equals(orderDeliveryEo.getDeliveryStatus())){
            logger.info("发货单状态为待路由状态，发送路由消息，deliveryNo:{}", orderDeliveryEo.getDeliveryNo());
            DeliveryRouteReqDto deliveryRouteReqDto = new DeliveryRouteReqDto();
            deliveryRouteReqDto.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
            deliveryRouteProducer.sendDeliberyRoutCommand(deliveryRouteReqDto);
        }

        return MessageResponse.SUCCESS;
    }

    /**
     * 执行对自有商城仓的扣减
     *
     * @param deliveryItems
     */
    private void updateCargo(List<DeliveryItemEo> deliveryItems) {
        // Each early return leaves stock and logs untouched but still lets the delivery be stored.
        // This happens when there are no items, no sub_type 9 warehouse, no cargo matching the
        // item serials, or no storage rows for that warehouse.
        logger.info("自有商城渠道仓扣减开始");
        if (CollectionUtils.isEmpty(deliveryItems)) {
            logger.info("自有商城渠道仓扣减商品为空不执行");
            return;
        }
        logger.info("自有商城渠道仓扣减商品为：{}", JSON.toJSONString(deliveryItems));
        // 自有商城渠道仓：sub_type = 9
        List<WarehouseEo> warehouseEos = warehouseDas.selectPage(SqlFilterBuilder.create(WarehouseEo.class).eq("sub_type", 9).eo()).getList();
        if (CollectionUtils.isEmpty(warehouseEos)) {
            logger.info("自有商城渠道仓为空，默认不执行");
            return;
        }
        // When several warehouses have sub_type 9, only the first row of the returned page is
        // used.
        WarehouseEo warehouseEo = warehouseEos.get(0);
        logger.info("自有商城渠道仓为：{}", JSON.toJSONString(warehouseEo));
        Long warehouseId = warehouseEo.getId();

        // Item serials are joined into one comma-separated IN filter on cargo code; serials A1 and
        // B2 give "A1,B2".
        List<String> cargoCodes = deliveryItems.stream().map(StdDeliveryItemEo::getCargoSerial).collect(Collectors.toList());
        List<CargoEo> cargoEos = cargoDas.select(SqlFilterBuilder.create(CargoEo.class).in("code", StringUtils.join(cargoCodes, ",")).eo());
        if (CollectionUtils.isEmpty(cargoEos)) {
            logger.info("自有商城渠道仓扣减根据货品编码查询货品为空不执行");
            return;
        }
        // 货品信息编码与货品主表关系
        Map<String, CargoEo> cargoEoMap = cargoEos.stream().collect(Collectors.toMap(StdCargoEo::getCode, cargoEo -> cargoEo));
        // 该渠道仓的库存信息，根据仓库查
        List<CargoStorageEo> cargoStorageEos = cargoStorageDas.select(SqlFilterBuilder.create(CargoStorageEo.class).eq("warehouse_id", warehouseId).eo());
        if (CollectionUtils.isEmpty(cargoStorageEos)) {
            logger.info("自有商城渠道仓扣减该渠道仓关联货品为空不执行");
            return;
        }
        // This snapshot of available quantities, read before the update below, later supplies each
        // change log's old quantity. toMap throws if two storage rows share a cargo code or if any
        // available value is null.
        Map<String, BigDecimal> cargoStorageMap = cargoStorageEos.stream().collect(Collectors.toMap(StdCargoStorageEo::getCargoCode, StdCargoStorageEo::getAvailable));

        // 仓库库存更新（扣减）
        this.cargoStorageDas.updateList(deliveryItems.stream().map(s -> {
            CargoEo cargoEo = cargoEoMap.get(s.getCargoSerial());
            if(null == cargoEo){
                return null;
            }
            CargoStorageEo cargoStorageEo = new CargoStorageEo();
            cargoStorageEo.setCargoId(cargoEo.getId());
            // intValue drops any fractional part of the quantity before negating it.
            cargoStorageEo.setAvailable(new BigDecimal(s.getItemNum().intValue()).negate());
            cargoStorageEo.setUpdateTime(new Date());
            return cargoStorageEo;

        }).filter(Objects::nonNull).collect(Collectors.toList()), new ArrayList<Long>() {{
            this.add(warehouseId);
        }});
        logger.info("自有商城渠道仓库存更新完成");

        // 生成流水
        this.changeLogDas.insertBatch(deliveryItems.stream().map(d -> {

            // Every change log gets its own freshly generated number as relevance number, even
            // when several items belong to one delivery.
            final String no = NOUtil.generateNo();
            ChangeLogEo changeLogEo = new ChangeLogEo();
            changeLogEo.setRelevanceNo(no);
            String cargoSerial = d.getCargoSerial();
            CargoEo cargoEo = cargoEoMap.get(cargoSerial);
            // An item with no matching cargo still gets a log, with its cargo fields left empty,
            // as long as its serial has a storage row.
            if(null != cargoEo){
                changeLogEo.setCargoNo(cargoEo.getArtNo());
                changeLogEo.setCargoBarCode(cargoEo.getBarCode());
                changeLogEo.setClientName(cargoEo.getCustomerNo());
                changeLogEo.setCargoId(cargoEo.getId());
                changeLogEo.setCargoCode(cargoEo.getCode());
                changeLogEo.setCargoName(cargoEo.getName());
            }
            changeLogEo.setWarehouseId(warehouseId.toString());
            changeLogEo.setTenantId(warehouseEo.getTenantId());
            changeLogEo.setInstanceId(warehouseEo.getInstanceId());
            changeLogEo.setWarehouseCode(warehouseEo.getCode());
            changeLogEo.setWarehouseName(warehouseEo.getName());
            changeLogEo.setWarehouseSubType(warehouseEo.getSubType());
            changeLogEo.setType(ChangeLogTypeEnum.SALES_ORDER.getStatus());

            // The storage map is keyed by cargo code and looked up with the item serial. An item
            // with no storage row in the channel warehouse gets no change log.
            BigDecimal available = cargoStorageMap.get(cargoSerial);
            if(null == available){
                return null;
            }
            changeLogEo.setOldNum(available);
            BigDecimal adjustNum = new BigDecimal(d.getItemNum().intValue()).negate();
            changeLogEo.setChangeNum(adjustNum);
            // The new quantity is clamped at zero. Available 5 with change -3 gives 2, while
            // available 2 with change -3 gives -1, stored as 0.
            changeLogEo.setNewNum(available.add(adjustNum).compareTo(BigDecimal.ZERO) > 0 ? available.add(adjustNum) : BigDecimal.ZERO);
            return changeLogEo;
        }).filter(Objects::nonNull).collect(Collectors.toList()));
        logger.info("自有商城渠道仓库存新增流水完成");
    }

    /**
     * Writes one route history entry with the GENERATE operation, the header's status code and
     * that status's display name. The same name is embedded in the detail text.
     */
    private void saveRouteRecord(OrderDeliveryEo orderDeliveryEo, RefDeliveryOrderEo refDeliveryOrderEo){
        DeliveryRouteRecordReqDto deliveryRouteRecord = new DeliveryRouteRecordReqDto();
        deliveryRouteRecord.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
        deliveryRouteRecord.setOrderNo(refDeliveryOrderEo.getOrderNo());
        deliveryRouteRecord.setOptCode(DeliveryRouteOptEnum.GENERATE.getOptCode());
        deliveryRouteRecord.setOptName(DeliveryRouteOptEnum.GENERATE.getOptDesc());
        deliveryRouteRecord.setDeliveryStatus(orderDeliveryEo.getDeliveryStatus());
        deliveryRouteRecord.setDeliveryStatusName(DeliveryStatusEnum.getMsg(orderDeliveryEo.getDeliveryStatus()));
        deliveryRouteRecord.setDetailDesc("系统生成发货单，初始状态为" + DeliveryStatusEnum.getMsg(orderDeliveryEo.getDeliveryStatus()));
        deliveryRouteRecordService.saveRouteRecord(deliveryRouteRecord);
    }
}
