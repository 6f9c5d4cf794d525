/*
 * Response body carrying a full customer record: organisation and user links, classification codes
 * with their display names, and credit, tax, payment, logistics and sales settings. It also holds
 * refund data and the last update time. Lombok generates a getter and setter for every field
 * except updateTime, whose accessors are written by hand so they can carry an explicit Jackson
 * annotation. Many settings are stored twice, as a code field and a readable name field, and the
 * two are set independently. itemCount starts at 0; every other field declared here starts null.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok skips generating getUpdateTime and setUpdateTime because methods with those names already
 * exist below. salesmanName is documented under the Swagger name salesman_name, but that
 * annotation does not change how Jackson names the property.
 */
@ApiModel(value="CustomerInfoRespDto", description="客户信息明细Eo对象")
@Getter
@Setter
public class CustomerInfoRespDto extends BaseRespDto {

	/**
	 * 主键
	 */
    @ApiModelProperty(name = "id", value = "主键")
	private Long id;

	/**
	 * 组织ID
	 */
    @ApiModelProperty(name = "orgInfoId", value = "组织ID")
	private Long orgInfoId;

	/**
	 * 管理员ID
	 */
    @ApiModelProperty(name = "userId", value = "管理员ID")
	private Long userId;

	/**
	 * 名称
	 */
    @ApiModelProperty(name = "name", value = "名称")
	private String name;

	/**
	 * 编号
	 */
    @ApiModelProperty(name = "code", value = "编号")
	private String code;

	/**
	 * sap客户编号
	 */
    @ApiModelProperty(name = "sapCode", value = "sap客户编号")
	private String sapCode;
	
    @ApiModelProperty(name = "companyCode", value = "公司代码")
	private String companyCode;
    
	/**
	 * 客户类型编码
	 */
    @ApiModelProperty(name = "typeCode", value = "客户类型编码")
	private String typeCode;

	/**
	 * 客户类型
	 */
    @ApiModelProperty(name = "type", value = "客户类型")
	private String type;

	/**
	 * 客户区域
	 */
    @ApiModelProperty(name = "area", value = "客户区域")
	private String area;
    /**
    * 客户区域编码
    */
    @ApiModelProperty(name = "areaCode", value = "客户区域编码")
    private String areaCode;

	/**
	 * 地址
	 */
    @ApiModelProperty(name = "address", value = "地址")
	private String address;

	/**
	 * 区域id
	 */
    @ApiModelProperty(name = "areaId", value = "区域id")
	private Long areaId;

	/**
	 * 等级id
	 */
    @ApiModelProperty(name = "gradeId", value = "等级id")
	private Long gradeId;

	/**
	 * 客户等级
	 */
    @ApiModelProperty(name = "grade", value = "客户等级")
	private String grade;

	/**
	 * 信贷标识(1:是0:否)
	 */
    @ApiModelProperty(name = "creditIdentification", value = "信贷标识(1:是0:否)")
	private Integer creditIdentification;

	/**
	 * 信贷额度
	 */
    @ApiModelProperty(name = "creditLimit", value = "信贷额度")
	private String creditLimit;
    /**
     * 信用组编码
    */
    @ApiModelProperty(name = "creditGroupCode", value = "信用组编码")
    private String creditGroupCode;
	/**
	 * 销售平台
	 */
    @ApiModelProperty(name = "salesPlatform", value = "销售平台")
	private String salesPlatform;

    /**
     * 销售平台编码
    */
    @ApiModelProperty(name = "salesPlatformCode", value = "销售平台编码")
    private String salesPlatformCode;
    
	/**
	 * 销售模式
	 */
    @ApiModelProperty(name = "salesModel", value = "销售模式")
	private String salesModel;

    /**
     * 销售模式编码
    */
    @ApiModelProperty(name = "salesModelCode", value = "销售模式编码")
    private String salesModelCode;

	/**
	 * 客户简称
	 */
    @ApiModelProperty(name = "nickname", value = "客户简称")
	private String nickname;

	/**
	 * 增值税登记号
	 */
    @ApiModelProperty(name = "taxNo", value = "增值税登记号")
	private String taxNo;

	/**
	 * 保证金金额
	 */
    @ApiModelProperty(name = "registeredCapital", value = "保证金金额")
	private String registeredCapital;

	/**
	 * 所属国家
	 */
    @ApiModelProperty(name = "homeCountry", value = "所属国家")
	private String homeCountry;

	/**
	 * 传真
	 */
    @ApiModelProperty(name = "faxes", value = "传真")
	private String faxes;

	/**
	 * 属性值
	 */
    @ApiModelProperty(name = "propertyValue", value = "属性值")
	private String propertyValue;

	/**
	 * 状态id
	 */
    @ApiModelProperty(name = "statusId", value = "状态id")
	private Long statusId;

	/**
	 * 备注
	 */
    @ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * 父客户id
	 */
    @ApiModelProperty(name = "parentCustomerId", value = "父客户id")
	private Long parentCustomerId;
	
    /**
     * 授权平台值
     */
    @ApiModelProperty(name = "empowerPlatform", value = "授权平台值")
    private String empowerPlatform;
    
