/*
 * Carries the address attached to a sales return order: the organization, the order id, the
 * receiver's name and phone, a full address line, and the province, city and county each held as
 * both a name and a code, plus a postcode. Values enter through the setters or the
 * fourteen-argument constructor and are returned unchanged by the getters. No field is derived
 * from another: the full address is not built from its parts, and names are not looked up from
 * codes. The class extends CanExtensionDto with SaleRefundAddrDtoExtension as its type argument.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 销售退货单地址传输对象
 * </p>
 *
 */
@ApiModel(value = "SaleRefundAddrDto", description = "销售退货单地址传输对象")
public class SaleRefundAddrDto extends CanExtensionDto<SaleRefundAddrDtoExtension>{

    /**
    * 组织id
    */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
    * 组织code
    */
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    /**
    * 组织code
    */
    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;

    /**
    * 订单主键id
    */
    @ApiModelProperty(name = "orderId", value = "订单主键id")
    private Long orderId;

    /**
    * 收货人
    */
    @ApiModelProperty(name = "receiveName", value = "收货人")
    private String receiveName;

    /**
    * 收货人手机号
    */
    @ApiModelProperty(name = "receivePhone", value = "收货人手机号")
    private String receivePhone;

    /**
    * 收货详细地址
    */
    @ApiModelProperty(name = "receiveAddress", value = "收货详细地址")
    private String receiveAddress;

    /**
    * 省
    */
    @ApiModelProperty(name = "province", value = "")
    private String province;

    /**
    * 省份编码
    */
    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;

    /**
    * 地市编码
    */
    @ApiModelProperty(name = "cityCode", value = "地市编码")
    private String cityCode;

    /**
    * 地市
    */
    @ApiModelProperty(name = "city", value = "地市")
    private String city;

    /**
    * 区编码
    */
    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;

    /**
    * 区
    */
    @ApiModelProperty(name = "county", value = "区")
    private String county;

    /**
    * 邮编
    */
    @ApiModelProperty(name = "postcode", value = "邮编")
    private String postcode;

	/**
	 * 设置 组织id
	 *
	 */
	public void setOrganizationId(final Long organizationId){
		// Stores the id as given; null is accepted.
		this.organizationId = organizationId;
	}

	/**
	 * 设置 组织code
	 *
	 */
	public void setOrganizationCode(final String organizationCode){
		this.organizationCode = organizationCode;
	}

	/**
	 * 设置 组织code
	 *
	 */
	public void setOrganizationName(final String organizationName){
		this.organizationName = organizationName;
	}

	/**
	 * 设置 订单主键id
	 *
	 */
	public void setOrderId(final Long orderId){
		// orderId is the only link from this address to its order, and no check here confirms that
		// the order exists.
		this.orderId = orderId;
	}

	/**
	 * 设置 收货人
	 *
	 */
	public void setReceiveName(final String receiveName){
		// Receiver details are stored as plain text without any format check.
		this.receiveName = receiveName;
	}

	/**
	 * 设置 收货人手机号
	 *
	 */
	public void setReceivePhone(final String receivePhone){
		// The phone is kept as a String, so a leading 0 or + sign is preserved where a numeric
		// type would drop it.
		this.receivePhone = receivePhone;
	}

	/**
	 * 设置 收货详细地址
	 *
	 */
	public void setReceiveAddress(final String receiveAddress){
		// The full address line is independent of the province, city and county fields; changing
		// one does not update the others.
		this.receiveAddress = receiveAddress;
	}

	/**
	 * 设置 省
	 *
	 */
	public void setProvince(final String province){
		// Province name and province code are set separately and can disagree, because neither is
		// derived from the other.
		this.province = province;
	}

	/**
	 * 设置 省份编码
	 *
	 */
	public void setProvinceCode(final String provinceCode){
		this.provinceCode = provinceCode;
	}

	/**
	 * 设置 地市编码
	 *
	 */
	public void setCityCode(final String cityCode){
		// City code and city name are stored independently in the same way as the province pair.
		this.cityCode = cityCode;
	}

	/**
	 * 设置 地市
	 *
	 */
	public void setCity(final String city){
		this.city = city;
	}

	/**
	 * 设置 区编码
	 *
	 */
	public void setCountyCode(final String countyCode){
		// County code and county name are likewise independent of each other.
		this.countyCode = countyCode;
	}

	/**
	 * 设置 区
	 *
	 */
	public void setCounty(final String county){
		this.county = county;
	}

	/**
	 * 设置 邮编
	 *
	 */
	public void setPostcode(final String postcode){
		// The postcode is a String, so a code such as 010010 keeps its leading zero.
		this.postcode = postcode;
	}

    /**
    * 获取 组织id
    */
    public Long getOrganizationId(){
		// Returns null if the id was never set.
		return this.organizationId;
	}

	/**
	 * 获取  组织code
	 */
	public String getOrganizationCode(){
		return this.organizationCode;
	}

	/**
	 * 获取  组织code
	 */
	public String getOrganizationName(){
		return this.organizationName;
	}

	/**
	 * 获取  订单主键id
	 */
	public Long getOrderId(){
		return this.orderId;
	}

	/**
	 * 获取  收货人
	 */
	public String getReceiveName(){
		return this.receiveName;
	}

	/**
	 * 获取  收货人手机号
	 */
	public String getReceivePhone(){
		return this.receivePhone;
	}

	/**
	 * 获取  收货详细地址
	 */
	public String getReceiveAddress(){
		return this.receiveAddress;
	}

	/**
	 * 获取  省
	 */
	public String getProvince(){
		// Returns the province name exactly as stored, which may be null.
		return this.province;
	}

	/**
	 * 获取  省份编码
	 */
	public String getProvinceCode(){
		return this.provinceCode;
	}

	/**
	 * 获取  地市编码
	 */
	public String getCityCode(){
		return this.cityCode;
	}

	/**
	 * 获取  地市
	 */
	public String getCity(){
		return this.city;
	}

	/**
	 * 获取  区编码
	 */
	public String getCountyCode(){
		return this.countyCode;
	}

	/**
	 * 获取  区
	 */
	public String getCounty(){
		return this.county;
	}

	/**
	 * 获取  邮编
	 */
	public String getPostcode(){
		// Returns the postcode text unchanged.
		return this.postcode;
	}

    /**
     * 默认构造器
     */
    public SaleRefundAddrDto() {
    }

    /**
     * Assigns all fourteen fields in parameter order. The order is not uniform across the name and
     * code pairs: province comes before provinceCode, but cityCode comes before city and
     * countyCode before county. Since all six are Strings, passing the city or county pair in
     * name-then-code order compiles and silently swaps them.
     */
    public SaleRefundAddrDto(final Long organizationId, final String organizationCode, final String organizationName, final Long orderId, final String receiveName, final String receivePhone, final String receiveAddress, final String province, final String provinceCode, final String cityCode, final String city, final String countyCode, final String county, final String postcode) {
        this.organizationId = organizationId;
        this.organizationCode = organizationCode;
        this.organizationName = organizationName;
        this.orderId = orderId;
        this.receiveName = receiveName;
        this.receivePhone = receivePhone;
        this.receiveAddress = receiveAddress;
        this.province = province;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.city = city;
        this.countyCode = countyCode;
        this.county = county;
        this.postcode = postcode;
    }
}
