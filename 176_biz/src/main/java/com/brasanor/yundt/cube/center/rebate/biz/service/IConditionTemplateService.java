package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionTemplateAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionTemplateModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionTemplateQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionTemplateRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 适用条件模板
 *
 */
public interface IConditionTemplateService {

    /**
     * 新增
     * @param conditionTemplateAddReqDto
     * @return
     */
    Long addConditionTemplate(ConditionTemplateAddReqDto conditionTemplateAddReqDto);

    /**
     * 修改
     * @param conditionTemplateModifyReqDto
     */
    void modifyConditionTemplate(ConditionTemplateModifyReqDto conditionTemplateModifyReqDto);

    /**
     * 删除
     * @param templateNo 条件模板编号
     */
    void removeConditionTemplate(String templateNo);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    ConditionTemplateRespDto queryConditionTemplateById(Long id);

    /**
     * 分页查询
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ConditionTemplateRespDto> queryConditionTemplateByPage(ConditionTemplateQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

}
