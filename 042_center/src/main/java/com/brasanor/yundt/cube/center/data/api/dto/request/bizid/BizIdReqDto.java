/*
 * Carries a business identity's code, name, priority, status and remark, plus the tenant id from
 * RequestDto. Its constraints belong to the AddGroup and ModifyGroup validation groups. They
 * therefore fire only when a caller validates with one of those groups, and a default-group
 * validation checks none of them.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request.bizid;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.center.func.api.dto.request.AddGroup;
import com.brasanor.yundt.cube.center.func.api.dto.request.ModifyGroup;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

@ApiModel(value = "BizIdReqDto", description = "业务身份对象")
public class BizIdReqDto extends RequestDto {

    /**
     * Returns the tenant id held by RequestDto unchanged.
     */
    @Override
    public Long getTenantId() {
        return super.getTenantId();
    }

    /**
     * 编码
     */
    @NotNull(message = "业务身份编码不能为null", groups = {AddGroup.class, ModifyGroup.class})
    @Pattern(regexp="^\\w{1,200}$", message = "业务身份编码只能为字母，下划线，数字组合且长度不能超过200个字符", groups = {AddGroup.class, ModifyGroup.class})
    @ApiModelProperty(name = "code", value = "编码", required = true)
    private String code;

    /**
     * 名称
     */
    @NotNull(message = "业务身份名称不能为null", groups = {AddGroup.class})
    @Pattern(regexp="^[\\u4E00-\\u9FA5\\w]{1,50}$", message = "业务身份名称只能为字母，下划线，数字，中文组合且长度不能超过50个字符", groups = {AddGroup.class, ModifyGroup.class})
    @ApiModelProperty(name="name",value="名称")
    private String name;

    /**
     * 优先级
     */
    @ApiModelProperty(name="priority",value="优先级")
    private Integer priority;

    /**
     * 状态：0 禁用  1启用
     */
    @ApiModelProperty(name="status",value="状态：0 禁用  1启用")
    private Integer status;

    /**
     * 备注
     */
    @ApiModelProperty(name="remark",value="备注")
    private String remark;

    /**
     * Under both groups the code must be non-null and consist of one to two hundred word
     * characters: "order_01" passes, while "order-01" or an empty string fails.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The name is required only under AddGroup. Under ModifyGroup it may be null, but a non-null
     * value must still be one to fifty letters, digits, underscores or CJK characters, such as
     * "订单A".
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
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
}
