/*
 * Carries one logged interface call back to callers: the linked document number, the raw request
 * JSON, a status code, a per-request identifier and a numeric kind, along with whatever
 * BaseRespDto adds. Every field is a private value with a plain getter and setter and no checks,
 * so any string, number or null passes through unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 接口操作表
 *
 */
@ApiModel(value="OptionLogRespDto", description="接口操作表Eo对象")
public class OptionLogRespDto extends BaseRespDto {
    /**
      *  主键ID
      */
    @ApiModelProperty(name="id",value = "主键ID")
    private Long id;
    /**
      * 关联单号
      */
    @ApiModelProperty(name="no",value = "关联单号")
    private String no;
    /**
      * 请求入参
      */
    @ApiModelProperty(name="requestJson",value = "请求入参")
    private String requestJson;
    /**
      * 状态（001:成功；002:失败）
      */
    @ApiModelProperty(name="status",value = "状态（001:成功；002:失败）")
    private String status;
    /**
     * 请求唯一码
     */
    @ApiModelProperty(name = "requestId", value = "请求唯一码")
    private String requestId;
    /**
     * 类型：1：盘点；2：出库回调；3：入库回调
     */
    @ApiModelProperty(name="type",value = "类型：1：盘点、2：出库回调:3：入库回调")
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
    /**
     * Status is a three-character text code, so callers compare against "001" or "002" as strings,
     * not as numbers.
     */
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

    /**
     * Unlike status, the type is an Integer, so null means unset and the documented values 1, 2
     * and 3 are compared numerically.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

}
