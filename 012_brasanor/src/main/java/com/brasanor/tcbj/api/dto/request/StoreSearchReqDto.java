/*
 * Search body for pharmacies by name, with page number and page size for a paged search.
 */
package com.brasanor.tcbj.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 药店搜索条件
 */
@Data
@ApiModel(value = "StoreSearchReqDto", description = "药店搜索条件")
public class StoreSearchReqDto {

    @ApiModelProperty(name = "storeName", value = "药店名称")
    private String storeName;

    /**
     * Page number and page size choose which page is returned.
     */
    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}
