/*
 * Carries one price-approval configuration record out to callers, and keeps a readable copy next
 * to each coded or dated value. The hand-written setters store the raw value and then fill a
 * companion field: a display name looked up from the matching enum, or a date string. The
 * companion fields change only when those setters run, so the object must be filled through the
 * setters for the derived fields to match. Lombok supplies the remaining accessors, and it also
 * gives the companion fields their own setters, which can overwrite them afterwards.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.util.DateUtil;
import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.price.api.enums.ApprovalTypeEnum;
import com.brasanor.yundt.cube.center.price.api.enums.PriceConfigStatusEnum;
import com.brasanor.yundt.cube.center.price.api.enums.PriceSystemEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

@ApiModel(value = "PriceConfigRespDto", description = "价格配置信息")
@Data
@EqualsAndHashCode(callSuper = true)
public class PriceConfigRespDto extends BaseVo {

    private Long id;

    @ApiModelProperty(name = "approvalNo", value = "oa审批单号")
    private String approvalNo;

    @ApiModelProperty(name = "remark", value = "报备描述")
    private String remark;


    /**
     * @see ApprovalTypeEnum
     */
    @ApiModelProperty(name = "approvalType", value = "审批类型 1 团购价  2基准价 3特殊分销价")
    private Integer approvalType;

    /**
     * 1调整 2新增
     */
    @ApiModelProperty(name = "approvalAction",value = "价格审批类型 1调整 2新增")
    private Integer approvalAction;

    /**
     * 特殊分销价 1新增 2恢复
     */
    @ApiModelProperty(name = "addType",value = "新增类型  特殊分销价 1新增 2恢复")
    private Integer addType;

    /**
     * @see PriceSystemEnum
     */
    @ApiModelProperty(name = "priceSystem",value = "价格体系 1国内 2国外")
    private Integer priceSystem;

    /**
     * @see PriceConfigStatusEnum
     */
    @ApiModelProperty(name = "status",value = "状态")
    private Integer status;

    /**
     * 进行操作的用户
     */
    @ApiModelProperty(name = "createPerson",value = "创建人")
    private String createPerson;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime",value = "创建时间")
    private Date createTime;

    /**
     * 审核时间
     */
    @ApiModelProperty(name = "verityTime",value = "审核时间")
    private Date verityTime;

    /**
     * 预计生效时间
     */
    @ApiModelProperty(name = "takeEffectTime",value = "预计生效时间")
    private Date takeEffectTime;

    /**
     * 实际生效时间
     */
    @ApiModelProperty(name = "actualEffectTime",value = "实际生效时间")
    private Date actualEffectTime;


    /**
     * 失效时间
     */
    @ApiModelProperty(name = "invalidTime",value = "失效时间")
    private Date invalidTime;

    /**
     * 最后操作时间
     */
    @ApiModelProperty(name = "updateTime",value = "最后操作时间")
    private Date updateTime;

    /**
     * The three name fields are not set independently by the class itself; each is refreshed only
     * by setPriceSystem, setApprovalType or setStatus.
     */
    private String priceSystemName;

    private String approvalTypeName;

    private String statusName;

    /**
     * Each date string is written only when its setter gets a non-null date. A later null date
     * leaves the earlier text in place, and the text stays null on a new object.
     */
    private String createTimeStr;

    private String verityTimeStr;

    private String takeEffectTimeStr;

    private String actualEffectTimeStr;

    private String invalidTimeStr;

    private String updateTimeStr;

    /**
     * Stores the code first and then asks ApprovalTypeEnum for its name, so approvalTypeName
     * always reflects the most recent call, whatever value was passed.
     */
    public void setApprovalType(Integer approvalType) {
        this.approvalType = approvalType;
        this.approvalTypeName  = ApprovalTypeEnum.getNameByType(approvalType);
    }

    /**
     * The name comes from PriceSystemEnum for the given code, done the same way as
     * setApprovalType.
     */
    public void setPriceSystem(Integer priceSystem) {
        this.priceSystem = priceSystem;
        this.priceSystemName = PriceSystemEnum.getNameByType(priceSystem);
    }

    /**
     * The name comes from PriceConfigStatusEnum for the given status code.
     */
    public void setStatus(Integer status) {
        this.status = status;
        this.statusName = PriceConfigStatusEnum.getNameByType(status);
    }

    /**
     * Formats with the pattern yyyy-MM-dd HH:mm:ss, padded with zeros and using a 24-hour clock;
     * for example, 5 March at half past two in the afternoon becomes 2024-03-05 14:30:00.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
        if(createTime != null){
            this.createTimeStr  = DateUtil.format(createTime,"yyyy-MM-dd HH:mm:ss");
        }
    }

    /**
     * Uses the same pattern and null check as setCreateTime; the rest of the date setters do the
     * same.
     */
    public void setVerityTime(Date verityTime) {
        this.verityTime = verityTime;
        if(verityTime != null){
            this.verityTimeStr  = DateUtil.format(verityTime,"yyyy-MM-dd HH:mm:ss");
        }
    }

    public void setTakeEffectTime(Date takeEffectTime) {
        this.takeEffectTime = takeEffectTime;
        if(takeEffectTime != null){
            this.takeEffectTimeStr  = DateUtil.format(takeEffectTime,"yyyy-MM-dd HH:mm:ss");
        }
    }

    public void setActualEffectTime(Date actualEffectTime) {
        this.actualEffectTime = actualEffectTime;
        if(actualEffectTime != null){
            this.actualEffectTimeStr  = DateUtil.format(actualEffectTime,"yyyy-MM-dd HH:mm:ss");
        }
    }

    public void setInvalidTime(Date invalidTime) {
        this.invalidTime = invalidTime;
        if(invalidTime != null){
            this.invalidTimeStr  = DateUtil.format(invalidTime,"yyyy-MM-dd HH:mm:ss");
        }

    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
        if(updateTime != null){
            this.updateTimeStr  = DateUtil.format(updateTime,"yyyy-MM-dd HH:mm:ss");
        }
    }



}
