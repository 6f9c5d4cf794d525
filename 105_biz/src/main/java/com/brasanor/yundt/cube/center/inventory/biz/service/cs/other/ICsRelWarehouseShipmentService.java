package com.brasanor.yundt.cube.center.inventory.biz.service.cs.other;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentGenerateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsRelWarehouseShipmentUpdateReqDto;

/**
 * <p>仓库与物流关系 Service</p>
 *
 */
public interface ICsRelWarehouseShipmentService {
    /**
     * 新增仓库与物流关系
     *
     * @param addReqDto
     * @return
     */
    Long add(CsRelWarehouseShipmentAddReqDto addReqDto);

    /**
     * 更新仓库与物流关系
     *
     * @param id
     * @param updateReqDto
     */
    void update(Long id, CsRelWarehouseShipmentUpdateReqDto updateReqDto);

    /**
     * 删除仓库与物流关系
     *
     * @param id
     */

    void delete(Long id);

    /**
     * 生成物流关系
     *
     * @param csRelWarehouseShipmentGenerateReqDto
     */

    Boolean generateRelInfo(CsRelWarehouseShipmentGenerateReqDto csRelWarehouseShipmentGenerateReqDto);

    /**
     * 针对仓库删除生成的物流关系
     *
     * @param warehouseCode
     */
    void deleteRelInfo(String warehouseCode);

    /**
     * 编辑物流关系
     *
     * @param editRelInfo
     * @return
     */
    Boolean editRelInfo(CsRelWarehouseShipmentGenerateReqDto editRelInfo);
}
