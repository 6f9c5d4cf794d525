/*
 * Writes inventory preemption rows: single-record add, update and delete driven by request DTOs, a
 * batch insert that turns one operation request into one row per cargo line, and a disable step
 * that marks rows invalid and hidden. Single-record writes go through the DAS, while the disable
 * path reads and updates through the MyBatis-Plus mapper. Delete checks that the row exists
 * through the preemption query service before removing it. Rows created by the batch insert start
 * enabled, and updateStatusDisableBySourceNo later disables every still-enabled row with the same
 * source number.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsInventoryPreemptionDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsInventoryPreemptionEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsInventoryPreemptionMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csInventoryPreemptionService")
public class CsInventoryPreemptionServiceImpl implements ICsInventoryPreemptionService {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryPreemptionServiceImpl.class);

    @Autowired
    private CsInventoryPreemptionDas csInventoryPreemptionDas;
    @Resource
    private CsInventoryPreemptionMapper csInventoryPreemptionMapper;

    @Autowired
    private ICsInventoryPreemptionQueryService csInventoryPreemptionQueryService;

    @Override
    public Long add(CsInventoryPreemptionAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");

        CsInventoryPreemptionEo insertEo = CsInventoryPreemptionEo.newInstance();
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        csInventoryPreemptionDas.insert(insertEo);
        return insertEo.getId();
    }

    @Override
    public void update(Long id, CsInventoryPreemptionUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

        // The path id is set after the property copy, so it replaces any id the copy put on the
        // entity, and the entity is then written with updateSelective.
        CsInventoryPreemptionEo updateEo = CsInventoryPreemptionEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        updateEo.setId(id);
        csInventoryPreemptionDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        // Deleting an id with no row fails here with the record-not-exist message and never
        // reaches the DAS.
        CsInventoryPreemptionEo eo = csInventoryPreemptionQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

        csInventoryPreemptionDas.logicDeleteById(id);
    }

    @Override
    public void insertPreemptInventoryRecord(CsInventoryOperateReqDto inParamDto) {
        logger.info("inParamDto:{}", LogUtils.buildLogContent(inParamDto));
        List<CsInventoryPreemptionEo> csInventoryPreemptionEoList = Lists.newArrayList();
        for (CsInventoryOperateCargoReqDto cargoDto : inParamDto.getOperateCargoReqDtoList()) {
            CsInventoryPreemptionEo csInventoryPreemptionEo = new CsInventoryPreemptionEo();
            csInventoryPreemptionEo.setSourceNo(inParamDto.getSourceNo());
            csInventoryPreemptionEo.setSourceType(inParamDto.getSourceType());
            csInventoryPreemptionEo.setWarehouseCode(cargoDto.getWarehouseCode());
            csInventoryPreemptionEo.setCargoCode(cargoDto.getCargoCode());
            csInventoryPreemptionEo.setArtNo(cargoDto.getCargoCode());
            csInventoryPreemptionEo.setBatch(cargoDto.getBatch());
            csInventoryPreemptionEo.setValid(CsValidFlagEnum.ENABLE.getCode());
            csInventoryPreemptionEo.setActivityId(cargoDto.getActivityId());
            // The activity flag depends only on the activity id: a cargo line with an activity id
            // gets YES, and one with a null activity id gets NO.
            csInventoryPreemptionEo.setActivityFlag(null != cargoDto.getActivityId() ? YesNoEnum.YES.getValue() : YesNoEnum.NO.getValue());
            BigDecimal preempt = cargoDto.getChangeInventory();
            // A missing change quantity is stored as zero, so a line whose changeInventory is null
            // still produces a row with preemptNum 0.
            preempt = null == preempt ? BigDecimal.ZERO : preempt;
            csInventoryPreemptionEo.setPreemptNum(preempt);
            csInventoryPreemptionEoList.add(csInventoryPreemptionEo);
        }
        csInventoryPreemptionDas.insertBatch(csInventoryPreemptionEoList);
    }

    @Override
    public void updateStatusDisable(List<CsInventoryPreemptionEo> preemptionEoList) {
        for (CsInventoryPreemptionEo preemptionEo : preemptionEoList) {
            preemptionEo.setValid(CsValidFlagEnum.DISABLE.getCode());
            preemptionEo.setDisplay(YesNoEnum.NO.getValue());
            csInventoryPreemptionMapper.updateById(preemptionEo);
        }
    }

    @Override
    public void updateStatusDisableBySourceNo(String sourceNo) {
        QueryWrapper<CsInventoryPreemptionEo> wrapper = new QueryWrapper<>();
        // Selects only rows of this source number that are still enabled, newest first, so rows
        // that are already disabled are not updated again; an empty result skips the update
        // entirely.
        wrapper.eq("source_no", sourceNo);
        wrapper.eq("valid", CsValidFlagEnum.ENABLE.getCode());
        wrapper.orderByDesc("create_time");
        List<CsInventoryPreemptionEo> preemptionEoList = csInventoryPreemptionMapper.selectList(wrapper);
        if (CollectionUtils.isNotEmpty(preemptionEoList)) {
            this.updateStatusDisable(preemptionEoList);
        }
    }
}
