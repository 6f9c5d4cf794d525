/*
 * Contract for writing delivery result order details. add yields the Long key that update and
 * delete then take to address the same record.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryResultOrderDetailUpdateReqDto;

/**
 * Each operation has its own request type: an add DTO for creation, and an update DTO paired with
 * the id.
 */
public interface ICsDeliveryResultOrderDetailService {
	/**
	 * 新增
	 * 
	 * @param csDeliveryResultOrderDetailAddReqDto
	 * @return
	 */
	Long add(CsDeliveryResultOrderDetailAddReqDto csDeliveryResultOrderDetailAddReqDto);
	
	/**
	 * 更新
	 * 
	 * @param id
	 * @param csDeliveryResultOrderDetailUpdateReqDto
	 */
	void update(Long id, CsDeliveryResultOrderDetailUpdateReqDto csDeliveryResultOrderDetailUpdateReqDto);
	
	/**
	 * 删除
	 * 
	 * @param id
	 */
	void delete(Long id);
}
