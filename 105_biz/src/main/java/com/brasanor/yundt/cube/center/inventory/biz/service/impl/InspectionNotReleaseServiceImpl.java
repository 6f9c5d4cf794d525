/*
 * Keeps the set of order-blocking records for one SKU and batch in step with inventory preemption
 * records, and offers id lookup and paged queries over them. saveInspectionNotRelease loads
 * preemptions by id and drops disabled ones. It then deletes the existing non-deleted records for
 * the first remaining preemption's SKU and batch, and inserts one new record per remaining
 * preemption, all in one transaction that rolls back on any exception. clearInspectionNotRelease
 * runs the same delete without inserting anything.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionNotReleaseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionNotReleaseRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionNotReleaseService;
import com.brasanor.yundt.cube.center.inventory.dao.das.InspectionNotReleaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionNotReleaseEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.commons.enums.EnableDisableEnum;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 待检不可下单服务实现
 * </p>
 */
@Service
public class InspectionNotReleaseServiceImpl implements IInspectionNotReleaseService {
    @Resource
    private InspectionNotReleaseDas inspectionNotReleaseDas;

    @Autowired
    IInventoryPreemptionDomain inventoryPreemptionDomain;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveInspectionNotRelease(List<Long> preemptIds) {
        // The preemption records come from the inventory preemption domain's mapper, looked up by
        // primary key.
        List<InventoryPreemptionEo> preemptionEos = inventoryPreemptionDomain.getMapper().selectBatchIds(preemptIds);
        // A record is dropped only when its valid code equals the disable code; records with any
        // other value, null included, are kept.
        preemptionEos.removeIf(o -> StringUtils.equals(EnableDisableEnum.DISABLE.getCode(), o.getValid()));
        // If no valid preemption is left, this assertion stops the method before anything is
        // deleted or inserted.
        AssertUtils.notEmpty(preemptionEos, "没有有效预占记录");
        // The first remaining record alone decides which existing records are replaced; each
        // inserted record still takes its SKU and batch from its own preemption.
        String skuCode = preemptionEos.get(0).getSkuCode();
        String batch = preemptionEos.get(0).getBatch();
        // Only rows whose dr equals YesNoHelper.NO are matched, so rows already flagged in dr are
        // neither counted nor deleted here.
        List<InspectionNotReleaseEo> inspectionNotReleaseEos = inspectionNotReleaseDas.getMapper().selectList(
                Wrappers.lambdaQuery(InspectionNotReleaseEo.class)
                        .eq(InspectionNotReleaseEo::getSkuCode, skuCode)
                        .eq(InspectionNotReleaseEo::getBatch, batch)
                        .eq(InspectionNotReleaseEo::getDr, YesNoHelper.NO));
        // 清空原有不可下单记录
        if (CollectionUtils.isNotEmpty(inspectionNotReleaseEos)) {
            // The delete runs only when matches exist; with no existing records the save simply
            // inserts.
            List<Long> deleteIds = inspectionNotReleaseEos.stream().map(BaseEo::getId).collect(Collectors.toList());
            inspectionNotReleaseDas.getMapper().deleteBatchIds(deleteIds);
        }
        List<InspectionNotReleaseEo> eos = Lists.newArrayList();
        // Each preemption maps to exactly one record, so three valid preemptions give three
        // records.
        for (InventoryPreemptionEo preemptionEo : preemptionEos) {
            InspectionNotReleaseEo eo = new InspectionNotReleaseEo();
            eo.setBusinessNo(preemptionEo.getSourceNo());
            // The blocked quantity is the preempted quantity copied as is.
            eo.setNotReleaseNum(preemptionEo.getPreemptNum());
            eo.setRemark(preemptionEo.getRemark());
            // New records are always written as enabled, whatever the preemption's own state.
            eo.setValid(EnableDisableEnum.ENABLE.getCode());
            eo.setBusinessType(preemptionEo.getSourceType());
            eo.setSkuCode(preemptionEo.getSkuCode());
            eo.setBatch(preemptionEo.getBatch());
            eos.add(eo);
        }
        // The insert shares the transaction with the delete above, so a failed insert also undoes
        // the delete.
        inspectionNotReleaseDas.insertBatch(eos);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void clearInspectionNotRelease(String longCode, String batch) {
        List<InspectionNotReleaseEo> inspectionNotReleaseEos = inspectionNotReleaseDas.getMapper().selectList(
                Wrappers.lambdaQuery(InspectionNotReleaseEo.class)
                        .eq(InspectionNotReleaseEo::getSkuCode, longCode)
                        .eq(InspectionNotReleaseEo::getBatch, batch)
                        .eq(InspectionNotReleaseEo::getDr, YesNoHelper.NO));
        // 清空原有不可下单记录
        if (CollectionUtils.isNotEmpty(inspectionNotReleaseEos)) {
            List<Long> deleteIds = inspectionNotReleaseEos.stream().map(BaseEo::getId).collect(Collectors.toList());
            inspectionNotReleaseDas.getMapper().deleteBatchIds(deleteIds);
        }
    }

    /**
     * 根据ID查询
     *
     * @param id 待检不可下单ID
     * @return ID参数Dto
     */
    @Override
    public InspectionNotReleaseRespDto queryById(Long id) {
        // Entity fields are copied into a new response DTO by DtoHelper.
        InspectionNotReleaseEo inspectionNotReleaseEo = inspectionNotReleaseDas.selectByPrimaryKey(id);
        InspectionNotReleaseRespDto inspectionNotReleaseRespDto = new InspectionNotReleaseRespDto();
        DtoHelper.eo2Dto(inspectionNotReleaseEo, inspectionNotReleaseRespDto);
        return inspectionNotReleaseRespDto;
    }

    /**
     * 分页查询
     *
     * @param filter   条件参数
     * @param pageNum  页码
     * @param pageSize 每页条数
     * @return 参数列表
     */
    @Override
    public PageInfo<InspectionNotReleaseRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter becomes a request DTO, then an entity whose fields act as the query
        // conditions for selectPage.
        InspectionNotReleaseReqDto inspectionNotReleaseReqDto = JSON.parseObject(filter, InspectionNotReleaseReqDto.class);
        InspectionNotReleaseEo inspectionNotReleaseEo = new InspectionNotReleaseEo();
        DtoHelper.dto2Eo(inspectionNotReleaseReqDto, inspectionNotReleaseEo);
        PageInfo<InspectionNotReleaseEo> eoPageInfo = inspectionNotReleaseDas.selectPage(inspectionNotReleaseEo, pageNum, pageSize);
        PageInfo<InspectionNotReleaseRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied except list and navigatepageNums, because the list holds
        // entities and is converted to DTOs on its own below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InspectionNotReleaseRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InspectionNotReleaseRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
