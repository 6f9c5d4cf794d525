/*
 * Paged filter for customer types by category and sort order.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerTypePageReqDto", description = "客户类型分页查询条件")
@Getter
@Setter
public class CustomerTypePageReqDto extends BaseReqDto {

    @ApiModelProperty(name = "type", value = "类别，1-经销商；2-零售商")
    private Integer type;

    @ApiModelProperty(name = "sortType", value = "排序方式")
    private Integer sortType;

    /**
     * Defaults to page 1 with 10 rows when the caller sets nothing. An explicit null passed
     * through the setter still overrides these field initialisers.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum = 1;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize = 10;
}
