/*
 * One pharmacy found by a StoreSearchReqDto search, with its number, name, unified social credit
 * code and type.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 药店搜索结果
 */
@Data
@ApiModel(value = "StoreSearchRespDto", description = "药店搜索结果")
public class StoreSearchRespDto {

    /**
     * The pharmacy number is kept as a String, not a numeric id.
     */
    @ApiModelProperty(name = "storeId", value = "药店编号")
    private String storeId;

    @ApiModelProperty(name = "storeName", value = "药店名称")
    private String storeName;

    @ApiModelProperty(name = "socialCreditNum", value = "统一社会信用代码")
    private String socialCreditNum;

    @ApiModelProperty(name = "storeType", value = "药店类型")
    private String storeType;
}
