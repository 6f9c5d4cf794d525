/*
 * Request for querying after-sale orders that adds an order-time range, a list of order numbers
 * and tag filters to the fields inherited from DgAfterSaleOrderReqDto.
 */
package com.ralrorix.dg.base.center.trade.dto.aftersale;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Only getters and setters are generated here, so equals, hashCode and toString are not generated
 * for this class.
 */
@Getter
@Setter
public class DgAfterSaleOrderValidReqDto extends DgAfterSaleOrderReqDto {

    /**查询条件-开始下单时间*/
    private Date startPlatformCreated;

    /**查询条件-结束下单时间*/
    private Date endPlatformCreated;

    /**查询条件-订单编号列表 */
    private List<String> orderNo;

    /**查询条件-订单标签 */
    private String tagCode;

    /**查询条件-是否需要订单标签 1-是 0-否*/
    private Integer needTag;

    public interface CreateAction {
    }

    public interface UpdateAction {
    }

}
