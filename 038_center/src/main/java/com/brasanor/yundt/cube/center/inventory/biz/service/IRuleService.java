/*
 * Declares CRUD for rules: add and modify take the entity, removal takes a String id, and reads
 * return RuleRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.RulePageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.RuleEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IRuleService {

    Long addRule(RuleEo ruleEo);

    void modifyRule(RuleEo ruleEo);

    void removeRule(String id);

    RuleRespDto queryById(Long id);

    /**
     * Batch lookup also takes an Integer status alongside the ids.
     */
    List<RuleRespDto> queryByIds(List<Long> ids, Integer status);

    PageInfo<RuleRespDto> queryByPage(RulePageReqDto pageReqDto);


}
