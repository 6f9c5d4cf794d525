/*
 * Holds the filters for a paged query over the pending-strategy buffer pool, repeating the fields
 * of StrategyPoolDto with paging inherited from BasePageDto. Lombok generates the accessors, and
 * its all-args constructor sets only these four fields.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "StrategyPoolPageReqDto", description = "自动策略待执行缓冲池分页查询对象")
public class StrategyPoolPageReqDto extends BasePageDto {


    @ApiModelProperty(name = "saleOrderId", value = "订单id")
    private Long saleOrderId;

    /**
     * The pool type is a string code: CUSTOMER for the customer-review pool and BUSINESS for the
     * business-review pool.
     */
    @ApiModelProperty(name = "poolType", value = "策略池类型：CUSTOMER-客审池，BUSINESS-商审池")
    private String poolType;

    @ApiModelProperty(name = "fitStatus", value = "匹配策略状态：0-待匹配，1-已匹配")
    private Integer fitStatus;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

}
