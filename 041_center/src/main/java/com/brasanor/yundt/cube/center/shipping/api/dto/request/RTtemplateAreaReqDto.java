/*
 * Links a freight template to a region and a service area. The region is a required province code
 * with optional city and district codes. The id is described as not needed when creating a link,
 * and it is the only field with neither a constraint nor a required mark. Every other field except
 * the city and district codes is @NotNull.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

/**
 * A validator accepts this object only when shippingTplId, provCode, serviceAreaId, instanceId and
 * tenantId are all present.
 */
@ApiModel(value = "RTtemplateAreaReqDto", description = "运费模板和地区关联Dto")
public class RTtemplateAreaReqDto extends BaseVo{

    /**
     * 主键id
     */
    @ApiModelProperty(name = "id", value = "主键id  新增不需要传入")
    private Long id;

    /**
     * 运费模板id
     */
    @NotNull(message = "运费模板不能为空")
    @ApiModelProperty(name = "shippingTplId", value = "运费模板id 必填")
    private Long shippingTplId;

    /**
     * 省编码
     */
    @NotNull(message = "省编码不能为空")
    @ApiModelProperty(name = "provCode", value = "省编码 必填")
    private String provCode;

    /**
     * 市编码
     */
    @ApiModelProperty(name = "cityCode", value = "市编码 选填")
    private String cityCode;

    /**
     * 区编码
     */
    @ApiModelProperty(name = "areaCode", value = "区编码 选填")
    private String areaCode;

    /**
     * 服务区id
     */
    @NotNull(message = "服务区id不能为空")
    @ApiModelProperty(name = "serviceAreaId", value = "服务区编码 必填")
    private Long serviceAreaId;

    /**
     * The instance and tenant ids scope the link; both are required.
     */
    @NotNull(message = "实例id不能为空")
    @ApiModelProperty(name = "instanceId", value = "应用实例ID 必填")
    private Long instanceId;
    @NotNull(message = "租户ID不能为空")
    @ApiModelProperty(name = "tenantId", value = "租户ID 必填")
    private Long tenantId;

    /**
     * Has no constraint, so validation passes whether it is null or set.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setShippingTplId(Long shippingTplId) {
        this.shippingTplId = shippingTplId;
    }

    public Long getShippingTplId() {
        return shippingTplId;
    }

    /**
     * Province is the one required region level, so a row may carry a province code alone or also
     * give city and district codes. Nothing here checks that these codes nest inside one another.
     */
    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public String getProvCode() {
        return provCode;
    }

    /**
     * City code is optional and may be null; the same holds for areaCode.
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    /**
     * Required, even though the API label calls it a code; the value is a numeric id.
     */
    public void setServiceAreaId(Long serviceAreaId) {
        this.serviceAreaId = serviceAreaId;
    }

    public Long getServiceAreaId() {
        return serviceAreaId;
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
}
