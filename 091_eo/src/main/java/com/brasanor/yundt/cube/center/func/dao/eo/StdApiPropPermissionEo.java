/*
 * Maps one row of bd_api_prop_permission, which describes one property of a DTO. The property is
 * placed in a tree by hierarchy and parentId. It has separate Integer controls for create, read,
 * update and delete, plus the holder the rule belongs to, a status and a remark. Each accessor
 * stores or returns its field as given, with no checks. Any rule about legal values or about a
 * consistent tree is kept by whatever fills and reads these rows, not by this class.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * @title: API属性权限
 */
@Table(name = "bd_api_prop_permission")
public class StdApiPropPermissionEo extends CubeBaseEo {

    /**
     * @title: DTO编码
     */
    @Column(name = "dto_code")
    private String dtoCode;

    /**
     * @title: 属性编码
     */
    @Column(name = "property_code")
    private String propertyCode;

    /**
     * @title: 属性层级
     */
    @Column(name = "hierarchy")
    private Integer hierarchy;

    /**
     * @title: 父属性id
     */
    @Column(name = "parent_id")
    private Long parentId;

    /**
     * @title: 创建操作行为控制
     */
    @Column(name = "create_op")
    private Integer createOp;

    /**
     * @title: 读取操作行为控制
     */
    @Column(name = "read_op")
    private Integer readOp;

    /**
     * @title: 更新操作行为控制
     */
    @Column(name = "update_op")
    private Integer updateOp;

    /**
     * @title: 删除操作行为控制
     */
    @Column(name = "delete_op")
    private Integer deleteOp;

    /**
     * @title: 权限所有者类型
     */
    @Column(name = "holder_type")
    private Integer holderType;

    /**
     * @title: 所有者编码
     */
    @Column(name = "holder_code")
    private String holderCode;

    /**
     * @title: 状态
     */
    @Column(name = "status")
    private Integer status;

    /**
     * @title: 备注
     */
    @Column(name = "remark")
    private String remark;

    public void setDtoCode(String dtoCode){
        this.dtoCode = dtoCode;
    }
    public String getDtoCode(){
        return this.dtoCode;
    }

    public void setPropertyCode(String propertyCode){
        this.propertyCode = propertyCode;
    }
    public String getPropertyCode(){
        return this.propertyCode;
    }

    /**
     * Hierarchy and parentId are set independently, and nothing here keeps a level consistent with
     * the parent row it points to.
     */
    public Integer getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(Integer hierarchy) {
        this.hierarchy = hierarchy;
    }

    /**
     * parentId is a boxed Long, so a null parent is stored and returned as is.
     */
    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    /**
     * The four operation controls are independent Integers: setting one leaves the others
     * unchanged. None gets a default here, so an unset control reads back as null.
     */
    public void setCreateOp(Integer createOp){
        this.createOp = createOp;
    }
    public Integer getCreateOp(){
        return this.createOp;
    }

    public void setReadOp(Integer readOp){
        this.readOp = readOp;
    }
    public Integer getReadOp(){
        return this.readOp;
    }

    public void setUpdateOp(Integer updateOp){
        this.updateOp = updateOp;
    }
    public Integer getUpdateOp(){
        return this.updateOp;
    }

    public void setDeleteOp(Integer deleteOp){
        this.deleteOp = deleteOp;
    }
    public Integer getDeleteOp(){
        return this.deleteOp;
    }

    /**
     * Nothing here ties holderType to holderCode, and changing one neither clears nor checks the
     * other.
     */
    public void setHolderType(Integer holderType){
        this.holderType = holderType;
    }
    public Integer getHolderType(){
        return this.holderType;
    }

    public void setHolderCode(String holderCode){
        this.holderCode = holderCode;
    }
    public String getHolderCode(){
        return this.holderCode;
    }

    /**
     * status and remark are stored without a range or length check.
     */
    public void setStatus(Integer status){
        this.status = status;
    }
    public Integer getStatus(){
        return this.status;
    }

    public void setRemark(String remark){
        this.remark = remark;
    }
    public String getRemark(){
        return this.remark;
    }

}
