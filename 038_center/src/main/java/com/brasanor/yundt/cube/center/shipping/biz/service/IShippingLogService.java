package com.brasanor.yundt.cube.center.shipping.biz.service;

import com.brasanor.yundt.cube.center.inventory.dao.eo.ShippingLogEo;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.ShippingLogRespDto;

/**
 * 物流信息(ShippingLog)表服务接口
 */
public interface IShippingLogService {
    /**
     * 根据运单号查询物流信息
     *
     * @param shippingNo   运单号
     * @param packageDto   包裹
     * @return
     */
    ShippingLogRespDto queryLogByShippingNo(String shippingNo, PackageDto packageDto);

    /**
     * 根据运单号查询物流信息
     *
     * @param shippingCode   运单号
     * @return
     */
    String queryLogByShippingNo(String shippingCode);

    /**
     * 根据运单号查询物流信息,不会进行校验物流信息为空
     *
     * @param shippingCode
     */
    ShippingLogEo queryLogNoCheck(String shippingCode);

    /**
     * 扫描修改物流信息
     *
     * @param id
     * @param shippingLogId
     * @param shippingNo
     * @param shippingInfo
     */
    void updateLogByShippingNo(Long id, Long shippingLogId, String shippingNo, String shippingInfo);
}
