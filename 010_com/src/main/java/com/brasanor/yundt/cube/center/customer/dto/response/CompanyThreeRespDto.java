/*
 * Represents one company as a node of a hierarchy, so a whole tree can travel as one root object.
 * parentId points upward and children holds nested nodes of the same class, while name, credit
 * code and customerId are carried for each node.
 */
package com.brasanor.yundt.cube.center.customer.dto.response;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "CompanyThreeRespDto", description = "上下游公司")
public class CompanyThreeRespDto extends BaseDto {

    /**
     * companyName and creditCode are documented as required, but the setters accept null and
     * nothing here enforces it.
     */
    @ApiModelProperty(name = "companyName", value = "组织名称(公司名称)，必填")
    private String companyName;
    @ApiModelProperty(name = "parentId", value = "上级id")
    private Long parentId;
    @ApiModelProperty(name = "creditCode", value = "统一社会信用代码，必填")
    private String creditCode;
    /**
     * children is stored by reference with no depth limit or cycle check, and nothing ties a
     * child's parentId to the node whose list contains it.
     */
    @ApiModelProperty(name = "children", value = "children")
    private List<CompanyThreeRespDto> children;
    @ApiModelProperty(name = "customerId", value = "customerId")
    private Long customerId;

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setParentId(final Long parentId) {
        this.parentId = parentId;
    }

    public void setCreditCode(final String creditCode) {
        this.creditCode = creditCode;
    }

    public void setChildren(final List<CompanyThreeRespDto> children) {
        this.children = children;
    }

    public void setCustomerId(final Long customerId) {
        this.customerId = customerId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getParentId() {
        return parentId;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public List<CompanyThreeRespDto> getChildren() {
        return children;
    }

    public Long getCustomerId() {
        return customerId;
    }
}
