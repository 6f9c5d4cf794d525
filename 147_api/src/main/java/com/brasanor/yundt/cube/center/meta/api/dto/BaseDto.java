/*
 * Holds the id, tenant, instance, extension, creator and updater fields shared by the meta DTOs
 * that extend it. Lombok generates the accessors, and subclasses declared with callSuper = true
 * include these fields in their equals and hashCode.
 */
package com.brasanor.yundt.cube.center.meta.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/** 元数据公共字段 */
@Data
public class BaseDto implements Serializable {

    /**
     * Fixed at 1L, so adding or removing fields here does not by itself cause an
     * InvalidClassException when older serialized forms are read.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "extension", value = "拓展字段")
    private String extension;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty(name = "updatePerson", value = "修改人")
    private String updatePerson;

    @ApiModelProperty(name = "updateTime", value = "修改时间")
    private Date updateTime;
}
