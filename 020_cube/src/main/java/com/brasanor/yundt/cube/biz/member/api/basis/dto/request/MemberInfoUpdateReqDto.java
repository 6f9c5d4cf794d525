/*
 * Carries a request to change one member's profile. The member is picked by memberId, the only
 * field with a @NotNull rule, and the other fields hold the new profile, contact, household,
 * location, recommender and membership values. The class holds state only: each field has a plain
 * getter and setter with no logic in between. Checks therefore come solely from the
 * javax.validation annotations, and only when a validator is run on the object. Swagger
 * annotations describe each field for generated API docs, and @InsertSelective tags a subset of
 * fields with a label column and, for some, a code string.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.cube.biz.commons.annotation.InsertSelective;
import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 修改会员信息
 */
@ApiModel(value = "MemberInfoUpdateReqDto", description = "修改会员信息")
public class MemberInfoUpdateReqDto extends BaseRespDto {
    /**
     * Starts as an empty HashSet, so a request that never calls the setter yields an empty set
     * rather than null; being a Set, a membership id sent twice is kept once.
     */
    @ApiModelProperty(name = "memberShipIds", value = "会籍Id数组")
    private Set<Long> memberShipIds = new HashSet<>();
    @ApiModelProperty(name = "memberLevelDefineId", value = "等级id")
    private Long memberLevelDefineId;
    /**
     * Holds a bracket code rather than an amount: per the notes, 10 is the lowest band (under 30k)
     * and each step of 10 moves up one band, up to 60 for over 250k.
     */
    @ApiModelProperty(name = "income", value = "家庭收入", notes = "10 :少于3万  20 :3万-6万  30 :6万-10万  40 :10万-15万  50:15万-25万    60: 超过25万")
    @InsertSelective(column = "收入", code = "income")
    private Integer income;
    @ApiModelProperty(name = "realName", value = "真实姓名")
    @InsertSelective(column = "真实姓名")
    private String realName;
    @ApiModelProperty(name = "realName", value = "真实姓名")
    @InsertSelective(column = "真实姓名")
    private Long userId;
    @ApiModelProperty(name = "memberId", value = "会员id")
    @NotNull(message = "会员id不允许为空")
    private Long memberId;
    /**
     * Kept as a String, unlike the integer-coded fields around it, so whatever sex value the
     * caller sends is stored as text.
     */
    @ApiModelProperty(name = "sex", value = "性别")
    @InsertSelective(column = "性别", code = "sex")
    private String sex;
    /**
     * Integer code, 1 for married and 2 for unmarried as the annotation lists; nothing in this
     * class limits it to those two values.
     */
    @ApiModelProperty(name = "maritalStatus", value = "婚姻状态：1 - 已婚   2 - 未婚")
    @InsertSelective(column = "婚姻状态", code = "maritalStatus")
    private Integer maritalStatus;
    @ApiModelProperty(name = "educationLevel", value = "教育水平:0小学，1初中，2高中，3专科，4本科，5硕士，6博士")
    @InsertSelective(column = "教育水平", code = "education")
    private Integer educationLevel;
    @ApiModelProperty(name = "position", value = "职位", allowEmptyValue = true, notes = "_10 - 学生    _20 - 上班族  _30 - 自由职业  _40 - 退休   _50 - 没有工作")
    @InsertSelective(column = "职位", code = "occupation")
    private String position;
    @ApiModelProperty(name = "memberType", value = "会员类型，1员工会员，2普通会员")
    @InsertSelective(column = "会员类型", code = "memberType")
    private Integer memberType;
    /**
     * This flag and isGroupBuying use 1 for yes and 0 for no as a boxed Integer, so null is a
     * third state distinct from both.
     */
    @ApiModelProperty(name = "isPayMember", value = "是否付费会员，1是0否 ")
    @InsertSelective(column = "是否付费会员", code = "isPayMember")
    private Integer isPayMember;
    @ApiModelProperty(name = "isGroupBuying", value = "是否团购会员，1是0否")
    @InsertSelective(column = "是否团购会员(", code = "isGroupBuying")
    private Integer isGroupBuying;
    @ApiModelProperty(name = "oldPhone", value = "上一次变更手机号")
    @InsertSelective(column = "上一次变更手机号")
    @Size(max = 50, message = "旧手机号字段过长")
    private String oldPhone;
    @ApiModelProperty(name = "status", value = "会员状态")
    private Integer status;
    @ApiModelProperty(name = "phone", value = "手机")
    @InsertSelective(column = "手机")
    @Size(max = 50, message = "手机号字段过长")
    private String phone;
    @ApiModelProperty(name = "password", value = "密码")
    @InsertSelective(column = "密码")
    @Size(max = 255, message = "密码字段过长")
    private String password;
    @ApiModelProperty(name = "lastCustomerNo", value = "合并后客户编号")
    @InsertSelective(column = "合并后客户编号")
    private String lastCustomerNo;
    @ApiModelProperty(name = "recommendMemberNo", value = "推荐人会员编号")
    @InsertSelective(column = "推荐人会员编号")
    private String recommendMemberNo;
    @ApiModelProperty(name = "recommendStoreName", value = "推荐店铺名称")
    @InsertSelective(column = "推荐店铺名称")
    private String recommendStoreName;
    @ApiModelProperty(name = "recommendStoreNo", value = "推荐店铺编码")
    @InsertSelective(column = "推荐店铺编码  ps:查询结果的推荐店铺不为空,该值无效即不更新")
    private String recommendStoreNo;
    @ApiModelProperty(name = "company", value = "工作单位")
    @Size(max = 255, message = "工作单位字段过长")
    @InsertSelective(column = "工作单位")
    private String company;
    /**
     * java.util.Date is mutable, and the getter and setter pass the same instance through, so a
     * change to the returned object changes this field.
     */
    @ApiModelProperty(name = "birthday", value = "出生日期")
    @InsertSelective(column = "出生日期")
    private Date birthday;
    @ApiModelProperty(name = "昵称", value = "昵称")
    @Size(max = 255, message = "昵称过长")
    @InsertSelective(column = "昵称")
    private String nickName;
    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;
    /**
     * Uses 1 for yes and 0 for no, the same convention as isOldMan.
     */
    @ApiModelProperty(name = "isChildren", value = "是否有小孩 1是0否")
    private Integer isChildren;
    @ApiModelProperty(name = "childAge", value = "年龄段")
    private String childAge;
    @ApiModelProperty(name = "consumers", value = "最终消费者")
    private String consumers;

