/*
 * Extends the directory-item response with the id, name and extension text of the directory index
 * it belongs to. One object therefore carries both the directory entry and its index, and only
 * getters and setters are added.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DirIndexRespDto", description = "目录响应附带索引信息Dto")
public class DirIndexRespDto extends DirectoryItemRespDto {

    @ApiModelProperty(name = "indexId", value = "目录索引id")
    private Long indexId;

    @ApiModelProperty(name = "indexName", value = "目录索引名称")
    private String indexName;

    /**
     * Free-form text; this class neither parses nor checks its format.
     */
    @ApiModelProperty(name = "indexExtension", value = "目录索引扩展字段")
    private String indexExtension;

    public Long getIndexId() {
        return indexId;
    }

    public void setIndexId(Long indexId) {
        this.indexId = indexId;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public String getIndexExtension() {
        return indexExtension;
    }

    public void setIndexExtension(String indexExtension) {
        this.indexExtension = indexExtension;
    }
}
