/*
 * Carries the data a client sends to change one member's profile: the member id, personal details,
 * coded demographics, contact data, and the area, office, store and shopper the member belongs to.
 * Every field is an object or boxed type, so any field can arrive as null. The only checks
 * declared here are the bean-validation size limits and the date pattern on setBirthday. Several
 * fields carry @InsertSelective with a Chinese column label, two of them also with a code key, and
 * the rest have none. The getters and setters only read and write the fields, with no conversion
 * or defaulting.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.vicutu.commons.annotation.InsertSelective;
import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.Size;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * <p>修改会员信息</p>
 *
 */
@ApiModel(value = "MemberInfoUpdateReqDto", description = "修改会员信息")
public class MemberInfoUpdateReqDto extends BaseVo {
    /**
     * Identifies the member to change, but nothing here marks it required, so a missing id arrives
     * as null.
     */
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;
    @ApiModelProperty(name = "realName", value = "真实姓名")
    @InsertSelective(column = "真实姓名")
    private String realName;
    @ApiModelProperty(name = "sex", value = "性别")
    @InsertSelective(column = "性别", code = "sex")
    private String sex;

    /**
     * Age and height have no range or size checks, and height is a Double, so fractional values
     * are kept as sent.
     */
    @ApiModelProperty(name = "age", value = "年龄")
    private Integer age;

    @ApiModelProperty(name = "height", value = "身高")
    private Double height;

    /**
     * Income is a band code from 1 to 7 where a smaller number means a higher household income,
     * for example 2 is the 1 to 3 million yearly band. No range check is made, so 0 or 8 is
     * accepted as well.
     */
    @ApiModelProperty(name = "income", value = "1.富豪家庭：年收入300万以上，2.富裕家庭：年收入100万-300万，3.上中产家庭：年收入50万-100万，4.中产家庭：年收入25万-50万，5.上工薪家庭：年收入10万-25万，6.工薪家庭：年收入6万-10万，7.贫困家庭：年入低于3万")
    private Integer income;
    /**
     * Industry is held as a String although its documented values are the numbers 1 to 20, so a
     * caller sends text such as "8" for IT, and 20 is the catch-all other.
     */
    @ApiModelProperty(name = "industry", value = "1.事业单位、2.金融保险、3.媒体艺术、4.服务业、5.建筑房地产、6.电商、7.律师、8.IT行业、9.销售、10.教育培训、11.科研、12.个体、13.文体旅游、14.运输、15.批发零售、16.游戏、17.汽车、18.电子、19.医药、20.其他")
    private String industry;
    /**
     * Education runs from 1 (doctorate) down to 8 (primary school), so ordering by the code ranks
     * levels from highest to lowest.
     */
    @ApiModelProperty(name = "educationLevel", value = "1.博士、2.研究生、3.本科、4.大专、5.中专、6.高中、7.初中、8.小学")
    private Integer educationLevel;
    /**
     * The documented codes are 1 married, 2 unmarried, 3 divorced and 4 widowed, and unlisted
     * values are not rejected here.
     */
    @ApiModelProperty(name = "maritalStatus", value = "1.已婚、2.未婚、3.离异、4.丧偶")
    private Integer maritalStatus;
    @ApiModelProperty(name = "position", value = "职位", allowEmptyValue = true,
            notes = "10 - 学生    20 - 上班族  30 - 自由职业  40 - 退休   50 - 没有工作")
    @InsertSelective(column = "职位", code = "occupation")
    private String position;
    @ApiModelProperty(name = "oldPhone", value = "上一次变更手机号")
    @InsertSelective(column = "上一次变更手机号")
    @Size(max = 11, message = "旧手机号字段过长")
    private String oldPhone;
    @ApiModelProperty(name = "status", value = "会员状态")
    private Integer status;
    @ApiModelProperty(name = "phone", value = "手机")
    @InsertSelective(column = "手机")
    @Size(max = 12, message = "手机号字段过长")
    private String phone;

    /**
     * Company and nickName both cap at 255 characters, and longer text fails validation with the
     * given message. Like every size check here, it applies only when the request is validated.
     */
    @ApiModelProperty(name = "company", value = "工作单位")
    @Size(max = 255, message = "工作单位字段过长")
    @InsertSelective(column = "工作单位")
    private String company;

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
     * The four codes and four names for area, office, store and shopper are independent fields,
     * and nothing here keeps a code consistent with its name.
     */
    @ApiModelProperty(name = "areaCode", value = "所属区域编码")
    private String areaCode;
    @ApiModelProperty(name = "officeCode", value = "所属办事处编码")
    private String officeCode;
    @ApiModelProperty(name = "storeCode", value = "门店编号")
    private String storeCode;
    @ApiModelProperty(name = "shopperCode", value = "导购编号")
    private String shopperCode;
    @ApiModelProperty(name = "areaName", value = "所属区域名称")
    private String areaName;
    @ApiModelProperty(name = "officeName", value = "所属办事处/加盟商名称")
    private String officeName;
    @ApiModelProperty(name = "storeName", value = "门店名称")
    private String storeName;
    @ApiModelProperty(name = "shopperName", value = "导购名称")
    private String shopperName;
    @ApiModelProperty(name = "storeType", value = "门店类型")
    private Integer storeType;
    @ApiModelProperty(name = "avatar", value = "头像")
    private String avatar;
    
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;
    
    
    public String getRemark() {
		return remark;
	}

    public void setRemark(String remark) {
		this.remark = remark;
	}
    
    public Integer getStoreType() {
        return storeType;
    }

    public void setStoreType(Integer storeType) {
        this.storeType = storeType;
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

    public void setRealName(String realName) {
        this.realName = realName;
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

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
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

    public Date getBirthday() {
        return birthday;
    }

    @DateTimeFormat(pattern = "yyyy-MM-dd")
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

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getShopperCode() {
        return shopperCode;
    }

    public void setShopperCode(String shopperCode) {
        this.shopperCode = shopperCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getShopperName() {
        return shopperName;
    }

    public void setShopperName(String shopperName) {
        this.shopperName = shopperName;
    }

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public Double getHeight() {
		return height;
	}

	public void setHeight(Double height) {
		this.height = height;
	}

	public Integer getIncome() {
		return income;
	}

	public void setIncome(Integer income) {
		this.income = income;
	}

	public String getIndustry() {
		return industry;
	}

	public void setIndustry(String industry) {
		this.industry = industry;
	}

	public Integer getEducationLevel() {
		return educationLevel;
	}

	public void setEducationLevel(Integer educationLevel) {
		this.educationLevel = educationLevel;
	}

}
