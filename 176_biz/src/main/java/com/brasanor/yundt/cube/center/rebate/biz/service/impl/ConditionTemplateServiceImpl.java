/*
 * Manages condition template records. Each write maps a request DTO onto a fresh
 * ConditionTemplateEo and hands it to ConditionTemplateDas inside a transaction that rolls back on
 * any exception. Each read maps entities back into ConditionTemplateRespDto, one at a time or as a
 * page.
 */
package com.brasanor.yundt.cube.center.rebate.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionTemplateAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionTemplateModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionTemplateQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.cube.center.rebate.biz.service.IConditionTemplateService;
import com.brasanor.yundt.cube.center.rebate.dao.das.ConditionTemplateDas;
import com.brasanor.yundt.cube.center.rebate.dao.eo.ConditionTemplateEo;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 条件模板服务实现
 * </p>
 */
@Service
public class ConditionTemplateServiceImpl implements IConditionTemplateService {

    @Resource
    private ConditionTemplateDas conditionTemplateDas;

    @Transactional(rollbackFor = Exception.class)
    public Long addConditionTemplate(ConditionTemplateAddReqDto reqDto) {
        ConditionTemplateEo conditionTemplateEo = new ConditionTemplateEo();
        DtoHelper.dto2Eo(reqDto, conditionTemplateEo);
        this.conditionTemplateDas.insert(conditionTemplateEo);
        // The returned id comes from the entity after insert, so it depends on the insert writing
        // the generated key back into the object.
        return conditionTemplateEo.getId();
    }

    @Transactional(rollbackFor = Exception.class)
    public void modifyConditionTemplate(ConditionTemplateModifyReqDto reqDto) {
        ConditionTemplateEo conditionTemplateEo = new ConditionTemplateEo();
        DtoHelper.dto2Eo(reqDto, conditionTemplateEo);
        // The entity is built only from the request, with no prior read, so the values the DTO
        // carries decide which record and fields are updated.
        this.conditionTemplateDas.updateSelective(conditionTemplateEo);
    }

    @Transactional(rollbackFor = Exception.class)
    @Override
    public void removeConditionTemplate(String ids) {
        // The ids "7,8" remove 7 then 8. A null string throws before any delete, and a non-numeric
        // or empty token such as in "7,,8" throws NumberFormatException and rolls back earlier
        // deletes in the same call.
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            conditionTemplateDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    @Override
    public ConditionTemplateRespDto queryConditionTemplateById(Long id) {
        ConditionTemplateEo conditionTemplateEo = this.conditionTemplateDas.selectByPrimaryKey(id);
        if (conditionTemplateEo == null) {
            // Callers get null for an unknown id and must check for it.
            return null;
        }
        ConditionTemplateRespDto conditionTemplateRespDto = new ConditionTemplateRespDto();
        DtoHelper.eo2Dto(conditionTemplateEo, conditionTemplateRespDto);
        return conditionTemplateRespDto;
    }

    @Override
    public PageInfo<ConditionTemplateRespDto> queryConditionTemplateByPage(ConditionTemplateQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        ConditionTemplateEo conditionTemplateEo = new ConditionTemplateEo();
        // The query DTO becomes an entity that serves as the criteria passed to selectPage.
        DtoHelper.dto2Eo(reqDto, conditionTemplateEo);
        PageInfo<ConditionTemplateEo> eoPageInfo = this.conditionTemplateDas.selectPage(conditionTemplateEo, pageNum, pageSize);
        PageInfo<ConditionTemplateRespDto> dtoPageInfo = new PageInfo<>();
        // Page number, size and totals are taken from the entity page. The list is skipped here
        // because its element type differs, and it is set separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<ConditionTemplateRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, ConditionTemplateRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }
}
