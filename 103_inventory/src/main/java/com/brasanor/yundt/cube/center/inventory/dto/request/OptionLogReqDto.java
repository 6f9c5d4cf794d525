/*
 * Records one interface call log entry: a related document number, the raw request body as text, a
 * status code, a unique request ID and a numeric type, all set and read through plain accessors
 * without checks.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 接口操作表Eo对象
 * </p>
 */
@ApiModel(value = "OptionLogReqDto", description = "接口操作表Eo对象")
public class OptionLogReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;
    @ApiModelProperty(name = "no", value = "关联单号")
    private String no;
    /**
     * The request body is kept as one JSON String; this class does not parse it or check that it
     * is valid JSON.
     */
    @ApiModelProperty(name = "requestJson", value = "请求入参")
    private String requestJson;
    /**
     * Status codes are three-character strings with leading zeros, so they must be compared as
     * strings; the Integer type field below uses plain numbers instead.
     */
    @ApiModelProperty(name = "status", value = "状态（001:成功；002:失败）")
    private String status;
    @ApiModelProperty(name = "requestId", value = "请求唯一码")
    private String requestId;
    @ApiModelProperty(name = "type", value = "类型：1：盘点、2：出库回调:3：入库回调")
    private Integer type;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getNo() {
        return no;
    }

    public void setRequestJson(String requestJson) {
        this.requestJson = requestJson;
    }

    public String getRequestJson() {
        return requestJson;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }
}
