package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * @description: 自定义TobCustomerArea响应对象
 *
 */
@Setter
@Getter
@ApiModel(value = "DgTobCustomerAreaRespDto", description = "Tob客户区域响应DTO")
public class DgTobCustomerAreaRespDto extends BaseDto {

    /**
     * 编码
     */
    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    /**
     * 顶级区域ID
     */
    @ApiModelProperty(name = "topId", value = "顶级区域ID")
    private Long topId;

    /**
     * 索引路径
     */
    @ApiModelProperty(name = "indexPath", value = "索引路径")
    private String indexPath;

    /**
     * 区域类型 1：客户业务区域，2：客户所在区域
     */
    @ApiModelProperty(name = "type", value = "区域类型 1：客户业务区域，2：客户所在区域")
    private Integer type;

    /**
     * 根组织ID
     */
    @ApiModelProperty(name = "orgInfoId", value = "根组织ID")
    private Long orgInfoId;

    /**
     * 父编码
     */
    @ApiModelProperty(name = "parentCode", value = "父编码")
    private String parentCode;

    /**
     * 子区域
     */
    @ApiModelProperty(name = "children", value = "子区域")
    private List<DgTobCustomerAreaRespDto> children;

    /**
     * erp编码
     */
    @ApiModelProperty(name = "erpCode", value = "erpCode")
    private String erpCode;

    /**
     * 适用组织名称
     */
    @ApiModelProperty(name = "appliedOrgName", value = "适用组织名称")
    private String appliedOrgName;

    /**
     * 适用组织ID
     */
    @ApiModelProperty(name = "appliedOrgId", value = "适用组织ID")
    private List<Long> appliedOrgId;

    /**
     * 是否是此层级的第一个节点 0：否 1：是
     */
    @ApiModelProperty(name = "isFirstNode", value = "是否是此层级的第一个节点 0：否 1：是")
    private Integer isFirstNode;

    /**
     * 层级
     */
    @ApiModelProperty(name = "level", value = "层级")
    private Integer level;

    /**
     * 是否是此层级的最后节点 0：否 1：是
     */
    @ApiModelProperty(name = "isFinalNode", value = "是否是此层级的最后节点 0：否 1：是")
    private Integer isFinalNode;

    /**
     * 排序号
     */
    @ApiModelProperty(name = "sort", value = "排序号")
    private Integer sort;


    /**
     * 父id
     */
    @ApiModelProperty(name = "parentId", value = "父id")
    private Long parentId;

    /**
     * 来源 1:渠道客商，2：商品客商，3：所有（即渠道和商品共用）
     */
    @ApiModelProperty(name = "sourceType", value = "来源 1:渠道客商，2：商品客商，3：所有（即渠道和商品共用）")
    private Integer sourceType;

    /**
     * 名称
     */
    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * 区域类型(枚举值) 1：大区，2：省区，3：城市
     */
    @ApiModelProperty(name = "category", value = "区域类型(枚举值) 1：大区，2：省区，3：城市")
    private Integer category;


}
