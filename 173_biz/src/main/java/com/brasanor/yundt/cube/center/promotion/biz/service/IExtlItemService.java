/*
 * Two parallel methods, front and back, each deriving a list of Long directory ids from one item
 * detail DTO.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;

import java.util.List;

public interface IExtlItemService {

    List<Long> getFrontAndParentDirIdList(ItemDetailRespDto itemDetailRespDto);

    List<Long> getBackAndParentDirIdList(ItemDetailRespDto itemDetailRespDto);
}
