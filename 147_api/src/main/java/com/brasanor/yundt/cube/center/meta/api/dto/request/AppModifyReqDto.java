/*
 * Carries only name, remark and module ids on top of BaseDto; unlike AppCreateReqDto it has no
 * code or type field.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.yundt.cube.center.meta.api.dto.BaseDto;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "AppModifyReqDto", description = "修改应用")
public class AppModifyReqDto extends BaseDto {

    private String name;
    private String remark;
    private List<Long> moduleIdList;
}
