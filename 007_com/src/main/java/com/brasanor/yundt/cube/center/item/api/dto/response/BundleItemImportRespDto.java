/*
 * Carries a bundle item import outcome back to the caller as a file location and a success marker,
 * each with a plain getter, setter and Swagger description.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 套餐商品导入结果 Dto 对象
 */
public class BundleItemImportRespDto implements Serializable {

    @ApiModelProperty(name = "fileUrl", value = "文件地址")
    private String fileUrl;

    @ApiModelProperty(name = "flag", value = "成功标识")
    private Boolean flag;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public Boolean getFlag() {
        return flag;
    }

    /**
     * flag is a boxed Boolean, so it can be null as well as true or false.
     */
    public void setFlag(Boolean flag) {
        this.flag = flag;
    }
}
