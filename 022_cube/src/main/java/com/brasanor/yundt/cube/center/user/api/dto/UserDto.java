/*
 * Full user record covering login identity (user name, account, password, salt), contact details,
 * status and activation, domain and channel, and a validity window. It also nests personal info,
 * contacts, roles, addresses and invoice info, links to organizations and instances, and holds two
 * kinds of extension data. Lombok @Data supplies accessors, equals, hashCode and toString over all
 * fields, and the id comes from BaseDto.
 */
package com.brasanor.yundt.cube.center.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

@Data
@ApiModel(value = "UserDto", description = "用户信息")
public class UserDto extends BaseDto {
    @ApiModelProperty(name = "userName", value = "用户账号")
    private String userName;

    @ApiModelProperty(name = "password", value = "密码")
    private String password;

    @ApiModelProperty(name = "nickName", value = "昵称")
    private String nickName;

    @ApiModelProperty(name = "phone", value = "联系电话")
    private String phone;

    @ApiModelProperty(name = "email", value = "用户email")
    private String email;

    /**
     * An Integer, so an unset status is null rather than 0.
     */
    @ApiModelProperty(name = "status", value = "启用状态，1：有效，0：禁用")
    private Integer status;

    @ApiModelProperty(name = "userType", value = "用户类型")
    private Integer userType;

    @ApiModelProperty(name = "domain", value = "用户域")
    private String domain;

    @ApiModelProperty(name = "channelCode", value = "用户来源渠道编码")
    private String channelCode;

    @ApiModelProperty(name = "personalInfo", value = "个人信息")
    private PersonalInfoDto personalInfo;

    /**
     * account is a field separate from userName, and nothing here ties the two together.
     */
    @ApiModelProperty(name = "account", value = "账号")
    private String account;

    @ApiModelProperty(name = "activeState", value = "激活状态")
    private Integer activeState;

    @ApiModelProperty(name = "avatar", value = "头像")
    private String avatar;

    @ApiModelProperty(name = "belongOrgIds", value = "所属组织ID")
    private List<Long> belongOrgIds;

    @ApiModelProperty(name = "contactsInfo", value = "联系人信息")
    private ContactsInfoDto contactsInfo;

    /**
     * extFields is a typed-as-Object map, while extraParams and extension below are plain strings;
     * the three are independent and are not kept in sync.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;

    @ApiModelProperty(name = "extraParams", value = "扩展属性")
    private String extraParams;

    @ApiModelProperty(name = "instanceIds", value = "关联的应用实例ID")
    private List<Long> instanceIds;

    @ApiModelProperty(name = "inviteCode", value = "邀请码")
    private String inviteCode;

    @ApiModelProperty(name = "inviterName", value = "邀请人")
    private String inviterName;

    @ApiModelProperty(name = "personId", value = "个人信息ID")
    private Long personId;

    @ApiModelProperty(name = "registerTime", value = "注册时间")
    private Date registerTime;

    @ApiModelProperty(name = "registerType", value = "注册方式:1,2手机号,3邮箱")
    private Integer registerType;

    @ApiModelProperty(name = "salt", value = "密码盐")
    private String salt;

    /**
     * validType, validStartDate and validEndDate together describe a validity window, and the Date
     * objects are mutable and returned as stored.
     */
    @ApiModelProperty(name = "validType", value = "有效期类型")
    private Integer validType;

    @ApiModelProperty(name = "validStartDate", value = "有效期开始时间")
    private Date validStartDate;

    @ApiModelProperty(name = "validEndDate", value = "有效期结束时间")
    private Date validEndDate;

    /**
     * Primitive boolean, so it is false unless set; Lombok names its getter isValid, and
     * illegalReason below holds the reason text.
     */
    @ApiModelProperty(name = "valid", value = "是否有效")
    private boolean valid;

    @ApiModelProperty(name = "illegalReason", value = "无效原因")
    private String illegalReason;

    @ApiModelProperty(name = "domainName", value = "账号域名称")
    private String domainName;

    /**
     * Lombok's default equals on RoleDto leaves out the inherited id, so two roles with equal
     * code, name and other own fields count as one element of this set.
     */
    @ApiModelProperty(name = "roleSet", value = "角色")
    private Set<RoleDto> roleSet;

    @ApiModelProperty(name = "addressList", value = "地址")
    private List<AddressDto> addressList;

    @ApiModelProperty(name = "billInfoList", value = "发票信息")
    private List<BillInfoDto> billInfoList;

    @ApiModelProperty(name = "extension", value = "扩展字段")
    private String extension;

    private String brief;

    private String sex;

    @ApiModelProperty(name = "createPerson", value = "创建人")
    private String createPerson;
}
