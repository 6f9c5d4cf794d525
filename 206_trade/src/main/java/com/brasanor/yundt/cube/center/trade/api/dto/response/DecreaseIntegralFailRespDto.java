/*
 * Reports why a member points deduction failed, as a result code and a message. It can be built in
 * one step through the two-argument constructor, or created empty and filled through setters.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DecreaseIntegralFailRespDto", description = "会员积分操作失败的响应dto")
public class DecreaseIntegralFailRespDto extends BaseVo {
    @ApiModelProperty(name = "resultCode", value = "失败编码")
    private String resultCode;

    @ApiModelProperty(name = "resultMsg", value = "失败信息")
    private String resultMsg;

    /**
     * Leaves both fields null until the setters run.
     */
    public DecreaseIntegralFailRespDto() {
    }

    /**
     * Assigns the code and then the message directly, with no checks.
     */
    public DecreaseIntegralFailRespDto(String resultCode, String resultMsg) {
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
