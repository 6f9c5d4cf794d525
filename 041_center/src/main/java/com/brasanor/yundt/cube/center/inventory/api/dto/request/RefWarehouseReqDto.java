/*
 * Carries the fields of one warehouse relation record in a request body. It can also hold a list
 * of further records of the same type, so several relations can travel in one request. The
 * single-record fields match RefWarehousePageDto minus the paging pair, and each accessor stores
 * or returns its value unchanged with no check or default. Unset fields stay null, and the list
 * stays null unless a caller sets it. Swagger reads the annotations for the API docs, and the
 * class inherits whatever RequestDto holds.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * This model name repeats the one on RefWarehousePageDto rather than naming this class.
 */
@ApiModel(value = "RefWarehouseDto", description = "RefWarehouseDto对象")
public class RefWarehouseReqDto extends RequestDto {

    /**
     * The list is typed as this same class and has no ApiModelProperty annotation. Each element
     * can carry its own list, and nothing here limits how deep that nesting goes.
     */
    private List<RefWarehouseReqDto> refWarehouseReqDtos;


    /**
     * A boxed Long, so an id left out of the request stays null rather than 0.
     */
    @ApiModelProperty(name = "id", value = "   ", allowEmptyValue = true)
    private Long id;

    /**
     *  货品ID  
     */
    @ApiModelProperty(name = "cargoId", value = " 货品ID  ", allowEmptyValue = true)
    private Long cargoId;

    /**
     *  货品编码  
     */
    @ApiModelProperty(name = "cargoCode", value = " 货品编码  ", allowEmptyValue = true)
    private String cargoCode;

    /**
     *  货品名称  
     */
    @ApiModelProperty(name = "cargoName", value = " 货品名称  ", allowEmptyValue = true)
    private String cargoName;

    /**
     *  仓库ID  
     */
    @ApiModelProperty(name = "warehouseId", value = " 仓库ID  ", allowEmptyValue = true)
    private String warehouseId;

    /**
     *  仓库编码  
     */
    @ApiModelProperty(name = "warehouseCode", value = " 仓库编码  ", allowEmptyValue = true)
    private String warehouseCode;

    /**
     *  仓库名称  
     */
    @ApiModelProperty(name = "warehouseName", value = " 仓库名称  ", allowEmptyValue = true)
    private String warehouseName;

    /**
     *  0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓  
     */
    @ApiModelProperty(name = "warehouseType", value = " 0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓  ", allowEmptyValue = true)
    private Integer warehouseType;

    /**
     *  物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS  
     */
    @ApiModelProperty(name = "warehouseSubType", value = " 物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS  ", allowEmptyValue = true)
    private Integer warehouseSubType;

    /**
     *  关联仓库ID  
     */
    @ApiModelProperty(name = "refWarehouseId", value = " 关联仓库ID  ", allowEmptyValue = true)
    private String refWarehouseId;

    /**
     *  关联仓库编码  
     */
    @ApiModelProperty(name = "refWarehouseCode", value = " 关联仓库编码  ", allowEmptyValue = true)
    private String refWarehouseCode;

    /**
     *  关联仓库名称  
     */
    @ApiModelProperty(name = "refWarehouseName", value = " 关联仓库名称  ", allowEmptyValue = true)
    private String refWarehouseName;

    /**
     *  0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓  
     */
    @ApiModelProperty(name = "refWarehouseType", value = " 0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓  ", allowEmptyValue = true)
    private Integer refWarehouseType;

    /**
     *  物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS  
     */
    @ApiModelProperty(name = "refWarehouseSubType", value = " 物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS  ", allowEmptyValue = true)
    private Integer refWarehouseSubType;

    /**
     *  1：仓库关联，2： 货品关联  
     */
    @ApiModelProperty(name = "type", value = " 1：仓库关联，2： 货品关联  ", allowEmptyValue = true)
    private Integer type;

    /**
     *  比例  
     */
    @ApiModelProperty(name = "proportion", value = " 比例  ", allowEmptyValue = true)
    private BigDecimal proportion;

    /**
     *  序号  
     */
    @ApiModelProperty(name = "sort", value = " 序号  ", allowEmptyValue = true)
    private Integer sort;

    /**
     *  创建人  
     */
    @ApiModelProperty(name = "createPerson", value = " 创建人  ", allowEmptyValue = true)
    private String createPerson;

    /**
     *  创建时间  
     */
    @ApiModelProperty(name = "createTime", value = " 创建时间  ", allowEmptyValue = true)
    private Date createTime;

    /**
     *  修改人  
     */
    @ApiModelProperty(name = "updatePerson", value = " 修改人  ", allowEmptyValue = true)
    private String updatePerson;

    /**
     *  最近一次修改时间  
     */
    @ApiModelProperty(name = "updateTime", value = " 最近一次修改时间  ", allowEmptyValue = true)
    private Date updateTime;

    /**
     * Setters in this class store the argument directly and accept null.
     */
    public void setId(Long id){
         this.id = id;
     }

