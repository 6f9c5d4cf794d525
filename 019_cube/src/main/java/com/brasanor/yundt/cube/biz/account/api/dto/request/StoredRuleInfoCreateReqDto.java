/*
 * Describes a new stored-value rule as sent by a client: its name, top-up amount, bonus amount,
 * validity dates as text, and the gifts tied to the rule. Gifts appear in two forms:
 * comma-separated type codes with a JSON parameter string, and a map from type code to a list of
 * nested GiftDto entries. Only name and amount carry @NotNull, so only those two are checked, and
 * only when a caller runs Bean Validation. Everything else may be null. StoredRuleInfoUpdateReqDto
 * reuses the nested GiftDto, so a change to it changes both requests.
 */
package com.brasanor.yundt.cube.biz.account.api.dto.request;

import com.brasanor.yundt.cube.biz.account.api.dto.base.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 储值规则信息CreateReqDto
 * </p>
 *
 */
@ApiModel(value = "StoredRuleInfoCreateReqDto", description = "储值规则信息CreateReqDto")
public class StoredRuleInfoCreateReqDto extends BaseReqDto {

    /**
     * 状态：1启用、0禁用
     */
    @ApiModelProperty(name = "status", value = "状态：1启用、0禁用")
    private Integer status;

    /**
     * 规则名称
     */
    @NotNull
    @ApiModelProperty(name = "name", value = "规则名称")
    private String name;

    /**
     * 储值金额（单位：分钱）
     */
    @NotNull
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
    private Map<String, List<GiftDto>> giftMap = new HashMap<>();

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

    /**
     * Dates are kept as text, and nothing here parses them or checks that startTime comes before
     * endTime.
     */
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

    /**
     * All codes sit in one string, for example "100,101" for points plus coupons. Nothing here
     * checks that these codes match the keys of giftMap.
     */
    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getGiftParam() {
        return giftParam;
    }

    /**
     * Returns the live map rather than a copy, so entries added by the caller land in this
     * request. The field starts as an empty HashMap, so this returns null only after
     * setGiftMap(null).
     */
    public Map<String, List<GiftDto>> getGiftMap() {
        return giftMap;
    }

    /**
     * Replaces the reference and drops the default empty map; passing null makes getGiftMap return
     * null.
     */
    public void setGiftMap(Map<String, List<GiftDto>> giftMap) {
        this.giftMap = giftMap;
    }

    /**
     * The JSON stays raw text; nothing here parses or validates it.
     */
    public void setGiftParam(String giftParam) {
        this.giftParam = giftParam;
    }

    /**
     * <p>
     * 储值礼包Dto
     * </p>
     */
    public static class GiftDto implements Serializable {
        /**
         * Java serialization checks this value when reading GiftDto bytes. Changing it makes
         * previously serialized instances fail to deserialize.
         */
        private static final long serialVersionUID = 2468596624907647250L;

        /**
         * 关联外键id（如优惠券模板id、权益id、等级id等）
         */
        @ApiModelProperty(name = "fkId", value = "关联外键id（如优惠券模板id、权益id、等级id等）")
        private Long fkId;

        /**
         * 外键对应的值（外键id可以为空）
         */
        @ApiModelProperty(name = "fkVal", value = "外键对应的值（外键id可以为空）")
        private String fkVal;

        /**
         * 名称
         */
        @ApiModelProperty(name = "name", value = "名称")
        private String name;


        public Long getFkId() {
            return fkId;
        }

        public void setFkId(Long fkId) {
            this.fkId = fkId;
        }

        public String getFkVal() {
            return fkVal;
        }

        public void setFkVal(String fkVal) {
            this.fkVal = fkVal;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
