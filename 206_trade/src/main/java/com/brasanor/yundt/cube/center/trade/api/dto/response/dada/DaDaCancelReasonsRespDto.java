/*
 * Holds one cancel reason offered by the delivery service: a numeric id and its text.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DaDaCancelReasonsRespDto", description = "达达取消订单原因的响应dto")
public class DaDaCancelReasonsRespDto {
    /**
     * id is a nullable Integer, so an absent number stays null rather than 0.
     */
    @ApiModelProperty("理由编号")
    private Integer id;

    @ApiModelProperty("取消理由")
    private String reason;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
