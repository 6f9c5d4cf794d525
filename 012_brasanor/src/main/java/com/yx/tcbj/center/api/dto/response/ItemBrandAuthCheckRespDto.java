/*
 * Response body holding one flag for a brand sales-block check; as a primitive boolean it reads
 * false when never set.
 */
package com.yx.tcbj.center.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ItemBrandAuthCheckRespDto", description = "品牌禁售校验结果")
@Data
public class ItemBrandAuthCheckRespDto {
    @ApiModelProperty("是否禁售")
    private boolean block;
}
