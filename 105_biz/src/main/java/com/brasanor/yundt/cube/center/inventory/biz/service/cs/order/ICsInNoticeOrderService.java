package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInNoticeOrderUpdateReqDto;

/**
 * Writes in notice orders. add and createInNoticeOrder both return the new id; the latter builds
 * the order from a pre-order number.
 */
public interface ICsInNoticeOrderService {
	/**
	 * 新增
	 * 
	 * @param csInNoticeOrderAddReqDto
	 * @return
	 */
	Long add(CsInNoticeOrderAddReqDto csInNoticeOrderAddReqDto);
	
	/**
	 * 更新
	 * 
	 * @param id
	 * @param csInNoticeOrderUpdateReqDto
	 */
	void update(Long id, CsInNoticeOrderUpdateReqDto csInNoticeOrderUpdateReqDto);
	
	/**
	 * 删除
	 * 
	 * @param id
	 */
	void delete(Long id);
	
	/**
	 * createInNoticeOrder
	 * 
	 * @param preOrderNo
	 * @return
	 */
	Long createInNoticeOrder(String preOrderNo);
}
