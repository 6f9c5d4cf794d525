package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsReceiveNoticeOrderRespDto;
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

}
