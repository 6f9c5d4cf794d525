/*
 * Request body for a price import: it carries the uploaded file plus three integer codes choosing
 * the price system, the approval type and the add type. Lombok @Data generates the accessors.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.springframework.web.multipart.MultipartFile;

@ApiModel(value = "PricConfigImportReqDto", description = "价格导入Dto对象")
@Data
public class PriceConfigImportReqDto extends RequestDto {


    /**
     * Excluded from fastjson output, and transient for Java serialization, so only the integer
     * codes are written when this object is serialized.
     */
    @JSONField(serialize = false)
    @ApiModelProperty(name = "file", value = "导入的文件")
    private transient MultipartFile file;

    @ApiModelProperty(name = "priceSystem", value = "价格体系 1国内 2国外")
    private Integer priceSystem;

    @ApiModelProperty(name = "approvalType", value = "审批类型 1 团购价  2基准价 3特殊分销价")
    private Integer approvalType;

    @ApiModelProperty(name = "addType", value = "新增类型  特殊分销价 1新增 2恢复")
    private Integer addType;


}
