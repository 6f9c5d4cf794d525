/*
 * Domain fields on top of BaseDto: code, name, remark, URL path, version and an Integer sort.
 * Version is a String, so it is not parsed or compared as a number here.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DomainDto", description = "领域")
public class DomainDto extends BaseDto {

    private String code;
    private String name;
    private String remark;
    private String urlPath;
    private String version;
    private Integer sort;
}
