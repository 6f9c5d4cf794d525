/*
 * Holds one relation row that links a cargo item and a warehouse to a related warehouse, with a
 * relation kind, a proportion, a sort position and who created or last changed the row and when.
 * The class is a plain data holder: every accessor reads or writes its own field with no
 * validation, conversion or defaulting, so a new instance has every field null until set. The
 * Swagger annotations only describe each field for the generated API documentation. Since
 * allowEmptyValue is true on all of them, the documented contract does not require any field to be
 * filled.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * RefWarehouse信息
 * </p>
 *
 */
@ApiModel(value="RefWarehouseDto", description="RefWarehouseDto对象")
public class RefWarehouseRespDto extends RequestDto {

    /**
     * Holds instances of this same class, so a response can nest more relation rows under one
     * entry. Each nested row has its own list field, which makes arbitrary depth possible. A null
     * list and an empty list are both left as given, because no accessor replaces null.
     */
    private List<RefWarehouseRespDto> refWarehouseReqDtos;

    @ApiModelProperty(name="id",value="   ",allowEmptyValue=true)
    private Long id;

    @ApiModelProperty(name="cargoId",value=" 货品ID  ",allowEmptyValue=true)
    private Long cargoId;

    @ApiModelProperty(name="cargoCode",value=" 货品编码  ",allowEmptyValue=true)
    private String cargoCode;

    @ApiModelProperty(name="cargoName",value=" 货品名称  ",allowEmptyValue=true)
    private String cargoName;

    /**
     * Warehouse ids are Strings here while cargoId and id are Longs. Callers that compare or look
     * up ids must convert explicitly rather than mix the two types.
     */
    @ApiModelProperty(name="warehouseId",value=" 仓库ID  ",allowEmptyValue=true)
    private String warehouseId;

    @ApiModelProperty(name="warehouseCode",value=" 仓库编码  ",allowEmptyValue=true)
    private String warehouseCode;

    @ApiModelProperty(name="warehouseName",value=" 仓库名称  ",allowEmptyValue=true)
    private String warehouseName;

    /**
     * The code values follow the annotation text: 0 physical, 1 logical, 2 shared, 3 channel.
     * Nothing in this class checks that a value lies in that range.
     */
    @ApiModelProperty(name="warehouseType",value=" 0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓  ",allowEmptyValue=true)
    private Integer warehouseType;

    /**
     * The sub-type codes 0 to 11 are grouped under the warehouse types in the annotation. For
     * example, 4 is listed under logical warehouses, so it is expected to pair with warehouseType
     * 1, but that pairing is not enforced here.
     */
    @ApiModelProperty(name="warehouseSubType",value=" 物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS  ",allowEmptyValue=true)
    private Integer warehouseSubType;

    /**
     * The ref-prefixed fields describe the other end of the relation and use the same code tables
     * as the warehouse fields above. A row therefore carries both sides in full, with no lookup
     * needed.
     */
    @ApiModelProperty(name="refWarehouseId",value=" 关联仓库ID  ",allowEmptyValue=true)
    private String refWarehouseId;

    @ApiModelProperty(name="refWarehouseCode",value=" 关联仓库编码  ",allowEmptyValue=true)
    private String refWarehouseCode;

    @ApiModelProperty(name="refWarehouseName",value=" 关联仓库名称  ",allowEmptyValue=true)
    private String refWarehouseName;

    @ApiModelProperty(name="refWarehouseType",value=" 0 物理仓、1 逻辑仓、2 共享仓、3 渠道仓  ",allowEmptyValue=true)
    private Integer refWarehouseType;

    @ApiModelProperty(name="refWarehouseSubType",value=" 物理仓：0 总仓、1 区域仓、2 第三方仓、3 门店仓(实际库存);逻辑仓：4 电商仓、5 经销商仓、6 门店仓(出入库);共享仓：7 平台电商共享仓、8 自营电商仓;渠道仓：9 自营小程序仓、10 第三方小程序仓、11 OMS  ",allowEmptyValue=true)
    private Integer refWarehouseSubType;

    /**
     * Per the annotation, 1 marks a warehouse relation and 2 a cargo relation. With 1, the cargo
     * fields may be left unset, since nothing here requires them.
     */
    @ApiModelProperty(name="type",value=" 1：仓库关联，2： 货品关联  ",allowEmptyValue=true)
    private Integer type;

