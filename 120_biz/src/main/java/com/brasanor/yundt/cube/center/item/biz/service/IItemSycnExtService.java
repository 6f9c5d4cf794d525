/*
 * Declares how item data from outside sources comes in: it syncs item records from a list of DTOs,
 * inserts or updates item authorization entries and reports a boolean outcome, adds one property
 * value, and syncs one SAP material record.
 */
package com.brasanor.yundt.cube.center.item.biz.service;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.ItemAuthReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProValue;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemSycnExtReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.SapMaterialDto;

import java.util.List;

public interface IItemSycnExtService {

    /**
     * 商品信息同步
     * @param dtoList
     */
    void updateItem(List<ItemSycnExtReqDto> dtoList);

    /**
     * 更新或新增商品授权信息
     * @param authReqDtoList
     * @return
     */
    boolean updateOrInsertItemAuth(List<ItemAuthReqDto> authReqDtoList);

    /**
     * 添加商品属性
     * @param reqDto
     */
    void addProValue(ItemProValue reqDto);

    /**
     * 同步sap物料
     * @param dto
     */
    void syncSapMaterial(SapMaterialDto dto);
}
