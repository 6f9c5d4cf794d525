/*
 * Join-capable mapper over ItemEo rows, with SKU-exclusion paging, batch upserts of auth and
 * extension data, and two DTO-driven queries; each @Param name is the key its mapped statement
 * uses to reach that argument.
 */
package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemAuthExtractCodeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSkuExcludeReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemAuthExtractCodeRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.item.dao.ItemExtVo;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemEo;

import icu.mhb.mybatisplus.plugln.base.mapper.JoinBaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ItemExtMapper extends JoinBaseMapper<ItemEo> {

    List<ItemExtVo> pageItemSkuExclude(ItemSkuExcludeReqDto reqDto);

    /**
     * Batch write of auth rows; the statement sees the whole list under the name list.
     */
    void updateOrInsertItemAuth(@Param(value = "list") List<ItemAuthReqDto> list);

    /**
     * Same shape as the auth batch: the PcpItemReqDto list is reachable as list.
     */
    void updateOrInsertItemExtend(@Param(value = "list") List<PcpItemReqDto> list);

    /**
     * Filters reach the statement under the prefix queryDto.
     */
    List<PcpItemRespDto> queryPageParams(@Param("queryDto") PcpItemQueryDto pcpItemQueryDto);

    /**
     * The request reaches the statement under the prefix reqDto.
     */
    List<ItemAuthExtractCodeRespDto> queryExaractCodeByShelf(@Param("reqDto") ItemAuthExtractCodeReqDto itemAuthExtractCodeReqDto);
}
