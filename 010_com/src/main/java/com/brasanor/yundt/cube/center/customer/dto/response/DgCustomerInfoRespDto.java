/*
 * Carries a trading customer's details back to callers as a plain data holder: Lombok generates a
 * getter and setter for every field, and the Swagger annotations only describe each field in the
 * generated API documentation. No field is validated or derived here, so whatever the producer
 * sets is exactly what is read back, including null for any field left unset.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * <p>
 * 交易客户表 响应dto
 * </p>
 */
@Getter
@Setter
@ApiModel(value="DgCustomerInfoRespDto", description="交易客户信息响应Dto")
public class DgCustomerInfoRespDto extends BaseVo {

    @ApiModelProperty(name = "customerGroupId", value = "客户分组id")
    private Long customerGroupId;

    @ApiModelProperty(name = "country", value = "国家")
    private String country;

    @ApiModelProperty(name = "code", value = "客户编码")
    private String code;

    @ApiModelProperty(name = "externalCode", value = "客户外部编码")
    private String externalCode;

    @ApiModelProperty(name = "city", value = "地市")
    private String city;

    @ApiModelProperty(name = "cityCode", value = "地市编码")
    private String cityCode;

    @ApiModelProperty(name = "companyName", value = "客户公司名称")
    private String companyName;

    @ApiModelProperty(name = "county", value = "区")
    private String county;

    /**
     * Stored as a free string; the three values listed in the annotation are documentation only,
     * and the class accepts any other value or null.
     */
    @ApiModelProperty(name = "subjectType", value = "主体类型（company：企业，individual：个体户，zooid：个人）")
    private String subjectType;

    @ApiModelProperty(name = "customerTypeId", value = "客户类型ID")
    private Long customerTypeId;

    @ApiModelProperty(name = "regionCode", value = "区域code")
    private String regionCode;

    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码")
    private String creditCode;

    @ApiModelProperty(name = "province", value = "省份")
    private String province;

    /**
     * The Lombok setter stores the list reference it is given, so later changes to that list show
     * through this object; null is accepted as well as an empty list.
     */
    @ApiModelProperty(name = "regionLevelList", value = "客户所在区域层级关系")
    private List<DgBusinessAreaLevelDto> regionLevelList;

    @ApiModelProperty(name = "levelId", value = "客户级别id")
    private Long levelId;

    @ApiModelProperty(name = "erpCode", value = "客户erp编码")
    private String erpCode;

    @ApiModelProperty(name = "id", value = "客户id")
    private Long id;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    @ApiModelProperty(name = "salesmanId", value = "业务员")
    private Long salesmanId;

    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    @ApiModelProperty(name = "facsimile", value = "传真")
    private String facsimile;

    @ApiModelProperty(name = "provinceCode", value = "省份编码")
    private String provinceCode;

    /**
     * Names such as this one sit beside their ids (levelId, customerTypeId, customerGroupId) as
     * separate fields; nothing here keeps a name and its id in step, so whoever builds the object
     * must fill both.
     */
    @ApiModelProperty(name = "levelName", value = "等级名称")
    private String levelName;

    @ApiModelProperty(name = "userId", value = "管理员ID")
    private Long userId;

    @ApiModelProperty(name = "customerTypeName", value = "类型名称")
    private String customerTypeName;

    @ApiModelProperty(name = "countyCode", value = "区编码")
    private String countyCode;

    @ApiModelProperty(name = "aliasname", value = "客户简称")
    private String aliasname;

    @ApiModelProperty(name = "companyId", value = "客户公司（主体信息）id")
    private Long companyId;

    @ApiModelProperty(name = "statusId", value = "状态id")
    private Long statusId;

    @ApiModelProperty(name = "customerGroupName", value = "分组名称")
    private String customerGroupName;

    @ApiModelProperty(name = "regionId", value = "区域ID")
    private Long regionId;

    @ApiModelProperty(name = "name", value = "客户名称")
    private String name;
}
