/*
 * Request body for adding a contact person. It carries the contact's name, phone numbers, email, a
 * postal address with region names and codes, identity document details, and ids linking the
 * contact to an organization, customer, user and person. It extends BaseVo, so it also carries
 * whatever that base class declares. Lombok adds getters and setters only for the fields declared
 * here.
 */
package com.brasanor.yundt.cube.center.customer.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@ApiModel(value="DgContactsInfoAddReqDto",description="ContactsInfo添加请求对象")
public class DgContactsInfoAddReqDto extends BaseVo {
    /**
     * Region names and codes are separate fields, and nothing here checks that they match each
     * other.
     */
    @ApiModelProperty(name="districtCode",value="区编号")
    private String districtCode;
    @ApiModelProperty(name="externalCode",value="外部编码")
    private String externalCode;
    @ApiModelProperty(name="city",value="所在市名称")
    private String city;
    @ApiModelProperty(name="cityCode",value="市编号")
    private String cityCode;
    /**
     * phoneNum, reserveMobile and tel are three independent Strings. No format is checked here.
     */
    @ApiModelProperty(name="phoneNum",value="联系人手机号")
    private String phoneNum;
    @ApiModelProperty(name="linkName",value="联系人姓名")
    private String linkName;
    @ApiModelProperty(name="orgInfoId",value="组织信息ID")
    private Long orgInfoId;
    @ApiModelProperty(name="reserveMobile",value="预留手机")
    private String reserveMobile;
    @ApiModelProperty(name="province",value="所在省名称")
    private String province;
    @ApiModelProperty(name="identityType",value="证件类型")
    private String identityType;
    @ApiModelProperty(name="customerId",value="客户id")
    private Long customerId;
    @ApiModelProperty(name="tel",value="联系人座机好")
    private String tel;
    @ApiModelProperty(name="email",value="邮箱")
    private String email;
    @ApiModelProperty(name="address",value="详细地址")
    private String address;
    @ApiModelProperty(name="provinceCode",value="省编号")
    private String provinceCode;
    @ApiModelProperty(name="streetCode",value="街道编号")
    private String streetCode;
    @ApiModelProperty(name="postcode",value="邮编")
    private String postcode;
    @ApiModelProperty(name="userId",value="关联用户id")
    private Long userId;
    /**
     * This is a boxed Boolean, so an unset value is null rather than false.
     */
    @ApiModelProperty(name="defaultContact",value="是否默认联系人")
    private Boolean defaultContact;
    @ApiModelProperty(name="district",value="所在区名称")
    private String district;
    @ApiModelProperty(name="idCardNum",value="证件号码")
    private String idCardNum;
    @ApiModelProperty(name="personId",value="关联个人id")
    private Long personId;
    @ApiModelProperty(name="position",value="职位")
    private String position;
    /**
     * The field is a nullable Integer, and no status codes are defined for it here.
     */
    @ApiModelProperty(name="status",value="状态(暂时没有使用)")
    private Integer status;
    @ApiModelProperty(name="username",value="用户名")
    private String username;
}
