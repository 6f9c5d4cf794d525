/*
 * Request body for a constant-config entry with id, key, value, group and remark; tenant and
 * instance ids are not fields of this class.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "DictionaryReqDto", description = "常量配置请求Dto")
public class DictionaryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String dictKey;
    private String dictValue;
    private String dictGroup;
    private String remark;
}
