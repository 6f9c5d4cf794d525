/*
 * Carries the reply to a close-order call. BaseResponse supplies the shared reply fields.
 * resultMsg adds the message that fastjson reads from and writes to the result_msg key.
 */
package com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.trade;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.yundt.cube.center.payment.service.partner.tencent.wechat.domain.BaseResponse;

public class CloseResponse extends BaseResponse {
    private String resultMsg;

    @JSONField(name = "result_msg")
    public String getResultMsg() {
        return resultMsg;
    }

    @JSONField(name = "result_msg")
    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
