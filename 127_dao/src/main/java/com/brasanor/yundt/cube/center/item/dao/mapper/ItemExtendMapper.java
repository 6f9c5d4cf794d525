/*
 * Join-capable mapper for ItemExtendEo, with item lookups by filter, id, code or code list, and
 * updates from import DTOs, one at a time or in batch.
 */
package com.brasanor.yundt.cube.center.item.dao.mapper;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.PcpItemQueryDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemDetailDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.OmsItemRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;

import icu.mhb.mybatisplus.plugln.base.mapper.JoinBaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 商品扩展
 */
public interface ItemExtendMapper extends JoinBaseMapper<ItemExtendEo> {

    List<OmsItemRespDto> queryItemDataByParams(@Param("filter") PcpItemQueryDto filter);

    OmsItemDetailDto queryItemDetailById(@Param("id") Long id);

    /**
     * The Java parameter is named id, but it is bound as code, and code is the name the statement
     * uses.
     */
    OmsItemDetailDto queryItemDetailByCode(@Param("code") String id);

    List<OmsItemDetailDto> queryItemDetailByListCode(@Param("list") List<String> codeList);

    void updateImportData(@Param("dto") ItemExtendImportDto dto);

    /**
     * Batch form of updateImportData; the list is bound as updateDtoList, not as list.
     */
    void updateImportDataBatch(@Param("updateDtoList") List<ItemExtendImportDto> updateDtoList);

}
