package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ActionReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response.ActionRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActionEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * activityTemplateId in insertBatchActions and actionId in deleteAction are primitive long, so a
 * null boxed ID fails with NullPointerException when the caller unboxes it.
 */
public interface IActionService {

	/**
	 * 添加动作实例
	 * 
	 * @param actionReqDto
	 * @return 返回主键ID
	 */
	Long addAction(ActionReqDto actionReqDto);

	/**
	 * 修改动作实例
	 * 
	 * @param actionReqDto
	 */
	void modifyAction(ActionReqDto actionReqDto);

    /**
     * 批量插入动作实例
     * @param acId 活动ID
     * @param activityTemplateId 活动模板ID
     * @param actionReqDtos 动作实例请求
     */
    void insertBatchActions(Long acId, long activityTemplateId, List<ActionReqDto> actionReqDtos);

	/**
	 * 删除动作实例
	 * 
	 * @param actionId
	 */
	void deleteAction(long actionId);

	/**
	 * 查询动作实例
	 * 
	 * @param actionReqDto
	 * @return
	 */
	List<ActionRespDto> queryActionList(ActionReqDto actionReqDto);

	/**
	 * 查询有效列表
	 *
	 * @param acId
	 * @return
	 */
	List<ActionRespDto> queryActionListByActivityId(Long acId);

	/**
	 * 清空活动对应的动作实例
	 *
	 * @param acId
	 */
	void clearActionListByActivityId(Long acId);

	/**
	 * 分页查询动作实例
	 * 
	 * @param actionReqDto
	 * @return
	 */
	PageInfo<ActionRespDto> queryActionPage(ActionReqDto actionReqDto, Integer pageNum, Integer pageSize);
	
	/**
	 * This overload takes the persistent entity rather than the request DTO.
	 */
	void modifyAction(ActionEo actionEo);

	/**
	 * The parameter is primitive long, unlike clearActionListByActivityId, which takes a Long.
	 */
	void deleteByActivityId(long id);

}
