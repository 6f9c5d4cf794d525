/*
 * Consumes delivery-change messages, applies the new status and warehouse to the stored delivery
 * record, writes a route history entry, then adjusts stock, store credit, reject/receive streaks
 * and delivery thresholds according to the operation code. process is the entry point: it loads
 * the current delivery, copies its old status and warehouse onto the message, updates the record,
 * saves the route record, and hands off to handleByRouteOpt. The warehouse that receives stock
 * changes comes from getWarehouseByOpt, and the store settings map from getDictDtoMap is shared by
 * the reject-credit and deliver handlers. When the new status is the to-route status, a route
 * command is sent after all stock handling has run.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.process;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.constants.ComConstants;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.data.api.query.IDictQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteRecordReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryRouteReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageChangeReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StoreRejectRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryRouteOptEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.DeliveryStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.StoreDictEnum;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseSubTypeEnum;
import com.brasanor.yundt.cube.center.inventory.biz.mq.producer.DeliveryRouteProducer;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryItemService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryRouteRecordService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseService;
import com.brasanor.yundt.cube.center.inventory.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.RefDeliveryOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RefDeliveryOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Bound to the INVENTORY_DELIVERY_CHANGE_TAG tag of the delivery topic; process is invoked once
 * per received DeliveryChangeReqDto.
 */
@Service
@MQDesc(topic = "INVENTORY_DELIVERY_TOPIC", tag = "INVENTORY_DELIVERY_CHANGE_TAG")
public class DeliveryChangeProcess implements IMessageProcessor<DeliveryChangeReqDto> {

    private Logger logger = LoggerFactory.getLogger(DeliveryChangeProcess.class);

    @Autowired
    private OrderDeliveryDas orderDeliveryDas;

    @Autowired
    private DeliveryRouteProducer deliveryRouteProducer;

    @Autowired
    private IWarehouseService warehouseService;

    @Autowired
    private WarehouseDas warehouseDas;

    /**
     * Source of the STORE_SETTING dictionary group, which holds the reject, unable-to-deliver and
     * delivery-threshold settings as JSON values.
     */
    @Resource
    private IDictQueryApi dictQueryApi;

    /**
     * Receives the per-cargo stock deltas built by the assign, release and deliver handlers.
     */
    @Resource
    private ICargoStorageService cargoStorageService;

    @Resource
    private IDeliveryItemService deliveryItemService;

    @Resource
    private IDeliveryRouteRecordService deliveryRouteRecordService;

    @Autowired
    private RefDeliveryOrderDas refDeliveryOrderDas;


