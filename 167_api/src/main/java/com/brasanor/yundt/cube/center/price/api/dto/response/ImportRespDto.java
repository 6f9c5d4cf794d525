/*
 * Reports an import's result: success and failure counts, the matching rows as key-value maps, and
 * a file location.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;
import java.util.Map;

@ApiModel(value = "ImportRespDto", description = "导入返回")
@Data
public class ImportRespDto {

    /**
     * 导入成功数量
     */
    @ApiModelProperty(name = "successSize", value = "导入成功数量")
    private int successSize;

    /**
     * 导入失败数量
     */
    @ApiModelProperty(name = "failSize", value = "导入失败数量")
    private int failSize;

    /**
     * 导入成功列表
     */
    @ApiModelProperty(name = "importList", value = "导入成功列表")
    List<Map<String, Object>> importList;

    /**
     * 导入失败列表
     */
    @ApiModelProperty(name = "importFailList", value = "导入失败列表")
    List<Map<String, Object>> importFailList;

    /**
     * 文件地址
     */
    @ApiModelProperty(name = "fileUrl", value = "文件地址")
    private String fileUrl;

}
