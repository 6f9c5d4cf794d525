/*
 * Declares storage and lookup of platform orders by id, platform number, sale number and query
 * parameters. It also declares cancellation and invalidation that report back to the platform
 * through RestResponse.
 */
package com.brasanor.yundt.cube.center.transform.biz.service;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderQueryReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderEo;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface IPlatformOrderService{
	Long addPlatformOrder(PlatformOrderReqDto dto);
	/**
	 * This takes a request DTO. optimisticModifyPlatformOrder instead works on the entity together
	 * with a MyBatis-Plus UpdateWrapper carrying the update conditions, a retry count, and a flag
	 * for whether a failed retry throws.
	 */
	void modifyPlatformOrder(PlatformOrderReqDto eo);
	/**
	 * 乐观同步更新
	 * @param eo
	 * @param retryCount 重试次数
	 * @param retryOnFail 重试是否 抛异常
	 * @return
	 */
	int optimisticModifyPlatformOrder(PlatformOrderEo eo, UpdateWrapper<PlatformOrderEo> wrapper,int retryCount,boolean retryOnFail);
	void removePlatformOrder(String ids,Long tenatnId);
	PlatformOrderRespDto queryById(Long id);
	/**
	 * Unlike the other queries, this returns entities, matched by org id and outOrderNo, of the
	 * same type the optimistic update takes.
	 */
	List<PlatformOrderEo> queryListByPlatformOrderNo(Long orgId, String outOrderNo);

	PageInfo<PlatformOrderRespDto> queryByPage(String tenantId, Integer pageNo, Integer pageSize);
	PlatformOrderRespDto queryNormalByPlatformNo(String platformNo);
	/**
	 * List form of queryNormalByPlatformNo, for when one platform number holds several normal
	 * orders.
	 */
	List<PlatformOrderRespDto> queryListNormalByPlatformNo(String platformNo);
	PlatformOrderRespDto queryBySaleNo(String saleNo);

    List<PlatformOrderRespDto> queryListByParam(PlatformOrderQueryReqDto req);
    
    /**
     * 取消中台订单，回传平台
     * @param id
     * @return
     */
    RestResponse<Void> goBackCancelPlatformOrder(Long id);
    
    /**
     * 平台订单假作废，取消，回传平台
     * @param platformOrderNo
     * @return
     */
    RestResponse<Void> invalidPlatformOrderByPlatform(String platformOrderNo);
}
