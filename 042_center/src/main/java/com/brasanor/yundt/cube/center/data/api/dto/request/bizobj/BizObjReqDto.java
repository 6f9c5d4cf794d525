/*
 * Request body describing a business object: its code, name, domain code, 0/1 status, remark and a
 * list of property definitions. Bean Validation constraints on the fields are enforced whenever a
 * validator checks the object.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request.bizobj;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * @description 业务对象请求参数对象
 **/
public class BizObjReqDto extends RequestDto {

    @NotNull(message = "编码不能为null")
    @Size(min = 1, max = 200, message = "编码长度不能超过200个字符")
    @Pattern(regexp = "([a-zA-Z][a-zA-Z\\d_]*\\.)*[a-zA-Z_][a-zA-Z\\d_]*", message = "编码只能字母开头，只支持字母，数字，下划线，点号组合字符")
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * The pattern allows only 1 to 50 CJK ideographs or word characters. So an empty name, or one
     * with a space or hyphen, fails, while 订单_order1 passes.
     */
    @NotNull(message = "名称不能为null")
    @Pattern(regexp = "^[\\u4E00-\\u9FA5\\w]{1,50}$", message = "名称只能为字母，下划线，数字，中文组合且长度不能超过50个字符")
    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "abilityGroupCode", value = "领域编码")
    private String abilityGroupCode;

    @NotNull(message = "状态不能为null")
    @Min(value = 0, message = "状态只能为禁用或启用")
    @Max(value = 1, message = "状态只能为禁用或启用")
    @ApiModelProperty(name = "status", value = "状态：0 禁用  1启用")
    private Integer status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @Valid
    @NotEmpty(message = "属性列表不能为空")
    @ApiModelProperty(name = "properties", value = "属性列表")
    private List<BizObjPropertyReqDto> properties;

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

    public String getAbilityGroupCode() {
        return abilityGroupCode;
    }

    public void setAbilityGroupCode(String abilityGroupCode) {
        this.abilityGroupCode = abilityGroupCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<BizObjPropertyReqDto> getProperties() {
        return properties;
    }

    public void setProperties(List<BizObjPropertyReqDto> properties) {
        this.properties = properties;
    }
}
