/*
 * Manages condition records by converting request DTOs into ConditionEo entities for ConditionDas
 * and converting entities back into response DTOs. Add, modify and remove each run in one
 * transaction that rolls back on any exception, while reads run without one. Paged queries wrap
 * the DAS page in a new PageInfo of response DTOs.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IConditionService;
import com.brasanor.yundt.cube.center.rebate.dao.das.ConditionDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.ConditionEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 条件服务实现
 * </p>
 */
@Service
public class ConditionServiceImpl implements IConditionService {

    @Resource
    private ConditionDas conditionDas;

    @Transactional(rollbackFor = Exception.class)
    public Long addCondition(ConditionAddReqDto reqDto) {
        ConditionEo conditionEo = new ConditionEo();
        DtoHelper.dto2Eo(reqDto, conditionEo);
        this.conditionDas.insert(conditionEo);
        // The id is read back from the entity after insert, so this relies on the insert filling
        // in the generated key.
        return conditionEo.getId();
    }

    @Transactional(rollbackFor = Exception.class)
    public void modifyCondition(ConditionModifyReqDto reqDto) {
        ConditionEo conditionEo = new ConditionEo();
        DtoHelper.dto2Eo(reqDto, conditionEo);
        // No lookup happens first, so the update works only from the values the request DTO
        // supplies.
        this.conditionDas.updateSelective(conditionEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeCondition(String ids) {
        // Ids are comma separated and trimmed, so "1, 2" deletes 1 and 2. split drops a trailing
        // comma, but an empty middle token as in "1,,2" makes Long.valueOf throw, which rolls back
        // the deletes already made.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            conditionDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public ConditionRespDto queryConditionById(Long id) {
        ConditionEo conditionEo = this.conditionDas.selectByPrimaryKey(id);
        if (conditionEo == null) {
            // A missing row yields null rather than an exception.
            return null;
        }
        ConditionRespDto conditionRespDto = new ConditionRespDto();
        DtoHelper.eo2Dto(conditionEo, conditionRespDto);
        return conditionRespDto;
    }

    @Override
    public PageInfo<ConditionRespDto> queryConditionByPage(ConditionQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        ConditionEo conditionEo = new ConditionEo();
        DtoHelper.dto2Eo(reqDto, conditionEo);
        PageInfo<ConditionEo> eoPageInfo = this.conditionDas.selectPage(conditionEo, pageNum, pageSize);
        PageInfo<ConditionRespDto> dtoPageInfo = new PageInfo<>();
        // Paging totals come from the entity page, with list and navigatepageNums excluded; the
        // list is rebuilt below as response DTOs.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ConditionRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ConditionRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
