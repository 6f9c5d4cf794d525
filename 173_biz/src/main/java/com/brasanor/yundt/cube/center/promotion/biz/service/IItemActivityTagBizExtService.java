/*
 * Single-method contract that lists item activity tags matching a query DTO.
 */
package com.brasanor.yundt.cube.center.promotion.biz.service;

import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ItemActivityTagExtDto;
import com.brasanor.yundt.cube.center.promotion.api.dto.ext.request.ItemActivityTagExtQueryReqDto;

import java.util.List;

public interface IItemActivityTagBizExtService {

    List<ItemActivityTagExtDto> queryList(ItemActivityTagExtQueryReqDto queryReqDto);
}
