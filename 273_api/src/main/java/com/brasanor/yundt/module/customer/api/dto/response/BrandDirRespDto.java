/*
 * Node of a brand category tree, built from label/value pairs and a brand id. Each node holds a
 * list of child nodes of the same type, so a whole tree nests inside one root.
 */
package com.brasanor.yundt.module.customer.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 品牌分类树响应对象
 *
 */
@ApiModel(value="brandDirTreeReqDto" ,description="品牌分类树")
public class BrandDirRespDto extends BaseVo {
    @ApiModelProperty(name = "label", value = "名称")
    private String label;

    @ApiModelProperty(name = "value", value = "值")
    private String value;

    @ApiModelProperty(name = "品牌分类id", value = "brandId")
    private Long brandId;

    /**
     * Child nodes of this same type; for a leaf this stays null unless a caller sets it, so
     * readers walking the tree must handle null as well as empty.
     */
    @ApiModelProperty(name = "value", value = "子树")
    private List<BrandDirRespDto> children;

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<BrandDirRespDto> getChildren() {
        return children;
    }

    public void setChildren(List<BrandDirRespDto> children) {
        this.children = children;
    }
}
