/*
 * Paged query of merchant pharmacy governance records for a list of merchant ids.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "StoreSellerGovernQueryReqDto", description = "商家药店管辖查询")
public class StoreSellerGovernQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;
    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
    /**
     * The merchant ids here are Longs, while other types in this package name the merchant by its
     * String sellerCode.
     */
    @ApiModelProperty(name = "sellerIds", value = "商家id")
    private List<Long> sellerIds;
}
