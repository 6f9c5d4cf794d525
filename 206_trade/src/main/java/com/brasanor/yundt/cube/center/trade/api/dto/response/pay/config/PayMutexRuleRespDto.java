/*
 * Groups the payment type items of one rule under an id and a mainDate string. The list is stored
 * and returned by reference through plain accessors with no checks.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response.pay.config;

import java.util.List;

public class PayMutexRuleRespDto {

    private Long id;
    /**
     * Bound through its accessors as the property "mainDate", so JSON and mapping code must use
     * that exact name.
     */
    private String mainDate;

    private List<PayMutexRuleItemRespDto> typeList;

    public Long getId() {
        return id;
    }

    public void setId( Long id ) {
        this.id=id;
    }

    public String getMainDate() {
        return mainDate;
    }

    public void setMainDate( String mainDate ) {
        this.mainDate=mainDate;
    }

    public List<PayMutexRuleItemRespDto> getTypeList() {
        return typeList;
    }

    public void setTypeList( List<PayMutexRuleItemRespDto> typeList ) {
        this.typeList=typeList;
    }
}
