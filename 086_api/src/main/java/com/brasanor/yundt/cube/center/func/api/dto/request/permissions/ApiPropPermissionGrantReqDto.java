/*
 * Grants property-level permissions on one response DTO to a single holder in one batch. The
 * holder is named by a type and a code. The grants arrive as a tree of PropertyPermission nodes,
 * each naming a property, its create, read, update and delete controls and a status, with child
 * nodes for nested properties. Only the nested class declares Serializable; the outer class has
 * whatever RequestDto provides.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request.permissions;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.io.Serializable;
import java.util.List;

@ApiModel(value = "ApiPropPermissionGrantReqDto", description = "API属性批量授权")
public class ApiPropPermissionGrantReqDto extends RequestDto {

    @ApiModelProperty(name = "dtoCode", value = "响应DTO编码")
    private String dtoCode;

    /**
     * The annotation lists 0 for business space, 1 for business identity and 2 for application;
     * nothing in this class rejects other numbers.
     */
    @ApiModelProperty(name = "holderType", value = "权限持有者类型[0:业务空间、1:业务身份、2:应用]")
    private Integer holderType;

    @ApiModelProperty(name = "holderCode", value = "权限持有者编码")
    private String holderCode;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Holds only the top level of the tree; deeper properties sit in each node's children.
     */
    @ApiModelProperty(name = "propertyPermissions", value = "属性权限集")
    private List<PropertyPermission> propertyPermissions;

    public String getDtoCode() {
        return dtoCode;
    }

    public void setDtoCode(String dtoCode) {
        this.dtoCode = dtoCode;
    }

    public Integer getHolderType() {
        return holderType;
    }

    public void setHolderType(Integer holderType) {
        this.holderType = holderType;
    }

    public String getHolderCode() {
        return holderCode;
    }

    public void setHolderCode(String holderCode) {
        this.holderCode = holderCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<PropertyPermission> getPropertyPermissions() {
        return propertyPermissions;
    }

    public void setPropertyPermissions(List<PropertyPermission> propertyPermissions) {
        this.propertyPermissions = propertyPermissions;
    }

    /**
     * A node for one property, whose children hold the properties nested under it, to whatever
     * depth the caller builds.
     */
    @ApiModel(value = "PropertyPermission", description = "属性权限")
    public static class PropertyPermission implements Serializable {

        @ApiModelProperty(name = "propertyCode", value = "属性编码")
        private String propertyCode;

        /**
         * Each of the four operation controls is a nullable Integer with no declared range, so
         * null has to be told apart from any explicit value.
         */
        @ApiModelProperty(name = "createOp", value = "新增操作行为控制")
        private Integer createOp;

        @ApiModelProperty(name = "readOp", value = "读取操作行为控制")
        private Integer readOp;

        @ApiModelProperty(name = "updateOp", value = "修改操作行为控制")
        private Integer updateOp;

        @ApiModelProperty(name = "deleteOp", value = "删除操作行为控制")
        private Integer deleteOp;

        /**
         * Status is kept per property node, separately from the four operation controls.
         */
        @ApiModelProperty(name = "status", value = "状态")
        private Integer status;

        /**
         * Null and an empty list both leave a node without nested properties as far as this class
         * is concerned.
         */
        @ApiModelProperty(name = "children", value = "子属性权限")
        private List<PropertyPermission> children;

        public String getPropertyCode() {
            return propertyCode;
        }

        public void setPropertyCode(String propertyCode) {
            this.propertyCode = propertyCode;
        }

        public Integer getCreateOp() {
            return createOp;
        }

        public void setCreateOp(Integer createOp) {
            this.createOp = createOp;
        }

        public Integer getReadOp() {
            return readOp;
        }

        public void setReadOp(Integer readOp) {
            this.readOp = readOp;
        }

        public Integer getUpdateOp() {
            return updateOp;
        }

        public void setUpdateOp(Integer updateOp) {
            this.updateOp = updateOp;
        }

        public Integer getDeleteOp() {
            return deleteOp;
        }

        public void setDeleteOp(Integer deleteOp) {
            this.deleteOp = deleteOp;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public List<PropertyPermission> getChildren() {
            return children;
        }

        public void setChildren(List<PropertyPermission> children) {
            this.children = children;
        }
    }
}
