/*
 * Serializable response that pairs a phone number with a user name; Lombok @Data builds the
 * accessors, equals, hashCode and toString from both fields.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "MemberPhoneRespDto", description = "MemberPhoneRespDto")
@Data
public class MemberPhoneRespDto implements java.io.Serializable {

    /**
     * Nothing validates either field, so both may be null.
     */
    @ApiModelProperty(name = "phone")
    private String phone;

    @ApiModelProperty(name = "userName")
    private String userName;

}
