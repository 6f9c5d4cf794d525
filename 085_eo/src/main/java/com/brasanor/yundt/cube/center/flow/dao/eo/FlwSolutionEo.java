/*
 * Holds one row of the flw_solution table as plain column fields, on top of the shared columns
 * from CubeBaseEo. The getters and setters pass values through unchanged, with no checks or
 * derived values, so any rule on these fields is up to the callers.
 */
package com.brasanor.yundt.cube.center.flow.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import java.util.Map;
import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "flw_solution")
public class FlwSolutionEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "style")
    private String style;

    @Column(name = "type")
    private String type;

    /**
     * Stored as a bare Integer with no enum mapping here, so which numbers are valid is decided
     * elsewhere.
     */
    @Column(name = "status")
    private Integer status;

    /**
     * cur_show is an Integer column. Null and any number pass through unchecked.
     */
    @Column(name = "cur_show")
    private Integer curShow;

    /**
     * version is text, not a number. Two versions compare as strings unless a caller parses them.
     */
    @Column(name = "version")
    private String version;

    @Column(name = "name")
    private String name;

    /**
     * upgrade_id holds a Long id. Nothing here checks that a matching row exists.
     */
    @Column(name = "upgrade_id")
    private Long upgradeId;

    public static FlwSolutionEo newInstance() {
        return new FlwSolutionEo();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCurShow() {
        return curShow;
    }

    public void setCurShow(Integer curShow) {
        this.curShow = curShow;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getUpgradeId() {
        return upgradeId;
    }

    public void setUpgradeId(Long upgradeId) {
        this.upgradeId = upgradeId;
    }

}
