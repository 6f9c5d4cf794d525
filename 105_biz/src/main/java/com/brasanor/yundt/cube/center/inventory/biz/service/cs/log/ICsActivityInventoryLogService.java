package com.brasanor.yundt.cube.center.inventory.biz.service.cs.log;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogUpdateReqDto;

/**
 * <p>活动库存日志服务接口</p>
 */
public interface ICsActivityInventoryLogService {

	/**
	 * 添加数据
	 * 
	 * @param addReqDto 添加参数
	 * @return 活动库存日志主键（返回值: Long）
	 */
	Long add(CsActivityInventoryLogAddReqDto addReqDto);

	/**
	 * 根据id修改数据
	 * 
	 * @param id 主键id
	 * @param updateReqDto 修改参数
	 */
	void update(Long id, CsActivityInventoryLogUpdateReqDto updateReqDto);

	/**
	 * 根据id删除
	 * 
	 * @param id 主键id
	 */
	void delete(Long id);

}
