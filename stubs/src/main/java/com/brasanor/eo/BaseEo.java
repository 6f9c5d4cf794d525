// Stand-in for the platform class com.brasanor.eo.BaseEo.
package com.brasanor.eo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.brasanor.enums.SortOrder;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Transient;

/**
 * Columns every table carries, plus query conditions (sqlFilters, order by) that are not columns.
 */
public class BaseEo implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    @Column(name = "id")
    protected Long id;

    @Column(name = "tenant_id")
    protected Long tenantId;

    @Column(name = "instance_id")
    protected Long instanceId;

    @Column(name = "extension")
    private String extension;

    /** Logical delete flag, 0 live, 1 deleted. */
    @Column(name = "dr")
    protected Integer dr;

    @Column(name = "create_person")
    protected String createPerson;

    @Column(name = "create_time")
    protected Date createTime;

    @Column(name = "update_person")
    protected String updatePerson;

    @Column(name = "update_time")
    protected Date updateTime;

    @Transient
    @TableField(exist = false)
    protected List<SqlFilter> sqlFilters;

    @Transient
    @TableField(exist = false)
    private String orderBy;

    @Transient
    @TableField(exist = false)
    private String orderByDesc;

    @Transient
    @TableField(exist = false)
    protected List<SqlOrderBy> sqlOrderBys;

    @Transient
    @TableField(exist = false)
    protected Map<String, Object> extFields;

    /** A condition appended as given to the WHERE clause of the queries on this record; set in code, never read from JSON. */
    @Transient
    @TableField(exist = false)
    @JsonIgnore
    protected String extWhere;

    public static <T extends BaseEo> T newInstance(Class<T> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + cls.getName(), e);
        }
    }

    public static <T extends BaseEo> T newInstance(Class<T> cls, Map<String, Object> extFields) {
        T eo = newInstance(cls);
        eo.setExtFields(extFields);
        return eo;
    }

    /** Table name from the entity's @Table annotation. */
    public String tableName() {
        return BaseEoUtil.tableName(getClass());
    }

    public void addSqlOrderBy(String property, SortOrder sortOrder) {
        if (sqlOrderBys == null) {
            sqlOrderBys = new ArrayList<>();
        }
        sqlOrderBys.add(new SqlOrderBy(property, sortOrder));
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public Long getTenantId() { return tenantId; }
    public void setTenantId(Long tenantId) { this.tenantId = tenantId; }
    public Long getInstanceId() { return instanceId; }
    public void setInstanceId(Long instanceId) { this.instanceId = instanceId; }
    public String getExtension() { return extension; }
    public void setExtension(String extension) { this.extension = extension; }
    public Integer getDr() { return dr; }
    public void setDr(Integer dr) { this.dr = dr; }
    public String getCreatePerson() { return createPerson; }
    public void setCreatePerson(String createPerson) { this.createPerson = createPerson; }
    public Date getCreateTime() { return createTime; }
    public void setCreateTime(Date createTime) { this.createTime = createTime; }
    public String getUpdatePerson() { return updatePerson; }
    public void setUpdatePerson(String updatePerson) { this.updatePerson = updatePerson; }
    public Date getUpdateTime() { return updateTime; }
    public void setUpdateTime(Date updateTime) { this.updateTime = updateTime; }
    public List<SqlFilter> getSqlFilters() { return sqlFilters; }
    public void setSqlFilters(List<SqlFilter> sqlFilters) { this.sqlFilters = sqlFilters; }
    public String getOrderBy() { return orderBy; }
    public void setOrderBy(String orderBy) { this.orderBy = orderBy; }
    public String getOrderByDesc() { return orderByDesc; }
    public void setOrderByDesc(String orderByDesc) { this.orderByDesc = orderByDesc; }
    public List<SqlOrderBy> getSqlOrderBys() { return sqlOrderBys; }
    public void setSqlOrderBys(List<SqlOrderBy> sqlOrderBys) { this.sqlOrderBys = sqlOrderBys; }
    /** Ext fields not set in code are those kept in the extension column as a JSON object (as the records that write them store them). */
    public Map<String, Object> getExtFields() {
        if (extFields == null && extension != null && extension.trim().startsWith("{")) {
            try {
                extFields = JSON.parseObject(extension);
            } catch (RuntimeException notJson) {
                // an extension that holds no JSON object gives no ext fields
            }
        }
        return extFields;
    }
    public void setExtFields(Map<String, Object> extFields) { this.extFields = extFields; }
    public String getExtWhere() { return extWhere; }
    @JSONField(deserialize = false)
    public void setExtWhere(String extWhere) { this.extWhere = extWhere; }
}
