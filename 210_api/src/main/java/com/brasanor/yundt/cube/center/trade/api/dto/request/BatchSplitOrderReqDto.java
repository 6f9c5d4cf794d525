/*
 * Request to split several orders by one SKU at once. Lombok @Data supplies accessors, and
 * orderIdList stays null until set.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;

@ApiModel(value = "BatchSplitOrderReqDto", description = "批量拆单请求参数")
@Data
public class BatchSplitOrderReqDto extends BaseVo{

    /**
     * 拆单商品SKU
     */
    private String splitSku;

    /**
     * 需要拆单的订单ID
     */
    private List<Long> orderIdList;
}
