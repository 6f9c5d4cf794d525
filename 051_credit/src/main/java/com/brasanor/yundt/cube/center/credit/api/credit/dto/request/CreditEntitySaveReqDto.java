/*
 * Save request for a credit entity together with its customer detail rows. The header carries the
 * code, name, type, status, remark, organization, tenant and instance, and extension text. The
 * rows are CreditEntityDetailSaveReqDto objects.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import java.util.List;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "CreditEntitySaveReqDto", description = "信用主体保存")
public class CreditEntitySaveReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * Type codes: 1 is a customer, 2 is a credit group and 3 is a shared group.
     */
    @ApiModelProperty(name = "type", value = "类型 1客户 2信用组 3共享组")
    private Integer type;

    @ApiModelProperty(name = "entityStatus", value = "状态")
    private Integer entityStatus;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "orgInfoId", value = "组织id")
    private Long orgInfoId;

    @ApiModelProperty(name = "tenantId", value = "租户id")
    private Long tenantId;

    @ApiModelProperty(name = "instanceId", value = "实例id")
    private Long instanceId;

    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    /**
     * Detail rows have their own tenantId and instanceId, separate from the header values here.
     */
    @ApiModelProperty(name = "creditList", value = "主体明细")
    private List<CreditEntityDetailSaveReqDto> creditList;

}
