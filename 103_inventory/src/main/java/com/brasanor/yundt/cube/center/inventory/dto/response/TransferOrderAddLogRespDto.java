/*
 * Records the outcome of adding one transfer order: the content handled, its source order number,
 * a status code and a failure message. Every field is a plain value with a getter and setter.
 * message is declared after the methods, which Java allows because field position does not affect
 * access.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "TransferOrderAddLogRespDto", description = "Eo对象")
public class TransferOrderAddLogRespDto extends BaseRespDto {

    @ApiModelProperty(name = "content", value = "内容")
    private String content;

    /**
     * 1 means success, 2 failure, and 3 failure because a warehouse or cargo item was not found;
     * null means no status was set.
     */
    @ApiModelProperty(name = "status", value = "1:成功 2:失败 3:仓库或货品找不到的失败")
    private Integer status;

    @ApiModelProperty(name = "srcOrderNo", value = "来源单号")
    private String srcOrderNo;

    public String getSrcOrderNo() {
        return srcOrderNo;
    }

    public void setSrcOrderNo(String srcOrderNo) {
        this.srcOrderNo = srcOrderNo;
    }




    public void setContent(String content) {
        this.content = content;
    }
    
    public String getContent() {
        return this.content;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    
    public Integer getStatus() {
        return this.status;
    }

    /**
     * Failure reason. Nothing ties it to status, so it can be set or left null whatever the status
     * is.
     */
    @ApiModelProperty(name = "message", value = "失败原因")
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }
    
    public String getMessage() {
        return this.message;
    }
}
