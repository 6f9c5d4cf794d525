/*
 * Request that names the file to import by its address. @NotNull rejects a missing url, but an
 * empty string still passes.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@Getter
@Setter
@ApiModel(value = "ImportDto", description = "导入dto")
public class ImportDto implements Serializable {
    @NotNull(message = "导入地址不能为空")
    @ApiModelProperty(name = "url", value = "文件地址")
    private String url;
}
