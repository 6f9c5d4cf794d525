package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderUpdateReqDto;

/**
 * <p>
 * 入库结果单 服务类
 * </p>
 *
 */
public interface ICsReceiveResultOrderService {

	/**
	 * 保存入库结果单, 入库结果单详情
	 * @param addReqDto
	 * @return
	 */
	Long add(CsReceiveResultOrderAddReqDto addReqDto);

	/**
	 * 更新入库结果单, 入库结果单详情
	 * @param id
	 * @param updateReqDto
	 */
	void update(Long id, CsReceiveResultOrderUpdateReqDto updateReqDto);

	/**
	 * 逻辑删除入库结果单, 入库结果单详情
	 * @param id
	 */
	void delete(Long id);

}
