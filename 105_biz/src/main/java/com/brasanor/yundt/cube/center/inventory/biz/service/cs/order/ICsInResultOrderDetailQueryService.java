/*
 * Read contract for in result order details. It loads one entity by primary key, or takes an add
 * DTO as the query argument and returns a list of add DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderDetailAddReqDto;

import java.util.List;

public interface ICsInResultOrderDetailQueryService {
	/**
	 * selectByPrimaryKey
	 * 
	 * @param id
	 * @return
	 */
	CsInResultOrderDetailEo selectByPrimaryKey(Long id);
	
	/**
	 * queryCsInResultOrderDetail
	 * 
	 * @param addReqDto
	 * @return
	 */
	List<CsInResultOrderDetailAddReqDto> queryCsInResultOrderDetail(CsInResultOrderDetailAddReqDto addReqDto);
}
