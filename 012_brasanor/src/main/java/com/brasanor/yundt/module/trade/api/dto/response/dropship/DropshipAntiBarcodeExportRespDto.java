/*
 * Export result for download, holding a file name, a content type and the raw file bytes.
 */
package com.brasanor.yundt.module.trade.api.dto.response.dropship;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "DropshipAntiBarcodeExportRespDto")
public class DropshipAntiBarcodeExportRespDto {

    @ApiModelProperty(name = "contentType")
    private String contentType;

    /**
     * Lombok's toString prints the whole array through Arrays.toString, and equals compares the
     * contents with Arrays.equals.
     */
    @ApiModelProperty(name = "fileBytes")
    private byte[] fileBytes;

    @ApiModelProperty(name = "fileName")
    private String fileName;
}
