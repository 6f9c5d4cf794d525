/*
 * Describes one virtual-warehouse group for API responses. It holds the group name, how many
 * virtual warehouses it holds, the assigned sub warehouse and overall warehouse names, a status,
 * and who last updated it and when. Values are kept as set, with no checks or derived fields. The
 * update time is carried as a String, so its format is whatever the code that fills it chose.
 */
package com.brasanor.yundt.cube.center.inventory.share.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.persistence.Column;

/**
 * 虚仓分组服务DTO对象
 */
@ApiModel(value = "VirtualGroupRespDto", description = "虚仓分组Eo对象")
public class VirtualGroupRespDto extends BaseRespDto {

    @ApiModelProperty(name = "name", value = "分组名称")
    private String name;
    /**
     * These three fields carry JPA column names instead of Swagger descriptions; the Column
     * annotation records a column mapping but does not change how the value is set or read here.
     */
    @Column(name = "warehouse_num")
    private Integer warehouseNum; // 虚仓数量
    @Column(name = "sub_warehouse_name")
    private String subWarehouseName; // 被分配虚仓
    @Column(name = "overall_warehouse_name")
    private String overallWarehouseName; // 总虚仓名称

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;

    @ApiModelProperty(name = "update_person", value = "修改人")
    private String update_person;

    @ApiModelProperty(name = "update_time", value = "修改时间")
    private String update_time;

    /**
     * 设置 分组名称
     *
     * @param name 分组名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 获取 分组名称
     *
     * @return name 分组名称
     */
    public String getName() {
        return this.name;
    }

    public Integer getWarehouseNum() {
        return warehouseNum;
    }

    public void setWarehouseNum(Integer warehouseNum) {
        this.warehouseNum = warehouseNum;
    }

    public String getSubWarehouseName() {
        return subWarehouseName;
    }

    public void setSubWarehouseName(String subWarehouseName) {
        this.subWarehouseName = subWarehouseName;
    }

    public String getOverallWarehouseName() {
        return overallWarehouseName;
    }

    public void setOverallWarehouseName(String overallWarehouseName) {
        this.overallWarehouseName = overallWarehouseName;
    }

    /**
     * The accessors keep the snake-case name, so bean-property serialization derives the key
     * update_person from them; renaming the getter or setter changes that key.
     */
    public String getUpdate_person() {
        return update_person;
    }

    public void setUpdate_person(String update_person) {
        this.update_person = update_person;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
