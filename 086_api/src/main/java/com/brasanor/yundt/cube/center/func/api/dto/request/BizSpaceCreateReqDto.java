/*
 * Carries a new business space: code and name must be non-null, while status, remark and template
 * code are optional.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

@ApiModel(value = "BizSpaceCreateReqDto", description = "业务空间Eo对象")
public class BizSpaceCreateReqDto extends BaseReqDto {

    /**
     * 编码
     */
    @NotNull(message = "code不能为空")
    @ApiModelProperty(value = "编码", required = true)
    private String code;
    /**
     * 名称
     */
    @NotNull(message = "name不能为空")
    @ApiModelProperty(value = "名称", required = true)
    private String name;
    /**
     * 状态：0 禁用  1启用 默认启用
     */
    @ApiModelProperty(value = "状态：0 禁用  1启用 默认启用")
    private Integer status;
    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;
    /**
     * 业务空间模板编码
     */
    @ApiModelProperty(value = "业务空间模板编码")
    private String bizSpaceTempCode;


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
     * status has no initializer, so an object built without calling this setter holds null rather
     * than 1; the enabled default described for it is not applied by this class.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return status;
    }


    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * No check on bizSpaceTempCode is declared, so a null or unknown template code reaches the
     * handler as given.
     */
    public void setBizSpaceTempCode(String bizSpaceTempCode) {
        this.bizSpaceTempCode = bizSpaceTempCode;
    }

    public String getBizSpaceTempCode() {
        return bizSpaceTempCode;
    }
}
