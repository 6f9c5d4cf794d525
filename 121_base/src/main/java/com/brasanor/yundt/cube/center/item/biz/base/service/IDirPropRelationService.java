/*
 * Declares how property groups are tied to a directory: query by dir id and usage, save a list of
 * request dtos, add or remove groups by sets of ids, change one group's usage or sort, and copy
 * between two shop ids.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.PropGroupReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.PropGroupRespDto;

import java.util.List;
import java.util.Set;

public interface IDirPropRelationService {

	List<PropGroupRespDto> queryPropGroupByDirId(Long dirId, Integer usage);

	void saveDirPropGroup(Long dirId, List<PropGroupReqDto> dtoList);

	void addDirPropGroup(Long dirId, Set<Long> propGroupIds);

	void updateDirPropGroupUsage(Long dirId, Long groupId, Integer propUsage);

	void removeDirPropGroup(Long dirId, Set<Long> set);

	/**
	 * The sort value is passed as a String, while usage is passed as an Integer.
	 */
	void updateDirPropGroupSort(Long dirId, Long id, String sort);
	
	void copyDirPropGroup(Long sourceShopId, Long targetShopId);
}
