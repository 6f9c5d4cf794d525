package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOutNoticeOrderRespDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInNoticeOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.QueryInTransitQualifiedNoticeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.OutNoticeOrderDetailRespVo;

import java.util.List;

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

	/**
	 * 按关联单号分页查询通知单明细
	 */
	PageInfo<CsOutNoticeOrderDetailRespDto> queryDetailPage(CsOutNoticeOrderQueryDto queryDto);

	/**
	 * 根据关联单号集合查询通知单
	 */
	List<CsOutNoticeOrderRespDto> queryByRelevanceNoList(List<String> relevanceNoList);

	/**
	 * 根据单据号集合查询通知单明细
	 */
	List<CsOutNoticeOrderDetailRespDto> queryNoticeOrderDetailByDocumentNos(List<String> documentNos);

	/**
	 * 按仓库编码、长编码分页查询在途（待出数量大于0）的出库通知单明细
	 */
	PageInfo<OutNoticeOrderDetailRespVo> queryInTransitQualifiedNotice(QueryInTransitQualifiedNoticeReqDto reqDto);

	/**
	 * 根据主键查询通知单
	 */
	CsOutNoticeOrderRespDto queryByPrimaryKey(Long id);

	/**
	 * 按关联单号查询通知单（不分页）
	 */
	List<CsOutNoticeOrderRespDto> queryByParam(CsOutNoticeOrderQueryDto queryDto);

	/**
	 * 按长编码、批次查询调拨入库通知单中待入（待入数量大于0）的明细
	 */
	List<OutNoticeOrderDetailRespVo> queryTransferInNoticeDetails(String longCode, String batch);

	/**
	 * 根据单据号、单据类型（out/in）查询出入库通知单
	 */
	CsOutNoticeOrderRespDto queryByDocumentNo(String documentNo, String orderType);

	/**
	 * 根据单据号分页查询入库通知单明细
	 */
	PageInfo<CsInNoticeOrderDetailRespDto> queryDetailByPage(CsInNoticeOrderDetailQueryDto queryDto);
}
