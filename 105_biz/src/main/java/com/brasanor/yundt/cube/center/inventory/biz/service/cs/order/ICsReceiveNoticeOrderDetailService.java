/*
 * Declares create, update and delete for inbound notice detail records; update and delete pick the
 * record by a Long id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderDetailUpdateReqDto;

/**
 * <p>
 * 入库通知单明细 服务类
 * </p>
 *
 */
public interface ICsReceiveNoticeOrderDetailService {

	Long add(CsReceiveNoticeOrderDetailAddReqDto addReqDto);

	/**
	 * The id comes separately from the DTO and selects the record to change.
	 */
	void update(Long id, CsReceiveNoticeOrderDetailUpdateReqDto updateReqDto);

	void delete(Long id);
}
