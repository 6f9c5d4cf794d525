/*
 * Extends DatasourceAddReqDto with a Long id, exposed through a hand-written getter and setter
 * because this class has no Lombok annotations.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DatasourceModifyReqDto", description = "Datasource修改请求对象")
public class DatasourceModifyReqDto extends DatasourceAddReqDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
