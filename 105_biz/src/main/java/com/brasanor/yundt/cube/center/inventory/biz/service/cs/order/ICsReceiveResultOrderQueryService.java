package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveResultOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveResultOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveResultOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveResultOrderDetailRespDto;

import java.util.List;

/**
 * 入库结果单 查询服务接口
 */
public interface ICsReceiveResultOrderQueryService {

	/**
	 * 根据ID查询
	 * 
	 * @param id
	 * @return
	 */
	CsReceiveResultOrderEo selectByPrimaryKey(Long id);


	/**
	 * 根据ID查询
	 *
	 * @param id
	 * @return
	 */
	CsReceiveResultOrderRespDto queryById(Long id);

	/**
	 * 根据单据编码查询
	 * @param documentNo
	 * @return
	 */
	CsReceiveResultOrderRespDto queryByDocumentNo(String documentNo);
	
	/**
	 * 根据条件分页查询
	 * 
	 * @param queryDto
	 * @return
	 */
	PageInfo<CsReceiveResultOrderRespDto> queryByPage(CsReceiveResultOrderQueryDto queryDto);

	/**
	 * 根据条件查询（不分页）
	 */
	List<CsReceiveResultOrderRespDto> queryByParam(CsReceiveResultOrderQueryDto queryDto);

	/**
	 * 根据单据编码查询（二期）
	 */
	CsReceiveResultOrderRespDto queryVersionSecondByDocumentNo(String documentNo);

	/**
	 * 根据单据编码分页查询商品详情
	 */
	PageInfo<CsReceiveResultOrderDetailRespDto> queryReceiveResultOrderDetails(CsReceiveResultOrderDetailQueryDto queryDto);

}
