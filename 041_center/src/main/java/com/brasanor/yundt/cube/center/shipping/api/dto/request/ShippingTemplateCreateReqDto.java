/*
 * Request body for creating a shipping template together with its first rule. Every field is
 * annotated @NotNull, and the nested rule object is marked @Valid, so a Bean Validation pass over
 * this object also checks the constraints declared inside ShippingRuleCreateReqDto. A null nested
 * object fails here before any cascade takes place.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@ApiModel(value = "ShippingTemplateQueryReqDto", description = "运费模板请求Dto")
public class ShippingTemplateCreateReqDto extends BaseVo {
    /**
     * 编码
     */
    @NotNull(message = "运费模板code不能为空")
    @ApiModelProperty(name = "code", value = "运费模板编码 必填  编码需唯一不重复")
    private String code;

    /**
     * 名称
     */
    @NotNull(message = "运费模板名称不能为空")
    @ApiModelProperty(name = "name", value = "名称 必填")
    private String name;

    /**
     * 类型
     */
    @NotNull(message = "模板类型不能为空")
    @ApiModelProperty(name = "type", value = "模板类型 ：CUSTOMER 面向顾客 OPERATER；必填")
    private String type;

    /**
     * 计算方式
     */
    @NotNull(message = "运费计算方式不能为空")
    @ApiModelProperty(name = "computeMode", value = "BY_PIECE按件 BY_VOLUME按体积 BY_WEIGHT按重量；必填")
    private String computeMode;

    /**
     * 分组id
     */
    @NotNull(message = "分组id不能为空")
    @ApiModelProperty(name = "groupId", value = "分组ID 必填")
    private Long groupId;

    /**
     * 实例id
     */
    @NotNull(message = "实例id不能为空")
    @ApiModelProperty(name = "instanceId", value = "应用实例ID 必填")
    private Long instanceId;

    /**
     * 租户ID
     */
    @NotNull(message = "租户ID不能为空")
    @ApiModelProperty(name = "tenantId", value = "租户ID 必填")
    private Long tenantId;

    /**
     * 运费规则创建DTO
     */
    @NotNull(message = "运费规格不能为空")
    @Valid
    @ApiModelProperty(name = "shippingRuleCreateReqDto", value = "运费规格创建Dto 必填")
    private ShippingRuleCreateReqDto shippingRuleCreateReqDto;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * type is a plain String. The values CUSTOMER and OPERATER named in the Swagger text are
     * documentation only, and any non-null string is accepted.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * computeMode is also free text. BY_PIECE, BY_VOLUME and BY_WEIGHT are listed in the Swagger
     * text but are not enforced by this class.
     */
    public String getComputeMode() {
        return computeMode;
    }

    public void setComputeMode(String computeMode) {
        this.computeMode = computeMode;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return groupId;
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

    public ShippingRuleCreateReqDto getShippingRuleCreateReqDto() {
        return shippingRuleCreateReqDto;
    }

    public void setShippingRuleCreateReqDto(ShippingRuleCreateReqDto shippingRuleCreateReqDto) {
        this.shippingRuleCreateReqDto = shippingRuleCreateReqDto;
    }
}
