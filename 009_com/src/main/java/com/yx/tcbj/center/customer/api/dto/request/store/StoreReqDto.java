/*
 * Holds one pharmacy record as a request, covering credit codes, type, region names with codes,
 * addresses, licence, chain and headquarters links, data origin and audit users. Lombok supplies
 * accessors, equals, hashCode, a builder and both constructors; the all-args constructor takes
 * fields in declaration order, so reordering fields changes its parameter order.
 */
package com.yx.tcbj.center.customer.api.dto.request.store;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "StoreReqDto", description = "药店信息")
public class StoreReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    @ApiModelProperty(name = "storeId", value = "机构id")
    private String storeId;
    @ApiModelProperty(name = "storeName", value = "机构名称")
    private String storeName;
    @ApiModelProperty(name = "storeAlias", value = "机构曾用名")
    private String storeAlias;
    @ApiModelProperty(name = "socialCreditNum", value = "统一社会信用代码")
    private String socialCreditNum;
    /**
     * Carries the previous credit code beside the current one in socialCreditNum.
     */
    @ApiModelProperty(name = "oldSocialCreditNum", value = "旧统一社会信用代码")
    private String oldSocialCreditNum;
    @ApiModelProperty(name = "storeType", value = "机构类型")
    private String storeType;
    /**
     * Each region level comes as a name plus a code, for province, city and district alike; both
     * are plain strings, and nothing here keeps a name in step with its code.
     */
    @ApiModelProperty(name = "province", value = "机构所属省份")
    private String province;
    @ApiModelProperty(name = "provinceCode", value = "机构所属省份code")
    private String provinceCode;
    @ApiModelProperty(name = "city", value = "机构所属城市")
    private String city;
    @ApiModelProperty(name = "cityCode", value = "机构所属城市code")
    private String cityCode;
    @ApiModelProperty(name = "district", value = "机构所属区县")
    private String district;
    @ApiModelProperty(name = "districtCode", value = "机构所属区县code")
    private String districtCode;
    @ApiModelProperty(name = "storeAddr", value = "机构详细地址")
    private String storeAddr;
    @ApiModelProperty(name = "storeRegisterAddr", value = "机构注册详细地址")
    private String storeRegisterAddr;
    @ApiModelProperty(name = "isChain", value = "是否连锁药店")
    private String isChain;
    @ApiModelProperty(name = "isInsurance", value = "是否医保药店")
    private String isInsurance;
    /**
     * Longitude, held in the field named log, and latitude travel as strings, not numbers.
     */
    @ApiModelProperty(name = "log", value = "经度")
    private String log;
    @ApiModelProperty(name = "lat", value = "纬度")
    private String lat;
    @ApiModelProperty(name = "dbln", value = "药品经营许可证")
    private String dbln;
    @ApiModelProperty(name = "state", value = "状态")
    private String state;
    @ApiModelProperty(name = "storeParentName", value = "上级总部名称")
    private String storeParentName;
    @ApiModelProperty(name = "parentSocialCreditNum", value = "上级总部社会信用代码")
    private String parentSocialCreditNum;
    /**
     * An Integer with the documented values 0 for an ordinary account and 1 for a key account;
     * isFlag, customerSystem, isFirstPartner and isReplenish below are likewise Integer codes.
     */
    @ApiModelProperty(name = "isCustomer", value = "是否大客户 0：非大客户；1：大客户")
    private Integer isCustomer;
    @ApiModelProperty(name = "bizChannel", value = "业务线")
    private String bizChannel;
    @ApiModelProperty(name = "legalPersonName", value = "法人")
    private String legalPersonName;
    @ApiModelProperty(name = "isFlag", value = "是否信用代码注册")
    private Integer isFlag;
    @ApiModelProperty(name = "customerSystem", value = "客户系统类型")
    private Integer customerSystem;
    @ApiModelProperty(name = "isFirstPartner", value = "是否一级经销商")
    private Integer isFirstPartner;
    @ApiModelProperty(name = "isReplenish", value = "是否需要补充门店信息")
    private Integer isReplenish;
    /**
     * Ids of the retailer customers tied to this credit code; the builder and setter keep the list
     * reference they are given.
     */
    @ApiModelProperty(name = "retailerCustomerIds", value = "credit对应的零售商customerIds")
    private List<Long> retailerCustomerIds;
    /**
     * Documented codes are 1 for manual entry or import, 2 for a pull from a company-information
     * service and 3 for an RPA crawl; dataOriginName holds the matching text and is set
     * separately.
     */
    @ApiModelProperty(name = "dataOrigin", value = "数据来源 1:手动录入（包含导入）; 2:天眼查拉取; 3:RPA爬取")
    private Integer dataOrigin;
    @ApiModelProperty(name = "dataOriginName", value = "数据来源字符串 1:手动录入（包含导入）; 2:天眼查拉取; 3:RPA爬取")
    private String dataOriginName;
    @ApiModelProperty(name = "businessPattern", value = "经营模式；1：直营 2：地采")
    private Integer businessPattern;
    /**
     * Codes are 0 none, 1 top-hundred chain, 2 regional top five, 3 city, 4 top three;
     * businessPattern above uses 1 for direct operation and 2 for local purchase.
     */
    @ApiModelProperty(name = "chainType", value = "连锁类型；0：无；1：百强连锁；2：区域TOP5；3：城市；4：TOP3")
    private Integer chainType;
    /**
     * The three DDI fields give the directly connected chain's credit code and name, and its
     * relation as free text.
     */
    @ApiModelProperty(name = "ddiCredit", value = "DDI直连连锁信用代码")
    private String ddiCredit;
    @ApiModelProperty(name = "ddiStoreName", value = "DDI直连连锁名称")
    private String ddiStoreName;
    @ApiModelProperty(name = "ddiCreditRelation", value = "DDI对应关系")
    private String ddiCreditRelation;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;
    @ApiModelProperty(name = "updatePerson", value = "更新人")
    private String updatePerson;
}
