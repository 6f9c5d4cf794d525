/*
 * Request naming one domain id for the domain metadata file download, plus the BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "MetaFileDto", description = "领域元数据文件下载")
public class MetaFileDto extends BaseReqDto {

    private Long domainId;
}
