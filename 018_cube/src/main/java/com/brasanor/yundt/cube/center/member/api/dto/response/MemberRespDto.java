/*
 * Carries one member's details in an API response. It holds scalar fields for the member's ids,
 * level, status, growth value and timestamps, plus nested objects and lists for cards, rights,
 * points accounts, points trades, addresses, billing and contacts. Each accessor reads or writes a
 * single field directly, with no checks or copying. The one exception is getModelId, which
 * delegates to getMemberModelId. Nested objects are held by reference, so whatever populates the
 * DTO owns their contents. PointsRecordRespDto in turn embeds an instance of this class.
 */
package com.brasanor.yundt.cube.center.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.ContactsInfoRespDto;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BillInfoRespDto;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.AddressRespDto;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.PointsTradeRespDto;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberRightsRespDto;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.AddressReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.BillInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.ContactsInfoReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * <p>
 * 会员详情信息
 * </p>
 */
@ApiModel(value = "MemberRespDto", description = "会员详情信息")
public class MemberRespDto extends BaseVo {

    /**
     * When instances go through Java serialization, this id must match on both sides, so changing
     * it breaks reading instances written with the old value.
     */
    private static final long serialVersionUID = 8604566421271575538L;

    /**
     * Boxed Long, so it stays null until setId is called.
     */
    @ApiModelProperty(name = "id", value = "会员Id")
    private Long id;

    /**
     * Deprecated alias of memberModelId. setModelId still stores into it, but getModelId reads
     * memberModelId instead, so no accessor here ever reads this field back.
     */
    @Deprecated
    private Long modelId;

    /**
     * 会员体系ID
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系Id")
    private Long memberModelId;

    /**
     * 会员等级Id
     */
    @ApiModelProperty(name = "memberLevelDefineId", value = "会员等级Id")
    private Long memberLevelDefineId;

    /**
     * 会员等级名称
     */
    @ApiModelProperty(name = "levelName", value = "会员名称")
    private String levelName;

    /**
     * 应用实例ID
     */
    @ApiModelProperty(name = "appInstanceId", value = "应用实例Id")
    private Long appInstanceId;

