/*
 * Carries a free-form extension string attached to one record, identified by table name and
 * primary key, and optionally scoped to an application instance and a tenant. It extends
 * RequestDto, and it can be built with plain setters or through two static factories.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 表扩展属性
 */
@ApiModel(value = "TableExtraPropertyDto", description = "表扩展属性")
public class TableExtraPropertyDto extends RequestDto {

    @ApiModelProperty(name = "tableName", value = "表名")
    private String tableName;

    @ApiModelProperty(name = "primaryKeyId", value = "记录主键")
    private Long primaryKeyId;

    /**
     * extraParams is an opaque String, and this class does not parse it or check its format.
     */
    @ApiModelProperty(name = "extraParams", value = "扩展属性")
    private String extraParams;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public Long getPrimaryKeyId() {
        return primaryKeyId;
    }

    public void setPrimaryKeyId(Long primaryKeyId) {
        this.primaryKeyId = primaryKeyId;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }


    /**
     * 按表名、主键和扩展属性创建
     */
    public static TableExtraPropertyDto createTableExtraPropertyDto(String tableName, Long primaryKeyId, String extraParams) {
        // Sets only the three record fields, leaving instanceId and tenantId null.
        TableExtraPropertyDto dto = new TableExtraPropertyDto();
        dto.setTableName(tableName);
        dto.setPrimaryKeyId(primaryKeyId);
        dto.setExtraParams(extraParams);
        return dto;
    }

    /**
     * 按表名、主键、扩展属性及所属实例、租户创建
     */
    public static TableExtraPropertyDto createTableExtraPropertyDto(String tableName, Long primaryKeyId, String extraParams, Long instanceId, Long tenantId) {
        // Reuses the three-argument factory and then adds instance and tenant, so both overloads
        // fill the record fields the same way.
        TableExtraPropertyDto dto = createTableExtraPropertyDto(tableName, primaryKeyId, extraParams);
        dto.setInstanceId(instanceId);
        dto.setTenantId(tenantId);
        return dto;
    }
}
