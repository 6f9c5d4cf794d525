package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;

/**
 * 出库通知单 查询服务接口
 */
public interface ICsOutNoticeOrderQueryService {

	/**
	 * 根据ID查询
	 * 
	 * @param id
	 * @return
	 */
	CsOutNoticeOrderEo selectByPrimaryKey(Long id);

	/**
	 * 根据单据号查询出入库通知单
	 *
	 * @param documentNo 通知单号
	 * @return 通知单
	 */
	CsOutNoticeOrderRespDto queryByDocumentNo(String documentNo);

	/**
	 * 分页查询出库/入库通知单（按关联单号）
	 */
	PageInfo<CsOutNoticeOrderRespDto> queryPage(CsOutNoticeOrderQueryDto queryDto);
}