    @Override
    public MessageResponse process(DeliveryChangeReqDto deliveryChangeReqDto) {

        // The UUID suffix gives each message run its own thread name, even when the same delivery
        // number arrives more than once.
        Thread.currentThread().setName("CHANGE-DELIVERY-PROCESS-" + deliveryChangeReqDto.getDeliveryNo() + "-" + UUID.randomUUID().toString());

        logger.info("接收到更新发货单状态信息，ChangeDeliveryReqDto {}", JSON.toJSONString(deliveryChangeReqDto));

        //校验发货单是否存在
        String deliveryNo = deliveryChangeReqDto.getDeliveryNo();
        OrderDeliveryEo orderDeliverySelect = new OrderDeliveryEo();
        orderDeliverySelect.setDeliveryNo(deliveryNo);
        // The lookup is by delivery number alone. An unknown number returns ERROR before anything
        // is written, so no record, stock or credit changes happen.
        OrderDeliveryEo orderDeliveryEo = orderDeliveryDas.selectOne(orderDeliverySelect);
        if (null == orderDeliveryEo) {
            logger.error("找不到对应的发货单信息,deliveryNo:{}", deliveryNo);
            return MessageResponse.ERROR;
        }
        // Old status and warehouse are copied onto the message before the update overwrites them.
        // The route record needs them, and so does getWarehouseByOpt: reject and unable-to-deliver
        // act on the warehouse that held the order, not on the one in the message.
        deliveryChangeReqDto.setPreDeliveryStatus(orderDeliveryEo.getDeliveryStatus());
        deliveryChangeReqDto.setPreWarehouseCode(orderDeliveryEo.getWarehouseCode());
        deliveryChangeReqDto.setPreWarehouseName(orderDeliveryEo.getWarehouseName());


        //更新发货单数据模型
        OrderDeliveryEo orderDeliveryUpdate = new OrderDeliveryEo();
        // Only the id is taken from the stored row. Every other value comes from the message, so
        // these setters carry the new state.
        orderDeliveryUpdate.setId(orderDeliveryEo.getId());
        orderDeliveryUpdate.setDeliveryStatus(deliveryChangeReqDto.getDeliveryStatus());
        orderDeliveryUpdate.setWarehouseCode(deliveryChangeReqDto.getWarehouseCode());
        orderDeliveryUpdate.setWarehouseName(deliveryChangeReqDto.getWarehouseName());
        orderDeliveryUpdate.setReceiveTime(deliveryChangeReqDto.getReceiveTime());
        orderDeliveryUpdate.setDeliveryTime(deliveryChangeReqDto.getDeliveryTime());

        orderDeliveryUpdate.setOrganizationId(deliveryChangeReqDto.getOrganizationId());
        orderDeliveryUpdate.setOrganizationName(deliveryChangeReqDto.getOrganizationName());

        // A re-route drops the warehouse on the row being written, even if the message carried
        // one.
        if (DeliveryRouteOptEnum.RE_ROUTE.getOptCode().equals(deliveryChangeReqDto.getOptCode())) {
            logger.info("发货单重新路由操作，清空仓库信息……");

            orderDeliveryUpdate.clearWarehouse();
        }

        // The record is updated before the route record and stock handling. An exception thrown
        // later leaves this update in place and skips the remaining steps.
        orderDeliveryDas.updateSelective(orderDeliveryUpdate);

        //保存发货单路由操作记录
        saveRouteRecord(deliveryChangeReqDto);

        // Loaded once and passed to both the reject-credit and deliver handlers. It is null when
        // the settings group is empty.
        Map<String, DictDto> dictDtoMap = getDictDtoMap();
        handleByRouteOpt(deliveryChangeReqDto, orderDeliveryEo, dictDtoMap);


        // SUCCESS is returned whenever the delivery exists. Skips inside the handlers, such as a
        // missing setting or an empty item list, do not change the response.
        return MessageResponse.SUCCESS;
    }

