/*
 * Holds the partner flag from a marketing cloud H5 login.
 */
package com.brasanor.yundt.module.customer.api.user.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CurrentPartner", description = "营销云当前伙伴")
public class CurrentPartner {

    /**
     * A String, not a Boolean, documented as "true" or "false".
     */
    @ApiModelProperty(name = "org", value = "是否机构（true/false）")
    private String org;
}
