/*
 * Declares the supplier operations behind the supplier API classes: insert returning the new id,
 * update, lookup by id, paged and unpaged search by example, and removal of several ids passed as
 * one string.
 */
package com.brasanor.yundt.cube.center.item.biz.communitybuy.service;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.SupplierRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface ISupplierService {
    Long add(SupplierReqDto dto);

    void modify(SupplierModifyReqDto dto);

    PageInfo<SupplierRespDto> queryList(SupplierReqDto dto, Integer pageNum, Integer pageSize);

    List<SupplierRespDto> queryList(SupplierReqDto dto);

    SupplierRespDto queryById(Long id);

    /**
     * ids holds numeric ids separated by commas.
     */
    void batchRemove(String ids);

}
