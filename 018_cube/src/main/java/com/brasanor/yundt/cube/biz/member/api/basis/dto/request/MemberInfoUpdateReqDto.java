/*
 * Carries an update to one member's profile, keyed by memberId, the only field marked @NotNull.
 * Bean Validation enforces @NotNull and the @Size limits on phone, oldPhone, password, company and
 * nickName only when a validator runs on the object. @InsertSelective pairs many fields with a
 * display column label and, for some, a code. Several numeric fields hold small coded values,
 * listed in their annotations. Getters and setters copy values straight through, so any field may
 * come back null.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.cube.biz.commons.annotation.InsertSelective;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 修改会员信息
 */
@ApiModel(value = "MemberInfoUpdateReqDto", description = "修改会员信息")
public class MemberInfoUpdateReqDto extends BaseRespDto {
    @ApiModelProperty(name = "memberLevelDefineId", value = "等级id")
    private Long memberLevelDefineId;
    /**
     * Income is a band code, not an amount, for example 30 means 60k to 100k per the notes. No
     * constraint keeps it to the listed codes.
     */
    @InsertSelective(column = "收入", code = "income")
    @ApiModelProperty(name = "income", value = "家庭收入", notes = "10 :少于3万  " +
            "20 :3万-6万  " +
            "30 :6万-10万  " +
            "40 :10万-15万  " +
            "50:15万-25万    " +
            "60: 超过25万")
    private Integer income;

    @ApiModelProperty(name = "realName", value = "真实姓名")
    @InsertSelective(column = "真实姓名")
    private String realName;

    /**
     * Nullable, unlike memberId. No validation constraint applies to it.
     */
    @ApiModelProperty(name = "realName", value = "真实姓名")
    @InsertSelective(column = "真实姓名")
    private Long userId;

    /**
     * The one required field. A null memberId fails validation with the message shown, provided a
     * validator is invoked.
     */
    @NotNull(message = "会员id不允许为空")
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * Sex is free text here. Its annotation links it to the code "sex".
     */
    @ApiModelProperty(name = "sex", value = "性别")
    @InsertSelective(column = "性别", code = "sex")
    private String sex;

    /**
     * Coded as 1 for married and 2 for unmarried, with nothing here enforcing that range.
     */
    @ApiModelProperty(name = "maritalStatus", value = "婚姻状态：1 - 已婚   2 - 未婚")
    @InsertSelective(column = "婚姻状态", code = "maritalStatus")
    private Integer maritalStatus;

    /**
     * Education is a code from 0 (primary school) to 6 (doctorate), in the order given in the
     * annotation.
     */
    @ApiModelProperty(name = "educationLevel", value = "教育水平:0小学，1初中，2高中，3专科，4本科，5硕士，6博士")
    @InsertSelective(column = "教育水平", code = "education")
    private Integer educationLevel;

    /**
     * Position is a String holding codes such as "_10" (student) or "_40" (retired). The
     * annotation lists it as allowing an empty value.
     */
    @ApiModelProperty(name = "position", value = "职位", allowEmptyValue = true, notes = "" +
            "_10 - 学生    " +
            "_20 - 上班族  " +
            "_30 - 自由职业  " +
            "_40 - 退休   " +
            "_50 - 没有工作")
    @InsertSelective(column = "职位", code = "occupation")
    private String position;

    /**
     * 1 means employee member and 2 means ordinary member.
     */
    @ApiModelProperty(name = "memberType", value = "会员类型，1员工会员，2普通会员")
    @InsertSelective(column = "会员类型", code = "memberType")
    private Integer memberType;

    /**
     * Flag field: 1 means yes and 0 means no.
     */
    @ApiModelProperty(name = "isPayMember", value = "是否付费会员，1是0否 ")
    @InsertSelective(column = "是否付费会员", code = "isPayMember")
    private Integer isPayMember;

    /**
     * Same 1/0 convention as isPayMember.
     */
    @ApiModelProperty(name = "isGroupBuying", value = "是否团购会员，1是0否")
    @InsertSelective(column = "是否团购会员(", code = "isGroupBuying")
    private Integer isGroupBuying;

    @ApiModelProperty(name = "oldPhone", value = "上一次变更手机号")
    @InsertSelective(column = "上一次变更手机号")
    @Size(max = 50, message = "旧手机号字段过长")
    private String oldPhone;

    @ApiModelProperty(name = "status", value = "会员状态")
    private Integer status;

    /**
     * Limited to 50 characters when validated. Null is accepted.
     */
    @ApiModelProperty(name = "phone", value = "手机")
    @InsertSelective(column = "手机")
    @Size(max = 50, message = "手机号字段过长")
    private String phone;

    /**
     * Limited to 255 characters when validated. The value is stored as given, with no hashing in
     * this class.
     */
    @ApiModelProperty(name = "password", value = "密码")
    @InsertSelective(column = "密码")
    @Size(max = 255, message = "密码字段过长")
    private String password;

    /**
     * Customer number after a merge of member records.
     */
    @ApiModelProperty(name = "lastCustomerNo", value = "合并后客户编号")
    @InsertSelective(column = "合并后客户编号")
    private String lastCustomerNo;


