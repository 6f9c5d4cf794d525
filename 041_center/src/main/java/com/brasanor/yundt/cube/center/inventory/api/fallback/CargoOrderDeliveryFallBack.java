/*
 * Stands in for the cargo order delivery query API: every method ignores its order numbers and
 * throws a BizException carrying the shared not-enabled message, so no RestResponse is ever
 * returned.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.OrderPackageRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.ICargoOrderDeliveryQueryApi;
import com.brasanor.yundt.cube.center.shipping.api.dto.response.PackageShippingLogRespDto;

import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.PathVariable;

/**
 * @description: 库存中心物流
 **/
@Component
public class CargoOrderDeliveryFallBack implements ICargoOrderDeliveryQueryApi {

    /**
     * The array is never read, so null or empty input throws the same exception as a real list of
     * order numbers.
     */
    @Override
    public RestResponse<List<OrderPackageRespDto>> queryStorageOutPackage(@PathVariable("orderNos") String[] orderNos) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    @Override
    public RestResponse<List<OrderPackageRespDto>> queryPackage(@PathVariable String[] orderNos) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }

    @Override
    public RestResponse<List<PackageShippingLogRespDto>> queryPackageLog(@PathVariable("orderNo") String orderNo) {
        throw new BizException(FallBackContant.FALL_BACK_ERR);
    }
}
