package com.brasanor.yundt.cube.center.inventory.biz.service.cs.log;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryLogUpdateReqDto;

/**
 * <p>库存日志服务接口</p>
 */
public interface ICsInventoryLogService {

	/**
	 * 添加数据
	 * 
	 * @param addReqDto 添加参数
	 * @return 库存日志主键（返回值: Long）
	 */
	Long add(CsInventoryLogAddReqDto addReqDto);

	/**
	 * 根据id修改数据
	 * 
	 * @param id 主键id
	 * @param updateReqDto 修改参数
	 */
	void update(Long id, CsInventoryLogUpdateReqDto updateReqDto);

	/**
	 * 根据id删除
	 * 
	 * @param id 主键id
	 */
	void delete(Long id);

}
