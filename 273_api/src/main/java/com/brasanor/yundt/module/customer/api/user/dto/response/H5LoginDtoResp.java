/*
 * Holds a marketing cloud H5 login result: an organization code kept as a String, and the nested
 * CurrentPartner, whose org flag is also text.
 */
package com.brasanor.yundt.module.customer.api.user.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "H5LoginDtoResp", description = "营销云H5登录结果")
public class H5LoginDtoResp {

    @ApiModelProperty(name = "id", value = "机构编码")
    private String id;

    @ApiModelProperty(name = "currentPartner", value = "当前伙伴")
    private CurrentPartner currentPartner;
}
