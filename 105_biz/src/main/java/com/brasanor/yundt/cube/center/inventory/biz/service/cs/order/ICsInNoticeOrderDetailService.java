/*
 * Contract for writing in notice order details. add returns the Long key that update and delete
 * take.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderDetailUpdateReqDto;

/**
 * Update pairs that key with a dedicated update DTO instead of reusing the add DTO.
 */
public interface ICsInNoticeOrderDetailService {
	/**
	 * 新增
	 * 
	 * @param csInNoticeOrderDetailAddReqDto
	 * @return
	 */
	Long add(CsInNoticeOrderDetailAddReqDto csInNoticeOrderDetailAddReqDto);
	
	/**
	 * 更新
	 * 
	 * @param id
	 * @param csInNoticeOrderDetailUpdateReqDto
	 */
	void update(Long id, CsInNoticeOrderDetailUpdateReqDto csInNoticeOrderDetailUpdateReqDto);
	
	/**
	 * 删除
	 * 
	 * @param id
	 */
	void delete(Long id);
}
