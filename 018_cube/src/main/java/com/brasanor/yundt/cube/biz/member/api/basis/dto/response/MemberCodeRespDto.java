/*
 * Describes one one-dimensional code issued to a member: its id and number, the owning member's id
 * and number, a URL, the channel, creation and update times, an expiry value and a usability flag.
 * Values are only stored and returned. Nothing here generates the code, checks expiry or sets the
 * flag.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "MemberCodeRespDto", description = "一维码信息")
public class MemberCodeRespDto extends BaseRespDto {

    @ApiModelProperty(name = "dyncrcodeId", value = "一维码主键id")
    private Long dyncrcodeId;

    @ApiModelProperty(name = "dyncrcodeNo", value = "一维码号")
    private String dyncrcodeNo;

    @ApiModelProperty(name = "memberId", value = "会员id")
    private Long memberId;

    @ApiModelProperty(name = "memberNo", value = "会员编号")
    private String memberNo;
    

    /**
     * URL associated with the code. The class stores it as given and does not build it from
     * dyncrcodeNo.
     */
    @ApiModelProperty(name = "rcodeUrl", value = "url")
    private String rcodeUrl;
    
    @ApiModelProperty(name = "channel", value = "渠道")
    private String channel;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * Expiry is a Long while createTime and updateTime are Date, so it cannot be compared with
     * them directly. The class sets no unit for it.
     */
    @ApiModelProperty(name = "expireTime", value = "超时时间")
    private Long expireTime;

    @ApiModelProperty(name = "updateTime", value = "修改时间")
    private Date updateTime;

    /**
     * Usability flag held as an Integer, so it can also be null.
     */
    @ApiModelProperty(name = "isUsed", value = "是否可用")
    private Integer isUsed;
	public Long getDyncrcodeId() {
		return dyncrcodeId;
	}

	public void setDyncrcodeId(Long dyncrcodeId) {
		this.dyncrcodeId = dyncrcodeId;
	}

	public String getDyncrcodeNo() {
		return dyncrcodeNo;
	}

	public void setDyncrcodeNo(String dyncrcodeNo) {
		this.dyncrcodeNo = dyncrcodeNo;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}

	public String getMemberNo() {
		return memberNo;
	}

	public void setMemberNo(String memberNo) {
		this.memberNo = memberNo;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public Integer getIsUsed() {
		return isUsed;
	}

	public void setIsUsed(Integer isUsed) {
		this.isUsed = isUsed;
	}

	public String getRcodeUrl() {
		return rcodeUrl;
	}

	public void setRcodeUrl(String rcodeUrl) {
		this.rcodeUrl = rcodeUrl;
	}

	/**
	 * The createTime and updateTime accessors override ones declared by the superclass and use
	 * this class's own fields. Any copies the superclass keeps are not read or set through them.
	 */
	@Override
    public Date getCreateTime() {
        return createTime;
    }

	@Override
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

	@Override
    public Date getUpdateTime() {
        return updateTime;
    }

	@Override
    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

}
