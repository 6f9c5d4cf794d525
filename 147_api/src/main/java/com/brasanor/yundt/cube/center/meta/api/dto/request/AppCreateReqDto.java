/*
 * Request body for creating an app: code, name, type, remark and a list of module ids, plus the
 * BaseDto fields, which equality also compares.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "AppCreateReqDto", description = "创建应用")
public class AppCreateReqDto extends BaseDto {

    private String code;
    private String name;
    private String type;
    private String remark;
    private List<Long> moduleIdList;
}
