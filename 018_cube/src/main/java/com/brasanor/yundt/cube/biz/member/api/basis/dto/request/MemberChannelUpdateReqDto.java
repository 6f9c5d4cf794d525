/*
 * Request body for changing one member channel record, which is chosen by its primary key id.
 * Apart from id, no field is marked required. It carries every field of the create DTO plus
 * channel, an external card number and the logical delete flag dr. The class only holds values and
 * applies no checks of its own.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 会员渠道信息 更新参数
 * </p>
 *
 * @Description:会员渠道信息UpdateReqDto
 */
@ApiModel(value="MemberChannelUpdateReqDto", description="会员渠道信息UpdateReqDto")
public class MemberChannelUpdateReqDto extends RequestDto {

    /**
     * This is the only field marked required and identifies the row; memberId below is an ordinary
     * optional field.
     */
    @ApiModelProperty(name = "id", value = "会员渠道表主键id", required = true)
    private Long id;

    @ApiModelProperty(name = "memberId", value = "member表的主键")
    private Long memberId;

    @ApiModelProperty(name = "openId", value = "open_id")
    private String openId;

    @ApiModelProperty(name = "unionId", value = "union_id")
    private String unionId;

    @ApiModelProperty(name = "sellerNickName", value = "卖家昵称")
    private String sellerNickName;

    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    @ApiModelProperty(name = "channelNo", value = "渠道编码")
    private String channelNo;

    @ApiModelProperty(name = "channelUserId", value = "渠道标识id")
    private String channelUserId;

    /**
     * This is a plain string, and nothing here checks it against the listed values, so any text,
     * such as "web", passes through.
     */
    @ApiModelProperty(name = "channel", value = "渠道['b2c','wechat','oms','crm', 'app', 'o2o']")
    private String channel;

    /**
     * This external card number is stored separately from channelUserId and channelNo.
     */
    @ApiModelProperty(name = "cardNo", value = "外部会员卡号")
    private String cardNo;

    /**
     * This is a boxed Integer, so null can be told apart from 0 (not deleted); per the annotation,
     * a value of 1 marks the row deleted.
     */
    @ApiModelProperty(name = "dr", value = "逻辑删除标志,0表示未删除，1表示删除")
    private Integer dr;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMemberId() {
        return memberId;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getSellerNickName() {
        return sellerNickName;
    }

    public void setSellerNickName(String sellerNickName) {
        this.sellerNickName = sellerNickName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public Integer getDr() {
        return dr;
    }

    public void setDr(Integer dr) {
        this.dr = dr;
    }
}