    /**
     * 业务员id
     */
    @ApiModelProperty(name = "salesmanId", value = "业务员id")
    private Long salesmanId;
    
    /**
     * 业务员名称
     */
    @ApiModelProperty(name = "salesman_name", value = "业务员名称")
    private String salesmanName;
    
    /**
     * 状态名称
     */
    @ApiModelProperty(name = "statusName", value = "状态名称")
    private String statusName;
    
    /**
     * 退款状态
     */
    @ApiModelProperty(name = "refundStatus", value = "退款状态")
    private Integer refundStatus;
    
    /**
     * 业务流程编码
     */
    @ApiModelProperty(name = "processCode", value = "流程编码")
    private String processCode;
    
    /**
     * 授权书值
     */
    @ApiModelProperty(name = "authorizationValues", value = "授权书值")
    private List<String> authorizationValues;

	/**
	 * 国际贸易条约
	 */
    @ApiModelProperty(name = "internationalTrade", value = "国际贸易条约")
	private String internationalTrade;

	/**
	 * 客户授权商品数量
	 */
    @ApiModelProperty(name = "itemCount", value = "客户授权商品数量")
	private Integer itemCount = 0;

    @ApiModelProperty(name = "customerCountry", value = "客户国家")
	private String customerCountry;
    
    @ApiModelProperty(name = "email", value = "电子邮件")
	private String email;
    
    /**
     * Documented as a 1/0 flag, where 1 means general taxpayer. Because it is an Integer and the
     * setter does no validation, it can also be null or any other number.
     */
    @ApiModelProperty(name = "generalTaxpayer", value = "是否一般纳税人(1:是 0 否)")
	private Integer generalTaxpayer;
    
    @ApiModelProperty(name = "tariffLines", value = "税号")
	private String tariffLines;
    
    @ApiModelProperty(name = "costCenter", value = "成本中心")
	private String costCenter;
    
    @ApiModelProperty(name = "paymentMethodCode", value = "支付方式编码")
	private String paymentMethodCode;
    
    @ApiModelProperty(name = "paymentMethod", value = "支付方式")
	private String paymentMethod;
    
    @ApiModelProperty(name = "logistics", value = "物流方式")
	private String logistics;
    
    @ApiModelProperty(name = "logisticsCode", value = "物流方式编码")
    private String logisticsCode;
    
    @ApiModelProperty(name = "salesChannelCode", value = "销售渠道编码")
    private String salesChannelCode;
    
    /**
     * Held as a String rather than a number, so the credit-sale proportion carries no numeric type
     * or range here.
     */
    @ApiModelProperty(name = "sellCreditProportion", value = "赊销比例")
	private String sellCreditProportion;
    
    /**
     * currency holds the readable currency text, and currencyEnumValue below holds a numeric enum
     * form. The two have separate setters, so they can disagree if only one of them is updated.
     */
    @ApiModelProperty(name = "currency", value = "币种")
	private String currency;
    
    /**
     * customerCountry and salesCountry are separate strings, so the country the customer belongs
     * to and the country it sells in may differ.
     */
    @ApiModelProperty(name = "salesCountry", value = "销售国家")
	private String salesCountry;
    
    /**
     * Documented as 0 (may not order second-class machines) or 1 (may), with a default of 0. The
     * field has no initializer, so a new instance reports null until it is set.
     */
    @ApiModelProperty(name = "twoMachine", value = "是否可以下单二类机(0:不可以 1:可以)默认为0")
	private Integer twoMachine;
    
    @ApiModelProperty(name = "accountingPeriod", value = "账期")
	private String accountingPeriod;

    /**
     * 销售渠道
    */
    @ApiModelProperty(name = "salesChannel", value = "销售渠道")
    private String salesChannel;
    
    /**
     * Unlike creditLimit and registeredCapital, which are Strings, the refund limit is a
     * BigDecimal. It therefore keeps exact decimal amounts such as 1200.50 without binary
     * floating-point rounding.
     */
    @ApiModelProperty(name = "refundLimit", value = "退款额度")
    private BigDecimal refundLimit;
    
    /**
     * Documented values: 0 means OA has not returned the refund amount, and 1 means OA has
     * returned it.
     */
    @ApiModelProperty(name = "returnAmountStatus", value = "返回金额状态(0:OA未返回金额状态返回退款金额 1:OA返回了退款金额)")
    private Integer returnAmountStatus;
    
    @ApiModelProperty(name = "currencyEnumValue", value = "币种枚举值")
    private Integer currencyEnumValue;
    
    /**
     * The setter stores the caller's Date reference, so later changes to that Date object show
     * through in this DTO.
     */
    @ApiModelProperty(name = "updateTime", value = "更新时间")
	private Date updateTime;

    /**
     * 显式声明以确保更新时间参与序列化
     */
    @JsonIgnore(false)
    public Date getUpdateTime(){
    	return this.updateTime;
    }

    @JsonIgnore(false)
    public void setUpdateTime(Date updateTime){
    	this.updateTime = updateTime;
    }
}
