/*
 * Describes one customer excluded from a price document. It extends BaseVo rather than
 * BaseRespDto, and links back to its document through relateId and relateType. It then gives the
 * customer's identity, type, region, group, company, business area and level. PriceRespDto and
 * PriceLimitRespDto both hold lists of it.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import java.util.List;
import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import lombok.Data;

/**
 * 价格排除客户响应
 */
@Data
@ApiModel(value = "PriceRejectCustomerRespDto", description = "价格排除客户响应")
public class PriceRejectCustomerRespDto extends BaseVo {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "createTime", value = "创建时间")
    private Date createTime;

    /**
     * relateId together with the String relateType identifies the owning document. The id alone
     * does not say what kind of document it is.
     */
    @ApiModelProperty(name = "relateId", value = "关联单据id")
    private Long relateId;

    @ApiModelProperty(name = "relateType", value = "关联单据类型")
    private String relateType;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerTypeId", value = "客户类型id")
    private Long customerTypeId;

    @ApiModelProperty(name = "customerTypeName", value = "客户类型名称")
    private String customerTypeName;

    /**
     * regionNames is a single String while regionCodeList is a list, and nothing here keeps the
     * two in step.
     */
    @ApiModelProperty(name = "regionNames", value = "区域名称")
    private String regionNames;

    @ApiModelProperty(name = "regionCodeList", value = "regionCodeList")
    private List<String> regionCodeList;

    @ApiModelProperty(name = "customerGroupId", value = "客户分组id")
    private Long customerGroupId;

    @ApiModelProperty(name = "customerCompanyName", value = "客户公司名称")
    private String customerCompanyName;

    /**
     * The company appears both as a name and as an id. Consumers should match on the id, since
     * names may repeat.
     */
    @ApiModelProperty(name = "customerCompanyId", value = "客户公司（主体信息）id")
    private Long customerCompanyId;

    @ApiModelProperty(name = "areaId", value = "业务区域ID")
    private Long areaId;

    @ApiModelProperty(name = "levelId", value = "客户级别id")
    private Long levelId;
}
