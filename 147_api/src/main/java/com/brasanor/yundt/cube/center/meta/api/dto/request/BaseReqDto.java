/*
 * Adds the common request fields on top of BaseVo; with callSuper = false the generated equals and
 * hashCode compare only extension, instanceId and tenantId and ignore BaseVo state.
 */
package com.brasanor.yundt.cube.center.meta.api.dto.request;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** 请求公共字段 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BaseReqDto extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "extension", value = "拓展字段")
    private String extension;

    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;
}
