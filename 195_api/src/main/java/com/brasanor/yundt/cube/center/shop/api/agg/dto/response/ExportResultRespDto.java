/*
 * Response for an export: where the produced file can be downloaded and the file name to offer the
 * user.
 */
package com.brasanor.yundt.cube.center.shop.api.agg.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;

@ApiModel(value = "ExportResultRespDto", description = "导出结果")
public class ExportResultRespDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * downloadUrl and downloadFileName are set independently; nothing requires the name to appear
     * in the address.
     */
    @ApiModelProperty(name = "downloadUrl", value = "下载地址")
    private String downloadUrl;

    @ApiModelProperty(name = "downloadFileName", value = "下载文件名")
    private String downloadFileName;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadFileName() {
        return downloadFileName;
    }

    public void setDownloadFileName(String downloadFileName) {
        this.downloadFileName = downloadFileName;
    }
}
