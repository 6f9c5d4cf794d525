package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustAuditReqDto;

/**
 * <p>
 * 盘库单 服务类
 * </p>
 *
 */
public interface ICsInventoryAdjustService {

	/**
	 * 保存盘库单
	 * @param addReqDto
	 * @return
	 */
	Long add(CsInventoryAdjustAddReqDto addReqDto);

	/**
	 * 更新盘库单
	 * @param id
	 * @param updateReqDto
	 */
	void update(Long id, CsInventoryAdjustAddReqDto updateReqDto);

	/**
	 * 删除盘库单
	 *
	 * @param id
	 */
	void delete(Long id);

	/**
	 * 盘库单审核
	 * @param auditReqDto
	 */
	void audit(CsInventoryAdjustAuditReqDto auditReqDto);

}
