package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.combination.CombinationActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.response.CombinationListQueryRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 营销活动--组合优惠
 */
public interface ICombinationActivity {

    /**
     * 新增组合优惠
     *
     * @param activityDto
     */
    Long add(CombinationActivityDto activityDto);


    /**
     * 编辑组合优惠
     *
     * @param activityDto
     */
    void modify(CombinationActivityDto activityDto);


    /**
     * 审核活动
     *
     * @param id
     * @param auditReqDto
     */
    void audit(Long id, ActivityAuditReqDto auditReqDto);

    /**
     * 结束活动
     *
     * @param id
     */
    void finish(Long id);

    /**
     * 查看详情
     * @param id
     * @return
     */
    CombinationActivityDto getDetail(Long id);

    /**
     * 运营后台「营销名称/编码」列表查询
     *
     * @param pageNo   分页
     * @param pageSize 长度
     * @return 活动列表
     */
    PageInfo<CombinationListQueryRespDto> queryActivityByPage(ActivityQueryReqDto reqDto, Integer pageNo, Integer pageSize);


}
