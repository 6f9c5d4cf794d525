/*
 * Holds the editable fields of an other storage order, extending RequestDto: id, the storage,
 * pre-order and external order numbers, extension text and the stringCodeResult and stringCodeTime
 * pair.
 */
package com.brasanor.yundt.cube.center.inventory.dto.inventory.req;

import java.util.Date;
import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/***
 * 其他出入库单DTO
 */
@Data
@ApiModel(value = "CsOtherStorageOrderEditReqDto", description = "其他出入库单编辑对象")
public class CsOtherStorageOrderEditReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 其他出入库单据编号
     */
    @ApiModelProperty(name = "storageOrderNo", value = "其他出入库单据编号")
    private String storageOrderNo;

    /**
     * 前置单号
     */
    @ApiModelProperty(name = "preOrderNo", value = "前置单号")
    private String preOrderNo;

    /**
     * 外部单号
     */
    @ApiModelProperty(name = "externalOrderNo", value = "外部单号")
    private String externalOrderNo;

    /**
     * 扩展信息
     */
    @ApiModelProperty(name = "extension", value = "扩展信息")
    private String extension;

    @ApiModelProperty(name = "stringCodeResult", value = "stringCodeResult")
    private String stringCodeResult;

    @ApiModelProperty(name = "stringCodeTime", value = "stringCodeTime")
    private Date stringCodeTime;
}
