/*
 * Declares package lookups for orders keyed by external codes, either only the packages from
 * outbound storage or all of them. It also fetches shipping logs for each package number.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service;

import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderPackageRespDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageShippingLogRespDto;

import java.util.List;

public interface ICargoOrderDeliveryService {

    /**
     * 查询出库的服务+包裹
     * @param externalCodes
     * @return
     */
    List<OrderPackageRespDto> queryStorageOutPackage(List<String> externalCodes);

    /**
     * 查询订单所有的包裹
     * @param externalCodes
     * @return
     */
    List<OrderPackageRespDto> queryAllPackage(List<String> externalCodes);

    /**
     * 查询出库单物流详情
     * @param packageNos
     * @return
     */
    List<PackageShippingLogRespDto> queryPackageLog(List<String> packageNos);
}
