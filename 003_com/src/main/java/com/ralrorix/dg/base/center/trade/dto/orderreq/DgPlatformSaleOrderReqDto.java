/*
 * Carries a list of platform order numbers and a type enum together, with all accessors generated
 * by Lombok @Data.
 */
package com.ralrorix.dg.base.center.trade.dto.orderreq;

import com.ralrorix.dg.base.center.trade.constants.DgPlatFormOrderSelectTypeEnum;
import lombok.Data;

import java.util.List;

@Data
public class DgPlatformSaleOrderReqDto {
    /**
     * 订单号集合
     */
    private List<String> platformOrderNos;

    /**
     * 平台订单类型
     */
    private DgPlatFormOrderSelectTypeEnum typeEnum;
}