    @ApiModelProperty(name = "isOldMan", value = "有无老人 1是0否")
    private Integer isOldMan;
    @ApiModelProperty(name = "qq", value = "QQ")
    private String qq;
    @ApiModelProperty(name = "type", value = "身份")
    private Integer type;
    /**
     * Province, city and district hold region codes rather than names, per their annotations;
     * address holds the free-text detail.
     */
    @ApiModelProperty(name = "province", value = "省-编码")
    private String province;
    @ApiModelProperty(name = "city", value = "城市-编码")
    private String city;
    @ApiModelProperty(name = "district", value = "区-编码")
    private String district;
    @ApiModelProperty(name = "address", value = "详细地址")
    private String address;
    @ApiModelProperty(name = "memberCardNo", value = "会员卡号")
    private String memberCardNo;
    @ApiModelProperty(name = "identityCard", value = "身份证")
    private String identityCard;
    @ApiModelProperty(name = "constellation", value = "星座")
    @InsertSelective(column = "星座")
    private String constellation;
    @ApiModelProperty(name = "zodiac", value = "生肖")
    @InsertSelective(column = "生肖")
    private String zodiac;
    @ApiModelProperty(name = "years", value = "年代")
    @InsertSelective(column = "年代")
    private String years;
    @ApiModelProperty(name = "belong", value = "归属")
    @InsertSelective(column = "归属")
    private String belong;

