/*
 * Carries one member's detail as a mutable bean: flat member fields (identifiers, level, status
 * flags, balances, audit times and registration channel, mode and source) plus nested objects for
 * attach info, channels, core member info, addresses, card account, points statistics and level
 * definition. Each private field has a getter that returns the stored reference and a setter that
 * overwrites it. Nothing validates, defaults or derives a value. The Swagger annotations only
 * shape the generated API description. No call order is required, and any field never set reads
 * back as null.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.cube.biz.member.api.common.dto.card.response.MemberCardAccountForCardRespDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.request.MemberLevelDefineRespDto;
import com.brasanor.yundt.cube.biz.member.api.common.dto.point.response.PointsStatExtRespDto;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.MemberInfoRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @ClassName MemberInfoDetailRespDto
 * @description 会员信息
 */
@ApiModel(value = "MemberInfoDetailRespDto", description = "会员信息")
public class MemberInfoDetailRespDto extends BaseVo{

	/**
	 * id, userId and memberInfoId are three separate Long fields; nothing in this class links
	 * them, so the code that fills the object decides how they relate.
	 */
	@ApiModelProperty(name = "id", value = "会员Id")
	private Long id;

	@ApiModelProperty(name = "memberModelId", value = "会员体系Id")
	private Long memberModelId;

	/**
	 * The flat level fields (this id, levelName, levelCode, refreshLevelTime, levelExpirationTime)
	 * and the nested memberLevelDefineRespDto are stored independently. Whoever builds the object
	 * must keep them consistent, because no setter updates the others.
	 */
	@ApiModelProperty(name = "memberLevelDefineId", value = "会员等级定义Id")
	private Long memberLevelDefineId;

	@ApiModelProperty(name = "levelName", value = "等级名称")
	private String levelName;

	@ApiModelProperty(name = "levelCode", value = "等级编号")
	private String levelCode;

	@ApiModelProperty(name = "instanceId", value = "应用实例Id")
	private Long instanceId;

	@ApiModelProperty(name = "userId", value = "用户Id")
	private Long userId;

	@ApiModelProperty(name = "name", value = "会员名")
	private String name;

	/**
	 * The setter accepts any Integer, including null or codes outside 1 to 3, so readers should
	 * handle an unexpected value rather than assume one of the three documented states.
	 */
	@ApiModelProperty(name = "status", value = "状态 1激活（会员）、2冻结、3注销")
	private Integer status;

	/**
	 * Boxed Integer, so an unset value is null; unboxing it into an int throws
	 * NullPointerException.
	 */
	@ApiModelProperty(name = "growthValue", value = "成长值")
	private Integer growthValue;

	/**
	 * java.util.Date is mutable, and the getters and setters hand over the same instance. Changing
	 * a Date obtained from a getter, or one passed to a setter, also changes the value held here.
	 * This applies to every Date field in the class.
	 */
	@ApiModelProperty(name = "activateTime", value = "激活时间")
	private Date activateTime;

	@ApiModelProperty(name = "createTime", value = "创建时间")
	private Date createTime;

	@ApiModelProperty(name = "tenantId", value = "租户id")
	private Long tenantId;

	@ApiModelProperty(name = "createPerson", value = "创建人")
	private String createPerson;

	@ApiModelProperty(name = "updatePerson", value = "修改人")
	private String updatePerson;

	@ApiModelProperty(name = "updateTime", value = "最近一次修改时间")
	private Date updateTime;

	/**
	 * Held as Integer, so null (never set) is distinct from 0. A null-safe check such as
	 * Integer.valueOf(1).equals(dr) avoids unboxing errors.
	 */
	@ApiModelProperty(name = "dr", value = "逻辑删除标志,0表示未删除，1表示删除")
	private Integer dr;

	@ApiModelProperty(name = "extension", value = "业务定义扩展值")
	private String extension;

	@ApiModelProperty(name = "memberInfoId", value = "会员详细信息ID")
	private Long memberInfoId;

	/**
	 * The documented timestamp-plus-serial format is not checked; any string, including an empty
	 * one, is stored as given.
	 */
	@ApiModelProperty(name = "batch", value = "批次号（规则：时间戳+2位流水号）")
	private String batch;

