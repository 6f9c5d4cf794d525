/*
 * Per-order answer telling the client which evaluation action to show for that order. It pairs a
 * string order id with an action code.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

/**
 * 查询响应DTO
 */
public class HadEvaluatedRespDto {
    @ApiModelProperty(name = "orderId", value = "订单id")
    private String orderId;

    /**
     * Only three codes are documented: 0 shows "evaluate now", 1 shows "view evaluation" and 2
     * hides the action.
     */
    @ApiModelProperty(name = "hadEvaluated", value = "评价操作，0表示立即评价，1表示查看评价，2表示不显示")
    private Integer hadEvaluated;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public Integer getHadEvaluated() {
        return hadEvaluated;
    }

    public void setHadEvaluated(Integer hadEvaluated) {
        this.hadEvaluated = hadEvaluated;
    }
}
