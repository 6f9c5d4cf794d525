package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveNoticeOrderRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderDetailRespDto;
import com.github.pagehelper.PageInfo;

/**
 * 入库通知单 查询服务接口
 */
public interface ICsReceiveNoticeOrderQueryService {

	/**
	 * 根据ID查询
	 * 
	 * @param id
	 * @return
	 */
	CsReceiveNoticeOrderEo selectByPrimaryKey(Long id);


	/**
	 * 根据ID查询
	 *
	 * @param id
	 * @return
	 */
	CsReceiveNoticeOrderRespDto queryById(Long id);

	/**
	 * 根据单据编码查询
	 * @param documentNo
	 * @return
	 */
	CsReceiveNoticeOrderRespDto queryByDocumentNo(String documentNo);
	
	/**
	 * 根据条件分页查询
	 * 
	 * @param queryDto
	 * @return
	 */
	PageInfo<CsReceiveNoticeOrderRespDto> queryByPage(CsReceiveNoticeOrderQueryDto queryDto);

	/**
	 * 根据单据号查询二期详情：通知单详情，附带商品总数
	 *
	 * @param documentNo 收货通知单号
	 * @return 二期收货通知单详情
	 */
	com.ralrorix.dg.base.center.inventory.dto.domain.CsReceiveNoticeOrderRespDto queryVersionSecondByDocumentNo(String documentNo);

	/**
	 * 根据单据号分页查询商品详情
	 *
	 * @param queryDto 单据号及分页参数
	 * @return 商品详情分页
	 */
	PageInfo<CsReceiveNoticeOrderDetailRespDto> queryReceiveNoticeOrderDetails(CsReceiveNoticeOrderDetailQueryDto queryDto);
}
