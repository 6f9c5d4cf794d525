package com.brasanor.yundt.module.marketing.api;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.ActivityGroupDetailQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.module.marketing.api.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.module.marketing.api.dto.response.ActivityGroupListRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.ActivityTermDetailRespDto;
import com.brasanor.yundt.module.marketing.api.dto.response.GroupActivityQueryRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 营销活动--拼团
 */

public interface IGroupActivity {

    /**
     * 新增拼团活动
     *
     * @param activityDto
     */
    Long add(GroupActivityDto activityDto);



    /**
     * 运营后台「营销名称/编码」列表查询
     *
     * @param pageNo   分页
     * @param pageSize 长度
     * @return 活动列表
     */
    PageInfo<GroupActivityQueryRespDto> queryByPage (ActivityQueryReqDto queryReq, Integer pageNo, Integer pageSize);

    /**
     * 查看详情
     * @param id
     * @return
     */
    GroupActivityDto getDetail(Long id);

    /**
     * 查询当前拼团团长列表
     *
     * @param groupReqDto
     * @return
     */
    PageInfo<ActivityGroupListRespDto> queryActivityGroupByPage(ActivityGroupReqDto groupReqDto, Integer pageNo, Integer pageSize);


    /**
     * 获取参团人员列表
     *
     * @param groupDetailQueryReqDto
     * @param pageNo                 当前页
     * @param pageSize               当前页条数
     * @return 分页列表
     */
    ActivityTermDetailRespDto queryGroupDetailByPage(ActivityGroupDetailQueryReqDto groupDetailQueryReqDto, Integer pageNo, Integer pageSize);

}
