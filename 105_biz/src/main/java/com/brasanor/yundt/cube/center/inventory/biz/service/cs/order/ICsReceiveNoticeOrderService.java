package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderAddReqDto;

/**
 * <p>
 * 入库通知单 服务类
 * </p>
 *
 */
public interface ICsReceiveNoticeOrderService {

	/**
	 * 保存入库通知单, 入库通知单详情
	 * @param addReqDto
	 * @return
	 */
	Long add(CsReceiveNoticeOrderAddReqDto addReqDto);

	/**
	 * 更新入库通知单, 入库通知单详情
	 * @param id
	 * @param updateReqDto
	 */
	void update(Long id, CsReceiveNoticeOrderUpdateReqDto updateReqDto);

	/**
	 * 逻辑删除入库通知单, 入库通知单详情
	 * @param id
	 */
	void delete(Long id);

    /**
     * Sets the status of the notice order found by document number rather than id; the status is
     * passed as a plain string.
     */
    void updateOrderStatus(String documentNo, String status);

    /**
     * cs异常判断
     * @param addReqDto
     * @return
     */
    Boolean reCheckInInventoryOverall(CsReceiveResultOrderAddReqDto addReqDto);
}
