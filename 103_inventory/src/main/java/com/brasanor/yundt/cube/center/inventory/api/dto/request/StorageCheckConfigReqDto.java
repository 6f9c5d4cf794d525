/*
 * Request DTO for a stock check configuration. It carries a group, code, name, check type,
 * application instance and optional extension data. Five fields carry @NotNull, which is checked
 * only where the object is validated, for example through @Valid.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "StorageCheckConfigReqDto", description = "库存检查配置")
public class StorageCheckConfigReqDto extends RequestDto {

    /**
     * 分组ID
     */
    @ApiModelProperty(name = "groupId", value = "分组ID, 必传")
    @NotNull
    private Long groupId;

    /**
     * 配置编码
     */
    @ApiModelProperty(name = "code", value = "配置编码, 必传")
    @NotNull
    private String code;

    /**
     * 配置名称
     */
    @ApiModelProperty(name = "name", value = "配置名称, 必传")
    @NotNull
    private String name;

    /**
     * 检查类型 GENERAL总仓检查 SEPERATE分仓检查 WHOLE全局仓库检查
     */
    @ApiModelProperty(name = "type", value = "GENERAL总仓检查SEPERATE分仓检查WHOLE全局仓库检查, 必传")
    @NotNull
    private String type;

    /**
     * 应用实例ID
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID, 必传")
    @NotNull
    private Long instanceId;

    /**
     * 扩展数据
     */
    @ApiModelProperty(name = "extension", value = "拓展数据")
    private String extension;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The type is a free String. GENERAL, SEPERATE and WHOLE are documented but not enforced, so
     * other values reach the consumer unchanged.
     */
    public String getType() {
        return type;
    }

    /**
     * Accepts any string, including null, which validation would reject only if it runs.
     */
    public void setType(String type) {
        this.type = type;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getExtension() {
        return extension;
    }

    /**
     * The extension text is optional, and its format is not defined in this class.
     */
    public void setExtension(String extension) {
        this.extension = extension;
    }
}
