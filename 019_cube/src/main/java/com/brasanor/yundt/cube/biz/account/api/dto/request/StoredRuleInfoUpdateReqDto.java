/*
 * Carries changes to an existing stored-value rule, identified by id, with the same rule and gift
 * fields as StoredRuleInfoCreateReqDto. Unlike the create request, no field has @NotNull, so every
 * value here may be null. giftMap has no default, so getGiftMap returns null rather than an empty
 * map until setGiftMap is called. Gift entries reuse StoredRuleInfoCreateReqDto.GiftDto, so both
 * requests share one entry shape.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 储值规则信息UpdateReqDto
 * </p>
 *
 */
@ApiModel(value = "StoredRuleInfoUpdateReqDto", description = "储值规则信息UpdateReqDto")
public class StoredRuleInfoUpdateReqDto extends BaseReqDto {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 状态：1启用、0禁用
     */
    @ApiModelProperty(name = "status", value = "状态：1启用、0禁用")
    private Integer status;

    /**
     * 规则名称
     */
    @ApiModelProperty(name = "name", value = "规则名称")
    private String name;

    /**
     * 储值金额（单位：分钱）
     */
    @ApiModelProperty(name = "amount", value = "储值金额（单位：分钱）")
    private Integer amount;

    /**
     * 赠送金额（单位：分钱）
     */
    @ApiModelProperty(name = "presentAmount", value = "赠送金额（单位：分钱）")
    private Integer presentAmount;

    /**
     * 有效期开始时间（格式：yyyy-MM-dd）
     */
    @ApiModelProperty(name = "startTime", value = "有效期开始时间（格式：yyyy-MM-dd）")
    private String startTime;

    /**
     * 有效期结束时间（格式：yyyy-MM-dd）
     */
    @ApiModelProperty(name = "endTime", value = "有效期结束时间（格式：yyyy-MM-dd）")
    private String endTime;

    /**
     * 赠送礼包类型（逗号分隔，100-积分，101-优惠券，102-权益，103-等级）
     */
    @ApiModelProperty(name = "giftType", value = "赠送礼包类型（逗号分隔，100-积分，101-优惠券，102-权益，103-等级）")
    private String giftType;

    /**
     * 赠送礼包配置参数（json参数配置）
     */
    @ApiModelProperty(name = "giftParam", value = "赠送礼包配置参数（json参数配置）")
    private String giftParam;

    /**
     * 储值礼包集合（key：100-积分，101-优惠券，102-权益，103-等级）
     */
    @ApiModelProperty(name = "giftMap", value = "储值礼包集合（key：100-积分，101-优惠券，102-权益，103-等级）")
    private Map<String, List<StoredRuleInfoCreateReqDto.GiftDto>> giftMap;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * With no constraint on this field, the value may be null, and unboxing it to int then throws
     * NullPointerException.
     */
    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getPresentAmount() {
        return presentAmount;
    }

    public void setPresentAmount(Integer presentAmount) {
        this.presentAmount = presentAmount;
    }

    /**
     * Both dates are strings. For two well-formed yyyy-MM-dd values, string order matches date
     * order; malformed text breaks that.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getGiftParam() {
        return giftParam;
    }

    public void setGiftParam(String giftParam) {
        this.giftParam = giftParam;
    }

    /**
     * The id is not enforced here, so a request built without setId returns null.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Null by default. When set, the same map reference is returned, so edits to it change this
     * request.
     */
    public Map<String, List<StoredRuleInfoCreateReqDto.GiftDto>> getGiftMap() {
        return giftMap;
    }

    public void setGiftMap(Map<String, List<StoredRuleInfoCreateReqDto.GiftDto>> giftMap) {
        this.giftMap = giftMap;
    }
}
