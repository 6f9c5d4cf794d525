/*
 * A view of a merchant settlement application. It holds identity, account, applicant, status,
 * organization, seller, effect and create times, and a shop count. Category and brand data are
 * held twice, as raw strings and as lists.
 */
package com.brasanor.yundt.module.shop.bo.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BrandRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Data
@ApiModel(value = "ApplyFormRespDto", description = "商户入驻申请单")
public class ApplyFormRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "申请单id")
    private Long id;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "商户名称")
    private String name;

    @ApiModelProperty(name = "account", value = "账号")
    private String account;

    @ApiModelProperty(name = "ownerId", value = "申请人id")
    private Long ownerId;

    /**
     * status is a String here while ApplyFormAudit.status is an Integer code, so the two need
     * converting when passed between them.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    /**
     * Per its annotation, category holds a list of ids in one String; nothing in this class parses
     * it into categoryList.
     */
    @ApiModelProperty(name = "category", value = "经营类目id列表")
    private String category;

    /**
     * brand likewise holds ids as a String, while brandList holds BrandRespDto objects from the
     * item center API. Changing one leaves the other as it was.
     */
    @ApiModelProperty(name = "brand", value = "经营品牌id列表")
    private String brand;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "sellerId", value = "商户id")
    private Long sellerId;

    @ApiModelProperty(name = "effectTime", value = "生效时间")
    private Date effectTime;

    @ApiModelProperty(name = "createTime", value = "申请时间")
    private Date createTime;

    @ApiModelProperty(name = "shopNum", value = "店铺数量")
    private Long shopNum;

    @ApiModelProperty(name = "categoryList", value = "经营类目")
    private List<String> categoryList;

    @ApiModelProperty(name = "brandList", value = "经营品牌")
    private List<BrandRespDto> brandList;
}
