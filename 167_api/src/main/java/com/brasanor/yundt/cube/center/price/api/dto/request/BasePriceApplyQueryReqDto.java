/*
 * Filter for paged lookups of base-price applications: page number and size, an apply-time range,
 * a keyword, and single organization and status values. It also takes lists of ids, codes, shops,
 * organizations and statuses.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.Date;
import java.util.List;
import lombok.Data;

/**
 * BasePriceApplyQueryReqDto
 */
@Data
@ApiModel(value = "BasePriceApplyQueryReqDto", description = "BasePriceApplyQueryReqDto")
public class BasePriceApplyQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    /**
     * Both paging fields are Integer, so they are null until set; this class applies no default
     * page or size.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    /**
     * Start and end of the apply-time window. They are independent fields, and nothing here checks
     * that the start comes before the end.
     */
    @ApiModelProperty(name = "startApplyTime", value = "startApplyTime")
    private Date startApplyTime;

    @ApiModelProperty(name = "endApplyTime", value = "endApplyTime")
    private Date endApplyTime;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;

    @ApiModelProperty(name = "keyword", value = "keyword")
    private String keyword;

    @ApiModelProperty(name = "status", value = "status")
    private String status;

    @ApiModelProperty(name = "idList", value = "idList")
    private List<Long> idList;

    @ApiModelProperty(name = "applyCodeList", value = "applyCodeList")
    private List<String> applyCodeList;

    @ApiModelProperty(name = "shopIdList", value = "shopIdList")
    private List<Long> shopIdList;

    @ApiModelProperty(name = "organizationIdList", value = "organizationIdList")
    private List<Long> organizationIdList;

    @ApiModelProperty(name = "statusList", value = "statusList")
    private List<String> statusList;
}
