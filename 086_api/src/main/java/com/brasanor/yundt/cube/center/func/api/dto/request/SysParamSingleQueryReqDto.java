/*
 * Asks for one business parameter by code, with a list of strings named reses sent along with it;
 * this class gives reses no meaning beyond holding it.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "SysParamSingleQueryReqDto")
public class SysParamSingleQueryReqDto extends BaseReqDto {

    @ApiModelProperty("code")
    private String code;

    @ApiModelProperty("reses")
    private List<String> reses;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getReses() {
        return reses;
    }

    public void setReses(List<String> reses) {
        this.reses = reses;
    }
}
