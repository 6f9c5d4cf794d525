/*
 * Defines a task that sends gift cards from the listed templates to a target group, which is
 * either chosen members or phone numbers imported from a file. Whether members or targetThrongUrl
 * is meant to be filled depends on targetThrongType, and the dto itself does not enforce that
 * pairing.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.cube.biz.member.api.card.dto.response.GiftCardTemplateInfoDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.Length;

/***
 * <p>
 *      礼品卡发放任务dto
 *      </p>
 *
 *
 */
@ApiModel(value = "GiftCardSendTaskDto", description = "礼品卡发放任务dto")
public class GiftCardSendTaskDto extends RequestDto {

    /**
     * 任务名称
     */
    @ApiModelProperty(name = "name", value = "任务名称")
    @NotNull(message = "任务名称")
    @Length(max = 32, message = "任务名称过长，请修改后重试")
    private String name;

    /**
     * 说明
     */
    @ApiModelProperty(name = "remark")
    @Length(max = 200, message = "备注说明过长，请修改后重试")
    private String remark;

    /**
     * 目标人群类型
     * 0 选择的会员群体  1 导入的手机群体
     */
    @ApiModelProperty(name = "targetThrongType", value = "目标人群类型   0 选择的会员群体  1 导入的手机群体")
    private Integer targetThrongType;

    /**
     * 类型为1的导入的手机号群体的文件url路径
     */
    @ApiModelProperty(name = "targetThrongUrl", value = "类型为1的导入的手机号群体的文件url路径")
    private String targetThrongUrl;

    /**
     * 目标人群类型为0 必填
     * 会员列表集合信息
     */
    @ApiModelProperty(name = "members", value = "目标人群类型为0,必填 会员列表集合信息")
    private List<SendTaskMemberInfoDto> members;
    /**
     * 发放的礼品卡模板列表
     */
    @ApiModelProperty(name = "cardTemplates", value = "发放的礼品卡模板列表")
    private List<GiftCardTemplateInfoDto> cardTemplates;

    /**
     * Members is documented as required when targetThrongType is 0, but no constraint enforces it,
     * so a null or empty list passes validation.
     */
    public List<SendTaskMemberInfoDto> getMembers() {
        return members;
    }

    public void setMembers(List<SendTaskMemberInfoDto> members) {
        this.members = members;
    }

    /**
     * Carries template info objects from the response package, so the same type describes
     * templates both in responses and in this task request.
     */
    public List<GiftCardTemplateInfoDto> getCardTemplates() {
        return cardTemplates;
    }

    public void setCardTemplates(List<GiftCardTemplateInfoDto> cardTemplates) {
        this.cardTemplates = cardTemplates;
    }

    /**
     * When validated, name must be non-null and at most 32 characters and remark at most 200;
     * Length accepts null, so a missing remark passes.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getTargetThrongType() {
        return targetThrongType;
    }

    public void setTargetThrongType(Integer targetThrongType) {
        this.targetThrongType = targetThrongType;
    }

    /**
     * Used for targetThrongType 1, where it points to the file holding the imported phone numbers.
     */
    public String getTargetThrongUrl() {
        return targetThrongUrl;
    }

    public void setTargetThrongUrl(String targetThrongUrl) {
        this.targetThrongUrl = targetThrongUrl;
    }
}
