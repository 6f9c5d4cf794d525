package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderItemStatusEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("csBdWmsExternalService")
@CsBasicsExternalStrategy(strategyName = "bd_wms")
public class CsBdWmsExternalServiceImpl extends AbstractCsBasicsExternalService {
    private static Logger logger = LoggerFactory.getLogger(CsBdWmsExternalServiceImpl.class);
    /**
     * Keys of the flag map returned by the update methods below.
     */
    private String portionFlag_key = "portionFlag_key";
    private String overchargeFlag_key = "overchargeFlag_key";
    private String inTransferHangUpFlag_key = "inTransferHangUpFlag_key";
    @Autowired
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Autowired
    private IInOutResultOrderDomain inOutResultOrderDomain;

    /**
     * Merges the returned shipping records into the stored JSON list, skipping records whose
     * company code plus shipping number already appear there.
     */
    private String formatShippingInfo(String shippingJson, List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList) {
        logger.info("formatShippingInfo==>处理已有的物流json数据,shippingJson:{},shippingInfoReqDtoList:{}", shippingJson, LogUtils.buildLogContent(shippingInfoReqDtoList));
        List<CsWmsShippingInfoReqDto> csWmsShippingInfoReqDtoList = Lists.newArrayList();
        if (StringUtils.isNotBlank(shippingJson)) {
            try {
                // A malformed stored value is discarded and the result is built from the new
                // records alone.
                csWmsShippingInfoReqDtoList = JSON.parseArray(shippingJson, CsWmsShippingInfoReqDto.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Set<String> shippingInfo = new HashSet<>();
        // Stored records without a shipping number are kept in the output but never block a new
        // record.
        csWmsShippingInfoReqDtoList.stream().filter(e -> Objects.nonNull(e) && StringUtils.isNotBlank(e.getShippingNo()))
                .forEach(e -> shippingInfo.add(e.getShippingCompanyCode() + " " + e.getShippingNo()));
        List<CsWmsShippingInfoReqDto> removeDuplicateShippingInfoReqDtoList = shippingInfoReqDtoList.stream()
                .filter(e -> !shippingInfo.contains(e.getShippingCompanyCode() + " " + e.getShippingNo())).collect(Collectors.toList());
        logger.info("去重后wms回传的物流信息:{}", JSON.toJSONString(removeDuplicateShippingInfoReqDtoList));
        if (CollectionUtils.isEmpty(removeDuplicateShippingInfoReqDtoList)) {
            // Nothing new to add, so the stored string is returned unchanged, including when it is
            // null or blank.
            return shippingJson;
        }
        csWmsShippingInfoReqDtoList.addAll(removeDuplicateShippingInfoReqDtoList);
        String resultShippingJsonStr = JSON.toJSONString(csWmsShippingInfoReqDtoList);
        logger.info("formatShippingInfo==>处理已有的物流json数据,resultShippingJsonStr:{}", LogUtils.buildLogContent(resultShippingJsonStr));
        return resultShippingJsonStr;
    }


//<editor-fold desc="private">
    private Map<String, Boolean> updateInNoticeBatchInfo(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoList, Boolean inFlag) {
        // Applies the returned quantities to each notice line by SKU and reports whether any line
        // is still short of plan or over the overcharge threshold.
        String itemStatus = CsPlannedOrderItemStatusEnum.OVERCHARGE.getCode();
        // inFlag is unboxed here and must not be null.
        if (!inFlag) {
            itemStatus = CsPlannedOrderItemStatusEnum.DIFFERENCE.getCode();
        }
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        Boolean portionFlag = false, overchargeFlag = false;
        Map<String, Boolean> resultMap = Maps.newHashMap();
        // Keyed by SKU alone, so the returned details must hold at most one entry per SKU; a
        // repeated SKU makes toMap throw IllegalStateException.
        Map<String, CsWmsBasicsDetailReqDto> sendBackDetailReqDtoMap = detailReqDtoList.stream().collect(Collectors.toMap(dto -> dto.getSkuCode(), Function.identity()));
        QueryWrapper<InOutNoticeOrderDetailEo> updateWrapper = new QueryWrapper<>();
        for (InOutNoticeOrderDetailEo csInNoticeOrderDetailEo : csOutNoticeOrderDetailEoList) {
            String key = csInNoticeOrderDetailEo.getSkuCode();
            CsWmsBasicsDetailReqDto detailReqDto = sendBackDetailReqDtoMap.get(key);
            // Every notice line's SKU must appear in the returned details, otherwise the assertion
            // aborts the whole update, including lines already written earlier in this loop.
            AssertUtil.isTrue(null != detailReqDto, String.format("【%s】批次在原入库通知单中不存在", csInNoticeOrderDetailEo.getBatch()));
            BigDecimal sendBackQuantity = detailReqDto.getQuantity();
            BigDecimal planQuantity = csInNoticeOrderDetailEo.getPlanQuantity();
            BigDecimal doneQuantity = null == csInNoticeOrderDetailEo.getDoneQuantity() ? BigDecimal.ZERO : csInNoticeOrderDetailEo.getDoneQuantity();
            BigDecimal currentDoneQuantity = doneQuantity.add(sendBackQuantity);
            csInNoticeOrderDetailEo.setDoneQuantity(currentDoneQuantity);
            // The threshold is truncated toward zero, e.g. plan 10 with overchargeProportion 1.15
            // gives 11.5, kept as 11.
            BigDecimal enableOverchargeVal = new BigDecimal(planQuantity.multiply(overchargeProportion).intValue());
            // The excess is truncated as well, so done 11.6 against threshold 11 gives 0.6, kept
            // as 0, which does not count as overcharge, while done 12 gives 1 and does.
            BigDecimal overchargeVal = new BigDecimal(currentDoneQuantity.subtract(enableOverchargeVal).intValue());
            int compareVal = overchargeVal.compareTo(BigDecimal.ZERO);
            int sendBackCompareVal = currentDoneQuantity.compareTo(planQuantity);
            if (sendBackCompareVal < 0) {//未完全到货
                // A single short line marks the whole notice as partial.
                portionFlag = true;
            } else if (sendBackCompareVal == 0 || sendBackCompareVal <= 0 && compareVal <= 0) {//完全到货
            } else if (sendBackCompareVal > 0 && compareVal > 0) {
                overchargeFlag = true;
                // Only an overcharged line gets a status: OVERCHARGE for inbound, DIFFERENCE when
                // inFlag is false.
                csInNoticeOrderDetailEo.setItemStatus(itemStatus);
            } else if (sendBackCompareVal > 0 && compareVal <= 0) {//超出计划数量但没超过可超收的数量
            }
            // Goes negative once the done quantity exceeds the plan.
            csInNoticeOrderDetailEo.setWaitQuantity(csInNoticeOrderDetailEo.getPlanQuantity().subtract(csInNoticeOrderDetailEo.getDoneQuantity()));
            updateWrapper.eq("id", csInNoticeOrderDetailEo.getId());
            inOutNoticeOrderDetailDomain.getMapper().update(csInNoticeOrderDetailEo, updateWrapper);
            // The wrapper is shared across iterations; without clearing, each id condition would
            // be ANDed with the previous ones and later updates would match no row.
            updateWrapper.clear();
        }
        resultMap.put(portionFlag_key, portionFlag);
        resultMap.put(overchargeFlag_key, overchargeFlag);
        return resultMap;
    }

    /**
     * 忽略批次管理
     *
     * @param basicsReceiveBasicsReqDto
     * @param csOutNoticeOrderDetailEoList
     * @param inFlag
     * @param ignoreBatch
     * @return
     */
    private Map<String, Boolean> updateInNoticeIgnoreBatchInfo(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoList, Boolean inFlag, Boolean ignoreBatch) {
        String itemStatus = CsPlannedOrderItemStatusEnum.OVERCHARGE.getCode();
        if (!inFlag) {
            itemStatus = CsPlannedOrderItemStatusEnum.DIFFERENCE.getCode();
        }
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        Boolean portionFlag = false, overchargeFlag = false;
        Map<String, Boolean> resultMap = Maps.newHashMap();
        logger.info("updateInNoticeIgnoreBatchInfo==>更新忽略带批次的,detailReqDtoList:{}", LogUtils.buildLogContent(detailReqDtoList));
        // The returned side is keyed by tradeOrderItemId, matched against the notice line's
        // preOrderItemId in the loop below.
        Map<String, CsWmsBasicsDetailReqDto> sendBackDetailReqDtoMap = detailReqDtoList.stream().collect(Collectors.toMap(dto -> dto.getSkuCode() + "_" + dto.getTradeOrderItemId(), Function.identity()));
        logger.info("updateInNoticeIgnoreBatchInfo==>更新忽略带批次的,sendBackDetailReqDtoMap:{}", LogUtils.buildLogContent(sendBackDetailReqDtoMap));
        QueryWrapper<InOutNoticeOrderDetailEo> updateWrapper = new QueryWrapper<>();
        for (InOutNoticeOrderDetailEo csInNoticeOrderDetailEo : csOutNoticeOrderDetailEoList) {
            String key = csInNoticeOrderDetailEo.getSkuCode() + "_" + csInNoticeOrderDetailEo.getPreOrderItemId();
            CsWmsBasicsDetailReqDto detailReqDto = sendBackDetailReqDtoMap.get(key);
            // 获取计划数量
            BigDecimal planQuantity = csInNoticeOrderDetailEo.getPlanQuantity();
            // 获取已入库的数量
            BigDecimal doneQuantity = null == csInNoticeOrderDetailEo.getDoneQuantity() ? BigDecimal.ZERO : csInNoticeOrderDetailEo.getDoneQuantity();
            // 获取超收的阀值数量
            BigDecimal enableOverchargeVal = new BigDecimal(planQuantity.multiply(overchargeProportion).intValue());
            // A notice line with no returned entry still counts toward the partial and overcharge
            // flags, judged on its stored done quantity, and is not written back.
            if (null == detailReqDto) {
                logger.info("根据出入库通知单产品编码：{} 在回传的产品中找不到。只需判断产品数量是否部分发货或超收，不更新明细信息", key);
                int sendBackCompareVal = doneQuantity.compareTo(planQuantity);
                BigDecimal overchargeVal = new BigDecimal(doneQuantity.subtract(enableOverchargeVal).intValue());
                int compareVal = overchargeVal.compareTo(BigDecimal.ZERO);
                if (sendBackCompareVal < 0) {//未完全到货
                    portionFlag = true;
                } else if (sendBackCompareVal > 0 && compareVal > 0) {
                    overchargeFlag = true;
                }
                continue;
            }
            BigDecimal sendBackQuantity = detailReqDto.getQuantity();
            BigDecimal currentDoneQuantity = doneQuantity.add(sendBackQuantity);
            csInNoticeOrderDetailEo.setDoneQuantity(currentDoneQuantity);
            BigDecimal overchargeVal = new BigDecimal(currentDoneQuantity.subtract(enableOverchargeVal).intValue());
            int compareVal = overchargeVal.compareTo(BigDecimal.ZERO);
            // 比较本次入库数量和计划数量的对比结果
            int sendBackCompareVal = currentDoneQuantity.compareTo(planQuantity);
            if (sendBackCompareVal < 0) {//未完全到货
                portionFlag = true;
            } else if (sendBackCompareVal == 0 || sendBackCompareVal <= 0 && compareVal <= 0) {//完全到货
            } else if (sendBackCompareVal > 0 && compareVal > 0) {
                overchargeFlag = true;
                csInNoticeOrderDetailEo.setItemStatus(itemStatus);
            } else if (sendBackCompareVal > 0 && compareVal <= 0) {//超出计划数量但没超过可超收的数量
            }
            csInNoticeOrderDetailEo.setWaitQuantity(csInNoticeOrderDetailEo.getPlanQuantity().subtract(csInNoticeOrderDetailEo.getDoneQuantity()));
            logger.info("已入库数量:【{}】，本次的已入数量:【{}】", JSON.toJSONString(doneQuantity), JSON.toJSONString(currentDoneQuantity));
            updateWrapper.eq("id", csInNoticeOrderDetailEo.getId());
            inOutNoticeOrderDetailDomain.getMapper().update(csInNoticeOrderDetailEo, updateWrapper);
            updateWrapper.clear();
        }
        resultMap.put(portionFlag_key, portionFlag);
        resultMap.put(overchargeFlag_key, overchargeFlag);
        // When batches are ignored, an overcharge is reported as inTransferHangUpFlag_key instead
        // and overchargeFlag_key is forced to false; otherwise the hang-up key is absent from the
        // map.
        if (ignoreBatch) {
            overchargeFlag = resultMap.get(overchargeFlag_key);
            if (overchargeFlag) {
                resultMap.put(overchargeFlag_key, false);
                resultMap.put(inTransferHangUpFlag_key, Boolean.TRUE);
            }
        }
        return resultMap;
    }

    /**
     * 缺失批次管理
     */
    private Map<String, Boolean> updateInNoticeLackBatchInfo(String relevanceNo, CsBasicsReceiveReqDto basicsReceiveBasicsReqDto,
                                                             InOutNoticeOrderEo InOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList, Boolean inFlag) {
        String orderType;
        if (inFlag) {
            orderType = "in";
        } else {
            orderType = "out";
        }
        // Whether a result order with this relevance number and direction already exists decides
        // between the first-return and follow-up paths.
        List<InOutResultOrderEo> outResultOrderEoList = inOutResultOrderDomain.filter().eq("relevance_no", relevanceNo).eq("order_type", orderType).list();
        if (CollectionUtils.isEmpty(outResultOrderEoList)) {
            return firstTimeSendBack(basicsReceiveBasicsReqDto, InOutNoticeOrderEo, inOutNoticeOrderDetailEoList, inFlag);
        } else {//回传多次,后续回传处理
            return followUpSendBack(basicsReceiveBasicsReqDto, inOutNoticeOrderDetailEoList, inFlag);
        }
    }
//</editor-fold>
}
