/*
 * Carries query criteria, a bundle code and a version, plus paging, as mutable properties with no
 * defaults.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "EntityQueryDto", description = "实体查询dto")
public class EntityQueryDto extends BaseDto {

    @ApiModelProperty(name = "bundleCode", value = "功能包编码")
    private String bundleCode;

    @ApiModelProperty(name = "version", value = "功能包版本号")
    private String version;

    /**
     * Both paging fields are boxed and start null, so a reader must supply its own defaults. If
     * pages count from 1, page 3 of size 20 skips 40 rows.
     */
    @ApiModelProperty(name = "pageNum", value = "分页序号")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "分页大小")
    private Integer pageSize;

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns null when no size was set; nothing here rejects zero or negative values.
     */
    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
