/*
 * Request holding one Long field, jxs_cus. Lombok adds a builder, no-args and all-args
 * constructors, accessors, equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.inventory.biz.rpc.dto;

import io.swagger.annotations.ApiModel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "QueryProgressTradeByCustomerIdReqDto", description = "QueryProgressTradeByCustomerIdReqDto")
public class QueryProgressTradeByCustomerIdReqDto {

    /**
     * 渠道经销商id
     */
    private Long jxs_cus;
}
