/*
 * Records outbound inventory preemption rows for the outbound preempt source types listed on the
 * class annotation. handle ignores an empty or null cargo list and otherwise passes the request
 * header and its cargo lines to insertInventoryPreemptionInfo. That method builds one preemption
 * entity per cargo line and writes them all with one batch insert. For OUT_ACT_AUDIT_PREEMPT it
 * first checks for existing rows with the same source type and number, and skips the whole write
 * if any exist. It also stores those rows as disabled, with the line's balance as the quantity.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.handler;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.yundt.cube.center.inventory.anno.cs.inventory.CsInventorySourceTypeHandler;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics.ICsInventorySourceTypeHandler;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsInventoryPreemptionDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsInventoryPreemptionMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The bean name given here differs from the class name, so any lookup by bean name has to use this
 * value; the annotation ties the handler to the listed outbound preempt source types.
 */
@Component(value="csCommonInventoryOutInventoryHandler")
@CsInventorySourceTypeHandler(sourceType={CsInventorySourceTypeEnum.OUT_SALE_PREEMPT, CsInventorySourceTypeEnum.OUT_ACT_ORDER_PREEMPT, CsInventorySourceTypeEnum.OUT_BUSINESS_APPROVE_PREEMPT, CsInventorySourceTypeEnum.OUT_FINANCE_APPROVE_PREEMPT,
        CsInventorySourceTypeEnum.OUT_ACT_AUDIT_PREEMPT, CsInventorySourceTypeEnum.OUT_ALLOT_PREEMPT, CsInventorySourceTypeEnum.OUT_OTHER_PREEMPT, CsInventorySourceTypeEnum.OUT_SEPARATE_PREEMPT,
        CsInventorySourceTypeEnum.OUT_BACKTRACK_PREEMPT, CsInventorySourceTypeEnum.OUT_TOP_BACKTRACK_PREEMPT, CsInventorySourceTypeEnum.OUT_MATERIAL_ADJUST_PREEMPT, CsInventorySourceTypeEnum.OUT_INTERIOR_ADJUST_PREEMPT,
        CsInventorySourceTypeEnum.SECOND_OUT_TOP_BACKTRACK_PREEMPT},
        priority=0)
public class CsCommonInventoryOutPreemptHandler implements ICsInventorySourceTypeHandler {
    private static final Logger logger = LoggerFactory.getLogger(CsCommonInventoryOutPreemptHandler.class);

    @Autowired
    private CsInventoryPreemptionDas csInventoryPreemptionDas;

    // The mapper serves both the duplicate check for activity-audit requests and the final batch
    // insert.
    @Autowired
    private CsInventoryPreemptionMapper csInventoryPreemptionMapper;


    // successList carries the cargo lines to record; the header in inParamDto supplies the source
    // number and type shared by every row.
    @Override
    public void handle(CsInventoryInOutBasicsDto inParamDto, List<CsInventoryInOutBasicsCargoDto> successList){
        logger.info("CsInventoryOutSaleHandler==>处理,inParamDto:{},successListL:{}",LogUtils.buildLogContent(inParamDto),LogUtils.buildLogContent(successList));
        // CollectionUtils.isEmpty treats null as empty, so a null list returns here instead of
        // failing in the loop below.
        if(CollectionUtils.isEmpty(successList)){
            return;
        }

        insertInventoryPreemptionInfo(inParamDto, successList);
    }


