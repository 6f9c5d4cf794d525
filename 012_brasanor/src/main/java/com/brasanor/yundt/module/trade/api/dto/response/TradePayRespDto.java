/*
 * Adds a result message to BasePayRespDto. Because @Data is used without callSuper, equals and
 * hashCode compare only resultMsg.
 */
package com.brasanor.yundt.module.trade.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "TradePayRespDto")
public class TradePayRespDto extends BasePayRespDto {

    @ApiModelProperty(name = "resultMsg")
    private String resultMsg;
}
