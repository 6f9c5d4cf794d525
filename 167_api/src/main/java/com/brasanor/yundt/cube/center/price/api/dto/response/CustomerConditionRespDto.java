/*
 * Describes the customer filter tied to a related document: explicit customer ids, customer types,
 * area codes with an extension list, groups and levels, plus resolved customer details. The id,
 * type, area and group lists each sit beside a separate count field.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;


import com.brasanor.yundt.cube.center.price.dto.response.CustomerInfoDto;
import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 客户条件响应
 */
@Data
@ApiModel(value = "CustomerConditionRespDto", description = "客户条件响应")
public class CustomerConditionRespDto extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "relateId", value = "关联单据id")
    private Long relateId;

    @ApiModelProperty(name = "relateType", value = "关联单据类型")
    private String relateType;

    /**
     * These ids are Strings, although the other ids in this class are Long.
     */
    @ApiModelProperty(name = "customerIds", value = "客户id列表")
    private List<String> customerIds;

    /**
     * Stored apart from customerIds. Nothing here keeps a count equal to its list's size, so a
     * reader should not assume they match.
     */
    @ApiModelProperty(name = "customerIdNum", value = "客户数量")
    private Integer customerIdNum;

    @ApiModelProperty(name = "customerTypeIds", value = "客户类型id列表")
    private List<String> customerTypeIds;

    @ApiModelProperty(name = "customerTypeIdNum", value = "客户类型数量")
    private Integer customerTypeIdNum;

    @ApiModelProperty(name = "customerAreaCodes", value = "区域编码列表")
    private List<String> customerAreaCodes;

    @ApiModelProperty(name = "customerAreaCodeNum", value = "区域数量")
    private Integer customerAreaCodeNum;

    @ApiModelProperty(name = "customerAreaCodeExts", value = "区域编码扩展")
    private List<String> customerAreaCodeExts;

    @ApiModelProperty(name = "customerGroupIds", value = "客户分组id列表")
    private List<String> customerGroupIds;

    @ApiModelProperty(name = "customerGroupIdNum", value = "客户分组数量")
    private Integer customerGroupIdNum;

    @ApiModelProperty(name = "customerInfoDtos", value = "customerInfoDtos")
    private List<CustomerInfoDto> customerInfoDtos;

    /**
     * Unlike the id, type, area and group lists, this one has no count field.
     */
    @ApiModelProperty(name = "customerLevelIds", value = "客户等级")
    private List<String> customerLevelIds;
}
