/*
 * Service contract for item-extension records, built on the join-capable MyBatis-Plus service for
 * ItemExtendEo. It covers upsert-style adds and batch adds, full updates, price-only updates,
 * logical removal by comma-separated ids, lookups by code or id, two paging styles, and bulk
 * application of imported values.
 */
package com.ralrorix.adapter.biz.service;

import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendImportDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemExtendReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemExtendRespDto;
import com.brasanor.yundt.cube.center.item.dao.eo.ItemExtendEo;
import com.github.pagehelper.PageInfo;
import com.ralrorix.adapter.api.dto.request.ItemExtendAdapterReqDto;
import com.ralrorix.adapter.api.dto.response.ItemExtendAdapterRespDto;

import icu.mhb.mybatisplus.plugln.base.service.JoinIService;

import java.util.List;

public interface IItemExtendAdapterService extends JoinIService<ItemExtendEo> {
    /**
     * Returns the id of the row that was either updated or inserted.
     */
    Long addItemExtend(ItemExtendReqDto reqDto);

    void addItemExtendBatch(List<ItemExtendReqDto> reqDtoList);

    void modifyItemExtend(ItemExtendReqDto reqDto);

    void modifyPrice(ItemExtendReqDto reqDto);

    /**
     * ids is a comma-separated list of numeric ids.
     */
    void removeItemExtend(String ids, Long instanceId);

    List<ItemExtendAdapterRespDto> queryParam(ItemExtendAdapterReqDto reqDto);

    ItemExtendRespDto queryById(Long id);
    /**
     * filter is a JSON string parsed into an ItemExtendReqDto and used as the query example.
     */
    PageInfo<ItemExtendRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * 根据条件进行商品扩展信息的查询
     * @param reqDto 条件参数
     * @return PageInfo
     */
    PageInfo<ItemExtendAdapterRespDto> queryByPage(ItemExtendAdapterReqDto reqDto);

    /** 
     * 批量更新导入数据
     * @param updateDtoList
     */
    void updateImportData(List<ItemExtendImportDto> updateDtoList);
}
