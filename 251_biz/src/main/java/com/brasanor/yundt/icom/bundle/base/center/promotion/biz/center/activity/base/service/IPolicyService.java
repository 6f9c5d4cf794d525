/*
 * Declares the policy operations: lookups by checkpoint code, by a resolved checkpoint, and by
 * activity id together with a checkpoint code; create, modify and delete; the condition and action
 * lists of an activity; and detail, filtered list and paged queries. Most results are
 * PolicyRespDto, but the per-activity condition and action lookups return ConditionRespDto and
 * ActionRespDto, so one interface answers for a policy and for the parts of the activity it
 * belongs to.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.PolicyQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.PolicyReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.CheckpointRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.PolicyRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ConditionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.PolicyEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * Policy接口
 */
public interface IPolicyService {


    /**
     * 通过CheckPoint编码查询规则列表
     * @param checkPointCode
     * @return
     */
    List<PolicyRespDto> queryPoliciesByCp(String checkPointCode);

    /**
     * Takes a whole CheckpointRespDto, such as one from ICheckPointService.findByCheckCode,
     * instead of a code or id, and returns PolicyEo entities rather than response DTOs.
     */
    List<PolicyEo> queryByCpId(CheckpointRespDto checkpointRespDto);

    /**
     * 通过活动Id和CP查询规则列表
     * @param activityId
     * @param checkPointCode
     * @return
     */
    List<PolicyRespDto> queryPoliciesByAcAndCP(Long activityId, String checkPointCode);
    /**
     * 添加Policy
     * @param dto
     */
    Long addPolicy(PolicyReqDto dto);

    /**
     * 修改Policy
     * @param dto
     */
    void modifyPolicy(Long id, PolicyReqDto dto);

    /**
     * 删除Policy
     * @param id
     */
    void deletePolicy(Long id);

    /**
     * 根据活动Id查询条件列表
     * @param activityId
     */
    List<ConditionRespDto> queryConditionsByActivityId(Long activityId);

    /**
     * 根据活动Id查询行为列表
     * @param activityId
     */
    List<ActionRespDto> queryActionsByActivityId(Long activityId);

    /**
     * 查询Policy详情
     * @param id
     */
    PolicyRespDto queryPolicyDetail(Long id);

    /**
     * 查询Policy列表
     * @param dto
     */
    List<PolicyRespDto> queryPolicyList(PolicyQueryReqDto dto);

    /**
     * 分页查询Policy
     * @param dto
     */
    PageInfo<PolicyRespDto> queryPolicyPage(PolicyQueryReqDto dto, Integer pageNum, Integer pageSize);
}