	@ApiModelProperty(name = "lastCustomerNo", value = "合并后客户编号")
	private String lastCustomerNo;

	@ApiModelProperty(name = "memberNo", value = "会员编号")
	private String memberNo;

	/**
	 * Both memberType values are plain integers, and the setter does not restrict them to the two
	 * documented codes.
	 */
	@ApiModelProperty(name = "memberType", value = "会员类型，1员工会员，2普通会员")
	private Integer memberType;

	@ApiModelProperty(name = "customerNo", value = "客户编号")
	private String customerNo;

	/**
	 * Yes/no flags are Integers, not booleans, so three states are possible: 1, 0 and null. The
	 * same applies to isGroupBuying below.
	 */
	@ApiModelProperty(name = "isPayMember", value = "是否付费会员，1是0否")
	private Integer isPayMember;

	@ApiModelProperty(name = "isGroupBuying", value = "是否团购会员，1是0否")
	private Integer isGroupBuying;

	@ApiModelProperty(name = "memberCardNo", value = "会员卡号")
	private String memberCardNo;

	@ApiModelProperty(name = "refreshLevelTime", value = "等级最新刷新时间")
	private Date refreshLevelTime;

	@ApiModelProperty(name = "levelExpirationTime", value = "等级到期时间")
	private Date levelExpirationTime;

	/**
	 * BigDecimal.equals also compares scale, so 10.0 and 10.00 are unequal. Use compareTo when
	 * comparing this amount or discountRage.
	 */
	@ApiModelProperty(name = "principalBalance", value = "本金余额")
	private BigDecimal principalBalance;

	@ApiModelProperty(name = "discountRage", value = "折扣率")
	private BigDecimal discountRage;

	/**
	 * Unlike the BigDecimal amounts above it, this field is an Integer. It cannot hold fractions,
	 * and int arithmetic on it wraps silently past Integer.MAX_VALUE.
	 */
	@ApiModelProperty(name = "orderCycleMoney", value = "周期消费金额")
	private Integer orderCycleMoney;

	/**
	 * registerChannel, channelId and channelName are three unrelated fields as far as this class
	 * goes. Setting one does not fill or check the others, and the same holds for modeId/modeName
	 * and dataSourceId/dataSourceName.
	 */
	@ApiModelProperty(name = "registerChannel", value = "注册渠道")
	private String registerChannel;

	@ApiModelProperty(name = "channelId", value = "注册渠道id")
	private Long channelId;

	@ApiModelProperty(name = "modeId", value = "注册方式id")
	private Long modeId;

	@ApiModelProperty(name = "dataSourceId", value = "数据来源id")
	private Long dataSourceId;

	@ApiModelProperty(name = "channelName", value = "注册渠道名称")
	private String channelName;

	@ApiModelProperty(name = "modeName", value = "注册方式名称")
	private String modeName;

	@ApiModelProperty(name = "dataSourceName", value = "数据来源名称")
	private String dataSourceName;

	@ApiModelProperty(name = "memberAttachInfoRespDto", value = "会员附加信息dto")
	private MemberAttachInfoRespDto memberAttachInfoRespDto;

	/**
	 * List fields keep the caller's list object itself. Adding to or removing from that list after
	 * calling the setter changes what this DTO returns. A list never set is null, not empty, so
	 * callers that iterate must check for null first.
	 */
	@ApiModelProperty(name = "memberChannelRespDtos", value = "会员渠道dto集合列表")
	private List<MemberChannelRespDto> memberChannelRespDtos;

	@ApiModelProperty(name = "memberInfoRespDto", value = "会员信息dto")
	private MemberInfoRespDto memberInfoRespDto;

	@ApiModelProperty(name = "addressRespDtos", value = "会员地址信息")
	private List<AddressRespDto> addressRespDtos;

	@ApiModelProperty(name = "memberCardAccountForCardRespDto", value = "会员卡dto")
	private MemberCardAccountForCardRespDto memberCardAccountForCardRespDto;

	@ApiModelProperty(name = "pointsStatExtRespDto", value = "会员积分账户信息")
	private PointsStatExtRespDto pointsStatExtRespDto;

