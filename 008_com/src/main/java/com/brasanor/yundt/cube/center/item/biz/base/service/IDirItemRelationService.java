/*
 * Declares a single lookup returning the DirsItemsRespDto list for one dirId.
 */
package com.brasanor.yundt.cube.center.item.biz.base.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.DirsItemsRespDto;

import java.util.List;

public interface IDirItemRelationService {

    List<DirsItemsRespDto> queryList(Long dirId);
}
