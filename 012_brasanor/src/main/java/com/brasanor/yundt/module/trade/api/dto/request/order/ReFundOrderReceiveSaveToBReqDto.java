package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

@Data
@ApiModel(value = "ReFundOrderReceiveSaveToBReqDto")
public class ReFundOrderReceiveSaveToBReqDto {

    @ApiModelProperty(name = "instanceId")
    private Long instanceId;

    @ApiModelProperty(name = "orderNo")
    private String orderNo;

    @ApiModelProperty(name = "refundNos")
    private List<String> refundNos;

    @ApiModelProperty(name = "returnNo")
    private String returnNo;

    @ApiModelProperty(name = "tenantId")
    private Long tenantId;
}
