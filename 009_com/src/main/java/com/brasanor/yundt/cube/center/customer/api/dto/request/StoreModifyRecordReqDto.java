/*
 * Change record for one pharmacy, naming which kinds of governance changed.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "StoreModifyRecordReqDto", description = "药店变更记录")
public class StoreModifyRecordReqDto extends RequestDto {

    @ApiModelProperty(name = "storeId", value = "药店id")
    private String storeId;
    /**
     * modifyCode joins several type codes with commas, so two changed types arrive as one string
     * such as "A,B".
     */
    @ApiModelProperty(name = "modifyCode", value = "变更的管辖类型（逗号分隔）")
    private String modifyCode;
}
