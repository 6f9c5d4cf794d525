/*
 * Handles delivery orders in the inventory center. It routes a delivery and logs the outcome,
 * loads a delivery with its order links and items, saves a delivery only once, and builds a
 * delivery from a trade-center request while taking the stock out. deliveryRoute creates a route
 * record and passes it to the route service, which may fill it in. The failure handlers fill it in
 * further, then it is inserted. genDeliveryOrder runs in one transaction: it rejects duplicates,
 * copies the request into entities through JSON, takes the stock out, and only then inserts the
 * header, order links and items, so a stock failure leaves no rows behind.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryOrderGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryRouteRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryErrorEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRouteOptEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.api.exception.StockInsufficientException;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.mq.producer.DeliveryRouteProducer;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliveryOrderVo;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.DeliveryVo;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteRecordService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteService;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.DeliveryItemDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.DeliveryRouteRecordDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DeliveryRouteRecordEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdDeliveryItemEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;

import java.math.BigDecimal;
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
import org.springframework.transaction.annotation.Transactional;

@Service
public class DeliveryOrderServiceImpl implements IDeliveryOrderService {

    private final Logger logger = LoggerFactory.getLogger(DeliveryOrderServiceImpl.class);

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    @Autowired
    private CargoDas cargoDas;

    @Autowired
    private WarehouseDas warehouseDas;

    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;

    @Autowired
    private DeliveryItemDas deliveryItemDas;

    @Autowired
    private IDeliveryRouteService deliveryRouteService;

    @Autowired
    private IDeliveryRouteRecordService deliveryRouteRecordService;

    @Autowired
    private DeliveryRouteProducer deliveryRouteProducer;

    @Autowired
    private DeliveryRouteRecordDas deliveryRouteRecordDas;

    @Autowired
    private ICargoStorageService cargoStorageService;

    /**
     * Routes one delivery by number and saves one auto-route record for the attempt. The record is
     * inserted after the try block unless a handler returns or throws first. On failure, the
     * delivery's status is changed and a route result message is published. A business failure can
     * also put a new route command on the queue, so another routing attempt happens through
     * messaging.
     */
    @Override
    public void deliveryRoute(DeliveryRouteReqDto deliveryRouteReqDto) {

        // 记录发货单路由日志
        DeliveryRouteRecordEo routeRecord = new DeliveryRouteRecordEo();
        routeRecord.setOptCode(DeliveryRouteOptEnum.AUTO_ROUTE.getOptCode());
        routeRecord.setOptName(DeliveryRouteOptEnum.AUTO_ROUTE.getOptDesc());

        try {
            // 发货单路由
            deliveryRouteService.route(deliveryRouteReqDto, routeRecord);
        } catch (BizException be) { //已知业务异常
            // Business failures land here. ERROR_610019 ends the call with no status change and no
            // route record. Any other code looks up the delivery and may move it to the status
            // mapped to that code.
            logger.info("发货货单路由失败，出现业务异常,deliveryNo:{}, errorCode:{}, message:{} ", deliveryRouteReqDto.getDeliveryNo(), be.getCode(), be.getMessage());
            // 处理已知异常码
            if (DeliveryErrorEnum.ERROR_610019.getErrorCode().equals(be.getCode())) {
                // Returning here also skips the route record insert at the end of the method.
                return;
            }
            // 查询发货单
            OrderDeliveryEo orderDeliverySelect = new OrderDeliveryEo();
            orderDeliverySelect.setDeliveryNo(deliveryRouteReqDto.getDeliveryNo());
            // The lookup result is used right away, so the delivery number must exist in the table
            // for this handler to finish.
            OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(orderDeliverySelect);
            // 发货单
            OrderDeliveryEo orderDeliveryUpdate = new OrderDeliveryEo();
            // A new entity holding only the id, plus the status set below, is used for the update,
            // so the stored row's other fields are not rewritten from the loaded copy.
            orderDeliveryUpdate.setId(orderDeliveryEo.getId());
            // 校验异常码
            DeliveryErrorEnum errorEnum = DeliveryErrorEnum.getByCode(be.getCode());
            // The update and messages are skipped when the delivery already has the target status.
            // For example, if the target is TO_ROUTE and the delivery is already TO_ROUTE, no
            // result is sent and no new route command is queued, so repeated failures do not loop.
            if (null != errorEnum && !errorEnum.getToStatus().equals(orderDeliveryEo.getDeliveryStatus())) {
                // 更新发货单
                orderDeliveryUpdate.setDeliveryStatus(errorEnum.getToStatus());
                orderDeliveryDas.updateSelective(orderDeliveryUpdate);

                // The result reports the new status together with the warehouse stored on the
                // delivery. The warehouse's organization id and name are used as the organization.
                DeliveryRouteRespDto deliveryRouteRespDto = new DeliveryRouteRespDto();
                deliveryRouteRespDto.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
                deliveryRouteRespDto.setDeliveryStatus(errorEnum.getToStatus());
                deliveryRouteRespDto.setWarehouseCode(orderDeliveryEo.getWarehouseCode());
                deliveryRouteRespDto.setWarehouseName(orderDeliveryEo.getWarehouseName());
                deliveryRouteRespDto.setWarehouseSubType(orderDeliveryEo.getWarehouseSubType());

                deliveryRouteRespDto.setOrganizationId(orderDeliveryEo.getWarehouseOrganizationId());
                deliveryRouteRespDto.setOrganizationName(orderDeliveryEo.getWarehouseOrganizationName());

                logger.info("接收到发货单路由指令 --> 发货货单路由失败，出现业务异常 --> 设置库存中心关联的组织权限(仓库组织id) --> 位置：{}，设置组织权限值的实体：{}",
                        "[" + DeliveryOrderServiceImpl.class.getSimpleName() + "].[deliveryRoute]", JSONObject.toJSONString(deliveryRouteRespDto));
                deliveryRouteProducer.sendDeliberyRoutReslut(deliveryRouteRespDto);

                // Only a TO_ROUTE target puts a new route command on the queue, and that command
                // carries only the delivery number. The status check above keeps this from firing
                // while the delivery is already waiting to be routed.
                if (DeliveryStatusEnum.TO_ROUTE.getStatus().equals(errorEnum.getToStatus())) {
                    logger.info("发货单状态为待路由状态，发送路由消息，deliveryNo:{}", orderDeliveryEo.getDeliveryNo());
                    DeliveryRouteReqDto deliveryRoute = new DeliveryRouteReqDto();
                    deliveryRoute.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
                    deliveryRouteProducer.sendDeliberyRoutCommand(deliveryRoute);
                }
            }
            // Route info is written only if the route service left no error code on the record, so
            // details the service recorded take priority. The record then shows TO_DO, even when
            // the delivery itself was moved to a different status.
            if (StringUtils.isEmpty(routeRecord.getErrorCode())) {
                routeRecord.setRouteInfo(be.getCode(), DeliveryStatusEnum.TO_DO.getStatus(),
                        DeliveryStatusEnum.TO_DO.getMsg(), "路由失败，出现系统异常，发货单状态更新为待处理。");
                // The enum description is preferred as the result text; the exception message is
                // used only for codes the enum does not map.
                routeRecord.setRouteResult(null != errorEnum ? errorEnum.getDesc() : be.getMessage());
            }

        } catch (Exception e) { // 未知异常
            // Any other exception always moves the delivery to TO_DO and publishes a result, with
            // no retry command.
            logger.info("发货货单路由失败，出现系统异常,deliveryNo:{}, e:{}", deliveryRouteReqDto.getDeliveryNo(), e.getMessage(), e);
            // 查询发货单
            OrderDeliveryEo orderDeliverySelect = new OrderDeliveryEo();
            orderDeliverySelect.setDeliveryNo(deliveryRouteReqDto.getDeliveryNo());
            OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(orderDeliverySelect);
            // 更新发货单
            OrderDeliveryEo orderDeliveryUpdate = new OrderDeliveryEo();
            // As in the business branch, the delivery must exist, because its id is read right
            // away.
            orderDeliveryUpdate.setId(orderDeliveryEo.getId());
            orderDeliveryUpdate.setDeliveryStatus(DeliveryStatusEnum.TO_DO.getStatus());
            orderDeliveryDas.updateSelective(orderDeliveryUpdate);
            DeliveryRouteRespDto deliveryRouteRespDto = new DeliveryRouteRespDto();
            deliveryRouteRespDto.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
            deliveryRouteRespDto.setDeliveryStatus(DeliveryStatusEnum.TO_DO.getStatus());
            // This result clears the warehouse fields and sends organization id 0 with the
            // default-permission name, instead of the delivery's own warehouse organization.
            deliveryRouteRespDto.setWarehouseCode("");
            deliveryRouteRespDto.setWarehouseName("");
            deliveryRouteRespDto.setOrganizationId(0L);
            deliveryRouteRespDto.setOrganizationName("默认权限");


            logger.info("接收到发货单路由指令 --> 发货货单路由失败，出现系统异常 --> 设置库存中心关联的组织权限(仓库组织id) --> 位置：{}，设置组织权限值的实体：{}",
                    "[" + DeliveryOrderServiceImpl.class.getSimpleName() + "].[deliveryRoute]", JSONObject.toJSONString(deliveryRouteRespDto));
            deliveryRouteProducer.sendDeliberyRoutReslut(deliveryRouteRespDto);
            logger.error("发货单路由出现系统异常，e:{}", e.getMessage(), e);

            // Unlike the business branch, this overwrites any route info the service already set,
            // using ERROR_100000 and TO_DO.
            routeRecord.setRouteInfo(DeliveryErrorEnum.ERROR_100000.getErrorCode(), DeliveryStatusEnum.TO_DO.getStatus(),
                    DeliveryStatusEnum.TO_DO.getMsg(), "路由失败，出现系统异常，发货单状态更新为待处理。");
            routeRecord.setRouteResult("路由出现系统异常：" + e.getMessage());
        }
        // 保存路由日志
        deliveryRouteRecordDas.insert(routeRecord);
    }

    /**
     * Builds a DeliveryVo from three lookups that all use the same delivery number. Nothing is
     * checked, so an unknown number gives a null header, and the lists are whatever the lookups
     * return.
     */
    @Override
    public DeliveryVo getDeliveryByDeliveryNo(String deliveryNo) {
        DeliveryVo deliveryVo = new DeliveryVo();
        // 查询发货单
        OrderDeliveryEo orderDeliverySelect = new OrderDeliveryEo();
        orderDeliverySelect.setDeliveryNo(deliveryNo);
        OrderDeliveryEo orderDelivery = orderDeliveryDas.selectOne(orderDeliverySelect);
        // 查询发货单与订单关联关系
        RefDeliveryOrderEo refDeliveryOrderSelect = new RefDeliveryOrderEo();
        refDeliveryOrderSelect.setDeliveryNo(deliveryNo);
        List<RefDeliveryOrderEo> refDeliveryOrders = refDeliveryOrderDas.select(refDeliveryOrderSelect);
        // 发货单商品
        DeliveryItemEo deliveryItemSelect = new DeliveryItemEo();
        deliveryItemSelect.setDeliveryNo(deliveryNo);
        List<DeliveryItemEo> deliveryItems = deliveryItemDas.select(deliveryItemSelect);

        deliveryVo.setOrderDelivery(orderDelivery);
        deliveryVo.setRefDeliveryOrders(refDeliveryOrders);
        deliveryVo.setDeliveryItems(deliveryItems);
        return deliveryVo;
    }

    /**
     * Saves a delivery only if its number is not stored yet; the check uses the header's delivery
     * number. No transaction is declared on this method.
     */
    @Override
    public void saveDelivery(DeliveryVo deliveryVo) {
        OrderDeliveryEo orderDelivery = deliveryVo.getOrderDelivery();
        // 先校验是否存在发货单，存在，不进行操作
        OrderDeliveryEo orderDeliverySelect = new OrderDeliveryEo();
        orderDeliverySelect.setDeliveryNo(orderDelivery.getDeliveryNo());
        OrderDeliveryEo oriOrderDelivery = orderDeliveryDas.selectOne(orderDeliverySelect);
        // If the number already exists, the call returns without touching items or order links, so
        // sending the same delivery again changes nothing.
        if (null != oriOrderDelivery) {
            logger.info("库中已存在发货单：{}信息，不进行保存操作", orderDelivery.getDeliveryNo());
            return;
        }
        // Items and order links are inserted as given. Unlike genDeliveryOrder, their trade and
        // delivery numbers are not set again from the header here.
        List<DeliveryItemEo> deliveryItems = deliveryVo.getDeliveryItems();
        List<RefDeliveryOrderEo> refDeliveryOrders = deliveryVo.getRefDeliveryOrders();

        //插入发货单
        orderDeliveryDas.insert(orderDelivery);
        // 批量插入商品
        this.deliveryItemDas.insertBatch(deliveryItems);
        // 批量插入发货单与订单对应关系
        this.refDeliveryOrderDas.insertBatch(refDeliveryOrders);
    }

    /**
     * 交易中心发货单入库
     *
     * @param deliveryOrderGenerateReqDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void genDeliveryOrder(DeliveryOrderGenerateReqDto deliveryOrderGenerateReqDto) {
        // The duplicate check counts rows with the request's delivery number; any match throws
        // before anything is written.
        OrderDeliveryEo select = new OrderDeliveryEo();
        select.setDeliveryNo(deliveryOrderGenerateReqDto.getOrderDelivery().getDeliveryNo());

        int count = orderDeliveryDas.count(select);
        if (count > 0) {
            throw new BizException("发货单数据已存在!");
        }
        // The trade number is stamped on the request items before the JSON copy, so the copied
        // items carry it.
        deliveryOrderGenerateReqDto.getDeliveryItems().forEach(item -> item.setTradeNo(deliveryOrderGenerateReqDto.getOrderDelivery().getTradeNo()));
        // The JSON round trip turns the request DTOs into the entity-based VO by matching field
        // names; request fields the VO has no match for are not carried over.
        String deliveryOrderJson = JSON.toJSONString(deliveryOrderGenerateReqDto);
        DeliveryOrderVo deliveryOrderVo = JSON.parseObject(deliveryOrderJson, DeliveryOrderVo.class);

        OrderDeliveryEo orderDeliveryEo = deliveryOrderVo.getOrderDelivery();

        List<RefDeliveryOrderEo> refDeliveryOrderEos = deliveryOrderVo.getRefDeliveryOrders();
        List<DeliveryItemEo> deliveryItems = deliveryOrderVo.getDeliveryItems();
        // Each copied item is tied to the header by getting the header's trade, delivery and
        // parent delivery numbers, whatever the request item held.
        deliveryItems.forEach(item -> {
            item.setTradeNo(orderDeliveryEo.getTradeNo());
            item.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
            item.setParentDeliveryNo(orderDeliveryEo.getParentDeliveryNo());
        });
        // Instance and tenant are copied over because reserveStock passes them on in the stock
        // request.
        deliveryOrderVo.setInstanceId(deliveryOrderGenerateReqDto.getInstanceId());
        deliveryOrderVo.setTenantId(deliveryOrderGenerateReqDto.getTenantId());
        // Only StockInsufficientException is rewrapped as a BizException with its message; other
        // exceptions pass through unchanged. Either way, rollbackFor Exception undoes the
        // transaction.
        try {
            // 自有商城渠道需要扣减
            reserveStock(deliveryOrderVo);
        } catch (StockInsufficientException e) {
            throw new BizException("库足不足[" + e.getMessage() + "],生成发货单失败");
        }
        // The inserts run only after the stock was taken out, in this order: header, order links,
        // then items.
        orderDeliveryDas.insert(orderDeliveryEo);
        refDeliveryOrderDas.insertBatch(refDeliveryOrderEos);
        deliveryItemDas.insertBatch(deliveryItems);

        logger.info("接收交易中心发货单入库完毕...");
    }


    /**
     * Builds one stock-deduction request for the delivery's warehouse and sends it to the cargo
     * storage service. An empty item list skips the deduction, and genDeliveryOrder still inserts
     * the header and links.
     */
    private void reserveStock(DeliveryOrderVo deliveryOrderVo) {
        List<DeliveryItemEo> deliveryItems = deliveryOrderVo.getDeliveryItems();
        if (CollectionUtils.isEmpty(deliveryItems)) {
            logger.info("自有商城渠道仓扣减商品为空不执行");
            return;
        }
        OrderDeliveryEo orderDelivery = deliveryOrderVo.getOrderDelivery();
        String warehouseIdStr = orderDelivery.getWarehouseSerial();
        WarehouseEo warehouseEo = new WarehouseEo();
        warehouseEo.setCode(orderDelivery.getWarehouseCode());
        // An empty warehouse serial leaves the id null. A non-empty one must parse as a long: "12"
        // gives 12, while text that is not a number throws NumberFormatException, which the
        // StockInsufficientException catch in the caller does not handle.
        warehouseEo.setId(StringUtils.isEmpty(warehouseIdStr) ? null : Long.valueOf(warehouseIdStr));
        warehouseEo = warehouseDas.selectOne(warehouseEo);
        // If no warehouse matches the code and id, a WARE_HOUSE_NULL business error is thrown and
        // the caller's transaction rolls back.
        if (warehouseEo == null) {
            throw new BizException(InventoryExceptionCode.WARE_HOUSE_NULL.getCode(), InventoryExceptionCode.WARE_HOUSE_NULL.getMsg());
        }
        Long warehouseId = warehouseEo.getId();
        CargoStorageCreateReqDto cargoStorageReqDto = new CargoStorageCreateReqDto();
        cargoStorageReqDto.setProvCode(orderDelivery.getProvinceCode());
        cargoStorageReqDto.setCityCode(orderDelivery.getCityCode());
        cargoStorageReqDto.setAreaCode(orderDelivery.getAreaCode());
        // The delivery number is used as the order number on the stock request.
        cargoStorageReqDto.setOrderNo(orderDelivery.getDeliveryNo());
        cargoStorageReqDto.setInstanceId(deliveryOrderVo.getInstanceId());
        cargoStorageReqDto.setTenantId(deliveryOrderVo.getTenantId());
        List<String> cargoCodes = deliveryItems.stream().map(StdDeliveryItemEo::getCargoSerial).collect(Collectors.toList());
        // The item serials are joined with commas into a single IN filter on the cargo code; for
        // example, serials A and B give "A,B".
        List<CargoEo> cargoEos = cargoDas.select(SqlFilterBuilder.create(CargoEo.class).in("code", StringUtils.join(cargoCodes, ",")).eo());
        // toMap throws IllegalStateException if two cargo rows share a code. An item serial with
        // no cargo row gets a null cargo id below.
        Map<String, Long> codeToId = cargoEos.stream().collect(Collectors.toMap(StdCargoEo::getCode, BaseEo::getId));
        // One storage line is built per item, so the same cargo on two items gives two separate
        // lines.
        List<CargoStorageInfoCreateReqDto> cargoStorageList = deliveryItems.stream().map(item -> {
            CargoStorageInfoCreateReqDto cargoStorageInfoCreateReqDto = new CargoStorageInfoCreateReqDto();
            cargoStorageInfoCreateReqDto.setCargoId(codeToId.get(item.getCargoSerial()));
            cargoStorageInfoCreateReqDto.setWarehouseId(warehouseId);
            // The quantity goes through intValue(), so any fractional part the item number holds
            // is dropped before it becomes a BigDecimal; for example, 2.5 becomes 2.
            cargoStorageInfoCreateReqDto.setNum(new BigDecimal(item.getItemNum().intValue()));
            return cargoStorageInfoCreateReqDto;
        }).collect(Collectors.toList());
        cargoStorageReqDto.setCargoList(cargoStorageList);
        // Anything thrown here goes back to genDeliveryOrder, which turns
        // StockInsufficientException into a BizException.
        cargoStorageService.subCargoStorage(cargoStorageReqDto);
    }

    /**
     * Builds a generate-operation route record for one delivery and one linked order, taking the
     * status and its display name from the delivery. It is saved through the route record service,
     * not the route record DAS that deliveryRoute uses.
     */
    private void saveRouteRecord(OrderDeliveryEo orderDeliveryEo, RefDeliveryOrderEo refDeliveryOrderEo) {
        // 保存路由日志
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
