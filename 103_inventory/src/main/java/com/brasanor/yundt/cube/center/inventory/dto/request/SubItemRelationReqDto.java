/*
 * Wraps a single list of ParseSubItemReq entries so it can travel as one request object; the
 * getter returns the stored list itself.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request;

import com.brasanor.yundt.cube.center.inventory.api.dto.request.ParseSubItemReq;

import java.util.List;

public class SubItemRelationReqDto {

    private List<ParseSubItemReq> reqList;

    public List<ParseSubItemReq> getReqList() {
        return reqList;
    }

    public void setReqList(List<ParseSubItemReq> reqList) {
        this.reqList = reqList;
    }
}
