/*
 * Transfers one entry of the buffer pool of orders waiting for an automatic strategy, with common
 * fields inherited from BaseDto. Lombok supplies the accessors and constructors, and its all-args
 * constructor covers only the four fields declared here.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value =  "StrategyPoolDto", description = "自动策略待执行缓冲池传输对象")
public class StrategyPoolDto extends BaseDto {


    @ApiModelProperty(name ="saleOrderId", value ="订单id")
    private Long saleOrderId;

    @ApiModelProperty(name ="poolType", value ="策略池类型：CUSTOMER-客审池，BUSINESS-商审池")
    private String poolType;

    /**
     * 0 means waiting to be matched and 1 means already matched.
     */
    @ApiModelProperty(name ="fitStatus", value ="匹配策略状态：0-待匹配，1-已匹配")
    private Integer fitStatus;

    @ApiModelProperty(name ="extension", value ="扩展信息")
    private String extension;

}
