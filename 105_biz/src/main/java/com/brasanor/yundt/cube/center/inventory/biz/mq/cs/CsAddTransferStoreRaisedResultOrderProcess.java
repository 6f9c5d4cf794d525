/*
 * Consumes a transfer order number and, under a distributed lock keyed by that number, polls the
 * transfer order until it carries a SAP number, then creates the matching inbound and outbound
 * result orders through the storage-order API. It reads the created result orders and their
 * details back, indexes them by order type and by document number, and queues a delayed push
 * message for the outbound order. It then polls the outbound result order for its own SAP number
 * before queuing the inbound push. Result orders that already exist for the number mark a repeat
 * delivery, which ends as SUCCESS with no new work; a BizException ends as ERROR.
 */
package com.brasanor.yundt.cube.center.inventory.biz.mq.cs;

import cn.hutool.core.date.DateUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.api.bd.IStorageOrderExtApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderDetailService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.SapStorageOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.StorageOrderExtDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushTransferStorageOrderHeadReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushTransferStorageOrderReqDto;
import com.brasanor.yundt.cube.center.data.api.enums.PcpBasicInventoryBusinessTypeEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.commons.utils.RestResponseHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;

/**
 * 门店横调新增结果单和更新库存
 */
@Component
@MQDesc(topic = "SINGLE_TOPIC", tag = "CS_ADD_TRANSFER_STORE_RAISED_RESULT_ORDER_TAG")
public class CsAddTransferStoreRaisedResultOrderProcess implements IMessageProcessor<MessageVo> {
    /**
     * Both loggers are built from the same class, so output from either lands in the same logging
     * category.
     */
    private static final Logger log = LoggerFactory.getLogger(CsAddTransferStoreRaisedResultOrderProcess.class);
    private static final Logger logger = LoggerFactory.getLogger(CsAddTransferStoreRaisedResultOrderProcess.class);