    //根据不同的操作，进行处理
    private void handleByRouteOpt(DeliveryChangeReqDto deliveryChangeReqDto, OrderDeliveryEo orderDeliveryEo, Map<String, DictDto> dictDtoMap) {
        //仓库信息
        WarehouseRespDto warehouseRespDto = getWarehouseByOpt(deliveryChangeReqDto);

        String deliveryNo = deliveryChangeReqDto.getDeliveryNo();
        // The checks are independent ifs, so one operation can run several steps. A reject on a
        // store warehouse releases stock, deducts credit and then bumps the reject streak, in that
        // order. The credit step reads the streak before it is incremented, which is why it adds
        // one.
        if (DeliveryRouteOptEnum.REJECT_ORDER.getOptCode().equals(deliveryChangeReqDto.getOptCode())
            || DeliveryRouteOptEnum.UNABLE_DELIVER.getOptCode().equals(deliveryChangeReqDto.getOptCode())) {
            //释放预占，增加可用库存
            handleAvailablePreempt(deliveryNo, warehouseRespDto);
        }

        // Credit deduction only applies when the warehouse subtype is the logical shop-warehouse
        // code.
        if (DeliveryRouteOptEnum.REJECT_ORDER.getOptCode().equals(deliveryChangeReqDto.getOptCode())
                && WarehouseSubTypeEnum.LOGICAL_SHOP_WAREHOUSE.getCode() == warehouseRespDto.getSubType().intValue()) {
            //发货单拒单，逻辑仓-门店仓，进行扣减信用分操作
            handelRejectCreditValue(deliveryNo, warehouseRespDto, dictDtoMap);
        }

        if (DeliveryRouteOptEnum.UNABLE_DELIVER.getOptCode().equals(deliveryChangeReqDto.getOptCode())
                && WarehouseSubTypeEnum.LOGICAL_SHOP_WAREHOUSE.getCode() == warehouseRespDto.getSubType().intValue()) {
            handelUnableDeliverCreditValue(deliveryNo, warehouseRespDto);
        }

        if (DeliveryRouteOptEnum.REJECT_ORDER.getOptCode().equals(deliveryChangeReqDto.getOptCode())) {
            //拒单，需要更新连续拒单次数
            handelContinueReject(deliveryNo, warehouseRespDto);
        }

        if (DeliveryRouteOptEnum.RECEIVE_ORDER.getOptCode().equals(deliveryChangeReqDto.getOptCode())) {
            //接单，需要更新连续接单次数
            handelContinueReceive(deliveryNo, warehouseRespDto);
        }

        // Stock moves from available to preempted, and a later reject or unable-to-deliver
        // reverses it.
        if (DeliveryRouteOptEnum.ASSIGN.getOptCode().equals(deliveryChangeReqDto.getOptCode())) {
            //指派，增加预占、减少可用库存
            handleAssign(deliveryNo, warehouseRespDto);
        }

        // Shipping removes the goods from the balance and from the preemption made at assignment.
        if (DeliveryRouteOptEnum.DELIVER.getOptCode().equals(deliveryChangeReqDto.getOptCode())) {
            //发货，减少总库存和预占库存
            handleDeliver(deliveryNo, warehouseRespDto, dictDtoMap);
        }

        //上述逻辑处理之后，再进行发货单状态为待路由时，发送路由请求
        if (DeliveryStatusEnum.TO_ROUTE.getStatus().equals(deliveryChangeReqDto.getDeliveryStatus())) {
            logger.info("发货单状态为待路由状态，发送路由消息，deliveryNo:{}", orderDeliveryEo.getDeliveryNo());
            //订单路由请求
            DeliveryRouteReqDto deliveryRouteReqDto = new DeliveryRouteReqDto();
            deliveryRouteReqDto.setDeliveryNo(orderDeliveryEo.getDeliveryNo());
            deliveryRouteProducer.sendDeliberyRoutCommand(deliveryRouteReqDto);
        }
    }

    /**
     * Reject and unable-to-deliver resolve the previous warehouse. Re-route and cancel resolve
     * none. Every other operation uses the message's warehouse code, or none when it is empty.
     */
    private WarehouseRespDto getWarehouseByOpt(DeliveryChangeReqDto deliveryChangeReqDto) {
        WarehouseRespDto warehouseRespDto;
        if (DeliveryRouteOptEnum.REJECT_ORDER.getOptCode().equals(deliveryChangeReqDto.getOptCode())
                || DeliveryRouteOptEnum.UNABLE_DELIVER.getOptCode().equals(deliveryChangeReqDto.getOptCode())) {
            warehouseRespDto = warehouseService.queryByCode(deliveryChangeReqDto.getPreWarehouseCode());
        } else {
            if (DeliveryRouteOptEnum.RE_ROUTE.getOptCode().equals(deliveryChangeReqDto.getOptCode())
                    || DeliveryRouteOptEnum.CANCEL.getOptCode().equals(deliveryChangeReqDto.getOptCode())) {
                //重新路由、主动取消路由，不处理
                warehouseRespDto = null;
            } else {
                if (StringUtils.isNotEmpty(deliveryChangeReqDto.getWarehouseCode())) {
                    warehouseRespDto = warehouseService.queryByCode(deliveryChangeReqDto.getWarehouseCode());
                } else {
                    //仓库信息为空
                    warehouseRespDto = null;
                }
            }
        }
        return warehouseRespDto;
    }

