/*
 * Response payload for a constant-config entry: a key, value and group within a tenant and
 * instance, plus a remark, with Lombok accessors.
 */
package com.brasanor.yundt.cube.center.identity.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import lombok.Data;

@Data
@ApiModel(value = "DictionaryRespDto", description = "常量配置响应Dto")
public class DictionaryRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long tenantId;
    private Long instanceId;
    private String dictKey;
    private String dictValue;
    private String dictGroup;
    private String remark;
}
