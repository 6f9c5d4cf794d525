package com.ralrorix.dg.base.center.item.service.entity.impl.adapter;

import com.brasanor.yundt.cube.center.item.api.dto.request.dg.ItemExchangeUnitDgReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemExchangeUnitDgRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemRoundDgRespDto;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 商品单位换算服务：each project registers its own implementation, named with the project prefix.
 */
public abstract class AbstractItemExchangeDgService {

    /**
     * Converts a quantity of a SKU from its current unit.
     */
    public abstract ItemExchangeUnitDgRespDto exchangeUnit(ItemExchangeUnitDgReqDto exchangeUnitDgReqDto);

    /**
     * Converts each request in turn, in the order given.
     */
    public List<ItemExchangeUnitDgRespDto> batchExchangeUnit(List<ItemExchangeUnitDgReqDto> exchangeUnitDgReqDtos) {
        return exchangeUnitDgReqDtos.stream().map(this::exchangeUnit).collect(Collectors.toList());
    }

    /**
     * Rounds each requested quantity to whole packages.
     */
    public abstract List<ItemRoundDgRespDto> batchRound(List<ItemExchangeUnitDgReqDto> exchangeUnitDgReqDtos);
}
