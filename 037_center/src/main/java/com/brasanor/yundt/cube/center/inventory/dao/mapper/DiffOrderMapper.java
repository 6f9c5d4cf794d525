/*
 * MyBatis mapper for DiffOrderEo that adds a custom list query returning response DTOs instead of
 * entities.
 */
package com.brasanor.yundt.cube.center.inventory.dao.mapper;

import com.brasanor.huieryun.ds.BaseMapper;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.DiffOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.DiffOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DiffOrderEo;

import java.util.List;

import org.springframework.web.bind.annotation.RequestParam;

public interface DiffOrderMapper extends BaseMapper<DiffOrderEo> {

    /**
     * Maps the result rows directly to DiffOrderRespDto, built from the single query DTO argument.
     */
    List<DiffOrderRespDto> selectPageCustom(@RequestParam("reqDto") DiffOrderQueryReqDto queryDto);
}
