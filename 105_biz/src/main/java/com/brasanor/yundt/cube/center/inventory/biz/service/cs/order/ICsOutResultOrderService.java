package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutResultOrderUpdateReqDto;

/**
 * <p>
 * 出库结果单 服务类
 * </p>
 *
 */
public interface ICsOutResultOrderService {

	/**
	 * 保存出库结果单, 出库结果单详情
	 * @param addReqDto
	 * @return
	 */
	Long add(CsOutResultOrderAddReqDto addReqDto);

	/**
	 * 更新出库结果单, 出库结果单详情
	 * @param id
	 * @param updateReqDto
	 */
	void update(Long id, CsOutResultOrderUpdateReqDto updateReqDto);

	/**
	 * 逻辑删除出库结果单, 出库结果单详情
	 * @param id
	 */
	void delete(Long id);

}
