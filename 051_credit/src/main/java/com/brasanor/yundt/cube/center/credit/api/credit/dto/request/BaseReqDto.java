/*
 * Request base class that adds id, tenant, instance and an extension map on top of BaseVo. It uses
 * @Getter and @Setter rather than @Data, so no equals or hashCode is generated here.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

/**
 * 请求基础信息
 */
@Getter
@Setter
@ApiModel(value = "BaseReqDto", description = "请求基础信息")
public class BaseReqDto extends BaseVo {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    /**
     * The extension map is untyped, so readers must cast its values and handle a null map.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private java.util.Map<String, Object> extFields;
}
