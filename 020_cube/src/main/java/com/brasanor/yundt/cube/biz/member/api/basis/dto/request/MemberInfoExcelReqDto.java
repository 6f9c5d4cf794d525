/*
 * Holds one row of a member-information spreadsheet, with every column kept as a String. Each
 * field carries two annotations: EasyPoi's @Excel binds it by header name, and
 * @ExcelColumnProperty binds it by header name plus a column index. The indices run 0 through 20
 * in field order, giving 21 columns, with errorReason last. Identity rests on the phone column
 * alone. Rows that share a phone value therefore compare equal and collapse to a single entry in
 * hash-based sets or map keys, even when every other column differs. The getters and setters are
 * plain field access with no conversion or validation.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import cn.afterturn.easypoi.excel.annotation.Excel;

import com.brasanor.cube.biz.commons.annotation.ExcelColumnProperty;

import java.util.Objects;

/**
 * 会员信息Excel行，按手机号判等
 */
public class MemberInfoExcelReqDto {
    /**
     * 手机号
     */
    @ExcelColumnProperty(columnName = "手机号", index = 0)
    @Excel(name = "手机号")
    private String phone;

    /**
     * 姓名
     */
    @ExcelColumnProperty(columnName = "姓名", index = 1)
    @Excel(name = "姓名")
    private String realName;
    /**
     * 性别
     */
    @ExcelColumnProperty(columnName = "性别", index = 2)
    @Excel(name = "性别")
    private String sex;

    /**
     * 等级
     */
    @ExcelColumnProperty(columnName = "等级", index = 3)
    @Excel(name = "等级")
    private String levelName;

    /**
     * 会籍
     */
    @ExcelColumnProperty(columnName = "会籍", index = 4)
    @Excel(name = "会籍")
    private String memberShips;

    /**
     * 会员类型
     */
    @ExcelColumnProperty(columnName = "会员类型", index = 5)
    @Excel(name = "会员类型")
    private String memberTypeStr;

    /**
     * 是否团购会员
     */
    @ExcelColumnProperty(columnName = "是否团购会员", index = 6)
    @Excel(name = "是否团购会员")
    private String isGroupBuyingStr;

    /**
     * 是否付费会员
     */
    @ExcelColumnProperty(columnName = "是否付费会员", index = 7)
    @Excel(name = "是否付费会员")
    private String isPayMemberStr;

    /**
     * 会员状态
     */
    @ExcelColumnProperty(columnName = "会员状态", index = 8)
    @Excel(name = "会员状态")
    private String statusStr;

    /**
     * 省
     */
    @ExcelColumnProperty(columnName = "省", index = 9)
    @Excel(name = "省")
    private String provinceName;

    /**
     * 城市
     */
    @ExcelColumnProperty(columnName = "城市", index = 10)
    @Excel(name = "城市")
    private String cityName;
    /**
     * 区
     */
    @ExcelColumnProperty(columnName = "区", index = 11)
    @Excel(name = "区")
    private String districtName;

    /**
     * 地址
     */
    @ExcelColumnProperty(columnName = "地址", index = 12)
    @Excel(name = "地址")
    private String address;

    /**
     * 生日
     */
    @ExcelColumnProperty(columnName = "生日", index = 13)
    @Excel(name = "生日")
    private String birthday;

    /**
     * 职业
     */
    @ExcelColumnProperty(columnName = "职业", index = 14)
    @Excel(name = "职业")
    private String position;
    /**
     * 教育水平
     */
    @ExcelColumnProperty(columnName = "教育水平", index = 15)
    @Excel(name = "教育水平")
    private String educationLevel;

    /**
     * 婚姻状态
     */
    @ExcelColumnProperty(columnName = "婚姻状态", index = 16)
    @Excel(name = "婚姻状态")
    private String maritalStatus;

    /**
     * 收入
     */
    @ExcelColumnProperty(columnName = "收入", index = 17)
    @Excel(name = "收入")
    private String income;

    /**
     * 工作单位
     */
    @ExcelColumnProperty(columnName = "工作单位", index = 18)
    @Excel(name = "工作单位")
    private String company;


    /**
     * 实体会员卡号
     */
    @ExcelColumnProperty(columnName = "实体会员卡号", index = 19)
    @Excel(name = "实体会员卡号")
    private String memberCardNo;

    /**
     * 错误原因
     */
    @ExcelColumnProperty(columnName = "错误原因", index = 20)
    @Excel(name = "错误原因")
    private String errorReason;

