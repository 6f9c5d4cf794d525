/*
 * Wraps a list of clearing configurations, each with its own rule list, together with an object
 * flag string.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.dto.RequestDto;

import java.util.List;

public class ClearConfigListDto extends RequestDto {
    /**
     * 清零配置及规则列表
     */
    private List<ClearConfigRespDto> clearConfigRespDtos;

    /**
     * objectFlag is "1" on every new instance. A receiver sees "1" unless setObjectFlag replaces
     * it, and that call may even set it to null.
     */
    private String objectFlag = "1";

    public List<ClearConfigRespDto> getClearConfigRespDtos() {
        return clearConfigRespDtos;
    }

    public void setClearConfigRespDtos(List<ClearConfigRespDto> clearConfigRespDtos) {
        this.clearConfigRespDtos = clearConfigRespDtos;
    }

    public String getObjectFlag() {
        return objectFlag;
    }

    public void setObjectFlag(String objectFlag) {
        this.objectFlag = objectFlag;
    }
}
