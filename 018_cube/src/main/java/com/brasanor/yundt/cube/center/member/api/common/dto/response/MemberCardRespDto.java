/*
 * Returns one member card's details to API callers: its owner, card number, physical-card flag,
 * status and creation time. Lombok generates the accessors.
 */
package com.brasanor.yundt.cube.center.member.api.common.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>Description: 返回实体 <／p>
 *
 */
@ApiModel(value = "MemberCardRespDto", description = "会员卡信息")
@Getter
@Setter
public class MemberCardRespDto extends BaseVo {

    /**
     * Fixed serialization version; changing it makes earlier serialized instances incompatible.
     */
    private static final long serialVersionUID = 963704905608284956L;

    /**
     * The card record's own identifier; the owning member is in memberId.
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    /**
     * 会员id
     */
    @ApiModelProperty(name = "memberId", value = "会员Id")
    private Long memberId;
    /**
     * 会员卡号
     */
    @ApiModelProperty(name = "cardNo", value = "会员卡号")
    private String cardNo;
    /**
     * 是否为实体卡
     */
    @ApiModelProperty(name = "physicalCard", value = "是否为实体卡")
    private Integer physicalCard;
    /**
     * 创建时间
     */
    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;
    /**
     * cardStatus
     */
    @ApiModelProperty(name = "cardStatus", value = "会员卡状态")
    private Integer cardStatus;

}
