/*
 * Builds the reply body for a DaDa message notification. Each instance holds one status string,
 * set through the constructor or the setter, normally taken from the two shared constants.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.dada;

import io.swagger.annotations.ApiModel;

@ApiModel(value = "DaDaMessageRespDto", description = "达达消息通知的响应dto")
public class DaDaMessageRespDto {

    private String status;

    /**
     * These are static and non-final, and the static setters below replace them for every later
     * reader in the same JVM.
     */
    public static String RESPONSE_SUCCESS_STATUS = "ok";
    public static String RESPONSE_FAIL_STATUS = "fail";

    public DaDaMessageRespDto(String status) {
        this.status = status;
    }

    /**
     * Leaves status null until setStatus is called.
     */
    public DaDaMessageRespDto() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static String getResponseSuccessStatus() {
        return RESPONSE_SUCCESS_STATUS;
    }

    public static void setResponseSuccessStatus(String responseSuccessStatus) {
        RESPONSE_SUCCESS_STATUS = responseSuccessStatus;
    }

    public static String getResponseFailStatus() {
        return RESPONSE_FAIL_STATUS;
    }

    public static void setResponseFailStatus(String responseFailStatus) {
        RESPONSE_FAIL_STATUS = responseFailStatus;
    }
}
