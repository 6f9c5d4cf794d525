package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.biz.commons.utils.ExecutorUtils;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl.ThirdOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditWithdrawTransferOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDeliveryReceiveConfirmDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDeliveryReceiveConfirmReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderThirdReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferOrderEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Transfer-order API for the bd adapter. Thirds-created orders are checked for duplicates by
 * pre_order_no, and store transfers can be recorded as already finished.
 */
@Service("bd_TransferOrderApi")
public class BdTransferOrderApiImpl extends TransferOrderApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdTransferOrderApiImpl.class);

    @Resource
    private CsTransferOrderDas csTransferOrderDas;

    @Resource
    private CsTransferOrderDetailDas csTransferOrderDetailDas;

    @Resource
    private CsTransferOrderDetailMapper csTransferOrderDetailMapper;

    @Resource
    private ThirdOrderService thirdOrderService;

    @Resource
    private RepeatFilter repeatFilter;

    /**
     * Only logs the request and reports success. No order or stock data changes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> auditWithdrawTransferOrder(CsAuditWithdrawTransferOrderReqDto auditWithdrawTransferOrderReqDto) {
        log.info("审核撤回调拨单auditWithdrawTransferOrder,{}", LogUtils.buildLogContent(auditWithdrawTransferOrderReqDto));
        // 始终返回成功
        log.info("操作代码已被注释");
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateTransferOrderSapNo(String transferOrderNo, String sapNo) {
        // Only the id and the SAP number are set, so updateSelective touches just that column on
        // the order found by number.
        CsTransferOrderRespDto respDto = queryByTransferByOrderNo(transferOrderNo);
        CsTransferOrderEo updateEo = new CsTransferOrderEo();
        updateEo.setId(respDto.getId());
        updateEo.setSapNO(sapNo);
        csTransferOrderDas.updateSelective(updateEo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateTransferOrderCspPushStatus(String transferOrderNo, String cspPushStatus) {
        log.info("更新调拨单csp推送状态，调拨单号：{}，推送状态：{}", transferOrderNo, cspPushStatus);
        // Same pattern as the SAP number update: only the push status column is written.
        CsTransferOrderRespDto respDto = queryByTransferByOrderNo(transferOrderNo);
        CsTransferOrderEo updateEo = new CsTransferOrderEo();
        updateEo.setId(respDto.getId());
        updateEo.setCspPushStatus(cspPushStatus);
        csTransferOrderDas.updateSelective(updateEo);
        log.info("调拨单csp推送状态更新成功，调拨单号：{}，推送状态：{}", transferOrderNo, cspPushStatus);
        return RestResponse.VOID;
    }

    /**
     * Creates orders in one batch, then preempts stock and auto-audits them on a pool thread. The
     * caller gets the ids without waiting for that work.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<List<Long>> addTransferOrderByThird(List<CsTransferOrderThirdReqDto> thirdReqDtoList) {
        log.info("第三方批量创建调拨单{}", JSON.toJSONString(thirdReqDtoList));

        List<CsInventoryInOutBasicsDto> preemptList = new ArrayList<>(thirdReqDtoList.size());
        List<CsTransferOrderEo> insertList = new ArrayList<>(thirdReqDtoList.size());

        List<CsTransferOrderDetailEo> detailEoList = new ArrayList();
        // 所有商品条码
        Set<String> cargoCode = new HashSet<>();
        thirdReqDtoList.forEach(t -> {
            String sourceCode = t.getSourceCode();
            // Only the newest order for the source code (by create_time) is checked. A new order
            // is built when none exists or the newest is CANCELED, so a cancelled source can be
            // reissued.
            List<CsTransferOrderEo> transferOrderEos = csTransferOrderDas.filter().eq("pre_order_no", sourceCode).orderByDesc("create_time").list();
            log.info("根据前置单号：【{}】查询调拨单信息：{}", sourceCode, JSON.toJSONString(transferOrderEos));
            //如果已存在且非取消状态的，无需创建调拨单
            if (CollectionUtil.isEmpty(transferOrderEos) || CsTransferOrderEnum.Status.CANCELED.getCode().equals(transferOrderEos.get(0).getOrderStatus())) {
                setTransferOrderData(preemptList, insertList, detailEoList, cargoCode, t);
            } else {
                log.info("来源单号已存在且非取消状态的,无需创建调拨单,来源单号:{}", sourceCode);
            }
        });

        // Skipped source codes add nothing to insertList, so they return no id.
        csTransferOrderDas.insertBatch(insertList);
        csTransferOrderDetailDas.insertBatch(detailEoList);

        // 从MDC中获取当前的链路ID
        final String reqId = MDC.get("yes.req.requestId");
        // 开启线程池并设置链路ID
        ExecutorUtils.execute(() -> {
            // 在异步任务中手动设置链路ID
            MDC.put("yes.req.requestId", reqId);
            // Failures here are only logged. The inserted orders stay and the response is still
            // success.
            try {
                thirdTransferOrderPreemptAndAutoAudit(preemptList, insertList);
            } catch (Exception e) {
                log.info("三方调拨处理异常:{}", e.getMessage());
                e.printStackTrace();
            }
        });

        return new RestResponse<List<Long>>(insertList.stream().map(CsTransferOrderEo::getId).collect(Collectors.toList()));
    }

    /**
     * Runs outside the caller's thread. Each order is polled in turn, so the total wait grows with
     * the number of orders.
     */
    private void thirdTransferOrderPreemptAndAutoAudit(List<CsInventoryInOutBasicsDto> preemptList,
                                                       List<CsTransferOrderEo> insertList) {
        thirdOrderService.preemptInventory(preemptList);

        log.info("遍历查询调拨单信息，发送库存自动审核mq");
        insertList.forEach(insertEo -> {
            // The loop reads at num 1 to 69 and sleeps 1s after each read. An order whose
            // extension stays blank costs about 69 seconds and gets no audit message.
            int num = 1;
            String remark = "";
            // 轮询等待预占结果写入扩展字段
            do {
                CsTransferOrderEo transferOrderEo = csTransferOrderMapper.selectById(insertEo.getId());
                log.info("{}次发送库存自动审核mq，查询调拨单信息:{}", num, JSON.toJSONString(transferOrderEo));
                remark = transferOrderEo.getExtension();
                num++;
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } while (StringUtils.isBlank(remark) && num < 70);
            // Auto-audit is sent only when the extension holds the preempt-success text. Any other
            // non-blank text ends polling without a message.
            if (remark != null && remark.contains("调拨单预占成功")) {
                sendInventoryAutoAuditMq(insertEo);
            }
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> deliveryReceiveConfirm(CsTransferOrderDeliveryReceiveConfirmReqDto deliveryReceiveConfirmReqDto) {
        log.info("deliveryReceiveConfirm==>调拨单确认发货/确认收货,deliveryReceiveConfirmReqDto:{}", LogUtils.buildLogContent(deliveryReceiveConfirmReqDto));
        // 防重
        String uniqueKey = deliveryReceiveConfirmReqDto.getTransferOrderNo() + "_" + deliveryReceiveConfirmReqDto.getTriggerFlag();
        repeatFilter.checkRepeat("TRANSFER_DELIVERY_RECEIVE:" + uniqueKey, () -> {
        }, true);
        // 入参校验
        checkParams(deliveryReceiveConfirmReqDto);
        //校验入参数量情况
        List<CsTransferOrderDeliveryReceiveConfirmDetailReqDto> detailReqDtoList = deliveryReceiveConfirmReqDto.getDetailReqDtoList();
        List<CsTransferOrderDeliveryReceiveConfirmDetailReqDto> filterList = Lists.newArrayList();
        for (CsTransferOrderDeliveryReceiveConfirmDetailReqDto detailReqDto : detailReqDtoList) {
            BigDecimal quantity = detailReqDto.getQuantity();
            // Lines with no quantity or a zero quantity are dropped. If every line drops, the call
            // returns success and does nothing.
            if (null == quantity || BigDecimal.ZERO.compareTo(quantity) == 0) {
                continue;
            }
            filterList.add(detailReqDto);
        }
        if (CollectionUtils.isEmpty(filterList)) {
            return RestResponse.VOID;
        }
        deliveryReceiveConfirmReqDto.setDetailReqDtoList(filterList);
        log.info("deliveryReceiveConfirm==>过滤后的,deliveryReceiveConfirmReqDto:{}", LogUtils.buildLogContent(deliveryReceiveConfirmReqDto));
        // A flag other than delivery or receive passes the filter and returns success with no
        // change.
        String triggerFlag = deliveryReceiveConfirmReqDto.getTriggerFlag();
        // 确认发货
        if ("delivery".equals(triggerFlag)) {
            transferDelivery(deliveryReceiveConfirmReqDto);
        }
        // 确认收货
        else if ("receive".equals(triggerFlag)) {
            transferReceive(deliveryReceiveConfirmReqDto);
        }
        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Boolean> revocationTransferOrder(String transferOrderNo) {

        log.info("revocationTransferOrder==>调拨单撤销,transferOrderNo:{}", transferOrderNo);

        // A false result throws, so the transaction rolls back and the status update below never
        // runs.
        Boolean resFlag = cancelInfo(transferOrderNo, CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());
        if (!resFlag) {
            throw new BizException("撤销失败");
        }
        //更新状态
        updateTransferOrderStatus(transferOrderNo, CsTransferOrderEnum.Status.WAIT_AUDIT.getCode());

        return new RestResponse(Boolean.TRUE);
    }

    /**
     * Only logs the callback. Nothing is pushed.
     */
    @Override
    public RestResponse<Void> pushResultOrder(CsOrderBusinessCallBackContext callBackContext) {
        log.info("调拨单推送sap出入库结果单后门接口入参：{}", com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(callBackContext));

        return RestResponse.VOID;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Void> pushResultOrderByTransferOrderNo(String transferOrderNo, String orderType) {
        log.info("调拨单推送sap出入库结果单后门接口入参,调拨单号：{}，类型：{}", transferOrderNo, orderType);

        return RestResponse.VOID;
    }

    /**
     * Records a store transfer as FINISH and pushes it to SAP. The result-order MQ is sent on
     * every call, including repeats for an existing source code.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> addFinishTransferOrder(CsTransferOrderThirdReqDto transferOrderThirdReqDto) {
        log.info("新增完成状态的调拨单并推送sap:{}", JSON.toJSONString(transferOrderThirdReqDto));
        AssertUtil.isTrue(Objects.nonNull(transferOrderThirdReqDto), "调拨单信息不能为空");
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(transferOrderThirdReqDto.getDetailList()), "调拨单商品明细信息不能为空");
        List<CsTransferOrderEo> insertList = new ArrayList<>();
        List<CsTransferOrderDetailEo> detailEoList = new ArrayList<>(transferOrderThirdReqDto.getDetailList().size());

        String sourceCode = transferOrderThirdReqDto.getSourceCode();
        List<CsTransferOrderEo> transferOrderEos = csTransferOrderDas.filter().eq("pre_order_no", sourceCode).orderByDesc("create_time").list();
        log.info("根据前置单号：【{}】查询调拨单信息：{}", sourceCode, JSON.toJSONString(transferOrderEos));
        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        //如果已存在且非取消状态的，无需创建调拨单
        if (CollectionUtil.isEmpty(transferOrderEos) || CsTransferOrderEnum.Status.CANCELED.getCode().equals(transferOrderEos.get(0).getOrderStatus())) {
            // Throwaway preempt and cargo collections are passed, so no stock is preempted for a
            // finished order. Only the first built order is used.
            setTransferOrderData(new ArrayList<CsInventoryInOutBasicsDto>(), insertList, detailEoList, new HashSet<String>(), transferOrderThirdReqDto);
            insertEo = insertList.get(0);
            insertEo.setOrderStatus(CsTransferOrderEnum.Status.FINISH.getCode());
            csTransferOrderDas.insert(insertEo);
            csTransferOrderDetailDas.insertBatch(detailEoList);
        } else {
            log.info("来源单号已存在且非取消状态的,无需创建调拨单,来源单号:{}", sourceCode);
            insertEo = transferOrderEos.get(0);
            // Details are reloaded only when the order still lacks a SAP number, because they are
            // needed only for the push below.
            if (StringUtils.isBlank(insertEo.getSapNO())) {
                QueryWrapper<CsTransferOrderDetailEo> detailEoQueryWrapper = new QueryWrapper<>();
                detailEoQueryWrapper.eq("transfer_order_no", insertEo.getTransferOrderNo());
                detailEoList = csTransferOrderDetailMapper.selectList(detailEoQueryWrapper);
            }
        }
        log.info("insertEo:{}", JSON.toJSONString(insertEo));
        log.info("detailEoList:{}", JSON.toJSONString(detailEoList));
        //推送SAP
        if (StringUtils.isBlank(insertEo.getSapNO())) {
            CsTransferOrderRespDto respDto = new CsTransferOrderRespDto();
            CubeBeanUtils.copyProperties(respDto, insertEo);
            pushTransfer(respDto, detailEoList);
        }

        MessageVo messageVo = new MessageVo();
        messageVo.setData(insertEo.getTransferOrderNo());
        log.info("门店横调新增结果单和更新库存发送MQ,messageVo:{}", messageVo);
        commonsMqService.sendSingleMessage("SINGLE_TOPIC", "CS_ADD_TRANSFER_STORE_RAISED_RESULT_ORDER_TAG", messageVo);
        return new RestResponse<>(insertEo.getId());
    }

    @Override
    public RestResponse<Void> sendAddTransferStoreRaisedResultOrderMq(List<String> transferOrderNos) {
        log.info("发送门店横调新增结果单和更新库存mq入参：{}", com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(transferOrderNos));
        // Sends one message per order number, on the same topic and tag that
        // addFinishTransferOrder uses.
        transferOrderNos.stream().forEach(transferOrderNo -> {
            MessageVo messageVo = new MessageVo();
            messageVo.setData(transferOrderNo);
            log.info("门店横调新增结果单和更新库存发送MQ,messageVo:{}", messageVo);
            commonsMqService.sendSingleMessage("SINGLE_TOPIC", "CS_ADD_TRANSFER_STORE_RAISED_RESULT_ORDER_TAG", messageVo);
        });

        return RestResponse.VOID;
    }

}
