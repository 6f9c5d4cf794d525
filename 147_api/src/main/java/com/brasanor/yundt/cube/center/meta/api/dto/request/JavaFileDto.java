/*
 * Request holding a list of entity ids for the Java code file download, plus the BaseReqDto
 * fields.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "JavaFileDto", description = "Java代码文件下载")
public class JavaFileDto extends BaseReqDto {

    private List<Long> entityIds;
}