     public Long getId(){
        return id;
     }

    /**
     * The cargo id is a Long while both warehouse ids are Strings, so neither can be assigned to
     * the other without conversion.
     */
    public void setCargoId(Long cargoId){
         this.cargoId = cargoId;
     }

     public Long getCargoId(){
        return cargoId;
     }

    public void setCargoCode(String cargoCode){
         this.cargoCode = cargoCode;
     }

     public String getCargoCode(){
        return cargoCode;
     }

    public void setCargoName(String cargoName){
         this.cargoName = cargoName;
     }

     public String getCargoName(){
        return cargoName;
     }

    /**
     * An empty string passed here is stored as-is and is distinct from null.
     */
    public void setWarehouseId(String warehouseId){
         this.warehouseId = warehouseId;
     }

     public String getWarehouseId(){
        return warehouseId;
     }

    public void setWarehouseCode(String warehouseCode){
         this.warehouseCode = warehouseCode;
     }

     public String getWarehouseCode(){
        return warehouseCode;
     }

    public void setWarehouseName(String warehouseName){
         this.warehouseName = warehouseName;
     }

     public String getWarehouseName(){
        return warehouseName;
     }

    /**
     * Any Integer is accepted, including codes outside the list in the field comment.
     */
    public void setWarehouseType(Integer warehouseType){
         this.warehouseType = warehouseType;
     }

     public Integer getWarehouseType(){
        return warehouseType;
     }

    /**
     * Nothing checks that the subtype belongs to the group for warehouseType; type 1 with subtype
     * 0 is kept unchanged.
     */
    public void setWarehouseSubType(Integer warehouseSubType){
         this.warehouseSubType = warehouseSubType;
     }

     public Integer getWarehouseSubType(){
        return warehouseSubType;
     }

    /**
     * These ref setters mirror the warehouse setters, so a change to one set's types or meaning
     * should be matched in the other.
     */
    public void setRefWarehouseId(String refWarehouseId){
         this.refWarehouseId = refWarehouseId;
     }

     public String getRefWarehouseId(){
        return refWarehouseId;
     }

    public void setRefWarehouseCode(String refWarehouseCode){
         this.refWarehouseCode = refWarehouseCode;
     }

     public String getRefWarehouseCode(){
        return refWarehouseCode;
     }

    public void setRefWarehouseName(String refWarehouseName){
         this.refWarehouseName = refWarehouseName;
     }

     public String getRefWarehouseName(){
        return refWarehouseName;
     }

    public void setRefWarehouseType(Integer refWarehouseType){
         this.refWarehouseType = refWarehouseType;
     }

     public Integer getRefWarehouseType(){
        return refWarehouseType;
     }

    public void setRefWarehouseSubType(Integer refWarehouseSubType){
         this.refWarehouseSubType = refWarehouseSubType;
     }

     public Integer getRefWarehouseSubType(){
        return refWarehouseSubType;
     }

    /**
     * The values 1 and 2 from the field comment are not enforced; other numbers and null are
     * stored too.
     */
    public void setType(Integer type){
         this.type = type;
     }

     public Integer getType(){
        return type;
     }

    /**
     * BigDecimal keeps the scale sent, so 0.5 and 0.50 compare equal with compareTo but differ
     * under equals.
     */
    public void setProportion(BigDecimal proportion){
         this.proportion = proportion;
     }

     public BigDecimal getProportion(){
        return proportion;
     }

    /**
     * sort is stored with no range or uniqueness check; duplicates among list entries are not
     * detected here.
     */
    public void setSort(Integer sort){
         this.sort = sort;
     }

     public Integer getSort(){
        return sort;
     }

    public void setCreatePerson(String createPerson){
         this.createPerson = createPerson;
     }

     public String getCreatePerson(){
        return createPerson;
     }

    /**
     * The Date object is kept by reference, so mutating it afterwards also changes this DTO's
     * createTime.
     */
    public void setCreateTime(Date createTime){
         this.createTime = createTime;
     }

     public Date getCreateTime(){
        return createTime;
     }

    public void setUpdatePerson(String updatePerson){
         this.updatePerson = updatePerson;
     }

     public String getUpdatePerson(){
        return updatePerson;
     }

    /**
     * updateTime likewise keeps the caller's Date instance without copying it.
     */
    public void setUpdateTime(Date updateTime){
         this.updateTime = updateTime;
     }

     public Date getUpdateTime(){
        return updateTime;
     }

    /**
     * Returns the stored list itself, so edits made through it change this DTO. It returns null,
     * not an empty list, when no list was set.
     */
    public List<RefWarehouseReqDto> getRefWarehouseReqDtos() {
        return refWarehouseReqDtos;
    }

    /**
     * The list reference is kept without copying, so the caller and this DTO share one list after
     * the call.
     */
    public void setRefWarehouseReqDtos(List<RefWarehouseReqDto> refWarehouseReqDtos) {
        this.refWarehouseReqDtos = refWarehouseReqDtos;
    }
}
