/*
 * Response object for an applicable sales order channel, giving its code and display name; Lombok
 * @Data supplies the accessors, and shared response fields come from BaseRespDto.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value="BizSaleOrderChannelRespDto", description="适用渠道Dto")
public class DgBizSaleOrderChannelRespDto extends BaseRespDto {

    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;
}
