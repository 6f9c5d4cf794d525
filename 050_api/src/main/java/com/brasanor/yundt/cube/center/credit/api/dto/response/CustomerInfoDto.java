/*
 * Carries one customer's record for the credit center API: identity, organization, area, grade,
 * credit, sales, tax, payment, logistics, refund and sync fields. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString over the fields declared here, and Swagger's
 * annotations describe each field in the generated API documentation. The class holds no logic and
 * no shared state, and adds to whatever RequestDto supplies. Every field is a reference type with
 * no initializer, so each starts null until a caller sets it. Many values travel as a display name
 * plus a matching code or id, for example type and typeCode, or area, areaId and areaCode.
 */
package com.brasanor.yundt.cube.center.credit.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

@ApiModel(description = "客户信息数据")
@Data
public class CustomerInfoDto extends RequestDto {
    /**
     主键
     **/
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     组织ID
     **/
    @ApiModelProperty(name = "orgInfoId", value = "组织ID")
    private Long orgInfoId;

    /**
     管理员ID
     **/
    @ApiModelProperty(name = "userId", value = "管理员ID")
    private Long userId;

    /**
     名称
     **/
    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     编号
     **/
    @ApiModelProperty(name = "code", value = "编号")
    private String code;

    /**
     sap客户编号
     **/
    @ApiModelProperty(name = "sapCode", value = "sap客户编号")
    private String sapCode;

    /**
     公司代码
     **/
    @ApiModelProperty(name = "companyCode", value = "公司代码")
    private String companyCode;
    /**
     客户类型编码
     **/
    @ApiModelProperty(name = "typeCode", value = "客户类型编码")
    private String typeCode;
    /**
     客户类型
     **/
    @ApiModelProperty(name = "type", value = "客户类型")
    private String type;

    /**
     客户区域
     **/
    @ApiModelProperty(name = "area", value = "客户区域")
    private String area;
    /**
     区域id
     **/
    @ApiModelProperty(name = "areaId", value = "区域id")
    private Long areaId;
    /**
     客户区域编码
     **/
    @ApiModelProperty(name = "areaCode", value = "客户区域编码")
    private String areaCode;

    /**
     等级id
     **/
    @ApiModelProperty(name = "gradeId", value = "等级id")
    private Long gradeId;
    /**
     等级
     **/
    @ApiModelProperty(name = "grade", value = "客户等级")
    private String grade;

    /**
     信贷标识
     **/
    @ApiModelProperty(name = "creditIdentification", value = "信贷标识(1:是0:否)")
    private Integer creditIdentification;
    /**
     信贷额度
     **/
    @ApiModelProperty(name = "creditLimit", value = "信贷额度")
    private String creditLimit;

    //信用组编码
    @ApiModelProperty(name = "creditGroupCode", value = "信用组编码")
    private String creditGroupCode;
    /**
     销售平台
     **/
    @ApiModelProperty(name = "salesPlatform", value = "销售平台")
    private String salesPlatform;

    //销售平台编码
    @ApiModelProperty(name = "salesPlatformCode", value = "销售平台编码")
    private String salesPlatformCode;
    /**
     销售模式
     **/
    @ApiModelProperty(name = "salesModel", value = "销售模式")
    private String salesModel;

    //销售模式编码
    @ApiModelProperty(name = "salesModelCode", value = "销售模式编码")
    private String salesModelCode;
    /**
     客户简称
     **/
    @ApiModelProperty(name = "nickname", value = "客户简称")
    private String nickname;

    /**
     增值税登记号
     **/
    @ApiModelProperty(name = "taxNo", value = "增值税登记号")
    private String taxNo;

    /**
     保证金金额
     **/
    @ApiModelProperty(name = "registeredCapital", value = "保证金金额")
    private String registeredCapital;

    /**
     所属国家
     **/
    @ApiModelProperty(name = "homeCountry", value = "所属国家")
    private String homeCountry;

    /**
     传真
     **/
    @ApiModelProperty(name = "faxes", value = "传真")
    private String faxes;
    /**
     电子邮件
     **/
    @ApiModelProperty(name = "email", value = "电子邮件")
    private String email;

    /**
     是否一般纳税人（1:是 0 否）
     **/
    @ApiModelProperty(name = "generalTaxpayer", value = "是否一般纳税人(1:是 0 否)")
    private Integer generalTaxpayer;

    /**
     税号
     **/
    @ApiModelProperty(name = "tariffLines", value = "税号")
    private String tariffLines;

    /**
     成本中心
     **/
    @ApiModelProperty(name = "costCenter", value = "成本中心")
    private String costCenter;

