/*
 * Carries one member for creation, update or import. It holds ids for the member, its model and
 * level, the owning user, name, status, growth value and two dates, with nested detail, address,
 * billing and contact data. It also holds user type, override mode, organization and member info
 * id. Only modelId is marked required; every other field may be null except growthValue, an int
 * that defaults to 0. Nested objects and lists are stored and returned by reference, so whoever
 * fills them shares them with this object, and the type also fills the member list of an import
 * request.
 */
package com.brasanor.yundt.cube.center.member.api.dto.request;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.ContactsInfoReqDto;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.BillInfoReqDto;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.AddressReqDto;

import com.brasanor.yundt.cube.center.member.api.common.dto.request.MemberInfoReqDto;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(value = "MemberReqDto", description = "会员")
public class MemberReqDto extends RequestDto {

    /**
     * Fixed serialization version id, to be kept stable so serialized instances stay compatible.
     */
    private static final long serialVersionUID = 1361752469102441762L;

    @ApiModelProperty(name = "id", value = "会员Id")
    private Long id;

    /**
     * Required when validated, so null fails with "member model ID must not be empty". This field,
     * not memberModelId, carries the constraint.
     */
    @NotNull(message = "会员体系ID不能为空")
    @ApiModelProperty(name = "modelId", value = "会员体系")
    private Long modelId;

    /**
     * Separate from modelId and not validated; the two are set and read independently, and nothing
     * here copies one into the other.
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系Id")
    private Long memberModelId;

    @ApiModelProperty(name = "memberLevelDefineId", value = "会员等级Id")
    private Long memberLevelDefineId;

    /**
     * Hidden from the generated API docs.
     */
    @ApiModelProperty(name = "levelName", value = "等级名称",hidden = true)
    private String levelName;

    @ApiModelProperty(name = "userId", value = "用户Id")
    private Long userId;

    @ApiModelProperty(name = "userSource", value = "用户来源")
    private String userSource;

    @ApiModelProperty(name = "name", value = "会员名")
    private String name;

    @ApiModelProperty(name = "status", value = "会员状态")
    private Integer status;

    /**
     * Primitive int, so an absent value is 0 rather than null.
     */
    @ApiModelProperty(name = "growthValue", value = "成长值")
    private int growthValue;

    /**
     * Spring's formatting conversion parses this from year-month-day text, so the value carries no
     * time of day; Jackson does not read this annotation when it maps JSON bodies.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(name = "activateTime", value = "激活时间")
    private Date activateTime;

    /**
     * Uses the same day-only pattern as activateTime.
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    @ApiModelProperty("会员详细信息")
    private MemberInfoReqDto memberInfoReqDto;
    /**
     * The address and billing lists may be null, since no default empty list is set, unlike
     * instanceIds in the model request.
     */
    @ApiModelProperty("地址")
    private List<AddressReqDto> addressList;
    @ApiModelProperty("开票")
    private List<BillInfoReqDto> billInfoList;
    @ApiModelProperty("联系人")
    private ContactsInfoReqDto contactsInfo;

    /**
     * Per its description, 0 marks a prospective customer and 1 a member.
     */
    @ApiModelProperty("用户类型，0 潜客，1 会员")
    private Integer userType;

    /**
     * Defaults to 1, which the description labels conflict, while 2 is full overwrite and 3
     * partial overwrite. A caller that never sets it gets the conflict mode.
     */
    @ApiModelProperty("1 冲突，2 全量覆盖，3 部分覆盖")
    private Integer overrideType = 1;

    @ApiModelProperty("组织id")
    private Long orgId;

    /**
     * Per the description, this is the id of the member_info record.
     */
    @ApiModelProperty("客户信息id，对应member_info.id")
    private Long memberInfoId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public Long getMemberLevelDefineId() {
        return memberLevelDefineId;
    }

    public void setMemberLevelDefineId(Long memberLevelDefineId) {
        this.memberLevelDefineId = memberLevelDefineId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getUserSource() {
        return userSource;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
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

    public MemberInfoReqDto getMemberInfoReqDto() {
        return memberInfoReqDto;
    }

    public void setMemberInfoReqDto(MemberInfoReqDto memberInfoReqDto) {
        this.memberInfoReqDto = memberInfoReqDto;
    }

    public List<AddressReqDto> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<AddressReqDto> addressList) {
        this.addressList = addressList;
    }

    public List<BillInfoReqDto> getBillInfoList() {
        return billInfoList;
    }

    public void setBillInfoList(List<BillInfoReqDto> billInfoList) {
        this.billInfoList = billInfoList;
    }

    public ContactsInfoReqDto getContactsInfo() {
        return contactsInfo;
    }

    public void setContactsInfo(ContactsInfoReqDto contactsInfo) {
        this.contactsInfo = contactsInfo;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Integer getOverrideType() {
        return overrideType;
    }

    public void setOverrideType(Integer overrideType) {
        this.overrideType = overrideType;
    }

    public Long getMemberInfoId() {
        return memberInfoId;
    }

    public void setMemberInfoId(Long memberInfoId) {
        this.memberInfoId = memberInfoId;
    }

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }
}
