package com.brasanor.yundt.module.bitem.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * 中台官网 应用层 - 库存接口
 * </p>
 */

public interface IBInventoryService {

    /**
     * 查询仓库通过店铺id
     *
     * @param shopId 店铺ID
     * @return 仓库
     */
    WarehouseRespDto queryWarehouseByShopId(Long shopId);

    /**
     * 批量查询仓库通过店铺id
     *
     * @param shopIds 店铺ID
     * @return 仓库
     */
    Map<Long, WarehouseRespDto> queryWarehousesByShopIds(Set<Long> shopIds);

    /**
     * 查询仓库通过组织id
     *
     * @param orgIds 组织IDs
     * @return 仓库
     */
    List<WarehouseRespDto> queryWarehouseByOrgIds(List<Long> orgIds);

    /**
     * 查询货品通过货品编码
     *
     * @param cargoCodes 货品编码Codes
     * @return 货品
     */
    List<CargoRespDto> queryCargoListByCargoCodes(List<String> cargoCodes);

}
