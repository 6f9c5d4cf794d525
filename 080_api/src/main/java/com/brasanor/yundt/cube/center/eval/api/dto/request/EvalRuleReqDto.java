/*
 * Request model for an evaluation rule: its parent rule, the subject type it applies to, the level
 * it uses and its evaluation mode. Bean Validation groups choose the checks: validating with Add
 * requires id to be null, Update requires it to be set, and both require sbjTypeCode, sbjTypeName,
 * levelId and evalMode to be non-null.
 */
package com.brasanor.yundt.cube.center.eval.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Null;

/**
 * <p>
 * 评价规则表
 * </p>
 *
 */
@ApiModel(value="EvalRuleReqDto", description="评价规则请求DTO")
public class EvalRuleReqDto extends RequestDto {

    @Null(message="主键ID必须为空", groups=Add.class)
    @NotNull(message="主键ID不能为空", groups=Update.class)
    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    /**
     * 评价父规则ID，默认-1,表示无父级id
     */
    @ApiModelProperty(name = "parentRuleId", value = "评价父规则ID，默认-1,表示无父级id")
    private Long parentRuleId;

    /**
     * 评价主体业务编码
     */
    @NotNull(message="评价主体业务编码不能为空",groups = {Add.class,Update.class})
    @ApiModelProperty(name = "sbjTypeCode", value = "评价主体类型ID")
    private String sbjTypeCode;

    /**
     * 评价主体类型名称
     */
    @NotNull(message="评价主体类型名称不能为空",groups = {Add.class,Update.class})
    @ApiModelProperty(name = "subTypeName", value = "评价主体类型名称")
    private String sbjTypeName;

    /**
     * 评价等级ID
     */
    @NotNull(message="评价等级ID不能为空",groups = {Add.class,Update.class})
    @ApiModelProperty(name = "levelId", value = "评价等级ID")
    private String levelId;

    /**
     * 评价模式，0：文字和多媒体评价；1：点赞评价；2：标签评价
     */
    @NotNull(message="评价模式不能为空",groups = {Add.class,Update.class})
    @ApiModelProperty(name = "evalMode", value = "评价模式，0：文字和多媒体评价；1：点赞评价；2：标签评价")
    private Integer evalMode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * parentRuleId has no initializer and no constraint, so a request that omits it carries null;
     * the -1 "no parent" value has to be sent explicitly.
     */
    public Long getParentRuleId() {
        return parentRuleId;
    }

    public void setParentRuleId(Long parentRuleId) {
        this.parentRuleId = parentRuleId;
    }

    public String getSbjTypeCode() {
        return sbjTypeCode;
    }

    public void setSbjTypeCode(String sbjTypeCode) {
        this.sbjTypeCode = sbjTypeCode;
    }

    public String getSbjTypeName() {
        return sbjTypeName;
    }

    public void setSbjTypeName(String sbjTypeName) {
        this.sbjTypeName = sbjTypeName;
    }

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public Integer getEvalMode() {
        return evalMode;
    }

    public void setEvalMode(Integer evalMode) {
        this.evalMode = evalMode;
    }

    public interface Add {

    }

    public interface Update {

    }
}
