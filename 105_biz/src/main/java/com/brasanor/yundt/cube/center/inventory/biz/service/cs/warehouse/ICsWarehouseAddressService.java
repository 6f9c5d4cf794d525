package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse;

import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressUpdateReqDto;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import java.util.List;

/**
 * <p>
 * 仓库地址信息表接口
 * 领域：仓库
 * </p>
 */
public interface ICsWarehouseAddressService {

    /**
     * 添加
     */
    Long add(CsWarehouseAddressAddReqDto addReqDto);

    /**
     * 修改
     */
    void update(Long id, CsWarehouseAddressUpdateReqDto updateReqDto);

    /**
     * 删除
     */
    void delete(Long id);

    /**
     * 批量添加
     */
    void batchAdd(List<CsWarehouseAddressAddReqDto> addReqDtoList);

    /**
     * 按仓库id修改该仓库的地址（实体中非空字段）
     */
    void updateByWarehouseId(WarehouseAddressEo warehouseAddressEo);
}
