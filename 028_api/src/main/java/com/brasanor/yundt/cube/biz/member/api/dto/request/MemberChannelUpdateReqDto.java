/*
 * Carries a full set of member-channel fields for updating one row: its primary key id, the owning
 * member's key, open id and union id, the seller nickname, channel name, code and user id, a
 * channel type, an outside card number and the logical-delete flag. Each accessor simply stores or
 * returns its field, with no validation or defaults, so a field left unset is null when the DTO
 * reaches the service. Because dr is among the settable fields, the caller controls the delete
 * flag through the same object as the other values.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberChannelUpdateReqDto", description = "会员渠道信息UpdateReqDto")
public class MemberChannelUpdateReqDto extends RequestDto {

    /**
     * 会员渠道表主键id
     */
    @ApiModelProperty(name = "id", value = "会员渠道表主键id")
    private Long id;

    /**
     * member表的主键
     */
    @ApiModelProperty(name = "memberId", value = "member表的主键")
    private Long memberId;


    /**
     * open_id
     */
    @ApiModelProperty(name = "openId", value = "open_id")
    private String openId;

    /**
     * union_id
     */
    @ApiModelProperty(name = "unionId", value = "union_id")
    private String unionId;

    /**
     * 卖家昵称
     */
    @ApiModelProperty(name = "sellerNickName", value = "卖家昵称")
    private String sellerNickName;

    /**
     * 渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * 渠道编码
     */
    @ApiModelProperty(name = "channelNo", value = "渠道编码")
    private String channelNo;

    /**
     * 渠道标识id
     */
    @ApiModelProperty(name = "channelUserId", value = "渠道标识id")
    private String channelUserId;
    /**
     * 渠道['b2c','wechat','oms','crm', 'app', 'o2o']
     */
    @ApiModelProperty(name = "channel", value = "渠道['b2c','wechat','oms','crm', 'app', 'o2o']")
    private String channel;

    /**
     * cardNo 外部会员卡号
     */
    @ApiModelProperty(name = "cardNo", value = "外部会员卡号")
    private String cardNo;


    /**
     * 逻辑删除标志,0表示未删除，1表示删除
     */
    @ApiModelProperty(name = "dr", value = "逻辑删除标志,0表示未删除，1表示删除")
    private Integer dr;

    /**
     * The id names the row to change; it is a nullable Long, and nothing here checks that it is
     * present.
     */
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

    /**
     * channel is a free String; the values listed in its description are not enforced, so any
     * text, including null, is accepted.
     */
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


    /**
     * dr is an Integer rather than an int, so null is possible and distinct from 0; the setter
     * also accepts values other than 0 and 1.
     */
    public Integer getDr() {
        return dr;
    }

    public void setDr(Integer dr) {
        this.dr = dr;
    }
}
