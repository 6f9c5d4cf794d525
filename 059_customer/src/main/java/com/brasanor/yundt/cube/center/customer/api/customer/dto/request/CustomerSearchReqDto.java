/*
 * Query for searching customers. It extends CustomerSearchBaseReqDto with single-value filters, id
 * lists to include or exclude, and flags that shape the result. Lombok generates the accessors,
 * and every field is a nullable wrapper, so each condition may be absent.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@ApiModel(value = "CustomerSearchReqDto", description = "客户搜索查询请求Dto")
@Getter
@Setter
public class CustomerSearchReqDto extends CustomerSearchBaseReqDto {

    /**
     * code takes a single customer code and codeInList takes several; both may be set at once.
     */
    @ApiModelProperty(name = "code", value = "客户编号")
    private String code;

    @ApiModelProperty(name = "codeInList", value = "客户编号集合")
    private List<String> codeInList;

    @ApiModelProperty(name = "type", value = "客户类型")
    private Integer type;

    @ApiModelProperty(name = "channel", value = "渠道")
    private Integer channel;

    @ApiModelProperty(name = "companyName", value = "企业名称")
    private String companyName;

    @ApiModelProperty(name = "userName", value = "用户名")
    private String userName;

    @ApiModelProperty(name = "auditStatus", value = "审核状态")
    private String auditStatus;

    /**
     * idList and idNotInList include and exclude customer ids; nothing here stops one id from
     * appearing in both.
     */
    @ApiModelProperty(name = "idList", value = "客户id集合")
    private List<Long> idList;

    @ApiModelProperty(name = "idNotInList", value = "排除的客户id集合")
    private List<Long> idNotInList;

    @ApiModelProperty(name = "userIds", value = "用户id集合")
    private List<Long> userIds;

    @ApiModelProperty(name = "orgInfoIds", value = "组织id集合")
    private List<Long> orgInfoIds;

    @ApiModelProperty(name = "merchantId", value = "商家id")
    private Long merchantId;

    @ApiModelProperty(name = "customerGroupIds", value = "客户分组id集合")
    private List<Long> customerGroupIds;

    @ApiModelProperty(name = "regionCodes", value = "区域编码集合")
    private List<String> regionCodes;

    @ApiModelProperty(name = "customerTypeIds", value = "客户类型id集合")
    private List<Long> customerTypeIds;

    @ApiModelProperty(name = "statusId", value = "客户状态id")
    private Long statusId;

    /**
     * salesmanId and salesmanUserId are separate keys, one for the salesman and one for that
     * salesman's user.
     */
    @ApiModelProperty(name = "salesmanId", value = "业务员id")
    private Long salesmanId;

    @ApiModelProperty(name = "salesmanUserId", value = "业务员用户id")
    private Long salesmanUserId;

    /**
     * accountTimeSetting and ifGroupBy are Integer codes with no values defined in this file.
     */
    @ApiModelProperty(name = "accountTimeSetting", value = "账期设置")
    private Integer accountTimeSetting;

    @ApiModelProperty(name = "ifGroupBy", value = "是否分组")
    private Integer ifGroupBy;

    @ApiModelProperty(name = "orgFilter", value = "是否按组织过滤(1:是)")
    private Integer orgFilter;

    /**
     * These three are Boolean wrappers, so each can be true, false or null.
     */
    @ApiModelProperty(name = "listFlag", value = "是否列表查询")
    private Boolean listFlag;

    @ApiModelProperty(name = "userFlag", value = "是否关联用户")
    private Boolean userFlag;

    @ApiModelProperty(name = "isFilterDownstreamCustomersByCurrentUser", value = "是否按当前用户过滤下游客户")
    private Boolean isFilterDownstreamCustomersByCurrentUser;
}
