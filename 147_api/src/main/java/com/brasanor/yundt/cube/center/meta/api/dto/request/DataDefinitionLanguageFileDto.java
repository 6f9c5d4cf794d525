/*
 * Request holding a list of entity ids for the table-creation statement file download, plus
 * BaseReqDto's extension, instance and tenant fields.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DataDefinitionLanguageFileDto", description = "建表语句文件下载")
public class DataDefinitionLanguageFileDto extends BaseReqDto {

    private List<Long> entityIds;
}
