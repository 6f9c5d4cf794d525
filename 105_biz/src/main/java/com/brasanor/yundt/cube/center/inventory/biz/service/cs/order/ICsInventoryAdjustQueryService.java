package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.adjust.CsInventoryAdjustEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsInventoryAdjustQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInventoryAdjustRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * 盘库单 查询服务接口
 */
public interface ICsInventoryAdjustQueryService {

	/**
	 * 根据ID查询
	 * 
	 * @param id
	 * @return
	 */
	CsInventoryAdjustEo selectByPrimaryKey(Long id);

	/**
	 * 根据ID查询
	 * 
	 * @param id
	 * @return
	 */
	CsInventoryAdjustRespDto queryById(Long id);
	
	/**
	 * 根据条件分页查询
	 * 
	 * @param queryDto
	 * @return
	 */
	PageInfo<CsInventoryAdjustRespDto> queryByPage(CsInventoryAdjustQueryDto queryDto);
	
	/**
	 * 根据条件查询
	 * 
	 * @param queryDto
	 * @return
	 */
	List<CsInventoryAdjustEo> queryByParam(CsInventoryAdjustQueryDto queryDto);

	/**
	 * 根据ids批量查询
	 * 
	 * @param ids
	 * @return
	 */
	List<CsInventoryAdjustEo> queryByIds(List<Long> ids);
	
}