    /**
     * Kept as BigDecimal so ratios keep their exact decimal scale. No range such as 0 to 1 or 0 to
     * 100 is checked in this class.
     */
    @ApiModelProperty(name="proportion",value=" 比例  ",allowEmptyValue=true)
    private BigDecimal proportion;

    /**
     * The ordering position is an Integer and may be null, so any code sorting by it must handle
     * missing values.
     */
    @ApiModelProperty(name="sort",value=" 序号  ",allowEmptyValue=true)
    private Integer sort;

    @ApiModelProperty(name="createPerson",value=" 创建人  ",allowEmptyValue=true)
    private String createPerson;

    @ApiModelProperty(name="createTime",value=" 创建时间  ",allowEmptyValue=true)
    private Date createTime;

    @ApiModelProperty(name="updatePerson",value=" 修改人  ",allowEmptyValue=true)
    private String updatePerson;

    @ApiModelProperty(name="updateTime",value=" 最近一次修改时间  ",allowEmptyValue=true)
    private Date updateTime;

    public void setId(Long id){
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setCargoId(Long cargoId){
        this.cargoId = cargoId;
    }

    public Long getCargoId() {
        return cargoId;
    }

    public void setCargoCode(String cargoCode){
        this.cargoCode = cargoCode;
    }

    public String getCargoCode() {
        return cargoCode;
    }

    public void setCargoName(String cargoName){
        this.cargoName = cargoName;
    }

    public String getCargoName() {
        return cargoName;
    }

    public void setWarehouseId(String warehouseId){
        this.warehouseId = warehouseId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseCode(String warehouseCode){
        this.warehouseCode = warehouseCode;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseName(String warehouseName){
        this.warehouseName = warehouseName;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseType(Integer warehouseType){
        this.warehouseType = warehouseType;
    }

    public Integer getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseSubType(Integer warehouseSubType){
        this.warehouseSubType = warehouseSubType;
    }

    public Integer getWarehouseSubType() {
        return warehouseSubType;
    }

    public void setRefWarehouseId(String refWarehouseId){
        this.refWarehouseId = refWarehouseId;
    }

    public String getRefWarehouseId() {
        return refWarehouseId;
    }

    public void setRefWarehouseCode(String refWarehouseCode){
        this.refWarehouseCode = refWarehouseCode;
    }

    public String getRefWarehouseCode() {
        return refWarehouseCode;
    }

    public void setRefWarehouseName(String refWarehouseName){
        this.refWarehouseName = refWarehouseName;
    }

    public String getRefWarehouseName() {
        return refWarehouseName;
    }


    public void setRefWarehouseType(Integer refWarehouseType){
        this.refWarehouseType = refWarehouseType;
    }

    public Integer getRefWarehouseType() {
        return refWarehouseType;
    }

    public void setRefWarehouseSubType(Integer refWarehouseSubType){
        this.refWarehouseSubType = refWarehouseSubType;
    }

    public Integer getRefWarehouseSubType() {
        return refWarehouseSubType;
    }

    public void setType(Integer type){
        this.type = type;
    }

    public Integer getType() {
        return type;
    }

    public void setProportion(BigDecimal proportion){
        this.proportion = proportion;
    }

    public BigDecimal getProportion() {
        return proportion;
    }

    public void setSort(Integer sort){
        this.sort = sort;
    }

    public Integer getSort() {
        return sort;
    }

    public void setCreatePerson(String createPerson){
        this.createPerson = createPerson;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreateTime(Date createTime){
        this.createTime = createTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setUpdatePerson(String updatePerson){
        this.updatePerson = updatePerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdateTime(Date updateTime){
        this.updateTime = updateTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it alter this
     * object's contents.
     */
    public List<RefWarehouseRespDto> getRefWarehouseReqDtos() {
        return refWarehouseReqDtos;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list by the caller
     * show up in this object.
     */
    public void setRefWarehouseReqDtos(List<RefWarehouseRespDto> refWarehouseReqDtos) {
        this.refWarehouseReqDtos = refWarehouseReqDtos;
    }
}
