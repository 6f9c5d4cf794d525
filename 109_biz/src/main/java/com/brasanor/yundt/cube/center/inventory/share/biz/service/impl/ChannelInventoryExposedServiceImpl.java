/*
 * Maps order preemption requests onto the calc service, and runs an async flow that replaces a
 * parent order's preemption with preemptions for its sub-orders. doDisplacePreemptProcess calls
 * displacePreemptProcess through the self proxy so that its transaction applies, then checks the
 * cache to decide whether the parent is finished. The cache holds a hash under group
 * "DISPLACE_PREEMPT_ASYNC"+parentNo, with one PreemptDto per sub-order, and a plain entry under
 * "DISPLACE_PREEMPT_ASYNC"/parentNo with the JSON list of sub-order numbers. Once no sub-order
 * entry remains, the parent's preemption is released, a completion message is sent and the list
 * entry is deleted.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.share.biz.mq.vo.DisplacePreemptVo;
import com.brasanor.yundt.cube.center.inventory.share.biz.service.IChannelInventoryExposedService;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.ralrorix.dg.base.center.share.dto.calc.PreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.share.dto.calc.base.OperationDetailDto;
import com.ralrorix.dg.base.center.share.exception.WarehouseAbleException;
import com.ralrorix.dg.base.center.share.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.center.share.service.transcation.TransactionCallBackService;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.retry.annotation.Backoff;
import org.springframework.retry.annotation.Retryable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("bizChannelInventoryExposedService")
public class ChannelInventoryExposedServiceImpl implements IChannelInventoryExposedService {

    private static final Logger log = LoggerFactory.getLogger(ChannelInventoryExposedServiceImpl.class);

    @Autowired
    ICalcInventoryService calcInventoryService;
    @Autowired
    ICacheService cacheService;
    @Autowired
    ICommonsMqService commonsMqService;
    @Autowired
    TransactionCallBackService transactionCallBackService;
    @Autowired
    @Qualifier("bizChannelInventoryExposedService")
    IChannelInventoryExposedService self;


    /**
     * 批量预占
     *
     * @param preemptParams
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchInventoryByPreemption(List<CsInventoryOperateReqDto> preemptParams) {
        // An empty or null batch is rejected before any mapping is done.
        AssertUtils.notEmpty(preemptParams, "参数不能为空");
        // 请求预占参数
        List<PreemptDto> preemptParamList = Lists.newArrayList();
        preemptParams.forEach(inventoryOperateReqDto -> {
            PreemptDto preemptParam = new PreemptDto();
            preemptParam.setSourceNo(inventoryOperateReqDto.getSourceNo());
            preemptParam.setSourceType(inventoryOperateReqDto.getSourceType());
            preemptParam.setExternalOrderNo(inventoryOperateReqDto.getPlatformOrderNo());
            preemptParam.setRemark("");

            List<OperationDetailDto> details = Lists.newArrayList();
            // Each cargo line becomes one detail, and its changeInventory becomes the detail's
            // quantity.
            for (CsInventoryOperateCargoReqDto operateCargoReqDto : inventoryOperateReqDto.getOperateCargoReqDtoList()) {
                OperationDetailDto detail = new OperationDetailDto();
                detail.setSkuCode(operateCargoReqDto.getSkuCode());
                detail.setWarehouseCode(operateCargoReqDto.getWarehouseCode());
                detail.setNum(operateCargoReqDto.getChangeInventory());
                details.add(detail);
            }
            preemptParam.setDetails(details);

            preemptParamList.add(preemptParam);

        });

        // The whole batch goes to the calc service in one call, inside this method's transaction.
        calcInventoryService.updatePreempt(Lists.newArrayList(),preemptParamList);
    }


    /**
     * A WarehouseAbleException reruns the whole method, cache checks included, for up to 10
     * attempts, with a randomized backoff starting at 500 ms and capped at 6000 ms.
     */
    @Override
    @Retryable(value = WarehouseAbleException.class,maxAttempts = 10,backoff = @Backoff(random = true,delay = 500,maxDelay = 6000,multiplier = 1.2))
    public void doDisplacePreemptProcess(List<DisplacePreemptVo> message) {

        // 执行预占逻辑
        self.displacePreemptProcess(message);
        // 获取父单号
        String parentNo = message.get(0).getDisplaceSourceNo();
        // The parent number and source type come from the first message only, so every message
        // must share one parent, and an empty list throws here.
        String parentSourceType = message.get(0).getSourceType();
        // 缓存key
        String group = "DISPLACE_PREEMPT_ASYNC" + parentNo;
        // 获取父单原始子单缓存key
        String setStr = cacheService.getCache("DISPLACE_PREEMPT_ASYNC", parentNo, String.class);
        // The list entry is deleted once the parent is finished, so messages that arrive later
        // stop here.
        if (StringUtils.isEmpty(setStr)) {
            log.info("[接收到样例商户置换订单MQ请求]消息：父单已释放");
            return;
        }

        List<String> subOrderNo = JSON.parseArray(setStr, String.class);
        if (CollectionUtils.isEmpty(subOrderNo)){
            log.info("[接收到样例商户置换订单MQ请求]消息：获取子单单号为空");
            return;
        }
        // 去重
        subOrderNo = subOrderNo.stream().distinct().collect(Collectors.toList());
        // 获取子单缓存
        Map<String, PreemptDto> preemptParams = cacheService.hmget(group, parentNo, subOrderNo.toArray(new String[]{}), PreemptDto.class);
        // Sub-orders whose hash entries are already deleted give empty values, which are dropped.
        // Example: with sub-orders A, B and C, after A and B are done one entry remains and
        // nothing is released; after C it is empty.
        List<PreemptDto> shPreemptParams = preemptParams.values().stream().filter(ObjectUtils::isNotEmpty).collect(Collectors.toList());
        log.info("校验子单缓存是否为空：{}", JSON.toJSONString(shPreemptParams));
        // The parent's stock stays preempted until every listed sub-order holds its own
        // preemption.
        if (
                ObjectUtils.isEmpty(shPreemptParams) &&
                        StringUtils.isNotEmpty(parentNo)
        ) {
            // 父单预占释放的数据
            ReleasePreemptDto shReleasePreemptParam = new ReleasePreemptDto();
            shReleasePreemptParam.setSourceNo(parentNo);
            shReleasePreemptParam.setSourceType(parentSourceType);
            calcInventoryService.releasePreempt(shReleasePreemptParam);
            // 若无子单缓存，则进行订单消息发送
            Set<String> subOrderNoSet = Sets.newHashSet(subOrderNo);
            // The deduplicated sub-order numbers are sent asynchronously as one set.
            commonsMqService.publishMessageAsync("SINGLE_TOPIC", "DISPLACE_PREEMPT_COMPLITE", subOrderNoSet);
            log.info("订单消息发送成功：{}", parentNo);
            // Removing the list marks the parent as done for any later message.
            cacheService.delCache("DISPLACE_PREEMPT_ASYNC", parentNo);

        }
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void displacePreemptProcess(List<DisplacePreemptVo> message) {
        // 获取父单号
        String parentNo = message.get(0).getDisplaceSourceNo();
        // This group must match the one built in doDisplacePreemptProcess, or the sub-order
        // entries are not found.
        String group = "DISPLACE_PREEMPT_ASYNC" + parentNo;
        List<String> keys = message.stream().map(DisplacePreemptVo::getSourceNo).collect(Collectors.toList());
        Map<String, PreemptDto> preemptParam = cacheService.hmget(group, parentNo, keys.toArray(new String[message.size()]), PreemptDto.class);
        List<PreemptDto> preemptParamList = preemptParam.values().stream().filter(ObjectUtils::isNotEmpty).collect(Collectors.toList());
        // If every entry is already gone, for example on a redelivered message, no preemption is
        // made again.
        if (CollectionUtils.isNotEmpty(preemptParamList)) {
            log.info("获取到的订单缓存数据：{}", JSON.toJSONString(preemptParam));
            calcInventoryService.updatePreempt(Lists.newArrayList(), preemptParamList);
            // 等事务提交后，在删除子缓存订单
            transactionCallBackService.execute(() -> {
                log.info("子单预占成功，删除子单缓存 keys: {}", keys);
                cacheService.hdel(group, parentNo, keys.toArray(new String[]{}));
            });
        }
    }
}
