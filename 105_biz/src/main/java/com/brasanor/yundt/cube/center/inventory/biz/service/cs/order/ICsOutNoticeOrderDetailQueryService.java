package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderDetailInfoQueryReqDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderDetailRespDto;

/**
 * 出库通知单明细 查询服务接口
 */
public interface ICsOutNoticeOrderDetailQueryService {

	/**
	 * 根据ID查询
	 * 
	 * @param id
	 * @return
	 */
	CsOutNoticeOrderDetailEo selectByPrimaryKey(Long id);

	/**
	 * 按关联单号、业务类型分页查询出库通知单明细
	 */
	PageInfo<CsOutNoticeOrderDetailRespDto> groupingPage(CsOutNoticeOrderDetailInfoQueryReqDto queryDto);

}
