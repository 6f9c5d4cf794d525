/*
 * Declares the main activity contract: one-step creation and editing, lookups by ID, checkpoint,
 * status or item, audit handling, lifecycle transitions such as finish, activate, pause and
 * delete, and join outcome callbacks. queryByIds is overloaded: the three-argument form returns
 * IDs, and the one-argument form returns full DTOs. getActivity, getById and queryById share one
 * signature, so which one a caller picks depends on their implementations.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityAuditReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityCreateReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActivityItemListReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ActivityRespExtDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.ItemActivityPriceMkRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActivityRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityAuditEo;

import java.util.List;
import java.util.Set;

public interface IActivityService {

    /**
     * Returns a Long. The edit counterpart takes the activity ID separately, as a primitive long,
     * beside the same request type.
     */
    Long createActivityByOneStep(ActivityCreateReqDto createReqDto);
    /**
     * 一步操作编辑活动
     * @param createReqDto
     */
    void modifyActivityByOneStep(long activityId, ActivityCreateReqDto createReqDto);

    ActivityRespDto getActivity(Long activityId);

    String getActivityTag(Long activityId);

    String setActivityTagCache(Long id, String tag);

    ActivityRespDto getById(Long activityId);

    ActivityRespDto queryById(Long activityId);

    List<Long> queryActuatingByCp(String checkpointCode);

    void audit(Long id, ActivityAuditReqDto activityAuditReqDto);

    void finish(Long id);

    void finishActivityForReady(Long activityId);

    void finished(Long id);

    void finishing(Long id);

    void errorFinish(Long id);

    void activate(Long id);

    /**
     * The return type is declared as Object, so callers must cast the result; index and size are
     * primitive ints.
     */
    Object queryActivityList(ActivityDto activityDtoReq, int index, int size);

    List<ActivityRespDto> queryActivityListByIds(List<Long> activityIdList);

    /**
     * joinSuccess and joinFailure both take a platform activity ID and an acId, but only the
     * success path carries an orderNo.
     */
    void joinSuccess(long platformActivityId, long acId, String orderNo);

	void joinFailure(long platformActivityId, long acId);

    void enableById(long acId);

	void reloadTobActivity(long acId);

	void pauseById(long acId);

	void delete(long acId);

	List<ActivityAuditEo> queryAuditData(long acId);

	/**
	 * rootItem is a primitive boolean, so every call must pass it explicitly.
	 */
	List<ActivityRespExtDto> inverseQuery(long itemId, long itemSkuId, boolean rootItem);

	List<ItemActivityPriceMkRespDto> queryItemActivityPrice(ActivityItemListReqDto itemListReqDto);

    List<ActivityRespDto> queryAllActsByStatus(List<String> status);

	/**
	 * 活动接入参与计数
	 * @param acId
	 */
	void load(Long acId);

	/**
	 * 根据活动id批量查询活动信息
	 *
	 * @param activityIds
	 * @return
	 */
	List<Long> queryByIds(List<Long> activityIds, List<String> statusList, List<Long> platformActivityIdList);

	/**
	* 根据活动id集合批量查询实例信息
	*/
	List<ActivityRespDto> queryByIds(List<Long> activityIds);
	/**
	 * 根据活动id集合查询活动模板id
	 * @param activityIds
	 * @return
	 */
	List<Long> queryActivityTemIdsByIds(Set<Long> activityIds);

	/**
	 * 停用有效期过期的活动，缓存中的活动数据也需要停用
	 * @param activityId
	 */
	void pauseExtById(Long activityId);
}