    //保存发货单操作记录
    private void saveRouteRecord(DeliveryChangeReqDto deliveryChangeReqDto) {
        RefDeliveryOrderEo refDeliveryOrderSelect = new RefDeliveryOrderEo();
        refDeliveryOrderSelect.setDeliveryNo(deliveryChangeReqDto.getDeliveryNo());
        // The order number comes from the delivery-order link table. If no link exists, the entry
        // is still saved without an order number and only a warning is logged.
        RefDeliveryOrderEo refDeliveryOrderEo = refDeliveryOrderDas.selectOne(refDeliveryOrderSelect);
        DeliveryRouteRecordReqDto deliveryRouteRecord = new DeliveryRouteRecordReqDto();
        if (null != refDeliveryOrderEo) {
            deliveryRouteRecord.setOrderNo(refDeliveryOrderEo.getOrderNo());
        } else {
            logger.warn("发货单：{}保存操作记录不完整，找不到对应的发货单订单关联信息。", deliveryChangeReqDto.getDeliveryNo());
        }
        deliveryRouteRecord.setDeliveryNo(deliveryChangeReqDto.getDeliveryNo());
        deliveryRouteRecord.setOptCode(deliveryChangeReqDto.getOptCode());
        deliveryRouteRecord.setOptName(DeliveryRouteOptEnum.getDescByCode(deliveryChangeReqDto.getOptCode()));
        deliveryRouteRecord.setPreDeliveryStatus(deliveryChangeReqDto.getPreDeliveryStatus());
        // Status names are resolved through DeliveryStatusEnum for both the old and the new
        // status, so the entry records the transition in both codes and names.
        deliveryRouteRecord.setPreDeliveryStatusName(DeliveryStatusEnum.getMsg(deliveryChangeReqDto.getPreDeliveryStatus()));
        deliveryRouteRecord.setDeliveryStatus(deliveryChangeReqDto.getDeliveryStatus());
        deliveryRouteRecord.setDeliveryStatusName(DeliveryStatusEnum.getMsg(deliveryChangeReqDto.getDeliveryStatus()));
        // These operations log the warehouse that held the order, taken from the pre fields,
        // because the message's warehouse describes the new state.
        if (DeliveryRouteOptEnum.REJECT_ORDER.getOptCode().equals(deliveryChangeReqDto.getOptCode())
                || DeliveryRouteOptEnum.UNABLE_DELIVER.getOptCode().equals(deliveryChangeReqDto.getOptCode())) {
            deliveryRouteRecord.setWarehouseCode(deliveryChangeReqDto.getPreWarehouseCode());
            deliveryRouteRecord.setWarehouseName(deliveryChangeReqDto.getPreWarehouseName());
        } else {
            deliveryRouteRecord.setWarehouseCode(deliveryChangeReqDto.getWarehouseCode());
            deliveryRouteRecord.setWarehouseName(deliveryChangeReqDto.getWarehouseName());
        }
        // The route result holds the new warehouse name from the message, even for reject
        // operations.
        deliveryRouteRecord.setRouteResult(deliveryChangeReqDto.getWarehouseName());
        deliveryRouteRecord.setDetailDesc(deliveryChangeReqDto.getDetailDesc());
        deliveryRouteRecordService.saveRouteRecord(deliveryRouteRecord);
    }

