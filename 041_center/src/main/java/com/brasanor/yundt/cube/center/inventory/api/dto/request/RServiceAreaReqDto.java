/*
 * Relates a service area to a province, city and district code within a group, instance and
 * tenant, plus free-form extension data. No field carries @NotNull: the "required when adding"
 * notes exist only in the API documentation, so a caller creating a relation must check groupId,
 * serviceAreaId, instanceId and tenantId itself.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RServiceAreaReqDto", description = "服务区和区域关联")
public class RServiceAreaReqDto extends BaseVo {
    @ApiModelProperty(name = "groupId", value = "分组ID，新增时不能为空")
    private Long groupId;

    @ApiModelProperty(name = "serviceAreaId", value = "服务区ID，新增时不能为空")
    private Long serviceAreaId;

    /**
     * The region codes are independent strings; nothing here checks that the city lies in the
     * province or the district in the city, and any of them may be null.
     */
    @ApiModelProperty(name = "provCode", value = "省编码")
    private String provCode;

    @ApiModelProperty(name = "cityCode", value = "市编码")
    private String cityCode;

    @ApiModelProperty(name = "areaCode", value = "区编码")
    private String areaCode;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID，新增时不能为空")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "租户ID，新增时不能为空")
    private Long tenantId;

    /**
     * extension is an opaque string passed through unchanged; its format is set by whatever code
     * reads it.
     */
    @ApiModelProperty(name = "extension", value = "拓展数据")
    private String extension;

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getServiceAreaId() {
        return serviceAreaId;
    }

    public void setServiceAreaId(Long serviceAreaId) {
        this.serviceAreaId = serviceAreaId;
    }

    public String getProvCode() {
        return provCode;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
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

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