    /**
     * 用户ID
     */
    @ApiModelProperty(name = "userId", value = "用户Id")
    private Long userId;

    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = "会员名")
    private String name;

    /**
     * 状态
     */
    @ApiModelProperty(name = "status", value = "会员状态")
    private Integer status;

    /**
     * 成长值
     */
    @ApiModelProperty(name = "growthValue", value = "成长值")
    private int growthValue;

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
     * 会员详细信息ID
     */
    @ApiModelProperty(name = "memberInfoId", value = "会员详细信息ID")
    private Long memberInfoId;

    /**
     * 会员卡信息
     */
    @ApiModelProperty("会员卡信息")
    private List<MemberCardRespDto> memberCardDtos;

    /**
     * 会员权益信息
     */
    @ApiModelProperty("会员权益信息")
    private List<MemberRightsRespDto> memberRightDtos;

    /**
     * 会员积分账户信息
     */
    @ApiModelProperty("会员积分账户信息")
    private PointsAccountRespDto pointsAccountDto;

    /**
     * 会员积分账户信息列表
     */
    @ApiModelProperty("会员积分账户信息列表")
    private List<PointsAccountRespDto> pointsAccountDtos;

    /**
     * 会员积分交易信息
     */
    @ApiModelProperty("会员积分交易信息")
    private List<PointsTradeRespDto> pointsTradeDtos;


    /**
     * 会员详细信息
     */
    @ApiModelProperty("会员详细信息")
    private MemberInfoRespDto memberInfoDto;

    /**
     * 会员地址信息
     */
    @ApiModelProperty("会员地址信息")
    private List<AddressRespDto> addressDtos;

    /**
     * 会员开票信息
     */
    @ApiModelProperty("会员开票信息")
    private List<BillInfoRespDto> billInfoRespDtos;

    /**
     * 会员联系人信息
     */
    @ApiModelProperty("会员联系人信息")
    private List<ContactsInfoRespDto> contactsInfoRespDtos;

    /**
     * 地址
     */
    @ApiModelProperty("地址")
    private List<AddressReqDto> addressList;
    /**
     * 开票信息
     */
    @ApiModelProperty("开票")
    private List<BillInfoReqDto> billInfoList;
    /**
     * 联系人信息
     */
    @ApiModelProperty("联系人")
    private ContactsInfoReqDto contactsInfo;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns memberModelId through its getter and ignores the modelId field. After setModelId(5L)
     * and setMemberModelId(7L), this returns 7. With memberModelId unset it returns null, whatever
     * setModelId received.
     */
    public Long getModelId() {
        return getMemberModelId();
    }

    /**
     * Writes only the deprecated field, so this call has no effect on what either getter returns.
     */
    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    /**
     * Also backs getModelId, so both getters report this same value.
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



    public Long getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(Long appInstanceId) {
        this.appInstanceId = appInstanceId;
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
     * Null until set; this class puts no range or meaning on the status code.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Primitive int, so an unset growth value reads as 0 and cannot be told apart from a real
     * zero, unlike the boxed fields that read null.
     */
    public int getGrowthValue() {
        return growthValue;
    }

    public void setGrowthValue(int growthValue) {
        this.growthValue = growthValue;
    }

    /**
     * Returns the stored Date instance itself. Date is mutable, so a caller changing it changes
     * this DTO too.
     */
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

    /**
     * Set independently of memberInfoDto; nothing here keeps this id and that object's contents
     * consistent.
     */
    public Long getMemberInfoId() {
        return memberInfoId;
    }

    public void setMemberInfoId(Long memberInfoId) {
        this.memberInfoId = memberInfoId;
    }

    /**
     * Returns the list reference held in the field. Adding or removing elements alters this DTO,
     * and the result is null if the setter was never called.
     */
    public List<MemberCardRespDto> getMemberCardDtos() {
        return memberCardDtos;
    }

    public void setMemberCardDtos(List<MemberCardRespDto> memberCardDtos) {
        this.memberCardDtos = memberCardDtos;
    }

    public List<MemberRightsRespDto> getMemberRightDtos() {
        return memberRightDtos;
    }

    public void setMemberRightDtos(List<MemberRightsRespDto> memberRightDtos) {
        this.memberRightDtos = memberRightDtos;
    }

    public MemberInfoRespDto getMemberInfoDto() {
        return memberInfoDto;
    }

    public void setMemberInfoDto(MemberInfoRespDto memberInfoDto) {
        this.memberInfoDto = memberInfoDto;
    }

    /**
     * The single account and the pointsAccountDtos list are separate fields. Setting one leaves
     * the other untouched, so a reader may find one filled and the other null.
     */
    public PointsAccountRespDto getPointsAccountDto() {
        return pointsAccountDto;
    }

    public void setPointsAccountDto(PointsAccountRespDto pointsAccountDto) {
        this.pointsAccountDto = pointsAccountDto;
    }

    public List<PointsAccountRespDto> getPointsAccountDtos() {
        return pointsAccountDtos;
    }

    public void setPointsAccountDtos(List<PointsAccountRespDto> pointsAccountDtos) {
        this.pointsAccountDtos = pointsAccountDtos;
    }

    public List<PointsTradeRespDto> getPointsTradeDtos() {
        return pointsTradeDtos;
    }

    public void setPointsTradeDtos(List<PointsTradeRespDto> pointsTradeDtos) {
        this.pointsTradeDtos = pointsTradeDtos;
    }

    public List<AddressRespDto> getAddressDtos() {
        return addressDtos;
    }

    public void setAddressDtos(List<AddressRespDto> addressDtos) {
        this.addressDtos = addressDtos;
    }

    public List<BillInfoRespDto> getBillInfoRespDtos() {
        return billInfoRespDtos;
    }

    public void setBillInfoRespDtos(List<BillInfoRespDto> billInfoRespDtos) {
        this.billInfoRespDtos = billInfoRespDtos;
    }

    public List<ContactsInfoRespDto> getContactsInfoRespDtos() {
        return contactsInfoRespDtos;
    }

    public void setContactsInfoRespDtos(List<ContactsInfoRespDto> contactsInfoRespDtos) {
        this.contactsInfoRespDtos = contactsInfoRespDtos;
    }

    /**
     * Holds request-type AddressReqDto objects, apart from the response-type addressDtos list. The
     * two lists are never copied into each other here.
     */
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

    /**
     * A single contacts object, separate from the contactsInfoRespDtos list; each has its own
     * setter.
     */
    public ContactsInfoReqDto getContactsInfo() {
        return contactsInfo;
    }

    public void setContactsInfo(ContactsInfoReqDto contactsInfo) {
        this.contactsInfo = contactsInfo;
    }
}
