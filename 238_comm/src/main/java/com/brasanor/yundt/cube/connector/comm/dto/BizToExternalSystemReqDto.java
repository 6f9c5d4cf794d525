/*
 * Serializable carrier of the routing fields for a call to an outside system: target channel,
 * business method, document id, direction and document type, each a plain string with a getter and
 * setter.
 */
package com.brasanor.yundt.cube.connector.comm.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: 业务更新请求参数类
 * 用于cube connector 进行外系统交互
 **/
public class BizToExternalSystemReqDto<T extends BaseReq> implements Serializable {

    @ApiModelProperty(name = "channel", value = "目标渠道")
    private String channel;

    /**
     * Holds method strings such as Constants.DELIVERY_ORDER_CREATE.
     */
    @ApiModelProperty(name = "bizMethod", value = "业务方法，如：deliveryorder.create")
    private String bizMethod;

    @ApiModelProperty(name = "bizId", value = "单据编码(数据业务主键)")
    private String bizId;

    /**
     * Takes the readable label, as in Constants.MP2WMS or DirectionEnum.getValue(), not the enum
     * name.
     */
    @ApiModelProperty(name = "direction", value = "方向，例如：中台->WMS")
    private String direction;

    @ApiModelProperty(name = "bizType", value = "单据类别")
    private String bizType;


    public String getChannel() {
        return channel;
    }

    /**
     * Setters store values as given, with no checks.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getBizMethod() {
        return bizMethod;
    }

    public void setBizMethod(String bizMethod) {
        this.bizMethod = bizMethod;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

}
