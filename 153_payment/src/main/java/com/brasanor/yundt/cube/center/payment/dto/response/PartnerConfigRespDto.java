/*
 * Response record holding one channel's payment configuration for a merchant and application. It
 * carries identifiers for the store, application, channel and payment method, the channel-side
 * merchant and account, several key strings for the channel and the local side, extra data, an
 * order expiry in seconds and a memo. Every field is private with one getter and one setter and no
 * checks, so a value read back is the one last set, or null. It is the element type of the online
 * payment list in the payment configuration query response.
 */
package com.brasanor.yundt.cube.center.payment.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "PartnerConfigRespDto", description = "渠道配置Dto")
public class PartnerConfigRespDto extends BaseRespDto {
	/**
	 * 支付名称
	 */
	@ApiModelProperty("支付名称")
	private String payName;
	/**
	 * 编码；
	 * 说明：
     *      icommerce_wx_mp_101_001 微信小程序支付；
     *      icommerce_wx_h5_001' 微信H5支付；
     *      icommerce_wx_gzh_001' 微信公众号支付；
     *      icommerce_ali_app_001' 支付宝支付；
     *      icommerce_ali_h5_001' 支付宝H5支付
	 */
	@ApiModelProperty("编码；"
	+ " 说明："
	+ " icommerce_wx_mp_101_001 微信小程序支付；"
	+ " icommerce_wx_h5_001' 微信H5支付；"
	+ " icommerce_wx_gzh_001' 微信公众号支付；"
	+ " icommerce_ali_app_001' 支付宝支付；"
	+ "icommerce_ali_h5_001' 支付宝H5支付")
	private String code;

	/**
	 * 商户编号
	 */
	@ApiModelProperty("商户编号")
	private String storeCode;

	/**
	 * 应用编码
	 */
	@ApiModelProperty("应用编码")
	private String appCode;

	/**
	 * 渠道编码
	 */
	@ApiModelProperty("渠道编码")
	private String partnerCode;

	/**
	 * 支持支付方式
	 */
	@ApiModelProperty("支持支付方式")
	private String payType;

	/**
	 * 企业支付类型
	 */
	@ApiModelProperty("企业支付类型")
	private String enterType;

	/**
	 * ENABLED启用 DISABLED禁用
	 */
	@ApiModelProperty("ENABLED启用 DISABLED禁用")
	private String status;

	/**
	 * 渠道商户id
	 */
	@ApiModelProperty("渠道商户id")
	private String ptMerId;

	/**
	 * 渠道应用
	 */
	@ApiModelProperty("渠道应用")
	private String ptAccount;

	/**
	 * 渠道公钥
	 */
	@ApiModelProperty("渠道公钥")
	private String ptPubKey;

	/**
	 * 渠道查询公钥
	 */
	@ApiModelProperty("渠道查询公钥")
	private String ptQueryKey;

	/**
	 * 本地请求私钥，如果是微信支付，这个值为微信密钥文件名
	 */
	@ApiModelProperty("本地请求私钥，如果是微信支付，这个值为微信密钥文件名")
	private String lcPrivKey;

	/**
	 * 本地请求公钥
	 */
	@ApiModelProperty("本地请求公钥")
	private String lcPubKey;

	/**
	 * 附加信息
	 */
	@ApiModelProperty("附加信息")
	private String attachInfo;

	/**
	 * 支付订单默认过期时间,单位秒
	 */
	@ApiModelProperty("支付订单默认过期时间,单位秒")
	private Integer expireTime;

	/**
	 * 备注
	 */
	@ApiModelProperty("备注")
	private String memo;

	/**
	 * The code selects the concrete payment product; the values listed on the field are
	 * documentation only, and this setter accepts any string.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public String getAppCode() {
		return appCode;
	}

	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	public String getPartnerCode() {
		return partnerCode;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public String getPayType() {
		return payType;
	}

	/**
	 * Status uses the words ENABLED and DISABLED rather than the single letters used by the
	 * application record, so code comparing the two must map between them.
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return status;
	}

	public void setPtMerId(String ptMerId) {
		this.ptMerId = ptMerId;
	}

	public String getPtMerId() {
		return ptMerId;
	}

	public void setPtAccount(String ptAccount) {
		this.ptAccount = ptAccount;
	}

	public String getPtAccount() {
		return ptAccount;
	}

	public void setPtPubKey(String ptPubKey) {
		this.ptPubKey = ptPubKey;
	}

	public String getPtPubKey() {
		return ptPubKey;
	}

	public void setPtQueryKey(String ptQueryKey) {
		this.ptQueryKey = ptQueryKey;
	}

	public String getPtQueryKey() {
		return ptQueryKey;
	}

	/**
	 * Depending on the channel, this field may hold a key file name instead of key text, so the
	 * accessors treat it only as an opaque string.
	 */
	public void setLcPrivKey(String lcPrivKey) {
		this.lcPrivKey = lcPrivKey;
	}

	public String getLcPrivKey() {
		return lcPrivKey;
	}

	public void setLcPubKey(String lcPubKey) {
		this.lcPubKey = lcPubKey;
	}

	public String getLcPubKey() {
		return lcPubKey;
	}

	public void setAttachInfo(String attachInfo) {
		this.attachInfo = attachInfo;
	}

	public String getAttachInfo() {
		return attachInfo;
	}

	/**
	 * Expiry is counted in seconds; for example, 1800 gives a thirty-minute order lifetime. It is
	 * an Integer, so null means no value was supplied.
	 */
	public void setExpireTime(Integer expireTime) {
		this.expireTime = expireTime;
	}

	public Integer getExpireTime() {
		return expireTime;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getMemo() {
		return memo;
	}

	public String getEnterType() {
		return enterType;
	}

	public void setEnterType(String enterType) {
		this.enterType = enterType;
	}

	public String getPayName() {
		return payName;
	}

	public void setPayName(String payName) {
		this.payName = payName;
	}
}
