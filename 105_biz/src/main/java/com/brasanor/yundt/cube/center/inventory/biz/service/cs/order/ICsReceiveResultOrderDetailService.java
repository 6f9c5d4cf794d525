/*
 * Declares create, update and delete for inbound result detail records; update and delete pick the
 * record by a Long id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderDetailUpdateReqDto;

/**
 * <p>
 * 入库结果单明细 服务类
 * </p>
 *
 */
public interface ICsReceiveResultOrderDetailService {

	Long add(CsReceiveResultOrderDetailAddReqDto addReqDto);

	/**
	 * The id comes separately from the DTO and selects the record to change.
	 */
	void update(Long id, CsReceiveResultOrderDetailUpdateReqDto updateReqDto);

	void delete(Long id);
}
