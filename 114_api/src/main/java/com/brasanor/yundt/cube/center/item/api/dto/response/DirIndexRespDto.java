/*
 * Response data for a directory entry that also carries its index. It inherits every field of
 * DirectoryItemRespDto and adds the index id, the index name and an extension string.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "DirIndexRespDto", description = "目录响应附带索引信息Dto")
public class DirIndexRespDto extends DirectoryItemRespDto {

    /**
     * 目录索引id
     */
    @ApiModelProperty(name = "indexId", value = "目录索引id")
    private Long indexId;

    /**
     * 目录索引名称
     */
    @ApiModelProperty(name = "indexName", value = "目录索引名称")
    private String indexName;

    /**
     * 目录索引扩展字段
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

    /**
     * The extension is passed through as an opaque String. Nothing here parses it or checks its
     * format, and it may be null.
     */
    public String getIndexExtension() {
        return indexExtension;
    }

    public void setIndexExtension(String indexExtension) {
        this.indexExtension = indexExtension;
    }
}
