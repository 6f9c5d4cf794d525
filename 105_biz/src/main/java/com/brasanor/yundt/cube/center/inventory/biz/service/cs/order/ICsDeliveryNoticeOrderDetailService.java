/*
 * Contract for writing delivery notice order details. Adding returns the new record's Long key,
 * and update and delete take that key to address the same record.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailUpdateReqDto;

public interface ICsDeliveryNoticeOrderDetailService {
	/**
	 * 新增
	 * 
	 * @param csDeliveryNoticeOrderDetailAddReqDto
	 * @return
	 */
	Long add(CsDeliveryNoticeOrderDetailAddReqDto csDeliveryNoticeOrderDetailAddReqDto);
	
	/**
	 * 更新
	 * 
	 * @param id
	 * @param csDeliveryNoticeOrderDetailUpdateReqDto
	 */
	void update(Long id, CsDeliveryNoticeOrderDetailUpdateReqDto csDeliveryNoticeOrderDetailUpdateReqDto);
	
	/**
	 * 删除
	 * 
	 * @param id
	 */
	void delete(Long id);
}
