/*
 * Carries one main member record back to API callers as a plain bean. Each field is a nullable
 * wrapper or reference type, set through its setter and read through its getter, with no checks or
 * derived values. The Swagger annotations only feed the generated API documentation, and further
 * fields come from BaseRespDto. Several integer flags use the same codes as the enums in the
 * basis.enums package, so a change to a code there must be matched in the values written here.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response.standard;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * <p>
 * 主会员信息
 * </p>
 *
 * @Description: 主会员信息RespDto
 *
 */
@ApiModel(value = "MemberRespDto", description = "主会员信息RespDto")
public class MemberRespDto extends BaseRespDto {
    /**
     * memberModelId, memberLevelDefineId and levelName place the member within a membership model;
     * levelName is a display copy, and nothing in this class keeps it in step with
     * memberLevelDefineId.
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系Id")
    private Long memberModelId;

    @ApiModelProperty(name = "memberLevelDefineId", value = "会员等级定义Id")
    private Long memberLevelDefineId;

    @ApiModelProperty(name = "levelName", value = "等级名称")
    private String levelName;

    @ApiModelProperty(name = "userId", value = "用户Id")
    private Long userId;

    @ApiModelProperty(name = "name", value = "会员名")
    private String name;

    /**
     * Codes match MemberStatusEnum (1 activation, 2 freeze, 3 cancellation, 4 lose). A move
     * between them goes through MemberStatusEnum.getBeanName, which rejects a change such as 3 to
     * 1 because the cancelled state has no allowed targets.
     */
    @ApiModelProperty(name = "status", value = "状态 1激活（会员）、2冻结、3注销4、挂失")
    private Integer status;

    /**
     * A wrapper type, so an unset value reads back as null rather than 0; unbox only after a null
     * check.
     */
    @ApiModelProperty(name = "growthValue", value = "成长值")
    private Integer growthValue;

    @ApiModelProperty(name = "activateTime", value = "激活时间")
    private Date activateTime;

    /**
     * This field, expiredDate and effectiveDate have empty API descriptions, so their meaning
     * comes from whatever code fills them.
     */
    @ApiModelProperty(name = "migratedTime", value = "")
    private Date migratedTime;

    @ApiModelProperty(name = "memberInfoId", value = "会员详细信息ID")
    private Long memberInfoId;

    /**
     * Held as a String, so a timestamp followed by a two-digit serial keeps its leading zeros and
     * is never handled as a number.
     */
    @ApiModelProperty(name = "batch", value = "批次号（规则：时间戳+2位流水号）")
    private String batch;

    /**
     * Stored separately from customerNo below; the two can differ, and nothing in this class links
     * them.
     */
    @ApiModelProperty(name = "lastCustomerNo", value = "合并后客户编号")
    private String lastCustomerNo;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * Unlike isPayMember below, this flag uses 1 and 2 rather than 1 and 0.
     */
    @ApiModelProperty(name = "memberType", value = "会员类型，1员工会员，2普通会员")
    private Integer memberType;

    @ApiModelProperty(name = "customerNo", value = "客户编号")
    private String customerNo;

    /**
     * A 1/0 flag: MemberEnum.checkPayMember accepts exactly these two values, and
     * MemberEnum.isPayMember turns them into a Boolean, throwing BizException for any other value,
     * null included.
     */
    @ApiModelProperty(name = "isPayMember", value = "是否付费会员，1是0否")
    private Integer isPayMember;

    /**
     * Uses the same 1/0 convention as isPayMember, but nothing in this class checks it.
     */
    @ApiModelProperty(name = "isGroupBuying", value = "是否团购会员，1是0否")
    private Integer isGroupBuying;

    @ApiModelProperty(name = "memberCardNo", value = "会员卡号")
    private String memberCardNo;

    @ApiModelProperty(name = "refreshLevelTime", value = "等级最新刷新时间")
    private Date refreshLevelTime;
    
    @ApiModelProperty(name = "expiredDate", value = "")
    private Date expiredDate;

    @ApiModelProperty(name = "effectiveDate", value = "")
    private Date effectiveDate;

    @ApiModelProperty(name = "levelExpirationTime", value = "等级到期时间")
    private Date levelExpirationTime;

    /**
     * Uses 2 for no, so passing this value to MemberEnum.isPayMember, which is built for 1/0
     * flags, throws on a 2.
     */
    @ApiModelProperty(name = "isPremiumMembership", value = "是否付费等级会员(1是2否)")
    private Integer isPremiumMembership;

    /**
     * Kept as text rather than a numeric type, so any arithmetic needs parsing first, and the
     * precision is whatever the producer wrote.
     */
    @ApiModelProperty(name = "cycleAmount", value = "周期金额")
    private String cycleAmount;

    @ApiModelProperty(name = "channelId", value = "注册渠道id")
    private Long channelId;

    @ApiModelProperty(name = "modeId", value = "注册方式id")
    private Long modeId;

    @ApiModelProperty(name = "dataSourceId", value = "数据来源id")
    private Long dataSourceId;

    /**
     * None of the accessors validate or convert anything: each setter stores the given value, null
     * included, and each getter returns it unchanged.
     */
    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public Long getMemberLevelDefineId() {
        return memberLevelDefineId;
    }

    public void setMemberLevelDefineId(Long memberLevelDefineId) {
        this.memberLevelDefineId = memberLevelDefineId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public Integer getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(Integer growthValue) {
        this.growthValue = growthValue;
    }

    public Date getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(Date activateTime) {
        this.activateTime = activateTime;
    }

    public Date getMigratedTime() {
        return migratedTime;
    }

    public void setMigratedTime(Date migratedTime) {
        this.migratedTime = migratedTime;
    }

    public Long getMemberInfoId() {
        return memberInfoId;
    }

    public void setMemberInfoId(Long memberInfoId) {
        this.memberInfoId = memberInfoId;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getLastCustomerNo() {
        return lastCustomerNo;
    }

    public void setLastCustomerNo(String lastCustomerNo) {
        this.lastCustomerNo = lastCustomerNo;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public Integer getIsPayMember() {
        return isPayMember;
    }

    public void setIsPayMember(Integer isPayMember) {
        this.isPayMember = isPayMember;
    }

    public Integer getIsGroupBuying() {
        return isGroupBuying;
    }

    public void setIsGroupBuying(Integer isGroupBuying) {
        this.isGroupBuying = isGroupBuying;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public Date getRefreshLevelTime() {
        return refreshLevelTime;
    }

    public void setRefreshLevelTime(Date refreshLevelTime) {
        this.refreshLevelTime = refreshLevelTime;
    }

    public Date getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Date getLevelExpirationTime() {
        return levelExpirationTime;
    }

    public void setLevelExpirationTime(Date levelExpirationTime) {
        this.levelExpirationTime = levelExpirationTime;
    }

    public Integer getIsPremiumMembership() {
        return isPremiumMembership;
    }

    public void setIsPremiumMembership(Integer isPremiumMembership) {
        this.isPremiumMembership = isPremiumMembership;
    }

    public String getCycleAmount() {
        return cycleAmount;
    }

    public void setCycleAmount(String cycleAmount) {
        this.cycleAmount = cycleAmount;
    }

    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public Long getModeId() {
        return modeId;
    }

    public void setModeId(Long modeId) {
        this.modeId = modeId;
    }

    public Long getDataSourceId() {
        return dataSourceId;
    }

    public void setDataSourceId(Long dataSourceId) {
        this.dataSourceId = dataSourceId;
    }
}
