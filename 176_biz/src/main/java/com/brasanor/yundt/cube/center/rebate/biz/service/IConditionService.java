package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 适用条件
 *
 */
public interface IConditionService{

    /**
     * 新增
     * @param conditionAddReqDto
     * @return
     */
    Long addCondition(ConditionAddReqDto conditionAddReqDto);

    /**
     * 修改
     * @param conditionModifyReqDto
     */
    void modifyCondition(ConditionModifyReqDto conditionModifyReqDto);

    /**
     * 删除
     * @param conditionNo 适用条件编号
     */
    void removeCondition(String conditionNo);

    /**
     * 根据id查询
     * @param id
     * @return
     */
    ConditionRespDto queryConditionById(Long id);

    /**
     * 分页查询
     * @param queryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ConditionRespDto> queryConditionByPage(ConditionQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

}
