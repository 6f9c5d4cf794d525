/*
 * Maintains planned release quantities keyed by SKU and batch, and records each change in the
 * operation log. modifyInspectionReleasePlan works as an upsert: it requires batch and SKU, looks
 * up plans with that sku_code and batch, and then either updates the first match's quantity or
 * inserts a new plan from the request. Either branch then writes a log entry naming the stored
 * quantity, all in one transaction. The other methods are plain add, logical delete, id lookup and
 * paged query, converting through DtoHelper.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.ImportInspectionReleasePlanReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InspectionReleasePlanReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.InspectionReleasePlanRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.IInspectionReleasePlanService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.InspectionReleaseOperateLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.InspectionReleasePlanDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleaseOperateLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleasePlanEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 待检放行计划服务实现
 * </p>
 */
@Service
public class InspectionReleasePlanServiceImpl implements IInspectionReleasePlanService {
    @Resource
    private InspectionReleasePlanDas inspectionReleasePlanDas;

    /**
     * Used only to write the log entry that follows each plan change.
     */
    @Resource
    private InspectionReleaseOperateLogDas inspectionReleaseOperateLogDas;

    /**
     * 新增
     *
     * @param addReqDto 参数信息
     * @return 添加结果信息
     */
    @Override
    public Long addInspectionReleasePlan(InspectionReleasePlanReqDto addReqDto) {
        InspectionReleasePlanEo inspectionReleasePlanEo = new InspectionReleasePlanEo();
        DtoHelper.dto2Eo(addReqDto, inspectionReleasePlanEo);

        inspectionReleasePlanDas.insert(inspectionReleasePlanEo);

        // The returned id is read from the entity after the insert.
        return inspectionReleasePlanEo.getId();
    }

    /**
     * 修改
     *
     * @param modifyReqDto 参数信息
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyInspectionReleasePlan(ImportInspectionReleasePlanReqDto modifyReqDto) {
        // Both checks run before any query, so a blank batch or SKU fails without touching the
        // database.
        AssertUtil.isTrue(StringUtils.isNotBlank(modifyReqDto.getBatch()),"批次不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(modifyReqDto.getSkuCode()),"商品长编码不能为空");
        List<InspectionReleasePlanEo> eos = inspectionReleasePlanDas.filter()
                .eq("sku_code",modifyReqDto.getSkuCode())
                .eq("batch", modifyReqDto.getBatch())
                .list();

        InspectionReleasePlanEo planEo = new InspectionReleasePlanEo();
        // When several plans match, only the first one returned is updated.
        if (CollectionUtil.isNotEmpty(eos)) {
            InspectionReleasePlanEo eo = eos.get(0);
            Long id = eo.getId();
            // planEo is a fresh entity carrying just the id and the new quantity, so it is the
            // only data handed to updateSelective.
            planEo.setId(id);
            // A missing quantity is stored as zero, and the log text uses the stored value.
            planEo.setPlanReleaseNum(Optional.ofNullable(modifyReqDto.getPlanReleaseNum()).orElse(BigDecimal.ZERO));

            inspectionReleasePlanDas.updateSelective(planEo);

            InspectionReleaseOperateLogEo logEo = new InspectionReleaseOperateLogEo();
            String logDesc = "更新计划放行数量:";
            // SKU, name and batch for the log come from the stored plan, not from the request.
            logEo.setSkuCode(eo.getSkuCode());
            logEo.setSkuName(eo.getSkuName());
            logEo.setBatch(eo.getBatch());
            logEo.setOperate("import_planned_release_quantity");
            // A quantity of 120 is logged as 更新计划放行数量:120, and a missing one as 更新计划放行数量:0.
            logEo.setDescription(logDesc + planEo.getPlanReleaseNum());
            inspectionReleaseOperateLogDas.insert(logEo);
        }else{
            // Spring BeanUtils copies same-named properties from the request; the quantity is set
            // again afterwards so that a null becomes zero.
            BeanUtils.copyProperties(modifyReqDto,planEo);
            planEo.setPlanReleaseNum(Optional.ofNullable(modifyReqDto.getPlanReleaseNum()).orElse(BigDecimal.ZERO));
            inspectionReleasePlanDas.insert(planEo);

            InspectionReleaseOperateLogEo logEo = new InspectionReleaseOperateLogEo();
            String logDesc = "更新计划放行数量:";
            // In the insert branch the log fields come from the request, because no stored plan
            // exists.
            logEo.setSkuCode(modifyReqDto.getSkuCode());
            logEo.setSkuName(modifyReqDto.getSkuName());
            logEo.setBatch(modifyReqDto.getBatch());
            logEo.setOperate("import_planned_release_quantity");
            logEo.setDescription(logDesc + planEo.getPlanReleaseNum());
            inspectionReleaseOperateLogDas.insert(logEo);
        }
    }

    /**
     * 删除
     *
     * @param ids 参数保存信息
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeInspectionReleasePlan(String ids, Long instanceId) {
        // For "4,9" plans 4 and 9 are logically deleted in turn; a non-numeric part makes
        // Long.valueOf throw and rolls back the earlier deletes.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            inspectionReleasePlanDas.logicDeleteById(Long.valueOf(id));
        }
    }

    /**
     * 根据ID查询
     *
     * @param id 待检放行计划ID
     * @return ID参数Dto
     */
    @Override
    public InspectionReleasePlanRespDto queryById(Long id) {
        // Entity fields are copied into a new response DTO by DtoHelper.
        InspectionReleasePlanEo inspectionReleasePlanEo = inspectionReleasePlanDas.selectByPrimaryKey(id);
        InspectionReleasePlanRespDto inspectionReleasePlanRespDto = new InspectionReleasePlanRespDto();
        DtoHelper.eo2Dto(inspectionReleasePlanEo, inspectionReleasePlanRespDto);
        return inspectionReleasePlanRespDto;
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
    public PageInfo<InspectionReleasePlanRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // The JSON filter becomes a request DTO, then an entity whose fields act as the query
        // conditions.
        InspectionReleasePlanReqDto inspectionReleasePlanReqDto = JSON.parseObject(filter, InspectionReleasePlanReqDto.class);
        InspectionReleasePlanEo inspectionReleasePlanEo = new InspectionReleasePlanEo();
        DtoHelper.dto2Eo(inspectionReleasePlanReqDto, inspectionReleasePlanEo);
        PageInfo<InspectionReleasePlanEo> eoPageInfo = inspectionReleasePlanDas.selectPage(inspectionReleasePlanEo, pageNum, pageSize);
        PageInfo<InspectionReleasePlanRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied except list and navigatepageNums, because the entity list is
        // converted to DTOs separately.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<InspectionReleasePlanRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, InspectionReleasePlanRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
