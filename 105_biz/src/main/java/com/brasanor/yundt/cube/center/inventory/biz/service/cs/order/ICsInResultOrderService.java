package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderUpdateReqDto;

/**
 * <p>
 * 入库结果单 服务类
 * </p>
 *
 */
public interface ICsInResultOrderService {

	/**
	 * 保存入库结果单, 入库结果单详情
	 * @param addReqDto
	 * @return
	 */
	Long add(CsInResultOrderAddReqDto addReqDto);

	/**
	 * 更新入库结果单, 入库结果单详情
	 * @param id
	 * @param updateReqDto
	 */
	void update(Long id, CsInResultOrderUpdateReqDto updateReqDto);

	/**
	 * 逻辑删除入库结果单, 入库结果单详情
	 * @param id
	 */
	void delete(Long id);


	/**
	 * 按结果单号修改出入库结果单的物流公司，返回修改条数
	 */
	Integer updateShippingCompany(com.ralrorix.dg.base.center.inventory.dto.entity.InOutResultOrderDto resultOrderDto);
}
