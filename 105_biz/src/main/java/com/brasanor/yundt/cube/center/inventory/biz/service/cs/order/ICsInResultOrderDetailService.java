/*
 * Contract for writing in result order details. add returns the Long key that update and delete
 * take.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderDetailUpdateReqDto;

/**
 * Each operation uses its own DTO type, and update takes the id separately from its DTO.
 */
public interface ICsInResultOrderDetailService {
	/**
	 * 新增
	 * 
	 * @param csInResultOrderDetailAddReqDto
	 * @return
	 */
	Long add(CsInResultOrderDetailAddReqDto csInResultOrderDetailAddReqDto);
	
	/**
	 * 更新
	 * 
	 * @param id
	 * @param csInResultOrderDetailUpdateReqDto
	 */
	void update(Long id, CsInResultOrderDetailUpdateReqDto csInResultOrderDetailUpdateReqDto);
	
	/**
	 * 删除
	 * 
	 * @param id
	 */
	void delete(Long id);
}