    private void handelRejectCreditValue(String deliveryNo, WarehouseRespDto warehouseRespDto, Map<String, DictDto> dictDtoMap) {
        // This repeats the subtype check done in handleByRouteOpt.
        if (WarehouseSubTypeEnum.LOGICAL_SHOP_WAREHOUSE.getCode() != warehouseRespDto.getSubType()) {
            logger.info("非门店仓拒单不进行信用分扣减操作");
            return ;
        }
        // With no reject setting, credit is left unchanged while the streak update that follows
        // still runs.
        if (null == dictDtoMap || dictDtoMap.isEmpty() || null == dictDtoMap.get(StoreDictEnum.REJECT_ORDER_SETTING.getCode())) {
            logger.warn("门店设置未设置，不进行对应的信用分增减，warehouseCode：{}", warehouseRespDto.getCode());
            return;
        }

        String rejectOrderSetting = dictDtoMap.get(StoreDictEnum.REJECT_ORDER_SETTING.getCode()).getValue();
        //拒单扣减信用分
        StoreRejectRespDto storeRejectRespDto = JSON.parseObject(rejectOrderSetting, StoreRejectRespDto.class);
        Integer firstNum = storeRejectRespDto.getFirstNum();
        Integer secondNum = storeRejectRespDto.getSecondNum();
        Integer creditValue;
        // The streak counted here includes the current reject. With firstNum 3, secondNum 5 and a
        // stored streak of 1, the count is 2, below 3, so the normal deduction applies. A stored
        // streak of 3 gives 4, which falls in the first tier. A stored streak of 4 or more gives 5
        // or above, which falls in the second tier.
        if (warehouseRespDto.getContinueRejectOrder() + 1 < firstNum) {
            logger.info("连续拒单次数小于设置的第一个连续拒单次数");
            creditValue = storeRejectRespDto.getRejectCreditValue().intValue();
        } else {
            if (warehouseRespDto.getContinueRejectOrder() + 1 >= firstNum && warehouseRespDto.getContinueRejectOrder() + 1 < secondNum) {
                logger.info("连续拒单次数落在第一个连续拒单次数里");
                creditValue = storeRejectRespDto.getFirstCreditValue().intValue();
            } else {
                if (warehouseRespDto.getContinueRejectOrder() + 1 >= secondNum) {
                    logger.info("连续拒单次数落在第二个连续拒单次数里");
                    creditValue = storeRejectRespDto.getSecondCreditValue().intValue();
                } else {
                    logger.error("门店设置-信用-拒单设置不正确，不进行信用分扣减，配置信息：{}", dictDtoMap.get(StoreDictEnum.REJECT_ORDER_SETTING.getCode()).getValue());
                    return;
                }
            }
        }
        //进行信用分扣减
        warehouseService.addCreditValue(warehouseRespDto.getCode(), -creditValue);
        logger.info("门店仓拒单扣减信用分，发货单：{}，仓库：{}，连续单次数：{},本次扣除分数：{}", deliveryNo, warehouseRespDto.getCode()
                , warehouseRespDto.getContinueRejectOrder() + 1, creditValue);
    }

    /**
     * Returns null rather than an empty map when the group has no entries, and callers check for
     * null. Collectors.toMap throws IllegalStateException if two entries share a code.
     */
    private Map<String, DictDto> getDictDtoMap() {
        List<DictDto> dictDtos = dictQueryApi.queryByGroupCode(ComConstants.TENANT, "STORE_SETTING").getData();
        if (CollectionUtils.isEmpty(dictDtos)) {
            return null;
        }
        return dictDtos.stream().collect(Collectors.toMap(DictDto::getCode, dictDto -> dictDto));
    }

    /**
     * This queries the settings group again itself instead of using the map loaded in process.
     */
    private void handelUnableDeliverCreditValue(String deliveryNo, WarehouseRespDto warehouseRespDto) {
        List<DictDto> dictDtos = dictQueryApi.queryByGroupCode(ComConstants.TENANT, "STORE_SETTING").getData();
        if (CollectionUtils.isEmpty(dictDtos)) {
            logger.warn("门店设置未设置，不进行对应的信用分增减，warehouseCode：{}", warehouseRespDto.getCode());
            return;
        }


        Map<String, DictDto> dictDtoMap = dictDtos.stream().collect(Collectors.toMap(DictDto::getCode, dictDto -> dictDto));
        DictDto dictDto = dictDtoMap.get(StoreDictEnum.UNABLE_DELIVER_SETTING.getCode());
        if (null == dictDto) {
            logger.warn("未配置无法发货扣减信用分，不进行扣减信用值操作。");
            return;
        }

        // The setting value is JSON with a value field. It is read through toString and parsed as
        // an integer, so a value like "5" or 5 deducts 5 credit.
        Map map = JSONObject.parseObject(dictDto.getValue(), Map.class);
        Integer creditValue = Integer.parseInt(map.get("value").toString());
        //无法发货，仅扣减信用分
        warehouseService.addCreditValue(warehouseRespDto.getCode(), -creditValue);

        // The streak logged here is the stored reject streak, without the +1 used in the reject
        // path.
        logger.info("门店仓无法发货扣减信用分，deliveryNo:{}, 仓库：{}，连续单次数：{},本次扣除分数：{}", deliveryNo, warehouseRespDto.getCode()
                , warehouseRespDto.getContinueRejectOrder(), creditValue);
    }

