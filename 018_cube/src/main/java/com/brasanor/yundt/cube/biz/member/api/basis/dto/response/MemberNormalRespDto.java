/*
 * Carries one member's core record as a response: IDs linking the member to its membership model,
 * level definition, application instance, user, tenant and detail record, plus status, growth
 * value, level timing, paid and group-buying flags and audit fields. Every field is a nullable
 * wrapper or reference with a plain getter and setter pair, so an unset value reads back as null
 * rather than as zero or false. No accessor validates, converts or copies anything: a Date passed
 * to a setter is stored as that same object, so later changes made to it through another reference
 * show up here.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

/**
 * Extends BaseVo, so whatever BaseVo declares travels with these fields. ApiModel and
 * ApiModelProperty describe the model for Swagger documentation and do not affect how values are
 * stored or read.
 */
@ApiModel(value = "MemberNormalRespDto", description = "主会员信息RespDto")
public class MemberNormalRespDto extends BaseVo {

    /**
     * 会员Id
     */
    @ApiModelProperty(name = "id", value = "会员Id")
    private Long id;

    /**
     * 会员体系Id
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系Id")
    private Long memberModelId;

    /**
     * 会员等级定义Id
     */
    @ApiModelProperty(name = "memberLevelDefineId", value = "会员等级定义Id")
    private Long memberLevelDefineId;

    /**
     * 等级名称
     */
    @ApiModelProperty(name = "levelName", value = "等级名称")
    private String levelName;

    /**
     * 应用实例Id
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例Id")
    private Long instanceId;

    /**
     * 用户Id
     */
    @ApiModelProperty(name = "userId", value = "用户Id")
    private Long userId;

    /**
     * 会员名
     */
    @ApiModelProperty(name = "name", value = "会员名")
    private String name;

    /**
     * 状态 1激活（会员）、2冻结、3注销、4、挂失
     */
    @ApiModelProperty(name = "status", value = "状态 1激活（会员）、2冻结、3注销4、挂失")
    private Integer status;

    /**
     * 成长值
     */
    @ApiModelProperty(name = "growthValue", value = "成长值")
    private Integer growthValue;

    /**
     * 激活时间
     */
    @ApiModelProperty(name = "activateTime", value = "激活时间")
    private Date activateTime;

    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * 租户id
     */
    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    /**
     * 创建人
     */
    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;

    /**
     * 修改人
     */
    @ApiModelProperty(name = "updatePerson", value = "修改人")
    private String updatePerson;

    /**
     * 最近一次修改时间
     */
    @ApiModelProperty(name = "updateTime", value = "最近一次修改时间")
    private Date updateTime;

    /**
     * 逻辑删除标志,0表示未删除，1表示删除
     */
    @ApiModelProperty(name = "dr", value = "逻辑删除标志,0表示未删除，1表示删除")
    private Integer dr;

    /**
     * Migration timestamp. Its Swagger description is empty, so generated API docs give no
     * explanation for this field.
     */
    @ApiModelProperty(name = "migratedTime", value = "")
    private Date migratedTime;

    /**
     * 业务定义扩展值
     */
    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;

    /**
     * 会员详细信息ID
     */
    @ApiModelProperty(name = "memberInfoId", value = "会员详细信息ID")
    private Long memberInfoId;

    /**
     * 批次号（规则：时间戳+2位流水号）
     */
    @ApiModelProperty(name = "batch", value = "批次号（规则：时间戳+2位流水号）")
    private String batch;

    /**
     * 合并后客户编号
     */
    @ApiModelProperty(name = "lastCustomerNo", value = "合并后客户编号")
    private String lastCustomerNo;

    /**
     * 会员编号
     */
    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * 会员类型，1员工会员，2普通会员
     */
    @ApiModelProperty(name = "memberType", value = "会员类型，1员工会员，2普通会员")
    private Integer memberType;

    /**
     * 客户编号
     */
    @ApiModelProperty(name = "customerNo", value = "客户编号")
    private String customerNo;

    /**
     * 是否付费会员，1是0否
     */
    @ApiModelProperty(name = "isPayMember", value = "是否付费会员，1是0否")
    private Integer isPayMember;

    /**
     * 是否团购会员，1是0否
     */
    @ApiModelProperty(name = "isGroupBuying", value = "是否团购会员，1是0否")
    private Integer isGroupBuying;

    /**
     * 会员卡号
     */
    @ApiModelProperty(name = "memberCardNo", value = "会员卡号")
    private String memberCardNo;

    /**
     * 等级最新刷新时间
     */
    @ApiModelProperty(name = "refreshLevelTime", value = "等级最新刷新时间")
    private Date refreshLevelTime;

    /**
     * Expiry date, also with an empty Swagger description. It is separate from levelExpirationTime
     * below, and nothing in this class keeps the two in step.
     */
    @ApiModelProperty(name = "expiredDate", value = "")
    private Date expiredDate;

    /**
     * Start of the period that pairs with expiredDate. No check here ensures it comes before
     * expiredDate, so code reading both should not assume that order.
     */
    @ApiModelProperty(name = "effectiveDate", value = "")
    private Date effectiveDate;
    /**
     * Level expiry time. It is held apart from refreshLevelTime and expiredDate, and setting one
     * of them never updates the others.
     */
    @ApiModelProperty(name = "levelExpirationTime", value = "等级到期时间")
    private Date levelExpirationTime;

    /**
     * Uses 1 for yes and 2 for no, unlike isPayMember and isGroupBuying, which use 1 and 0. A
     * check written as value != 0 would therefore treat 2, meaning no, as yes.
     */
    @ApiModelProperty(name = "isPremiumMembership", value = "是否付费等级会员(1是2否)")
    private Integer isPremiumMembership;

    /**
     * Kept as a String, not a number, so arithmetic or comparison needs parsing first. For
     * example, new BigDecimal(getCycleAmount()) throws NullPointerException when the value is
     * unset and NumberFormatException when the text is not numeric.
     */
    @ApiModelProperty(name = "cycleAmount", value = "周期金额")
    private String cycleAmount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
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

    /**
     * Returns the raw code with no mapping, for example 2 for frozen according to the field
     * comment. Values outside 1 to 4 are not rejected and pass through unchanged.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns an Integer that is null when unset. Unboxing it straight into an int, as in int g =
     * getGrowthValue(), throws NullPointerException in that case.
     */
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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the flag as stored. A record holding 1 is logically deleted but is still fully
     * readable through this object, so callers that must skip deleted members have to check this
     * value themselves.
     */
    public Integer getDr() {
        return dr;
    }

    public void setDr(Integer dr) {
        this.dr = dr;
    }

    public Date getMigratedTime() {
        return migratedTime;
    }

    public void setMigratedTime(Date migratedTime) {
        this.migratedTime = migratedTime;
    }

    /**
     * The extension string is passed through untouched. This class neither parses nor checks its
     * format.
     */
    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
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

    /**
     * Stores the batch value as given. The timestamp plus two-digit sequence format described on
     * the field is not enforced here.
     */
    public void setBatch(String batch) {
        this.batch = batch;
    }

    /**
     * Stored independently of customerNo, so the post-merge number is never derived from
     * customerNo inside this class. Either one may be set without the other.
     */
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

    /**
     * Accepts any Integer. Only 1 and 2 carry a meaning according to the field comment, and no
     * other value is refused.
     */
    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    /**
     * Here 1 means yes and 0 means no. Compare isPremiumMembership, which encodes no as 2, before
     * sharing any yes/no helper between the two.
     */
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

    /**
     * Stores the given Date reference directly, with no copy, so mutating the caller's Date
     * afterwards also changes this field.
     */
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
}
