/*
 * Customer period-configuration request built on CustomerSearchReqDto's inherited customer search
 * fields. It adds the customer type and area, the linked period model with its name, rule and
 * type, a status, an effective time window, a list of customer types and paging. Because of
 * @EqualsAndHashCode(callSuper = true), the inherited fields also count in equality.
 */
package com.brasanor.yundt.cube.center.credit.api.account.dto.request;

import java.util.Date;
import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@lombok.EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CrAccountCustomerConfigReqDto", description = "客户账期配置")
public class CrAccountCustomerConfigReqDto extends com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerSearchReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;



    @ApiModelProperty(name = "customerType", value = "客户类型")
    private String customerType;

    @ApiModelProperty(name = "customerArea", value = "客户区域")
    private String customerArea;

    /**
     * This is the id of the period model applied; modelName and modelRule are carried alongside it
     * as display copies.
     */
    @ApiModelProperty(name = "modelId", value = "关联的账期模型的id")
    private Long modelId;

    @ApiModelProperty(name = "status", value = "状态( 0 - 生效中 1 - 未生效)")
    private Integer status;

    @ApiModelProperty(name = "modelName", value = "账期模型名称")
    private String modelName;

    @ApiModelProperty(name = "modelRule", value = "账期规则")
    private String modelRule;

    @ApiModelProperty(name = "modelType", value = "账期类型 (0 - 按账期天数 1 - 按固定月结)")
    private Integer modelType;

    /**
     * The start and end of the effective window are separate Dates, and no check here keeps start
     * before end.
     */
    @ApiModelProperty(name = "effectStarttime", value = "生效开始时间")
    private Date effectStarttime;

    @ApiModelProperty(name = "effectEndtime", value = "生效结束时间")
    private Date effectEndtime;


    /**
     * The list allows filtering by several customer types, while customerType holds a single one.
     */
    @ApiModelProperty(name = "customerTypes", value = "客户类型集合")
    private List<String> customerTypes;

    @ApiModelProperty(name = "pageNum", value = "页码")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "每页条数")
    private Integer pageSize;
}
