/*
 * Returns the result of an order import as a success flag plus a list of message lines.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * OrderImportRespDto
 */
@ApiModel(value = "OrderImportRespDto", description = "OrderImportRespDto")
public class OrderImportRespDto {

    /**
     * This is a primitive boolean, so it stays false until it is set to true.
     */
    @ApiModelProperty(name = "flag", value = "flag")
    private boolean flag;

    @ApiModelProperty(name = "msg", value = "msg")
    private List<String> msg;

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public List<String> getMsg() {
        return msg;
    }

    /**
     * Keeps the caller's list itself, not a copy, and the field is null if it is never set.
     */
    public void setMsg(List<String> msg) {
        this.msg = msg;
    }
}
