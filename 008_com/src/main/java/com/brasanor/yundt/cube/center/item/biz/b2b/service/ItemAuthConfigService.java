/*
 * Declares one query contract that takes an item auth config request DTO as criteria and returns a
 * list of matching response DTOs.
 */
package com.brasanor.yundt.cube.center.item.biz.b2b.service;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthConfigReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.ItemAuthConfigRespDto;

import java.util.List;

public interface ItemAuthConfigService {

    /**
     * 根据条件查询
     *
     * @param reqDto
     * @return
     */
    List<ItemAuthConfigRespDto> queryParam(ItemAuthConfigReqDto reqDto);
}
