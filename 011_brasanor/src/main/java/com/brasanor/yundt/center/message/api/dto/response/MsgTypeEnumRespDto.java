/*
 * One dropdown option for message types, a key, a display value and a code. Unlike the other
 * response objects, it implements Serializable directly instead of extending BaseDto.
 */
package com.brasanor.yundt.center.message.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "MsgTypeEnumRespDto", description = "消息类型下拉选项")
public class MsgTypeEnumRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A Long, while MsgConstants.MsgType codes are Integer, so filling it from getCode needs a
     * widening conversion; for example, APP's code 5 becomes 5L.
     */
    @ApiModelProperty(value = "选项值：消息类型id或编码")
    private Long key;

    @ApiModelProperty(value = "显示名称")
    private String value;

    @ApiModelProperty(value = "消息类型编码")
    private String code;

    public Long getKey() {
        return key;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
