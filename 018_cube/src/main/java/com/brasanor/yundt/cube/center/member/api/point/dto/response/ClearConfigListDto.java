/*
 * Groups a list of clear-config response entries into one RequestDto so they travel as a single
 * object. The list is stored by reference and stays null until it is set.
 */
package com.brasanor.yundt.cube.center.member.api.point.dto.response;

import com.brasanor.dto.RequestDto;

import java.util.List;

public class ClearConfigListDto extends RequestDto {

    private List<ClearConfigRespDto> clearConfigRespDtos;

    /**
     * Defaults to "1" on construction. The setter accepts any value, including null.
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
