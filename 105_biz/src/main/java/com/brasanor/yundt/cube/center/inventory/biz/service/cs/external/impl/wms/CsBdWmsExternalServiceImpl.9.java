package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderItemStatusEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Chosen for the bd_wms external strategy.
 */
@CsBasicsExternalStrategy(strategyName = "bd_wms")
@Component("csBdWmsExternalService")
public class CsBdWmsExternalServiceImpl extends AbstractCsBasicsExternalService {

    private static Logger logger = LoggerFactory.getLogger(CsBdWmsExternalServiceImpl.class);

    /**
     * These are the keys of the flag map returned by both send-back methods.
     */
    private String portionFlag_key = "portionFlag_key";
    private String overchargeFlag_key = "overchargeFlag_key";

    @Autowired
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Autowired
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    /**
     * 后续回传明细参数
     *
     * @param basicsReceiveBasicsReqDto
     * @param csOutNoticeOrderDetailEoList
     */
    private Map<String, Boolean> followUpSendBack(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoList, Boolean inFlag) {
        // An inbound overcharge is marked OVERCHARGE and an outbound one DIFFERENCE. Only rows
        // over the allowance get this status. A null inFlag fails on unboxing.
        String itemStatus = CsPlannedOrderItemStatusEnum.OVERCHARGE.getCode();
        if (!inFlag) {
            itemStatus = CsPlannedOrderItemStatusEnum.DIFFERENCE.getCode();
        }
        Boolean portionFlag = false;
        Boolean overchargeFlag = false;
        Boolean updateWaitToZeroFlag = false;
        Map<String, Boolean> resultMap = Maps.newHashMap();
        List<CsWmsBasicsDetailReqDto> sendBackDetailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        List<InOutNoticeOrderDetailEo> initEoList = Lists.newArrayList();
        List<InOutNoticeOrderDetailEo> batchEoList = Lists.newArrayList();
        for (InOutNoticeOrderDetailEo detailEo : csOutNoticeOrderDetailEoList) {
            Integer initFlag = detailEo.getInitFlag();
            // Only initFlag YES marks an init row. Any other value, including null, is treated as
            // a batch row.
            if (YesNoEnum.YES.getValue().equals(initFlag)) {
                initEoList.add(detailEo);
            } else {
                batchEoList.add(detailEo);
            }
        }
        // Keys are skuCode_batch. Two stored batch rows with the same SKU and batch make toMap
        // throw.
        Map<String, InOutNoticeOrderDetailEo> batchEoMap = batchEoList.stream().collect(Collectors.toMap(eo -> eo.getSkuCode() + "_" +eo.getBatch() , Function.identity()));
        // Needs at least one non-init row. Its fields are the template for every new batch row
        // below, and an empty batch list makes get(0) throw.
        InOutNoticeOrderDetailEo basicsBatchEo = batchEoList.get(0);
        Map<String, InOutNoticeOrderDetailEo> initEoMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(initEoList)) {
            // Init rows are keyed by SKU alone, so a duplicate init SKU makes toMap throw.
            initEoMap = initEoList.stream().collect(Collectors.toMap(InOutNoticeOrderDetailEo::getSkuCode, Function.identity()));
        }
        for (CsWmsBasicsDetailReqDto detailReqDto : sendBackDetailReqDtoList) {
            String key = detailReqDto.getSkuCode() + "_" + detailReqDto.getBatch();
            InOutNoticeOrderDetailEo batchEo = batchEoMap.get(key);
            String longCode = detailReqDto.getSkuCode();
            InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = initEoMap.get(longCode);
            if (null != batchEo) {
                // A known batch accumulates the callback quantity. Plan is then pinned to the new
                // done value, so the batch row never shows anything waiting.
                batchEo.setDoneQuantity(batchEo.getDoneQuantity().add(detailReqDto.getQuantity()));
                batchEo.setPlanQuantity(batchEo.getDoneQuantity());
                batchEo.setWaitQuantity(BigDecimal.ZERO);
            } else {
                InOutNoticeOrderDetailEo newBatchEo = new InOutNoticeOrderDetailEo();
                CubeBeanUtils.copyProperties(newBatchEo, basicsBatchEo);
                // The id is cleared so the save loop below inserts this row instead of updating
                // the template row.
                newBatchEo.setId(null);
                newBatchEo.setBatch(detailReqDto.getBatch());
                newBatchEo.setSkuCode(detailReqDto.getSkuCode());
                newBatchEo.setPlanQuantity(detailReqDto.getQuantity());
                newBatchEo.setDoneQuantity(detailReqDto.getQuantity());
                newBatchEo.setOriginPlanQuantity(detailReqDto.getQuantity());
                // The SKU name comes from the matching init row when one exists; otherwise the
                // template's name stays.
                if(null != csOutNoticeOrderDetailEo){
                    newBatchEo.setSkuName(csOutNoticeOrderDetailEo.getSkuName());
                    newBatchEo.setSkuCode(csOutNoticeOrderDetailEo.getSkuCode());
                }
                newBatchEo.setWaitQuantity(BigDecimal.ZERO);
                newBatchEo.setInitFlag(YesNoEnum.NO.getValue());
                batchEoList.add(newBatchEo);
            }
        }
        // Grouping happens after the new batch rows are appended, so each SKU total includes this
        // callback. An init SKU with no batch row gives a null list and fails on the sum below.
        Map<String, List<InOutNoticeOrderDetailEo>> mergeBatchEoMap = batchEoList.stream().collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getSkuCode));
        List<InOutNoticeOrderDetailEo> updateInitEoList = Lists.newArrayList();
        //更新init数据
        for (InOutNoticeOrderDetailEo initEo : initEoList) {
            String longCode = initEo.getSkuCode();
            InOutNoticeOrderDetailEo tempInitEo = initEoMap.get(longCode);
            BigDecimal planQuantity = tempInitEo.getPlanQuantity();
            // The allowed maximum is plan times overchargeProportion with the fraction dropped.
            // For example, plan 10 at a proportion of 1.15 gives 11.5, which becomes 11.
            BigDecimal enableOverchargeVal = new BigDecimal(planQuantity.multiply(overchargeProportion).intValue());
            List<InOutNoticeOrderDetailEo> mergeBatchEoList = mergeBatchEoMap.get(longCode);
            BigDecimal mergeTotalDoneQuantity = mergeBatchEoList.stream().map(InOutNoticeOrderDetailEo::getDoneQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
            // The excess over the allowance is also truncated, so a total of 11.9 against an
            // allowance of 11 gives 0.9, which becomes 0 and is not counted as overcharge.
            BigDecimal overchargeVal = new BigDecimal(mergeTotalDoneQuantity.subtract(enableOverchargeVal).intValue());
            int compareVal = overchargeVal.compareTo(BigDecimal.ZERO);
            int sendBackCompareVal = mergeTotalDoneQuantity.compareTo(planQuantity);
            if (sendBackCompareVal < 0) {
                portionFlag = true;
            } else if (sendBackCompareVal == 0 || (sendBackCompareVal > 0 && compareVal <= 0)) {
                updateWaitToZeroFlag = true;
            } else if (sendBackCompareVal > 0 && compareVal > 0) {
                overchargeFlag = true;
                initEo.setItemStatus(itemStatus);
            }
            initEo.setDoneQuantity(mergeTotalDoneQuantity);
            // This can go negative when done exceeds plan, unless the zero-wait flag later
            // overrides it.
            initEo.setWaitQuantity(initEo.getPlanQuantity().subtract(initEo.getDoneQuantity()));
            updateInitEoList.add(initEo);
        }
        if (CollectionUtils.isNotEmpty(batchEoList)) {
            QueryWrapper<InOutNoticeOrderDetailEo> batchEoUpdateWrapper = new QueryWrapper<>();
            for (InOutNoticeOrderDetailEo batchUpdateEo : batchEoList) {
                Long id =batchUpdateEo.getId();
                // Rows that already have an id are updated by id; rows built in this call have no
                // id and are inserted.
                if(null != id){
                    batchEoUpdateWrapper.eq("id",id);
                    inOutNoticeOrderDetailDomain.getMapper().update(batchUpdateEo,batchEoUpdateWrapper);
                    // The wrapper is reused, so its condition must be cleared after each update.
                    // Otherwise the id conditions pile up and later updates match no row.
                    batchEoUpdateWrapper.clear();
                    continue;
                }
                inOutNoticeOrderDetailDomain.getMapper().insert(batchUpdateEo);
            }
        }
        if(CollectionUtils.isNotEmpty(updateInitEoList)){
            QueryWrapper<InOutNoticeOrderDetailEo> batchEoUpdateWrapper = new QueryWrapper<>();
            for (InOutNoticeOrderDetailEo initUpdateEo : updateInitEoList){
                Long id =initUpdateEo.getId();
                batchEoUpdateWrapper.eq("id",id);
                initUpdateEo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
                if(updateWaitToZeroFlag){
                    initUpdateEo.setWaitQuantity(BigDecimal.ZERO);
                }
                inOutNoticeOrderDetailDomain.getMapper().update(initUpdateEo,batchEoUpdateWrapper);
                batchEoUpdateWrapper.clear();
            }
        }
        resultMap.put(portionFlag_key,portionFlag);
        resultMap.put(overchargeFlag_key,overchargeFlag);
        return resultMap;
    }

    /**
     * init明细数据回传
     *
     * @param basicsReceiveBasicsReqDto
     * @param csOutNoticeOrderEo
     * @param initEoList
     */
    private Map<String, Boolean> firstTimeSendBack(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo csOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> initEoList, Boolean inFlag) {
        String itemStatus = CsPlannedOrderItemStatusEnum.OVERCHARGE.getCode();
        if (!inFlag) {
            itemStatus = CsPlannedOrderItemStatusEnum.DIFFERENCE.getCode();
        }
        Boolean portionFlag = false;
        Boolean overchargeFlag = false;
        Boolean updateWaitToZeroFlag = false;
        Map<String, Boolean> resultMap = Maps.newHashMap();
        // Duplicate init SKUs make toMap throw.
        Map<String, InOutNoticeOrderDetailEo> initEoMap = initEoList.stream().collect(Collectors.toMap(InOutNoticeOrderDetailEo::getSkuCode, Function.identity()));
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        // Callback lines are grouped by SKU, so several batches of one SKU are judged against that
        // SKU's single plan.
        Map<String, List<CsWmsBasicsDetailReqDto>> wmsSendBackMap = detailReqDtoList.stream().collect(Collectors.groupingBy(CsWmsBasicsDetailReqDto::getSkuCode));
        List<InOutNoticeOrderDetailEo> insertBatchList = Lists.newArrayList();
        Set<Map.Entry<String, List<CsWmsBasicsDetailReqDto>>> entrySet = wmsSendBackMap.entrySet();
        for (Map.Entry<String, List<CsWmsBasicsDetailReqDto>> entry : entrySet) {
            String longCode = entry.getKey();
            List<CsWmsBasicsDetailReqDto> csWmsInSendBackDetailReqDtoList = entry.getValue();
            // Batch rows for a SKU are inserted in descending quantity order.
            List<CsWmsBasicsDetailReqDto> sortSendBackList = csWmsInSendBackDetailReqDtoList.stream().sorted(Comparator.comparing(CsWmsBasicsDetailReqDto::getQuantity).reversed()).collect(Collectors.toList());
            // The callback SKU must exist on the notice; otherwise the next line throws.
            InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = initEoMap.get(longCode);
            BigDecimal planQuantity = csOutNoticeOrderDetailEo.getPlanQuantity();
            BigDecimal enableOverchargeVal = new BigDecimal(planQuantity.multiply(overchargeProportion).intValue());
            BigDecimal sendBackTotalQuantity = csWmsInSendBackDetailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal overchargeVal = new BigDecimal(sendBackTotalQuantity.subtract(enableOverchargeVal).intValue());
            int compareVal = overchargeVal.compareTo(BigDecimal.ZERO);
            int sendBackCompareVal = sendBackTotalQuantity.compareTo(planQuantity);
            for (CsWmsBasicsDetailReqDto sendBackDetailReqDto : sortSendBackList) {
                InOutNoticeOrderDetailEo insertBatchEo = new InOutNoticeOrderDetailEo();
                // Each batch row starts as a copy of its init row. Keys, order numbers and
                // quantities are then overwritten, and the status is reset to COMMON.
                CubeBeanUtils.copyProperties(insertBatchEo, csOutNoticeOrderDetailEo);
                insertBatchEo.setId(null);
                insertBatchEo.setDocumentNo(csOutNoticeOrderEo.getDocumentNo());
                insertBatchEo.setRelevanceNo(csOutNoticeOrderEo.getRelevanceNo());
                insertBatchEo.setPreOrderNo(csOutNoticeOrderEo.getPreOrderNo());
                insertBatchEo.setExternalOrderNo(csOutNoticeOrderEo.getExternalOrderNo());
                insertBatchEo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
                insertBatchEo.setOriginPlanQuantity(sendBackDetailReqDto.getQuantity());
                insertBatchEo.setPlanQuantity(sendBackDetailReqDto.getQuantity());
                insertBatchEo.setDoneQuantity(sendBackDetailReqDto.getQuantity());
                insertBatchEo.setWaitQuantity(BigDecimal.ZERO);
                insertBatchEo.setBatch(sendBackDetailReqDto.getBatch());
                insertBatchEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());
                insertBatchEo.setRemark(null);
                insertBatchEo.setInitFlag(YesNoEnum.NO.getValue());
                insertBatchList.add(insertBatchEo);
            }
            // This is the same total as sendBackTotalQuantity, because sorting does not change the
            // sum.
            BigDecimal doneQuantity = sortSendBackList.stream().map(CsWmsBasicsDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
            csOutNoticeOrderDetailEo.setDoneQuantity(doneQuantity);
            csOutNoticeOrderDetailEo.setWaitQuantity(csOutNoticeOrderDetailEo.getPlanQuantity().subtract(csOutNoticeOrderDetailEo.getDoneQuantity()));
            // Below plan means the order is only partly done.
            if (sendBackCompareVal < 0) {
                portionFlag = true;
                continue;
            }
            if (sendBackCompareVal == 0 || (sendBackCompareVal > 0 && compareVal <= 0)) {
                updateWaitToZeroFlag = true;
                continue;
            }
            if (sendBackCompareVal > 0 && compareVal > 0) {
                overchargeFlag = true;
                csOutNoticeOrderDetailEo.setItemStatus(itemStatus);
                continue;
            }
        }
        QueryWrapper<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        // Every init row is written back, including SKUs absent from this callback, which keep
        // their previous done quantity.
        for (InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo : initEoList) {
            Long id = csOutNoticeOrderDetailEo.getId();
            csOutNoticeOrderDetailEoQueryWrapper.eq("id", id);
            csOutNoticeOrderDetailEo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
            if (updateWaitToZeroFlag) {
                csOutNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
            }
            inOutNoticeOrderDetailDomain.getMapper().update(csOutNoticeOrderDetailEo, csOutNoticeOrderDetailEoQueryWrapper);
            csOutNoticeOrderDetailEoQueryWrapper.clear();
        }
        // insertBatch runs only when there are rows to insert.
        if (CollectionUtils.isNotEmpty(insertBatchList)) {
            inOutNoticeOrderDetailDomain.getMapper().insertBatch(insertBatchList);
        }
        // The caller reads these two keys to decide partial or overcharge handling.
        resultMap.put(portionFlag_key,portionFlag);
        resultMap.put(overchargeFlag_key,overchargeFlag);
        return resultMap;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean cancel(CsBasicsCancelReqDto csBasicsCancelReqDto) {
        logger.info("cancel==>WMS发起取消操作,csBasicsCancelReqDto:{}", LogUtils.buildLogContent(csBasicsCancelReqDto));
        checkParams(csBasicsCancelReqDto);
        String noticeOrderNo = csBasicsCancelReqDto.getNoticeOrderNo();
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderDomain.filter().eq("document_no", noticeOrderNo).one();
        // The notice is looked up by document number and must exist.
        AssertUtil.isTrue(null != inOutNoticeOrderEo, "查询不到出入库通知单信息");
        // Repeat cancels are refused per direction. Order types other than in and out skip this
        // check, skip both cancel branches, and leave inFlag unset on the context.
        if ("in".equals(inOutNoticeOrderEo.getOrderType())) {
            //state校验
            AssertUtil.isTrue(!BaseOrderStatusEnum.ONO_CANCEL.getCode().equals(inOutNoticeOrderEo.getOrderStatus()), "已取消状态不允许重复操作取消");
        } else if ("out".equals(inOutNoticeOrderEo.getOrderType())) {
            AssertUtil.isTrue(!BaseOrderStatusEnum.DNO_CANCEL.getCode().equals(inOutNoticeOrderEo.getOrderStatus()), "已取消状态不允许重复操作取消");
        }
        //处理单据取消
        String orderType = inOutNoticeOrderEo.getOrderType();
        CsOrderBusinessCallBackContext callBackContext = new CsOrderBusinessCallBackContext();
        if ("in".equals(orderType)) {
            //入库取消请求
            inCancel(inOutNoticeOrderEo, csBasicsCancelReqDto);
            callBackContext.setInFlag(true);
        } else if ("out".equals(orderType)) {
            //出库取消请求
            outCancel(inOutNoticeOrderEo, csBasicsCancelReqDto);
            callBackContext.setInFlag(false);
        }
        String relevanceTableName = inOutNoticeOrderEo.getRelevanceTableName();
        //根据关联表名获取业务回调服务
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName("bd_" + relevanceTableName);
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        callBackContext.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        // The document number sent to the callback is the one from the request, which is the
        // number used for the lookup above.
        callBackContext.setDocumentNo(csBasicsCancelReqDto.getNoticeOrderNo());
        businessOrderCallBackService.wmsCancel(callBackContext);
        return true;
    }

}
