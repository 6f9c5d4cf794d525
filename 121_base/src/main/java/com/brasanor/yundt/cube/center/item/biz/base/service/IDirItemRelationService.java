/*
 * Declares one query that returns DirsItemsRespDto rows for a root directory id within a shop id.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirsItemsRespDto;

import java.util.List;

public interface IDirItemRelationService {

	List<DirsItemsRespDto> queryList(Long rootDirId, Long shopId);

}
