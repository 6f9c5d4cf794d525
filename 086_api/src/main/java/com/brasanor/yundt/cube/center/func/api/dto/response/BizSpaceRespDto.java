/*
 * Response bean for one space record: id, code, name, status and remark, plus four counts of items
 * attached to it and an identity type value. The counts are boxed Integers filled in by whoever
 * builds the object, so this class neither computes nor checks them.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 业务空间响应对象
 */
@ApiModel(value = "BizSpaceRespDto", description = "业务空间响应对象")
public class BizSpaceRespDto extends BaseVo {

    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("业务空间编码")
    private String code;

    @ApiModelProperty("业务空间名称")
    private String name;

    /**
     * Documented as 0 for disabled and 1 for enabled; as a boxed Integer it can also be null when
     * never set.
     */
    @ApiModelProperty("状态，0禁用，1启用")
    private Integer status;

    @ApiModelProperty("备注")
    private String remark;

    /**
     * Count fields start null, not 0; a consumer adding sceneNum 3 to an unset appInstanceNum
     * would throw on unboxing unless it checks for null first.
     */
    @ApiModelProperty("场景数量")
    private Integer sceneNum;

    @ApiModelProperty("应用实例数量")
    private Integer appInstanceNum;

    @ApiModelProperty("配置项数量")
    private Integer configNum;

    @ApiModelProperty("业务规则数量")
    private Integer bizRuleNum;

    /**
     * bizIdType is a plain boxed Integer with no range checked here.
     */
    @ApiModelProperty("业务身份类型")
    private Integer bizIdType;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public Integer getSceneNum() {
        return sceneNum;
    }

    public void setSceneNum(Integer sceneNum) {
        this.sceneNum = sceneNum;
    }

    public Integer getAppInstanceNum() {
        return appInstanceNum;
    }

    public void setAppInstanceNum(Integer appInstanceNum) {
        this.appInstanceNum = appInstanceNum;
    }

    public Integer getConfigNum() {
        return configNum;
    }

    public void setConfigNum(Integer configNum) {
        this.configNum = configNum;
    }

    public Integer getBizRuleNum() {
        return bizRuleNum;
    }

    public void setBizRuleNum(Integer bizRuleNum) {
        this.bizRuleNum = bizRuleNum;
    }

    public Integer getBizIdType() {
        return bizIdType;
    }

    public void setBizIdType(Integer bizIdType) {
        this.bizIdType = bizIdType;
    }
}
