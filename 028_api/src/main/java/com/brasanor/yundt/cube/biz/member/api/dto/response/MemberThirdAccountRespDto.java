/*
 * Describes one third-party account linked to a member. It holds the record id, the member id, the
 * account's unique code and union id, an account type code, the user's nickname there, the
 * platform name and when the link was made. Every field is independent and set through its own
 * accessor.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberAttachInfoRespDto", description = "会员第三方账号信息Dto")
public class MemberThirdAccountRespDto extends BaseVo {


    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;
    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;
    /**
     * uniqueCode is the account's own identifier; unionId is a second identifier kept alongside it
     * and may be null.
     */
    @ApiModelProperty(name = "uniqueCode", value = "账号唯一标识")
    private String uniqueCode;
    @ApiModelProperty(name = "unionId", value = "微信unionId")
    private String unionId;
    /**
     * The type is an Integer code from 1 to 10 as listed in the note; the setter does not enforce
     * that range.
     */
    @ApiModelProperty(name = "type", value = "账号类型(1 微信 2 淘宝 3 天猫 4京东 5 唯品会 6 品牌甲公众号 7品牌乙公众号 8 品牌丙公众号 9 会员小程序 10 微商城小程序)")
    private Integer type;
    @ApiModelProperty(name = "nickname", value = "用户昵称")
    private String nickname;
    @ApiModelProperty(name = "name", value = "平台名称")
    private String name;
    /**
     * Holds the Date reference passed in, so changing that Date afterwards also changes this
     * object's bind time.
     */
    @ApiModelProperty(name = "bindTime", value = "绑定时间")
    private Date bindTime;

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Date getBindTime() {
        return bindTime;
    }

    public void setBindTime(Date bindTime) {
        this.bindTime = bindTime;
    }
}
