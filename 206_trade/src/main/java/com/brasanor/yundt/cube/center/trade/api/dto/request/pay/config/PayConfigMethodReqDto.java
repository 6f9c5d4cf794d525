/*
 * Payment type entry with a code and a display name. When no name was set, the getter falls back
 * to the matching PayConfigTypeEnum description, so a caller can set only the type and still read
 * a name.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.pay.config;

import com.brasanor.yundt.cube.center.trade.api.constants.tob.PayConfigTypeEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 支付类型
 */
@ApiModel(value = "PayConfigMethodReqDto", description = "支付类型")
public class PayConfigMethodReqDto {

    @ApiModelProperty(name = "type", value = "支付类型")
    private String type;

    @ApiModelProperty(name = "name", value = "支付类型名称")
    private String name;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored name when one was set. Otherwise it scans PayConfigTypeEnum for the first
     * entry whose type equals this type and returns that entry's description. If no entry matches,
     * it returns null. The result is not stored back into name, so each call repeats the scan.
     */
    public String getName() {
        if (name == null) {
            for (PayConfigTypeEnum value : PayConfigTypeEnum.values()) {
                if (value.getType().equals(type)) {
                    return value.getDesc();
                }
            }
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