    /**
     支付方式编码
     **/
    @ApiModelProperty(name = "paymentMethod", value = "支付方式编码")
    private String paymentMethodCode;
    /**
     支付方式
     **/
    @ApiModelProperty(name = "paymentMethod", value = "支付方式")
    private String paymentMethod;

    /**
     物流方式
     **/
    @ApiModelProperty(name = "logistics", value = "物流方式")
    private String logistics;

    //物流方式编码
    @ApiModelProperty(name = "logisticsCode", value = "物流方式编码")
    private String logisticsCode;
    /**
     赊销比例
     **/
    @ApiModelProperty(name = "sellCreditProportion", value = "赊销比例")
    private String sellCreditProportion;
    /**
     币种
     **/
    @ApiModelProperty(name = "currency", value = "币种")
    private String currency;
    /**
     销售国家
     **/
    @ApiModelProperty(name = "salesCountry", value = "销售国家")
    private String salesCountry;
    /**
     国际贸易条约
     **/
    @ApiModelProperty(name = "internationalTrade", value = "国际贸易条约")
    private String internationalTrade;
    /**
     授权书值
     **/
    @ApiModelProperty(name = "authorizationValue", value = "授权书值")
    private String authorizationValue;
    /**
     属性值
     **/
    @ApiModelProperty(name = "propertyValue", value = "属性值")
    private String propertyValue;

    /**
     状态
     **/
    @ApiModelProperty(name = "statusId", value = "状态id")
    private Long statusId;

    /**
     * statusName is the readable label that pairs with statusId above; nothing in this class keeps
     * the two in step, so code that changes one has to set the other as well.
     */
    @ApiModelProperty(name = "statusName", value = "状态名称")
    private String statusName;
    /**
     业务员id
     **/
    @ApiModelProperty(name = "salesmanId", value = "业务员id")
    private Long salesmanId;
    /**
     业务员名称
     **/
    @ApiModelProperty(name = "salesman_name", value = "业务员名称")
    private String salesmanName;

    /**
     退款状态
     **/
    @ApiModelProperty(name = "refundStatus", value = "退款状态(0:未发起解约退款 1：已发起解约退款)")
    private Integer refundStatus;

    /**
     退款额度
     **/
    @ApiModelProperty(name = "refundLimit", value = "退款额度")
    private BigDecimal refundLimit;

    /**
     * returnAmountStatus is a 0/1 flag held in an Integer, as are creditIdentification,
     * generalTaxpayer and refundStatus. Being boxed, each can also be null, which is neither of
     * the documented values. Per its description, 1 marks that OA returned the refund amount,
     * which sits alongside refundLimit.
     */
    @ApiModelProperty(name = "returnAmountStatus", value = "返回金额状态(0:OA未返回金额状态返回退款金额 1:OA返回了退款金额)")
    private Integer returnAmountStatus;

    /**
     * 授权平台
     **/
    @ApiModelProperty(name = "empowerPlatform", value = "授权平台值")
    private String empowerPlatform;

    /**
     * processCode is a plain string with no format checks here. Amount-like values such as
     * creditLimit, registeredCapital and sellCreditProportion are also strings, so refundLimit is
     * the only field that carries BigDecimal precision for arithmetic.
     */
    @ApiModelProperty(name = "processCode", value = "流程编码")
    private String processCode;
    /**
     客户国家
     **/
    @ApiModelProperty(name = "customerCountry", value = "客户国家")
    private String customerCountry;
    /**
     备注
     **/
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * parentCustomerId refers to another customer only by its id value; this class holds no object
     * link, so getting the parent's data takes a separate lookup by that id.
     */
    @ApiModelProperty(name = "parentCustomerId", value = "父客户id")
    private Long parentCustomerId;

    /**
     * The description gives 0 as the default, but the Integer field has no initializer, so a newly
     * built instance holds null rather than 0 until something sets it.
     */
    @ApiModelProperty(name = "twoMachine", value = "是否可以下单二类机(0:不可以 1:可以)默认为0")
    private Integer twoMachine;

    /**
     销售渠道
     **/
    @ApiModelProperty(name = "salesChannel", value = "销售渠道")
    private String salesChannel;

    //销售渠道编码
    @ApiModelProperty(name = "salesChannelCode", value = "销售渠道编码")
    private String salesChannelCode;

    /**
     * 同步状态
     */
    @ApiModelProperty(name = "syncStatus", value = "同步状态(1:新增 2:修改)")
    private Integer syncStatus;
    //信用组名称
    @ApiModelProperty(name = "creditGroupName", value = "信用组名称")
    private String creditGroupName;
}