    /**
     * The new reject count is the count read before this message plus one, and the receive streak
     * is reset to 0. A stored reject streak of 2 becomes 3.
     */
    private void handelContinueReject(String deliveryNo, WarehouseRespDto warehouseRespDto) {
        logger.info("更新仓库连续拒单次数,deliveryNo:{}，warehouseCode:{}, continueRejectOrder:{}",
                deliveryNo, warehouseRespDto.getCode(), warehouseRespDto.getContinueRejectOrder() + 1);
        //仓库连续拒单次数
        WarehouseEo warehouseEo = new WarehouseEo();
        warehouseEo.setId(warehouseRespDto.getId());
        warehouseEo.setContinueRejectOrder(warehouseRespDto.getContinueRejectOrder() + 1);
        warehouseEo.setContinueReceiveOrder(0);
        warehouseDas.updateSelective(warehouseEo);
    }

    /**
     * The receive streak increases by one and the reject streak is reset, so the two counters
     * never grow together through these handlers.
     */
    private void handelContinueReceive(String deliveryNo, WarehouseRespDto warehouseRespDto) {
        logger.info("更新仓库连续接单次数,deliveryNo:{}，warehouseCode:{}, continueReceOrder:{}",
                deliveryNo, warehouseRespDto.getCode(), warehouseRespDto.getContinueReceiveOrder() + 1);
        //仓库连续接单次数
        WarehouseEo warehouseEo = new WarehouseEo();
        warehouseEo.setId(warehouseRespDto.getId());
        warehouseEo.setContinueReceiveOrder(warehouseRespDto.getContinueReceiveOrder() + 1);
        warehouseEo.setContinueRejectOrder(0);
        warehouseDas.updateSelective(warehouseEo);
    }

    /**
     * Each item with a cargo serial becomes one stock change. Items without a serial are skipped,
     * and an empty item list changes nothing.
     */
    private void handleAvailablePreempt(String deliveryNo, WarehouseRespDto warehouseRespDto) {
        List<DeliveryItemRespDto> deliveryItemRespDtos = deliveryItemService.queryByDeliveryNo(deliveryNo);
        if (CollectionUtils.isEmpty(deliveryItemRespDtos)) {
            return;
        }
        for (DeliveryItemRespDto deliveryItemRespDto : deliveryItemRespDtos) {
            if (StringUtils.isEmpty(deliveryItemRespDto.getCargoSerial())) {
                logger.info("发货单货品明细无货品编码, deliveryNo:{}", deliveryNo);
                continue;
            }

            //库存变更操作
            StorageChangeReqDto storageChangeReqDto = new StorageChangeReqDto();
            storageChangeReqDto.setWarehouseId(warehouseRespDto.getId());
            storageChangeReqDto.setCargoCode(deliveryItemRespDto.getCargoSerial());
            //预占-的作用是将预占库存进行化解
            storageChangeReqDto.setPreempt(new BigDecimal(-deliveryItemRespDto.getItemNum()));
            storageChangeReqDto.setAvailable(new BigDecimal(deliveryItemRespDto.getItemNum()));
            cargoStorageService.addAvailablePreempt(storageChangeReqDto);

            logger.error("发货单进行拒单、无法发货操作，释放预占、增加可用库存，仓库：{}-{},释放和增加数量：{}", warehouseRespDto.getCode(), warehouseRespDto.getName(), deliveryItemRespDto.getItemNum());
        }

    }


