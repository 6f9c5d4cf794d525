/*
 * Declares the supplier operations: create or edit, update, removal by an id list, lookup by id,
 * and paged or criteria-based queries. Suppliers travel in and out as request and response DTOs.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventorySupplierReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsInventorySupplierRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * <p>外部商管理 Service</p>
 *
 */
public interface ICsInventorySupplierService {

    Long addCsInventorySupplier(CsInventorySupplierReqDto addReqDto);

    void modifyCsInventorySupplier(CsInventorySupplierReqDto modifyReqDto);

    /**
     * ids holds supplier ids separated by commas.
     */
    void removeCsInventorySupplier(String ids, Long instanceId);

    CsInventorySupplierRespDto queryById(Long id);
    
    /**
     * filter is JSON text holding the request DTO's search fields, and pageNum and pageSize pick
     * the page.
     */
    PageInfo<CsInventorySupplierRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);

    /**
     * 根据参数查询供应商
     * @param csInventorySupplierReqDto
     * @return
     */
    List<CsInventorySupplierRespDto> queryParam(CsInventorySupplierReqDto csInventorySupplierReqDto);
}
