package com.brasanor.yundt.cube.center.inventory.biz.service.cs.log;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryYxyDailyAddReqDto;

import java.util.List;

/**
 * <p>库存Yxy日报服务接口</p>
 */
public interface ICsInventoryYxyDailyService {

	/**
	 * 添加数据
	 * 
	 * @param addReqDtoList 添加参数
	 */
	void add(List<CsInventoryYxyDailyAddReqDto> addReqDtoList);

}