    /**
     * The mirror of handleAvailablePreempt. An item quantity of 5 gives available -5 and preempt
     * +5 through the same addAvailablePreempt call.
     */
    private void handleAssign(String deliveryNo, WarehouseRespDto warehouseRespDto) {
        logger.info("发货单指派，增加预占，减少可用库存……");
        List<DeliveryItemRespDto> deliveryItemRespDtos = deliveryItemService.queryByDeliveryNo(deliveryNo);
        if (CollectionUtils.isEmpty(deliveryItemRespDtos)) {
            return;
        }
        for (DeliveryItemRespDto deliveryItemRespDto : deliveryItemRespDtos) {
            if (StringUtils.isEmpty(deliveryItemRespDto.getCargoSerial())) {
                logger.info("发货单货品明细无货品编码, deliveryNo :{}", deliveryNo);
                continue;
            }

            //库存变更操作
            StorageChangeReqDto storageChangeReqDto = new StorageChangeReqDto();
            storageChangeReqDto.setWarehouseId(warehouseRespDto.getId());
            storageChangeReqDto.setCargoCode(deliveryItemRespDto.getCargoSerial());
            storageChangeReqDto.setAvailable(new BigDecimal(-deliveryItemRespDto.getItemNum()));
            storageChangeReqDto.setPreempt(new BigDecimal(deliveryItemRespDto.getItemNum()));
            cargoStorageService.addAvailablePreempt(storageChangeReqDto);

            logger.error("发货单进行指派操作，增加预占、减少可用库存，仓库：{}-{},增加扣减减少数量为：{}", warehouseRespDto.getCode(), warehouseRespDto.getName(), deliveryItemRespDto.getItemNum());
        }
    }

    /**
     * Stock is reduced first for every item, and only afterwards does the shop-warehouse threshold
     * update run.
     */
    private void handleDeliver(String deliveryNo, WarehouseRespDto warehouseRespDto, Map<String, DictDto> dictDtoMap) {
        List<DeliveryItemRespDto> deliveryItemRespDtos = deliveryItemService.queryByDeliveryNo(deliveryNo);
        if (CollectionUtils.isEmpty(deliveryItemRespDtos)) {
            logger.error("发货单发货库存更新失败，找不到对应的商品信息……");
            return;
        }
        for (DeliveryItemRespDto deliveryItemRespDto : deliveryItemRespDtos) {
            if (StringUtils.isEmpty(deliveryItemRespDto.getCargoSerial())) {
                logger.info("等发货单货品明细无货品编码, deliveryNo :{}", deliveryNo);
                continue;
            }

            //库存变更操作
            StorageChangeReqDto storageChangeReqDto = new StorageChangeReqDto();
            storageChangeReqDto.setWarehouseId(warehouseRespDto.getId());
            storageChangeReqDto.setCargoCode(deliveryItemRespDto.getCargoSerial());
            // Both balance and preempt drop by the item quantity, here through
            // changeCargoStorageNum rather than addAvailablePreempt. A quantity of 5 gives balance
            // -5 and preempt -5.
            storageChangeReqDto.setBalance(new BigDecimal(-deliveryItemRespDto.getItemNum()));
            storageChangeReqDto.setPreempt(new BigDecimal(-deliveryItemRespDto.getItemNum()));
            cargoStorageService.changeCargoStorageNum(storageChangeReqDto);

            logger.info("发货单进行发货操作，总库存、预占库存减少，仓库：{}-{},扣减减少数量：{}", warehouseRespDto.getCode(), warehouseRespDto.getName(), deliveryItemRespDto.getItemNum());
        }

        //非门店仓，不进行发货阈值处理
        if (WarehouseSubTypeEnum.LOGICAL_SHOP_WAREHOUSE.getCode() != warehouseRespDto.getSubType()) {
            logger.info("非门店不进行发货阈值处理！");
            return ;
        }

        //门店发货阈值设置
        if (null == dictDtoMap || null == dictDtoMap.get(StoreDictEnum.STORE_DELIVERY_THRESHOLD_SETTING.getCode())) {
            logger.info("门店：{}-{}发货阈值设置未设置，不进行剩余发货阈值和阈值分的更新。", warehouseRespDto.getCode(), warehouseRespDto.getName());
            return;
        }
        String thresholdJson = dictDtoMap.get(StoreDictEnum.STORE_DELIVERY_THRESHOLD_SETTING.getCode()).getValue();
        Map map = JSONObject.parseObject(thresholdJson, Map.class);
        Integer thresholdValue = Integer.parseInt(map.get("value").toString());

        //进行阈值操作
        warehouseDas.addThresholdLeftAndScore(warehouseRespDto.getCode(), -1, -thresholdValue);
        logger.info("发货成功，对门店：{}-{}进行阈值处理，减少剩余发货阈值{}，减少阈值分：{}", warehouseRespDto.getCode(), warehouseRespDto.getName(), 1, thresholdValue);
    }
}
