/*
 * Declares the group-buying activity operations. add stores a GroupActivityDto and returns a Long
 * id, and getDetail returns the same DTO type, though its parameter is named batchId. queryByPage
 * pages activities with the same ActivityQueryReqDto used by the general activity service.
 * queryActivityGroupByPage pages the groups formed under an activity. queryGroupDetailByPage also
 * takes a page number and size, but it returns a single ActivityTermDetailRespDto instead of a
 * PageInfo.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.agg;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.ActivityGroupDetailQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.ActivityQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.request.group.GroupActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.ActivityGroupListRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.ActivityTermDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response.GroupActivityQueryRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupReqDto;
import com.github.pagehelper.PageInfo;

public interface IGroupActivity {

    /**
     * 添加拼团活动
     *
     * @param groupActivityDto
     * @return
     */
    Long add(GroupActivityDto groupActivityDto);

    /**
     * 分页查询团活动
     *
     * @param activityQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<GroupActivityQueryRespDto> queryByPage(ActivityQueryReqDto activityQueryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 团购活动详情
     *
     * @param batchId
     * @return
     */
    GroupActivityDto getDetail(Long batchId);

    /**
     * 查询活动的成团信息
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ActivityGroupListRespDto> queryActivityGroupByPage(ActivityGroupReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询团购信息
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    ActivityTermDetailRespDto queryGroupDetailByPage(ActivityGroupDetailQueryReqDto reqDto, Integer pageNum, Integer pageSize);
}