    /**
     * Member number of the referring member.
     */
    @ApiModelProperty(name = "recommendMemberNo", value = "推荐人会员编号")
    @InsertSelective(column = "推荐人会员编号")
    private String recommendMemberNo;

    @ApiModelProperty(name = "recommendStoreName", value = "推荐店铺名称")
    @InsertSelective(column = "推荐店铺名称")
    private String recommendStoreName;

    @ApiModelProperty(name = "recommendStoreNo", value = "推荐店铺编码")
    @InsertSelective(column = "推荐店铺编码  ps:查询结果的推荐店铺不为空,该值无效即不更新")
    private String recommendStoreNo;

    /**
     * Limited to 255 characters when validated.
     */
    @ApiModelProperty(name = "company", value = "工作单位")
    @Size(max = 255, message = "工作单位字段过长")
    @InsertSelective(column = "工作单位")
    private String company;

    /**
     * java.util.Date is mutable, and the getter and setter share the same instance with the
     * caller.
     */
    @ApiModelProperty(name = "birthday", value = "出生日期")
    @InsertSelective(column = "出生日期")
    private Date birthday;

    /**
     * The annotation's name is the Chinese label rather than the field name nickName. The length
     * limit is 255.
     */
    @ApiModelProperty(name = "昵称", value = "昵称")
    @Size(max = 255, message = "昵称过长")
    @InsertSelective(column = "昵称")
    private String nickName;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    /**
     * Same 1/0 convention: 1 means there are children.
     */
    @ApiModelProperty(name = "isChildren", value = "是否有小孩 1是0否")
    private Integer isChildren;

    /**
     * The children's age range, as free text.
     */
    @ApiModelProperty(name = "childAge", value = "年龄段")
    private String childAge;

    @ApiModelProperty(name = "consumers", value = "最终消费者")
    private String consumers;

    /**
     * 1 means there are elderly people in the household, 0 means there are none.
     */
    @ApiModelProperty(name = "isOldMan", value = "有无老人 1是0否")
    private Integer isOldMan;

    @ApiModelProperty(name = "qq", value = "QQ")
    private String qq;

    /**
     * Identity type as an Integer, with no documented codes.
     */
    @ApiModelProperty(name = "type", value = "身份")
    private Integer type;

    /**
     * Province, city and district hold region codes as Strings, not names.
     */
    @ApiModelProperty(name = "province", value = "省-编码")
    private String province;

    @ApiModelProperty(name = "city", value = "城市-编码")
    private String city;

    @ApiModelProperty(name = "district", value = "区-编码")
    private String district;

    /**
     * The street-level address within the coded district.
     */
    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;

    @ApiModelProperty(name = "memberCardNo", value = "会员卡号")
    private String memberCardNo;

    /**
     * No format or length check applies to the identity card number here.
     */
    @ApiModelProperty(name = "identityCard", value = "身份证")
    private String identityCard;


    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public Long getMemberLevelDefineId() {
        return memberLevelDefineId;
    }

    public void setMemberLevelDefineId(Long memberLevelDefineId) {
        this.memberLevelDefineId = memberLevelDefineId;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getRealName() {
        return realName;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRecommendStoreNo() {
        return recommendStoreNo;
    }

    public void setRecommendStoreNo(String recommendStoreNo) {
        this.recommendStoreNo = recommendStoreNo;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(Integer maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public Integer getEducationLevel() {
        return educationLevel;
    }

    public void setEducationLevel(Integer educationLevel) {
        this.educationLevel = educationLevel;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Integer getMemberType() {
        return memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public Integer getIsPayMember() {
        return isPayMember;
    }

    public void setIsPayMember(Integer isPayMember) {
        this.isPayMember = isPayMember;
    }

    public Integer getIsGroupBuying() {
        return isGroupBuying;
    }

    public void setIsGroupBuying(Integer isGroupBuying) {
        this.isGroupBuying = isGroupBuying;
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLastCustomerNo() {
        return lastCustomerNo;
    }

    public void setLastCustomerNo(String lastCustomerNo) {
        this.lastCustomerNo = lastCustomerNo;
    }

    public String getRecommendMemberNo() {
        return recommendMemberNo;
    }

    public void setRecommendMemberNo(String recommendMemberNo) {
        this.recommendMemberNo = recommendMemberNo;
    }

    public String getRecommendStoreName() {
        return recommendStoreName;
    }

    public void setRecommendStoreName(String recommendStoreName) {
        this.recommendStoreName = recommendStoreName;
    }

    public Integer getIncome() {
        return income;
    }

    public void setIncome(Integer income) {
        this.income = income;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns the stored Date itself, so changing it changes this DTO's birthday.
     */
    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getIsChildren() {
        return isChildren;
    }

    public void setIsChildren(Integer isChildren) {
        this.isChildren = isChildren;
    }

    public String getChildAge() {
        return childAge;
    }

    public void setChildAge(String childAge) {
        this.childAge = childAge;
    }

    public String getConsumers() {
        return consumers;
    }

    public void setConsumers(String consumers) {
        this.consumers = consumers;
    }

    public Integer getIsOldMan() {
        return isOldMan;
    }

    public void setIsOldMan(Integer isOldMan) {
        this.isOldMan = isOldMan;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }
}
