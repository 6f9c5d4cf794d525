/*
 * Receives a parent displace order number and checks the sub-orders cached for it. It reads a JSON
 * set of sub-order numbers and then each sub-order's PreemptDto from a cache hash. Sub-orders that
 * already have a valid preemption, or whose detail lines fail checks, stop the whole message.
 * Valid sub-orders are published again in chunks of 200 as delayed messages tagged
 * DISPLACE_PREEMPT_ASYNC, which DisplacePreemptProcess consumes. Any exception is logged and
 * turned into MessageResponse.ERROR.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.mq;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.log.RequestId;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.yundt.cube.center.inventory.exception.CsInventoryException;
import com.brasanor.yundt.cube.center.inventory.share.biz.mq.vo.DisplacePreemptVo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.share.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.share.dto.calc.DisplacePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.base.OperationDetailDto;
import com.ralrorix.dg.base.center.share.dto.calc.base.OperationDto;
import com.ralrorix.dg.base.center.share.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;
import com.ralrorix.dg.base.commons.utils.LogUtils;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 置换订单预占：校验缓存中的子单数据后，分批发送延迟异步预占消息
 **/
@Component
@MQDesc(topic = "INVENTORY_SHARE_DISPLACE_PREEMPT_TOPIC", tag = "DISPLACE_PREEMPT_ASYNC_PROCESS")
public class DisplacePreemptAsyncProcess implements IMessageProcessor<DisplacePreemptDto> {
    private static final Logger logger = LoggerFactory.getLogger(DisplacePreemptAsyncProcess.class);
    /**
     * Error code carried by the exception thrown when a preemption already exists.
     */
    protected static final String EXCEPTION_CODE = "09527";

    /**
     * Holds both the sub-order number set and the per-sub-order preempt parameters, keyed by the
     * parent number.
     */
    @Resource
    ICacheService cacheService;

    @Resource
    ICommonsMqService commonsMqService;

    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public MessageResponse process(DisplacePreemptDto message) {
        logger.info("[接收到星禾置换订单MQ请求]消息：{}", message.getDisplaceSourceNo());
        // A fresh request id goes into both the logging MDC and the service context so that logs
        // and downstream calls for this message share one id.
        String requestId = RequestId.createReqId();
        MDC.put("yes.req.requestId", requestId);
        ServiceContext.getContext().setAttachment("yes.req.requestId", requestId);
        try {
            // Hash group name: the fixed prefix directly followed by the parent number, with no
            // separator.
            String group = "DISPLACE_PREEMPT_ASYNC" + message.getDisplaceSourceNo();
            String setStr = cacheService.getCache("DISPLACE_PREEMPT_ASYNC", message.getDisplaceSourceNo(), String.class);
            AssertUtils.notBlank(setStr, "获取不到父单对用的子单数据");
            // Parsed as a raw Set, so the elements are whatever JSON types the cached string
            // holds.
            Set<String> subOrderNo = JSON.parseObject(setStr, Set.class);
            logger.info("warehouse able displacePreempt ==> subOrderNo:{}", LogUtils.buildLogContent(subOrderNo));
            AssertUtils.notEmpty(subOrderNo, "获取子单单号为空");
            // 获取子单列表数据
            Map<String, PreemptDto> preemptParams = cacheService.hmget(group, message.getDisplaceSourceNo(), subOrderNo.toArray(new String[subOrderNo.size()]), PreemptDto.class);
            AssertUtils.notEmpty(preemptParams, "获取子单数据为空");
            logger.info("warehouse able displacePreempt ==> preemptParams:{}", LogUtils.buildLogContent(preemptParams));
            // 若preemptParams中sourceNo为空，则报错
            AssertUtils.isTrue(preemptParams.values().stream().allMatch(a -> StringUtils.isNotEmpty(a.getSourceNo())), "子单编号不能为空");
            // 前置校验
            checkExistPreempt(subOrderNo);
            // 校验子单详细数据
            preemptParams.entrySet().forEach(entry -> {
                checkDetails(entry.getValue());
            });
            // Chunks of at most 200: for example, 450 sub-orders become batches of 200, 200 and
            // 50.
            List<List<PreemptDto>> shPreemptParams = Lists.partition(Lists.newArrayList(preemptParams.values()), 200);
            logger.info("warehouse able displacePreempt ==> shPreemptParams:{}", LogUtils.buildLogContent(shPreemptParams));
            // 循环发送MQ
            int i = 0;
            for (List<PreemptDto> shPreemptParam : shPreemptParams) {
                i++;
                List<DisplacePreemptVo> displacePreemptVos = new ArrayList<>();
                shPreemptParam.stream().forEach(a -> {
                    DisplacePreemptVo displacePreemptVo = new DisplacePreemptVo();
                    // The parent number and source type come from each PreemptDto's displace
                    // parameter, not from the incoming message; a null parameter throws here and
                    // the message returns ERROR.
                    displacePreemptVo.setDisplaceSourceNo(a.getDisplacePreemptParam().getDisplaceSourceNo());
                    displacePreemptVo.setSourceType(a.getDisplacePreemptParam().getSourceType());
                    displacePreemptVo.setSourceNo(a.getSourceNo());

                    displacePreemptVos.add(displacePreemptVo);
                });

                commonsMqService.publishDelayMessageAsync("INVENTORY_SHARE_DISPLACE_PREEMPT_TOPIC",
                        "DISPLACE_PREEMPT_ASYNC", displacePreemptVos, (long) (i * 2));
            }

            return MessageResponse.SUCCESS;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return MessageResponse.ERROR;
        }
    }

    /**
     * Counts preemption rows whose source_no is in the given numbers, that are enabled (valid) and
     * that are not flagged as deleted (dr set to NO).
     */
    private void checkExistPreempt(Collection<String> sourceNos) {
        int preemptionEoCount = inventoryPreemptionDomain.getMapper().selectCount(new QueryWrapper<InventoryPreemptionEo>()
                .in("source_no", sourceNos)
                .eq("valid", EnableDisableEnum.ENABLE.getCode())
                .eq("dr", YesNoHelper.NO));
        if (preemptionEoCount > 0) {
            // The message lists every checked number, not just the ones already preempted.
            throw new CsInventoryException(EXCEPTION_CODE, "该单据[%s]已存在有效预占记录", new Object[]{sourceNos.toString()});
        }
    }

    /**
     * Detail lines must exist, and each kept line needs a SKU code, a warehouse code and a nonzero
     * quantity.
     */
    private void checkDetails(OperationDto shOperationParam) {
        List<OperationDetailDto> details = shOperationParam.getDetails();
        AssertUtils.notEmpty(details, "明细不能为空");
        // When zeroError is false, zero-quantity lines are dropped silently: lines with quantities
        // 5 and 0 leave only the 5. When it is true, they are kept and the loop below throws on
        // the 0.
        if (!shOperationParam.getZeroError()) {
            details.removeIf(o -> BigDecimalUtils.eqZero(o.getNum()));
        }
        // If every line was dropped as zero, this loop does nothing and the check passes with an
        // empty list.
        details.forEach(d -> {
            AssertUtils.notBlank(d.getSkuCode(), "明细货品Code存在空值");
            AssertUtils.notBlank(d.getWarehouseCode(), "明细仓库Code存在空值");
            if (BigDecimalUtils.eqZero(d.getNum())) {
                throw new BizException(String.format("warehouseCode: %s, cargoCode: %s, 仓库变化量不存在或者为0",d.getWarehouseCode(),d.getSkuCode()));
            }
        });
    }
}