    @Resource
    private ILockService lockService;
    @Resource
    private ICsTransferOrderService csTransferOrderService;
    /**
     * The bean name picks the storageOrderExtApiImpl bean for this interface.
     */
    @Resource(name = "storageOrderExtApiImpl")
    private IStorageOrderExtApi storageOrderExtApi;
    @Resource
    private ICsTransferOrderDetailService csTransferOrderDetailService;
    /**
     * The two domains read back result order heads and their detail lines by the transfer order
     * number stored as relevance number.
     */
    @Resource
    private IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    private IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    /**
     * Used only to queue the delayed push messages built in pushTransferResultOrder.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    @Override
    public MessageResponse process(MessageVo messageVo) {
        MDC.put("yes.req.requestId", RequestId.createReqId());
        log.info("门店横调新增结果单和更新库存接收到信息：" + JSON.toJSONString(messageVo));
        // The cast sits before the try, so data that is not a String throws here before any lock
        // is taken and the exception leaves process.
        String transferOrderNo = (String) messageVo.getData();
        Mutex mutex = null;
        try {
            // The key joins this tag with the order number, so two deliveries for the same order
            // cannot run the body at once; a null mutex becomes a BizException, which ends as
            // ERROR.
            mutex = lockService.lock("CS_ADD_TRANSFER_STORE_RAISED_RESULT_ORDER_TAG", transferOrderNo, 10, 20, TimeUnit.SECONDS);
            if (null == mutex) {
                throw new BizException("门店横调新增结果单和更新库存获取分布式锁失败");
            }
            // 轮询调拨单sapNo，最多70次，每次间隔10s
            CsTransferOrderRespDto transferOrderRespDto = null;
            // The counter is reset and reused by the second polling loop below.
            Integer num = 0;
            String sapNo;
            // This loop makes at most 70 queries and sleeps 10 s after every one, including the
            // one that finds the number. One pass therefore takes 10 s and the worst case is 700
            // s. If the number is still blank, the message ends as ERROR so that it can be
            // delivered again.
            do {
                transferOrderRespDto = csTransferOrderService.queryByTransferOrderNo(transferOrderNo);
                logger.info("第【{}】次根据调拨单号查询调拨单信息：{}", num + 1, JSON.toJSONString(transferOrderRespDto));
                sapNo = transferOrderRespDto.getSapNO();
                num++;
                try {
                    Thread.sleep(10000);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            } while (StringUtils.isBlank(sapNo) && num < 70);
            // The loop also ends early on interruption, so a blank number here can come from
            // either 70 tries or an interrupted sleep.
            if (StringUtils.isBlank(sapNo)) {
                throw new BizException("门店横调调拨单sap单号缺失");
            }
            // Checked only after the SAP number is present; finding any result order for this
            // transfer means the work was already done, and the early return still runs the
            // finally that unlocks.
            List<InOutResultOrderEo> outResultOrderEos = inOutResultOrderDomain.queryByRelevanceNo(transferOrderNo);
            logger.info("新增结果单前查询出入库结果单:{}",JSON.toJSONString(outResultOrderEos));
            if (CollectionUtils.isNotEmpty(outResultOrderEos)){
                logger.info("新增结果单前查询出入库结果单不为空，即重复消费，直接返回成功");
                return MessageResponse.SUCCESS;
            }
            // Builds one "in" and one "out" request from the transfer order and its detail lines.
            List<SapStorageOrderAddReqDto> sapStorageOrderAddReqDtos = this.getSapStorageOrderAddReqDtos(transferOrderRespDto);
            logger.info("新增结果单和更新库存入参:{}",JSON.toJSONString(sapStorageOrderAddReqDtos));
            // The returned data is not used; the created orders are read back below to get their
            // ids, types and document numbers.
            RestResponseHelper.extractData(storageOrderExtApi.sapAddStorageOrder(sapStorageOrderAddReqDtos));
            //结果单推送
            outResultOrderEos = inOutResultOrderDomain.queryByRelevanceNo(transferOrderNo);
            logger.info("查询出入库结果单:{}",JSON.toJSONString(outResultOrderEos));
            Map<String, InOutResultOrderEo> outResultOrderMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(outResultOrderEos)){
                // If two result orders share an order type, the merge function keeps the first one
                // from the query.
                outResultOrderMap = outResultOrderEos.stream().collect(Collectors.toMap(InOutResultOrderEo::getOrderType, Function.identity(),(k1, k2) -> k1));
            }
            // Loads the detail lines of every result order of this transfer through the
            // relevance_no column; grouping by document number then lets each head find only its
            // own lines.
            List<InOutResultOrderDetailEo> detailEos = ((ExtQueryChainWrapper) inOutResultOrderDetailDomain.filter().eq("relevance_no", transferOrderNo)).list();
            logger.info("查询出入库结果单明细:{}",JSON.toJSONString(detailEos));
            Map<String, List<InOutResultOrderDetailEo>> outResultOrderDetailMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(detailEos)){
                 outResultOrderDetailMap = detailEos.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getDocumentNo));
            }
            // The keys "out" and "in" must match the orderType values stored on the result orders,
            // or the matching push is skipped.
            InOutResultOrderEo outResultOrderEo = outResultOrderMap.get("out");
            logger.info("出库结果单信息：{}",JSON.toJSONString(outResultOrderEo));
            if (Objects.nonNull(outResultOrderEo)){
                List<InOutResultOrderDetailEo> outResultOrderDetailEos = outResultOrderDetailMap.get(outResultOrderEo.getDocumentNo());
                logger.info("发货结果单明细信息：{}",JSON.toJSONString(outResultOrderDetailEos));
                // The outbound push is queued before its SAP number is polled, so the polling
                // waits on the outcome of that push.
                this.pushTransferResultOrder(outResultOrderEo,outResultOrderDetailEos,transferOrderRespDto);
                //轮询出库结果单sapNo
                num = 0;
                // Same shape as the first loop, up to 70 reads of the outbound order by primary
                // key with 10 s sleeps; it overwrites sapNo, which is otherwise only logged below.
                do {
                    outResultOrderEo = inOutResultOrderDomain.selectByPrimaryKey(outResultOrderEo.getId());
                    logger.info("第【{}】次根据出库结果单id查询出库结果单信息：{}", num + 1, JSON.toJSONString(outResultOrderEo));
                    sapNo = outResultOrderEo.getSapNo();
                    num++;
                    try {
                        Thread.sleep(10000);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                } while (StringUtils.isBlank(sapNo) && num < 70);
            }
            // If there was no outbound order, sapNo still holds the transfer order's SAP number
            // from the first loop.
            logger.info("出库结果单sapNo：{}", sapNo);

            // The variable is reused for the inbound order, whose push is queued only after the
            // outbound polling ends, up to 700 s after the outbound push.
            outResultOrderEo = outResultOrderMap.get("in");
            logger.info("入库结果单信息：{}",JSON.toJSONString(outResultOrderEo));
            if(Objects.nonNull(outResultOrderEo)){
                List<InOutResultOrderDetailEo> outResultOrderDetailEos = outResultOrderDetailMap.get(outResultOrderEo.getDocumentNo());
                logger.info("入库结果单明细信息：{}",JSON.toJSONString(outResultOrderDetailEos));
                this.pushTransferResultOrder(outResultOrderEo,outResultOrderDetailEos,transferOrderRespDto);
            }
        } catch (BizException biz) {
            log.error("门店横调新增结果单和更新库存时接口异常:{},{}", biz.getMessage(), JSON.toJSONString(biz));
            return MessageResponse.ERROR;
        } finally {
            // Runs on every exit from the try, including the early SUCCESS return for a repeat
            // delivery.
            lockService.unlock(mutex);
        }
        return MessageResponse.SUCCESS;
    }

    /**
     * Turns one result order head and its detail lines into a SAP push request and queues it as a
     * delayed message; it returns without sending when the details are empty, the transfer order
     * is null, or the transfer order has no SAP number.
     */
    private void pushTransferResultOrder(InOutResultOrderEo outResultOrderEo, List<InOutResultOrderDetailEo> detailEoList,CsTransferOrderRespDto transferOrderRespDto) {
        PushTransferStorageOrderHeadReqDto head = new PushTransferStorageOrderHeadReqDto();
        head.setWarehouseCode(outResultOrderEo.getInLogicWarehouseCode());
        // 工厂编码固定
        String factoryType = "1220";

        if (Objects.isNull(outResultOrderEo)||CollectionUtils.isEmpty(detailEoList)){
            logger.info("出入货单信息为空");
            return;
        }

        if (transferOrderRespDto == null) {
            logger.info("推送调拨出入库单调拨单不存在," + "调拨单单号为" + outResultOrderEo.getRelevanceNo());
            return;
        }

        String sapNo = transferOrderRespDto.getSapNO();
        if (StringUtils.isBlank(sapNo)) {
            logger.info("推送调拨出入库单sap单号缺失,"+ "调拨单单号为" + outResultOrderEo.getRelevanceNo() );
            return;
        }

        //拼出推送SAP的字段
        String tag;
        String warehouseCode;
        String moveType;
        // Type "out" gives tag PUSH_TRANSFER_OUT_ORDER, move type Z13 and the outbound warehouse;
        // any other type, "in" included, gives PUSH_TRANSFER_IN_ORDER, Z15 and the inbound
        // warehouse.
        if ("out".equals(outResultOrderEo.getOrderType())){
            tag = "PUSH_TRANSFER_OUT_ORDER";
            warehouseCode = outResultOrderEo.getOutLogicWarehouseCode();
            moveType = "Z13";
        } else {
            tag = "PUSH_TRANSFER_IN_ORDER";
            warehouseCode = outResultOrderEo.getInLogicWarehouseCode();
            moveType = "Z15";
        }
        PushTransferStorageOrderReqDto pushTransferStorageOrderReqDto = new PushTransferStorageOrderReqDto();
        head.setId(outResultOrderEo.getId().toString());
        // The head carries the transfer order's SAP number, not one from the result order.
        head.setSapNo(sapNo);
        head.setSapMoveType(moveType);
        head.setCreateDate(DateUtil.formatDateTime(new Date()));
        head.setFactoryType(factoryType);
        head.setTransferOrderNo(transferOrderRespDto.getTransferOrderNo());
        head.setRefNo(outResultOrderEo.getDocumentNo());
        List<PushItemReqDto> itemReqDtoList = new ArrayList<>(detailEoList.size());
        // Row numbers start at 1 and follow list order, so three detail lines get rows "1", "2"
        // and "3" no matter what ids they hold.
        for (int i = 0; i < detailEoList.size(); i++) {
            PushItemReqDto sapItemReqDto = new PushItemReqDto();
            sapItemReqDto.setCode(detailEoList.get(i).getSkuCode());
            //此处物料行项目号取单据内行项目号
            sapItemReqDto.setRowNum(String.valueOf(i+1));
            // Every item carries the same factory code and the warehouse chosen above for this
            // direction.
            sapItemReqDto.setNum(detailEoList.get(i).getQuantity().toString());
            sapItemReqDto.setFactoryType(factoryType);
            sapItemReqDto.setWarehouseCode(warehouseCode);
            itemReqDtoList.add(sapItemReqDto);
        }

        pushTransferStorageOrderReqDto.setSapTransferStorageOrderHearReqDto(head);
        pushTransferStorageOrderReqDto.setItemReqDtoList(itemReqDtoList);
        // 发送消息
        String msg = JSON.toJSONString(pushTransferStorageOrderReqDto);
        logger.info("pushTransferResultOrder发送推送调拨出入库单mq消息:{}", msg);
        // Sent on SINGLE_TOPIC under the direction's tag with a delay value of 10; a consumer of
        // that tag does the actual push.
        commonsMqService.sendDelaySingleMessage("SINGLE_TOPIC",tag,msg,10L);
    }

