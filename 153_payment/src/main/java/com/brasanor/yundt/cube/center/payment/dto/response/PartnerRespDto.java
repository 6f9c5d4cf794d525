/*
 * Carries a payment channel back to callers as its code, name and memo, on top of what BaseRespDto
 * holds. The Swagger annotations only describe these fields in the API docs.
 */
package com.brasanor.yundt.cube.center.payment.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PartnerRespDto", description = "支付渠道Dto")
public class PartnerRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "code", value = "渠道编号")
    private String code;

    @ApiModelProperty(name = "name", value = "渠道名称")
    private String name;

    @ApiModelProperty(name = "memo", value = "备注")
    private String memo;

    public String getCode() {
        return code;
    }

    /**
     * The setters store values exactly as given, with no checks, so a null or blank code passes
     * through unchanged.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
