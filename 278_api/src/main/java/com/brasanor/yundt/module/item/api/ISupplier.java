package com.brasanor.yundt.module.item.api;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierModifyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.SupplierReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.SupplierRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * supplier api
 *
 */
public interface ISupplier {

    /**
     * 增加供应商
     * @param supplierReqDto
     * @return
     */
    Long add(SupplierReqDto supplierReqDto);

    /**
     * 修改供应商
     * @param supplierReqDto
     */
    void modify(SupplierModifyReqDto supplierReqDto);

    /**
     * Unpaged overload that returns every match.
     */
    List<SupplierRespDto> queryList(SupplierReqDto requestDto);

    /**
     * Paged overload. Passing null for both paging arguments still selects this overload, not the
     * one that returns a List.
     */
    PageInfo<SupplierRespDto> queryList(SupplierReqDto requestDto, Integer pageNum, Integer pageSize);

    /**
     * 供应商详情
     * @param id 供应商id
     * @return
     */
    SupplierRespDto queryById(Long id);

    /**
     * 批量删除
     * @param ids id集合 逗号隔开
     */
    void batchRemove(String ids);

}
