/*
 * Carries one member's detail for API responses: identity, level, status, growth value and
 * timestamps, plus nested cards, rights, points accounts, point trades, detail info, addresses,
 * billing info and contacts. Every field is read and written through a plain getter and setter
 * with no checks. The one exception is getModelId, which reads memberModelId instead of its own
 * field. Swagger annotations describe each field in the generated API model. Addresses, billing
 * and contacts appear twice, once as response types and once as request types, and nothing here
 * keeps the two in step.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.AddressReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.BillInfoReqDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.request.ContactsInfoReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "MemberRespDto", description = "会员详情信息")
public class MemberRespDto extends BaseVo{

	/**
	 * Version identifier that Java serialization checks when reading this class back, so keep it
	 * unchanged across edits that keep the serialized form compatible.
	 */
	private static final long serialVersionUID = 8604566421271575538L;

	@ApiModelProperty(name = "id", value = "会员Id")
	private Long id;
	
	/**
	 * 该字段不用，使用memberModelId替代
	 */
	@Deprecated
	private Long modelId;
	
	/**
	 * This is the value that getModelId and getMemberModelId both return, so set it, not modelId,
	 * for either getter to report the member model.
	 */
	@ApiModelProperty(name = "memberModelId", value = "会员体系Id")
	private Long memberModelId;

	@ApiModelProperty(name = "memberLevelDefineId", value = "会员等级Id")
	private Long memberLevelDefineId;
	
	@ApiModelProperty(name = "levelName", value = "会员名称")
	private String levelName;
	
	@ApiModelProperty(name = "effectiveDate", value = "会员等级生效时间")
	private Date effectiveDate;
	
	/**
	 * Together with effectiveDate this bounds the period the level applies to, and no code here
	 * checks that it falls after effectiveDate.
	 */
	@ApiModelProperty(name = "expiredDate", value = "会员等级失效时间")
	private Date expiredDate;
	
	@ApiModelProperty(name = "appInstanceId", value = "应用实例Id")
	private Long appInstanceId;
	
	@ApiModelProperty(name = "userId", value = "用户Id")
	private Long userId;
	
	@ApiModelProperty(name = "name", value = "会员名")
	private String name;
	
	@ApiModelProperty(name = "status", value = "会员状态")
	private Integer status;
	
	/**
	 * Primitive int, so an unset growth value reads as 0 rather than null, unlike status above.
	 */
	@ApiModelProperty(name = "growthValue",value = "成长值")
	private int growthValue;
	
	@ApiModelProperty(name = "activateTime", value = "激活时间")
	private Date activateTime;
	
	@ApiModelProperty(name = "createTime", value = "创建时间")
	private Date createTime;

	@ApiModelProperty(name = "memberInfoId", value = "会员详细信息ID")
	private Long memberInfoId;
	
	@ApiModelProperty(value = "会员卡信息")
	private List<MemberCardRespDto> memberCardDtos;
	
	@ApiModelProperty(value = "会员权益信息")
	private List<MemberRightsRespDto> memberRightDtos;
	
	/**
	 * A single points account kept alongside the list below; the two are set independently and
	 * nothing here derives one from the other.
	 */
	@ApiModelProperty(value = "会员积分账户信息")
	private PointsAccountRespDto pointsAccountDto;
	
	@ApiModelProperty(value = "会员积分账户信息列表")
	private List<PointsAccountRespDto> pointsAccountDtos;
	
	@ApiModelProperty(value = "会员积分交易信息")
	private List<PointsTradeRespDto> pointsTradeDtos;
	
	@ApiModelProperty(value = "会员详细信息")
	private MemberInfoRespDto memberInfoDto;
	
	@ApiModelProperty(value = "会员地址信息")
	private List<AddressRespDto> addressDtos;
	
	@ApiModelProperty(value = "会员开票信息")
	private List<BillInfoRespDto> billInfoRespDtos;
	
	@ApiModelProperty(value = "会员联系人信息")
	private List<ContactsInfoRespDto> contactsInfoRespDtos;
	
	/**
	 * These three are the request-type counterparts of addressDtos, billInfoRespDtos and
	 * contactsInfoRespDtos. contactsInfo holds one object while contactsInfoRespDtos holds a list.
	 */
	@ApiModelProperty(value = "地址")
	private List<AddressReqDto> addressList;
	
	@ApiModelProperty(value = "开票")
	private List<BillInfoReqDto> billInfoList;
	
	@ApiModelProperty(value = "联系人")
	private ContactsInfoReqDto contactsInfo;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * Ignores the modelId field and returns memberModelId instead. For example, after
	 * setModelId(5L) with memberModelId unset, this still returns null.
	 */
	public Long getModelId() {
		return getMemberModelId();
	}
	/**
	 * Stores into modelId, which no getter in this class reads.
	 */
	public void setModelId(Long modelId) {
		this.modelId = modelId;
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
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public int getGrowthValue() {
		return growthValue;
	}
	public void setGrowthValue(int growthValue) {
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
	public Long getMemberInfoId() {
		return memberInfoId;
	}
	public void setMemberInfoId(Long memberInfoId) {
		this.memberInfoId = memberInfoId;
	}
	/**
	 * The list getters and setters hand back and store the caller's own list reference rather than
	 * a copy, so changes made to a returned list show up in this object.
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
	/**
	 * Returns the stored Date object itself, so mutating it changes this member's effective date.
	 * The same holds for expiredDate and the other Date getters.
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	public Date getExpiredDate() {
		return expiredDate;
	}
	public void setExpiredDate(Date expiredDate) {
		this.expiredDate = expiredDate;
	}
}
