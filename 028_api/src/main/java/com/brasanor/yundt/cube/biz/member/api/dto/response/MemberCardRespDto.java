/*
 * Carries one member card record, covering its number, whether it is physical or virtual, its
 * template and batch, and its lifecycle status. It also holds activation details, the owning
 * member and member model, and audit and tenancy columns. The fields are plain nullable values
 * moved through getter and setter pairs with no checks. Most coded fields are kept as raw strings
 * or integers, so their meanings must be read from the Swagger descriptions.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberCardRespDto", description = "会员卡信息RespDto")
public class MemberCardRespDto extends BaseRespDto {
	@ApiModelProperty(name = "id", value = "主键ID")
	private Long id;
	@ApiModelProperty(name = "cardNo", value = "卡号")
	private String cardNo;
	/**
	 * Here 0 means a physical card and 1 a virtual one, so a zero value does not mean "false" or
	 * "not physical".
	 */
	@ApiModelProperty(name = "physicalCard", value = "是否为实体卡(0,实体卡；1虚拟卡)")
	private Integer physicalCard;
	@ApiModelProperty(name = "templateCode", value = "模板编号")
	private String templateCode;
	/**
	 * The status is a single-letter code: B inactive, C active, X frozen, E reported lost and D
	 * cancelled.
	 */
	@ApiModelProperty(name = "status", value = "账户状态 未激活B; 激活C ;冻结X;挂失E;注销D;")
	private String status;
	@ApiModelProperty(name = "batchCode", value = "生成批次号")
	private String batchCode;
	@ApiModelProperty(name = "memberId", value = "会员ID")
	private Long memberId;
	/**
	 * This is free text naming the activation channel, such as a store or an app, not an
	 * enumerated code.
	 */
	@ApiModelProperty(name = "activeType", value = "卡激活方式  门店/APP/微信/支付宝/口碑/有赞/美团/京东/天猫/淘宝")
	private String activeType;
	@ApiModelProperty(name = "activeTime", value = "卡激活时间")
	private Date activeTime;
	/**
	 * This is a redundant copy of the member model id, so nothing here keeps it in step with its
	 * source.
	 */
	@ApiModelProperty(name = "memberModelId", value = "冗余存储会员体系id")
	private Long memberModelId;
	@ApiModelProperty(name = "extension", value = "业务定义扩展值")
	private String extension;
	@ApiModelProperty(name = "createPerson", value = "创建人")
	private String createPerson;
	@ApiModelProperty(name = "createTime", value = "创建时间")
	private Date createTime;
	/**
	 * This is the logical-delete marker; a row carrying it still comes back through this bean, so
	 * callers decide whether to filter on it.
	 */
	@ApiModelProperty(name = "dr", value = "逻辑删除标记")
	private Integer dr;
	@ApiModelProperty(name = "updatePerson", value = "修改人")
	private String updatePerson;
	@ApiModelProperty(name = "updateTime", value = "修改时间")
	private Date updateTime;
	/**
	 * The tenant id and instanceId scope the card, and both are passed through as given.
	 */
	@ApiModelProperty(name = "tenantId", value = "租户ID")
	private Long tenantId;
	@ApiModelProperty(name = "instanceId", value = "用户ID")
	private Long instanceId;
	@ApiModelProperty(name = "materielCode", value = "物料号")
	private String materielCode;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public Integer getPhysicalCard() {
		return physicalCard;
	}

	public void setPhysicalCard(Integer physicalCard) {
		this.physicalCard = physicalCard;
	}

	public String getTemplateCode() {
		return templateCode;
	}

	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public String getActiveType() {
		return activeType;
	}

	public void setActiveType(String activeType) {
		this.activeType = activeType;
	}

	/**
	 * Returns the stored activation Date itself, so a caller that edits it also alters this bean.
	 */
	public Date getActiveTime() {
		return activeTime;
	}

	public void setActiveTime(Date activeTime) {
		this.activeTime = activeTime;
	}

	public Long getMemberModelId() {
		return memberModelId;
	}

	public void setMemberModelId(Long memberModelId) {
		this.memberModelId = memberModelId;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getCreatePerson() {
		return createPerson;
	}

	public void setCreatePerson(String createPerson) {
		this.createPerson = createPerson;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Integer getDr() {
		return dr;
	}

	/**
	 * Accepts any Integer, including null, because no delete-flag values are checked here.
	 */
	public void setDr(Integer dr) {
		this.dr = dr;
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

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	/**
	 * The material code is returned as it was set and has no link to templateCode or batchCode in
	 * this bean.
	 */
	public String getMaterielCode() {
		return materielCode;
	}

	public void setMaterielCode(String materielCode) {
		this.materielCode = materielCode;
	}
}