    // Because handle is the only caller and it returns on an empty list, the batch built here
    // always has at least one row.
    private void insertInventoryPreemptionInfo(CsInventoryInOutBasicsDto inParamDto, List<CsInventoryInOutBasicsCargoDto> successList) {
        logger.info("common_insertInventoryPreemptionInfo,inParamDto:{},successList:{}",LogUtils.buildLogContent(inParamDto),LogUtils.buildLogContent(successList));

        List<CsInventoryPreemptionEo> csInventoryPreemptionEoList = Lists.newArrayList();

        // Only activity-audit requests are guarded against repeats: if any row with this source
        // type, this source number and a dr value of 0 already exists, nothing is inserted at all.
        // Other source types insert again on every call with the same source number.
        if(CsInventorySourceTypeEnum.OUT_ACT_AUDIT_PREEMPT.getCode().equals(inParamDto.getSourceType())) {
            QueryWrapper<CsInventoryPreemptionEo> queryWrapper = new QueryWrapper<>();
            queryWrapper.eq("source_type", inParamDto.getSourceType());
            queryWrapper.eq("source_no", inParamDto.getSourceNo());
            queryWrapper.eq("dr", 0);
            List<CsInventoryPreemptionEo> preemptionEoList = csInventoryPreemptionMapper.selectList(queryWrapper);
            if (CollectionUtils.isNotEmpty(preemptionEoList)) {
                return;
            }
        }
        for (CsInventoryInOutBasicsCargoDto cargoDto : successList) {

            // Each cargo line gets its own row; warehouse, cargo, batch, gift and activity fields
            // come from the line, and every row starts out valid as ENABLE.
            CsInventoryPreemptionEo csInventoryPreemptionEo = new CsInventoryPreemptionEo();
            csInventoryPreemptionEo.setSourceNo(inParamDto.getSourceNo());
            csInventoryPreemptionEo.setSourceType(inParamDto.getSourceType());
            csInventoryPreemptionEo.setWarehouseId(cargoDto.getWarehouseId());
            csInventoryPreemptionEo.setWarehouseCode(cargoDto.getWarehouseCode());
            csInventoryPreemptionEo.setWarehouseName(cargoDto.getWarehouseName());
            csInventoryPreemptionEo.setWarehouseClassify(cargoDto.getWarehouseClassify());
            csInventoryPreemptionEo.setWarehouseType(cargoDto.getWarehouseType());
            csInventoryPreemptionEo.setCargoId(cargoDto.getCargoId());
            csInventoryPreemptionEo.setCargoCode(cargoDto.getCargoCode());
            csInventoryPreemptionEo.setCargoName(cargoDto.getCargoName());
            csInventoryPreemptionEo.setArtNo(cargoDto.getArtNo());
            csInventoryPreemptionEo.setBatch(cargoDto.getBatch());
            csInventoryPreemptionEo.setBatchType(cargoDto.getBatchType());
            csInventoryPreemptionEo.setIsGift(cargoDto.getIsGift());
            csInventoryPreemptionEo.setValid(CsValidFlagEnum.ENABLE.getCode());
            csInventoryPreemptionEo.setActivityId(cargoDto.getActivityId());
            csInventoryPreemptionEo.setActivityType(cargoDto.getActivityType());
            csInventoryPreemptionEo.setActivityFlag(cargoDto.getActivityFlag());

            // flag is true only when the line has an activity id and the source type is business
            // approval, finance approval or activity order preempt. Such rows get display NO and
            // all others get YES. For example, OUT_SALE_PREEMPT with an activity id still gets
            // YES, and OUT_ACT_ORDER_PREEMPT without one also gets YES.
            boolean flag = Objects.nonNull(cargoDto.getActivityId())
                    && (CsInventorySourceTypeEnum.OUT_BUSINESS_APPROVE_PREEMPT.getCode().equals(inParamDto.getSourceType())
                    || CsInventorySourceTypeEnum.OUT_FINANCE_APPROVE_PREEMPT.getCode().equals(inParamDto.getSourceType())
                    || CsInventorySourceTypeEnum.OUT_ACT_ORDER_PREEMPT.getCode().equals(inParamDto.getSourceType()));

            csInventoryPreemptionEo.setDisplay(flag ? YesNoEnum.NO.getValue() : YesNoEnum.YES.getValue());

            BigDecimal preempt = cargoDto.getPreempt();
            // Activity-audit rows take the line's balance instead of its preempt figure, and their
            // valid flag is overwritten from ENABLE to DISABLE.
            if(CsInventorySourceTypeEnum.OUT_ACT_AUDIT_PREEMPT.getCode().equals(inParamDto.getSourceType())){
                preempt = cargoDto.getBalance();
                // 活动审核的占用，source_no取单据本身的单号
                csInventoryPreemptionEo.setSourceNo(inParamDto.getSourceNo());
                csInventoryPreemptionEo.setValid(CsValidFlagEnum.DISABLE.getCode());
            }

            // A missing quantity is stored as zero rather than null; for example, an audit line
            // whose balance is null gets preemptNum 0.
            preempt = preempt == null ? BigDecimal.ZERO : preempt;
            csInventoryPreemptionEo.setPreemptNum(preempt);

            csInventoryPreemptionEoList.add(csInventoryPreemptionEo);

        }

        // All rows go to the database in one call after the loop, so no row is written before
        // every line has been built.
        csInventoryPreemptionMapper.insertBatch(csInventoryPreemptionEoList);
    }
}
