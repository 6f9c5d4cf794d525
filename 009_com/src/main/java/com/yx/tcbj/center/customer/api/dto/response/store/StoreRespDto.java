/*
 * A response transfer object that carries one store or organisation record: names, social credit
 * codes, the region at three levels, addresses, coordinates, licence and status data, the parent
 * headquarters, classification flags, the data source, and the linked DDI chain fields. Lombok
 * generates the accessors, equals, hashCode and toString, plus an empty constructor and an
 * all-fields constructor. The Swagger annotations describe each field in the generated API docs. A
 * hand-written constructor fills only the basic identity and address fields. The Swagger name
 * "flag" is exposed for the field isFlag.
 */
package com.yx.tcbj.center.customer.api.dto.response.store;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * @description: 从赢销通获取到的门店信息Eo对象
 */
@ApiModel(value = "StoreRespDto", description = "从赢销通获取到的门店信息Eo对象")
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StoreRespDto extends BaseRespDto {

    /** 主键id*/
    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    /** storeId 机构Id*/
    @ApiModelProperty(name = "storeId", value = "机构id")
    private String storeId;
    /** storeName 机构名称*/
    @ApiModelProperty(name = "storeName", value = "机构名称")
    private String storeName;
    /** storeAlias 机构曾用名*/
    @ApiModelProperty(name = "storeAlias", value = "机构曾用名")
    private String storeAlias;
    /** 统一社会信用代码*/
    @ApiModelProperty(name = "socialCreditNum", value = "统一社会信用代码")
    private String socialCreditNum;
    /** 旧统一社会信用代码*/
    @ApiModelProperty(name = "oldSocialCreditNum", value = "旧统一社会信用代码")
    private String oldSocialCreditNum;
    /** 机构类型*/
    @ApiModelProperty(name = "storeType", value = "机构类型")
    private String storeType;
    /** 机构所属省份*/
    @ApiModelProperty(name = "province", value = "机构所属省份")
    private String province;
    /** 机构所属省份code*/
    @ApiModelProperty(name = "provinceCode", value = "机构所属省份code")
    private String provinceCode;
    /** 机构所属城市*/
    @ApiModelProperty(name = "city", value = "机构所属城市")
    private String city;
    /** 机构所属城市code*/
    @ApiModelProperty(name = "cityCode", value = "机构所属城市code")
    private String cityCode;
    /** 机构所属区县*/
    @ApiModelProperty(name = "district", value = "机构所属区县")
    private String district;
    /** 机构所属区县code*/
    @ApiModelProperty(name = "districtCode", value = "机构所属区县code")
    private String districtCode;
    /** 机构详细地址*/
    @ApiModelProperty(name = "storeAddr", value = "机构详细地址")
    private String storeAddr;
    /** 机构注册详细地址*/
    @ApiModelProperty(name = "storeRegisterAddr", value = "机构注册详细地址")
    private String storeRegisterAddr;
    /** 是否连锁药店*/
    @ApiModelProperty(name = "isChain", value = "是否连锁药店")
    private String isChain;
    /** 是否医保药店*/
    @ApiModelProperty(name = "isInsurance", value = "是否医保药店")
    private String isInsurance;
    /** 经度*/
    @ApiModelProperty(name = "log", value = "经度")
    private String log;
    /** 纬度*/
    @ApiModelProperty(name = "lat", value = "纬度")
    private String lat;
    /** 药品经营许可证*/
    @ApiModelProperty(name = "dbln", value = "药品经营许可证")
    private String dbln;
    /** 状态*/
    @ApiModelProperty(name = "state", value = "状态")
    private String state;
    /** 上级总部名称*/
    @ApiModelProperty(name = "storeParentName", value = "上级总部名称")
    private String storeParentName;
    /** 上级总部社会信用代码*/
    @ApiModelProperty(name = "parentSocialCreditNum", value = "上级总部社会信用代码")
    private String parentSocialCreditNum;
    /** 是否大客户 0：非大客户；1：大客户*/
    @ApiModelProperty(name = "isCustomer", value = "是否大客户 0：非大客户；1：大客户")
    private Integer isCustomer;
    /** 业务线*/
    @ApiModelProperty(name = "bizChannel", value = "业务线")
    private String bizChannel;
    /**
     * Holds the legal representative's name. It has no doc comment, unlike its neighbours, but is
     * one of the nine fields the short constructor sets, and it is that constructor's last
     * parameter.
     */
    @ApiModelProperty(name = "legalPersonName", value = "法人")
    private String legalPersonName;
    /** 是否信用代码注册*/
    @ApiModelProperty(name = "flag", value = "是否信用代码注册")
    private Integer isFlag;
    /** 客户系统类型*/
    @ApiModelProperty(name = "customerSystem", value = "客户系统类型")
    private Integer customerSystem;
    /** 是否一级经销商*/
    @ApiModelProperty(name = "isFirstPartner", value = "是否一级经销商")
    private Integer isFirstPartner;
    /** 是否需要补充门店信息*/
    @ApiModelProperty(name = "isReplenish", value = "是否需要补充门店信息")
    private Integer isReplenish;
    /** credit对应的零售商customerIds */
    @ApiModelProperty(name = "retailerCustomerIds", value = "credit对应的零售商customerIds")
    private List<Long> retailerCustomerIds;
    /** 数据来源 1:手动录入（包含导入）; 2:天眼查拉取; 3:RPA爬取*/
    @ApiModelProperty(name = "dataOrigin", value = "数据来源 1:手动录入（包含导入）; 2:天眼查拉取; 3:RPA爬取")
    private Integer dataOrigin;
    /** 数据来源字符串 1:手动录入（包含导入）; 2:天眼查拉取; 3:RPA爬取*/
    @ApiModelProperty(name = "dataOriginName", value = "数据来源字符串 1:手动录入（包含导入）; 2:天眼查拉取; 3:RPA爬取")
    private String dataOriginName;
    /** 经营模式；1：直营 2：地采*/
    @ApiModelProperty(name = "businessPattern", value = "经营模式；1：直营 2：地采")
    private Integer businessPattern;
    /** 连锁类型；0：无；1：百强连锁；2：区域TOP5；3：城市；4：TOP3*/
    @ApiModelProperty(name = "chainType", value = "连锁类型；0：无；1：百强连锁；2：区域TOP5；3：城市；4：TOP3")
    private Integer chainType;
    /** DDI直连连锁信用代码 */
    @ApiModelProperty(name = "DDI直连连锁信用代码")
    private String ddiCredit;
    /** DDI直连连锁名称 */
    @ApiModelProperty(name = "DDI直连连锁名称")
    private String ddiStoreName;
    /** DDI对应关系 */
    @ApiModelProperty(name = "DDI对应关系")
    private String ddiCreditRelation;

    /**
     * Builds a record from nine basic attributes and leaves every other field null. That includes
     * id, storeId, each region code, the coordinates and every Integer flag, so callers must not
     * unbox those flags without a null check. All nine parameters are Strings, so mixing up their
     * order still compiles; passing a city in the province slot shows up only in the data. No
     * explicit super call is made, so BaseRespDto's no-argument constructor runs first. The Lombok
     * all-arguments constructor takes its parameters in field declaration order, so reordering
     * fields silently changes that signature but not this one.
     */
    public StoreRespDto(String storeName, String storeAlias, String socialCreditNum, String province, String city, String district, String storeAddr, String state, String legalPersonName) {
        this.storeName = storeName;
        this.storeAlias = storeAlias;
        this.socialCreditNum = socialCreditNum;
        // Only the province name is set here; provinceCode, cityCode and districtCode stay null.
        // Code that needs region codes must fill them separately or use the setters.
        this.province = province;
        this.city = city;
        this.district = district;
        this.storeAddr = storeAddr;
        // The state is kept as free text here, with no validation or mapping applied.
        this.state = state;
        this.legalPersonName = legalPersonName;
    }
}