	@ApiModelProperty(name = "memberLevelDefineRespDto", value = "会员等级信息")
	private MemberLevelDefineRespDto memberLevelDefineRespDto;

	/**
	 * Every accessor below is a plain field read or write, with no copying, trimming or
	 * validation.
	 */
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

	public String getLevelCode() {
		return levelCode;
	}

	public void setLevelCode(String levelCode) {
		this.levelCode = levelCode;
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

	public Integer getDr() {
		return dr;
	}

	public void setDr(Integer dr) {
		this.dr = dr;
	}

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

	public Date getLevelExpirationTime() {
		return levelExpirationTime;
	}

	public void setLevelExpirationTime(Date levelExpirationTime) {
		this.levelExpirationTime = levelExpirationTime;
	}

	public BigDecimal getPrincipalBalance() {
		return principalBalance;
	}

	public void setPrincipalBalance(BigDecimal principalBalance) {
		this.principalBalance = principalBalance;
	}

	public BigDecimal getDiscountRage() {
		return discountRage;
	}

	public void setDiscountRage(BigDecimal discountRage) {
		this.discountRage = discountRage;
	}

	public Integer getOrderCycleMoney() {
		return orderCycleMoney;
	}

	public void setOrderCycleMoney(Integer orderCycleMoney) {
		this.orderCycleMoney = orderCycleMoney;
	}

	/**
	 * Nested DTO getters return the held object, so changes made through it are visible to anyone
	 * else holding this DTO.
	 */
	public MemberAttachInfoRespDto getMemberAttachInfoRespDto() {
		return memberAttachInfoRespDto;
	}

	public void setMemberAttachInfoRespDto(MemberAttachInfoRespDto memberAttachInfoRespDto) {
		this.memberAttachInfoRespDto = memberAttachInfoRespDto;
	}

	public List<MemberChannelRespDto> getMemberChannelRespDtos() {
		return memberChannelRespDtos;
	}

	public void setMemberChannelRespDtos(List<MemberChannelRespDto> memberChannelRespDtos) {
		this.memberChannelRespDtos = memberChannelRespDtos;
	}

	public MemberInfoRespDto getMemberInfoRespDto() {
		return memberInfoRespDto;
	}

	public void setMemberInfoRespDto(MemberInfoRespDto memberInfoRespDto) {
		this.memberInfoRespDto = memberInfoRespDto;
	}

	public List<AddressRespDto> getAddressRespDtos() {
		return addressRespDtos;
	}

	public void setAddressRespDtos(List<AddressRespDto> addressRespDtos) {
		this.addressRespDtos = addressRespDtos;
	}

	public MemberCardAccountForCardRespDto getMemberCardAccountForCardRespDto() {
		return memberCardAccountForCardRespDto;
	}

	public void setMemberCardAccountForCardRespDto(MemberCardAccountForCardRespDto memberCardAccountForCardRespDto) {
		this.memberCardAccountForCardRespDto = memberCardAccountForCardRespDto;
	}

	public PointsStatExtRespDto getPointsStatExtRespDto() {
		return pointsStatExtRespDto;
	}

	public void setPointsStatExtRespDto(PointsStatExtRespDto pointsStatExtRespDto) {
		this.pointsStatExtRespDto = pointsStatExtRespDto;
	}

	public MemberLevelDefineRespDto getMemberLevelDefineRespDto() {
		return memberLevelDefineRespDto;
	}

	public void setMemberLevelDefineRespDto(MemberLevelDefineRespDto memberLevelDefineRespDto) {
		this.memberLevelDefineRespDto = memberLevelDefineRespDto;
	}

	/**
	 * These channel, mode and data-source accessors sit after the nested ones. Bean tools find
	 * accessors by name, not by position, so their order has no effect.
	 */
	public String getRegisterChannel() {
		return registerChannel;
	}

	public void setRegisterChannel(String registerChannel) {
		this.registerChannel = registerChannel;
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

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public String getModeName() {
		return modeName;
	}

	public void setModeName(String modeName) {
		this.modeName = modeName;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}

	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}
}
