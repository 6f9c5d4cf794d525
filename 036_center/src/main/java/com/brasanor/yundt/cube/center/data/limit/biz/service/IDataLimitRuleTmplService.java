package com.brasanor.yundt.cube.center.data.limit.biz.service;

import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleTmplReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.ExpressionConfigGroupDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.DataLimitRuleTmplRespDto;
import com.brasanor.yundt.cube.center.data.limit.biz.vo.RuleTmplVarVo;
import com.brasanor.yundt.cube.center.data.limit.dao.eo.DataLimitRuleEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 数据权限规则模板服务
 */
public interface IDataLimitRuleTmplService {

    /**
     * 新增规则模板
     */
    Long addDataLimitRuleTmpl(DataLimitRuleTmplCreateReqDto addReqDto);

    /**
     * 修改规则模板
     */
    void modifyDataLimitRuleTmpl(DataLimitRuleTmplModifyReqDto modifyReqDto);

    /**
     * 删除规则模板
     */
    void removeDataLimitRuleTmpl(Long id);

    /**
     * 根据ID查询规则模板
     */
    DataLimitRuleTmplRespDto queryById(Long id);

    /**
     * 分页查询规则模板
     */
    PageInfo<DataLimitRuleTmplRespDto> queryByPage(DataLimitRuleTmplReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 由逻辑配置分组生成规则表达式
     */
    StringBuilder handleConfigGroups(List<ExpressionConfigGroupDto> expressionConfigGroups, DataLimitRuleEo ruleEo, List<RuleTmplVarVo> tmplVarEoList, boolean refConfig);

    /**
     * 由规则表达式解析出逻辑配置分组
     */
    List<ExpressionConfigGroupDto> getConfigGroups(String expression, boolean refConfig, Long ruleId);
}
