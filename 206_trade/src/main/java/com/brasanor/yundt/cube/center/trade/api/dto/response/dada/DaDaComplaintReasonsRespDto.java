/*
 * Holds one complaint reason from the delivery service, an id with its text; its shape matches the
 * cancel-reason DTO.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.dada;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DaDaComplaintReasonsRespDto", description = "达达投诉原因的响应dto")
public class DaDaComplaintReasonsRespDto {
    @ApiModelProperty("投诉原因编号")
    private Integer id;

    /**
     * reason is free text passed through as given; nothing here checks that it is non-empty.
     */
    @ApiModelProperty("投诉原因")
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
