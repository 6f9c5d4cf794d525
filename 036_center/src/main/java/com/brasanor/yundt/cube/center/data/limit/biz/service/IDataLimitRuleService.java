package com.brasanor.yundt.cube.center.data.limit.biz.service;

import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitIgnoreRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitIgnoreRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleConfigQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleConfigReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.UserDataLimitRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.DataLimitRuleRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.IgnoreRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.IgnoreRuleQueryResDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.RuleConfigRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.UserDataLimitRuleQueryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 数据权限规则服务
 */
public interface IDataLimitRuleService {

    /**
     * 新增角色的数据权限规则，返回规则ID列表
     */
    List<Long> addDataLimitRule(DataLimitRuleCreateReqDto addReqDto);

    /**
     * 修改角色的数据权限规则
     */
    void modifyDataLimitRule(DataLimitRuleModifyReqDto modifyReqDto);

    /**
     * 删除数据权限规则
     */
    void removeDataLimitRule(Long id);

    /**
     * 删除角色关联的规则
     */
    void logicDeleteByRoleId(Long roleId);

    /**
     * 根据ID查询数据权限规则
     */
    DataLimitRuleRespDto queryById(Long id);

    /**
     * 分页查询数据权限规则
     */
    PageInfo<DataLimitRuleRespDto> queryByPage(DataLimitRuleReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询用户在实体上的数据权限规则
     */
    UserDataLimitRuleQueryRespDto queryUserDataLimitRule(UserDataLimitRuleQueryReqDto reqDto);

    /**
     * 规则条件配置
     */
    void expressionConfig(RuleConfigReqDto configReqDto);

    /**
     * 查询规则条件配置
     */
    RuleConfigRespDto queryExpression(RuleConfigQueryReqDto queryReqDto);

    /**
     * 查询角色默认场景下各规则的条件配置
     */
    List<RuleConfigRespDto> queryExpressionPage(RuleConfigQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 复制源角色的规则到目标角色
     */
    void copyRoleRule(Long sourceRoleId, Long targetRoleId);

    /**
     * 复制源角色的规则到目标角色，force时先删除目标角色的规则
     */
    void copyRoleRule(Long sourceRoleId, Long targetRoleId, boolean force);

    /**
     * 新增忽略数据权限规则
     */
    Long addIgnoreRule(DataLimitIgnoreRuleCreateReqDto addReqDto);

    /**
     * 修改忽略数据权限规则
     */
    void modifyIgnoreRule(DataLimitIgnoreRuleModifyReqDto modifyReqDto);

    /**
     * 删除忽略数据权限规则
     */
    void removeIgnoreRule(Long id);

    /**
     * 分页查询忽略数据权限规则
     */
    PageInfo<IgnoreRuleQueryResDto> queryIgnoreRuleByPage(IgnoreRuleQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);
}
