/*
 * Carries a gift configuration's id, its GiftConfigTypeEnum type and a list of range strings, with
 * plain accessors and no checks.
 */
package com.brasanor.yundt.cube.center.rebate.api.gift.dto.request.balance;

import com.brasanor.yundt.cube.center.rebate.api.gift.dto.constant.GiftConfigTypeEnum;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;

/**
 * GiftConfigBaseReqDto
 */
@ApiModel(value = "GiftConfigBaseReqDto", description = "GiftConfigBaseReqDto")
public class GiftConfigBaseReqDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "configTypeEnum", value = "configTypeEnum")
    private GiftConfigTypeEnum configTypeEnum;

    /**
     * rebateRangeList is stored and returned by reference. Null, empty and duplicate entries all
     * pass through unchanged, and edits to the returned list reach this object.
     */
    @ApiModelProperty(name = "rebateRangeList", value = "rebateRangeList")
    private List<String> rebateRangeList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public GiftConfigTypeEnum getConfigTypeEnum() {
        return configTypeEnum;
    }

    public void setConfigTypeEnum(GiftConfigTypeEnum configTypeEnum) {
        this.configTypeEnum = configTypeEnum;
    }

    public List<String> getRebateRangeList() {
        return rebateRangeList;
    }

    public void setRebateRangeList(List<String> rebateRangeList) {
        this.rebateRangeList = rebateRangeList;
    }
}
