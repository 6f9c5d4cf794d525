/*
 * Declares create, update and delete for outbound notice detail records; update and delete pick
 * the record by a Long id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderDetailUpdateReqDto;

/**
 * <p>
 * 出库通知单明细 服务类
 * </p>
 *
 */
public interface ICsOutNoticeOrderDetailService {

	Long add(CsOutNoticeOrderDetailAddReqDto addReqDto);

	/**
	 * The id comes separately from the DTO and selects the record to change.
	 */
	void update(Long id, CsOutNoticeOrderDetailUpdateReqDto updateReqDto);

	void delete(Long id);
}
