package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderQueryDto;

/**
 * Reads in result orders. queryCsInResultOrderQueryDto takes a query DTO and returns an
 * add-request DTO.
 */
public interface ICsInResultOrderQueryService {
	/**
	 * selectByPrimaryKey
	 * 
	 * @param id
	 * @return
	 */
	CsInResultOrderEo selectByPrimaryKey(Long id);
	
	/**
	 * queryCsInResultOrderQueryDto
	 * 
	 * @param addReqDto
	 * @return
	 */
	CsInResultOrderAddReqDto queryCsInResultOrderQueryDto(CsInResultOrderQueryDto addReqDto);

}