    /**
     * Two rows count as the same when their phone values match, whatever the other 20 columns
     * hold. For example, two rows with phone "x" but different realName and levelName are equal.
     * Any dedup done with these objects keeps only one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass instead of instanceof means an instance of a subclass never equals an
        // instance of this class, even with the same phone. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MemberInfoExcelReqDto that = (MemberInfoExcelReqDto) o;
        // Objects.equals treats two null phones as equal. So every row whose phone cell was left
        // empty (null) is equal to every other such row, and they merge in a set.
        return Objects.equals(phone, that.phone);
    }

    /**
     * The hash covers only phone, matching equals, so equal rows always share a hash. Objects.hash
     * wraps the phone in a one-element array. A null phone therefore hashes to 31 * 1 + 0 = 31,
     * the same as every other row with no phone.
     */
    @Override
    public int hashCode() {
        return Objects.hash(phone);
    }

    /**
     * Each getter returns the raw cell text as stored. Nothing is trimmed or parsed, and nulls
     * pass through unchanged.
     */
    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getMemberShips() {
        return memberShips;
    }

    public String getMemberTypeStr() {
        return memberTypeStr;
    }

    public String getIsGroupBuyingStr() {
        return isGroupBuyingStr;
    }

    public String getIsPayMemberStr() {
        return isPayMemberStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAddress() {
        return address;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPosition() {
        return position;
    }

    public String getEducationLevel() {
        return educationLevel;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getIncome() {
        return income;
    }

    public String getCompany() {
        return company;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public String getErrorReason() {
        return errorReason;
    }

    /**
     * Phone feeds both equals and hashCode. Changing it while the object sits in a HashSet, or
     * serves as a HashMap key, leaves the object in the bucket for its old hash. Lookups and
     * removals may then fail to find it. Remove the object first, change the phone, then re-insert
     * it.
     */
    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public void setRealName(final String realName) {
        this.realName = realName;
    }

    public void setSex(final String sex) {
        this.sex = sex;
    }

    public void setLevelName(final String levelName) {
        this.levelName = levelName;
    }

    public void setMemberShips(final String memberShips) {
        this.memberShips = memberShips;
    }

    public void setMemberTypeStr(final String memberTypeStr) {
        this.memberTypeStr = memberTypeStr;
    }

    public void setIsGroupBuyingStr(final String isGroupBuyingStr) {
        this.isGroupBuyingStr = isGroupBuyingStr;
    }

    public void setIsPayMemberStr(final String isPayMemberStr) {
        this.isPayMemberStr = isPayMemberStr;
    }

    public void setStatusStr(final String statusStr) {
        this.statusStr = statusStr;
    }

    public void setProvinceName(final String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(final String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(final String districtName) {
        this.districtName = districtName;
    }

    public void setAddress(final String address) {
        this.address = address;
    }

    public void setBirthday(final String birthday) {
        this.birthday = birthday;
    }

    public void setPosition(final String position) {
        this.position = position;
    }

    public void setEducationLevel(final String educationLevel) {
        this.educationLevel = educationLevel;
    }

    public void setMaritalStatus(final String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setIncome(final String income) {
        this.income = income;
    }

    public void setCompany(final String company) {
        this.company = company;
    }

    public void setMemberCardNo(final String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public void setErrorReason(final String errorReason) {
        this.errorReason = errorReason;
    }

    /**
     * The text is built through the getters rather than the fields directly, so a subclass that
     * overrides a getter changes this output too. All 21 columns are listed in declaration order,
     * and null values print as the word null.
     */
    @Override
    public String toString() {
        return "MemberInfoExcelReqDto(phone=" + this.getPhone() + ", realName=" + this.getRealName() + ", sex=" + this.getSex() + ", levelName=" + this.getLevelName() + ", memberShips=" + this.getMemberShips() + ", memberTypeStr=" + this.getMemberTypeStr() + ", isGroupBuyingStr=" + this.getIsGroupBuyingStr() + ", isPayMemberStr=" + this.getIsPayMemberStr() + ", statusStr=" + this.getStatusStr() + ", provinceName=" + this.getProvinceName() + ", cityName=" + this.getCityName() + ", districtName=" + this.getDistrictName() + ", address=" + this.getAddress() + ", birthday=" + this.getBirthday() + ", position=" + this.getPosition() + ", educationLevel=" + this.getEducationLevel() + ", maritalStatus=" + this.getMaritalStatus() + ", income=" + this.getIncome() + ", company=" + this.getCompany() + ", memberCardNo=" + this.getMemberCardNo() + ", errorReason=" + this.getErrorReason() + ")";
    }
}
