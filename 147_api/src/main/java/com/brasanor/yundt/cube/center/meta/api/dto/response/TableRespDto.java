/*
 * Table name and comment response built on the request base BaseReqDto, so it also carries the
 * extension, instance and tenant fields, and callSuper = true brings them into equals and
 * hashCode.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.response;

import com.brasanor.yundt.cube.center.meta.api.dto.request.BaseReqDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "TableRespDto", description = "数据表")
public class TableRespDto extends BaseReqDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "tableName", value = "表名")
    private String tableName;

    @ApiModelProperty(name = "tableComment", value = "表注释")
    private String tableComment;
}
