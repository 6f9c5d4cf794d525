/*
 * Holds one row of in_storage_order_detail: a cargo line on a storage order, tied to a warehouse,
 * position and package, with a planned quantity in num and a recorded one in actualNum. The @Table
 * and @Column annotations bind each persisted field to its column. batch and version are marked
 * @TableField(exist = false), so they exist only in memory. Every accessor is a plain get or set
 * with no checks, so any field, including the quantities, may be null.
 */
package com.brasanor.yundt.cube.center.inventory.dao.eo;

import com.baomidou.mybatisplus.annotation.TableField;
import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "in_storage_order_detail")
public class StdStorageOrderDetailEo extends CubeBaseEo {

    @Column(name = "order_id")
    private Long orderId;
    /**入库单号**/
    @Column(name = "order_no")
    private String orderNo;
    /** 仓库ID*/
    @Column(name = "warehouse_id")
    private Long warehouseId;
    /** 仓位ID*/
    @Column(name = "position_id")
    private Long positionId;
    /** 商品ID*/
    @Column(name = "cargo_id")
    private Long cargoId;
    /**
     * num and actualNum are separate columns; nothing here derives one from the other or checks
     * that they agree.
     */
    @Column(name = "num")
    private Long num;
    @Column(name = "actual_num")
    private Long actualNum;
    @Column(name = "status")
    private String status;

    @Column(name = "package_id")
    private Long packageId;

    /**
     * Because exist = false, MyBatis-Plus leaves batch out of generated inserts, updates and
     * selects, so a value set here is lost once the row is reloaded.
     */
    @TableField(exist = false)
    private String batch;

    @TableField(exist = false)
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setOrderId(Long orderId){
       this.orderId=orderId;
    }

    public Long getOrderId(){
        return this.orderId;
   }
    public void setOrderNo(String orderNo){
       this.orderNo=orderNo;
    }
    public String getOrderNo(){
        return this.orderNo;
   }
    public void setWarehouseId(Long warehouseId){
       this.warehouseId=warehouseId;
    }
    public Long getWarehouseId(){
        return this.warehouseId;
   }
    public void setPositionId(Long positionId){
       this.positionId=positionId;
    }
    public Long getPositionId(){
        return this.positionId;
   }
    public void setCargoId(Long cargoId){
       this.cargoId=cargoId;
    }
    public Long getCargoId(){
        return this.cargoId;
   }
    public void setNum(Long num){
       this.num=num;
    }
    public Long getNum(){
        return this.num;
   }

    public Long getActualNum() {
        return actualNum;
    }

    public void setActualNum(Long actualNum) {
        this.actualNum = actualNum;
    }

    public void setStatus(String status){
        this.status=status;
    }
    public String getStatus(){
        return this.status;
    }

    public Long getPackageId() {
        return packageId;
    }

    public void setPackageId(Long packageId) {
        this.packageId = packageId;
    }
}
