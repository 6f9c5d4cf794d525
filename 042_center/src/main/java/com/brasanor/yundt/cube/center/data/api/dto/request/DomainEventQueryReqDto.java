/*
 * Filter that lists the domain-event codes whose settings a query should return, alongside the
 * BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

@ApiModel(value = "DomainEventQueryReqDto", description = "领域事件查询dto")
public class DomainEventQueryReqDto extends BaseReqDto {

    /**
     * The setter stores the reference it is given, and the getter returns that same list.
     */
    @ApiModelProperty(name = "domainCodeList", value = "领域事件编码列表")
    private List<String> domainCodeList;

    public List<String> getDomainCodeList() {
        return domainCodeList;
    }

    public void setDomainCodeList(List<String> domainCodeList) {
        this.domainCodeList = domainCodeList;
    }
}
