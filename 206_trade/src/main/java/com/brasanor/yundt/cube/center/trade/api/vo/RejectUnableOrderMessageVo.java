/*
 * A value object that pairs one person, given by name and employee number, with a list of
 * ClerkMessageVo entries and a warehouse type. It extends BaseVo and has plain getters and setters
 * with no checks.
 */
package com.brasanor.yundt.cube.center.trade.api.vo;

import com.brasanor.vo.BaseVo;

import java.util.List;

public class RejectUnableOrderMessageVo extends BaseVo {

    /**
     * 大区经理名称
     */
    private String shoperName;

    /**
     * 大区经理员工编号
     */
    private String shoperEmployeeNo;

    /**
     * 城市经理消息
     */
    private List<ClerkMessageVo> clerkMessageVoList;

    /**
     * 仓库类型
     */
    private String warehouseType;


    public String getShoperName() {
        return shoperName;
    }

    public void setShoperName(String shoperName) {
        this.shoperName = shoperName;
    }

    public String getShoperEmployeeNo() {
        return shoperEmployeeNo;
    }

    public void setShoperEmployeeNo(String shoperEmployeeNo) {
        this.shoperEmployeeNo = shoperEmployeeNo;
    }

    public List<ClerkMessageVo> getClerkMessageVoList() {
        return clerkMessageVoList;
    }

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it show
     * through getClerkMessageVoList; null is kept as null.
     */
    public void setClerkMessageVoList(List<ClerkMessageVo> clerkMessageVoList) {
        this.clerkMessageVoList = clerkMessageVoList;
    }

    public String getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(String warehouseType) {
        this.warehouseType = warehouseType;
    }
}
