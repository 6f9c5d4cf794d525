package com.brasanor.yundt.cube.center.data.limit.biz.service;

import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitDetailReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RoleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RoleQueryRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleIdLinkReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.UserFieldLimitRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.AppInstanceAndRoleRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.CommonFieldRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.FieldLimitRuleDetailRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.FieldLimitRuleRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.UserFieldLimitRuleQueryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 字段权限规则服务
 */
public interface IFieldLimitRuleService {

    /**
     * 新增字段权限规则
     */
    Long addFieldLimitRule(FieldLimitRuleCreateReqDto addReqDto);

    /**
     * 修改字段权限规则
     */
    void modifyFieldLimitRule(FieldLimitRuleModifyReqDto modifyReqDto);

    /**
     * 删除字段权限规则
     */
    void removeFieldLimitRule(Long id);

    /**
     * 删除规则的字段明细
     */
    void logicDeleteFieldDetail(List<Long> ruleIdList);

    /**
     * 根据ID查询字段权限规则详情
     */
    FieldLimitRuleDetailRespDto queryById(FieldLimitRuleReqDto reqDto);

    /**
     * 分页查询字段权限规则
     */
    PageInfo<FieldLimitRuleRespDto> queryByPage(FieldLimitRuleQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 分页查询字段明细
     */
    PageInfo<FieldLimitRuleDetailRespDto> queryFieldLimitDetailByPage(FieldLimitDetailReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询通用字段
     */
    List<CommonFieldRespDto> queryCommonField();

    /**
     * 查询租户下的应用实例及角色
     */
    List<AppInstanceAndRoleRespDto> queryAppInstanceAndRole(FieldLimitRuleReqDto queryReqDto);

    /**
     * 分页查询规则已关联/未关联的角色
     */
    PageInfo<RoleQueryRespDto> queryRoleByPage(RoleQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询用户的字段权限规则
     */
    UserFieldLimitRuleQueryRespDto queryUserFieldLimitRule(UserFieldLimitRuleQueryReqDto queryReqDto);

    /**
     * 启用字段权限规则
     */
    void enabled(Long id);

    /**
     * 禁用字段权限规则
     */
    void disabled(Long id);

    /**
     * 关联/取消关联规则与身份
     */
    void modifyRuleIdLink(RuleIdLinkReqDto reqDto);
}
