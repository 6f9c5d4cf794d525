/*
 * Declares one contract turning a delivery-order message into a list of package DTOs; how the
 * split is made is left to implementations.
 */
package com.brasanor.yundt.cube.center.shipping.biz.service;

import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDto;
import com.brasanor.yundt.cube.center.shipping.biz.mq.vo.DeliveryOrderMessageVo;

import java.util.List;

public interface IPackageSplitService {
    /**
     * 拆分
     *
     * @param message
     * @return
     */
    List<PackageDto> packageSplit(DeliveryOrderMessageVo message);
}
