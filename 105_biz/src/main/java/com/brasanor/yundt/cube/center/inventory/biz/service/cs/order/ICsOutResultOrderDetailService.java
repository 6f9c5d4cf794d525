/*
 * Declares create, update and delete for outbound result detail records; update and delete pick
 * the record by a Long id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderDetailUpdateReqDto;

/**
 * <p>
 * 出库结果单明细 服务类
 * </p>
 *
 */
public interface ICsOutResultOrderDetailService {

	Long add(CsOutResultOrderDetailAddReqDto addReqDto);

	/**
	 * The id comes separately from the DTO and selects the record to change.
	 */
	void update(Long id, CsOutResultOrderDetailUpdateReqDto updateReqDto);

	void delete(Long id);
}