    /**
     * Builds the create request pair for the transfer: header fields from the transfer order, the
     * store-raised transfer business type from the enum, and one detail line per transfer detail.
     */
    private List<SapStorageOrderAddReqDto> getSapStorageOrderAddReqDtos(CsTransferOrderRespDto transferOrderRespDto) {
        SapStorageOrderAddReqDto sapStorageOrderAddReqDto = new SapStorageOrderAddReqDto();
        sapStorageOrderAddReqDto.setRelevanceNo(transferOrderRespDto.getTransferOrderNo());
        sapStorageOrderAddReqDto.setOrderSrcNo(transferOrderRespDto.getPreOrderNo());
        sapStorageOrderAddReqDto.setOutWarehouseCode(transferOrderRespDto.getOutLogicWarehouseCode());
        sapStorageOrderAddReqDto.setInWarehouseCode(transferOrderRespDto.getInLogicWarehouseCode());
        sapStorageOrderAddReqDto.setShippingCompany(transferOrderRespDto.getShipmentEnterpriseCode());
        sapStorageOrderAddReqDto.setRemark(transferOrderRespDto.getRemark());
        sapStorageOrderAddReqDto.setDisplayBusinessType(PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_RAISED.getCode());
        sapStorageOrderAddReqDto.setDisplayBusinessName(PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_RAISED.getValue());
        sapStorageOrderAddReqDto.setJumpDocumentType(PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_RAISED.getGroupCode());
        sapStorageOrderAddReqDto.setJumpDocumentName(PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_RAISED.getStatement());
        sapStorageOrderAddReqDto.setShopCode(transferOrderRespDto.getShopCode());
        sapStorageOrderAddReqDto.setShopName(transferOrderRespDto.getShopName());
        // Detail lines are read again by transfer order number rather than taken from the transfer
        // order response.
        List<CsTransferOrderDetailRespDto> detailRespDtos = csTransferOrderDetailService.queryListByTransferOrderNo(transferOrderRespDto.getTransferOrderNo());
        logger.info("查询调拨单商品明细信息：{}",JSON.toJSONString(detailRespDtos));
        List<StorageOrderExtDetailReqDto> storageOrderExtDetailReqDtos = detailRespDtos.stream().map(e -> {
            StorageOrderExtDetailReqDto detailReqDto = new StorageOrderExtDetailReqDto();
            detailReqDto.setCargoCode(e.getCargoCode());
            // The quantity is converted with longValue, so any fractional part is dropped.
            detailReqDto.setNum(e.getQuantity().longValue());
            detailReqDto.setPreOrderItemId(e.getId());
            return detailReqDto;
        }).collect(Collectors.toList());
        // The list holds the "in" request first, then "out"; both point at the same detail list
        // instance, so a change to it shows in both.
        List<SapStorageOrderAddReqDto> sapStorageOrderAddReqDtos = new ArrayList<>();
        SapStorageOrderAddReqDto inSapStorageOrderAddReqDto = new SapStorageOrderAddReqDto();
        CubeBeanUtils.copyProperties(inSapStorageOrderAddReqDto,sapStorageOrderAddReqDto);
        inSapStorageOrderAddReqDto.setCategory("in");
        inSapStorageOrderAddReqDto.setDetailList(storageOrderExtDetailReqDtos);
        sapStorageOrderAddReqDtos.add(inSapStorageOrderAddReqDto);
        SapStorageOrderAddReqDto outSapStorageOrderAddReqDto = new SapStorageOrderAddReqDto();
        CubeBeanUtils.copyProperties(outSapStorageOrderAddReqDto,sapStorageOrderAddReqDto);
        outSapStorageOrderAddReqDto.setCategory("out");
        outSapStorageOrderAddReqDto.setDetailList(storageOrderExtDetailReqDtos);
        sapStorageOrderAddReqDtos.add(outSapStorageOrderAddReqDto);
        return sapStorageOrderAddReqDtos;
    }
}
