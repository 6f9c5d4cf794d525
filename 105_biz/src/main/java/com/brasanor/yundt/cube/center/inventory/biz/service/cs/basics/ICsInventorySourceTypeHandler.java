package com.brasanor.yundt.cube.center.inventory.biz.service.cs.basics;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsCargoDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;

import java.util.List;

/**
 * @Description: 库存单据处理
 */
public interface ICsInventorySourceTypeHandler {

    /**
     * 处理
     *
     * @param inParamDto
     * @param successList
     */
    void handle(CsInventoryInOutBasicsDto inParamDto, List<CsInventoryInOutBasicsCargoDto> successList);

}
