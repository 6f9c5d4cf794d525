/*
 * Describes one member-channel record: which member it belongs to, and the member's identities on
 * an external channel (open_id, union_id, channel user id, external card number, seller nickname).
 * It also holds the registration channel, mode and data source, each given both as an id and as a
 * display name. Every field is set and read through plain accessors with no validation or derived
 * values, so this class never keeps ids and names in step.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberChannelRespDto", description = "会员渠道信息RespDto")
public class MemberChannelRespDto extends BaseRespDto {

    /**
     * Primary key of the member-channel row, distinct from memberId, which points at the member
     * table.
     */
    @ApiModelProperty(name = "id", value = "会员渠道表主键id")
    private Long id;

    @ApiModelProperty(name = "memberId", value = "member表的主键")
    private Long memberId;

    @ApiModelProperty(name = "openId", value = "open_id")
    private String openId;

    @ApiModelProperty(name = "unionId", value = "union_id")
    private String unionId;

    @ApiModelProperty(name = "sellerNickName", value = "卖家昵称")
    private String sellerNickName;

    @ApiModelProperty(name = "channelNo", value = "渠道编码")
    private String channelNo;

    @ApiModelProperty(name = "channelUserId", value = "渠道标识id")
    private String channelUserId;

    @ApiModelProperty(name = "cardNo", value = "外部会员卡号")
    private String cardNo;

    /**
     * Registration source as a free string, kept alongside the numeric channelId and the
     * channelName. Nothing here ties the three together.
     */
    @ApiModelProperty(name = "channel", value = "注册来源")
    private String channel;
    
    /**
     * The ids below pair with channelName, modeName and dataSourceName. A caller that fills one
     * side must fill the other itself if both are wanted in the response.
     */
    @ApiModelProperty(name = "channelId", value = "注册渠道id")
    private Long channelId;
    
    @ApiModelProperty(name = "modeId", value = "注册方式id")
    private Long modeId;
    
    @ApiModelProperty(name = "dataSourceId", value = "数据来源id")
    private Long dataSourceId;
    
    @ApiModelProperty(name = "channelName", value = "注册渠道名称")
    private String channelName;
    
    @ApiModelProperty(name = "modeName", value = "注册方式名称")
    private String modeName;
    
    @ApiModelProperty(name = "dataSourceName", value = "数据来源名称")
    private String dataSourceName;
    
    

    public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	/**
	 * getId and setId override accessors declared by the superclass. They read and write this
	 * class's own id field, so these methods bypass anything the superclass stores for its id.
	 */
	@Override
	public Long getId() {
        return id;
    }

	@Override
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

	public String getCardNo() {
		return cardNo;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public Long getChannelId() {
		return channelId;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public Long getModeId() {
		return modeId;
	}

	public void setModeId(Long modeId) {
		this.modeId = modeId;
	}

	public Long getDataSourceId() {
		return dataSourceId;
	}

	public void setDataSourceId(Long dataSourceId) {
		this.dataSourceId = dataSourceId;
	}

	public String getModeName() {
		return modeName;
	}

	public void setModeName(String modeName) {
		this.modeName = modeName;
	}

	public String getDataSourceName() {
		return dataSourceName;
	}

	public void setDataSourceName(String dataSourceName) {
		this.dataSourceName = dataSourceName;
	}
	
}
