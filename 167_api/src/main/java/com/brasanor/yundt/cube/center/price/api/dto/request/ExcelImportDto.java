/*
 * Describes an import by use type and url, plus a free-form params map. Unlike the other requests
 * it does not extend RequestDto.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import cn.hutool.core.convert.Convert;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Map;
import lombok.Data;

/**
 * ExcelImportDto
 */
@Data
@ApiModel(value = "ExcelImportDto", description = "ExcelImportDto")
public class ExcelImportDto {

    @ApiModelProperty(name = "useType", value = "useType")
    private String useType;

    @ApiModelProperty(name = "url", value = "url")
    private String url;

    @ApiModelProperty(name = "params", value = "导入参数，如shopId")
    private Map<String, Object> params;

    /**
     * Removes the key as it reads it, so a second pop of the same key finds nothing. A null params
     * map yields null.
     */
    public <T> T popValue(String key, Class<T> type) {
        return params == null ? null : Convert.convert(type, params.remove(key));
    }
}
