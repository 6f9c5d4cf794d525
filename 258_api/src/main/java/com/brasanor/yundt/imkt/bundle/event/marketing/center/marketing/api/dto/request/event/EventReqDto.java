/*
 * Carries the fields for creating or editing an event, on top of the operator data inherited from
 * OperatorReqDto. Bean Validation constraints sit only on name and code; type, source and remark
 * carry none. The constraints take effect only when the object is actually validated.
 */
package com.brasanor.yundt.imkt.bundle.event.marketing.center.marketing.api.dto.request.event;

import com.brasanor.yundt.imkt.bundle.common.center.marketing.api.dto.request.OperatorReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.Size;

/**
 * 新增/编辑事件 请求参数
 */
@ApiModel(value = "EventReqDto", description = "新增/编辑事件参数")
public class EventReqDto extends OperatorReqDto {
    @NotEmpty(message = "事件名称不能为空")
    @ApiModelProperty("事件名称，新增必填")
    private String name;

    @NotEmpty(message = "事件代码不能为空")
    @Size(min = 1,max = 50,message = "事件码超长，长度范围1~50个字符")
    @ApiModelProperty("事件代码，新增必填，长度范围1~50个字符")
    private String code;

    /**
     * 0:基础事件 1:等级事件 2:权益事件 3:积分事件 4:卡事件 5:券事件  6:标签事件 7:服务提醒事件
     */
    @ApiModelProperty("事件类型【0:基础事件 1:等级事件 2:权益事件 3:积分事件 4:卡事件 5:券事件  6:标签事件 7:服务提醒事件】，新增必填")
    private Integer type;

    /**
     * 事件来源[1]，不显示给swagger使用，默认走系统新建的都是自定义事件
     */
    @ApiModelProperty(value = "事件来源", notes = "不显示给swagger使用，默认走系统新建的都是自定义事件[1]", hidden = true)
    private Integer source;

    /**
     * The remark has no length or emptiness constraint, so any String, including null, is
     * accepted.
     */
    @ApiModelProperty("事件备注，选填")
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

}
