/*
 * Applies one certification deadline to a list of seller ids in a single request.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

@ApiModel(value = "SellerCertificationDeadlineDto", description = "批量修改商户认证截止时间dto")
public class SellerCertificationDeadlineDto {

    /**
     * The list may be null or empty, or may hold duplicates; nothing here filters it.
     */
    @ApiModelProperty(name = "sellerIds", value = "商户id集合")
    private List<Long> sellerIds;

    /**
     * java.util.Date is mutable and is stored and returned by reference, so changing that object
     * afterwards changes this request.
     */
    @ApiModelProperty(name = "sellerDeadline", value = "认证截止时间")
    private Date sellerDeadline;

    public List<Long> getSellerIds() {
        return sellerIds;
    }

    public void setSellerIds(List<Long> sellerIds) {
        this.sellerIds = sellerIds;
    }

    public Date getSellerDeadline() {
        return sellerDeadline;
    }

    public void setSellerDeadline(Date sellerDeadline) {
        this.sellerDeadline = sellerDeadline;
    }
}
