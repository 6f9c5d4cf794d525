/*
 * Carries one stored-value rule back to callers. It holds an enable flag, a rule name, a top-up
 * amount and a bonus amount in fen, and a validity window kept as date strings. Gift settings
 * appear twice: as a raw comma-separated type list with a JSON parameter string, and as a map of
 * gift lists keyed by gift type code. The class only stores and returns values, with no checks or
 * conversions between the fields.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.response;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseRespDto;
import com.brasanor.yundt.cube.biz.account.api.dto.request.StoredRuleInfoCreateReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@ApiModel(value = "StoredRuleInfoRespDto", description = "储值规则信息RespDto")
public class StoredRuleInfoRespDto extends BaseRespDto {

    @ApiModelProperty(name = "status", value = "状态：1启用、0禁用")
    private Integer status;

    @ApiModelProperty(name = "name", value = "规则名称")
    private String name;

    /**
     * Amounts are whole fen, so a rule of 10000 with presentAmount 2000 reads as 100.00 top-up
     * plus 20.00 bonus.
     */
    @ApiModelProperty(name = "amount", value = "储值金额（单位：分钱）")
    private Integer amount;

    @ApiModelProperty(name = "presentAmount", value = "赠送金额（单位：分钱）")
    private Integer presentAmount;

    /**
     * The dates stay as plain strings here; nothing in this class parses them or checks that
     * startTime comes before endTime.
     */
    @ApiModelProperty(name = "startTime", value = "有效期开始时间（格式：yyyy-MM-dd）")
    private String startTime;

    @ApiModelProperty(name = "endTime", value = "有效期结束时间（格式：yyyy-MM-dd）")
    private String endTime;

    /**
     * Several types share one string, so "100,101" stands for both points and coupons; splitting
     * it is left to the reader of the value.
     */
    @ApiModelProperty(name = "giftType", value = "赠送礼包类型（逗号分隔，100-积分，101-优惠券，102-权益，103-等级）")
    private String giftType;

    @ApiModelProperty(name = "giftParam", value = "赠送礼包配置参数（json参数配置）")
    private String giftParam;

    /**
     * Starts as an empty HashMap, so a freshly built response returns an empty map rather than
     * null until a setter replaces it.
     */
    @ApiModelProperty(name = "giftMap", value = "储值礼包集合（key：100-积分，101-优惠券，102-权益，103-等级）")
    private Map<String, List<StoredRuleInfoCreateReqDto.GiftDto>> giftMap = new HashMap<>();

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

    public Map<String, List<StoredRuleInfoCreateReqDto.GiftDto>> getGiftMap() {
        return giftMap;
    }

    /**
     * Replaces the whole map reference, so passing null here drops the default empty map and
     * getGiftMap then returns null.
     */
    public void setGiftMap(Map<String, List<StoredRuleInfoCreateReqDto.GiftDto>> giftMap) {
        this.giftMap = giftMap;
    }
}
