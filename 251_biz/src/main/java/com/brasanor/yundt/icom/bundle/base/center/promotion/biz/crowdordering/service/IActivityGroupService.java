/*
 * Declares the group operations used by the crowd-ordering code: paged group and participant
 * queries, order amount and member counts, status changes, creating and joining groups, and
 * lookups by id or order number.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.crowdordering.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupAddReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupDetailReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupJoinReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.request.ActivityGroupReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupDetailRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.crowdordering.ActivityGroupEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * 活动团基本操作
 *
 */
public interface IActivityGroupService {

    /**
     * pageNum and pageSize select the page, and the rows come wrapped in PageHelper's PageInfo,
     * which also carries the total count and page numbers.
     */
    PageInfo<ActivityGroupRespDto> queryByPage(ActivityGroupReqDto reqDto, Integer pageNum, Integer pageSize);
    
    BigDecimal countOrderAmount(Long activityId, Long groupId);

    Long countGroupNumber(Long activityId, Long groupId);
    
    /**
	 * 检测参团情况
	 */
	void checkJoinStatusActivityGroup(Long activityId);
	
	/**
	 * Takes an entity as the filter; CrowdOrderingQueryFilter passes one holding an activity id
	 * and group status 0.
	 */
	List<ActivityGroupRespDto> query(ActivityGroupEo eo);

    PageInfo<ActivityGroupDetailRespDto> queryGroupDetailByPage(ActivityGroupDetailReqDto reqDto, Integer pageNum, Integer pageSize);

    int countGroupDetail(ActivityGroupDetailReqDto reqDto);

    int countJoinGroupDetail(ActivityGroupDetailReqDto reqDto);

    void modifyGroupDetailStatus(String orderNo, Integer status);

    /**
     * Takes a list of group entities and a single status value for them.
     */
    void modifyGroupStatus(List<ActivityGroupEo> list, Integer status);

    List<ActivityGroupEo> queryActivityGroups(Long activityId, Integer status);

    /**
     * Takes group entities, the same type that queryActivityGroups returns, and gives back order
     * numbers as strings.
     */
    List<String> queryOrderNos(List<ActivityGroupEo> list);

    List<String> queryAllOrderNosByGroupId(Long groupId, String rootOrderNo);

    Long add(ActivityGroupAddReqDto activityGroupAddDto);

    void modifyGroupSuccess(Long id);

    void modifyGroupFail(Long id);

    void modifyGroupClose(Long id);

    void join(ActivityGroupJoinReqDto reqDto);

    /**
     * Takes the same request type as join.
     */
    void preJoin(ActivityGroupJoinReqDto reqDto);

    ActivityGroupRespDto getById(Long groupId);

    ActivityGroupRespDto getByOrderNo(String orderNo);

}
