/*
 * Read contract for in result orders. It offers an entity by primary key, an add-request DTO built
 * from a query DTO, and lookups by document number for the order and for its paged detail lines.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInResultOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInResultOrderQueryDto;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailQueryDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsInResultOrderRespDto;

/**
 * The order and detail response types and the detail query type come from a separate domain
 * package. They do not come from the request DTO package used by queryCsInResultOrderQueryDto.
 */
public interface ICsInResultOrderQueryService {
	/**
	 * selectByPrimaryKey
	 * 
	 * @param id
	 * @return
	 */
	CsInResultOrderEo selectByPrimaryKey(Long id);
	
	/**
	 * queryCsInResultOrderQueryDto
	 * 
	 * @param addReqDto
	 * @return
	 */
	CsInResultOrderAddReqDto queryCsInResultOrderQueryDto(CsInResultOrderQueryDto addReqDto);

	/**
	 * 根据单据号查询入库结果单
	 *
	 * @param documentNo 入库结果单号
	 * @return 入库结果单
	 */
	CsInResultOrderRespDto queryByDocumentNo(String documentNo);

	/**
	 * 根据单据号分页查询入库结果单明细
	 *
	 * @param queryDto 单据号及分页参数
	 * @return 明细分页，已入库数量为明细数量
	 */
	PageInfo<CsInResultOrderDetailRespDto> queryDetailByPage(CsInResultOrderDetailQueryDto queryDto);
}