    @ApiModelProperty(name = "avatar", value = "头像")
    private String avatar;
    @ApiModelProperty(name = "userName", value = "用户名称")
    private String userName;
    @ApiModelProperty(name = "name", value = "会员名")
    private String name;


    /**
     * The accessors follow no field order and are plain pass-throughs; none of them validates,
     * converts or copies its value.
     */
    public String getProvince () {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity () {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict () {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress () {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMemberCardNo () {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public Long getMemberLevelDefineId () {
        return memberLevelDefineId;
    }

    public void setMemberLevelDefineId(Long memberLevelDefineId) {
        this.memberLevelDefineId = memberLevelDefineId;
    }

    public String getCompany () {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getRealName () {
        return realName;
    }

    public Long getUserId () {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRecommendStoreNo () {
        return recommendStoreNo;
    }

    public void setRecommendStoreNo(String recommendStoreNo) {
        this.recommendStoreNo = recommendStoreNo;
    }

    public Long getMemberId () {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getSex () {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Integer getMaritalStatus () {
        return maritalStatus;
    }

    public void setMaritalStatus(Integer maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public Integer getEducationLevel () {
        return educationLevel;
    }

    public void setEducationLevel(Integer educationLevel) {
        this.educationLevel = educationLevel;
    }

    public String getPosition () {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Integer getMemberType () {
        return memberType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public Integer getIsPayMember () {
        return isPayMember;
    }

    public void setIsPayMember(Integer isPayMember) {
        this.isPayMember = isPayMember;
    }

    public Integer getIsGroupBuying () {
        return isGroupBuying;
    }

    public void setIsGroupBuying(Integer isGroupBuying) {
        this.isGroupBuying = isGroupBuying;
    }

    public String getOldPhone () {
        return oldPhone;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public Integer getStatus () {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPhone () {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLastCustomerNo () {
        return lastCustomerNo;
    }

    public void setLastCustomerNo(String lastCustomerNo) {
        this.lastCustomerNo = lastCustomerNo;
    }

    public String getRecommendMemberNo () {
        return recommendMemberNo;
    }

    public void setRecommendMemberNo(String recommendMemberNo) {
        this.recommendMemberNo = recommendMemberNo;
    }

    public String getRecommendStoreName () {
        return recommendStoreName;
    }

    public void setRecommendStoreName(String recommendStoreName) {
        this.recommendStoreName = recommendStoreName;
    }

    public Integer getIncome () {
        return income;
    }

    /**
     * Accepts any Integer; the band codes 10 to 60 are not enforced here.
     */
    public void setIncome(Integer income) {
        this.income = income;
    }

    public String getPassword () {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Date getBirthday () {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getEmail () {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickName () {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Integer getIsChildren () {
        return isChildren;
    }

    /**
     * The parameter is named children, so the assignment needs no this qualifier; it still writes
     * the isChildren field.
     */
    public void setIsChildren(Integer children) {
        isChildren = children;
    }

    public String getChildAge () {
        return childAge;
    }

    public void setChildAge(String childAge) {
        this.childAge = childAge;
    }

    public String getConsumers () {
        return consumers;
    }

    public void setConsumers(String consumers) {
        this.consumers = consumers;
    }

    public Integer getIsOldMan () {
        return isOldMan;
    }

    public void setIsOldMan(Integer isOldMan) {
        this.isOldMan = isOldMan;
    }

    public String getQq () {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public Integer getType () {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getIdentityCard () {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    /**
     * Returns the live set rather than a copy, so callers adding or removing ids through it change
     * this request.
     */
    public Set<Long> getMemberShipIds () {
        return memberShipIds;
    }

    /**
     * Replaces the default empty set with the given reference, which may be null, after which
     * getMemberShipIds returns null.
     */
    public void setMemberShipIds(Set<Long> memberShipIds) {
        this.memberShipIds = memberShipIds;
    }

    public String getConstellation () {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getZodiac () {
        return zodiac;
    }

    public void setZodiac(String zodiac) {
        this.zodiac = zodiac;
    }

    public String getYears () {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getBelong () {
        return belong;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public String getUserName () {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName () {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar () {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
