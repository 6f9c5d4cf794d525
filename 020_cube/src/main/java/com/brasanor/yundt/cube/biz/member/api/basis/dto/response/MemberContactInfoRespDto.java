/*
 * Holds a member's contact and identity details: real name, member and user ids, sex, level,
 * member number, membership system id, phone, email, push code, card number, and openIds mapped by
 * app. Each property is a private field with a plain getter and setter and no checks. The single
 * openId field sits beside openIdMap.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel(value = "MemberContactInfoRespDto", description = "会员联系信息")
public class MemberContactInfoRespDto extends BaseRespDto {


    @ApiModelProperty(name = "realName", value = "会员姓名")
    private String realName;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    /**
     * User id kept apart from memberId; the bean does not tie the two together, so each must be
     * filled by the caller.
     */
    @ApiModelProperty(name = "userId", value = "用户id")
    private Long userId;

    /**
     * Sex as a String; no coding of its values is fixed here.
     */
    @ApiModelProperty(name = "sex", value = "会员性别")
    private String sex;

    @ApiModelProperty(name = "levelId", value = "会员等级id")
    private Long levelId;

    @ApiModelProperty(name = "levelName", value = "会员等级名称")
    private String levelName;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;

    /**
     * Id of the membership system the member belongs to.
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    @ApiModelProperty(name = "phone", value = "手机号")
    private String phone;

    @ApiModelProperty(name = "email", value = "邮箱")
    private String email;

    /**
     * Per its annotation this field is deprecated, carries no value and is due for removal, with
     * openIds given in openIdMap instead. The accessors still store whatever is set.
     */
    @ApiModelProperty(name = "openId", value = "openId（已经废弃，不会有任何值，后期将会删除）")
    private String openId;

    /**
     * Push notification code for the member, stored as given.
     */
    @ApiModelProperty(name = "pushCode", value = "极光推送码")
    private String pushCode;

    @ApiModelProperty(name = "memberCardNo", value = "会员卡编号")
    private String memberCardNo;

    /**
     * Maps appId to openId, so a member bound to two apps gets two entries, such as appA to openA
     * and appB to openB. One appId holds only one openId, since putting a second value under the
     * same key replaces the first.
     */
    @ApiModelProperty(name = "openIdMap", value = "openIdMap（key是appId，value是openId）")
    private Map<String,String> openIdMap;


    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getPushCode() {
        return pushCode;
    }

    public void setPushCode(String pushCode) {
        this.pushCode = pushCode;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getMemberCardNo() {
        return memberCardNo;
    }

    public void setMemberCardNo(String memberCardNo) {
        this.memberCardNo = memberCardNo;
    }

    public Map<String, String> getOpenIdMap() {
        return openIdMap;
    }

    /**
     * Keeps the map it is given without copying, so later changes by the caller show through
     * getOpenIdMap.
     */
    public void setOpenIdMap(Map<String, String> openIdMap) {
        this.openIdMap = openIdMap;
    }
}
