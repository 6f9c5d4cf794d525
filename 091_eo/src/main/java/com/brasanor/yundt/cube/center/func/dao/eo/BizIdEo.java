/*
 * Entity for table bd_biz_id extending CubeBaseEo with code, name, type, priority, status and
 * remark columns, each passed through a getter and setter unchanged.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "bd_biz_id")
public class BizIdEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * type, priority and status are boxed Integers, so each is null until set or loaded; unboxing
     * an unset one throws NullPointerException.
     */
    @Column(name = "type")
    private Integer type;

    /**
     * Nothing in this class orders rows by priority or checks its range; any sorting is done by
     * the code that reads it.
     */
    @Column(name = "priority")
    private Integer priority;

    @Column(name = "status")
    private Integer status;

    @Column(name = "remark")
    private String remark;

    public static BizIdEo newInstance() {
        return new BizIdEo();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
