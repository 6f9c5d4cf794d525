/*
 * Finance audit request for dropship orders, a list of order numbers with a single remark and
 * result string shared by the whole list.
 */
package com.brasanor.yundt.module.trade.api.dto.request.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.List;

@Data
@ApiModel(value = "DropshipFinanceAuditReqDto")
public class DropshipFinanceAuditReqDto {

    @ApiModelProperty(name = "orderNos")
    private List<String> orderNos;

    @ApiModelProperty(name = "remark")
    private String remark;

    @ApiModelProperty(name = "result")
    private String result;
}
